/*
 * Binds the views of the activity_tags layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind can
 * also be called alone on a root that is already inflated. It finds each required child by id in a
 * fixed order and builds the binding through the private constructor, which sets every field once.
 * A missing child stops construction with an exception rather than leaving a null field.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;

public final class ActivityTagsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvWearTitle;

  @NonNull
  public final View vieTopBg;

  private ActivityTagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull RecyclerView rvTags, @NonNull TitleView titleView,
      @NonNull TextView tvAllTitle, @NonNull TextView tvWearTitle, @NonNull View vieTopBg) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvTags = rvTags;
    this.titleView = titleView;
    this.tvAllTitle = tvAllTitle;
    this.tvWearTitle = tvWearTitle;
    this.vieTopBg = vieTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true the root is added
    // here with addView, so parent must be non-null in that case or this throws a
    // NullPointerException.
    View root = inflater.inflate(R$layout.activity_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first
    // missing view. For example, if ivLeft through titleView are found but tvAllTitle is not, the
    // exception names tvAllTitle and no later views are searched.
    int id;
    missingId: {
      id = R$id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R$id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R$id.rvTags;
      RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.tvAllTitle;
      TextView tvAllTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R$id.tvWearTitle;
      TextView tvWearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWearTitle == null) {
        break missingId;
      }

      id = R$id.vieTopBg;
      View vieTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vieTopBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityTagsBinding((ConstraintLayout) rootView, ivLeft, ivRight, rvTags,
          titleView, tvAllTitle, tvWearTitle, vieTopBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
