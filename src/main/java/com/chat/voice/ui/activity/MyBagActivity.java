/*
 * Shows the user's bag as a tabbed pager with one BagFragment per prop category from the
 * configuration. The intent's ID picks which category opens first, and a MagicIndicatorBinder ties
 * the tab strip to the same titles and pager.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PropConfigBean;
import com.chat.voice.databinding.ActivityMyBagBinding;
import com.chat.voice.ui.fragment.BagFragment;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.ui.indicator.MagicIndicatorBinder;

public class MyBagActivity extends BaseActivity<ActivityMyBagBinding, XPresent<?>> {
    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_my_bag;
    }

    @Override
    public void initData(Bundle bundle) {
        vb.viewTopBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#3E1A6D"), 0, 0.0F));
        // The top background width scales with the screen: a 1080 px screen gives 1080 * 274 / 375
        // = 788 px.
        AppUtils.setViewWidth(vb.viewTopBg, (int) ((float) screenWidth * 274 / 375));

        int id = getIntent().getIntExtra("ID", 0);
        // Default titles, replaced by the configured prop categories when present
        String[] names = {getString(R.string.HU_APP_KEY_331), getString(R.string.HU_APP_KEY_332)};
        List<Fragment> fragmentList = new ArrayList<>();
        // Stays 0 when no category's cateid matches ID, including the default ID of 0 when nothing
        // matches it.
        int defaultIndex = 0;
        List<PropConfigBean> propList = ConfigManager.getInstance().getPropConfigList();
        // Without configured props the two default titles are kept but no fragments are added.
        if (propList != null && !propList.isEmpty()) {
            names = new String[propList.size()];
            for (int i = 0; i < propList.size(); i++) {
                PropConfigBean prop = propList.get(i);
                // The loop does not stop at a match, so if several categories share the cateid the
                // last one opens.
                if (prop.cateid == id) {
                    defaultIndex = i;
                }
                names[i] = prop.mname;
                fragmentList.add(BagFragment.getInstance(prop));
            }
        }
        // The indicator and the adapter receive the same names array, so tab titles line up with
        // pages by index.
        new MagicIndicatorBinder(context, names, vb.tabBag, vb.vpBag, 18.0F, Color.parseColor("#99ffffff"), 0xFFFFFFFF);
        vb.vpBag.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, names));
        vb.vpBag.setCurrentItem(defaultIndex);
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
