/*
 * Shows a VipFragment and an SVipFragment in a ViewPager, under a header of two tabs whose text
 * colors, background and help icon follow the selected page. Tab clicks and page swipes both go
 * through changeTab, which styles the header and moves the pager, so the header and the pager stay
 * in agreement. The SVIP fragment is kept in a field so the help icon can show its rules and
 * finish can release it.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityVipBinding;
import com.chat.voice.ui.fragment.SVipFragment;
import com.chat.voice.ui.fragment.VipFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

public class VipActivity extends BaseActivity<ActivityVipBinding, XPresent<?>> {
    /**
     * Kept as a field for two callers: the help icon calls showRule on it, and finish calls
     * release on it.
     */
    private SVipFragment sVipFragment;

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void finish() {
        // The null check covers a finish that happens before initData has created the fragment.
        if (sVipFragment != null) {
            sVipFragment.release();
        }
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pads the top bar by the status bar height, so its content sits below the status bar.
        vb.clTop.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        vb.tvVip.setOnClickListener(v -> {
            changeTab(true);
        });
        vb.tvSVip.setOnClickListener(v -> {
            changeTab(false);
        });
        changeTab(true);
        List<Fragment> fragmentList = new ArrayList<>();
        sVipFragment = new SVipFragment();
        fragmentList.add(new VipFragment());
        fragmentList.add(sVipFragment);
        vb.vpVip.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, null));
        vb.ivQuestion.setOnClickListener(v -> {
            if (sVipFragment != null) {
                sVipFragment.showRule();
            }
        });
        vb.ivReturn.setOnClickListener(v -> finish());

        // A true "BOOLEAN" extra opens the screen on the second, SVIP page instead of the first.
        boolean isSVipTab = getIntent().getBooleanExtra("BOOLEAN", false);
        // Keeps the header in step with swipes. No loop forms, because changeTab sets the page
        // that is already current and ViewPager reports a selection only when the page changes.
        vb.vpVip.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTab(position == 0);
            }
        });
        // This jump runs after the page listener is added, so the move to page 1 also fires
        // changeTab(false) and restyles the header for SVIP.
        if (isSVipTab) {
            vb.vpVip.setCurrentItem(1);
        }
    }

    /**
     * true selects page 0 with the VIP colors and background and hides the help icon. false
     * selects page 1 with the SVIP look and shows the help icon, because only the SVIP fragment
     * has rules to show.
     */
    private void changeTab(boolean isVip) {
        if (isVip) {
            vb.tvVip.setTextColor(Color.WHITE);
            vb.tvSVip.setTextColor(Color.parseColor("#80ffffff"));
            vb.ivQuestion.setVisibility(View.INVISIBLE);
            vb.clBg.setBackgroundColor(Color.parseColor("#17161B"));
            vb.ivBg.setImageResource(com.chat.common.R.drawable.icon_vip_page_top_bg);
            vb.vpVip.setCurrentItem(0);
        } else {
            vb.vpVip.setCurrentItem(1);
            vb.clBg.setBackgroundColor(Color.parseColor("#2E1300"));
            vb.ivQuestion.setVisibility(View.VISIBLE);
            vb.tvSVip.setTextColor(Color.WHITE);
            vb.tvVip.setTextColor(Color.parseColor("#80ffffff"));
            vb.ivBg.setImageResource(com.chat.common.R.drawable.icon_s_vip_top_bg);
        }
    }
}
