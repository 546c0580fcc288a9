/*
 * Shows a full-screen letter dialog for a pairing application and for its outcome. showApply fills
 * the incoming-application panel and wires Refuse and Agree; either button goes through
 * submitApply to ChatServiceLocator.processLover, and onApplyResult then notifies the caller,
 * plays the animation (agree) or closes (refuse), and records the payId in the background.
 * bindApply shows an already known outcome: status 1 plays the animation and then reveals the
 * certificate panel, any other status shows the sorry letter without action buttons. From the
 * certificate panel, Save requests a storage permission and writes the panel's drawing cache to
 * the gallery, while Sync captures the panel as an image file, uploads it and publishes it through
 * publishTimeline.
 */
package com.chat.voice.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ApplyLoverBean;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.App;
import com.chat.voice.databinding.DialogCpApplyLetterBinding;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.api.ApiClient;
import app.callback.Callback;
import app.config.ConfigManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ThreadPool;
import app.util.ToastUtil;

import resource.AnimResourceManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CpApplyLetterDialog extends BaseVbDialog<DialogCpApplyLetterBinding, String> {
    /**
     * Set by showApply and fired with true at most once per processLover result, because
     * onApplyResult clears it right after calling it.
     */
    private Callback<Boolean> applyResultCallback;

    public CpApplyLetterDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullScreenHeight();
        // onBackKey consumes the back key, so the back button never closes this dialog; it closes
        // through its own buttons or after a refusal.
        getDialog().setOnKeyListener(CpApplyLetterDialog::onBackKey);
    }

    /**
     * Switches from the application panel to the animation, then to the certificate panel
     * (clBeLover) when playback ends.
     */
    private void showAnimation(AnimBean animBean) {
        binding.clApply.setVisibility(View.GONE);
        binding.animPlayView.setVisibility(View.VISIBLE);
        binding.animPlayView.playBean(animBean, new AnimPlayView.PlayCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                // Playback ends asynchronously; if binding has already been cleared, the panel
                // switch is skipped instead of touching released views.
                if (binding == null) {
                    return;
                }
                binding.animPlayView.setVisibility(View.GONE);
                binding.clBeLover.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * state is 1 from onAgreeClick and 2 from onRefuseClick; the count passed back by processLover
     * is ignored.
     */
    private void submitApply(final String payId, final int state, final AnimBean animBean) {
        ChatServiceLocator.processLover(payId, state, count -> onApplyResult(state, animBean, payId, count));
    }

    /**
     * Runs on ThreadPool: adds payId to the cached list only when absent, so repeats are not
     * duplicated, then stores the whole list as JSON under APPLY_LOVE_IDS.
     */
    private void saveApplyLoverId(String payId) {
        List<String> list = ConfigManager.getInstance().getApplyLoveIds();
        if (list != null && !list.contains(payId)) {
            list.add(payId);
        }
        SharedPref.getInstance(activity).putString("APPLY_LOVE_IDS", App.getGson().toJson(list));
    }

    /**
     * Runs once processLover reports back; the UI changes happen first and the persistence is
     * pushed off to a worker thread.
     */
    private void onApplyResult(int state, AnimBean animBean, String payId, Integer ignored) {
        if (applyResultCallback != null) {
            applyResultCallback.onCallBack(true);
        }
        applyResultCallback = null;
        if (state == 1) {
            showAnimation(animBean);
        } else {
            dismissDialog();
        }
        ThreadPool.execute(() -> saveApplyLoverId(payId));
    }

    /**
     * Receives the upload results as UploadFileBean items. Names are joined with commas, and
     * photoSize keeps a {width, height} pair at the same index, e.g. files a (100x200) and b
     * (50x60) give "a,b" and [[100,200],[50,60]]. An entry with an empty name is skipped and its
     * photoSize slot stays null.
     */
    private void uploadFiles(List<?> list) {
        int[][] photoSize = new int[list.size()][];
        StringBuilder sb = new StringBuilder();
        int length = list.size();
        for (int i = 0; i < list.size(); i++) {
            UploadFileBean uploadFileBean = (UploadFileBean) list.get(i);
            if (TextUtils.isEmpty(uploadFileBean.name)) {
                continue;
            }
            photoSize[i] = new int[]{uploadFileBean.width, uploadFileBean.height};
            sb.append(uploadFileBean.name);
            if (i < length - 1) {
                sb.append(",");
            }
        }
        String gToken = activity.getString(R.string.HU_APP_KEY_1358);
        // The joined names and the JSON size table go straight to submitLoverRequest, which ends
        // the Sync chain.
        submitLoverRequest(gToken, sb.toString(), App.getGson().toJson(photoSize));
    }

    /**
     * Wraps the single captured image in a list; the "4" argument is passed through unchanged, and
     * uploadFiles receives the results.
     */
    private void uploadImage(final String path) {
        List<File> uploadFiles = new ArrayList<>();
        uploadFiles.add(new File(path));
        AvatarUploader.uploadFiles(activity, "4", uploadFiles, this::uploadFiles);
    }

    private void onRefuseCloseClick(View view) {
        dismissDialog();
    }

    private void onLaterClick(View view) {
        dismissDialog();
    }

    private void onSaveClick(View view) {
        checkStoragePermission();
    }

    /**
     * Start of the Sync chain after confirmation: the certificate view is rendered into the image
     * directory, and the file path reaches uploadImage, then uploadFiles, then submitLoverRequest.
     */
    private void generateCertificate(View view) {
        File targetDir = AnimResourceManager.getInstance().getImageDir();
        String targetFilePath = targetDir.getAbsolutePath();
        AppUtils.captureViewAsync(binding.clCertificate, targetFilePath, this::uploadImage);
    }

    /**
     * Asks for confirmation first; generateCertificate runs only from the sure button.
     */
    private void onSyncToDynamicClick(View view) {
        TwoButtonDialog.create(activity)
                .setHint(activity.getString(R.string.HU_APP_KEY_1357))
                .setSureListener(this::generateCertificate)
                .show();
    }

    private void showSaveResult(boolean saved) {
        // The drawing cache enabled in onCertificateReady stays on until the save completes, then
        // is released here. The saved message shows only when the picture was written.
        binding.clCertificate.setDrawingCacheEnabled(false);
        if (saved) {
            ToastUtil.showToast(activity, activity.getString(R.string.HU_APP_KEY_1356));
        }
    }

    /**
     * The save result can arrive off the UI thread, so showSaveResult is posted to it because it
     * touches views and shows a toast.
     */
    private void onCertificateSaved(Boolean saved) {
        try {
            activity.runOnUiThread(() -> showSaveResult(saved));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Permission callback; its argument is not read. The cache must be enabled before
     * getDrawingCache so that a bitmap of clCertificate exists to save.
     */
    private void onCertificateReady(Boolean ignored) {
        binding.clCertificate.setDrawingCacheEnabled(true);
        AppUtils.saveBitmapToGalleryAsync(activity, binding.clCertificate.getDrawingCache(), this::onCertificateSaved);
    }

    private void onRefuseClick(final ApplyLoverBean bean, View view) {
        submitApply(bean.payId, 2, bean.animate);
    }

    private void onAgreeClick(final ApplyLoverBean bean, View view) {
        submitApply(bean.payId, 1, bean.animate);
    }

    /**
     * Returns true only for KEYCODE_BACK, which consumes it; all other keys go on to normal
     * handling.
     */
    private static boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void checkStoragePermission() {
        String permission;
        // From API 33 (TIRAMISU) the media-images permission is requested; older versions ask for
        // external-storage write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        PermissionHelper.checkPermission(activity, permission, this::onCertificateReady);
    }

    /**
     * Fills the certificate panel. Each side is filled only when its user is present, and the date
     * line uses the device's current time, not a time from the bean.
     */
    private void renderApplyInfo(final ApplyLoverBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.fromUser != null) {
            ILFactory.getLoader().loadCircle(bean.fromUser.avatar, binding.ivCpLeftHead);
            binding.tvCpLeftName.setText(
                    GradientDrawables.gradientTextRange(AppUtils.dipToPixel(18), bean.fromUser.nickname, Color.parseColor("#FFED79"), Color.WHITE));
        }
        if (bean.toUser != null) {
            ILFactory.getLoader().loadCircle(bean.toUser.avatar, binding.ivCpRightHead);
            binding.tvCpRightName.setText(
                    GradientDrawables.gradientTextRange(AppUtils.dipToPixel(18), bean.toUser.nickname, Color.parseColor("#FFED79"), Color.WHITE));
        }
        final String time = AppUtils.formatDate(System.currentTimeMillis());
        final String content = AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1354), time);
        // Only the substring equal to the formatted time is recolored inside the
        // placeholder-filled text.
        binding.tvBeLoveTime.setText(GradientDrawables.colorSubstring(content, time, Color.parseColor("#4A092C")));
    }

    /**
     * status 1 goes straight to the certificate flow; the else branch reuses the application panel
     * as a sorry letter showing desc, with Refuse, Agree and both extra tips hidden. A null bean
     * shows nothing.
     */
    public void bindApply(final ApplyLoverBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.status == 1) {
            renderApplyInfo(bean);
            showAnimation(bean.animate);
        } else {
            binding.ivLetterTitle.setImageResource(R.drawable.icon_letter_sorry);
            binding.clApply.setVisibility(View.VISIBLE);
            binding.clBeLover.setVisibility(View.GONE);
            binding.tvTips1.setText(bean.desc);
            binding.tvRefuse.setVisibility(View.GONE);
            binding.tvAgree.setVisibility(View.GONE);
            binding.tvTips2.setVisibility(View.GONE);
            binding.tvTips3.setVisibility(View.GONE);
            if (bean.fromUser != null) {
                ILFactory.getLoader().loadCircle(bean.fromUser.avatar, binding.ivFromHead);
                binding.tvNickname.setText(bean.fromUser.nickname);
            }
            ILFactory.getLoader().loadNet(binding.ivGift, bean.gimg, ILoader.Options.defaultCenterOptions());
        }
        show();
    }

    /**
     * Publishes the uploaded images; the success toast is shown only from onNext, and the result
     * body is not read.
     */
    public void submitLoverRequest(String gToken, String images, String widthHeights) {
        ApiClient
                .getApiService()
                .publishTimeline(gToken, images, widthHeights)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {

                    @Override
                    public void onNext(BaseModel<Object> model) {
                        ToastUtil.showToast(activity, activity.getString(R.string.HU_APP_KEY_1359));
                    }
                });
    }

    @Override
    protected void initViews() {
        String userName = ChatServiceLocator.getNickname();
        // Names longer than 8 characters are cut to their first 5 plus "...", e.g. a 10-character
        // name shows as 5 characters and "..."; names of 8 or fewer stay whole.
        if (!TextUtils.isEmpty(userName) && userName.length() > 8) {
            userName = userName.substring(0, 5) + "...";
        }
        binding.tvLetterStart.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1341), userName));
        ILFactory.getLoader().loadCircle(ChatServiceLocator.getAvatar(), binding.ivHead);

        // Both close icons only dismiss; neither sends a result or fires applyResultCallback.
        binding.ivClose.setOnClickListener(this::onRefuseCloseClick);
        binding.ivClose1.setOnClickListener(this::onLaterClick);
        binding.clLetter.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#FFEAF8"), Color.WHITE,
                AppUtils.dipToPixel(3)));
        binding.tvRefuse.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFA4D4"), AppUtils.dipToPixel(50)));
        binding.tvAgree.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF595C"), Color.parseColor("#F22090"),
                AppUtils.dipToPixel(50)));

        binding.ivSaveToLocal.setOnClickListener(this::onSaveClick);
        binding.ivSyncToDynamic.setOnClickListener(this::onSyncToDynamicClick);
    }

    /**
     * Stores callback for onApplyResult and binds both buttons to this bean. The certificate panel
     * (ivCpGift, renderApplyInfo) is filled now so that it is ready when Agree's animation ends
     * and clBeLover is revealed.
     */
    public void showApply(final ApplyLoverBean bean, Callback<Boolean> callback) {
        if (bean == null) {
            return;
        }
        applyResultCallback = callback;
        binding.clApply.setVisibility(View.VISIBLE);
        binding.clBeLover.setVisibility(View.GONE);
        if (bean.fromUser != null) {
            ILFactory.getLoader().loadCircle(bean.fromUser.avatar, binding.ivFromHead);
            binding.tvNickname.setText(bean.fromUser.nickname);
        }
        ILFactory.getLoader().loadNet(binding.ivGift, bean.gimg, ILoader.Options.defaultCenterOptions());
        binding.tvRefuse.setOnClickListener(view -> onRefuseClick(bean, view));
        binding.tvAgree.setOnClickListener(view -> onAgreeClick(bean, view));

        ILFactory.getLoader().loadNet(binding.ivCpGift, bean.gimg, ILoader.Options.defaultCenterOptions());
        renderApplyInfo(bean);
        show();
    }
}
