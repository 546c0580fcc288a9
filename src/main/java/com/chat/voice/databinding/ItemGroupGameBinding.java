/*
 * Binds the item_group_game layout, whose ConstraintLayout root contains one SVGAImageView.
 * Inflate builds the tree and bind looks up that single child by ID. Bind returns the binding or
 * throws naming the ID when it is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemGroupGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SVGAImageView from com.opensource.svgaplayer, so callers reach that class's own
   * methods without a cast.
   */
  @NonNull
  public final SVGAImageView ivGame;

  private ItemGroupGameBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView ivGame) {
    this.rootView = rootView;
    this.ivGame = ivGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.item_group_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupGameBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so any failure here always reports R.id.ivGame.
    missingId: {
      id = R.id.ivGame;
      SVGAImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      return new ItemGroupGameBinding((ConstraintLayout) rootView, ivGame);
    }
    // getResourceName renders the ID as package:id/ivGame for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
