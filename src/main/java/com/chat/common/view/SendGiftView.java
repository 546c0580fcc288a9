/*
 * A bottom gift panel for a chat room. setupGiftPanel loads the gift config from the server and
 * builds the quantity chips, the category tabs, the gift pager, the banner and the level bar, then
 * slides the panel in with slideInPanel. Once the panel has been shown, later setup calls only
 * refresh the balances, until the scene changes or the level crosses 100. The chosen gift for each
 * pager page is kept in giftSelections, and the quantity in sendNum. sendGift and sendBagGift read
 * this state, along with the recipient mode and room fields, to build their request. Bag or PK tab
 * requests made before the first load are held as pending flags and replayed after it, and
 * release() cancels the timers and drops the callback.
 */
package com.chat.common.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import app.api.ApiClient;
import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.GiftAllAdapter;
import com.chat.common.adapter.GiftBannerAdapter;
import com.chat.common.adapter.SelectUserAdapter;
import com.chat.common.adapter.SendGiftUserAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.LevelBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyGiftBean;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.databinding.ViewSendGiftBinding;
import com.chat.common.helper.AnimQueueHelper;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 送礼物面板控件
 * 负责礼物面板的显示/隐藏、动画、礼物列表、幸运礼物、用户选择等功能
 * 直接使用ViewBinding调用XML自定义控件交互
 */
public class SendGiftView extends FrameLayout {
    /**
     * Used for strings, toasts and view creation. It is also cast to Activity for the banner width
     * and to BaseActivity for the fly-in animation, so the view must be created from such an
     * activity.
     */
    private final Context context;
    private final ViewSendGiftBinding binding;
    private GiftAllAdapter giftAdapter;
    /**
     * Maps a gift pager page position to the id of the gift chosen on that page, so each tab keeps
     * its own selection. At send time the entry for the current page overrides giftId.
     */
    private final Map<Integer, Integer> giftSelections;
    private List<ActivityBannerBean> banners;
    private LuckyGiftBean luckyGift;
    private int level;
    private GiftBannerAdapter bannerAdapter;
    /**
     * Quantity options from the gift config. sendNumViews holds the matching chip views in the
     * same order, and sendNum is the quantity that will be sent.
     */
    private int[] sendNums;
    private List<TextView> sendNumViews;
    private int sendNum;
    /**
     * Recipient mode. With 3, getUserIds joins the selected seats from userAdapter. Any other
     * value sends to singleUserId. It is set by setupGiftPanel and by the recipient picker.
     */
    private int sendFrom = 3;
    private String roomId;
    private String singleUserId;
    private final SelectUserAdapter userAdapter;
    private int sceneType;
    /**
     * The gift id sent with the next request. Both send methods first replace it with the
     * giftSelections entry for the current page, when there is one.
     */
    private int giftId;
    private List<GiftTypeBean> giftTypes;
    private CountDownTimer luckyTimer;
    /**
     * Becomes true in slideInPanel. While it is true, setupGiftPanel skips the config request and
     * only refreshes coins. It is cleared when the scene type changes or the level crosses the 100
     * boundary.
     */
    private boolean giftPanelShown;
    /**
     * Set by selectBagTab or selectPkTab when the panel has not been shown yet. They are replayed
     * at the end of the first successful config load.
     */
    private boolean pendingBag;
    private boolean pendingPk;
    private int pendingPkSendNum;
    /**
     * Distance in pixels that the panel translates on Y when sliding in and out, so it starts and
     * ends fully below its resting place.
     */
    private final int panelHeight;
    private Callback<String> callback;
    /**
     * Target view passed to the fly-in animation after a successful send. It and callback are set
     * together by setAnimCallback.
     */
    private View animContainer;
    private String gameId;

    public SendGiftView(Context context) {
        this(context, null);
    }

