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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;

/**
 * Holds the views of activity_cp. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ActivityCpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimPlayView animPlayView;

  @NonNull
  public final ConstraintLayout clTabs;

  @NonNull
  public final ConstraintLayout clTabs1;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCpGift;

  @NonNull
  public final ImageView ivCpHome;

  @NonNull
  public final ImageView ivCpHouse;

  @NonNull
  public final ImageView ivCpLeftHead;

  @NonNull
  public final ImageView ivCpLevel;

  @NonNull
  public final ImageView ivCpLock;

  @NonNull
  public final ImageView ivCpPan;

  @NonNull
  public final ImageView ivCpRightHead;

  @NonNull
  public final AnimPlayView ivHouseAnim;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llRings;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvRings;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddStory;

  @NonNull
  public final TextView tvCpCp;

  @NonNull
  public final TextView tvCpDesc;

  @NonNull
  public final TextView tvCpLeftName;

  @NonNull
  public final TextView tvCpLevel;

  @NonNull
  public final TextView tvCpRightName;

  @NonNull
  public final TextView tvCpTime;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvGifts;

  @NonNull
  public final TextView tvGifts1;

  @NonNull
  public final TextView tvGoDraw;

  @NonNull
  public final TextView tvHouseDesc;

  @NonNull
  public final TextView tvRingTitle;

  @NonNull
  public final TextView tvStories;

  @NonNull
  public final TextView tvStories1;

  @NonNull
  public final TextView tvTabSelect;

  @NonNull
  public final TextView tvTabSelect1;

  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTasks;

  @NonNull
  public final TextView tvTasks1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTabBg;

  @NonNull
  public final View viewTabBg1;

  private ActivityCpBinding(@NonNull LinearLayout rootView, @NonNull AnimPlayView animPlayView,
      @NonNull ConstraintLayout clTabs, @NonNull ConstraintLayout clTabs1,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivCpGift, @NonNull ImageView ivCpHome, @NonNull ImageView ivCpHouse,
      @NonNull ImageView ivCpLeftHead, @NonNull ImageView ivCpLevel, @NonNull ImageView ivCpLock,
      @NonNull ImageView ivCpPan, @NonNull ImageView ivCpRightHead,
      @NonNull AnimPlayView ivHouseAnim, @NonNull ImageView ivLast, @NonNull ImageView ivMore,
      @NonNull ImageView ivNext, @NonNull ImageView ivRank, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llRings, @NonNull LinearLayout llTabContent,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvRings,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddStory, @NonNull TextView tvCpCp,
      @NonNull TextView tvCpDesc, @NonNull TextView tvCpLeftName, @NonNull TextView tvCpLevel,
      @NonNull TextView tvCpRightName, @NonNull TextView tvCpTime, @NonNull TextView tvDrawCount,
      @NonNull TextView tvGifts, @NonNull TextView tvGifts1, @NonNull TextView tvGoDraw,
      @NonNull TextView tvHouseDesc, @NonNull TextView tvRingTitle, @NonNull TextView tvStories,
      @NonNull TextView tvStories1, @NonNull TextView tvTabSelect, @NonNull TextView tvTabSelect1,
      @NonNull TextView tvTabTitle, @NonNull TextView tvTaskDesc, @NonNull TextView tvTasks,
      @NonNull TextView tvTasks1, @NonNull TextView tvTitle, @NonNull View viewTabBg,
      @NonNull View viewTabBg1) {
    this.rootView = rootView;
    this.animPlayView = animPlayView;
    this.clTabs = clTabs;
    this.clTabs1 = clTabs1;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.ivCpGift = ivCpGift;
    this.ivCpHome = ivCpHome;
    this.ivCpHouse = ivCpHouse;
    this.ivCpLeftHead = ivCpLeftHead;
    this.ivCpLevel = ivCpLevel;
    this.ivCpLock = ivCpLock;
    this.ivCpPan = ivCpPan;
    this.ivCpRightHead = ivCpRightHead;
    this.ivHouseAnim = ivHouseAnim;
    this.ivLast = ivLast;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivRank = ivRank;
    this.ivReturn = ivReturn;
    this.llRings = llRings;
    this.llTabContent = llTabContent;
    this.rvList = rvList;
    this.rvRings = rvRings;
    this.scrollView = scrollView;
    this.tvAddStory = tvAddStory;
    this.tvCpCp = tvCpCp;
    this.tvCpDesc = tvCpDesc;
    this.tvCpLeftName = tvCpLeftName;
    this.tvCpLevel = tvCpLevel;
    this.tvCpRightName = tvCpRightName;
    this.tvCpTime = tvCpTime;
    this.tvDrawCount = tvDrawCount;
    this.tvGifts = tvGifts;
    this.tvGifts1 = tvGifts1;
    this.tvGoDraw = tvGoDraw;
    this.tvHouseDesc = tvHouseDesc;
    this.tvRingTitle = tvRingTitle;
    this.tvStories = tvStories;
    this.tvStories1 = tvStories1;
    this.tvTabSelect = tvTabSelect;
    this.tvTabSelect1 = tvTabSelect1;
    this.tvTabTitle = tvTabTitle;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTasks = tvTasks;
    this.tvTasks1 = tvTasks1;
    this.tvTitle = tvTitle;
    this.viewTabBg = viewTabBg;
    this.viewTabBg1 = viewTabBg1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_cp, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.animPlayView;
      AnimPlayView animPlayView = ViewBindings.findChildViewById(rootView, id);
      if (animPlayView == null) {
        break missingId;
      }

      id = R.id.clTabs;
      ConstraintLayout clTabs = ViewBindings.findChildViewById(rootView, id);
      if (clTabs == null) {
        break missingId;
      }

      id = R.id.clTabs1;
      ConstraintLayout clTabs1 = ViewBindings.findChildViewById(rootView, id);
      if (clTabs1 == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivCpGift;
      ImageView ivCpGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCpGift == null) {
        break missingId;
      }

      id = R.id.ivCpHome;
      ImageView ivCpHome = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHome == null) {
        break missingId;
      }

      id = R.id.ivCpHouse;
      ImageView ivCpHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHouse == null) {
        break missingId;
      }

      id = R.id.ivCpLeftHead;
      ImageView ivCpLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHead == null) {
        break missingId;
      }

      id = R.id.ivCpLevel;
      ImageView ivCpLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLevel == null) {
        break missingId;
      }

      id = R.id.ivCpLock;
      ImageView ivCpLock = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLock == null) {
        break missingId;
      }

      id = R.id.ivCpPan;
      ImageView ivCpPan = ViewBindings.findChildViewById(rootView, id);
      if (ivCpPan == null) {
        break missingId;
      }

      id = R.id.ivCpRightHead;
      ImageView ivCpRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHead == null) {
        break missingId;
      }

      id = R.id.ivHouseAnim;
      AnimPlayView ivHouseAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseAnim == null) {
        break missingId;
      }

      id = R.id.ivLast;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llRings;
      LinearLayout llRings = ViewBindings.findChildViewById(rootView, id);
      if (llRings == null) {
        break missingId;
      }

      id = R.id.llTabContent;
      LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvRings;
      RecyclerView rvRings = ViewBindings.findChildViewById(rootView, id);
      if (rvRings == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddStory;
      TextView tvAddStory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStory == null) {
        break missingId;
      }

      id = R.id.tvCpCp;
      TextView tvCpCp = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCp == null) {
        break missingId;
      }

      id = R.id.tvCpDesc;
      TextView tvCpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDesc == null) {
        break missingId;
      }

      id = R.id.tvCpLeftName;
      TextView tvCpLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLeftName == null) {
        break missingId;
      }

      id = R.id.tvCpLevel;
      TextView tvCpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLevel == null) {
        break missingId;
      }

      id = R.id.tvCpRightName;
      TextView tvCpRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpRightName == null) {
        break missingId;
      }

      id = R.id.tvCpTime;
      TextView tvCpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTime == null) {
        break missingId;
      }

      id = R.id.tvDrawCount;
      TextView tvDrawCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tvGifts;
      TextView tvGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts == null) {
        break missingId;
      }

      id = R.id.tvGifts1;
      TextView tvGifts1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGifts1 == null) {
        break missingId;
      }

      id = R.id.tvGoDraw;
      TextView tvGoDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDraw == null) {
        break missingId;
      }

      id = R.id.tvHouseDesc;
      TextView tvHouseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseDesc == null) {
        break missingId;
      }

      id = R.id.tvRingTitle;
      TextView tvRingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTitle == null) {
        break missingId;
      }

      id = R.id.tvStories;
      TextView tvStories = ViewBindings.findChildViewById(rootView, id);
      if (tvStories == null) {
        break missingId;
      }

      id = R.id.tvStories1;
      TextView tvStories1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStories1 == null) {
        break missingId;
      }

      id = R.id.tvTabSelect;
      TextView tvTabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSelect == null) {
        break missingId;
      }

      id = R.id.tvTabSelect1;
      TextView tvTabSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSelect1 == null) {
        break missingId;
      }

      id = R.id.tvTabTitle;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTasks;
      TextView tvTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks == null) {
        break missingId;
      }

      id = R.id.tvTasks1;
      TextView tvTasks1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTasks1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      id = R.id.viewTabBg1;
      View viewTabBg1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg1 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityCpBinding((LinearLayout) rootView, animPlayView, clTabs, clTabs1, clTitle,
          clTop, ivCpGift, ivCpHome, ivCpHouse, ivCpLeftHead, ivCpLevel, ivCpLock, ivCpPan,
          ivCpRightHead, ivHouseAnim, ivLast, ivMore, ivNext, ivRank, ivReturn, llRings,
          llTabContent, rvList, rvRings, scrollView, tvAddStory, tvCpCp, tvCpDesc, tvCpLeftName,
          tvCpLevel, tvCpRightName, tvCpTime, tvDrawCount, tvGifts, tvGifts1, tvGoDraw, tvHouseDesc,
          tvRingTitle, tvStories, tvStories1, tvTabSelect, tvTabSelect1, tvTabTitle, tvTaskDesc,
          tvTasks, tvTasks1, tvTitle, viewTabBg, viewTabBg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
