/*
 * Binds the dialog_game_level_reward_preview layout, which has one required child, an
 * AnimPlayView, under a ConstraintLayout root. Each inflate overload builds the tree, optionally
 * attaches it, and calls bind. bind returns a binding holding that view or throws a
 * NullPointerException naming its ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.AnimPlayView;
import com.chat.voice.R;

public final class DialogGameLevelRewardPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind never builds the binding without it.
   */
  @NonNull
  public final AnimPlayView ivReward;

  private DialogGameLevelRewardPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimPlayView ivReward) {
    this.rootView = rootView;
    this.ivReward = ivReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameLevelRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameLevelRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_game_level_reward_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameLevelRewardPreviewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup jump straight to the error code after it.
    missingId: {
      id = R.id.ivReward;
      AnimPlayView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      return new DialogGameLevelRewardPreviewBinding((ConstraintLayout) rootView, ivReward);
    }
    // Reached only through the single break above, so id is always R.id.ivReward here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
