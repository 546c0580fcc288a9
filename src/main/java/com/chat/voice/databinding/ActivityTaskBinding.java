/*
 * Binds the views of the activity_task layout to typed fields. The inflate overloads create the
 * layout and pass its root to bind. bind looks up ten children by id in declaration order, stops
 * at the first one that is absent, and builds the binding from the root plus the views it found.
 * llContainer is not looked up but is the root itself, so it and getRoot return the same
 * ConstraintLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChest;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by looking up a child.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final NestedScrollView nsBg;

  @NonNull
  public final RecyclerView rvSign;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvChest;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChest, @NonNull ImageView ivTopBg,
      @NonNull ConstraintLayout llContainer, @NonNull NestedScrollView nsBg,
      @NonNull RecyclerView rvSign, @NonNull RecyclerView rvTask, @NonNull TextView tvCheck,
      @NonNull TextView tvChest, @NonNull TextView tvTask, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.clChest = clChest;
    this.ivTopBg = ivTopBg;
    this.llContainer = llContainer;
    this.nsBg = nsBg;
    this.rvSign = rvSign;
    this.rvTask = rvTask;
    this.tvCheck = tvCheck;
    this.tvChest = tvChest;
    this.tvTask = tvTask;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true the root is added afterwards with
    // addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R$layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception below names the first child that
    // was not found. For example, if clChest and ivTopBg are found but nsBg is not, id still
    // equals R$id.nsBg at the break and rvSign through view2 are never searched.
    int id;
    missingId: {
      id = R$id.clChest;
      ConstraintLayout clChest = ViewBindings.findChildViewById(rootView, id);
      if (clChest == null) {
        break missingId;
      }

      id = R$id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // No id is assigned before this step, so llContainer can never be the view named in the
      // exception. If the root is not a ConstraintLayout, the cast throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R$id.nsBg;
      NestedScrollView nsBg = ViewBindings.findChildViewById(rootView, id);
      if (nsBg == null) {
        break missingId;
      }

      id = R$id.rvSign;
      RecyclerView rvSign = ViewBindings.findChildViewById(rootView, id);
      if (rvSign == null) {
        break missingId;
      }

      id = R$id.rvTask;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R$id.tvCheck;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R$id.tvChest;
      TextView tvChest = ViewBindings.findChildViewById(rootView, id);
      if (tvChest == null) {
        break missingId;
      }

      id = R$id.tvTask;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R$id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R$id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView and llContainer both receive the same root object.
      return new ActivityTaskBinding((ConstraintLayout) rootView, clChest, ivTopBg, llContainer,
          nsBg, rvSign, rvTask, tvCheck, tvChest, tvTask, view1, view2);
    }
    // Converts the last id tried into its resource name, in the package:id/entry form, so the
    // message identifies the child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
