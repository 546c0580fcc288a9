/*
 * Shows a prop shop as tabs, one PropFragment per config entry, and picks the entry list from the
 * "TYPE" intent extra. The points shop also shows a points label and a rule icon, and reloads its
 * points on each resume through the presenter. pointsCount writes the loaded points into the
 * label. The "ID" extra picks the tab that opens first by matching an entry's menu value.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.helper.AnimQueueHelper;
import com.chat.voice.databinding.ActivityPropBinding;
import com.chat.voice.ui.fragment.PropFragment;

import app.config.ConfigManager;

import app.ui.indicator.MagicIndicatorBinder;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.List;

import app.presenter.PropPresenter;

/**
 * 道具商场
 */
public class PropActivity extends BaseActivity<ActivityPropBinding, PropPresenter> {

    /**
     * Values of the "TYPE" intent extra. Types other than points and apply use the normal shop
     * list.
     */
    public static final int TYPE_NORMAL_SHOP = 0;// 普通商品
    public static final int TYPE_POINT_SHOP = 1;
    public static final int TYPE_APPLY_SHOP = 2;
    public static final int TYPE_BAG = 3;

    private int shopType;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_prop;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.viewTopBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#3E1A6D"), 0, 0.0F));
        // Scales a 274-unit width from a 375-unit-wide design to this screen; on a screen 1080 px
        // wide this gives 789 px.
        AppUtils.setViewWidth(vb.viewTopBg, (int) (274 * screenWidth / 375f));// 背景宽度

        String menu = getIntent().getStringExtra("ID");
        shopType = getIntent().getIntExtra("TYPE", 0);

        AnimQueueHelper.stopAll();

        int defaultPosition = 0;
        // Fallback tab titles, kept only when the chosen config list is null or empty.
        String[] indicators = new String[]{getString(R.string.HU_APP_KEY_331), getString(R.string.HU_APP_KEY_332)};
        List<Fragment> fragmentList = new ArrayList<>();
        List<PropConfigBean> configBeanList = ConfigManager.getInstance().getShopProps();

        if (shopType == TYPE_POINT_SHOP) {
            configBeanList = ConfigManager.getInstance().getPointShopProps();
            vb.titleView.setRightIcon(R.drawable.icon_question_black, view -> {
                getP().showPointsRule();
            });
            vb.tvPoints.setVisibility(View.VISIBLE);

            vb.tvPoints.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#3A1867"), 0, 0));
        } else if (shopType == TYPE_APPLY_SHOP) {
            configBeanList = ConfigManager.getInstance().getApplyShopProps();
        }

        if (configBeanList != null && !configBeanList.isEmpty()) {

            int size = configBeanList.size();
            indicators = new String[size];


            for (int i = 0; i < size; i++) {
                PropConfigBean configBean = configBeanList.get(i);
                // A match at index 0 already equals the default. Otherwise the first later match
                // is kept; for example, menu "7" with entry menus 3, 7 and 9 opens tab 1.
                if (defaultPosition == 0 && TextUtils.equals(menu, String.valueOf(configBean.menu))) {
                    defaultPosition = i;
                }
                indicators[i] = configBean.mname;
                // Each fragment gets its entry and the shop type, so the same fragment class
                // serves every shop kind.
                fragmentList.add(PropFragment.getInstance(configBean, shopType));
            }
        }

        // The bag icon is set for every shop type and opens the user's bag screen.
        vb.titleView.setRightIcon(R.drawable.icon_prop_my_bag, view -> {
            Router.newIntent(context).to(MyBagActivity.class).launch();
        });

        // 设置ViewPager
        new MagicIndicatorBinder(context, indicators, vb.tabProp, vb.propVp, 18.0F, Color.parseColor("#99ffffff"), Color.WHITE);
        vb.propVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, indicators));
        // Opens on the tab matched from the "ID" extra, or on the first tab if no entry matched.
        vb.propVp.setCurrentItem(defaultPosition);
    }


    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the points shown stay current after leaving the screen.
        updatePoint();
    }

    public void pointsCount(String counts) {
        vb.tvPoints.setText(counts);
    }

    /**
     * Does nothing outside the points shop, so other shops never request points.
     */
    public void updatePoint() {
        if (shopType == TYPE_POINT_SHOP) {
            getP().loadPoints();
        }
    }
}
