/*
 * Lets the user send feedback by choosing a type, typing text and attaching uploaded images and a
 * video. Type options are read from SharedPref under "FEED_BACK_OPTIONS" and shown at once, then
 * getP().loadFeedbackType() is called, and info() re-renders and re-caches whatever list it gets.
 * State is shared across callbacks: selectType is set by selectItem, videoPath by uploadVideo, and
 * the adapter's data by uploadImages. The submit click reads all three. Each upload and the submit
 * open a LoadingDialog that a callback, closeLoading or submitSuccess later closes.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FeedbackResult;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.App;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityFeedbackBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.adapter.FeedbackAdapter;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import app.callback.SimpleTextWatcher;
import app.presenter.FeedbackPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter> {

    /**
     * Passed to the VideoSelectActivity launch, and matched again in onActivityResult to read the
     * chosen video path.
     */
    public static final int REQUEST_CODE = 10010;
    /**
     * selectType stays 0 until a chip maps to a config entry, and the submit button needs it above
     * 0. imageSize is how many picked images are still expected to resolve to files.
     */
    private int selectType, imageSize;
    private FeedbackAdapter adapter;
    /**
     * Server-side name from the video upload, sent on submit; it stays null if no video was
     * uploaded.
     */
    private String videoPath;

    /**
     * Options currently rendered; chip i corresponds to entry i, which is how selectItem turns a
     * tap into a type.
     */
    private List<FeedbackResult.FeedBackBean> typeConfig;

    @Override
    public int getLayoutId() {
        return R$layout.activity_feedback;
    }

    /**
     * Enables submit only when both a positive type and non-empty text are present. For example,
     * selectType 0 with text typed keeps the gray, disabled button. The text is not trimmed here.
     */
    private void changeBtnStatus() {
        if (selectType > 0 && !TextUtils.isEmpty(vb.etInput.getText().toString())) {
            vb.tvSubmit.setBackgroundResource(R$drawable.shape_btn_theme);
            vb.tvSubmit.setEnabled(true);
        } else {
            vb.tvSubmit.setEnabled(false);
            vb.tvSubmit.setBackgroundResource(R$drawable.shape_btn_gray);
        }
    }

    public void info(List<FeedbackResult.FeedBackBean> data) {
        if (data != null) {
            // This is an identity check, so only the very list passed in from initData skips
            // saving; a fresh server list is always written back as JSON.
            if (typeConfig != data) {//不是缓存过来的数据就做缓存操作
                typeConfig = data;
                SharedPref.getInstance(context).putString("FEED_BACK_OPTIONS", App.getGson().toJson(data));
            }
            // Clears the old chips, since info can run twice (cached list, then server list) and
            // would otherwise duplicate them.
            vb.typeFl.removeAllViews();
            vb.typeFl.setSpacing(AppUtils.dipToPixel(10), AppUtils.dipToPixel(10));
            int padding = AppUtils.dipToPixel(18);
            for (int i = 0, size = data.size(); i < size; i++) {
                FeedbackResult.FeedBackBean item = data.get(i);
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                textView.setText(item.name);
                // A fixed 34dp height; the 17dp corner radius in selectItem is half of it, which
                // gives pill-shaped chips.
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(34)));
                textView.setPadding(padding, 0, padding, 0);
                final int index = i;
                vb.typeFl.addView(textView);
                textView.setOnClickListener(v -> selectItem(index));
            }

            // Preselects the first chip. With an empty list there are no children, so selectType
            // is left unchanged and only the button state is refreshed.
            selectItem(0);
        }
    }

    /**
     * Restyles every chip: the tapped one gets white text on the brand gradient, the rest get gray
     * text with a 1dp gray outline. selectType updates only when the index is within typeConfig.
     */
    private void selectItem(int index) {
        try {
            int childCount = vb.typeFl.getChildCount();
            for (int i = 0; i < childCount; i++) {
                TextView tv = (TextView) vb.typeFl.getChildAt(i);
                if (index == i) {
                    if (i < typeConfig.size()) {
                        selectType = typeConfig.get(i).type;
                    }
                    tv.setTextColor(Color.WHITE);
                    tv.setBackground(GradientDrawables.brandGradient(AppUtils.dipToPixel(17)));
                } else {
                    tv.setTextColor(Color.parseColor("#a6a6a6"));
                    tv.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(17), Color.parseColor("#A6A6A6"), AppUtils.dipToPixel(1)));
                }
            }
            changeBtnStatus();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A true "BOOLEAN" extra swaps in a different title string.
        boolean isForceBind = getIntent().getBooleanExtra("BOOLEAN", false);
        if (isForceBind) {
            vb.titleView.setTitle(getString(R$string.HU_APP_KEY_26));
        }
        vb.etInput.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F6F6F6"), AppUtils.dipToPixel(10)));
        vb.ivAddVideo.setOnClickListener(v -> {
            // On Android 13 (Tiramisu) or later, video picking goes straight to ClubHelper without
            // the storage-permission prompt. Earlier versions ask for storage permission, then
            // open VideoSelectActivity for a result.
            if (AppUtils.isTiramisuOrLater()) {
                ClubHelper.getInstance().pickVideo();
            } else {
                PermissionHelper.checkStoragePermission(context, granted -> {
                    if (granted) {
                        Router.newIntent(context).requestCode(REQUEST_CODE).to(VideoSelectActivity.class).launch();
                    }
                });
            }
        });
        vb.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String feedBack = s.toString();
                if (!TextUtils.isEmpty(feedBack)) {
                    // Counter hint in the form length/500, so 12 typed characters show "12/500".
                    vb.tvCount.setHint(feedBack.length() + "/500");
                }
                refreshSubmitButton(FeedbackActivity.this);
            }
        });
        vb.tvSubmit.setOnClickListener(v -> {
            LoadingDialog.show(getSupportFragmentManager());
            StringBuilder sb = new StringBuilder();
            int total = adapter.getData().size();
            // Starts at index 1, so adapter entry 0 is never sent. Non-empty names are joined with
            // commas; with total 3 and names a and b at 1 and 2, the result is "a,b".
            for (int i = 1; i < total; i++) {
                UploadFileBean bean = adapter.getData().get(i);
                if (!TextUtils.isEmpty(bean.name)) {
                    sb.append(bean.name);
                    if (i < total - 1) {
                        sb.append(",");
                    }
                }
            }

            // The text is trimmed only here, at send time; videoPath may be null.
            getP().submitFeedback(selectType, vb.etInput.getText().toString().trim(), sb.toString(), videoPath);
        });

        // Created with no data before any upload or submit can run, because both read from it.
        adapter = new FeedbackAdapter(null);
        vb.rvPic.setAdapter(adapter);
        // The cached options render before the network call, so chips appear immediately.
        String data = SharedPref.getInstance(context).getString("FEED_BACK_OPTIONS", "");
        if (!TextUtils.isEmpty(data)) {
            typeConfig = App.getGson().fromJson(data, new TypeToken<List<FeedbackResult.FeedBackBean>>() {
            }.getType());
            if (typeConfig != null && !typeConfig.isEmpty()) {
                info(typeConfig);
            }
        }
        getP().loadFeedbackType();

        // Images picked through ClubHelper go to uploadImages and videos to uploadVideo; onDestroy
        // releases these pickers.
        ClubHelper.getInstance().initImagePicker(context, 4, list -> {
            uploadImages(list);
        });
        ClubHelper.getInstance().initVideoPicker(context, path -> {
            uploadVideo(path);
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择和拍摄的统一回调处理
        if (resultCode == 1004) {
            // Each returned ImageItem uri is resolved to a path asynchronously. A failed item
            // lowers imageSize instead of adding a file, and the upload runs once the collected
            // count matches. Example: 3 picked, 2 resolve and the third fails, so imageSize
            // becomes 2 and the upload runs with 2 files. If all fail, uploadImages gets an empty
            // list and returns.
            if (data != null && (requestCode == 1234 || requestCode == 1235)) {
                ArrayList<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
                if (images != null && !images.isEmpty()) {
                    List<File> realFiles = new ArrayList<>();
                    imageSize = images.size();
                    for (ImageItem imageItem : images) {
                        AppUtils.resolveFilePath(context, imageItem.uri, (imagePath) -> {
                            if (TextUtils.isEmpty(imagePath)) {
                                imageSize--;
                            } else {
                                realFiles.add(new File(imagePath));
                            }

                            if (realFiles.size() == imageSize) {
                                uploadImages(realFiles);
                            }
                        });
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE) {
            if (data != null) {
                String path = data.getStringExtra("FILE");
                if (path != null && !TextUtils.isEmpty(path)) {
                    uploadVideo(path);
                }
            }
        }
    }

    private void uploadVideo(String path) {
        List<File> files = new ArrayList<>();
        File file = new File(path);
        files.add(file);
        LoadingDialog.show(getSupportFragmentManager());
        // On success the returned name becomes videoPath and the local file is shown as a
        // thumbnail with 6dp corners.
        AvatarUploader.uploadVideo(this, "23", files, result -> {
            videoPath = result.name;
            LoadingDialog.close(getSupportFragmentManager());
            ILFactory.getLoader().loadCorner(path, vb.ivAddVideo, AppUtils.dipToPixel(6));

        });
    }

    private void uploadImages(List<File> files) {
        // Returns before showing any dialog, so no dialog is left open.
        if (files == null || files.isEmpty()) {
            return;
        }
        //请求No.24的分类
        LoadingDialog.show(getSupportFragmentManager());
        AvatarUploader.uploadImages(this, "24", files, dataList -> {
            LoadingDialog.close(getSupportFragmentManager());
            // The dialog closes regardless of the result, but the image grid is replaced only by a
            // non-empty result.
            if (dataList != null && !dataList.isEmpty()) {
                adapter.setNewData(dataList);
            }
        });
    }

    /**
     * Lets the text watcher reach the private changeBtnStatus.
     */
    static void refreshSubmitButton(FeedbackActivity host) {
        host.changeBtnStatus();
    }

    public void closeLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClubHelper.getInstance().release();
    }

    /**
     * Closes the dialog opened by the submit click, then leaves the screen.
     */
    public void submitSuccess() {
        closeLoading();
        finish();
    }
}
