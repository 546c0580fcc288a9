/*
 * Runs a bottom-anchored fruit slot machine dialog with eight fruit cells. initData fills the
 * title, balance, profit, price buttons and history, then starts the round countdown, a
 * once-a-minute refresh request and the lamp blink before showing the dialog. Each later server
 * state goes to showResult: a result fills every cell's multiplier, win amount and player avatars,
 * and the first rewarding state spins a highlight that lands on the winning cell and plays its
 * sound. Fruit taps and the chosen price reach FruitRetListener.onBet, but only while the latest
 * state is a result. On dismissal, the stopped flag, refreshTimer and GameDialogManager.closeFruit
 * shut down the lamp loop and the refresh.
 */
package com.chat.voice.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.auth.GameDialogManager;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FruitBean;
import com.chat.common.bean.FruitInitBean;
import com.chat.common.bean.FruitRetBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogNetFruitSlotBinding;
import com.chat.voice.databinding.ItemFruitHistoryBinding;
import com.chat.voice.ui.adapter.GameListAdapter;

import java.util.Iterator;

/**
 * The view binding is sized and wired in initViews, and initData fills it later for each game
 * session.
 */
public class NetFruitSlotDialog extends BaseVbDialog<DialogNetFruitSlotBinding, String> {
    private FruitRetListener retListener;
    /**
     * This is the stake sent with each bet. It stays 0 until selectPrice parses one of the four
     * price labels, and initData picks the server default only while it is still 0 or less.
     */
    private int betAmount;
    /**
     * Holds true while the latest state given to showResult was a result; notifyBet drops bets
     * otherwise.
     */
    private boolean hasResult;
    /**
     * Set when a rewarding state starts a spin, so repeated rewarding states don't restart it. Any
     * result or other state clears it.
     */
    private boolean rewarding;
    /**
     * The array index equals the digit drawn, so the countdown looks up each digit directly.
     */
    private final int[] digitIcons = {
            R.drawable.icon_yellow_0,
            R.drawable.icon_yellow_1,
            R.drawable.icon_yellow_2,
            R.drawable.icon_yellow_3,
            R.drawable.icon_yellow_4,
            R.drawable.icon_yellow_5,
            R.drawable.icon_yellow_6,
            R.drawable.icon_yellow_7,
            R.drawable.icon_yellow_8,
            R.drawable.icon_yellow_9
    };
    /**
     * Holds the round countdown; startCountdown cancels it before making a new one.
     */
    private CountDownTimer countDownTimer;
    private HistoryAdapter historyAdapter;
    /**
     * Holds the long-running timer that asks for fresh state every minute. It is null whenever no
     * refresh runs.
     */
    private CountDownTimer refreshTimer;
    /**
     * Indexed by fruit number minus one. startSpin checks the index against this length before
     * posting the win sound.
     */
    private final String[] fruitSounds = {
            "f_s_orange.mp3",
            "f_s_watermelon.mp3",
            "f_s_lemon.mp3",
            "f_s_grape.mp3",
            "f_s_cherry.mp3",
            "f_s_plum.mp3",
            "f_s_strawberry.mp3",
            "f_s_kiwi.mp3"
    };
    /**
     * When true, the next lamp tick leaves lamp 1 showing and stops rescheduling. It is set on
     * dismissal and cleared in initData.
     */
    private boolean stopped;
    /**
     * Created once and reused, so removeCallbacks finds the same Runnable instance that was
     * posted.
     */
    private Runnable lampBlinker;

    /**
     * Full width and anchored to the bottom. Touching outside does not close it, so closing goes
     * through the close icon, picking a game or another dismissal.
     */
    public NetFruitSlotDialog(Activity context) {
        super(context, R.style.dialog_style);
        this.setFullWidth();
        this.setGravity(Gravity.BOTTOM);
        this.setAnimations(R.style.dialogBottomAnim);
        this.getDialog().setCanceledOnTouchOutside(false);
    }

