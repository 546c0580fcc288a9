/*
 * Full-width bottom sheet that reports a fruit game round: the player's reward or a no-win hint,
 * the winning fruit icon, and up to three top winners. showFruitReward clears every winner slot,
 * fills as many as the win list holds, schedules its own dismissal five seconds later, and then
 * shows. The dismissRunnable field is the one shared token for that delayed dismiss.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R$string;
import com.chat.common.R$style;
import com.chat.common.bean.FruitRewardBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.DialogNetFruitRewardBinding;

/**
 * 水果奖励
 */
public class NetFruitRewardDialog extends BaseVbDialog<DialogNetFruitRewardBinding, String> {
    /**
     * A single instance is kept so that removeCallbacks can match and cancel exactly the runnable
     * posted earlier. A new lambda on each call could not be removed.
     */
    private final Runnable dismissRunnable = this::dismissDialog;
    public NetFruitRewardDialog(Activity activity) {
        // The no-background style, together with full width, bottom gravity and the bottom
        // animation, makes the dialog slide up as a bottom sheet.
        super(activity, R$style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R$style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        // Each of the three avatars gets a 2dp ring in its own colour, marking first, second and
        // third place.
        binding.ivHead1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#FFE358")));
        binding.ivHead2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#D8DCE0")));
        binding.ivHead3.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#DBBEAE")));

        int radius = AppUtils.dipToPixel(20);
        // A two-colour gradient background with only the top corners rounded, by 20dp.
        binding.llBg.setBackground(GradientDrawables.gradientWithCornerRadii(
                Color.parseColor("#1721BF"),
                Color.parseColor("#4800B5"),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}
        ));
    }

    public void showFruitReward(FruitRewardBean fruitRewardBean) {
        if (fruitRewardBean == null) {
            return;
        }

        // A positive reward shows its amount with the win hint. Zero or less hides the amount and
        // shows the other hint.
        if (fruitRewardBean.reward > 0) {
            binding.tvWinReward.setVisibility(View.VISIBLE);
            binding.tvWinReward.setText(String.valueOf(fruitRewardBean.reward));
            binding.tvResultHint.setText(activity.getString(R$string.HU_APP_KEY_744));
        } else {
            binding.tvWinReward.setVisibility(View.GONE);
            binding.tvResultHint.setText(activity.getString(R$string.HU_APP_KEY_746));
        }

        binding.ivFruit.setImageResource(ChatRoomUiHelper.getFruitIcon(fruitRewardBean.fruit));
        binding.tvTitle.setText("Round " + fruitRewardBean.round);
        // Image resource 0 clears each avatar, and the names and amounts are blanked, so a shorter
        // win list leaves no stale winners from the last round.
        binding.ivHead1.setImageResource(0);
        binding.ivHead2.setImageResource(0);
        binding.ivHead3.setImageResource(0);
        binding.tvName1.setText("");
        binding.tvName2.setText("");
        binding.tvName3.setText("");
        binding.tvDiamond1.setVisibility(View.INVISIBLE);
        binding.tvDiamond2.setVisibility(View.INVISIBLE);
        binding.tvDiamond3.setVisibility(View.INVISIBLE);
        if (fruitRewardBean.winList != null && fruitRewardBean.winList.size() > 0) {
            UserBean userBean = fruitRewardBean.winList.get(0);
            // A winner without userInfo still shows its reward, just with no avatar or name.
            if (userBean.userInfo != null) {
                ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivHead1);
                binding.tvName1.setText(userBean.userInfo.nickname);
            }
            binding.tvDiamond1.setVisibility(View.VISIBLE);
            binding.tvDiamond1.setText(userBean.reward);
            // The second and third checks are separate, and each needs the list to reach that
            // index. A list of two fills slots one and two and leaves slot three blank.
            if (fruitRewardBean.winList.size() > 1) {
                userBean = fruitRewardBean.winList.get(1);
                if (userBean.userInfo != null) {
                    ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivHead2);
                    binding.tvName2.setText(userBean.userInfo.nickname);
                }
                binding.tvDiamond2.setVisibility(View.VISIBLE);
                binding.tvDiamond2.setText(userBean.reward);
            }
            if (fruitRewardBean.winList.size() > 2) {
                userBean = fruitRewardBean.winList.get(2);
                if (userBean.userInfo != null) {
                    ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivHead3);
                    binding.tvName3.setText(userBean.userInfo.nickname);
                }
                binding.tvDiamond3.setVisibility(View.VISIBLE);
                binding.tvDiamond3.setText(userBean.reward);
            }
        }
        // Auto-dismisses after 5 seconds; each call replaces any pending delayed dismiss.
        binding.tvTime.removeCallbacks(dismissRunnable);
        binding.tvTime.postDelayed(dismissRunnable, 5000);
        show();
    }
}
