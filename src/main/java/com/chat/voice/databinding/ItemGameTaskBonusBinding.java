/*
 * Binds the item_game_task_bonus layout: a bonus icon, its background image, a selection image and
 * a number text inside a ConstraintLayout root. Inflate creates the view tree and always ends in
 * bind. Bind resolves the four children by ID and throws on the first one not found. Once bound,
 * the instance holds only final references, so its view set never changes.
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

public final class ItemGameTaskBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameBonusIcon;

  @NonNull
  public final ImageView ivGameBonusIconBg;

  @NonNull
  public final ImageView ivGameTaskSelect;

  @NonNull
  public final TextView tvGameTaskNum;

  private ItemGameTaskBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameBonusIcon, @NonNull ImageView ivGameBonusIconBg,
      @NonNull ImageView ivGameTaskSelect, @NonNull TextView tvGameTaskNum) {
    this.rootView = rootView;
    this.ivGameBonusIcon = ivGameBonusIcon;
    this.ivGameBonusIconBg = ivGameBonusIconBg;
    this.ivGameTaskSelect = ivGameTaskSelect;
    this.tvGameTaskNum = tvGameTaskNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the root's own layout attributes then have no parent to be
    // read against until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning this layout's root requires attachToRoot false; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_game_task_bonus, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or NullPointerException is thrown
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskBonusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.ivGameBonusIcon;
      ImageView ivGameBonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBonusIcon == null) {
        break missingId;
      }

      id = R.id.ivGameBonusIconBg;
      ImageView ivGameBonusIconBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameBonusIconBg == null) {
        break missingId;
      }

      // If this lookup fails, tvGameTaskNum is never searched and the message names
      // ivGameTaskSelect.
      id = R.id.ivGameTaskSelect;
      ImageView ivGameTaskSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGameTaskSelect == null) {
        break missingId;
      }

      id = R.id.tvGameTaskNum;
      TextView tvGameTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTaskNum == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException on this cast.
      return new ItemGameTaskBonusBinding((ConstraintLayout) rootView, ivGameBonusIcon,
          ivGameBonusIconBg, ivGameTaskSelect, tvGameTaskNum);
    }
    // getResourceName yields a package:id/name string, such as one ending in id/ivGameBonusIconBg
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
