/*
 * Binds the activity_club_recommend layout, a ConstraintLayout root, to typed fields: a search
 * EditText and ImageView, an included sub-layout held as a nested RecycleViewDataBinding, a
 * TitleView, two text views and two plain views. Both inflate overloads end in bind, which checks
 * the eight ids in a fixed order, builds the nested binding as soon as its root is found, and
 * throws naming the first absent id.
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

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityClubRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * A binding created from the view with id include, not the view itself.
   */
  @NonNull
  public final RecycleViewDataBinding include;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateClub;

  /**
   * viewBottomBg and viewSearch are plain View, so any view class under those ids passes the
   * lookup.
   */
  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewSearch;

  /**
   * Private so instances come only from bind; arguments are positional, and the order etSearch,
   * include, ivSearch in that call must match these parameters.
   */
  private ActivityClubRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull RecycleViewDataBinding include,
      @NonNull ImageView ivSearch, @NonNull TitleView titleView, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateClub, @NonNull View viewBottomBg, @NonNull View viewSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.include = include;
    this.ivSearch = ivSearch;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
    this.tvCreateClub = tvCreateClub;
    this.viewBottomBg = viewBottomBg;
    this.viewSearch = viewSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView below attaches instead and fails with
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_club_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClubRecommendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built before ivSearch and later ids are checked, so an error raised while binding the
      // include comes before their lookups; an absent include itself is reported only if etSearch
      // was found.
      RecycleViewDataBinding binding_include = RecycleViewDataBinding.bind(include);

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCreateClub;
      TextView tvCreateClub = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateClub == null) {
        break missingId;
      }

      id = R.id.viewBottomBg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      id = R.id.viewSearch;
      View viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      // Passes binding_include, not the raw include view, into the include field.
      return new ActivityClubRecommendBinding((ConstraintLayout) rootView, etSearch, binding_include,
          ivSearch, titleView, tvCancel, tvCreateClub, viewBottomBg, viewSearch);
    }
    // Example: etSearch and include found but ivSearch absent leaves id at R.id.ivSearch, giving a
    // message ending in package:id/ivSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
