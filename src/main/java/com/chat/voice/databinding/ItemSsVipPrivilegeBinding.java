/*
 * Wraps the item_ss_vip_privilege layout, giving typed access to its root ConstraintLayout and
 * four children. Each inflate overload builds the tree and calls bind. bind looks up the children
 * by id in a fixed order and throws, naming the first one missing, before any binding object
 * exists.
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

public final class ItemSsVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemApply;

  /**
   * Typed as plain View, so whatever class the layout places at this id is accepted.
   */
  @NonNull
  public final View viewItemBg;

  private ItemSsVipPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvDesc, @NonNull TextView tvItemApply,
      @NonNull View viewItemBg) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvDesc = tvDesc;
    this.tvItemApply = tvItemApply;
    this.viewItemBg = viewItemBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSsVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without layout params derived from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSsVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The addView call does that afterwards and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ss_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSsVipPrivilegeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The value of id at a break tells which child was missing. If tvDesc is absent, id is
      // R.id.tvDesc and the later two lookups never run.
      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemApply;
      TextView tvItemApply = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApply == null) {
        break missingId;
      }

      id = R.id.viewItemBg;
      View viewItemBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemBg == null) {
        break missingId;
      }

      // This cast happens only after all four lookups succeed, so a root of another class throws
      // ClassCastException here.
      return new ItemSsVipPrivilegeBinding((ConstraintLayout) rootView, ivItemIcon, tvDesc,
          tvItemApply, viewItemBg);
    }
    // The numeric id is turned into its resource name so the exception text identifies the view in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
