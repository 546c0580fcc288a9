package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Holds the views of dialog_play_music. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class DialogPlayMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicClose;

  @NonNull
  public final ImageView ivMusicLast;

  @NonNull
  public final ImageView ivMusicList;

  @NonNull
  public final ImageView ivMusicMode;

  @NonNull
  public final ImageView ivMusicNext;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final SeekBar sbMusicProgress;

  @NonNull
  public final SeekBar sbVolumeProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTotalTime;

  @NonNull
  public final TextView tvVolume;

  private DialogPlayMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMusicClose,
      @NonNull ImageView ivMusicLast, @NonNull ImageView ivMusicList,
      @NonNull ImageView ivMusicMode, @NonNull ImageView ivMusicNext,
      @NonNull ImageView ivMusicPlay, @NonNull ImageView ivVolume, @NonNull LinearLayout llMusic,
      @NonNull SeekBar sbMusicProgress, @NonNull SeekBar sbVolumeProgress,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvMusicName,
      @NonNull TextView tvMusicTotalTime, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.ivMusicClose = ivMusicClose;
    this.ivMusicLast = ivMusicLast;
    this.ivMusicList = ivMusicList;
    this.ivMusicMode = ivMusicMode;
    this.ivMusicNext = ivMusicNext;
    this.ivMusicPlay = ivMusicPlay;
    this.ivVolume = ivVolume;
    this.llMusic = llMusic;
    this.sbMusicProgress = sbMusicProgress;
    this.sbVolumeProgress = sbVolumeProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvMusicTotalTime = tvMusicTotalTime;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_play_music, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_music_close;
      ImageView ivMusicClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicClose == null) {
        break missingId;
      }

      id = R.id.iv_music_last;
      ImageView ivMusicLast = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicLast == null) {
        break missingId;
      }

      id = R.id.iv_music_list;
      ImageView ivMusicList = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicList == null) {
        break missingId;
      }

      id = R.id.iv_music_mode;
      ImageView ivMusicMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicMode == null) {
        break missingId;
      }

      id = R.id.iv_music_next;
      ImageView ivMusicNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicNext == null) {
        break missingId;
      }

      id = R.id.iv_music_play;
      ImageView ivMusicPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.ll_music;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.sb_music_progress;
      SeekBar sbMusicProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbMusicProgress == null) {
        break missingId;
      }

      id = R.id.sb_volume_progress;
      SeekBar sbVolumeProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbVolumeProgress == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_music_total_time;
      TextView tvMusicTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new DialogPlayMusicBinding((LinearLayout) rootView, ivMusicClose, ivMusicLast,
          ivMusicList, ivMusicMode, ivMusicNext, ivMusicPlay, ivVolume, llMusic, sbMusicProgress,
          sbVolumeProgress, tvCurrentTime, tvMusicName, tvMusicTotalTime, tvVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
