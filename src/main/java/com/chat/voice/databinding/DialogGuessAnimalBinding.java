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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.GuessAnimalWheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_guess_animal. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogGuessAnimalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout clRankRecord;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivPlayers;

  @NonNull
  public final ImageView ivRankClose;

  @NonNull
  public final ImageView ivTimer1;

  @NonNull
  public final ImageView ivTimer2;

  @NonNull
  public final ImageView ivWheel10;

  @NonNull
  public final ImageView ivWheel9;

  @NonNull
  public final ImageView ivWheelClose;

  @NonNull
  public final ImageView ivWheelCup;

  @NonNull
  public final ImageView ivWheelQuestion;

  @NonNull
  public final ImageView ivWheelRecord;

  @NonNull
  public final ImageView ivWheelVoice;

  @NonNull
  public final LinearLayout llRet;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitBg;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWheelBalance;

  @NonNull
  public final TextView tvWheelRound;

  @NonNull
  public final TextView tvWheelStatus;

  @NonNull
  public final View viewGameLine;

  @NonNull
  public final View viewWheel10Black;

  @NonNull
  public final View viewWheel9Black;

  @NonNull
  public final GuessAnimalWheelView wheel1;

  @NonNull
  public final GuessAnimalWheelView wheel2;

  @NonNull
  public final GuessAnimalWheelView wheel3;

  @NonNull
  public final GuessAnimalWheelView wheel4;

  @NonNull
  public final GuessAnimalWheelView wheel5;

  @NonNull
  public final GuessAnimalWheelView wheel6;

  @NonNull
  public final GuessAnimalWheelView wheel7;

  @NonNull
  public final GuessAnimalWheelView wheel8;

  private DialogGuessAnimalBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem,
      @NonNull ConstraintLayout clRankRecord, @NonNull FrameLayout flAnim,
      @NonNull ImageView ivPlayers, @NonNull ImageView ivRankClose, @NonNull ImageView ivTimer1,
      @NonNull ImageView ivTimer2, @NonNull ImageView ivWheel10, @NonNull ImageView ivWheel9,
      @NonNull ImageView ivWheelClose, @NonNull ImageView ivWheelCup,
      @NonNull ImageView ivWheelQuestion, @NonNull ImageView ivWheelRecord,
      @NonNull ImageView ivWheelVoice, @NonNull LinearLayout llRet,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvGameList, @NonNull RecyclerView rvHistory, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitBg, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull TextView tvWheelBalance, @NonNull TextView tvWheelRound,
      @NonNull TextView tvWheelStatus, @NonNull View viewGameLine, @NonNull View viewWheel10Black,
      @NonNull View viewWheel9Black, @NonNull GuessAnimalWheelView wheel1,
      @NonNull GuessAnimalWheelView wheel2, @NonNull GuessAnimalWheelView wheel3,
      @NonNull GuessAnimalWheelView wheel4, @NonNull GuessAnimalWheelView wheel5,
      @NonNull GuessAnimalWheelView wheel6, @NonNull GuessAnimalWheelView wheel7,
      @NonNull GuessAnimalWheelView wheel8) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.clRankRecord = clRankRecord;
    this.flAnim = flAnim;
    this.ivPlayers = ivPlayers;
    this.ivRankClose = ivRankClose;
    this.ivTimer1 = ivTimer1;
    this.ivTimer2 = ivTimer2;
    this.ivWheel10 = ivWheel10;
    this.ivWheel9 = ivWheel9;
    this.ivWheelClose = ivWheelClose;
    this.ivWheelCup = ivWheelCup;
    this.ivWheelQuestion = ivWheelQuestion;
    this.ivWheelRecord = ivWheelRecord;
    this.ivWheelVoice = ivWheelVoice;
    this.llRet = llRet;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rvGameList = rvGameList;
    this.rvHistory = rvHistory;
    this.tvProfit = tvProfit;
    this.tvProfitBg = tvProfitBg;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvWheelBalance = tvWheelBalance;
    this.tvWheelRound = tvWheelRound;
    this.tvWheelStatus = tvWheelStatus;
    this.viewGameLine = viewGameLine;
    this.viewWheel10Black = viewWheel10Black;
    this.viewWheel9Black = viewWheel9Black;
    this.wheel1 = wheel1;
    this.wheel2 = wheel2;
    this.wheel3 = wheel3;
    this.wheel4 = wheel4;
    this.wheel5 = wheel5;
    this.wheel6 = wheel6;
    this.wheel7 = wheel7;
    this.wheel8 = wheel8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessAnimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessAnimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_guess_animal, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessAnimalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clItem;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.clRankRecord;
      ConstraintLayout clRankRecord = ViewBindings.findChildViewById(rootView, id);
      if (clRankRecord == null) {
        break missingId;
      }

      id = R.id.flAnim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.ivPlayers;
      ImageView ivPlayers = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayers == null) {
        break missingId;
      }

      id = R.id.ivRankClose;
      ImageView ivRankClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRankClose == null) {
        break missingId;
      }

      id = R.id.ivTimer1;
      ImageView ivTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer1 == null) {
        break missingId;
      }

      id = R.id.ivTimer2;
      ImageView ivTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer2 == null) {
        break missingId;
      }

      id = R.id.ivWheel10;
      ImageView ivWheel10 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheel10 == null) {
        break missingId;
      }

      id = R.id.ivWheel9;
      ImageView ivWheel9 = ViewBindings.findChildViewById(rootView, id);
      if (ivWheel9 == null) {
        break missingId;
      }

      id = R.id.ivWheelClose;
      ImageView ivWheelClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelClose == null) {
        break missingId;
      }

      id = R.id.ivWheelCup;
      ImageView ivWheelCup = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelCup == null) {
        break missingId;
      }

      id = R.id.ivWheelQuestion;
      ImageView ivWheelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelQuestion == null) {
        break missingId;
      }

      id = R.id.ivWheelRecord;
      ImageView ivWheelRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelRecord == null) {
        break missingId;
      }

      id = R.id.ivWheelVoice;
      ImageView ivWheelVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelVoice == null) {
        break missingId;
      }

      id = R.id.llRet;
      LinearLayout llRet = ViewBindings.findChildViewById(rootView, id);
      if (llRet == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitBg;
      TextView tvProfitBg = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitBg == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWheelBalance;
      TextView tvWheelBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelBalance == null) {
        break missingId;
      }

      id = R.id.tvWheelRound;
      TextView tvWheelRound = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelRound == null) {
        break missingId;
      }

      id = R.id.tvWheelStatus;
      TextView tvWheelStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelStatus == null) {
        break missingId;
      }

      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      id = R.id.viewWheel10Black;
      View viewWheel10Black = ViewBindings.findChildViewById(rootView, id);
      if (viewWheel10Black == null) {
        break missingId;
      }

      id = R.id.viewWheel9Black;
      View viewWheel9Black = ViewBindings.findChildViewById(rootView, id);
      if (viewWheel9Black == null) {
        break missingId;
      }

      id = R.id.wheel1;
      GuessAnimalWheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      GuessAnimalWheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      GuessAnimalWheelView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      id = R.id.wheel4;
      GuessAnimalWheelView wheel4 = ViewBindings.findChildViewById(rootView, id);
      if (wheel4 == null) {
        break missingId;
      }

      id = R.id.wheel5;
      GuessAnimalWheelView wheel5 = ViewBindings.findChildViewById(rootView, id);
      if (wheel5 == null) {
        break missingId;
      }

      id = R.id.wheel6;
      GuessAnimalWheelView wheel6 = ViewBindings.findChildViewById(rootView, id);
      if (wheel6 == null) {
        break missingId;
      }

      id = R.id.wheel7;
      GuessAnimalWheelView wheel7 = ViewBindings.findChildViewById(rootView, id);
      if (wheel7 == null) {
        break missingId;
      }

      id = R.id.wheel8;
      GuessAnimalWheelView wheel8 = ViewBindings.findChildViewById(rootView, id);
      if (wheel8 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogGuessAnimalBinding((LinearLayout) rootView, clItem, clRankRecord, flAnim,
          ivPlayers, ivRankClose, ivTimer1, ivTimer2, ivWheel10, ivWheel9, ivWheelClose, ivWheelCup,
          ivWheelQuestion, ivWheelRecord, ivWheelVoice, llRet, recycleView, refreshLayout,
          rvGameList, rvHistory, tvProfit, tvProfitBg, tvRule, tvTitle, tvWheelBalance,
          tvWheelRound, tvWheelStatus, viewGameLine, viewWheel10Black, viewWheel9Black, wheel1,
          wheel2, wheel3, wheel4, wheel5, wheel6, wheel7, wheel8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
