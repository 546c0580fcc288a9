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
 * Holds the views of item_sweet_draw_rank. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemSweetDrawRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final LinearLayout llRankGift;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankDiamonds;

  @NonNull
  public final TextView tvRankName;

  private ItemSweetDrawRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRankHead,
      @NonNull LinearLayout llRankGift, @NonNull TextView tvRank, @NonNull TextView tvRankDiamonds,
      @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.ivRankHead = ivRankHead;
    this.llRankGift = llRankGift;
    this.tvRank = tvRank;
    this.tvRankDiamonds = tvRankDiamonds;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSweetDrawRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSweetDrawRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_sweet_draw_rank, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSweetDrawRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_rank_head;
      ImageView ivRankHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.ll_rank_gift;
      LinearLayout llRankGift = ViewBindings.findChildViewById(rootView, id);
      if (llRankGift == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_diamonds;
      TextView tvRankDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemSweetDrawRankBinding((LinearLayout) rootView, ivRankHead, llRankGift, tvRank,
          tvRankDiamonds, tvRankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
