/*
 * Wraps the dialog_recharge_bag layout so callers get typed references to its root and seventeen
 * child views instead of looking each one up by id. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves every child id under the root, throws at the first one it
 * cannot find, and otherwise hands all views to the private constructor. A binding therefore
 * exists only when every listed view is present, which is why each public field can be final and
 * non-null.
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

public final class DialogRechargeBagBinding implements ViewBinding {
  /**
   * Held as the ConstraintLayout that bind casts the root to, so getRoot can return it with that
   * type; private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a lookup that bind already
   * checked against null, so callers can use these views without null checks.
   */
  @NonNull
  public final ConstraintLayout clPayTypeBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llGoPay;

  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvMoreTypes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewRvBg;

  /**
   * Private so bind is the only way to build a binding, and bind only calls this after every
   * argument has been found in the layout.
   */
  private DialogRechargeBagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPayTypeBg, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivTitle, @NonNull ImageView ivType, @NonNull LinearLayout llGoPay,
      @NonNull LinearLayout llTags, @NonNull RecyclerView rvPayType,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvMoreTypes, @NonNull TextView tvName,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvRewardHint,
      @NonNull View viewBg, @NonNull View viewClick, @NonNull View viewRvBg) {
    this.rootView = rootView;
    this.clPayTypeBg = clPayTypeBg;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.ivType = ivType;
    this.llGoPay = llGoPay;
    this.llTags = llTags;
    this.rvPayType = rvPayType;
    this.rvRewards = rvRewards;
    this.tvMoreTypes = tvMoreTypes;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRewardHint = tvRewardHint;
    this.viewBg = viewBg;
    this.viewClick = viewClick;
    this.viewRvBg = viewRvBg;
  }

  /**
   * Returns the exact root passed to bind, the top of the tree that every field belongs to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's own layout_ attributes are not resolved against
   * any container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialogRechargeBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout parameters; with true, LayoutInflater would return the parent instead of the
    // inflated root and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_recharge_bag, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException, so callers asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBagBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found, which the error below reports.
    int id;
    // Each step stores its id before looking it up and breaks out on null; this order decides
    // which id is reported when several are missing, e.g. with both ivClose and tvPrice absent
    // only ivClose is named.
    missingId: {
      id = R.id.clPayTypeBg;
      ConstraintLayout clPayTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (clPayTypeBg == null) {
        break missingId;
      }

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

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llGoPay;
      LinearLayout llGoPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoPay == null) {
        break missingId;
      }

      id = R.id.llTags;
      LinearLayout llTags = ViewBindings.findChildViewById(rootView, id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvMoreTypes;
      TextView tvMoreTypes = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreTypes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.viewRvBg;
      View viewRvBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRvBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new DialogRechargeBagBinding((ConstraintLayout) rootView, clPayTypeBg, ivBg, ivClose,
          ivTitle, ivType, llGoPay, llTags, rvPayType, rvRewards, tvMoreTypes, tvName, tvOldPrice,
          tvPrice, tvRewardHint, viewBg, viewClick, viewRvBg);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing ivClose the message reads "Missing required view with ID:
    // com.chat.voice:id/ivClose".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
