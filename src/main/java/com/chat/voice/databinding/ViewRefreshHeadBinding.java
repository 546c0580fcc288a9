/*
 * Binds the refresh head layout, whose FrameLayout root holds one required SVGAImageView. inflate
 * builds the tree from R.layout.view_refresh_head and passes it to bind. bind looks the view up by
 * id and wraps the root and the view in an immutable binding, or throws a NullPointerException
 * naming the id when the view is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ViewRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SVGAImageView ivRefreshLoading;

  private ViewRefreshHeadBinding(@NonNull FrameLayout rootView,
      @NonNull SVGAImageView ivRefreshLoading) {
    this.rootView = rootView;
    this.ivRefreshLoading = ivRefreshLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is snake case, iv_refresh_loading, while the field is the camel-case
      // ivRefreshLoading.
      id = R.id.iv_refresh_loading;
      SVGAImageView ivRefreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshLoading == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a FrameLayout.
      return new ViewRefreshHeadBinding((FrameLayout) rootView, ivRefreshLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
