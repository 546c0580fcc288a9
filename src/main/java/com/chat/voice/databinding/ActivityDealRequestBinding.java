/*
 * Binds the activity_deal_request layout, a LinearLayout root holding a RecyclerView and a
 * TitleView. Both inflate overloads end in bind, which finds the two children by id and throws
 * NullPointerException naming the first one that is absent, so a constructed binding always holds
 * non-null views.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityDealRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final TitleView titleView;

  private ActivityDealRequestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRequest, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rvRequest = rvRequest;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deal_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvRequest;
      // The search covers the descendants of rootView, not rootView itself, so the root cannot
      // satisfy this lookup even if it carried the id.
      RecyclerView rvRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvRequest == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the NullPointerException used for missing children.
      return new ActivityDealRequestBinding((LinearLayout) rootView, rvRequest, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
