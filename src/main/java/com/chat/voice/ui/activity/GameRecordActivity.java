/*
 * Shows a paged list of game results and picks one of three row layouts from the "ID" extra read
 * in initData. Pull-to-refresh and load-more both go through getList, which tracks the page number
 * and asks the presenter for that page. The presenter answers through listData, which replaces or
 * appends rows and updates hasMore and the footer state. Two row adapters build a nested adapter
 * per row for the player's own entries (bean.mine). Several branches depend on the current game id
 * held by ImSocketManager, which is read each time rather than stored.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityListBinding;
import com.chat.voice.databinding.ItemFerrisWheelRecordBinding;
import com.chat.voice.databinding.ItemLuckyPanGameRecordBinding;
import com.chat.voice.databinding.ItemWheelFruitBinding;

import java.util.List;

import app.chat.im.ImSocketManager;
import app.config.CdnUrls;
import app.presenter.GameRecordPresenter;
import app.util.AppUtils;

public class GameRecordActivity extends BaseActivity<ActivityListBinding, GameRecordPresenter> {

    /**
     * Record kind from the "ID" extra. It selects the row adapter and, for most games, is also the
     * key sent to the presenter.
     */
    private String module;
    private int page;
    /**
     * Starts true so the first load-more is allowed; after that only listData changes it, from the
     * server's answer.
     */
    private boolean hasMore = true;
    /**
     * Raw type so any of the three row adapters fits; listData uses only setNewData and addData on
     * it.
     */
    private BaseVbAdapter recordAdapter;

    @Override
    public int getLayoutId() {
        return R$layout.activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        module = getIntent().getStringExtra("ID");
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getList(true);
        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getList(false);
        });
        // "drawRecord" gets the icon-and-text row. "racingRecord", "goldenFlowerRecord" and
        // "greedyBoxRecord" get the result row, which loads images from the RES_NAME folder. Every
        // other value, including null, falls back to the ferris-wheel row.
        if (TextUtils.equals(module, "drawRecord")) {
            recordAdapter = new LuckyPanRecordAdapter(context);
        } else if (TextUtils.equals(module, "racingRecord") || TextUtils.equals(module, "goldenFlowerRecord") || TextUtils.equals(module, "greedyBoxRecord")) {
            String resName = getIntent().getStringExtra("RES_NAME");
            recordAdapter = new ResultRecordAdapter(context, resName);
        } else {
            recordAdapter = new FerrisWheelRecordAdapter(context);
        }
        // The adapter must be attached before the first getList, because listData writes to
        // recordAdapter.
        vb.recycleView.setAdapter(recordAdapter);
        getList(true);
    }

    /**
     * True means a refresh: restart at page 1 and later replace the list. False means load
     * the next page, and nothing happens once the last response reported no more data.
     */
    private void getList(boolean isRefresh) {
        if (isRefresh) {
            // Example: a refresh sets page to 1, and two later load-mores request pages 2 and 3.
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            // Returning before page++ leaves page unchanged when there is no more data, so a later
            // load-more does not skip a page.
            if (!hasMore) {
                return;
            }
            page++;
        }
        // The game id is read on every call, so the request key follows the game that is active at
        // that moment, not the one at launch.
        String gameId = ImSocketManager.getInstance().getGameId();
        if (TextUtils.equals(gameId, "ferrisWheel")
                || TextUtils.equals(gameId, "ferrisWheel2")
                || TextUtils.equals(gameId, "greedyBox")) {

            // For these three game ids the fixed key "gameRecord" replaces module, so in this case
            // the module extra only picks the row layout.
            getP().loadRecords("gameRecord", page);
        } else {
            getP().loadRecords(module, page);
        }
    }

    /**
     * Presenter callback. `isRefresh` mirrors the getList argument: true replaces the rows, false
     * appends them.
     */
    public void listData(boolean isRefresh, boolean hasMore, List<ListBean> datas) {
        // Qualified with the class name because the parameter hasMore shadows the field.
        GameRecordActivity.this.hasMore = hasMore;
        if (isRefresh) {
            recordAdapter.setNewData(datas);
        } else {
            recordAdapter.addData(datas);
        }
        // finishLoadMoreWithNoMoreData switches the footer to its no-more state; finishLoadMore
        // only ends the spinner, so paging can go on.
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Row for ferris-wheel records: a fruit image from the "ferrisWheel" folder, a win or lose
     * block, the round time and number, and a nested list of the player's bets.
     */
    private static class FerrisWheelRecordAdapter extends BaseVbAdapter<ItemFerrisWheelRecordBinding, ListBean> {

        public FerrisWheelRecordAdapter(Context mContext) {
            super(mContext, R$layout.item_ferris_wheel_record);
        }

        @Override
        protected void convert(ItemFerrisWheelRecordBinding vb, ListBean bean, int pos) {
            ILFactory.getLoader().loadNet(vb.ivFruit, CdnUrls.getResUrl(bean.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            // Each branch sets both visibilities because rows are recycled; a row that showed a
            // win must be reset when it is rebound to a loss.
            if (bean.reward > 0) {
                vb.tvLose.setVisibility(View.GONE);
                vb.llWin.setVisibility(View.VISIBLE);
                vb.tvRewardDiamonds.setText(String.valueOf(bean.reward));
                // The reward icon follows the current game id: a green coin for "freeFerrisWheel"
                // and a diamond for any other game.
                if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeFerrisWheel")) {
                    vb.tvRewardDiamonds.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_coin_green, 0, 0, 0);
                } else {
                    vb.tvRewardDiamonds.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_diamond, 0, 0, 0);
                }
            } else {
                vb.tvLose.setVisibility(View.VISIBLE);
                vb.llWin.setVisibility(View.GONE);
            }
            // time is in seconds. Multiplying by 1000L gives milliseconds in long arithmetic, so
            // the product cannot overflow even if the field is an int.
            vb.tvRoundTime.setText(AppUtils.formatDateTime(bean.time * 1000L));
            vb.tvRound.setText(AppUtils.replacePlaceholder(mContext.getString(R$string.HU_APP_KEY_960), bean.round));
            // A new nested adapter is made on every bind, so the inner list always shows this
            // row's mine entries.
            WheelFruitSimpleAdapter ferrisWheelResultAdapter = new WheelFruitSimpleAdapter(mContext, bean.mine);
            vb.rvFruit.setAdapter(ferrisWheelResultAdapter);
        }
    }

    /**
     * Row for "drawRecord": a network icon, a text value and a date, with the date converted from
     * seconds to milliseconds as above.
     */
    private static class LuckyPanRecordAdapter extends BaseVbAdapter<ItemLuckyPanGameRecordBinding, ListBean> {

        public LuckyPanRecordAdapter(Context mContext) {
            super(mContext, R$layout.item_lucky_pan_game_record);
        }

        @Override
        protected void convert(ItemLuckyPanGameRecordBinding vb, ListBean bean, int pos) {
            ILFactory.getLoader().loadNet(vb.ivRecordIcon, bean.icon, ILoader.Options.defaultCenterOptions());
            vb.tvDesc.setText(bean.value);
            vb.tvTime.setText(AppUtils.formatDateTime(bean.date * 1000L));
        }
    }

    /**
     * Uses the ferris-wheel row layout but loads images from the resName folder, and it can show a
     * three-card hand instead of one item.
     */
    private static class ResultRecordAdapter extends BaseVbAdapter<ItemFerrisWheelRecordBinding, ListBean> {
        private final String resName;

        public ResultRecordAdapter(Context mContext, String resName) {
            super(mContext, R$layout.item_ferris_wheel_record);
            this.resName = resName;
        }

        @Override
        protected void convert(ItemFerrisWheelRecordBinding vb, ListBean bean, int pos) {
            if (bean.reward > 0) {
                vb.tvLose.setVisibility(View.GONE);
                vb.llWin.setVisibility(View.VISIBLE);
                vb.tvRewardDiamonds.setText(String.valueOf(bean.reward));
            } else {
                vb.tvLose.setVisibility(View.VISIBLE);
                vb.llWin.setVisibility(View.GONE);
            }
            // Only a deck of exactly three entries uses the card frame. A null deck or any other
            // length falls back to the single image from getItem().
            if (bean.deck != null && bean.deck.length == 3) {
                vb.flGoldenCard.setVisibility(View.VISIBLE);
                vb.ivFruit.setVisibility(View.GONE);
                ILFactory.getLoader().loadNet(vb.ivResultCard1, CdnUrls.getResUrl(bean.deck[0] + ".png", resName), ILoader.Options.defaultCenterOptions());
                ILFactory.getLoader().loadNet(vb.ivResultCard2, CdnUrls.getResUrl(bean.deck[1] + ".png", resName), ILoader.Options.defaultCenterOptions());
                ILFactory.getLoader().loadNet(vb.ivResultCard3, CdnUrls.getResUrl(bean.deck[2] + ".png", resName), ILoader.Options.defaultCenterOptions());
            } else {
                vb.ivFruit.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(vb.ivFruit, CdnUrls.getResUrl(bean.getItem() + ".png", resName), ILoader.Options.defaultCenterOptions());
                vb.flGoldenCard.setVisibility(View.GONE);
            }
            vb.tvRoundTime.setText(AppUtils.formatDateTime(bean.time * 1000L));
            vb.tvRound.setText(AppUtils.replacePlaceholder(mContext.getString(R$string.HU_APP_KEY_960), bean.round));
            // resName is passed on so nested entries load from the same folder as the row.
            WheelFruitRecordAdapter ferrisWheelResultAdapter = new WheelFruitRecordAdapter(mContext, bean.mine, resName);
            vb.rvFruit.setAdapter(ferrisWheelResultAdapter);
        }
    }

    /**
     * Nested entry for ferris-wheel rows: a fruit image, a value text and the same coin-or-diamond
     * icon rule as the outer row.
     */
    private static class WheelFruitSimpleAdapter extends BaseVbAdapter<ItemWheelFruitBinding, NetFruitRecordBean.RetRecordBean> {
        public WheelFruitSimpleAdapter(Context mContext, @Nullable List<NetFruitRecordBean.RetRecordBean> data) {
            super(mContext, R$layout.item_wheel_fruit, data);
        }

        @Override
        protected void convert(ItemWheelFruitBinding vb, NetFruitRecordBean.RetRecordBean bean, int pos) {
            ILFactory.getLoader().loadNet(vb.ivFruitResultIcon, CdnUrls.getResUrl(bean.fruit + ".png", "ferrisWheel"), ILoader.Options.defaultCenterOptions());
            vb.tvFruitValue.setText(bean.value);
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeFerrisWheel")) {
                vb.tvFruitValue.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_coin_green, 0, 0, 0);
            } else {
                vb.tvFruitValue.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_diamond, 0, 0, 0);
            }
        }
    }

    /**
     * Nested entry for result rows; it applies the same three-card rule as ResultRecordAdapter to
     * each entry.
     */
    private static class WheelFruitRecordAdapter extends BaseVbAdapter<ItemWheelFruitBinding, NetFruitRecordBean.RetRecordBean> {
        private final String resName;

        public WheelFruitRecordAdapter(Context mContext, @Nullable List<NetFruitRecordBean.RetRecordBean> data, String resName) {
            super(mContext, R$layout.item_wheel_fruit, data);
            this.resName = resName;
        }

        @Override
        protected void convert(ItemWheelFruitBinding vb, NetFruitRecordBean.RetRecordBean bean, int pos) {
            // As in the outer row, each branch sets the visibility of both the card frame and the
            // single icon, so recycled views are reset.
            if (bean.deck != null && bean.deck.length == 3) {
                vb.flGoldenCardItem.setVisibility(View.VISIBLE);
                vb.ivFruitResultIcon.setVisibility(View.GONE);
                ILFactory.getLoader().loadNet(vb.ivResultItemCard1, CdnUrls.getResUrl(bean.deck[0] + ".png", resName), ILoader.Options.defaultCenterOptions());
                ILFactory.getLoader().loadNet(vb.ivResultItemCard2, CdnUrls.getResUrl(bean.deck[1] + ".png", resName), ILoader.Options.defaultCenterOptions());
                ILFactory.getLoader().loadNet(vb.ivResultItemCard3, CdnUrls.getResUrl(bean.deck[2] + ".png", resName), ILoader.Options.defaultCenterOptions());
            } else {
                vb.flGoldenCardItem.setVisibility(View.GONE);
                vb.ivFruitResultIcon.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(vb.ivFruitResultIcon, CdnUrls.getResUrl(bean.getItem() + ".png", resName), ILoader.Options.defaultCenterOptions());
            }
            vb.tvFruitValue.setText(bean.value);
        }
    }
}
