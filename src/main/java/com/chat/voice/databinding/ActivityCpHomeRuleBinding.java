/*
 * Holds typed references to the views of the activity_cp_home_rule layout: a ConstraintLayout
 * root, a content LinearLayout and a TitleView. Callers either use an inflate overload, which
 * creates the root and passes it to bind, or call bind on a root inflated elsewhere. bind looks up
 * each required child by id and throws if one is absent, so every public field is non-null once an
 * instance exists.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityCpHomeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TitleView titleView;

  private ActivityCpHomeRuleBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout main, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.main = main;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCpHomeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must place it into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCpHomeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cp_home_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCpHomeRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityCpHomeRuleBinding((ConstraintLayout) rootView, llContent, main, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
