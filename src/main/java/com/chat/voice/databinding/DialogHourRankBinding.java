package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.chat.voice.ui.view.FlagView;

/**
 * Holds the views of dialog_hour_rank. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogHourRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMyItem;

  @NonNull
  public final ImageView ivMineHead;

  @NonNull
  public final FlagView ivMyCountry;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineValue;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewTabBg;

  private DialogHourRankBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clMyItem,
      @NonNull ImageView ivMineHead, @NonNull FlagView ivMyCountry, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rvRank, @NonNull RecyclerView rvReward, @NonNull TextView tvMineName,
      @NonNull TextView tvMineValue, @NonNull TextView tvRank, @NonNull TextView tvReward,
      @NonNull View viewBg, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.clMyItem = clMyItem;
    this.ivMineHead = ivMineHead;
    this.ivMyCountry = ivMyCountry;
    this.ivQuestion = ivQuestion;
    this.rvRank = rvRank;
    this.rvReward = rvReward;
    this.tvMineName = tvMineName;
    this.tvMineValue = tvMineValue;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.viewBg = viewBg;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_hour_rank, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourRankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clMyItem;
      ConstraintLayout clMyItem = ViewBindings.findChildViewById(rootView, id);
      if (clMyItem == null) {
        break missingId;
      }

      id = R.id.ivMineHead;
      ImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ivMyCountry;
      FlagView ivMyCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCountry == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tvMineName;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tvMineValue;
      TextView tvMineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMineValue == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogHourRankBinding((LinearLayout) rootView, clMyItem, ivMineHead, ivMyCountry,
          ivQuestion, rvRank, rvReward, tvMineName, tvMineValue, tvRank, tvReward, viewBg,
          viewTabBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
