/*
 * Holds typed references to the three required views of the item_select_country layout under its
 * LinearLayout root. The inflate overloads inflate that layout and pass the root to bind. bind
 * looks each child up by id and either builds the binding or throws with the name of the first id
 * not found.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;

public final class ItemSelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlagView ivArea;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaIndex;

  private ItemSelectCountryBinding(@NonNull LinearLayout rootView, @NonNull FlagView ivArea,
      @NonNull TextView tvArea, @NonNull TextView tvAreaIndex) {
    this.rootView = rootView;
    this.ivArea = ivArea;
    this.tvArea = tvArea;
    this.tvAreaIndex = tvAreaIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root reaches bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R$layout.item_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The ids here are the snake_case resource names, such as iv_area and tv_area_index, while
      // the fields are camelCase. Renaming an id in the layout must be matched in these R$id
      // references, not in the field names.
      id = R$id.iv_area;
      FlagView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R$id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R$id.tv_area_index;
      TextView tvAreaIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaIndex == null) {
        break missingId;
      }

      // If bind receives a root that is not a LinearLayout, this cast throws ClassCastException.
      return new ItemSelectCountryBinding((LinearLayout) rootView, ivArea, tvArea, tvAreaIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
