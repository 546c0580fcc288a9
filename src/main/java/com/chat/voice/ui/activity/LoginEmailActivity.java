/*
 * Collects an email and password, keeps the go button disabled until both pass validation, and
 * sends them to the presenter for login. Each text change re-runs the validation, which checks the
 * email on a worker thread and updates the button back on the UI thread. The eye icon toggles the
 * password between masked and plain text. On success the screen clears the whole activity stack
 * before handing the result to SessionManager.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.voice.databinding.ActivityLoginEmailBinding;
import com.chat.voice.dialog.LoadingDialog;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.ThreadPool;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.presenter.LoginEmailPresenter;

public class LoginEmailActivity extends BaseActivity<ActivityLoginEmailBinding, LoginEmailPresenter> {

    public static final String TAG = "LoginEmailActivity";
    /**
     * True while the password is shown in plain text; it starts false, so the field starts masked.
     */
    private boolean isOpenEye;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_login_email;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTextDirection(vb.etEmail, vb.etPassword);
        vb.ivBack.setOnClickListener(v -> {
            AppUtils.hideKeyboard(context);
            finish();
        });
        // Top padding equal to the status bar height keeps the back icon below the status bar.
        vb.ivBack.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.llEmail.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dipToPixel(26)));
        vb.llPwd.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f7f7f7"), AppUtils.dipToPixel(26)));
        // Runs once at start so the button reflects the initial, usually empty, fields before any
        // text watcher fires.
        changeRegisterStatus();
        vb.ivGo.setOnClickListener(v -> {
            LoadingDialog.show(getSupportFragmentManager());
            getP().login(vb.etEmail.getText().toString(), vb.etPassword.getText().toString());
        });
        vb.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshRegisterStatus(LoginEmailActivity.this);
            }
        });
        vb.etPassword.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshRegisterStatus(LoginEmailActivity.this);
            }
        });
        vb.ivPasswordEye.setOnClickListener(v -> {
            isOpenEye = !isOpenEye;
            if (isOpenEye) {
                vb.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                vb.ivPasswordEye.setImageResource(R.drawable.icon_eye_open);
            } else {
                vb.ivPasswordEye.setImageResource(R.drawable.icon_eye_close);
                vb.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the password after the transformation is
            // swapped.
            vb.etPassword.setSelection(vb.etPassword.getText().length());
        });

        vb.etEmail.requestFocus();
        // Waits 500 ms before opening the keyboard, and skips it if the view binding is gone by
        // then.
        timer(500L, () -> {
            if (vb == null) return;
            AppUtils.showSoftInput(context, vb.etEmail);
        });
        vb.rlContainer.setOnClickListener(v -> {
            AppUtils.hideKeyboard(context);
        });
    }

    /**
     * Static bridge the anonymous text watchers call with the outer instance.
     */
    static void refreshRegisterStatus(LoginEmailActivity activity) {
        activity.changeRegisterStatus();
    }

    // Validates the email off the main thread, then enables the go button when email and password are acceptable
    private void changeRegisterStatus() {
        // Both values are read on the UI thread before the hand-off, so the worker thread never
        // touches the views.
        String email = vb.etEmail.getText().toString();
        String password = vb.etPassword.getText().toString();
        ThreadPool.execute(() -> {
            boolean isEmailValid = AppUtils.isValidEmail(email);
            runOnUiThread(() -> {
                if (vb == null) return;
                // The password must be 7 to 20 characters inclusive: 6 characters disables the
                // button, while 7 or 20 enable it if the email is valid.
                if (!isEmailValid || TextUtils.isEmpty(password) || (password.length() < 7) || (password.length() > 20)) {
                    vb.ivGo.setEnabled(false);
                    vb.ivGo.setImageResource(R.drawable.icon_login_go_gray);
                } else {
                    vb.ivGo.setEnabled(true);
                    vb.ivGo.setImageResource(R.drawable.icon_login_go_light);
                }
            });
        });
    }

    public void loginSuccess(LoginResult item) {
        LoadingDialog.close(getSupportFragmentManager());
        // Every activity in the manager's stack is finished before the session starts, so login
        // screens beneath this one do not stay on the back stack.
        ActivityManager.getInstance().finishAllActivity();
        SessionManager.getInstance().onLoginSuccess(item, context);
        finish();
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }
}
