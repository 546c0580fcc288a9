/*
 * Shows one image per ViewPager page from the adapter's own copy of a URL list. Each page view is
 * inflated when the pager asks for it, added to the container and removed again in destroyItem.
 * Tapping an image reports its page index through the listener, and updateData replaces the list
 * and rebuilds every page.
 */
package com.chat.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.helper.ChatRoomUiHelper;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;

public class ImageAdapter extends PagerAdapter {
    private final List<String> imageList = new ArrayList<>();
    private Callback<Integer> listener;

    /**
     * The URLs are copied into imageList, so later changes to the caller's list only show up
     * through updateData; a null list gives an empty pager.
     */
    public ImageAdapter(List<String> list) {
        if (list != null) {
            this.imageList.addAll(list);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the page view itself, because instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = ChatRoomUiHelper.inflateView(container.getContext(), R.layout.view_image);
        ImageView ivImage = view.findViewById(R.id.iv_image);
        // A page with an empty URL stays blank but is still added, so the number of pages always
        // equals the size of the list.
        ivImage.setVisibility(View.GONE);
        String url = imageList.get(position);
        if (!TextUtils.isEmpty(url)) {
            ivImage.setVisibility(View.VISIBLE);
            // URLs ending in ".webp" go through loadWebp; all others use loadNet.
            if (url.endsWith(".webp")) {
                ILFactory.getLoader().loadWebp(url, ivImage);
            } else {
                ILFactory.getLoader().loadNet(ivImage, url);
            }
            ivImage.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(position);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setListener(Callback<Integer> listener) {
        this.listener = listener;
    }

    // Forces all pages to be recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public void updateData(List<String> list) {
        // A null list is ignored and the current pages stay as they are.
        if (list != null) {
            this.imageList.clear();
            this.imageList.addAll(list);
            notifyDataSetChanged();
        }
    }
}
