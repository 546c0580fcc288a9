/*
 * Bottom dialog with two tabs. Tab 0 lists room audience supplied from outside through
 * loadAudiences; its refresh and load-more ask the owner through resultCallback (true for the
 * first page, false for the next). Tab 1 is a contribution ranking fetched by loadPage: the first
 * three entries fill a podium header and the rest go to the list. Ranking pages are cached per
 * time type in pageCache, which reloadAudiences clears. Clicking any user passes its user id to
 * the dialog callback. initViews creates pageCache and the adapter, so it must run before any
 * public method.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogAudienceContributeBinding;
import com.chat.voice.databinding.ItemRoomAudienceBinding;
import com.chat.voice.databinding.ViewContributeHeaderBinding;
import com.chat.voice.ui.view.FlagView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.api.ApiClient;
import app.callback.Callback;
import app.config.ConfigManager;
import app.ui.indicator.MagicIndicatorBinder;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 观众贡献/排行弹窗
 */
public class AudienceContributeDialog extends BaseVbDialog<DialogAudienceContributeBinding, Long> {
    /**
     * Audience rows gathered across pages for tab 0; a refresh clears it before new rows are
     * appended.
     */
    private List<AudienceBean> audiences;
    private AudienceAdapter audienceAdapter;
    private ViewContributeHeaderBinding headerBinding;
    private Callback<Boolean> resultCallback;
    /**
     * Starts at -1 so the first indicator click always counts as a change in onMagicTabSelected.
     */
    private int selectedTab = -1;
    /**
     * Set once tab 0 has been opened with nothing loaded and the owner was asked; after that an
     * empty list is shown as is instead of asking again.
     */
    private boolean loadedEmpty;

    // 请求榜单数据所需的参数
    private String roomId;
    /**
     * Taken from the first item of rank config 2 when the header is first built, and passed with
     * every ranking request.
     */
    private int rankType;
    /**
     * The ctype of the chosen time tab; it is both the pageCache key and the value onNext compares
     * against before rendering.
     */
    private int selectedType;
    /**
     * Keyed by ctype and holding the full page, podium entries included; a missing key means that
     * type has not been fetched yet.
     */
    private Map<Integer, List<AudienceBean>> pageCache;


