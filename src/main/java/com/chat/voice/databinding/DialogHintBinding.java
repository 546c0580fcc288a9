/*
 * Binds the views of the dialog_hint layout to typed fields so callers can reach its close button,
 * picture, containers, reward list and reward texts without their own lookups. Both inflate
 * overloads end in bind, which finds each child by id, in a fixed order, under the given root. The
 * first id not found aborts binding with an exception naming that id, so a binding is only ever
 * built with all seven views present.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llSingleReward;

  @NonNull
  public final RecyclerView rewardRv;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardHint;

  private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llSingleReward, @NonNull RecyclerView rewardRv,
      @NonNull TextView tvReward, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.llContainer = llContainer;
    this.llSingleReward = llSingleReward;
    this.rewardRv = rewardRv;
    this.tvReward = tvReward;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; attaching,
    // when asked, happens in the next step instead.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing child view for the error message.
    int id;
    // Each lookup that returns null breaks out of this labelled block and skips the return, so the
    // code after the block runs only on failure, with id still holding the lookup that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llSingleReward;
      LinearLayout llSingleReward = ViewBindings.findChildViewById(rootView, id);
      if (llSingleReward == null) {
        break missingId;
      }

      id = R.id.rewardRv;
      RecyclerView rewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRv == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another view type throws
      // ClassCastException here.
      return new DialogHintBinding((FrameLayout) rootView, ivClose, ivPic, llContainer,
          llSingleReward, rewardRv, tvReward, tvRewardHint);
    }
    // If, say, ivClose and ivPic are found but ll_container is not, id is R.id.ll_container and
    // the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
