/*
 * Binds the activity_friendly_points layout to typed fields: images, a progress bar, two
 * RecyclerViews, a TitleView, four TextViews and a plain View. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks each required child by id in the order the fields
 * are declared and builds the binding only when all are found, throwing with the missing view's
 * resource name otherwise. The root is also exposed as main, and getRoot returns it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Use the {@link #inflate} method to create an instance of this generated
 * class.
 */
public final class ActivityFriendlyPointsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDropPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRaisePoint;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final View viewTopBg;

  /**
   * Only reached from bind after all eleven child lookups succeed, which is what backs the
   * non-null annotations on every field.
   */
  private ActivityFriendlyPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivRecord, @NonNull ConstraintLayout main,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvLevel, @NonNull TitleView titleView, @NonNull TextView tvDropPoint,
      @NonNull TextView tvPoints, @NonNull TextView tvRaisePoint, @NonNull TextView tvReward,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivRecord = ivRecord;
    this.main = main;
    this.pbProgress = pbProgress;
    this.rvContent = rvContent;
    this.rvLevel = rvLevel;
    this.titleView = titleView;
    this.tvDropPoint = tvDropPoint;
    this.tvPoints = tvPoints;
    this.tvRaisePoint = tvRaisePoint;
    this.tvReward = tvReward;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendlyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendlyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that bind always receives the layout's own root; with
    // attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_friendly_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendlyPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each lookup assigns id before searching, so a break carries the id of the first view not
    // found. For example, if ivRecord and tvReward are both missing, the block exits at ivRecord.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // main sits in field order but needs no lookup because it is the root itself. A root that is
      // not a ConstraintLayout fails here with ClassCastException rather than the missing-view
      // exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDropPoint;
      TextView tvDropPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDropPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRaisePoint;
      TextView tvRaisePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRaisePoint == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.viewTopBg;
      // Looked up as a plain View, so any view type carrying this id satisfies the check.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      return new ActivityFriendlyPointsBinding((ConstraintLayout) rootView, ivBg, ivRecord, main,
          pbProgress, rvContent, rvLevel, titleView, tvDropPoint, tvPoints, tvRaisePoint, tvReward,
          viewTopBg);
    }
    // Only reached through a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
