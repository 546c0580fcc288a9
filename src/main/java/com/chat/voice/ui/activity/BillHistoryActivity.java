/*
 * A bill history list built on RecycleViewActivity, which calls back for the adapter, layout
 * manager, request parameters and local filtering. The "TYPE" extra sets the first type. The
 * filter dialog, opened from the title's right icon, can change type, direction and a time range
 * and then calls autoRefresh. getParamsBean sends type, module "stars" and the optional range, and
 * getFilterList then filters the returned rows by direction on the device.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.MixData;
import com.chat.voice.dialog.FilterDialog;
import com.chat.voice.ui.adapter.BillHistoryAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillHistoryActivity extends RecycleViewActivity {

    private int type;
    /**
     * 2 means increases only, 3 means decreases only, and any other value keeps every row.
     */
    private int increaseReduceType = 1;
    private long[] time;
    private BillHistoryAdapter historyAdapter;
    private FilterDialog filterDialog;

    /**
     * The dialog and its listener are made once and reused. Each call syncs the dialog's selection
     * with the current type.
     */
    private void showChooseFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new FilterDialog(context);
            filterDialog.setOnFilterListener((selectedType, selectedIncreaseReduceType, startTime, endTime) -> {
                type = selectedType;
                increaseReduceType = selectedIncreaseReduceType;
                // A range is kept only when both ends are non-zero. Otherwise time is cleared and
                // no mixData is sent.
                if (startTime != 0 && endTime != 0) {
                    time = new long[]{startTime, endTime};
                } else {
                    time = null;
                }
                // The adapter is told of the new type before the refresh so that new rows are
                // shown for that type.
                if (historyAdapter != null) {
                    historyAdapter.updateType(type);
                }
                autoRefresh();
            });
        }
        filterDialog.setSelectedType(type);
    }

    @Override
    protected RecycleViewAdapter getAdapter() {
        // Created once with the type at that moment. Later type changes reach it through
        // updateType, not through a new adapter.
        if (historyAdapter == null) {
            historyAdapter = new BillHistoryAdapter(type, null);
        }
        return historyAdapter;
    }

    @Override
    protected int getEmptyHint() {
        return super.getEmptyHint();
    }

    @Override
    protected List<ListItemBean> getFilterList(List<ListItemBean> dataList) {
        List<ListItemBean> list = new ArrayList<>();
        // A null input gives an empty list, and the result is always a new list.
        if (dataList != null) {
            if (increaseReduceType == 2) {
                for (ListItemBean bean : dataList) {
                    if (bean.isIncrease()) {
                        list.add(bean);
                    }
                }
            } else if (increaseReduceType == 3) {
                for (ListItemBean bean : dataList) {
                    if (!bean.isIncrease()) {
                        list.add(bean);
                    }
                }
            } else {
                list.addAll(dataList);
            }
        }
        return list;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MenuListBean getParamsBean() {
        MenuListBean bean = new MenuListBean();
        bean.type = type;
        bean.module = "stars";
        if (time != null) {
            // The start and end times are sent as one string built by MixData.
            bean.mixData = new MixData(time).toString();
        }
        return bean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("TYPE", 1);
        super.initData(savedInstanceState);
        setCenterTitle(R$string.HU_APP_KEY_106);
        setRightImgClick(R$drawable.icon_record_filter, view -> showChooseFilterDialog());
    }
}
