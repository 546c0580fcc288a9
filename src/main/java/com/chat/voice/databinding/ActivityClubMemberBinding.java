/*
 * Binds the activity_club_member layout, a LinearLayout root, to typed fields for an action row, a
 * SmartRefreshLayout, a RecyclerView, a TitleView and two text views. Both inflate overloads go
 * through bind, which looks the six views up in order, throws naming the first absent id, and only
 * then builds the instance through the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityClubMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase while some ids are snake_case, such as refreshLayout for
   * refresh_layout and rvMember for rv_member, so the id used in bind cannot be inferred from the
   * field name.
   */
  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMember;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvSetAdmin;

  private ActivityClubMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAction, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMember, @NonNull TitleView titleView, @NonNull TextView tvRemove,
      @NonNull TextView tvSetAdmin) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.refreshLayout = refreshLayout;
    this.rvMember = rvMember;
    this.titleView = titleView;
    this.tvRemove = tvRemove;
    this.tvSetAdmin = tvSetAdmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returned as LinearLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static ActivityClubMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; parent, when given, only supplies layout params, and
    // attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_club_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubMemberBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.llAction;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The view with id rv_member must be a RecyclerView; findChildViewById casts unchecked, so a
      // different class throws ClassCastException rather than reaching the null check.
      id = R.id.rv_member;
      RecyclerView rvMember = ViewBindings.findChildViewById(rootView, id);
      if (rvMember == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tvSetAdmin;
      TextView tvSetAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAdmin == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed, so no field can be null.
      return new ActivityClubMemberBinding((LinearLayout) rootView, llAction, refreshLayout,
          rvMember, titleView, tvRemove, tvSetAdmin);
    }
    // Example: llAction and refresh_layout found but rv_member absent gives a message ending in
    // package:id/rv_member.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
