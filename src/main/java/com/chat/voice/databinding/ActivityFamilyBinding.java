/*
 * Collects typed references to the fourteen views below the LinearLayout root of activity_family,
 * so code using that screen reads them as fields. Either inflate method leads into bind, and bind
 * can also be called on an existing tree. bind checks each id in a fixed order and builds the
 * immutable instance only when all of them are found; a missing id stops the binding at once with
 * an exception that names it. Every public field, including both LinearLayouts, is found by id
 * below the root, and none of them refers to the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;

public final class ActivityFamilyBinding implements ViewBinding {
  /**
   * Top of the tree; unlike the other fields, it is not searched for but taken from the view given
   * to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFamilyEdit;

  @NonNull
  public final ImageView ivFamilyRank;

  @NonNull
  public final ImageView ivFamilyRule;

  @NonNull
  public final LinearLayout llFamilyBg;

  @NonNull
  public final LinearLayout llHost;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFamilyCount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ActivityFamilyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivFamilyEdit, @NonNull ImageView ivFamilyRank,
      @NonNull ImageView ivFamilyRule, @NonNull LinearLayout llFamilyBg,
      @NonNull LinearLayout llHost, @NonNull TitleView titleView, @NonNull TextView tvAnnounce,
      @NonNull TextView tvBalance, @NonNull TextView tvFamilyCount, @NonNull TextView tvId,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivFamilyEdit = ivFamilyEdit;
    this.ivFamilyRank = ivFamilyRank;
    this.ivFamilyRule = ivFamilyRule;
    this.llFamilyBg = llFamilyBg;
    this.llHost = llHost;
    this.titleView = titleView;
    this.tvAnnounce = tvAnnounce;
    this.tvBalance = tvBalance;
    this.tvFamilyCount = tvFamilyCount;
    this.tvId = tvId;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Exposes the root that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root's layout_ attributes are not turned into layout parameters and the view is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // needs; when attaching is requested, it is done afterwards with addView.
    View root = inflater.inflate(R$layout.activity_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If every id is found but rootView is not a LinearLayout, the final cast throws
   * ClassCastException; otherwise a failure throws NullPointerException naming the first missing
   * id.
   */
  @NonNull
  public static ActivityFamilyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Example: if tv_balance is absent, id holds R$id.tv_balance when the block is left, and
    // tv_family_count through tv_withdraw are never checked.
    missingId: {
      id = R$id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R$id.ivFamilyEdit;
      ImageView ivFamilyEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyEdit == null) {
        break missingId;
      }

      id = R$id.ivFamilyRank;
      ImageView ivFamilyRank = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyRank == null) {
        break missingId;
      }

      id = R$id.ivFamilyRule;
      ImageView ivFamilyRule = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyRule == null) {
        break missingId;
      }

      id = R$id.ll_family_bg;
      // Found by id below the root rather than cast from it, so llFamilyBg is a separate view from
      // rootView.
      LinearLayout llFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (llFamilyBg == null) {
        break missingId;
      }

      id = R$id.ll_host;
      LinearLayout llHost = ViewBindings.findChildViewById(rootView, id);
      if (llHost == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R$id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R$id.tv_family_count;
      TextView tvFamilyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCount == null) {
        break missingId;
      }

      id = R$id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R$id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R$id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R$id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded; the root is cast only here, after the searches.
      return new ActivityFamilyBinding((LinearLayout) rootView, ivCover, ivFamilyEdit,
          ivFamilyRank, ivFamilyRule, llFamilyBg, llHost, titleView, tvAnnounce, tvBalance,
          tvFamilyCount, tvId, tvInvite, tvName, tvWithdraw);
    }
    // Turns the id into its resource name for the message, so a failure reads as a layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
