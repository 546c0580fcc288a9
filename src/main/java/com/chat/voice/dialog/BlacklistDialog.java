/*
 * Bottom dialog that lists a room's blocked users page by page and lets each one be unblocked.
 * showBlacklistFor records the room and list type, keeps or replaces the adapter, and calls
 * loadPage(true). loadPage picks the getLiveRoomBlacklist or getVeroomBlacklist endpoint by
 * isGroup and hands each response to applyPage. applyPage fills the adapter, updates the load-more
 * footer and shows the dialog once data has arrived. Later pages come from the refresh layout's
 * load-more callback, and a row is removed through a confirm dialog in BlacklistAdapter and a
 * subscriber that drops the row when the delete request succeeds.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.BlackBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogBlacklistBinding;
import com.chat.voice.databinding.ItemBlackRoomBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.List;

public class BlacklistDialog extends BaseVbDialog<DialogBlacklistBinding, String> {

    private BlacklistAdapter adapter;
    private String roomId;
    private boolean isGroup;
    /**
     * Last page number requested. It is reset to 1 on refresh and advanced before each further
     * request, so it already points at the page in flight.
     */
    private int page;
    /**
     * Copied from each response. It starts true so the first load-more can run, and once it is
     * false loadPage(false) returns without sending a request.
     */
    private boolean hasMore = true;

    public BlacklistDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        setDefaultHeight();
    }

    /**
     * A null result leaves the rows, the footer and the visibility unchanged, so a failed first
     * load never shows the dialog. A refresh replaces the rows and a later page appends them.
     * Example: page 1 with hasMore true, then page 2 with hasMore false, appends page 2 and
     * switches the footer to its no-more-data state.
     */
    private void applyPage(boolean refresh, ListDataResult<BlackBean> result) {
        if (result != null) {
            hasMore = result.hasMore();
            if (refresh) {
                adapter.setNewData(result.pageData);
            } else {
                adapter.addData(result.pageData);
            }

            if (hasMore) {
                binding.blackRl.finishLoadMore();
            } else {
                binding.blackRl.finishLoadMoreWithNoMoreData();
            }

            // The dialog is shown only once data has arrived, so it appears with its first page
            // already filled; later pages leave its visibility as it is.
            if (!isShowing()) {
                show();
            }
        }
    }

    /**
     * Example: after showBlacklistFor, page is 1. Each load-more makes it 2, 3 and so on, until a
     * response reports hasMore false. After that, load-more calls are ignored until the next
     * refresh.
     */
    private void loadPage(final boolean refresh) {
        if (refresh) {
            page = 1;
        } else if (hasMore) {
            page++;
        } else {
            return;
        }
        // isGroup only chooses the endpoint; both branches share the transformer, the scheduler
        // and the applyPage handling.
        if (isGroup) {
            ApiClient.getApiService()
                    .getLiveRoomBlacklist(roomId, page)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListDataResult<BlackBean>>>() {
                        @Override
                        public void onNext(BaseModel<ListDataResult<BlackBean>> result) {
                            // result.data may still be null here; applyPage ignores that case.
                            if (result != null) {
                                applyPage(refresh, result.data);
                            }
                        }
                    });
        } else {
            ApiClient.getApiService()
                    .getVeroomBlacklist(roomId, page)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListDataResult<BlackBean>>>() {
                        @Override
                        public void onNext(BaseModel<ListDataResult<BlackBean>> result) {
                            if (result != null) {
                                applyPage(refresh, result.data);
                            }
                        }
                    });
        }
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * Wired to both refresh and load-more in initViews. Pull-to-refresh is disabled there, so in
     * practice this runs on load-more and fetches the next page rather than page 1.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(false);
    }

    /**
     * Shorthand for the non-group list.
     */
    public void showBlacklist(String roomId) {
        showBlacklistFor(roomId, false);
    }

    /**
     * The adapter is created again whenever the list type changes, so its isGroup flag follows
     * the dialog's flag on every call.
     */
    public void showBlacklistFor(String roomId, boolean isGroup) {
        // roomId and isGroup are stored before loadPage reads them, and later load-more calls
        // reuse them.
        this.roomId = roomId;
        this.isGroup = isGroup;
        // When the list type is the same as before, the adapter and its rows are kept until the
        // refresh response replaces them.
        if (adapter == null || adapter.isGroup != isGroup) {
            adapter = new BlacklistAdapter(activity, isGroup, null);
            binding.blackRv.setAdapter(adapter);
        }
        loadPage(true);
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // 20dp converted to pixels and used for the first four of the eight corner radius entries;
        // the last four are zero.
        int r = AppUtils.dipToPixel(20);
        binding.llBg.setBackground(
                GradientDrawables.solidRadii(Color.WHITE, new float[]{r, r, r, r, 0, 0, 0, 0}));

        // Pull-to-refresh is off, so pages past the first load only through load-more.
        binding.blackRl.setEnableRefresh(false);
        binding.blackRl.setOnRefreshListener(this::onRefresh);
        binding.blackRl.setOnLoadMoreListener(this::onRefresh);
    }

    /**
     * Adapter for blocked users. isGroup is fixed when the adapter is created and picks which
     * delete endpoint a removal calls.
     */
    static class BlacklistAdapter extends BaseVbAdapter<ItemBlackRoomBinding, BlackBean> {

        private final boolean isGroup;

        public BlacklistAdapter(Context context, boolean isGroup,
                                @Nullable @org.jetbrains.annotations.Nullable List<BlackBean> data) {
            super(context, R.layout.item_black_room, data);
            this.isGroup = isGroup;
        }

        /**
         * Both branches remove the row at position when the request succeeds. The group branch
         * uses UnblockSubscriber and the other branch uses RemoveSubscriber, and the two act the
         * same.
         */
        private void unblockUser(BlackBean blackBean, int position, View v) {
            if (isGroup) {
                ApiClient.getApiService().deleteLiveRoomBlack(blackBean.id)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new UnblockSubscriber(this, position));
            } else {
                ApiClient.getApiService().deleteVeroomBlack(blackBean.id)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new RemoveSubscriber(this, position));
            }
        }

        /**
         * The delete request is sent only from the confirm button; cancelling sends nothing.
         * mContext is cast to Activity, so the adapter must be built with an Activity, as
         * showBlacklistFor does.
         */
        private void confirmRemove(BlackBean blackBean, int position, View v) {
            TwoButtonDialog.create((Activity) mContext)
                    .setHint(mContext.getString(com.chat.common.R.string.HU_APP_KEY_862))
                    .setSureListener(view -> unblockUser(blackBean, position, view)).show();
        }

        @Override
        protected void convert(ItemBlackRoomBinding binding, BlackBean item, int pos) {
            ILFactory.getLoader().loadCircleSkipMemory(item.avatar, binding.ivBlackHead);
            binding.tvBlackInfo.setText(item.getInfo());
            // The listener captures the item and pos of this bind, and those values are what the
            // confirm dialog and the subscriber later use.
            binding.ivBlackRemove.setOnClickListener(v -> {
                confirmRemove(item, pos, v);
            });
        }
    }
}
