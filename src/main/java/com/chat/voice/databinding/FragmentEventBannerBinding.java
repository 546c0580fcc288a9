/*
 * Binds the fragment_event_banner layout, whose root is a LinearLayout, to its two required child
 * views, llBannerTabs and vpBanners. The inflate overloads build the tree and pass it to bind.
 * bind looks up both ids and either returns a binding or throws, naming the first id not found.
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

public final class FragmentEventBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBannerTabs;

  @NonNull
  public final ViewPager vpBanners;

  /**
   * Reached only from bind once both children are found, so neither field is null.
   */
  private FragmentEventBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBannerTabs, @NonNull ViewPager vpBanners) {
    this.rootView = rootView;
    this.llBannerTabs = llBannerTabs;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent throws NullPointerException at addView, after the
    // tree is already inflated.
    View root = inflater.inflate(R.layout.fragment_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break skips the constructor with id still set to the missing view. For example, when
    // neither view exists, the error names llBannerTabs because it is checked first.
    missingId: {
      id = R.id.llBannerTabs;
      LinearLayout llBannerTabs = ViewBindings.findChildViewById(rootView, id);
      if (llBannerTabs == null) {
        break missingId;
      }

      id = R.id.vpBanners;
      ViewPager vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      return new FragmentEventBannerBinding((LinearLayout) rootView, llBannerTabs, vpBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
