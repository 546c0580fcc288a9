package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of dialog_rocket_open_reward. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class DialogRocketOpenRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCryFace;

  @NonNull
  public final ImageView ivDeLeft;

  @NonNull
  public final ImageView ivDeRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvBetterLuck;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvMoreRank;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinningUser;

  private DialogRocketOpenRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCryFace, @NonNull ImageView ivDeLeft, @NonNull ImageView ivDeRight,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvRewards, @NonNull TextView tvBetterLuck,
      @NonNull TextView tvCongratulations, @NonNull TextView tvMoreRank, @NonNull TextView tvTitle,
      @NonNull TextView tvWinningUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCryFace = ivCryFace;
    this.ivDeLeft = ivDeLeft;
    this.ivDeRight = ivDeRight;
    this.rvList = rvList;
    this.rvRewards = rvRewards;
    this.tvBetterLuck = tvBetterLuck;
    this.tvCongratulations = tvCongratulations;
    this.tvMoreRank = tvMoreRank;
    this.tvTitle = tvTitle;
    this.tvWinningUser = tvWinningUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRocketOpenRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRocketOpenRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_rocket_open_reward, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRocketOpenRewardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCryFace;
      ImageView ivCryFace = ViewBindings.findChildViewById(rootView, id);
      if (ivCryFace == null) {
        break missingId;
      }

      id = R.id.ivDeLeft;
      ImageView ivDeLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDeLeft == null) {
        break missingId;
      }

      id = R.id.ivDeRight;
      ImageView ivDeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDeRight == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvBetterLuck;
      TextView tvBetterLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvBetterLuck == null) {
        break missingId;
      }

      id = R.id.tvCongratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tvMoreRank;
      TextView tvMoreRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRank == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWinningUser;
      TextView tvWinningUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningUser == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRocketOpenRewardBinding((LinearLayout) rootView, ivClose, ivCryFace,
          ivDeLeft, ivDeRight, rvList, rvRewards, tvBetterLuck, tvCongratulations, tvMoreRank,
          tvTitle, tvWinningUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
