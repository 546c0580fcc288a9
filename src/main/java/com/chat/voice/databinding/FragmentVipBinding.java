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
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of fragment_vip. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class FragmentVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView ivCardBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final MagicIndicator magicTab;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceHint;

  @NonNull
  public final TextView tvPrivilegeCount;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBtnBg;

  @NonNull
  public final View viewContent;

  private FragmentVipBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView ivCardBg,
      @NonNull ImageView ivHead, @NonNull SVGAImageView ivHeadWear,
      @NonNull MagicIndicator magicTab, @NonNull RecyclerView rvPrivilege, @NonNull TextView tvBuy,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPriceDesc,
      @NonNull TextView tvPriceHint, @NonNull TextView tvPrivilegeCount, @NonNull TextView tvSend,
      @NonNull View viewBottom, @NonNull View viewBtnBg, @NonNull View viewContent) {
    this.rootView = rootView;
    this.ivCardBg = ivCardBg;
    this.ivHead = ivHead;
    this.ivHeadWear = ivHeadWear;
    this.magicTab = magicTab;
    this.rvPrivilege = rvPrivilege;
    this.tvBuy = tvBuy;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceHint = tvPriceHint;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvSend = tvSend;
    this.viewBottom = viewBottom;
    this.viewBtnBg = viewBtnBg;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_vip, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_card_bg;
      SVGAImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.magic_tab;
      MagicIndicator magicTab = ViewBindings.findChildViewById(rootView, id);
      if (magicTab == null) {
        break missingId;
      }

      id = R.id.rv_privilege;
      RecyclerView rvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_privilege_count;
      TextView tvPrivilegeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBtnBg;
      View viewBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBtnBg == null) {
        break missingId;
      }

      id = R.id.viewContent;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentVipBinding((LinearLayout) rootView, ivCardBg, ivHead, ivHeadWear, magicTab,
          rvPrivilege, tvBuy, tvDesc, tvName, tvPriceDesc, tvPriceHint, tvPrivilegeCount, tvSend,
          viewBottom, viewBtnBg, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
