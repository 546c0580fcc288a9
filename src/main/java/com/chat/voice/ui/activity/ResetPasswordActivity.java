/*
 * Drives a password reset screen: the user types an email, requests a verification code, then
 * submits the code with a new password through the presenter. Text watchers on all three fields
 * call checkConfirmStatus, which enables or disables the submit button, while the email watcher
 * also controls the get-code button. Email validation runs on a pool thread and its result is
 * posted back to the UI thread with a sequence number, so a result is applied only if no newer
 * check has started. countTime runs a countdown that keeps get-code disabled until it ends, and
 * onDestroy cancels it.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.voice.databinding.ActivityResetPasswordBinding;
import com.chat.voice.dialog.LoadingDialog;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.ThreadPool;
import app.util.AppUtils;

import app.presenter.ResetPasswordPresenter;

public class ResetPasswordActivity extends XActivity<ResetPasswordPresenter>
{
    /**
     * Assigned only in getViewBinding, so every method that reads it relies on that call having
     * happened first.
     */
    private ActivityResetPasswordBinding binding;
    /**
     * Non-null only while a code countdown runs; the email watcher reads it to keep get-code
     * disabled, and onFinish and onDestroy set it back to null.
     */
    private CountDownTimer downTimer;
    /**
     * Starts false, so the first tap on the eye icon switches the password to plain text.
     */
    private boolean isOpenEye;
    /**
     * Raised by one on each checkConfirmStatus call; a posted result whose captured value no
     * longer matches is dropped. For example, if calls 1 and 2 race, only call 2's result is
     * applied.
     */
    private int confirmSeq;
    /**
     * Kept apart from confirmSeq because the email watcher and checkConfirmStatus run their own
     * validations, and each discards only its own stale results.
     */
    private int emailSeq;

    /**
     * Runs after every change to any of the three fields. The password, code and email are read on
     * the calling thread. Only the final enabled state and colours are
     * applied.
     */
    private void checkConfirmStatus()
    {
        String pwd = binding.etPassword.getText().toString();
        String verifyCode = binding.etVerifyCode.getText().toString();
        boolean codeWrite = !TextUtils.isEmpty(verifyCode);
        // Password must be 8 to 19 characters long
        boolean pwdWrite = !TextUtils.isEmpty(pwd) && pwd.length() > 7 && pwd.length() < 20;
        // Email is validated on a worker thread, the button is updated on the UI thread
        String email = binding.etEmail.getText().toString();
        // Captured before the work is queued so the UI callback can tell whether a later call has
        // overtaken it.
        int seq = ++confirmSeq;
        ThreadPool.execute(() -> {
            boolean emailWrite = AppUtils.isValidEmail(email);
            runOnUiThread(() -> {
                // A newer call has already started, so this older result is discarded rather than
                // overwriting newer state.
                if(seq != confirmSeq)
                {
                    return;
                }
                // All three conditions must hold; otherwise the button gets the same disabled
                // styling that setBtnStatus uses.
                if(emailWrite && codeWrite && pwdWrite)
                {
                    binding.tvSubmit.setTextColor(Color.WHITE);
                    binding.tvSubmit.setEnabled(true);
                    Drawable drawable = GradientDrawables.horizontalGradient(Color.parseColor("#8175F7"), Color.parseColor("#5AA8FC"), AppUtils.dipToPixel(22));
                    binding.tvSubmit.setBackground(drawable);
                }
                else
                {
                    binding.tvSubmit.setTextColor(Color.parseColor("#516271"));
                    binding.tvSubmit.setEnabled(false);
                    Drawable drawable = GradientDrawables.solidRoundRect(Color.parseColor("#2E3547"), AppUtils.dipToPixel(22));
                    binding.tvSubmit.setBackground(drawable);
                }
            });
        });
    }

    @Override
    public void finish()
    {
        // Hides the soft keyboard on every path that closes the screen, since all of them go
        // through finish.
        AppUtils.hideKeyboard(context);
        super.finish();
    }

    @Override
    public int getLayoutId()
    {
        return com.chat.voice.R.layout.activity_reset_password;
    }

    @Override
    public ViewBinding getViewBinding()
    {
        // Stores the binding in the field the rest of the class uses, as well as returning it to
        // the base class.
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        // Both buttons start disabled; the last argument is the corner radius in dp.
        setBtnStatus(binding.tvSubmit, false, 22);
        setBtnStatus(binding.tvGetCode, false, 15);
        binding.etEmail.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                String email = s.toString();
                // Every edit bumps the counter, so only the validation for the latest text changes
                // the buttons.
                int seq = ++emailSeq;
                ThreadPool.execute(() -> {
                    boolean emailWrite = AppUtils.isValidEmail(email);
                    runOnUiThread(() -> {
                        if(seq != emailSeq)
                        {
                            return;
                        }
                        // Enables get-code on a valid edit, unless a countdown is
                        // running.
                        setBtnStatus(binding.tvGetCode, emailWrite && downTimer == null, 15);
                        // Also re-checks submit, which starts its own validation round with its
                        // own counter.
                        checkConfirmStatus();
                    });
                });
            }
        });

        binding.etPassword.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                checkConfirmStatus();
            }
        });

        binding.etVerifyCode.addTextChangedListener(new SimpleTextWatcher()
        {
            @Override
            public void afterTextChanged(Editable s)
            {
                checkConfirmStatus();
            }
        });

        binding.tvGetCode.setOnClickListener(v -> {
            // Reads the email field's text when the button is clicked.
            getP().sendCode(binding.etEmail.getText().toString());
        });
        binding.tvSubmit.setOnClickListener(v -> {
            // Passes email, code and password to the presenter in that order.
            getP().resetPassword(binding.etEmail.getText().toString(), binding.etVerifyCode.getText().toString(), binding.etPassword.getText().toString());
        });

        binding.ivPasswordEye.setOnClickListener(v -> {
            isOpenEye = !isOpenEye;
            if(isOpenEye)
            {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.ivPasswordEye.setImageResource(R.drawable.icon_eye_open);
            }
            else
            {
                binding.ivPasswordEye.setImageResource(R.drawable.icon_eye_close);
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
        });
    }

    /**
     * Applies enabled styling (gradient, white text) or disabled styling (solid dark fill, grey
     * text) with the given corner radius in dp.
     */
    private void setBtnStatus(TextView btn, boolean active, int radius)
    {
        if(active)
        {
            btn.setTextColor(Color.WHITE);
            btn.setEnabled(true);
            Drawable drawable = GradientDrawables.horizontalGradient(Color.parseColor("#8076F8"), Color.parseColor("#5BA7FC"), AppUtils.dipToPixel(radius));
            btn.setBackground(drawable);
        }
        else
        {
            btn.setEnabled(false);
            Drawable drawable = GradientDrawables.solidRoundRect(Color.parseColor("#2E3547"), AppUtils.dipToPixel(radius));
            btn.setBackground(drawable);
            btn.setTextColor(Color.parseColor("#516271"));
        }
    }

    /**
     * Starts a countdown of the given number of seconds on the get-code button and replaces any
     * countdown already running. Each tick shows millisUntilFinished / 1000 truncated, so 4500 ms
     * shows "4s". When it finishes, the label text is restored and the button is enabled.
     */
    public void countTime(long time)
    {
        if(downTimer != null)
        {
            // Cancels the old timer so two timers never write to the same label.
            downTimer.cancel();
        }
        setBtnStatus(binding.tvGetCode, false, 15);
        // Converts seconds to milliseconds and ticks once per second; for example, 60 gives 60000
        // ms.
        downTimer = new CountDownTimer(time * 1000, 1000)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {
                binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish()
            {
                // Cleared before the button is re-enabled so the email watcher's downTimer == null
                // check allows get-code again.
                downTimer = null;
                binding.tvGetCode.setText(R.string.HU_APP_KEY_11);
                // Enabled whatever the email field currently holds.
                setBtnStatus(binding.tvGetCode, true, 15);
            }
        }.start();
    }

    public void submitSuccess()
    {
        // Closes the loading dialog and opens the login screen, passing the typed email as
        // USER_ID.
        LoadingDialog.close(getSupportFragmentManager());
        Router.newIntent(context)
                .putString("USER_ID", binding.etEmail.getText().toString())
                .to(LoginActivity.class)
                .launch();
    }

    @Override
    protected void onDestroy()
    {
        if(downTimer != null)
        {
            // Cancelling stops further ticks from touching the binding after the screen is
            // destroyed.
            downTimer.cancel();
            downTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public ResetPasswordPresenter newP()
    {
        return new ResetPasswordPresenter();
    }
}
