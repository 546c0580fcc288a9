/*
 * Plays a full-screen animation for a partner application, with the target user's nickname and
 * avatar mixed in when present. When playback ends, it marks the letter as opened, sends the bean
 * through ChatServiceLocator.applyLover, and closes itself one second later.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ApplyLoverBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.DialogCpApplyMsgBinding;

import app.util.AppUtils;

import java.util.ArrayList;

public class CpApplyMsgDialog extends BaseVbDialog<DialogCpApplyMsgBinding, String> {


    /**
     * Full width and full screen height let the animation view cover the whole screen, not a
     * centred box.
     */
    public CpApplyMsgDialog(Activity context) {
        super(context);
        setFullWidth();
        setFullScreenHeight();
    }

    @Override
    protected void initViews() {
        // The animation view is scaled from fixed dp sizes converted to pixels, so the video keeps
        // its proportions on different screens.
        AppUtils.applyScaleToView(binding.animPlayView, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(320), AppUtils.dipToPixelFloat(375));
    }

    /**
     * A null bean does nothing, and the dialog is not shown.
     */
    public void showApplyLetter(ApplyLoverBean bean) {
        if (bean != null) {
            AnimBean animBean = new AnimBean();
            animBean.svgaDir = "lover_apply_letter_v2.mp4";
            animBean.moduleDir = "others";

            // With no toUser, text and mixData stay unset, so the animation plays without a name
            // or avatar.
            if (bean.toUser != null) {
                animBean.mixData = new AnimBean.ContentBean();
                animBean.text = bean.toUser.nickname;
                // mp4Keys and mp4Values are parallel lists: index 0 pairs the key "head" with the
                // avatar URL.
                animBean.mixData.mp4Keys = new ArrayList<>();
                animBean.mixData.mp4Keys.add("head");
                animBean.mixData.mp4Values = new ArrayList<>();
                animBean.mixData.mp4Values.add(bean.toUser.avatar);
            }
            binding.animPlayView.setVisibility(View.VISIBLE);
            binding.animPlayView.playBean(animBean, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    // openLetter is set before the call, so applyLover receives the bean already
                    // flagged as opened; no callback is passed.
                    bean.openLetter = true;
                    ChatServiceLocator.applyLover(bean, null);
                    // Posting on the animation view keeps the last frame on screen for 1000 ms
                    // before the dialog closes.
                    binding.animPlayView.postDelayed(() -> dismissAfterDelay(), 1000);
                }

                private void dismissAfterDelay() {
                    dismissDialog();
                }
            });
            // show() follows playBean, so playback is already requested when the dialog appears.
            show();
        }
    }
}
