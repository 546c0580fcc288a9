/*
 * Pages a list of banner entries for a ViewPager, five per page. Each page is a fresh five-column
 * RecyclerView grid, and a tap on a banner opens its link. The constructor also fills the given
 * dot row with one indicator per page, the first one wide and highlighted. The caller must pass
 * the new page index and that same dot row to setDotItem to move the highlight.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemHomePageBannerBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

public class HomeGameBannerAdapter extends PagerAdapter {
    /**
     * One inner list per page, fixed once the constructor has run.
     */
    private final List<List<ActivityBannerBean>> data = new ArrayList<>();

    /**
     * A null list gives zero pages and leaves the dot row as it was, because removeAllViews only
     * runs inside the null check.
     */
    public HomeGameBannerAdapter(LinearLayout llGameDot, @Nullable List<ActivityBannerBean> data) {
        if (data != null) {
            int dataSize = data.size();
            llGameDot.removeAllViews();
            int dipToPixel = AppUtils.dipToPixel(4);

            // Split the banners into pages of five; with more than one page, add an indicator dot per page
            int viewPageSize = dataSize / 5 + (dataSize % 5 == 0 ? 0 : 1);
            // Example: 12 banners give 12/5 = 2 full pages plus one for the remainder of 2, so
            // three pages cover [0,5), [5,10) and [10,12).
            for (int i = 0; i < viewPageSize; i++) {
                // Each page is copied into its own ArrayList, so pages do not stay views onto the
                // caller's list.
                this.data.add(i < viewPageSize - 1 ? new ArrayList<>(data.subList(i * 5, (i + 1) * 5)) :
                        new ArrayList<>(data.subList(i * 5, dataSize)));

                // A single page gets no dots. Otherwise dot 0 starts as a 14dp highlighted bar and
                // the rest as 4dp grey ovals, the same shapes setDotItem applies.
                if (viewPageSize > 1) {
                    View view = new View(llGameDot.getContext());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            i == 0 ? AppUtils.dipToPixel(14) : dipToPixel, dipToPixel);
                    layoutParams.setMarginEnd(AppUtils.dipToPixel(2));
                    if (i == 0) {
                        view.setBackground(GradientDrawables.hexSolid("#5C42F7", 2));
                    } else {
                        view.setBackground(GradientDrawables.solidOval(Color.parseColor("#DDDDDD")));
                    }
                    view.setLayoutParams(layoutParams);
                    llGameDot.addView(view);
                }
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the RecyclerView returned by instantiateItem, which is why
        // isViewFromObject can compare by identity.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setPadding(AppUtils.dipToPixel(15), 0, AppUtils.dipToPixel(8), 0);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Five columns match the five banners per page, so each page fills a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 5));
        recyclerView.setAdapter(new BannerItemAdapter(container.getContext(), data.get(position)));
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * The cast assumes every child carries LinearLayout.LayoutParams, which holds for the dots the
     * constructor adds. An id outside the child range leaves every dot grey.
     */
    public void setDotItem(LinearLayout llGameDot, int id) {
        final int childCount = llGameDot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childAt = llGameDot.getChildAt(i);
            if (childAt != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                if (id == i) {
                    layoutParams.width = AppUtils.dipToPixel(14);
                    childAt.setBackground(GradientDrawables.hexSolid("#5C42F7", 2));
                } else {
                    layoutParams.width = AppUtils.dipToPixel(4);
                    childAt.setBackground(GradientDrawables.solidOval(Color.parseColor("#DDDDDD")));
                }
                childAt.setLayoutParams(layoutParams);
            }
        }
    }

    private static class BannerItemAdapter extends BaseVbAdapter<ItemHomePageBannerBinding, ActivityBannerBean> {
        public BannerItemAdapter(Context context, @Nullable List<ActivityBannerBean> data) {
            super(context, R.layout.item_home_page_banner, data);
        }

        /**
         * The view argument is not used. Only the banner's link is dispatched.
         */
        private void openBannerLink(ActivityBannerBean item, View view) {
            LinkDispatcher.handleLink(mContext, item.link);
        }

        @Override
        protected void convert(ItemHomePageBannerBinding binding, ActivityBannerBean item, int i) {
            ILFactory.getLoader().loadNet(binding.ivGameIcon, item.img);
            binding.ivGameIcon.setOnClickListener(v -> openBannerLink(item, v));
        }
    }
}
