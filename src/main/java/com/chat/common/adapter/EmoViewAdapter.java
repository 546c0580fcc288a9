/*
 * Splits a flat emoticon list into pages of PAGE_SIZE and shows each page in a ViewPager as a
 * four-column grid RecyclerView backed by an EmoAdapter. One constructor takes FaceBeans; the
 * other takes names and a module and builds the FaceBeans itself. Each page adapter is recorded by
 * page index so refreshPage can redraw it. Every cell tap is relayed to a single listener.
 */
package com.chat.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.common.bean.FaceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.Callback;

import app.util.AppUtils;

public class EmoViewAdapter extends PagerAdapter {
    /**
     * Each inner list is a page. In the first constructor it is a subList view of the caller's
     * list, so it shares storage with that list.
     */
    private final List<List<FaceBean>> emoList = new ArrayList<>();
    /**
     * Filled in instantiateItem and overwritten when a page is rebuilt. destroyItem does not
     * remove entries.
     */
    private final Map<Integer, EmoAdapter> adapterMap = new HashMap<>();
    // 每页表情 8 个
    public static final int PAGE_SIZE = 8;

    private Callback<FaceBean> listener;

    public void setListener(Callback<FaceBean> listener) {
        this.listener = listener;
    }

    public EmoViewAdapter(List<FaceBean> filterBeans) {
        if (filterBeans != null) {
            int total = filterBeans.size();
            // Ceiling division: 20 items give 20 / 8 = 2 with remainder 4, so 3 pages: [0,8),
            // [8,16) and [16,20). A null or empty list gives zero pages.
            int totalPage = total / PAGE_SIZE;
            if (total % PAGE_SIZE > 0) {
                totalPage++;
            }
            for (int i = 0; i < totalPage; i++) {
                // Every page but the last is full. The last page runs to total, so it holds the
                // remainder, or a full 8 when total divides evenly.
                if (i < totalPage - 1) {
                    emoList.add(filterBeans.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE));
                } else {
                    emoList.add(filterBeans.subList((totalPage - 1) * PAGE_SIZE, total));
                }
            }
        }
    }

    public EmoViewAdapter(String module, List<String> filterBeans) {
        if (filterBeans != null) {
            int total = filterBeans.size();
            int totalPage = total / PAGE_SIZE;
            if (total % PAGE_SIZE > 0) {
                totalPage++;
            }
            for (int i = 0; i < totalPage; i++) {
                if (i < totalPage - 1) {
                    emoList.add(getList(module, filterBeans.subList(i * PAGE_SIZE, (i + 1) * PAGE_SIZE)));
                } else {
                    emoList.add(getList(module, filterBeans.subList((totalPage - 1) * PAGE_SIZE, total)));
                }
            }
        }
    }

    /**
     * Turns one page of names into FaceBeans that share the given module.
     */
    private List<FaceBean> getList(String module, List<String> list) {
        List<FaceBean> faceBeanList = new ArrayList<>();
        for (String name : list) {
            faceBeanList.add(new FaceBean(module, name));
        }
        return faceBeanList;
    }

    @Override
    public int getCount() {
        return emoList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each page is a fresh RecyclerView. The returned view is the key that isViewFromObject
        // compares by identity.
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setPadding(AppUtils.dipToPixel(10),0, AppUtils.dipToPixel(10),0);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        EmoAdapter adapter = new EmoAdapter(container.getContext(), emoList.get(position));
        adapterMap.put(position, adapter);
        // Reads the outer listener at tap time, so setListener may be called after pages already
        // exist.
        adapter.setListener(bean -> {
            if (listener != null){
                listener.onCallBack(bean);
            }
        });
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    // 刷新指定页的全部表情
    public void refreshPage(int page) {
        EmoAdapter adapter = adapterMap.get(page);
        if (adapter != null){
            adapter.notifyItemRangeChanged(0,adapter.getData().size());
        }
    }
}
