/*
 * Shows a voice room's settings and sends each edit to the presenter as soon as it is made: name,
 * notice, tag, cover, background, password, entrance fee and guest mic. initData requests the room
 * by the intent's "ID" extra, and roomInfo fills the views and installs click handlers that
 * capture that result. Edits made in child screens come back through onActivityResult, keyed by
 * request code. Any other result is handed to ClubHelper as a cover pick, which is uploaded and
 * then saved. onResume plays a shake hint on the background row until the user opens that row
 * once.
 */
package com.chat.voice.ui.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.Link;
import com.chat.common.bean.RoomBackgroundBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomTagBean;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.databinding.ActivityEditRoomInfoBinding;
import com.chat.voice.dialog.EntranceFeeDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.RoomPasswordDialog;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.util.ArrayList;

import app.config.ConfigManager;
import app.presenter.EditRoomInfoPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.auth.LinkDispatcher;

public class EditRoomInfoActivity extends BaseActivity<ActivityEditRoomInfoBinding, EditRoomInfoPresenter> {

    /**
     * The name and the notice share this code; the "BOOLEAN" extra tells the two apart.
     */
    public static final int REQUEST_CODE_NAME = 10101;
    public static final int REQUEST_CODE_TAG = 10102;
    public static final int REQUEST_CODE_ROOM_BG = 10103;


