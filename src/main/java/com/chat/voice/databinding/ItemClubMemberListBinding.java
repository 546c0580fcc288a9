/*
 * Binds the item_club_member_list layout, whose root is a ConstraintLayout holding a country flag,
 * three role and state images and two text views. inflate creates the views, optionally attaches
 * the root, and delegates to bind. bind casts the root, searches for six children one after
 * another, and either builds the binding or throws with the first missing id's resource name.
 * Because clItem is the root itself, clItem and getRoot return the same view.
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

public final class ItemClubMemberListBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as clItem, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FlagView ivCountry;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  private ItemClubMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FlagView ivCountry, @NonNull ImageView ivGender,
      @NonNull ImageView ivHead, @NonNull ImageView ivRole, @NonNull ImageView ivSelect,
      @NonNull TextView tvName, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCountry = ivCountry;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivRole = ivRole;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the new view is detached and has
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always gets false and the parent is used only
    // for layout params. The addView call below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R$layout.item_club_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubMemberListBinding bind(@NonNull View rootView) {
    int id;
    // Every id is written to id just before its lookup, so leaving this block early means id is
    // the failed one.
    missingId: {
      // The root doubles as clItem, so only six children are searched for, and a root that is not
      // a ConstraintLayout throws ClassCastException at once.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R$id.ivCountry;
      FlagView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R$id.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R$id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.ivRole;
      ImageView ivRole = ViewBindings.findChildViewById(rootView, id);
      if (ivRole == null) {
        break missingId;
      }

      // ivSelect is required like the rest; a layout without it makes bind throw after the four
      // lookups before it have passed.
      id = R$id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R$id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      return new ItemClubMemberListBinding((ConstraintLayout) rootView, clItem, ivCountry, ivGender,
          ivHead, ivRole, ivSelect, tvName, tvPoints);
    }
    // The numeric id becomes a name of the form package:id/entry, so a missing tvPoints is
    // reported by that name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
