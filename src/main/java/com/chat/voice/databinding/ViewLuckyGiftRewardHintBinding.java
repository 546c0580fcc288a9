/*
 * Binds the six child views of one layout resource, whose root is an IFrameLayout, to typed
 * fields. inflate builds the tree and passes it to bind, which resolves each child by ID and
 * throws on the first one missing, so an instance never holds a null view. One field is an
 * SVGAImageView from the SVGA player library; this class only exposes it and starts no playback.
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.IFrameLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewLuckyGiftRewardHintBinding implements ViewBinding {
  /**
   * getRoot returns this typed as IFrameLayout, so callers need no cast to use its own methods.
   */
  @NonNull
  private final IFrameLayout rootView;

  @NonNull
  public final ImageView ivLuckTimesHead;

  @NonNull
  public final ImageView ivLuckyGift;

  @NonNull
  public final ImageView ivLuckyGiftRewardBg;

  @NonNull
  public final SVGAImageView ivLuckySvg;

  @NonNull
  public final ImageView ivLuckyTimes;

  @NonNull
  public final TextView tvLuckyTxt;

  private ViewLuckyGiftRewardHintBinding(@NonNull IFrameLayout rootView,
      @NonNull ImageView ivLuckTimesHead, @NonNull ImageView ivLuckyGift,
      @NonNull ImageView ivLuckyGiftRewardBg, @NonNull SVGAImageView ivLuckySvg,
      @NonNull ImageView ivLuckyTimes, @NonNull TextView tvLuckyTxt) {
    this.rootView = rootView;
    this.ivLuckTimesHead = ivLuckTimesHead;
    this.ivLuckyGift = ivLuckyGift;
    this.ivLuckyGiftRewardBg = ivLuckyGiftRewardBg;
    this.ivLuckySvg = ivLuckySvg;
    this.ivLuckyTimes = ivLuckyTimes;
    this.tvLuckyTxt = tvLuckyTxt;
  }

  @Override
  @NonNull
  public IFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyGiftRewardHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root afterwards only when asked; passing true
   * with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewLuckyGiftRewardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_lucky_gift_reward_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six lookups in a fixed order; the ID left in id at the break belongs to the first view
   * not found, and the exception message is built from it.
   */
  @NonNull
  public static ViewLuckyGiftRewardHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.ivLuckTimesHead;
      ImageView ivLuckTimesHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckTimesHead == null) {
        break missingId;
      }

      id = R$id.ivLuckyGift;
      ImageView ivLuckyGift = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGift == null) {
        break missingId;
      }

      id = R$id.ivLuckyGiftRewardBg;
      ImageView ivLuckyGiftRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyGiftRewardBg == null) {
        break missingId;
      }

      // Because of the generic return type, a view with this ID that is not an SVGAImageView fails
      // here with ClassCastException rather than with the missing-view message.
      id = R$id.ivLuckySvg;
      SVGAImageView ivLuckySvg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckySvg == null) {
        break missingId;
      }

      id = R$id.ivLuckyTimes;
      ImageView ivLuckyTimes = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyTimes == null) {
        break missingId;
      }

      id = R$id.tvLuckyTxt;
      TextView tvLuckyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTxt == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type is
      // reported after the missing-child checks, not before them.
      return new ViewLuckyGiftRewardHintBinding((IFrameLayout) rootView, ivLuckTimesHead,
          ivLuckyGift, ivLuckyGiftRewardBg, ivLuckySvg, ivLuckyTimes, tvLuckyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
