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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chat.common.view.RingColorView;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

/**
 * Holds the views of activity_edit_info. Only bind creates instances, so every field is non-null
 * once one exists.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivCountryArrow;

  @NonNull
  public final ImageView ivInfoHead;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvIntroduceCount;

  @NonNull
  public final TextView tvNicknameCount;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduce,
      @NonNull EditText etNickname, @NonNull RingColorView headPg,
      @NonNull ImageView ivCountryArrow, @NonNull ImageView ivInfoHead,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCountry,
      @NonNull RecyclerView picRv, @NonNull TitleView titleView, @NonNull TextView tvCountry,
      @NonNull TextView tvIntroduceCount, @NonNull TextView tvNicknameCount) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etNickname = etNickname;
    this.headPg = headPg;
    this.ivCountryArrow = ivCountryArrow;
    this.ivInfoHead = ivInfoHead;
    this.llContainer = llContainer;
    this.llCountry = llCountry;
    this.picRv = picRv;
    this.titleView = titleView;
    this.tvCountry = tvCountry;
    this.tvIntroduceCount = tvIntroduceCount;
    this.tvNicknameCount = tvNicknameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout params; bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.head_pg;
      RingColorView headPg = ViewBindings.findChildViewById(rootView, id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.iv_country_arrow;
      ImageView ivCountryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryArrow == null) {
        break missingId;
      }

      id = R.id.iv_info_head;
      ImageView ivInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoHead == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_introduce_count;
      TextView tvIntroduceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname_count;
      TextView tvNicknameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameCount == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityEditInfoBinding((LinearLayout) rootView, etIntroduce, etNickname, headPg,
          ivCountryArrow, ivInfoHead, llContainer, llCountry, picRv, titleView, tvCountry,
          tvIntroduceCount, tvNicknameCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
