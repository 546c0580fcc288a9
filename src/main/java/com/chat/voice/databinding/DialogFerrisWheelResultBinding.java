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
 * Holds the views of dialog_ferris_wheel_result. Only bind creates instances, so every field is
 * non-null once one exists.
 */
public final class DialogFerrisWheelResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLightBg;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llResultBg;

  @NonNull
  public final LinearLayout llWinList;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonDiamonds;

  private DialogFerrisWheelResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLightBg, @NonNull ImageView ivResultIcon,
      @NonNull LinearLayout llResultBg, @NonNull LinearLayout llWinList,
      @NonNull RecyclerView rvTop, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull TextView tvWonDiamonds) {
    this.rootView = rootView;
    this.ivLightBg = ivLightBg;
    this.ivResultIcon = ivResultIcon;
    this.llResultBg = llResultBg;
    this.llWinList = llWinList;
    this.rvTop = rvTop;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWonDiamonds = tvWonDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_result, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivLightBg;
      ImageView ivLightBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLightBg == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.llResultBg;
      LinearLayout llResultBg = ViewBindings.findChildViewById(rootView, id);
      if (llResultBg == null) {
        break missingId;
      }

      id = R.id.llWinList;
      LinearLayout llWinList = ViewBindings.findChildViewById(rootView, id);
      if (llWinList == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWonDiamonds;
      TextView tvWonDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWonDiamonds == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogFerrisWheelResultBinding((LinearLayout) rootView, ivLightBg, ivResultIcon,
          llResultBg, llWinList, rvTop, tvTimer, tvTitle, tvWonDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
