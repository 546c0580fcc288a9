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
 * Holds the views of item_ferris_wheel_record. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ItemFerrisWheelRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGoldenCard;

  @NonNull
  public final ImageView ivFruit;

  @NonNull
  public final ImageView ivResultCard1;

  @NonNull
  public final ImageView ivResultCard2;

  @NonNull
  public final ImageView ivResultCard3;

  @NonNull
  public final LinearLayout llWin;

  @NonNull
  public final RecyclerView rvFruit;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvRewardDiamonds;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvRoundTime;

  private ItemFerrisWheelRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGoldenCard, @NonNull ImageView ivFruit,
      @NonNull ImageView ivResultCard1, @NonNull ImageView ivResultCard2,
      @NonNull ImageView ivResultCard3, @NonNull LinearLayout llWin, @NonNull RecyclerView rvFruit,
      @NonNull TextView tvLose, @NonNull TextView tvRewardDiamonds, @NonNull TextView tvRound,
      @NonNull TextView tvRoundTime) {
    this.rootView = rootView;
    this.flGoldenCard = flGoldenCard;
    this.ivFruit = ivFruit;
    this.ivResultCard1 = ivResultCard1;
    this.ivResultCard2 = ivResultCard2;
    this.ivResultCard3 = ivResultCard3;
    this.llWin = llWin;
    this.rvFruit = rvFruit;
    this.tvLose = tvLose;
    this.tvRewardDiamonds = tvRewardDiamonds;
    this.tvRound = tvRound;
    this.tvRoundTime = tvRoundTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_ferris_wheel_record, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisWheelRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_golden_card;
      FrameLayout flGoldenCard = ViewBindings.findChildViewById(rootView, id);
      if (flGoldenCard == null) {
        break missingId;
      }

      id = R.id.iv_fruit;
      ImageView ivFruit = ViewBindings.findChildViewById(rootView, id);
      if (ivFruit == null) {
        break missingId;
      }

      id = R.id.iv_result_card1;
      ImageView ivResultCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCard1 == null) {
        break missingId;
      }

      id = R.id.iv_result_card2;
      ImageView ivResultCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCard2 == null) {
        break missingId;
      }

      id = R.id.iv_result_card3;
      ImageView ivResultCard3 = ViewBindings.findChildViewById(rootView, id);
      if (ivResultCard3 == null) {
        break missingId;
      }

      id = R.id.ll_win;
      LinearLayout llWin = ViewBindings.findChildViewById(rootView, id);
      if (llWin == null) {
        break missingId;
      }

      id = R.id.rv_fruit;
      RecyclerView rvFruit = ViewBindings.findChildViewById(rootView, id);
      if (rvFruit == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_reward_diamonds;
      TextView tvRewardDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_round_time;
      TextView tvRoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundTime == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemFerrisWheelRecordBinding((LinearLayout) rootView, flGoldenCard, ivFruit,
          ivResultCard1, ivResultCard2, ivResultCard3, llWin, rvFruit, tvLose, tvRewardDiamonds,
          tvRound, tvRoundTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
