/*
 * Holds typed references to the views of the item_share_friend layout. Both inflate overloads
 * inflate that layout and pass its root to bind. bind finds four children and one TextView by id,
 * and it reuses the root itself as llItem, so llItem needs no lookup and can never be reported
 * missing. The first failed lookup ends bind with an exception naming that id.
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
import com.chat.voice.ui.view.FlagView;

public final class ItemShareFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlagView ivCountryImg;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Always the same object as rootView, so changes made through llItem also affect the view
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNickname;

  private ItemShareFriendBinding(@NonNull LinearLayout rootView, @NonNull FlagView ivCountryImg,
      @NonNull ImageView ivGender, @NonNull ImageView ivHead, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llItem, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.ivCountryImg = ivCountryImg;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R$layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Lookups run from iv_country_img through tv_nickname, and the first null breaks out with id
    // still naming it.
    missingId: {
      id = R$id.iv_country_img;
      FlagView ivCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R$id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R$id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R$id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root view itself serves as llItem.
      LinearLayout llItem = (LinearLayout) rootView;

      // The llItem step never changes id and cannot break, so a failure at tv_nickname reports
      // tv_nickname, and the earlier ids are never reported after iv_select succeeds.
      id = R$id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItem. Any root that is not a
      // LinearLayout has already failed the earlier llItem cast with ClassCastException.
      return new ItemShareFriendBinding((LinearLayout) rootView, ivCountryImg, ivGender, ivHead,
          ivSelect, llItem, tvNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
