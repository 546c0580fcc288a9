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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.FlowLayout;
import com.chat.common.view.RingColorView;
import com.chat.voice.R;

/**
 * Holds the views of activity_add_event. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityAddEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActRoomId;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FlowLayout flType;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRoomId;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescLimit;

  @NonNull
  public final TextView tvNameLimit;

  @NonNull
  public final TextView tvPrice;

  private ActivityAddEventBinding(@NonNull LinearLayout rootView, @NonNull EditText etActRoomId,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull FlowLayout flType,
      @NonNull RingColorView headPg, @NonNull ImageView ivImg, @NonNull LinearLayout llRoomId,
      @NonNull TextView tvActTime, @NonNull TextView tvConfirm, @NonNull TextView tvDescLimit,
      @NonNull TextView tvNameLimit, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etActRoomId = etActRoomId;
    this.etDesc = etDesc;
    this.etName = etName;
    this.flType = flType;
    this.headPg = headPg;
    this.ivImg = ivImg;
    this.llRoomId = llRoomId;
    this.tvActTime = tvActTime;
    this.tvConfirm = tvConfirm;
    this.tvDescLimit = tvDescLimit;
    this.tvNameLimit = tvNameLimit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_add_event, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_act_room_id;
      EditText etActRoomId = ViewBindings.findChildViewById(rootView, id);
      if (etActRoomId == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_type;
      FlowLayout flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.head_pg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_room_id;
      LinearLayout llRoomId = ViewBindings.findChildViewById(rootView, id);
      if (llRoomId == null) {
        break missingId;
      }

      id = R.id.tv_act_time;
      TextView tvActTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc_limit;
      TextView tvDescLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLimit == null) {
        break missingId;
      }

      id = R.id.tv_name_limit;
      TextView tvNameLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLimit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityAddEventBinding((LinearLayout) rootView, etActRoomId, etDesc, etName,
          flType, headPg, ivImg, llRoomId, tvActTime, tvConfirm, tvDescLimit, tvNameLimit, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
