package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of voice_room_invisible_msg. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class VoiceRoomInvisibleMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDrawerClose;

  @NonNull
  public final RecyclerView recyclerViewDrawerMsg;

  @NonNull
  public final TextView tvDrawerComment;

  private VoiceRoomInvisibleMsgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDrawerClose, @NonNull RecyclerView recyclerViewDrawerMsg,
      @NonNull TextView tvDrawerComment) {
    this.rootView = rootView;
    this.ivDrawerClose = ivDrawerClose;
    this.recyclerViewDrawerMsg = recyclerViewDrawerMsg;
    this.tvDrawerComment = tvDrawerComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomInvisibleMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomInvisibleMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.voice_room_invisible_msg, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomInvisibleMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivDrawerClose;
      ImageView ivDrawerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewDrawerMsg;
      RecyclerView recyclerViewDrawerMsg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDrawerMsg == null) {
        break missingId;
      }

      id = R.id.tvDrawerComment;
      TextView tvDrawerComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerComment == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new VoiceRoomInvisibleMsgBinding((LinearLayout) rootView, ivDrawerClose,
          recyclerViewDrawerMsg, tvDrawerComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
