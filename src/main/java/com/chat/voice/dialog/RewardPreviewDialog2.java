/*
 * Dialog that previews one reward, playing its effect animation when an effect URL is given and
 * its icon otherwise, and releasing the player when dismissed.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogGameLevelRewardPreviewBinding;

public class RewardPreviewDialog2 extends BaseVbDialog<DialogGameLevelRewardPreviewBinding, String> {

    public RewardPreviewDialog2(Activity activity) {
        super(activity);
    }

    private void releaseAnimation() {
        binding.ivReward.release();
    }

    @Override
    protected void initViews() {
        setDismissCallback(this::releaseAnimation);
    }

    /**
     * An empty iconUrl shows nothing, even when an effect URL is present. The effect is played
     * with the flag true and the icon with the flag false.
     */
    public void showReward(String iconUrl, String effectUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            if (TextUtils.isEmpty(effectUrl)) {
                binding.ivReward.playResource(iconUrl, false, null);
            } else {
                binding.ivReward.playResource(effectUrl, true, null);
            }
            show();
        }
    }
}
