/*
 * Creates a family, or edits one when a FamilyInfoBean is passed in, from a cover image, a name
 * and an introduction. Picking a cover goes through ClubHelper as a single cropped image;
 * onActivityResult receives the cropped path and uploads it. The uploaded URL is stored in img.
 * changeStatus gates the submit button on both img and name length, and it is re-run after every
 * name edit and at both ends of an upload. On success the family screen is launched and this one
 * closes.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R$string;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FamilyInfoBean;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityEditFamilyBinding;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.callback.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.presenter.EditFamilyPresenter;

public class EditFamilyActivity extends BaseActivity<ActivityEditFamilyBinding, EditFamilyPresenter> {
    /**
     * Uploaded cover URL. It is empty while no cover exists and is cleared again during each new
     * upload, which keeps submit disabled until the upload completes.
     */
    private String img;
    /**
     * Only shown in the counter hint. Nothing here enforces it.
     */
    private final int nameLimit = 20;
    private final int introduceLimit = 50;

    @Override
    public int getLayoutId() {
        return R$layout.activity_edit_family;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        FamilyInfoBean familyInfoBean = getIntent().getParcelableExtra("PARCELABLE");
        if (familyInfoBean != null) {
            //编辑家族
            img = familyInfoBean.img;
            vb.etName.setText(familyInfoBean.name);
            // Places the cursor after the existing name so editing continues at its end.
            vb.etName.setSelection(familyInfoBean.name.length());
            vb.etIntroduce.setText(familyInfoBean.intro);
            ILFactory.getLoader().loadCorner(familyInfoBean.img, vb.ivCover, AppUtils.dipToPixel(10));
            vb.tvCreate.setText(getString(R$string.HU_APP_KEY_306));
        }
        vb.headPg.setVisibility(View.GONE);
        vb.flCover.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(12),
                Color.parseColor("#F6F6F6"), Color.parseColor("#C1C1C1"), AppUtils.dipToPixel(1)));
        vb.etName.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"),
                AppUtils.dipToPixel(10)));
        vb.etIntroduce.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"),
                AppUtils.dipToPixel(10)));
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Name edits also re-run changeStatus. Introduction edits only update their
                // counter, because submit does not depend on the introduction.
                vb.tvNameCount.setHint(s.toString().length() + "/" + nameLimit);
                changeStatus();
            }
        });
        vb.etIntroduce.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.tvIntroduceCount.setHint(s.toString().length() + "/" + introduceLimit);
            }
        });
        // Fills the counters once for prefilled text, since the watchers were attached after
        // setText.
        vb.tvNameCount.setHint(vb.etName.getText().length() + "/" + nameLimit);
        vb.tvIntroduceCount.setHint(vb.etIntroduce.getText().length() + "/" + introduceLimit);
        vb.tvCreate.setOnClickListener(v -> getP().saveFamily(img, vb.etName.getText().toString(),
                vb.etIntroduce.getText().toString()));
        changeStatus();
        vb.flCover.setOnClickListener(v -> {
            if (AppUtils.isTiramisuOrLater()) {
                ClubHelper.getInstance().openSystemPicker();
            } else {
                PermissionHelper.checkStoragePermission(context, isGranted -> {
                    if (isGranted) {
                        // Picks exactly one image with cropping enabled. Without storage
                        // permission nothing opens.
                        ClubHelper.getInstance().setShowCamera(false).setSelectLimit(1).setCrop(true).openPicker(context);
                    }
                });
            }
        });
        ClubHelper.getInstance().initPicker(context);
        setTextDirection(vb.etName, vb.etIntroduce);
    }

    private void changeStatus() {
        // Requires an uploaded cover and a name of at least five characters. For example, "Abcd"
        // stays disabled and "Abcde" enables the button.
        boolean enable = !TextUtils.isEmpty(img) && vb.etName.getText().length() >= 5;
        vb.tvCreate.setEnabled(enable);
        if (enable) {
            vb.tvCreate.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        } else {
            vb.tvCreate.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E0E0E0"),
                    AppUtils.dipToPixel(22)));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cover is reset and the progress indicator shown before uploading with type "1". The
        // upload callback sets img and re-enables submit only after the server returns a path.
        ClubHelper.getInstance().handleResult(resultCode, data, cutPath -> {
            img = "";
            vb.ivCover.setImageResource(0);
            vb.headPg.setVisibility(View.VISIBLE);
            changeStatus();
            AvatarUploader.uploadFile(this, "1", cutPath, filePath -> {
                ILFactory.getLoader().loadCorner(filePath, vb.ivCover, AppUtils.dipToPixel(10));
                vb.headPg.setVisibility(View.GONE);
                img = filePath;
                changeStatus();
            });
        });
    }

    @Override
    public void finish() {
        // Releases the picker singleton here, on every exit path.
        ClubHelper.getInstance().release();
        super.finish();
    }

    public void editSuccess() {
        // Opens the family screen before closing this one.
        Router.newIntent(context)
                .to(FamilyActivity.class)
                .launch();
        finish();
    }
}
