package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of activity_setting. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFloatSwitch;

  @NonNull
  public final ImageView ivMysteriousSwitch;

  @NonNull
  public final ImageView ivNotificationSwitch;

  @NonNull
  public final ImageView ivWebViewCacheSwitch;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBlacklist;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMysterious;

  @NonNull
  public final LinearLayout llTestAdUser;

  @NonNull
  public final LinearLayout llWebViewCache;

  @NonNull
  public final View mysteriousLine;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewDot;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFloatSwitch,
      @NonNull ImageView ivMysteriousSwitch, @NonNull ImageView ivNotificationSwitch,
      @NonNull ImageView ivWebViewCacheSwitch, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llBlacklist,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMysterious, @NonNull LinearLayout llTestAdUser,
      @NonNull LinearLayout llWebViewCache, @NonNull View mysteriousLine,
      @NonNull TextView tvCacheCount, @NonNull TextView tvEmailHint, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvLogout, @NonNull TextView tvVersion, @NonNull View viewDot) {
    this.rootView = rootView;
    this.ivFloatSwitch = ivFloatSwitch;
    this.ivMysteriousSwitch = ivMysteriousSwitch;
    this.ivNotificationSwitch = ivNotificationSwitch;
    this.ivWebViewCacheSwitch = ivWebViewCacheSwitch;
    this.llAboutUs = llAboutUs;
    this.llBindEmail = llBindEmail;
    this.llBlacklist = llBlacklist;
    this.llClearCache = llClearCache;
    this.llContainer = llContainer;
    this.llFeedback = llFeedback;
    this.llLanguage = llLanguage;
    this.llMysterious = llMysterious;
    this.llTestAdUser = llTestAdUser;
    this.llWebViewCache = llWebViewCache;
    this.mysteriousLine = mysteriousLine;
    this.tvCacheCount = tvCacheCount;
    this.tvEmailHint = tvEmailHint;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLogout = tvLogout;
    this.tvVersion = tvVersion;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_float_switch;
      ImageView ivFloatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatSwitch == null) {
        break missingId;
      }

      id = R.id.iv_mysterious_switch;
      ImageView ivMysteriousSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivMysteriousSwitch == null) {
        break missingId;
      }

      id = R.id.iv_notification_switch;
      ImageView ivNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.iv_web_view_cache_switch;
      ImageView ivWebViewCacheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivWebViewCacheSwitch == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_bind_email;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.ll_blacklist;
      LinearLayout llBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (llBlacklist == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_mysterious;
      LinearLayout llMysterious = ViewBindings.findChildViewById(rootView, id);
      if (llMysterious == null) {
        break missingId;
      }

      id = R.id.ll_test_ad_user;
      LinearLayout llTestAdUser = ViewBindings.findChildViewById(rootView, id);
      if (llTestAdUser == null) {
        break missingId;
      }

      id = R.id.ll_web_view_cache;
      LinearLayout llWebViewCache = ViewBindings.findChildViewById(rootView, id);
      if (llWebViewCache == null) {
        break missingId;
      }

      id = R.id.mysterious_line;
      View mysteriousLine = ViewBindings.findChildViewById(rootView, id);
      if (mysteriousLine == null) {
        break missingId;
      }

      id = R.id.tv_cache_count;
      TextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, ivFloatSwitch, ivMysteriousSwitch,
          ivNotificationSwitch, ivWebViewCacheSwitch, llAboutUs, llBindEmail, llBlacklist,
          llClearCache, llContainer, llFeedback, llLanguage, llMysterious, llTestAdUser,
          llWebViewCache, mysteriousLine, tvCacheCount, tvEmailHint, tvEmailTitle, tvLogout,
          tvVersion, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
