package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of view_room_chat_face. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ViewRoomChatFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaceImg;

  @NonNull
  public final ImageView ivFaceImg1;

  @NonNull
  public final ImageView ivFaceImg2;

  @NonNull
  public final ImageView ivFaceImg3;

  private ViewRoomChatFaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaceImg,
      @NonNull ImageView ivFaceImg1, @NonNull ImageView ivFaceImg2, @NonNull ImageView ivFaceImg3) {
    this.rootView = rootView;
    this.ivFaceImg = ivFaceImg;
    this.ivFaceImg1 = ivFaceImg1;
    this.ivFaceImg2 = ivFaceImg2;
    this.ivFaceImg3 = ivFaceImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomChatFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomChatFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_room_chat_face, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomChatFaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivFaceImg;
      ImageView ivFaceImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg == null) {
        break missingId;
      }

      id = R.id.ivFaceImg1;
      ImageView ivFaceImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg1 == null) {
        break missingId;
      }

      id = R.id.ivFaceImg2;
      ImageView ivFaceImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg2 == null) {
        break missingId;
      }

      id = R.id.ivFaceImg3;
      ImageView ivFaceImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceImg3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ViewRoomChatFaceBinding((LinearLayout) rootView, ivFaceImg, ivFaceImg1, ivFaceImg2,
          ivFaceImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
