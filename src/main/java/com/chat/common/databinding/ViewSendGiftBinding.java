package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.common.view.GiftAnimLayout;
import com.chat.common.view.RoundProgressBar;

/**
 * Holds the views of view_send_gift. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewSendGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View HsvTab;

  @NonNull
  public final RoundProgressBar comboPb;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flComboBtn;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final FrameLayout flLevelInfo;

  @NonNull
  public final FrameLayout flSendCount;

  @NonNull
  public final GiftAnimLayout llGiftAnim;

  @NonNull
  public final LinearLayout llGiftContainer;

  @NonNull
  public final LinearLayout llSelectUserView;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rvSendUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tvComboHit;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvFreeCoinCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLuckyJackPotTimer;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvSendAll;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLevel;

  @NonNull
  public final ViewPager vpAll;

  @NonNull
  public final ViewPager vpBanner;

  private ViewSendGiftBinding(@NonNull FrameLayout rootView, @NonNull View HsvTab,
      @NonNull RoundProgressBar comboPb, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flComboBtn, @NonNull FrameLayout flLevelBg,
      @NonNull FrameLayout flLevelInfo, @NonNull FrameLayout flSendCount,
      @NonNull GiftAnimLayout llGiftAnim, @NonNull LinearLayout llGiftContainer,
      @NonNull LinearLayout llSelectUserView, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llTabs, @NonNull RecyclerView rvSendUser, @NonNull RecyclerView rvUser,
      @NonNull View tabLine, @NonNull TextView tvComboHit, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvFreeCoinCount, @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc,
      @NonNull TextView tvLuckyJackPotTimer, @NonNull TextView tvPrivilege,
      @NonNull TextView tvSelectAll, @NonNull TextView tvSelectUser, @NonNull TextView tvSendAll,
      @NonNull TextView tvSendGift, @NonNull View viewBg, @NonNull View viewEmpty,
      @NonNull View viewLevel, @NonNull ViewPager vpAll, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.HsvTab = HsvTab;
    this.comboPb = comboPb;
    this.flAnim = flAnim;
    this.flComboBtn = flComboBtn;
    this.flLevelBg = flLevelBg;
    this.flLevelInfo = flLevelInfo;
    this.flSendCount = flSendCount;
    this.llGiftAnim = llGiftAnim;
    this.llGiftContainer = llGiftContainer;
    this.llSelectUserView = llSelectUserView;
    this.llSend = llSend;
    this.llTabs = llTabs;
    this.rvSendUser = rvSendUser;
    this.rvUser = rvUser;
    this.tabLine = tabLine;
    this.tvComboHit = tvComboHit;
    this.tvDiamondCount = tvDiamondCount;
    this.tvFreeCoinCount = tvFreeCoinCount;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLuckyJackPotTimer = tvLuckyJackPotTimer;
    this.tvPrivilege = tvPrivilege;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectUser = tvSelectUser;
    this.tvSendAll = tvSendAll;
    this.tvSendGift = tvSendGift;
    this.viewBg = viewBg;
    this.viewEmpty = viewEmpty;
    this.viewLevel = viewLevel;
    this.vpAll = vpAll;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_send_gift, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSendGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.HsvTab;
      View HsvTab = ViewBindings.findChildViewById(rootView, id);
      if (HsvTab == null) {
        break missingId;
      }

      id = R.id.comboPb;
      RoundProgressBar comboPb = ViewBindings.findChildViewById(rootView, id);
      if (comboPb == null) {
        break missingId;
      }

      id = R.id.flAnim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.flComboBtn;
      FrameLayout flComboBtn = ViewBindings.findChildViewById(rootView, id);
      if (flComboBtn == null) {
        break missingId;
      }

      id = R.id.flLevelBg;
      FrameLayout flLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = R.id.flLevelInfo;
      FrameLayout flLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (flLevelInfo == null) {
        break missingId;
      }

      id = R.id.flSendCount;
      FrameLayout flSendCount = ViewBindings.findChildViewById(rootView, id);
      if (flSendCount == null) {
        break missingId;
      }

      id = R.id.llGiftAnim;
      GiftAnimLayout llGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (llGiftAnim == null) {
        break missingId;
      }

      id = R.id.llGiftContainer;
      LinearLayout llGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.llSelectUserView;
      LinearLayout llSelectUserView = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUserView == null) {
        break missingId;
      }

      id = R.id.llSend;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rvSendUser;
      RecyclerView rvSendUser = ViewBindings.findChildViewById(rootView, id);
      if (rvSendUser == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tabLine;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tvComboHit;
      TextView tvComboHit = ViewBindings.findChildViewById(rootView, id);
      if (tvComboHit == null) {
        break missingId;
      }

      id = R.id.tvDiamondCount;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tvFreeCoinCount;
      TextView tvFreeCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCoinCount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLuckyJackPotTimer;
      TextView tvLuckyJackPotTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyJackPotTimer == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectUser;
      TextView tvSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tvSendAll;
      TextView tvSendAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAll == null) {
        break missingId;
      }

      id = R.id.tvSendGift;
      TextView tvSendGift = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewLevel;
      View viewLevel = ViewBindings.findChildViewById(rootView, id);
      if (viewLevel == null) {
        break missingId;
      }

      id = R.id.vpAll;
      ViewPager vpAll = ViewBindings.findChildViewById(rootView, id);
      if (vpAll == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewSendGiftBinding((FrameLayout) rootView, HsvTab, comboPb, flAnim, flComboBtn,
          flLevelBg, flLevelInfo, flSendCount, llGiftAnim, llGiftContainer, llSelectUserView,
          llSend, llTabs, rvSendUser, rvUser, tabLine, tvComboHit, tvDiamondCount, tvFreeCoinCount,
          tvLevel, tvLevelDesc, tvLuckyJackPotTimer, tvPrivilege, tvSelectAll, tvSelectUser,
          tvSendAll, tvSendGift, viewBg, viewEmpty, viewLevel, vpAll, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
