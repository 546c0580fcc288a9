/*
 * Binds the dialog_ss_vip_privilege_item_info layout to typed fields for an SVGA image view, a
 * description text and a background view under a ConstraintLayout root. inflate creates the tree
 * and hands it to bind. bind finds each child by id in order and breaks to one shared error path
 * on the first miss. The thrown NullPointerException names that id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogSsVipPrivilegeItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the svgaplayer SVGAImageView, so the layout must use that class or a subclass under
   * this id.
   */
  @NonNull
  public final SVGAImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  /**
   * Held as a plain View, so any view class at this id satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  private DialogSsVipPrivilegeItemInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivIcon, @NonNull TextView tvDesc, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSsVipPrivilegeItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSsVipPrivilegeItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned binding always wraps the layout's own root,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_ss_vip_privilege_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSsVipPrivilegeItemInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so the error path reports the first view
      // that is missing.
      id = R.id.ivIcon;
      SVGAImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children are found.
      return new DialogSsVipPrivilegeItemInfoBinding((ConstraintLayout) rootView, ivIcon, tvDesc,
          viewBg);
    }
    // getResourceName maps the int id back to its name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
