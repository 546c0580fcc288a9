package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_guess_pk. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemGuessPkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoPk;

  @NonNull
  public final ImageView ivGuessGift;

  @NonNull
  public final ImageView ivGuessHead;

  @NonNull
  public final TextView tvName;

  private ItemGuessPkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoPk,
      @NonNull ImageView ivGuessGift, @NonNull ImageView ivGuessHead, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivGoPk = ivGoPk;
    this.ivGuessGift = ivGuessGift;
    this.ivGuessHead = ivGuessHead;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_guess_pk, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessPkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_go_pk;
      ImageView ivGoPk = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPk == null) {
        break missingId;
      }

      id = R.id.iv_guess_gift;
      ImageView ivGuessGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessGift == null) {
        break missingId;
      }

      id = R.id.iv_guess_head;
      ImageView ivGuessHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGuessHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemGuessPkBinding((LinearLayout) rootView, ivGoPk, ivGuessGift, ivGuessHead,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
