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
 * Holds the views of dialog_music_list. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicClose;

  @NonNull
  public final LinearLayout llGuideHint;

  @NonNull
  public final LinearLayout llMusicTop;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvMusicTitle;

  private DialogMusicListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicClose,
      @NonNull LinearLayout llGuideHint, @NonNull LinearLayout llMusicTop,
      @NonNull RecyclerView rvMusic, @NonNull TextView tvAddMusic, @NonNull TextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivMusicClose = ivMusicClose;
    this.llGuideHint = llGuideHint;
    this.llMusicTop = llMusicTop;
    this.rvMusic = rvMusic;
    this.tvAddMusic = tvAddMusic;
    this.tvMusicTitle = tvMusicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_music_list, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_music_close;
      ImageView ivMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicClose == null) {
        break missingId;
      }

      id = R.id.ll_guide_hint;
      LinearLayout llGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (llGuideHint == null) {
        break missingId;
      }

      id = R.id.ll_music_top;
      LinearLayout llMusicTop = ViewBindings.findChildViewById(rootView, id);
      if (llMusicTop == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.tv_add_music;
      TextView tvAddMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMusic == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogMusicListBinding((LinearLayout) rootView, ivMusicClose, llGuideHint,
          llMusicTop, rvMusic, tvAddMusic, tvMusicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
