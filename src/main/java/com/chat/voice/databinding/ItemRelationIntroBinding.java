/*
 * Gives typed access to the item_relation_intro layout: a ConstraintLayout root holding two
 * LinearLayouts and two TextViews. The root itself is also published as clItemBg, so bind reads it
 * by casting instead of searching for it. Every inflation path goes through bind, which throws
 * when any of the four searched children is absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class ItemRelationIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemBg;

  @NonNull
  public final LinearLayout llLevels;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemRelationIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemBg, @NonNull LinearLayout llLevels,
      @NonNull LinearLayout llRewards, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clItemBg = clItemBg;
    this.llLevels = llLevels;
    this.llRewards = llRewards;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is deferred to addView, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R$layout.item_relation_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationIntroBinding bind(@NonNull View rootView) {
    int id;
    // If llLevels is missing, the first break fires with id equal to R$id.llLevels and the message
    // names that resource.
    missingId: {
      // The root is used directly as clItemBg with no lookup, so this field can never cause the
      // missing-view exception. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any search runs.
      ConstraintLayout clItemBg = (ConstraintLayout) rootView;

      id = R$id.llLevels;
      LinearLayout llLevels = ViewBindings.findChildViewById(rootView, id);
      if (llLevels == null) {
        break missingId;
      }

      id = R$id.llRewards;
      LinearLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R$id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRelationIntroBinding((ConstraintLayout) rootView, clItemBg, llLevels,
          llRewards, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
