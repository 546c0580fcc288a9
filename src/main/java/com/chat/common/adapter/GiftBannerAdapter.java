/*
 * Banner pager that mixes an optional lucky-gift page with activity banner images and appears
 * endless. getItemCount counts the real slots (the lucky page first when present, then each
 * banner), and getCount multiplies that by 1000 so positions wrap by modulo. The lucky page shows
 * gradient-styled tips and jackpot text with an icon and opens its link on tap. Other slots show a
 * banner image that opens the banner's link. setData replaces both sources and triggers a full
 * rebuild.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.LuckyGiftBean;
import com.chat.common.databinding.ViewGiftBannerLuckyGiftBinding;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ChatRoomUiHelper;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class GiftBannerAdapter extends PagerAdapter {
    /**
     * Both fields stay null until setData is called.
     */
    private LuckyGiftBean luckyGift;
    private List<ActivityBannerBean> bannerList;

    public GiftBannerAdapter() {
    }

    public void setData(LuckyGiftBean luckyGift, List<ActivityBannerBean> list) {
        this.luckyGift = luckyGift;
        this.bannerList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One lucky page plus 3 banners gives 4 real items and 4000 pager positions, which
        // instantiateItem maps back with position % 4.
        return getItemCount() * 1000;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public boolean hasLuckyGift() {
        return luckyGift != null && luckyGift.hasGift();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Forces every live page to be recreated after the notifyDataSetChanged in setData.
        return POSITION_NONE;
    }

    public int getItemCount() {
        // The lucky slot counts only when hasLuckyGift holds, meaning the bean is non-null and has
        // a gift.
        int count = hasLuckyGift() ? 1 : 0;
        if (bannerList != null) {
            count += bannerList.size();
        }
        return count;
    }

    /**
     * Tries ids in funIdList order and returns the slot of the first banner matching one, so an
     * earlier id wins over a later one. The result is shifted by one when the lucky page holds
     * slot 0: with a lucky page and a match at banner 2, it returns 3. It returns -1 when nothing
     * matches or the id list is null or empty.
     */
    public int getExistBanner(List<Integer> funIdList) {
        if (funIdList != null && !funIdList.isEmpty()) {
            for (int funcId : funIdList) {
                int bannerCount = bannerList.size();
                for (int i = 0; i < bannerCount; i++) {
                    int id = bannerList.get(i).funcid;
                    if (funcId == id) {
                        return hasLuckyGift() ? i + 1 : i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View view;
        // Real slot for this pager position. Slot 0 is the lucky page only when one exists.
        int itemIndex = position % getItemCount();
        if (itemIndex == 0 && hasLuckyGift()) {
            ViewGiftBannerLuckyGiftBinding binding =
                    ViewGiftBannerLuckyGiftBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.view_gift_banner_lucky_gift));
            view = binding.getRoot();
            //设置滚动占位文字
            String tips = luckyGift.tips;
            if (!TextUtils.isEmpty(tips)) {
                int textSize = AppUtils.dipToPixel(30);
                // The whole tips string gets one gradient first. Each style substring then gets a
                // second gradient span on top.
                SpannableStringBuilder builder = GradientDrawables.gradientTextRange(
                        textSize, tips,
                        Color.parseColor("#FFEBC9"), Color.parseColor("#FF9500"));
                String[] styles = luckyGift.style;
                if (styles != null) {
                    for (String style : styles) {
                        // indexOf finds only the first occurrence, and styles missing from tips
                        // are skipped.
                        int start = tips.indexOf(style);
                        if (start >= 0) {
                            int end = start + style.length();
                            GradientDrawables.GradientSpan span = new GradientDrawables.GradientSpan(
                                    textSize,
                                    Color.parseColor("#F7C9FF"), Color.parseColor("#D900FF"));
                            builder.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                binding.tvLuckyTips.setText(builder);
            }

            view.setOnClickListener(v -> ChatServiceLocator.openLink(context, luckyGift.link));
            ILFactory.getLoader().loadNet(binding.ivLuckyGiftIcon, luckyGift.gift);
            binding.tvLuckyJackPot.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(12),
                    luckyGift.jackPot, Color.parseColor("#FCF050"), Color.parseColor("#FDF66D")));

        } else {
            view = new ImageView(context);
            if (hasLuckyGift()) {
                // Skips the lucky slot. With 1 lucky page and 3 banners, position 6 gives itemIndex 2,
                // then 1, which is bannerList[1].
                itemIndex--;
            }
            if (bannerList != null) {
                // With the lucky slot already subtracted, itemIndex is between 0 and size - 1, so
                // the modulo and the bounds check leave it unchanged.
                int checkPosition = itemIndex % bannerList.size();
                if (checkPosition < bannerList.size()) {
                    ActivityBannerBean item = bannerList.get(checkPosition);
                    ILFactory.getLoader().loadNet((ImageView) view, item.img);
                    view.setOnClickListener(v ->
                            ChatServiceLocator.openLink(context, item.link));
                }
            }
        }
        // Default ViewPager.LayoutParams let the pager size the page itself.
        view.setLayoutParams(new ViewPager.LayoutParams());
        container.addView(view);
        return view;
    }
}
