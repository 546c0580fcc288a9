/*
 * Shows an app-update prompt with release notes and a download button. setUpdateInfo stores the
 * URL and force flag and sets the text; in forced mode it hides the close icon and blocks outside
 * touches and the back key. A download tap opens the given URL, or a market: link to this package,
 * or an app-store web page chosen by channel, and a forced prompt stays open afterwards.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.chat.common.R;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogUpdateAppBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class UpdateAppDialog extends BaseVbDialog<DialogUpdateAppBinding, String> {
    private boolean forceUpdate;
    private String downloadUrl;

    public UpdateAppDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
    }

    /**
     * Consumes only the back key; installed only for forced updates.
     */
    private static boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Picks a store web page by this app's package name; any other package gets the fixed fallback
     * string.
     */
    private String getDownloadUrl() {
        String packageName = AppUtils.getAppPackageName(activity);
        if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            return "https://appgallery.huawei.com/app/C105069853";
        }

        if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            return "https://appgallery.huawei.com/app/C106783325";
        }
        return "YOUR_APP_ID";
    }

    private void onDownloadClick(View v) {
        // A forced update keeps the dialog open, so the user cannot get past it by tapping
        // download.
        if (!forceUpdate) {
            dismissDialog();
        }
        String packageName = AppUtils.getAppPackageName(activity);
        PackageManager packageManager = activity.getApplicationContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Null or blank URLs use the market: link first, and a web page is used only when no app
        // can handle that link.
        if (downloadUrl == null || TextUtils.isEmpty(downloadUrl.trim())) {
            intent.setData(Uri.parse("market://details?id=" + packageName));
            if (intent.resolveActivity(packageManager) != null) { //可以接收
                activity.startActivity(intent);
            } else {
                if (AppUtils.isHuaweiChannel(activity)) {
                    intent.setData(Uri.parse(getDownloadUrl()));
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                }
                if (intent.resolveActivity(packageManager) != null) { //可以接收
                    activity.startActivity(intent);
                }
            }
        } else {
            // An explicit URL is started directly, without checking that any activity can handle
            // it.
            intent.setData(Uri.parse(downloadUrl));
            activity.startActivity(intent);
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * Call after construction and before showing. Returns this for chaining; passing false only
     * makes the close icon visible.
     */
    public UpdateAppDialog setUpdateInfo(String downloadUrl, boolean forceUpdate, String updateContent) {
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;
        binding.tvContent.setText(updateContent);

        if (forceUpdate) { // 强制更新
            binding.ivUpdateClose.setVisibility(View.GONE);
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().setOnKeyListener(UpdateAppDialog::onKeyBack);
        } else {
            binding.ivUpdateClose.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    protected void initViews() {
        binding.tvGoDownload.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#8361F8"), Color.parseColor("#58B2FF"),
                AppUtils.dipToPixel(22)));

        binding.tvGoDownload.setOnClickListener(this::onDownloadClick);
        binding.ivUpdateClose.setOnClickListener(this::onCloseClick);
        // The last four radius values round only the bottom corners of the lower section by 15dp.
        float radius = AppUtils.dipToPixel(15);
        binding.llUpdateBottom.setBackground(GradientDrawables.solidRadii(Color.WHITE,
                new float[]{0.0F, 0.0F, 0.0F, 0.0F, radius, radius, radius, radius}));
    }
}
