/*
 * Runs a two-dice big/small guessing round inside a dialog, driven by the step field. At step 1
 * the button sends the chosen price and side to RoomManager.guessStart. showResult then moves to
 * step 2: it lays out the dice from result.pot, starts the shake and its sound, enables the button
 * after 2 s and opens the dice on its own after 5 s. Opening, by the button or by that timer,
 * pauses the shake, runs the lid animation and after 1 s shows GuessResultDialog at step 3, where
 * the button returns to betting. stopAll and the stopped flag end a round early, and
 * show(Super777Bean) rebuilds the rules and price chips.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.auth.RoomManager;
import sound.SoundManager;

import com.chat.common.R;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.Super777Bean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.DialogBigSmallBinding;

import java.util.Random;

/**
 * 大小猜
 */
public class BigSmallDialog extends BaseVbDialog<DialogBigSmallBinding, String> {


    /**
     * Indexed by face value minus one, so a pot value of 1 maps to icon_roll_1 and 6 maps to
     * icon_roll_6.
     */
    private final int[] rollIcons = new int[]{
            R.drawable.icon_roll_1, R.drawable.icon_roll_2, R.drawable.icon_roll_3,
            R.drawable.icon_roll_4, R.drawable.icon_roll_5, R.drawable.icon_roll_6
    };
    /**
     * 1 means choosing a bet, 2 means the dice are shaking, and 3 means opening or result shown;
     * onBetButtonClicked branches on this value.
     */
    private int step = 1;
    /**
     * initViews selects 2 by default through selectBetType.
     */
    private int betType = 2; // 2=大 1=小
    /**
     * Holds the price value itself, not its index; it is sent as a string with guessStart.
     */
    private int selectedPrice = 0;

    /**
     * Created on first use and reused for every later round's result.
     */
    private GuessResultDialog resultDialog;

    /**
     * Built on the first roll and reused; it is paused between rounds and cancelled by stopAll.
     */
    private ObjectAnimator rollAnimator;

    /**
     * Kept by showResult so the popup posted after the open animation can pass it on.
     */
    private GuessResult guessResult;
    /**
     * stopAll sets this flag and show(Super777Bean) clears it. While set, the posted enable and
     * result-popup tasks do nothing for this instance.
     */
    private boolean stopped = false;

    /**
     * Created lazily on the first call to randomMargin.
     */
    private Random random;
    /**
     * Non-null while the 5-second auto-open may still be pending. resetRoll clears it when it
     * runs, and a manual open removes it from the button's queue.
     */
    private Runnable resetRunnable;

