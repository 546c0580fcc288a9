/*
 * Binds the item_club_list layout: a ConstraintLayout root whose children are a FlowLayout, two
 * images and four text views. Control flows from either inflate overload into bind, which resolves
 * each child in a fixed order and builds the binding only when all of them exist. The first failed
 * lookup ends the search and becomes a NullPointerException naming that id's resource. clItem and
 * the private root are the same view object.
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

import com.chat.common.view.FlowLayout;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemClubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * bind only locates this FlowLayout; it adds no tags, so the flow starts with whatever the
   * layout declares.
   */
  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleCount;

  private ItemClubListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FlowLayout flTags, @NonNull ImageView ivCover,
      @NonNull ImageView ivHead, @NonNull TextView tvIntroduce, @NonNull TextView tvJoin,
      @NonNull TextView tvName, @NonNull TextView tvPeopleCount) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flTags = flTags;
    this.ivCover = ivCover;
    this.ivHead = ivHead;
    this.tvIntroduce = tvIntroduce;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
    this.tvPeopleCount = tvPeopleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent is used only to size layout params. With
    // attachToParent true and a null parent, addView below throws.
    View root = inflater.inflate(R$layout.item_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the id that failed.
    missingId: {
      // clItem is taken from the root by cast, not searched for, so it can never be the missing
      // view. A non-ConstraintLayout root fails here with ClassCastException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // Lookups run in field order. If both flTags and tvPeopleCount were absent, flTags is the
      // one reported.
      id = R$id.flTags;
      FlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R$id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R$id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R$id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tvPeopleCount;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
        break missingId;
      }

      return new ItemClubListBinding((ConstraintLayout) rootView, clItem, flTags, ivCover, ivHead,
          tvIntroduce, tvJoin, tvName, tvPeopleCount);
    }
    // The resource name, of the form package:id/entry, is added to the message so the error says
    // which view the layout lacks instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
