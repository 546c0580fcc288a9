/*
 * Shows a bottom sheet of PK matches split into a waiting tab and a happening tab, plus a start
 * form where the user picks a duration and a gift before sending a PK request. setPkSquare copies
 * the server lists into the dialog's own waitList and fightList, returns to the list panel,
 * restarts a one-second timer and shows the dialog. On each tick the timer passes elapsed seconds
 * to PkPanelAdapter, which rewrites every bound countdown text. The start button fetches pkInit
 * data, and bindPkInit swaps in the start form and fills the duration options and PkGiftAdapter,
 * whose choice sets giftId while the arrows set minutes. Seat and head taps in rows come back
 * through onPkAction, and dismissing cancels the timer and calls RoomManager.pkLeave.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.PkInitBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogPkSquareBinding;
import com.chat.voice.databinding.ItemPkGiftBinding;
import com.chat.voice.databinding.ItemPkSquareBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;

/**
 * The three panels are switched by visibility within one dialog: clPkPart is the match list,
 * clStartPk is the start form and clGift is the gift picker overlay.
 */
public class PkSquareDialog extends BaseVbDialog<DialogPkSquareBinding, String> {
    /**
     * Created once in initViews and reused; updateTabs swaps its data and mode on every tab
     * change.
     */
    private PkPanelAdapter panelAdapter;
    /**
     * Created on the first bindPkInit and kept for later calls, so its highlighted gift survives
     * reopening the start form.
     */
    private PkGiftAdapter giftAdapter;

