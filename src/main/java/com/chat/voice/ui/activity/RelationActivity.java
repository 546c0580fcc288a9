package com.chat.voice.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRelationBinding;
import com.chat.voice.ui.fragment.RelationFragment;

import java.util.ArrayList;
import java.util.List;

import app.ui.indicator.MagicIndicatorBinder;

public class RelationActivity extends BaseActivity<ActivityRelationBinding, XPresent<?>> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "TYPE" extra picks the starting tab and defaults to 3. The entries in types match the
        // tabs in order, so 3 selects the first tab.
        int type = getIntent().getIntExtra("TYPE", 3);
        String[] tabs = new String[]{getString(com.chat.common.R.string.HU_APP_KEY_249),
                getString(com.chat.common.R.string.HU_APP_KEY_906),
                getString(com.chat.common.R.string.HU_APP_KEY_905)};
        int[] types = new int[]{3, 2, 1};

        List<Fragment> fragments = new ArrayList<>();
        int index = 0;
        for (int i = 0; i < types.length; i++) {
            // A type not present in types leaves the first tab selected.
            if (type == types[i]) {
                index = i;
            }
            fragments.add(RelationFragment.getInstance(types[i]));
        }

        new MagicIndicatorBinder(context, tabs, vb.tabRelation, vb.relationVp);

        vb.relationVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, tabs));
        vb.relationVp.setCurrentItem(index);
    }

}
