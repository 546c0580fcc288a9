package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.PokerView;

/**
 * Holds the views of view_poker_card. Only bind creates instances, so every field is non-null once
 * one exists.
 */
public final class ViewPokerCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PokerView poker1;

  @NonNull
  public final PokerView poker2;

  @NonNull
  public final PokerView poker3;

  private ViewPokerCardBinding(@NonNull FrameLayout rootView, @NonNull PokerView poker1,
      @NonNull PokerView poker2, @NonNull PokerView poker3) {
    this.rootView = rootView;
    this.poker1 = poker1;
    this.poker2 = poker2;
    this.poker3 = poker3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPokerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.view_poker_card, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPokerCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.poker1;
      PokerView poker1 = ViewBindings.findChildViewById(rootView, id);
      if (poker1 == null) {
        break missingId;
      }

      id = R.id.poker2;
      PokerView poker2 = ViewBindings.findChildViewById(rootView, id);
      if (poker2 == null) {
        break missingId;
      }

      id = R.id.poker3;
      PokerView poker3 = ViewBindings.findChildViewById(rootView, id);
      if (poker3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ViewPokerCardBinding((FrameLayout) rootView, poker1, poker2, poker3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
