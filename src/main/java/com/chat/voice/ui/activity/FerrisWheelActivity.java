/*
 * Runs an eight-tile betting wheel screen whose state is pushed from GameController callbacks into
 * the views. onInit builds the price chips and first ranking, then hands off to updateRetData,
 * which onList also calls on every phase change. A selection phase clears old chips, circles a
 * finger hint around the tiles, starts a countdown and lets tile taps send a join with the
 * selected price. A rotating phase steps a shadow around the tiles to land on the result. Rank and
 * record lists come back from the presenter through rankData and recordData, and release tears
 * everything down once.
 */
package com.chat.voice.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ActivityFerrisWheelBinding;
import com.chat.voice.databinding.ItemFerrisRankBinding;
import com.chat.voice.databinding.ItemFerrisRecordBinding;
import com.chat.voice.databinding.ItemWheelRetResultBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.FerrisResultDialog;
import com.chat.voice.ui.view.FerrisView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Set;

import sound.SoundManager;
import app.presenter.FerrisWheelPresenter;
import app.auth.GameController;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import static app.util.AppUtils.applyScaleToView;
import static app.util.AppUtils.dipToPixel;
import static app.util.AppUtils.dipToPixelFloat;
import static app.util.AppUtils.formatDateTime;
import static app.util.AppUtils.replacePlaceholder;

/**
 * 摩天轮
 */
public class FerrisWheelActivity extends BaseActivity<ActivityFerrisWheelBinding, FerrisWheelPresenter> {

    /**
     * The eight tile views in layout order; list index i is tile number i + 1 everywhere else in
     * this class.
     */
    private List<FerrisView> ferrisViewList;
    private ResultAdapter resultAdapter;
    /**
     * Result icons indexed by fruit number minus one, so fruit 1 to 10 map to entries 0 to 9;
     * fruits 9 and 10 also appear on the two side icons.
     */
    private final static int[] resArr = {
            R.drawable.icon_ferris_1, R.drawable.icon_ferris_2, R.drawable.icon_ferris_3,
            R.drawable.icon_ferris_4, R.drawable.icon_ferris_5, R.drawable.icon_ferris_6,
            R.drawable.icon_ferris_7, R.drawable.icon_ferris_8, R.drawable.icon_ferris_9,
            R.drawable.icon_ferris_10};

