/*
 * Binds the view_friendly_point_drop_item layout, a LinearLayout root with three text views, to
 * typed final fields. Both inflate methods end in bind, which looks up the three children in a
 * fixed order. It either builds the binding or throws naming the first missing id, so a returned
 * binding never holds a null view.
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

public final class ViewFriendlyPointDropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemDesc1;

  @NonNull
  public final TextView tvItemDesc2;

  @NonNull
  public final TextView tvItemTitle;

  private ViewFriendlyPointDropItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemDesc1, @NonNull TextView tvItemDesc2, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.tvItemDesc1 = tvItemDesc1;
    this.tvItemDesc2 = tvItemDesc2;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFriendlyPointDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFriendlyPointDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params for the root; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R$layout.view_friendly_point_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFriendlyPointDropItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, and id is
    // set before each lookup so it names the view being searched for. The order is tvItemDesc1,
    // tvItemDesc2, tvItemTitle, so if both descriptions are missing the error names tvItemDesc1.
    missingId: {
      id = R$id.tvItemDesc1;
      TextView tvItemDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc1 == null) {
        break missingId;
      }

      id = R$id.tvItemDesc2;
      TextView tvItemDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc2 == null) {
        break missingId;
      }

      id = R$id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children were found, so a wrong root
      // type shows up as ClassCastException rather than the missing-view error.
      return new ViewFriendlyPointDropItemBinding((LinearLayout) rootView, tvItemDesc1, tvItemDesc2,
          tvItemTitle);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
