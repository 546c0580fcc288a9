/*
 * Wraps the dialog_relation_detail_info layout, whose root is a LinearLayout, so callers get typed
 * references to sixteen child views. The inflate overloads create the tree and delegate to bind.
 * bind looks up each id beneath the root in a fixed order, aborts with an exception naming the
 * first id it cannot find, and only then constructs the binding. Every public field is therefore
 * non-null for the life of the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRelationDetailInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot returns a LinearLayout without
   * further casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is filled exactly once in the constructor with a view bind has already
   * found, so none of them is ever null.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLevelDays;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvCpHome;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelHint;

  @NonNull
  public final TextView tvRelationCancel;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final View viewProgressBg;

  /**
   * Only bind calls this constructor, after confirming all sixteen views exist.
   */
  private DialogRelationDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llLevelDays, @NonNull RecyclerView rvRewards,
      @NonNull TextView tvCpHome, @NonNull TextView tvCurrentLevel, @NonNull TextView tvDays,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvNextLevel,
      @NonNull TextView tvNextLevelHint, @NonNull TextView tvRelationCancel,
      @NonNull View viewProgress, @NonNull View viewProgressBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.llLevelDays = llLevelDays;
    this.rvRewards = rvRewards;
    this.tvCpHome = tvCpHome;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvDays = tvDays;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelHint = tvNextLevelHint;
    this.tvRelationCancel = tvRelationCancel;
    this.viewProgress = viewProgress;
    this.viewProgressBg = viewProgressBg;
  }

  /**
   * Always returns the same root instance given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be measured against and the view
   * is left unattached for the caller to place.
   */
  @NonNull
  public static DialogRelationDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelationDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout's own root; the parent, if
    // any, is used only to build layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_relation_detail_info, parent, false);
    // Requesting attachment with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelationDetailInfoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives the break and identifies the
    // missing view.
    int id;
    // Lookups run in this order and stop at the first null, so if ivHead and tvDays were both
    // absent, the exception would name ivHead only.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llLevelDays;
      LinearLayout llLevelDays = ViewBindings.findChildViewById(rootView, id);
      if (llLevelDays == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvCpHome;
      TextView tvCpHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCpHome == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextLevel;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tvNextLevelHint;
      TextView tvNextLevelHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelHint == null) {
        break missingId;
      }

      id = R.id.tvRelationCancel;
      TextView tvRelationCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationCancel == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewProgressBg;
      View viewProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressBg == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a LinearLayout, even if all
      // children were found.
      return new DialogRelationDetailInfoBinding((LinearLayout) rootView, ivBg, ivClose, ivHead,
          ivLevel, llLevelDays, rvRewards, tvCpHome, tvCurrentLevel, tvDays, tvLevel, tvName,
          tvNextLevel, tvNextLevelHint, tvRelationCancel, viewProgress, viewProgressBg);
    }
    // Converts the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing tvDays, for example, yields "Missing required view with ID:
    // com.chat.voice:id/tvDays".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
