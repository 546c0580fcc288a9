/*
 * Binds the activity_ring_collection layout to eight typed child views under a ConstraintLayout
 * root. inflate creates the view tree and hands it to bind. bind looks up each child by id in
 * field order and builds the binding only when all eight are found. The first absent view ends the
 * lookups, and its resource name is reported in a NullPointerException. getRoot returns the root
 * that bind received.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRingCollectionBinding implements ViewBinding {
  /**
   * Set only through the private constructor from the cast root view; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimPlayView ivAnimPlay;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCurrentRing;

  @NonNull
  public final TextView tvHistoryRing;

  @NonNull
  public final TextView tvRingCount;

  @NonNull
  public final TextView tvRingsTitle;

  @NonNull
  public final View viewTabBg;

  /**
   * Private, so instances come only from bind, which supplies every view after its null check.
   */
  private ActivityRingCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimPlayView ivAnimPlay, @NonNull RecyclerView rvList,
      @NonNull TitleView titleView, @NonNull TextView tvCurrentRing,
      @NonNull TextView tvHistoryRing, @NonNull TextView tvRingCount,
      @NonNull TextView tvRingsTitle, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.ivAnimPlay = ivAnimPlay;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvCurrentRing = tvCurrentRing;
    this.tvHistoryRing = tvHistoryRing;
    this.tvRingCount = tvRingCount;
    this.tvRingsTitle = tvRingsTitle;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, not by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R$layout.activity_ring_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingCollectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so it names the view that ended the block. For example,
    // if tvRingCount is missing, five lookups succeed, id is left at R$id.tvRingCount, and
    // tvRingsTitle and viewTabBg are not searched.
    int id;
    missingId: {
      id = R$id.ivAnimPlay;
      AnimPlayView ivAnimPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimPlay == null) {
        break missingId;
      }

      id = R$id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.tvCurrentRing;
      TextView tvCurrentRing = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentRing == null) {
        break missingId;
      }

      id = R$id.tvHistoryRing;
      TextView tvHistoryRing = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRing == null) {
        break missingId;
      }

      id = R$id.tvRingCount;
      TextView tvRingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRingCount == null) {
        break missingId;
      }

      id = R$id.tvRingsTitle;
      TextView tvRingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRingsTitle == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all eight children exist under
      // the root.
      id = R$id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, after all
      // lookups have passed.
      return new ActivityRingCollectionBinding((ConstraintLayout) rootView, ivAnimPlay, rvList,
          titleView, tvCurrentRing, tvHistoryRing, tvRingCount, tvRingsTitle, viewTabBg);
    }
    // The missing view is reported by resource name rather than by number, using the root's
    // resources, and appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
