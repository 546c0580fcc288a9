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
import com.chat.voice.ui.view.TitleView;

/**
 * Holds the views of activity_fruit_slot. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ActivityFruitSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final LinearLayout llGuess;

  @NonNull
  public final LinearLayout llReels;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWin;

  private ActivityFruitSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llChips, @NonNull LinearLayout llGuess, @NonNull LinearLayout llReels, @NonNull TitleView titleView, @NonNull TextView tvBalance, @NonNull TextView tvStart, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.llChips = llChips;
    this.llGuess = llGuess;
    this.llReels = llReels;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvStart = tvStart;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFruitSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFruitSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fruit_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFruitSlotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.llChips;
      LinearLayout llChips = ViewBindings.findChildViewById(rootView, id);
      if (llChips == null) {
        break missingId;
      }

      id = R.id.llGuess;
      LinearLayout llGuess = ViewBindings.findChildViewById(rootView, id);
      if (llGuess == null) {
        break missingId;
      }

      id = R.id.llReels;
      LinearLayout llReels = ViewBindings.findChildViewById(rootView, id);
      if (llReels == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      return new ActivityFruitSlotBinding((LinearLayout) rootView, llChips, llGuess, llReels, titleView, tvBalance, tvStart, tvWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
