package com.chat.voice.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AppThemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.SelectCountryBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.event.PublishDynamicBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentDynamicBinding;
import com.chat.voice.databinding.ItemDynamicCountryListBinding;
import com.chat.voice.ui.activity.DynamicMsgActivity;
import com.chat.voice.ui.activity.DynamicPublishActivity;

import app.chat.SessionManager;
import app.config.CdnUrls;
import app.config.ConfigManager;
import app.config.ResourceCache;
import app.presenter.DynamicHotPresenter;
import app.ui.indicator.MagicIndicatorBinder;
import app.util.AppUtils;
import app.util.GradientDrawables;

import resource.AnimResourceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed screen with one DynamicListFragment tab per menu entry and a row of country filters. The
 * chosen country is stored and passed to every tab.
 */
public class DynamicFragment extends BaseFragment<FragmentDynamicBinding, DynamicHotPresenter> {

    private String[] titles;
    private List<Fragment> fragments;
    private List<MenuListBean> menuList;
    private String currentCountry;

    /**
     * The menu list travels in the arguments under "PARCELABLE" and is read back in initData.
     */
    public static DynamicFragment getInstance(ArrayList<MenuListBean> menuList) {
        DynamicFragment dynamicFragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("PARCELABLE", menuList);
        dynamicFragment.setArguments(bundle);
        return dynamicFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Keeps the header at a 178/375 share of the screen width. For example, a 1080 px screen
        // gives 512 px.
        AppUtils.setViewWidth(vb.viewTop, (int) (screenWidth * 178 / 375.0F));
        // Registered under the class simple name. onDestroyView removes it with the same key.
        SessionManager.getInstance().registerCallback(getClass().getSimpleName(), data -> ChatRoomUiHelper.setUnreadBadge(vb.tvDynamicMsgHint, data));
        // Pushes the top bar below the status bar.
        vb.flDynamicTopView.setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        if (getArguments() != null)
            menuList = getArguments().getParcelableArrayList("PARCELABLE");
        vb.ivDynamicFilter.setOnClickListener(v -> Router.newIntent(context).to(DynamicPublishActivity.class).launch());
        vb.ivDynamicNotice.setOnClickListener(v -> Router.newIntent(context).to(DynamicMsgActivity.class).launch());
        // An empty string means all countries. The same key is written when a country chip is
        // clicked.
        currentCountry = SharedPref.getInstance(context).getString("DYNAMIC_COUNTRY", "");
        // After a publish, reloads the first popular tab and switches to it. menuList and
        // fragments share indexes because updateMenuList builds one fragment per menu entry in
        // order.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<PublishDynamicBean>() {
            @Override
            public void onEvent(PublishDynamicBean publishDynamicBean) {
                if (menuList != null) {
                    int size = menuList.size();
                    for (int i = 0; i < size; i++) {
                        // fragments stays null until the tabs are built, so events that arrive
                        // earlier are ignored.
                        if (menuList.get(i).isPopular() && fragments != null) {
                            Fragment fragment = fragments.get(i);
                            if (fragment instanceof DynamicListFragment) {
                                ((DynamicListFragment) fragment).reset();
                                ((DynamicListFragment) fragment).onRefresh(false);
                                vb.dynamicVp.setCurrentItem(i);
                                break;
                            }

                        }
                    }
                }
            }
        });
        getP().loadHotCountry();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tabs are built only after the hot-country load. If they are still missing, the load is
        // retried each time the screen is shown.
        if (!hidden && fragments == null) {
            getP().loadHotCountry();
        }
    }

    @Override
    public void onRefresh(boolean isRefresh) {
        if (vb != null)
            checkRefresh(isRefresh);
    }

    /**
     * Delegates to the visible tab, which reloads only if it is empty or stale. The size check
     * guards against the pager holding an index past the list.
     */
    private void checkRefresh(boolean isRefresh) {
        int currentItem = vb.dynamicVp.getCurrentItem();
        if (fragments != null && currentItem < fragments.size()) {
            Fragment fragment = fragments.get(currentItem);
            if (fragment instanceof BaseFragment) {
                ((BaseFragment) fragment).onRefresh(isRefresh);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkRefresh(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SessionManager.getInstance().removeCallback(getClass().getSimpleName());
    }

    /**
     * Tab index i is passed as the child's position. Only position 0 loads on creation; the others
     * load when first selected, because they are still empty.
     */
    public void updateMenuList(List<MenuListBean> menuList) {
        if (vb != null && menuList != null) {
            int menuSize = menuList.size();
            titles = new String[menuSize];
            LinearLayout.LayoutParams lpTab = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    AppUtils.dipToPixel(26));
            lpTab.setMarginEnd(AppUtils.dipToPixel(15));
            fragments = new ArrayList<>();
            for (int i = 0; i < menuSize; i++) {
                MenuListBean bean = menuList.get(i);
                titles[i] = bean.name;
                fragments.add(DynamicListFragment.getInstance(i, bean, currentCountry));
            }
            vb.dynamicVp.setAdapter(new XFragmentAdapter(getChildFragmentManager(), fragments, titles));
            vb.dynamicVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    checkRefresh(false);
                }
            });
            // Runs after titles is filled, because the indicator binders read it.
            setTheme(ConfigManager.getInstance().getAppTheme());
        }
    }

    /**
     * A themed header is drawn from an SVGA or a fetched image, with white icons and tabs. Without
     * a theme, the default background and icon tints are restored.
     */
    private void setTheme(AppThemBean appTheme) {
        if (appTheme != null && appTheme.hasTheme()) {
            String url = CdnUrls.getUrl(appTheme.getMainPicName(), appTheme.dir);
            if (url.contains(".svga")) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(url), vb.viewTop);
            } else {
                ResourceCache.fetchResource(context, AnimResourceManager.getInstance().getLocalPath(appTheme.getMainPicName()), url,
                        path -> ILFactory.getLoader().loadNet(vb.viewTop, path));
            }
            vb.ivDynamicFilter.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            vb.ivDynamicNotice.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            new MagicIndicatorBinder(context, titles, vb.DynamicTab, vb.dynamicVp, 24f, Color.WHITE, Color.WHITE, new Integer[]{Color.WHITE});
        } else {
            new MagicIndicatorBinder(context, titles, vb.DynamicTab, vb.dynamicVp);
            vb.viewTop.setImageResource(com.chat.common.R.drawable.icon_home_top_bg);
            vb.ivDynamicFilter.setImageTintList(null);
            vb.ivDynamicNotice.setImageTintList(null);
        }
    }

    /**
     * The leading entry is inserted into the caller's list, which shifts every country to index +
     * 1.
     */
    public void hotCountry(List<SelectCountryBean> countryList) {
        updateMenuList(menuList);
        if (countryList != null) {
            // leading entry without image stands for all countries
            SelectCountryBean bean = new SelectCountryBean();
            countryList.add(0, bean);
        }
        showCountryList(countryList, currentCountry);
    }

    private void showCountryList(List<SelectCountryBean> countryList, String currentCountry) {
        if (countryList != null) {
            int size = countryList.size();
            for (int i = 0; i < size; i++) {
                ItemDynamicCountryListBinding b = ItemDynamicCountryListBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.item_dynamic_country_list));
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMarginEnd(AppUtils.dipToPixel(8));
                // Only the first chip gets a start margin, which insets the row from the screen
                // edge.
                if (i == 0) {
                    lp.setMarginStart(AppUtils.dipToPixel(16));
                } else {
                    lp.setMarginStart(AppUtils.dipToPixel(0));
                }
                vb.llDynamicCountry.addView(b.getRoot(), lp);
                // An entry with no image is the all-countries chip. It shows the earth icon and a
                // fixed label.
                if (TextUtils.isEmpty(countryList.get(i).img)) {
                    ViewGroup.LayoutParams layoutParams = b.ivDynamicCountryTab.getLayoutParams();
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    b.tvDynamicCountryName.setText(getString(com.chat.common.R.string.HU_APP_KEY_715));
                    b.tvDynamicCountryName.setPadding(0, 0, AppUtils.dipToPixel(4), 0);
                    b.ivDynamicCountryTab.setLayoutParams(layoutParams);
                    b.ivDynamicCountryTab.setBackgroundResource(0);
                    b.ivDynamicCountryTab.setImageResource(com.chat.common.R.drawable.icon_earth);
                } else {
                    b.tvDynamicCountryName.setText(countryList.get(i).country);
                    ILFactory.getLoader().loadNet(b.ivDynamicCountryTab, countryList.get(i).img, ILoader.Options.defaultCenterOptions());
                }
                // With no stored country, the first chip is highlighted. Otherwise the chip whose
                // country matches is highlighted.
                if ((TextUtils.isEmpty(currentCountry) && i == 0)
                        || TextUtils.equals(countryList.get(i).country, currentCountry)) {
                    b.tvDynamicCountryName.setTextColor(Color.parseColor("#7592F6"));
                    b.llDynamicCountryItem.setBackground(GradientDrawables.solidStrokedRect(
                            AppUtils.dipToPixel(12), Color.parseColor("#F1F4FE"), Color.parseColor("#7592F6"), AppUtils.dipToPixel(1)));
                } else {
                    b.llDynamicCountryItem.setBackground(GradientDrawables.solidRoundRect(
                            Color.parseColor("#F8F8F8"), AppUtils.dipToPixel(12)));
                    b.tvDynamicCountryName.setTextColor(Color.parseColor("#666666"));
                }
                int position = i;
                b.llDynamicCountryItem.setOnClickListener(v -> {
                    if (!TextUtils.equals(countryList.get(position).country, this.currentCountry)) {
                        this.currentCountry = countryList.get(position).country;
                        // The all-countries entry may carry no country. It is stored as "" so it
                        // matches the default read in initData.
                        if (TextUtils.isEmpty(this.currentCountry)) {
                            this.currentCountry = "";
                        }
                        SharedPref.getInstance(context).putString("DYNAMIC_COUNTRY", this.currentCountry);
                        updateCountry();

                        // Restyles the row by position. This assumes the row's children were added
                        // in countryList order.
                        int childCount = vb.llDynamicCountry.getChildCount();
                        for (int j = 0; j < childCount; j++) {
                            ItemDynamicCountryListBinding binding = ItemDynamicCountryListBinding.bind(vb.llDynamicCountry.getChildAt(j));
                            if (position == j) {
                                binding.tvDynamicCountryName.setTextColor(Color.parseColor("#7592F6"));
                                binding.llDynamicCountryItem.setBackground(GradientDrawables.solidStrokedRect(
                                        AppUtils.dipToPixel(12), Color.parseColor("#F1F4FE"), Color.parseColor("#7592F6"), AppUtils.dipToPixel(1)));
                            } else {
                                binding.llDynamicCountryItem.setBackground(GradientDrawables.solidRoundRect(
                                        Color.parseColor("#F8F8F8"), AppUtils.dipToPixel(12)));
                                binding.tvDynamicCountryName.setTextColor(Color.parseColor("#666666"));
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Every tab gets the new country and a cleared timestamp, so each one reloads when it is next
     * shown. Only the visible tab refreshes now.
     */
    private void updateCountry() {
        if (fragments != null) {
            int currentItem = vb.dynamicVp.getCurrentItem();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof DynamicListFragment) {
                    ((DynamicListFragment) fragment).updateCountry(currentCountry);
                    if (currentItem == i) {
                        ((DynamicListFragment) fragment).onRefresh(true);
                    }
                }
            }
        }
    }


}
