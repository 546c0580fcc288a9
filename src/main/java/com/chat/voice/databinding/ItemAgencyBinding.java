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

import com.chat.voice.R;

/**
 * Holds the views of item_agency. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ItemAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dataLine;

  @NonNull
  public final LinearLayout llAgencyItem;

  @NonNull
  public final TextView tvAgencyDelete;

  @NonNull
  public final TextView tvAgencyId;

  @NonNull
  public final TextView tvAgencyIncome;

  @NonNull
  public final TextView tvAgencyMember;

  @NonNull
  public final TextView tvAgencyName;

  private ItemAgencyBinding(@NonNull LinearLayout rootView, @NonNull View dataLine,
      @NonNull LinearLayout llAgencyItem, @NonNull TextView tvAgencyDelete,
      @NonNull TextView tvAgencyId, @NonNull TextView tvAgencyIncome,
      @NonNull TextView tvAgencyMember, @NonNull TextView tvAgencyName) {
    this.rootView = rootView;
    this.dataLine = dataLine;
    this.llAgencyItem = llAgencyItem;
    this.tvAgencyDelete = tvAgencyDelete;
    this.tvAgencyId = tvAgencyId;
    this.tvAgencyIncome = tvAgencyIncome;
    this.tvAgencyMember = tvAgencyMember;
    this.tvAgencyName = tvAgencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_agency, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.dataLine;
      View dataLine = ViewBindings.findChildViewById(rootView, id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.llAgencyItem;
      LinearLayout llAgencyItem = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyItem == null) {
        break missingId;
      }

      id = R.id.tvAgencyDelete;
      TextView tvAgencyDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyDelete == null) {
        break missingId;
      }

      id = R.id.tvAgencyId;
      TextView tvAgencyId = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyId == null) {
        break missingId;
      }

      id = R.id.tvAgencyIncome;
      TextView tvAgencyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyIncome == null) {
        break missingId;
      }

      id = R.id.tvAgencyMember;
      TextView tvAgencyMember = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyMember == null) {
        break missingId;
      }

      id = R.id.tvAgencyName;
      TextView tvAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemAgencyBinding((LinearLayout) rootView, dataLine, llAgencyItem, tvAgencyDelete,
          tvAgencyId, tvAgencyIncome, tvAgencyMember, tvAgencyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
