/*
 * Binds the fragment_again_star layout, whose LinearLayout root holds a text input and three text
 * views. inflate creates the tree and passes it to bind, or callers can bind an existing tree.
 * bind resolves the children by their underscore-style ids into camel-case fields, checking each
 * for null in turn. llContainer is not looked up: it is the root itself, so getRoot and
 * llContainer return the same object. Any missing child ends the call with a NullPointerException
 * that names it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class FragmentAgainStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etStar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvExchangeDesc;

  private FragmentAgainStarBinding(@NonNull LinearLayout rootView, @NonNull EditText etStar,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDiamond, @NonNull TextView tvExchange,
      @NonNull TextView tvExchangeDesc) {
    this.rootView = rootView;
    this.etStar = etStar;
    this.llContainer = llContainer;
    this.tvDiamond = tvDiamond;
    this.tvExchange = tvExchange;
    this.tvExchangeDesc = tvExchangeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgainStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgainStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means root is the layout's own LinearLayout, which bind
    // casts for llContainer.
    View root = inflater.inflate(R.layout.fragment_again_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgainStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ids are underscore-style, so a renamed id in the layout surfaces here as a
      // missing view, not at compile time of callers.
      id = R.id.et_star;
      EditText etStar = ViewBindings.findChildViewById(rootView, id);
      if (etStar == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a missing et_star is reported even when the root
      // has the wrong type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_desc;
      TextView tvExchangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeDesc == null) {
        break missingId;
      }

      // The root appears twice, as rootView and llContainer, so both refer to one view.
      return new FragmentAgainStarBinding((LinearLayout) rootView, etStar, llContainer, tvDiamond,
          tvExchange, tvExchangeDesc);
    }
    // id holds the last id tried, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
