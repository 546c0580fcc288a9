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
 * Holds the views of item_ferris_record. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ItemFerrisRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecordResult;

  @NonNull
  public final LinearLayout llRecordMyRets;

  @NonNull
  public final TextView tvRecordRound;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvRecordValue;

  private ItemFerrisRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecordResult,
      @NonNull LinearLayout llRecordMyRets, @NonNull TextView tvRecordRound,
      @NonNull TextView tvRecordTime, @NonNull TextView tvRecordValue) {
    this.rootView = rootView;
    this.ivRecordResult = ivRecordResult;
    this.llRecordMyRets = llRecordMyRets;
    this.tvRecordRound = tvRecordRound;
    this.tvRecordTime = tvRecordTime;
    this.tvRecordValue = tvRecordValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFerrisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFerrisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_ferris_record, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFerrisRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivRecordResult;
      ImageView ivRecordResult = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordResult == null) {
        break missingId;
      }

      id = R.id.llRecordMyRets;
      LinearLayout llRecordMyRets = ViewBindings.findChildViewById(rootView, id);
      if (llRecordMyRets == null) {
        break missingId;
      }

      id = R.id.tvRecordRound;
      TextView tvRecordRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRound == null) {
        break missingId;
      }

      id = R.id.tvRecordTime;
      TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTime == null) {
        break missingId;
      }

      id = R.id.tvRecordValue;
      TextView tvRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordValue == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemFerrisRecordBinding((LinearLayout) rootView, ivRecordResult, llRecordMyRets,
          tvRecordRound, tvRecordTime, tvRecordValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
