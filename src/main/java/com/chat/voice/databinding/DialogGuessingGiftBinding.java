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
 * Holds the views of dialog_guessing_gift. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogGuessingGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSquare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivHeadLeft;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivJoinQuestion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStartRule;

  @NonNull
  public final LinearLayout llDialogBg;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final LinearLayout llJoinContent;

  @NonNull
  public final LinearLayout llSquare;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStartContent;

  @NonNull
  public final RecyclerView rvAcceptGesture;

  @NonNull
  public final RecyclerView rvGuessGesture;

  @NonNull
  public final RecyclerView rvGuessGift;

  @NonNull
  public final RecyclerView rvSquare;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvGuessCount;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvStartGuess;

  @NonNull
  public final TextView tvStartPk;

  private DialogGuessingGiftBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSquare,
      @NonNull ImageView ivClose, @NonNull ImageView ivGift, @NonNull ImageView ivHeadLeft,
      @NonNull ImageView ivHeadRight, @NonNull ImageView ivJoinQuestion,
      @NonNull ImageView ivRecord, @NonNull ImageView ivStartRule, @NonNull LinearLayout llDialogBg,
      @NonNull LinearLayout llJoin, @NonNull LinearLayout llJoinContent,
      @NonNull LinearLayout llSquare, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llStartContent, @NonNull RecyclerView rvAcceptGesture,
      @NonNull RecyclerView rvGuessGesture, @NonNull RecyclerView rvGuessGift,
      @NonNull RecyclerView rvSquare, @NonNull TextView tvAccept, @NonNull TextView tvBalance,
      @NonNull TextView tvGuessCount, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView tvStartGuess, @NonNull TextView tvStartPk) {
    this.rootView = rootView;
    this.flSquare = flSquare;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivHeadLeft = ivHeadLeft;
    this.ivHeadRight = ivHeadRight;
    this.ivJoinQuestion = ivJoinQuestion;
    this.ivRecord = ivRecord;
    this.ivStartRule = ivStartRule;
    this.llDialogBg = llDialogBg;
    this.llJoin = llJoin;
    this.llJoinContent = llJoinContent;
    this.llSquare = llSquare;
    this.llStart = llStart;
    this.llStartContent = llStartContent;
    this.rvAcceptGesture = rvAcceptGesture;
    this.rvGuessGesture = rvGuessGesture;
    this.rvGuessGift = rvGuessGift;
    this.rvSquare = rvSquare;
    this.tvAccept = tvAccept;
    this.tvBalance = tvBalance;
    this.tvGuessCount = tvGuessCount;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvStartGuess = tvStartGuess;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_guessing_gift, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessingGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_square;
      FrameLayout flSquare = ViewBindings.findChildViewById(rootView, id);
      if (flSquare == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_head_left;
      ImageView ivHeadLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadLeft == null) {
        break missingId;
      }

      id = R.id.iv_head_right;
      ImageView ivHeadRight = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadRight == null) {
        break missingId;
      }

      id = R.id.iv_join_question;
      ImageView ivJoinQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinQuestion == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_start_rule;
      ImageView ivStartRule = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRule == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bg;
      LinearLayout llDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBg == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.ll_join_content;
      LinearLayout llJoinContent = ViewBindings.findChildViewById(rootView, id);
      if (llJoinContent == null) {
        break missingId;
      }

      id = R.id.ll_square;
      LinearLayout llSquare = ViewBindings.findChildViewById(rootView, id);
      if (llSquare == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_start_content;
      LinearLayout llStartContent = ViewBindings.findChildViewById(rootView, id);
      if (llStartContent == null) {
        break missingId;
      }

      id = R.id.rv_accept_gesture;
      RecyclerView rvAcceptGesture = ViewBindings.findChildViewById(rootView, id);
      if (rvAcceptGesture == null) {
        break missingId;
      }

      id = R.id.rv_guess_gesture;
      RecyclerView rvGuessGesture = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessGesture == null) {
        break missingId;
      }

      id = R.id.rv_guess_gift;
      RecyclerView rvGuessGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGuessGift == null) {
        break missingId;
      }

      id = R.id.rv_square;
      RecyclerView rvSquare = ViewBindings.findChildViewById(rootView, id);
      if (rvSquare == null) {
        break missingId;
      }

      id = R.id.tv_accept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_guess_count;
      TextView tvGuessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessCount == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tv_start_guess;
      TextView tvStartGuess = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGuess == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      TextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogGuessingGiftBinding((LinearLayout) rootView, flSquare, ivClose, ivGift,
          ivHeadLeft, ivHeadRight, ivJoinQuestion, ivRecord, ivStartRule, llDialogBg, llJoin,
          llJoinContent, llSquare, llStart, llStartContent, rvAcceptGesture, rvGuessGesture,
          rvGuessGift, rvSquare, tvAccept, tvBalance, tvGuessCount, tvNameLeft, tvNameRight,
          tvStartGuess, tvStartPk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
