/*
 * A bottom sheet that lists ring gift records in two tabs, given (type 2) and received (type 1),
 * which share one adapter. Each tab keeps its own list, page number and has-more flag. loadData
 * requests one page for the current tab; the reply is appended to the adapter if that tab is still
 * selected, or to the stored list of the other tab if not. switchTab restyles the tabs, loads an
 * empty tab from page 1 and swaps the adapter data. The dialog shows itself after the first
 * successful page.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.RingFlowBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRingCollectionDetailBinding;
import com.chat.voice.databinding.ItemRingCollectionFlowBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class RingCollectionDialog extends BaseVbDialog<DialogRingCollectionDetailBinding, String> {

    private RingFlowAdapter adapter;
    /**
     * These are the cached rows and paging state for the given tab; the receive fields below
     * mirror them for the received tab.
     */
    private List<RingFlowBean> giveFlows;
    private int givePage;
    private boolean giveHasMore = true;
    private List<RingFlowBean> receiveFlows;
    private int receivePage;
    private boolean receiveHasMore = true;
    // 2 = given tab, 1 = received tab
    private int tabType = 2;

    public RingCollectionDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        int radius = AppUtils.dipToPixel(12);
        binding.viewTopView.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFD9ED"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.viewTabBg.setBackground(GradientDrawables.hexSolid("#ffffff", 50));
        giveFlows = new ArrayList<>();
        receiveFlows = new ArrayList<>();
        adapter = new RingFlowAdapter(activity);
        binding.rvList.setAdapter(adapter);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Only pull-up loading is enabled; pull-to-refresh is turned off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.tvGive.setOnClickListener(this::onGiveTabClick);
        binding.tvReceive.setOnClickListener(this::onReceiveTabClick);
        switchTab(2);
    }

    private void onBackClick(View v) {
        dismissDialog();
    }

    private void switchTab(int type) {
        // Returns without doing anything when type is already the current tab.
        if (this.tabType != type) {
            this.tabType = type;
            if (this.tabType == 2) {
                binding.tvGive.setBackground(GradientDrawables.hexGradientDrawable("#FF5FD7", "#F653FF", 50));
                binding.tvReceive.setBackgroundResource(0);
                binding.tvGive.setTextColor(Color.WHITE);
                binding.tvReceive.setTextColor(Color.parseColor("#2F2F2F"));
                // An empty tab is loaded from page 1. Otherwise the adapter still holds the
                // received rows, so they are copied into receiveFlows before the given list
                // replaces them.
                if (giveFlows.isEmpty()) {
                    loadData(true);
                } else {
                    receiveFlows = new ArrayList<>(adapter.getData());
                }
                adapter.setNewData(giveFlows);

                // Restores the footer state for this tab, since both tabs share one refresh
                // layout.
                if (giveHasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            } else {
                binding.tvReceive.setTextColor(Color.WHITE);
                binding.tvGive.setTextColor(Color.parseColor("#2F2F2F"));
                binding.tvGive.setBackgroundResource(0);
                binding.tvReceive.setBackground(GradientDrawables.hexGradientDrawable("#FF5FD7", "#F653FF", 50));
                if (receiveFlows.isEmpty()) {
                    loadData(true);
                } else {
                    // Mirror of the given-tab branch: the adapter's given rows are saved into
                    // giveFlows before the received list is shown.
                    giveFlows = new ArrayList<>(adapter.getData());
                }
                adapter.setNewData(receiveFlows);
                if (receiveHasMore) {
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        }
    }

    private void loadData(boolean refresh) {
        // A refresh resets the tab's page to 1. A load-more increments the page, or returns
        // without a request once hasMore has turned false.
        if (refresh) {
            if (tabType == 2) {
                givePage = 1;
            } else {
                receivePage = 1;
            }
        } else {
            if (tabType == 2) {
                if (giveHasMore) {
                    givePage++;
                } else {
                    return;
                }
            } else {
                if (receiveHasMore) {
                    receivePage++;
                } else {
                    return;
                }
            }
        }
        // The tab is captured so the reply is applied to the tab that made the request even if the
        // user switches tabs meanwhile. For example, a given-tab page that arrives after a switch
        // to received goes into giveFlows, not the adapter.
        final int type = tabType;
        ApiClient.getApiService().getRingCollectFlow(type, type == 2 ? givePage : receivePage)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<RingFlowBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<RingFlowBean>> listDataResultBaseModel) {
                        if (null != listDataResultBaseModel && null != listDataResultBaseModel.data) {
                            if (type == 2) {
                                giveHasMore = listDataResultBaseModel.data.hasMore();
                                // The footer is only updated when the reply's tab is still the one
                                // on screen.
                                if (type == tabType && giveHasMore) {
                                    binding.refreshLayout.finishLoadMore();
                                } else if (type == tabType) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                receiveHasMore = listDataResultBaseModel.data.hasMore();
                                if (type == tabType && receiveHasMore) {
                                    binding.refreshLayout.finishLoadMore();
                                } else if (type == tabType) {
                                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                            if (type == tabType) {
                                // For the current tab, rows go straight into the adapter. For the
                                // other tab, non-null rows are kept in that tab's list until it is
                                // shown again.
                                adapter.addData(listDataResultBaseModel.data.pageData);
                            } else if (null != listDataResultBaseModel.data.pageData) {
                                (type == 2 ? giveFlows : receiveFlows).addAll(listDataResultBaseModel.data.pageData);
                            }
                            // The first successful reply shows the dialog; later replies leave it
                            // as it is.
                            if (!isShowing()) {
                                show();
                            }
                        }
                    }
                });
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page of whichever tab is current when the user pulls up.
        loadData(false);
    }

    private void onGiveTabClick(View v) {
        switchTab(2);
    }

    private void onReceiveTabClick(View v) {
        switchTab(1);
    }

    private static class RingFlowAdapter extends BaseVbAdapter<ItemRingCollectionFlowBinding, RingFlowBean> {

        public RingFlowAdapter(Context context) {
            super(context, R.layout.item_ring_collection_flow);
        }

        @Override
        protected void convert(ItemRingCollectionFlowBinding binding, RingFlowBean item, int position) {
            // Each row shows the avatar, with a 3dp white ring, and the nickname only when info is
            // non-null, then the ring image, the count prefixed with x (num 5 shows as x5) and
            // created_at.
            binding.viewBg.setBackground(GradientDrawables.hexSolid("#FFEBF5", 6));
            if (null != item.info) {
                binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.WHITE, AppUtils.dipToPixel(3)));
                ILFactory.getLoader().loadCircle(item.info.avatar, binding.ivHead);
                binding.tvName.setText(item.info.nickname);
            }
            ILFactory.getLoader().loadNet(binding.ivRing, item.img);
            binding.tvRingNum.setText("x".concat(item.num));
            binding.tvTime.setText(item.created_at);
        }
    }
}
