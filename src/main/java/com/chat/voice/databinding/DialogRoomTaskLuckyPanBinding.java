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
import com.chat.voice.ui.view.TitleView;
import com.chat.voice.ui.view.advertswitcher.AdvertSwitcher;

/**
 * Holds the views of dialog_room_task_lucky_pan. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class DialogRoomTaskLuckyPanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertSwitcher asRank;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llMyPoint;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  private DialogRoomTaskLuckyPanBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertSwitcher asRank, @NonNull FrameLayout flPan, @NonNull ImageView ivBg,
      @NonNull ImageView ivGo, @NonNull ImageView ivSpeak, @NonNull LinearLayout llMyPoint,
      @NonNull TitleView titleView, @NonNull TextView tvPoints, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.asRank = asRank;
    this.flPan = flPan;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.ivSpeak = ivSpeak;
    this.llMyPoint = llMyPoint;
    this.titleView = titleView;
    this.tvPoints = tvPoints;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTaskLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTaskLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_task_lucky_pan, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTaskLuckyPanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.asRank;
      AdvertSwitcher asRank = ViewBindings.findChildViewById(rootView, id);
      if (asRank == null) {
        break missingId;
      }

      id = R.id.flPan;
      FrameLayout flPan = ViewBindings.findChildViewById(rootView, id);
      if (flPan == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.llMyPoint;
      LinearLayout llMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (llMyPoint == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomTaskLuckyPanBinding((LinearLayout) rootView, asRank, flPan, ivBg, ivGo,
          ivSpeak, llMyPoint, titleView, tvPoints, tvTime1, tvTime2, tvTime3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
