/*
 * Runs a bottom-styled dialog for a wheel betting game. Players pick a chip price, tap cells on an
 * eight-cell ring to stake, watch a countdown, and then see a light spin to the winning cell.
 * State arrives from bindInit and from GameController callbacks, and bindGameInfo is the shared
 * path: it redraws the ring, history, round, profit and balance, then switches on the phase
 * (select time, rotating or rewarding). Taps go out through GameController.sendJoin, while stake
 * pushes in onAlter fly chips from the players icon. bindInit must run first, because it sets
 * prices, iconDir and the stake limit and then shows the dialog. Rank, record and rule views share
 * one panel whose list is fed through ApiClient.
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
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogGuessAnimalBinding;
import com.chat.voice.databinding.ItemGuessAnimalHistoryBinding;
import com.chat.voice.databinding.ItemGuessAnimalRankBinding;
import com.chat.voice.databinding.ItemGuessAnimalRecordBinding;
import com.chat.voice.databinding.ItemGuessAnimalResultBinding;
import com.chat.voice.ui.activity.FreeCoinWalletActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.chat.voice.ui.view.GuessAnimalWheelView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.api.ApiClient;
import app.chat.im.ImSocketManager;
import app.config.CdnUrls;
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

public class GuessAnimalDialog extends BaseVbDialog<DialogGuessAnimalBinding, String> {

    /**
     * Ring cells in the order wheel1 to wheel8. This order is the index space for spin,
     * onSpinUpdate and moveFinger, which each take an index modulo its size.
     */
    private List<GuessAnimalWheelView> wheelViews;
    /**
     * lightWheel is the cell lit by the spin animation and fingerWheel the cell showing the
     * finger. Each is switched off before the next one is switched on, so at most one of each is
     * shown.
     */
    private GuessAnimalWheelView lightWheel, fingerWheel;
    /**
     * Maps a fruit id from the server to its ring cell, filled in bindWheel. onAlter and the stake
     * animations look cells up here. Entries are overwritten per fruit and never removed.
     */
    private Map<Integer, GuessAnimalWheelView> wheelViewMap;

    /**
     * At most one timer is kept: startCountdown cancels the previous one, and release cancels the
     * current one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set by spin from recordList when the winning fruit's entry is flagged big one or big two.
     * onSpinUpdate reads them on landing to light the matching group.
     */
    private boolean bigOneWin, bigTwoWin;

    private boolean selectingTime; // 是否在选择时间
    private int fingerIndex; // finger索引

    /**
     * Default limit on staked cells, replaced by initBean.maximum in bindInit. onWheelItemClick
     * compares countStakes() against it.
     */
    private int maxStake = 6;

    /**
     * Set only by release. Once true, flyCoin returns at once, so no more chips are added to
     * flAnim.
     */
    private boolean stopped;

    private int targetIndex; // 目标索引
    private RecordAdapter recordAdapter;
    /**
     * Ten images indexed by one digit, 0 to 9. startCountdown shows the tens and ones digits of
     * the seconds left with them.
     */
    private int[] animalIcons;

    /**
     * Mirrors the saved preference. playSound and playMusic return early while it is true.
     */
    private boolean voiceOff;
    /**
     * Cells whose entry reports isOwnBigOne or isOwnBigTwo. They are rebuilt on each bindWheel and
     * lit together when a big win lands.
     */
    private List<GuessAnimalWheelView> bigOneViews;
    private List<GuessAnimalWheelView> bigTwoViews;
    private ResultAdapter resultAdapter;

    private Random random;
    /**
     * Asset folder used for icon URLs and by SoundManager. bindInit replaces it, falling back to
     * this value when the server sends none.
     */
    private String iconDir = "guessAnimals";

    /**
     * True only in the select-time phase: set at the end of bindGameInfo and cleared when the
     * countdown finishes. Wheel taps are ignored while it is false.
     */
    private boolean canStake;
    /**
     * Fruit ids of the cells that already hold a stake, joined with no separator. Each countStakes
     * call rebuilds it.
     */
    private String retFruits;
    /**
     * Chip prices from bindInit. Index i matches button i in llRet and chip image i in flyCoin.
     */
    private int[] prices;
    /**
     * Index into prices of the highlighted button. It keeps its old value if renderPrices gets a
     * current index outside the array.
     */
    private int selectedIndex;

    /**
     * Page of the record list last requested. It is reset to 1 on refresh and incremented before
     * each load-more request.
     */
    private int pageIndex;
    private boolean hasMore = true;

    /**
     * Last non-empty list passed to bindWheel. spin searches it for the big-win flags of the
     * winning fruit.
     */
    private List<GameListBean.GameRetBean> recordList;
    /**
     * Last balance parsed from the server. onWheelItemClick animates a chip only while it is above
     * zero, and a string that fails to parse leaves the previous value.
     */
    private long balance;

    private boolean freeMode;//是否是体验模式

    /**
     * Touching outside can't cancel the dialog, and initViews consumes the back key. It therefore
     * closes only through the close button or a game menu choice.
     */
    public GuessAnimalDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Silences sound, stops chip animation and cancels the countdown. The mute set here is not
     * written to SharedPref, so a new dialog reads the saved choice again. Posted callbacks still
     * run, but flyCoin returns early.
     */
    public void release() {
        voiceOff = true;
        stopped = true;
        if (countDownTimer != null) countDownTimer.cancel();
        SoundManager.getInstance().stop();
    }

    /**
     * Builds styling, listeners and the cell list, then registers the GameController callback.
     * wheelViews and resultAdapter must exist before any push arrives, because onAlter and onList
     * read them.
     */
    @Override
    protected void initViews() {
        binding.clRankRecord.setVisibility(View.GONE);
        AppUtils.applyScaleToView(binding.clItem, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixel(650), AppUtils.dipToPixelFloat(375));

        animalIcons = new int[]{
                R.drawable.animal_0, R.drawable.animal_1,
                R.drawable.animal_2, R.drawable.animal_3,
                R.drawable.animal_4, R.drawable.animal_5,
                R.drawable.animal_6, R.drawable.animal_7,
                R.drawable.animal_8, R.drawable.animal_9
        };

        binding.rvHistory.setBackground(GradientDrawables.hexSolidStroked(10, "#2A201E", "#F86F5C", 1));
        binding.tvWheelStatus.setBackground(GradientDrawables.hexSolid("#b2390404", 7));
        binding.tvWheelRound.setBackground(GradientDrawables.hexSolid("#cc4A0003", 6));
        binding.tvWheelBalance.setBackground(GradientDrawables.hexSolidStroked(6, "#4F0003", "#F6F0AE", 1));
        binding.tvProfitBg.setBackground(GradientDrawables.hexSolidStroked(6, "#4F0003", "#F6F0AE", 1));

        // Mute state is saved under the key guessAnimals, and the icon is set to match before any
        // sound plays.
        voiceOff = SharedPref.getInstance(activity).getBoolean("guessAnimals", false);
        binding.ivWheelVoice.setOnClickListener(this::onVoiceClick);
        if (voiceOff) {
            binding.ivWheelVoice.setImageResource(R.drawable.animal_voice_close);
        } else {
            binding.ivWheelVoice.setImageResource(R.drawable.animal_voice_open);
        }

        // The game menu adapter is given the current game id. Choosing any entry just closes this
        // dialog.
        GameListAdapter adapter = new GameListAdapter(activity, ImSocketManager.getInstance().getGameId());
        adapter.setListener(roomMenuBean -> {
            onGameMenuClick(roomMenuBean);
        });
        binding.rvGameList.setAdapter(adapter);
        binding.viewGameLine.setBackground(GradientDrawables.plainVerticalGradient(new int[]{
                Color.parseColor("#FFB343"), Color.parseColor("#FFE0A2"), Color.parseColor("#FF7600")
        }));

        // Returning true for the back key swallows it, so back never closes the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> isBackKey(dialog, keyCode, event));

        binding.viewWheel9Black.setBackground(GradientDrawables.hexSolid("#80000000", 10));
        binding.viewWheel10Black.setBackground(GradientDrawables.hexSolid("#80000000", 10));

        binding.ivWheelClose.setOnClickListener(this::onCloseClick);

        binding.ivWheelCup.setOnClickListener(this::onRankClick);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.ivWheelRecord.setOnClickListener(this::onRecordClick);
        binding.ivRankClose.setOnClickListener(this::hideRank);

        // The order of these adds fixes the ring order. wheelViewMap stays empty until bindWheel
        // fills it.
        wheelViews = new ArrayList<>();
        wheelViewMap = new HashMap<>();
        wheelViews.add(binding.wheel1);
        wheelViews.add(binding.wheel2);
        wheelViews.add(binding.wheel3);
        wheelViews.add(binding.wheel4);
        wheelViews.add(binding.wheel5);
        wheelViews.add(binding.wheel6);
        wheelViews.add(binding.wheel7);
        wheelViews.add(binding.wheel8);

        resultAdapter = new ResultAdapter(activity);
        binding.rvHistory.setAdapter(resultAdapter);

        // Server pushes arrive here: onAlter for live updates, onReward for a round result and
        // onList for a full state. onInit does nothing, because the first state comes through
        // bindInit.
        GameController.getInstance().setGameCallback(new GameController.GameCallback() {
            @Override
            public void onInit(GameInitBean bean) {
            }

            @Override
            public void onAlter(GameAlterBean bean) {
                // If parsing fails, the label still shows the raw string while balance keeps its
                // old value.
                if (!TextUtils.isEmpty(bean.balance)) {
                    try {
                        balance = Long.parseLong(bean.balance);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }

                    binding.tvWheelBalance.setText(bean.balance);
                }

                // Only cells already mapped by fruit are updated; entries for fruits with no cell
                // are skipped.
                if (bean.list != null && !bean.list.isEmpty()) {
                    for (GameListBean.GameRetBean retBean : bean.list) {
                        GuessAnimalWheelView wheelView = wheelViewMap.get(retBean.fruit);
                        if (wheelView != null) {
                            wheelView.setData(retBean, iconDir);
                        }
                    }
                }

                // When hot ids arrive, every cell is reset, so cells not in the array lose their
                // hot badge. A missing or empty array leaves the badges as they were.
                if (bean.hot != null && bean.hot.length > 0) {
                    boolean isHot;
                    for (GuessAnimalWheelView wheelView : wheelViews) {
                        isHot = false;
                        for (int hotFruit : bean.hot) {
                            if (wheelView.getFruit() == hotFruit) {
                                isHot = true;
                                break;
                            }
                        }

                        wheelView.showHot(isHot);
                    }
                }

                // Each fruit key starts 100 ms after the previous one, so three keys start at 0,
                // 100 and 200 ms. The index advances only for non-null values, so skipped keys add
                // no delay.
                if (bean.stake != null && !bean.stake.isEmpty()) {
                    int index = 0;
                    for (Integer key : bean.stake.keySet()) {
                        Integer[] values = bean.stake.get(key);
                        if (values != null) {
                            binding.llRet.postDelayed(() -> flyStakeCoins(values, key), index * 100L);
                            index++;
                        }
                    }
                }
            }

            @Override
            public void onReward(GameRewardBean bean) {
              // Opens a new result dialog for each reward push, passing the current mute state and
              // icon folder.
              new GuessAnimalResultDialog(activity).showResult(voiceOff,bean,iconDir);
            }

            @Override
            public void onList(GameListBean bean) {
                if (bean != null) {
                    bindGameInfo(bean);
                }
            }

            // Flies at most 11 chips per fruit (indices 0 to 10), 200 ms apart. A key with 30
            // entries therefore animates 11 chips over 2 seconds.
            private void flyStakeCoins(Integer[] values, Integer key) {
                for (int i = 0; i < values.length; i++) {
                    if (i > 10) break;
                    int index = i;
                    binding.llRet.postDelayed(() -> flyStakeCoin(key, values, index), i * 200L);
                }
            }

            private void flyStakeCoin(Integer key, Integer[] values, int index) {
                // values[index] is passed as the chip type, which picks one of the four chip
                // images in flyCoin. Stakes from others use the slower, players-icon path.
                flyCoin(wheelViewMap.get(key), values[index], false);
            }
        });
    }

    /**
     * Consumes only the back key; every other key falls through to default handling.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    private void onGameMenuClick(RoomMenuBean roomMenuBean) {
        dismissDialog();
    }

    /**
     * Toggles mute, then either stops playback or restarts the background loop (which also locks
     * the close button for 2 s). The new choice is saved.
     */
    private void onVoiceClick(View v) {
        voiceOff = !voiceOff;
        if (voiceOff) {
            SoundManager.getInstance().stop();
            binding.ivWheelVoice.setImageResource(R.drawable.animal_voice_close);
        } else {
            playBgm();
            binding.ivWheelVoice.setImageResource(R.drawable.animal_voice_open);
        }
        SharedPref.getInstance(activity).putBoolean("guessAnimals", voiceOff);
    }

    public void bindInit(GameInitBean initBean, boolean isFreeCoin) {
        // The free-coin flag is stored as freeMode before the null check. renderPrices reads it for
        // the coin icon, so it must be set before prices are drawn. It also switches the balance
        // click between the wallet screen and the recharge dialog.
        this.freeMode = isFreeCoin;
        // Without data nothing is drawn and the dialog is not shown; only freeMode has changed.
        if (initBean == null) return;
        if (isFreeCoin) {
            binding.tvWheelBalance.setOnClickListener(this::openWallet);
            binding.tvWheelBalance.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_green, 0, 0, 0);
            binding.tvProfit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_coin_green, 0, 0, 0);
        } else {
            binding.tvWheelBalance.setOnClickListener(this::openRecharge);
        }
        if (TextUtils.isEmpty(initBean.iconDir)) {
            this.iconDir = "guessAnimals";
        } else {
            this.iconDir = initBean.iconDir;
        }
        // ResultAdapter needs the folder before bindGameInfo fills it with history.
        resultAdapter.setIconDir(iconDir);

        // The server maximum replaces the default limit of 6 staked cells.
        maxStake = initBean.maximum;

        bindGameInfo(initBean);

        // Rule lines are joined with a newline after each, the last included. tvRule is cleared
        // first so a second bindInit doesn't double the text.
        if (initBean.rule != null && initBean.rule.txt != null) {
            binding.tvRule.setText("");
            for (String txt : initBean.rule.txt) {
                binding.tvRule.append(txt);
                binding.tvRule.append("\n");
            }
        }
        // The listener captures this initBean, so the rule panel shows the title from the latest
        // bindInit.
        binding.ivWheelQuestion.setOnClickListener(v -> {
            showRule(initBean, v);
        });

        // Price buttons are drawn here, after freeMode and prices are known. initBean.index marks
        // the preselected button.
        renderPrices(initBean.prices, initBean.index);

        // show() runs before playBgm, which disables the close button for 2 s.
        show();

        playBgm();

        // If the dialog opens in the rewarding phase with time left, the result is shown at once,
        // built from the init data's fruit, time and round.
        if (initBean.isRewarding() && initBean.otime > 0) {
            new GuessAnimalResultDialog(activity).showResult(voiceOff, new GameRewardBean(initBean.fruit, initBean.otime, initBean.round), iconDir);
        }
    }

    /**
     * Reuses the rank and record panel. The list is hidden with INVISIBLE so it keeps its space,
     * and the rule text shows under the rule title. Nothing happens when no rule was sent.
     */
    private void showRule(GameInitBean initBean, View v) {
        if (initBean.rule != null) {
            binding.clRankRecord.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.INVISIBLE);

            binding.tvRule.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(initBean.rule.tle);
        }
    }

    private void openRecharge(View v) {
        CoinVipDialog.create(activity);
    }

    private void openWallet(View v) {
        Router.newIntent(activity).to(FreeCoinWalletActivity.class).launch();
    }

    /**
     * Shared path for init and onList: data first, then phase. Order matters: bindWheel stores
     * recordList before the rotating branch calls spin, which reads it.
     */
    private void bindGameInfo(GameListBean bean) {
        if (bean == null) return;

        // 绑定轮盘
        bindWheel(bean.list, bean.hot);

        // 绑定历史记录
        setHistory(bean.history);

        // 绑定其他数据，如局数，余额等
        if (!TextUtils.isEmpty(bean.round)) {
            binding.tvWheelRound.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_955), bean.round));
        }

        if (!TextUtils.isEmpty(bean.profit)) {
            binding.tvProfit.setText(bean.profit);
        }

        if (!TextUtils.isEmpty(bean.balance)) {
            try {
                balance = Long.parseLong(bean.balance);
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            binding.tvWheelBalance.setText(bean.balance);
        }

        // Select time clears old chips from flAnim and starts the one-second finger loop.
        // moveFinger keeps rescheduling itself while selectingTime stays true.
        if (bean.isSelectTime()) {
            binding.flAnim.removeAllViews();
            selectingTime = true;
            moveFinger();
            binding.tvWheelStatus.setText(activity.getString(R.string.HU_APP_KEY_953));
            startCountdown(bean.otime);
        } else if (bean.isRotating()) {
            // 界面转圈
            binding.tvWheelStatus.setText(activity.getString(R.string.HU_APP_KEY_743));
            // Rotating restarts the countdown and turns off the finger. Clearing selectingTime
            // ends the finger loop on its next tick, and the spin lands on bean.fruit.
            startCountdown(bean.otime);
            selectingTime = false;
            if (fingerWheel != null) {
                fingerWheel.showFinger(false);
            }
            spin(bean.fruit);
        } else if (bean.isRewarding()) {
            // 结算中
            binding.tvWheelStatus.setText("");
            // Rewarding clears the status text and only runs the countdown; the result itself
            // comes through onReward.
            startCountdown(bean.otime);
        }

        // Set after the branches, this is true only in select time, so every other phase blocks
        // taps.
        canStake = bean.isSelectTime();
    }

    /**
     * Rebuilds every price button from scratch. Buttons 0 to 3 get their own backgrounds; later
     * ones get none. The selected button is lifted by an 8 dp bottom margin and drawn opaque, the
     * rest at half alpha. On null it returns early, keeping the old buttons and prices.
     */
    private void renderPrices(int[] prices, int current) {
        if (prices == null) return;
        this.prices = prices;
        binding.llRet.removeAllViews();
        int iconSize = AppUtils.dipToPixel(40); // 图标尺寸
        int width = AppUtils.dipToPixel(74);
        int margin = AppUtils.dipToPixel(6); // 左右间距
        for (int i = 0; i < prices.length; i++) {
            LinearLayout ll = new LinearLayout(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    width,
                    iconSize
            );
            params.setMarginStart(margin);
            params.setMarginEnd(margin);
            if (i == current) {
                selectedIndex = i;
                params.bottomMargin = AppUtils.dipToPixel(8);
                ll.setAlpha(1);
            } else {
                ll.setAlpha(0.5f);
            }

            ll.setLayoutParams(params);

            switch (i) {
                case 0: {
                    ll.setBackgroundResource(R.drawable.animal_ret_money_1);
                    break;
                }
                case 1: {
                    ll.setBackgroundResource(R.drawable.animal_ret_money_2);
                    break;
                }
                case 2: {
                    ll.setBackgroundResource(R.drawable.animal_ret_money_3);
                    break;
                }
                case 3: {
                    ll.setBackgroundResource(R.drawable.animal_ret_money_4);
                    break;
                }
                default: {
                    break;
                }
            }
            ll.setGravity(Gravity.CENTER);

            final int index = i;
            TextView tv = new TextView(activity);
            tv.setTextColor(Color.parseColor("#FEF4B0"));
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER);
            // The coin or diamond icon depends on freeMode, which bindInit sets before this runs.
            Drawable drawable=ContextCompat.getDrawable(activity,freeMode ? R.drawable.icon_coin_green:R.drawable.icon_diamond_small);
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ll.addView(tv);
            tv.setCompoundDrawablePadding(AppUtils.dipToPixel(2));
            ll.setOnClickListener(v -> {
                selectPrice(index, v);
            });
            tv.setText(AppUtils.formatFileSize(prices[i]));

            binding.llRet.addView(ll);
        }

    }

    /**
     * Moves the highlight to position: that child gets full alpha and an 8 dp lift, and every
     * other child gets half alpha and no margin. Children without LinearLayout params are skipped.
     */
    private void selectPrice(int position, View v) {
        int count = binding.llRet.getChildCount();

        LinearLayout.LayoutParams params;
        for (int i = 0; i < count; i++) {
            View child = binding.llRet.getChildAt(i);
            if (child == null) continue;
            if (!(child.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
                continue;
            }
            params = (LinearLayout.LayoutParams) child.getLayoutParams();
            if (position == i) {
                selectedIndex = i;
                params.bottomMargin = AppUtils.dipToPixel(8);
                child.setAlpha(1);
            } else {
                child.setAlpha(0.5f);
                params.bottomMargin = 0;
            }
            child.setLayoutParams(params);
        }
    }

    /**
     * Closes the shared panel whether it shows rank, records or rules. It also hides the rule text
     * so a later list view opens without it.
     */
    private void hideRank(View v) {
        binding.tvRule.setVisibility(View.GONE);
        binding.clRankRecord.setVisibility(View.GONE);
    }

    /**
     * Fetches page 1 of the leaderboard, using list type 22 in free mode and 20 otherwise,
     * filtered by the current game id as JSON. Refresh and load-more are turned off, so this view
     * never pages.
     */
    private void loadRank() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(false);
        ApiClient.getApiService()
                .getBoardList(freeMode ? 22 : 20, 1, 0, "{\"game\":\"" + ImSocketManager.getInstance().getGameId() + "\"}")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> result) {
                        // The panel becomes visible only after data arrives; a null result leaves
                        // it as it was.
                        if (result == null || result.data == null) return;

                        binding.clRankRecord.setVisibility(View.VISIBLE);
                        binding.refreshLayout.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_731));
                        binding.recycleView.removeAllViews();
                        // A new adapter is built for each load, replacing the record adapter on
                        // the shared list.
                        binding.recycleView.setAdapter(new RankAdapter2(activity, result.data.pageData));
                    }
                });
    }

    /**
     * Refresh resets to page 1. Load-more asks for the next page only while hasMore is true: after
     * pages 1 and 2 with hasMore true, the next call asks for page 3. The refresh spinner is
     * finished at once, before the response.
     */
    private void loadRecords(boolean refresh) {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableRefresh(true);
        if (refresh) {
            pageIndex = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) {
                return;
            }
            pageIndex++;
        }
        ApiClient.getApiService()
                .getAppPageList(
                        freeMode ? "freeGameRecord" : "gameRecord"
                        , "1", 0, pageIndex, "{\"game\":\"" + ImSocketManager.getInstance().getGameId() + "\"}")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ListBean>> result) {
                        if (result == null || result.data == null) return;
                        // hasMore from this response decides whether later load-more calls are
                        // sent and which footer state is shown.
                        hasMore = result.data.hasMore();

                        if (refresh) {
                            binding.clRankRecord.setVisibility(View.VISIBLE);
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_724));
                            // Refresh replaces the list and opens the panel; load-more appends
                            // without changing visibility.
                            recordAdapter.setNewData(result.data.pageData);
                        } else {
                            recordAdapter.addData(result.data.pageData);
                        }

                        if (hasMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void onRankClick(View v) {
        loadRank();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadRecords(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadRecords(false);
    }

    /**
     * The record adapter is created once and reused, keeping the iconDir it had at that moment. It
     * is set on the list before loadRecords so the response has a target.
     */
    private void onRecordClick(View v) {
        binding.recycleView.removeAllViews();

        if (recordAdapter == null) {
            recordAdapter = new RecordAdapter(activity, iconDir);
        }
        binding.recycleView.setAdapter(recordAdapter);

        loadRecords(true);
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * Ignored outside select time. The click sound plays even when no chip flies. The local
     * animation needs a positive balance and either fewer than maxStake staked cells or this fruit
     * already staked. For example, with maxStake 6 and six cells staked, tapping a seventh
     * animates nothing. The join request is still sent whenever the selected price exists.
     */
    private void onWheelItemClick(GameListBean.GameRetBean bean, GuessAnimalWheelView view, View v) {
        if (!canStake) {
            return;
        }
        playSound(com.chat.voice.R.raw.ferris_wheel_ret);
        // countStakes runs before retFruits is read, refreshing it. When balance is not positive
        // the check stops early and retFruits is left untouched.
        if (balance > 0 && (countStakes() < maxStake || retFruits.contains(String.valueOf(bean.fruit)))) {
            if (prices != null && selectedIndex < prices.length) {
                view.startRet(prices[selectedIndex]);
            }
            flyCoin(view, selectedIndex, true);
        }
        if (prices != null && selectedIndex < prices.length) {
            sendStake(bean.fruit, prices[selectedIndex]);
        }
    }

    /**
     * Counts the cells holding a stake and, as a side effect, rebuilds retFruits from their fruit
     * ids in ring order.
     */
    private int countStakes() {
        int num = 0;
        StringBuilder stringBuilder = new StringBuilder();
        for (GuessAnimalWheelView wheelView : wheelViews) {
            if (wheelView.isHasRet()) {
                num++;
                stringBuilder.append(wheelView.getFruit());
            }
        }
        retFruits = stringBuilder.toString();
        return num;
    }

    private void sendStake(int fruit, int price) {
        GameController.getInstance().sendJoin(fruit, price);
    }

    /**
     * Replaces any running timer and ticks each second, showing the whole seconds left as two
     * digit images. For example, 37,900 ms left gives 37, so tens 3 and ones 7. When it finishes,
     * staking closes.
     */
    private void startCountdown(int otime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(otime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                int timer = (int) (millisUntilFinished / 1000);
                int secondTens = timer / 10;
                int secondOnes = timer % 10;

                binding.ivTimer1.setImageResource(animalIcons[secondTens]);
                binding.ivTimer2.setImageResource(animalIcons[secondOnes]);
            }

            @Override
            public void onFinish() {
                canStake = false;
            }
        }.start();
    }

    /**
     * Turns all lights off, plays the spin sound, and animates an integer down from about 20 laps
     * to the winning index over 4.6 s. With 8 cells, fingerIndex 13 and fruit 3: origin is 8*20 +
     * 13%8 - 1 = 164 and the target is 2, so the light steps backward through 162 positions and
     * ends on cell 2. Fruit ids are taken as 1-based ring positions.
     */
    private void spin(int fruit) {
        for (GuessAnimalWheelView wheelView : wheelViews) {
            wheelView.showLight(false);
        }
        playMusic("animal_rotate.mp3", false);
        final int size = wheelViews.size();
        // 起点为当前位置加20圈，逐步递减到目标索引
        final int origin = size * 20 + fingerIndex % size - 1;
        targetIndex = fruit - 1;
        bigTwoWin = false;
        bigOneWin = false;
        // 查询大倍率中奖信息
        for (int i = 0, len = recordList.size(); i < len; i++) {
            GameListBean.GameRetBean retBean = recordList.get(i);
            if (fruit == retBean.fruit) {
                if (retBean.isBigOne()) {
                    bigOneWin = true;
                    break;
                } else if (retBean.isBigTwo()) {
                    bigTwoWin = true;
                    targetIndex = 4;//大二固定跳转到4
                    break;
                }
            }
        }
        // ValueAnimator's last frame equals the end value, so onSpinUpdate sees targetIndex at the
        // end even when frames skip values on the way.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(origin, targetIndex).setDuration(4600);
        valueAnimator.addUpdateListener(animation -> {
            onSpinUpdate(size, animation);
        });
        valueAnimator.start();
    }

    /**
     * Each frame moves the single light to value mod size and alternates overlays 9 and 10 by
     * parity. On landing both overlays show; a big-one win then hides overlay 10 and lights every
     * big-one cell, and a big-two win hides overlay 9 and lights every big-two cell. fingerIndex
     * takes the landing value, so the next finger loop starts there.
     */
    private void onSpinUpdate(int size, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        if (lightWheel != null) {
            lightWheel.showLight(false);
        }
        lightWheel = wheelViews.get(value % size);
        lightWheel.showLight(true);
        if (value % 2 == 0) {
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.GONE);
        } else {
            binding.viewWheel9Black.setVisibility(View.GONE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
        }
        if (value == targetIndex) {
            fingerIndex = value;
            binding.viewWheel9Black.setVisibility(View.VISIBLE);
            binding.viewWheel10Black.setVisibility(View.VISIBLE);
            if (bigOneWin) {
                binding.viewWheel10Black.setVisibility(View.GONE);
                for (GuessAnimalWheelView wheelView : bigOneViews) {
                    wheelView.showLight(true);
                }
            } else if (bigTwoWin) {
                binding.viewWheel9Black.setVisibility(View.GONE);
                for (GuessAnimalWheelView wheelView : bigTwoViews) {
                    wheelView.showLight(true);
                }
            }
        }
    }

    /**
     * Null keeps the current history; an array replaces it in its given order.
     */
    private void setHistory(Integer[] history) {
        if (history == null) return;
        resultAdapter.setNewData(Arrays.asList(history));
    }

    /**
     * Ignores a null or empty list, so the previous wheel stays. The first size-2 entries fill the
     * ring in order, capped at eight cells; entry size-1 goes to image 9 and entry size-2 to image
     * 10. For example, 10 entries fill all eight cells, while 7 entries fill five and leave three
     * cells with their old data.
     */
    private void bindWheel(List<GameListBean.GameRetBean> bets, int[] hot) {
        if (bets == null || bets.isEmpty()) return;

        recordList = bets;

        // The group lists are cleared each time so a cell changes group when the server changes
        // its flags.
        if (bigOneViews == null) {
            bigOneViews = new ArrayList<>();
        }
        bigOneViews.clear();

        if (bigTwoViews == null) {
            bigTwoViews = new ArrayList<>();
        }
        bigTwoViews.clear();

        final int size = recordList.size();
        for (int i = 0; i < size - 2; i++) {
            if (i < wheelViews.size()) {
                GameListBean.GameRetBean retBean = recordList.get(i);

                GuessAnimalWheelView wheelView = createWheelView(hot, i, retBean);

                wheelViewMap.put(retBean.fruit, wheelView);

                if (retBean.isOwnBigOne()) {
                    bigOneViews.add(wheelView);
                } else if (retBean.isOwnBigTwo()) {
                    bigTwoViews.add(wheelView);
                }
            } else {
                break;
            }
        }

        // 最后两项显示在第9、10格
        if (size > 1) {
            ILFactory.getLoader().loadNet(binding.ivWheel9, CdnUrls.getIconUrl(recordList.get(size - 1).getName(), iconDir), ILoader.Options.defaultCenterOptions());
            ILFactory.getLoader().loadNet(binding.ivWheel10, CdnUrls.getIconUrl(recordList.get(size - 2).getName(), iconDir), ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * Reuses the existing cell at index i rather than making one. It binds the data, sets the hot
     * badge (off when hot is null or empty) and rebinds the click listener to this entry.
     */
    @NonNull
    private GuessAnimalWheelView createWheelView(int[] hot, int i, GameListBean.GameRetBean retBean) {
        boolean isHot;
        GuessAnimalWheelView wheelView = wheelViews.get(i);

        wheelView.setData(retBean, iconDir);

        if (hot == null || hot.length <= 0) {
            wheelView.showHot(false);
        } else {
            isHot = false;
            for (int hotFruit : hot) {
                if (retBean.fruit == hotFruit) {
                    isHot = true;
                    break;
                }
            }

            wheelView.showHot(isHot);
        }

        wheelView.setOnClickListener(v -> {
            onWheelItemClick(retBean, wheelView, v);
        });
        return wheelView;
    }

    /**
     * Hides both overlays, moves the finger one cell forward and reschedules itself through llRet
     * every second while selectingTime is true. A call made while it is false only hides the
     * overlays. fingerIndex grows without bound and is always read modulo the cell count.
     */
    private void moveFinger() {
        binding.viewWheel9Black.setVisibility(View.GONE);
        binding.viewWheel10Black.setVisibility(View.GONE);
        if (selectingTime) {
            if (fingerWheel != null) {
                fingerWheel.showFinger(false);
            }
            fingerWheel = wheelViews.get(fingerIndex % wheelViews.size());

            fingerWheel.showFinger(true);
            fingerIndex = fingerIndex + 1;
            binding.llRet.postDelayed(() -> {
                moveFinger();
            }, 1000L);
        }
    }

    /**
     * The close button is locked for 2 s each time this runs. When muted the music is skipped, but
     * the lock still applies.
     */
    private void playBgm() {
        binding.ivWheelClose.setEnabled(false);
        binding.llRet.postDelayed(() -> enableCloseButton(), 2000);
        playMusic("animal_bg.mp3", true);
    }

    private void enableCloseButton() {
        binding.ivWheelClose.setEnabled(true);
    }

    /**
     * Short effects go through ChatServiceLocator; looping music goes through SoundManager with
     * iconDir as its folder. Both return early when muted.
     */
    private void playSound(int sound) {
        if (voiceOff) return;
        ChatServiceLocator.playSound(activity, sound);
    }

    private void playMusic(String sound, boolean loop) {
        if (voiceOff) return;
        SoundManager.getInstance().play(activity, sound, iconDir, loop);
    }

    /**
     * Flies one chip image into flAnim. type picks the chip picture 0–3 to match the price
     * buttons, and any other value leaves the image empty. The chip is laid out at the price
     * button (ownBet) or the players icon (stakes from others). Translation then carries it to target,
     * with a random horizontal jitter of up to half the chip width. Chips are never removed here;
     * flAnim is cleared when a new selection phase is bound.
     */
    private void flyCoin(View target, int type, boolean ownBet) {
        if (stopped) return;

        playSound(com.chat.voice.R.raw.poker_click);

        ImageView imageView = new ImageView(activity);
        switch (type) {
            case 0: {
                imageView.setImageResource(R.drawable.animal_ret_money_s_1);
                break;
            }
            case 1: {
                imageView.setImageResource(R.drawable.animal_ret_money_s_2);
                break;
            }
            case 2: {
                imageView.setImageResource(R.drawable.animal_ret_money_s_3);
                break;
            }
            case 3: {
                imageView.setImageResource(R.drawable.animal_ret_money_s_4);
                break;
            }
            default: {
                break;
            }
        }

        int width = AppUtils.dipToPixel(20);
        // margin is from 0 to width/2 - 1 px. It sets both the size of the horizontal jitter and
        // how far the chip ends above its target.
        int margin = getRandom().nextInt(width / 2);

        int[] targetXY = new int[2];
        target.getLocationOnScreen(targetXY);

        if (getRandom().nextInt(2) == 1) {
            targetXY[0] = targetXY[0] + margin;
        } else {
            targetXY[0] = targetXY[0] - margin;
        }

        int[] sourceXY = new int[2];
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
        params.gravity = Gravity.BOTTOM;

        if (ownBet) {
            // Own bets return before the view is added if prices are missing or type has no
            // button, but the click sound has already played.
            if (prices == null || type >= binding.llRet.getChildCount()) return;
            View priceView = binding.llRet.getChildAt(type);

            priceView.getLocationOnScreen(sourceXY);

            params.bottomMargin = AppUtils.dipToPixel(130);
            params.setMarginStart(sourceXY[0] + priceView.getWidth() / 4);

        } else {
            binding.ivPlayers.getLocationOnScreen(sourceXY);

            params.bottomMargin = AppUtils.dipToPixel(170);
            params.setMarginStart(sourceXY[0] + binding.ivPlayers.getWidth() / 4);
        }

        imageView.setLayoutParams(params);
        binding.flAnim.addView(imageView);
        // Both axes start at the laid-out spot. X ends 20 dp right of the jittered target and Y
        // ends margin above it; own bets take 400 ms and others 800 ms.
        ObjectAnimator x = ObjectAnimator.ofFloat(imageView, "translationX", 0, targetXY[0] - sourceXY[0] + AppUtils.dipToPixel(20));
        x.setDuration(ownBet ? 400 : 800).start();
        ObjectAnimator y = ObjectAnimator.ofFloat(imageView, "translationY", 0, targetXY[1] - sourceXY[1] - margin);
        y.setDuration(ownBet ? 400 : 800).start();

    }

    /**
     * Created on first use and then shared by every flyCoin call.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Rows for gameRecord or freeGameRecord entries: result icon, win amount or lose label, time,
     * round, and a nested list of the player's own stakes.
     */
    private static class RecordAdapter extends BaseVbAdapter<ItemGuessAnimalRecordBinding, ListBean> {
        private final String iconDir;

        public RecordAdapter(Context context, String iconDir) {
            super(context, com.chat.voice.R.layout.item_guess_animal_record);
            this.iconDir = iconDir;
        }

        @Override
        protected void convert(ItemGuessAnimalRecordBinding binding, ListBean retRecordBean, int position) {
            binding.tvWinDiamonds.setBackground(GradientDrawables.hexSolid("#551A21", 8));
            ILFactory.getLoader().loadNet(binding.ivResult, CdnUrls.getIconUrl(retRecordBean.fruit + ".png", iconDir), ILoader.Options.defaultCenterOptions());

            // A positive reward shows the amount; zero or less shows the lose label. The free game
            // id swaps the diamond for a 16 dp coin drawable.
            if (retRecordBean.reward > 0) {
                binding.tvLose.setVisibility(View.GONE);
                binding.tvWinDiamonds.setVisibility(View.VISIBLE);
                binding.ivWin.setVisibility(View.VISIBLE);
                binding.tvWinDiamonds.setText(String.valueOf(retRecordBean.reward));
                if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeGuessAnimals")) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_coin_green);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
                        binding.tvWinDiamonds.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                } else {
                    binding.tvWinDiamonds.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond_small, 0);
                }
            } else {
                binding.tvLose.setVisibility(View.VISIBLE);
                binding.ivWin.setVisibility(View.INVISIBLE);
                binding.tvWinDiamonds.setVisibility(View.INVISIBLE);
            }

            // time is in seconds; multiplying by 1000L gives milliseconds as a long, so large
            // values can't overflow int.
            binding.tvTime.setText(AppUtils.formatDateTime(retRecordBean.time * 1000L));
            binding.tvRound.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HU_APP_KEY_960), retRecordBean.round));

            // Builds a new nested adapter on each bind, fed by this record's mine list.
            binding.rvFruit.setAdapter(new HistoryAdapter(mContext, retRecordBean.mine, iconDir));
        }
    }

    /**
     * Strip of recent results: the first position gets the new tag, and each entry's fruit id
     * names its icon file. iconDir stays null until setIconDir, which bindInit calls.
     */
    private static class ResultAdapter extends BaseVbAdapter<ItemGuessAnimalResultBinding, Integer> {
        private String iconDir;

        public ResultAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_guess_animal_result);
        }

        @Override
        protected void convert(ItemGuessAnimalResultBinding binding, Integer item, int position) {
            if (position == 0) {
                binding.tvNewTag.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFD448"), AppUtils.dipToPixel(10)));
                binding.tvNewTag.setVisibility(View.VISIBLE);
            } else {
                binding.tvNewTag.setVisibility(View.GONE);
            }

            ILFactory.getLoader().loadNet(binding.ivItemResult, CdnUrls.getIconUrl(item + ".png", iconDir), ILoader.Options.defaultCenterOptions());
        }

        public void setIconDir(String iconDir) {
            this.iconDir = iconDir;
        }
    }

    /**
     * The top three positions get rank images; other positions clear the image and show
     * position+1, so position 3 shows 4.
     */
    private static class RankAdapter2 extends BaseVbAdapter<ItemGuessAnimalRankBinding, RankListBean> {

        public RankAdapter2(Context context, @Nullable List<RankListBean> data) {
            super(context, com.chat.voice.R.layout.item_guess_animal_rank, data);
        }

        @Override
        protected void convert(ItemGuessAnimalRankBinding binding, RankListBean item, int position) {
            binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FEF4B0"), 2));

            // Rank text is reset first because a recycled row may still hold an earlier number.
            binding.tvRank.setText("");
            // Avatar and name are left unchanged when userInfo is null.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
            }
            binding.tvValue.setText(item.value);
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeGuessAnimals")) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_coin_green);
                if (drawable != null) {
                    drawable.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
                    binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            } else {
                binding.tvValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond_small, 0);
            }

            switch (position) {
                case 0: {
                    binding.ivRank.setImageResource(R.drawable.animal_rank_1);
                    break;
                }
                case 1: {
                    binding.ivRank.setImageResource(R.drawable.animal_rank_2);
                    break;
                }
                case 2: {
                    binding.ivRank.setImageResource(R.drawable.animal_rank_3);
                    break;
                }
                default: {
                    binding.ivRank.setImageResource(0);
                    binding.tvRank.setText(String.valueOf(position + 1));
                    break;
                }
            }
        }
    }

    /**
     * One row per own stake in a record: the fruit icon and value, with a coin or diamond icon
     * chosen by game id.
     */
    private static class HistoryAdapter extends BaseVbAdapter<ItemGuessAnimalHistoryBinding, NetFruitRecordBean.RetRecordBean> {
        private final String iconDir;

        public HistoryAdapter(Context context, @Nullable List<NetFruitRecordBean.RetRecordBean> list, String iconDir) {
            super(context, com.chat.voice.R.layout.item_guess_animal_history, list);
            this.iconDir = iconDir;
        }

        @Override
        protected void convert(ItemGuessAnimalHistoryBinding binding, NetFruitRecordBean.RetRecordBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivFruitResultIcon, CdnUrls.getIconUrl(item.fruit + ".png", iconDir), ILoader.Options.defaultCenterOptions());

            binding.tvFruitValue.setText(item.value);
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeGuessAnimals")) {
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_coin_green);
                if (drawable != null) {
                    drawable.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
                    binding.tvFruitValue.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                }
            } else {
                binding.tvFruitValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_diamond_small, 0);
            }
        }
    }


}