    public AudienceContributeDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        setDefaultHeight();
    }

    /**
     * Highlights whichever header tab was passed and resets the other; any other view leaves the
     * styles alone but still switches the type and then shows the cached page or fetches it.
     */
    private void selectTab(View tv, int type) {
        if (headerBinding == null) {
            return;
        }
        if (tv == headerBinding.tvTab1) {
            headerBinding.tvTab1.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            headerBinding.tvTab1.setTextColor(Color.WHITE);
            headerBinding.tvTab1.setTypeface(Typeface.DEFAULT_BOLD);

            headerBinding.tvTab2.setBackgroundResource(0);
            headerBinding.tvTab2.setTypeface(Typeface.DEFAULT);
            headerBinding.tvTab2.setTextColor(Color.parseColor("#333333"));
        } else if (tv == headerBinding.tvTab2) {
            headerBinding.tvTab2.setBackgroundResource(com.chat.common.R.drawable.shape_btn_theme);
            headerBinding.tvTab2.setTextColor(Color.WHITE);
            headerBinding.tvTab2.setTypeface(Typeface.DEFAULT_BOLD);

            headerBinding.tvTab1.setBackgroundResource(0);
            headerBinding.tvTab1.setTypeface(Typeface.DEFAULT);
            headerBinding.tvTab1.setTextColor(Color.parseColor("#333333"));
        }

        // Set before loading so a reply for a type the user has since left is cached but not
        // rendered.
        selectedType = type;
        List<AudienceBean> beans = pageCache.get(type);
        if (beans == null) {
            loadPage(type);
        } else {
            renderAudiences(beans);
        }
    }

    /**
     * 切换观众列表/贡献榜 Tab
     *
     * @param type 0=观众列表，1=贡献榜
     */
    private void onTabChanged(int type) {
        // The adapter mode decides whether rows show server rank or list position.
        selectedTab = type;
        audienceAdapter.setRankMode(type);

        if (type == 0) {
            // 观众列表：移除 Header
            if (headerBinding != null) {
                audienceAdapter.removeHeaderView(headerBinding.getRoot());
            }
            // 第一次默认回调 Callback，其余直接设置数据
            if (loadedEmpty || (this.audiences != null && !this.audiences.isEmpty())) {
                // A non-empty list, or an empty one already reported once, is shown directly;
                // otherwise the owner is asked for the first page a single time.
                audienceAdapter.setNewData(this.audiences);
            } else {
                loadedEmpty = true;
                if (resultCallback != null) {
                    resultCallback.onCallBack(true);
                }
            }
        } else if (type == 1) {
            // 贡献榜：注入 Header
            if (headerBinding == null) {
                // The header is built only the first time the ranking tab opens and is reused
                // afterwards.
                headerBinding = ViewContributeHeaderBinding.bind(ChatRoomUiHelper.inflateView(this.activity, R.layout.view_contribute_header));
                headerBinding.viewTabBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(20)));
                AppUtils.applyScaleToView(headerBinding.clHeaderView,
                        AppUtils.dipToPixelFloat(375.0F), AppUtils.dipToPixelFloat(224.0F), AppUtils.dipToPixelFloat(375.0F));

                // Config key 2 matches the 2 passed as the first argument of getBoardAudiences in
                // loadPage; if the config has no items or time types, nothing is fetched and the
                // header stays empty.
                RankConfigBean rankConfig = ConfigManager.getInstance().getRankConfig(2);
                if (rankConfig != null && rankConfig.items != null && !rankConfig.items.isEmpty()) {
                    List<TimeTypeBean> types = rankConfig.items.get(0).ctypes;
                    rankType = rankConfig.items.get(0).type;
                    if (types != null) {
                        int size = types.size();
                        if (size > 0) {
                            final TimeTypeBean item1 = types.get(0);
                            headerBinding.tvTab1.setText(item1.name);
                            headerBinding.tvTab1.setOnClickListener(v -> onFirstTabClick(types, v));
                            // The first time type is selected by default, which triggers the first
                            // ranking fetch.
                            selectTab(headerBinding.tvTab1, types.get(0).ctype);

                            if (size > 1) {
                                final TimeTypeBean item2 = types.get(1);
                                headerBinding.tvTab2.setOnClickListener(v -> onSecondTabClick(types, v));
                                headerBinding.tvTab2.setText(item2.name);
                            } else {
                                // With a single time type the tab strip is hidden, while the first
                                // type stays selected.
                                headerBinding.viewTabBg.setVisibility(View.GONE);
                                headerBinding.tvTab1.setVisibility(View.GONE);
                                headerBinding.tvTab2.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                // Header 已建立，切回排行榜时优先用缓存填充
                List<AudienceBean> cachedData = pageCache.get(selectedType);
                if (cachedData == null) {
                    loadPage(selectedType);
                } else {
                    renderAudiences(cachedData);
                }
            }
            // Tab 0 removes the header and tab 1 adds it back; the parent check keeps it from
            // being added twice.
            if (headerBinding.getRoot().getParent() == null) {
                audienceAdapter.addHeaderView(headerBinding.getRoot());
            }
        }
    }

    private void onFirstTabClick(List<TimeTypeBean> types, View view) {
        selectTab(view, types.get(0).ctype);
    }

    private void onSecondTabClick(List<TimeTypeBean> types, View view) {
        selectTab(view, types.get(1).ctype);
    }

    private void clearCallback() {
        resultCallback = null;
    }

    /**
     * Tab 0 only asks the owner to reload and stops the spinner at once; the ranking tab stops it
     * and refetches the current type without using the cache.
     */
    private void onRefresh(RefreshLayout layout) {
        if (selectedTab == 0) {
            if (resultCallback != null) {
                resultCallback.onCallBack(true);
            }
            layout.finishRefresh();
        } else {
            layout.finishRefresh();
            loadPage(selectedType);
        }
    }

    /**
     * The ranking comes as one page, so load-more there ends with no more data; on tab 0 the owner
     * must answer through loadAudiences, which ends the load-more state.
     */
    private void onLoadMore(RefreshLayout layout) {
        if (selectedTab == 0) {
            if (resultCallback != null) {
                resultCallback.onCallBack(false);
            }
        } else {
            layout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onAudienceClick(AudienceBean audience) {
        if (this.callback != null) {
            this.callback.onCallBack(audience.userInfo.userid);
        }
    }

    /**
     * Clicking the tab already shown does nothing.
     */
    private void onMagicTabSelected(Integer tabIndex) {
        if (selectedTab != tabIndex) {
            onTabChanged(tabIndex);
        }
    }

    private void onTopUserClick(AudienceBean audience, View view) {
        if (this.callback != null) {
            this.callback.onCallBack(audience.userInfo.userid);
        }
    }

    /**
     * 统一绑定顶部 Top1 / Top2 / Top3 三位王者的 UI 数据。
     */
    private void renderAudiences(List<AudienceBean> audiences) {
        // All three podium slots are cleared first so a shorter list leaves no stale users behind.
        // With 5 entries, entries 0 to 2 fill the podium and the list gets entries 3 and 4; with 2
        // entries, slots 1 and 2 are filled, slot 3 stays blank and the list gets one placeholder
        // row.
        if (headerBinding == null || audiences == null) {
            return;
        }

        int size = audiences.size();

        bindTopSlot(null, headerBinding.ivHead1, headerBinding.tvName1, headerBinding.ivCountry1, headerBinding.tvDiamonds1);
        bindTopSlot(null, headerBinding.ivHead2, headerBinding.tvName2, headerBinding.ivCountry2, headerBinding.tvDiamonds2);
        bindTopSlot(null, headerBinding.ivHead3, headerBinding.tvName3, headerBinding.ivCountry3, headerBinding.tvDiamonds3);

        if (size > 0) {
            AudienceBean beauser = audiences.get(0);
            bindTopSlot(beauser, headerBinding.ivHead1, headerBinding.tvName1, headerBinding.ivCountry1, headerBinding.tvDiamonds1);

            if (size > 1) {
                beauser = audiences.get(1);
                bindTopSlot(beauser, headerBinding.ivHead2, headerBinding.tvName2, headerBinding.ivCountry2, headerBinding.tvDiamonds2);
                if (size > 2) {
                    beauser = audiences.get(2);
                    bindTopSlot(beauser, headerBinding.ivHead3, headerBinding.tvName3, headerBinding.ivCountry3, headerBinding.tvDiamonds3);
                    if (size > 3) {
                        audienceAdapter.setNewData(audiences.subList(3, size));
                        return;
                    }
                }
            }
        }
        // 增加占位项保持列表样式
        List<AudienceBean> defaultList = new ArrayList<>();
        defaultList.add(new AudienceBean());
        audienceAdapter.setNewData(defaultList);
        // Reached only with three or fewer entries, when nothing is left for the list, so
        // load-more is closed.
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 绑定单个 Top 位置的数据
     */
    private void bindTopSlot(AudienceBean audience, ImageView ivHead, TextView tvName, FlagView ivCountry, TextView tvDiamonds) {

        // Every slot is reset first; a null audience leaves it blank with no click listener.
        ivHead.setBackgroundResource(0);
        ivHead.setImageResource(0);
        ivHead.setOnClickListener(null);
        tvName.setText("");
        tvDiamonds.setVisibility(View.GONE);
        ivCountry.setVisibility(View.GONE);

        if (audience != null) {
            if (audience.userInfo != null) {
                // Ranks 1 to 3 get gold, silver and bronze-like ring colors; any other rank keeps
                // no ring.
                switch (audience.rank) {
                    case 1:
                        ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FFD877"), AppUtils.dipToPixel(2)));
                        break;
                    case 2:
                        ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#B3C0CF"), AppUtils.dipToPixel(2)));
                        break;
                    case 3:
                        ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#AA523B"), AppUtils.dipToPixel(2)));
                        break;
                }
                ILFactory.getLoader().loadCircle(audience.userInfo.avatar, ivHead);
                tvName.setText(audience.userInfo.nickname);
                ivCountry.loadFlag(audience.userInfo.countryImg);
                ivHead.setOnClickListener(v -> onTopUserClick(audience, v));
            }
            // The value is shown for any non-null entry, even one without userInfo.
            tvDiamonds.setVisibility(View.VISIBLE);
            tvDiamonds.setText(audience.value);
        }
    }

    public void loadPage(int type) {
        MixData mixData = new MixData();
        mixData.roomid = roomId;
        // Room id and visibility are captured at request time so the reply can be checked against
        // the state when it arrives.
        final String requestRoomId = roomId;
        final boolean opening = !isShowing();
        ApiClient.getApiService().getBoardAudiences(2, rankType, type, mixData.toString())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AudienceBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<AudienceBean>> dataResultBaseModel) {
                        if (dataResultBaseModel == null || dataResultBaseModel.data == null) {
                            return;
                        }
                        // Replies for a room that changed during the request are dropped, so they
                        // neither render nor enter the cache.
                        if (!TextUtils.equals(requestRoomId, AudienceContributeDialog.this.roomId)) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        // If the dialog is hidden now, it is shown only when it was also hidden at
                        // request time (the first open); if it was open at request time and has
                        // since been dismissed, the reply is dropped without caching.
                        if (!isShowing()) {
                            if (!opening) {
                                return;
                            }
                            show();
                        }
                        // Cached even when the user has moved on, but rendered only if the ranking
                        // tab and this type are still selected.
                        pageCache.put(type, dataResultBaseModel.data.pageData);
                        if (selectedTab == 1 && selectedType == type) {
                            renderAudiences(dataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

    /**
     * 重新加载贡献榜数据
     */
    public void reloadAudiences(String roomId, Callback<Boolean> callback) {
        // Clearing the cache forces fresh data for the new room; the dialog itself is shown by
        // loadPage when the reply arrives.
        resultCallback = callback;
        this.roomId = roomId;

        pageCache.clear();

        onTabChanged(1);
        // Moves the indicator to match; this does not trigger onMagicTabSelected, which only fires
        // on clicks.
        binding.magicTab.onPageSelected(1);
    }

    /**
     * 加载/刷新观众列表数据
     */
    public void loadAudiences(String roomId, boolean refresh, boolean hasNext, List<AudienceBean> audiences, Callback<Boolean> callback) {
        // The owner calls this with each audience page, in answer to resultCallback or on its own.
        this.roomId = roomId;

        resultCallback = callback;

        if (this.audiences == null) {
            this.audiences = new ArrayList<>();
        }
        binding.magicTab.onPageSelected(0);

        if (refresh) {
            this.audiences.clear();
        }

        if (audiences != null) {
            this.audiences.addAll(audiences);
        }

        // On a refresh, onTabChanged(0) shows the list; the first time it arrives empty, the owner
        // is asked once more and loadedEmpty is set, so a second empty refresh just shows the
        // empty list.
        if (refresh) {
            binding.refreshLayout.finishRefresh();
            // 第一次默认回调 Callback，其余直接设置数据
            onTabChanged(0);
            show();
        } else {
            audienceAdapter.setNewData(this.audiences);
        }

        // hasNext decides whether load-more stays available for the next page.
        if (hasNext) {
            binding.refreshLayout.finishLoadMore();
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    protected void initViews() {
        // Created here rather than in a field initializer, so selectTab and loadPage work only
        // after initViews.
        pageCache = new HashMap<>();
        // 弹窗关闭时清除回调
        setDismissCallback(this::clearCallback);
        // 容器背景（圆角顶端）
        float r = AppUtils.dipToPixel(15);
        binding.clBg.setBackground(GradientDrawables.solidRadii(Color.WHITE,
                new float[]{r, r, r, r, 0.0F, 0.0F, 0.0F, 0.0F}));

        // 下拉刷新 / 加载更多
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // Starts with no data; rows arrive through loadAudiences or renderAudiences.
        audienceAdapter = new AudienceAdapter(activity, null);
        audienceAdapter.setListener(this::onAudienceClick);
        binding.rvList.setAdapter(audienceAdapter);

        String titles[] = {
                activity.getString(com.chat.common.R.string.HU_APP_KEY_1258),
                activity.getString(com.chat.common.R.string.HU_APP_KEY_1259)
        };
        // Indicator positions 0 and 1 are the tab types onTabChanged expects.
        MagicIndicatorBinder magicIndicatorBinder = new MagicIndicatorBinder(activity, titles, binding.magicTab, null, 18.0F);

        magicIndicatorBinder.setItemClickCallback(this::onMagicTabSelected);
    }

    /**
     * One adapter serves both tabs; rankMode decides how the rank number is shown.
     */
    private static class AudienceAdapter extends BaseVbAdapter<ItemRoomAudienceBinding, AudienceBean> {
        private int rankMode;

        public AudienceAdapter(Context context, @Nullable List<AudienceBean> data) {
            // 传递 ViewBinding 专用的构造参数 (Context, Layout资源ID, 列表数据)
            super(context, R.layout.item_room_audience, data);
        }

        // 头像点击事件
        private void onAvatarClick(AudienceBean data, View v) {
            if (simpleListener != null) {
                simpleListener.onCallBack(data);
            }
        }

        @Override
        protected void convert(ItemRoomAudienceBinding vb, AudienceBean data, int pos) {
            // Hidden by default so placeholder rows without userInfo show no user content; their
            // value, if any, is still shown.
            vb.clAudienceItem.setVisibility(View.GONE);
            if (TextUtils.isEmpty(data.value)) {
                vb.tvContributeValue.setVisibility(View.GONE);
            } else {
                vb.tvContributeValue.setVisibility(View.VISIBLE);
                vb.tvContributeValue.setText(data.value);
            }
            if (data.userInfo != null) {
                vb.clAudienceItem.setVisibility(View.VISIBLE);
                // 排行模式显示服务端名次，否则按列表位置
                if (rankMode == 1) {
                    vb.tvRank.setText(String.valueOf(data.rank));
                } else {
                    // Position 0 shows 1; in ranking mode the list starts after the podium, so the
                    // server rank, for example 4, is used instead.
                    vb.tvRank.setText(String.valueOf(pos + 1));
                }

                vb.tvName.setText(data.userInfo.nickname);
                ILFactory.getLoader().loadCircle(data.userInfo.avatar, vb.ivHead);
                vb.ivCountry.loadFlag(data.userInfo.countryImg);

                if (data.roleInfo != null) {
                    vb.tvRole.setVisibility(View.VISIBLE);
                    data.roleInfo.setRoleInfo(vb.tvRole);
                } else {
                    vb.tvRole.setVisibility(View.GONE);
                }

                ChatRoomUiHelper.setGenderIcon(vb.ivGender, data.userInfo.gender);
                vb.levelView.setLevel(data.userInfo);
                vb.ivHead.setOnClickListener(v -> onAvatarClick(data, v));
            }
        }

        // 更新排名显示模式
        public void setRankMode(int rankMode) {
            this.rankMode = rankMode;
        }
    }

}
