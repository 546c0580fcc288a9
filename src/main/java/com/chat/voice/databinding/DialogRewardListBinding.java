/*
 * Wraps the dialog_reward_list layout, giving typed access to its ConstraintLayout root and five
 * child views, one of them a StrokeTextView. inflate creates the tree and calls bind, which finds
 * each id under the root, throws naming the first one absent, and otherwise builds the binding so
 * every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class DialogRewardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Typed as StrokeTextView, so bind's lookup for this id fails with ClassCastException if the
   * layout holds a different view type there.
   */
  @NonNull
  public final StrokeTextView tvTitle;

  private DialogRewardListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull RecyclerView rvRewards, @NonNull TextView tvOk, @NonNull TextView tvSubTitle,
      @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rvRewards = rvRewards;
    this.tvOk = tvOk;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and bound; attaching
    // happens next.
    View root = inflater.inflate(R.layout.dialog_reward_list, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardListBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the error can name the id that broke out of it.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.rvRewards;
      RecyclerView rvRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRewards == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new DialogRewardListBinding((ConstraintLayout) rootView, ivBg, rvRewards, tvOk,
          tvSubTitle, tvTitle);
    }
    // A missing tvOk gives "Missing required view with ID: com.chat.voice:id/tvOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
