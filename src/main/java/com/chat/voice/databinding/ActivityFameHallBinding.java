/*
 * Holds typed references to the views of the activity_fame_hall layout, so callers reach them as
 * fields instead of repeated id lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or can pass an already inflated tree straight to bind. bind
 * looks up each required id below the root in a fixed order. Only when every id is found does it
 * pass the views to the private constructor; the first absent id stops the binding with an
 * exception that names it. All fields are final and set once, so a bound instance never changes.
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

import com.chat.common.view.HeadWearImageView;
import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Instances come only from bind, because the constructor is private; getRoot returns the top of
 * the tree that the caller should display.
 */
public final class ActivityFameHallBinding implements ViewBinding {
  /**
   * Top view of the inflated tree and the same object as llBg; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final HeadWearImageView ivHead1;

  @NonNull
  public final HeadWearImageView ivHead2;

  @NonNull
  public final HeadWearImageView ivHead3;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this id in the layout.
   */
  @NonNull
  public final View ivTitle;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final ConstraintLayout llMember;

  @NonNull
  public final RecyclerView rvFame;

  @NonNull
  public final RecyclerView rvPri;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRank;

  @NonNull
  public final TextView tvMyValue;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Private so that only bind can build an instance, and only after it has confirmed that every
   * view exists; each argument is expected to be non-null.
   */
  private ActivityFameHallBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull HeadWearImageView ivHead1,
      @NonNull HeadWearImageView ivHead2, @NonNull HeadWearImageView ivHead3,
      @NonNull ImageView ivLeft, @NonNull ImageView ivMyHead, @NonNull ImageView ivRight,
      @NonNull ImageView ivSwitch, @NonNull View ivTitle, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llBg, @NonNull ConstraintLayout llMember, @NonNull RecyclerView rvFame,
      @NonNull RecyclerView rvPri, @NonNull TitleView titleView,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView tvMyName,
      @NonNull TextView tvMyRank, @NonNull TextView tvMyValue, @NonNull TextView tvReward1,
      @NonNull TextView tvReward2, @NonNull TextView tvReward3, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivLeft = ivLeft;
    this.ivMyHead = ivMyHead;
    this.ivRight = ivRight;
    this.ivSwitch = ivSwitch;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.llBg = llBg;
    this.llMember = llMember;
    this.rvFame = rvFame;
    this.rvPri = rvPri;
    this.titleView = titleView;
    this.toolbarLayout = toolbarLayout;
    this.tvMyName = tvMyName;
    this.tvMyRank = tvMyRank;
    this.tvMyValue = tvMyValue;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from the View type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters and nothing is attached.
   */
  @NonNull
  public static ActivityFameHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFameHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false because the inflater would otherwise return the parent, and bind
    // needs the layout's own root; attaching is done by hand just below.
    View root = inflater.inflate(R$layout.activity_fame_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, whichever inflate method or other code produced it, provided
   * the root is a LinearLayout and each required id exists below it.
   */
  @NonNull
  public static ActivityFameHallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Example: if ivHead1 is found but ivHead2 is not, id holds R$id.ivHead2 when the block is
    // left, and none of the views after it are looked up.
    missingId: {
      id = R$id.app_bar_layout;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the id. Its generic result is cast to the local's declared type, so a view of
      // another class under this id throws ClassCastException instead of returning null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R$id.ivHead1;
      HeadWearImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R$id.ivHead2;
      HeadWearImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R$id.ivHead3;
      HeadWearImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R$id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R$id.ivMyHead;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R$id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R$id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R$id.ivTitle;
      View ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R$id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // llBg is the root itself, and the child search would not look at the root, so it is cast
      // directly. A root that is not a LinearLayout throws ClassCastException here, before the
      // remaining ids are checked.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R$id.llMember;
      ConstraintLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R$id.rvFame;
      RecyclerView rvFame = ViewBindings.findChildViewById(rootView, id);
      if (rvFame == null) {
        break missingId;
      }

      id = R$id.rvPri;
      RecyclerView rvPri = ViewBindings.findChildViewById(rootView, id);
      if (rvPri == null) {
        break missingId;
      }

      id = R$id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R$id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R$id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R$id.tvMyRank;
      TextView tvMyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRank == null) {
        break missingId;
      }

      id = R$id.tvMyValue;
      TextView tvMyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMyValue == null) {
        break missingId;
      }

      id = R$id.tvReward1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R$id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R$id.tvReward3;
      TextView tvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward3 == null) {
        break missingId;
      }

      id = R$id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R$id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R$id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is cast again for the rootView
      // field, so llBg and getRoot() return the same object.
      return new ActivityFameHallBinding((LinearLayout) rootView, appBarLayout, ivHead1, ivHead2,
          ivHead3, ivLeft, ivMyHead, ivRight, ivSwitch, ivTitle, ivTopBg, llBg, llMember, rvFame,
          rvPri, titleView, toolbarLayout, tvMyName, tvMyRank, tvMyValue, tvReward1, tvReward2,
          tvReward3, tvSubtitle, tvTitle, tvValue1, tvValue2, tvValue3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points to the layout id rather than to a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is bound and no partial object escapes; the caller gets a NullPointerException that
    // carries the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
