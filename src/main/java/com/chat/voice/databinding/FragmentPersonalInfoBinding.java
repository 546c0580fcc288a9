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
import com.chat.voice.ui.view.SoulmateView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of fragment_personal_info. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImageTabs;

  @NonNull
  public final ImageView ivClubBg;

  @NonNull
  public final ImageView ivClubCap;

  @NonNull
  public final ImageView ivClubHead;

  @NonNull
  public final SVGAImageView ivClubImg;

  @NonNull
  public final ImageView ivCpBg;

  @NonNull
  public final ImageView ivHouseLevel;

  @NonNull
  public final ImageView ivLoverHead;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivRelationQuestion;

  @NonNull
  public final ImageView ivSupporter1;

  @NonNull
  public final ImageView ivSupporter2;

  @NonNull
  public final ImageView ivSupporter3;

  @NonNull
  public final RecyclerView rvMedals;

  @NonNull
  public final SoulmateView soulmate1;

  @NonNull
  public final SoulmateView soulmate2;

  @NonNull
  public final SoulmateView soulmate3;

  @NonNull
  public final TextView tvClubId;

  @NonNull
  public final TextView tvClubMembers;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvClubRank;

  @NonNull
  public final TextView tvClubTitle;

  @NonNull
  public final TextView tvCpDays;

  @NonNull
  public final TextView tvLoverName;

  @NonNull
  public final TextView tvMedalTitle;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvRelationCount;

  @NonNull
  public final TextView tvSupporterName1;

  @NonNull
  public final TextView tvSupporterName2;

  @NonNull
  public final TextView tvSupporterName3;

  @NonNull
  public final TextView tvSupporterTitle;

  @NonNull
  public final TextView tvTitleTitle;

  private FragmentPersonalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImageTabs, @NonNull ImageView ivClubBg,
      @NonNull ImageView ivClubCap, @NonNull ImageView ivClubHead, @NonNull SVGAImageView ivClubImg,
      @NonNull ImageView ivCpBg, @NonNull ImageView ivHouseLevel, @NonNull ImageView ivLoverHead,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivRelationQuestion,
      @NonNull ImageView ivSupporter1, @NonNull ImageView ivSupporter2,
      @NonNull ImageView ivSupporter3, @NonNull RecyclerView rvMedals,
      @NonNull SoulmateView soulmate1, @NonNull SoulmateView soulmate2,
      @NonNull SoulmateView soulmate3, @NonNull TextView tvClubId, @NonNull TextView tvClubMembers,
      @NonNull TextView tvClubName, @NonNull TextView tvClubRank, @NonNull TextView tvClubTitle,
      @NonNull TextView tvCpDays, @NonNull TextView tvLoverName, @NonNull TextView tvMedalTitle,
      @NonNull TextView tvMyName, @NonNull TextView tvRelationCount,
      @NonNull TextView tvSupporterName1, @NonNull TextView tvSupporterName2,
      @NonNull TextView tvSupporterName3, @NonNull TextView tvSupporterTitle,
      @NonNull TextView tvTitleTitle) {
    this.rootView = rootView;
    this.clImageTabs = clImageTabs;
    this.ivClubBg = ivClubBg;
    this.ivClubCap = ivClubCap;
    this.ivClubHead = ivClubHead;
    this.ivClubImg = ivClubImg;
    this.ivCpBg = ivCpBg;
    this.ivHouseLevel = ivHouseLevel;
    this.ivLoverHead = ivLoverHead;
    this.ivMyHead = ivMyHead;
    this.ivRelationQuestion = ivRelationQuestion;
    this.ivSupporter1 = ivSupporter1;
    this.ivSupporter2 = ivSupporter2;
    this.ivSupporter3 = ivSupporter3;
    this.rvMedals = rvMedals;
    this.soulmate1 = soulmate1;
    this.soulmate2 = soulmate2;
    this.soulmate3 = soulmate3;
    this.tvClubId = tvClubId;
    this.tvClubMembers = tvClubMembers;
    this.tvClubName = tvClubName;
    this.tvClubRank = tvClubRank;
    this.tvClubTitle = tvClubTitle;
    this.tvCpDays = tvCpDays;
    this.tvLoverName = tvLoverName;
    this.tvMedalTitle = tvMedalTitle;
    this.tvMyName = tvMyName;
    this.tvRelationCount = tvRelationCount;
    this.tvSupporterName1 = tvSupporterName1;
    this.tvSupporterName2 = tvSupporterName2;
    this.tvSupporterName3 = tvSupporterName3;
    this.tvSupporterTitle = tvSupporterTitle;
    this.tvTitleTitle = tvTitleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.clImageTabs;
      ConstraintLayout clImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (clImageTabs == null) {
        break missingId;
      }

      id = R.id.ivClubBg;
      ImageView ivClubBg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubBg == null) {
        break missingId;
      }

      id = R.id.ivClubCap;
      ImageView ivClubCap = ViewBindings.findChildViewById(rootView, id);
      if (ivClubCap == null) {
        break missingId;
      }

      id = R.id.ivClubHead;
      ImageView ivClubHead = ViewBindings.findChildViewById(rootView, id);
      if (ivClubHead == null) {
        break missingId;
      }

      id = R.id.ivClubImg;
      SVGAImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImg == null) {
        break missingId;
      }

      id = R.id.ivCpBg;
      ImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.ivHouseLevel;
      ImageView ivHouseLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseLevel == null) {
        break missingId;
      }

      id = R.id.ivLoverHead;
      ImageView ivLoverHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoverHead == null) {
        break missingId;
      }

      id = R.id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.ivRelationQuestion;
      ImageView ivRelationQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationQuestion == null) {
        break missingId;
      }

      id = R.id.ivSupporter1;
      ImageView ivSupporter1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporter1 == null) {
        break missingId;
      }

      id = R.id.ivSupporter2;
      ImageView ivSupporter2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporter2 == null) {
        break missingId;
      }

      id = R.id.ivSupporter3;
      ImageView ivSupporter3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSupporter3 == null) {
        break missingId;
      }

      id = R.id.rvMedals;
      RecyclerView rvMedals = ViewBindings.findChildViewById(rootView, id);
      if (rvMedals == null) {
        break missingId;
      }

      id = R.id.soulmate1;
      SoulmateView soulmate1 = ViewBindings.findChildViewById(rootView, id);
      if (soulmate1 == null) {
        break missingId;
      }

      id = R.id.soulmate2;
      SoulmateView soulmate2 = ViewBindings.findChildViewById(rootView, id);
      if (soulmate2 == null) {
        break missingId;
      }

      id = R.id.soulmate3;
      SoulmateView soulmate3 = ViewBindings.findChildViewById(rootView, id);
      if (soulmate3 == null) {
        break missingId;
      }

      id = R.id.tvClubId;
      TextView tvClubId = ViewBindings.findChildViewById(rootView, id);
      if (tvClubId == null) {
        break missingId;
      }

      id = R.id.tvClubMembers;
      TextView tvClubMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvClubMembers == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvClubRank;
      TextView tvClubRank = ViewBindings.findChildViewById(rootView, id);
      if (tvClubRank == null) {
        break missingId;
      }

      id = R.id.tvClubTitle;
      TextView tvClubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClubTitle == null) {
        break missingId;
      }

      id = R.id.tvCpDays;
      TextView tvCpDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDays == null) {
        break missingId;
      }

      id = R.id.tvLoverName;
      TextView tvLoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoverName == null) {
        break missingId;
      }

      id = R.id.tvMedalTitle;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvRelationCount;
      TextView tvRelationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCount == null) {
        break missingId;
      }

      id = R.id.tvSupporterName1;
      TextView tvSupporterName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterName1 == null) {
        break missingId;
      }

      id = R.id.tvSupporterName2;
      TextView tvSupporterName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterName2 == null) {
        break missingId;
      }

      id = R.id.tvSupporterName3;
      TextView tvSupporterName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterName3 == null) {
        break missingId;
      }

      id = R.id.tvSupporterTitle;
      TextView tvSupporterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupporterTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTitle;
      TextView tvTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentPersonalInfoBinding((LinearLayout) rootView, clImageTabs, ivClubBg,
          ivClubCap, ivClubHead, ivClubImg, ivCpBg, ivHouseLevel, ivLoverHead, ivMyHead,
          ivRelationQuestion, ivSupporter1, ivSupporter2, ivSupporter3, rvMedals, soulmate1,
          soulmate2, soulmate3, tvClubId, tvClubMembers, tvClubName, tvClubRank, tvClubTitle,
          tvCpDays, tvLoverName, tvMedalTitle, tvMyName, tvRelationCount, tvSupporterName1,
          tvSupporterName2, tvSupporterName3, tvSupporterTitle, tvTitleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
