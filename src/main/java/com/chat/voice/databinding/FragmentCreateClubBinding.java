/*
 * Wraps the inflated create-club layout and keeps a typed, final reference to each of its views,
 * so callers can reach them without their own id lookups. An instance comes from one of the two
 * inflate overloads, which inflate the layout resource and pass the tree to bind, or from calling
 * bind directly on a tree that already exists. bind resolves 33 child ids in a fixed order. If all
 * are found, it hands them to the private constructor; otherwise it throws, naming the first id it
 * could not find. Instances share no state; each one only holds the views it was given.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;
import com.chat.common.view.RingColorView;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class FragmentCreateClubBinding implements ViewBinding {

  /**
   * Outermost view, handed back by getRoot; bind sets this to the same object as clBg, so both
   * names refer to one ConstraintLayout.
   */
  @NonNull

  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is the whole layout rather
   * than a child inside it.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout clEditClubTag;

  @NonNull
  public final ConstraintLayout clHeadName;

  @NonNull
  public final ConstraintLayout clIntroduction;

  @NonNull
  public final ConstraintLayout clTags;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etMedalName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FlowLayout flSelectTags;

  @NonNull
  public final FlowLayout flTags;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final TextView tvIntro1;

  @NonNull
  public final TextView tvIntro2;

  @NonNull
  public final TextView tvIntro3;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvIntroduceHint;

  @NonNull
  public final TextView tvMedalNameCount;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPopularIntro;

  @NonNull
  public final TextView tvRecommendTags;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each reference and does no other work.
   */
  private FragmentCreateClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clEditClubTag,
      @NonNull ConstraintLayout clHeadName, @NonNull ConstraintLayout clIntroduction,
      @NonNull ConstraintLayout clTags, @NonNull EditText etContent, @NonNull EditText etDesc,
      @NonNull EditText etMedalName, @NonNull EditText etName, @NonNull FlowLayout flSelectTags,
      @NonNull FlowLayout flTags, @NonNull RingColorView headPg, @NonNull ImageView ivAdd,
      @NonNull TitleView titleView, @NonNull View topView, @NonNull TextView tvChange,
      @NonNull TextView tvConfirm, @NonNull TextView tvCountHint, @NonNull TextView tvCover,
      @NonNull TextView tvDescCount, @NonNull TextView tvIntro1, @NonNull TextView tvIntro2,
      @NonNull TextView tvIntro3, @NonNull TextView tvIntroduce, @NonNull TextView tvIntroduceHint,
      @NonNull TextView tvMedalNameCount, @NonNull TextView tvNameCount, @NonNull TextView tvNext,
      @NonNull TextView tvPopularIntro, @NonNull TextView tvRecommendTags, @NonNull TextView tvTags,
      @NonNull View viewLine, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clEditClubTag = clEditClubTag;
    this.clHeadName = clHeadName;
    this.clIntroduction = clIntroduction;
    this.clTags = clTags;
    this.etContent = etContent;
    this.etDesc = etDesc;
    this.etMedalName = etMedalName;
    this.etName = etName;
    this.flSelectTags = flSelectTags;
    this.flTags = flTags;
    this.headPg = headPg;
    this.ivAdd = ivAdd;
    this.titleView = titleView;
    this.topView = topView;
    this.tvChange = tvChange;
    this.tvConfirm = tvConfirm;
    this.tvCountHint = tvCountHint;
    this.tvCover = tvCover;
    this.tvDescCount = tvDescCount;
    this.tvIntro1 = tvIntro1;
    this.tvIntro2 = tvIntro2;
    this.tvIntro3 = tvIntro3;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceHint = tvIntroduceHint;
    this.tvMedalNameCount = tvMedalNameCount;
    this.tvNameCount = tvNameCount;
    this.tvNext = tvNext;
    this.tvPopularIntro = tvPopularIntro;
    this.tvRecommendTags = tvRecommendTags;
    this.tvTags = tvTags;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Returns the layout's top view, which is what a host places into its own hierarchy or returns
   * as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a container and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater while attachment there is always false, so the inflater can build
   * layout parameters suited to parent without adding the view; adding happens separately below.
   */
  @NonNull
  public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_club, parent, false);
    // When attachToParent is true, the root joins parent before binding; either way, bind walks
    // the same freshly inflated tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast on the first line throws ClassCastException
   * before any child is searched.
   */
  @NonNull
  public static FragmentCreateClubBinding bind(@NonNull View rootView) {
    // The root doubles as clBg, so no child lookup is made for that field.
    ConstraintLayout clBg = (ConstraintLayout) rootView;
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Each step stores its id in id before looking it up, so a break lands after the block with id
    // still naming the view that failed; reaching the return means all 33 lookups succeeded.
    missingId: {
      id = R.id.clEditClubTag;
      // findChildViewById searches the descendants of rootView and yields null rather than
      // throwing when no view carries the id; the result is cast to the declared type, so a view
      // with this id but another class fails with ClassCastException instead.
      ConstraintLayout clEditClubTag = ViewBindings.findChildViewById(rootView, id);
      if (clEditClubTag == null) {
        break missingId;
      }

      id = R.id.clHeadName;
      ConstraintLayout clHeadName = ViewBindings.findChildViewById(rootView, id);
      if (clHeadName == null) {
        break missingId;
      }

      id = R.id.clIntroduction;
      ConstraintLayout clIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (clIntroduction == null) {
        break missingId;
      }

      id = R.id.clTags;
      ConstraintLayout clTags = ViewBindings.findChildViewById(rootView, id);
      if (clTags == null) {
        break missingId;
      }

      // Order decides which id gets reported: if both etContent and tvNext are absent, the block
      // is left here with id equal to R.id.etContent, and tvNext is never searched.
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etMedalName;
      EditText etMedalName = ViewBindings.findChildViewById(rootView, id);
      if (etMedalName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flSelectTags;
      FlowLayout flSelectTags = ViewBindings.findChildViewById(rootView, id);
      if (flSelectTags == null) {
        break missingId;
      }

      id = R.id.flTags;
      FlowLayout flTags = ViewBindings.findChildViewById(rootView, id);
      if (flTags == null) {
        break missingId;
      }

      id = R.id.headPg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Declared only as View, so any view class carrying this id satisfies the lookup.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCountHint;
      TextView tvCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHint == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = R.id.tvIntro1;
      TextView tvIntro1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro1 == null) {
        break missingId;
      }

      id = R.id.tvIntro2;
      TextView tvIntro2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro2 == null) {
        break missingId;
      }

      id = R.id.tvIntro3;
      TextView tvIntro3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro3 == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvIntroduceHint;
      TextView tvIntroduceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceHint == null) {
        break missingId;
      }

      id = R.id.tvMedalNameCount;
      TextView tvMedalNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalNameCount == null) {
        break missingId;
      }

      id = R.id.tvNameCount;
      TextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPopularIntro;
      TextView tvPopularIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularIntro == null) {
        break missingId;
      }

      id = R.id.tvRecommendTags;
      TextView tvRecommendTags = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTags == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Last lookup; passing this check is the only path to the return below.
      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, so
      // swapping two TextViews, for example, would still compile but bind each field to the other
      // view.
      return new FragmentCreateClubBinding((ConstraintLayout) rootView, clBg, clEditClubTag,
          clHeadName, clIntroduction, clTags, etContent, etDesc, etMedalName, etName, flSelectTags,
          flTags, headPg, ivAdd, titleView, topView, tvChange, tvConfirm, tvCountHint, tvCover,
          tvDescCount, tvIntro1, tvIntro2, tvIntro3, tvIntroduce, tvIntroduceHint, tvMedalNameCount,
          tvNameCount, tvNext, tvPopularIntro, tvRecommendTags, tvTags, viewLine, viewLine1,
          viewLine2);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view never yields a binding with null fields; for example, if
    // tvNext is absent, id still holds R.id.tvNext here, and the message ends with that view's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
