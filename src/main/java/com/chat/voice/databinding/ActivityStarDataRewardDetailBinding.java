/*
 * Binds the three child views of the activity_star_data_reward_detail layout to typed fields,
 * using the same flow as ActivityStarDataBinding. inflate hands the root to bind, which looks each
 * view up by id and then either builds the instance or throws, naming the first missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityStarDataRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * SmartRefreshLayout comes from the scwang smartrefresh library. bind casts the found view to
   * this type, so a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityStarDataRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarDataRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarDataRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.activity_star_data_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarDataRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recycleView, refreshLayout, titleView. The first one missing stops
    // the scan and is the only id reported.
    missingId: {
      id = R$id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R$id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R$id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only at this point, so a root of another type fails
      // here after all three lookups succeed.
      return new ActivityStarDataRewardDetailBinding((ConstraintLayout) rootView, recycleView,
          refreshLayout, titleView);
    }
    // Reached only through a break. id then holds the resource id of the failed lookup, which
    // getResourceName turns into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
