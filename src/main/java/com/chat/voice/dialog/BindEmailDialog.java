/*
 * Runs a bind-email form inside one dialog. Each edit to any of the four fields re-runs
 * validation: the email format is checked on a ThreadPool worker and the verdict is applied back
 * on the UI thread. The send button validates the email the same way, notifies the listener and
 * starts a 60-second cooldown, which dismissal cancels. showBindInfo chooses between an unbound
 * layout, with a looping video and a coin reward, and a bound layout with the email locked.
 * showReward later swaps the form for a reward panel, but only in unbound mode.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import app.config.CdnUrls;
import app.callback.SimpleTextWatcher;
import com.chat.common.R;
import com.chat.common.bean.BindEmailBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogBindEmailBinding;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ThreadPool;
import app.util.ToastUtil;

/**
 * 文件描述：绑定邮箱弹窗
 */
public class BindEmailDialog extends BaseVbDialog<DialogBindEmailBinding, String> {
    /**
     * Cooldown for the send button. It is replaced on each valid send and cancelled by
     * setSendEnabled, cancelTimer and dismissal.
     */
    private CountDownTimer countDownTimer;
    private BindEmailListener listener;
    /**
     * Set by showBindInfo when the loaded email is empty. showReward does nothing unless this is
     * true.
     */
    private boolean emailUnbound;

