/*
 * Runs the bottom-sheet UI for a fruit-wheel staking game whose state arrives from GameController,
 * through bindInit and then the callback set in initViews. applyGameData is the hub: it fills the
 * eight wheel views and the history, then switches on the round phase. In the select phase, taps
 * stake on a wheel and a finger highlight walks the wheels. In the rotating phase, a ValueAnimator
 * lights wheels lap by lap until it lands on the result. In the rewarding phase, only a countdown
 * runs. The wheels list and wheelByFruit are built in initViews, so setupWheels, tickHighlight and
 * startSpin need initViews to have run first.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameListBean.GameRetBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogFerrisWheelBinding;
import com.chat.voice.databinding.ItemWheelRetResultBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.FreeCoinWalletActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.chat.voice.ui.view.FerrisWheelView;

import app.chat.SessionManager;
import app.config.CdnUrls;
import app.chat.im.ImSocketManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.auth.GameController;

import sound.SoundManager;

public class FerrisWheelDialog extends BaseVbDialog<DialogFerrisWheelBinding, String> {
    /**
     * Set only by stopAll. Once it is true, animateCoin returns before creating any coin.
     */
    private boolean dismissed;
    /**
     * Created on first use by getRandom and then reused for every coin offset.
     */
    private Random random;
    /**
     * Holds the last non-empty list passed to setupWheels. startSpin scans it to find whether the
     * result fruit is a big prize, so startSpin needs it to be non-null.
     */
    private List<GameRetBean> gameResults;
    /**
     * Wheels whose entry reports isOwnBigTwo. They are rebuilt on each setupWheels call and all
     * lit together when a spin lands on a big-two result.
     */
    private List<FerrisWheelView> bigTwoWheels;
    /**
     * Wheels whose entry reports isOwnBigOne. They are lit together when a spin lands on a big-one
     * result.
     */
    private List<FerrisWheelView> bigOneWheels;
    /**
     * Both flags are reset and then set by startSpin from the result fruit's entry. onSpinUpdate
     * reads them once the animator reaches targetIndex.
     */
    private boolean isBigOneWin, isBigTwoWin;
    /**
     * A single reused Runnable, so removeCallbacks in tickHighlight can cancel the pending tick
     * before a new one is posted.
     */
    private Runnable spinRunnable;
    /**
     * Fruit numbers of the staked wheels joined in wheel order; for example, stakes on fruits 2
     * and 7 give "27". countSelected rebuilds it.
     */
    private String selectedFruits;
    /**
     * Keeps the once-per-second finger chain in tickHighlight alive. It is true in the select
     * phase and false once rotation starts.
     */
    private boolean isSelecting;
    /**
     * Caps how many different wheels get a local stake animation. bindInit overwrites it with the
     * init bean's maximum.
     */
    private int maxSelect = 6;
    /**
     * End value of the spin animator. It is fruit - 1, or 4 for a big-two result.
     */
    private int targetIndex;
    /**
     * The wheel currently lit by the spin, unlit again on the next animator frame.
     */
    private FerrisWheelView activeWheel;
    /**
     * A counter shared by three methods. tickHighlight advances it, startSpin uses it modulo the
     * wheel count as the starting offset, and onSpinUpdate sets it to the landing index.
     */
    private int spinIndex;
    /**
     * The wheel currently showing the finger during the select phase.
     */
    private FerrisWheelView highlightedWheel;
    /**
     * Chooses the rank screen id (22 or 20), the record key and, in bindInit, the green coin icons
     * and the wallet-versus-recharge action.
     */
    private boolean isFreeCoin;

    /**
     * Full-width, bottom-anchored dialog that a tap outside does not cancel.
     */
    public FerrisWheelDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Only forwards the fruit and amount to GameController. Balance and limit checks are left to
     * the callers.
     */
    private void placeStake(int fruit, int price) {
        GameController.getInstance().sendJoin(fruit, price);
    }

    /**
     * Index into prices of the chosen chip tab. Only styleTab changes it, when the tab index
     * equals the checked id.
     */
    private int selectedIndex;
    private HistoryAdapter historyAdapter;
    /**
     * Last balance parsed from a server string. A failed parse keeps the previous value.
     */
    private long balance;
    /**
     * At most one timer is live, because startCountdown cancels the old one before creating the
     * next.
     */
    private CountDownTimer countDownTimer;
    /**
     * Persisted under "FERRIS_WHEEL". stopAll also sets it, which makes playSound and startRound
     * skip audio.
     */
    private boolean soundMuted;
    /**
     * True only while the server reports the select phase, and cleared early when the countdown
     * finishes. onWheelClick ignores taps when it is false.
     */
    private boolean canSelect;
    private int[] prices;
    /**
     * The eight wheel views in order wheel1 to wheel8. A list position equals the result index, so
     * fruit n is expected on position n - 1.
     */
    private List<FerrisWheelView> wheels;
    /**
     * Maps a fruit number to its view. setupWheels fills it and never clears it, so a later list
     * only overwrites keys. onAlter and the others'-stake coins use it.
     */
    private Map<Integer, FerrisWheelView> wheelByFruit;

    @NonNull
    private FerrisWheelView bindWheel(int[] hotData, int index, GameRetBean game) {
        FerrisWheelView wheel = wheels.get(index);
        wheel.setData(game);
        boolean isHot = false;
        if (hotData != null && hotData.length > 0) {
            boolean found = false;
            for (int x : hotData) {
                if (game.fruit == x) {
                    found = true;
                    break;
                }
            }
            isHot = found;
            wheel.showHot(isHot);
        } else {
            wheel.showHot(false);
        }
        wheel.setOnClickListener(v -> onWheelClick(game, wheel, v));
        return wheel;
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Counts wheels that already hold a stake and rebuilds selectedFruits as a side effect.
     * Callers must call it before reading that string.
     */
    private int countSelected() {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (FerrisWheelView wheel : wheels) {
            if (wheel.isHasRet()) {
                count++;
                sb.append(wheel.getFruit());
            }
        }
        selectedFruits = sb.toString();
        return count;
    }

    /**
     * Does nothing when the init bean has no rule. Otherwise it builds a BoardRuleDialog with the
     * rule's title and text.
     */
    private void showRule(GameInitBean gameInitBean, View v) {
        if (gameInitBean.rule != null) {
            BoardRuleDialog dialog = new BoardRuleDialog(activity);
            dialog.setTitleAndRules(gameInitBean.rule.tle, gameInitBean.rule.txt);

        }
    }

    /**
     * Restyles every chip tab against the tapped index. Passing a null TextView leaves the icons
     * as they are, and styleTab moves selectedIndex to the tapped tab.
     */
    private void onPriceSelected(int index, View v) {
        int childCount = binding.llRet.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = binding.llRet.getChildAt(i);
            styleTab(i, child, null, index);
        }
    }

    private void openWallet(View v) {
        Router.newIntent(activity).to(FreeCoinWalletActivity.class).launch();
    }

    private void openRecharge(View v) {
        CoinVipDialog.create(activity);
    }

    /**
     * Taps count only while canSelect is true. The coin animation runs only with a positive
     * balance, and either fewer than maxSelect staked wheels or a wheel already staked. For
     * example, with maxSelect 6 and six wheels staked, a seventh new wheel gets no animation.
     * countSelected runs before the contains check because of the short-circuit order, so
     * selectedFruits is fresh when it is read. The stake request below is sent whenever the
     * selected price index is valid.
     */
    private void onWheelClick(GameRetBean game, FerrisWheelView wheel, View v) {
        if (!canSelect) return;
        playSound(com.chat.voice.R.raw.ferris_wheel_ret);
        if (balance > 0 && (countSelected() < maxSelect || selectedFruits.contains(String.valueOf(game.fruit)))) {
            if (prices != null && selectedIndex < prices.length) {
                wheel.startRet(prices[selectedIndex]);
            }
            animateCoin(wheel, selectedIndex, true);
        }
        if (prices != null && selectedIndex < prices.length) {
            placeStake(game.fruit, prices[selectedIndex]);
        }
    }

    /**
     * Set only by onResultClick and never reset here. It gates scheduleStakeAnimations.
     */
    private boolean resultsRevealed;

    /**
     * Reachable only from the button that initViews shows for special users.
     */
    private void onResultClick(View v) {
        resultsRevealed = true;
        scheduleStakeAnimations();
    }

    /**
     * Unmuting goes through startRound, which restarts the looping background track and also
     * disables the close button for 2 seconds. The new state is saved so initViews restores it
     * next time.
     */
    private void toggleSound(View v) {
        soundMuted = !soundMuted;
        if (soundMuted) {
            SoundManager.getInstance().stop();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            startRound();
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        SharedPref.getInstance(activity).putBoolean("FERRIS_WHEEL", soundMuted);
    }

    /**
     * Picking any entry in the game list closes this dialog.
     */
    private void onMenuClick(RoomMenuBean roomMenuBean) {
        dismissDialog();
    }

    // Consumes the back key so the dialog is closed only by its close button
    private static boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * The rank screen id is 22 for free-coin play and 20 otherwise.
     */
    private void onRankClick(View v) {
        Router.newIntent(activity).
                putInt("ID", isFreeCoin ? 22 : 20)
                .to(FerrisWheelRankActivity.class).launch();

    }

    /**
     * Opens the record screen with a key that depends on whether this is free-coin play.
     */
    private void onRecordClick(View v) {
        Router.newIntent(activity).putString("ID", isFreeCoin ? "freeGameRecord" : "ferrisWheelRecord").to(GameRecordActivity.class).launch();
    }

    /**
     * Posted by startRound 2 seconds after the close button is disabled.
     */
    private void enableClose() {
        binding.ivWheelClose.setEnabled(true);
    }

    /**
     * Used by the scheduled automatic stakes. It reads selectedIndex when it runs, not when it was
     * scheduled, and it skips the balance and limit checks and the coin animation.
     */
    private void placeStakeAt(int fruit) {
        if (prices != null && selectedIndex < prices.length) {
            placeStake(fruit, prices[selectedIndex]);
        }
    }

    /**
     * Called on every animator frame while the value counts down to targetIndex; current modulo
     * the wheel count picks the wheel to light. For example, with 8 wheels, value 163 lights
     * position 3. The two dark overlays swap on even and odd values. At the final value, both go
     * dark and only the overlay over the won big prize is removed, while every wheel of that prize
     * is lit.
     */
    private void onSpinUpdate(int tabSize, @NonNull ValueAnimator animation) {
        int current = (int) animation.getAnimatedValue();
        if (activeWheel != null) {
            activeWheel.showLight(false);
        }
        activeWheel = wheels.get(current % tabSize);
        activeWheel.showLight(true);
        if (current % 2 == 0) {
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.GONE);
        } else {
            binding.viewWheel9Black.setVisibility(View.GONE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
        }
        if (current == targetIndex) {
            spinIndex = current;
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
            if (isBigOneWin) {
                binding.viewWheel10Black.setVisibility(View.GONE);
                for (FerrisWheelView wheel : bigOneWheels) {
                    wheel.showLight(true);
                }
            } else if (isBigTwoWin) {
                binding.viewWheel9Black.setVisibility(View.GONE);
                for (FerrisWheelView wheel : bigTwoWheels) {
                    wheel.showLight(true);
                }
            }
        }
    }

    /**
     * Disables closing for 2000 ms and starts the looping background track unless muted. It runs
     * after show in bindInit and whenever sound is unmuted.
     */
    private void startRound() {
        binding.ivWheelClose.setEnabled(false);
        binding.llRet.postDelayed(FerrisWheelDialog.this::enableClose, 2000);
        if (!soundMuted) {
            SoundManager.getInstance().play(activity, com.chat.voice.R.raw.ferris_wheel_bg, true);
        }
    }

    private void playSound(@RawRes int id) {
        if (!soundMuted) {
            ChatServiceLocator.playSound(activity, id);
        }
    }

    /**
     * Sets a tab's chip icon, only when a TextView is given at creation, and its selected or plain
     * background. It also records selectedIndex for the checked tab. Only indices 0 to 3 are
     * handled, so a fifth tab gets no style and cannot become selectedIndex.
     */
    private void styleTab(int i, View tab, TextView tv, int checkedId) {
        Drawable icon = null;
        switch (i) {
            case 0:
                if (tv != null) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_1);
                    tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                }
                if (i == checkedId) {
                    selectedIndex = i;
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select1);
                } else {
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab1);
                }
                break;
            case 1:
                if (tv != null) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_2);
                    tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                }
                if (i == checkedId) {
                    selectedIndex = i;
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select2);
                } else {
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab2);
                }
                break;
            case 2:
                if (tv != null) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_3);
                    tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                }
                if (i == checkedId) {
                    selectedIndex = i;
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select3);
                } else {
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab3);
                }
                break;
            case 3:
                if (tv != null) {
                    icon = ContextCompat.getDrawable(activity, R.drawable.icon_ferris_wheel_cm_4);
                    tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                }
                if (i == checkedId) {
                    selectedIndex = i;
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab_select4);
                } else {
                    tab.setBackgroundResource(R.drawable.icon_ferris_wheel_tab4);
                }
                break;
        }
    }

    /**
     * A null or empty list leaves the wheels as they are. All entries except the last two are
     * bound by position; an entry past the eighth is skipped because of the size check. For
     * example, 10 results bind entries 0 to 7 to wheel1 to wheel8.
     */
    private void setupWheels(List<GameRetBean> results, int[] hotData) {
        if (results == null || results.isEmpty()) return;
        gameResults = results;
        if (bigOneWheels == null) {
            bigOneWheels = new ArrayList<>();
        }
        bigOneWheels.clear();
        if (bigTwoWheels == null) {
            bigTwoWheels = new ArrayList<>();
        }
        bigTwoWheels.clear();
        int totalRet = gameResults.size();
        for (int i = 0; i < totalRet - 2; i++) {
            if (i < wheels.size()) {
                GameRetBean g = gameResults.get(i);
                FerrisWheelView wheel = bindWheel(hotData, i, g);
                wheelByFruit.put(g.fruit, wheel);
                if (g.isOwnBigOne()) {
                    bigOneWheels.add(wheel);
                } else if (g.isOwnBigTwo()) {
                    bigTwoWheels.add(wheel);
                }
            }
        }
        // The last two entries are the two big prizes shown outside the wheel
        if (totalRet > 1) {
            // Entry 9 of 10 goes to ivWheel9 and entry 8 to ivWheel10. The big-one win in
            // onSpinUpdate uncovers viewWheel10Black and big-two uncovers viewWheel9Black.
            ILFactory.getLoader().loadNet(binding.ivWheel9, CdnUrls.getImageUrl(results.get(totalRet - 1).getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(binding.ivWheel10, CdnUrls.getImageUrl(results.get(totalRet - 2).getName(), "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * A null array leaves the current history. Otherwise the array becomes the adapter's new list
     * in its given order.
     */
    private void setHistory(Integer[] historyData) {
        if (historyData != null) {
            List<Integer> history = Arrays.asList(historyData);
            historyAdapter.setNewData(history);
        }
    }

    /**
     * Each call also hides both dark overlays left over from the last spin.
     */
    private void tickHighlight() {
        binding.viewWheel9Black.setVisibility(View.GONE);
        binding.viewWheel10Black.setVisibility(View.GONE);
        // The finger advances once per second only while isSelecting is true. Clearing the flag
        // ends the chain at the next tick.
        if (isSelecting) {
            if (highlightedWheel != null) {
                highlightedWheel.showFinger(false);
            }
            // The modulo wraps the finger; for example, spinIndex 9 with 8 wheels points at
            // position 1.
            highlightedWheel = wheels.get(spinIndex % wheels.size());
            highlightedWheel.showFinger(true);
            spinIndex++;
            if (spinRunnable == null) {
                spinRunnable = this::tickHighlight;
            }
            // Removing before posting keeps a single pending tick, even when applyGameData starts
            // the chain again mid-phase.
            binding.llRet.removeCallbacks(spinRunnable);
            binding.llRet.postDelayed(spinRunnable, 1000);
        }
    }

    // Places automatic stakes on fruits 1 to 6: six each on 1-4, three on 5, two on 6
    private void scheduleStakeAnimations() {
        // Does nothing until the result button has been tapped.
        if (!resultsRevealed) {
            return;
        }
        for (int fruit = 1; fruit <= 6; fruit++) {
            // Worked timing: the delay is fruit * 200 + i * 200. Fruit 1 starts at 200 ms and
            // fruit 6, coin 2 lands at 1400 ms. That makes 29 placements in total.
            int placements = fruit > 4 ? (fruit == 5 ? 3 : 2) : 6;
            for (int i = 0; i < placements; i++) {
                // Copied into an effectively final local because the lambda cannot capture the
                // loop variable.
                int finalFruit = fruit;
                binding.tvWheelBalance.postDelayed(() -> placeStakeAt(finalFruit), fruit * 200 + i * 200);
            }
        }
    }

    /**
     * index picks chip image 0 to 3. For own bets it is the price tab index; for others' stakes it
     * is the amount value from the server, and any other value leaves the image empty. The coin
     * starts at the price tab or at the players icon and moves to the wheel's screen position,
     * shifted by up to 20 dp left or right and up to 35 dp down. Coins stay in flAnim until the
     * next select phase clears it.
     */
    private void animateCoin(View wheel, int index, boolean ownBet) {
        if (dismissed) {
            return;
        }
        playSound(com.chat.voice.R.raw.poker_click);
        ImageView iv = new ImageView(activity);
        switch (index) {
            case 0:
                iv.setImageResource(R.drawable.icon_ferris_wheel_cm_1);
                break;
            case 1:
                iv.setImageResource(R.drawable.icon_ferris_wheel_cm_2);
                break;
            case 2:
                iv.setImageResource(R.drawable.icon_ferris_wheel_cm_3);
                break;
            case 3:
                iv.setImageResource(R.drawable.icon_ferris_wheel_cm_4);
                break;
        }
        int offsetY = getRandom().nextInt(AppUtils.dipToPixel(35));
        int[] sourceXY = new int[2];
        int[] targetXY = new int[2];
        wheel.getLocationOnScreen(targetXY);
        if (getRandom().nextInt(2) == 1) {
            targetXY[0] = targetXY[0] + getRandom().nextInt(AppUtils.dipToPixel(20));
        } else {
            targetXY[0] = targetXY[0] - getRandom().nextInt(AppUtils.dipToPixel(20));
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(AppUtils.dipToPixel(20), AppUtils.dipToPixel(20));
        params.gravity = Gravity.BOTTOM;
        if (ownBet) {
            if (prices == null || index >= binding.llRet.getChildCount()) {
                return;
            }
            View priceTab = binding.llRet.getChildAt(index);
            priceTab.getLocationOnScreen(sourceXY);
            params.bottomMargin = AppUtils.dipToPixel(68) + priceTab.getHeight() / 2;
            params.setMarginStart(sourceXY[0] + priceTab.getWidth() / 2);
        } else {
            binding.ivPlayers.getLocationOnScreen(sourceXY);
            params.bottomMargin = AppUtils.dipToPixel(128) + binding.ivPlayers.getHeight() / 2;
            params.setMarginStart(sourceXY[0] + binding.ivPlayers.getWidth() / 2);
        }
        // The translation is the target's screen position minus the source's, so the coin, laid
        // out at the source, ends over the wheel.
        int translateX = targetXY[0] - sourceXY[0];
        int translateY = targetXY[1] - sourceXY[1] + offsetY;
        iv.setLayoutParams(params);
        binding.flAnim.addView(iv);
        // Own coins travel in 400 ms and other players' coins in 800 ms.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(iv, "translationX", 0, translateX).setDuration(ownBet ? 400 : 800);
        animator1.start();
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(iv, "translationY", 0, translateY).setDuration(ownBet ? 400 : 800);
        animator2.start();
    }

    /**
     * Replaces any running timer with one that lasts last seconds. Each tick shows the whole
     * seconds left, truncated, so 14,990 ms shows 14. When the timer finishes, staking stops
     * before the server reports the next phase.
     */
    private void startCountdown(int last) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(last * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int s = (int) (millisUntilFinished / 1000);
                binding.tvWheelTimer.setText(String.valueOf(s));
            }

            @Override
            public void onFinish() {
                canSelect = false;
            }
        };
        countDownTimer.start();
    }

    /**
     * Clears all lights and computes the animator range. For example, with 8 wheels, spinIndex 13
     * and fruit 3: start = 20 * 8 + 13 % 8 - 1 = 164 and target = 2, so the value counts down 164
     * to 2 over 4600 ms and lands on wheel3. A big-one result keeps fruit - 1, while a big-two
     * result always lands on position 4.
     */
    private void startSpin(int fruit) {
        for (FerrisWheelView wheel : wheels) {
            wheel.showLight(false);
        }
        playSound(com.chat.voice.R.raw.ferris_wheel_going);
        // Run 20 full laps before stopping on the target position
        int laps = 20;
        final int wheelSize = wheels.size();
        int startIndex = laps * wheelSize + (spinIndex % wheelSize) - 1;
        targetIndex = fruit - 1;
        isBigTwoWin = false;
        isBigOneWin = false;
        int resultCount = gameResults.size();
        for (int i = 0; i < resultCount; i++) {
            GameRetBean gameRet = gameResults.get(i);
            if (fruit == gameRet.fruit) {
                if (gameRet.isBigOne()) {
                    isBigOneWin = true;
                    break;
                } else if (gameRet.isBigTwo()) {
                    isBigTwoWin = true;
                    targetIndex = 4;
                    break;
                }
            }
        }
        ValueAnimator anim = ValueAnimator.ofInt(startIndex, targetIndex).setDuration(23 * 200);
        anim.addUpdateListener(valueAnimator -> onSpinUpdate(wheelSize, valueAnimator));
        anim.start();
    }

    /**
     * A null bean is ignored. The balance text is shown even when parsing fails. The select phase
     * clears old coins and sets isSelecting before tickHighlight so that the finger chain starts.
     * The rotating phase clears isSelecting so the chain ends at its next tick, then spins to the
     * result fruit. canSelect is assigned last, from the phase alone.
     */
    private void applyGameData(GameListBean gameData) {
        if (gameData != null) {
            setupWheels(gameData.list, gameData.hot);
            setHistory(gameData.history);
            if (!TextUtils.isEmpty(gameData.round)) {
                binding.tvWheelRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_955), gameData.round));
            }
            if (!TextUtils.isEmpty(gameData.profit)) {
                binding.tvProfit.setText(gameData.profit);
            }
            if (!TextUtils.isEmpty(gameData.balance)) {
                try {
                    balance = Long.parseLong(gameData.balance);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                binding.tvWheelBalance.setText(gameData.balance);
            }
            if (gameData.isSelectTime()) {
                binding.flAnim.removeAllViews();
                isSelecting = true;
                tickHighlight();
                binding.tvWheelStatus.setText(activity.getString(R.string.HU_APP_KEY_953));
                startCountdown(gameData.otime);
                scheduleStakeAnimations();
            } else if (gameData.isRotating()) {
                binding.tvWheelStatus.setText(activity.getString(R.string.HU_APP_KEY_743));
                startCountdown(gameData.otime);
                isSelecting = false;
                if (highlightedWheel != null) {
                    highlightedWheel.showFinger(false);
                }
                startSpin(gameData.fruit);
            } else if (gameData.isRewarding()) {
                binding.tvWheelStatus.setText("");
                startCountdown(gameData.otime);
            }
            canSelect = gameData.isSelectTime();
        }
    }

    /**
     * A null bean is ignored. applyGameData runs before the chip tabs are built from prices, with
     * the tab named by the bean's index initially selected and each later tab spaced 9 dp from the
     * previous one. The dialog is shown and the background round started after all binding. When
     * the dialog opens during the reward phase with time left, the result dialog opens at once.
     */
    public void bindInit(GameInitBean gameInitBean, boolean isFreeCoin) {
        if (gameInitBean != null) {
            this.isFreeCoin = isFreeCoin;
            if (isFreeCoin) {
                binding.tvWheelBalance.setOnClickListener(this::openWallet);
                binding.tvWheelBalance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_green, 0, 0, 0);
                binding.tvProfit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_green, 0, 0, 0);
            } else {
                binding.tvWheelBalance.setOnClickListener(this::openRecharge);
            }

            maxSelect = gameInitBean.maximum;
            applyGameData(gameInitBean);
            binding.ivWheelQuestion.setOnClickListener(v -> showRule(gameInitBean, v));
            if (gameInitBean.prices != null) {
                prices = gameInitBean.prices;
                binding.llRet.removeAllViews();
                for (int i = 0; i < gameInitBean.prices.length; i++) {
                    LinearLayout tab = new LinearLayout(activity);
                    tab.setGravity(Gravity.CENTER);
                    TextView tv = new TextView(activity);
                    tv.setTextColor(Color.WHITE);
                    tv.setTextSize(15);
                    tv.setGravity(Gravity.CENTER);
                    tab.addView(tv);
                    tv.setCompoundDrawablePadding(AppUtils.dipToPixel(2));
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i > 0) {
                        param.setMarginStart(AppUtils.dipToPixel(9));
                    }
                    tab.setLayoutParams(param);
                    styleTab(i, tab, tv, gameInitBean.index);
                    int finalI = i;
                    tab.setOnClickListener(v -> onPriceSelected(finalI, v));
                    tv.setText(String.valueOf(gameInitBean.prices[i]));
                    binding.llRet.addView(tab);
                }
            }
            show();
            startRound();

            if (gameInitBean.isRewarding() && gameInitBean.otime > 0) {
                new FerrisWheelResultDialog(activity).showResult(soundMuted, new GameRewardBean(gameInitBean.fruit, gameInitBean.otime, gameInitBean.round));
            }
        }

    }

    /**
     * Each item is a fruit number whose image is loaded from the CDN as "<number>.png" in the
     * ferrisWheel folder. Only position 0 carries the red rounded "new" tag.
     */
    private static class HistoryAdapter extends BaseVbAdapter<ItemWheelRetResultBinding, Integer> {

        public HistoryAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_wheel_ret_result, data);
        }

        @Override
        protected void convert(ItemWheelRetResultBinding binding, Integer item, int pos) {
            if (pos == 0) {
                binding.tvNewTag.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DD2B15"), AppUtils.dipToPixel(10)));
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }
            ILFactory.getLoader().loadNet(binding.ivItemResult, CdnUrls.getImageUrl(item + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * Shows the result button only for special users and restores the saved mute state. It
     * collects the eight wheels in order and scales their margins to the screen, then installs the
     * game callback. It also consumes the back key via onKeyBack.
     */
    @Override
    protected void initViews() {
        if (SessionManager.getInstance().isSpecialUser()) {
            binding.ivWheelRet.setVisibility(View.VISIBLE);
            binding.ivWheelRet.setOnClickListener(this::onResultClick);
        } else {
            binding.ivWheelRet.setVisibility(View.GONE);
        }

        soundMuted = SharedPref.getInstance(activity).getBoolean("FERRIS_WHEEL", false);
        binding.ivWheelVoice.setOnClickListener(this::toggleSound);
        if (soundMuted) {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_close);
        } else {
            binding.ivWheelVoice.setImageResource(R.drawable.icon_game_sound_open);
        }
        GameListAdapter gameListAdapter = new GameListAdapter(activity, ImSocketManager.getInstance().getGameId());
        gameListAdapter.setListener(this::onMenuClick);
        binding.rvGameList.setAdapter(gameListAdapter);
        binding.viewGameLine.setBackground(GradientDrawables.plainVerticalGradient(new int[]{Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")}));
        getDialog().setOnKeyListener(FerrisWheelDialog::onKeyBack);
        binding.viewWheel9Black.setBackground(GradientDrawables.solidOval(Color.parseColor("#80000000")));
        binding.viewWheel10Black.setBackground(GradientDrawables.solidOval(Color.parseColor("#80000000")));
        binding.ivWheelClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelCup.setOnClickListener(this::onRankClick);
        binding.ivWheelRecord.setOnClickListener(this::onRecordClick);

        wheels = new ArrayList<>();
        wheelByFruit = new HashMap<>();
        wheels.add(binding.wheel1);
        wheels.add(binding.wheel2);
        wheels.add(binding.wheel3);
        wheels.add(binding.wheel4);
        wheels.add(binding.wheel5);
        wheels.add(binding.wheel6);
        wheels.add(binding.wheel7);
        wheels.add(binding.wheel8);
        // Margins are scaled from a 375-wide design
        int screenWidth = AppUtils.getRealScreenWidth(activity);
        // For example, a 1080 px screen gives h1 = 62 * 1080 / 375 = 178 and v1 = 27 * 1080 / 375
        // = 77 after truncation.
        int h1 = (int) (62 * screenWidth / 375f);
        int v1 = (int) (27 * screenWidth / 375f);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.wheel2.getLayoutParams();
        layoutParams2.topMargin = h1;
        binding.wheel2.setLayoutParams(layoutParams2);

        ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) binding.wheel4.getLayoutParams();
        layoutParams4.bottomMargin = h1;
        binding.wheel4.setLayoutParams(layoutParams4);

        ConstraintLayout.LayoutParams layoutParams6 = (ConstraintLayout.LayoutParams) binding.wheel6.getLayoutParams();
        layoutParams6.bottomMargin = h1;
        binding.wheel6.setLayoutParams(layoutParams6);

        ConstraintLayout.LayoutParams layoutParams8 = (ConstraintLayout.LayoutParams) binding.wheel8.getLayoutParams();
        layoutParams8.topMargin = h1;
        binding.wheel8.setLayoutParams(layoutParams8);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.wheel1.getLayoutParams();
        layoutParams1.bottomMargin = v1;
        binding.wheel1.setLayoutParams(layoutParams1);

        ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) binding.wheel3.getLayoutParams();
        layoutParams3.setMarginStart(v1);
        binding.wheel3.setLayoutParams(layoutParams3);

        ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) binding.wheel5.getLayoutParams();
        layoutParams5.topMargin = v1;
        binding.wheel5.setLayoutParams(layoutParams5);

        ConstraintLayout.LayoutParams layoutParams7 = (ConstraintLayout.LayoutParams) binding.wheel7.getLayoutParams();
        layoutParams7.setMarginEnd(v1);
        binding.wheel7.setLayoutParams(layoutParams7);

        FrameLayout.LayoutParams layoutParams9 = (FrameLayout.LayoutParams) binding.ivPlayers.getLayoutParams();

        // The margin works out to 70/375 of the screen width. For 1080 px, width is 1010 and the
        // start margin is 201.
        int width = (int) (351 * screenWidth / 375f);
        layoutParams9.setMarginStart((int) (70 * width / 351f));
        binding.ivPlayers.setLayoutParams(layoutParams9);
        AppUtils.scaleViewByWidth(binding.clBg, 351, 388);
        AppUtils.scaleViewByWidth(binding.ivRegBg, 351, 388);
        AppUtils.scaleViewByWidth(binding.llWheelTime, 104, 104);
        historyAdapter = new HistoryAdapter(activity, null);
        binding.rvHistory.setAdapter(historyAdapter);

        // onInit does nothing here, because initial data comes through bindInit. onList feeds
        // applyGameData, onReward opens the result dialog with the current mute state, and onAlter
        // applies live updates.
        GameController.getInstance().setGameCallback(new GameController.GameCallback() {
            @Override
            public void onInit(GameInitBean gameInitBean) {

            }

            @Override
            public void onAlter(GameAlterBean gameAlterBean) {
                // Same parsing as applyGameData: a bad string keeps the old numeric balance but
                // still updates the text.
                if (!TextUtils.isEmpty(gameAlterBean.balance)) {
                    try {
                        balance = Long.parseLong(gameAlterBean.balance);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    binding.tvWheelBalance.setText(gameAlterBean.balance);
                }
                if (gameAlterBean.list != null && !gameAlterBean.list.isEmpty()) {
                    for (GameRetBean gameRetBean : gameAlterBean.list) {
                        FerrisWheelView ferrisWheelView = wheelByFruit.get(gameRetBean.fruit);
                        if (ferrisWheelView != null) {
                            ferrisWheelView.setData(gameRetBean);
                        }
                    }
                }
                // Hot marks are recomputed for all wheels only when a non-empty array arrives;
                // otherwise the current marks stay.
                if (gameAlterBean.hot != null && gameAlterBean.hot.length > 0) {
                    for (FerrisWheelView wheel : wheels) {
                        boolean isHot = false;
                        for (int x : gameAlterBean.hot) {
                            if (wheel.getFruit() == x) {
                                isHot = true;
                                break;
                            }
                        }
                        wheel.showHot(isHot);
                    }
                }
                // Animates other players' stakes, at most 11 coins per fruit
                if (gameAlterBean.stake != null && !gameAlterBean.stake.isEmpty()) {
                    // Fruits start 100 ms apart in key order and each fruit's coins 200 ms apart.
                    // For example, the third fruit starts at 200 ms and its third coin lands at
                    // 600 ms.
                    int j = 0;
                    for (Integer fruit : gameAlterBean.stake.keySet()) {
                        Integer[] amountArray = gameAlterBean.stake.get(fruit);
                        if (amountArray != null) {
                            binding.llRet.postDelayed(() -> {
                                for (int i = 0; i < amountArray.length; i++) {
                                    int finalI = i;
                                    if (finalI > 10) {
                                        return;
                                    }
                                    binding.llRet.postDelayed(() -> {
                                        animateCoin(wheelByFruit.get(fruit), amountArray[finalI], false);
                                    }, i * 200L);
                                }
                            }, j * 100L);
                            j++;
                        }
                    }
                }
            }

            @Override
            public void onReward(GameRewardBean gameRewardBean) {
                // The result dialog receives soundMuted as it is at reward time.
                new FerrisWheelResultDialog(activity).showResult(soundMuted, gameRewardBean);
            }

            @Override
            public void onList(GameListBean gameListBean) {
                if (gameListBean != null) {
                    applyGameData(gameListBean);
                }
            }
        });
    }

    /**
     * Mutes, blocks further coin animations and cancels the countdown, with no way back to the
     * unmuted state in this class.
     */
    public void stopAll() {
        soundMuted = true;
        dismissed = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
