/*
 * Binds the fragment_bag layout, a LinearLayout root with one required RecyclerView. Both inflate
 * overloads and direct callers go through bind, which finds that list or throws a
 * NullPointerException naming its id.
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

public final class FragmentBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvBag;

  /**
   * Only bind calls this, with an already non-null list.
   */
  private FragmentBagBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvBag) {
    this.rootView = rootView;
    this.rvBag = rvBag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent given, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached here; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This single lookup decides success; on null, control falls through to the throw below.
      id = R.id.rvBag;
      RecyclerView rvBag = ViewBindings.findChildViewById(rootView, id);
      if (rvBag == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBagBinding((LinearLayout) rootView, rvBag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