    // Scales the layout from a 375-wide design to the real screen width.
    private void resizeViews() {
        // Each size is the design value times screenW/375. On a 1080-pixel screen the background
        // becomes 1080*496/375 = 1428 pixels high (truncated from 1428.48), the top bar 175 and
        // the history row 129.
        int screenW = AppUtils.getRealScreenWidth(this.activity);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.ivFruitBg.getLayoutParams();
        layoutParams.width = screenW;
        layoutParams.height = (int) (((float) screenW) * 496.0f / 375.0f);
        this.binding.ivFruitBg.setLayoutParams(layoutParams);
        layoutParams = (FrameLayout.LayoutParams) this.binding.llFruitTop.getLayoutParams();
        layoutParams.width = screenW;
        layoutParams.height = (int) (((float) screenW) * 61.0f / 375.0f);
        this.binding.llFruitTop.setLayoutParams(layoutParams);
        layoutParams = (FrameLayout.LayoutParams) this.binding.llHistory.getLayoutParams();
        layoutParams.width = screenW;
        layoutParams.height = (int) (((float) screenW) * 45.0f / 375.0f);
        this.binding.llHistory.setLayoutParams(layoutParams);
        layoutParams = (FrameLayout.LayoutParams) this.binding.llCenterRet.getLayoutParams();
        layoutParams.topMargin = (int) (((float) screenW) * 60.0f / 375.0f);
        this.binding.llCenterRet.setLayoutParams(layoutParams);
        // Cell height must be taken before screenW is reused as the cell width. With 1080 the
        // cells are 282 wide and 293 high, and the centre cell gets the same size as the fruit
        // cells.
        int nImH = (int) (((float) screenW) * 102.0f / 375.0f);
        screenW = (int) (((float) screenW) * 98.0f / 375.0f);
        LinearLayout.LayoutParams nLp = (LinearLayout.LayoutParams) this.binding.flFruit1.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit1.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit2.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit2.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit3.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit3.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit4.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit4.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit5.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit5.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit6.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit6.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit7.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit7.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flFruit8.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flFruit8.setLayoutParams(nLp);
        nLp = (LinearLayout.LayoutParams) this.binding.flCenter.getLayoutParams();
        nLp.width = screenW;
        nLp.height = nImH;
        this.binding.flCenter.setLayoutParams(nLp);
    }

    /**
     * Puts the overlay back on all eight cells and clears every selection frame, leaving each spin
     * frame to uncover one cell.
     */
    private void showHalfViews() {
        this.binding.viewHalf1.setVisibility(View.VISIBLE);
        this.binding.viewHalf2.setVisibility(View.VISIBLE);
        this.binding.viewHalf3.setVisibility(View.VISIBLE);
        this.binding.viewHalf4.setVisibility(View.VISIBLE);
        this.binding.viewHalf5.setVisibility(View.VISIBLE);
        this.binding.viewHalf6.setVisibility(View.VISIBLE);
        this.binding.viewHalf7.setVisibility(View.VISIBLE);
        this.binding.viewHalf8.setVisibility(View.VISIBLE);
        this.hideSelects();
    }

    /**
     * Fills one cell from a result entry. It sets the multiplier text, shows the win amount and
     * its overlay only when value is above zero, and rebuilds the avatar row with the total.
     */
    private void bindFruitResult(TextView timesView, View halfView, TextView retView, FrameLayout layout, FruitBean bean) {
        timesView.setText(String.format("%s times", bean.times));
        if (bean.value > 0) {
            halfView.setVisibility(View.VISIBLE);
            retView.setText(String.valueOf(bean.value));
            retView.setVisibility(View.VISIBLE);
        } else {
            retView.setVisibility(View.GONE);
            halfView.setVisibility(View.GONE);
        }

        // Cleared first so a repeated result doesn't stack avatars from an earlier round. With a
        // null or empty user array the cell stays empty and no total is shown.
        layout.removeAllViews();
        if (bean.user != null && bean.user.length > 0) {
            int margin = AppUtils.dipToPixel(1);
            // Overlapping avatars, each shifted further from the end edge
            for (int i = 0; i < bean.user.length; i++) {
                ImageView iv = new ImageView(this.activity);
                iv.setBackground(GradientDrawables.ovalStrokeDrawable(margin, Color.WHITE));
                iv.setPadding(margin, margin, margin, margin);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(AppUtils.dipToPixel(18), AppUtils.dipToPixel(18));
                lp.gravity = Gravity.END;
                // Avatar i sits 8dp*i from the end edge, so 18dp avatars overlap by 10dp, and each
                // later avatar is drawn on top of the previous one.
                lp.setMarginEnd(AppUtils.dipToPixel(8) * i);
                iv.setLayoutParams(lp);
                ILFactory.getLoader().loadCircle(bean.user[i], iv);
                layout.addView(iv);
            }

            TextView tv = new TextView(this.activity);
            tv.setTextSize(12.0f);
            // The end padding keeps the total clear of the avatars. With 3 users the last avatar
            // spans 16dp to 34dp from the end, and the padding is 8*(2+3) = 40dp.
            tv.setPadding(0, 0, AppUtils.dipToPixel(8) * (2 + bean.user.length), 0);
            tv.setTextColor(Color.parseColor("#361E21"));
            tv.setText(bean.total);
            layout.addView(tv);
        }
    }

