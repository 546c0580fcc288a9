/*
 * Pager of gift grids in which all gifts sit on a single page: the constructor and updateData wrap
 * the list as one page, or as none when it is empty. Each page's GiftPageAdapter is kept by
 * position, so selecting on one page clears selection flags on the others. updateGiftCount applies
 * a send result by updating or removing a gift, possibly selecting another, and then rebuilding
 * pages through updateData.
 */
package com.chat.common.adapter;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.SendGiftResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callback.Callback;

public class GiftAdapter extends PagerAdapter {
    /**
     * The outer list holds pages. Each inner list is a new ArrayList copy, so later changes to the
     * caller's list do not show here.
     */
    private List<List<GiftItemBean>> totalGifts = new ArrayList<>();
    private final Map<Integer, GiftPageAdapter> giftPageAdapterMap = new ArrayMap<>();
    public GiftAdapter(List<GiftItemBean> list) {
        if (list != null && !list.isEmpty()) {
            totalGifts.add(new ArrayList<>(list));
        }
    }

    private Callback<GiftItemBean> listener;

    public void setListener(Callback<GiftItemBean> listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return totalGifts.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged in updateData destroy and rebuild
        // every page instead of keeping old grids.
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final RecyclerView recyclerView = new RecyclerView(container.getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(container.getContext(), 4));
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        GiftPageAdapter adapter = new GiftPageAdapter(container.getContext(), totalGifts.get(position));
        // A tap is relayed to the outer listener first, then selection is cleared on all other
        // pages. The tapped page's own flags are left to GiftPageAdapter.
        adapter.setListener(bean -> {
            if (listener != null) {
                listener.onCallBack(bean);
            }
            updateSelect(position);
        });
        giftPageAdapterMap.put(position, adapter);
        recyclerView.setAdapter(adapter);
        container.addView(recyclerView);
        return recyclerView;
    }

    public void updateSelect(int position) {
        if (giftPageAdapterMap != null) {
            for (Integer key : giftPageAdapterMap.keySet()) {
                // key is an Integer, so comparing it to the int position unboxes it and compares
                // values.
                if (key != position) {
                    GiftPageAdapter oldAdapter = giftPageAdapterMap.get(key);
                    if (oldAdapter != null) {
                        for (GiftItemBean giftItemBean : oldAdapter.getData()) {
                            giftItemBean.isSelect = false;
                        }
                        oldAdapter.notifyItemRangeChanged(0, oldAdapter.getData().size());
                    }
                }
            }
        }
    }

    public void updateData(List<GiftItemBean> list) {
        if (totalGifts == null) {
            totalGifts = new ArrayList<>();
        } else {
            totalGifts.clear();
        }
        if (list != null && !list.isEmpty()) {
            totalGifts.add(new ArrayList<>(list));
        }
        notifyDataSetChanged();
    }

    public void updateGiftCount(SendGiftResult sendGiftResult, Callback<List<GiftItemBean>> callback) {
        if (sendGiftResult != null && totalGifts != null) {
            // Flattens all pages into one list so the result can be reapplied as a single page.
            List<GiftItemBean> datas = new ArrayList<>();
            for (List<GiftItemBean> list : totalGifts) {
                datas.addAll(list);
            }
            for (GiftItemBean bean : datas) {
                if (bean.gid == sendGiftResult.gid) {
                    // The gift is removed when it has one or fewer left or the result count is
                    // zero or less. Otherwise count takes the reported value, so count 5 with a
                    // result count of 4 becomes 4.
                    if (bean.count <= 1 || sendGiftResult.count <= 0) {
                        // Removing inside the for-each is followed by break, which ends the loop
                        // before the iterator advances over the changed list.
                        datas.remove(bean);
                        if (!datas.isEmpty()) {
                            // Selection moves to the first remaining gift and is reported to the
                            // listener. Other beans' isSelect flags are not cleared here.
                            datas.get(0).isSelect = true;
                            if (listener != null) {
                                listener.onCallBack(datas.get(0));
                            }
                        }
                    } else {
                        bean.count = sendGiftResult.count;
                    }
                    break;
                }
            }
            // updateData copies datas into a new single page and notifies, so the pager rebuilds.
            // The callback receives the same datas list.
            updateData(datas);
            if (callback != null) {
                callback.onCallBack(datas);
            }
        }
    }
}
