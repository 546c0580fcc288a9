/*
 * Binds the activity_web layout. Inflating or binding yields an object that holds its LinearLayout
 * root plus a ProgressBar, a TitleView and a WebView, each resolved by ID and non-null once bind
 * returns. A missing child stops bind with a NullPointerException that names its ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final WebView webView;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull TitleView titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind can cast it; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // IDs here mix snake case (pb_progress, web_view) with camel case, while the fields are
      // camel case throughout, so search the layout by these ID spellings.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, pbProgress, titleView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