    /**
     * Mirrors guestMic() from the last loaded result; the toggle does not change it locally.
     */
    private boolean openTakeMic;
    /**
     * Stays null until roomInfo receives labels, which keeps the tag screen from opening before
     * then.
     */
    private ArrayList<RoomTagBean> tagList;
    private ObjectAnimator animator;
    private ArrayList<RoomBackgroundBean> roomBgList;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_edit_room_info;
    }

    @Override
    public void initData(Bundle bundle) {
        String id = getIntent().getStringExtra("ID");
        getP().fetchRoomInfo(id);
        vb.tvBackgroundHint.setBackground(
                GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(4)));
        vb.ivRoomCover.setOnClickListener(v -> pickPic());
        vb.ivCamera.setOnClickListener(v -> pickPic());
        // Sends "0" when guest mic is on and "1" when it is off; the local flag and switch icon
        // change only when roomInfo runs again.
        vb.llTakeMic.setOnClickListener(v -> getP().editRoomSettings(false, "", "", openTakeMic ? "0" : "1", ""));
        vb.llTag.setOnClickListener(v -> {
            if (tagList != null)
                Router.newIntent(context).requestCode(REQUEST_CODE_TAG).putParcelableArrayList("PARCELABLE", tagList).to(RoomTagActivity.class).launch();
        });
        vb.llStarData.setOnClickListener(v -> Router.newIntent(context).to(StarDataActivity.class).launch());
        ClubHelper.getInstance().register(context);
    }




    private void changeStatus() {
        if (openTakeMic) {
            vb.ivTakeMic.setImageResource(R.drawable.icon_switch_on);
        } else {
            vb.ivTakeMic.setImageResource(R.drawable.icon_switch_off);
        }
    }



    /**
     * The cover picker takes one image, has no camera and always crops. On Android 13 and later it
     * uses the system picker without a permission request.
     */
    private void pickPic() {
        if (AppUtils.isTiramisuOrLater()) {
            ClubHelper.getInstance().launchPhotoPicker();
        } else {
            PermissionHelper.checkStoragePermission(context, granted -> {
                if (granted) {
                    ClubHelper.getInstance().setShowCamera(false).setSelectLimit(1)
                            .setCrop(true).openPicker(context);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // editBasicInfo takes label, name, notice and cover in that order, with empty strings for
        // the fields left unchanged.
        if (requestCode == REQUEST_CODE_NAME && data != null) {
            boolean isNotice = data.getBooleanExtra("BOOLEAN",false);
            String content = data.getStringExtra("ID");
            if (isNotice) {
                getP().editBasicInfo("", "", content, "");
            } else {
                getP().editBasicInfo("", content, "", "");
            }
        } else if (requestCode == REQUEST_CODE_TAG && data != null) {
            String label = data.getStringExtra("ID");
            getP().editBasicInfo(label, "", "", "");
        } else if (requestCode == REQUEST_CODE_ROOM_BG && data != null) {
            String picUrl = data.getStringExtra("ID");
            if (roomBgList != null) {
                for (RoomBackgroundBean bean : roomBgList) {
                    if (TextUtils.equals(bean.picId, picUrl)) {
                        bean.isUse = 1;
                    } else {
                        bean.isUse = 0;
                    }
                }
            }
        } else {
            // result of the cover picker: upload it and save it as the room cover
            ClubHelper.getInstance().handleResult(resultCode, data, path -> {
                LoadingDialog.show(getSupportFragmentManager());
                AvatarUploader.upload(EditRoomInfoActivity.this, "1", path, url -> {
                    LoadingDialog.close(getSupportFragmentManager());
                    if (!TextUtils.isEmpty(url)) {
                        ILFactory.getLoader().loadCorner(url, vb.ivRoomCover, AppUtils.dipToPixel(7));
                        getP().editBasicInfo("", "", "", url);
                    }
                });
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The hint shows while "ROOM_BG_HINT" is true, which is the default; tapping the
        // background row sets it to false.
        if (SharedPref.getInstance(context).getBoolean("ROOM_BG_HINT", true)) {
            vb.llBackgroundHint.setVisibility(View.VISIBLE);
            if (animator == null) {
                // Shakes the hint vertically, 0→30→0→-30→0→10→0→-10→0 pixels over 800 ms after a
                // 1000 ms delay. It is built once and restarted on each resume.
                animator = ObjectAnimator.ofFloat(vb.llBackgroundHint, View.TRANSLATION_Y, 0.0F, 30.0F, 0.0F, -30.0F, 0.0F,
                        10.0F, 0.0F, -10.0F, 0.0F).setDuration(800);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setStartDelay(1000);
            }
            animator.start();
        } else {
            vb.llBackgroundHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void finish() {
        ClubHelper.getInstance().release();
        if (animator != null) {
            // Stops a shake that is still running before the screen closes.
            animator.cancel();
        }
        super.finish();
    }

    /**
     * Stores the room in ConfigManager and fills the views. The click handlers capture this
     * result, so the password and fee dialogs and the name and notice screens start from the
     * values of the latest load.
     */
    public void roomInfo(RoomInfoResult result) {
        if (result != null) {
            if (result.roomInfo != null) {
                ConfigManager.getInstance().setRoomInfo(result.roomInfo);
                ILFactory.getLoader().loadCorner(result.roomInfo.cover, vb.ivRoomCover, AppUtils.dipToPixel(7));
                vb.tvRoomName.setText(result.roomInfo.name);
                vb.tvNotice.setText(result.roomInfo.intro);
                vb.tvEntranceFee.setText(String.valueOf(result.roomInfo.price));
                vb.tvPwd.setText(result.roomInfo.pwd);

                vb.tvTag.setText(result.roomInfo.label);
                openTakeMic = result.roomInfo.guestMic();
                if (result.roomInfo.isExpert == 1) {
                    vb.llStarData.setVisibility(View.VISIBLE);
                    vb.tvStarContent.setText(result.roomInfo.expertTime);
                } else {
                    vb.llStarData.setVisibility(View.GONE);
                }
                changeStatus();
                if (result.labels != null) {
                    if(tagList == null)tagList = new ArrayList<>();
                    tagList.clear();
                    // The labels map is turned into tag beans, and a tag counts as selected when
                    // its value equals the room's current label.
                    for (String item : result.labels.keySet()) {
                        String content = result.labels.get(item);
                        tagList.add(new RoomTagBean(item,content,TextUtils.equals(content,result.roomInfo.label)));
                    }
                }
                this.roomBgList = result.backpics;
                vb.llRoomBg.setOnClickListener(v -> {
                    SharedPref.getInstance(context).putBoolean("ROOM_BG_HINT", false);
                    vb.llBackgroundHint.setVisibility(View.GONE);
                    Router.newIntent(context).requestCode(REQUEST_CODE_ROOM_BG).putString("ID", result.roomInfo.roomid).to(RoomBackgroundActivity.class).launch();
                });
                vb.llRoomPassword.setOnClickListener(v -> {
                    new RoomPasswordDialog(context).setInitialPassword(result.roomInfo.pwd).setPasswordCallback(content -> {
                        getP().editRoomSettings(true, content, "", "", "");
                    }).show();
                });
                vb.llEntranceFee.setOnClickListener(v -> {
                    // The amount from the fee dialog is sent as the third settings argument;
                    // password and guest mic use the second and fourth.
                    new EntranceFeeDialog(context).setAmountText(result.roomInfo.price + "").setAmountCallback(amount -> getP().editRoomSettings(false, "", amount, "", ""));
                });
                vb.llRoomName.setOnClickListener(v -> Router.newIntent(context).putString("TYPE", result.roomInfo.name).requestCode(REQUEST_CODE_NAME).to(EditRoomNameAndNoticeActivity.class).launch());
                vb.llRoomNotice.setOnClickListener(v -> Router.newIntent(context).putString("TYPE", result.roomInfo.intro).putBoolean("BOOLEAN",true).requestCode(REQUEST_CODE_NAME).to(EditRoomNameAndNoticeActivity.class).launch());
            }
            Link coupleLink = result.reward;
            // The reward row is shown only when the link has a target, and a tap hands it to
            // LinkDispatcher.
            if (coupleLink != null && coupleLink.hasLink()) {
                vb.llRoomReward.setVisibility(View.VISIBLE);
                vb.llRoomReward.setOnClickListener(v -> LinkDispatcher.handleLink(context, result.reward));
            } else {
                vb.llRoomReward.setVisibility(View.GONE);
            }
        }
    }


}
