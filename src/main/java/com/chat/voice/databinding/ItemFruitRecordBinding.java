package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_fruit_record. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemFruitRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivWonFruit;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvMine;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvWinCount;

  private ItemFruitRecordBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTop,
      @NonNull ImageView ivWonFruit, @NonNull LinearLayout llItem, @NonNull LinearLayout llResult,
      @NonNull RecyclerView rvMine, @NonNull TextView tvRound, @NonNull TextView tvTime,
      @NonNull TextView tvTopDesc, @NonNull TextView tvWinCount) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivWonFruit = ivWonFruit;
    this.llItem = llItem;
    this.llResult = llResult;
    this.rvMine = rvMine;
    this.tvRound = tvRound;
    this.tvTime = tvTime;
    this.tvTopDesc = tvTopDesc;
    this.tvWinCount = tvWinCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFruitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_fruit_record, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFruitRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_won_fruit;
      ImageView ivWonFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivWonFruit == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv_mine;
      RecyclerView rvMine = ViewBindings.findChildViewById(rootView, id);
      if (rvMine == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top_desc;
      TextView tvTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDesc == null) {
        break missingId;
      }

      id = R.id.tv_win_count;
      TextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemFruitRecordBinding((LinearLayout) rootView, flTop, ivWonFruit, llItem,
          llResult, rvMine, tvRound, tvTime, tvTopDesc, tvWinCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
