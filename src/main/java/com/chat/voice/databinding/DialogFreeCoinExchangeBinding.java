/*
 * Wraps the inflated dialog_free_coin_exchange layout and exposes its edit field, title view and
 * text views as final fields, so callers need no lookups of their own. Each inflate overload
 * builds the view tree and hands it to bind. bind looks up each required child by ID, takes the
 * root itself as main, and calls the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that ID, so a binding exists only with every field non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class DialogFreeCoinExchangeBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind passes this same object again as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Not looked up: bind gets it by casting the root, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceDiamonds;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFreeCoin;

  @NonNull
  public final TextView tvGameCoinAmount;

  @NonNull
  public final TextView tvGoRecharge;

  @NonNull
  public final TextView tvRateAmount;

  private DialogFreeCoinExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ConstraintLayout main, @NonNull TitleView titleView, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceDiamonds, @NonNull TextView tvDiamonds,
      @NonNull TextView tvExchange, @NonNull TextView tvFreeCoin,
      @NonNull TextView tvGameCoinAmount, @NonNull TextView tvGoRecharge,
      @NonNull TextView tvRateAmount) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.main = main;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvBalanceDiamonds = tvBalanceDiamonds;
    this.tvDiamonds = tvDiamonds;
    this.tvExchange = tvExchange;
    this.tvFreeCoin = tvFreeCoin;
    this.tvGameCoinAmount = tvGameCoinAmount;
    this.tvGoRecharge = tvGoRecharge;
    this.tvRateAmount = tvRateAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeCoinExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is built without a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeCoinExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it; attaching is left to
    // addView below, so the inflater itself never attaches.
    View root = inflater.inflate(R.layout.dialog_free_coin_exchange, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the root is already inside parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogFreeCoinExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // etInput has been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceDiamonds;
      TextView tvBalanceDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDiamonds == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvFreeCoin;
      TextView tvFreeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoin == null) {
        break missingId;
      }

      id = R.id.tvGameCoinAmount;
      TextView tvGameCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCoinAmount == null) {
        break missingId;
      }

      id = R.id.tvGoRecharge;
      TextView tvGoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRecharge == null) {
        break missingId;
      }

      id = R.id.tvRateAmount;
      TextView tvRateAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAmount == null) {
        break missingId;
      }

      return new DialogFreeCoinExchangeBinding((ConstraintLayout) rootView, etInput, main,
          titleView, tvBalance, tvBalanceDiamonds, tvDiamonds, tvExchange, tvFreeCoin,
          tvGameCoinAmount, tvGoRecharge, tvRateAmount);
    }
    // Example: if etInput, titleView and tvBalance are found but tvBalanceDiamonds is not, id
    // still holds R.id.tvBalanceDiamonds and the message ends with that ID's full resource name;
    // the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
