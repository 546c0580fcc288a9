/*
 * Shows a bottom prize-wheel dialog that loads its slices and a winners feed from the server, then
 * on each Go tap requests a draw and spins the wheel onto the won slice. initViews starts the
 * config request, the blinking light loop and the click handlers. drawLottery feeds its result to
 * showHistory, which refreshes the feed, and to spinTo, which animates the wheel and then opens a
 * CpTaskRewardDialog. The fields items, lastIndex and rotation carry the wheel layout and its
 * resting angle between spins. history, historyIndex and historyTimer drive a scrolling winners
 * banner that posts every two seconds until close is tapped.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogCpTaskPanBinding;
import com.chat.voice.databinding.ViewCpTaskPanRewardBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class CpTaskPanDialog extends BaseVbDialog<DialogCpTaskPanBinding, String> {

    /**
     * Latest winners list; it is replaced by every response that carries a non-empty one and is
     * read round-robin by showNextHistory.
     */
    private List<LuckyDrawInfoResult.LuckyDrawHistory> history;

    /**
     * Slice data in wheel order; index i here is the slice that showItems places at i times
     * 360/size degrees, and spinTo matches draw results against it.
     */
    private List<LuckyDrawInfoResult.LuckyDrawItem> items;

    public CpTaskPanDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        getDialog().setCanceledOnTouchOutside(false);
        // Any back-key event is consumed, so with the outside-touch rule above the close button is
        // the only way to leave the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
    }

    /**
     * 点击开始转动
     *
     * @param view
     */
    private void onGoClick(View view) {
        drawLottery();
    }

    /**
     * 点击关闭
     *
     * @param view
     */
    private void onCloseClick(View view) {
        // Set before the callback is removed so a tick that is already running will not post
        // itself again.
        closeDialog = true;
        if (historyTimer != null) {
            binding.flPan.removeCallbacks(historyTimer);
        }
        dismissDialog();
    }

    private void markReady() {
        // Installed as the dismiss callback; once this is true, the next toggleLight returns
        // without rescheduling, which ends the blink loop.
        ready = true;
    }

    private int lightTick;
    private boolean ready;

    private void toggleLight() {
        if (ready) {
            return;
        }

        // scheduleBlink bumps lightTick before posting, so the first run sees 1 and shows the
        // light, the next sees 2 and hides it, alternating every 400 ms.
        if (lightTick % 2 == 0) {
            binding.ivPanLight.setVisibility(View.GONE);
        } else {
            binding.ivPanLight.setVisibility(View.VISIBLE);
        }
        scheduleBlink();
    }

    private void scheduleBlink() {
        lightTick++;
        binding.ivPanLight.postDelayed(this::toggleLight, 400);
    }

    /**
     * Fills the tips and draw-count lines with their values highlighted in pink, shows the dialog
     * and returns it so calls can be chained.
     */
    public CpTaskPanDialog showWithTips(String tips, String number) {
        int highColor = Color.parseColor("#FF48A4");
        binding.tvTips.setText(GradientDrawables.colorSubstring(
                AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HU_APP_KEY_1335), tips), tips, highColor));
        binding.tvDrawCount.setText(GradientDrawables.colorSubstring(
                AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HU_APP_KEY_1336), number), number, highColor));
        show();
        return this;
    }

    @Override
    protected void initViews() {
        binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), activity.getString(com.chat.common.R.string.HU_APP_KEY_1337), Color.WHITE, Color.parseColor("#FFF3CC")));

        // 获取幸运盘信息
        loadLuckyDrawInfo();

        binding.ivGo.setOnClickListener(this::onGoClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // Starts the light blinking; it keeps going until the dialog is dismissed.
        scheduleBlink();

        int cr = AppUtils.dipToPixel(16);
        // Only the first four entries of the radii array are 16dp and the rest are zero, so only
        // the corners those entries name are rounded.
        binding.clBg.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#FFF0F9"), Color.parseColor("#FFD4ED"),
                new float[]{cr, cr, cr, cr, 0f, 0f, 0f, 0f}));
        setDismissCallback(this::markReady);
    }

    /**
     * Turns the wheel forward onto the drawn slice by (lastIndex - i) mod len slices plus ten full
     * turns. Example with 8 slices, lastIndex 0 and i 3: slices = 8 - 3 + 0 = 5, so the wheel turns
     * 5 * 45 + 3600 = 3825 degrees. Drawing the same slice again gives slices 0 and exactly ten
     * turns.
     */
    private void spinTo(LuckyDrawResult result) {
        // The draw can return before the wheel config has loaded; then there is nothing to spin,
        // so Go is simply made usable again.
        if (items == null) {
            binding.ivGo.setEnabled(true);
            binding.ivGo.setAlpha(1f);
            return;
        }
        int len = items.size();
        for (int i = 0; i < len; i++) {
            if (TextUtils.equals(result.luckyid, items.get(i).itemsid)) {
                int slices;
                if (i > lastIndex) {
                    slices = len - i + lastIndex;
                } else {
                    slices = lastIndex - i;
                }
                // Starts from the accumulated angle of the last finished spin, so the rotation
                // keeps growing with each draw rather than resetting.
                float to = rotation + slices * 360f / len + 3600f;
                // Recorded before the animation so the next spin's slice count is measured from
                // this slice.
                lastIndex = i;
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flPan, View.ROTATION, rotation, to).setDuration(3000);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());

                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The reward popup, the re-enabled Go button and the stored resting angle
                        // only come after the three-second spin, which is why Go stays disabled
                        // until then.
                        new CpTaskRewardDialog(activity).setRewardData(result.item);
                        binding.ivGo.setEnabled(true);
                        binding.ivGo.setAlpha(1f);
                        rotation = to;
                    }
                });
                animator.start();
                return;
            }
        }
        // No slice matches the drawn id, so no spin happens and only the button is restored.
        binding.ivGo.setEnabled(true);
        binding.ivGo.setAlpha(1f);
    }

    private int lastIndex;
    private float rotation;

    private void drawLottery() {
        // Go is disabled and dimmed for the whole request and spin, which keeps two spins from
        // overlapping; every exit path below restores it.
        binding.ivGo.setEnabled(false);
        binding.ivGo.setAlpha(0.2f);

        ApiClient.getApiService()
                .drawLuckyDraw(3, 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        binding.ivGo.setEnabled(true);
                        binding.ivGo.setAlpha(1f);
                    }

                    @Override
                    public void onNext(BaseModel<LuckyDrawResult> model) {
                        if (model == null || model.data == null) {
                            binding.ivGo.setEnabled(true);
                            binding.ivGo.setAlpha(1f);
                            return;
                        }

                        // The callback receives the count string from the response so the caller
                        // can update its own display.
                        if (callback != null) {
                            callback.onCallBack(model.data.coins);
                        }

                        binding.tvDrawCount.setText(GradientDrawables.colorSubstring(
                                AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HU_APP_KEY_1336), model.data.coins), model.data.coins,
                                Color.parseColor("#FF48A4")));

                        // History is refreshed before the spin starts, so the banner can pick up
                        // the new list while the wheel is still turning.
                        showHistory(model.data.drawHistory);
                        spinTo(model.data);
                    }
                });
    }

    private int historyIndex;
    private boolean historyStarted;
    private Runnable historyTimer;
    /**
     * Set only by the close button; tickHistory checks it to stop the two-second loop.
     */
    private boolean closeDialog;

    private void showNextHistory() {
        if (history == null || history.isEmpty()) {
            return;
        }

        // historyIndex grows without bound and is reduced modulo the current size, so the feed
        // cycles; with 3 entries, ticks 0, 1, 2, 3 show entries 0, 1, 2, 0.
        LuckyDrawInfoResult.LuckyDrawHistory item = history.get(historyIndex % history.size());
        ViewCpTaskPanRewardBinding rewardBinding = ViewCpTaskPanRewardBinding.bind(ChatRoomUiHelper.inflateView(activity, R.layout.view_cp_task_pan_reward));
        rewardBinding.llMoveItem.setBackground(GradientDrawables.hexHorizontalGradient("#FF4FA7", "#FFB048", 50));
        rewardBinding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.WHITE, AppUtils.dipToPixel(1)));
        if (item.userInfo != null) {
            ILFactory.getLoader().loadCircle(item.userInfo.avatar, rewardBinding.ivHead);
            rewardBinding.tvName.setText(item.userInfo.nickname);
        }
        // In an Arabic locale the arrow is mirrored to point the other way.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            rewardBinding.ivArrow.setRotationY(180f);
        }

        ILFactory.getLoader().loadNet(rewardBinding.ivReward, item.icon);
        rewardBinding.tvRewardDesc.setText(item.value);
        binding.flHistory.addView(rewardBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Each banner slides from the right screen edge to 200dp past the left over six seconds;
        // with a new one every two seconds, about three are on screen at once.
        ObjectAnimator anim = ObjectAnimator.ofFloat(
                rewardBinding.llMoveItem,
                View.TRANSLATION_X,
                screenWidth,
                -AppUtils.dipToPixel(200)
        ).setDuration(6000);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());

        anim.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The dialog may have been closed by the time the slide ends, so the binding is
                // checked before the view is removed.
                if (binding != null) {
                    binding.flHistory.removeView(rewardBinding.getRoot());
                }
            }
        });

        anim.start();
        historyIndex += 1;
    }

    private void tickHistory() {
        if (closeDialog) {
            return;
        }
        showNextHistory();
        scheduleHistoryTick();
    }

    private void scheduleHistoryTick() {
        // One Runnable instance is reused so onCloseClick can remove exactly the pending post.
        if (historyTimer == null) {
            historyTimer = this::tickHistory;
        }
        binding.flPan.postDelayed(historyTimer, 2000);
    }

    private void showHistory(List<LuckyDrawInfoResult.LuckyDrawHistory> history) {
        if (history == null || history.isEmpty()) {
            return;
        }
        // The list is replaced before the started check, so later draws update what the running
        // loop shows without starting a second loop.
        this.history = history;

        if (historyStarted) {
            return;
        }

        // The first banner appears at once and the loop then continues every two seconds.
        historyStarted = true;
        showNextHistory();
        scheduleHistoryTick();
    }

    /**
     * 获取幸运盘所有配置
     */
    private void loadLuckyDrawInfo() {
        ApiClient.getApiService()
                .getLuckyDrawInit(3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawInfoResult> model) {
                        // A null body or null data leaves the wheel empty; a spin then takes the
                        // items == null path in spinTo.
                        if (model == null) {
                            return;
                        }

                        if (model.data == null) {
                            return;
                        }
                        showItems(model.data.items);
                        showHistory(model.data.drawHistory);
                    }
                });
    }

    private void showItems(List<LuckyDrawInfoResult.LuckyDrawItem> itemList) {
        if (itemList == null) {
            return;
        }
        // Stored first so spinTo indexes the same list that is laid out here.
        items = itemList;
        int len = itemList.size();
        binding.flPan.removeAllViews();
        // Each slice gets an equal share, e.g. 8 items give 45 degrees and slice 3 sits at 135; an
        // empty list adds no views.
        float angle = 360f / len;
        // The wheel is drawn at rotation zero, which is the starting point spinTo assumes while
        // lastIndex and rotation are still at zero.
        binding.flPan.setRotation(0);
        int size = AppUtils.dipToPixel(45);
        for (int i = 0; i < len; i++) {
            View view = ChatRoomUiHelper.inflateView(activity, R.layout.view_pan);
            // Each slice fills the wheel, so setRotation turns it about the wheel centre.
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView tvText = view.findViewById(R.id.tv_pan_text);
            LinearLayout.LayoutParams tvTextLp = (LinearLayout.LayoutParams) tvText.getLayoutParams();
            tvTextLp.topMargin = AppUtils.dipToPixel(2);
            tvText.setLayoutParams(tvTextLp);
            tvText.setText(itemList.get(i).value);
            tvText.setTextSize(11);
            tvText.setTypeface(Typeface.DEFAULT_BOLD);
            tvText.setTextColor(Color.parseColor("#810F4C"));
            // Clears any compound drawables the layout gives the label.
            tvText.setCompoundDrawables(null, null, null, null);
            ImageView itemIv = view.findViewById(R.id.iv_pan_gift);
            LinearLayout.LayoutParams itemIvLp = (LinearLayout.LayoutParams) itemIv.getLayoutParams();
            itemIvLp.width = size;
            itemIvLp.height = size;
            itemIvLp.topMargin = 0;
            itemIv.setLayoutParams(itemIvLp);
            ILFactory.getLoader().loadNet(itemIv, itemList.get(i).icon, ILoader.Options.defaultCenterOptions());
            view.setRotation(i * angle);
            binding.flPan.addView(view);
        }
    }
}
