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
 * Holds the views of dialog_net_fruit_slot. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogNetFruitSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flCenter;

  @NonNull
  public final FrameLayout flFruit1;

  @NonNull
  public final FrameLayout flFruit2;

  @NonNull
  public final FrameLayout flFruit3;

  @NonNull
  public final FrameLayout flFruit4;

  @NonNull
  public final FrameLayout flFruit5;

  @NonNull
  public final FrameLayout flFruit6;

  @NonNull
  public final FrameLayout flFruit7;

  @NonNull
  public final FrameLayout flFruit8;

  @NonNull
  public final FrameLayout flRetUser1;

  @NonNull
  public final FrameLayout flRetUser2;

  @NonNull
  public final FrameLayout flRetUser3;

  @NonNull
  public final FrameLayout flRetUser4;

  @NonNull
  public final FrameLayout flRetUser5;

  @NonNull
  public final FrameLayout flRetUser6;

  @NonNull
  public final FrameLayout flRetUser7;

  @NonNull
  public final FrameLayout flRetUser8;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFruitBg;

  @NonNull
  public final ImageView ivLamp1;

  @NonNull
  public final ImageView ivLamp2;

  @NonNull
  public final ImageView ivNum1;

  @NonNull
  public final ImageView ivNum2;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final ImageView ivSelect5;

  @NonNull
  public final ImageView ivSelect6;

  @NonNull
  public final ImageView ivSelect7;

  @NonNull
  public final ImageView ivSelect8;

  @NonNull
  public final LinearLayout llCenterRet;

  @NonNull
  public final LinearLayout llFruitTop;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  @NonNull
  public final LinearLayout llPrice4;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvPrice4;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRet1;

  @NonNull
  public final TextView tvRet2;

  @NonNull
  public final TextView tvRet3;

  @NonNull
  public final TextView tvRet4;

  @NonNull
  public final TextView tvRet5;

  @NonNull
  public final TextView tvRet6;

  @NonNull
  public final TextView tvRet7;

  @NonNull
  public final TextView tvRet8;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvTimes1;

  @NonNull
  public final TextView tvTimes2;

  @NonNull
  public final TextView tvTimes3;

  @NonNull
  public final TextView tvTimes4;

  @NonNull
  public final TextView tvTimes5;

  @NonNull
  public final TextView tvTimes6;

  @NonNull
  public final TextView tvTimes7;

  @NonNull
  public final TextView tvTimes8;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGameLine;

  @NonNull
  public final View viewHalf1;

  @NonNull
  public final View viewHalf2;

  @NonNull
  public final View viewHalf3;

  @NonNull
  public final View viewHalf4;

  @NonNull
  public final View viewHalf5;

  @NonNull
  public final View viewHalf6;

  @NonNull
  public final View viewHalf7;

  @NonNull
  public final View viewHalf8;

  private DialogNetFruitSlotBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull FrameLayout flCenter, @NonNull FrameLayout flFruit1, @NonNull FrameLayout flFruit2,
      @NonNull FrameLayout flFruit3, @NonNull FrameLayout flFruit4, @NonNull FrameLayout flFruit5,
      @NonNull FrameLayout flFruit6, @NonNull FrameLayout flFruit7, @NonNull FrameLayout flFruit8,
      @NonNull FrameLayout flRetUser1, @NonNull FrameLayout flRetUser2,
      @NonNull FrameLayout flRetUser3, @NonNull FrameLayout flRetUser4,
      @NonNull FrameLayout flRetUser5, @NonNull FrameLayout flRetUser6,
      @NonNull FrameLayout flRetUser7, @NonNull FrameLayout flRetUser8, @NonNull ImageView ivClose,
      @NonNull ImageView ivFruitBg, @NonNull ImageView ivLamp1, @NonNull ImageView ivLamp2,
      @NonNull ImageView ivNum1, @NonNull ImageView ivNum2, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRank, @NonNull ImageView ivRecord, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4,
      @NonNull ImageView ivSelect5, @NonNull ImageView ivSelect6, @NonNull ImageView ivSelect7,
      @NonNull ImageView ivSelect8, @NonNull LinearLayout llCenterRet,
      @NonNull LinearLayout llFruitTop, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2,
      @NonNull LinearLayout llPrice3, @NonNull LinearLayout llPrice4,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvResult, @NonNull TextView tvBalance,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3,
      @NonNull TextView tvPrice4, @NonNull TextView tvProfit, @NonNull TextView tvRet1,
      @NonNull TextView tvRet2, @NonNull TextView tvRet3, @NonNull TextView tvRet4,
      @NonNull TextView tvRet5, @NonNull TextView tvRet6, @NonNull TextView tvRet7,
      @NonNull TextView tvRet8, @NonNull TextView tvStatusHint, @NonNull TextView tvTimes1,
      @NonNull TextView tvTimes2, @NonNull TextView tvTimes3, @NonNull TextView tvTimes4,
      @NonNull TextView tvTimes5, @NonNull TextView tvTimes6, @NonNull TextView tvTimes7,
      @NonNull TextView tvTimes8, @NonNull TextView tvTitle, @NonNull View viewGameLine,
      @NonNull View viewHalf1, @NonNull View viewHalf2, @NonNull View viewHalf3,
      @NonNull View viewHalf4, @NonNull View viewHalf5, @NonNull View viewHalf6,
      @NonNull View viewHalf7, @NonNull View viewHalf8) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.flCenter = flCenter;
    this.flFruit1 = flFruit1;
    this.flFruit2 = flFruit2;
    this.flFruit3 = flFruit3;
    this.flFruit4 = flFruit4;
    this.flFruit5 = flFruit5;
    this.flFruit6 = flFruit6;
    this.flFruit7 = flFruit7;
    this.flFruit8 = flFruit8;
    this.flRetUser1 = flRetUser1;
    this.flRetUser2 = flRetUser2;
    this.flRetUser3 = flRetUser3;
    this.flRetUser4 = flRetUser4;
    this.flRetUser5 = flRetUser5;
    this.flRetUser6 = flRetUser6;
    this.flRetUser7 = flRetUser7;
    this.flRetUser8 = flRetUser8;
    this.ivClose = ivClose;
    this.ivFruitBg = ivFruitBg;
    this.ivLamp1 = ivLamp1;
    this.ivLamp2 = ivLamp2;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.ivSelect6 = ivSelect6;
    this.ivSelect7 = ivSelect7;
    this.ivSelect8 = ivSelect8;
    this.llCenterRet = llCenterRet;
    this.llFruitTop = llFruitTop;
    this.llHistory = llHistory;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.llPrice4 = llPrice4;
    this.rvGameList = rvGameList;
    this.rvResult = rvResult;
    this.tvBalance = tvBalance;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvProfit = tvProfit;
    this.tvRet1 = tvRet1;
    this.tvRet2 = tvRet2;
    this.tvRet3 = tvRet3;
    this.tvRet4 = tvRet4;
    this.tvRet5 = tvRet5;
    this.tvRet6 = tvRet6;
    this.tvRet7 = tvRet7;
    this.tvRet8 = tvRet8;
    this.tvStatusHint = tvStatusHint;
    this.tvTimes1 = tvTimes1;
    this.tvTimes2 = tvTimes2;
    this.tvTimes3 = tvTimes3;
    this.tvTimes4 = tvTimes4;
    this.tvTimes5 = tvTimes5;
    this.tvTimes6 = tvTimes6;
    this.tvTimes7 = tvTimes7;
    this.tvTimes8 = tvTimes8;
    this.tvTitle = tvTitle;
    this.viewGameLine = viewGameLine;
    this.viewHalf1 = viewHalf1;
    this.viewHalf2 = viewHalf2;
    this.viewHalf3 = viewHalf3;
    this.viewHalf4 = viewHalf4;
    this.viewHalf5 = viewHalf5;
    this.viewHalf6 = viewHalf6;
    this.viewHalf7 = viewHalf7;
    this.viewHalf8 = viewHalf8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetFruitSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetFruitSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_net_fruit_slot, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetFruitSlotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_center;
      FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
      if (flCenter == null) {
        break missingId;
      }

      id = R.id.fl_fruit1;
      FrameLayout flFruit1 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit1 == null) {
        break missingId;
      }

      id = R.id.fl_fruit2;
      FrameLayout flFruit2 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit2 == null) {
        break missingId;
      }

      id = R.id.fl_fruit3;
      FrameLayout flFruit3 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit3 == null) {
        break missingId;
      }

      id = R.id.fl_fruit4;
      FrameLayout flFruit4 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit4 == null) {
        break missingId;
      }

      id = R.id.fl_fruit5;
      FrameLayout flFruit5 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit5 == null) {
        break missingId;
      }

      id = R.id.fl_fruit6;
      FrameLayout flFruit6 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit6 == null) {
        break missingId;
      }

      id = R.id.fl_fruit7;
      FrameLayout flFruit7 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit7 == null) {
        break missingId;
      }

      id = R.id.fl_fruit8;
      FrameLayout flFruit8 = ViewBindings.findChildViewById(rootView, id);
      if (flFruit8 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user1;
      FrameLayout flRetUser1 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser1 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user2;
      FrameLayout flRetUser2 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser2 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user3;
      FrameLayout flRetUser3 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser3 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user4;
      FrameLayout flRetUser4 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser4 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user5;
      FrameLayout flRetUser5 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser5 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user6;
      FrameLayout flRetUser6 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser6 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user7;
      FrameLayout flRetUser7 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser7 == null) {
        break missingId;
      }

      id = R.id.fl_ret_user8;
      FrameLayout flRetUser8 = ViewBindings.findChildViewById(rootView, id);
      if (flRetUser8 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fruit_bg;
      ImageView ivFruitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFruitBg == null) {
        break missingId;
      }

      id = R.id.iv_lamp1;
      ImageView ivLamp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp1 == null) {
        break missingId;
      }

      id = R.id.iv_lamp2;
      ImageView ivLamp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLamp2 == null) {
        break missingId;
      }

      id = R.id.iv_num1;
      ImageView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num2;
      ImageView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select3;
      ImageView ivSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select4;
      ImageView ivSelect4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.iv_select5;
      ImageView ivSelect5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect5 == null) {
        break missingId;
      }

      id = R.id.iv_select6;
      ImageView ivSelect6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect6 == null) {
        break missingId;
      }

      id = R.id.iv_select7;
      ImageView ivSelect7 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect7 == null) {
        break missingId;
      }

      id = R.id.iv_select8;
      ImageView ivSelect8 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect8 == null) {
        break missingId;
      }

      id = R.id.ll_center_ret;
      LinearLayout llCenterRet = ViewBindings.findChildViewById(rootView, id);
      if (llCenterRet == null) {
        break missingId;
      }

      id = R.id.ll_fruit_top;
      LinearLayout llFruitTop = ViewBindings.findChildViewById(rootView, id);
      if (llFruitTop == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_price1;
      LinearLayout llPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice1 == null) {
        break missingId;
      }

      id = R.id.ll_price2;
      LinearLayout llPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice2 == null) {
        break missingId;
      }

      id = R.id.ll_price3;
      LinearLayout llPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice3 == null) {
        break missingId;
      }

      id = R.id.ll_price4;
      LinearLayout llPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (llPrice4 == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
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

      id = R.id.tv_price1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price4;
      TextView tvPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_ret1;
      TextView tvRet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet1 == null) {
        break missingId;
      }

      id = R.id.tv_ret2;
      TextView tvRet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet2 == null) {
        break missingId;
      }

      id = R.id.tv_ret3;
      TextView tvRet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet3 == null) {
        break missingId;
      }

      id = R.id.tv_ret4;
      TextView tvRet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet4 == null) {
        break missingId;
      }

      id = R.id.tv_ret5;
      TextView tvRet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet5 == null) {
        break missingId;
      }

      id = R.id.tv_ret6;
      TextView tvRet6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet6 == null) {
        break missingId;
      }

      id = R.id.tv_ret7;
      TextView tvRet7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet7 == null) {
        break missingId;
      }

      id = R.id.tv_ret8;
      TextView tvRet8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRet8 == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_times1;
      TextView tvTimes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes1 == null) {
        break missingId;
      }

      id = R.id.tv_times2;
      TextView tvTimes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes2 == null) {
        break missingId;
      }

      id = R.id.tv_times3;
      TextView tvTimes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes3 == null) {
        break missingId;
      }

      id = R.id.tv_times4;
      TextView tvTimes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes4 == null) {
        break missingId;
      }

      id = R.id.tv_times5;
      TextView tvTimes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes5 == null) {
        break missingId;
      }

      id = R.id.tv_times6;
      TextView tvTimes6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes6 == null) {
        break missingId;
      }

      id = R.id.tv_times7;
      TextView tvTimes7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes7 == null) {
        break missingId;
      }

      id = R.id.tv_times8;
      TextView tvTimes8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes8 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      id = R.id.view_half1;
      View viewHalf1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf1 == null) {
        break missingId;
      }

      id = R.id.view_half2;
      View viewHalf2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf2 == null) {
        break missingId;
      }

      id = R.id.view_half3;
      View viewHalf3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf3 == null) {
        break missingId;
      }

      id = R.id.view_half4;
      View viewHalf4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf4 == null) {
        break missingId;
      }

      id = R.id.view_half5;
      View viewHalf5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf5 == null) {
        break missingId;
      }

      id = R.id.view_half6;
      View viewHalf6 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf6 == null) {
        break missingId;
      }

      id = R.id.view_half7;
      View viewHalf7 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf7 == null) {
        break missingId;
      }

      id = R.id.view_half8;
      View viewHalf8 = ViewBindings.findChildViewById(rootView, id);
      if (viewHalf8 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogNetFruitSlotBinding((LinearLayout) rootView, flBg, flCenter, flFruit1,
          flFruit2, flFruit3, flFruit4, flFruit5, flFruit6, flFruit7, flFruit8, flRetUser1,
          flRetUser2, flRetUser3, flRetUser4, flRetUser5, flRetUser6, flRetUser7, flRetUser8,
          ivClose, ivFruitBg, ivLamp1, ivLamp2, ivNum1, ivNum2, ivQuestion, ivRank, ivRecord,
          ivSelect1, ivSelect2, ivSelect3, ivSelect4, ivSelect5, ivSelect6, ivSelect7, ivSelect8,
          llCenterRet, llFruitTop, llHistory, llPrice1, llPrice2, llPrice3, llPrice4, rvGameList,
          rvResult, tvBalance, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvProfit, tvRet1, tvRet2,
          tvRet3, tvRet4, tvRet5, tvRet6, tvRet7, tvRet8, tvStatusHint, tvTimes1, tvTimes2,
          tvTimes3, tvTimes4, tvTimes5, tvTimes6, tvTimes7, tvTimes8, tvTitle, viewGameLine,
          viewHalf1, viewHalf2, viewHalf3, viewHalf4, viewHalf5, viewHalf6, viewHalf7, viewHalf8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
