/*
 * Binds the dialog_star_data_time layout, a FrameLayout root holding one required RecyclerView.
 * inflate delegates to bind, and bind either returns a binding with that list or throws a
 * NullPointerException naming its id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogStarDataTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private; instances come only from bind, after rvList has been found.
   */
  private DialogStarDataTimeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarDataTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent or attach, the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarDataTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_star_data_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarDataTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout lacks this id, the search returns null and control skips to the throw below.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new DialogStarDataTimeBinding((FrameLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
