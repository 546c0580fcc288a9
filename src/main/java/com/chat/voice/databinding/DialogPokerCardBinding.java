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
import com.chat.voice.ui.view.PokerCardView;

/**
 * Holds the views of dialog_poker_card. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogPokerCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flPokerMoney1;

  @NonNull
  public final FrameLayout flPokerMoney2;

  @NonNull
  public final FrameLayout flPokerMoney3;

  @NonNull
  public final FrameLayout flRet1;

  @NonNull
  public final FrameLayout flRet2;

  @NonNull
  public final FrameLayout flRet3;

  @NonNull
  public final FrameLayout flRet4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRet1;

  @NonNull
  public final ImageView ivRet2;

  @NonNull
  public final ImageView ivRet3;

  @NonNull
  public final ImageView ivRet4;

  @NonNull
  public final ImageView ivWin11;

  @NonNull
  public final ImageView ivWin12;

  @NonNull
  public final ImageView ivWin13;

  @NonNull
  public final ImageView ivWin21;

  @NonNull
  public final ImageView ivWin22;

  @NonNull
  public final ImageView ivWin23;

  @NonNull
  public final ImageView ivWin31;

  @NonNull
  public final ImageView ivWin32;

  @NonNull
  public final ImageView ivWin33;

  @NonNull
  public final ImageView ivWin41;

  @NonNull
  public final ImageView ivWin42;

  @NonNull
  public final ImageView ivWin43;

  @NonNull
  public final LinearLayout llPokerA;

  @NonNull
  public final LinearLayout llPokerB;

  @NonNull
  public final LinearLayout llPokerC;

  @NonNull
  public final PokerCardView pokerA;

  @NonNull
  public final PokerCardView pokerB;

  @NonNull
  public final PokerCardView pokerC;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvJudge1;

  @NonNull
  public final TextView tvJudge2;

  @NonNull
  public final TextView tvJudge3;

  @NonNull
  public final TextView tvMineA;

  @NonNull
  public final TextView tvMineB;

  @NonNull
  public final TextView tvMineC;

  @NonNull
  public final TextView tvPokerChips1;

  @NonNull
  public final TextView tvPokerChips2;

  @NonNull
  public final TextView tvPokerChips3;

  @NonNull
  public final TextView tvRet1;

  @NonNull
  public final TextView tvRet2;

  @NonNull
  public final TextView tvRet3;

  @NonNull
  public final TextView tvRet4;

  @NonNull
  public final TextView tvRetTotal;

  @NonNull
  public final TextView tvStatusHint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View viewGameLine;

  private DialogPokerCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flPokerMoney1, @NonNull FrameLayout flPokerMoney2,
      @NonNull FrameLayout flPokerMoney3, @NonNull FrameLayout flRet1, @NonNull FrameLayout flRet2,
      @NonNull FrameLayout flRet3, @NonNull FrameLayout flRet4, @NonNull ImageView ivClose,
      @NonNull ImageView ivMusic, @NonNull ImageView ivQuestion, @NonNull ImageView ivRank,
      @NonNull ImageView ivRet1, @NonNull ImageView ivRet2, @NonNull ImageView ivRet3,
      @NonNull ImageView ivRet4, @NonNull ImageView ivWin11, @NonNull ImageView ivWin12,
      @NonNull ImageView ivWin13, @NonNull ImageView ivWin21, @NonNull ImageView ivWin22,
      @NonNull ImageView ivWin23, @NonNull ImageView ivWin31, @NonNull ImageView ivWin32,
      @NonNull ImageView ivWin33, @NonNull ImageView ivWin41, @NonNull ImageView ivWin42,
      @NonNull ImageView ivWin43, @NonNull LinearLayout llPokerA, @NonNull LinearLayout llPokerB,
      @NonNull LinearLayout llPokerC, @NonNull PokerCardView pokerA, @NonNull PokerCardView pokerB,
      @NonNull PokerCardView pokerC, @NonNull RecyclerView rvGameList,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvBalance, @NonNull TextView tvJudge1,
      @NonNull TextView tvJudge2, @NonNull TextView tvJudge3, @NonNull TextView tvMineA,
      @NonNull TextView tvMineB, @NonNull TextView tvMineC, @NonNull TextView tvPokerChips1,
      @NonNull TextView tvPokerChips2, @NonNull TextView tvPokerChips3, @NonNull TextView tvRet1,
      @NonNull TextView tvRet2, @NonNull TextView tvRet3, @NonNull TextView tvRet4,
      @NonNull TextView tvRetTotal, @NonNull TextView tvStatusHint, @NonNull TextView tvTimer,
      @NonNull View viewGameLine) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.flPokerMoney1 = flPokerMoney1;
    this.flPokerMoney2 = flPokerMoney2;
    this.flPokerMoney3 = flPokerMoney3;
    this.flRet1 = flRet1;
    this.flRet2 = flRet2;
    this.flRet3 = flRet3;
    this.flRet4 = flRet4;
    this.ivClose = ivClose;
    this.ivMusic = ivMusic;
    this.ivQuestion = ivQuestion;
    this.ivRank = ivRank;
    this.ivRet1 = ivRet1;
    this.ivRet2 = ivRet2;
    this.ivRet3 = ivRet3;
    this.ivRet4 = ivRet4;
    this.ivWin11 = ivWin11;
    this.ivWin12 = ivWin12;
    this.ivWin13 = ivWin13;
    this.ivWin21 = ivWin21;
    this.ivWin22 = ivWin22;
    this.ivWin23 = ivWin23;
    this.ivWin31 = ivWin31;
    this.ivWin32 = ivWin32;
    this.ivWin33 = ivWin33;
    this.ivWin41 = ivWin41;
    this.ivWin42 = ivWin42;
    this.ivWin43 = ivWin43;
    this.llPokerA = llPokerA;
    this.llPokerB = llPokerB;
    this.llPokerC = llPokerC;
    this.pokerA = pokerA;
    this.pokerB = pokerB;
    this.pokerC = pokerC;
    this.rvGameList = rvGameList;
    this.rvHistory = rvHistory;
    this.tvBalance = tvBalance;
    this.tvJudge1 = tvJudge1;
    this.tvJudge2 = tvJudge2;
    this.tvJudge3 = tvJudge3;
    this.tvMineA = tvMineA;
    this.tvMineB = tvMineB;
    this.tvMineC = tvMineC;
    this.tvPokerChips1 = tvPokerChips1;
    this.tvPokerChips2 = tvPokerChips2;
    this.tvPokerChips3 = tvPokerChips3;
    this.tvRet1 = tvRet1;
    this.tvRet2 = tvRet2;
    this.tvRet3 = tvRet3;
    this.tvRet4 = tvRet4;
    this.tvRetTotal = tvRetTotal;
    this.tvStatusHint = tvStatusHint;
    this.tvTimer = tvTimer;
    this.viewGameLine = viewGameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPokerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_poker_card, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPokerCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_anim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.fl_poker_money1;
      FrameLayout flPokerMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (flPokerMoney1 == null) {
        break missingId;
      }

      id = R.id.fl_poker_money2;
      FrameLayout flPokerMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (flPokerMoney2 == null) {
        break missingId;
      }

      id = R.id.fl_poker_money3;
      FrameLayout flPokerMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (flPokerMoney3 == null) {
        break missingId;
      }

      id = R.id.fl_ret1;
      FrameLayout flRet1 = ViewBindings.findChildViewById(rootView, id);
      if (flRet1 == null) {
        break missingId;
      }

      id = R.id.fl_ret2;
      FrameLayout flRet2 = ViewBindings.findChildViewById(rootView, id);
      if (flRet2 == null) {
        break missingId;
      }

      id = R.id.fl_ret3;
      FrameLayout flRet3 = ViewBindings.findChildViewById(rootView, id);
      if (flRet3 == null) {
        break missingId;
      }

      id = R.id.fl_ret4;
      FrameLayout flRet4 = ViewBindings.findChildViewById(rootView, id);
      if (flRet4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_music;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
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

      id = R.id.iv_ret1;
      ImageView ivRet1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet1 == null) {
        break missingId;
      }

      id = R.id.iv_ret2;
      ImageView ivRet2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet2 == null) {
        break missingId;
      }

      id = R.id.iv_ret3;
      ImageView ivRet3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet3 == null) {
        break missingId;
      }

      id = R.id.iv_ret4;
      ImageView ivRet4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRet4 == null) {
        break missingId;
      }

      id = R.id.iv_win11;
      ImageView ivWin11 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin11 == null) {
        break missingId;
      }

      id = R.id.iv_win12;
      ImageView ivWin12 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin12 == null) {
        break missingId;
      }

      id = R.id.iv_win13;
      ImageView ivWin13 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin13 == null) {
        break missingId;
      }

      id = R.id.iv_win21;
      ImageView ivWin21 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin21 == null) {
        break missingId;
      }

      id = R.id.iv_win22;
      ImageView ivWin22 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin22 == null) {
        break missingId;
      }

      id = R.id.iv_win23;
      ImageView ivWin23 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin23 == null) {
        break missingId;
      }

      id = R.id.iv_win31;
      ImageView ivWin31 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin31 == null) {
        break missingId;
      }

      id = R.id.iv_win32;
      ImageView ivWin32 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin32 == null) {
        break missingId;
      }

      id = R.id.iv_win33;
      ImageView ivWin33 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin33 == null) {
        break missingId;
      }

      id = R.id.iv_win41;
      ImageView ivWin41 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin41 == null) {
        break missingId;
      }

      id = R.id.iv_win42;
      ImageView ivWin42 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin42 == null) {
        break missingId;
      }

      id = R.id.iv_win43;
      ImageView ivWin43 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin43 == null) {
        break missingId;
      }

      id = R.id.ll_poker_a;
      LinearLayout llPokerA = ViewBindings.findChildViewById(rootView, id);
      if (llPokerA == null) {
        break missingId;
      }

      id = R.id.ll_poker_b;
      LinearLayout llPokerB = ViewBindings.findChildViewById(rootView, id);
      if (llPokerB == null) {
        break missingId;
      }

      id = R.id.ll_poker_c;
      LinearLayout llPokerC = ViewBindings.findChildViewById(rootView, id);
      if (llPokerC == null) {
        break missingId;
      }

      id = R.id.poker_a;
      PokerCardView pokerA = ViewBindings.findChildViewById(rootView, id);
      if (pokerA == null) {
        break missingId;
      }

      id = R.id.poker_b;
      PokerCardView pokerB = ViewBindings.findChildViewById(rootView, id);
      if (pokerB == null) {
        break missingId;
      }

      id = R.id.poker_c;
      PokerCardView pokerC = ViewBindings.findChildViewById(rootView, id);
      if (pokerC == null) {
        break missingId;
      }

      id = R.id.rv_game_list;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_judge1;
      TextView tvJudge1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJudge1 == null) {
        break missingId;
      }

      id = R.id.tv_judge2;
      TextView tvJudge2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJudge2 == null) {
        break missingId;
      }

      id = R.id.tv_judge3;
      TextView tvJudge3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJudge3 == null) {
        break missingId;
      }

      id = R.id.tv_mine_a;
      TextView tvMineA = ViewBindings.findChildViewById(rootView, id);
      if (tvMineA == null) {
        break missingId;
      }

      id = R.id.tv_mine_b;
      TextView tvMineB = ViewBindings.findChildViewById(rootView, id);
      if (tvMineB == null) {
        break missingId;
      }

      id = R.id.tv_mine_c;
      TextView tvMineC = ViewBindings.findChildViewById(rootView, id);
      if (tvMineC == null) {
        break missingId;
      }

      id = R.id.tv_poker_chips1;
      TextView tvPokerChips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerChips1 == null) {
        break missingId;
      }

      id = R.id.tv_poker_chips2;
      TextView tvPokerChips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerChips2 == null) {
        break missingId;
      }

      id = R.id.tv_poker_chips3;
      TextView tvPokerChips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPokerChips3 == null) {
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

      id = R.id.tv_ret_total;
      TextView tvRetTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRetTotal == null) {
        break missingId;
      }

      id = R.id.tv_status_hint;
      TextView tvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHint == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.viewGameLine;
      View viewGameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGameLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogPokerCardBinding((LinearLayout) rootView, flAnim, flPokerMoney1,
          flPokerMoney2, flPokerMoney3, flRet1, flRet2, flRet3, flRet4, ivClose, ivMusic,
          ivQuestion, ivRank, ivRet1, ivRet2, ivRet3, ivRet4, ivWin11, ivWin12, ivWin13, ivWin21,
          ivWin22, ivWin23, ivWin31, ivWin32, ivWin33, ivWin41, ivWin42, ivWin43, llPokerA,
          llPokerB, llPokerC, pokerA, pokerB, pokerC, rvGameList, rvHistory, tvBalance, tvJudge1,
          tvJudge2, tvJudge3, tvMineA, tvMineB, tvMineC, tvPokerChips1, tvPokerChips2,
          tvPokerChips3, tvRet1, tvRet2, tvRet3, tvRet4, tvRetTotal, tvStatusHint, tvTimer,
          viewGameLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
