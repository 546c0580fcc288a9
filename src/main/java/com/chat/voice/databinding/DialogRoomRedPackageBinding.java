/*
 * Holds typed references to the views of the dialog_room_red_package layout: a FrameLayout root
 * plus fourteen children. Both inflate overloads create the tree from that layout and pass it to
 * bind. bind can also wrap a tree inflated elsewhere. bind checks each child in field order and
 * stops at the first one it cannot find. It builds the holder only when all fourteen exist, so
 * every public field is non-null for the life of the instance. Nothing here changes the views;
 * callers read and configure them through the fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.voice.R;

public final class DialogRoomRedPackageBinding implements ViewBinding {
  /**
   * No public field names the root; getRoot is its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final LinearLayout llRedPackage;

  @NonNull
  public final LinearLayout llTabPrice;

  @NonNull
  public final LinearLayout llTabQuantity;

  @NonNull
  public final LinearLayout llTabType;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only through bind, after every argument has been found.
   */
  private DialogRoomRedPackageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull ImageView ivQuestion, @NonNull LinearLayout llBg,
      @NonNull LinearLayout llQuantity, @NonNull LinearLayout llRedPackage,
      @NonNull LinearLayout llTabPrice, @NonNull LinearLayout llTabQuantity,
      @NonNull LinearLayout llTabType, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvPriceDesc, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivQuestion = ivQuestion;
    this.llBg = llBg;
    this.llQuantity = llQuantity;
    this.llRedPackage = llRedPackage;
    this.llTabPrice = llTabPrice;
    this.llTabQuantity = llTabQuantity;
    this.llTabType = llTabType;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPriceDesc = tvPriceDesc;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still derives layout params from parent while the
    // attach happens below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_room_red_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRedPackageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each id is assigned before its lookup so that after a break it names exactly the view that
    // failed. Views after the first miss are never searched.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the ID. Assigning to an ImageView variable throws ClassCastException if
      // the found view has another type.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llQuantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.llRedPackage;
      LinearLayout llRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackage == null) {
        break missingId;
      }

      id = R.id.llTabPrice;
      LinearLayout llTabPrice = ViewBindings.findChildViewById(rootView, id);
      if (llTabPrice == null) {
        break missingId;
      }

      id = R.id.llTabQuantity;
      LinearLayout llTabQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llTabQuantity == null) {
        break missingId;
      }

      id = R.id.llTabType;
      LinearLayout llTabType = ViewBindings.findChildViewById(rootView, id);
      if (llTabType == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceDesc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, the root cast comes only after all fourteen
      // lookups. A root of the wrong type therefore still reports a missing ID first when a child
      // is absent, and otherwise fails here.
      return new DialogRoomRedPackageBinding((FrameLayout) rootView, ivClose, ivHead, ivQuestion,
          llBg, llQuantity, llRedPackage, llTabPrice, llTabQuantity, llTabType, tvDesc, tvName,
          tvPriceDesc, tvSend, tvTitle);
    }
    // getResourceName turns the numeric ID into package:type/entry form for the message. The
    // failure is a NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
