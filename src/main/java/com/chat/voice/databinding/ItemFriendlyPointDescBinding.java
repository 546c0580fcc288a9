/*
 * Gives typed access to the item_friendly_point_desc layout: a ConstraintLayout root with three
 * ImageViews, two LinearLayouts, a RecyclerView, four TextViews and two plain Views. The root is
 * exposed twice, as the private rootView behind getRoot and as the public clBg. inflate creates
 * the tree unattached, optionally adds it to the parent and passes it to bind. bind checks the
 * twelve children in a fixed order and throws on the first missing one.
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

public final class ItemFriendlyPointDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by a child lookup, so
   * it can never be the reported missing view.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewItemDataBg;

  @NonNull
  public final View viewLine;

  /**
   * Receives the root twice, once as rootView and once as clBg, both coming from the same object
   * in bind.
   */
  private ItemFriendlyPointDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLevel, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvDesc, @NonNull TextView tvPoint,
      @NonNull TextView tvReward, @NonNull TextView tvTitle, @NonNull View viewItemDataBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.ivLevel = ivLevel;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rvRewards = rvRewards;
    this.tvDesc = tvDesc;
    this.tvPoint = tvPoint;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
    this.viewItemDataBg = viewItemDataBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendlyPointDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendlyPointDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent supplies layout parameters only. With attachToParent true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_friendly_point_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendlyPointDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any ID is looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // From here each ID is stored before its lookup. If both ivArrow and viewLine were missing,
      // the break would leave id at R.id.ivArrow and only that one would be named.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewItemDataBg;
      View viewItemDataBg = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDataBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in clBg.
      return new ItemFriendlyPointDescBinding((ConstraintLayout) rootView, clBg, ivArrow, ivIcon,
          ivLevel, llLeft, llRight, rvRewards, tvDesc, tvPoint, tvReward, tvTitle, viewItemDataBg,
          viewLine);
    }
    // getResourceName maps the stored ID to a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
