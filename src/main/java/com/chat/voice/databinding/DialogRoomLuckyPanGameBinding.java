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
 * Holds the views of dialog_room_lucky_pan_game. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class DialogRoomLuckyPanGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flNotify;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final FrameLayout flRewardBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivTopTitle;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llClickItem1;

  @NonNull
  public final LinearLayout llClickItem2;

  @NonNull
  public final LinearLayout llRankTop;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvClickItem1;

  @NonNull
  public final TextView tvClickItem2;

  @NonNull
  public final TextView tvClickItemPrice1;

  @NonNull
  public final TextView tvClickItemPrice2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResultTitle;

  private DialogRoomLuckyPanGameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flNotify, @NonNull FrameLayout flPan, @NonNull FrameLayout flReward,
      @NonNull FrameLayout flRewardBg, @NonNull ImageView ivClose, @NonNull ImageView ivFinger,
      @NonNull ImageView ivRecord, @NonNull ImageView ivTopTitle, @NonNull ImageView ivVoice,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llClickItem1,
      @NonNull LinearLayout llClickItem2, @NonNull LinearLayout llRankTop,
      @NonNull LinearLayout llResult, @NonNull RecyclerView rvResult, @NonNull TextView tvAgain,
      @NonNull TextView tvClickItem1, @NonNull TextView tvClickItem2,
      @NonNull TextView tvClickItemPrice1, @NonNull TextView tvClickItemPrice2,
      @NonNull TextView tvCoin, @NonNull TextView tvConfirm, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flNotify = flNotify;
    this.flPan = flPan;
    this.flReward = flReward;
    this.flRewardBg = flRewardBg;
    this.ivClose = ivClose;
    this.ivFinger = ivFinger;
    this.ivRecord = ivRecord;
    this.ivTopTitle = ivTopTitle;
    this.ivVoice = ivVoice;
    this.llBg = llBg;
    this.llClickItem1 = llClickItem1;
    this.llClickItem2 = llClickItem2;
    this.llRankTop = llRankTop;
    this.llResult = llResult;
    this.rvResult = rvResult;
    this.tvAgain = tvAgain;
    this.tvClickItem1 = tvClickItem1;
    this.tvClickItem2 = tvClickItem2;
    this.tvClickItemPrice1 = tvClickItemPrice1;
    this.tvClickItemPrice2 = tvClickItemPrice2;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_lucky_pan_game, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLuckyPanGameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_notify;
      FrameLayout flNotify = ViewBindings.findChildViewById(rootView, id);
      if (flNotify == null) {
        break missingId;
      }

      id = R.id.fl_pan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.fl_reward_bg;
      FrameLayout flRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (flRewardBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_top_title;
      ImageView ivTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTopTitle == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_click_item1;
      LinearLayout llClickItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llClickItem1 == null) {
        break missingId;
      }

      id = R.id.ll_click_item2;
      LinearLayout llClickItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llClickItem2 == null) {
        break missingId;
      }

      id = R.id.ll_rank_top;
      LinearLayout llRankTop = ViewBindings.findChildViewById(rootView, id);
      if (llRankTop == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_click_item1;
      TextView tvClickItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItem1 == null) {
        break missingId;
      }

      id = R.id.tv_click_item2;
      TextView tvClickItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItem2 == null) {
        break missingId;
      }

      id = R.id.tv_click_item_price1;
      TextView tvClickItemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItemPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_click_item_price2;
      TextView tvClickItemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClickItemPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomLuckyPanGameBinding((LinearLayout) rootView, flBg, flNotify, flPan,
          flReward, flRewardBg, ivClose, ivFinger, ivRecord, ivTopTitle, ivVoice, llBg,
          llClickItem1, llClickItem2, llRankTop, llResult, rvResult, tvAgain, tvClickItem1,
          tvClickItem2, tvClickItemPrice1, tvClickItemPrice2, tvCoin, tvConfirm, tvResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