    /**
     * Spins a highlight around the eight cells over 4.6 seconds, easing in and out, and stops on
     * fruitIndex, where 0 to 7 stand for cells 1 to 8.
     */
    private void startSpin(int fruitIndex) {
        this.playSpinStartSound();
        // 80 steps make ten full laps, so the last value lands on the winning cell. For example,
        // fruitIndex 3 gives 83, and 83 % 8 = 3 highlights cell 4.
        int totalSteps = 80 + fruitIndex;
        ValueAnimator animator = ValueAnimator.ofInt(0, totalSteps).setDuration(4600L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener((updated) -> {
            int updateValue = (int) updated.getAnimatedValue();
            int at = updateValue % 8;

            // Each frame resets all cells, then uncovers and frames only the cell at the current
            // step.
            showHalfViews();
            switch (at) {
                case 0:
                    binding.viewHalf1.setVisibility(View.GONE);
                    binding.ivSelect1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    binding.viewHalf2.setVisibility(View.GONE);
                    binding.ivSelect2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.viewHalf3.setVisibility(View.GONE);
                    binding.ivSelect3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.viewHalf4.setVisibility(View.GONE);
                    binding.ivSelect4.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    binding.viewHalf5.setVisibility(View.GONE);
                    binding.ivSelect5.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    binding.viewHalf6.setVisibility(View.GONE);
                    binding.ivSelect6.setVisibility(View.VISIBLE);
                    break;
                case 6:
                    binding.viewHalf7.setVisibility(View.GONE);
                    binding.ivSelect7.setVisibility(View.VISIBLE);
                    break;
                case 7:
                    binding.viewHalf8.setVisibility(View.GONE);
                    binding.ivSelect8.setVisibility(View.VISIBLE);
                    break;
            }

            // The win sound waits 800ms after the last step. An index outside the sound table
            // still spins but plays nothing.
            if (updateValue == totalSteps) {
                if (fruitIndex >= 0 && fruitIndex < this.fruitSounds.length) {
                    binding.ivRank.postDelayed(() -> this.playFruitSound(fruitIndex), 800L);
                }
            }
        });
        animator.start();
    }

    /**
     * Removing any pending post first keeps a single blink chain, even when initData calls this
     * again while the chain runs.
     */
    private void scheduleLampBlink() {
        if (this.lampBlinker == null) {
            this.lampBlinker = this::onLampTick;
        }

        binding.ivLamp1.removeCallbacks(this.lampBlinker);
        binding.ivLamp1.postDelayed(this.lampBlinker, 400L);
    }

    /**
     * Sends the cell number (1 to 8) with the current stake. It does nothing unless the last state
     * was a result and a listener is set, though the caller has already played the tap sound.
     */
    private void notifyBet(int index) {
        if (this.hasResult && this.retListener != null) {
            this.retListener.onBet(index, this.betAmount);
        }
    }

    /**
     * Tags 1 to 3 choose prices 2 to 4, and any other tag chooses price 1. All buttons turn green
     * and the chosen one red, then its label becomes betAmount, so the label must hold an integer
     * or Integer.parseInt throws.
     */
    private void selectPrice(int tag) {
        binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        switch (tag) {
            case 1:
                this.betAmount = Integer.parseInt(binding.tvPrice2.getText().toString());
                binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            case 2:
                this.betAmount = Integer.parseInt(binding.tvPrice3.getText().toString());
                binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            case 3:
                this.betAmount = Integer.parseInt(binding.tvPrice4.getText().toString());
                binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
            default:
                this.betAmount = Integer.parseInt(binding.tvPrice1.getText().toString());
                binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_red);
                break;
        }

        this.playSound("f_s_click.mp3");
    }

