/*
 * Gives typed access to the six child views and scrolling root of one inflated layout: two lists
 * and four labels. The inflate overloads build the tree and pass the root to bind. bind looks up
 * each child by id and constructs the binding only after every lookup succeeds. A missing child
 * ends binding with an exception that names the missing id.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class FragmentPersonalCarGiftBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its NestedScrollView type comes from the cast in bind, so the layout's
   * outermost view must be of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final RecyclerView rvGifts;

  @NonNull
  public final TextView tvGiftsCount;

  @NonNull
  public final TextView tvGiftsTitle;

  @NonNull
  public final TextView tvMountsCount;

  @NonNull
  public final TextView tvMountsTitle;

  private FragmentPersonalCarGiftBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvCars, @NonNull RecyclerView rvGifts, @NonNull TextView tvGiftsCount,
      @NonNull TextView tvGiftsTitle, @NonNull TextView tvMountsCount,
      @NonNull TextView tvMountsTitle) {
    this.rootView = rootView;
    this.rvCars = rvCars;
    this.rvGifts = rvGifts;
    this.tvGiftsCount = tvGiftsCount;
    this.tvGiftsTitle = tvGiftsTitle;
    this.tvMountsCount = tvMountsCount;
    this.tvMountsTitle = tvMountsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalCarGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalCarGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and any attachment is done by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R$layout.fragment_personal_car_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalCarGiftBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can report which lookup failed. For
    // example, if tvGiftsTitle is missing, id holds R$id.tvGiftsTitle, and neither mount label is
    // searched.
    int id;
    missingId: {
      id = R$id.rvCars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R$id.rvGifts;
      RecyclerView rvGifts = ViewBindings.findChildViewById(rootView, id);
      if (rvGifts == null) {
        break missingId;
      }

      id = R$id.tvGiftsCount;
      TextView tvGiftsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsCount == null) {
        break missingId;
      }

      id = R$id.tvGiftsTitle;
      TextView tvGiftsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftsTitle == null) {
        break missingId;
      }

      id = R$id.tvMountsCount;
      TextView tvMountsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMountsCount == null) {
        break missingId;
      }

      id = R$id.tvMountsTitle;
      TextView tvMountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMountsTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a NestedScrollView.
      return new FragmentPersonalCarGiftBinding((NestedScrollView) rootView, rvCars, rvGifts,
          tvGiftsCount, tvGiftsTitle, tvMountsCount, tvMountsTitle);
    }
    // getResourceName turns the failing numeric id into its resource name for the message. It
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
