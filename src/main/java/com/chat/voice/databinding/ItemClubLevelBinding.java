/*
 * Wraps the item_club_level layout. inflate builds the view tree, and bind looks up the three
 * required children by id. If one is missing, bind throws with the resource name of the first one
 * absent; otherwise it wraps the three children together with the root. No public field refers to
 * the root; only the private rootView behind getRoot does.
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

public final class ItemClubLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClubReward;

  @NonNull
  public final TextView tvClubReward;

  @NonNull
  public final View viewBg;

  private ItemClubLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClubReward,
      @NonNull TextView tvClubReward, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivClubReward = ivClubReward;
    this.tvClubReward = tvClubReward;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClubLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view; the parent only supplies layout
    // params. addView below attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(R$layout.item_club_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubLevelBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id still holds the id whose lookup failed, and the lines after the block
    // report it.
    missingId: {
      id = R$id.ivClubReward;
      ImageView ivClubReward = ViewBindings.findChildViewById(rootView, id);
      if (ivClubReward == null) {
        break missingId;
      }

      id = R$id.tvClubReward;
      TextView tvClubReward = ViewBindings.findChildViewById(rootView, id);
      if (tvClubReward == null) {
        break missingId;
      }

      id = R$id.viewBg;
      // viewBg is typed as a plain View, so a child of any view class with this id passes the
      // lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A non-ConstraintLayout root therefore
      // throws ClassCastException, not the missing-view error.
      return new ItemClubLevelBinding((ConstraintLayout) rootView, ivClubReward, tvClubReward,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
