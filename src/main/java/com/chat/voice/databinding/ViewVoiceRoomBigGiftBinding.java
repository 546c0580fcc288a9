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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of view_voice_room_big_gift. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ViewVoiceRoomBigGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clCpHouseUp;

  @NonNull
  public final ConstraintLayout clRocket;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flLoverBg;

  @NonNull
  public final FrameLayout flRoomBox;

  @NonNull
  public final FrameLayout flRoomCrystal;

  @NonNull
  public final FrameLayout flRoomGame;

  @NonNull
  public final FrameLayout flRoomSweetDraw;

  @NonNull
  public final ImageView ivAirDropGo;

  @NonNull
  public final ImageView ivBigGift;

  @NonNull
  public final ImageView ivBigGiftHeadFrom;

  @NonNull
  public final ImageView ivBigGiftHeadTo;

  @NonNull
  public final ImageView ivBlindBg;

  @NonNull
  public final ImageView ivBlindGift;

  @NonNull
  public final ImageView ivBlindSendHead;

  @NonNull
  public final ImageView ivBoxHead;

  @NonNull
  public final ImageView ivCrystalHead;

  @NonNull
  public final ImageView ivFromHead;

  @NonNull
  public final ImageView ivGameHead;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final SVGAImageView ivGiftAnim;

  @NonNull
  public final ImageView ivGiftTo;

  @NonNull
  public final ImageView ivHeadRedPackage;

  @NonNull
  public final ImageView ivHeadsHeart;

  @NonNull
  public final ImageView ivHouseLevel;

  @NonNull
  public final ImageView ivLotteryHead;

  @NonNull
  public final ImageView ivLotteryMap;

  @NonNull
  public final ImageView ivLoverBigGift;

  @NonNull
  public final ImageView ivLoverFromUser;

  @NonNull
  public final ImageView ivLoverGift;

  @NonNull
  public final ImageView ivLoverToUser;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyGiftTimes;

  @NonNull
  public final ImageView ivLuckyHead;

  @NonNull
  public final ImageView ivOnlineHead;

  @NonNull
  public final ImageView ivPkWin;

  @NonNull
  public final ImageView ivPkWinHead;

  @NonNull
  public final ImageView ivRocketGo;

  @NonNull
  public final ImageView ivRocketHead;

  @NonNull
  public final ImageView ivRocketLevel;

  @NonNull
  public final ImageView ivRoomBox;

  @NonNull
  public final ImageView ivRoomCrystal;

  @NonNull
  public final ImageView ivSweetGift;

  @NonNull
  public final ImageView ivSweetHead;

  @NonNull
  public final ImageView ivToHead;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llBlindGift;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLuckyGift;

  @NonNull
  public final LinearLayout llLuckyGiftTime;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llOnlineHint;

  @NonNull
  public final LinearLayout llPkWin;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final TextView tvBigBoxGo;

  @NonNull
  public final TextView tvBigGiftCount;

  @NonNull
  public final TextView tvBlindCount;

  @NonNull
  public final TextView tvCrystalGo;

  @NonNull
  public final TextView tvDescRedPackage;

  @NonNull
  public final TextView tvGameTxt;

  @NonNull
  public final TextView tvGetName;

  @NonNull
  public final TextView tvGiveName;

  @NonNull
  public final TextView tvHouseUpHint;

  @NonNull
  public final TextView tvLotteryDesc;

  @NonNull
  public final TextView tvLoverBigGiftCount;

  @NonNull
  public final TextView tvLuckyTimeTxt;

  @NonNull
  public final TextView tvLuckyTxt;

  @NonNull
  public final TextView tvNameRedPackage;

  @NonNull
  public final TextView tvOnlineHint;

  @NonNull
  public final TextView tvPkName;

  @NonNull
  public final TextView tvPkWinDiamonds;

  @NonNull
  public final TextView tvRocketRoomId;

  @NonNull
  public final TextView tvRocketTimer;

  @NonNull
  public final TextView tvSweetDesc;

  @NonNull
  public final TextView tvSweetDiamonds;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final View view777;

  @NonNull
  public final View viewBroadcastClick;

  private ViewVoiceRoomBigGiftBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clCpHouseUp, @NonNull ConstraintLayout clRocket,
      @NonNull FrameLayout flLottery, @NonNull FrameLayout flLoverBg,
      @NonNull FrameLayout flRoomBox, @NonNull FrameLayout flRoomCrystal,
      @NonNull FrameLayout flRoomGame, @NonNull FrameLayout flRoomSweetDraw,
      @NonNull ImageView ivAirDropGo, @NonNull ImageView ivBigGift,
      @NonNull ImageView ivBigGiftHeadFrom, @NonNull ImageView ivBigGiftHeadTo,
      @NonNull ImageView ivBlindBg, @NonNull ImageView ivBlindGift,
      @NonNull ImageView ivBlindSendHead, @NonNull ImageView ivBoxHead,
      @NonNull ImageView ivCrystalHead, @NonNull ImageView ivFromHead,
      @NonNull ImageView ivGameHead, @NonNull ImageView ivGameIcon,
      @NonNull SVGAImageView ivGiftAnim, @NonNull ImageView ivGiftTo,
      @NonNull ImageView ivHeadRedPackage, @NonNull ImageView ivHeadsHeart,
      @NonNull ImageView ivHouseLevel, @NonNull ImageView ivLotteryHead,
      @NonNull ImageView ivLotteryMap, @NonNull ImageView ivLoverBigGift,
      @NonNull ImageView ivLoverFromUser, @NonNull ImageView ivLoverGift,
      @NonNull ImageView ivLoverToUser, @NonNull ImageView ivLuckyGift,
      @NonNull ImageView ivLuckyGiftTimes, @NonNull ImageView ivLuckyHead,
      @NonNull ImageView ivOnlineHead, @NonNull ImageView ivPkWin, @NonNull ImageView ivPkWinHead,
      @NonNull ImageView ivRocketGo, @NonNull ImageView ivRocketHead,
      @NonNull ImageView ivRocketLevel, @NonNull ImageView ivRoomBox,
      @NonNull ImageView ivRoomCrystal, @NonNull ImageView ivSweetGift,
      @NonNull ImageView ivSweetHead, @NonNull ImageView ivToHead, @NonNull LevelView levelView,
      @NonNull LinearLayout llBlindGift, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llLuckyGift, @NonNull LinearLayout llLuckyGiftTime,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llOnlineHint,
      @NonNull LinearLayout llPkWin, @NonNull LinearLayout llRedPackage,
      @NonNull TextView tvBigBoxGo, @NonNull TextView tvBigGiftCount,
      @NonNull TextView tvBlindCount, @NonNull TextView tvCrystalGo,
      @NonNull TextView tvDescRedPackage, @NonNull TextView tvGameTxt, @NonNull TextView tvGetName,
      @NonNull TextView tvGiveName, @NonNull TextView tvHouseUpHint,
      @NonNull TextView tvLotteryDesc, @NonNull TextView tvLoverBigGiftCount,
      @NonNull TextView tvLuckyTimeTxt, @NonNull TextView tvLuckyTxt,
      @NonNull TextView tvNameRedPackage, @NonNull TextView tvOnlineHint,
      @NonNull TextView tvPkName, @NonNull TextView tvPkWinDiamonds,
      @NonNull TextView tvRocketRoomId, @NonNull TextView tvRocketTimer,
      @NonNull TextView tvSweetDesc, @NonNull TextView tvSweetDiamonds,
      @NonNull TextView tvTargetName, @NonNull View view777, @NonNull View viewBroadcastClick) {
    this.rootView = rootView;
    this.clCpHouseUp = clCpHouseUp;
    this.clRocket = clRocket;
    this.flLottery = flLottery;
    this.flLoverBg = flLoverBg;
    this.flRoomBox = flRoomBox;
    this.flRoomCrystal = flRoomCrystal;
    this.flRoomGame = flRoomGame;
    this.flRoomSweetDraw = flRoomSweetDraw;
    this.ivAirDropGo = ivAirDropGo;
    this.ivBigGift = ivBigGift;
    this.ivBigGiftHeadFrom = ivBigGiftHeadFrom;
    this.ivBigGiftHeadTo = ivBigGiftHeadTo;
    this.ivBlindBg = ivBlindBg;
    this.ivBlindGift = ivBlindGift;
    this.ivBlindSendHead = ivBlindSendHead;
    this.ivBoxHead = ivBoxHead;
    this.ivCrystalHead = ivCrystalHead;
    this.ivFromHead = ivFromHead;
    this.ivGameHead = ivGameHead;
    this.ivGameIcon = ivGameIcon;
    this.ivGiftAnim = ivGiftAnim;
    this.ivGiftTo = ivGiftTo;
    this.ivHeadRedPackage = ivHeadRedPackage;
    this.ivHeadsHeart = ivHeadsHeart;
    this.ivHouseLevel = ivHouseLevel;
    this.ivLotteryHead = ivLotteryHead;
    this.ivLotteryMap = ivLotteryMap;
    this.ivLoverBigGift = ivLoverBigGift;
    this.ivLoverFromUser = ivLoverFromUser;
    this.ivLoverGift = ivLoverGift;
    this.ivLoverToUser = ivLoverToUser;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyGiftTimes = ivLuckyGiftTimes;
    this.ivLuckyHead = ivLuckyHead;
    this.ivOnlineHead = ivOnlineHead;
    this.ivPkWin = ivPkWin;
    this.ivPkWinHead = ivPkWinHead;
    this.ivRocketGo = ivRocketGo;
    this.ivRocketHead = ivRocketHead;
    this.ivRocketLevel = ivRocketLevel;
    this.ivRoomBox = ivRoomBox;
    this.ivRoomCrystal = ivRoomCrystal;
    this.ivSweetGift = ivSweetGift;
    this.ivSweetHead = ivSweetHead;
    this.ivToHead = ivToHead;
    this.levelView = levelView;
    this.llBlindGift = llBlindGift;
    this.llGift = llGift;
    this.llLuckyGift = llLuckyGift;
    this.llLuckyGiftTime = llLuckyGiftTime;
    this.llNormal = llNormal;
    this.llOnlineHint = llOnlineHint;
    this.llPkWin = llPkWin;
    this.llRedPackage = llRedPackage;
    this.tvBigBoxGo = tvBigBoxGo;
    this.tvBigGiftCount = tvBigGiftCount;
    this.tvBlindCount = tvBlindCount;
    this.tvCrystalGo = tvCrystalGo;
    this.tvDescRedPackage = tvDescRedPackage;
    this.tvGameTxt = tvGameTxt;
    this.tvGetName = tvGetName;
    this.tvGiveName = tvGiveName;
    this.tvHouseUpHint = tvHouseUpHint;
    this.tvLotteryDesc = tvLotteryDesc;
    this.tvLoverBigGiftCount = tvLoverBigGiftCount;
    this.tvLuckyTimeTxt = tvLuckyTimeTxt;
    this.tvLuckyTxt = tvLuckyTxt;
    this.tvNameRedPackage = tvNameRedPackage;
    this.tvOnlineHint = tvOnlineHint;
    this.tvPkName = tvPkName;
    this.tvPkWinDiamonds = tvPkWinDiamonds;
    this.tvRocketRoomId = tvRocketRoomId;
    this.tvRocketTimer = tvRocketTimer;
    this.tvSweetDesc = tvSweetDesc;
    this.tvSweetDiamonds = tvSweetDiamonds;
    this.tvTargetName = tvTargetName;
    this.view777 = view777;
    this.viewBroadcastClick = viewBroadcastClick;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoiceRoomBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_voice_room_big_gift, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomBigGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cl_cp_house_up;
      ConstraintLayout clCpHouseUp = ViewBindings.findChildViewById(rootView, id);
      if (clCpHouseUp == null) {
        break missingId;
      }

      id = R.id.cl_rocket;
      ConstraintLayout clRocket = ViewBindings.findChildViewById(rootView, id);
      if (clRocket == null) {
        break missingId;
      }

      id = R.id.fl_lottery;
      FrameLayout flLottery = ViewBindings.findChildViewById(rootView, id);
      if (flLottery == null) {
        break missingId;
      }

      id = R.id.fl_lover_bg;
      FrameLayout flLoverBg = ViewBindings.findChildViewById(rootView, id);
      if (flLoverBg == null) {
        break missingId;
      }

      id = R.id.fl_room_box;
      FrameLayout flRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (flRoomBox == null) {
        break missingId;
      }

      id = R.id.fl_room_crystal;
      FrameLayout flRoomCrystal = ViewBindings.findChildViewById(rootView, id);
      if (flRoomCrystal == null) {
        break missingId;
      }

      id = R.id.fl_room_game;
      FrameLayout flRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (flRoomGame == null) {
        break missingId;
      }

      id = R.id.fl_room_sweet_draw;
      FrameLayout flRoomSweetDraw = ViewBindings.findChildViewById(rootView, id);
      if (flRoomSweetDraw == null) {
        break missingId;
      }

      id = R.id.iv_air_drop_go;
      ImageView ivAirDropGo = ViewBindings.findChildViewById(rootView, id);
      if (ivAirDropGo == null) {
        break missingId;
      }

      id = R.id.iv_big_gift;
      ImageView ivBigGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGift == null) {
        break missingId;
      }

      id = R.id.iv_big_gift_head_from;
      ImageView ivBigGiftHeadFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftHeadFrom == null) {
        break missingId;
      }

      id = R.id.iv_big_gift_head_to;
      ImageView ivBigGiftHeadTo = ViewBindings.findChildViewById(rootView, id);
      if (ivBigGiftHeadTo == null) {
        break missingId;
      }

      id = R.id.iv_blind_bg;
      ImageView ivBlindBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindBg == null) {
        break missingId;
      }

      id = R.id.iv_blind_gift;
      ImageView ivBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindGift == null) {
        break missingId;
      }

      id = R.id.iv_blind_send_head;
      ImageView ivBlindSendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBlindSendHead == null) {
        break missingId;
      }

      id = R.id.iv_box_head;
      ImageView ivBoxHead = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHead == null) {
        break missingId;
      }

      id = R.id.iv_crystal_head;
      ImageView ivCrystalHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHead == null) {
        break missingId;
      }

      id = R.id.iv_from_head;
      ImageView ivFromHead = ViewBindings.findChildViewById(rootView, id);
      if (ivFromHead == null) {
        break missingId;
      }

      id = R.id.iv_game_head;
      ImageView ivGameHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGameHead == null) {
        break missingId;
      }

      id = R.id.iv_game_icon;
      ImageView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift_anim;
      SVGAImageView ivGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftAnim == null) {
        break missingId;
      }

      id = R.id.ivGiftTo;
      ImageView ivGiftTo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftTo == null) {
        break missingId;
      }

      id = R.id.iv_head_red_package;
      ImageView ivHeadRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRedPackage == null) {
        break missingId;
      }

      id = R.id.iv_heads_heart;
      ImageView ivHeadsHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadsHeart == null) {
        break missingId;
      }

      id = R.id.iv_house_level;
      ImageView ivHouseLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseLevel == null) {
        break missingId;
      }

      id = R.id.iv_lottery_head;
      ImageView ivLotteryHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryHead == null) {
        break missingId;
      }

      id = R.id.iv_lottery_map;
      ImageView ivLotteryMap = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryMap == null) {
        break missingId;
      }

      id = R.id.iv_lover_big_gift;
      ImageView ivLoverBigGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverBigGift == null) {
        break missingId;
      }

      id = R.id.iv_lover_from_user;
      ImageView ivLoverFromUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverFromUser == null) {
        break missingId;
      }

      id = R.id.iv_lover_gift;
      ImageView ivLoverGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverGift == null) {
        break missingId;
      }

      id = R.id.iv_lover_to_user;
      ImageView ivLoverToUser = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverToUser == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R.id.iv_lucky_gift_times;
      ImageView ivLuckyGiftTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftTimes == null) {
        break missingId;
      }

      id = R.id.iv_lucky_head;
      ImageView ivLuckyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyHead == null) {
        break missingId;
      }

      id = R.id.iv_online_head;
      ImageView ivOnlineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineHead == null) {
        break missingId;
      }

      id = R.id.iv_pk_win;
      ImageView ivPkWin = ViewBindings.findChildViewById(rootView, id);
      if (ivPkWin == null) {
        break missingId;
      }

      id = R.id.iv_pk_win_head;
      ImageView ivPkWinHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPkWinHead == null) {
        break missingId;
      }

      id = R.id.iv_rocket_go;
      ImageView ivRocketGo = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketGo == null) {
        break missingId;
      }

      id = R.id.iv_rocket_head;
      ImageView ivRocketHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketHead == null) {
        break missingId;
      }

      id = R.id.iv_rocket_level;
      ImageView ivRocketLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRocketLevel == null) {
        break missingId;
      }

      id = R.id.iv_room_box;
      ImageView ivRoomBox = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBox == null) {
        break missingId;
      }

      id = R.id.iv_room_crystal;
      ImageView ivRoomCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomCrystal == null) {
        break missingId;
      }

      id = R.id.iv_sweet_gift;
      ImageView ivSweetGift = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetGift == null) {
        break missingId;
      }

      id = R.id.iv_sweet_head;
      ImageView ivSweetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSweetHead == null) {
        break missingId;
      }

      id = R.id.iv_to_head;
      ImageView ivToHead = ViewBindings.findChildViewById(rootView, id);
      if (ivToHead == null) {
        break missingId;
      }

      id = R.id.level_view;
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.ll_blind_gift;
      LinearLayout llBlindGift = ViewBindings.findChildViewById(rootView, id);
      if (llBlindGift == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_lucky_gift;
      LinearLayout llLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGift == null) {
        break missingId;
      }

      id = R.id.ll_lucky_gift_time;
      LinearLayout llLuckyGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyGiftTime == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.ll_online_hint;
      LinearLayout llOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineHint == null) {
        break missingId;
      }

      id = R.id.ll_pk_win;
      LinearLayout llPkWin = ViewBindings.findChildViewById(rootView, id);
      if (llPkWin == null) {
        break missingId;
      }

      id = R.id.ll_red_package;
      LinearLayout llRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_big_box_go;
      TextView tvBigBoxGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBigBoxGo == null) {
        break missingId;
      }

      id = R.id.tv_big_gift_count;
      TextView tvBigGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBigGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_blind_count;
      TextView tvBlindCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlindCount == null) {
        break missingId;
      }

      id = R.id.tv_crystal_go;
      TextView tvCrystalGo = ViewBindings.findChildViewById(rootView, id);
      if (tvCrystalGo == null) {
        break missingId;
      }

      id = R.id.tv_desc_red_package;
      TextView tvDescRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_game_txt;
      TextView tvGameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTxt == null) {
        break missingId;
      }

      id = R.id.tv_get_name;
      TextView tvGetName = ViewBindings.findChildViewById(rootView, id);
      if (tvGetName == null) {
        break missingId;
      }

      id = R.id.tv_give_name;
      TextView tvGiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveName == null) {
        break missingId;
      }

      id = R.id.tv_house_up_hint;
      TextView tvHouseUpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseUpHint == null) {
        break missingId;
      }

      id = R.id.tv_lottery_desc;
      TextView tvLotteryDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryDesc == null) {
        break missingId;
      }

      id = R.id.tv_lover_big_gift_count;
      TextView tvLoverBigGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverBigGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_lucky_time_txt;
      TextView tvLuckyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTimeTxt == null) {
        break missingId;
      }

      id = R.id.tv_lucky_txt;
      TextView tvLuckyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTxt == null) {
        break missingId;
      }

      id = R.id.tv_name_red_package;
      TextView tvNameRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRedPackage == null) {
        break missingId;
      }

      id = R.id.tv_online_hint;
      TextView tvOnlineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineHint == null) {
        break missingId;
      }

      id = R.id.tv_pk_name;
      TextView tvPkName = ViewBindings.findChildViewById(rootView, id);
      if (tvPkName == null) {
        break missingId;
      }

      id = R.id.tv_pk_win_diamonds;
      TextView tvPkWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvPkWinDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_rocket_room_id;
      TextView tvRocketRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketRoomId == null) {
        break missingId;
      }

      id = R.id.tv_rocket_timer;
      TextView tvRocketTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketTimer == null) {
        break missingId;
      }

      id = R.id.tv_sweet_desc;
      TextView tvSweetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetDesc == null) {
        break missingId;
      }

      id = R.id.tv_sweet_diamonds;
      TextView tvSweetDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvSweetDiamonds == null) {
        break missingId;
      }

      id = R.id.tv_target_name;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.view777;
      View view777 = ViewBindings.findChildViewById(rootView, id);
      if (view777 == null) {
        break missingId;
      }

      id = R.id.viewBroadcastClick;
      View viewBroadcastClick = ViewBindings.findChildViewById(rootView, id);
      if (viewBroadcastClick == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewVoiceRoomBigGiftBinding((FrameLayout) rootView, clCpHouseUp, clRocket,
          flLottery, flLoverBg, flRoomBox, flRoomCrystal, flRoomGame, flRoomSweetDraw, ivAirDropGo,
          ivBigGift, ivBigGiftHeadFrom, ivBigGiftHeadTo, ivBlindBg, ivBlindGift, ivBlindSendHead,
          ivBoxHead, ivCrystalHead, ivFromHead, ivGameHead, ivGameIcon, ivGiftAnim, ivGiftTo,
          ivHeadRedPackage, ivHeadsHeart, ivHouseLevel, ivLotteryHead, ivLotteryMap, ivLoverBigGift,
          ivLoverFromUser, ivLoverGift, ivLoverToUser, ivLuckyGift, ivLuckyGiftTimes, ivLuckyHead,
          ivOnlineHead, ivPkWin, ivPkWinHead, ivRocketGo, ivRocketHead, ivRocketLevel, ivRoomBox,
          ivRoomCrystal, ivSweetGift, ivSweetHead, ivToHead, levelView, llBlindGift, llGift,
          llLuckyGift, llLuckyGiftTime, llNormal, llOnlineHint, llPkWin, llRedPackage, tvBigBoxGo,
          tvBigGiftCount, tvBlindCount, tvCrystalGo, tvDescRedPackage, tvGameTxt, tvGetName,
          tvGiveName, tvHouseUpHint, tvLotteryDesc, tvLoverBigGiftCount, tvLuckyTimeTxt, tvLuckyTxt,
          tvNameRedPackage, tvOnlineHint, tvPkName, tvPkWinDiamonds, tvRocketRoomId, tvRocketTimer,
          tvSweetDesc, tvSweetDiamonds, tvTargetName, view777, viewBroadcastClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
