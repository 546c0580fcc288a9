/*
 * Wraps a TranslucentStatusDialog built in the constructor and gives subclasses a template: the
 * constructor measures the real screen size, asks createBinding for the content view, installs it,
 * centres the window and then calls initViews. The setters change the window's layout attributes
 * or animation, and show and dismissDialog guard against a missing dialog or a destroyed activity.
 * Every dismissal reaches the optional dismissCallback through onDismiss. Subclasses report
 * results through the public callback field, typed by T.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import app.callback.Callback;

import app.util.AppUtils;

public abstract class BaseDialog<T> {
    protected int screenWidth, screenHeight;
    public Activity activity;
    /**
     * Null when the constructor received a null activity, which is why the methods check it before
     * touching the window.
     */
    private TranslucentStatusDialog dialog;
    public DismissCallback dismissCallback;
    public Callback<T> callback;

    /**
     * createBinding and initViews run inside this constructor, before any subclass field
     * initializers, so those hooks must not depend on fields that the subclass initializes in its
     * declarations.
     */
    public BaseDialog(Activity activity, int themeId) {
        // A null activity leaves the wrapper without a dialog, so show, isShowing and the
        // null-checking setters then do nothing.
        if (activity == null) return;
        this.activity = activity;
        screenWidth = AppUtils.getRealScreenWidth(activity);
        screenHeight = AppUtils.getRealScreenHeight(activity);
        // The binding is created before the dialog exists, and a null binding leaves the dialog
        // without content.
        ViewBinding binding = createBinding();
        dialog = new TranslucentStatusDialog(this.activity, themeId);
        // Dismissals from the back key, an outside touch or dismissDialog all pass through this
        // listener.
        dialog.setOnDismissListener(this::onDismiss);
        if (binding != null) dialog.setContentView(binding.getRoot());

        setGravity(Gravity.CENTER);
        initViews();
    }

    private void onDismiss(DialogInterface dialog) {
        if (dismissCallback != null) dismissCallback.dismiss();
    }

    protected abstract ViewBinding createBinding();

    protected abstract void initViews();

    public void dismissDialog() {
        // Any exception thrown by dismiss is caught here and not rethrown.
        try {
            if (dialog != null) dialog.dismiss();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setAnimations(int styleId) {
        Dialog dialog = this.dialog;
        if (dialog == null) return;
        Window window = dialog.getWindow();
        if (window == null) return;
        window.setWindowAnimations(styleId);
    }

    public void setFullScreenHeight() {
        DisplayMetrics display = new DisplayMetrics();
        // Real metrics give the full display height, matching the real screen size measured in the
        // constructor.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(display);
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = display.heightPixels;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setFullWidth() {
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setGravity(int gravity) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(gravity);
        }
    }

    /**
     * 0-1f
     */
    public void setHeightRatio(float ratio) {
        // The ratio scales the real display height and is truncated to an int; for example, 0.8 on
        // a 2400-pixel display gives 1920 pixels.
        DisplayMetrics display = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(display);
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = (int) (display.heightPixels * ratio);
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setHeight(int height) {
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = height;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setWrapHeight() {
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    public void setDefaultHeight() {
        // Same as setHeightRatio(0.8f), which is 80 percent of the real display height.
        setHeightRatio(0.8f);
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public void show() {
        try {
            // Nothing is shown for a destroyed activity, and any exception from show is caught and
            // dropped.
            if (dialog != null && activity != null && !activity.isDestroyed())
                dialog.show();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public interface DismissCallback {
        void dismiss();
    }
}
