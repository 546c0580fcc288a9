package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;

/**
 * Holds the views of dialog_bind_email. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimPlayView animPlayView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPwd1;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvEmailErrorHint;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewBg;

  private DialogBindEmailBinding(@NonNull LinearLayout rootView, @NonNull AnimPlayView animPlayView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clReward, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull EditText etPwd1, @NonNull EditText etPwd2,
      @NonNull FrameLayout flBg, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivDiamonds, @NonNull LinearLayout llBind, @NonNull TextView tvBind,
      @NonNull TextView tvDiamonds, @NonNull TextView tvEmailErrorHint, @NonNull TextView tvRewards,
      @NonNull TextView tvSend, @NonNull View viewBg) {
    this.rootView = rootView;
    this.animPlayView = animPlayView;
    this.clBg = clBg;
    this.clReward = clReward;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.flBg = flBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivDiamonds = ivDiamonds;
    this.llBind = llBind;
    this.tvBind = tvBind;
    this.tvDiamonds = tvDiamonds;
    this.tvEmailErrorHint = tvEmailErrorHint;
    this.tvRewards = tvRewards;
    this.tvSend = tvSend;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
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

      id = R.id.clReward;
      ConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPwd1;
      EditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.flBg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDiamonds;
      ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamonds == null) {
        break missingId;
      }

      id = R.id.llBind;
      LinearLayout llBind = ViewBindings.findChildViewById(rootView, id);
      if (llBind == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvDiamonds;
      TextView tvDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds == null) {
        break missingId;
      }

      id = R.id.tvEmailErrorHint;
      TextView tvEmailErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorHint == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogBindEmailBinding((LinearLayout) rootView, animPlayView, clBg, clReward,
          etCode, etEmail, etPwd1, etPwd2, flBg, ivBg, ivClose, ivDiamonds, llBind, tvBind,
          tvDiamonds, tvEmailErrorHint, tvRewards, tvSend, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
