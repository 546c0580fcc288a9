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
import com.chat.voice.ui.view.FerrisWheelView;

/**
 * Holds the views of dialog_ferris_wheel. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogFerrisWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivPlayers;

  @NonNull
  public final ImageView ivRegBg;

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
  public final ImageView ivWheelRet;

  @NonNull
  public final ImageView ivWheelVoice;

  @NonNull
  public final LinearLayout llRet;

  @NonNull
  public final LinearLayout llWheelTime;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvWheelBalance;

  @NonNull
  public final TextView tvWheelRound;

  @NonNull
  public final TextView tvWheelStatus;

  @NonNull
  public final TextView tvWheelTimer;

  @NonNull
  public final View viewGameLine;

  @NonNull
  public final View viewWheel10Black;

  @NonNull
  public final View viewWheel9Black;

  @NonNull
  public final FerrisWheelView wheel1;

  @NonNull
  public final FerrisWheelView wheel2;

  @NonNull
  public final FerrisWheelView wheel3;

  @NonNull
  public final FerrisWheelView wheel4;

  @NonNull
  public final FerrisWheelView wheel5;

  @NonNull
  public final FerrisWheelView wheel6;

  @NonNull
  public final FerrisWheelView wheel7;

  @NonNull
  public final FerrisWheelView wheel8;

  private DialogFerrisWheelBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull FrameLayout flAnim, @NonNull ImageView ivPlayers, @NonNull ImageView ivRegBg,
      @NonNull ImageView ivWheel10, @NonNull ImageView ivWheel9, @NonNull ImageView ivWheelClose,
      @NonNull ImageView ivWheelCup, @NonNull ImageView ivWheelQuestion,
      @NonNull ImageView ivWheelRecord, @NonNull ImageView ivWheelRet,
      @NonNull ImageView ivWheelVoice, @NonNull LinearLayout llRet,
      @NonNull LinearLayout llWheelTime, @NonNull RecyclerView rvGameList,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvProfit, @NonNull TextView tvWheelBalance,
      @NonNull TextView tvWheelRound, @NonNull TextView tvWheelStatus,
      @NonNull TextView tvWheelTimer, @NonNull View viewGameLine, @NonNull View viewWheel10Black,
      @NonNull View viewWheel9Black, @NonNull FerrisWheelView wheel1,
      @NonNull FerrisWheelView wheel2, @NonNull FerrisWheelView wheel3,
      @NonNull FerrisWheelView wheel4, @NonNull FerrisWheelView wheel5,
      @NonNull FerrisWheelView wheel6, @NonNull FerrisWheelView wheel7,
      @NonNull FerrisWheelView wheel8) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.flAnim = flAnim;
    this.ivPlayers = ivPlayers;
    this.ivRegBg = ivRegBg;
    this.ivWheel10 = ivWheel10;
    this.ivWheel9 = ivWheel9;
    this.ivWheelClose = ivWheelClose;
    this.ivWheelCup = ivWheelCup;
    this.ivWheelQuestion = ivWheelQuestion;
    this.ivWheelRecord = ivWheelRecord;
    this.ivWheelRet = ivWheelRet;
    this.ivWheelVoice = ivWheelVoice;
    this.llRet = llRet;
    this.llWheelTime = llWheelTime;
    this.rvGameList = rvGameList;
    this.rvHistory = rvHistory;
    this.tvProfit = tvProfit;
    this.tvWheelBalance = tvWheelBalance;
    this.tvWheelRound = tvWheelRound;
    this.tvWheelStatus = tvWheelStatus;
    this.tvWheelTimer = tvWheelTimer;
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
  public static DialogFerrisWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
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

      id = R.id.ivRegBg;
      ImageView ivRegBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRegBg == null) {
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

      id = R.id.ivWheelRet;
      ImageView ivWheelRet = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelRet == null) {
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

      id = R.id.llWheelTime;
      LinearLayout llWheelTime = ViewBindings.findChildViewById(rootView, id);
      if (llWheelTime == null) {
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

      id = R.id.tvWheelTimer;
      TextView tvWheelTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelTimer == null) {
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
      FerrisWheelView wheel1 = ViewBindings.findChildViewById(rootView, id);
      if (wheel1 == null) {
        break missingId;
      }

      id = R.id.wheel2;
      FerrisWheelView wheel2 = ViewBindings.findChildViewById(rootView, id);
      if (wheel2 == null) {
        break missingId;
      }

      id = R.id.wheel3;
      FerrisWheelView wheel3 = ViewBindings.findChildViewById(rootView, id);
      if (wheel3 == null) {
        break missingId;
      }

      id = R.id.wheel4;
      FerrisWheelView wheel4 = ViewBindings.findChildViewById(rootView, id);
      if (wheel4 == null) {
        break missingId;
      }

      id = R.id.wheel5;
      FerrisWheelView wheel5 = ViewBindings.findChildViewById(rootView, id);
      if (wheel5 == null) {
        break missingId;
      }

      id = R.id.wheel6;
      FerrisWheelView wheel6 = ViewBindings.findChildViewById(rootView, id);
      if (wheel6 == null) {
        break missingId;
      }

      id = R.id.wheel7;
      FerrisWheelView wheel7 = ViewBindings.findChildViewById(rootView, id);
      if (wheel7 == null) {
        break missingId;
      }

      id = R.id.wheel8;
      FerrisWheelView wheel8 = ViewBindings.findChildViewById(rootView, id);
      if (wheel8 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogFerrisWheelBinding((LinearLayout) rootView, clBg, flAnim, ivPlayers, ivRegBg,
          ivWheel10, ivWheel9, ivWheelClose, ivWheelCup, ivWheelQuestion, ivWheelRecord, ivWheelRet,
          ivWheelVoice, llRet, llWheelTime, rvGameList, rvHistory, tvProfit, tvWheelBalance,
          tvWheelRound, tvWheelStatus, tvWheelTimer, viewGameLine, viewWheel10Black,
          viewWheel9Black, wheel1, wheel2, wheel3, wheel4, wheel5, wheel6, wheel7, wheel8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
