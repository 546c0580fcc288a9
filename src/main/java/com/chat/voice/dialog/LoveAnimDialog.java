/*
 * Plays an AnimBean animation for an ApplyLoveBean in a full-screen dialog. showAnimation puts
 * both users' avatars and nicknames, the gift image and a title into the animation's mix data,
 * starts the AnimPlayView and shows the dialog. Closing and the end of playback both release the
 * player, then dismiss.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import app.util.AppUtils;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ApplyLoveBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.DialogBeLoverAnimBinding;

import java.util.ArrayList;

public class LoveAnimDialog extends BaseVbDialog<DialogBeLoverAnimBinding, String> {

    public LoveAnimDialog(Activity context) {
        super(context);
        setFullWidth();
        setFullScreenHeight();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        AppUtils.applyScaleToView(binding.animPlayView, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(427), AppUtils.dipToPixelFloat(375));
    }

    private void onCloseClick(View v) {
        // Releasing first stops playback when the user closes before onEnd fires.
        binding.animPlayView.release();
        dismissDialog();
    }

    public void showAnimation(ApplyLoveBean bean) {
        // A null bean or a null animate means nothing plays and the dialog stays hidden.
        if (bean != null) {
            AnimBean animInfo = bean.animate;
            if (animInfo != null) {
                // Overwrites any earlier mix data; keys and values are parallel lists matched by
                // index, so each key needs its value added right after it. A null fromUser or
                // toUser drops that user's head and name pairs.
                animInfo.mixData = new AnimBean.ContentBean();
                animInfo.mixData.mp4Keys = new ArrayList<>();
                animInfo.mixData.mp4Values = new ArrayList<>();
                if (bean.fromUser != null) {
                    animInfo.mixData.mp4Keys.add("head1");
                    animInfo.mixData.mp4Values.add(bean.fromUser.avatar);
                    animInfo.mixData.mp4Keys.add("name1");
                    animInfo.mixData.mp4Values.add(bean.fromUser.nickname);
                }
                if (bean.toUser != null) {
                    animInfo.mixData.mp4Keys.add("head2");
                    animInfo.mixData.mp4Values.add(bean.toUser.avatar);
                    animInfo.mixData.mp4Keys.add("name2");
                    animInfo.mixData.mp4Values.add(bean.toUser.nickname);
                }
                animInfo.mixData.mp4Keys.add("gift");
                animInfo.mixData.mp4Values.add(bean.gimg);
                animInfo.mixData.mp4Keys.add("title");
                animInfo.mixData.mp4Values.add(activity.getString(R.string.HU_APP_KEY_1358));
                binding.animPlayView.setVisibility(View.VISIBLE);
                binding.animPlayView.playBean(animInfo, new AnimPlayView.PlayCallback() {
                    @Override
                    public void onStart() {
                        // The close button becomes visible only once playback has started.
                        binding.ivClose.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onEnd() {
                        binding.animPlayView.release();
                        dismissDialog();
                    }
                });
                // Shown after playBean, so playback has already been requested when the dialog
                // appears.
                show();
            }
        }
    }

}
