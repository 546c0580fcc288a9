/*
 * Binds the view_game_level_info layout to public final fields. Its ConstraintLayout root holds
 * fourteen child views: five ImageViews, an SVGAImageView, two plain views and six text views.
 * Either inflate method and a direct call to bind all go through bind, which checks the children
 * one by one in field order. It builds the binding only when every one was found. Callers then
 * read and change the views through the fields, and the binding itself sets no view state.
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewGameLevelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as SVGAImageView from the SVGA player library, so the layout's view with this id has to
   * be that class or a subclass; otherwise the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView ivIconSvg;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivUnlock;

  /**
   * pbBg and pbProgress are held as plain View, so the layout may use any view class for them, and
   * callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View pbBg;

  @NonNull
  public final View pbProgress;

  @NonNull
  public final TextView tvCurrentExp;

  @NonNull
  public final TextView tvCurrentKeepDesc;

  @NonNull
  public final TextView tvGang;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvNeedExp;

  @NonNull
  public final TextView tvTotalExp;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewGameLevelInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivIcon, @NonNull SVGAImageView ivIconSvg, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivUnlock, @NonNull View pbBg,
      @NonNull View pbProgress, @NonNull TextView tvCurrentExp,
      @NonNull TextView tvCurrentKeepDesc, @NonNull TextView tvGang,
      @NonNull TextView tvLevelName, @NonNull TextView tvNeedExp, @NonNull TextView tvTotalExp) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.ivIconSvg = ivIconSvg;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivUnlock = ivUnlock;
    this.pbBg = pbBg;
    this.pbProgress = pbProgress;
    this.tvCurrentExp = tvCurrentExp;
    this.tvCurrentKeepDesc = tvCurrentKeepDesc;
    this.tvGang = tvGang;
    this.tvLevelName = tvLevelName;
    this.tvNeedExp = tvNeedExp;
    this.tvTotalExp = tvTotalExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params for the root; attaching is done
    // afterwards and then requires a non-null parent.
    View root = inflater.inflate(R$layout.view_game_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameLevelInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw with id left on the missing view. For example, if
    // ivBg and ivIcon are found but ivIconSvg is not, id equals R$id.ivIconSvg at the break, the
    // message names ivIconSvg, and the later eleven views are never searched.
    missingId: {
      id = R$id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R$id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R$id.ivIconSvg;
      // findChildViewById is generic, so its result is cast to the declared type here; a matching
      // id on a different view class fails with ClassCastException, not the missing-view
      // exception.
      SVGAImageView ivIconSvg = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSvg == null) {
        break missingId;
      }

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

      id = R$id.ivUnlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R$id.pbBg;
      View pbBg = ViewBindings.findChildViewById(rootView, id);
      if (pbBg == null) {
        break missingId;
      }

      id = R$id.pbProgress;
      View pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R$id.tvCurrentExp;
      TextView tvCurrentExp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentExp == null) {
        break missingId;
      }

      id = R$id.tvCurrentKeepDesc;
      TextView tvCurrentKeepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentKeepDesc == null) {
        break missingId;
      }

      id = R$id.tvGang;
      TextView tvGang = ViewBindings.findChildViewById(rootView, id);
      if (tvGang == null) {
        break missingId;
      }

      id = R$id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R$id.tvNeedExp;
      TextView tvNeedExp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedExp == null) {
        break missingId;
      }

      id = R$id.tvTotalExp;
      TextView tvTotalExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExp == null) {
        break missingId;
      }

      // The root cast comes last, after all fourteen lookups succeeded, and is the only place a
      // non-ConstraintLayout root is rejected.
      return new ViewGameLevelInfoBinding((ConstraintLayout) rootView, ivBg, ivIcon, ivIconSvg,
          ivLeft, ivRight, ivUnlock, pbBg, pbProgress, tvCurrentExp, tvCurrentKeepDesc, tvGang,
          tvLevelName, tvNeedExp, tvTotalExp);
    }
    // getResourceName gives the full package:type/entry name of the missing id, and it becomes
    // part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
