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
 * Holds the views of item_guess_animal_record. Only bind creates instances, so every field is non-
 * null once one exists.
 */
public final class ItemGuessAnimalRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final RecyclerView rvFruit;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWinDiamonds;

  private ItemGuessAnimalRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivResult,
      @NonNull ImageView ivWin, @NonNull RecyclerView rvFruit, @NonNull TextView tvLose,
      @NonNull TextView tvRound, @NonNull TextView tvTime, @NonNull TextView tvWinDiamonds) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.ivWin = ivWin;
    this.rvFruit = rvFruit;
    this.tvLose = tvLose;
    this.tvRound = tvRound;
    this.tvTime = tvTime;
    this.tvWinDiamonds = tvWinDiamonds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuessAnimalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuessAnimalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.item_guess_animal_record, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuessAnimalRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivWin;
      ImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      id = R.id.rvFruit;
      RecyclerView rvFruit = ViewBindings.findChildViewById(rootView, id);
      if (rvFruit == null) {
        break missingId;
      }

      id = R.id.tvLose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWinDiamonds;
      TextView tvWinDiamonds = ViewBindings.findChildViewById(rootView, id);
      if (tvWinDiamonds == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemGuessAnimalRecordBinding((LinearLayout) rootView, ivResult, ivWin, rvFruit,
          tvLose, tvRound, tvTime, tvWinDiamonds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
