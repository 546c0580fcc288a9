/*
 * Binds a layout whose root is a LinearLayout holding one required ImageView. Both inflate
 * overloads end in bind, which looks the image up by id and either builds the binding or throws an
 * exception naming the missing resource.
 */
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

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemRoomGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomGame;

  private ItemRoomGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRoomGame) {
    this.rootView = rootView;
    this.ivRoomGame = ivRoomGame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done by hand below so
    // the inflater returns this item's root, and passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R$layout.item_room_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is iv_room_game while the field is ivRoomGame; the lookup must use the
      // layout's id name.
      id = R$id.iv_room_game;
      ImageView ivRoomGame = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomGame == null) {
        break missingId;
      }

      // Reached only when the image was found. The cast assumes the layout's root is a
      // LinearLayout, so any other root view throws a ClassCastException here.
      return new ItemRoomGameBinding((LinearLayout) rootView, ivRoomGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
