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

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;

/**
 * Holds the views of activity_lover_apply. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityLoverApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimPlayView animPlayView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivCpLeftHead;

  @NonNull
  public final ImageView ivCpRightHead;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvCpLeftName;

  @NonNull
  public final TextView tvCpRightName;

  @NonNull
  public final TextView tvLoveRings;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewContent;

  private ActivityLoverApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AnimPlayView animPlayView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView ivCpLeftHead, @NonNull ImageView ivCpRightHead,
      @NonNull RecyclerView rvGift, @NonNull TextView tvCpLeftName, @NonNull TextView tvCpRightName,
      @NonNull TextView tvLoveRings, @NonNull TextView tvSend, @NonNull View viewContent) {
    this.rootView = rootView;
    this.animPlayView = animPlayView;
    this.clBg = clBg;
    this.ivCpLeftHead = ivCpLeftHead;
    this.ivCpRightHead = ivCpRightHead;
    this.rvGift = rvGift;
    this.tvCpLeftName = tvCpLeftName;
    this.tvCpRightName = tvCpRightName;
    this.tvLoveRings = tvLoveRings;
    this.tvSend = tvSend;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoverApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoverApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_lover_apply, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoverApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.animPlayView;
      AnimPlayView animPlayView = ViewBindings.findChildViewById(rootView, id);
      if (animPlayView == null) {
        break missingId;
      }

      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.ivCpLeftHead;
      ImageView ivCpLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHead == null) {
        break missingId;
      }

      id = R.id.ivCpRightHead;
      ImageView ivCpRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHead == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tvCpLeftName;
      TextView tvCpLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLeftName == null) {
        break missingId;
      }

      id = R.id.tvCpRightName;
      TextView tvCpRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpRightName == null) {
        break missingId;
      }

      id = R.id.tvLoveRings;
      TextView tvLoveRings = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveRings == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityLoverApplyBinding((LinearLayout) rootView, animPlayView, clBg,
          ivCpLeftHead, ivCpRightHead, rvGift, tvCpLeftName, tvCpRightName, tvLoveRings, tvSend,
          viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
