/*
 * Binds the contribute header layout, whose ConstraintLayout root holds three numbered slots of
 * the same kind, plus two tab texts and a tab background view. Each slot has a flag view, a head
 * image, a diamonds text and a name text. inflate builds the tree and passes it to bind. bind
 * takes the header container as the root itself, then resolves fifteen children by id in a fixed
 * order. It returns the holder only when every one is found and otherwise throws naming the first
 * absent id. Callers reach a slot's views through the fields sharing its number.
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
import com.chat.voice.ui.view.FlagView;

public final class ViewContributeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clHeaderView;

  /**
   * The numbers 1 to 3 pair views across kinds: ivCountry1, ivHead1, tvDiamonds1 and tvName1
   * belong to the same slot, and likewise for 2 and 3.
   */
  @NonNull
  public final FlagView ivCountry1;

  @NonNull
  public final FlagView ivCountry2;

  @NonNull
  public final FlagView ivCountry3;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final TextView tvDiamonds1;

  @NonNull
  public final TextView tvDiamonds2;

  @NonNull
  public final TextView tvDiamonds3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * The two tab texts and viewTabBg are looked up last, after all three slots.
   */
  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final View viewTabBg;

  private ViewContributeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHeaderView, @NonNull FlagView ivCountry1,
      @NonNull FlagView ivCountry2, @NonNull FlagView ivCountry3, @NonNull ImageView ivHead1,
      @NonNull ImageView ivHead2, @NonNull ImageView ivHead3, @NonNull TextView tvDiamonds1,
      @NonNull TextView tvDiamonds2, @NonNull TextView tvDiamonds3, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull View viewTabBg) {
    this.rootView = rootView;
    this.clHeaderView = clHeaderView;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.tvDiamonds1 = tvDiamonds1;
    this.tvDiamonds2 = tvDiamonds2;
    this.tvDiamonds3 = tvDiamonds3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewTabBg = viewTabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContributeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContributeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done manually below,
    // so a true flag needs a non-null parent.
    View root = inflater.inflate(R$layout.view_contribute_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContributeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header container is the root, so it is taken by cast, not found as a child. It sets no
      // id, so a root that is not a ConstraintLayout fails here with ClassCastException before any
      // lookup runs.
      ConstraintLayout clHeaderView = (ConstraintLayout) rootView;

      // Lookups go flags, heads, diamonds, names, then tabs, each in slot order 1 to 3. The first
      // null stops the search. For example, if every view up to tvDiamonds2 exists but tvDiamonds2
      // does not, id holds the tvDiamonds2 id and views later in the order are never checked.
      id = R$id.ivCountry1;
      FlagView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = R$id.ivCountry2;
      FlagView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry2 == null) {
        break missingId;
      }

      id = R$id.ivCountry3;
      FlagView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry3 == null) {
        break missingId;
      }

      id = R$id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R$id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R$id.ivHead3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R$id.tvDiamonds1;
      TextView tvDiamonds1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds1 == null) {
        break missingId;
      }

      id = R$id.tvDiamonds2;
      TextView tvDiamonds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds2 == null) {
        break missingId;
      }

      id = R$id.tvDiamonds3;
      TextView tvDiamonds3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamonds3 == null) {
        break missingId;
      }

      id = R$id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R$id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R$id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R$id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R$id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R$id.viewTabBg;
      View viewTabBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBg == null) {
        break missingId;
      }

      // rootView appears twice because the root and clHeaderView are one view.
      return new ViewContributeHeaderBinding((ConstraintLayout) rootView, clHeaderView, ivCountry1,
          ivCountry2, ivCountry3, ivHead1, ivHead2, ivHead3, tvDiamonds1, tvDiamonds2, tvDiamonds3,
          tvName1, tvName2, tvName3, tvTab1, tvTab2, viewTabBg);
    }
    // Reached only by a break, with id naming the first child the order above failed to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
