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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_guess_result. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogGuessResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivYanHua;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvWinStatus;

  @NonNull
  public final TextView tvWinTag;

  private DialogGuessResultBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivYanHua, @NonNull TextView tvAgain,
      @NonNull TextView tvDiamond, @NonNull TextView tvWinStatus, @NonNull TextView tvWinTag) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.ivClose = ivClose;
    this.ivYanHua = ivYanHua;
    this.tvAgain = tvAgain;
    this.tvDiamond = tvDiamond;
    this.tvWinStatus = tvWinStatus;
    this.tvWinTag = tvWinTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuessResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuessResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_guess_result, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuessResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_yan_hua;
      ImageView ivYanHua = ViewBindings.findChildViewById(rootView, id);
      if (ivYanHua == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_win_status;
      TextView tvWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStatus == null) {
        break missingId;
      }

      id = R.id.tv_win_tag;
      TextView tvWinTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWinTag == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogGuessResultBinding((LinearLayout) rootView, flBg, ivClose, ivYanHua, tvAgain,
          tvDiamond, tvWinStatus, tvWinTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
