/*
 * Binds the activity_dynamic_detail layout, whose FrameLayout root contains a DynamicItemView, an
 * InputView, a SmartRefreshLayout, a comment RecyclerView, a TitleView and a comment-count
 * TextView. Callers get an instance from inflate, which creates the root and passes it on, or
 * directly from bind for a root inflated elsewhere. bind resolves the six children in a fixed
 * order, and the private constructor only stores them, so the binding holds exactly the views
 * found at bind time.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.DynamicItemView;
import com.chat.voice.ui.view.InputView;
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DynamicItemView dynamicItemView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDynamicComment;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDynamicDetailCommentCount;

  private ActivityDynamicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicItemView dynamicItemView, @NonNull InputView inputView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDynamicComment,
      @NonNull TitleView titleView, @NonNull TextView tvDynamicDetailCommentCount) {
    this.rootView = rootView;
    this.dynamicItemView = dynamicItemView;
    this.inputView = inputView;
    this.refreshLayout = refreshLayout;
    this.rvDynamicComment = rvDynamicComment;
    this.titleView = titleView;
    this.tvDynamicDetailCommentCount = tvDynamicDetailCommentCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent false lets the inflater build the root's layout
    // params from the parent without adding the root to it; when parent is null, the root is built
    // without parent layout params.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's resource id; for example, if
    // rvDynamicComment is absent, the first three lookups succeed, id equals R.id.rvDynamicComment
    // at the break, and the exception names that id.
    missingId: {
      id = R.id.dynamicItemView;
      DynamicItemView dynamicItemView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemView == null) {
        break missingId;
      }

      id = R.id.inputView;
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvDynamicComment;
      RecyclerView rvDynamicComment = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamicComment == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDynamicDetailCommentCount;
      TextView tvDynamicDetailCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicDetailCommentCount == null) {
        break missingId;
      }

      // All six lookups succeeded; the root itself is cast to FrameLayout, the type getRoot
      // returns.
      return new ActivityDynamicDetailBinding((FrameLayout) rootView, dynamicItemView, inputView,
          refreshLayout, rvDynamicComment, titleView, tvDynamicDetailCommentCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
