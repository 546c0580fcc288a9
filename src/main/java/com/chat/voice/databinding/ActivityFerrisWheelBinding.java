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
import com.chat.voice.ui.view.FerrisView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_ferris_wheel. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityFerrisWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FerrisView ferrisView1;

  @NonNull
  public final FerrisView ferrisView2;

  @NonNull
  public final FerrisView ferrisView3;

  @NonNull
  public final FerrisView ferrisView4;

  @NonNull
  public final FerrisView ferrisView5;

  @NonNull
  public final FerrisView ferrisView6;

  @NonNull
  public final FerrisView ferrisView7;

  @NonNull
  public final FerrisView ferrisView8;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flGameView;

  @NonNull
  public final FrameLayout flOther;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivFerrisClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadMy;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivPizza;

  @NonNull
  public final ImageView ivPlayers;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSalad;

  @NonNull
  public final LinearLayout llBalanceMy;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llGameRank;

  @NonNull
  public final LinearLayout llProfit;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llRets;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceMy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFerrisTime;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameMy;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewShadow;

  private ActivityFerrisWheelBinding(@NonNull LinearLayout rootView,
      @NonNull FerrisView ferrisView1, @NonNull FerrisView ferrisView2,
      @NonNull FerrisView ferrisView3, @NonNull FerrisView ferrisView4,
      @NonNull FerrisView ferrisView5, @NonNull FerrisView ferrisView6,
      @NonNull FerrisView ferrisView7, @NonNull FerrisView ferrisView8, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flGameView, @NonNull FrameLayout flOther, @NonNull ImageView ivBack,
      @NonNull ImageView ivDog, @NonNull ImageView ivFerrisClose, @NonNull ImageView ivHead,
      @NonNull ImageView ivHeadMy, @NonNull ImageView ivMusic, @NonNull ImageView ivPizza,
      @NonNull ImageView ivPlayers, @NonNull ImageView ivQuestion, @NonNull ImageView ivSalad,
      @NonNull LinearLayout llBalanceMy, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llGameRank, @NonNull LinearLayout llProfit,
      @NonNull LinearLayout llRank, @NonNull LinearLayout llRecord, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llRets, @NonNull LinearLayout llRule, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRank,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvResult, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceMy, @NonNull TextView tvContent, @NonNull TextView tvFerrisTime,
      @NonNull TextView tvHistory, @NonNull TextView tvName, @NonNull TextView tvNameMy,
      @NonNull TextView tvProfit, @NonNull TextView tvRound, @NonNull TextView tvStatusHint,
      @NonNull TextView tvTitle, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.ferrisView1 = ferrisView1;
    this.ferrisView2 = ferrisView2;
    this.ferrisView3 = ferrisView3;
    this.ferrisView4 = ferrisView4;
    this.ferrisView5 = ferrisView5;
    this.ferrisView6 = ferrisView6;
    this.ferrisView7 = ferrisView7;
    this.ferrisView8 = ferrisView8;
    this.flAnim = flAnim;
    this.flGameView = flGameView;
    this.flOther = flOther;
    this.ivBack = ivBack;
    this.ivDog = ivDog;
    this.ivFerrisClose = ivFerrisClose;
    this.ivHead = ivHead;
    this.ivHeadMy = ivHeadMy;
    this.ivMusic = ivMusic;
    this.ivPizza = ivPizza;
    this.ivPlayers = ivPlayers;
    this.ivQuestion = ivQuestion;
    this.ivSalad = ivSalad;
    this.llBalanceMy = llBalanceMy;
    this.llContent = llContent;
    this.llGameRank = llGameRank;
    this.llProfit = llProfit;
    this.llRank = llRank;
    this.llRecord = llRecord;
    this.llResult = llResult;
    this.llRets = llRets;
    this.llRule = llRule;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvRank = rvRank;
    this.rvRecord = rvRecord;
    this.rvResult = rvResult;
    this.tvBalance = tvBalance;
    this.tvBalanceMy = tvBalanceMy;
    this.tvContent = tvContent;
    this.tvFerrisTime = tvFerrisTime;
    this.tvHistory = tvHistory;
    this.tvName = tvName;
    this.tvNameMy = tvNameMy;
    this.tvProfit = tvProfit;
    this.tvRound = tvRound;
    this.tvStatusHint = tvStatusHint;
    this.tvTitle = tvTitle;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_ferris_wheel, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFerrisWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ferris_view1;
      FerrisView ferrisView1 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView1 == null) {
        break missingId;
      }

      id = R.id.ferris_view2;
      FerrisView ferrisView2 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView2 == null) {
        break missingId;
      }

      id = R.id.ferris_view3;
      FerrisView ferrisView3 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView3 == null) {
        break missingId;
      }

      id = R.id.ferris_view4;
      FerrisView ferrisView4 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView4 == null) {
        break missingId;
      }

      id = R.id.ferris_view5;
      FerrisView ferrisView5 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView5 == null) {
        break missingId;
      }

      id = R.id.ferris_view6;
      FerrisView ferrisView6 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView6 == null) {
        break missingId;
      }

      id = R.id.ferris_view7;
      FerrisView ferrisView7 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView7 == null) {
        break missingId;
      }

      id = R.id.ferris_view8;
      FerrisView ferrisView8 = ViewBindings.findChildViewById(rootView, id);
      if (ferrisView8 == null) {
        break missingId;
      }

      id = R.id.fl_anim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.fl_game_view;
      FrameLayout flGameView = ViewBindings.findChildViewById(rootView, id);
      if (flGameView == null) {
        break missingId;
      }

      id = R.id.fl_other;
      FrameLayout flOther = ViewBindings.findChildViewById(rootView, id);
      if (flOther == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_dog;
      ImageView ivDog = ViewBindings.findChildViewById(rootView, id);
      if (ivDog == null) {
        break missingId;
      }

      id = R.id.iv_ferris_close;
      ImageView ivFerrisClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFerrisClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_my;
      ImageView ivHeadMy = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMy == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_pizza;
      ImageView ivPizza = ViewBindings.findChildViewById(rootView, id);
      if (ivPizza == null) {
        break missingId;
      }

      id = R.id.iv_players;
      ImageView ivPlayers = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayers == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_salad;
      ImageView ivSalad = ViewBindings.findChildViewById(rootView, id);
      if (ivSalad == null) {
        break missingId;
      }

      id = R.id.ll_balance_my;
      LinearLayout llBalanceMy = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceMy == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_game_rank;
      LinearLayout llGameRank = ViewBindings.findChildViewById(rootView, id);
      if (llGameRank == null) {
        break missingId;
      }

      id = R.id.ll_profit;
      LinearLayout llProfit = ViewBindings.findChildViewById(rootView, id);
      if (llProfit == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_rets;
      LinearLayout llRets = ViewBindings.findChildViewById(rootView, id);
      if (llRets == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_my;
      TextView tvBalanceMy = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ferris_time;
      TextView tvFerrisTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFerrisTime == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_my;
      TextView tvNameMy = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMy == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityFerrisWheelBinding((LinearLayout) rootView, ferrisView1, ferrisView2,
          ferrisView3, ferrisView4, ferrisView5, ferrisView6, ferrisView7, ferrisView8, flAnim,
          flGameView, flOther, ivBack, ivDog, ivFerrisClose, ivHead, ivHeadMy, ivMusic, ivPizza,
          ivPlayers, ivQuestion, ivSalad, llBalanceMy, llContent, llGameRank, llProfit, llRank,
          llRecord, llResult, llRets, llRule, llTop, refreshLayout, rvRank, rvRecord, rvResult,
          tvBalance, tvBalanceMy, tvContent, tvFerrisTime, tvHistory, tvName, tvNameMy, tvProfit,
          tvRound, tvStatusHint, tvTitle, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
