/*
 * Binds the views of one layout resource to typed fields so callers can reach them without
 * repeated lookups. Callers either call inflate, which inflates the layout and hands its root to
 * bind, or call bind directly on a view tree they already have. bind finds each required child by
 * ID and only then calls the private constructor, so every public field is non-null once an
 * instance exists. The binding keeps no state beyond these references. The views form three
 * parallel sets, each made of a FlagView, two ImageViews and two TextViews that share the same
 * numeric suffix.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;
import com.chat.voice.ui.view.FlagView;

public final class ViewHourRankTopThreeBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed only through getRoot, which satisfies
   * the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagView ivCountry1;

  @NonNull
  public final FlagView ivCountry2;

  @NonNull
  public final FlagView ivCountry3;

  @NonNull
  public final ImageView ivHead1;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final ImageView ivHead3;

  @NonNull
  public final ImageView ivRankBg1;

  @NonNull
  public final ImageView ivRankBg2;

  @NonNull
  public final ImageView ivRankBg3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  /**
   * Private, so bind is the only way to create an instance; it stores the sixteen references as
   * given and checks none of them, relying on bind's null checks.
   */
  private ViewHourRankTopThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagView ivCountry1, @NonNull FlagView ivCountry2, @NonNull FlagView ivCountry3,
      @NonNull ImageView ivHead1, @NonNull ImageView ivHead2, @NonNull ImageView ivHead3,
      @NonNull ImageView ivRankBg1, @NonNull ImageView ivRankBg2, @NonNull ImageView ivRankBg3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3) {
    this.rootView = rootView;
    this.ivCountry1 = ivCountry1;
    this.ivCountry2 = ivCountry2;
    this.ivCountry3 = ivCountry3;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivRankBg1 = ivRankBg1;
    this.ivRankBg2 = ivRankBg2;
    this.ivRankBg3 = ivRankBg3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
  }

  /**
   * Returns the same object that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to be resolved
   * against; use the three-argument form when the view will sit in a known parent.
   */
  @NonNull
  public static ViewHourRankTopThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards only when asked, so the
   * parent otherwise serves only to build layout parameters; passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ViewHourRankTopThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.view_hour_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen children in a fixed order inside the labelled block missingId. id is
   * reassigned before each lookup, so when a lookup returns null the break leaves id holding that
   * view's ID. For example, if ivCountry1 through ivHead3 are found but ivRankBg1 is not, the
   * chain stops there and the exception names ivRankBg1, even if later views are also absent.
   */
  @NonNull
  public static ViewHourRankTopThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.ivCountry1;
      // findChildViewById has a generic return type, so a view with this ID that is not a FlagView
      // fails at this assignment with ClassCastException rather than with the missing-view
      // message.
      FlagView ivCountry1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry1 == null) {
        break missingId;
      }

      id = R$id.ivCountry2;
      FlagView ivCountry2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry2 == null) {
        break missingId;
      }

      id = R$id.ivCountry3;
      FlagView ivCountry3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry3 == null) {
        break missingId;
      }

      id = R$id.ivHead1;
      ImageView ivHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead1 == null) {
        break missingId;
      }

      id = R$id.ivHead2;
      ImageView ivHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead2 == null) {
        break missingId;
      }

      id = R$id.ivHead3;
      ImageView ivHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHead3 == null) {
        break missingId;
      }

      id = R$id.ivRankBg1;
      ImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg1 == null) {
        break missingId;
      }

      id = R$id.ivRankBg2;
      ImageView ivRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg2 == null) {
        break missingId;
      }

      id = R$id.ivRankBg3;
      ImageView ivRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg3 == null) {
        break missingId;
      }

      id = R$id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R$id.tvName2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R$id.tvName3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R$id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R$id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R$id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast still throws ClassCastException if
      // the supplied root is not a ConstraintLayout.
      return new ViewHourRankTopThreeBinding((ConstraintLayout) rootView, ivCountry1, ivCountry2,
          ivCountry3, ivHead1, ivHead2, ivHead3, ivRankBg1, ivRankBg2, ivRankBg3, tvName1, tvName2,
          tvName3, tvValue1, tvValue2, tvValue3);
    }
    // Converts the numeric ID into its full resource name for the message, and the failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
