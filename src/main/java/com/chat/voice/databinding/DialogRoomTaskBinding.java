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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_room_task. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogRoomTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivTaskGo;

  @NonNull
  public final LinearLayout llPointBox;

  @NonNull
  public final LinearLayout llWeekPoint;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPointDetail;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvDailyTask;

  @NonNull
  public final TextView tvNewerTask;

  @NonNull
  public final TextView tvRoomMissionPoint;

  @NonNull
  public final TextView tvRoomPoints;

  @NonNull
  public final TextView tvRoomWeekMissionPoint;

  @NonNull
  public final TextView tvRoomerTask;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCenterBg;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  private DialogRoomTaskBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivClose,
      @NonNull ImageView ivReturn, @NonNull ImageView ivTaskGo, @NonNull LinearLayout llPointBox,
      @NonNull LinearLayout llWeekPoint, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPointDetail, @NonNull RecyclerView rvTask,
      @NonNull TextView tvDailyTask, @NonNull TextView tvNewerTask,
      @NonNull TextView tvRoomMissionPoint, @NonNull TextView tvRoomPoints,
      @NonNull TextView tvRoomWeekMissionPoint, @NonNull TextView tvRoomerTask,
      @NonNull TextView tvTitle, @NonNull View viewCenterBg, @NonNull View viewProgress,
      @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.coordinatorLayout = coordinatorLayout;
    this.ivClose = ivClose;
    this.ivReturn = ivReturn;
    this.ivTaskGo = ivTaskGo;
    this.llPointBox = llPointBox;
    this.llWeekPoint = llWeekPoint;
    this.refreshLayout = refreshLayout;
    this.rvPointDetail = rvPointDetail;
    this.rvTask = rvTask;
    this.tvDailyTask = tvDailyTask;
    this.tvNewerTask = tvNewerTask;
    this.tvRoomMissionPoint = tvRoomMissionPoint;
    this.tvRoomPoints = tvRoomPoints;
    this.tvRoomWeekMissionPoint = tvRoomWeekMissionPoint;
    this.tvRoomerTask = tvRoomerTask;
    this.tvTitle = tvTitle;
    this.viewCenterBg = viewCenterBg;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_room_task, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clBg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivTaskGo;
      ImageView ivTaskGo = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGo == null) {
        break missingId;
      }

      id = R.id.llPointBox;
      LinearLayout llPointBox = ViewBindings.findChildViewById(rootView, id);
      if (llPointBox == null) {
        break missingId;
      }

      id = R.id.llWeekPoint;
      LinearLayout llWeekPoint = ViewBindings.findChildViewById(rootView, id);
      if (llWeekPoint == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPointDetail;
      RecyclerView rvPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPointDetail == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvDailyTask;
      TextView tvDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyTask == null) {
        break missingId;
      }

      id = R.id.tvNewerTask;
      TextView tvNewerTask = ViewBindings.findChildViewById(rootView, id);
      if (tvNewerTask == null) {
        break missingId;
      }

      id = R.id.tvRoomMissionPoint;
      TextView tvRoomMissionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMissionPoint == null) {
        break missingId;
      }

      id = R.id.tvRoomPoints;
      TextView tvRoomPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomPoints == null) {
        break missingId;
      }

      id = R.id.tvRoomWeekMissionPoint;
      TextView tvRoomWeekMissionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomWeekMissionPoint == null) {
        break missingId;
      }

      id = R.id.tvRoomerTask;
      TextView tvRoomerTask = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomerTask == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCenterBg;
      View viewCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterBg == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogRoomTaskBinding((LinearLayout) rootView, clBg, coordinatorLayout, ivClose,
          ivReturn, ivTaskGo, llPointBox, llWeekPoint, refreshLayout, rvPointDetail, rvTask,
          tvDailyTask, tvNewerTask, tvRoomMissionPoint, tvRoomPoints, tvRoomWeekMissionPoint,
          tvRoomerTask, tvTitle, viewCenterBg, viewProgress, viewProgressBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
