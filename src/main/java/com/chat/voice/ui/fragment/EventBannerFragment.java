/*
 * Builds a row of tappable text tabs and a ViewPager of banner pages from the menu entries in the
 * arguments, with one tab and one page per entry. The tab whose type matches the requested type
 * starts selected. Tapping a tab moves the pager. Each page change restyles the tabs and asks the
 * new page, if it is a BaseFragment, to refresh. The tab row's child order must match the page
 * order, because selection is matched by index.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentEventBannerBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class EventBannerFragment extends BaseFragment<FragmentEventBannerBinding, XPresent<?>> {
    /**
     * Pages in tab order. It stays null when the fragment has no arguments, which checkRefresh
     * guards against.
     */
    private List<Fragment> fragments;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_event_banner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() == null) return;
        fragments = new ArrayList<>();
        List<MenuListBean> menuListBeans = getArguments().getParcelableArrayList("PARCELABLE");
        int type = getArguments().getInt("TYPE");
        if (menuListBeans == null) return;
        String[] tabs = new String[menuListBeans.size()];
        int selectIndex = 0;
        // The last entry whose type matches wins, and with no match the first tab is used. For
        // entry types 3, 5, 5 and a requested type 5, selectIndex ends as 2.
        for (int i = 0, size = menuListBeans.size(); i < size; i++) {
            if (type == menuListBeans.get(i).type)
                selectIndex = i;
        }
        // Clearing the row keeps child index i equal to page index i, which setTabSelect relies
        // on.
        vb.llBannerTabs.removeAllViews();
        for (int i = 0, size = menuListBeans.size(); i < size; i++) {
            MenuListBean bean = menuListBeans.get(i);
            tabs[i] = bean.name;
            // True only for the start tab.
            fragments.add(BannerFragment.getInstance(bean, selectIndex == i));
            TextView tab = new TextView(context);
            tab.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(28));
            // The first tab gets a wider 16dp leading margin, and later tabs get 8dp gaps.
            if (i == 0) {
                layoutParams.setMarginStart(AppUtils.dipToPixel(16));
            } else {
                layoutParams.setMarginStart(AppUtils.dipToPixel(8));
            }
            tab.setLayoutParams(layoutParams);
            tab.setText(bean.name);
            tab.setTextColor(Color.parseColor("#999999"));
            tab.setTextSize(16);
            tab.setPadding(AppUtils.dipToPixel(12), 0, AppUtils.dipToPixel(12), 0);
            vb.llBannerTabs.addView(tab);
            final int index = i;
            tab.setOnClickListener(v -> {
                vb.vpBanners.setCurrentItem(index);
            });
        }
        // The start tab is styled directly because the page listener is added only after the
        // initial setCurrentItem, so no onPageSelected call covers it.
        setTabSelect(selectIndex);
        vb.vpBanners.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, tabs));
        vb.vpBanners.setCurrentItem(selectIndex);
        vb.vpBanners.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelect(position);
                checkRefresh();
            }
        });
    }

    private void checkRefresh() {
        int item = vb.vpBanners.getCurrentItem();
        // The bounds check also skips the refresh when the fragment list is empty.
        if (fragments != null && item < fragments.size()) {
            Fragment fragment = fragments.get(item);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onRefresh(false);
            }
        }
    }

    /**
     * The argument keys written here must match those read in initData.
     */
    public static EventBannerFragment getInstance(int type, ArrayList<MenuListBean> menuListBeans) {
        EventBannerFragment bannerFragment = new EventBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        bundle.putParcelableArrayList("PARCELABLE", menuListBeans);
        bannerFragment.setArguments(bundle);
        return bannerFragment;
    }
    /**
     * Highlights the tab at item with white bold text on the brand gradient and resets every other
     * tab to grey normal text with no background. An out-of-range item leaves all tabs plain.
     */
    private void setTabSelect(int item) {
        int count = vb.llBannerTabs.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = vb.llBannerTabs.getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (i == item) {
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(GradientDrawables.brandGradientDefault());
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setBackgroundResource(0);
                }
            }
        }
    }
}
