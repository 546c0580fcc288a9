/*
 * Lets the user set a custom background for a room. initData asks the presenter for the room's
 * settings by the ID extra, and the presenter returns them through roomInfo. roomInfo shows the
 * price, days, current picture and descriptions, and wires up picking and buying. A picked image
 * comes back through onActivityResult into ClubHelper; it is compressed, uploaded and shown.
 * ClubHelper is set up in initData and released in finish, and both picking and upload depend on
 * that order.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.presenter.DiyRoomBgPresenter;
import app.auth.RoomManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.RoomDiyResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityDiyRoomBgBinding;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class DiyRoomBgActivity extends XActivity<DiyRoomBgPresenter> {

    /**
     * Set in getViewBinding, which runs before initData uses it.
     */
    private ActivityDiyRoomBgBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diy_room_bg;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDiyRoomBgBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("ID");
        getP().loadRoomInfo(id);
        binding.loading.setVisibility(View.GONE);
        binding.flBg.setBackground(GradientDrawables.dashedStrokeFilled(AppUtils.dipToPixel(10), AppUtils.dipToPixel(1), Color.parseColor("#cccccc"), Color.parseColor("#F7F7F7"), AppUtils.dipToPixel(5), AppUtils.dipToPixel(5)));
        binding.llBgPrice.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#7E63F0"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));

        // Sets up the picker at screen width and a 375 by 667 aspect; a 1080 width gives a 1920
        // height.
        ClubHelper.getInstance().init(context, screenWidth, (int) (screenWidth * 667 / 375f));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code and data go to ClubHelper, which returns the chosen image path.
        ClubHelper.getInstance().onActivityResult(resultCode, data, path -> {
            //图片压缩
            try {
                // If compression throws or returns no file, the original path is uploaded instead.
                List<File> files = Luban.with(context).load(path).get();
                if (files.size() > 0) {
                    path = files.get(0).getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            //上传
            binding.loading.setVisibility(View.VISIBLE);
            // The "3" argument is passed as it stands; a picture is shown only when the upload
            // returns a non-empty URL.
            AvatarUploader.upload(this, "3", path, url -> {
                if (!TextUtils.isEmpty(url)) {
                    ILFactory.getLoader().loadCorner(url, binding.ivBg, AppUtils.dipToPixel(10));
                }
                binding.loading.setVisibility(View.GONE);
            });
        });
    }

    @Override
    public void finish() {
        ClubHelper.getInstance().release();
        super.finish();
    }

    @Override
    public DiyRoomBgPresenter newP() {
        return new DiyRoomBgPresenter();
    }

    /**
     * 展示房间自定义背景信息
     */
    public void roomInfo(RoomDiyResult roomDiyResult) {
        // Both the purchase details and the current picture are optional and each is skipped when
        // absent.
        if (roomDiyResult == null) return;
        if (roomDiyResult.buy != null) {
            binding.tvBgPrice.setText(roomDiyResult.buy.price);
            binding.tvDays.setHint(" /" + roomDiyResult.buy.days);
        }

        if (!TextUtils.isEmpty(roomDiyResult.pic)) {
            binding.ivPreview.setVisibility(View.VISIBLE);
            binding.ivPreview.setOnClickListener(v -> {
                // Preview enters the room held by RoomManager, not the ID this screen was opened
                // with.
                ChatServiceLocator.enterRoom(RoomManager.getInstance().getRoomIdOrEmpty(), "");
            });
            ILFactory.getLoader().loadCorner(roomDiyResult.pic, binding.ivBg, AppUtils.dipToPixel(10));
        } else {
            binding.ivPreview.setVisibility(View.GONE);
        }
        binding.tvDesc.setText(roomDiyResult.tle);
        binding.tvTime.setText(roomDiyResult.has);

        // Choosing a picture is allowed only when hasDiyPic is true; otherwise a toast explains
        // why. Android 13 and later use the system photo picker without a storage permission, and
        // older versions ask for storage permission first.
        binding.ivBg.setOnClickListener(v -> {
            if (roomDiyResult.hasDiyPic()) {
                if (AppUtils.isTiramisuOrLater()) {
                    ClubHelper.getInstance().openPhotoPicker();
                } else {
                    //检查权限
                    PermissionHelper.checkStoragePermission(context, isGranted -> {
                        if (isGranted) {
                            //获取相簿
                            ClubHelper.getInstance().setCrop(false).setMaxCount(1)
                                    .setCompress(true).openAlbum(context, screenWidth, (int) (screenWidth * 667 / 375f));
                        }
                    });
                }
            } else {
                ToastUtil.showToast(context, getString(com.chat.common.R.string.HU_APP_KEY_507));
            }
        });

        //购买
        binding.llBgPrice.setOnClickListener(v -> {
            if (roomDiyResult.buy != null) {
                // The confirmation text fills in price and days; on confirm the presenter's
                // loadDefaultRoomInfo is called.
                TwoButtonDialog.create(context).setHint(AppUtils.replacePlaceholders(getString(com.chat.common.R.string.HU_APP_KEY_508), roomDiyResult.buy.price, roomDiyResult.buy.days)).setSureListener(view -> {
                    getP().loadDefaultRoomInfo();
                }).show();
            }
        });
    }
}