    /**
     * True when sound is muted; loaded from and saved to the FERRIS_WHEEL preference and checked
     * before any music or effect plays.
     */
    private boolean isVoiceBan;
    /**
     * Guards the once-per-round tile reset: set when a selection phase first arrives and cleared
     * when rotation starts, so repeated selection updates do not reset tiles again.
     */
    private boolean isReset;
    /**
     * fingerPos counts finger steps and, after a spin, holds the landing tile so the next spin
     * starts from there; end is the tile index the current spin must stop on.
     */
    private int fingerPos, end;
    private boolean isFingerAnimStart;
    /**
     * Tile taps only place a bet while this is true: set in the selection phase, cleared on
     * rotation or when the countdown finishes.
     */
    private boolean canRet;
    private FerrisView currentFingerView;
    private FerrisView currentRotateView;
    /**
     * Drives the wheel spin; kept so release can cancel it.
     */
    private ValueAnimator animator;
    /**
     * At most one countdown runs at a time; startTimer cancels the previous one before creating a
     * new one.
     */
    private CountDownTimer downTimer;
    private RankAdapter2 rankAdapter;
    private RecordAdapter recordAdapter;
    /**
     * Current record page, reset to 1 on refresh and advanced only while hasMore is true.
     */
    private int page;
    private boolean hasMore = true;
    /**
     * Bet amounts from the init data; each entry is shown as one chip in llRets in the same order.
     */
    private int[] prices;
    private FerrisResultDialog resultDialog;
    /**
     * Index into prices of the selected chip, first taken from the server's index and then changed
     * by chip taps.
     */
    private int currentPos;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_ferris_wheel;
    }


    /**
     * Sets up static styling, mute state, scaling and click handlers, and registers the game
     * callback. showLoading is shown until onInit arrives, and background music starts unless
     * muted.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        vb.flOther.setVisibility(View.GONE);
        vb.ivFerrisClose.setOnClickListener(v -> vb.flOther.setVisibility(View.GONE));

        vb.llContent.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(12), Color.parseColor("#F7C226"),
                Color.parseColor("#060F00"), dipToPixel(1)));

        // The toggle below flips the flag, stops or restarts music, swaps the icon and saves the
        // new value, so the choice survives the next visit.
        isVoiceBan = SharedPref.getInstance(context).getBoolean("FERRIS_WHEEL", false);
        vb.ivMusic.setOnClickListener(v -> {
            isVoiceBan = !isVoiceBan;
            if (isVoiceBan) {
                SoundManager.getInstance().stopMusic();
                vb.ivMusic.setImageResource(R.drawable.icon_ferris_music_ban);
            } else {
                playBgMusic();
                vb.ivMusic.setImageResource(R.drawable.icon_ferris_music);
            }
            SharedPref.getInstance(context).putBoolean("FERRIS_WHEEL", isVoiceBan);
        });
        if (isVoiceBan) {
            vb.ivMusic.setImageResource(R.drawable.icon_ferris_music_ban);
        } else {
            vb.ivMusic.setImageResource(R.drawable.icon_ferris_music);
        }
        vb.ivBack.setOnClickListener(v -> finish());
        vb.viewShadow.setBackground(GradientDrawables.solidOval(Color.parseColor("#80000000")));
        vb.ivHeadMy.setBackground(GradientDrawables.horizontalStrokedRect(dipToPixel(8), Color.parseColor("#060F00"), dipToPixel(2)));
        vb.tvHistory.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(6), Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), dipToPixel(1)));
        vb.llGameRank.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(6), Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), dipToPixel(1)));
        vb.llResult.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(6), Color.parseColor("#9BD59A"),
                Color.parseColor("#060F00"), dipToPixel(1)));
        ILFactory.getLoader()
                .loadCorner(SessionManager.getInstance().getUserInfo().avatar, vb.ivHeadMy, dipToPixel(8));
        vb.tvNameMy.setText(SessionManager.getInstance().getUserInfo().nickname);

        vb.llBalanceMy.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(100), Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), dipToPixel(1)));
        vb.llProfit.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(100), Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), dipToPixel(1)));

        int statusBarHeight = AppUtils.getStatusBarHeight(context);
        vb.llTop.setPadding(0, statusBarHeight, 0, 0);

        // The game area and top bar are scaled from a 375 by 595 dp design to the screen width;
        // the top bar's height includes the status bar padding set just above.
        float baseWidth = dipToPixelFloat(375);
        float baseHeight = dipToPixelFloat(595);
        float designScreenWidth = dipToPixelFloat(375);

        applyScaleToView(vb.flGameView, baseWidth, baseHeight, designScreenWidth);

        applyScaleToView(vb.llTop, baseWidth, dipToPixelFloat(375) + statusBarHeight, designScreenWidth);

        ferrisViewList = new ArrayList<>();
        ferrisViewList.add(vb.ferrisView1);
        ferrisViewList.add(vb.ferrisView2);
        ferrisViewList.add(vb.ferrisView3);
        ferrisViewList.add(vb.ferrisView4);
        ferrisViewList.add(vb.ferrisView5);
        ferrisViewList.add(vb.ferrisView6);
        ferrisViewList.add(vb.ferrisView7);
        ferrisViewList.add(vb.ferrisView8);
        int size = ferrisViewList.size();
        // Each tile captures its own index so a tap sends tile number index + 1; for example,
        // tapping the third tile sends 3.
        for (int i = 0; i < size; i++) {
            int index = i;
            ferrisViewList.get(i).setOnClickListener(v -> {
                // A bet is sent only during selection and only when currentPos points inside
                // prices; for example, with prices of length 4 and currentPos 4 the tap is
                // ignored.
                if (canRet && prices != null && currentPos >= 0 && currentPos < prices.length) {
                    playEffect(com.chat.voice.R.raw.ferris_wheel_ret);
                    GameController.getInstance().sendJoin(index + 1, prices[currentPos]);
                    startRetAnim(v, currentPos, true);
                }
            });
        }

        vb.llBalanceMy.setOnClickListener(v -> CoinVipDialog.create(context));

        vb.ivSalad.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), dipToPixel(1)));
        vb.ivPizza.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#FFE9E4"),
                Color.parseColor("#060F00"), dipToPixel(1)));
        vb.ivSalad.setImageResource(R.drawable.icon_ferris_9);
        vb.ivPizza.setImageResource(R.drawable.icon_ferris_10);

        vb.tvHistory.setOnClickListener(v -> getHistory(true));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> getHistory(true));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getHistory(false));

        vb.llGameRank.setOnClickListener(v -> getP().loadRankData(20));

        // The game controller calls these four hooks with server state; onInit and onList both end
        // in updateRetData, so phase handling lives in one place.
        GameController.getInstance().setGameCallback(new GameController.GameCallback() {
            @Override
            public void onInit(GameInitBean data) {
                dataInit(data);
                dismissLoading();
            }

            @Override
            public void onAlter(GameAlterBean data) {
                // Alter updates may arrive after the binding is gone, so a missing binding or
                // payload returns early; the try block keeps one malformed update from crashing
                // the screen.
                if (vb == null || data == null) {
                    return;
                }
                try {
                    if (!TextUtils.isEmpty(data.balance)) {
                        vb.tvBalanceMy.setText(data.balance);
                    }
                    showHot(data.hot);
                    updateList(data.list);
                    // stake maps a tile number to a list of values; each key's chip burst starts
                    // 100 ms after the previous key, so keys 2 and 5 start at 0 ms and 100 ms.
                    if (data.stake != null && !data.stake.isEmpty()) {
                        int delay = 0;
                        Set<Integer> set = data.stake.keySet();
                        for (Integer key : set) {
                            Integer[] values = data.stake.get(key);
                            if (values != null) {
                                vb.llRets.postDelayed(() -> {
                                    showStakeAnims(values, key);
                                }, delay * 100L);
                                delay++;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }

            @Override
            public void onReward(GameRewardBean data) {
                // One result dialog is created lazily and reused; otime is forced to 3 before
                // showing, and data.fruit must be 1 to 10 to index resArr.
                if (data != null) {
                    if (resultDialog == null) {
                        resultDialog = new FerrisResultDialog(context);
                    }
                    data.otime = 3;
                    resultDialog.showResult(isVoiceBan, data, resArr[data.fruit - 1]);
                }
            }

            @Override
            public void onList(GameListBean data) {
                updateRetData(data);
            }
        });
        showLoading();
        playBgMusic();
    }

    /**
     * Applies the initial game state: rule text, price chips, the top ranked player and then the
     * shared round state via updateRetData. Returns early if the payload or binding is missing.
     */
    private void dataInit(GameInitBean data) {
        if (data == null || vb == null) {
            return;
        }
        // Each rule line is appended followed by a newline, so two lines give "a\nb\n"; the
        // question button then shows the rule panel and hides rank and record.
        if (data.rule != null && data.rule.txt != null) {
            vb.tvContent.setText("");
            for (String s : data.rule.txt) {
                vb.tvContent.append(s);
                vb.tvContent.append("\n");
            }
            vb.ivQuestion.setOnClickListener(v -> {
                vb.tvTitle.setText(data.rule.tle);
                vb.flOther.setVisibility(View.VISIBLE);
                vb.llRule.setVisibility(View.VISIBLE);
                vb.llRank.setVisibility(View.GONE);
                vb.llRecord.setVisibility(View.GONE);
            });
        }

        // Rebuilds the chip row from scratch so repeated init calls never duplicate chips; the
        // chip at data.index starts selected.
        if (data.prices != null) {
            currentPos = data.index;
            prices = data.prices;
            vb.llRets.removeAllViews();
            for (int i = 0; i < data.prices.length; i++) {
                View ret = ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.view_ferris_ret);
                View llItem = ret.findViewById(com.chat.voice.R.id.llFerrisPriceItem);
                TextView tvPrice = ret.findViewById(com.chat.voice.R.id.tvFerrisPrice);
                tvPrice.setText(String.valueOf(data.prices[i]));
                if (currentPos == i) {
                    llItem.setBackgroundResource(R.drawable.icon_ferris_ret_item_select);
                    tvPrice.setTextColor(Color.WHITE);
                } else {
                    tvPrice.setTextColor(Color.parseColor("#060F00"));
                    llItem.setBackgroundResource(R.drawable.icon_ferris_ret_item);
                }
                // Every chip but the last gets a 20 dp end margin, so the row has no trailing gap.
                if (i < data.prices.length - 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMarginEnd(dipToPixel(20));
                    ret.setLayoutParams(layoutParams);
                }
                int finalI = i;
                // Tapping a chip updates currentPos and restyles every child, so exactly one chip
                // shows the selected background and white text.
                ret.setOnClickListener(v -> {
                    playEffect(com.chat.voice.R.raw.ferris_wheel_ret);
                    int count = vb.llRets.getChildCount();
                    currentPos = finalI;
                    for (int i1 = 0; i1 < count; i1++) {
                        View view = vb.llRets.getChildAt(i1);
                        if (view != null) {
                            View llFerrisPriceItem = view.findViewById(com.chat.voice.R.id.llFerrisPriceItem);
                            TextView ferrisPrice = view.findViewById(com.chat.voice.R.id.tvFerrisPrice);
                            if (currentPos == i1) {
                                llFerrisPriceItem.setBackgroundResource(R.drawable.icon_ferris_ret_item_select);
                                ferrisPrice.setTextColor(Color.WHITE);
                            } else {
                                ferrisPrice.setTextColor(Color.parseColor("#060F00"));
                                llFerrisPriceItem.setBackgroundResource(R.drawable.icon_ferris_ret_item);
                            }
                        }
                    }
                });
                vb.llRets.addView(ret);
            }
        }

        // Only the first entry of top is shown, and only when it carries user info.
        if (data.top != null && !data.top.isEmpty()) {
            RankListBean rankListBean = data.top.get(0);
            if (rankListBean.userInfo != null) {
                ILFactory.getLoader().loadCorner(rankListBean.userInfo.avatar, vb.ivHead, dipToPixel(4));
                vb.tvName.setText(rankListBean.userInfo.nickname);
                vb.tvBalance.setText(rankListBean.value);
            }
        }

        updateRetData(data);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Refresh resets to page 1 and ends the refresh spinner right away; load-more advances the
     * page only while hasMore is true, otherwise the same page is asked for again.
     */
    private void getHistory(boolean isRefresh) {
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            page = 1;
        } else if (hasMore) {
            page++;
        }
        getP().loadRecords("gameRecord", page);
    }

    /**
     * Short sound effects respect the mute flag; background music goes through playBgMusic
     * instead.
     */
    private void playEffect(int id) {
        if (!isVoiceBan) {
            ChatServiceLocator.playSound(context, id);
        }
    }

    /**
     * Both finish and onDestroy call release, and the isRelease flag below makes the second call
     * do nothing.
     */
    @Override
    public void finish() {
        release();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

    /**
     * Set on the first release; startRetAnim also checks it so queued chip animations stop once
     * the screen is closing.
     */
    private boolean isRelease;

    /**
     * Cancels the countdown and spin, ends the finger loop by clearing its flag, leaves the game
     * and stops music, in that order, exactly once.
     */
    private void release() {
        if (!isRelease) {
            isRelease = true;
            if (downTimer != null) {
                downTimer.cancel();
            }
            isFingerAnimStart = false;
            if (animator != null) {
                animator.cancel();
            }
            GameController.getInstance().leaveGame();
            SoundManager.getInstance().stopMusic();
        }
    }

    private void playBgMusic() {
        if (!isVoiceBan) {
            SoundManager.getInstance().playMusic(context, com.chat.voice.R.raw.ferris_bg, true);
        }
    }

    /**
     * Applies round number, profit and balance when present, then acts on the phase. Hot marker,
     * tile results and the history strip are refreshed in either phase.
     */
    private void updateRetData(GameListBean data) {
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.round)) {
            vb.tvRound.setText(replacePlaceholder(getString(R.string.HU_APP_KEY_955), data.round));
        }
        if (!TextUtils.isEmpty(data.profit)) {
            vb.tvProfit.setText(data.profit);
        }
        if (!TextUtils.isEmpty(data.balance)) {
            vb.tvBalanceMy.setText(data.balance);
        }
        // Selection phase: chips from the last round are removed, and on the first update of the
        // round the shadow hides, the dog rocks for one second and every tile is reset.
        if (data.isSelectTime()) {
            vb.flAnim.removeAllViews();
            if (!isReset) {
                vb.viewShadow.setVisibility(View.GONE);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(vb.ivDog, View.ROTATION, 0, 20, 0, -20, 0, 20, 0);
                objectAnimator.setDuration(1000).start();
                isReset = true;
                for (FerrisView ferrisView : ferrisViewList) {
                    ferrisView.resetItem();
                }
            }
            // Enables betting and restarts the finger loop and the countdown from data.otime
            // seconds.
            canRet = true;
            isFingerAnimStart = true;
            startFingerAnim();
            vb.tvStatusHint.setText(getString(R.string.HU_APP_KEY_953));
            startTimer(data.otime);
        } else if (data.isRotating()) {
            canRet = false;
            isReset = false;
            isFingerAnimStart = false;
            if (currentFingerView != null) {
                currentFingerView.setFingerVisible(false);
            }
            startWheelRotating(data.fruit);
            vb.tvStatusHint.setText(getString(R.string.HU_APP_KEY_743));
            startTimer(data.otime);
        }
        showHot(data.hot);
        updateList(data.list);
        if (data.history != null && data.history.length > 0) {
            showRetResultHistory(data.history);
        }
    }

    /**
     * Moves the finger hint one tile per step in list order, wrapping by modulo: with fingerPos 9
     * and eight tiles it lands on index 1. It re-invokes itself through timer with a 1000 ms
     * argument and stops once isFingerAnimStart is false.
     */
    private void startFingerAnim() {
        if (isFingerAnimStart) {
            if (currentFingerView != null) {
                currentFingerView.setFingerVisible(false);
            }
            currentFingerView = ferrisViewList.get(fingerPos % ferrisViewList.size());
            currentFingerView.setFingerVisible(true);
            fingerPos++;
            timer(1000L, () -> {
                startFingerAnim();
            });
        }
    }

    /**
     * The first history array creates the adapter; later arrays replace its data. Position 0 is
     * tagged as the newest result.
     */
    private void showRetResultHistory(Integer[] history) {
        if (history == null) {
            return;
        }
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter(context, Arrays.asList(history));
            vb.rvResult.setAdapter(resultAdapter);
        } else {
            resultAdapter.setNewData(Arrays.asList(history));
        }
    }

    private Random random;

    /**
     * One Random is created on first use and reused for all chip jitter.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Animates a chip from the players icon to tile number fruit; fruit must be 1 to 8 to index
     * ferrisViewList.
     */
    private void showStakeAnim(Integer fruit, Integer[] values, int c) {
        startRetAnim(ferrisViewList.get(fruit - 1), values[c], false);
    }

    // Staggers up to 11 stake animations per item
    private void showStakeAnims(Integer[] values, Integer fruit) {
        // The c-th chip of a key starts c times 200 ms after that key's own delay, so chips 0, 1
        // and 2 start at 0, 200 and 400 ms; values past index 10 never animate.
        for (int c = 0; c < values.length; c++) {
            if (c <= 10) {
                int finalC = c;
                if (vb.llRets != null) {
                    vb.llRets.postDelayed(() -> {
                        showStakeAnim(fruit, values, finalC);
                    }, c * 200L);
                }
            }
        }
    }

    /**
     * Flies a small diamond from the source (a price chip for the player's own bet, the players
     * icon otherwise) to the target view, then fades it out. The view stays in flAnim until the
     * next selection phase clears that container.
     */
    private void startRetAnim(View view, int k, boolean isSelf) {
        if (isRelease) {
            return;
        }
        playEffect(com.chat.voice.R.raw.poker_click);
        ImageView iv = new ImageView(context);
        iv.setImageResource(R.drawable.icon_diamond_small);
        int dp20 = dipToPixel(20);

        // Random jitter keeps stacked chips apart: up to 20 dp extra downward travel and up to 20
        // dp left or right of the target.
        int marginStart = getRandom().nextInt(dp20);
        int[] start = new int[2];
        int[] end = new int[2];
        view.getLocationOnScreen(end);
        if (getRandom().nextInt(2) == 1) {
            end[0] += getRandom().nextInt(dp20);
        } else {
            end[0] -= getRandom().nextInt(dp20);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dp20, dp20);
        layoutParams.gravity = Gravity.BOTTOM;

        // For the player's own bet, k is the chip index in llRets; if prices is not loaded or k is
        // past the last chip, nothing is added.
        if (isSelf) {
            if (prices == null || k >= vb.llRets.getChildCount()) {
                return;
            }
            View retView = vb.llRets.getChildAt(k);
            retView.getLocationOnScreen(start);
            // Chips are placed by bottom gravity with fixed bottom margins of 160 dp for own bets
            // and 222 dp for others, then moved by translation.
            layoutParams.bottomMargin = dipToPixel(160) + retView.getHeight() / 4;
            layoutParams.setMarginStart(start[0] + retView.getWidth() / 2);
        } else {
            vb.ivPlayers.getLocationOnScreen(start);
            layoutParams.bottomMargin = dipToPixel(222) + vb.ivPlayers.getHeight() / 2;
            layoutParams.setMarginStart(start[0] + vb.ivPlayers.getWidth() / 2);
        }

        // Translation is the on-screen gap from source to target; for example, a source x of 100
        // and a target x of 340 give a 240 px move, plus the jitter.
        int x = end[0] - start[0];
        int y = end[1] - start[1] + marginStart;

        ObjectAnimator xAnimator;
        ObjectAnimator yAnimator;

        iv.setLayoutParams(layoutParams);
        vb.flAnim.addView(iv);
        // Own bets travel in 400 ms and others in 800 ms; the 600 ms fade starts right after the
        // move, so an own chip is gone by 1000 ms.
        int time = isSelf ? 400 : 800;
        xAnimator = ObjectAnimator.ofFloat(iv, View.TRANSLATION_X, 0, x).setDuration(time);
        xAnimator.start();
        yAnimator = ObjectAnimator.ofFloat(iv, View.TRANSLATION_Y, 0, y).setDuration(time);
        yAnimator.start();
        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(iv, View.ALPHA, 1, 0).setDuration(600);
        alphaAnimation.setStartDelay(time);
        alphaAnimation.start();
    }

    /**
     * Counts down time seconds with one tick per second; otime 10 runs 10000 ms and shows whole
     * seconds left. A value of zero or below returns without cancelling a timer already running.
     */
    private void startTimer(int time) {
        if (time <= 0) {
            return;
        }
        if (downTimer != null) {
            downTimer.cancel();
        }
        downTimer = new CountDownTimer(1000L * time, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (FerrisWheelActivity.this.vb != null) {
                    long seconds = millisUntilFinished / 1000L;
                    vb.tvFerrisTime.setText(String.valueOf(seconds));
                } else {
                    cancelTimer();
                }
            }

            // When the countdown ends betting closes, even if the rotating phase has not arrived
            // yet.
            @Override
            public void onFinish() {
                canRet = false;
            }
        };
        downTimer.start();
    }

    /**
     * Runs the spin as a falling integer counter whose value modulo the tile count picks the
     * shadowed tile. It lands on the tile for position, and fruits 9 and 10 also light a group of
     * four tiles.
     */
    private void startWheelRotating(int position) {
        for (FerrisView ferrisView : ferrisViewList) {
            ferrisView.setShadowVisible(false);
        }
        playEffect(com.chat.voice.R.raw.ferris_wheel_going);
        int size = ferrisViewList.size();
        // The start is twenty full laps past the last finger tile: with eight tiles and fingerPos
        // 13, start is 160 + 5 - 1 = 164, and a spin to fruit 3 counts 164 down to 2.
        int start = size * 20 + fingerPos % size - 1;
        // Fruit 9 stops on index 0 and fruit 10 on index 4; any other fruit stops on fruit minus
        // one.
        if (position == 9) {
            end = 0;
        } else if (position == 10) {
            end = 4;
        } else {
            end = position - 1;
        }
        vb.viewShadow.setVisibility(View.VISIBLE);
        // The count runs over 4600 ms; frames may skip integers, but the last frame reports end,
        // so the landing branch runs.
        animator = ValueAnimator.ofInt(start, end).setDuration(4600);
        animator.addUpdateListener(animation -> {
            int current = (int) animation.getAnimatedValue();
            if (currentRotateView != null) {
                currentRotateView.setShadowVisible(false);
            }
            currentRotateView = ferrisViewList.get(current % size);
            currentRotateView.setShadowVisible(true);
            // On landing the tile is highlighted and fingerPos is set to end so the next finger
            // loop and spin start from that tile.
            if (current == end) {
                currentRotateView.highlightItem();
                fingerPos = current;
                // Fruit 9 lights tiles at indexes 0 to 3 and fruit 10 lights indexes 4 to 7 after
                // landing.
                if (position == 9) {
                    for (int i = 0; i < 4; i++) {
                        ferrisViewList.get(i).updateShadowAndHighlight(true, true);
                    }
                } else if (position == 10) {
                    for (int i = 4; i < ferrisViewList.size(); i++) {
                        ferrisViewList.get(i).updateShadowAndHighlight(true, true);
                    }
                }
            }
        });
        animator.start();
    }

    /**
     * Only the first entry of hot is used: the tile whose number equals hot[0] shows the flame and
     * every other tile hides it.
     */
    private void showHot(int[] hot) {
        if (hot == null || hot.length <= 0) {
            return;
        }
        int size = ferrisViewList.size();
        for (int i = 0; i < size; i++) {
            FerrisView ferrisView = ferrisViewList.get(i);
            int pos = i + 1;
            if (hot[0] == pos) {
                ferrisView.showHotFlame();
            } else {
                ferrisView.hideHotFlame();
            }
        }
    }

    /**
     * Binds each result to its tile; entries with a fruit outside 1 to 8 are skipped.
     */
    private void updateList(List<GameListBean.GameRetBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        for (GameListBean.GameRetBean gameRetBean : list) {
            if (gameRetBean.fruit >= 1 && gameRetBean.fruit <= ferrisViewList.size()) {
                ferrisViewList.get(gameRetBean.fruit - 1).bindResult(gameRetBean, resArr[gameRetBean.fruit - 1]);
            }
        }
    }

    /**
     * Called with the presenter's rank list; switches the overlay to the rank panel and creates or
     * refills the adapter.
     */
    public void rankData(List<RankListBean> rankList) {
        vb.tvTitle.setText(getString(R.string.HU_APP_KEY_1055));
        vb.flOther.setVisibility(View.VISIBLE);

        vb.llRank.setVisibility(View.VISIBLE);
        vb.llRecord.setVisibility(View.GONE);
        vb.llRule.setVisibility(View.GONE);
        if (rankAdapter == null) {
            rankAdapter = new RankAdapter2(context, rankList);
            vb.rvRank.setAdapter(rankAdapter);
        } else {
            rankAdapter.setNewData(rankList);
        }
    }

    /**
     * Called with a page of records; shows the record panel and stores hasMore so getHistory knows
     * whether to advance the page.
     */
    public void recordData(boolean isRefresh, boolean hasMore, List<ListBean> list) {
        vb.tvTitle.setText(getString(R.string.HU_APP_KEY_1042));
        vb.flOther.setVisibility(View.VISIBLE);

        vb.llRank.setVisibility(View.GONE);
        vb.llRecord.setVisibility(View.VISIBLE);
        vb.llRule.setVisibility(View.GONE);

        this.hasMore = hasMore;
        // The first page creates the adapter whatever isRefresh is; after that a refresh replaces
        // the data and a load-more appends.
        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(context, list);
            vb.rvRecord.setAdapter(recordAdapter);
        } else if (isRefresh) {
            recordAdapter.setNewData(list);
        } else {
            recordAdapter.addData(list);
        }

        // Without more data the footer switches to its no-more state, so further load-more
        // gestures stop.
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Binds one ranking row; the list position gives the displayed rank, so position 0 shows rank
     * 1.
     */
    private static class RankAdapter2 extends BaseVbAdapter<ItemFerrisRankBinding, RankListBean> {

        public RankAdapter2(Context context, @Nullable List<RankListBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_rank, data);
        }

        @Override
        protected void convert(ItemFerrisRankBinding vb, RankListBean data, int position) {
            // The medal view is made visible first because rows are reused; the switch then hides
            // it again for rank 4 and lower.
            vb.ivRank.setVisibility(View.VISIBLE);
            if (data.userInfo != null) {
                ILFactory.getLoader().loadCorner(data.userInfo.avatar, vb.ivHead, dipToPixel(6));
                vb.tvRankName.setText(data.userInfo.nickname);
                vb.tvRankValue.setText(data.value);
            }
            vb.ivHead.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(6),
                    Color.TRANSPARENT, Color.parseColor("#060F00"), dipToPixel(1)));
            vb.tvRank.setText(String.valueOf(position + 1));
            switch (position) {
                case 0:
                    vb.ivRank.setImageResource(R.drawable.icon_supper_777_rank_1);
                    break;
                case 1:
                    vb.ivRank.setImageResource(R.drawable.icon_supper_777_rank_2);
                    break;
                case 2:
                    vb.ivRank.setImageResource(R.drawable.icon_supper_777_rank_3);
                    break;
                default:
                    vb.ivRank.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Shows past results as icons, newest first, with only the first row tagged as new.
     */
    private static class ResultAdapter extends BaseVbAdapter<ItemWheelRetResultBinding, Integer> {

        public ResultAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_ferris_ret_result, data);
        }

        @Override
        protected void convert(ItemWheelRetResultBinding vb, Integer data, int position) {
            if (position == 0) {
                vb.tvNewTag.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F7C226"), dipToPixel(10)));
                vb.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                vb.tvNewTag.setVisibility(View.GONE);
            }
            vb.ivItemResult.setBackground(GradientDrawables.solidStrokedRect(dipToPixel(6), Color.parseColor("#FFE9E4"),
                    Color.parseColor("#060F00"), dipToPixel(1)));
            // Only the upper bound is checked here, so data must be 1 or more for resArr[data - 1]
            // to be valid.
            if (data <= resArr.length) {
                vb.ivItemResult.setImageResource(resArr[data - 1]);
            }
        }
    }

    /**
     * Binds one round record: round label, time, reward, result icon and a row for each of the
     * player's own bets.
     */
    private static class RecordAdapter extends BaseVbAdapter<ItemFerrisRecordBinding, ListBean> {

        public RecordAdapter(Context context, @Nullable List<ListBean> data) {
            super(context, com.chat.voice.R.layout.item_ferris_record, data);
        }

        @Override
        protected void convert(ItemFerrisRecordBinding vb, ListBean data, int position) {
            vb.tvRecordRound.setText(replacePlaceholder(mContext.getString(R.string.HU_APP_KEY_960), data.round));
            // The record time is in seconds and is scaled to milliseconds for formatting; for
            // example, 1000 becomes 1000000 ms.
            vb.tvRecordTime.setText(formatDateTime(data.time * 1000L));
            vb.tvRecordValue.setText(String.valueOf(data.reward));
            if (data.fruit > 0 && data.fruit <= resArr.length) {
                vb.ivRecordResult.setImageResource(resArr[data.fruit - 1]);
            }
            // The bet rows are rebuilt on every bind so a reused row never keeps the previous
            // record's bets.
            vb.llRecordMyRets.removeAllViews();
            if (data.mine != null) {
                int pad = dipToPixel(6);
                for (NetFruitRecordBean.RetRecordBean ret : data.mine) {
                    LinearLayout retView = new LinearLayout(mContext);
                    retView.setLayoutParams(new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    retView.setGravity(Gravity.CENTER);

                    ImageView ivItemResult = new ImageView(mContext);
                    ivItemResult.setPadding(pad, pad, pad, pad);
                    ivItemResult.setLayoutParams(new LinearLayout.LayoutParams(dipToPixel(36), dipToPixel(36)));
                    if (ret.fruit > 0 && ret.fruit <= resArr.length) {
                        ivItemResult.setImageResource(resArr[ret.fruit - 1]);
                    }
                    retView.addView(ivItemResult);

                    ImageView ivDiamond = new ImageView(mContext);
                    ivDiamond.setImageResource(R.drawable.icon_diamond);
                    retView.addView(ivDiamond);

                    TextView tvResult = new TextView(mContext);
                    tvResult.setPadding(dipToPixel(4), 0, 0, 0);
                    tvResult.setText(ret.value);
                    tvResult.setTextColor(Color.WHITE);
                    tvResult.setTextSize(12);
                    retView.addView(tvResult);

                    vb.llRecordMyRets.addView(retView);
                }
            }
        }
    }
}