    public BindEmailDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullScreenHeight();
    }

    @Override
    protected void initViews() {
        binding.clBg.setVisibility(View.VISIBLE);
        binding.clReward.setVisibility(View.GONE);
        binding.flBg.setOnClickListener(this::onCloseClick);
        binding.viewBg.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#FFF4CE", "#FFF6D8"}, 20, "#FFFEF8", 2));
        binding.tvSend.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635", "#FF6A09", 8));
        binding.llBind.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635", "#FF6A09", 8));
        binding.etEmail.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
        binding.etCode.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
        binding.etPwd1.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
        binding.etPwd2.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
        binding.llBind.setOnClickListener(this::onBindClick);
        binding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.etPwd1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.etPwd2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        binding.tvSend.setOnClickListener(this::onSendClick);
        // Stops the cooldown on dismiss so its ticks no longer write to the send button after the
        // dialog closes.
        setDismissCallback(this::cancelSendTimer);
        setSendEnabled(true);
    }

    /**
     * Field texts are read here on the UI thread. Only the email format check moves to a worker,
     * and the password verdict travels with it as a plain boolean.
     */
    private void updateSubmitState() {
        String account = binding.etEmail.getText().toString();
        String code = binding.etCode.getText().toString();
        String pwd1 = binding.etPwd1.getText().toString();
        String pwd2 = binding.etPwd2.getText().toString();
        // The password must be 7 to 20 characters and equal to the confirmation field. For
        // example, a 6-character password, or a 10-character one typed differently in the second
        // field, leaves pwdLegal false.
        boolean pwdLegal = !TextUtils.isEmpty(pwd1) && pwd1.length() >= 7 && pwd1.length() <= 20 && TextUtils.equals(pwd1, pwd2);
        ThreadPool.execute(() -> validateInputs(account, code, pwdLegal));
    }

    private void validateInputs(String account, String code, boolean passLegal) {
        final boolean legal = AppUtils.isValidEmail(account);
        // This method runs on a ThreadPool thread, so all view changes go back through
        // runOnUiThread.
        activity.runOnUiThread(() -> applySubmitState(account, legal, code, passLegal));
    }

    private void applySubmitState(String account, boolean legal, String code, boolean passLegal) {
        // The format error stays hidden while the email field is empty, so it appears only once
        // something invalid has been typed.
        if (!TextUtils.isEmpty(account) && !legal) {
            binding.tvEmailErrorHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvEmailErrorHint.setVisibility(View.GONE);
        }
        // Bind is enabled only when the email is valid, the code is non-empty and the password
        // rule holds. Otherwise it is dimmed to 0.6 alpha and disabled.
        if (!legal || TextUtils.isEmpty(code) || !passLegal) {
            binding.llBind.setAlpha(0.6f);
            binding.llBind.setEnabled(false);
        } else {
            binding.llBind.setEnabled(true);
            binding.llBind.setAlpha(1.0f);
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    /**
     * The dialog is dismissed before the listener runs, and the field texts are read from the
     * views after that.
     */
    private void onBindClick(View view) {
        AppUtils.hideSoftInput(activity, binding.etCode);
        dismissDialog();
        if (null != listener) {
            listener.onBind(binding.etEmail.getText().toString(), binding.etCode.getText().toString(), binding.etPwd1.getText().toString());
        }
    }

    private void onSendClick(View view) {
        String email = binding.etEmail.getText().toString();
        ThreadPool.execute(() -> handleEmailCheck(email));
    }

    private void handleEmailCheck(String email) {
        if (AppUtils.isValidEmail(email)) {
            activity.runOnUiThread(() -> onCodeSent(email));
        } else {
            activity.runOnUiThread(this::showSendError);
        }
    }

    /**
     * The listener is told first. Then setSendEnabled(false) cancels any earlier timer before
     * startSendTimer creates the new one, so only one countdown runs at a time.
     */
    private void onCodeSent(String email) {
        if (null != listener) {
            listener.onCodeSent(email);
        }
        setSendEnabled(false);
        startSendTimer();
    }

    private void showSendError() {
        ToastUtil.showToast(activity, activity.getString(R.string.HU_APP_KEY_965));
    }

    /**
     * Any running countdown is cancelled first. Enabling restores the send label and full alpha;
     * disabling leaves the text alone, and the countdown digits then overwrite it.
     */
    public void setSendEnabled(boolean send) {
        cancelTimer();
        if (send) {
            binding.tvSend.setEnabled(true);
            binding.tvSend.setText(activity.getString(R.string.HU_APP_KEY_11));
            binding.tvSend.setAlpha(1.0f);
        } else {
            binding.tvSend.setAlpha(0.6F);
            binding.tvSend.setEnabled(false);
        }
    }

    private void cancelSendTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void showCodeKeyboard() {
        AppUtils.showSoftInput(activity, binding.etCode);
    }

    private void showEmailKeyboard() {
        AppUtils.showSoftInput(activity, binding.etEmail);
    }

    private void onRewardCloseClick(View view) {
        dismissDialog();
    }

    private void startSendTimer() {
        cancelTimer();
        // Counts 60 seconds in 1-second ticks and shows whole seconds left, so 59400 ms remaining
        // displays "59". When it finishes, the button is re-enabled with its label.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvSend.setText(String.valueOf(millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                setSendEnabled(true);
            }
        };
        countDownTimer.start();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * A null bean shows nothing. Otherwise, whether the email text is empty decides the mode, and
     * the dialog is shown in both cases.
     */
    public void showBindInfo(BindEmailBean boundEmail) {
        if (boundEmail != null) {
            binding.etEmail.setText(boundEmail.email);
            if (TextUtils.isEmpty(boundEmail.email)) {
                // Unbound mode shows the looping background video and the coin count, hides the
                // plain background, and gives the email field the keyboard after 500 ms.
                emailUnbound = true;
                binding.animPlayView.setVisibility(View.VISIBLE);
                binding.animPlayView.playResource(CdnUrls.buildUrl("bind_email_bg.mp4", "others"), true, null);
                binding.animPlayView.setFitType(false);

                binding.viewBg.setVisibility(View.INVISIBLE);
                binding.tvDiamonds.setVisibility(View.VISIBLE);
                binding.tvDiamonds.setText("x ".concat(boundEmail.coins));
                binding.tvSend.postDelayed(this::showEmailKeyboard, 500);

                //设置图片
                String url = AppUtils.replacePlaceholder("icon_bind_email_bg_{^#^}.png", LanguageChangeHelper.getHelper().getLanguage());
                // The placeholder in the image name is replaced with the current language, so each
                // language loads its own background, built with CdnUrls under "others".
                url = CdnUrls.buildUrl(url, "others");
                ILFactory.getLoader().loadNet(binding.ivBg, url, ILoader.Options.defaultCenterOptions());
            } else {
                // Bound mode keeps the email filled in but locks it. It hides the video and coin
                // count, clears the image background and sends the keyboard to the code field.
                emailUnbound = false;
                binding.animPlayView.setVisibility(View.GONE);
                binding.tvSend.postDelayed(this::showCodeKeyboard, 500);
                binding.ivBg.setImageResource(0);
                binding.etEmail.setEnabled(false);
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.tvBind.setText(activity.getString(R.string.HU_APP_KEY_973));
                binding.tvDiamonds.setVisibility(View.GONE);
            }
            show();
        }
    }

    public BindEmailDialog setListener(BindEmailListener listener) {
        this.listener = listener;
        return this;
    }

    public void showReward(String reward) {
        // Ignored for an already bound email. In unbound mode the video stops, and the form panel
        // is replaced by the reward panel with its own close button.
        if (emailUnbound) {
            binding.animPlayView.stopAnimations();
            binding.animPlayView.setVisibility(View.INVISIBLE);
            binding.clBg.setVisibility(View.GONE);
            binding.clReward.setVisibility(View.VISIBLE);
            binding.ivDiamonds.setBackground(GradientDrawables.hexSolid("#FFF7E5", 16.0F));
            binding.tvRewards.setText("x ".concat(reward));
            binding.ivClose.setOnClickListener(this::onRewardCloseClick);
            // show() is needed again because onBindClick dismisses the dialog before notifying the
            // listener.
            show();
        }
    }

    public interface BindEmailListener {
        void onCodeSent(String email);

        void onBind(String email, String code, String pwd);
    }
}
