/*
 * Builds and submits a post made of text plus up to nine uploaded pictures; with TYPE 2 it becomes
 * a story post that has extra visibility toggles. Picked images reach uploadImages either through
 * the picker callback registered in initData or through onActivityResult. The uploaded results are
 * stored in PicAdapter, whose list always holds one empty UploadFileBean as the add tile at index
 * 0, except when the nine-picture limit is reached. checkSendStatus and showHint both read that
 * list, treating a size of one as "no pictures". The send button joins the upload names and sizes
 * and hands them to the presenter, and finish always returns RESULT_OK with the needRefresh flag.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.App;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityDynamicPublishBinding;
import com.chat.voice.databinding.ItemPublishDynamicPicBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import app.presenter.DynamicPublishPresenter;

//动态发布
public class DynamicPublishActivity extends BaseActivity<ActivityDynamicPublishBinding, DynamicPublishPresenter> {
    /**
     * Read once from the TYPE extra, defaulting to 1. A value of 2 switches on story mode (story
     * controls, publishLoveStory, upload type "34"); any other value publishes a plain post.
     */
    private int dynamicType;
    /**
     * Story-only flag sent with publishLoveStory. It starts at 1 and is forced to 0 whenever
     * isPrivate becomes 1.
     */
    private int isDynamic = 1;
    /**
     * Story-only privacy flag. Setting it to 1 also clears isDynamic, so a private story is never
     * synced.
     */
    private int isPrivate;

    private PicAdapter picAdapter;
    private static final int MAX_CONTENT = 500;
    private static final int MAX_PIC = 9;
    /**
     * Number of picked images still expected to resolve to a file path. It is decremented for each
     * image whose path comes back empty.
     */
    private int imageSize;
    /**
     * Set only by addLoveStorySuccess and reported to the caller in finish as the BOOLEAN extra.
     */
    private boolean needRefresh;

    @Override
    public int getLayoutId() {
        return R$layout.activity_dynamic_publish;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        dynamicType = getIntent().getIntExtra("TYPE", 1);
        if (dynamicType == 2) {
            vb.tvTitle.setVisibility(View.VISIBLE);
            vb.llStoryAction.setVisibility(View.VISIBLE);
            // Turning sync on also forces the story public (isPrivate 0) and marks both options
            // selected. Turning it off leaves privacy as it was.
            vb.tvSyncDynamic.setOnClickListener(v -> {
                if (isDynamic == 0) {
                    isDynamic = 1;
                    vb.tvSyncDynamic.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_dynamic_tab_select, 0, 0, 0);
                    isPrivate = 0;
                    vb.tvPublicStory.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_dynamic_tab_select, 0, 0, 0);
                } else {
                    isDynamic = 0;
                    vb.tvSyncDynamic.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_dynamic_tab_normal, 0, 0, 0);
                }
            });
            // Making the story private also turns sync off and shows both icons unselected. Making
            // it public again only reselects the public icon.
            vb.tvPublicStory.setOnClickListener(v -> {
                if (isPrivate == 0) {
                    isPrivate = 1;
                    isDynamic = 0;
                    vb.tvSyncDynamic.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_dynamic_tab_normal, 0, 0, 0);
                    vb.tvPublicStory.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_dynamic_tab_normal, 0, 0, 0);
                } else {
                    isPrivate = 0;
                    vb.tvPublicStory.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_dynamic_tab_select, 0, 0, 0);
                }
            });
        }
        vb.ivClose.setOnClickListener(v -> showHint());
        vb.clView.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);

        // Three tiles per row after 48dp of margins. For example, a 1080px screen at density 3
        // gives (1080 - 144) / 3 = 312px per tile.
        int picSize = (int) ((screenWidth - AppUtils.dipToPixel(48)) / 3f);
        picAdapter = new PicAdapter(context, picSize);
        picAdapter.setListener(bean -> AppUtils.hideSoftInput(context, vb.etInput));
        vb.rvPics.setAdapter(picAdapter);
        // Picker results from this registration go straight to uploadImages, and MAX_PIC caps how
        // many can be picked.
        ClubHelper.getInstance().registerPicker(context, MAX_PIC, this::uploadImages);
        vb.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                vb.tvInputCount.setText(getInputCount(s.toString().length()));
                checkSendStatus();
            }
        });

        vb.tvSend.setOnClickListener(v -> {
            AppUtils.hideSoftInput(context, vb.etInput);
            showLoading();
            // The names become a comma-joined key string, and each picture's width and height
            // become a JSON array in the same order.
            StringBuilder keys = new StringBuilder();
            List<UploadFileBean> list = picAdapter.getData();
            // The empty add tile sits at index 0 while fewer than nine pictures exist, so it is
            // dropped before building the payload.
            if (TextUtils.isEmpty(list.get(0).name)) {
                //在首位
                list = list.subList(1, list.size());
            }
            int[][] sizes = new int[list.size()][];
            for (int i = 0; i < sizes.length; i++) {
                UploadFileBean bean = list.get(i);
                if (!TextUtils.isEmpty(bean.name)) {
                    sizes[i] = new int[]{bean.width, bean.height};
                    keys.append(bean.name);
                    // The separator is written after every entry except the last. For example,
                    // names a and b with sizes 100x200 and 300x400 yield "a,b" and
                    // [[100,200],[300,400]].
                    if (i < sizes.length - 1) {
                        keys.append(",");
                    }
                }
            }
            if (dynamicType == 2) {
                getP().publishLoveStory(isPrivate, isDynamic, vb.etInput.getText().toString(), keys.toString(), App.getGson().toJson(sizes));
            } else {
                getP().publishDynamic(vb.etInput.getText().toString(), keys.toString(), App.getGson().toJson(sizes));
            }
        });

        vb.etInput.requestFocus();
        // Runs once at start so the button begins disabled before any text is typed.
        checkSendStatus();
        // The keyboard is shown after a one-second delay rather than at once.
        timer(1000, () -> AppUtils.showSoftInput(context, vb.etInput));
    }

    /**
     * Send needs both non-blank text and at least one picture. A list size of 1 means only the add
     * tile is present.
     */
    private void checkSendStatus() {
        if (TextUtils.isEmpty(vb.etInput.getText().toString()) || picAdapter.getData().size() <= 1) {
            vb.tvSend.setAlpha(0.6f);
            vb.tvSend.setEnabled(false);
        } else {
            vb.tvSend.setEnabled(true);
            vb.tvSend.setAlpha(1f);
        }
    }

    /**
     * Upload type passed to AvatarUploader: "34" in story mode, otherwise "4".
     */
    private String getType() {
        if (dynamicType == 2) {
            return "34";
        } else {
            return "4";
        }
    }

    private String getInputCount(int count) {
        return count + "/" + MAX_CONTENT;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Path resolution runs through a callback for each image, so uploading waits until every
        // image has either produced a file or been dropped.
        if (resultCode == 1004 && data != null && requestCode == 1235) {
            List<ImageItem> images = data.getParcelableArrayListExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                List<File> files = new ArrayList<>();
                imageSize = images.size();
                for (ImageItem image : images) {
                    AppUtils.resolveFilePath(context,
                            image.uri, path -> {
                                if (TextUtils.isEmpty(path)) {
                                    imageSize--;
                                } else {
                                    files.add(new File(path));
                                }
                                // Each resolved path triggers this check, whichever image finishes
                                // last. For example, with 3 images where one path comes back
                                // empty, imageSize falls to 2, and the upload starts once two
                                // files exist.
                                if (files.size() == imageSize) {
                                    uploadImages(files);
                                }
                            });
                }
            }
        }
    }

    private void uploadImages(List<File> fileList) {
        if (fileList != null && !fileList.isEmpty()) {
            // The add tile is not counted, so an adapter holding 7 entries means 6 pictures.
            int size = picAdapter.getData().size() - 1;
            List<File> list;
            // Trims the new files to the room that is left. For example, 6 existing pictures plus
            // 5 picked exceeds 9, so only the first 3 are uploaded.
            if (fileList.size() + size > MAX_PIC) {
                list = fileList.subList(0, MAX_PIC - size);
            } else {
                list = fileList;
            }
            LoadingDialog.show(getSupportFragmentManager());
            AvatarUploader.uploadFiles(this, getType(), list, returnList -> {
                LoadingDialog.close(getSupportFragmentManager());
                if (returnList != null && !returnList.isEmpty()) {
                    // Once nine pictures are reached, the add tile at index 0 is removed before
                    // the new items are appended, so no add button remains.
                    if (size + returnList.size() >= MAX_PIC) {
                        picAdapter.remove(0);
                    }
                    picAdapter.addData(returnList);
                    checkSendStatus();
                }
            });
        }
    }

    public void addLoveStorySuccess() {
        needRefresh = true;
        finish();
    }

    /**
     * Every exit, including the close button and back key, reports RESULT_OK. BOOLEAN stays false
     * unless a story was published.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("BOOLEAN", needRefresh);
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    /**
     * Grid of uploaded pictures plus the add tile. A bean with an empty displayName is rendered as
     * the add button.
     */
    private static class PicAdapter extends BaseVbAdapter<ItemPublishDynamicPicBinding, UploadFileBean> {
        private final int itemSize;

        private final int itemPadding;

        public PicAdapter(Context context, int itemSize) {
            super(context, R$layout.item_publish_dynamic_pic);
            // The add tile is inserted first, so it sits at index 0 from the start.
            getData().add(new UploadFileBean()); //添加上传标记
            this.itemSize = itemSize;
            // Centers the 38dp add icon inside the tile. For example, a 312px tile with 38dp =
            // 114px gives (312 - 114) / 2 = 99px on each side.
            itemPadding = (int) ((itemSize - AppUtils.dipToPixel(38)) / 2f);
        }

        @SuppressLint("StringFormatMatches")
        @Override
        protected void convert(ItemPublishDynamicPicBinding binding, UploadFileBean item, int pos) {
            binding.ivPublishPic.setLayoutParams(new FrameLayout.LayoutParams(itemSize, itemSize));
            binding.ivPublishPic.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(10),
                    Color.parseColor("#F8F8F8"), Color.parseColor("#E7E7E7"), AppUtils.dipToPixel(1)));
            // Add tile: it first runs the listener (the activity hides the keyboard), then opens
            // the system picker on Tiramisu or later, and otherwise opens the in-app picker after
            // the storage check.
            if (TextUtils.isEmpty(item.displayName)) {
                binding.ivPublishPic.setPadding(itemPadding, itemPadding, itemPadding, itemPadding);
                binding.ivPublishPic.setImageResource(R$drawable.icon_club_add);
                binding.ivPublishPicDelete.setVisibility(View.GONE);
                binding.ivPublishPic.setOnClickListener(v -> {
                    if (simpleListener != null) {
                        simpleListener.onCallBack(item);
                    }
                    if (AppUtils.isTiramisuOrLater()) {
                        ClubHelper.getInstance().openSystemPicker();
                    } else {
                        PermissionHelper.checkStoragePermission((Activity) mContext, isGranted -> {
                            // The data size includes the add tile, so this equals nine minus the
                            // current picture count. For example, 3 pictures give 10 - 4 = 6.
                            int limit = 10 - getData().size();
                            if (limit > 0) {
                                ClubHelper.getInstance().setShowCamera(false).setSelectLimit(limit).openPicker((Activity) mContext);
                            } else {
                                ToastUtil.showToast(mContext, String.format(mContext.getString(R$string.ip_select_limit), MAX_PIC));
                            }
                        });
                    }
                });
            } else {
                binding.ivPublishPic.setOnClickListener(null);
                binding.ivPublishPicDelete.setVisibility(View.VISIBLE);
                binding.ivPublishPicDelete.setOnClickListener(v -> removeItem(pos, v));
                binding.ivPublishPic.setPadding(0, 0, 0, 0);
                // Picture tile: its click action is cleared, its delete icon is shown, and the
                // image is loaded with 10dp rounded corners.
                ILFactory.getLoader().loadCorner(item.displayName, binding.ivPublishPic, AppUtils.dipToPixel(10));
            }
        }

        /**
         * After a removal, if index 0 holds a real picture (because the list was full and the add
         * tile had been removed), a new add tile is put back at index 0. Send state is then
         * rechecked on the owning activity.
         */
        private void removeItem(int position, View v) {
            remove(position);
            //如果上传按钮已被移除，把上传按钮放到第一位
            if (!TextUtils.isEmpty(getData().get(0).displayName)) {
                addData(0, new UploadFileBean());
            }
            ((DynamicPublishActivity) mContext).checkSendStatus();
        }
    }

    /**
     * Returns true when the discard dialog is shown, and false when there was nothing to lose and
     * the screen was closed directly.
     */
    private boolean showHint() {
        if (TextUtils.isEmpty(vb.etInput.getText().toString()) && picAdapter.getData().size() <= 1) {
            finish();
            return false;
        }
        TwoButtonDialog.create(context).setHint(getString(R$string.HU_APP_KEY_862)).setSureListener(v -> finish()).show();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is intercepted. It is consumed when the confirmation dialog is
        // shown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (showHint()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the picker singleton that initData registered.
        ClubHelper.getInstance().release();
    }
}
