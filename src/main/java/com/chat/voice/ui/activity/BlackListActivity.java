/*
 * Lists blocked users through RecycleViewActivity with module "blacklist". The adapter's listener
 * hands a user id to the presenter's deleteItem.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.R$string;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.adapter.BlackListAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;

public class BlackListActivity extends RecycleViewActivity {

    @Override
    protected RecycleViewAdapter getAdapter() {
        // Each call builds a new adapter and wires its delete listener to the presenter.
        BlackListAdapter adapter = new BlackListAdapter(null);
        adapter.setListener(userId -> getP().deleteItem(userId));
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected MenuListBean getParamsBean() {
        MenuListBean bean = new MenuListBean();
        bean.module = "blacklist";
        return bean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setCenterTitle(R$string.HU_APP_KEY_43);
    }
}
