/*
 * Binds the item_fame_pri layout, whose root is a LinearLayout containing an ImageView and a
 * TextView. The inflate overloads build the tree and delegate to bind, which finds both children
 * by ID and wraps them with the root, throwing if either is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ItemFamePriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPri;

  @NonNull
  public final TextView tvPri;

  private ItemFamePriBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPri,
      @NonNull TextView tvPri) {
    this.rootView = rootView;
    this.ivPri = ivPri;
    this.tvPri = tvPri;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamePriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamePriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout parameters. A true attachToParent then
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fame_pri, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamePriBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPri;
      // The assignment casts the generic lookup result, so a view with this ID that is not an
      // ImageView throws ClassCastException instead of reaching the break.
      ImageView ivPri = ViewBindings.findChildViewById(rootView, id);
      if (ivPri == null) {
        break missingId;
      }

      id = R.id.tvPri;
      TextView tvPri = ViewBindings.findChildViewById(rootView, id);
      if (tvPri == null) {
        break missingId;
      }

      // Casting here requires the layout root to be a LinearLayout.
      return new ItemFamePriBinding((LinearLayout) rootView, ivPri, tvPri);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
