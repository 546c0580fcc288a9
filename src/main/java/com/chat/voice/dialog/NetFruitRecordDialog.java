/*
 * Shows a bottom-anchored, full-width sheet that reuses one title and one list for three kinds of
 * content: paged records, rule text lines, or a rank list. The pull-to-refresh and load-more
 * gestures close their own spinners at once and report to the owner through callback, with true
 * for refresh and false for load more. The owner then passes the fetched page back through
 * showRecords, which replaces or appends the rows and shows the dialog. showRules and showRank
 * swap in a different adapter, so the record adapter no longer drives the list after either runs,
 * and each show method does nothing when given null.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import app.util.AppUtils;
import app.util.GradientDrawables;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogNetFruitRecordBinding;
import com.chat.voice.databinding.ItemFruitRankBinding;
import com.chat.voice.databinding.ItemFruitRuleBinding;
import com.chat.voice.ui.adapter.FruitRecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Arrays;
import java.util.List;

public class NetFruitRecordDialog extends BaseVbDialog<DialogNetFruitRecordBinding, Boolean>{

    private FruitRecordAdapter recordAdapter;

    public NetFruitRecordDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        recordAdapter = new FruitRecordAdapter(activity);
        binding.rvRecord.setAdapter(recordAdapter);

        binding.ivClose.setOnClickListener(this::onCloseClicked);
        // The radius is 20dp in pixels. The eight values are x/y radius pairs for the corners,
        // starting top-left and going clockwise, so only the top two corners are rounded, fitting
        // a sheet that sits on the bottom edge.
        int corners = AppUtils.dipToPixel(20);
        binding.llBg.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#1721BF"),
                Color.parseColor("#4800B5"), new float[]{corners, corners, corners, corners, 0, 0 , 0, 0}));
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * The spinner is finished here rather than when data arrives. true asks the owner for the
     * first page, which should come back through showRecords with isFirst set.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishRefresh();
        if (callback != null) callback.onCallBack(true);
    }

    /**
     * false asks for the next page. The footer state is set again in showRecords from canLoadMore.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();
        if (callback != null) callback.onCallBack(false);
    }

    /**
     * isFirst replaces all rows, as after a refresh, while otherwise the page is appended after
     * the rows already shown. When canLoadMore is false the footer switches to its no-more-data
     * state, so further load-more gestures stop. A null list leaves the rows, the footer and the
     * dialog's visibility unchanged.
     */
    public void showRecords(boolean canLoadMore, boolean isFirst, List<NetFruitRecordBean> records) {
        if (records != null) {
            if (isFirst) {
                binding.refreshLayout.finishRefresh();
                recordAdapter.setNewData(records);
            } else {
                recordAdapter.addData(records);
            }
            if (canLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            show();
        }
    }

    public void showRules(RuleBean ruleBean) {
        if (ruleBean != null) {
            binding.tvTitle.setText(ruleBean.tle);
            // txt is passed through Arrays.asList, so each element becomes one rule row. Refresh
            // and load-more stay enabled in this mode and would still fire the callback.
            binding.rvRecord.setAdapter(new FruitRuleAdapter(activity, Arrays.asList(ruleBean.txt)));
            show();
        }
    }

    public void showRank(List<NetFruitRankResult.NetFruitRankBean> records) {
        if (records != null) {
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_731));
            // Both gestures are turned off so the rank list cannot trigger record requests through
            // the callback.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            binding.rvRecord.setAdapter(new FruitRankAdapter(activity, records));
            show();
        }
    }

    public static class FruitRuleAdapter extends BaseVbAdapter<ItemFruitRuleBinding, String> {

        public FruitRuleAdapter(Context context, @Nullable List<String> data) {
            super(context, com.chat.voice.R.layout.item_fruit_rule, data);
        }

        @Override
        protected void convert(ItemFruitRuleBinding binding, String item, int position) {
            binding.tvDesc.setText(item);
        }
    }

    public static class FruitRankAdapter extends BaseVbAdapter<ItemFruitRankBinding, NetFruitRankResult.NetFruitRankBean> {

        public FruitRankAdapter(Context context, @Nullable List<NetFruitRankResult.NetFruitRankBean> data) {
            super(context, com.chat.voice.R.layout.item_fruit_rank, data);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, NetFruitRankResult.NetFruitRankBean item, int position) {
            // Rank comes from the zero-based adapter position, so position 0 shows "1".
            binding.tvRank.setText(String.valueOf(position + 1));
            // Name and avatar are only bound when userInfo exists. tvValue is set in both cases.
            if (item.userInfo != null) {
                binding.tvName.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
            }
            binding.tvValue.setText(item.value);
        }
    }
}
