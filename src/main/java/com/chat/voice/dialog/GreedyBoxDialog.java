/*
 * Runs a box-betting game inside a bottom dialog. It shows a row of key prices and ten box views
 * (eight bettable boxes, then bird and chicken) and reacts to the GameController callbacks
 * registered in initViews. onList drives updateResult, which moves between a betting phase and a
 * rotation phase. In the betting phase a finger hint cycles and box taps send bets and fly keys.
 * In the rotation phase a six-second highlight sweep stops on the result box. onAlter refreshes
 * balance, multipliers, counts and hot markers, and flies other players' keys. onReward is parked
 * in pendingReward until the sweep lands (rewardReady), then showReward opens the result panel.
 * tickIndex is shared, so the finger loop and the sweep each start from where the other stopped.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseAdapter;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogGameGreedyBoxBinding;
import com.chat.voice.databinding.ItemGameCarHistoryBinding;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.adapter.GameListAdapter;
import com.opensource.svgaplayer.SVGAImageView;

import app.callback.Callback;
import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.auth.GameController;

import sound.SoundManager;

public class GreedyBoxDialog extends BaseVbDialog<DialogGameGreedyBoxBinding, String> {
    /**
     * Created on the first non-empty history, then reused through setNewData so the list view
     * keeps one adapter.
     */
    private HistoryAdapter historyAdapter;
    /**
     * Index i holds box id i + 1; initViews adds eight boxes, then bird as id 9 and chicken as id
     * 10, so ids from the callbacks map to index id - 1.
     */
    private List<SVGAImageView> boxViews;

    /**
     * Indexed by price position; a price row with more than four entries leaves the extra key
     * icons at their layout default.
     */
    private final int[] keyIconIds = {
            com.chat.common.R.drawable.icon_g_d_key_1,
            com.chat.common.R.drawable.icon_g_d_key_2,
            com.chat.common.R.drawable.icon_g_d_key_3,
            com.chat.common.R.drawable.icon_g_d_key_4};

    /**
     * Position of the chosen key in the price row; flyKey uses it to pick the icon and the source
     * view for own bets.
     */
    private int selectedIndex;
    /**
     * Amount sent with every bet by placeBet; stays 0 until a price is selected or preselected.
     */
    private int selectedPrice;
    /**
     * Persisted under "GAME_BOX" by the sound toggle; stopGame sets it to true without persisting.
     */
    private boolean soundMuted;
    /**
     * This list and the three after it hold only boxes 1 to 8, so their getters return null for
     * bird and chicken ids.
     */
    private List<TextView> boxRetCountViews;
    private List<TextView> boxTimeViews;
    private List<View> fireViews;
    private List<TextView> boxHintTimeViews;
    private List<View> fingerViews;
    /**
     * Advanced on each finger step and set to the landing value after a sweep; fingerLoop takes it
     * modulo 8 and startRotation modulo 10.
     */
    private int tickIndex;
    private View currentFinger;
    private Random random;
    /**
     * Set only by stopGame; once true, flyKey returns before creating any view.
     */
    private boolean closed;
    /**
     * Makes resetBoxes run once per betting phase; cleared when a rotation starts.
     */
    private boolean hintsReset;
    /**
     * Gate for fingerLoop; the loop keeps re-posting itself only while this is true.
     */
    private boolean selecting;
    /**
     * Zero-based result position and the animator's final value, which onRotateTick compares
     * against to detect landing.
     */
    private int targetIndex;
    /**
     * Box lit on the previous sweep tick, dimmed again on the next tick.
     */
    private SVGAImageView lastHighlight;
    /**
     * Boxes flagged by the init list, flashed one after another when the round's result is a
     * big-one or big-two win.
     */
    private List<SVGAImageView> winBigOneViews;
    private List<SVGAImageView> winBigTwoViews;
    private boolean bigOneWon;
    private boolean bigTwoWon;
    /**
     * Init list kept so startRotation can find the result entry and its big-win flags.
     */
    private List<GameListBean.GameRetBean> results;
    /**
     * True while betting is open according to the last list; the countdown's onFinish clears it,
     * which stops box taps from betting.
     */
    private boolean selectTime;
    /**
     * Set when the sweep lands; an onReward that arrives before then is only stored.
     */
    private boolean rewardReady;
    /**
     * Latest reward from the callback, shown either at once or when the sweep lands.
     */
    private GameRewardBean pendingReward;
    private CountDownTimer countDownTimer;
    private Runnable fingerLoopTask;

    /**
     * The dialog is dismissed only through its close button: outside touches are ignored and onKey
     * consumes the back key.
     */
    public GreedyBoxDialog(Activity activity) {
        super(activity);
        this.initBottomStyle();
        this.getDialog().setCanceledOnTouchOutside(false);
        this.getDialog().setOnKeyListener(GreedyBoxDialog::onKey);
    }

    // Consumes the back key so the dialog can only be closed with its close button.
    private static boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Fills a rule dialog with the title and text from data.rule; does nothing when no rule was
     * sent.
     */
    private void showRules(GameInitBean data, View v) {
        if (data.rule != null) {
            BoardRuleDialog dialog = new BoardRuleDialog(this.activity);
            dialog.setTitleAndRules(data.rule.tle, data.rule.txt);
        }
    }

    /**
     * One-shot effect (loop false), skipped while muted.
     */
    private void playSound(int respId) {
        if (!soundMuted) {
            SoundManager.getInstance().play(activity, respId, false);
        }
    }

    /**
     * Loads the named file from the "fruitSlot" folder asynchronously and plays it once; mute is
     * checked when the load starts, not when the file arrives.
     */
    private void playSoundFile(String fileName) {
        if (!soundMuted) {
            CdnUrls.loadFile(activity, fileName, "fruitSlot", res -> {
                ChatServiceLocator.playSoundFile(res, false);
            });
        }
    }

    /**
     * Background music plays looped, so it continues until SoundManager stop is called.
     */
    private void playBgm() {
        if (!soundMuted) {
            SoundManager.getInstance().play(activity, R.raw.greedy_box, true);
        }
    }

    /**
     * Restores the stored mute flag. The toggle either stops all SoundManager playback or restarts
     * the music, then writes the new value back under the same key.
     */
    private void initSound() {
        soundMuted = SharedPref.getInstance(activity).getBoolean("GAME_BOX", false);
        binding.ivVoice.setOnClickListener(v -> {
            soundMuted = !soundMuted;
            if (soundMuted) {
                SoundManager.getInstance().stop();
                binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_close);
            } else {
                playBgm();
                binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_open);
            }
            SharedPref.getInstance(activity).putBoolean("GAME_BOX", soundMuted);
        });
        // Sets the icon to the stored state before any click, since the listener only updates it
        // on toggle.
        if (soundMuted) {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_close);
        } else {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_game_sound_open);
        }
    }

    /**
     * Walks every price item: the tapped one gets the highlight and becomes the selection, every
     * other item loses its background. Items without llRetItemBg are skipped entirely.
     */
    private void selectPrice(int index, GameInitBean data, View v) {
        playSound(R.raw.ferris_wheel_ret);
        int count = binding.llRets.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = binding.llRets.getChildAt(i);
            View llRetItemBg = child.findViewById(R.id.llRetItemBg);
            if (llRetItemBg != null) {
                if (index == i) {
                    selectedIndex = i;
                    selectedPrice = data.prices[i];
                    llRetItemBg.setBackgroundResource(com.chat.common.R.drawable.icon_g_d_key_select_bg);
                } else {
                    llRetItemBg.setBackgroundResource(0);
                }
            }
        }
    }

    /**
     * Applies the same balance, multiplier, count and hot-marker updates as applyList, then
     * animates the stake map of bets placed on each box.
     */
    private void applyAlter(GameAlterBean data) {
        if (!TextUtils.isEmpty(data.balance)) {
            binding.tvBalance.setText(data.balance);
        }
        if (data.list != null && !data.list.isEmpty()) {
            for (GameListBean.GameRetBean item : data.list) {
                if (!TextUtils.isEmpty(item.times)) {
                    TextView timeView = getTimeView(item.fruit);
                    if (timeView != null) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText("x" + item.times);
                    }
                    TextView hintTime = getHintTimeView(item.fruit);
                    if (hintTime != null) {
                        hintTime.setText("x" + item.times);
                    }
                }
                SVGAImageView boxView = getBoxView(item.fruit);
                if (boxView != null) {
                    loadBoxHintFrom(String.valueOf(item.fruit), boxView);
                }
                if (item.value > 0) {
                    TextView retCount = getRetCountView(item.fruit);
                    if (retCount != null) {
                        retCount.setVisibility(View.VISIBLE);
                        retCount.setText(String.valueOf(item.value));
                    }
                }
            }
        }
        // Hides every marker before showing the listed ones, so each hot array replaces the last;
        // a null or empty array leaves the previous markers up.
        if (data.hot != null && data.hot.length > 0) {
            hideFires();
            for (int fruit : data.hot) {
                View fire = getFireView(fruit);
                if (fire != null) {
                    fire.setVisibility(View.VISIBLE);
                }
            }
        }
        if (data.stake == null || data.stake.isEmpty()) {
            return;
        }
        // Each box with keys starts 100 ms after the previous one: a map with three non-null
        // entries starts them at 0, 100 and 200 ms.
        int delay = 0;
        for (Integer box : data.stake.keySet()) {
            // Key values are price positions, later passed to flyKey as the icon index.
            final Integer keys[] = data.stake.get(box);
            if (keys != null) {
                binding.llRets.postDelayed(() -> scheduleFlyIcons(keys, box), delay * 100L);
                delay++;
            }
        }
    }

    // Animates at most eleven keys per box to keep the screen readable.
    private void scheduleFlyIcons(Integer[] keys, Integer box) {
        int limit = keys.length;
        for (int i = 0; i < limit; i++) {
            int index = i;
            if (index > 10) {
                break;
            }
            // Keys on one box leave 200 ms apart, so the eleventh key starts at 2000 ms.
            binding.llRets.postDelayed(() -> flyKeyAt(box, keys, index), index * 200L);
        }
    }

    private void flyKeyAt(Integer box, Integer[] keys, int index) {
        // Box ids are 1-based; these keys fly from the players icon because ownBet is false.
        flyKey(boxViews.get(box - 1), keys[index], false);
    }

    // Runs the highlight through five full rounds from the last position before stopping on the result.
    private void startRotation(int target) {
        playSound(R.raw.g_d_rewarding);
        int boxCount = boxViews.size();
        // Example: ten boxes and tickIndex 23 give 3 + 50 - 1 = 52; for result box 7, targetIndex
        // is 6, so the animator counts from 52 to 6 and lights index current % 10 at each value.
        int startIndex = tickIndex % boxCount + boxCount * 5 - 1;
        targetIndex = target - 1;
        // Both flags are cleared first, so a round without a big-win entry for the result falls
        // through to the plain win sound.
        bigTwoWon = false;
        bigOneWon = false;
        int resultSize = results.size();
        // Looks for entries whose fruit equals the result; the first one marked big-one or big-two
        // sets its flag and ends the search.
        for (int i = 0; i < resultSize; i++) {
            GameListBean.GameRetBean item = results.get(i);
            if (target == item.fruit) {
                if (item.isBigOne()) {
                    bigOneWon = true;
                    break;
                } else if (item.isBigTwo()) {
                    bigTwoWon = true;
                    break;
                }
            }
        }
        // The animator's last value is targetIndex, which is what onRotateTick waits for to
        // trigger the landing effects.
        ValueAnimator animator = ValueAnimator.ofInt(startIndex, targetIndex).setDuration(6000L);
        animator.addUpdateListener(each -> onRotateTick(boxCount, target, each));
        animator.start();
    }

    /**
     * Lights one winner fully and plays the animation named by its 1-based position in boxViews.
     */
    private void flashBigOne(int index) {
        SVGAImageView view = winBigOneViews.get(index);
        view.setAlpha(1.0f);
        playSvg(String.valueOf(boxViews.indexOf(view) + 1), view);
    }

    private void flashBigTwo(int index) {
        SVGAImageView view = winBigTwoViews.get(index);
        view.setAlpha(1.0f);
        playSvg(String.valueOf(boxViews.indexOf(view) + 1), view);
    }

    /**
     * Each tick dims the previously lit box to 0.3 and lights box current % boxCount; the landing
     * block runs at the final value, and rewardReady keeps it from repeating.
     */
    private void onRotateTick(int boxCount, int target, ValueAnimator animator) {
        int current = (int) animator.getAnimatedValue();
        if (lastHighlight != null) {
            lastHighlight.setAlpha(0.3f);
        }
        lastHighlight = boxViews.get(current % boxCount);
        lastHighlight.setAlpha(1.0f);
        if (current == targetIndex && !rewardReady) {
            // Ids 1 to 8 have a landing animation; bird and chicken (9 and 10) only pulse.
            if (target < 9) {
                playSvg(String.valueOf(target), lastHighlight);
            } else {
                pulseView(lastHighlight);
            }
            // Stores the landing value so the next finger loop and the next sweep start from the
            // result box.
            tickIndex = current;
            if (bigOneWon) {
                playSoundFile("f_s_lucky_win.mp3");
                binding.ivBird.setAlpha(1.0f);
                int winCount = winBigOneViews.size();
                // Winners flash in 100 ms steps: the first at once, the second at 100 ms, and so
                // on.
                for (int i = 0; i < winCount; i++) {
                    int wave = i;
                    binding.ivBird.postDelayed(() -> flashBigOne(wave), wave * 100L);
                }
            } else if (bigTwoWon) {
                playSoundFile("f_s_lucky_win.mp3");
                binding.ivChicken.setAlpha(1.0f);
                int winCount = winBigTwoViews.size();
                for (int i = 0; i < winCount; i++) {
                    int wave = i;
                    binding.ivChicken.postDelayed(() -> flashBigTwo(wave), wave * 100L);
                }
            } else {
                playSoundFile("f_s_lucky.mp3");
            }
            // Marks the landing before handling the parked reward, so an onReward that arrives
            // later is shown immediately instead of being stored.
            rewardReady = true;
            if (pendingReward != null) {
                showReward(pendingReward);
            }
        }
    }

    /**
     * Loads id + ".png" from the "greedyBox" folder asynchronously into the view; an empty id or
     * null view is skipped.
     */
    private void loadBoxHintFrom(String id, ImageView view) {
        if (TextUtils.isEmpty(id) || view == null) {
            return;
        }
        CdnUrls.loadFile(activity, id + ".png", "greedyBox", res -> {
            loadImage(view, res);
        });
    }

    /**
     * Created lazily on first use and shared by all key-fly jitter.
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * Stops the finger loop, mutes later effects for this session only, blocks new key flights,
     * stops audio and cancels the countdown.
     */
    public void stopGame() {
        selecting = false;
        soundMuted = true;
        closed = true;
        SoundManager.getInstance().stop();
        cancelTimer();
    }

    /**
     * Plays id + ".svga" from the "greedyBox" folder once and holds the last frame
     * (FillMode.Forward); an empty name or null view is skipped.
     */
    private void playSvg(String svgaName, SVGAImageView iv) {
        if (TextUtils.isEmpty(svgaName) || iv == null) {
            return;
        }
        iv.setLoops(1);
        iv.setFillMode(SVGAImageView.FillMode.Forward);
        SvgBean svgaBean = SvgBean.build(CdnUrls.getFilePath(svgaName + ".svga", "greedyBox"));
        SvgaPlayerManager.getInstance().play(svgaBean, iv);
    }

    /**
     * Null data is ignored. Otherwise it rebuilds the big-win lists, applies the round state,
     * loads hint images 1 to 8, wires the rule button, rebuilds the price row and shows the
     * dialog.
     */
    public void setupGame(GameInitBean data) {
        if (data != null) {
            results = data.list;
            if (winBigOneViews == null) {
                winBigOneViews = new ArrayList<>();
            }
            // Both lists are cleared so repeated setup does not accumulate boxes from earlier
            // rounds.
            winBigOneViews.clear();
            if (winBigTwoViews == null) {
                winBigTwoViews = new ArrayList<>();
            }
            winBigTwoViews.clear();
            for (GameListBean.GameRetBean item : data.list) {
                SVGAImageView view = getBoxView(item.fruit);
                if (view != null) {
                    // A box lands in one list at most; big-one is checked first.
                    if (item.isOwnBigOne()) {
                        winBigOneViews.add(view);
                    } else if (item.isOwnBigTwo()) {
                        winBigTwoViews.add(view);
                    }
                }
            }
            // Runs before the price row is built, so a rotation started here uses the selection
            // from before this setup.
            updateResult(data);
            loadBoxHintFrom("1", binding.ivBoxHint1);
            loadBoxHintFrom("2", binding.ivBoxHint2);
            loadBoxHintFrom("3", binding.ivBoxHint3);
            loadBoxHintFrom("4", binding.ivBoxHint4);
            loadBoxHintFrom("5", binding.ivBoxHint5);
            loadBoxHintFrom("6", binding.ivBoxHint6);
            loadBoxHintFrom("7", binding.ivBoxHint7);
            loadBoxHintFrom("8", binding.ivBoxHint8);
            if (data.rule != null) {
                binding.ivQuestion.setOnClickListener(v -> showRules(data, v));
            }
            if (data.prices != null) {
                // Old items are removed so repeated setup does not duplicate the price row.
                binding.llRets.removeAllViews();
                for (int i = 0; i < data.prices.length; i++) {
                    View ret = ChatRoomUiHelper.inflateView(activity, R.layout.game_box_ret_item);
                    View retItemBg = ret.findViewById(R.id.llRetItemBg);
                    View retBg = ret.findViewById(R.id.llRetBg);
                    ImageView keyIcon = ret.findViewById(R.id.ivRetKey);
                    if (i < keyIconIds.length) {
                        keyIcon.setImageResource(keyIconIds[i]);
                    }
                    TextView keyPrice = ret.findViewById(R.id.tvKeyAmount);
                    keyPrice.setText(String.valueOf(data.prices[i]));
                    // Preselects the position given by data.index; if it matches no position,
                    // selectedIndex and selectedPrice keep their previous values.
                    if (data.index == i) {
                        selectedIndex = i;
                        selectedPrice = data.prices[i];
                        retItemBg.setBackgroundResource(com.chat.common.R.drawable.icon_g_d_key_select_bg);
                    }
                    // Every item except the last gets a 15 dp end margin, spacing the row without
                    // a trailing gap.
                    if (i < data.prices.length - 1) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) retBg.getLayoutParams();
                        params.setMarginEnd(AppUtils.dipToPixel(15));
                        retBg.setLayoutParams(params);
                    }
                    final int priceIndex = i;
                    ret.setOnClickListener(v -> selectPrice(priceIndex, data, v));
                    binding.llRets.addView(ret);
                }
            }
            show();
        }
    }

    /**
     * Null data is ignored. It hides the reward panel, refreshes texts and the countdown, then
     * branches on phase; a round that is neither betting nor rotating only gets the list update.
     */
    public void updateResult(GameListBean data) {
        if (data != null) {
            binding.flReward.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.profit)) {
                binding.tvProfit.setText(data.profit);
            }
            if (!TextUtils.isEmpty(data.round)) {
                binding.tvRound.setText(AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HU_APP_KEY_955), data.round));
            }
            // otime is in seconds; startCountdown ignores zero or less, so such a list leaves any
            // running timer untouched.
            startCountdown(data.otime * 1000L);
            if (data.history != null && data.history.length > 0) {
                if (historyAdapter == null) {
                    historyAdapter = new HistoryAdapter(activity, Arrays.asList(data.history));
                    binding.rvBoxResultList.setAdapter(historyAdapter);
                } else {
                    historyAdapter.setNewData(Arrays.asList(data.history));
                }
            }
            selectTime = data.isSelectTime();
            if (selectTime) {
                // Removes the key icons left by flyKey in the previous round.
                binding.flAnim.removeAllViews();
                // Resets boxes only on the first betting list, so later lists in the same phase do
                // not hide counts set by alters.
                if (!hintsReset) {
                    hintsReset = true;
                    resetBoxes();
                }
                // selecting must be true before fingerLoop runs, because the loop returns at once
                // otherwise.
                selecting = true;
                fingerLoop();
            } else if (data.isRotating()) {
                hintsReset = false;
                selecting = false;
                if (currentFinger != null) {
                    currentFinger.setVisibility(View.GONE);
                }
                // All boxes are dimmed so only the sweep highlight stands out.
                for (View bg : boxViews) {
                    bg.setAlpha(0.3f);
                }
                // Clears the last round's reward so the new one waits for this sweep to land.
                rewardReady = false;
                pendingReward = null;
                startRotation(data.fruit);
            }
            applyList(data);
        }
    }

    /**
     * Ignores null data and rewards with fewer than two seconds left; otherwise it fills the
     * result panel and restarts the countdown for the remaining time.
     */
    public void showReward(GameRewardBean data) {
        if (data != null && data.otime >= 2) {
            if (data.reward > 0) {
                playSound(R.raw.ferris_wheel_win);
            }
            binding.flReward.setVisibility(View.VISIBLE);
            // The no-op listener makes the panel consume taps that would otherwise reach the boxes
            // beneath it.
            binding.flReward.setOnClickListener(GreedyBoxDialog::noop);
            binding.tvWinDiamonds.setText(AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HU_APP_KEY_957), formatAmount(data.reward)));
            binding.tvRewardTitle.setText(AppUtils.replacePlaceholder(activity.getString(com.chat.common.R.string.HU_APP_KEY_955), data.round));
            int fruit = data.fruit;
            // Ids 1 to 8 play their animation; bird and chicken show their static image.
            if (fruit < 9) {
                playSvg(String.valueOf(fruit), binding.ivRewardCar);
            } else {
                loadBoxHintFrom(String.valueOf(fruit), binding.ivRewardCar);
            }
            long duration = data.otime * 1000L;
            // The light behind the result turns one full circle over the same seconds the
            // countdown shows.
            ObjectAnimator.ofFloat(binding.ivRewardCarBg, View.ROTATION, new float[]{0.0f, 360.0f}).setDuration(duration).start();
            startCountdown(duration);
            // All three rank rows are hidden first, then one row is revealed per winList entry, up
            // to three, so fewer winners leave the lower rows hidden.
            binding.llReward1.setVisibility(View.GONE);
            binding.llReward2.setVisibility(View.GONE);
            binding.llReward3.setVisibility(View.GONE);
            if (data.winList != null && !data.winList.isEmpty()) {
                binding.llReward1.setVisibility(View.VISIBLE);
                UserBean rank1 = data.winList.get(0);
                if (rank1.userInfo != null) {
                    ILFactory.getLoader().loadCorner(rank1.userInfo.avatar, binding.ivRankHead1, AppUtils.dipToPixel(5));
                    binding.tvRankName1.setText(rank1.userInfo.nickname);
                }
                binding.tvRankWinDiamonds1.setText(rank1.reward);
                if (data.winList.size() > 1) {
                    binding.llReward2.setVisibility(View.VISIBLE);
                    UserBean rank2 = data.winList.get(1);
                    if (rank2.userInfo != null) {
                        ILFactory.getLoader().loadCorner(rank2.userInfo.avatar, binding.ivRankHead2, AppUtils.dipToPixel(5));
                        binding.tvRankName2.setText(rank2.userInfo.nickname);
                    }
                    binding.tvRankWinDiamonds2.setText(rank2.reward);
                    if (data.winList.size() > 2) {
                        binding.llReward3.setVisibility(View.VISIBLE);
                        UserBean rank3 = data.winList.get(2);
                        if (rank3.userInfo != null) {
                            ILFactory.getLoader().loadCorner(rank3.userInfo.avatar, binding.ivRankHead3, AppUtils.dipToPixel(5));
                            binding.tvRankName3.setText(rank3.userInfo.nickname);
                        }
                        binding.tvRankWinDiamonds3.setText(rank3.reward);
                    }
                }
            }
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    private void openRank(View v) {
        Router.newIntent(activity).putInt("ID", 20).to(FerrisWheelRankActivity.class).launch();
    }

    private void openRecord(View v) {
        Router.newIntent(activity).putString("ID", "greedyBoxRecord").putString("RES_NAME", "greedyBox").to(GameRecordActivity.class).launch();
    }

    // Flies a key icon from the price bar (own bet) or the players icon (others' bets) to the box.
    private void flyKey(View targetView, int keyIndex, boolean ownBet) {
        if (closed) {
            return;
        }
        playSound(R.raw.poker_click);
        ImageView img = new ImageView(activity);
        // keyIndex 0 to 3 picks an icon; any other value leaves the image empty.
        switch (keyIndex) {
            case 0:
                img.setImageResource(com.chat.common.R.drawable.icon_g_d_key_1);
                break;
            case 1:
                img.setImageResource(com.chat.common.R.drawable.icon_g_d_key_2);
                break;
            case 2:
                img.setImageResource(com.chat.common.R.drawable.icon_g_d_key_3);
                break;
            case 3:
                img.setImageResource(com.chat.common.R.drawable.icon_g_d_key_4);
                break;
        }
        int offsetY = AppUtils.dipToPixel(20);
        // Vertical jitter of 0 up to 20 dp minus one pixel, added to the fall distance below.
        int randY = getRandom().nextInt(offsetY);
        int[] srcPos = new int[2];
        int[] dstPos = new int[2];
        FrameLayout.LayoutParams params;
        targetView.getLocationOnScreen(dstPos);
        // A coin flip shifts the landing point left or right by up to 20 dp, so stacked keys
        // spread out.
        if (getRandom().nextInt(2) == 1) {
            dstPos[0] = dstPos[0] + getRandom().nextInt(offsetY);
        } else {
            dstPos[0] = dstPos[0] - getRandom().nextInt(offsetY);
        }
        params = new FrameLayout.LayoutParams(AppUtils.dipToPixel(19), AppUtils.dipToPixel(15));
        params.gravity = Gravity.BOTTOM;
        if (ownBet) {
            // Returns when no price item matches the key, after the click sound has already played
            // and before any view is added.
            if (keyIndex >= binding.llRets.getChildCount()) {
                return;
            }
            View retView = binding.llRets.getChildAt(keyIndex);
            retView.getLocationOnScreen(srcPos);
            params.bottomMargin = AppUtils.dipToPixel(55) + retView.getHeight() / 4;
            params.setMarginStart(srcPos[0] + retView.getWidth() / 2);
        } else {
            binding.ivPlayers.getLocationOnScreen(srcPos);
            params.bottomMargin = AppUtils.dipToPixel(150) + binding.ivPlayers.getHeight() / 4;
            params.setMarginStart(srcPos[0] + binding.ivPlayers.getWidth() / 4);
        }
        // Both deltas are screen-space differences; for example, a source at x 100 and a target at
        // x 260 move the icon 160 px right.
        int moveX = dstPos[0] - srcPos[0];
        int moveY = dstPos[1] - srcPos[1] + randY;
        img.setLayoutParams(params);
        // The icon stays in flAnim after fading until the next betting list clears the container.
        binding.flAnim.addView(img);
        // Own bets fly in 400 ms and others' in 800 ms; the 600 ms fade starts only after the
        // flight ends.
        long duration = ownBet ? 400L : 800L;
        ObjectAnimator.ofFloat(img, View.TRANSLATION_X, new float[]{0.0f, moveX}).setDuration(duration).start();
        ObjectAnimator.ofFloat(img, View.TRANSLATION_Y, new float[]{0.0f, moveY}).setDuration(duration).start();
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(img, View.ALPHA, new float[]{1.0f, 0.0f}).setDuration(600L);
        alphaAnim.setStartDelay(duration);
        alphaAnim.start();
    }

    // Moves the pointing finger to the next box every second while betting is open.
    private void fingerLoop() {
        if (!selecting) {
            return;
        }
        if (currentFinger != null) {
            currentFinger.setVisibility(View.GONE);
        }
        // Shows the finger for box tickIndex % 8 and advances tickIndex, so the hint walks through
        // boxes 1 to 8.
        currentFinger = fingerViews.get(tickIndex % fingerViews.size());
        currentFinger.setVisibility(View.VISIBLE);
        tickIndex++;
        if (fingerLoopTask == null) {
            fingerLoopTask = this::fingerLoop;
        }
        // Removing the pending callback before posting keeps repeated calls from running parallel
        // loops.
        binding.ivClose.removeCallbacks(fingerLoopTask);
        binding.ivClose.postDelayed(fingerLoopTask, 1000L);
    }

    private void placeBet(int index) {
        // Sends the 1-based box id with the currently selected price.
        GameController.getInstance().sendJoin(index, selectedPrice);
    }

    /**
     * Any pick from the game list closes this dialog.
     */
    private void onMenuSelected(RoomMenuBean item) {
        dismissDialog();
    }

    private static void loadImage(ImageView v, String url) {
        ILFactory.getLoader().loadNet(v, url, ILoader.Options.defaultCenterOptions());
    }

    // The last two boxes (bird and chicken) only toggle their hint panels.
    private void onBoxClick(int index, int count, View v) {
        // With ten boxes, indices 0 to 7 are bettable, 8 is the bird and 9 is the chicken; bets go
        // out only while selectTime is true.
        if (index < count - 2) {
            if (selectTime) {
                pulseView(boxViews.get(index));
                playSound(R.raw.ferris_wheel_ret);
                placeBet(index + 1);
                // The tapped box is the flight target and the selected price position picks both
                // the icon and its source.
                flyKey(v, selectedIndex, true);
            }
        } else if (index < count - 1) {
            pulseView(boxViews.get(index));
            // Opening one hint panel closes the other, so at most one is shown at a time.
            binding.llChickenHint.setVisibility(View.GONE);
            if (binding.llBirdHint.getVisibility() == View.VISIBLE) {
                binding.llBirdHint.setVisibility(View.GONE);
            } else {
                binding.llBirdHint.setVisibility(View.VISIBLE);
            }
        } else {
            pulseView(boxViews.get(index));
            binding.llBirdHint.setVisibility(View.GONE);
            if (binding.llChickenHint.getVisibility() == View.VISIBLE) {
                binding.llChickenHint.setVisibility(View.GONE);
            } else {
                binding.llChickenHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tapping the background closes both hint panels.
     */
    private void hideHints(View v) {
        binding.llChickenHint.setVisibility(View.GONE);
        binding.llBirdHint.setVisibility(View.GONE);
    }

    // Swallows clicks so they do not reach the views below the reward panel.
    private static void noop(View v) {
    }

    private void hideFires() {
        for (View fire : fireViews) {
            fire.setVisibility(View.GONE);
        }
    }

    /**
     * Scales the view to 1.2 and back on both axes; a null view is ignored.
     */
    private void pulseView(View v) {
        if (v != null) {
            ObjectAnimator.ofFloat(v, View.SCALE_X, new float[]{1.0f, 1.2f, 1.0f}).start();
            ObjectAnimator.ofFloat(v, View.SCALE_Y, new float[]{1.0f, 1.2f, 1.0f}).start();
        }
    }

    /**
     * For each entry with a multiplier, both the box label and the hint label are updated; the box
     * image is reloaded and a positive value reveals the count badge.
     */
    private void applyList(GameListBean data) {
        if (!TextUtils.isEmpty(data.balance)) {
            binding.tvBalance.setText(data.balance);
        }
        if (data.list != null && !data.list.isEmpty()) {
            for (GameListBean.GameRetBean item : data.list) {
                if (!TextUtils.isEmpty(item.times)) {
                    TextView timeView = getTimeView(item.fruit);
                    if (timeView != null) {
                        timeView.setVisibility(View.VISIBLE);
                        timeView.setText("x" + item.times);
                    }
                    TextView hintTime = getHintTimeView(item.fruit);
                    if (hintTime != null) {
                        hintTime.setText("x" + item.times);
                    }
                }
                SVGAImageView boxView = getBoxView(item.fruit);
                if (boxView != null) {
                    loadBoxHintFrom(String.valueOf(item.fruit), boxView);
                }
                if (item.value > 0) {
                    TextView retCount = getRetCountView(item.fruit);
                    if (retCount != null) {
                        retCount.setVisibility(View.VISIBLE);
                        retCount.setText(String.valueOf(item.value));
                    }
                }
            }
        }
        if (data.hot != null && data.hot.length > 0) {
            hideFires();
            for (int fruit : data.hot) {
                View fire = getFireView(fruit);
                if (fire != null) {
                    fire.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Durations of zero or less return without cancelling the current timer. Otherwise the old
     * timer is replaced and both timer labels update every second.
     */
    private void startCountdown(long millis) {
        if (millis <= 0) {
            return;
        }
        cancelTimer();
        final String template = activity.getString(com.chat.common.R.string.HU_APP_KEY_1011);
        countDownTimer = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long remaining) {
                // Whole seconds are truncated: 4999 ms remaining shows "4s".
                long seconds = remaining / 1000;
                String value = seconds + "s";
                binding.tvTimer.setText(AppUtils.replacePlaceholder(template, value));
                binding.tvRewardTimer.setText(value);
                // The clock sound plays once when betting has three seconds left.
                if (selectTime && seconds == 3) {
                    playSound(R.raw.racing_car_clock);
                }
            }

            @Override
            public void onFinish() {
                // When time runs out, betting taps stop until the next list reopens betting.
                selectTime = false;
            }
        }.start();
    }

    /**
     * Ids are 1-based; 0, negatives and ids past the list size return null, so callers can pass
     * any id safely.
     */
    private SVGAImageView getBoxView(int fruit) {
        if (fruit <= 0 || fruit > boxViews.size()) {
            return null;
        }
        return boxViews.get(fruit - 1);
    }

    private View getFireView(int fruit) {
        if (fruit <= 0 || fruit > fireViews.size()) {
            return null;
        }
        return fireViews.get(fruit - 1);
    }

    private TextView getRetCountView(int fruit) {
        if (fruit <= 0 || fruit > boxRetCountViews.size()) {
            return null;
        }
        return boxRetCountViews.get(fruit - 1);
    }

    private TextView getHintTimeView(int fruit) {
        if (fruit <= 0 || fruit > boxHintTimeViews.size()) {
            return null;
        }
        return boxHintTimeViews.get(fruit - 1);
    }

    private TextView getTimeView(int fruit) {
        if (fruit <= 0 || fruit > boxTimeViews.size()) {
            return null;
        }
        return boxTimeViews.get(fruit - 1);
    }

    /**
     * Hides every count badge and restores every box to full opacity after a sweep's dimming.
     */
    private void resetBoxes() {
        for (View tv : boxRetCountViews) {
            tv.setVisibility(View.GONE);
        }
        for (View box : boxViews) {
            box.setAlpha(1.0f);
        }
    }

    /**
     * Amounts of 1000 or more become thousands as a float: 1500 gives "1.5K", 2000 gives "2.0K";
     * 999 stays "999".
     */
    private String formatAmount(int reward) {
        if (reward >= 1000) {
            float thousand = reward / 1000.0f;
            return thousand + "K";
        }
        return String.valueOf(reward);
    }

    /**
     * Wires listeners and fills the view lists before anything reads them. It then resets boxes,
     * starts sound and registers the game callbacks that drive the rest of the dialog.
     */
    @Override
    protected void initViews() {
        BaseAdapter adapter = new GameListAdapter(activity, "greedyBox");
        adapter.setListener((Callback<RoomMenuBean>) this::onMenuSelected);
        binding.rvGameList.setAdapter(adapter);
        binding.viewGameLine.setBackground(GradientDrawables.plainVerticalGradient(new int[]{
                Color.parseColor("#FFB343"),
                Color.parseColor("#FFE0A2"),
                Color.parseColor("#FF7600")}));
        binding.flBg.setOnClickListener(this::hideHints);
        binding.llHintRight.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(10)));
        binding.llHintLeft.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(10)));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivCupRank.setOnClickListener(this::openRank);
        binding.ivRecord.setOnClickListener(this::openRecord);
        boxViews = new ArrayList<>();
        boxRetCountViews = new ArrayList<>();
        boxTimeViews = new ArrayList<>();
        fireViews = new ArrayList<>();
        boxHintTimeViews = new ArrayList<>();
        fingerViews = new ArrayList<>();
        boxViews.add(binding.ivBox1);
        boxViews.add(binding.ivBox2);
        boxViews.add(binding.ivBox3);
        boxViews.add(binding.ivBox4);
        boxViews.add(binding.ivBox5);
        boxViews.add(binding.ivBox6);
        boxViews.add(binding.ivBox7);
        boxViews.add(binding.ivBox8);
        // Bird and chicken go last, as ids 9 and 10, which onBoxClick relies on when treating the
        // final two boxes as hint toggles.
        boxViews.add(binding.ivBird);
        boxViews.add(binding.ivChicken);
        boxRetCountViews.add(binding.tvBoxRetCount1);
        boxRetCountViews.add(binding.tvBoxRetCount2);
        boxRetCountViews.add(binding.tvBoxRetCount3);
        boxRetCountViews.add(binding.tvBoxRetCount4);
        boxRetCountViews.add(binding.tvBoxRetCount5);
        boxRetCountViews.add(binding.tvBoxRetCount6);
        boxRetCountViews.add(binding.tvBoxRetCount7);
        boxRetCountViews.add(binding.tvBoxRetCount8);
        boxTimeViews.add(binding.tvBoxTime1);
        boxTimeViews.add(binding.tvBoxTime2);
        boxTimeViews.add(binding.tvBoxTime3);
        boxTimeViews.add(binding.tvBoxTime4);
        boxTimeViews.add(binding.tvBoxTime5);
        boxTimeViews.add(binding.tvBoxTime6);
        boxTimeViews.add(binding.tvBoxTime7);
        boxTimeViews.add(binding.tvBoxTime8);
        fireViews.add(binding.ivBoxFire1);
        fireViews.add(binding.ivBoxFire2);
        fireViews.add(binding.ivBoxFire3);
        fireViews.add(binding.ivBoxFire4);
        fireViews.add(binding.ivBoxFire5);
        fireViews.add(binding.ivBoxFire6);
        fireViews.add(binding.ivBoxFire7);
        fireViews.add(binding.ivBoxFire8);
        boxHintTimeViews.add(binding.ivBoxHintTime1);
        boxHintTimeViews.add(binding.ivBoxHintTime2);
        boxHintTimeViews.add(binding.ivBoxHintTime3);
        boxHintTimeViews.add(binding.ivBoxHintTime4);
        boxHintTimeViews.add(binding.ivBoxHintTime5);
        boxHintTimeViews.add(binding.ivBoxHintTime6);
        boxHintTimeViews.add(binding.ivBoxHintTime7);
        boxHintTimeViews.add(binding.ivBoxHintTime8);
        fingerViews.add(binding.ivBoxFinger1);
        fingerViews.add(binding.ivBoxFinger2);
        fingerViews.add(binding.ivBoxFinger3);
        fingerViews.add(binding.ivBoxFinger4);
        fingerViews.add(binding.ivBoxFinger5);
        fingerViews.add(binding.ivBoxFinger6);
        fingerViews.add(binding.ivBoxFinger7);
        fingerViews.add(binding.ivBoxFinger8);
        AppUtils.applyScaleToView(binding.flBg,
                AppUtils.dipToPixelFloat(375.0f),
                AppUtils.dipToPixelFloat(536.0f),
                AppUtils.dipToPixelFloat(375.0f));
        resetBoxes();
        hideFires();
        initSound();
        playBgm();
        // Gives each count badge a rounded translucent background.
        for (View tv : boxRetCountViews) {
            tv.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#80000000"), AppUtils.dipToPixel(11)));
        }
        int boxCount = boxViews.size();
        // Each listener captures its own index and the total count that onBoxClick uses to tell
        // bettable boxes from the last two.
        for (int i = 0; i < boxCount; i++) {
            int boxIndex = i;
            boxViews.get(i).setOnClickListener(v -> onBoxClick(boxIndex, boxCount, v));
        }
        binding.llChickenHint.setVisibility(View.GONE);
        binding.llBirdHint.setVisibility(View.GONE);
        GameController.getInstance().setGameCallback(new GameController.GameCallback() {
            @Override
            public void onAlter(GameAlterBean data) {
                applyAlter(data);
            }

            @Override
            public void onInit(GameInitBean data) {
            }

            @Override
            public void onReward(GameRewardBean data) {
                // The reward is always stored, but shown here only if the sweep has already
                // landed; otherwise onRotateTick shows it.
                pendingReward = data;
                if (rewardReady) {
                    showReward(data);
                }
            }

            @Override
            public void onList(GameListBean data) {
                updateResult(data);
            }
        });
    }

    /**
     * Shows past result box ids; the first item gets the highlighted marker and every item loads
     * its box image.
     */
    private class HistoryAdapter extends BaseVbAdapter<ItemGameCarHistoryBinding, Integer> {
        public HistoryAdapter(Context context, @Nullable List<Integer> list) {
            super(context, R.layout.item_game_car_history, list);
        }

        @Override
        protected void convert(ItemGameCarHistoryBinding itemBinding, Integer item, int position) {
            itemBinding.ivCarHistory.setBackgroundResource(com.chat.common.R.drawable.icon_g_d_result_bg);
            if (position == 0) {
                itemBinding.tvNew.setVisibility(View.VISIBLE);
                itemBinding.tvNew.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F9403F"), AppUtils.dipToPixel(6)));
            } else {
                itemBinding.tvNew.setVisibility(View.GONE);
            }
            loadBoxHintFrom(String.valueOf(item), itemBinding.ivCarHistory);
        }
    }
}
