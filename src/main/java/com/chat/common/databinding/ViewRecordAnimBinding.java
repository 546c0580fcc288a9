package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of view_record_anim. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewRecordAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnimBg;

  @NonNull
  public final SVGAImageView recordSvgAnim;

  private ViewRecordAnimBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnimBg,
      @NonNull SVGAImageView recordSvgAnim) {
    this.rootView = rootView;
    this.llAnimBg = llAnimBg;
    this.recordSvgAnim = recordSvgAnim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_record_anim, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordAnimBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ll_anim_bg;
      LinearLayout llAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (llAnimBg == null) {
        break missingId;
      }

      id = R.id.record_svg_anim;
      SVGAImageView recordSvgAnim = ViewBindings.findChildViewById(rootView, id);
      if (recordSvgAnim == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewRecordAnimBinding((LinearLayout) rootView, llAnimBg, recordSvgAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
