/*
 * Shows a bottom-anchored dialog for a card round on three betting positions (bet values 1, 2 and
 * 3), driven by FriedInitBean data passed to setInitData for the first display and to refreshInit
 * for later updates. Both entry points go through applyInitBean, which refreshes the balance,
 * history strip, per-position totals, cards and countdown. The ret flag splits the round into two
 * phases. In the betting phase, taps on a position send a join with the selected chip value, and
 * chips fly onto the positions. In the result phase, the dialog reveals the cards, judge labels
 * and winning position, sweeps the other positions' chips off-screen and drops payout chips. Chip
 * views live in flAnim and are tracked in three lists that spawnChip fills, showWinningBet reads
 * and resetBoard clears; initViews creates those lists, so it must run before any chip is spawned.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import app.auth.GameDialogManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.FriedBrandBean;
import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.FriedRetBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogPokerCardBinding;
import com.chat.voice.databinding.ItemPokerHistoryBinding;
import com.chat.voice.ui.adapter.GameListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PokerCardDialog extends BaseVbDialog<DialogPokerCardBinding, String> {

    /**
     * Created in initViews; applyInitBean replaces its data whenever a bean carries a history
     * list.
     */
    private PokerHistoryAdapter historyAdapter;
    /**
     * At most one countdown runs at a time: startCountdown cancels the old timer before starting a
     * new one, and the dismiss callback cancels it.
     */
    private CountDownTimer timer;
    /**
     * Chip views currently sitting on positions 1, 2 and 3; the lists for the two losing positions
     * are what gets swept away once a winner is shown.
     */
    private List<TextView> moneyViewsA, moneyViewsB, moneyViewsC;
    /**
     * Chip denominations from the server. Index 0 to 3 maps to flRet1..4, ivRet1..4 and the chip
     * drawables, so only the first four get a button.
     */
    private int[] prices;
    /**
     * effectClosed mutes playSound and is persisted under "CLOSE_EFFECT". While resultHidden is
     * false, the win-icon blink loop keeps running. ret holds the bean's isRet(), which selects
     * the betting phase.
     */
    private boolean effectClosed, resultHidden = true, ret;
    /**
     * selectedValue is the denomination sent with each join and stays zero until a valid
     * selectRet. currentBet is the winning position in the result phase and 0 in the betting
     * phase. winAmount is the payout that splitWinnings breaks into chips.
     */
    private int selectedValue, currentBet, winAmount;
    /**
     * Created on first use by getRandom and reused for every chip offset.
     */
    private Random random;

    /**
     * Writes each record's total and the player's own value into the labels of its position.
     * Records with a bet outside 1 to 3 are ignored, and when two records share a bet the later
     * one wins.
     */
    private void updateRetTotals(List<FriedRetBean> listRet) {
        if (listRet != null) {
            List<FriedRetBean> tempRets = listRet;
            // Only the first 30 records are examined.
            if (tempRets.size() > 30) {
                tempRets = tempRets.subList(0, 30);
            }
            String balanceStrAbove = activity.getString(R.string.HU_APP_KEY_751);
            String retStrBelow = activity.getString(R.string.HU_APP_KEY_750);
            for (FriedRetBean ret : tempRets) {
                switch (ret.bet) {
                    case 1:
                        binding.tvPokerChips1.setText(AppUtils.replacePlaceholder(retStrBelow,ret.getTotal()));
                        binding.tvMineA.setText(AppUtils.replacePlaceholder(balanceStrAbove,String.valueOf(ret.value)));
                        // A positive own value switches that label to the highlighted background.
                        if (ret.value > 0) {
                            binding.tvMineA.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                        } else {
                            binding.tvMineA.setBackgroundResource(R.drawable.icon_poker_my_ret);
                        }
                        break;
                    case 2:
                        binding.tvPokerChips2.setText(AppUtils.replacePlaceholder(retStrBelow,ret.getTotal()));
                        binding.tvMineB.setText(AppUtils.replacePlaceholder(balanceStrAbove,String.valueOf(ret.value)));
                        if (ret.value > 0) {
                            binding.tvMineB.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                        } else {
                            binding.tvMineB.setBackgroundResource(R.drawable.icon_poker_my_ret);
                        }
                        break;
                    case 3:
                        binding.tvPokerChips3.setText(AppUtils.replacePlaceholder(retStrBelow,ret.getTotal()));
                        binding.tvMineC.setText(AppUtils.replacePlaceholder(balanceStrAbove,String.valueOf(ret.value)));
                        if (ret.value > 0) {
                            binding.tvMineC.setBackgroundResource(R.drawable.icon_poker_my_ret_light);
                        } else {
                            binding.tvMineC.setBackgroundResource(R.drawable.icon_poker_my_ret);
                        }
                        break;
                }
            }
        }
    }

    /**
     * An index that is not below prices.length, or null prices, is ignored entirely: no sound
     * plays and the current selection stays.
     */
    private void selectRet(int index) {
        if (prices != null && index < prices.length) {
            selectedValue = prices[index];
            playSound(com.chat.voice.R.raw.poker_click);
            // Resource 0 removes the background, so all four buttons are cleared before only the
            // chosen one is highlighted.
            binding.flRet1.setBackgroundResource(0);
            binding.flRet2.setBackgroundResource(0);
            binding.flRet3.setBackgroundResource(0);
            binding.flRet4.setBackgroundResource(0);
            switch (index) {
                case 0:
                    binding.flRet1.setBackgroundResource(R.drawable.icon_poker_ret_select1);
                    break;
                case 1:
                    binding.flRet2.setBackgroundResource(R.drawable.icon_poker_ret_select2);
                    break;
                case 2:
                    binding.flRet3.setBackgroundResource(R.drawable.icon_poker_ret_select3);
                    break;
                case 3:
                    binding.flRet4.setBackgroundResource(R.drawable.icon_poker_ret_select4);
                    break;
            }
        }
    }

    /**
     * Full-width, bottom-gravity dialog; touching outside it does not cancel it.
     */
    public PokerCardDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Shared by setInitData and refreshInit. In the betting phase it resets currentBet, fills the
     * totals and either clears the whole board (animated) or only hides the result marks. In the
     * result phase it schedules the reveal on fixed delays: cards for B and C at 400 and 600 ms,
     * judges, winner marks and win sound at 1500 ms, and the floating win total at 3000 ms.
     */
    private void applyInitBean(FriedInitBean initBean) {
        if (!TextUtils.isEmpty(initBean.balance)) {
            binding.tvBalance.setText(initBean.balance);
        }
        // The win-total label is blanked on every update, so a previous round's amount never
        // lingers.
        binding.tvRetTotal.setText("");
        ret = initBean.isRet();
        if (initBean.history != null) {
            historyAdapter.setNewData(initBean.history);
        }
        if (ret) {
            currentBet = 0;
            updateRetTotals(initBean.list);
            if (initBean.isAnimate()) {
                resetBoard();
                playSound(com.chat.voice.R.raw.poker_push);
            } else {
                // Setting resultHidden before hiding the marks makes any running blink loop stop
                // on its next step instead of re-showing an icon.
                resultHidden = true;
                hideWinMarks();
            }
            binding.tvStatusHint.setText(activity.getString(R.string.HU_APP_KEY_749));
        } else {
            // currentBet is the winning position here, and spawnRetChips later uses it to place
            // the payout chips.
            currentBet = initBean.bet;
            binding.tvStatusHint.setText(activity.getString(R.string.HU_APP_KEY_754));
            if (initBean.isAnimate()) {
                playSound(com.chat.voice.R.raw.poker_rotate);
                binding.flAnim.postDelayed(() -> {
                    showBetResult(initBean);
                }, 1500);
                if (initBean.list != null) {
                    for (FriedRetBean bean : initBean.list) {
                        if (bean.bet == initBean.bet) {
                            // Payout excludes the stake: total 200 with times 3 gives 200 * (3 -
                            // 1) = 400, while times 1 gives 0 and so no payout chips.
                            // showWinningBet runs at 1500 ms, sweeps at +1000 ms and collects at
                            // +600 ms, so splitWinnings reads this value about 3100 ms after this
                            // call.
                            winAmount = bean.total * (bean.times - 1);
                            if (initBean.isAnimate()) {
                                if (bean.value > 0) {
                                    binding.flAnim.postDelayed(() -> {
                                        playWinSound();
                                    }, 1500);
                                }
                                binding.tvRetTotal.postDelayed(() -> {
                                    showWinTotal(bean);
                                }, 3000);
                            }
                            // Only the first record whose bet equals the winning position is used.
                            break;
                        }
                    }
                }
            } else {
                // Without animation no chips were thrown this round, so the lists and winAmount
                // are cleared. The sweep and collect that showWinningBet schedules then move
                // nothing and splitWinnings(0) returns at once.
                moneyViewsA.clear();
                moneyViewsB.clear();
                moneyViewsC.clear();
                winAmount = 0;
                showWinningBet(initBean.bet);
            }
        }
        // An otime of zero or less leaves any running countdown in place.
        startCountdown(initBean.otime);
        // Position 1 cards are set at once, while B and C are delayed by 400 and 600 ms so the
        // three hands appear one after another. Every judge label is posted on pokerA for 1500 ms.
        if (initBean.brand != null) {
            for (FriedBrandBean bean : initBean.brand) {
                switch (bean.bet) {
                    case 1:
                        if (ret) {
                            binding.pokerA.bindCards(bean.deck, initBean.isAnimate());
                        } else {
                            binding.pokerA.setCards(bean.deck, initBean.isAnimate());
                            if (initBean.isAnimate()) {
                                binding.pokerA.postDelayed(() -> {
                                    showJudgeA(bean);
                                }, 1500);
                            }
                        }
                        break;
                    case 2:
                        if (ret) {
                            binding.pokerB.bindCards(bean.deck, initBean.isAnimate());
                        } else {
                            if (initBean.isAnimate()) {
                                binding.pokerB.postDelayed(() -> {
                                    dealToB(bean, initBean);
                                }, 400);
                                binding.pokerA.postDelayed(() -> {
                                    showJudgeB(bean);
                                }, 1500);
                            } else {
                                binding.pokerB.setCards(bean.deck, initBean.isAnimate());
                            }
                        }
                        break;
                    case 3:
                        if (ret) {
                            binding.pokerC.bindCards(bean.deck, initBean.isAnimate());
                        } else {
                            if (initBean.isAnimate()) {
                                binding.pokerC.postDelayed(() -> {
                                    dealToC(bean, initBean);
                                }, 600);
                                binding.pokerA.postDelayed(() -> {
                                    showJudgeC(bean);
                                }, 1500);
                            } else {
                                binding.pokerC.setCards(bean.deck, initBean.isAnimate());
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Hides all four chip buttons, then shows one per price with its label. Values of 1000 or more
     * are shown in thousands with integer division, e.g. 2500 becomes "2K" and 999 stays "999".
     * Prices past the fourth get no button.
     */
    private void updateRetLabels() {
        if (prices != null) {
            binding.flRet1.setVisibility(View.GONE);
            binding.flRet2.setVisibility(View.GONE);
            binding.flRet3.setVisibility(View.GONE);
            binding.flRet4.setVisibility(View.GONE);
            if (prices.length > 0) {
                binding.flRet1.setVisibility(View.VISIBLE);
                if (prices[0] >= 1000) {
                    binding.tvRet1.setText(prices[0] / 1000 + "K");
                } else {
                    binding.tvRet1.setText(String.valueOf(prices[0]));
                }
            }
            if (prices.length > 1) {
                binding.flRet2.setVisibility(View.VISIBLE);
                if (prices[1] >= 1000) {
                    binding.tvRet2.setText(prices[1] / 1000 + "K");
                } else {
                    binding.tvRet2.setText(String.valueOf(prices[1]));
                }
            }
            if (prices.length > 2) {
                binding.flRet3.setVisibility(View.VISIBLE);
                if (prices[2] >= 1000) {
                    binding.tvRet3.setText(prices[2] / 1000 + "K");
                } else {
                    binding.tvRet3.setText(String.valueOf(prices[2]));
                }
            }
            if (prices.length > 3) {
                binding.flRet4.setVisibility(View.VISIBLE);
                if (prices[3] >= 1000) {
                    binding.tvRet4.setText(prices[3] / 1000 + "K");
                } else {
                    binding.tvRet4.setText(String.valueOf(prices[3]));
                }
            }

        }
    }

    /**
     * One step of the blink loop: while resultHidden is false, toggleIcon runs every 200 ms and
     * calls back here. Once resultHidden turns true, the next step hides the icon and stops the
     * loop.
     */
    private void scheduleIconHide(ImageView iv) {
        if (resultHidden) {
            iv.setVisibility(View.GONE);
        } else {
            iv.postDelayed(() -> {
                toggleIcon(iv);
            }, 200);
        }
    }

    /**
     * After one second, the chips of the two positions given in the lists are swept off-screen by
     * moveChipsHome.
     */
    private void scheduleCollect(View flPokerMoney, List<TextView> viewsA, List<TextView> viewsB) {
        flPokerMoney.postDelayed(() -> {
            moveChipsHome(viewsA, viewsB, flPokerMoney);
        }, 1000);
    }

    /**
     * Creates one 24dp chip labelled with its denomination, adds it to flAnim and translates it
     * from its laid-out start to a random point over position bet. flPokerMoney1's size is used
     * for all three areas. When ret is true, the chip starts above the matching chip button, 36dp
     * from the bottom; otherwise it starts at a random spot in a 50 by 20 dp band near the lower
     * left.
     */
    private void spawnChip(int bet, int coinIdx, boolean ret) {
        playSound(com.chat.voice.R.raw.poker_click);
        int moneyWidth = binding.flPokerMoney1.getWidth();
        int moneyHeight = binding.flPokerMoney1.getHeight();

        TextView coinView = new TextView(activity);
        coinView.setGravity(Gravity.CENTER);
        coinView.setTextSize(10);
        coinView.setTextColor(0xFFFFFFFF);
        if (prices != null && coinIdx < prices.length) {
            if (prices[coinIdx] >= 1000) {
                coinView.setText(prices[coinIdx] / 1000 + "K");
            } else {
                coinView.setText(String.valueOf(prices[coinIdx]));
            }
        }
        int[] location = new int[2];
        int coinWidth = AppUtils.dipToPixel(24);
        int coinHeight = AppUtils.dipToPixel(24);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(coinWidth, coinHeight);
        switch (coinIdx) {
            case 0:
                binding.ivRet1.getLocationOnScreen(location);
                coinView.setBackgroundResource(R.drawable.icon_poker_ret1);
                break;
            case 1:
                binding.ivRet2.getLocationOnScreen(location);
                coinView.setBackgroundResource(R.drawable.icon_poker_ret2);
                break;
            case 2:
                binding.ivRet3.getLocationOnScreen(location);
                coinView.setBackgroundResource(R.drawable.icon_poker_ret3);
                break;
            case 3:
                binding.ivRet4.getLocationOnScreen(location);
                coinView.setBackgroundResource(R.drawable.icon_poker_ret4);
                break;
        }

        // Adding 1 to the absolute difference keeps nextInt's bound positive even when the area
        // has zero width or is narrower than the chip. For example, a 300 px area and a 72 px chip
        // give randomX in 0..228.
        int randomX = getRandom().nextInt(Math.abs(moneyWidth - coinWidth) + 1);
        int startX;
        int startY;

        int[] moneyLocation = new int[2];
        if (ret) {
            layoutParams.gravity = Gravity.BOTTOM; // 设置左对齐和底部对齐
            layoutParams.setMarginStart(location[0]);  // 控制水平对齐
            layoutParams.bottomMargin = AppUtils.dipToPixel(36); // 控制垂直对齐

            startX = randomX;
            // A negative translation moves upward: 120dp plus a random offset within the area's
            // height.
            startY = -(AppUtils.dipToPixel(120) + getRandom().nextInt(Math.abs(moneyHeight - coinHeight) + 1));
            switch (bet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(moneyLocation);
                    // The area's screen X minus the chip's start margin turns the random in-area X
                    // into a translation from the chip's own start.
                    startX += moneyLocation[0] - location[0];
                    moneyViewsA.add(coinView);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(moneyLocation);
                    startX += moneyLocation[0] - location[0];
                    moneyViewsB.add(coinView);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(moneyLocation);
                    startX += moneyLocation[0] - location[0];
                    moneyViewsC.add(coinView);
                    break;
            }
        } else {
            // Random bottom margin of 45 to 65 dp and start margin of 15 to 65 dp.
            int startY2 = AppUtils.dipToPixel(45) + getRandom().nextInt(AppUtils.dipToPixel(20));
            int startX2 = AppUtils.dipToPixel(15) + getRandom().nextInt(AppUtils.dipToPixel(50));
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.setMarginStart(startX2);
            layoutParams.bottomMargin = startY2;

            startX = randomX;
            // The start's bottom margin is subtracted, so chips lifted from a higher start travel
            // a shorter distance and all end at a similar height.
            startY = -(AppUtils.dipToPixel(155) - startY2 + getRandom().nextInt(Math.abs(moneyHeight - coinHeight) + 1));
            switch (bet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(moneyLocation);
                    startX += moneyLocation[0] - startX2;
                    moneyViewsA.add(coinView);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(moneyLocation);
                    startX += moneyLocation[0] - startX2;
                    moneyViewsB.add(coinView);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(moneyLocation);
                    startX += moneyLocation[0] - startX2;
                    moneyViewsC.add(coinView);
                    break;
            }
        }
        coinView.setLayoutParams(layoutParams);
        // Chips with a bet outside 1 to 3 are still added and animated but go into no list, so
        // they are never swept.
        binding.flAnim.addView(coinView);
        // 移动到筹码
        ObjectAnimator.ofFloat(coinView, View.TRANSLATION_X, 0, startX).start();
        ObjectAnimator.ofFloat(coinView, View.TRANSLATION_Y, 0, startY).start();
    }

    /**
     * The extra 300 ms makes the first tick show the full count. For 10 seconds, ticks arrive near
     * 10300, 9300 … 1300 ms and show 10 down to 1; without it, the first tick would already read
     * 9.
     */
    private void startCountdown(long seconds) {
        if (seconds > 0) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(seconds * 1000 + 300, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    // When time runs out, only the result phase clears the board; betting-phase
                    // chips stay until the next update.
                    if (!isRetOf(PokerCardDialog.this)) {
                        resetOf(PokerCardDialog.this);
                    }
                }
            };
            timer.start();
        }
    }

    /**
     * Static accessor so the anonymous CountDownTimer can read ret through an explicit dialog
     * reference.
     */
    static boolean isRetOf(PokerCardDialog pokerCardDialog) {
        return pokerCardDialog.ret;
    }

    static void resetOf(PokerCardDialog pokerCardDialog) {
        pokerCardDialog.resetBoard();
    }

    /**
     * Spawns count payout chips of denomination coinIdx. Each one is anchored just past the right
     * edge (end margin -24dp), 156dp plus a random offset above the bottom, then slid left onto
     * the winning position's area.
     */
    private void spawnRetChips(int coinIdx, int count) {
        for (int i = 0; i < count; i++) {
            TextView coinView = new TextView(activity);
            coinView.setGravity(Gravity.CENTER);
            coinView.setTextSize(10);
            coinView.setTextColor(0xFFFFFFFF);
            if (prices != null && coinIdx < prices.length) {
                if (prices[coinIdx] >= 1000) {
                    coinView.setText(prices[coinIdx] / 1000 + "K");
                } else {
                    coinView.setText(String.valueOf(prices[coinIdx]));
                }
            }
            int coinWidth = AppUtils.dipToPixel(24);
            int coinHeight = AppUtils.dipToPixel(24);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(coinWidth, coinHeight);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            layoutParams.setMarginEnd(-AppUtils.dipToPixel(24));

            switch (coinIdx) {
                case 0:
                    coinView.setBackgroundResource(R.drawable.icon_poker_ret1);
                    break;
                case 1:
                    coinView.setBackgroundResource(R.drawable.icon_poker_ret2);
                    break;
                case 2:
                    coinView.setBackgroundResource(R.drawable.icon_poker_ret3);
                    break;
                case 3:
                    coinView.setBackgroundResource(R.drawable.icon_poker_ret4);
                    break;
            }

            int[] location = new int[2];
            // The destination comes from currentBet; with no matching case the location stays at
            // 0,0.
            switch (currentBet) {
                case 1:
                    binding.flPokerMoney1.getLocationOnScreen(location);
                    break;
                case 2:
                    binding.flPokerMoney2.getLocationOnScreen(location);
                    break;
                case 3:
                    binding.flPokerMoney3.getLocationOnScreen(location);
                    break;
            }

            int moneyWidth = binding.flPokerMoney1.getWidth();
            int moneyHeight = binding.flPokerMoney1.getHeight();
            layoutParams.bottomMargin = AppUtils.dipToPixel(156) + getRandom().nextInt(Math.abs(moneyHeight - coinHeight) + 1);
            coinView.setLayoutParams(layoutParams);
            binding.flAnim.addView(coinView);

            // Because the chip is anchored at the right edge, a translation of areaX minus
            // screenWidth brings it to the area's left edge. The random term then spreads it
            // across the area's width.
            int endX = location[0] - AppUtils.getRealScreenWidth(activity) + getRandom().nextInt(Math.abs(moneyWidth - coinWidth) + 1);
            ObjectAnimator.ofFloat(coinView, View.TRANSLATION_X, endX).start();
        }
    }

    /**
     * Greedy split into chips, scanning from the last price down and taking the first price that
     * fits. With prices {100, 500, 1000, 5000} and 6700, it makes one 5000, one 1000, one 500 and
     * two 100 chips. A remainder below every positive price is dropped, and a remainder of zero or
     * less, or null prices, does nothing.
     */
    private void splitWinnings(int remainder) {
        if (remainder <= 0 || prices == null) {
            return;
        }
        for (int i = prices.length - 1; i >= 0; i--) {
            if (prices[i] > 0 && remainder >= prices[i]) {
                int count = remainder / prices[i];
                spawnRetChips(i, count);
                // Each recursive call restarts from the last index, so the order of prices decides
                // which chips are preferred.
                splitWinnings(remainder % prices[i]);
                return;
            }
        }
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Stops the blink loop, forgets tracked chips, removes every animated view and hides all
     * result marks, leaving the table empty.
     */
    private void resetBoard() {
        resultHidden = true;
        moneyViewsA.clear();
        moneyViewsB.clear();
        moneyViewsC.clear();
        binding.flAnim.removeAllViews();
        hideWinMarks();
    }

    /**
     * The win icons form four rows of three, with the second digit matching the bet position.
     * INVISIBLE keeps their layout space, while the judge labels use GONE.
     */
    private void hideWinMarks() {
        binding.ivWin11.setVisibility(View.INVISIBLE);
        binding.ivWin12.setVisibility(View.INVISIBLE);
        binding.ivWin13.setVisibility(View.INVISIBLE);
        binding.ivWin21.setVisibility(View.INVISIBLE);
        binding.ivWin22.setVisibility(View.INVISIBLE);
        binding.ivWin23.setVisibility(View.INVISIBLE);
        binding.ivWin31.setVisibility(View.INVISIBLE);
        binding.ivWin32.setVisibility(View.INVISIBLE);
        binding.ivWin33.setVisibility(View.INVISIBLE);
        binding.ivWin41.setVisibility(View.INVISIBLE);
        binding.ivWin42.setVisibility(View.INVISIBLE);
        binding.ivWin43.setVisibility(View.INVISIBLE);
        binding.tvJudge1.setVisibility(View.GONE);
        binding.tvJudge2.setVisibility(View.GONE);
        binding.tvJudge3.setVisibility(View.GONE);
    }

    /**
     * Reports to the dialog's callback with an empty string.
     */
    private void onRankClick(View view) {
        if (callback != null) {
            callback.onCallBack("");
        }
    }

    /**
     * Picking any game from the list just closes this dialog.
     */
    private void onGameSelected(RoomMenuBean bean) {
        dismissDialog();
    }

    /**
     * Taps on a position only send a join during the betting phase, carrying the position number
     * and the selected chip value; otherwise they are ignored.
     */
    private void onPokerCClick(View v) {
        if (ret) {
            GameDialogManager.getInstance().sendFriedJoin(3, selectedValue);
        }
    }

    /**
     * Runs on dismiss: sends the leave message, stops the countdown and clears the board, so no
     * timer or posted chip animation is left running.
     */
    private void onRoundReset() {
        GameDialogManager.getInstance().sendFriedLeave();
        if (timer != null) {
            timer.cancel();
        }
        resetBoard();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onRet1Click(View v) {
        selectRet(0);
    }

    private void onRet2Click(View v) {
        selectRet(1);
    }

    private void onRet3Click(View v) {
        selectRet(2);
    }

    private void onRet4Click(View v) {
        selectRet(3);
    }

    /**
     * Flips the mute flag and saves it under the same key initViews reads, so the choice survives
     * reopening.
     */
    private void onMusicClick(View view) {
        effectClosed = !effectClosed;
        SharedPref.getInstance(activity).putBoolean("CLOSE_EFFECT", effectClosed);
        if (effectClosed) {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music_close);
        } else {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music);
        }
    }

    private void onPokerAClick(View v) {
        if (ret) {
            GameDialogManager.getInstance().sendFriedJoin(1, selectedValue);
        }
    }

    private void onPokerBClick(View v) {
        if (ret) {
            GameDialogManager.getInstance().sendFriedJoin(2, selectedValue);
        }
    }

    /**
     * Runs 800 ms after setInitData during the betting phase to place chips already staked on the
     * positions.
     */
    private void onDelayedInit(FriedInitBean initBean) {
        spawnStakeChips(initBean);
    }

    /**
     * A new rules dialog is created on every tap, showing the rule text of the bean from the most
     * recent setInitData.
     */
    private void showRules(FriedInitBean initBean, View v) {
        PokerRankDialog pokerRankDialog = new PokerRankDialog(activity);
        pokerRankDialog.showRules(initBean.rule);
    }

    private void showBetResult(FriedInitBean initBean) {
        showWinningBet(initBean.bet);
    }

    private void playWinSound() {
        playSound(com.chat.voice.R.raw.poker_win);
    }

    /**
     * The alpha is reset to 1 first because the previous run's fade left the label transparent. It
     * then drifts up 30dp while fading out over two seconds.
     */
    private void showWinTotal(FriedRetBean bean) {
        binding.tvRetTotal.setText(bean.getWinTotal());
        binding.tvRetTotal.setAlpha(1f);
        ObjectAnimator.ofFloat(binding.tvRetTotal, View.TRANSLATION_Y, 0, -AppUtils.dipToPixel(30))
                .setDuration(2000)
                .start();
        ObjectAnimator.ofFloat(binding.tvRetTotal, View.ALPHA, 1, 0)
                .setDuration(2000)
                .start();
    }

    private void showJudgeA(FriedBrandBean bean) {
        binding.tvJudge1.setVisibility(View.VISIBLE);
        binding.tvJudge1.setText(bean.judge);
    }

    /**
     * Delayed from applyInitBean so hand B is dealt after hand A.
     */
    private void dealToB(FriedBrandBean bean, FriedInitBean initBean) {
        binding.pokerB.setCards(bean.deck, initBean.isAnimate());
    }

    private void showJudgeB(FriedBrandBean bean) {
        binding.tvJudge2.setVisibility(View.VISIBLE);
        binding.tvJudge2.setText(bean.judge);
    }

    private void dealToC(FriedBrandBean bean, FriedInitBean initBean) {
        binding.pokerC.setCards(bean.deck, initBean.isAnimate());
    }

    private void showJudgeC(FriedBrandBean bean) {
        binding.tvJudge3.setVisibility(View.VISIBLE);
        binding.tvJudge3.setText(bean.judge);
    }

    /**
     * Flips the icon between visible and gone, then schedules the next step of the loop.
     */
    private void toggleIcon(ImageView iv) {
        if (iv.getVisibility() == View.VISIBLE) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
        }
        scheduleIconHide(iv);
    }

    private void collectWins() {
        splitWinnings(winAmount);
    }

    /**
     * Slides the given chips right by a full screen width over 600 ms, then spawns the payout once
     * the slide ends. The swept views stay attached to flAnim until resetBoard.
     */
    private void moveChipsHome(List<TextView> viewsA, List<TextView> viewsB, View flPokerMoney) {
        int screenWidth = AppUtils.getRealScreenWidth(activity);
        for (View view : viewsA) {
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth)
                    .setDuration(600)
                    .start();
        }
        for (View view : viewsB) {
            ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth)
                    .setDuration(600)
                    .start();
        }
        flPokerMoney.postDelayed(() -> {
            collectWins();
        }, 600);
    }

    /**
     * Every sound goes through here, so the mute flag covers clicks, pushes, rotations and wins
     * alike.
     */
    private void playSound(int resId) {
        if (!effectClosed) {
            ChatServiceLocator.playPooledSound(activity, resId, binding.flPokerMoney1);
        }
    }

    /**
     * prices is replaced on every call, but the chip selection and button labels are only set
     * while selectedValue is still zero. Later calls keep the player's choice; an out-of-range
     * index leaves it at zero, so the next call tries again.
     */
    public void setInitData(final FriedInitBean bean) {
        if (bean != null) {
            prices = bean.prices;
            if (selectedValue == 0) {
                selectRet(bean.index);
                updateRetLabels();
            }
            if (bean.isRet()) {
                // Posted 800 ms later, so the stake chips are added after the synchronous clearing
                // below and in applyInitBean rather than being wiped by it.
                binding.ivQuestion.postDelayed(() -> {
                    onDelayedInit(bean);
                }, 800);
            }
            binding.flAnim.removeAllViews();
            // The rules listener is replaced on each call so it always uses this bean's rule.
            binding.ivQuestion.setOnClickListener(v -> {
                showRules(bean, v);
            });
            applyInitBean(bean);
            show();
        }
    }

    /**
     * Unlike setInitData, this leaves prices, the selection, the rules listener and dialog
     * visibility untouched and only reapplies the round state.
     */
    public void refreshInit(FriedInitBean initBean) {
        if (initBean != null) {
            applyInitBean(initBean);
        }
    }

    /**
     * Marks the winning column in the first three icon rows, starts the blink on the fourth row,
     * and schedules the sweep of the other two positions. Any other value sets resultHidden to
     * false but shows nothing.
     */
    public void showWinningBet(int betType) {
        resultHidden = false;
        switch (betType) {
            case 1:
                binding.ivWin11.setVisibility(View.VISIBLE);
                binding.ivWin21.setVisibility(View.VISIBLE);
                binding.ivWin31.setVisibility(View.VISIBLE);
                scheduleIconHide(binding.ivWin41);
                scheduleCollect(binding.flPokerMoney1, moneyViewsB, moneyViewsC);
                break;
            case 2:
                binding.ivWin12.setVisibility(View.VISIBLE);
                binding.ivWin22.setVisibility(View.VISIBLE);
                binding.ivWin32.setVisibility(View.VISIBLE);
                scheduleIconHide(binding.ivWin42);
                scheduleCollect(binding.flPokerMoney2, moneyViewsA, moneyViewsC);
                break;
            case 3:
                binding.ivWin13.setVisibility(View.VISIBLE);
                binding.ivWin23.setVisibility(View.VISIBLE);
                binding.ivWin33.setVisibility(View.VISIBLE);
                scheduleIconHide(binding.ivWin43);
                scheduleCollect(binding.flPokerMoney3, moneyViewsA, moneyViewsB);
                break;
        }
    }

    /**
     * For each bet record and each price index, spawns one chip per stake entry equal to that
     * price. With prices {100, 500} and stake {100, 100, 500}, it makes two index-0 chips and one
     * index-1 chip; stake values matching no price make no chip.
     */
    public void spawnStakeChips(final FriedInitBean bean) {
        if (!TextUtils.isEmpty(bean.balance)) {
            binding.tvBalance.setText(bean.balance);
        }
        if (bean.list != null && bean.list.size() > 0) {
            updateRetTotals(bean.list);
            for (FriedRetBean betRecord : bean.list) {
                if (prices != null) {
                    for (int i = 0; i < prices.length; i++) {
                        if (betRecord.stake != null && betRecord.stake.length > 0) {
                            for (int j = 0; j < betRecord.stake.length; j++) {
                                if (betRecord.stake[j] == prices[i]) {
                                    spawnChip(betRecord.bet, i, bean.isMyRet());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // The sound toggle's icon is restored from the saved flag before any sound can play.
        effectClosed = SharedPref.getInstance(activity).getBoolean("CLOSE_EFFECT", false);
        if (effectClosed) {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music_close);
        } else {
            binding.ivMusic.setImageResource(R.drawable.icon_poker_music);
        }
        binding.ivRank.setOnClickListener(this::onRankClick);
        GameListAdapter gameAdapter = new GameListAdapter(activity, "goldenFlower");
        gameAdapter.setListener(this::onGameSelected);
        binding.rvGameList.setAdapter(gameAdapter);
        binding.viewGameLine.setBackground(GradientDrawables.plainVerticalGradient(new int[]{
                Color.parseColor("#FFB343"),
                Color.parseColor("#FFE0A2"),
                Color.parseColor("#FF7600")}));

        // The chip lists are created here, before resetBoard and any later spawn or clear uses
        // them.
        moneyViewsA = new ArrayList<>();
        moneyViewsB = new ArrayList<>();
        moneyViewsC = new ArrayList<>();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.flRet1.setOnClickListener(this::onRet1Click);
        binding.flRet2.setOnClickListener(this::onRet2Click);
        binding.flRet3.setOnClickListener(this::onRet3Click);
        binding.flRet4.setOnClickListener(this::onRet4Click);
        binding.ivMusic.setOnClickListener(this::onMusicClick);

        binding.llPokerA.setOnClickListener(this::onPokerAClick);
        binding.llPokerB.setOnClickListener(this::onPokerBClick);
        binding.llPokerC.setOnClickListener(this::onPokerCClick);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvHistory.setLayoutManager(layoutManager);

        historyAdapter = new PokerHistoryAdapter(activity);
        binding.rvHistory.setAdapter(historyAdapter);
        // Ties dismissal to onRoundReset so closing always leaves the round and stops the timer.
        setDismissCallback(this::onRoundReset);

        // Starts from an empty board with every result mark hidden.
        resetBoard();
    }

    /**
     * Binds each history string into a cell of the horizontal strip; only the item at position 0
     * gets the "new" badge, which other cells hide again when views are reused.
     */
    public static class PokerHistoryAdapter extends BaseVbAdapter<ItemPokerHistoryBinding, String> {

        public PokerHistoryAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_poker_history);
        }

        @Override
        protected void convert(ItemPokerHistoryBinding binding, String item, int position) {
            binding.tvPokerValue.setText(item);
            binding.tvPokerValue.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"), AppUtils.dipToPixel(3)));
            if (position == 0) {
                binding.tvNew.setVisibility(View.VISIBLE);
                binding.tvNew.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DD2B15"), AppUtils.dipToPixel(6)));
            } else {
                binding.tvNew.setVisibility(View.GONE);
            }
        }
    }
}
