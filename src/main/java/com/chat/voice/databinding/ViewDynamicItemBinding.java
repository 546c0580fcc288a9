/*
 * Binds the view_dynamic_item layout to public typed fields: a ConstraintLayout root plus
 * thirty-two descendants that are containers, images, text, two RecyclerViews and views of the
 * app's FlagView and LevelView and the SVGA player's SVGAImageView types. Both inflate overloads
 * produce the root detached and hand it to bind, which resolves the descendants one by one in a
 * fixed order. bind either returns a binding whose every field is non-null or throws a
 * NullPointerException naming the first id it could not find, so callers never see a half-filled
 * binding. One field, clDynamicItem, is the root itself rather than a looked-up child.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.FlagView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewDynamicItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(); it is the same view as the public
   * clDynamicItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDynamic;

  /**
   * Same object as getRoot(); bind fills it by casting rootView rather than searching, so it can
   * never be the id reported missing.
   */
  @NonNull
  public final ConstraintLayout clDynamicItem;

  @NonNull
  public final ConstraintLayout clLoveDynamic;

  /**
   * Typed as a plain View, so whatever view class carries this id in the layout satisfies bind;
   * the same holds for viewBgBar and viewSupporters.
   */
  @NonNull
  public final View dynamicLine;

  @NonNull
  public final ImageView ivCpGift;

  @NonNull
  public final ImageView ivCpHeart;

  @NonNull
  public final ImageView ivCpLeftHead;

  @NonNull
  public final ImageView ivCpLeftHeadCover;

  @NonNull
  public final ImageView ivCpLoveHeart;

  @NonNull
  public final ImageView ivCpRightHead;

  @NonNull
  public final ImageView ivCpRightHeadCover;

  @NonNull
  public final FlagView ivDynamicCountry;

  @NonNull
  public final ImageView ivDynamicGender;

  @NonNull
  public final ImageView ivDynamicHead;

  @NonNull
  public final ImageView ivDynamicMoreSupport;

  /**
   * The binding only holds this view; starting or stopping any animation is left to the code using
   * the binding.
   */
  @NonNull
  public final SVGAImageView ivLivingAnim;

  @NonNull
  public final LevelView levelView;

  @NonNull
  public final LinearLayout llDynamicLiving;

  @NonNull
  public final ConstraintLayout llImageTabs;

  @NonNull
  public final RecyclerView rvDynamicPics;

  @NonNull
  public final RecyclerView rvDynamicSupportList;

  @NonNull
  public final TextView tvCpLoveName;

  @NonNull
  public final TextView tvCpName;

  @NonNull
  public final TextView tvDynamicComment;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicContentMore;

  @NonNull
  public final TextView tvDynamicFollow;

  @NonNull
  public final TextView tvDynamicGift;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicPublishTime;

  @NonNull
  public final TextView tvDynamicSupport;

  @NonNull
  public final View viewBgBar;

  @NonNull
  public final View viewSupporters;

  /**
   * Parameters follow the order bind resolves the views, with clDynamicItem placed after
   * clDynamic. Private, so each instance comes from a bind call that found every view.
   */
  private ViewDynamicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDynamic, @NonNull ConstraintLayout clDynamicItem,
      @NonNull ConstraintLayout clLoveDynamic, @NonNull View dynamicLine, @NonNull ImageView ivCpGift,
      @NonNull ImageView ivCpHeart, @NonNull ImageView ivCpLeftHead,
      @NonNull ImageView ivCpLeftHeadCover, @NonNull ImageView ivCpLoveHeart,
      @NonNull ImageView ivCpRightHead, @NonNull ImageView ivCpRightHeadCover,
      @NonNull FlagView ivDynamicCountry, @NonNull ImageView ivDynamicGender,
      @NonNull ImageView ivDynamicHead, @NonNull ImageView ivDynamicMoreSupport,
      @NonNull SVGAImageView ivLivingAnim, @NonNull LevelView levelView,
      @NonNull LinearLayout llDynamicLiving, @NonNull ConstraintLayout llImageTabs,
      @NonNull RecyclerView rvDynamicPics, @NonNull RecyclerView rvDynamicSupportList,
      @NonNull TextView tvCpLoveName, @NonNull TextView tvCpName,
      @NonNull TextView tvDynamicComment, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicContentMore, @NonNull TextView tvDynamicFollow,
      @NonNull TextView tvDynamicGift, @NonNull TextView tvDynamicName,
      @NonNull TextView tvDynamicPublishTime, @NonNull TextView tvDynamicSupport,
      @NonNull View viewBgBar, @NonNull View viewSupporters) {
    this.rootView = rootView;
    this.clDynamic = clDynamic;
    this.clDynamicItem = clDynamicItem;
    this.clLoveDynamic = clLoveDynamic;
    this.dynamicLine = dynamicLine;
    this.ivCpGift = ivCpGift;
    this.ivCpHeart = ivCpHeart;
    this.ivCpLeftHead = ivCpLeftHead;
    this.ivCpLeftHeadCover = ivCpLeftHeadCover;
    this.ivCpLoveHeart = ivCpLoveHeart;
    this.ivCpRightHead = ivCpRightHead;
    this.ivCpRightHeadCover = ivCpRightHeadCover;
    this.ivDynamicCountry = ivDynamicCountry;
    this.ivDynamicGender = ivDynamicGender;
    this.ivDynamicHead = ivDynamicHead;
    this.ivDynamicMoreSupport = ivDynamicMoreSupport;
    this.ivLivingAnim = ivLivingAnim;
    this.levelView = levelView;
    this.llDynamicLiving = llDynamicLiving;
    this.llImageTabs = llImageTabs;
    this.rvDynamicPics = rvDynamicPics;
    this.rvDynamicSupportList = rvDynamicSupportList;
    this.tvCpLoveName = tvCpLoveName;
    this.tvCpName = tvCpName;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicContentMore = tvDynamicContentMore;
    this.tvDynamicFollow = tvDynamicFollow;
    this.tvDynamicGift = tvDynamicGift;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicPublishTime = tvDynamicPublishTime;
    this.tvDynamicSupport = tvDynamicSupport;
    this.viewBgBar = viewBgBar;
    this.viewSupporters = viewSupporters;
  }

  /**
   * Returns the same ConstraintLayout held in clDynamicItem, so changes through either reference
   * affect one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no ViewGroup to build LayoutParams from the root's
   * layout_ attributes; use the three-argument form when those matter.
   */
  @NonNull
  public static ViewDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true parent must be non-null, since addView is then called on it; with
   * false, parent only supplies LayoutParams.
   */
  @NonNull
  public static ViewDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because inflating with true would return parent
    // rather than the item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.view_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first absent id. Example: if ivCpGift and tvCpName
   * are both missing, the block breaks at ivCpGift, id keeps R.id.ivCpGift, and the exception
   * names only that one.
   */
  @NonNull
  public static ViewDynamicItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.clDynamic;
      ConstraintLayout clDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clDynamic == null) {
        break missingId;
      }

      // Not looked up: ViewBindings.findChildViewById searches only inside the root's children, so
      // the root's own id would not be found there. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout, which happens after clDynamic has already been found.
      ConstraintLayout clDynamicItem = (ConstraintLayout) rootView;

      // clLoveDynamic is checked after the root cast, so a wrong root type is reported before this
      // id is ever searched.
      id = R.id.clLoveDynamic;
      ConstraintLayout clLoveDynamic = ViewBindings.findChildViewById(rootView, id);
      if (clLoveDynamic == null) {
        break missingId;
      }

      id = R.id.dynamicLine;
      // A plain View lookup, so no cast can fail here; only absence stops bind.
      View dynamicLine = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLine == null) {
        break missingId;
      }

      id = R.id.ivCpGift;
      ImageView ivCpGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCpGift == null) {
        break missingId;
      }

      id = R.id.ivCpHeart;
      ImageView ivCpHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHeart == null) {
        break missingId;
      }

      id = R.id.ivCpLeftHead;
      ImageView ivCpLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHead == null) {
        break missingId;
      }

      id = R.id.ivCpLeftHeadCover;
      ImageView ivCpLeftHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHeadCover == null) {
        break missingId;
      }

      id = R.id.ivCpLoveHeart;
      ImageView ivCpLoveHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLoveHeart == null) {
        break missingId;
      }

      id = R.id.ivCpRightHead;
      ImageView ivCpRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHead == null) {
        break missingId;
      }

      id = R.id.ivCpRightHeadCover;
      ImageView ivCpRightHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHeadCover == null) {
        break missingId;
      }

      id = R.id.ivDynamicCountry;
      // findChildViewById is generic, so the cast to FlagView happens at this assignment; a view
      // of another class under this id throws ClassCastException here instead of the missing-view
      // exception.
      FlagView ivDynamicCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicCountry == null) {
        break missingId;
      }

      id = R.id.ivDynamicGender;
      ImageView ivDynamicGender = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicGender == null) {
        break missingId;
      }

      id = R.id.ivDynamicHead;
      ImageView ivDynamicHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicHead == null) {
        break missingId;
      }

      id = R.id.ivDynamicMoreSupport;
      ImageView ivDynamicMoreSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicMoreSupport == null) {
        break missingId;
      }

      id = R.id.ivLivingAnim;
      // Same unchecked cast as above, here to the SVGA player's SVGAImageView.
      SVGAImageView ivLivingAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingAnim == null) {
        break missingId;
      }

      id = R.id.levelView;
      // Requires the layout's view with this id to be a LevelView from com.chat.common.view;
      // another class fails with ClassCastException.
      LevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.llDynamicLiving;
      LinearLayout llDynamicLiving = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicLiving == null) {
        break missingId;
      }

      id = R.id.llImageTabs;
      // The field type is ConstraintLayout, so the layout's view with this id must be a
      // ConstraintLayout or a subclass.
      ConstraintLayout llImageTabs = ViewBindings.findChildViewById(rootView, id);
      if (llImageTabs == null) {
        break missingId;
      }

      id = R.id.rvDynamicPics;
      // bind only finds the RecyclerView; it sets no adapter or layout manager in code, so those
      // are the caller's to attach.
      RecyclerView rvDynamicPics = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPics == null) {
        break missingId;
      }

      id = R.id.rvDynamicSupportList;
      RecyclerView rvDynamicSupportList = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicSupportList == null) {
        break missingId;
      }

      id = R.id.tvCpLoveName;
      TextView tvCpLoveName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLoveName == null) {
        break missingId;
      }

      id = R.id.tvCpName;
      TextView tvCpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpName == null) {
        break missingId;
      }

      id = R.id.tvDynamicComment;
      TextView tvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicComment == null) {
        break missingId;
      }

      id = R.id.tvDynamicContent;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicContentMore;
      TextView tvDynamicContentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContentMore == null) {
        break missingId;
      }

      id = R.id.tvDynamicFollow;
      TextView tvDynamicFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicFollow == null) {
        break missingId;
      }

      id = R.id.tvDynamicGift;
      TextView tvDynamicGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicGift == null) {
        break missingId;
      }

      id = R.id.tvDynamicName;
      TextView tvDynamicName = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tvDynamicPublishTime;
      TextView tvDynamicPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPublishTime == null) {
        break missingId;
      }

      id = R.id.tvDynamicSupport;
      TextView tvDynamicSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicSupport == null) {
        break missingId;
      }

      id = R.id.viewBgBar;
      View viewBgBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBar == null) {
        break missingId;
      }

      // Last lookup in the chain; a failure here means all thirty-one views before it were found.
      id = R.id.viewSupporters;
      View viewSupporters = ViewBindings.findChildViewById(rootView, id);
      if (viewSupporters == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null; rootView is passed twice,
      // once as the root and once as clDynamicItem.
      return new ViewDynamicItemBinding((ConstraintLayout) rootView, clDynamic, clDynamicItem,
          clLoveDynamic, dynamicLine, ivCpGift, ivCpHeart, ivCpLeftHead, ivCpLeftHeadCover,
          ivCpLoveHeart, ivCpRightHead, ivCpRightHeadCover, ivDynamicCountry, ivDynamicGender,
          ivDynamicHead, ivDynamicMoreSupport, ivLivingAnim, levelView, llDynamicLiving, llImageTabs,
          rvDynamicPics, rvDynamicSupportList, tvCpLoveName, tvCpName, tvDynamicComment,
          tvDynamicContent, tvDynamicContentMore, tvDynamicFollow, tvDynamicGift, tvDynamicName,
          tvDynamicPublishTime, tvDynamicSupport, viewBgBar, viewSupporters);
    }
    // id still holds the value from the failed lookup; turning it into its resource name makes the
    // crash message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
