/*
 * Runs a two-step account recovery form: the user enters a user ID and checks it, and after
 * checkUserSuccess a section opens for email, verification code and a password typed twice. The
 * send button validates the email off the main thread, asks the presenter for a code and starts a
 * 60-second countdown that keeps it disabled; showSendStatus always cancels that countdown first.
 * Each watched field rechecks the bind button, which submits the user ID, email, code and first
 * password; loginSuccess hands the result to SessionManager and closes the screen, and finish also
 * stops the countdown.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.voice.databinding.ActivityFbBackBinding;
import com.chat.voice.dialog.LoadingDialog;

import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ThreadPool;
import app.util.ToastUtil;
import app.chat.SessionManager;
import app.presenter.FbBackPresenter;

public class FbBackActivity extends BaseActivity<ActivityFbBackBinding, FbBackPresenter> {

    /**
     * Countdown for code resends; replaced on every send, and cancelled by showSendStatus,
     * cancelTimer and finish.
     */
    private CountDownTimer downTimer;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_fb_back;
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        vb.etEmail.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.etUserId.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.etCode.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.etPwd1.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.etPwd2.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.tvBind.setOnClickListener(v -> {
            AppUtils.hideSoftInput(context, vb.etPwd2);
            // Only the first password is sent; the second is used just by checkBindBtn to enable
            // this button.
            getP().register(vb.etUserId.getText().toString(),
                    vb.etEmail.getText().toString(),
                    vb.etCode.getText().toString(),
                    vb.etPwd1.getText().toString());
        });
        // The email, code and both password fields share one check; the user ID field has its own
        // watcher below.
        vb.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etPwd1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.etPwd2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBindBtn();
            }
        });
        vb.tvSend.setOnClickListener(v -> {
            String email = vb.etEmail.getText().toString();
            // Email validation runs on a ThreadPool thread, and the presenter call and view
            // changes are moved back to the UI thread.
            ThreadPool.execute(() -> {
                if (AppUtils.isValidEmail(email)) {
                    runOnUiThread(() -> {
                        // The check guards against the screen having gone away while validation
                        // was running.
                        if (vb == null) return;
                        getP().sendVerifyCode(email);
                        showSendStatus(false);
                        startTimer();
                    });
                } else {
                    ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_965));
                }
            });
        });
        // Starts with the send button enabled and the countdown cancelled.
        showSendStatus(true);
        // The keyboard is opened on the user ID field after a 500 ms delay, posted on a view of
        // this screen.
        vb.tvSend.postDelayed(() -> {
            AppUtils.showSoftInput(context, vb.etUserId);
        }, 500);
        // First step: only the user ID check is shown; the email section appears after
        // checkUserSuccess.
        vb.llCheck.setVisibility(View.VISIBLE);
        vb.llBindEmail.setVisibility(View.GONE);
        vb.etUserId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    vb.tvCheck.setEnabled(false);
                    vb.tvCheck.setBackgroundResource(R.drawable.shape_btn_gray);
                } else {
                    vb.tvCheck.setEnabled(true);
                    vb.tvCheck.setBackgroundResource(R.drawable.shape_btn_theme);
                }
            }
        });
        // The check button starts disabled and is enabled by the watcher above once the user ID is
        // non-empty.
        vb.tvCheck.setEnabled(false);
        vb.tvCheck.setBackgroundResource(R.drawable.shape_btn_gray);
        vb.tvCheck.setOnClickListener(v -> {
            String userId = vb.etUserId.getText().toString();
            getP().checkUser(userId);
        });
    }

    /**
     * Enables the bind button only for a valid email, a non-empty code and a password that passes
     * the rule below; for example, "abc1234" typed in both fields passes, while a 6-character
     * password or differing fields do not.
     */
    private void checkBindBtn() {
        String email = vb.etEmail.getText().toString();
        String code = vb.etCode.getText().toString();
        String pwd1 = vb.etPwd1.getText().toString();
        String pwd2 = vb.etPwd2.getText().toString();
        // Password must be 7 to 20 characters and entered twice the same
        boolean checkPwd = !TextUtils.isEmpty(pwd1) && pwd1.length() >= 7 && pwd1.length() <= 20
                && TextUtils.equals(pwd1, pwd2);
        ThreadPool.execute(() -> {
            boolean checkEmail = AppUtils.isValidEmail(email);
            runOnUiThread(() -> {
                if (vb == null) return;
                if (checkEmail && !TextUtils.isEmpty(code) && checkPwd) {
                    vb.tvBind.setEnabled(true);
                    vb.tvBind.setBackgroundResource(R.drawable.shape_btn_theme);
                } else {
                    vb.tvBind.setBackgroundResource(R.drawable.shape_btn_gray);
                    vb.tvBind.setEnabled(false);
                }
            });
        });
    }

    @Override
    public void cancelTimer() {
        if (downTimer != null) {
            downTimer.cancel();
        }
    }

    public void checkUserSuccess() {
        // Locks the checked user ID so the ID sent by the bind button is the one that passed the
        // check.
        vb.tvCheck.setVisibility(View.GONE);
        vb.etUserId.setEnabled(false);
        vb.llBindEmail.setVisibility(View.VISIBLE);
    }

    @Override
    public void finish() {
        super.finish();
        // Stops the countdown so its ticks no longer update the send button after the screen
        // closes.
        cancelTimer();
    }

    public void loginSuccess(LoginResult loginResult) {
        // The loading dialog is closed before the session is stored and the screen finishes.
        LoadingDialog.close(getSupportFragmentManager());
        SessionManager.getInstance().onLoginSuccess(loginResult, context);
        finish();
    }

    /**
     * Cancels any running countdown; true restores the enabled label and style, and false only
     * disables and greys the button, leaving the text for onTick to set.
     */
    public void showSendStatus(boolean isShow) {
        cancelTimer();
        if (isShow) {
            vb.tvSend.setTextColor(Color.parseColor("#7592f6"));
            vb.tvSend.setEnabled(true);
            vb.tvSend.setText(getString(R.string.HU_APP_KEY_11));
            vb.tvSend.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(24), Color.parseColor("#7592f6"),
                    AppUtils.dipToPixel(1)));
        } else {
            vb.tvSend.setEnabled(false);
            vb.tvSend.setTextColor(Color.parseColor("#999999"));
            vb.tvSend.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(24), Color.parseColor("#999999"),
                    AppUtils.dipToPixel(1)));
        }
    }

    private void startTimer() {
        cancelTimer();
        // Runs for 60 000 ms with a tick every 1 000 ms; a tick at 59 500 ms left shows 59, since
        // the division drops the fraction.
        downTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                vb.tvSend.setText(String.valueOf(seconds));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, sending is possible again.
                showSendStatus(true);
            }
        }.start();
    }
}
