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

/**
 * Holds the views of item_my_agent. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ItemMyAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgentHead;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAgentAmount;

  @NonNull
  public final TextView tvAgentName;

  private ItemMyAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAgentHead,
      @NonNull ImageView ivDelete, @NonNull TextView tvAgentAmount, @NonNull TextView tvAgentName) {
    this.rootView = rootView;
    this.ivAgentHead = ivAgentHead;
    this.ivDelete = ivDelete;
    this.tvAgentAmount = tvAgentAmount;
    this.tvAgentName = tvAgentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_my_agent, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAgentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_agent_head;
      ImageView ivAgentHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentHead == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_agent_amount;
      TextView tvAgentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentAmount == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      TextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemMyAgentBinding((LinearLayout) rootView, ivAgentHead, ivDelete, tvAgentAmount,
          tvAgentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
