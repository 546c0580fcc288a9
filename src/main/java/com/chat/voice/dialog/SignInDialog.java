/*
 * Runs the daily sign-in wheel: showSignResult lays the prize items out as rotated slices of a
 * circular pan and shows the dialog, and the sign-in button asks the server for the day's prize.
 * On success the app-wide sign-in hooks run and the pan spins so the won item ends at the first
 * item's position, after which a RewardDialog shows the prize and this dialog closes a second
 * later. spinToReward searches the item list stored by fillPan, so showSignResult has to run
 * before sign-in for the spin to happen. Outside taps do not close the dialog; only the close
 * button or the finished flow does.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSignInBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.sdk.ActivityCleaner;
import app.sdk.AppInitializer;

import java.util.List;

public class SignInDialog extends BaseVbDialog<DialogSignInBinding, String> {

    /**
     * Set by fillPan and matched against the server's lucky id to find where the pan must stop.
     */
    private List<SignResult.SignItem> signItems;

    public SignInDialog(Activity context) {
        super(context, com.chat.common.R.style.intro_dialog);
        getDialog().setCanceledOnTouchOutside(false);
        AppUtils.applyScaleToView(binding.flSignPan, AppUtils.dipToPixel(307), AppUtils.dipToPixel(307), AppUtils.dipToPixel(375));
    }

    public void showSignResult(SignResult signResult) {
        if (null != signResult) {
            fillPan(signResult.items);
            show();
        }
    }

    private void fillPan(List<SignResult.SignItem> items) {
        if (null != items) {
            this.signItems = items;
            int picCount = items.size();
            // Old slices are cleared so a second call rebuilds the pan instead of adding to it.
            binding.flPan.removeAllViews();
            // Each item gets an equal slice angle: 8 items give 45 degrees, so item 3 sits at 135
            // degrees. An empty list adds no views.
            float gap = 360f / picCount;
            // The pan is reset to 0 degrees because the spin animation always starts from 0.
            binding.flPan.setRotation(0);
            int width = AppUtils.dipToPixel(35);
            int height = AppUtils.dipToPixel(35);
            for (int i = 0; i < picCount; i++) {
                View view = ChatRoomUiHelper.inflateView(activity, R.layout.view_pan);
                // Each slice fills the whole pan and is rotated about its center, so its content
                // ends up at its slice angle.
                view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                TextView tvText = view.findViewById(R.id.tv_pan_text);
                tvText.setText(items.get(i).value);
                tvText.setTextSize(14);
                tvText.setTextColor(0xffffffff);
                // Compound drawables are cleared so only the text and the loaded icon show.
                tvText.setCompoundDrawables(null, null, null, null);
                ImageView iconGift = view.findViewById(R.id.iv_pan_gift);
                iconGift.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                ILFactory.getLoader().loadNet(iconGift, items.get(i).icon, ILoader.Options.defaultCenterOptions());
                view.setRotation(gap * i);
                binding.flPan.addView(view);
            }
        }
    }

    /**
     * If no item's itemsid matches luckyid, nothing animates and the reward is shown at once.
     */
    private void spinToReward(SignRewardResult rewardResult) {
        if (null != signItems) {
            int size = signItems.size();
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(rewardResult.luckyid, signItems.get(i).itemsid)) {
                    // Item 0 already sits at the first item's position and needs no offset; item i
                    // at 360*i/size needs size - i more slices to complete a turn.
                    int index = 0;
                    if (i > 0) {
                        index = size - i;
                    }
                    // Three full turns plus the offset that moves the won item to the first item's position
                    float per = 360f * index / size + 1080;
                    // Worked example: size 8 and i 3 give index 5, so 225 + 1080 = 1305 degrees;
                    // item 3 at 135 plus 1305 makes 1440, a whole number of turns, so it lands at
                    // zero.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flPan, View.ROTATION, 0f, per)
                            .setDuration(3000);
                    // Accelerate-decelerate makes the pan start slowly, speed up and ease out over
                    // the three seconds.
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The dismissal is posted for one second later, while the reward
                            // dialog is opened right away.
                            binding.ivClose.postDelayed(SignInDialog.this::dismissDialog, 1000);
                            RewardDialog rewardDialog = new RewardDialog(activity);
                            rewardDialog.showSignReward(rewardResult);
                        }
                    });
                    animator.start();
                    // Returning here skips the immediate reward fallback below.
                    return;
                }
            }
        }
        binding.ivClose.postDelayed(this::dismissDialog, 1000);
        new RewardDialog(activity).showSignReward(rewardResult);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvSignIn.setOnClickListener(this::onSignInClick);
    }

    private void requestSignIn() {
        // The button is disabled while the request runs so repeated taps send one request; it is
        // re-enabled only on failure, so after a successful sign-in it stays disabled.
        binding.tvSignIn.setEnabled(false);
        ApiClient.getApiService().drawDailySign()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        if (null != model && null != model.data) {
                            // Both sign-in hooks run before the spin starts, each given the
                            // activity.
                            AppInitializer.getInstance().onDailySignIn(activity);
                            ActivityCleaner.getInstance().onDailySignIn(activity);
                            // Only non-null data reaches spinToReward, since empty responses are
                            // dropped above.
                            spinToReward(model.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        binding.tvSignIn.setEnabled(true);
                    }
                });

    }

    private void onSignInClick(View view) {
        requestSignIn();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }
}
