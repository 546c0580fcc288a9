/*
 * Binds the fragment_quick_login layout to typed view references: inflate builds the view tree and
 * hands it to bind, which looks up fourteen child views by ID and passes them, with the root, to
 * the private constructor for storage in final public fields. The lookups run in a fixed order and
 * stop at the first child that is absent, throwing a NullPointerException that names that child's
 * resource. The root must be a ConstraintLayout and is exposed both through getRoot and as
 * rlContainer.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R$id;
import com.chat.voice.R$layout;

public final class FragmentQuickLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as rlContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivEmailLogin;

  @NonNull
  public final ImageView ivFTikTokLogin;

  @NonNull
  public final ImageView ivFacebookLogin;

  @NonNull
  public final ImageView ivGoogleLogin;

  @NonNull
  public final ImageView ivHwLogin;

  @NonNull
  public final ImageView ivLoginHead;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvLoginName;

  @NonNull
  public final TextView tvTermsAndPolicy;

  /**
   * Private, so instances come only from bind, which has already checked each child reference for
   * null.
   */
  private FragmentQuickLoginBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etPhone,
      @NonNull FrameLayout flAccount, @NonNull ImageView ivAccount, @NonNull ImageView ivAgree,
      @NonNull ImageView ivEmailLogin, @NonNull ImageView ivFTikTokLogin,
      @NonNull ImageView ivFacebookLogin, @NonNull ImageView ivGoogleLogin,
      @NonNull ImageView ivHwLogin, @NonNull ImageView ivLoginHead, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout rlContainer, @NonNull TextView tvContinue,
      @NonNull TextView tvLoginName, @NonNull TextView tvTermsAndPolicy) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flAccount = flAccount;
    this.ivAccount = ivAccount;
    this.ivAgree = ivAgree;
    this.ivEmailLogin = ivEmailLogin;
    this.ivFTikTokLogin = ivFTikTokLogin;
    this.ivFacebookLogin = ivFacebookLogin;
    this.ivGoogleLogin = ivGoogleLogin;
    this.ivHwLogin = ivHwLogin;
    this.ivLoginHead = ivLoginHead;
    this.ivLogo = ivLogo;
    this.rlContainer = rlContainer;
    this.tvContinue = tvContinue;
    this.tvLoginName = tvLoginName;
    this.tvTermsAndPolicy = tvTermsAndPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not applied, and the view stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragmentQuickLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so root is the layout's own top view rather than parent.
    View root = inflater.inflate(R$layout.fragment_quick_login, parent, false);
    // Attaching by hand afterwards keeps root pointing at the inflated view, which bind needs as
    // its input.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a ConstraintLayout root with every listed ID somewhere beneath it; otherwise it throws a
   * NullPointerException or a ClassCastException.
   */
  @NonNull
  public static FragmentQuickLoginBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is set before each search, so a failed search exits the block still holding that view's
      // ID; for example, if ivAgree is absent, the first three lookups succeed and id is left at
      // R$id.ivAgree.
      id = R$id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R$id.flAccount;
      FrameLayout flAccount = ViewBindings.findChildViewById(rootView, id);
      if (flAccount == null) {
        break missingId;
      }

      id = R$id.ivAccount;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R$id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R$id.ivEmailLogin;
      ImageView ivEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailLogin == null) {
        break missingId;
      }

      id = R$id.ivFTikTokLogin;
      ImageView ivFTikTokLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFTikTokLogin == null) {
        break missingId;
      }

      id = R$id.ivFacebookLogin;
      ImageView ivFacebookLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookLogin == null) {
        break missingId;
      }

      id = R$id.ivGoogleLogin;
      ImageView ivGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleLogin == null) {
        break missingId;
      }

      id = R$id.ivHwLogin;
      ImageView ivHwLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivHwLogin == null) {
        break missingId;
      }

      id = R$id.ivLoginHead;
      ImageView ivLoginHead = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginHead == null) {
        break missingId;
      }

      id = R$id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // This cast runs after the first eleven lookups, so a root of the wrong type that lacks one
      // of those children fails with a NullPointerException rather than a ClassCastException.
      ConstraintLayout rlContainer = (ConstraintLayout) rootView;

      id = R$id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R$id.tvLoginName;
      TextView tvLoginName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginName == null) {
        break missingId;
      }

      id = R$id.tvTermsAndPolicy;
      TextView tvTermsAndPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndPolicy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new FragmentQuickLoginBinding((ConstraintLayout) rootView, etPhone, flAccount,
          ivAccount, ivAgree, ivEmailLogin, ivFTikTokLogin, ivFacebookLogin, ivGoogleLogin,
          ivHwLogin, ivLoginHead, ivLogo, rlContainer, tvContinue, tvLoginName, tvTermsAndPolicy);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
