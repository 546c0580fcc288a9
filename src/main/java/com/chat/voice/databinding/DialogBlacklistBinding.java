package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of dialog_blacklist. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class DialogBlacklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout blackRl;

  @NonNull
  public final RecyclerView blackRv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBg;

  private DialogBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout blackRl, @NonNull RecyclerView blackRv,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.blackRl = blackRl;
    this.blackRv = blackRv;
    this.ivClose = ivClose;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_blacklist, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlacklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.blackRl;
      SmartRefreshLayout blackRl = ViewBindings.findChildViewById(rootView, id);
      if (blackRl == null) {
        break missingId;
      }

      id = R.id.blackRv;
      RecyclerView blackRv = ViewBindings.findChildViewById(rootView, id);
      if (blackRv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogBlacklistBinding((LinearLayout) rootView, blackRl, blackRv, ivClose, llBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