    /**
     * Replaces any running countdown so two timers never write the digit images at once.
     */
    private void startCountdown(long seconds) {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        this.countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows two digits: 37 seconds gives 3 and 7, and 7 seconds gives 0 and 7. The
                // tens lookup needs fewer than 100 seconds left to stay inside digitIcons.
                int sec = (int) (millisUntilFinished / 1000L);
                if (sec < 10) {
                    binding.ivNum1.setImageResource(digitIcons[0]);
                    binding.ivNum2.setImageResource(digitIcons[sec]);
                } else {
                    int tenth = sec / 10;
                    binding.ivNum1.setImageResource(digitIcons[tenth]);
                    tenth = sec % 10;
                    binding.ivNum2.setImageResource(digitIcons[tenth]);
                }

            }
        };
        this.countDownTimer.start();
    }

    /**
     * Passing true starts the refresh timer unless one already runs; passing false cancels it and
     * drops the reference.
     */
    private void toggleRefresh(boolean start) {
        if (start) {
            if (this.refreshTimer == null) {
                // Asks for fresh game state once a minute
                this.refreshTimer = new CountDownTimer(86400000L, 60000L) {
                    @Override
                    public void onFinish() {
                        // Once the 24 hours run out the field is cleared, so the next start builds
                        // a new timer instead of doing nothing.
                        NetFruitSlotDialog.this.refreshTimer = null;
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        GameDialogManager.getInstance().sendFruitH();
                    }
                };
                this.refreshTimer.start();
            }
        } else if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }

    }

    /**
     * Hides all eight selection frames. showHalfViews, resetView and initData use it.
     */
    private void hideSelects() {
        binding.ivSelect1.setVisibility(View.GONE);
        binding.ivSelect2.setVisibility(View.GONE);
        binding.ivSelect3.setVisibility(View.GONE);
        binding.ivSelect4.setVisibility(View.GONE);
        binding.ivSelect5.setVisibility(View.GONE);
        binding.ivSelect6.setVisibility(View.GONE);
        binding.ivSelect7.setVisibility(View.GONE);
        binding.ivSelect8.setVisibility(View.GONE);
    }

    /**
     * The spin start sound goes through the URI player, while the other sounds use the pooled
     * player below.
     */
    private static void playAudio(String audioLink) {
        ChatServiceLocator.playUri(audioLink, false);
    }

    /**
     * CdnUrls.loadResource calls this back with the loaded sound, and flBg is passed along to the
     * pooled player.
     */
    private void playLoadedSound(String soundPath) {
        ChatServiceLocator.playPooledSoundFile(this.activity, soundPath, this.binding.flBg);
    }

    /**
     * The index must be 0 to 7; startSpin checks this before posting the call.
     */
    private void playFruitSound(int index) {
        this.playSound(this.fruitSounds[index]);
    }

    /**
     * Sounds are fetched by file name from the fruitSlot group and play only once loading calls
     * back.
     */
    private void playSound(String sourceName) {
        CdnUrls.loadResource(this.activity, sourceName, "fruitSlot", this::playLoadedSound);
    }

    /**
     * Runs 400ms after each scheduleLampBlink call. Once stopped is set, the chain ends here
     * without rescheduling, with lamp 1 left showing.
     */
    private void onLampTick() {
        if (this.stopped) {
            this.binding.ivLamp2.setVisibility(View.GONE);
            this.binding.ivLamp1.setVisibility(View.VISIBLE);
        } else {
            // Alternate the two lamp images and keep blinking
            if (this.binding.ivLamp1.getVisibility() == View.VISIBLE) {
                this.binding.ivLamp1.setVisibility(View.GONE);
                this.binding.ivLamp2.setVisibility(View.VISIBLE);
            } else {
                this.binding.ivLamp1.setVisibility(View.VISIBLE);
                this.binding.ivLamp2.setVisibility(View.GONE);
            }

            this.scheduleLampBlink();
        }

    }

    private void playSpinStartSound() {
        CdnUrls.loadResource(this.activity, "f_s_going.mp3", "fruitSlot", NetFruitSlotDialog::playAudio);
    }

    /**
     * Runs on each dismissal: it ends the lamp loop, stops the refresh timer and tells
     * GameDialogManager the game has closed.
     */
    private void onDialogDismissed() {
        this.stopped = true;
        this.toggleRefresh(false);
        GameDialogManager.getInstance().closeFruit();
    }

    /**
     * Picking any game from the list closes this dialog.
     */
    private void onGameSelected(RoomMenuBean bean) {
        this.dismissDialog();
    }

    /**
     * Each fruit cell plays sound f_s_N, where N is the cell number minus one, then asks notifyBet
     * to send the cell number.
     */
    private void onFruit1Click(View v) {
        this.playSound("f_s_0.mp3");
        this.notifyBet(1);
    }

    private void onFruit2Click(View v) {
        this.playSound("f_s_1.mp3");
        this.notifyBet(2);
    }

    private void onFruit3Click(View v) {
        this.playSound("f_s_2.mp3");
        this.notifyBet(3);
    }

    private void onFruit4Click(View v) {
        this.playSound("f_s_3.mp3");
        this.notifyBet(4);
    }

    private void onFruit5Click(View v) {
        this.playSound("f_s_4.mp3");
        this.notifyBet(5);
    }

    private void onFruit6Click(View v) {
        this.playSound("f_s_5.mp3");
        this.notifyBet(6);
    }

    private void onFruit7Click(View v) {
        this.playSound("f_s_6.mp3");
        this.notifyBet(7);
    }

    private void onFruit8Click(View v) {
        this.playSound("f_s_7.mp3");
        this.notifyBet(8);
    }

    /**
     * The question, record and rank icons only forward to the listener, and each does nothing when
     * none is set.
     */
    private void onQuestionClick(View v) {
        if (this.retListener != null) {
            this.retListener.onQuestion();
        }

    }

    private void onRecordClick(View v) {
        if (this.retListener != null) {
            this.retListener.onRecord();
        }

    }

    private void onRankClick(View v) {
        if (this.retListener != null) {
            this.retListener.onRank();
        }

    }

    private void onCloseClick(View v) {
        this.dismissDialog();
    }

    /**
     * Price buttons 1 to 4 pass tags 0 to 3, which selectPrice maps back to labels 1 to 4.
     */
    private void onPrice1Click(View v) {
        this.selectPrice(0);
    }

    private void onPrice2Click(View v) {
        this.selectPrice(1);
    }

    private void onPrice3Click(View v) {
        this.selectPrice(2);
    }

    private void onPrice4Click(View v) {
        this.selectPrice(3);
    }

    /**
     * Sets the idle look: all prices green, with no overlays, selection frames or win amounts
     * showing.
     */
    private void resetView() {
        this.binding.llPrice1.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        this.binding.llPrice2.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        this.binding.llPrice3.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        this.binding.llPrice4.setBackgroundResource(R.drawable.icon_net_fruit_btn_green);
        this.binding.viewHalf1.setVisibility(View.GONE);
        this.binding.viewHalf2.setVisibility(View.GONE);
        this.binding.viewHalf3.setVisibility(View.GONE);
        this.binding.viewHalf4.setVisibility(View.GONE);
        this.binding.viewHalf5.setVisibility(View.GONE);
        this.binding.viewHalf6.setVisibility(View.GONE);
        this.binding.viewHalf7.setVisibility(View.GONE);
        this.binding.viewHalf8.setVisibility(View.GONE);
        this.hideSelects();
        this.binding.tvRet1.setVisibility(View.GONE);
        this.binding.tvRet2.setVisibility(View.GONE);
        this.binding.tvRet3.setVisibility(View.GONE);
        this.binding.tvRet4.setVisibility(View.GONE);
        this.binding.tvRet5.setVisibility(View.GONE);
        this.binding.tvRet6.setVisibility(View.GONE);
        this.binding.tvRet7.setVisibility(View.GONE);
        this.binding.tvRet8.setVisibility(View.GONE);
    }

    public void setOnRetListener(FruitRetListener listener) {
        this.retListener = listener;
    }

    /**
     * Pauses media playback and stops the refresh timer without dismissing the dialog.
     */
    public void release() {
        ChatServiceLocator.pauseMedia();
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            this.refreshTimer = null;
        }
    }

    /**
     * A null bean is ignored. Order matters: the price labels are written before selectPrice
     * parses them, and stopped is cleared before scheduleLampBlink so the lamp loop keeps going.
     */
    public void initData(FruitInitBean bean) {
        if (bean != null) {
            this.hideSelects();
            this.toggleRefresh(true);
            this.binding.tvTitle.setText(bean.tle);
            this.binding.tvBalance.setText(bean.balance);
            this.binding.tvProfit.setText(bean.profit);
            this.stopped = false;
            this.historyAdapter.setNewData(bean.history);
            if (bean.data != null) {
                // otime is taken as the countdown length in seconds.
                this.startCountdown(bean.data.otime);
            }

            // Also called when data is null, in which case showResult does nothing.
            this.showResult(bean.data);
            if (bean.prices != null) {
                if (bean.prices.length > 0) {
                    this.binding.tvPrice1.setText(String.valueOf(bean.prices[0]));
                }

                if (bean.prices.length > 1) {
                    this.binding.tvPrice2.setText(String.valueOf(bean.prices[1]));
                }

                if (bean.prices.length > 2) {
                    this.binding.tvPrice3.setText(String.valueOf(bean.prices[2]));
                }

                if (bean.prices.length > 3) {
                    this.binding.tvPrice4.setText(String.valueOf(bean.prices[3]));
                }

                // Only the first init picks the server's default index; later inits keep the
                // player's earlier choice.
                if (this.betAmount <= 0) {
                    this.selectPrice(bean.index);
                }
            }

            this.scheduleLampBlink();
            this.show();
        }
    }

    /**
     * A null bean is ignored, and the balance display changes only when the new balance is
     * non-empty.
     */
    public void showResult(FruitRetBean bean) {
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.balance)) {
                this.binding.tvBalance.setText(bean.balance);
            }

            // There are three states. A result fills the cells, the first rewarding state starts a
            // spin on fruit - 1, and any other state only clears the rewarding flag.
            this.hasResult = bean.isRet();
            if (bean.isRet()) {
                this.rewarding = false;
                this.binding.tvStatusHint.setText(this.activity.getString(R.string.HU_APP_KEY_728));
                if (bean.list != null) {
                    Iterator<FruitBean> it = bean.list.iterator();

                    while (it.hasNext()) {
                        FruitBean fb = it.next();
                        // Fruit numbers 1 to 8 map to cells 1 to 8; entries with other numbers are
                        // skipped.
                        switch (fb.fruit) {
                            case 1:
                                this.bindFruitResult(binding.tvTimes1, binding.viewHalf1, binding.tvRet1, binding.flRetUser1, fb);
                                break;
                            case 2:
                                this.bindFruitResult(binding.tvTimes2, binding.viewHalf2, binding.tvRet2, binding.flRetUser2, fb);
                                break;
                            case 3:
                                this.bindFruitResult(binding.tvTimes3, binding.viewHalf3, binding.tvRet3, binding.flRetUser3, fb);
                                break;
                            case 4:
                                this.bindFruitResult(binding.tvTimes4, binding.viewHalf4, binding.tvRet4, binding.flRetUser4, fb);
                                break;
                            case 5:
                                this.bindFruitResult(binding.tvTimes5, binding.viewHalf5, binding.tvRet5, binding.flRetUser5, fb);
                                break;
                            case 6:
                                this.bindFruitResult(binding.tvTimes6, binding.viewHalf6, binding.tvRet6, binding.flRetUser6, fb);
                                break;
                            case 7:
                                this.bindFruitResult(binding.tvTimes7, binding.viewHalf7, binding.tvRet7, binding.flRetUser7, fb);
                                break;
                            case 8:
                                this.bindFruitResult(binding.tvTimes8, binding.viewHalf8, binding.tvRet8, binding.flRetUser8, fb);
                        }
                    }
                }
            } else if (bean.isRewarding()) {
                if (!this.rewarding) {
                    this.rewarding = true;
                    this.binding.tvStatusHint.setText(this.activity.getString(R.string.HU_APP_KEY_743));
                    // Server fruit numbers start at 1, while spin indices start at 0.
                    this.startSpin(bean.fruit - 1);
                }
            } else {
                this.rewarding = false;
            }

        }
    }

    @Override
    protected void initViews() {
        // The background below rounds its top corners with this 20dp radius.
        int corner = AppUtils.dipToPixel(20);
        this.resizeViews();
        GameListAdapter gameAdapter = new GameListAdapter(this.activity, "fruitMachine");
        gameAdapter.setListener(this::onGameSelected);

        this.binding.rvGameList.setAdapter(gameAdapter);
        this.binding.viewGameLine.setBackground(GradientDrawables.plainVerticalGradient(new int[]{
                Color.parseColor("#FFB343"),
                Color.parseColor("#FFE0A2"),
                Color.parseColor("#FF7600")
        }));
        this.binding
                .flCenter
                .setBackground(GradientDrawables.solidRoundRect(
                        Color.parseColor("#392023"), AppUtils.dipToPixel(3)));

        // Only the top corners are rounded
        this.binding.flBg.setBackground(GradientDrawables.solidRadii(
                Color.parseColor("#2F1891"), new float[]{
                        corner, corner, corner, corner, 0, 0, 0, 0
                }));
        // Every dismissal path goes through onDialogDismissed.
        this.setDismissCallback(this::onDialogDismissed);

        // The history runs horizontally, and HistoryAdapter marks position 0 with the new tag.
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(this.activity);
        historyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.rvResult.setLayoutManager(historyLayoutManager);
        this.binding.rvResult.setBackground(GradientDrawables.solidRoundRect(
                Color.parseColor("#6D400D"), AppUtils.dipToPixel(3)));
        this.historyAdapter = new HistoryAdapter(this.activity);
        this.binding.rvResult.setAdapter(this.historyAdapter);

        this.binding.llPrice1.setOnClickListener(this::onPrice1Click);
        this.binding.llPrice2.setOnClickListener(this::onPrice2Click);
        this.binding.llPrice3.setOnClickListener(this::onPrice3Click);
        this.binding.llPrice4.setOnClickListener(this::onPrice4Click);

        this.binding.flFruit1.setOnClickListener(this::onFruit1Click);
        this.binding.flFruit2.setOnClickListener(this::onFruit2Click);
        this.binding.flFruit3.setOnClickListener(this::onFruit3Click);
        this.binding.flFruit4.setOnClickListener(this::onFruit4Click);
        this.binding.flFruit5.setOnClickListener(this::onFruit5Click);
        this.binding.flFruit6.setOnClickListener(this::onFruit6Click);
        this.binding.flFruit7.setOnClickListener(this::onFruit7Click);
        this.binding.flFruit8.setOnClickListener(this::onFruit8Click);

        this.binding.ivQuestion.setOnClickListener(this::onQuestionClick);
        this.binding.ivRecord.setOnClickListener(this::onRecordClick);
        this.binding.ivRank.setOnClickListener(this::onRankClick);
        this.binding.ivClose.setOnClickListener(this::onCloseClick);
        // Runs after every listener is set, so all cells start in their idle look before initData
        // fills them.
        this.resetView();
    }

    /**
     * onBet gets the cell number 1 to 8 and the stake from betAmount. The other callbacks come
     * from the question, record and rank icons.
     */
    public interface FruitRetListener {
        void onBet(int number, int baseNumber);

        void onQuestion();

        void onRecord();

        void onRank();
    }

    /**
     * Shows past winning fruit numbers as icons, looked up through ChatRoomUiHelper.getFruitIcon.
     */
    public static class HistoryAdapter extends BaseVbAdapter<ItemFruitHistoryBinding, Integer> {
        public HistoryAdapter(Activity context) {
            super(context, com.chat.voice.R.layout.item_fruit_history);
        }

        @Override
        protected void convert(ItemFruitHistoryBinding binding, Integer item, int position) {
            binding.ivHistoryFruit.setBackground(GradientDrawables.solidRoundRect(
                    Color.parseColor("#66000000"), AppUtils.dipToPixel(3)));
            binding.tvNewTag.setBackground(GradientDrawables.solidRoundRect(
                    Color.parseColor("#DD2B15"), AppUtils.dipToPixel(10)));
            binding.ivHistoryFruit.setImageResource(ChatRoomUiHelper.getFruitIcon(item));
            // Only the first item carries the new tag. Setting GONE on every other row clears the
            // tag from recycled rows.
            if (position == 0) {
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }

        }
    }
}
