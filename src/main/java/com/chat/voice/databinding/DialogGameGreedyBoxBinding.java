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
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of dialog_game_greedy_box. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class DialogGameGreedyBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flReward;

  @NonNull
  public final SVGAImageView ivBird;

  @NonNull
  public final SVGAImageView ivBox1;

  @NonNull
  public final SVGAImageView ivBox2;

  @NonNull
  public final SVGAImageView ivBox3;

  @NonNull
  public final SVGAImageView ivBox4;

  @NonNull
  public final SVGAImageView ivBox5;

  @NonNull
  public final SVGAImageView ivBox6;

  @NonNull
  public final SVGAImageView ivBox7;

  @NonNull
  public final SVGAImageView ivBox8;

  @NonNull
  public final ImageView ivBoxFinger1;

  @NonNull
  public final ImageView ivBoxFinger2;

  @NonNull
  public final ImageView ivBoxFinger3;

  @NonNull
  public final ImageView ivBoxFinger4;

  @NonNull
  public final ImageView ivBoxFinger5;

  @NonNull
  public final ImageView ivBoxFinger6;

  @NonNull
  public final ImageView ivBoxFinger7;

  @NonNull
  public final ImageView ivBoxFinger8;

  @NonNull
  public final ImageView ivBoxFire1;

  @NonNull
  public final ImageView ivBoxFire2;

  @NonNull
  public final ImageView ivBoxFire3;

  @NonNull
  public final ImageView ivBoxFire4;

  @NonNull
  public final ImageView ivBoxFire5;

  @NonNull
  public final ImageView ivBoxFire6;

  @NonNull
  public final ImageView ivBoxFire7;

  @NonNull
  public final ImageView ivBoxFire8;

  @NonNull
  public final ImageView ivBoxHint1;

  @NonNull
  public final ImageView ivBoxHint2;

  @NonNull
  public final ImageView ivBoxHint3;

  @NonNull
  public final ImageView ivBoxHint4;

  @NonNull
  public final ImageView ivBoxHint5;

  @NonNull
  public final ImageView ivBoxHint6;

  @NonNull
  public final ImageView ivBoxHint7;

  @NonNull
  public final ImageView ivBoxHint8;

  @NonNull
  public final TextView ivBoxHintTime1;

  @NonNull
  public final TextView ivBoxHintTime2;

  @NonNull
  public final TextView ivBoxHintTime3;

  @NonNull
  public final TextView ivBoxHintTime4;

  @NonNull
  public final TextView ivBoxHintTime5;

  @NonNull
  public final TextView ivBoxHintTime6;

  @NonNull
  public final TextView ivBoxHintTime7;

  @NonNull
  public final TextView ivBoxHintTime8;

  @NonNull
  public final SVGAImageView ivChicken;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCupRank;

  @NonNull
  public final ImageView ivPlayers;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRankHead1;

  @NonNull
  public final ImageView ivRankHead2;

  @NonNull
  public final ImageView ivRankHead3;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final SVGAImageView ivRewardCar;

  @NonNull
  public final ImageView ivRewardCarBg;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llBirdHint;

  @NonNull
  public final LinearLayout llChickenHint;

  @NonNull
  public final LinearLayout llHintLeft;

  @NonNull
  public final LinearLayout llHintRight;

  @NonNull
  public final LinearLayout llRets;

  @NonNull
  public final LinearLayout llReward1;

  @NonNull
  public final LinearLayout llReward2;

  @NonNull
  public final LinearLayout llReward3;

  @NonNull
  public final RecyclerView rvBoxResultList;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBoxRetCount1;

  @NonNull
  public final TextView tvBoxRetCount2;

  @NonNull
  public final TextView tvBoxRetCount3;

  @NonNull
  public final TextView tvBoxRetCount4;

  @NonNull
  public final TextView tvBoxRetCount5;

  @NonNull
  public final TextView tvBoxRetCount6;

  @NonNull
  public final TextView tvBoxRetCount7;

  @NonNull
  public final TextView tvBoxRetCount8;

  @NonNull
  public final TextView tvBoxTime1;

  @NonNull
  public final TextView tvBoxTime2;

  @NonNull
  public final TextView tvBoxTime3;

  @NonNull
  public final TextView tvBoxTime4;

  @NonNull
  public final TextView tvBoxTime5;

  @NonNull
  public final TextView tvBoxTime6;

  @NonNull
  public final TextView tvBoxTime7;

  @NonNull
  public final TextView tvBoxTime8;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRankName1;

  @NonNull
  public final TextView tvRankName2;

  @NonNull
  public final TextView tvRankName3;

  @NonNull
  public final TextView tvRankWinDiamonds1;

  @NonNull
  public final TextView tvRankWinDiamonds2;

  @NonNull
  public final TextView tvRankWinDiamonds3;

  @NonNull
  public final TextView tvRewardTimer;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWinDiamonds;

  @NonNull
  public final View viewGameLine;

  private DialogGameGreedyBoxBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flReward, @NonNull SVGAImageView ivBird,
      @NonNull SVGAImageView ivBox1, @NonNull SVGAImageView ivBox2, @NonNull SVGAImageView ivBox3,
      @NonNull SVGAImageView ivBox4, @NonNull SVGAImageView ivBox5, @NonNull SVGAImageView ivBox6,
      @NonNull SVGAImageView ivBox7, @NonNull SVGAImageView ivBox8, @NonNull ImageView ivBoxFinger1,
      @NonNull ImageView ivBoxFinger2, @NonNull ImageView ivBoxFinger3,
      @NonNull ImageView ivBoxFinger4, @NonNull ImageView ivBoxFinger5,
      @NonNull ImageView ivBoxFinger6, @NonNull ImageView ivBoxFinger7,
      @NonNull ImageView ivBoxFinger8, @NonNull ImageView ivBoxFire1, @NonNull ImageView ivBoxFire2,
      @NonNull ImageView ivBoxFire3, @NonNull ImageView ivBoxFire4, @NonNull ImageView ivBoxFire5,
      @NonNull ImageView ivBoxFire6, @NonNull ImageView ivBoxFire7, @NonNull ImageView ivBoxFire8,
      @NonNull ImageView ivBoxHint1, @NonNull ImageView ivBoxHint2, @NonNull ImageView ivBoxHint3,
      @NonNull ImageView ivBoxHint4, @NonNull ImageView ivBoxHint5, @NonNull ImageView ivBoxHint6,
      @NonNull ImageView ivBoxHint7, @NonNull ImageView ivBoxHint8,
      @NonNull TextView ivBoxHintTime1, @NonNull TextView ivBoxHintTime2,
      @NonNull TextView ivBoxHintTime3, @NonNull TextView ivBoxHintTime4,
      @NonNull TextView ivBoxHintTime5, @NonNull TextView ivBoxHintTime6,
      @NonNull TextView ivBoxHintTime7, @NonNull TextView ivBoxHintTime8,
      @NonNull SVGAImageView ivChicken, @NonNull ImageView ivClose, @NonNull ImageView ivCupRank,
      @NonNull ImageView ivPlayers, @NonNull ImageView ivQuestion, @NonNull ImageView ivRankHead1,
      @NonNull ImageView ivRankHead2, @NonNull ImageView ivRankHead3, @NonNull ImageView ivRecord,
      @NonNull SVGAImageView ivRewardCar, @NonNull ImageView ivRewardCarBg,
      @NonNull ImageView ivVoice, @NonNull LinearLayout llBirdHint,
      @NonNull LinearLayout llChickenHint, @NonNull LinearLayout llHintLeft,
      @NonNull LinearLayout llHintRight, @NonNull LinearLayout llRets,
      @NonNull LinearLayout llReward1, @NonNull LinearLayout llReward2,
      @NonNull LinearLayout llReward3, @NonNull RecyclerView rvBoxResultList,
      @NonNull RecyclerView rvGameList, @NonNull TextView tvBalance,
      @NonNull TextView tvBoxRetCount1, @NonNull TextView tvBoxRetCount2,
      @NonNull TextView tvBoxRetCount3, @NonNull TextView tvBoxRetCount4,
      @NonNull TextView tvBoxRetCount5, @NonNull TextView tvBoxRetCount6,
      @NonNull TextView tvBoxRetCount7, @NonNull TextView tvBoxRetCount8,
      @NonNull TextView tvBoxTime1, @NonNull TextView tvBoxTime2, @NonNull TextView tvBoxTime3,
      @NonNull TextView tvBoxTime4, @NonNull TextView tvBoxTime5, @NonNull TextView tvBoxTime6,
      @NonNull TextView tvBoxTime7, @NonNull TextView tvBoxTime8, @NonNull TextView tvProfit,
      @NonNull TextView tvRankName1, @NonNull TextView tvRankName2, @NonNull TextView tvRankName3,
      @NonNull TextView tvRankWinDiamonds1, @NonNull TextView tvRankWinDiamonds2,
      @NonNull TextView tvRankWinDiamonds3, @NonNull TextView tvRewardTimer,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvRound, @NonNull TextView tvTimer,
      @NonNull TextView tvWinDiamonds, @NonNull View viewGameLine) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.flBg = flBg;
    this.flReward = flReward;
    this.ivBird = ivBird;
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivBox5 = ivBox5;
    this.ivBox6 = ivBox6;
    this.ivBox7 = ivBox7;
    this.ivBox8 = ivBox8;
    this.ivBoxFinger1 = ivBoxFinger1;
    this.ivBoxFinger2 = ivBoxFinger2;
    this.ivBoxFinger3 = ivBoxFinger3;
    this.ivBoxFinger4 = ivBoxFinger4;
    this.ivBoxFinger5 = ivBoxFinger5;
    this.ivBoxFinger6 = ivBoxFinger6;
    this.ivBoxFinger7 = ivBoxFinger7;
    this.ivBoxFinger8 = ivBoxFinger8;
    this.ivBoxFire1 = ivBoxFire1;
    this.ivBoxFire2 = ivBoxFire2;
    this.ivBoxFire3 = ivBoxFire3;
    this.ivBoxFire4 = ivBoxFire4;
    this.ivBoxFire5 = ivBoxFire5;
    this.ivBoxFire6 = ivBoxFire6;
    this.ivBoxFire7 = ivBoxFire7;
    this.ivBoxFire8 = ivBoxFire8;
    this.ivBoxHint1 = ivBoxHint1;
    this.ivBoxHint2 = ivBoxHint2;
    this.ivBoxHint3 = ivBoxHint3;
    this.ivBoxHint4 = ivBoxHint4;
    this.ivBoxHint5 = ivBoxHint5;
    this.ivBoxHint6 = ivBoxHint6;
    this.ivBoxHint7 = ivBoxHint7;
    this.ivBoxHint8 = ivBoxHint8;
    this.ivBoxHintTime1 = ivBoxHintTime1;
    this.ivBoxHintTime2 = ivBoxHintTime2;
    this.ivBoxHintTime3 = ivBoxHintTime3;
    this.ivBoxHintTime4 = ivBoxHintTime4;
    this.ivBoxHintTime5 = ivBoxHintTime5;
    this.ivBoxHintTime6 = ivBoxHintTime6;
    this.ivBoxHintTime7 = ivBoxHintTime7;
    this.ivBoxHintTime8 = ivBoxHintTime8;
    this.ivChicken = ivChicken;
    this.ivClose = ivClose;
    this.ivCupRank = ivCupRank;
    this.ivPlayers = ivPlayers;
    this.ivQuestion = ivQuestion;
    this.ivRankHead1 = ivRankHead1;
    this.ivRankHead2 = ivRankHead2;
    this.ivRankHead3 = ivRankHead3;
    this.ivRecord = ivRecord;
    this.ivRewardCar = ivRewardCar;
    this.ivRewardCarBg = ivRewardCarBg;
    this.ivVoice = ivVoice;
    this.llBirdHint = llBirdHint;
    this.llChickenHint = llChickenHint;
    this.llHintLeft = llHintLeft;
    this.llHintRight = llHintRight;
    this.llRets = llRets;
    this.llReward1 = llReward1;
    this.llReward2 = llReward2;
    this.llReward3 = llReward3;
    this.rvBoxResultList = rvBoxResultList;
    this.rvGameList = rvGameList;
    this.tvBalance = tvBalance;
    this.tvBoxRetCount1 = tvBoxRetCount1;
    this.tvBoxRetCount2 = tvBoxRetCount2;
    this.tvBoxRetCount3 = tvBoxRetCount3;
    this.tvBoxRetCount4 = tvBoxRetCount4;
    this.tvBoxRetCount5 = tvBoxRetCount5;
    this.tvBoxRetCount6 = tvBoxRetCount6;
    this.tvBoxRetCount7 = tvBoxRetCount7;
    this.tvBoxRetCount8 = tvBoxRetCount8;
    this.tvBoxTime1 = tvBoxTime1;
    this.tvBoxTime2 = tvBoxTime2;
    this.tvBoxTime3 = tvBoxTime3;
    this.tvBoxTime4 = tvBoxTime4;
    this.tvBoxTime5 = tvBoxTime5;
    this.tvBoxTime6 = tvBoxTime6;
    this.tvBoxTime7 = tvBoxTime7;
    this.tvBoxTime8 = tvBoxTime8;
    this.tvProfit = tvProfit;
    this.tvRankName1 = tvRankName1;
    this.tvRankName2 = tvRankName2;
    this.tvRankName3 = tvRankName3;
    this.tvRankWinDiamonds1 = tvRankWinDiamonds1;
    this.tvRankWinDiamonds2 = tvRankWinDiamonds2;
    this.tvRankWinDiamonds3 = tvRankWinDiamonds3;
    this.tvRewardTimer = tvRewardTimer;
    this.tvRewardTitle = tvRewardTitle;
    this.tvRound = tvRound;
    this.tvTimer = tvTimer;
    this.tvWinDiamonds = tvWinDiamonds;
    this.viewGameLine = viewGameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameGreedyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameGreedyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_game_greedy_box, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameGreedyBoxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      FrameLayout flReward = ViewBindings.findChildViewById(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.iv_bird;
      SVGAImageView ivBird = ViewBindings.findChildViewById(rootView, id);
      if (ivBird == null) {
        break missingId;
      }

      id = R.id.iv_box1;
      SVGAImageView ivBox1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = R.id.iv_box2;
      SVGAImageView ivBox2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = R.id.iv_box3;
      SVGAImageView ivBox3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = R.id.iv_box4;
      SVGAImageView ivBox4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox4 == null) {
        break missingId;
      }

      id = R.id.iv_box5;
      SVGAImageView ivBox5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox5 == null) {
        break missingId;
      }

      id = R.id.iv_box6;
      SVGAImageView ivBox6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox6 == null) {
        break missingId;
      }

      id = R.id.iv_box7;
      SVGAImageView ivBox7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox7 == null) {
        break missingId;
      }

      id = R.id.iv_box8;
      SVGAImageView ivBox8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBox8 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger1;
      ImageView ivBoxFinger1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger1 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger2;
      ImageView ivBoxFinger2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger2 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger3;
      ImageView ivBoxFinger3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger3 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger4;
      ImageView ivBoxFinger4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger4 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger5;
      ImageView ivBoxFinger5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger5 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger6;
      ImageView ivBoxFinger6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger6 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger7;
      ImageView ivBoxFinger7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger7 == null) {
        break missingId;
      }

      id = R.id.iv_box_finger8;
      ImageView ivBoxFinger8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFinger8 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire1;
      ImageView ivBoxFire1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire1 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire2;
      ImageView ivBoxFire2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire2 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire3;
      ImageView ivBoxFire3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire3 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire4;
      ImageView ivBoxFire4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire4 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire5;
      ImageView ivBoxFire5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire5 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire6;
      ImageView ivBoxFire6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire6 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire7;
      ImageView ivBoxFire7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire7 == null) {
        break missingId;
      }

      id = R.id.iv_box_fire8;
      ImageView ivBoxFire8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxFire8 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint1;
      ImageView ivBoxHint1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint1 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint2;
      ImageView ivBoxHint2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint2 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint3;
      ImageView ivBoxHint3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint3 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint4;
      ImageView ivBoxHint4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint4 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint5;
      ImageView ivBoxHint5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint5 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint6;
      ImageView ivBoxHint6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint6 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint7;
      ImageView ivBoxHint7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint7 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint8;
      ImageView ivBoxHint8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHint8 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time1;
      TextView ivBoxHintTime1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime1 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time2;
      TextView ivBoxHintTime2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime2 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time3;
      TextView ivBoxHintTime3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime3 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time4;
      TextView ivBoxHintTime4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime4 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time5;
      TextView ivBoxHintTime5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime5 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time6;
      TextView ivBoxHintTime6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime6 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time7;
      TextView ivBoxHintTime7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime7 == null) {
        break missingId;
      }

      id = R.id.iv_box_hint_time8;
      TextView ivBoxHintTime8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxHintTime8 == null) {
        break missingId;
      }

      id = R.id.iv_chicken;
      SVGAImageView ivChicken = ViewBindings.findChildViewById(rootView, id);
      if (ivChicken == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cup_rank;
      ImageView ivCupRank = ViewBindings.findChildViewById(rootView, id);
      if (ivCupRank == null) {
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

      id = R.id.iv_rank_head1;
      ImageView ivRankHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head2;
      ImageView ivRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_head3;
      ImageView ivRankHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankHead3 == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_reward_car;
      SVGAImageView ivRewardCar = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCar == null) {
        break missingId;
      }

      id = R.id.iv_reward_car_bg;
      ImageView ivRewardCarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardCarBg == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ll_bird_hint;
      LinearLayout llBirdHint = ViewBindings.findChildViewById(rootView, id);
      if (llBirdHint == null) {
        break missingId;
      }

      id = R.id.ll_chicken_hint;
      LinearLayout llChickenHint = ViewBindings.findChildViewById(rootView, id);
      if (llChickenHint == null) {
        break missingId;
      }

      id = R.id.ll_hint_left;
      LinearLayout llHintLeft = ViewBindings.findChildViewById(rootView, id);
      if (llHintLeft == null) {
        break missingId;
      }

      id = R.id.ll_hint_right;
      LinearLayout llHintRight = ViewBindings.findChildViewById(rootView, id);
      if (llHintRight == null) {
        break missingId;
      }

      id = R.id.ll_rets;
      LinearLayout llRets = ViewBindings.findChildViewById(rootView, id);
      if (llRets == null) {
        break missingId;
      }

      id = R.id.ll_reward1;
      LinearLayout llReward1 = ViewBindings.findChildViewById(rootView, id);
      if (llReward1 == null) {
        break missingId;
      }

      id = R.id.ll_reward2;
      LinearLayout llReward2 = ViewBindings.findChildViewById(rootView, id);
      if (llReward2 == null) {
        break missingId;
      }

      id = R.id.ll_reward3;
      LinearLayout llReward3 = ViewBindings.findChildViewById(rootView, id);
      if (llReward3 == null) {
        break missingId;
      }

      id = R.id.rv_box_result_list;
      RecyclerView rvBoxResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvBoxResultList == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count1;
      TextView tvBoxRetCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount1 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count2;
      TextView tvBoxRetCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount2 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count3;
      TextView tvBoxRetCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount3 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count4;
      TextView tvBoxRetCount4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount4 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count5;
      TextView tvBoxRetCount5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount5 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count6;
      TextView tvBoxRetCount6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount6 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count7;
      TextView tvBoxRetCount7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount7 == null) {
        break missingId;
      }

      id = R.id.tv_box_ret_count8;
      TextView tvBoxRetCount8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxRetCount8 == null) {
        break missingId;
      }

      id = R.id.tv_box_time1;
      TextView tvBoxTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime1 == null) {
        break missingId;
      }

      id = R.id.tv_box_time2;
      TextView tvBoxTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime2 == null) {
        break missingId;
      }

      id = R.id.tv_box_time3;
      TextView tvBoxTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime3 == null) {
        break missingId;
      }

      id = R.id.tv_box_time4;
      TextView tvBoxTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime4 == null) {
        break missingId;
      }

      id = R.id.tv_box_time5;
      TextView tvBoxTime5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime5 == null) {
        break missingId;
      }

      id = R.id.tv_box_time6;
      TextView tvBoxTime6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime6 == null) {
        break missingId;
      }

      id = R.id.tv_box_time7;
      TextView tvBoxTime7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime7 == null) {
        break missingId;
      }

      id = R.id.tv_box_time8;
      TextView tvBoxTime8 = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxTime8 == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_rank_name1;
      TextView tvRankName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name2;
      TextView tvRankName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_name3;
      TextView tvRankName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_win_diamonds1;
      TextView tvRankWinDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankWinDiamonds1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_win_diamonds2;
      TextView tvRankWinDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankWinDiamonds2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_win_diamonds3;
      TextView tvRankWinDiamonds3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankWinDiamonds3 == null) {
        break missingId;
      }

      id = R.id.tv_reward_timer;
      TextView tvRewardTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTimer == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvWinDiamonds;
      TextView tvWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogGameGreedyBoxBinding((LinearLayout) rootView, flAnim, flBg, flReward, ivBird,
          ivBox1, ivBox2, ivBox3, ivBox4, ivBox5, ivBox6, ivBox7, ivBox8, ivBoxFinger1,
          ivBoxFinger2, ivBoxFinger3, ivBoxFinger4, ivBoxFinger5, ivBoxFinger6, ivBoxFinger7,
          ivBoxFinger8, ivBoxFire1, ivBoxFire2, ivBoxFire3, ivBoxFire4, ivBoxFire5, ivBoxFire6,
          ivBoxFire7, ivBoxFire8, ivBoxHint1, ivBoxHint2, ivBoxHint3, ivBoxHint4, ivBoxHint5,
          ivBoxHint6, ivBoxHint7, ivBoxHint8, ivBoxHintTime1, ivBoxHintTime2, ivBoxHintTime3,
          ivBoxHintTime4, ivBoxHintTime5, ivBoxHintTime6, ivBoxHintTime7, ivBoxHintTime8, ivChicken,
          ivClose, ivCupRank, ivPlayers, ivQuestion, ivRankHead1, ivRankHead2, ivRankHead3,
          ivRecord, ivRewardCar, ivRewardCarBg, ivVoice, llBirdHint, llChickenHint, llHintLeft,
          llHintRight, llRets, llReward1, llReward2, llReward3, rvBoxResultList, rvGameList,
          tvBalance, tvBoxRetCount1, tvBoxRetCount2, tvBoxRetCount3, tvBoxRetCount4, tvBoxRetCount5,
          tvBoxRetCount6, tvBoxRetCount7, tvBoxRetCount8, tvBoxTime1, tvBoxTime2, tvBoxTime3,
          tvBoxTime4, tvBoxTime5, tvBoxTime6, tvBoxTime7, tvBoxTime8, tvProfit, tvRankName1,
          tvRankName2, tvRankName3, tvRankWinDiamonds1, tvRankWinDiamonds2, tvRankWinDiamonds3,
          tvRewardTimer, tvRewardTitle, tvRound, tvTimer, tvWinDiamonds, viewGameLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
