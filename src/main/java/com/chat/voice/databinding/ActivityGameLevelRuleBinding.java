/*
 * Binds the activity_game_level_rule layout, a LinearLayout root holding a ScrollView and a
 * TextView, to typed fields. inflate inflates the layout and passes the root to bind, which checks
 * both children by id and builds the binding only if both exist. The root is exposed as main and
 * through getRoot.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

/**
 * Use the {@link #inflate} method to create an instance of this generated
 * class.
 */
public final class ActivityGameLevelRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDesc;

  private ActivityGameLevelRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main, @NonNull ScrollView scrollView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.main = main;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; with attachToParent true, the addView call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_game_level_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameLevelRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // If scrollView is missing, the tvDesc lookup is skipped and the message names scrollView; if
    // only tvDesc is missing, it names tvDesc.
    missingId: {
      // The root cast to LinearLayout serves as main, so it cannot be missing and equals getRoot.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, so no field of the result is null.
      return new ActivityGameLevelRuleBinding((LinearLayout) rootView, main, scrollView, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
