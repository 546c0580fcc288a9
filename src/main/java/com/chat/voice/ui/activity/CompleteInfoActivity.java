/*
 * Lets the signed-in user set gender, nickname and avatar, then sends them to the presenter and
 * opens the main screen. initData wires every listener and prefills the avatar and nickname from
 * the session. changeSelect and setBtnStatus repaint the gender chips and the confirm button from
 * the shared avatar and gender fields. A picked image comes back through onActivityResult, is
 * uploaded, and its URL replaces avatar. ClubHelper is set up at the end of initData and released
 * in finish, and updateSuccess ends the flow.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.common.helper.ClubHelper;
import com.chat.common.helper.AvatarUploader;
import com.chat.voice.databinding.ActivityCompleteInfoBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.presenter.CompleteInfoPresenter;

public class CompleteInfoActivity extends BaseActivity<ActivityCompleteInfoBinding, CompleteInfoPresenter> {
    /**
     * URL sent with updateInfo; while null or empty, the gender's default head image is shown
     * instead. Replaced by the upload callback in onActivityResult.
     */
    private String avatar;
    /**
     * Always TYPE_MALE or TYPE_FEMALE, changed only by the two gender chips.
     */
    private int gender = TYPE_MALE;
    public static final int TYPE_MALE = 1;
    public static final int TYPE_FEMALE = 2;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_complete_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.etNickname.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dipToPixel(26)));
        vb.ivInfoHead.setBackground(GradientDrawables.solidOvalStroked(Color.TRANSPARENT, Color.WHITE, AppUtils.dipToPixel(2)));
        // Runs before avatar is read from the session, so avatar is still null here and the
        // default head is drawn; the session check further down may replace it.
        changeSelect();
        vb.llMale.setOnClickListener(v -> {
            gender = TYPE_MALE;
            changeSelect();
        });
        vb.llFemale.setOnClickListener(view -> {
            gender = TYPE_FEMALE;
            changeSelect();
        });
        // Re-checks on every edit, so clearing the field disables confirm again.
        vb.etNickname.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                setBtnStatus();
            }
        });
        vb.ivConfirm.setOnClickListener(view -> {
            // The dialog stays open until the presenter calls updateSuccess, which closes it.
            LoadingDialog.show(getSupportFragmentManager());
            getP().updateInfo(gender, vb.etNickname.getText().toString(), avatar);
        });
        vb.llContainer.setOnClickListener(view -> AppUtils.hideSoftInput(context, vb.etNickname));
        vb.llContainer.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.ivInfoHead.setOnClickListener(view -> {
            // On Tiramisu or later the photo picker opens with no permission check here; older
            // versions start the single-image, circle-cropped picker only when storage and camera
            // permissions are all granted.
            if (AppUtils.isTiramisuOrLater()) {
                ClubHelper.getInstance().openPhotoPicker();
            } else {
                PermissionHelper.checkStorageAndCameraPermission(context, isAllGranted -> {
                    if (isAllGranted) {
                        ClubHelper.getInstance().setCropEnabled(true).setMaxSelectNum(1).setCircleCrop(true).startPicker(context);
                    }
                });
            }
        });
        avatar = SessionManager.getInstance().getUserInfo().avatar;
        if (TextUtils.isEmpty(avatar)) {
            vb.ivInfoHead.setImageResource(R.drawable.icon_head_male);
        } else {
            ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivInfoHead);
        }
        vb.etNickname.setText(SessionManager.getInstance().getUserInfo().nickname);
        // Covers a prefilled nickname; an empty saved nickname leaves confirm disabled with the
        // grey icon.
        setBtnStatus();
        setLayoutDirection(vb.llContainer);
        ClubHelper.getInstance().init(context);
    }

    /**
     * Highlights the chosen chip and greys the other; the head image changes only while avatar is
     * empty, so a loaded or uploaded photo is never replaced by a default icon.
     */
    private void changeSelect() {
        if (gender == TYPE_MALE) {
            vb.llMale.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#3E1CDE"), AppUtils.dipToPixel(18)));
            vb.llFemale.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E7E7E7"), AppUtils.dipToPixel(18)));
            if (TextUtils.isEmpty(avatar)) {
                vb.ivInfoHead.setImageResource(R.drawable.icon_head_male);
            }
        } else {
            vb.llMale.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#E7E7E7"), AppUtils.dipToPixel(18)));
            vb.llFemale.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DE1CB2"), AppUtils.dipToPixel(18)));
            if (TextUtils.isEmpty(avatar)) {
                vb.ivInfoHead.setImageResource(R.drawable.icon_head_female);
            }
        }
    }

    /**
     * TextUtils.isEmpty checks length only, so a nickname of spaces still enables confirm.
     */
    private void setBtnStatus() {
        boolean isEmpty = TextUtils.isEmpty(vb.etNickname.getText().toString());
        vb.ivConfirm.setEnabled(!isEmpty);
        if (!isEmpty) {
            vb.ivConfirm.setImageResource(R.drawable.icon_login_go_light);
        } else {
            vb.ivConfirm.setImageResource(R.drawable.icon_login_go_gray);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ClubHelper extracts the picked file path; after upload, the returned URL becomes the
        // avatar that confirm sends.
        ClubHelper.getInstance().handleActivityResult(resultCode, data, path -> AvatarUploader.upload(CompleteInfoActivity.this, "1", path, url -> {
            avatar = url;
            ILFactory.getLoader().loadCircle(url, vb.ivInfoHead);
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key leaves no back exit; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void updateSuccess(LoginResult result) {
        LoadingDialog.close(getSupportFragmentManager());
        // With a null result the session is not updated and MainActivity is not opened, but the
        // screen still finishes.
        if (result != null) {
            SessionManager.getInstance().updateUserInfo(result.userInfo);
            Router.newIntent(context).to(MainActivity.class).launch();
        }
        finish();
    }

    @Override
    public void finish() {
        // Putting release here covers every exit that goes through finish, including
        // updateSuccess.
        ClubHelper.getInstance().release();
        super.finish();
    }
}
