package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of dialog_room_lucky_pan. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogRoomLuckyPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertSwitcher advertSwitcher;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final FrameLayout flPanBg;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final SVGAImageView ivBurst;

  @NonNull
  public final ImageView ivLamp;

  @NonNull
  public final ImageView ivLamp1;

  @NonNull
  public final ImageView ivProbablyGift;

  @NonNull
  public final ImageView ivRankClose;

  @NonNull
  public final ImageView ivRankMyHead;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final ImageView ivSweetDrawStart;

  @NonNull
  public final ImageView ivSweetRank;

  @NonNull
  public final ImageView ivSweetRecord;

  @NonNull
  public final ImageView ivSweetRule;

  @NonNull
  public final LinearLayout llBurstGift;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProgressLeft;

  @NonNull
  public final LinearLayout llProgressRight;

  @NonNull
  public final LinearLayout llRankMy;

  @NonNull
  public final LinearLayout llRankMyGift;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llSweetOther;

  @NonNull
  public final LinearLayout llSweetRule;

  @NonNull
  public final ProgressBar progressLeft;

  @NonNull
  public final ProgressBar progressRight;

  @NonNull
  public final RecyclerView rvSweetRank;

  @NonNull
  public final ScrollView svRule;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvMyBackpack;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMysteryGift;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvProbablyCount;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvRankMyDiamond;

  @NonNull
  public final TextView tvRankMyName;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTurn1;

  @NonNull
  public final TextView tvTurn2;

  @NonNull
  public final TextView tvTurn3;

  @NonNull
  public final TextView tvTurnHint2;

  @NonNull
  public final TextView tvTurnHint3;

  @NonNull
  public final TextView tvTurnRedHint3;

  private DialogRoomLuckyPanBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertSwitcher advertSwitcher, @NonNull FrameLayout flPan,
      @NonNull FrameLayout flPanBg, @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight,
      @NonNull SVGAImageView ivBurst, @NonNull ImageView ivLamp, @NonNull ImageView ivLamp1,
      @NonNull ImageView ivProbablyGift, @NonNull ImageView ivRankClose,
      @NonNull ImageView ivRankMyHead, @NonNull ImageView ivSpeak,
      @NonNull ImageView ivSweetDrawStart, @NonNull ImageView ivSweetRank,
      @NonNull ImageView ivSweetRecord, @NonNull ImageView ivSweetRule,
      @NonNull LinearLayout llBurstGift, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProgressLeft, @NonNull LinearLayout llProgressRight,
      @NonNull LinearLayout llRankMy, @NonNull LinearLayout llRankMyGift,
      @NonNull LinearLayout llSpeak, @NonNull LinearLayout llSweetOther,
      @NonNull LinearLayout llSweetRule, @NonNull ProgressBar progressLeft,
      @NonNull ProgressBar progressRight, @NonNull RecyclerView rvSweetRank,
      @NonNull ScrollView svRule, @NonNull TextView tvCountLeft, @NonNull TextView tvCountRight,
      @NonNull TextView tvDiamond, @NonNull TextView tvMyBackpack, @NonNull TextView tvMyRank,
      @NonNull TextView tvMysteryGift, @NonNull TextView tvPriceHint,
      @NonNull TextView tvProbablyCount, @NonNull TextView tvRankDesc,
      @NonNull TextView tvRankMyDiamond, @NonNull TextView tvRankMyName,
      @NonNull TextView tvRankTitle, @NonNull TextView tvRecharge, @NonNull TextView tvTurn1,
      @NonNull TextView tvTurn2, @NonNull TextView tvTurn3, @NonNull TextView tvTurnHint2,
      @NonNull TextView tvTurnHint3, @NonNull TextView tvTurnRedHint3) {
    this.rootView = rootView;
    this.advertSwitcher = advertSwitcher;
    this.flPan = flPan;
    this.flPanBg = flPanBg;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.ivBurst = ivBurst;
    this.ivLamp = ivLamp;
    this.ivLamp1 = ivLamp1;
    this.ivProbablyGift = ivProbablyGift;
    this.ivRankClose = ivRankClose;
    this.ivRankMyHead = ivRankMyHead;
    this.ivSpeak = ivSpeak;
    this.ivSweetDrawStart = ivSweetDrawStart;
    this.ivSweetRank = ivSweetRank;
    this.ivSweetRecord = ivSweetRecord;
    this.ivSweetRule = ivSweetRule;
    this.llBurstGift = llBurstGift;
    this.llContent = llContent;
    this.llProgressLeft = llProgressLeft;
    this.llProgressRight = llProgressRight;
    this.llRankMy = llRankMy;
    this.llRankMyGift = llRankMyGift;
    this.llSpeak = llSpeak;
    this.llSweetOther = llSweetOther;
    this.llSweetRule = llSweetRule;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.rvSweetRank = rvSweetRank;
    this.svRule = svRule;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvDiamond = tvDiamond;
    this.tvMyBackpack = tvMyBackpack;
    this.tvMyRank = tvMyRank;
    this.tvMysteryGift = tvMysteryGift;
    this.tvPriceHint = tvPriceHint;
    this.tvProbablyCount = tvProbablyCount;
    this.tvRankDesc = tvRankDesc;
    this.tvRankMyDiamond = tvRankMyDiamond;
    this.tvRankMyName = tvRankMyName;
    this.tvRankTitle = tvRankTitle;
    this.tvRecharge = tvRecharge;
    this.tvTurn1 = tvTurn1;
    this.tvTurn2 = tvTurn2;
    this.tvTurn3 = tvTurn3;
    this.tvTurnHint2 = tvTurnHint2;
    this.tvTurnHint3 = tvTurnHint3;
    this.tvTurnRedHint3 = tvTurnRedHint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_lucky_pan, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomLuckyPanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.advert_switcher;
      AdvertSwitcher advertSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (advertSwitcher == null) {
        break missingId;
      }

      id = R.id.fl_pan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.fl_pan_bg;
      FrameLayout flPanBg = ViewBindings.findChildViewById(rootView, id);
      if (flPanBg == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_burst;
      SVGAImageView ivBurst = ViewBindings.findChildViewById(rootView, id);
      if (ivBurst == null) {
        break missingId;
      }

      id = R.id.iv_lamp;
      ImageView ivLamp = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp == null) {
        break missingId;
      }

      id = R.id.iv_lamp1;
      ImageView ivLamp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp1 == null) {
        break missingId;
      }

      id = R.id.iv_probably_gift;
      ImageView ivProbablyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivProbablyGift == null) {
        break missingId;
      }

      id = R.id.iv_rank_close;
      ImageView ivRankClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRankClose == null) {
        break missingId;
      }

      id = R.id.iv_rank_my_head;
      ImageView ivRankMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRankMyHead == null) {
        break missingId;
      }

      id = R.id.iv_speak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.iv_sweet_draw_start;
      ImageView ivSweetDrawStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetDrawStart == null) {
        break missingId;
      }

      id = R.id.iv_sweet_rank;
      ImageView ivSweetRank = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetRank == null) {
        break missingId;
      }

      id = R.id.iv_sweet_record;
      ImageView ivSweetRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetRecord == null) {
        break missingId;
      }

      id = R.id.iv_sweet_rule;
      ImageView ivSweetRule = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetRule == null) {
        break missingId;
      }

      id = R.id.ll_burst_gift;
      LinearLayout llBurstGift = ViewBindings.findChildViewById(rootView, id);
      if (llBurstGift == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_progress_left;
      LinearLayout llProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (llProgressLeft == null) {
        break missingId;
      }

      id = R.id.ll_progress_right;
      LinearLayout llProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (llProgressRight == null) {
        break missingId;
      }

      id = R.id.ll_rank_my;
      LinearLayout llRankMy = ViewBindings.findChildViewById(rootView, id);
      if (llRankMy == null) {
        break missingId;
      }

      id = R.id.ll_rank_my_gift;
      LinearLayout llRankMyGift = ViewBindings.findChildViewById(rootView, id);
      if (llRankMyGift == null) {
        break missingId;
      }

      id = R.id.ll_speak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.ll_sweet_other;
      LinearLayout llSweetOther = ViewBindings.findChildViewById(rootView, id);
      if (llSweetOther == null) {
        break missingId;
      }

      id = R.id.ll_sweet_rule;
      LinearLayout llSweetRule = ViewBindings.findChildViewById(rootView, id);
      if (llSweetRule == null) {
        break missingId;
      }

      id = R.id.progress_left;
      ProgressBar progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      ProgressBar progressRight = ViewBindings.findChildViewById(rootView, id);
      if (progressRight == null) {
        break missingId;
      }

      id = R.id.rv_sweet_rank;
      RecyclerView rvSweetRank = ViewBindings.findChildViewById(rootView, id);
      if (rvSweetRank == null) {
        break missingId;
      }

      id = R.id.sv_rule;
      ScrollView svRule = ViewBindings.findChildViewById(rootView, id);
      if (svRule == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_my_backpack;
      TextView tvMyBackpack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBackpack == null) {
        break missingId;
      }

      id = R.id.tv_my_rank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R.id.tv_mystery_gift;
      TextView tvMysteryGift = ViewBindings.findChildViewById(rootView, id);
      if (tvMysteryGift == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_probably_count;
      TextView tvProbablyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProbablyCount == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      TextView tvRankDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tv_rank_my_diamond;
      TextView tvRankMyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyDiamond == null) {
        break missingId;
      }

      id = R.id.tv_rank_my_name;
      TextView tvRankMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankMyName == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_turn1;
      TextView tvTurn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn1 == null) {
        break missingId;
      }

      id = R.id.tv_turn2;
      TextView tvTurn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn2 == null) {
        break missingId;
      }

      id = R.id.tv_turn3;
      TextView tvTurn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn3 == null) {
        break missingId;
      }

      id = R.id.tv_turn_hint2;
      TextView tvTurnHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnHint2 == null) {
        break missingId;
      }

      id = R.id.tv_turn_hint3;
      TextView tvTurnHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnHint3 == null) {
        break missingId;
      }

      id = R.id.tv_turn_red_hint3;
      TextView tvTurnRedHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnRedHint3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomLuckyPanBinding((LinearLayout) rootView, advertSwitcher, flPan, flPanBg,
          ivArrowLeft, ivArrowRight, ivBurst, ivLamp, ivLamp1, ivProbablyGift, ivRankClose,
          ivRankMyHead, ivSpeak, ivSweetDrawStart, ivSweetRank, ivSweetRecord, ivSweetRule,
          llBurstGift, llContent, llProgressLeft, llProgressRight, llRankMy, llRankMyGift, llSpeak,
          llSweetOther, llSweetRule, progressLeft, progressRight, rvSweetRank, svRule, tvCountLeft,
          tvCountRight, tvDiamond, tvMyBackpack, tvMyRank, tvMysteryGift, tvPriceHint,
          tvProbablyCount, tvRankDesc, tvRankMyDiamond, tvRankMyName, tvRankTitle, tvRecharge,
          tvTurn1, tvTurn2, tvTurn3, tvTurnHint2, tvTurnHint3, tvTurnRedHint3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
