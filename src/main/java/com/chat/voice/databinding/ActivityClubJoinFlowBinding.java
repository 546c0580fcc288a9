/*
 * Binds the activity_club_join_flow layout, a ConstraintLayout root, to typed fields for an
 * included sub-layout, a TitleView and a TextView. The included part is kept as a nested
 * RecycleViewDataBinding built inside bind, while the other two are plain views; both inflate
 * overloads route through bind, which throws on the first absent id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityClubJoinFlowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view with id include, not that view itself.
   */
  @NonNull
  public final RecycleViewDataBinding include;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvInvite;

  private ActivityClubJoinFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecycleViewDataBinding include, @NonNull TitleView titleView,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.include = include;
    this.titleView = titleView;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubJoinFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubJoinFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_club_join_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubJoinFlowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built right after the include's root is found and before titleView and tvInvite are
      // checked, so anything thrown by that nested bind surfaces ahead of their lookups.
      RecycleViewDataBinding binding_include = RecycleViewDataBinding.bind(include);

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      return new ActivityClubJoinFlowBinding((ConstraintLayout) rootView, binding_include,
          titleView, tvInvite);
    }
    // If titleView and tvInvite are both absent, id was last set to R.id.titleView, so only that
    // one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
