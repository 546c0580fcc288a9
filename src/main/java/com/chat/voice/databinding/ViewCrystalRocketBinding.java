/*
 * Binds the view_crystal_rocket layout, a LinearLayout root with a nested LinearLayout and a
 * ViewPager, to typed fields. inflate always inflates detached and then calls bind, which fetches
 * llDots and then vpPage and throws a NullPointerException naming the first one missing.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ViewCrystalRocketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager vpPage;

  private ViewCrystalRocketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDots,
      @NonNull ViewPager vpPage) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.vpPage = vpPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCrystalRocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCrystalRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always receives the layout's own root; attaching
    // happens on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_crystal_rocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCrystalRocketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.llDots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.vpPage;
      ViewPager vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // Both children are known non-null here; the root cast throws ClassCastException if bind is
      // handed a view that is not a LinearLayout.
      return new ViewCrystalRocketBinding((LinearLayout) rootView, llDots, vpPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
