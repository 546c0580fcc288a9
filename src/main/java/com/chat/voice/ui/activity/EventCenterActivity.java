/*
 * Shows two event lists as tabs, EventListFragment instances of type 1 and type 2, in a pager tied
 * to a tab indicator. The title bar's right icon opens AddEventActivity. The int "TYPE" extra
 * picks the starting tab.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.voice.databinding.ActivityEventCenterBinding;
import com.chat.voice.ui.fragment.EventListFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.indicator.MagicIndicatorBinder;

public class EventCenterActivity extends BaseActivity<ActivityEventCenterBinding, Object> {

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_event_center;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("TYPE", 1);
        List<Fragment> list = new ArrayList<>();
        // Title order matches fragment order, so index 0 labels the type 1 list and index 1 the
        // type 2 list.
        String[] typeName = new String[]{getString(R.string.HU_APP_KEY_935), getString(R.string.HU_APP_KEY_730)};
        list.add(EventListFragment.getInstance(1));
        list.add(EventListFragment.getInstance(2));

        // The indicator gets the same titles array as the adapter, so tab labels and pages line up
        // by index.
        new MagicIndicatorBinder(context, typeName, vb.magicTab, vb.vpEvent);
        vb.vpEvent.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), list, typeName));
        // Only 2 moves to the second page; the default 1, or any other value, stays on the first.
        if (type == 2) {
            vb.vpEvent.setCurrentItem(1);
        }

        vb.titleView.setRightIcon(R.drawable.icon_event_add, v -> {
            Router.newIntent(context).to(AddEventActivity.class).launch();
        });
    }
}
