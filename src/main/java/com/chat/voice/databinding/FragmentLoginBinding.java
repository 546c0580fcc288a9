/*
 * Holds typed references to the login screen's views from R.layout.fragment_login. inflate builds
 * the tree and passes its root to bind. bind looks up each id-bearing view in order and throws a
 * NullPointerException naming the first missing id. rlContainer is not looked up at all: it is the
 * root view itself, so rlContainer and the private root field refer to the same ConstraintLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The same object as rlContainer; both are set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Never looked up by id, so it has no missing-view check; it only requires the root to be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvFacebook;

  @NonNull
  public final TextView tvGoogle;

  @NonNull
  public final TextView tvHuaWei;

  @NonNull
  public final TextView tvTermsAndPolicy;

  @NonNull
  public final TextView tvTikTok;

  /**
   * rootView and rlContainer both receive the root. Four TextView parameters sit next to each
   * other, so the call in bind must keep this exact order.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivAgree, @NonNull ImageView ivEmailLogin, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvContinue,
      @NonNull TextView tvFacebook, @NonNull TextView tvGoogle, @NonNull TextView tvHuaWei,
      @NonNull TextView tvTermsAndPolicy, @NonNull TextView tvTikTok) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivEmailLogin = ivEmailLogin;
    this.ivLogo = ivLogo;
    this.rlContainer = rlContainer;
    this.tvContinue = tvContinue;
    this.tvFacebook = tvFacebook;
    this.tvGoogle = tvGoogle;
    this.tvHuaWei = tvHuaWei;
    this.tvTermsAndPolicy = tvTermsAndPolicy;
    this.tvTikTok = tvTikTok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. The cast for rlContainer runs after the first four
   * lookups, so with a root of another type, a missing view among etPhone to ivLogo is reported
   * first; otherwise the cast throws ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // A view with this id that is not an EditText throws ClassCastException instead of reaching
      // the null check.
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivEmailLogin;
      ImageView ivEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The container is the root view itself.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      // The container step cannot break, so id has no need to record it and moves straight on to
      // the next lookup.
      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvFacebook;
      TextView tvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tvFacebook == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      TextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvHuaWei;
      TextView tvHuaWei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuaWei == null) {
        break missingId;
      }

      id = R.id.tvTermsAndPolicy;
      TextView tvTermsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndPolicy == null) {
        break missingId;
      }

      id = R.id.tvTikTok;
      TextView tvTikTok = ViewBindings.findChildViewById(rootView, id);
      if (tvTikTok == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as rlContainer.
      return new FragmentLoginBinding((ConstraintLayout) rootView, etPhone, ivAgree, ivEmailLogin,
          ivLogo, rlContainer, tvContinue, tvFacebook, tvGoogle, tvHuaWei, tvTermsAndPolicy,
          tvTikTok);
    }
    // Reached only through a break; getResourceName names the id recorded just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