    public BigSmallDialog(Activity activity) {
        super(activity);
        // Outside taps do not cancel the dialog; the close icon goes through onCloseClicked, which
        // stops the round first.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        binding.ivRollOpen.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        AppUtils.applyScaleToView(binding.flBg, AppUtils.dipToPixel(342), AppUtils.dipToPixel(530),
                AppUtils.dipToPixel(375));
        // 背景：#1721BF→#4800B5 渐变 + 圆角 20dp
        binding.flBg.setBackground(GradientDrawables.roundedGradientDrawable(
                android.graphics.Color.parseColor("#1721BF"),
                android.graphics.Color.parseColor("#4800B5"),
                AppUtils.dipToPixel(20)
        ));
        binding.tvBtn.setOnClickListener(this::onBetButtonClicked);
        // Starts with the first-step label on an enabled button.
        setButtonState(activity.getString(R.string.HU_APP_KEY_369), true);
        binding.llBig.setOnClickListener(this::onBigClicked);
        binding.llSmall.setOnClickListener(this::onSmallClicked);
        selectBetType(2);
        // The sound stops on any dismissal, including ones that do not go through onCloseClicked.
        setDismissCallback(BigSmallDialog::stopRollSound);
    }

    private void onCloseClicked(View view) {
        // stopAll runs before the dismissal so the auto-open is removed and the posted enable and
        // popup tasks become no-ops.
        stopAll();
        dismissDialog();
    }

    private void onBetButtonClicked(View view) {
        // Only the bet is sent here; the screen does not change until showResult is called with
        // the outcome.
        if (step == 1) {
            // 第一步：提交投注
            RoomManager.getInstance().guessStart(String.valueOf(selectedPrice), betType);
        } else if (step == 2) {
            // 第二步：停止摇动并开骰
            step = 3;
            // startRoll(false, true) pauses the shake, drops the 5-second auto-open and plays the
            // lid animation. The button it disables comes back when the popup shows.
            startRoll(false, true);
        } else if (step == 3) {
            // 重新投注
            step = 1;
            // Restores the betting view but keeps the price chips and the last selected price.
            binding.llGuessInit.setVisibility(View.VISIBLE);
            binding.flRollContent.setVisibility(View.GONE);
            binding.ivRollOpen.setVisibility(View.GONE);
            // 复位开骰动画的缩放与位移
            binding.ivRollOpen.setScaleX(1f);
            binding.ivRollOpen.setScaleY(1f);
            binding.ivRollOpen.setTranslationX(0f);
            binding.ivRollOpen.setTranslationY(0f);

            setButtonState(activity.getString(R.string.HU_APP_KEY_369), true);
        }
    }

    private void onBigClicked(View view) {
        selectBetType(2);
    }

    private void onSmallClicked(View view) {
        selectBetType(1);
    }

    private void selectBetType(int type) {
        betType = type;
        // The chosen side gets the selection drawable, and the other side gets a 1dp white oval
        // outline.
        if (type == 2) {
            binding.ivBig.setBackgroundResource(R.drawable.icon_room_guess_select);
            binding.ivSmall.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), android.graphics.Color.WHITE));
        } else {
            binding.ivSmall.setBackgroundResource(R.drawable.icon_room_guess_select);
            binding.ivBig.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), android.graphics.Color.WHITE));
        }
    }

    /**
     * Static and argument-free so it can be passed directly as the dismiss callback.
     */
    private static void stopRollSound() {
        SoundManager sm = SoundManager.getInstance();
        sm.stop();
    }

    private int randomMargin() {
        if (random == null) {
            random = new Random();
        }
        // 随机范围 30~119
        return AppUtils.dipToPixel(random.nextInt(90) + 30);
    }

    public void show(Super777Bean bean) {
        // A null bean is ignored, and the dialog is not shown.
        if (bean == null) {
            return;
        }
        // A round closed mid-roll left the button disabled, so it is set back for a new bet.
        if (stopped) {
            setButtonState(activity.getString(R.string.HU_APP_KEY_369), true);
        }
        stopped = false;
        step = 1;
        binding.llGuessInit.setVisibility(View.VISIBLE);
        binding.flRollContent.setVisibility(View.GONE);
        binding.ivRollOpen.setVisibility(View.GONE);
        // 重置开骰动画状态：scale=1、translation=0
        binding.ivRollOpen.setScaleX(1f);
        binding.ivRollOpen.setScaleY(1f);
        binding.ivRollOpen.setTranslationX(0f);
        binding.ivRollOpen.setTranslationY(0f);
        //1.赋值文案+玩法说明
        GameRuleBean help = bean.help;
        // The rule text is replaced only when help and its txt list are present; otherwise the
        // previous text stays.
        if (help != null && help.txt != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(bean.help.tle).append("\n");
            for (String s : bean.help.txt) {
                sb.append(s).append("\n");
            }
            binding.tvRule.setText(sb.toString());
        }
        //动态绘制数据
        if (bean.prices != null && bean.prices.length > 0) {
            binding.llItems.removeAllViews();
            // An index past the end is clamped and written back into the bean, so 5 prices with
            // index 7 select position 4. A negative index selects no chip and leaves selectedPrice
            // unchanged.
            if (bean.index >= bean.prices.length) {
                bean.index = bean.prices.length - 1;
            }
            for (int i = 0; i < bean.prices.length; i++) {
                //动态生成item布局
                View select = ChatRoomUiHelper.inflateView(activity, com.chat.voice.R.layout.view_price_item);
                //item背景
                View item = select.findViewById(com.chat.voice.R.id.ll_item);
                item.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(15), android.graphics.Color.parseColor("#b3ffffff"), 1));
                //点的图标
                ImageView dotImageView = select.findViewById(com.chat.voice.R.id.iv_price);

                TextView textView = select.findViewById(com.chat.voice.R.id.iv_item_price);
                textView.setText(formatPrice(bean.prices[i]));
                if (i > 0) {
                    // Every chip after the first gets 10dp of left padding to space them apart.
                    select.setPadding(AppUtils.dipToPixel(10), 0, 0, 0);
                }
                if (i == bean.index) {
                    selectedPrice = bean.prices[bean.index];
                    //选中
                    dotImageView.setImageResource(R.drawable.icon_guess_select);
                } else {
                    //未选中
                    dotImageView.setImageResource(R.drawable.icon_guess_normal);
                }
                // An effectively final copy of i, so each chip's lambda keeps its own position.
                int index = i;
                item.setOnClickListener(v -> onPriceSelected(index, bean, v));
                binding.llItems.addView(select);
            }
        }

        show();
    }

    private String formatPrice(int price) {
        // Integer division drops the remainder, so 2500 shows as "2K" and 999 stays "999".
        if (price >= 1000) {
            return (price / 1000) + "K";
        } else {
            return String.valueOf(price);
        }
    }

    private void onPriceSelected(int index, Super777Bean bean, View v) {
        // Chip positions are matched to bean.prices by index, which relies on the children being
        // added in price order as show(Super777Bean) does.
        int childCount = binding.llItems.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.llItems.getChildAt(i);
            ImageView dotImageView = child.findViewById(com.chat.voice.R.id.iv_price);

            if (index == i) {
                selectedPrice = bean.prices[i];
                dotImageView.setImageResource(R.drawable.icon_guess_select);
            } else {
                dotImageView.setImageResource(R.drawable.icon_guess_normal);
            }
        }
    }

    public void showResult(GuessResult result) {
        // The result is stored even when it is null, but a null result leaves the screen
        // unchanged.
        this.guessResult = result;
        if (result == null) {
            return;
        }
        step = 2;
        binding.llGuessInit.setVisibility(View.INVISIBLE);
        binding.flRollContent.setVisibility(View.VISIBLE);
        binding.ivRollOpen.setVisibility(View.VISIBLE);
        // 重置骰子
        binding.ivRoll1.setImageResource(0);
        binding.ivRoll2.setImageResource(0);

        // 随机边距 30~119
        FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) binding.ivRoll1.getLayoutParams();
        lp1.setMarginStart(randomMargin());
        binding.ivRoll1.setLayoutParams(lp1);
        FrameLayout.LayoutParams lp2 = (FrameLayout.LayoutParams) binding.ivRoll2.getLayoutParams();
        lp2.setMarginStart(randomMargin());
        binding.ivRoll2.setLayoutParams(lp2);

        int[] pot = result.pot;
        // For example, pot {3, 6} shows icon_roll_3 and icon_roll_6. A pot that is null or not
        // exactly two long leaves both dice blank.
        if (pot != null && pot.length == 2) {
            if (pot[0] <= rollIcons.length && pot[0] >= 1) {
                binding.ivRoll1.setImageResource(rollIcons[pot[0] - 1]);
            }
            if (result.pot[1] <= rollIcons.length && result.pot[1] >= 1) {
                binding.ivRoll2.setImageResource(rollIcons[result.pot[1] - 1]);
            }
        }

        // The label is set here, and startRoll below then disables the button until the 2-second
        // task enables it.
        setButtonState(activity.getString(R.string.HU_APP_KEY_446), true);

        startRoll(true, false);
        show();
    }

    /**
     * 基础摇动 or 开 骰子
     *
     * @param isBasic   true 转动
     * @param isOpenAni 是否启动开的动画
     */
    private void startRoll(boolean isBasic, boolean isOpenAni) {
        if (rollAnimator == null) {
            // The keyframes swing the box between -20 and 20, then -30 and 30 degrees, in 500 ms,
            // repeating until paused or cancelled.
            rollAnimator = ObjectAnimator.ofFloat(binding.flRoll, View.ROTATION,
                    0f, -20f, 0f, 20f, 0f, -30f, 0f, 30f, 0f)
                    .setDuration(500);
            rollAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        // 开始滚动
        setButtonState(activity.getString(R.string.HU_APP_KEY_446), false);
        if (isBasic) {
            rollAnimator.start();
            // The same runnable is reused if a previous one was never run, so removeCallbacks can
            // find it.
            if (resetRunnable == null) {
                resetRunnable = this::resetRoll;
            }
            //2s后按钮可点
            binding.tvBtn.postDelayed(this::enableBetButton, 2000);
            //5s后停止滚动并开骰
            binding.tvBtn.postDelayed(resetRunnable, 5000);
            // 播放循环滚动音效
            SoundManager sm = SoundManager.getInstance();
            sm.play(activity, com.chat.voice.R.raw.roll, true);
        } else {
            // Pausing keeps the animator for the next round, and the rotation is set back to 0 so
            // the box rests upright.
            rollAnimator.pause();
            binding.flRoll.setRotation(0);
            // Removing the pending auto-open stops a manual open from opening the dice a second
            // time at 5 s.
            if (resetRunnable != null) {
                binding.tvBtn.removeCallbacks(resetRunnable);
            }

            // resetRoll passes false here and calls playOpenAnimation itself.
            if (isOpenAni) {
                //开骰动画
                playOpenAnimation();
            }
        }
    }

    private void enableBetButton() {
        //停止后不再启用按钮
        if (!stopped) {
            setButtonState(activity.getString(R.string.HU_APP_KEY_446), true);
        }
    }

    private void resetRoll() {
        // Cleared before startRoll so the runnable that is already running is not looked up for
        // removal; the next roll makes a new one.
        resetRunnable = null;
        startRoll(false, false);
        playOpenAnimation();
    }


    private void playOpenAnimation() {
        //停止状态音
        SoundManager sm = SoundManager.getInstance();
        sm.stop();
        //改变动画
        ObjectAnimator animX = ObjectAnimator.ofFloat(binding.ivRollOpen,
                View.TRANSLATION_X, 0, AppUtils.dipToPixel(120)).setDuration(1000);
        animX.start();
        ObjectAnimator animY = ObjectAnimator.ofFloat(binding.ivRollOpen,
                View.TRANSLATION_Y, 0, -AppUtils.dipToPixel(120)).setDuration(1000);
        animY.start();

        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(binding.ivRollOpen,
                View.SCALE_X, 1f, 0.3f).setDuration(1000);
        animScaleX.start();
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(binding.ivRollOpen,
                View.SCALE_Y, 1f, 0.3f).setDuration(1000);
        animScaleY.start();
        //加载动画结束后展示开奖
        binding.tvBtn.postDelayed(this::showResultPopup, 1000);

    }

    /**
     * 停止摇动 以及所有回调
     */
    public void stopAll() {
        // cancel() stops the shake at whatever angle it has reached, unlike the pause in
        // startRoll, which also resets the rotation.
        stopped = true;
        if (rollAnimator != null) {
            rollAnimator.cancel();
        }
        // 移除 pending runnable
        if (resetRunnable != null) {
            binding.tvBtn.removeCallbacks(resetRunnable);
        }
        //停止状态音
        SoundManager sm = SoundManager.getInstance();
        sm.stop();
    }

    private void showResultPopup() {
        if (stopped) return;
        // Moving to step 3 here makes the next button press return to betting.
        step = 3;
        setButtonState(activity.getString(R.string.HU_APP_KEY_382), true);
        if (resultDialog == null) {
            resultDialog = new GuessResultDialog(activity);
            // The callback is wired once, when the result dialog is created.
            resultDialog.setCallback(this::onPriceChosen);
        }
        resultDialog.showResult(guessResult);
    }

    private void onPriceChosen(String choice) {
        // Any choice from the result dialog acts as a press of the main button, which at step 3
        // returns to betting.
        binding.tvBtn.performClick();
    }

    private void setButtonState(String text, boolean enabled) {
        binding.tvBtn.setText(text);
        binding.tvBtn.setEnabled(enabled);
        // An enabled button uses the light background with dark brown text; a disabled one uses
        // the plain background with grey text.
        if (enabled) {
            binding.tvBtn.setBackgroundResource(R.drawable.icon_super_777_start_light);
            binding.tvBtn.setTextColor(android.graphics.Color.parseColor("#663610"));
        } else {
            binding.tvBtn.setBackgroundResource(R.drawable.icon_super_777_start);
            binding.tvBtn.setTextColor(android.graphics.Color.parseColor("#999999"));
        }
    }
}
