/*
 * Holds typed references to every view of the club detail fragment layout so callers can reach
 * them without doing their own lookups. Either inflate overload builds the layout and passes its
 * root to bind, which looks up each child id in a fixed order and hands the results to the private
 * constructor. bind can also be called on its own for a view inflated elsewhere from the same
 * layout. An instance exists only when every listed view was found, and all fields are final, so
 * each one points at the same view for the whole life of the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;
import com.chat.common.view.MarqueeTextView;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Implementing ViewBinding lets generic code fetch the layout root through getRoot without knowing
 * this class. The root's type is fixed to ConstraintLayout by the cast at the end of bind.
 */
public final class FragmentClubDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, after the
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once by the constructor from a lookup that bind has already
   * checked against null, so callers can use these fields without null checks.
   */
  @NonNull
  public final View clubNameBg;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivClubImg;

  /**
   * SVGAImageView comes from the SVGA player library; here it is only found and stored like the
   * other views, and nothing in this class starts playback.
   */
  @NonNull
  public final SVGAImageView ivClubRoomAnim;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvClubCount;

  @NonNull
  public final TextView tvClubDesc;

  @NonNull
  public final TextView tvClubId;

  /**
   * MarqueeTextView, like FlowLayout and TitleView, is a custom view type; bind requires the view
   * under this id to be exactly that class or a subclass.
   */
  @NonNull
  public final MarqueeTextView tvClubMedal;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvClubPoints;

  @NonNull
  public final TextView tvClubRank;

  @NonNull
  public final TextView tvClubRoomList;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvWeeklyPointsRank;

  @NonNull
  public final TextView tvWeeklyRank;

  @NonNull
  public final View viewClubPointRank;

  @NonNull
  public final View viewClubRank;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewDistance;

  @NonNull
  public final View viewInfoBg;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRankBg;

  /**
   * Private, so the only way to get an instance is through bind. Many parameters share the View or
   * TextView type, so a change in argument order here or in bind would still compile but would
   * wire fields to the wrong views.
   */
  private FragmentClubDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View clubNameBg,
      @NonNull FrameLayout flContent, @NonNull FlowLayout flTags, @NonNull ImageView ivBgCover,
      @NonNull ImageView ivClubImg, @NonNull SVGAImageView ivClubRoomAnim,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llTabs, @NonNull TitleView titleView,
      @NonNull TextView tvChat, @NonNull TextView tvClubCount, @NonNull TextView tvClubDesc,
      @NonNull TextView tvClubId, @NonNull MarqueeTextView tvClubMedal, @NonNull TextView tvClubName,
      @NonNull TextView tvClubPoints, @NonNull TextView tvClubRank,
      @NonNull TextView tvClubRoomList, @NonNull TextView tvInvite,
      @NonNull TextView tvWeeklyPointsRank, @NonNull TextView tvWeeklyRank,
      @NonNull View viewClubPointRank, @NonNull View viewClubRank, @NonNull View viewCover,
      @NonNull View viewDistance, @NonNull View viewInfoBg, @NonNull View viewLine,
      @NonNull View viewRankBg) {
    this.rootView = rootView;
    this.clubNameBg = clubNameBg;
    this.flContent = flContent;
    this.flTags = flTags;
    this.ivBgCover = ivBgCover;
    this.ivClubImg = ivClubImg;
    this.ivClubRoomAnim = ivClubRoomAnim;
    this.ivQuestion = ivQuestion;
    this.llTabs = llTabs;
    this.titleView = titleView;
    this.tvChat = tvChat;
    this.tvClubCount = tvClubCount;
    this.tvClubDesc = tvClubDesc;
    this.tvClubId = tvClubId;
    this.tvClubMedal = tvClubMedal;
    this.tvClubName = tvClubName;
    this.tvClubPoints = tvClubPoints;
    this.tvClubRank = tvClubRank;
    this.tvClubRoomList = tvClubRoomList;
    this.tvInvite = tvInvite;
    this.tvWeeklyPointsRank = tvWeeklyPointsRank;
    this.tvWeeklyRank = tvWeeklyRank;
    this.viewClubPointRank = viewClubPointRank;
    this.viewClubRank = viewClubRank;
    this.viewCover = viewCover;
    this.viewDistance = viewDistance;
    this.viewInfoBg = viewInfoBg;
    this.viewLine = viewLine;
    this.viewRankBg = viewRankBg;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout; it is also the view that inflate
   * adds to the parent when asked to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent can supply layout parameters
    // while the add happens by hand below. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_club_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The cast to ConstraintLayout happens only after
   * all lookups succeed, so a root of another type throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static FragmentClubDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id always holds the id of the lookup just tried, so after
      // a break it names the missing view. For example, if both flTags and tvChat are absent, the
      // search stops at flTags and the message names only flTags.
      id = R.id.clubNameBg;
      View clubNameBg = ViewBindings.findChildViewById(rootView, id);
      if (clubNameBg == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flTags;
      FlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.ivBgCover;
      ImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.ivClubImg;
      ImageView ivClubImg = ViewBindings.findChildViewById(rootView, id);
      if (ivClubImg == null) {
        break missingId;
      }

      id = R.id.ivClubRoomAnim;
      // The lookup's result type is taken from the variable it is assigned to. If the view under
      // this id is not an SVGAImageView, the assignment throws ClassCastException here instead of
      // breaking out.
      SVGAImageView ivClubRoomAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivClubRoomAnim == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llTabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvClubCount;
      TextView tvClubCount = ViewBindings.findChildViewById(rootView, id);
      if (tvClubCount == null) {
        break missingId;
      }

      id = R.id.tvClubDesc;
      TextView tvClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvClubDesc == null) {
        break missingId;
      }

      id = R.id.tvClubId;
      TextView tvClubId = ViewBindings.findChildViewById(rootView, id);
      if (tvClubId == null) {
        break missingId;
      }

      id = R.id.tvClubMedal;
      MarqueeTextView tvClubMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvClubMedal == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvClubPoints;
      TextView tvClubPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvClubPoints == null) {
        break missingId;
      }

      id = R.id.tvClubRank;
      TextView tvClubRank = ViewBindings.findChildViewById(rootView, id);
      if (tvClubRank == null) {
        break missingId;
      }

      id = R.id.tvClubRoomList;
      TextView tvClubRoomList = ViewBindings.findChildViewById(rootView, id);
      if (tvClubRoomList == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvWeeklyPointsRank;
      TextView tvWeeklyPointsRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyPointsRank == null) {
        break missingId;
      }

      id = R.id.tvWeeklyRank;
      TextView tvWeeklyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyRank == null) {
        break missingId;
      }

      id = R.id.viewClubPointRank;
      View viewClubPointRank = ViewBindings.findChildViewById(rootView, id);
      if (viewClubPointRank == null) {
        break missingId;
      }

      id = R.id.viewClubRank;
      View viewClubRank = ViewBindings.findChildViewById(rootView, id);
      if (viewClubRank == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewDistance;
      View viewDistance = ViewBindings.findChildViewById(rootView, id);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.viewInfoBg;
      View viewInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (viewInfoBg == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewRankBg;
      View viewRankBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRankBg == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views.
      return new FragmentClubDetailBinding((ConstraintLayout) rootView, clubNameBg, flContent,
          flTags, ivBgCover, ivClubImg, ivClubRoomAnim, ivQuestion, llTabs, titleView, tvChat,
          tvClubCount, tvClubDesc, tvClubId, tvClubMedal, tvClubName, tvClubPoints, tvClubRank,
          tvClubRoomList, tvInvite, tvWeeklyPointsRank, tvWeeklyRank, viewClubPointRank,
          viewClubRank, viewCover, viewDistance, viewInfoBg, viewLine, viewRankBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view rather than giving a number. Callers that want
    // to catch this failure must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
