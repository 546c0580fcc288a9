/*
 * Bottom sheet listing the medals the user does not yet own, split across two swipeable pages,
 * achievement and activity, each with a tab button above. setData builds the pager adapter on its
 * first call and refreshes it on later calls, then shows the dialog. The adapter checks each medal
 * group against the owned list and gives each page a two-column grid. Tab clicks and page swipes
 * both go through selectTab, which restyles the two tabs and moves the pager, so the tab state and
 * the visible page stay in step. Tapping a medal closes the dialog and passes that medal to the
 * dialog's callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogMyMedalBinding;
import com.chat.voice.ui.activity.MedalActivity;

import java.util.ArrayList;
import java.util.List;

public class MyMedalDialog extends BaseVbDialog<DialogMyMedalBinding,MedalBean> {
    /**
     * Created by the first setData call with a non-null type list and reused after that, so later
     * calls only replace its data.
     */
    private MedalPagerAdapter pagerAdapter;

    public MyMedalDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        binding.tvAchievement.setOnClickListener(this::onAchievementTabClick);
        binding.tvActivity.setOnClickListener(this::onActivityTabClick);
        // Styles the achievement tab as selected before any data arrives; page 0 is the
        // achievement page.
        selectTab(0);
        // Swipes go through the same selectTab path as clicks, so the tab styling follows the
        // page.
        binding.vpMedal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        binding.llTab.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"),AppUtils.dipToPixel(50)));
        int gradientHeight=AppUtils.dipToPixel(20);
        int textColor=Color.parseColor("#FFE785");
        int textColor2=Color.parseColor("#FFFAE7");
        String tip=activity.getString(R.string.HU_APP_KEY_827);
        // Any placeholder in the resource string is replaced with an empty string before the
        // gradient colouring is applied.
        tip= AppUtils.replacePlaceholder(tip,"");
        binding.tvAllTitle.setText(GradientDrawables.gradientTextRange(gradientHeight,tip, textColor,textColor2));
    }

    private void onActivityTabClick(View view) {
        selectTab(1);
    }

    private void onAchievementTabClick(View view) {
        selectTab(0);
    }

    /**
     * Position 0 selects the achievement tab and any other value selects the activity tab. The
     * selected tab gets the highlight background and gradient text, while the other tab loses its
     * background and gets a flat text colour. The pager then moves to the same position.
     */
    private void selectTab(int position) {
        int gradientHeight=AppUtils.dipToPixel(36);
        int textColor=Color.parseColor("#FFE785");
        int textColor2=Color.parseColor("#FFFAE7");
        if (position == 0) {
            binding.tvAchievement.setBackgroundResource(R.drawable.icon_medal_tab_select);
            binding.tvActivity.setBackgroundResource(0);

            String tip=activity.getString(R.string.HU_APP_KEY_829);
            binding.tvAchievement.setText(GradientDrawables.gradientTextRange(gradientHeight,tip, textColor,textColor2));
            binding.tvActivity.setTextColor(Color.parseColor("#b3ffffff"));
        } else {
            binding.tvAchievement.setBackgroundResource(0);
            binding.tvActivity.setBackgroundResource(R.drawable.icon_medal_tab_select);

            String tip=activity.getString(R.string.HU_APP_KEY_828);
            binding.tvActivity.setText(GradientDrawables.gradientTextRange(gradientHeight,tip, textColor,textColor2));
            binding.tvAchievement.setTextColor(Color.parseColor("#b3ffffff"));
        }
        binding.vpMedal.setCurrentItem(position);
    }

    /**
     * A null type list leaves the dialog hidden and the adapter untouched. medalList is the set of
     * owned medals used to filter the groups.
     */
    public void setData(List<MedalBean> medalList, List<MedalTypeBean> typeList) {
        if (typeList != null) {
            if(pagerAdapter==null){
                pagerAdapter = new MedalPagerAdapter(screenWidth,medalList,typeList,this::onMedalSelected);
                binding.vpMedal.setAdapter(pagerAdapter);
            }else {
                pagerAdapter.refresh(medalList,typeList);
            }

            show();
        }
    }

    /**
     * Dismisses the dialog first, then passes the tapped medal to the callback set on the dialog,
     * if there is one.
     */
    private void onMedalSelected(MedalBean medalBean) {
        dismissDialog();
        if (callback != null) {
            callback.onCallBack(medalBean);
        }
    }

    /**
     * Two-page adapter whose pages are new RecyclerViews, built when needed from the two filtered
     * lists it keeps.
     */
    private static class MedalPagerAdapter extends PagerAdapter {
        private final int screenWidth;
        private final Callback<MedalBean> clickListener;

        /**
         * Final lists that refresh clears and refills, so the same list objects last for the
         * adapter's whole life.
         */
        private final List<MedalBean> achievementList;
        private final List<MedalBean> activityList;

        public MedalPagerAdapter(int width, List<MedalBean> medalList, List<MedalTypeBean> typeList, Callback<MedalBean> clickListener) {
            this.screenWidth = width;
            this.clickListener = clickListener;
            achievementList = new ArrayList<>();
            activityList = new ArrayList<>();
            refresh(medalList,typeList);
        }

        /**
         * Rebuilds both lists from scratch. For each group flagged as achievement or activity, a
         * medal is kept only when no owned medal has the same type value. Example: owned types {3}
         * and an achievement group {1, 3, 5} give achievementList {1, 5}. Groups of neither kind,
         * and groups with a null list, add nothing. The check is a nested scan, one pass over
         * medalList for each medal.
         */
        public void refresh(List<MedalBean> medalList, List<MedalTypeBean> typeList) {
            achievementList.clear();
            activityList.clear();
            for (MedalTypeBean typeBean : typeList) {
                if (typeBean.isAchievement()) {
                    if (typeBean.list != null) {
                        for (MedalBean bean : typeBean.list) {
                            boolean isOwn = false;
                            for (MedalBean bean1 : medalList) {
                                if (bean.type == bean1.type) {
                                    isOwn = true;
                                    break;
                                }
                            }
                            if (!isOwn) {
                                achievementList.add(bean);
                            }
                        }
                    }
                } else if (typeBean.isActivity()) {
                    if (typeBean.list != null) {
                        for (MedalBean bean : typeBean.list) {
                            boolean isOwn = false;
                            for (MedalBean bean1 : medalList) {
                                if (bean.type == bean1.type) {
                                    isOwn = true;
                                    break;
                                }
                            }
                            if (!isOwn) {
                                activityList.add(bean);
                            }
                        }
                    }
                }
            }

            // Together with getItemPosition returning POSITION_NONE, this makes the ViewPager drop
            // its pages and build them again, so they pick up the new lists.
            notifyDataSetChanged();
        }

        /**
         * 从ViewPager中移除当前页
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * 获得当前界面数
         */
        @Override
        public int getCount() {
            // Always two pages, even when a list is empty.
            return 2;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Marks every existing page as out of date, so notifyDataSetChanged rebuilds it
            // instead of keeping the old grid.
            return PagerAdapter.POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Each call builds a new two-column grid page, and destroyItem removes it from the
            // container again.
            RecyclerView recycleView = new RecyclerView(container.getContext());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(container.getContext(), 2);
            recycleView.setLayoutManager(gridLayoutManager);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            recycleView.setLayoutParams(layoutParams);

            // 添加recycleView布局
            container.addView(recycleView);

            MedalActivity.MedalPageAdapter.MedalAdapter adapter = new MedalActivity.MedalPageAdapter.MedalAdapter(container.getContext(), screenWidth);
            adapter.setListener(clickListener);
            // Page 0 shows the achievement list and page 1 the activity list; medal taps go to the
            // listener passed in from the dialog.
            adapter.setNewData(position == 0?achievementList:activityList);
            recycleView.setAdapter(adapter);

            return recycleView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The pages are the RecyclerViews themselves, so the key object and the view are the
            // same reference.
            return view == object;
        }

    }
}
