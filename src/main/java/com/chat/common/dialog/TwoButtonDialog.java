/*
 * Builds a confirm dialog through static factories and chained setters, which fill in texts, a
 * country change row, images, and either default or link-driven buttons. The cancelOnTouchOutside
 * flag is fixed at creation. It controls outside-touch cancel, whether the back key is swallowed,
 * and whether the sure button dismisses. The default button handlers set in initViews run the
 * optional sure and cancel listeners, while setButtons replaces them with handlers that dismiss
 * the dialog and open links. Dismissal clears any pending hint task through the dismiss callback.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.StringRes;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.BtnBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.databinding.DialogCommonTwoBtnBinding;
import com.chat.common.helper.ChatServiceLocator;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class TwoButtonDialog extends BaseVbDialog<DialogCommonTwoBtnBinding, String> {
    private final boolean cancelOnTouchOutside;
    private View.OnClickListener onSureClickListener, onCancelClickListener;
    /**
     * Held so that removeHintCallback can take it out of tvHint's queue when the dialog is
     * dismissed.
     */
    private Runnable hideHintRunnable;

    private TwoButtonDialog(Activity activity, boolean cancelOnTouchOutside) {
        super(activity, R.style.intro_dialog);
        this.cancelOnTouchOutside = cancelOnTouchOutside;

        // The window spans the full width; a non-cancelable dialog also ignores outside touches
        // and, through onBackKey, the back key.
        setFullWidth();
        getDialog().setCanceledOnTouchOutside(cancelOnTouchOutside);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onBackKey(cancelOnTouchOutside, dialog, keyCode, event));
    }

    private void onSureClick(View view) {
        if (onSureClickListener != null) onSureClickListener.onClick(view);
        // The sure button closes the dialog only when it is cancelable; a non-cancelable dialog
        // stays open after its listener runs.
        if (cancelOnTouchOutside) dismissDialog();
    }

    private void onCancelClick(View view) {
        if (onCancelClickListener != null) onCancelClickListener.onClick(view);
        // Cancel always dismisses, and only after its listener has run.
        dismissDialog();
    }

    private void removeHintCallback() {
        if (hideHintRunnable != null) {
            binding.tvHint.removeCallbacks(hideHintRunnable);
            hideHintRunnable = null;
        }
    }

    // consumes the back key when the dialog is not cancelable
    private static boolean onBackKey(boolean cancelOnTouchOutside, DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true swallows the back key; other keys, and back on a cancelable dialog, fall
        // through to default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && !cancelOnTouchOutside;
    }

    private void onSingleButtonClick(List<BtnBean> btns, View v) {
        dismissDialog();
        // The dialog is dismissed before the link opens, and activity still serves as the context.
        ChatServiceLocator.openLink(activity, btns.get(0).link);
    }

    private void onFirstButtonClick(List<BtnBean> btns, View view) {
        dismissDialog();
        ChatServiceLocator.openLink(activity, btns.get(0).link);
    }

    private void onSecondButtonClick(List<BtnBean> btns, View view) {
        dismissDialog();
        ChatServiceLocator.openLink(activity, btns.get(1).link);
    }

    public static TwoButtonDialog create(Activity activity) {
        return createWithCancelable(activity, true);
    }

    public static TwoButtonDialog createWithCancelable(Activity activity, boolean cancelOnTouchOutside) {
        return new TwoButtonDialog(activity, cancelOnTouchOutside);
    }

    public TwoButtonDialog setCountries(SelectCountryBean oldBean, SelectCountryBean newBean) {
        // The country row is shown even when both beans are null; each non-null bean fills its own
        // text and flag image.
        binding.llCountry.setVisibility(View.VISIBLE);
        if (oldBean != null) {
            binding.tvOldCountry.setText(oldBean.country);
            ILFactory.getLoader().loadNet(binding.ivOldCountry, oldBean.img, ILoader.Options.defaultCenterOptions());
        }
        if (newBean != null) {
            binding.tvNewCountry.setText(newBean.country);
            ILFactory.getLoader().loadNet(binding.ivNewCountry, newBean.img, ILoader.Options.defaultCenterOptions());
        }
        return this;
    }

    public TwoButtonDialog setSureCancelTextRes(@StringRes int sure, @StringRes int cancel) {
        binding.tvSure.setText(sure);
        // A resource id of 0 means no cancel button; a later non-zero call sets the text but does
        // not make a hidden button visible again.
        if (cancel == 0) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancel);
        }
        return this;
    }

    public TwoButtonDialog setSureCancelText(String sure, String cancel) {
        binding.tvSure.setText(sure);
        // An empty cancel text hides the cancel button, in the same way as a zero resource id in
        // setSureCancelTextRes.
        if (TextUtils.isEmpty(cancel)) {
            binding.tvCancel.setVisibility(View.GONE);
        } else {
            binding.tvCancel.setText(cancel);
        }
        return this;
    }

    public TwoButtonDialog setContent(String content) {
        // Empty content keeps the content view's current visibility and text.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
        }
        return this;
    }

    public TwoButtonDialog setContentWithColor(String content, int color) {
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setText(content);
            binding.tvContent.setTextColor(color);
        }
        return this;
    }

    public TwoButtonDialog setHintRes(@StringRes int hintRes) {
        // Unlike setHint, this leaves the hint's visibility unchanged.
        binding.tvHint.setText(hintRes);
        return this;
    }

    public TwoButtonDialog setHint(String text) {
        if (TextUtils.isEmpty(text)) {
            binding.tvHint.setVisibility(View.GONE);
        } else {
            binding.tvHint.setVisibility(View.VISIBLE);
            binding.tvHint.setText(text);
        }
        return this;
    }

    public TwoButtonDialog setSureListener(View.OnClickListener listener) {
        this.onSureClickListener = listener;
        return this;
    }

    public TwoButtonDialog setClickListeners(View.OnClickListener sure, View.OnClickListener cancel) {
        this.onSureClickListener = sure;
        this.onCancelClickListener = cancel;
        return this;
    }

    public TwoButtonDialog setButtons(List<BtnBean> btns) {
        if (btns == null) return this;
        // With one button, a link makes it the sure button, which dismisses and opens the link;
        // without a link, its text goes on the cancel button, which keeps the default cancel
        // handler.
        if (btns.size() == 1) {
            if (btns.get(0).link.hasLink()) {
                binding.tvSure.setText(btns.get(0).txt);
                binding.tvSure.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvSure.setOnClickListener(v -> onSingleButtonClick(btns, v));
            } else {
                binding.tvSure.setVisibility(View.GONE);
                binding.tvCancel.setText(btns.get(0).txt);
                binding.tvCancel.setVisibility(View.VISIBLE);
            }
        } else if (btns.size() == 2) {
            // With two buttons, the first uses the sure view and the second the cancel view; both
            // handlers replace onSureClick and onCancelClick, so listeners from setSureListener or
            // setClickListeners no longer run. Any other list size leaves the buttons unchanged.
            binding.tvSure.setText(btns.get(0).txt);
            binding.tvSure.setOnClickListener(v -> onFirstButtonClick(btns, v));
            binding.tvCancel.setText(btns.get(1).txt);
            binding.tvCancel.setOnClickListener(v -> onSecondButtonClick(btns, v));
        }
        return this;
    }

    public TwoButtonDialog setHintAndRing(String hint, String url) {
        // Sets the hint text without changing its visibility, then shows the ring image and loads
        // it from url.
        binding.tvHint.setText(hint);
        binding.ivRing.setVisibility(View.VISIBLE);
        ILFactory.getLoader().loadNet(binding.ivRing, url, ILoader.Options.defaultCenterOptions());
        return this;
    }

    public TwoButtonDialog setHighlightStyle() {
        binding.tvHint.setTextColor(Color.parseColor("#ffd997"));
        binding.llCenterContent.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(15), Color.parseColor("#231F2D"), Color.parseColor("#FFD997"), AppUtils.dipToPixel(1)));
        return this;
    }

    public void hideButtons() {
        binding.tvSure.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        // Unlike the other setters, this shows the dialog itself and returns nothing to chain.
        show();
    }

    public TwoButtonDialog setPkMode() {
        binding.ivPk.setVisibility(View.VISIBLE);
        // Overwrites any sure text and hint text set earlier.
        binding.tvSure.setText(activity.getString(R.string.HU_APP_KEY_309));
        binding.tvHint.setText(activity.getString(R.string.HU_APP_KEY_1427));
        return this;
    }

    @Override
    protected void initViews() {
        // The country row stays hidden until setCountries is called.
        binding.llCountry.setVisibility(View.GONE);
        binding.llCenterContent.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        GradientDrawable sureBg = GradientDrawables.horizontalGradient(Color.parseColor("#8361F8"), Color.parseColor("#58B2FF"), AppUtils.dipToPixel(22));
        binding.tvSure.setBackground(sureBg);
        binding.tvCancel.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#BFBFBF"), 1));
        // These default handlers stay in place unless setButtons replaces them.
        binding.tvSure.setOnClickListener(this::onSureClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
        // Clears any pending hint task whenever the dialog is dismissed.
        setDismissCallback(this::removeHintCallback);
    }
}
