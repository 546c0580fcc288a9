/*
 * Holds typed references to the views of one layout resource: twenty public fields found by ID
 * beneath the root, plus clLoveStoryItem, which is the root itself. inflate creates the view tree
 * and passes it to bind. bind can also be called on an existing tree, and it is the only code that
 * reaches the private constructor. Because bind checks each lookup before constructing, every
 * field of a live instance is non-null. This class sets neither the adapter nor the layout manager
 * of the RecyclerView field; it only exposes the view.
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ViewLoveStoryItemBinding implements ViewBinding {
  /**
   * This is the same object as clLoveStoryItem, because both are assigned from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by ID: bind takes the root cast to ConstraintLayout, so this field and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clLoveStoryItem;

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
  public final ImageView ivPrivateBg;

  @NonNull
  public final RecyclerView rvDynamicPics;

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
  public final TextView tvDynamicGift;

  @NonNull
  public final TextView tvDynamicPublishTime;

  @NonNull
  public final TextView tvDynamicSupport;

  @NonNull
  public final TextView tvPrivate;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for viewPrivateBg.
   */
  @NonNull
  public final View viewBgBar;

  @NonNull
  public final View viewPrivateBg;

  /**
   * Private; stores the twenty-two references unchanged with no checks, so it depends on bind
   * having already rejected any missing view.
   */
  private ViewLoveStoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoveStoryItem, @NonNull ImageView ivCpGift,
      @NonNull ImageView ivCpHeart, @NonNull ImageView ivCpLeftHead,
      @NonNull ImageView ivCpLeftHeadCover, @NonNull ImageView ivCpLoveHeart,
      @NonNull ImageView ivCpRightHead, @NonNull ImageView ivCpRightHeadCover,
      @NonNull ImageView ivPrivateBg, @NonNull RecyclerView rvDynamicPics,
      @NonNull TextView tvCpLoveName, @NonNull TextView tvCpName,
      @NonNull TextView tvDynamicComment, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicContentMore, @NonNull TextView tvDynamicGift,
      @NonNull TextView tvDynamicPublishTime, @NonNull TextView tvDynamicSupport,
      @NonNull TextView tvPrivate, @NonNull View viewBgBar, @NonNull View viewPrivateBg) {
    this.rootView = rootView;
    this.clLoveStoryItem = clLoveStoryItem;
    this.ivCpGift = ivCpGift;
    this.ivCpHeart = ivCpHeart;
    this.ivCpLeftHead = ivCpLeftHead;
    this.ivCpLeftHeadCover = ivCpLeftHeadCover;
    this.ivCpLoveHeart = ivCpLoveHeart;
    this.ivCpRightHead = ivCpRightHead;
    this.ivCpRightHeadCover = ivCpRightHeadCover;
    this.ivPrivateBg = ivPrivateBg;
    this.rvDynamicPics = rvDynamicPics;
    this.tvCpLoveName = tvCpLoveName;
    this.tvCpName = tvCpName;
    this.tvDynamicComment = tvDynamicComment;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicContentMore = tvDynamicContentMore;
    this.tvDynamicGift = tvDynamicGift;
    this.tvDynamicPublishTime = tvDynamicPublishTime;
    this.tvDynamicSupport = tvDynamicSupport;
    this.tvPrivate = tvPrivate;
    this.viewBgBar = viewBgBar;
    this.viewPrivateBg = viewPrivateBg;
  }

  /**
   * Returns the root that bind received, which is also the value of clLoveStoryItem.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ViewLoveStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and calls addView itself only when asked; passing
   * true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ViewLoveStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_love_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root that is not a ConstraintLayout fails with
   * ClassCastException before any missing child can be reported. The twenty lookups then run in
   * declaration order. Each one stores its ID in id before searching, and the first null result
   * breaks out of the block with that ID still in id.
   */
  @NonNull
  public static ViewLoveStoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the root itself rather than a child lookup, so no null check is needed for this
      // field.
      ConstraintLayout clLoveStoryItem = (ConstraintLayout) rootView;

      id = R$id.ivCpGift;
      ImageView ivCpGift = ViewBindings.findChildViewById(rootView, id);
      if (ivCpGift == null) {
        break missingId;
      }

      id = R$id.ivCpHeart;
      ImageView ivCpHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCpHeart == null) {
        break missingId;
      }

      id = R$id.ivCpLeftHead;
      ImageView ivCpLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHead == null) {
        break missingId;
      }

      id = R$id.ivCpLeftHeadCover;
      ImageView ivCpLeftHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLeftHeadCover == null) {
        break missingId;
      }

      id = R$id.ivCpLoveHeart;
      ImageView ivCpLoveHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivCpLoveHeart == null) {
        break missingId;
      }

      id = R$id.ivCpRightHead;
      ImageView ivCpRightHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHead == null) {
        break missingId;
      }

      id = R$id.ivCpRightHeadCover;
      ImageView ivCpRightHeadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCpRightHeadCover == null) {
        break missingId;
      }

      id = R$id.ivPrivateBg;
      ImageView ivPrivateBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivateBg == null) {
        break missingId;
      }

      // findChildViewById is generic, so if this ID resolves to a view that is not a RecyclerView,
      // the assignment throws ClassCastException instead of reaching the null check.
      id = R$id.rvDynamicPics;
      RecyclerView rvDynamicPics = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicPics == null) {
        break missingId;
      }

      id = R$id.tvCpLoveName;
      TextView tvCpLoveName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLoveName == null) {
        break missingId;
      }

      id = R$id.tvCpName;
      TextView tvCpName = ViewBindings.findChildViewById(rootView, id);
      if (tvCpName == null) {
        break missingId;
      }

      id = R$id.tvDynamicComment;
      TextView tvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicComment == null) {
        break missingId;
      }

      id = R$id.tvDynamicContent;
      TextView tvDynamicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R$id.tvDynamicContentMore;
      TextView tvDynamicContentMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicContentMore == null) {
        break missingId;
      }

      id = R$id.tvDynamicGift;
      TextView tvDynamicGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicGift == null) {
        break missingId;
      }

      id = R$id.tvDynamicPublishTime;
      TextView tvDynamicPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicPublishTime == null) {
        break missingId;
      }

      id = R$id.tvDynamicSupport;
      TextView tvDynamicSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicSupport == null) {
        break missingId;
      }

      id = R$id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R$id.viewBgBar;
      View viewBgBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBar == null) {
        break missingId;
      }

      id = R$id.viewPrivateBg;
      View viewPrivateBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivateBg == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; this cast repeats the earlier one, so the
      // same root is passed both as rootView and as clLoveStoryItem.
      return new ViewLoveStoryItemBinding((ConstraintLayout) rootView, clLoveStoryItem, ivCpGift,
          ivCpHeart, ivCpLeftHead, ivCpLeftHeadCover, ivCpLoveHeart, ivCpRightHead,
          ivCpRightHeadCover, ivPrivateBg, rvDynamicPics, tvCpLoveName, tvCpName, tvDynamicComment,
          tvDynamicContent, tvDynamicContentMore, tvDynamicGift, tvDynamicPublishTime,
          tvDynamicSupport, tvPrivate, viewBgBar, viewPrivateBg);
    }
    // For example, if every view up to tvDynamicGift is found but tvDynamicPublishTime is missing,
    // id still holds R$id.tvDynamicPublishTime here, so the message names that view even if later
    // ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
