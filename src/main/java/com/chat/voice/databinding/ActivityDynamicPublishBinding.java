/*
 * Binds the activity_dynamic_publish layout: a ConstraintLayout root that is also exposed as
 * clView, with an EditText, a close ImageView, a LinearLayout, a RecyclerView for pictures, five
 * TextViews and a plain View named viewLine. Instances come from bind, either directly or through
 * the inflate overloads. bind checks every child in turn and throws an exception naming the first
 * missing id. The class only holds references; text, listeners and list content are set by whoever
 * owns the binding.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class ActivityDynamicPublishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, exposed under the root element's id; bind assigns it
   * by casting rather than by searching.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStoryAction;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvPublicStory;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSyncDynamic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ActivityDynamicPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull LinearLayout llStoryAction, @NonNull RecyclerView rvPics,
      @NonNull TextView tvInputCount, @NonNull TextView tvPublicStory, @NonNull TextView tvSend,
      @NonNull TextView tvSyncDynamic, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clView = clView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.llStoryAction = llStoryAction;
    this.rvPics = rvPics;
    this.tvInputCount = tvInputCount;
    this.tvPublicStory = tvPublicStory;
    this.tvSend = tvSend;
    this.tvSyncDynamic = tvSyncDynamic;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup and outside the id bookkeeping, so a wrong root type
      // fails with ClassCastException rather than reaching the missing-id message; id needs no
      // value yet because no break can occur before the next assignment.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llStoryAction;
      LinearLayout llStoryAction = ViewBindings.findChildViewById(rootView, id);
      if (llStoryAction == null) {
        break missingId;
      }

      id = R.id.rvPics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tvInputCount;
      TextView tvInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCount == null) {
        break missingId;
      }

      id = R.id.tvPublicStory;
      TextView tvPublicStory = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicStory == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSyncDynamic;
      TextView tvSyncDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncDynamic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // findChildViewById is generic, so here it yields a plain View; the same null check applies
      // as for the typed views.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, once as the private root and once as clView.
      return new ActivityDynamicPublishBinding((ConstraintLayout) rootView, clView, etInput, ivClose,
          llStoryAction, rvPics, tvInputCount, tvPublicStory, tvSend, tvSyncDynamic, tvTitle,
          viewLine);
    }
    // Converts the recorded id to a resource name that ends in the entry's name, such as
    // id/tvSend, so the exception message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
