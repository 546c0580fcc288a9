/*
 * Binds the view_enter_room layout, whose root is the app's IFrameLayout, to typed fields holding
 * a nested IFrameLayout, three ImageViews, two TextViews and an SVGAImageView. Both inflate
 * overloads inflate detached and hand the root to bind, which looks up seven descendants in order
 * and throws a NullPointerException naming the first absent one; otherwise every field is
 * non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.IFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewEnterRoomBinding implements ViewBinding {
  @NonNull
  private final IFrameLayout rootView;

  /**
   * Found below the root, so it is a separate IFrameLayout from the one getRoot() returns.
   */
  @NonNull
  public final IFrameLayout flEnterRoot;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final ImageView ivEnterAnimBg;

  @NonNull
  public final ImageView ivEnterHead;

  @NonNull
  public final SVGAImageView svgEnterIv;

  @NonNull
  public final TextView tvEnterDesc;

  @NonNull
  public final TextView tvEnterName;

  private ViewEnterRoomBinding(@NonNull IFrameLayout rootView, @NonNull IFrameLayout flEnterRoot,
      @NonNull ImageView ivCarIcon, @NonNull ImageView ivEnterAnimBg, @NonNull ImageView ivEnterHead,
      @NonNull SVGAImageView svgEnterIv, @NonNull TextView tvEnterDesc,
      @NonNull TextView tvEnterName) {
    this.rootView = rootView;
    this.flEnterRoot = flEnterRoot;
    this.ivCarIcon = ivCarIcon;
    this.ivEnterAnimBg = ivEnterAnimBg;
    this.ivEnterHead = ivEnterHead;
    this.svgEnterIv = svgEnterIv;
    this.tvEnterDesc = tvEnterDesc;
    this.tvEnterName = tvEnterName;
  }

  @Override
  @NonNull
  public IFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; the inflate
   * itself never attaches, so bind always receives the layout's own root.
   */
  @NonNull
  public static ViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.flEnterRoot;
      IFrameLayout flEnterRoot = ViewBindings.findChildViewById(rootView, id);
      if (flEnterRoot == null) {
        break missingId;
      }

      // The field ivCarIcon and its id R.id.iv_car_icon are spelled differently, as are
      // ivEnterAnimBg, tvEnterDesc and tvEnterName; search the layout by the id.
      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.iv_enter_anim_bg;
      ImageView ivEnterAnimBg = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterAnimBg == null) {
        break missingId;
      }

      id = R.id.ivEnterHead;
      ImageView ivEnterHead = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterHead == null) {
        break missingId;
      }

      id = R.id.svgEnterIv;
      // The generic lookup casts at this assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-view exception.
      SVGAImageView svgEnterIv = ViewBindings.findChildViewById(rootView, id);
      if (svgEnterIv == null) {
        break missingId;
      }

      id = R.id.tv_enter_desc;
      TextView tvEnterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterDesc == null) {
        break missingId;
      }

      id = R.id.tv_enter_name;
      TextView tvEnterName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterName == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast throws ClassCastException unless the layout's
      // root is an IFrameLayout.
      return new ViewEnterRoomBinding((IFrameLayout) rootView, flEnterRoot, ivCarIcon, ivEnterAnimBg,
          ivEnterHead, svgEnterIv, tvEnterDesc, tvEnterName);
    }
    // id holds the first id that failed, e.g. R.id.tv_enter_desc if every earlier lookup
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
