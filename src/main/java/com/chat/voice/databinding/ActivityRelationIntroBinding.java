/*
 * Binds the activity_relation_intro layout to ten typed child views under a ConstraintLayout root.
 * inflate produces the tree, and bind resolves each child by id in declaration order. The binding
 * is constructed only when all ten children are present. Otherwise the first absent id is reported
 * by name in a NullPointerException, and later views are not searched.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;

public final class ActivityRelationIntroBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivTabRight;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private, so every instance comes from bind, after each of the ten arguments has been checked
   * for null.
   */
  private ActivityRelationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLeft1, @NonNull ImageView ivLogo,
      @NonNull ImageView ivRight1, @NonNull ImageView ivTabRight, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llContent, @NonNull TitleView titleView, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivLeft1 = ivLeft1;
    this.ivLogo = ivLogo;
    this.ivRight1 = ivRight1;
    this.ivTabRight = ivTabRight;
    this.ivTopBg = ivTopBg;
    this.llContent = llContent;
    this.titleView = titleView;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView is called separately when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R$layout.activity_relation_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationIntroBinding bind(@NonNull View rootView) {
    // id always holds the id of the current lookup. For example, with ivLogo missing, ivLeft and
    // ivLeft1 are checked first, then the break leaves id at R$id.ivLogo.
    int id;
    missingId: {
      id = R$id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R$id.ivLeft1;
      ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R$id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R$id.ivRight1;
      ImageView ivRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R$id.ivTabRight;
      ImageView ivTabRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTabRight == null) {
        break missingId;
      }

      id = R$id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R$id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The order of these checks only decides which id is reported when several views are
      // missing; all ten are required either way.
      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      // This is the final check, so getting past it means every child lookup returned a view.
      id = R$id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityRelationIntroBinding((ConstraintLayout) rootView, ivLeft, ivLeft1, ivLogo,
          ivRight1, ivTabRight, ivTopBg, llContent, titleView, tvLeftTitle, tvRightTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended after
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
