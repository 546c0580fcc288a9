/*
 * Binds the dailog_board_rule layout, whose root is a LinearLayout, to typed fields for its
 * content containers, its scroll view and two text views. Callers inflate through either inflate
 * overload or bind an existing root. Both routes end in bind, which looks up each child by ID in
 * order and stops at the first one missing, throwing a NullPointerException that names it. A
 * returned binding therefore has every field set.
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

public final class DailogBoardRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRules;

  @NonNull
  public final LinearLayout llRules1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. llRules and llRules1 share a type, so swapping them
   * in bind's call would still compile.
   */
  private DailogBoardRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRules, @NonNull LinearLayout llRules1,
      @NonNull ScrollView scrollView, @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llRules = llRules;
    this.llRules1 = llRules1;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBoardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBoardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's layout_ attributes produce no layout params. With a parent,
    // the params are built from it, even though attaching waits for the check below.
    View root = inflater.inflate(R.layout.dailog_board_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBoardRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Example: if ll_content resolves but llRules does not, the break below leaves id at
      // R.id.llRules, and the thrown message names that entry.
      id = R.id.llRules;
      LinearLayout llRules = ViewBindings.findChildViewById(rootView, id);
      if (llRules == null) {
        break missingId;
      }

      id = R.id.llRules1;
      LinearLayout llRules1 = ViewBindings.findChildViewById(rootView, id);
      if (llRules1 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new DailogBoardRuleBinding((LinearLayout) rootView, llContent, llRules, llRules1,
          scrollView, tvConfirm, tvTitle);
    }
    // getResourceName maps the ID to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
