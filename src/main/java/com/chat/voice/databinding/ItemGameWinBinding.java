/*
 * Binds the item_game_win layout: three images (go, head, icon), name and value texts, and a
 * background view on a ConstraintLayout root. Inflation always funnels into bind. Bind resolves
 * the six children by ID in a fixed order and either returns an instance with every field set or
 * throws naming the first missing view. The instance shares nothing beyond these final references.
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

/**
 * Bind either sets all six public fields or throws, so none is ever null on a live instance.
 */
public final class ItemGameWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBg;

  /**
   * Private constructor; bind is the only way to build one, after every lookup has passed.
   */
  private ItemGameWinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivHead, @NonNull ImageView ivIcon, @NonNull TextView tvName,
      @NonNull TextView tvValue, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivHead = ivHead;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_win, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; for example, if ivGo, ivHead and ivIcon exist but tvName does
    // not, id stays at R.id.tvName and tvValue and viewBg are skipped.
    missingId: {
      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new ItemGameWinBinding((ConstraintLayout) rootView, ivGo, ivHead, ivIcon, tvName,
          tvValue, viewBg);
    }
    // Thrown as NullPointerException with the resource name, for example one ending in id/tvName
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
