package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of item_song. Only bind creates instances, so every field is non-null once one
 * exists.
 */
public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSongItem;

  @NonNull
  public final ImageView ivMusicAnim;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSongInfo;

  @NonNull
  public final TextView tvSongName;

  private ItemSongBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSongItem,
      @NonNull ImageView ivMusicAnim, @NonNull ImageView ivSelect, @NonNull TextView tvSongInfo,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.flSongItem = flSongItem;
    this.ivMusicAnim = ivMusicAnim;
    this.ivSelect = ivSelect;
    this.tvSongInfo = tvSongInfo;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.fl_song_item;
      FrameLayout flSongItem = ViewBindings.findChildViewById(rootView, id);
      if (flSongItem == null) {
        break missingId;
      }

      id = R.id.iv_music_anim;
      ImageView ivMusicAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicAnim == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_song_info;
      TextView tvSongInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSongInfo == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemSongBinding((LinearLayout) rootView, flSongItem, ivMusicAnim, ivSelect,
          tvSongInfo, tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