    public PkSquareDialog(Activity context) {
        super(context);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        // In an Arabic locale the close and help icons are mirrored horizontally to match a
        // right-to-left layout.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivClose.setRotationY(180);
            binding.ivQuestion.setRotationY(180);
        }
        binding.ivQuestion.setOnClickListener(this::showHelpDialog);
        binding.ivTimeLess.setOnClickListener(this::decreaseTime);
        binding.ivTimeMore.setOnClickListener(this::increaseTime);
        // Hidden until a gift with an image is picked in onGiftSelected; until then the all-gifts
        // text shows in its place.
        binding.ivCurrentGift.setVisibility(View.GONE);
        AppUtils.applyScaleToView(binding.flBg, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(639), AppUtils.dipToPixelFloat(375));
        binding.tvMinutes.setBackground(GradientDrawables.hexSolid("#ffffff", 50));
        binding.viewTab.setBackground(GradientDrawables.hexSolidStroked(50, "#1D084E", "#7859BF", 1));
        binding.tvGoStartPk.setOnClickListener(this::onStartPkClick);
        int dp15 = AppUtils.dipToPixel(15);
        // The eight radii go in x/y pairs starting at the top-left corner, so the gift picker gets
        // 15dp top corners and square bottom corners.
        binding.clGift.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#2C0F70"), Color.parseColor("#311C63"),
                new float[]{dp15, dp15, dp15, dp15, 0, 0, 0, 0}));
        binding.viewBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#2C0F70"), Color.parseColor("#311C63"), 0));
        binding.tvConfirm.setOnClickListener(this::onConfirmPkClick);

        // Rows report back through onPkAction with a pk id, seat and team; an empty id asks the
        // dialog to close.
        panelAdapter = new PkPanelAdapter(activity, this::onPkAction);
        binding.rvPkList.setAdapter(panelAdapter);


        // Key events go through onKeyBack so the back button steps out of the gift picker or the
        // start form before it can close the dialog.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> onKeyBack(dialog, keyCode, event));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivGiftClose.setOnClickListener(this::hideGift);
        binding.viewGoPicGift.setOnClickListener(this::showGift);
        // However the dialog is closed, releaseResources runs on dismissal, stopping the timer and
        // calling RoomManager.pkLeave.
        setDismissCallback(this::releaseResources);
        binding.tvWaiting.setOnClickListener(this::onWaitingTabClick);
        binding.tvHappening.setOnClickListener(this::onHappeningTabClick);
    }

    /**
     * Switches the list between happening matches (fightList) and waiting ones (waitList). The
     * chosen tab gets the tab background and white bold text, and the other is dimmed to about 70%
     * white (alpha b3). Either list is passed as is, so it may still be null if setPkSquare never
     * supplied it.
     */
    private void updateTabs(boolean isHappening) {
        if (isHappening) {
            panelAdapter.setData(true, fightList);
            binding.tvWaiting.setBackgroundResource(0);
            binding.tvHappening.setBackgroundResource(R.drawable.icon_pk_new_tab_bg);
            binding.tvHappening.setTextColor(Color.WHITE);
            binding.tvHappening.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvWaiting.setTypeface(Typeface.DEFAULT);
            binding.tvWaiting.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            binding.tvHappening.setBackgroundResource(0);
            binding.tvWaiting.setBackgroundResource(R.drawable.icon_pk_new_tab_bg);
            binding.tvWaiting.setTextColor(Color.WHITE);
            binding.tvHappening.setTextColor(Color.parseColor("#b3ffffff"));
            binding.tvWaiting.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvHappening.setTypeface(Typeface.DEFAULT);
            panelAdapter.setData(false, waitList);
        }
    }

    private void onHappeningTabClick(View view) {
        updateTabs(true);
    }

    private void onWaitingTabClick(View view) {
        updateTabs(false);
    }


    /**
     * Only constructs PkRuleDialog with the activity; no reference to it is kept here.
     */
    private void showHelpDialog(View view) {
        new PkRuleDialog(activity);
    }

    private void increaseTime(View view) {
        // Moves one step up the server-supplied duration list. The bound check stops at the last
        // option and does nothing before bindPkInit has set timeOptions.
        if (timeOptions != null && timeIndex < timeOptions.length - 1) {
            timeIndex++;
            updateTimeButtons();
        }
    }

    private void decreaseTime(View view) {
        // Moves one step down, never below index 0; updateTimeButtons then recomputes minutes.
        if (timeIndex > 0) {
            timeIndex--;
            updateTimeButtons();
        }
    }

    /**
     * Cancelling the timer stops onTick from writing into adapter views after the dialog is gone;
     * pkLeave is called on every dismissal.
     */
    private void releaseResources() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RoomManager.getInstance().pkLeave();
    }

    // An empty pk id means the user left for a room, so the dialog closes
    private void onPkAction(String pkId, int seat, int team) {
        if (TextUtils.isEmpty(pkId)) {
            dismissDialog();
        } else {
            showJoinConfirm(pkId, team, seat);
        }
    }


    /**
     * Handles only the back key, and each press closes the innermost layer: first the gift picker,
     * then the start form, which returns to the list. Returning false lets the dialog handle the
     * key normally, so back closes the dialog when only the list panel is showing.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.clGift.getVisibility() == View.VISIBLE) {
                binding.clGift.setVisibility(View.GONE);
                return true;
            }
            if (binding.clStartPk.getVisibility() == View.VISIBLE) {
                binding.clStartPk.setVisibility(View.GONE);
                binding.clPkPart.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }


    /**
     * While the start form is open, the close icon acts as a back button; it dismisses the dialog
     * only from the list panel. The gift picker's visibility is not checked here.
     */
    private void onCloseClick(View view) {
        if (binding.clStartPk.getVisibility() == View.VISIBLE) {
            binding.clStartPk.setVisibility(View.GONE);
            binding.clPkPart.setVisibility(View.VISIBLE);
        } else {
            dismissDialog();
        }
    }

    private void hideGift(View view) {
        binding.clGift.setVisibility(View.GONE);
    }

    private void showGift(View view) {
        binding.clGift.setVisibility(View.VISIBLE);
    }

    /**
     * Callback from PkGiftAdapter. An entry with an empty image, such as the placeholder added
     * first in bindPkInit, maps to giftId 0 and the all-gifts label. Any other entry stores its
     * gid and shows its icon in place of the label.
     */
    private void onGiftSelected(PkInitBean.PkGiftBean gift) {
        binding.clGift.setVisibility(View.GONE);
        if (TextUtils.isEmpty(gift.gimg)) {
            binding.tvAllGift.setText(activity.getString(R.string.HU_APP_KEY_1426));
            binding.ivCurrentGift.setVisibility(View.GONE);
            giftId = 0;
        } else {
            giftId = gift.gid;
            binding.tvAllGift.setText("");
            binding.ivCurrentGift.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivCurrentGift, gift.gimg, ILoader.Options.defaultCenterOptions());
        }
    }

    /**
     * Sends the current giftId and minutes. giftId is 0 until a gift is picked, and minutes holds
     * the first duration option once bindPkInit has run.
     */
    private void onConfirmPkClick(View view) {
        RoomManager.getInstance().pkSend(giftId, minutes);
    }

    /**
     * The start form is filled from a fresh pkInit request on every tap, and it opens only once
     * that request returns data.
     */
    private void onStartPkClick(View view) {
        loadPkInit();
    }

    /**
     * Entry point for new square data, and it can be called again while the dialog is open. Null
     * input is ignored entirely. Every other call returns to the list panel, restarts the
     * countdown from zero elapsed seconds and selects the waiting tab.
     */
    public void setPkSquare(PkSquareBean bean) {
        if (bean == null) {
            return;
        }
        // The rank button captures this bean, so it always opens the link from the latest call.
        binding.ivPkRank.setOnClickListener(v -> onRankClick(bean, v));
        binding.clGift.setVisibility(View.GONE);
        binding.clStartPk.setVisibility(View.GONE);
        binding.clPkPart.setVisibility(View.VISIBLE);
        startTimer();
        // Lists are copied into lists the dialog owns, which are cleared and refilled. A null list
        // in the bean therefore keeps the previous contents instead of emptying that tab.
        if (bean.waitList != null) {
            if (waitList == null) {
                waitList = new ArrayList<>();
            }
            waitList.clear();
            waitList.addAll(bean.waitList);
        }
        if (bean.fightList != null) {
            if (fightList == null) {
                fightList = new ArrayList<>();
            }
            fightList.clear();
            fightList.addAll(bean.fightList);
        }
        updateTabs(false);
        // show() is called only on the first call; later calls refresh the dialog that is already
        // open.
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Opens the bean's link through LinkDispatcher with the hosting activity.
     */
    private void onRankClick(PkSquareBean bean, View v) {
        LinkDispatcher.handleLink(activity, bean.link);
    }


    /**
     * Dialog-owned copies of the happening and waiting matches; each is null until setPkSquare
     * receives a non-null list for it.
     */
    private List<PkPanelBean> fightList;
    private List<PkPanelBean> waitList;

    /**
     * Asks for confirmation before taking a seat. On confirm, sendInvite passes the seat to
     * RoomManager.sendPkTeam as a string.
     */
    private void showJoinConfirm(String id, int team, int seat) {
        TwoButtonDialog.create(activity).setHint(activity.getString(R.string.HU_APP_KEY_389)).setSureListener(v -> sendInvite(id, team, seat, v)).show();
    }

    private static void sendInvite(String id, int team, int seat, View v) {
        RoomManager.getInstance().sendPkTeam(id, team, String.valueOf(seat));
    }


    /**
     * Restarted by each setPkSquare and cancelled on dismissal.
     */
    private CountDownTimer countDownTimer;
    /**
     * Wall-clock start of the current countdown. onTick measures elapsed whole seconds from it
     * rather than using millisUntilFinished.
     */
    private long startTime;

    // Ticks every second and refreshes the remaining time of each listed pk
    private void startTimer() {
        // Cancelling the previous timer first means only one timer feeds the adapter when
        // setPkSquare is called repeatedly.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        startTime = System.currentTimeMillis();
        // Runs for at most 30 minutes (1,800,000 ms) with 1000 ms ticks. onFinish does nothing, so
        // the texts simply stop updating after that.
        countDownTimer = new CountDownTimer(30 * 60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: a row bound with otime 300 shows 300. On the tick 65 s after startTime,
                // 65 is passed here and that row is set to formatMinutesSeconds(235).
                panelAdapter.updateTimers((System.currentTimeMillis() - startTime) / 1000);
            }

            @Override
            public void onFinish() {
            }
        };
        countDownTimer.start();
    }


    private void loadPkInit() {
        // Requests init data of type pkInit with id 0. Only onNext is overridden, so request
        // errors get ApiSubscriber's default handling.
        ApiClient.getApiService().getAppDataInitByUser("pkInit", 0L).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
            @Override
            public void onNext(BaseModel<InfoResult> data) {
                // Nothing happens when the body or its data is null, and the start form stays
                // hidden.
                if (data != null && data.data != null) {
                    bindPkInit(data.data.pkInit);
                }
            }
        });
    }

    /**
     * Durations offered by the server, walked by timeIndex; null until a pkInit response with
     * times arrives.
     */
    private int[] timeOptions;
    private int timeIndex;
    /**
     * The selected duration; it is assigned only in updateTimeButtons, as timeOptions[timeIndex].
     */
    private int minutes;
    /**
     * 0 means all gifts; otherwise it holds the picked gift's gid.
     */
    private int giftId;

    /**
     * Opens the start form from a pkInit response; a null response changes nothing.
     */
    private void bindPkInit(PkInitBean pkInit) {
        if (pkInit != null) {
            binding.clGift.setVisibility(View.GONE);
            binding.clPkPart.setVisibility(View.GONE);
            binding.clStartPk.setVisibility(View.VISIBLE);
            // Each response with times resets the duration to the first option. A response without
            // times keeps the previous options and index.
            if (pkInit.times != null && pkInit.times.length > 0) {
                timeOptions = pkInit.times;
                timeIndex = 0;
                updateTimeButtons();
            }
            binding.rvGift.removeAllViews();
            if (giftAdapter == null) {
                giftAdapter = new PkGiftAdapter(activity);
                giftAdapter.setListener(this::onGiftSelected);
                binding.rvGift.setAdapter(giftAdapter);
            }
            // A blank PkGiftBean is placed at index 0 as the all-gifts choice. PkGiftAdapter draws
            // position 0 as that choice, and onGiftSelected maps its empty image to giftId 0.
            List<PkInitBean.PkGiftBean> gifts = new ArrayList<>();
            gifts.add(0, new PkInitBean.PkGiftBean());
            if (pkInit.gifts != null) {
                gifts.addAll(pkInit.gifts);
            }
            giftAdapter.setNewData(gifts);
        }
    }

    /**
     * Enables or dims the arrows by index: at 0 the minus arrow is disabled at 30% alpha, at the
     * last index the plus arrow is, and otherwise both are active. With a single option, index 0
     * takes the first branch and leaves plus enabled, but increaseTime's bound check keeps the
     * index at 0.
     */
    private void updateTimeButtons() {
        if (timeIndex == 0) {
            binding.ivTimeLess.setEnabled(false);
            binding.ivTimeLess.setAlpha(0.3f);
            binding.ivTimeMore.setEnabled(true);
            binding.ivTimeMore.setAlpha(1f);
        } else if (timeIndex == timeOptions.length - 1) {
            binding.ivTimeMore.setEnabled(false);
            binding.ivTimeMore.setAlpha(0.3f);
            binding.ivTimeLess.setAlpha(1f);
            binding.ivTimeLess.setEnabled(true);
        } else {
            binding.ivTimeMore.setAlpha(1f);
            binding.ivTimeMore.setEnabled(true);
            binding.ivTimeLess.setAlpha(1f);
            binding.ivTimeLess.setEnabled(true);
        }
        // Example: with times {5, 10, 15} and timeIndex 1, minutes becomes 10 and "10" is put into
        // the duration string's placeholder.
        if (timeOptions != null && timeIndex < timeOptions.length) {
            minutes = timeOptions[timeIndex];
            binding.tvMinutes.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1425), String.valueOf(minutes)));
        }
    }

    /**
     * Gift grid for the start form. Position 0 is drawn with the all label instead of an icon and
     * price. The row whose gid matches selectedGiftId gets one background drawable and every other
     * row gets the other.
     */
    private static class PkGiftAdapter extends BaseVbAdapter<ItemPkGiftBinding, PkInitBean.PkGiftBean> {
        /**
         * Starts at 0, so before any click the entry whose gid is 0 is drawn as selected.
         */
        private int selectedGiftId;

        public PkGiftAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_pk_gift);
        }

        @Override
        protected void convert(ItemPkGiftBinding binding, PkInitBean.PkGiftBean item, int position) {
            if (position == 0) {
                binding.ivPkGiftIcon.setVisibility(View.INVISIBLE);
                binding.tvGiftDiamonds.setVisibility(View.INVISIBLE);
                binding.tvAll.setVisibility(View.VISIBLE);
            } else {
                binding.ivPkGiftIcon.setVisibility(View.VISIBLE);
                binding.tvGiftDiamonds.setVisibility(View.VISIBLE);
                binding.tvAll.setVisibility(View.INVISIBLE);
                ILFactory.getLoader().loadNet(binding.ivPkGiftIcon, item.gimg, ILoader.Options.defaultCenterOptions());
                binding.tvGiftDiamonds.setText(item.price);
            }
            if (item.gid == selectedGiftId) {
                binding.ivBg.setImageResource(R.drawable.icon_pk_new_gift_all);
            } else {
                binding.ivBg.setImageResource(R.drawable.icon_pk_new_gift_select_bg);
            }
            // The click target is the background image. The listener is rebound on each bind
            // because rows are recycled.
            binding.ivBg.setOnClickListener(v -> onGiftClick(item, v));
        }

        private void onGiftClick(PkInitBean.PkGiftBean item, View v) {
            selectedGiftId = item.gid;
            // Rebinds every row so the old choice loses its highlight and the new one gains it,
            // then reports the item to the dialog.
            notifyItemRangeChanged(0, getData().size());
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        }
    }

    /**
     * Rows of the match list, with one adapter serving both tabs. isInPk picks between a
     * running-match layout (both teams, weapons, animation, bottom gift) and a waiting layout
     * where the red side is a join slot. It also maps each bound timer TextView to its row's
     * otime, and updateTimers rewrites those views on each tick.
     */
    private static class PkPanelAdapter extends BaseVbAdapter<ItemPkSquareBinding, PkPanelBean> {
        /**
         * Full width of the progress bar in pixels: 375 dp minus 34 dp.
         */
        private final int itemWidth;
        /**
         * Keyed by the recycled TextView, so rebinding a view replaces its entry with the new
         * row's otime and the map holds one entry per view. Entries are not removed in this code.
         */
        private Map<TextView, Integer> timerViews;

        /**
         * Reports a seat request (pk id, seat 1 to 4, team), or asks the dialog to close when sent
         * an empty id with zeros.
         */
        public interface PkActionListener {
            void onAction(String id, int seat, int team);
        }

        private boolean isInPk;

        public PkPanelAdapter(Context context, PkActionListener listener) {
            super(context, com.chat.voice.R.layout.item_pk_square);
            this.listener = listener;
            itemWidth = AppUtils.dipToPixel(375) - AppUtils.dipToPixel(34);
        }

        private final PkActionListener listener;

        /**
         * The mode is stored before setNewData so the rows bound from the new data already see it.
         */
        public void setData(boolean isInPk, List<PkPanelBean> list) {
            this.isInPk = isInPk;
            setNewData(list);
        }

        /**
         * second is the elapsed seconds since the dialog's timer started, and each view shows its
         * row's otime minus that.
         */
        public void updateTimers(long second) {
            if (timerViews != null) {
                for (TextView textView : timerViews.keySet()) {
                    Integer time = timerViews.get(textView);
                    if (time != null) {
                        textView.setText(AppUtils.formatMinutesSeconds(time - second));
                    }
                }
            }
        }

        @Override
        protected void convert(ItemPkSquareBinding binding, PkPanelBean item, int position) {
            // Created on the first bind and shared across both tabs.
            if (timerViews == null) {
                timerViews = new HashMap<>();
            }
            timerViews.put(binding.tvTimer, item.otime);
            binding.ivHeadBlue.setBackground(GradientDrawables.solidOval(Color.parseColor("#96EAFF")));
            binding.ivHeadRed.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#A90030"), Color.parseColor("#FD95FF"), AppUtils.dipToPixel(2)));
            binding.viewProgressBg.setBackground(GradientDrawables.gradientStrokeFromHex(50, "#FFABC0", "#FF296D", "#80ffffff", 1));
            binding.viewProgress.setBackground(GradientDrawables.hexGradientDrawable("#7E9AFF", "#2957FF", 50));
            binding.tvTimer.setText(AppUtils.formatMinutesSeconds(item.otime));
            // Because rows are recycled, per-row state is reset before branching: weapon badges
            // are hidden and the four red seat images are cleared.
            binding.ivHeadBlueWeapon.setVisibility(View.GONE);
            binding.ivHeadRedWeapon.setVisibility(View.GONE);
            binding.ivRedHead1.setImageResource(0);
            binding.ivRedHead2.setImageResource(0);
            binding.ivRedHead3.setImageResource(0);
            binding.ivRedHead4.setImageResource(0);
            if (isInPk) {
                binding.pkAnim.setVisibility(View.VISIBLE);
                // In happening mode the row plays the pk_vs.svga animation and moves the gift
                // image from the top slot to the bottom slot.
                SvgaPlayerManager.getInstance().play(SvgBean.build("pk_vs.svga", true), binding.pkAnim);
                binding.tvJoinHint.setVisibility(View.GONE);
                binding.ivFlagRed.setVisibility(View.VISIBLE);
                binding.tvNameRed.setVisibility(View.VISIBLE);
                binding.ivRoomLevelRed.setVisibility(View.VISIBLE);
                binding.ivPkGift.setVisibility(View.INVISIBLE);
                binding.ivPkGiftBottom.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivPkGiftBottom, item.gifts, ILoader.Options.defaultCenterOptions());
                PkPanelBean.PkUserBean red = item.getTeamRed();
                if (red != null) {
                    binding.ivHeadRedWeapon.setBackground(GradientDrawables.solidOval(Color.parseColor("#66000000")));
                    binding.ivHeadRedWeapon.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivHeadRedWeapon, CdnUrls.getUrl(red.getWeapon(), "roomPk"), ILoader.Options.defaultCenterOptions());
                    // Tapping the red host's head closes this dialog and enters that team's room.
                    binding.ivHeadRed.setOnClickListener(v -> onRedHeadClick(red, v));
                    if (red.userInfo != null) {
                        if (red.userInfo.level != null) {
                            binding.ivRoomLevelRed.setLevel(red.userInfo.level.level, red.userInfo.level.icon);
                        }
                        ILFactory.getLoader().loadCircle(red.userInfo.avatar, binding.ivHeadRed);
                        binding.tvNameRed.setText(red.userInfo.nickname);
                        binding.ivFlagRed.loadFlag(red.userInfo.countryImg);
                    }
                    binding.tvGiftCountRed.setText(String.valueOf(red.value));
                    // Every red seat first gets a join action for its own number. The loop below
                    // replaces that action for occupied seats, so empty seats request a join and
                    // filled seats open the seated user.
                    binding.ivRedHead1.setOnClickListener(v -> onRedSeat1Click(item, red, v));
                    binding.ivRedHead2.setOnClickListener(v -> onRedSeat2Click(item, red, v));
                    binding.ivRedHead3.setOnClickListener(v -> onRedSeat3Click(item, red, v));
                    binding.ivRedHead4.setOnClickListener(v -> onRedSeat4Click(item, red, v));
                    if (red.list != null) {
                        for (PkPanelBean.PkUserBean.PkTeamUserBean userBean : red.list) {
                            // Seats outside 1 to 4 are ignored.
                            switch (userBean.seat) {
                                case 1:
                                    ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivRedHead1);
                                    binding.ivRedHead1.setOnClickListener(v -> onRedUser1Click(userBean, v));
                                    break;
                                case 2:
                                    ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivRedHead2);
                                    binding.ivRedHead2.setOnClickListener(v -> onRedUser2Click(userBean, v));
                                    break;
                                case 3:
                                    ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivRedHead3);
                                    binding.ivRedHead3.setOnClickListener(v -> onRedUser3Click(userBean, v));
                                    break;
                                case 4:
                                    ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivRedHead4);
                                    binding.ivRedHead4.setOnClickListener(v -> onRedUser4Click(userBean, v));
                                    break;
                            }
                        }
                    }
                }
            } else {
                // In waiting mode the red side is empty: its head shows an add icon, and tapping
                // it asks to join the whole match through onJoinClick.
                binding.ivHeadRed.setOnClickListener(v -> onJoinClick(item, v));
                binding.pkAnim.setVisibility(View.GONE);
                binding.tvGiftCountRed.setText("0");
                binding.tvJoinHint.setVisibility(View.VISIBLE);
                binding.ivFlagRed.setVisibility(View.GONE);
                binding.tvNameRed.setVisibility(View.GONE);
                binding.ivRoomLevelRed.setVisibility(View.GONE);
                binding.ivHeadRed.setImageResource(R.drawable.icon_pk_new_add);
                binding.ivPkGift.setVisibility(View.VISIBLE);
                binding.ivPkGiftBottom.setVisibility(View.INVISIBLE);
                ILFactory.getLoader().loadNet(binding.ivPkGift, item.gifts, ILoader.Options.defaultCenterOptions());
            }
            // The blue side is filled in both modes; only its weapon badge depends on isInPk.
            PkPanelBean.PkUserBean blue = item.getTeamBlue();
            if (blue != null) {
                if (isInPk) {
                    binding.ivHeadBlueWeapon.setBackground(GradientDrawables.solidOval(Color.parseColor("#66000000")));
                    binding.ivHeadBlueWeapon.setVisibility(View.VISIBLE);
                    ILFactory.getLoader().loadNet(binding.ivHeadBlueWeapon, CdnUrls.getUrl(blue.getWeapon(), "roomPk"), ILoader.Options.defaultCenterOptions());
                }
                binding.ivHeadBlue.setOnClickListener(v -> onBlueHeadClick(blue, v));
                if (blue.userInfo != null) {
                    ILFactory.getLoader().loadCircle(blue.userInfo.avatar, binding.ivHeadBlue);
                    binding.tvNameBlue.setText(blue.userInfo.nickname);
                    binding.ivFlagBlue.loadFlag(blue.userInfo.countryImg);
                    if (blue.userInfo.level != null) {
                        binding.ivRoomLevelBlue.setLevel(blue.userInfo.level.level, blue.userInfo.level.icon);
                    }
                }
                binding.tvGiftCountBlue.setText(String.valueOf(blue.value));
                binding.ivBlueHead1.setImageResource(0);
                binding.ivBlueHead2.setImageResource(0);
                binding.ivBlueHead3.setImageResource(0);
                binding.ivBlueHead4.setImageResource(0);
                // Same pattern as the red seats: join actions are set first and then overridden
                // for the seats listed in blue.list.
                binding.ivBlueHead1.setOnClickListener(v -> onBlueSeat1Click(item, blue, v));
                binding.ivBlueHead2.setOnClickListener(v -> onBlueSeat2Click(item, blue, v));
                binding.ivBlueHead3.setOnClickListener(v -> onBlueSeat3Click(item, blue, v));
                binding.ivBlueHead4.setOnClickListener(v -> onBlueSeat4Click(item, blue, v));
                if (blue.list != null) {
                    for (PkPanelBean.PkUserBean.PkTeamUserBean userBean : blue.list) {
                        switch (userBean.seat) {
                            case 1:
                                ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivBlueHead1);
                                binding.ivBlueHead1.setOnClickListener(v -> onBlueUser1Click(userBean, v));
                                break;
                            case 2:
                                ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivBlueHead2);
                                binding.ivBlueHead2.setOnClickListener(v -> onBlueUser2Click(userBean, v));
                                break;
                            case 3:
                                ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivBlueHead3);
                                binding.ivBlueHead3.setOnClickListener(v -> onBlueUser3Click(userBean, v));
                                break;
                            case 4:
                                ILFactory.getLoader().loadCircle(userBean.userInfo.avatar, binding.ivBlueHead4);
                                binding.ivBlueHead4.setOnClickListener(v -> onBlueUser4Click(userBean, v));
                                break;
                        }
                    }
                }
            }
            // Blue share of the bar as a fraction. Example: with itemWidth 341 dp and a value of
            // 0.4, the blue bar is about 136 dp wide and the centre marker's start margin matches
            // it, so the marker sits at the blue/red boundary.
            float value = item.getBlueProgress();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.viewProgress.getLayoutParams();
            ConstraintLayout.LayoutParams lpc = (ConstraintLayout.LayoutParams) binding.viewCenter.getLayoutParams();
            // At 1 or more, the width is capped at itemWidth and every corner is rounded. Below 1,
            // only the top-left and bottom-left corners are rounded, so the bar ends square where
            // it meets the marker.
            if (value >= 1) {
                lp.width = itemWidth;
                binding.viewProgress.setBackground(GradientDrawables.hexGradientDrawable("#7E9AFF", "#2957FF", 50));
            } else {
                lp.width = (int) (itemWidth * value);
                binding.viewProgress.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#7E9AFF"), Color.parseColor("#2957FF"),
                        new float[]{50, 50, 0, 0, 0, 0, 50, 50}));
            }
            binding.viewProgress.setLayoutParams(lp);
            lpc.setMarginStart(lp.width);
            binding.viewCenter.setLayoutParams(lpc);
        }

        /**
         * Seat handlers: each passes its fixed seat number and the red team's team value to the
         * dialog, which asks for confirmation before calling RoomManager.sendPkTeam.
         */
        private void onRedSeat4Click(PkPanelBean item, PkPanelBean.PkUserBean red, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 4, red.team);
            }
        }

        private void onRedSeat3Click(PkPanelBean item, PkPanelBean.PkUserBean red, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 3, red.team);
            }
        }

        private void onRedSeat2Click(PkPanelBean item, PkPanelBean.PkUserBean red, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 2, red.team);
            }
        }

        private void onRedSeat1Click(PkPanelBean item, PkPanelBean.PkUserBean red, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 1, red.team);
            }
        }

        /**
         * Occupied-seat handlers: each hands the seated user's id to RoomManager.clickUserInput.
         * The four differ only in the seat they are bound to.
         */
        private static void onRedUser4Click(PkPanelBean.PkUserBean.PkTeamUserBean red, View v) {
            RoomManager.getInstance().clickUserInput(red.userInfo.userid);
        }

        private static void onRedUser3Click(PkPanelBean.PkUserBean.PkTeamUserBean red, View v) {
            RoomManager.getInstance().clickUserInput(red.userInfo.userid);
        }

        private static void onRedUser2Click(PkPanelBean.PkUserBean.PkTeamUserBean red, View v) {
            RoomManager.getInstance().clickUserInput(red.userInfo.userid);
        }

        private static void onRedUser1Click(PkPanelBean.PkUserBean.PkTeamUserBean red, View v) {
            RoomManager.getInstance().clickUserInput(red.userInfo.userid);
        }

        /**
         * The close request goes out before entering the room, so the dialog is dismissed and
         * pkLeave is called first.
         */
        private void onRedHeadClick(PkPanelBean.PkUserBean red, View v) {
            if (listener != null) {
                listener.onAction("", 0, 0);
            }
            ChatServiceLocator.enterRoom(red.roomid);
        }

        /**
         * Blue counterparts of the red seat handlers, sending blue.team with the seat number.
         */
        private void onBlueSeat4Click(PkPanelBean item, PkPanelBean.PkUserBean blue, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 4, blue.team);
            }
        }

        private void onBlueSeat3Click(PkPanelBean item, PkPanelBean.PkUserBean blue, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 3, blue.team);
            }
        }

        private void onBlueSeat2Click(PkPanelBean item, PkPanelBean.PkUserBean blue, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 2, blue.team);
            }
        }

        private void onBlueSeat1Click(PkPanelBean item, PkPanelBean.PkUserBean blue, View v) {
            if (listener != null) {
                listener.onAction(item.pkid, 1, blue.team);
            }
        }

        private static void onBlueUser4Click(PkPanelBean.PkUserBean.PkTeamUserBean blue, View v) {
            RoomManager.getInstance().clickUserInput(blue.userInfo.userid);
        }

        private static void onBlueUser3Click(PkPanelBean.PkUserBean.PkTeamUserBean blue, View v) {
            RoomManager.getInstance().clickUserInput(blue.userInfo.userid);
        }

        private static void onBlueUser2Click(PkPanelBean.PkUserBean.PkTeamUserBean blue, View v) {
            RoomManager.getInstance().clickUserInput(blue.userInfo.userid);
        }

        private static void onBlueUser1Click(PkPanelBean.PkUserBean.PkTeamUserBean blue, View v) {
            RoomManager.getInstance().clickUserInput(blue.userInfo.userid);
        }

        /**
         * Same as onRedHeadClick, but for the blue host's room.
         */
        private void onBlueHeadClick(PkPanelBean.PkUserBean blue, View v) {
            if (listener != null) {
                listener.onAction("", 0, 0);
            }
            ChatServiceLocator.enterRoom(blue.roomid);
        }

        /**
         * Joining a waiting match is confirmed first. mContext is cast to Activity, so the adapter
         * must be built with an Activity, as the dialog does.
         */
        private void onJoinClick(PkPanelBean item, View v) {
            TwoButtonDialog.create((Activity) mContext).setHint(mContext.getString(R.string.HU_APP_KEY_389)).setSureListener(view -> joinPk(item, view)).show();
        }

        /**
         * Joins by pk id only; unlike sendPkTeam, no seat or team is sent.
         */
        private static void joinPk(PkPanelBean item, View view) {
            RoomManager.getInstance().pkJoin(item.pkid);
        }
    }
}
