/*
 * Holds direct references to the views of the dialog_friendly_point_rule layout. Under its
 * ConstraintLayout root, that layout has one more ConstraintLayout, an ImageView, a LinearLayout,
 * a RecyclerView and eight TextViews. Each inflate overload builds the tree and passes it to bind.
 * bind treats the root itself as clBg and then finds the other twelve children by ID in
 * declaration order. It either returns a fully populated binding or throws for the first child
 * that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogFriendlyPointRuleBinding implements ViewBinding {
  /**
   * Same object as clBg; both come from the single view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Obtained by casting the root, not by lookup, so bind has no missing-ID path for it.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clTopTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private DialogFriendlyPointRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clTopTitle,
      @NonNull ImageView ivClose, @NonNull LinearLayout llContent, @NonNull RecyclerView rvRule,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvLevel,
      @NonNull TextView tvPoints, @NonNull TextView tvPunishment, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clTopTitle = clTopTitle;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvRule = rvRule;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvLevel = tvLevel;
    this.tvPoints = tvPoints;
    this.tvPunishment = tvPunishment;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFriendlyPointRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root is detached and its layout params are not
    // built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFriendlyPointRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only shapes the layout params, and attaching
    // happens in the addView below.
    View root = inflater.inflate(R.layout.dialog_friendly_point_rule, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException; it also happens
    // before bind checks the children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFriendlyPointRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    // Each lookup stores its ID in id first, so a break leaves the missing ID there for the
    // message.
    missingId: {
      // Runs before any lookup, so a root of another type fails with ClassCastException rather
      // than a missing-ID error.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.clTopTitle;
      ConstraintLayout clTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTopTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvRule;
      RecyclerView rvRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPunishment;
      TextView tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve children were found.
      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new DialogFriendlyPointRuleBinding((ConstraintLayout) rootView, clBg, clTopTitle,
          ivClose, llContent, rvRule, tvDesc1, tvDesc2, tvLevel, tvPoints, tvPunishment, tvTitle,
          tvTitle1, tvTitle2);
    }
    // Example: with every view present except tvTitle1, the block breaks at that check with id
    // equal to R.id.tvTitle1. getResourceName then turns it into the package:type/name string that
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
