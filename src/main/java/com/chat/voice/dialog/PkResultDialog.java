/*
 * Shows the end-of-PK result screen for the "from" side of a PK. showPkResult fills the result
 * panel from a PkPanelBean, schedules the user-rank block to appear two seconds later, and then
 * shows the dialog. showResult picks win, lose or draw artwork and animation, resets the three
 * top-contributor slots, then fills as many of them as the devote list provides. When the result
 * animation is played, its end callback hides both panels, stops playback and dismisses the
 * dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.DialogRoomPkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 方法描述：PK结果
 */
public class PkResultDialog extends BaseVbDialog<DialogRoomPkBinding, String> {

    /**
     * Full width plus full screen height make the dialog cover the whole screen.
     */
    public PkResultDialog(Activity context) {
        super(context);
        setFullWidth();
        setFullScreenHeight();
    }

    @Override
    protected void initViews() {
        // Each gift label gets the same half-transparent black background with a 50-unit corner
        // radius.
        binding.tvResultGift.setBackground(GradientDrawables.hexSolid("#80000000", 50.0F));
        binding.tvGift1.setBackground(GradientDrawables.hexSolid("#80000000", 50.0F));
        binding.tvGift2.setBackground(GradientDrawables.hexSolid("#80000000", 50.0F));
        binding.tvGift3.setBackground(GradientDrawables.hexSolid("#80000000", 50.0F));
        AppUtils.applyScaleToView(binding.clResult, AppUtils.dipToPixelFloat(375.0F), AppUtils.dipToPixelFloat(500.0F), AppUtils.dipToPixelFloat(375.0F));
    }

    private void showResult(PkPanelBean pkResult) {
        binding.clResult.setVisibility(View.VISIBLE);
        // Three-way split: isWin, else isLose, else treated as a draw ("flat"). The same split
        // picks the animation file further down.
        if (pkResult.isWin()) {
            binding.ivRankBg1.setImageResource(R.drawable.icon_pk_new_result_win_user_bg);
            binding.ivRankBg2.setImageResource(R.drawable.icon_pk_new_result_win_user_bg);
            binding.ivRankBg3.setImageResource(R.drawable.icon_pk_new_result_win_user_bg);
        } else if (pkResult.isLose()) {
            binding.ivRankBg1.setImageResource(R.drawable.icon_pk_new_result_lose_user_bg);
            binding.ivRankBg2.setImageResource(R.drawable.icon_pk_new_result_lose_user_bg);
            binding.ivRankBg3.setImageResource(R.drawable.icon_pk_new_result_lose_user_bg);
        } else {
            binding.ivRankBg1.setImageResource(R.drawable.icon_pk_new_result_flat_user_bg);
            binding.ivRankBg2.setImageResource(R.drawable.icon_pk_new_result_flat_user_bg);
            binding.ivRankBg3.setImageResource(R.drawable.icon_pk_new_result_flat_user_bg);
        }
        // The slots are reset on every call, so a slot with no data does not keep the head, name
        // or gift from an earlier showing; resource 0 clears the image.
        binding.ivHead1.setImageResource(0);
        binding.ivHead2.setImageResource(0);
        binding.ivHead3.setImageResource(0);
        binding.tvName1.setText("--");
        binding.tvName2.setText("--");
        binding.tvName3.setText("--");
        binding.tvGift1.setText("0");
        binding.tvGift2.setText("0");
        binding.tvGift3.setText("0");
        // With no fromUser, only the backgrounds and reset placeholders show, and tvResultGift
        // keeps whatever text it had.
        PkPanelBean.PkUserBean userBean = pkResult.fromUser;
        if (userBean != null) {
            binding.tvResultGift.setText(AppUtils.formatFileSize(userBean.value));
            // The animation, and with it the automatic dismiss in onEnd, only happens when the
            // user info is present.
            if (pkResult.fromUser.userInfo != null) {
                AnimBean animBean = new AnimBean();
                animBean.moduleDir = "roomPk";
                if (pkResult.isWin()) {
                    animBean.svgaDir = "win.mp4";
                } else if (pkResult.isLose()) {
                    animBean.svgaDir = "fail.mp4";
                } else {
                    animBean.svgaDir = "flat.mp4";
                }
                // Keys and values are paired by index ("name" with the anim string, "head" with
                // the avatar), so both lists must be appended in the same order.
                animBean.mixData = new AnimBean.ContentBean();
                animBean.mixData.mp4Keys = new ArrayList<>();
                animBean.mixData.mp4Values = new ArrayList<>();
                animBean.mixData.mp4Keys.add("name");
                animBean.mixData.mp4Values.add(pkResult.fromUser.userInfo.getAnimString());
                animBean.mixData.mp4Keys.add("head");
                animBean.mixData.mp4Values.add(pkResult.fromUser.userInfo.avatar);
                binding.ivResult.playBean(animBean, new AnimPlayView.PlayCallback() {
                    private void hideResult() {
                        binding.clResultUser.setVisibility(View.GONE);
                        binding.clResult.setVisibility(View.INVISIBLE);
                        binding.ivResult.stopAnimations();
                        dismissDialog();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onEnd() {
                        // hideResult touches views and dismisses the dialog, so it is posted to
                        // the UI thread rather than run on whatever thread delivers onEnd.
                        activity.runOnUiThread(this::hideResult);
                    }
                });
            }

            // Returning here on a null list only ends showResult; the animation has already been
            // started.
            List<PkPanelBean.PkUserBean.PkTeamUserBean> rankList = pkResult.fromUser.devote;
            if (rankList == null) {
                return;
            }
            // The nested size checks fill slots in order. For example, with two entries slots 1
            // and 2 are filled and slot 3 keeps "--" and "0". An entry with null userInfo keeps
            // its placeholders, but later entries are still shown.
            int size = rankList.size();
            if (size > 0) {
                PkPanelBean.PkUserBean.PkTeamUserBean item = pkResult.fromUser.devote.get(0);
                if (item.userInfo != null) {
                    ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead1);
                    binding.tvName1.setText(item.userInfo.nickname);
                    binding.tvGift1.setText(AppUtils.formatFileSize(item.value));
                }
                if (size > 1) {
                    item = pkResult.fromUser.devote.get(1);
                    if (item.userInfo != null) {
                        ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead2);
                        binding.tvName2.setText(item.userInfo.nickname);
                        binding.tvGift2.setText(AppUtils.formatFileSize(item.value));
                    }
                    if (size > 2) {
                        item = pkResult.fromUser.devote.get(2);
                        if (item.userInfo != null) {
                            ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead3);
                            binding.tvName3.setText(item.userInfo.nickname);
                            binding.tvGift3.setText(AppUtils.formatFileSize(item.value));
                        }
                    }
                }
            }
        }
    }

    private void showUserResult() {
        // Runs two seconds after showPkResult, hence the null check on binding.
        if (binding != null) binding.clResultUser.setVisibility(View.VISIBLE);
    }

    public void showPkResult(PkPanelBean pkResult) {
        if (pkResult == null) {
            return;
        }
        showResult(pkResult);
        // The rank block appears 2000 ms after the panel, posted through the view's handler.
        binding.clResultUser.postDelayed(this::showUserResult, 2000);
        show();
    }
}
