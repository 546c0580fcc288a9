/*
 * Binds the views of the activity_free_coin_wallet layout to typed fields so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind, or a caller can call bind on a root it has already inflated. bind looks up each
 * required child by id in a fixed order and builds the object only when every lookup succeeds, so
 * every public field is non-null afterwards. The root is kept privately and returned by getRoot,
 * and main holds that same root object.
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

/**
 * Use the {@link #inflate} method to create an instance of this generated
 * class.
 */
public final class ActivityFreeCoinWalletBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; it is the same object as main because
   * bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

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

  /**
   * Only bind calls this, after every lookup has returned a view, which is what lets every field
   * be marked non-null.
   */
  private ActivityFreeCoinWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ConstraintLayout main, @NonNull TitleView titleView,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceDiamonds,
      @NonNull TextView tvDiamonds, @NonNull TextView tvExchange, @NonNull TextView tvFreeCoin,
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
  public static ActivityFreeCoinWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCoinWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does that, so passing attachToParent as true
    // requires a non-null parent, while false allows null.
    View root = inflater.inflate(R.layout.activity_free_coin_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCoinWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. If tvBalance and tvExchange are both absent, the block exits at tvBalance and the
    // message reports only that one.
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // main is the root itself rather than a child lookup, so it cannot be missing; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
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

      return new ActivityFreeCoinWalletBinding((ConstraintLayout) rootView, etInput, main, titleView,
          tvBalance, tvBalanceDiamonds, tvDiamonds, tvExchange, tvFreeCoin, tvGameCoinAmount,
          tvGoRecharge, tvRateAmount);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
