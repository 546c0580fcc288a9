/*
 * Inflates item_dynamic_msg and holds typed references to its ConstraintLayout root and ten
 * children found by ID: a FrameLayout, a FlagView, four ImageViews and four TextViews. It also
 * holds clItem, which is the root itself. Both inflate overloads end in bind, which performs the
 * ten lookups in a fixed order and builds an instance only when all of them succeed. As a result,
 * no public field of a built instance is null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;

public final class ItemDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, because bind casts the root into this field instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * bind only checks that this FrameLayout exists; it does not look at what the FrameLayout holds.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final FlagView ivDynamicCountry;

  @NonNull
  public final ImageView ivDynamicGender;

  @NonNull
  public final ImageView ivDynamicGift;

  @NonNull
  public final ImageView ivDynamicHead;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private and takes twelve arguments in field order; bind is its only caller.
   */
  private ItemDynamicMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flContent, @NonNull ImageView ivCover,
      @NonNull FlagView ivDynamicCountry, @NonNull ImageView ivDynamicGender,
      @NonNull ImageView ivDynamicGift, @NonNull ImageView ivDynamicHead,
      @NonNull TextView tvCommentHint, @NonNull TextView tvContent, @NonNull TextView tvDynamicName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.ivDynamicCountry = ivDynamicCountry;
    this.ivDynamicGender = ivDynamicGender;
    this.ivDynamicGift = ivDynamicGift;
    this.ivDynamicHead = ivDynamicHead;
    this.tvCommentHint = tvCommentHint;
    this.tvContent = tvContent;
    this.tvDynamicName = tvDynamicName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params while attachToRoot
    // stays false. Attaching happens below, only when attachToParent is true, and a null parent
    // then makes addView throw.
    View root = inflater.inflate(R.layout.item_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMsgBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one has its ID reported.
    int id;
    missingId: {
      // The root is cast, not found, so it must be a ConstraintLayout; otherwise
      // ClassCastException ends bind before any lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDynamicCountry;
      // The result is assigned to FlagView, so a view with this ID but of another class fails with
      // ClassCastException rather than reaching the missing-ID path.
      FlagView ivDynamicCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCountry == null) {
        break missingId;
      }

      id = R.id.ivDynamicGender;
      ImageView ivDynamicGender = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGender == null) {
        break missingId;
      }

      id = R.id.ivDynamicGift;
      ImageView ivDynamicGift = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGift == null) {
        break missingId;
      }

      id = R.id.ivDynamicHead;
      ImageView ivDynamicHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicHead == null) {
        break missingId;
      }

      id = R.id.tvCommentHint;
      TextView tvCommentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicName;
      TextView tvDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDynamicMsgBinding((ConstraintLayout) rootView, clItem, flContent, ivCover,
          ivDynamicCountry, ivDynamicGender, ivDynamicGift, ivDynamicHead, tvCommentHint, tvContent,
          tvDynamicName, tvTime);
    }
    // If flContent through ivDynamicHead are found and tvCommentHint is absent, id is
    // R.id.tvCommentHint. The message is then the fixed prefix followed by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
