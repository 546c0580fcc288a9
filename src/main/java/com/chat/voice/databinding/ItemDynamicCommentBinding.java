/*
 * Inflates item_dynamic_comment and holds typed references to its ConstraintLayout root, one
 * ImageView and five TextViews. The root doubles as clCommentParent, and the six children are
 * found by ID in bind, which both inflate overloads call after inflating. bind only reaches the
 * private constructor once every lookup has returned a view, so none of the public fields can be
 * null on a built instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clCommentParent;

  @NonNull
  public final ImageView ivDynamicCommentHead;

  @NonNull
  public final TextView tvDynamicCommentContent;

  @NonNull
  public final TextView tvDynamicCommentName;

  @NonNull
  public final TextView tvDynamicCommentReplyHint;

  @NonNull
  public final TextView tvDynamicCommentSupport;

  @NonNull
  public final TextView tvDynamicCommentTime;

  /**
   * The constructor is private, so an instance can only be obtained from bind, either directly or
   * through inflate.
   */
  private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentParent, @NonNull ImageView ivDynamicCommentHead,
      @NonNull TextView tvDynamicCommentContent, @NonNull TextView tvDynamicCommentName,
      @NonNull TextView tvDynamicCommentReplyHint, @NonNull TextView tvDynamicCommentSupport,
      @NonNull TextView tvDynamicCommentTime) {
    this.rootView = rootView;
    this.clCommentParent = clCommentParent;
    this.ivDynamicCommentHead = ivDynamicCommentHead;
    this.tvDynamicCommentContent = tvDynamicCommentContent;
    this.tvDynamicCommentName = tvDynamicCommentName;
    this.tvDynamicCommentReplyHint = tvDynamicCommentReplyHint;
    this.tvDynamicCommentSupport = tvDynamicCommentSupport;
    this.tvDynamicCommentTime = tvDynamicCommentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is decided by the attachToParent flag below.
    // The parent still lends its layout params to the root. With attachToParent true and a null
    // parent, parent.addView throws.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one has its ID reported.
    int id;
    missingId: {
      // This is a cast, not a lookup. The root must be a ConstraintLayout, otherwise
      // ClassCastException is thrown before any child is checked.
      ConstraintLayout clCommentParent = (ConstraintLayout) rootView;

      // Each lookup overwrites id before searching, so when a break happens, id names exactly the
      // view that was not found.
      id = R.id.ivDynamicCommentHead;
      ImageView ivDynamicCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCommentHead == null) {
        break missingId;
      }

      id = R.id.tvDynamicCommentContent;
      TextView tvDynamicCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicCommentName;
      TextView tvDynamicCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentName == null) {
        break missingId;
      }

      id = R.id.tvDynamicCommentReplyHint;
      TextView tvDynamicCommentReplyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentReplyHint == null) {
        break missingId;
      }

      id = R.id.tvDynamicCommentSupport;
      TextView tvDynamicCommentSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentSupport == null) {
        break missingId;
      }

      id = R.id.tvDynamicCommentTime;
      TextView tvDynamicCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicCommentTime == null) {
        break missingId;
      }

      return new ItemDynamicCommentBinding((ConstraintLayout) rootView, clCommentParent,
          ivDynamicCommentHead, tvDynamicCommentContent, tvDynamicCommentName,
          tvDynamicCommentReplyHint, tvDynamicCommentSupport, tvDynamicCommentTime);
    }
    // Suppose the head, content and name views are found but tvDynamicCommentReplyHint is absent.
    // Then id equals R.id.tvDynamicCommentReplyHint, and the exception message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
