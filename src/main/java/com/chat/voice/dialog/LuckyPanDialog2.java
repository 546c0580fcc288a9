/*
 * Shows a bottom-sheet lucky-wheel draw dialog: bindDrawInfo fills the wheel, the counters, the
 * progress bars, the draw-count buttons and the history ticker, then starts a blinking lamp and a
 * socket heartbeat. The start button calls the listener's onDraw. The host answers with
 * onDrawResult, which spins the wheel to the winning slot and then opens a SweetResultDialog.
 * Rank, record, reward and rule content all share one side panel (llSweetOther) that slides in
 * from the right and is closed by its close button or the back key. Dismissing the dialog stops
 * the lamp and the heartbeat.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.chat.im.SocketManager;
import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomLuckyPanBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;
import com.chat.voice.ui.adapter.SweetDrawRankAdapter;
import com.chat.voice.ui.adapter.SweetDrawRecordAdapter;

import java.util.ArrayList;
import java.util.List;

import switcher.SwitcherAdapter;

import static app.util.AppUtils.dipToPixel;
import static app.util.GradientDrawables.horizontalGradient;
import static app.util.GradientDrawables.solidStrokedRect;

public class LuckyPanDialog2 extends BaseVbDialog<DialogRoomLuckyPanBinding, String> {
    /**
     * Index of the chosen draw-count button (0 to 2). It selects the drawNumConfig entry whose
     * ctype requestDraw sends and whose txt is shown as the price hint.
     */
    private int selectedTurn;
    /**
     * Latest server state. onSweetResult and onDrawResult change its nowValue and sweetDrawTimes
     * in place before the progress bars are recomputed from it.
     */
    private SweetDrawInfoResult drawInfo;
    /**
     * Created once and reused, so removeCallbacks in scheduleLamp can always find the pending
     * post.
     */
    private Runnable lampBlinker;
    /**
     * Set by stopHeartbeat and cleared by bindDrawInfo. While true, the next lamp tick shows
     * ivLamp and stops rescheduling.
     */
    private boolean lampStopped;
    private SwitcherAdapter<SweetDrawInfoResult.SweetDrawHistory> historyAdapter;
    private CountDownTimer heartbeatTimer;
    private LuckyPanDialog2.LuckyPanListener listener;
    /**
     * Wheel items in slot order, with any mystic gift moved to the front. Slot i is drawn rotated
     * by i times the slice angle, and onDrawResult looks up the won item's slot here.
     */
    private List<SweetDrawInfoResult.SweetDrawItem> panItems;
    /**
     * Total rotation of flPan once the last spin has finished. It keeps growing across spins and
     * is reset to 0 only when showPan rebuilds the wheel.
     */
    private float currentRotation;
    /**
     * Slot that sits at the pointer after the last spin. It is updated as soon as a spin starts,
     * before the animation ends.
     */
    private int lastIndex;

    public LuckyPanDialog2(Activity context) {
        super(context, com.chat.common.R.style.no_bg_dialog);
        setGravity(Gravity.BOTTOM);
        setAnimations(com.chat.common.R.style.dialogBottomAnim);
        // Shows the dialog at the bottom with a slide-up animation and the full screen width.
        setFullWidth();
    }

    @Override
    protected void initViews() {
        // When the helper's isArbLocale check holds, the speaker icon is flipped horizontally to
        // suit right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale())
            binding.ivSpeak.setRotationY(180);
        binding.llSpeak.setBackground(solidStrokedRect(dipToPixel(10), Color.parseColor("#3d000000"), Color.parseColor("#F47898"), dipToPixel(1)));
        ViewGroup.LayoutParams lp = binding.flPanBg.getLayoutParams();
        // The wheel background is sized from the screen width so it keeps its proportions. For
        // example, a 1080 px wide screen gives 799 px.
        lp.height = (int) (screenWidth * 0.74f);
        binding.flPanBg.setLayoutParams(lp);
        binding.tvTurn1.setOnClickListener(this::onTurnOneClick);
        binding.tvTurn2.setOnClickListener(this::onTurnTwoClick);
        binding.tvTurn3.setOnClickListener(this::onTurnThreeClick);
        // The key listener lets the back key close the side panel first, before it reaches the
        // dialog.
        this.getDialog().setOnKeyListener(this::onBackKey);
        binding.ivSweetDrawStart.setOnClickListener(this::onStartClick);
        binding.ivSweetRank.setOnClickListener(this::onRankClick);
        binding.ivSweetRecord.setOnClickListener(this::onRecordClick);
        binding.ivSweetRule.setOnClickListener(this::onRuleClick);
        binding.tvMysteryGift.setOnClickListener(this::onMysteryGiftClick);
        binding.ivRankClose.setOnClickListener(this::onRankCloseClick);
        // Dismissal goes through stopHeartbeat, which ends both the socket heartbeat and the lamp
        // blinking.
        setDismissCallback(this::stopHeartbeat);
        binding.tvMyBackpack.setOnClickListener(this::onBackpackClick);
        binding.tvRecharge.setOnClickListener(this::onRechargeClick);
        binding.tvRecharge.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), dipToPixel(12)));
    }

    private void onRechargeClick(View v) {
        CoinVipDialog.create(activity);
    }

    private void onBackpackClick(View v) {
        // Dismisses first and then notifies the listener, so the host opens the backpack with this
        // dialog already closed.
        this.dismissDialog();
        if (listener != null) {
            listener.onBackpack();
        }
    }

    private void onRankCloseClick(View v) {
        slidePanel(binding.llSweetOther, false);
    }

    private void onMysteryGiftClick(View v) {
        if (listener != null)
            listener.onMysteryGift();
    }

    private void onRuleClick(View v) {
        binding.tvRankDesc.setVisibility(View.GONE);
        binding.svRule.setVisibility(View.VISIBLE);
        binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_610));
        // The rule views are built only on the first tap. Later taps reuse the same children even
        // if bindDrawInfo has supplied new rules since then.
        if (binding.llSweetRule.getChildCount() == 0) {
            for (GameRuleBean rule : drawInfo.rules) {
                TextView tv = new TextView(activity);
                tv.setTextColor(Color.parseColor("#CCCCCC"));
                tv.setTextSize(14);
                tv.setText(rule.tle);
                binding.llSweetRule.addView(tv);
                // Each rule gives one title line with extra top padding, followed by one smaller
                // line for each entry in its txt list.
                tv.setPadding(0, dipToPixel(20), 0, dipToPixel(10));
                for (String s : rule.txt) {
                    tv = new TextView(activity);
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setTextSize(13);
                    tv.setPadding(0, dipToPixel(5), 0, 0);
                    tv.setLineSpacing(0, 1.0f);
                    tv.setText(s);
                    binding.llSweetRule.addView(tv);
                }
            }
        }
        slidePanel(binding.llSweetOther, true);
    }

    private void onRecordClick(View v) {
        if (listener != null)
            listener.onRecord();
    }

    private void onRankClick(View v) {
        if (listener != null)
            listener.onRank();
    }

    private void onStartClick(View v) {
        requestDraw();
    }

    private boolean onBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only consumes the back key while the side panel is visible. It slides the panel out and
        // returns true so the dialog stays open; otherwise it returns false and normal handling
        // goes on.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.llSweetOther.getVisibility() == View.VISIBLE) {
            slidePanel(binding.llSweetOther, false);
            return true;
        }
        return false;
    }

    private void onTurnTwoClick(View v) {
        selectTurn(1);
    }

    private void onTurnOneClick(View v) {
        selectTurn(0);
    }

    private void onTurnThreeClick(View v) {
        selectTurn(2);
    }

    /**
     * Entry point for fresh server data. The heartbeat and lamp restart and every panel is hidden
     * before the null check, but the widgets are filled and the dialog shown only when the result
     * is non-null.
     */
    public void bindDrawInfo(SweetDrawInfoResult panDrawInfoResult) {
        drawInfo = panDrawInfoResult;
        lampStopped = false;
        setHeartbeat(true);
        binding.svRule.setVisibility(View.GONE);
        binding.llSweetOther.setVisibility(View.GONE);
        binding.llBurstGift.setVisibility(View.GONE);
        scheduleLamp();
        if (panDrawInfoResult != null) {
            showBurstGift(panDrawInfoResult.burstGift);
            // Re-enables the start button here because requestDraw disables it until a spin ends
            // or new data arrives.
            binding.ivSweetDrawStart.setEnabled(true);
            binding.tvDiamond.setText(panDrawInfoResult.coins);
            binding.tvCountRight.setText(String.valueOf(panDrawInfoResult.nowValue));
            binding.tvCountLeft.setText(String.valueOf(panDrawInfoResult.sweetDrawTimes));
            updateProgress(panDrawInfoResult.getTotalProgress(), panDrawInfoResult.getLuckyValueProgress());
            showPan(panDrawInfoResult.items);
            showHistory(panDrawInfoResult.drawHistory);
            // Buttons two and three start hidden and the first is selected. Each further
            // drawNumConfig entry then reveals one more button. For example, with two entries
            // tvTurn1 and tvTurn2 show names, tvTurn2's hint is visible, and tvTurn3 stays
            // invisible.
            if (panDrawInfoResult.drawNumConfig != null) {
                binding.tvTurn2.setVisibility(View.INVISIBLE);
                binding.tvTurnHint2.setVisibility(View.INVISIBLE);
                binding.tvTurn3.setVisibility(View.INVISIBLE);
                binding.tvTurnHint3.setVisibility(View.INVISIBLE);
                binding.tvTurnRedHint3.setVisibility(View.INVISIBLE);
                selectTurn(0);
                // Entries beyond the third are ignored, because there are only three buttons.
                int level = panDrawInfoResult.drawNumConfig.size();
                if (level > 0) {
                    SweetDrawInfoResult.SweetDrawNum num2 = panDrawInfoResult.drawNumConfig.get(0);
                    if (num2 != null) {
                        binding.tvTurn1.setText(num2.name);
                    }
                    if (level > 1) {
                        num2 = panDrawInfoResult.drawNumConfig.get(1);
                        if (num2 != null) {
                            binding.tvTurn2.setVisibility(View.VISIBLE);
                            binding.tvTurnHint2.setVisibility(View.VISIBLE);
                            binding.tvTurn2.setText(num2.name);
                            binding.tvTurnHint2.setText(num2.lucky);
                        }
                    }
                    if (level > 2) {
                        num2 = panDrawInfoResult.drawNumConfig.get(2);
                        if (num2 != null) {
                            binding.tvTurn3.setVisibility(View.VISIBLE);
                            binding.tvTurnRedHint3.setVisibility(View.VISIBLE);
                            binding.tvTurnHint3.setVisibility(View.VISIBLE);
                            binding.tvTurn3.setText(num2.name);
                            binding.tvTurnHint3.setText(num2.lucky);
                        }
                    }
                }
            }
            show();
        }
    }

    private void scheduleLamp() {
        if (lampBlinker == null)
            lampBlinker = this::blinkLamp;
        // Removing any pending post first means calling this again, for example from a second
        // bindDrawInfo, never leaves two blink loops running at once.
        binding.ivLamp.removeCallbacks(lampBlinker);
        binding.ivLamp.postDelayed(lampBlinker, 400);
    }

    /**
     * Toggles between the two lamp images every 400 ms by rescheduling itself. Once lampStopped is
     * set, the next tick leaves ivLamp visible and posts nothing more, which ends the loop.
     */
    private void blinkLamp() {
        if (lampStopped) {
            binding.ivLamp.setVisibility(View.VISIBLE);
            binding.ivLamp1.setVisibility(View.GONE);
        } else {
            if (binding.ivLamp.getVisibility() == View.VISIBLE) {
                binding.ivLamp.setVisibility(View.GONE);
                binding.ivLamp1.setVisibility(View.VISIBLE);
            } else {
                binding.ivLamp.setVisibility(View.VISIBLE);
                binding.ivLamp1.setVisibility(View.GONE);
            }
            scheduleLamp();
        }
    }

    private void stopHeartbeat() {
        lampStopped = true;
        setHeartbeat(false);
    }

    /**
     * Handles a pushed update. A lucky-value message updates nowValue and the progress bars; any
     * other message replaces the burst-gift image and multiplier and shows them again.
     */
    public void onSweetResult(SweetResult msg) {
        if (msg != null) {
            if (msg.isLuckyValue) {
                if (drawInfo != null) {
                    drawInfo.nowValue = msg.nowValue;
                    binding.tvCountRight.setText(String.valueOf(msg.nowValue));
                    updateProgress(drawInfo.getTotalProgress(), drawInfo.getLuckyValueProgress());
                }
            } else {
                // A burst gift is created on demand so a push can show one even when the initial
                // data had none.
                if (drawInfo.burstGift == null)
                    drawInfo.burstGift = new SweetDrawInfoResult.BurstGift();
                drawInfo.burstGift.img = msg.img;
                drawInfo.burstGift.times = msg.times;
                showBurstGift(drawInfo.burstGift);
            }
        }
    }

    /**
     * Reuses the side panel as a three-column reward grid. The rank-only rows, the description and
     * the rule view are hidden first because the same panel also serves rank, record and rule
     * content.
     */
    public void showRewardResult(List<SweetDrawResult.SweetDrawResultReward> rewards) {
        if (rewards != null) {
            binding.svRule.setVisibility(View.GONE);
            binding.llRankMy.setVisibility(View.GONE);
            binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_717));
            binding.tvRankDesc.setVisibility(View.GONE);
            binding.rvSweetRank.setLayoutManager(new GridLayoutManager(activity, 3));
            binding.rvSweetRank.setPadding(dipToPixel(8), 0, dipToPixel(8), 0);
            BaseQuickAdapter<SweetDrawResult.SweetDrawResultReward, BaseViewHolder> adapter = new RoomSweetResultAdapter(activity, 9);
            binding.rvSweetRank.setAdapter(adapter);
            adapter.setNewData(rewards);
            slidePanel(binding.llSweetOther, true);
        }
    }

    /**
     * The shared panel shows the ranking list. A row for the current user appears only when both
     * currentUser and its userInfo are present.
     */
    public void showRankResult(ListDataResult<SweetDrawRankBean> result) {
        if (result != null) {
            binding.svRule.setVisibility(View.GONE);
            binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_723));
            binding.tvRankDesc.setText(result.txt);
            binding.rvSweetRank.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvSweetRank.setPadding(0, 0, 0, 0);
            binding.rvSweetRank.setAdapter(new SweetDrawRankAdapter(activity, result.pageData));
            if (result.currentUser == null || result.currentUser.userInfo == null) {
                binding.llRankMy.setVisibility(View.GONE);
            } else {
                binding.tvMyRank.setText(result.currentUser.tagLabel);
                ILFactory.getLoader().loadCircle(result.currentUser.userInfo.avatar, binding.ivRankMyHead);
                binding.tvRankMyName.setText(result.currentUser.userInfo.nickname);
                binding.tvRankMyDiamond.setText(result.currentUser.sum);
                // Cleared first because this row persists between openings of the rank panel.
                binding.llRankMyGift.removeAllViews();
                // With no gifts a single placeholder text is shown. Otherwise each gift adds an
                // icon followed by its count.
                if (result.currentUser.gifts == null || result.currentUser.gifts.isEmpty()) {
                    TextView tv = new TextView(activity);
                    tv.setTextColor(Color.parseColor("#cccccc"));
                    tv.setTextSize(12);
                    tv.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_90));
                    binding.llRankMyGift.addView(tv);
                } else {
                    for (SweetDrawRecordBean r : result.currentUser.gifts) {
                        ImageView iv = new ImageView(activity);
                        iv.setLayoutParams(new LinearLayout.LayoutParams(dipToPixel(20), dipToPixel(18)));
                        ILFactory.getLoader().loadNet(iv, r.img, ILoader.Options.defaultCenterOptions());
                        binding.llRankMyGift.addView(iv);
                        TextView tv = new TextView(activity);
                        tv.setText(r.count);
                        tv.setTextColor(Color.parseColor("#FDCD33"));
                        tv.setTextSize(12);
                        tv.setPadding(dipToPixel(5), 0, dipToPixel(5), 0);
                        binding.llRankMyGift.addView(tv);
                    }
                }
                binding.llRankMy.setVisibility(View.VISIBLE);
            }
            binding.tvRankDesc.setVisibility(View.VISIBLE);
            slidePanel(binding.llSweetOther, true);
        }
    }

    /**
     * Record view of the shared panel, with the rank-only rows and description hidden.
     */
    public void showRecordResult(ListDataResult<SweetDrawRecordBean> result) {
        if (result != null) {
            binding.svRule.setVisibility(View.GONE);
            binding.llRankMy.setVisibility(View.GONE);
            binding.tvRankTitle.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_724));
            binding.tvRankDesc.setVisibility(View.GONE);
            binding.rvSweetRank.setLayoutManager(new LinearLayoutManager(activity));
            binding.rvSweetRank.setPadding(0, 0, 0, 0);
            binding.rvSweetRank.setAdapter(new SweetDrawRecordAdapter(activity, result.pageData));
            slidePanel(binding.llSweetOther, true);
        }
    }

    /**
     * Sends a "drawActive" message over the socket every 30 seconds while enabled.
     */
    private void setHeartbeat(boolean enabled) {
        // Cancels any earlier timer so at most one heartbeat is running. Calling this with false
        // only cancels.
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        if (!enabled)
            return;
        // Ticks every 30 s for up to 24 hours; onFinish does nothing, so heartbeats simply stop
        // once that span ends.
        heartbeatTimer = new CountDownTimer(24 * 3600 * 1000, 30 * 1000) {
            public void onTick(long millisUntilFinished) {
                // No message is sent while SocketManager has no instance; the tick is skipped
                // rather than failing.
                if (SocketManager.getInstance() != null) {
                    SocketManager.getInstance().sendMessage(new BaseImBean<>("drawActive", new Object()).toString());
                }
            }

            public void onFinish() {
            }
        };
        heartbeatTimer.start();
    }

    /**
     * Slides a view horizontally by a full screen width in 300 ms. On slide-in the view is sized
     * and made visible before it moves in from the right; on slide-out it is set to GONE only
     * after the animation ends, so it stays visible while moving.
     */
    private void slidePanel(final View view, boolean in) {
        ObjectAnimator animator;
        if (in) {
            syncOtherPanelHeight();
            view.setVisibility(View.VISIBLE);
            animator = ObjectAnimator.ofFloat(view, "translationX", screenWidth, 0).setDuration(300);
        } else {
            animator = ObjectAnimator.ofFloat(view, "translationX", 0, screenWidth).setDuration(300);
        }
        animator.start();
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                if (!in)
                    view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }

    /**
     * Pixel heights the left and right bars last finished animating to. Each new animation in
     * updateProgress starts from them.
     */
    private int leftProgressValue;
    private int rightProgressValue;

    /**
     * Animates both vertical progress bars from their last finished heights to fractions of a 210
     * dp track. For example, a fraction of 0.5 on a 3x screen (630 px track) targets 315 px, sets
     * the bar to 50 percent, and puts the arrow's bottom margin at 315 - 54 = 261 px.
     */
    private void updateProgress(float progress1, float progress2) {
        int total = 210;
        int targetValue1 = (int) (progress1 * dipToPixel(total));
        int targetValue2 = (int) (progress2 * dipToPixel(total));
        // The arrows are hidden up front. The update listeners show an arrow again only once its
        // bar is at least 18 dp tall, so it never hangs below the bar's start.
        binding.ivArrowLeft.setVisibility(View.GONE);
        binding.ivArrowRight.setVisibility(View.GONE);
        int arrowSize = dipToPixel(18);
        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) binding.llProgressLeft.getLayoutParams();
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) binding.llProgressRight.getLayoutParams();
        ValueAnimator anim1 = ValueAnimator.ofInt(leftProgressValue, targetValue1).setDuration(400);
        anim1.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            // The bar takes a percentage computed from the animated pixel value, while the arrow
            // block is moved by margin in pixels. Both follow the same animated value.
            binding.progressLeft.setProgress((int) (progress * 100f / dipToPixel(total)));
            if (progress >= arrowSize) {
                binding.ivArrowLeft.setVisibility(View.VISIBLE);
                lp1.bottomMargin = progress - arrowSize;
            } else {
                lp1.bottomMargin = progress;
                binding.ivArrowLeft.setVisibility(View.GONE);
            }
            binding.llProgressLeft.setLayoutParams(lp1);
            // The stored start value is updated only when the animation reaches its target. If a
            // run stops early, the next call still starts from the older value.
            if (progress == targetValue1) {
                leftProgressValue = targetValue1;
            }
        });
        anim1.start();
        ValueAnimator anim2 = ValueAnimator.ofInt(rightProgressValue, targetValue2).setDuration(400);
        anim2.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            binding.progressRight.setProgress((int) (progress * 100f / dipToPixel(total)));
            if (progress >= arrowSize) {
                binding.ivArrowRight.setVisibility(View.VISIBLE);
                lp2.bottomMargin = progress - arrowSize;
            } else {
                binding.ivArrowRight.setVisibility(View.GONE);
                lp2.bottomMargin = progress;
            }
            binding.llProgressRight.setLayoutParams(lp2);
            if (progress == targetValue2) {
                rightProgressValue = targetValue2;
            }
        });
        anim2.start();
    }

    /**
     * Gives the side panel the main content's current height so it covers the content exactly.
     * This is why slidePanel calls it before showing the panel.
     */
    private void syncOtherPanelHeight() {
        ViewGroup.LayoutParams llp = binding.llSweetOther.getLayoutParams();
        llp.height = binding.llContent.getHeight();
        binding.llSweetOther.setLayoutParams(llp);
    }

    /**
     * Resets all three buttons and both hints to the unselected look, then highlights only the
     * chosen one. The price hint changes only if drawNumConfig has an entry at that index.
     */
    private void selectTurn(int position) {
        binding.tvTurn1.setBackground(solidStrokedRect(dipToPixel(15), Color.BLACK, Color.WHITE, dipToPixel(1)));
        binding.tvTurn2.setBackground(solidStrokedRect(dipToPixel(15), Color.BLACK, Color.WHITE, dipToPixel(1)));
        binding.tvTurn3.setBackground(solidStrokedRect(dipToPixel(15), Color.BLACK, Color.WHITE, dipToPixel(1)));
        binding.tvTurnHint3.setTextColor(Color.parseColor("#BDBDBD"));
        binding.tvTurnHint2.setTextColor(Color.parseColor("#BDBDBD"));
        if (position == 0) {
            binding.tvTurn1.setBackground(horizontalGradient(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), dipToPixel(15)));
        } else if (position == 1) {
            binding.tvTurnHint2.setTextColor(Color.parseColor("#FCC726"));
            binding.tvTurn2.setBackground(horizontalGradient(Color.parseColor("#FCC726"), Color.parseColor("#FE9A4B"), dipToPixel(15)));
        } else if (position == 2) {
            binding.tvTurnHint3.setTextColor(Color.parseColor("#C34DFF"));
            binding.tvTurn3.setBackground(horizontalGradient(Color.parseColor("#C34DFF"), Color.parseColor("#9629CC"), dipToPixel(15)));
        }
        if (drawInfo != null && drawInfo.drawNumConfig != null && position < drawInfo.drawNumConfig.size()) {
            binding.tvPriceHint.setText(drawInfo.drawNumConfig.get(position).txt);
        }
        selectedTurn = position;
    }

    private void showBurstGift(SweetDrawInfoResult.BurstGift burstGift) {
        if (burstGift == null)
            return;
        // Nothing is shown for a burst gift without an image. If the view was already visible, it
        // stays as it was.
        if (!TextUtils.isEmpty(burstGift.img)) {
            binding.llBurstGift.setVisibility(View.VISIBLE);
            SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.getUrl("luck_view_bg.svga", "others")), binding.ivBurst);
            ILFactory.getLoader().loadNet(binding.ivProbablyGift, burstGift.img, ILoader.Options.defaultCenterOptions());
            binding.tvProbablyCount.setText("X" + burstGift.times);
        }
    }

    /**
     * Disables the start button to block repeat taps. It is enabled again only in bindDrawInfo or
     * when the spin animation in onDrawResult ends, so if no onDraw call is made the button stays
     * disabled.
     */
    private void requestDraw() {
        binding.ivSweetDrawStart.setEnabled(false);
        if (drawInfo != null && drawInfo.drawNumConfig != null && selectedTurn < drawInfo.drawNumConfig.size()) {
            if (listener != null)
                listener.onDraw(drawInfo.itemsid, drawInfo.drawNumConfig.get(selectedTurn).ctype);
        }
    }

    /**
     * Rebuilds the wheel from scratch. Rotation and lastIndex return to 0 because slot 0 is again
     * at the pointer. Each item gets its own full-size layer whose arc background covers one
     * slice, and the layer is rotated into place.
     */
    private void showPan(List<SweetDrawInfoResult.SweetDrawItem> items) {
        if (items != null) {
            lastIndex = 0;
            currentRotation = 0;
            if (panItems == null) {
                panItems = new ArrayList<>();
            }
            panItems.clear();
            // the mystic gift always takes the first slot
            for (SweetDrawInfoResult.SweetDrawItem item : items) {
                if (item.isMysticGift()) {
                    // Each mystic gift is inserted at index 0. If there are several, the last one
                    // in the list ends up in slot 0.
                    panItems.add(0, item);
                } else {
                    panItems.add(item);
                }
            }
            int viewCount = items.size();
            binding.flPan.removeAllViews();
            // Every layer's arc is centered on 270 degrees, which points straight up on an Android
            // canvas. Rotating layer i by i slices places it clockwise from the top. For example,
            // with 8 items each slice is 45 degrees, the arc starts at 247.5, and item 3 is
            // rotated by 135 degrees.
            float angle = 360f / viewCount;
            float startAngle = 270 - angle / 2;
            binding.flPan.setRotation(0);
            // The gift icon is scaled as 25 dp out of a 280 dp reference width, so density cancels
            // out. A 1080 px screen gives about 96 px.
            int widthPx = (int) (screenWidth * dipToPixel(25) * 1.0f / dipToPixel(280));
            for (int i = 0; i < viewCount; i++) {
                View arcView = ChatRoomUiHelper.inflateView(activity, R.layout.view_pan);
                arcView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                ((TextView) arcView.findViewById(R.id.tv_pan_text)).setText(panItems.get(i).desc);
                ImageView iv = arcView.findViewById(R.id.iv_pan_gift);
                iv.setLayoutParams(new LinearLayout.LayoutParams(widthPx, widthPx));
                ILFactory.getLoader().loadNet(iv, panItems.get(i).img, ILoader.Options.defaultCenterOptions());
                ShapeDrawable shape1 = new ShapeDrawable(new ArcShape(startAngle, angle));
                shape1.getPaint().setColor(Color.parseColor(panItems.get(i).clr));
                shape1.getPaint().setStyle(Paint.Style.FILL);
                arcView.setBackground(shape1);
                arcView.setRotation((angle) * i);
                binding.flPan.addView(arcView);
            }
        }
    }

    private void showHistory(List<SweetDrawInfoResult.SweetDrawHistory> histories) {
        if (histories != null) {
            // The adapter is created and attached only once. Later calls just replace its copied
            // data and restart switching.
            if (historyAdapter == null) {
                historyAdapter = new SwitcherAdapter<SweetDrawInfoResult.SweetDrawHistory>() {
                    private final List<SweetDrawInfoResult.SweetDrawHistory> data = new ArrayList<>();

                    @Override
                    public void setData(List<SweetDrawInfoResult.SweetDrawHistory> list) {
                        data.clear();
                        data.addAll(list);
                    }

                    @Override
                    public void bindView(View view, SweetDrawInfoResult.SweetDrawHistory history) {
                        TextView tvName = view.findViewById(R.id.tv_name);
                        UserInfoBean userInfo = history.userInfo;
                        if (userInfo != null) {
                            tvName.setText(userInfo.nickname);
                        }
                        ImageView ivGift = view.findViewById(R.id.iv_gift);
                        ILFactory.getLoader().loadNet(ivGift, history.gift, ILoader.Options.defaultCenterOptions());
                        ((TextView) view.findViewById(R.id.tv_diamond)).setText(history.value);
                    }

                    @Override
                    public SweetDrawInfoResult.SweetDrawHistory getItem(int position) {
                        return data.get(position);
                    }

                    @Override
                    public int getCount() {
                        return data.size();
                    }

                    @Override
                    public View makeView() {
                        return ChatRoomUiHelper.inflateView(activity, R.layout.item_sweet_pan_switch);
                    }
                };
                binding.advertSwitcher.setAdapter(historyAdapter);
            }
            // An empty list hides the ticker row, while a null list leaves the ticker as it was.
            if (!histories.isEmpty()) {
                binding.llSpeak.setVisibility(View.VISIBLE);
                historyAdapter.setData(histories);
                binding.advertSwitcher.startSwitching();
            } else {
                binding.llSpeak.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(LuckyPanListener listener) {
        this.listener = listener;
    }

    public interface LuckyPanListener {
        void onDraw(String itemsid, int ctype);

        void onBackpack();

        void onRecord();

        void onRank();

        void onMysteryGift();
    }

    /**
     * Applies a draw result. It updates the counters, then spins the wheel to the first slot whose
     * itemid equals maxItemid. If no slot matches, no spin runs and the start button stays
     * disabled.
     */
    public void onDrawResult(SweetDrawResult result) {
        if (result != null) {
            binding.tvCountLeft.setText(String.valueOf(result.sweetDrawTimes));
            binding.tvCountRight.setText(String.valueOf(result.nowValue));
            binding.tvDiamond.setText(result.coins);
            if (drawInfo != null) {
                drawInfo.nowValue = result.nowValue;
                drawInfo.sweetDrawTimes = result.sweetDrawTimes;
                updateProgress(drawInfo.getTotalProgress(), drawInfo.getLuckyValueProgress());
            }
            if (panItems != null) {
                int count = panItems.size();
                for (int i = 0; i < count; i++) {
                    if (TextUtils.equals(result.maxItemid, panItems.get(i).itemid)) {
                        // s is the number of slices to turn clockwise so that slot i lands where
                        // slot lastIndex sits now. For example, with count 8, lastIndex 2 and i 5,
                        // s = 8 - 5 + 2 = 5. From rotation 0 the target is 5 × 45 + 3600 = 3825
                        // degrees. When i equals lastIndex, s is 0 and the wheel makes only the
                        // ten full turns.
                        int s = 0;
                        if (i > lastIndex) {
                            s = count - i + lastIndex;
                        } else {
                            s = lastIndex - i;
                        }
                        // rotate to the won slot plus ten full turns
                        float angle = currentRotation + s * 360f / count + 360 * 10f;
                        lastIndex = i;
                        // The spin runs for 5 s and speeds up then slows down. Because it starts
                        // from currentRotation, consecutive spins continue smoothly instead of
                        // snapping back.
                        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flPan, View.ROTATION, currentRotation, angle).setDuration(5 * 1000);
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animator) {
                                binding.ivSweetDrawStart.setEnabled(true);
                                // currentRotation is committed only at the end, so the next spin
                                // starts from the angle the wheel actually stopped at.
                                currentRotation = angle;
                                // The results dialog opens only after the wheel stops. Its
                                // callback runs requestDraw again, reusing the selected draw
                                // count.
                                new SweetResultDialog(activity)
                                        .setResults(result.items)
                                        .setCallback(this::onAgain);
                            }

                            private void onAgain(String s) {
                                requestDraw();
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animator) {

                            }
                        });
                        animator.start();
                        break;
                    }
                }
            }
        }
    }

}