    public SendGiftView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this view as root attaches the layout to the FrameLayout, and the binding
        // is then bound to the attached tree.
        binding = ViewSendGiftBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_send_gift, this));
        giftSelections = new ArrayMap<>();

        // Setup background
        final int cornerSize = AppUtils.dipToPixel(16);
        // Only the top two corners are rounded. The radii array holds x and y pairs for top-left,
        // top-right, bottom-right and bottom-left.
        binding.viewBg.setBackground(
                GradientDrawables.solidRadii(
                        Color.parseColor("#2D2A46"), new float[]{
                                cornerSize, cornerSize,
                                cornerSize, cornerSize,
                                0f, 0f,
                                0f, 0f
                        })
        );
        binding.flLevelBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#353250"), AppUtils.dipToPixel(3)));
        binding.viewLevel.setBackgroundResource(R.drawable.shape_btn_theme);

        // The language helper can be null, in which case the container keeps its default layout
        // direction.
        if (LanguageChangeHelper.getHelper() != null) {
            LanguageChangeHelper.getHelper().setLayoutDirection(binding.llGiftContainer);
        }

        panelHeight = AppUtils.dipToPixel(600);
        binding.rvSendUser.setBackground(GradientDrawables.solidStrokedRect(
                AppUtils.dipToPixel(10),
                Color.parseColor("#1C1A31"),
                Color.parseColor("#333333"),
                1
        ));
        binding.tvSendGift.setOnClickListener(this::onSendClick);
        binding.llGiftContainer.setOnClickListener(this::onPanelClick);
        binding.viewEmpty.setOnClickListener(this::onEmptyClick);
        binding.tvSelectUser.setOnClickListener(this::onSelectUserClick);

        // 设置banner高度
        ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) binding.vpBanner.getLayoutParams();
        // The banner keeps a 375:68 aspect ratio of the real screen width. For example, a width of
        // 1080 px gives 1080 * 68 / 375 = 195.84, truncated to 195 px.
        p.height = (int) (AppUtils.getRealScreenWidth((Activity) context) * 68 / 375f);
        binding.vpBanner.setLayoutParams(p);

        binding.tvSelectUser.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(15), Color.parseColor("#7592F6"), 1));
        // The panel starts hidden. Only slideInPanel makes it visible.
        binding.llGiftContainer.setVisibility(GONE);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvUser.setLayoutManager(layoutManager);
        // The seat list starts with no data and is filled by updateSeats. Each selection change in
        // it refreshes the select-all button through onSelectAllChanged.
        userAdapter = new SelectUserAdapter(context, null);
        userAdapter.setListener(this::onSelectAllChanged);
        binding.rvUser.setAdapter(userAdapter);
        SendGiftUserAdapter sendGiftUserAdapter = new SendGiftUserAdapter(null);
        // The dropdown lists recipient modes. A pick reports its mode number and item to
        // onSendUserSelected, which switches sendFrom and the visible controls.
        sendGiftUserAdapter.setOnSelectListener((from, listItemBean) -> this.onSendUserSelected(context, from, listItemBean));
        binding.rvSendUser.setAdapter(sendGiftUserAdapter);

        binding.rvUser.setVisibility(VISIBLE);
        // Page changes, from a swipe or a tab tap, go through selectTab with the type at that
        // position. giftTypes is filled before this pager gets an adapter, so it is set by the
        // time pages change.
        binding.vpAll.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position, giftTypes.get(position));
            }
        });
        // When the combo progress finishes, the combo button is hidden. Tapping it first sends the
        // same gift again.
        binding.comboPb.setOnFinishListener(this::hideComboButton);
        binding.tvComboHit.setOnClickListener(v -> this.onComboHit(context, v));
        updateSelectAllBackground(false);
        binding.tvSelectAll.setOnClickListener(this::onSelectAllClick);
        binding.flSendCount.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(16)));
        binding.llSend.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#2D2A46"), AppUtils.dipToPixel(16)));
        // Two fixed entries for the recipient dropdown. Their labels are the same strings
        // onSendUserSelected writes into the select-user label.
        List<ListItemBean> users = new ArrayList<>();
        ListItemBean bean = new ListItemBean();
        bean.nickname = context.getString(R.string.HU_APP_KEY_283);
        users.add(bean);
        ListItemBean bean2 = new ListItemBean();
        bean2.nickname = context.getString(R.string.HU_APP_KEY_284);
        users.add(bean2);
        sendGiftUserAdapter.setNewData(users);
    }

    public void stopGiftAnimation() {
        binding.llGiftAnim.stopAnim();
    }

    /**
     * 切换礼物分类标签
     */
    private void selectTab(int position, GiftTypeBean bean) {
        // A type-5 tab resets the quantity to the first option and highlights its chip.
        if (bean.gtype == 5) {
            selectSendNum(0, sendNums);
        }
        // The bag tab is refetched on every selection, so counts stay current. Other tabs load
        // only when the adapter has no data for their type. Nothing loads before the first config
        // has created giftAdapter.
        if (giftAdapter != null && (bean.isBag() || !giftAdapter.hasData(bean.gtype))) {
            loadGifts(position, bean.gtype);
        }
        // Only the tab at position shows its underline and white text. The others keep their
        // layout space with INVISIBLE and turn grey.
        final int tabCount = binding.llTabs.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View view = binding.llTabs.getChildAt(i);
            TextView tvTab = view.findViewById(R.id.tv_gift_classify);
            View line = view.findViewById(R.id.view_gift_line);
            if (i == position) {
                line.setVisibility(VISIBLE);
                tvTab.setTextColor(Color.WHITE);
            } else {
                line.setVisibility(INVISIBLE);
                tvTab.setTextColor(Color.parseColor("#a6a6a6"));
            }
        }
    }

    private void hideGiftContainer() {
        binding.llGiftContainer.setVisibility(GONE);
    }

    /**
     * The panel slides down by panelHeight over 400 ms. It is set to GONE by a callback posted for
     * the same delay, so isGiftPanelVisible stays true while it slides out. The recipient dropdown
     * and the lucky countdown are closed at once.
     */
    public void slideOutPanel() {
        ObjectAnimator
                .ofFloat(binding.llGiftContainer, View.TRANSLATION_Y, 0f, panelHeight)
                .setDuration(400)
                .start();
        binding.llGiftContainer.postDelayed(this::hideGiftContainer, 400);
        binding.rvSendUser.setVisibility(GONE);
        cancelLuckyTimer();
    }

    /**
     * Visibility alone decides this, so it does not change until hideGiftContainer has run.
     */
    public boolean isGiftPanelVisible() {
        return binding.llGiftContainer.getVisibility() == VISIBLE;
    }

    /**
     * 释放资源
     */
    public void release() {
        // Stops the combo countdown, clears pending effect views, releases the gift banner
        // animation, cancels the lucky timer and drops the callback, so no later send result calls
        // back into the host.
        binding.comboPb.cancelTimer();
        binding.flAnim.removeAllViews();
        binding.llGiftAnim.release();
        cancelLuckyTimer();
        callback = null;
    }

    // ==================== 公共API ====================

    /**
     * 设置动画回调参数
     */
    public void setAnimCallback(View animContainer, Callback<String> callback) {
        this.animContainer = animContainer;
        this.callback = callback;
    }

    /**
     * 显示礼物面板
     *
     * @param sceneType 场景类型
     * @param userId    目标用户ID
     * @param nickName  目标用户昵称
     * @param roomId    房间ID
     */
    public void showGiftPanel(int sceneType, String userId, String nickName, String roomId) {
        // Shows the single-recipient panel with level 0 and no game id. With level 0, slideInPanel
        // always requests lucky gift info.
        setupGiftPanel(false, sceneType, userId, nickName, roomId, 0, "");
    }

    /**
     * 配置并显示礼物面板
     */
    public void setupGiftPanel(boolean sendAll, int sceneType, String userId, String nickName, String roomId, int level, String gameId) {
        // Re-enabled on each setup, in case a bag send left it disabled.
        binding.tvSendGift.setEnabled(true);
        this.roomId = roomId;
        this.gameId = gameId;
        binding.tvSelectUser.setText(nickName);
        // A different scene type needs a different gift config, so the cached panel state is
        // discarded.
        if (this.sceneType != sceneType) {
            giftPanelShown = false;
        }
        if (sceneType == 11) {
            binding.tvSelectUser.setVisibility(INVISIBLE);
        } else {
            binding.tvSelectUser.setVisibility(VISIBLE);
        }
        this.sceneType = sceneType;
        // 等级跨越100分界时需要重新加载礼物
        if (giftPanelShown && this.level != 0 && this.level != level && ((this.level < 100 && level >= 100) || (this.level >= 100 && level < 100))) {
            giftPanelShown = false;
        }
        this.level = level;

        // Used as the recipient whenever sendFrom is not 3.
        singleUserId = userId;

        // The send-all label is hidden on each setup. Only onSendUserSelected with mode 1 shows it
        // again.
        binding.tvSendAll.setVisibility(GONE);
        // With sendAll, recipients come from the selectable seat list. Otherwise one user is
        // targeted, and the seat list and select-all button are hidden.
        if (sendAll) {
            sendFrom = 3;
            binding.rvUser.setVisibility(VISIBLE);
            binding.tvSelectAll.setVisibility(VISIBLE);
            if (sceneType == 12) {
                binding.tvSelectUser.setVisibility(GONE);
            }
        } else {
            sendFrom = 2;
            binding.rvUser.setVisibility(GONE);
            binding.tvSelectAll.setVisibility(GONE);
            // With no nickname, the whole recipient area is hidden. For scene 12 or 15 with a
            // nickname, the picker keeps its label but loses its arrow and cannot be tapped.
            if (TextUtils.isEmpty(nickName)) {
                binding.llSelectUserView.setVisibility(GONE);
            } else if (sceneType == 12 || sceneType == 15){
                binding.tvSelectUser.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.tvSelectUser.setEnabled(false);
            }
        }
        // On later openings the cached tabs, gifts and banner are reused. Only the balances are
        // refreshed before sliding in.
        if (giftPanelShown) {
            getCoinInfo();
            slideInPanel();
            return;
        }
        // On a first or forced load, the config for this scene and level is fetched. Its result
        // builds the whole panel before it slides in.
        ApiClient.getApiService().getGiftConfig(sceneType, level)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    public void onNext(BaseModel<GiftResult> result) {
                        if (binding != null && result != null && result.data != null) {
                            banners = result.data.banner;
                            updateBanner();
                            updateLevel(result.data.experienceInfo);
                            binding.tvSendGift.setEnabled(true);
                            binding.tvDiamondCount.setText(result.data.coins);
                            binding.tvFreeCoinCount.setText(result.data.freeCoins);
                            binding.tvDiamondCount.setOnClickListener(v -> onDiamondClick(result, v));
                            sendNums = result.data.sendNum;
                            // The chips are rebuilt from the server options, and sendNum resets to
                            // the first one. Each chip is a 28 dp square, with an 8 dp start
                            // margin after the first. The first chip gets the highlight.
                            if (sendNums != null && sendNums.length > 0) {
                                sendNum = sendNums[0];
                                final int count = sendNums.length;
                                sendNumViews = new ArrayList<>();
                                int size = AppUtils.dipToPixel(28);
                                binding.llSend.removeAllViews();
                                for (int i = 0; i < count; i++) {
                                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                                    if (i > 0) {
                                        lp.setMarginStart(AppUtils.dipToPixel(8));
                                    }
                                    TextView tv = new TextView(context);
                                    tv.setLayoutParams(lp);
                                    tv.setText(String.valueOf(sendNums[i]));
                                    if (i == 0) {
                                        tv.setBackground(GradientDrawables.horizontalOvalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7")));
                                    } else {
                                        tv.setBackgroundResource(0);
                                    }
                                    tv.setTextColor(Color.WHITE);
                                    tv.setTextSize(13);
                                    tv.setGravity(Gravity.CENTER);
                                    sendNumViews.add(tv);
                                    final int index = i;
                                    // Each chip captures its own index, so a tap selects that
                                    // option through selectSendNum.
                                    tv.setOnClickListener(v -> onSendNumClick(index, v));
                                    binding.llSend.addView(tv);
                                }
                            }
                            // Tabs and the pager are rebuilt only when the config carries gifts.
                            // The first gift is recorded as selected under the pager's current
                            // position.
                            if (result.data.list != null && !result.data.list.isEmpty()) {
                                selectGift(binding.vpAll.getCurrentItem(), result.data.list.get(0));
                                // 显示tabs
                                giftTypes = new ArrayList<>();
                                // A fresh copy of the server tabs. It also serves as the
                                // position-to-type table for selectTab, onSendClick and sendGift.
                                giftTypes.addAll(result.data.tabs);

                                // The tab strip appears only with two or more categories. The
                                // first tab starts highlighted, matching the pager's first page.
                                if (giftTypes.size() > 1) {
                                    binding.HsvTab.setVisibility(VISIBLE);
                                    binding.tabLine.setVisibility(VISIBLE);
                                    binding.llTabs.removeAllViews();
                                    final int size = giftTypes.size();
                                    for (int i = 0; i < size; i++) {
                                        final GiftTypeBean bean = giftTypes.get(i);
                                        View flTab = ChatRoomUiHelper.inflateView(context, R.layout.view_gift_tab);
                                        TextView tvName = flTab.findViewById(R.id.tv_gift_classify);
                                        View line = flTab.findViewById(R.id.view_gift_line);
                                        line.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(2)));
                                        if (i == 0) {
                                            // 选中状态
                                            line.setVisibility(VISIBLE);
                                            tvName.setTextColor(Color.WHITE);
                                        } else {
                                            line.setVisibility(INVISIBLE);
                                            tvName.setTextColor(Color.parseColor("#a6a6a6"));
                                        }
                                        // The tab's bean is found again by indexOf at tap time, so
                                        // the pager goes to that tab's position.
                                        flTab.setOnClickListener(v -> onTabClick(bean, v));
                                        tvName.setText(bean.tle);
                                        binding.llTabs.addView(flTab);
                                    }
                                } else {
                                    binding.HsvTab.setVisibility(GONE);
                                    binding.tabLine.setVisibility(GONE);
                                }
                                giftAdapter = new GiftAllAdapter(context, result.data.list, result.data.tabs);
                                // Picking a gift moves the banner to its matching page before
                                // recording the selection for the current pager page.
                                giftAdapter.setOnCallBackListener(bean -> {
                                    if (bean.isLuckyGift()) {
                                        // For a lucky gift, the banner snaps forward to the next
                                        // page whose index is a multiple of the item count, the
                                        // page on which the banner listener shows the jackpot
                                        // timer. For example, page 7 with 3 items has mod 1 and
                                        // moves to 7 + 3 - 1 = 9.
                                        final int currentItem = binding.vpBanner.getCurrentItem();
                                        if (bannerAdapter != null) {
                                            int bannerCount = bannerAdapter.getItemCount();
                                            int mod = currentItem % bannerCount;
                                            if (mod != 0) {
                                                binding.vpBanner.setCurrentItem(currentItem + bannerCount - mod);
                                            }
                                        }
                                    } else {
                                        if (bannerAdapter != null) {
                                            // 选到banner里面存在的礼物就切换到对应的页面
                                            final int currentItem = binding.vpBanner.getCurrentItem();
                                            // Any other gift jumps to the banner page linked to
                                            // its ids, but only if one exists (pos >= 0) and it is
                                            // not already shown.
                                            int pos = bannerAdapter.getExistBanner(bean.getFunIds());
                                            if (pos >= 0 && pos != currentItem) {
                                                binding.vpBanner.setCurrentItem(pos);
                                            }
                                        }
                                    }
                                    selectGift(binding.vpAll.getCurrentItem(), bean);
                                });
                                binding.vpAll.setAdapter(giftAdapter);
                            }
                            // Pending tab requests are replayed only after slideInPanel has set
                            // giftPanelShown, so the select methods act instead of deferring
                            // again. A pending bag request takes precedence over a pending PK one.
                            slideInPanel();
                            if (pendingBag) {
                                selectBagTab();
                            } else {
                                if (pendingPk) {
                                    selectPkTab(pendingPkSendNum);
                                }
                            }
                        }
                    }

                    private void onDiamondClick(BaseModel<GiftResult> result, View v) {
                        // Tapping the diamond balance opens the link sent with this config result.
                        ChatServiceLocator.openLink(context, result.data.link);
                    }

                    private void onSendNumClick(int index, View v) {
                        selectSendNum(index, sendNums);
                    }

                    private void onTabClick(GiftTypeBean bean, View v) {
                        binding.vpAll.setCurrentItem(giftTypes.indexOf(bean));
                    }
                });
    }

    public void slideInPanel() {
        // The panel is marked as shown before it becomes visible and slides up from panelHeight to
        // its rest position in 400 ms.
        giftPanelShown = true;
        binding.llGiftContainer.setVisibility(VISIBLE);
        ObjectAnimator
                .ofFloat(binding.llGiftContainer, View.TRANSLATION_Y, panelHeight, 0f)
                .setDuration(400)
                .start();
        // Lucky gift info is fetched on every slide-in below level 100. At 100 or above, the
        // banner and level bar stay hidden.
        if (level < 100) {
            getLuckyGiftInfo();
        }
    }

    /**
     * 选择背包 tab
     */
    public void selectBagTab() {
        // Once the panel is shown, this finds the first bag tab. If it is already the current
        // page, its gifts are reloaded directly, because setCurrentItem to the same page fires no
        // page change. Otherwise the pager moves there and selectTab loads it. Before that, the
        // request is only remembered.
        if (giftPanelShown) {
            pendingBag = false;
            if (giftTypes != null) {
                for (int i = 0, size = giftTypes.size(); i < size; i++) {
                    if (giftTypes.get(i).isBag()) {
                        if (i == binding.vpAll.getCurrentItem()) {
                            loadGifts(i, giftTypes.get(i).gtype);
                        } else {
                            binding.vpAll.setCurrentItem(i);
                        }
                        break;
                    }
                }
            }
        } else {
            pendingBag = true;
        }
    }

    /**
     * Works like selectBagTab for the first PK tab. A positive sendNum is stored in giftSelections
     * under that tab's position before loading, and the value is kept for replay if the panel is
     * not shown yet.
     */
    public void selectPkTab(int sendNum) {
        if (giftPanelShown) {
            pendingPk = false;
            if (giftTypes != null) {
                for (int i = 0, size = giftTypes.size(); i < size; i++) {
                    if (giftTypes.get(i).isPkGift()) {
                        if (sendNum > 0) {
                            giftSelections.put(i, sendNum);
                        }
                        if (i == binding.vpAll.getCurrentItem()) {
                            loadGifts(i, giftTypes.get(i).gtype);
                        } else {
                            binding.vpAll.setCurrentItem(i);
                        }
                        break;
                    }
                }
            }
        } else {
            pendingPk = true;
            pendingPkSendNum = sendNum;
        }
    }

    /**
     * Hands the effect straight to AnimQueueHelper over the effect layer. The callback variant
     * uses its enqueue entry point.
     */
    public void playAnim(AnimBean animate) {
        AnimQueueHelper.play(binding.flAnim, animate);
    }

    public void playAnimWithCallback(AnimBean animate, Callback<String> animCallback) {
        AnimQueueHelper.enqueue(binding.flAnim, animate, animCallback);
    }

    public void playGiftAnim(SendGiftBean sendGiftBean) {
        // Gifts without an image are ignored and never reach the gift banner animation.
        if (sendGiftBean == null || TextUtils.isEmpty(sendGiftBean.getImg())) {
            return;
        }
        binding.llGiftAnim.addGift(sendGiftBean);
    }

    /**
     * Selection state carries over to the new list by matching seat numbers, so a refresh keeps
     * which seats the user had ticked. A null list leaves the adapter unchanged.
     */
    public void updateSeats(List<RoomSeatBean> seats) {
        if (seats == null) {
            return;
        }
        if (!seats.isEmpty() && !userAdapter.getData().isEmpty()) {
            for (RoomSeatBean old : userAdapter.getData()) {
                for (RoomSeatBean seat : seats) {
                    if (old.seat == seat.seat) {
                        seat.isSelect = old.isSelect;
                        break;
                    }
                }
            }
        }
        userAdapter.setNewData(seats);
    }

    private void hideComboButton() {
        binding.flComboBtn.setVisibility(GONE);
    }

    /**
     * Records the gift as current, flags it on its bean for the adapter and remembers it for the
     * given page position.
     */
    private void selectGift(int position, GiftItemBean giftItemBean) {
        giftId = giftItemBean.gid;
        giftItemBean.isSelect = true;
        giftSelections.put(position, giftId);
    }

    /**
     * Fetches the gifts for one category by passing its type with level 0, then stores them in the
     * adapter under that type.
     */
    private void loadGifts(final int position, final int gtype) {
        ApiClient.getApiService().getGiftConfig(gtype, 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    public void onNext(BaseModel<GiftResult> result) {
                        if (binding != null && result != null && result.data != null) {
                            // For the bag and type-18 tabs, an existing choice for the page is
                            // kept. An empty list removes the choice. A stored id only re-flags
                            // the matching gift, and if no gift matches, none is flagged. A null
                            // stored value flags the first gift, and no stored entry selects the
                            // first gift.
                            if (gtype == GiftTypeBean.TYPE_BAG || gtype == 18) {
                                if (result.data.list == null || result.data.list.isEmpty()) {
                                    giftSelections.remove(position);
                                } else {
                                    if (giftSelections.containsKey(position)) {
                                        Integer newGid = giftSelections.get(position);
                                        if (newGid != null) {
                                            for (int i = 0, size = result.data.list.size(); i < size; i++) {
                                                if (newGid.intValue() == result.data.list.get(i).gid) {
                                                    result.data.list.get(i).isSelect = true;
                                                    break;
                                                }
                                            }
                                        } else {
                                            result.data.list.get(0).isSelect = true;
                                        }
                                    } else {
                                        selectGift(position, result.data.list.get(0));
                                    }
                                }
                            } else {
                                // Other tabs always fall back to their first gift.
                                if (result.data.list != null && !result.data.list.isEmpty()) {
                                    selectGift(position, result.data.list.get(0));
                                }
                            }
                            giftAdapter.addData(gtype, result.data.list);
                        }
                    }
                });
    }

    /**
     * 选择送礼数量
     */
    private void selectSendNum(int index, int[] nums) {
        // An out-of-range index or a null option array is ignored. Highlighting stops at whichever
        // of the options or chip views is shorter.
        if (nums != null && index < nums.length) {
            sendNum = nums[index];
            for (int i = 0; i < nums.length; i++) {
                if (sendNumViews == null || i >= sendNumViews.size()) {
                    break;
                }
                if (i == index) {
                    sendNumViews.get(i).setBackground(GradientDrawables.horizontalOvalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7")));
                } else {
                    sendNumViews.get(i).setBackgroundResource(0);
                }
            }
        }
    }

    // ==================== 事件处理 ====================

    /**
     * 点击送礼按钮
     */
    private void onSendClick(View v) {
        // A bag tab disables the send button until the request ends, which blocks repeated taps.
        // Other tabs send directly without disabling it.
        final int position = binding.vpAll.getCurrentItem();
        if (giftTypes != null && position < giftTypes.size() && giftTypes.get(position).isBag()) {
            binding.tvSendGift.setEnabled(false);
            sendBagGift();
        } else {
            sendGift();
        }
    }

    private void onPanelClick(View v) {
        // Tapping the panel body closes the recipient dropdown if it is open.
        if (binding.rvSendUser.getVisibility() == VISIBLE) {
            binding.rvSendUser.setVisibility(GONE);
        }
    }

    private void onEmptyClick(View v) {
        slideOutPanel();
    }

    /**
     * 点击用户选择
     */
    private void onSelectUserClick(View v) {
        // The recipient dropdown toggles only when a room id is set.
        if (!TextUtils.isEmpty(roomId)) {
            if (binding.rvSendUser.getVisibility() == VISIBLE) {
                binding.rvSendUser.setVisibility(GONE);
            } else {
                binding.rvSendUser.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 全选按钮点击
     */
    private void onSelectAllClick(View v) {
        // Select-all flips relative to the adapter's current state, and the button color follows
        // that new state.
        final boolean newState = !userAdapter.isSelectAll();
        updateSelectAllBackground(newState);
        userAdapter.setAllSelect(newState);
    }

    private void onSelectAllChanged(RoomSeatBean userBean) {
        updateSelectAllBackground(userAdapter.isSelectAll());
    }

    /**
     * 用户选择方式变更
     */
    private void onSendUserSelected(Context context, int from, ListItemBean bean) {
        // Mode 1 shows the send-all label. Mode 3 shows the seat list only when it has more than
        // one seat. Mode 2 takes the chosen item's user as the single recipient, and if the item
        // has no user info, the previous singleUserId stays.
        sendFrom = from;
        // 隐藏用户操作面板
        binding.rvUser.setVisibility(GONE);
        binding.tvSelectAll.setVisibility(GONE);
        binding.tvSendAll.setVisibility(GONE);
        if (sendFrom == 1) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_284));
            binding.tvSendAll.setVisibility(VISIBLE);
        } else {
            if (sendFrom == 3) {
                binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_283));
                if (userAdapter.getData().size() > 1) {
                    binding.rvUser.setVisibility(VISIBLE);
                    binding.tvSelectAll.setVisibility(VISIBLE);
                }
            } else {
                if (sendFrom == 2) {
                    if (bean.userInfo != null) {
                        singleUserId = String.valueOf(bean.userInfo.userid);
                        binding.tvSelectUser.setText(bean.userInfo.nickname);
                    }
                }
            }
        }

        binding.rvSendUser.setVisibility(GONE);
    }

    /**
     * 点击连击按钮再次送礼
     */
    private void onComboHit(Context context, View v) {
        // Plays the combo sound and pulses the button to 1.2 times its size on both axes. It then
        // resends with the current gift, quantity and recipients.
        ChatServiceLocator.playComboSound(context, binding.tvComboHit);

        ObjectAnimator.ofFloat(binding.flComboBtn, View.SCALE_X, 1f, 1.2f, 1f).start();
        ObjectAnimator.ofFloat(binding.flComboBtn, View.SCALE_Y, 1f, 1.2f, 1f).start();
        sendGift();
    }

    /**
     * 打开特权说明
     */
    private void onPrivilegeClick(View v) {
        ChatServiceLocator.openLink(context, Link.getLocalLink("famousDetail"));
    }

    /**
     * 发送背包礼物
     */
    private void sendBagGift() {
        // An empty bag stops here with a toast and re-enables the button.
        if (binding == null) {
            return;
        }
        if (giftAdapter.isEmptyData(GiftTypeBean.TYPE_BAG)) {
            binding.tvSendGift.setEnabled(true);
            ToastUtil.showToast(context.getApplicationContext(), context.getString(R.string.HU_APP_KEY_785));
            return;
        }

        String userIds = getUserIds();
        // In seat mode the label is reset to its default text. With no ticked seat the send is
        // dropped, and the button is re-enabled.
        if (sendFrom == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_283));
            if (TextUtils.isEmpty(userIds)) {
                binding.tvSendGift.setEnabled(true);
                ToastUtil.showToast(context.getApplicationContext(), "No one on the mic");
                return;
            }
        }
        // The current page's stored choice overrides giftId before the request.
        final int position = binding.vpAll.getCurrentItem();
        Integer bagGiftId = giftSelections.get(position);
        if (bagGiftId != null) {
            giftId = bagGiftId;
        }
        MixData mixData = new MixData();
        mixData.roomid = getRoomId();
        mixData.from = sendFrom;
        mixData.tid = roomId;
        int type;
        // The request type is 2 for scene 12 and 1 for every other scene.
        if (sceneType == 12) {
            type = 2;
        } else {
            type = 1;
        }
        ApiClient.getApiService().consumePropPack(giftId, sendNum, userIds, mixData.toString(), type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    public void onNext(BaseModel<SendGiftResult> result) {
                        if (binding != null && result != null && result.data != null) {
                            // On success the button is re-enabled, the host callback fires and the
                            // bag counts are updated from the result. Scenes 3 and 12 skip the
                            // effect and fly-in animations.
                            binding.tvSendGift.setEnabled(true);
                            ChatServiceLocator.logout();
                            if (callback != null) {
                                callback.onCallBack("");
                            }
                            giftAdapter.updateBagGiftCount(GiftTypeBean.TYPE_BAG, result.data);
                            if (sceneType != 3 && sceneType != 12) {
                                playAnim(result.data.animate);
                                ChatRoomUiHelper.playFlyInAnimation((BaseActivity) context, binding.flAnim, animContainer, result.data.img);
                            }
                            updateLevel(result.data.experienceInfo);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed request only re-enables the button, so the user can try again.
                        binding.tvSendGift.setEnabled(true);
                    }
                });
    }

    private String getRoomId() {
        return roomId;
    }

    /**
     * 发送礼物API
     */
    private void sendGift() {
        if (binding == null) {
            return;
        }
        // The current page's stored choice overrides giftId, as in sendBagGift.
        final int position = binding.vpAll.getCurrentItem();
        Integer id = giftSelections.get(position);
        if (id != null) {
            giftId = id;
        }
        MixData mixData = new MixData();
        mixData.from = sendFrom;
        // The room id is attached only when set, and it also becomes the target id only for scene
        // 10.
        if (!TextUtils.isEmpty(roomId)) {
            mixData.roomid = getRoomId();
            if (sceneType == 10) {
                mixData.tid = roomId;
            }
        }
        if (!TextUtils.isEmpty(gameId)) {
            mixData.gameId = gameId;
        }
        String userIds = getUserIds();
        // Seat mode with nothing ticked shows a toast and returns before any request is made.
        if (sendFrom == 3) {
            binding.tvSelectUser.setText(context.getString(R.string.HU_APP_KEY_283));
            if (TextUtils.isEmpty(userIds)) {
                ToastUtil.showToast(context.getApplicationContext(), "please select a user first");
                return;
            }
        }
        // The gift type comes from the current tab, or 0 when the position has no tab.
        int giftType = 0;
        if (giftTypes != null && position < giftTypes.size()) {
            giftType = giftTypes.get(position).gtype;
        }
        // Sends the gift. On success it updates balances, plays effects and may start the combo
        // mode.
        ApiClient.getApiService().sendGift(giftId, sceneType, giftType, userIds, sendNum, mixData.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    public void onNext(BaseModel<SendGiftResult> result) {
                        if (binding != null && result != null && result.data != null) {
                            ChatServiceLocator.logout();
                            if (callback != null) {
                                callback.onCallBack("");
                            }
                            binding.tvDiamondCount.setText(result.data.coinstotal);
                            binding.tvFreeCoinCount.setText(result.data.freeCoins);
                            // Outside scene 3, the effect gets the sender and receiver avatars
                            // before playing, followed by the fly-in to animContainer.
                            if (sceneType != 3) {
                                if (result.data.animate != null) {
                                    result.data.animate.fromAvt = result.data.getFromAvatar();
                                    result.data.animate.toAvt = result.data.getToAvatar();
                                }
                                playAnim(result.data.animate);
                                ChatRoomUiHelper.playFlyInAnimation((BaseActivity) context, binding.flAnim, animContainer, result.data.img);
                            }
                            // A combo gift closes the panel and shows the combo button with its
                            // countdown, so further taps resend through onComboHit.
                            if (result.data.isComboGift()) {
                                slideOutPanel();
                                binding.flComboBtn.setVisibility(VISIBLE);
                                binding.comboPb.setup(0, Color.BLACK);
                            }
                            updateLevel(result.data.experienceInfo);
                        }
                    }
                });
    }

    /**
     * 获取钻石/金币信息
     */
    private void getCoinInfo() {
        ApiClient.getApiService().getPaymentCoins()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<CoinResult>>() {

                    @Override
                    public void onNext(BaseModel<CoinResult> result) {
                        // Only the balances are refreshed here. A result without bank data changes
                        // nothing.
                        if (binding != null && result != null && result.data != null && result.data.bank != null) {
                            binding.tvDiamondCount.setText(result.data.bank.total);
                            binding.tvFreeCoinCount.setText(result.data.bank.freeCoins);
                        }
                    }
                });
    }

    /**
     * 获取幸运礼物信息
     */
    private void getLuckyGiftInfo() {
        // The lucky gift result feeds updateBanner and starts the jackpot countdown from its time
        // range.
        ApiClient.getApiService().getAppDataInitByUser("luckyGift", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {

                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        if (binding != null && result != null && result.data != null) {
                            luckyGift = result.data.luckyGift;
                            updateBanner();
                            if (luckyGift != null) {
                                startLuckyTimer(luckyGift.timeRange);
                            }
                        }
                    }
                });
    }

    private String getUserIds() {
        // Ticked seats with a user are joined by commas. For example, users 11 and 25 give
        // "11,25," and, after the trailing comma is removed, "11,25". With no ticked seat, the
        // result is empty.
        if (sendFrom == 3) {
            List<RoomSeatBean> seats = userAdapter.getData();
            StringBuilder ids = new StringBuilder();
            for (int i = 0, size = seats.size(); i < size; i++) {
                final RoomSeatBean bean = seats.get(i);
                if (bean.isSelect && bean.userInfo != null) {
                    ids.append(bean.userInfo.userid).append(",");
                }
            }
            String userIds = ids.toString();
            if (!TextUtils.isEmpty(userIds)) {
                userIds = userIds.substring(0, userIds.length() - 1);
            }
            return userIds;
        } else {
            return singleUserId;
        }
    }

    private void updateBanner() {
        // The banner needs both the config banners and the lucky gift result, which arrive from
        // separate requests, so whichever arrives second makes it visible. It stays hidden at
        // level 100 or above.
        if (banners == null || luckyGift == null || level >= 100) {
            binding.vpBanner.setVisibility(GONE);
            return;
        }
        if (banners.isEmpty() && !luckyGift.hasGift()) {
            binding.vpBanner.setVisibility(GONE);
            return;
        }
        binding.vpBanner.setVisibility(VISIBLE);
        // The adapter and its page listener are created once and then only get new data.
        if (bannerAdapter == null) {
            bannerAdapter = new GiftBannerAdapter();
            binding.vpBanner.setOffscreenPageLimit(1);
            binding.vpBanner.setAdapter(bannerAdapter);
            binding.vpBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    // The jackpot timer shows only on pages whose index is a multiple of the item
                    // count, and only when the adapter holds a lucky gift.
                    if (bannerAdapter.hasLuckyGift() && i % bannerAdapter.getItemCount() == 0) {
                        binding.tvLuckyJackPotTimer.setVisibility(VISIBLE);
                    } else {
                        binding.tvLuckyJackPotTimer.setVisibility(GONE);
                    }
                }
            });
        }
        bannerAdapter.setData(luckyGift, banners);
    }

    private void updateLevel(LevelBean levelBean) {
        // The level bar is hidden at level 100 or above, or when no positive level is given.
        if (level >= 100 || levelBean == null || levelBean.level <= 0) {
            binding.flLevelInfo.setVisibility(GONE);
            return;
        }
        binding.tvLevel.setText(levelBean.getLevelStr());
        // The fill width is the progress share of 240 dp. A nearly complete share is capped at
        // 0.95, so only a full level fills the bar. For example, 970 of 1000 gives 0.97, capped to
        // 0.95, which is 228 dp.
        if (levelBean.nextExperience > 0) {
            final int maxWidth = AppUtils.dipToPixel(240);
            float progress = levelBean.experience * 1f / levelBean.nextExperience;
            if (progress < 1 && progress > 0.95f) {
                progress = 0.95f;
            }
            final LayoutParams lp = (LayoutParams) binding.viewLevel.getLayoutParams();
            lp.width = (int) (maxWidth * progress);
            binding.viewLevel.setLayoutParams(lp);
        }

        binding.tvPrivilege.setOnClickListener(this::onPrivilegeClick);
        // The hint text, with the missing experience and the next level, is set only when the gap
        // is positive. Otherwise the previous text stays.
        final long diff = levelBean.getExperienceDiff();
        if (diff > 0) {
            binding.tvLevelDesc.setText(
                    AppUtils.replacePlaceholders(context.getString(R.string.HU_APP_KEY_949), String.valueOf(diff), String.valueOf(levelBean.level + 1)));
        }
        binding.flLevelInfo.setVisibility(VISIBLE);
    }

    private void updateSelectAllBackground(boolean selected) {
        if (selected) {
            binding.tvSelectAll.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#7592F6"), AppUtils.dipToPixel(16)));
        } else {
            binding.tvSelectAll.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#423F58"), AppUtils.dipToPixel(16)));
        }
    }

    /**
     * Any running countdown is cancelled first. A non-positive range leaves the timer hidden. For
     * example, 3600 seconds counts down from 3,600,000 ms in one-second ticks, each showing the
     * remaining seconds as hours, minutes and seconds.
     */
    private void startLuckyTimer(long time) {
        cancelLuckyTimer();
        if (time <= 0) {
            return;
        }
        binding.tvLuckyJackPotTimer.setVisibility(VISIBLE);
        luckyTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvLuckyJackPotTimer.setText(AppUtils.formatHourMinSec(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void cancelLuckyTimer() {
        if (luckyTimer != null) {
            luckyTimer.cancel();
        }
        // The timer label is hidden even when no countdown exists.
        binding.tvLuckyJackPotTimer.setVisibility(GONE);
    }
}
