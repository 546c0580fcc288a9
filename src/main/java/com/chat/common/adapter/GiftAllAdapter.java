/*
 * Outer pager with one page per gift-type tab. Each page inflates a layout holding an inner
 * ViewPager backed by a GiftAdapter for that tab's gift list. Lists are stored by gtype in
 * giftMap: the constructor seeds only the first tab, and addData fills the rest, also pushing into
 * that tab's live GiftAdapter if one exists. Selections from any inner adapter go to one
 * GiftSelectListener, and updateBagGiftCount applies a send result and stores the new list back.
 */
package com.chat.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.GiftTypeBean;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.helper.ChatRoomUiHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftAllAdapter extends PagerAdapter {
    private final Context context;
    private final List<GiftTypeBean> tabList;
    private final int viewCount;
    /**
     * Both maps are keyed by gtype, not by page position.
     */
    private final Map<Integer, List<GiftItemBean>> giftMap;
    private final Map<Integer, GiftAdapter> giftAdapterMap;

    public GiftAllAdapter(Context context, List<GiftItemBean> list, List<GiftTypeBean> tabList) {
        this.context = context;
        this.tabList = tabList;
        // The tab count is fixed at construction. tabList must be non-empty, because the first
        // tab's gtype is read.
        this.viewCount = tabList.size();
        giftMap = new HashMap<>();
        giftAdapterMap = new HashMap<>();
        giftMap.put(tabList.get(0).gtype, list);
    }

    @Override
    public int getCount() {
        return viewCount;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Pages are removed from the container when the pager destroys them, and rebuilt when shown again.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View rootView = ChatRoomUiHelper.inflateView(context, R.layout.view_shop_gift);
        ViewPager giftViewpager = rootView.findViewById(R.id.gift_vp);
        // A tab with no stored list passes null, giving a GiftAdapter with zero pages until
        // addData supplies a list.
        GiftAdapter giftAdapter = new GiftAdapter(giftMap.get(tabList.get(position).gtype));
        giftAdapter.setListener(bean -> {
            if (listener != null) {
                listener.onGiftSelected(bean);
            }
        });
        giftViewpager.setAdapter(giftAdapter);
        // Rebuilding a page replaces the adapter stored for its gtype, so later updates reach the
        // newest one.
        giftAdapterMap.put(tabList.get(position).gtype, giftAdapter);
        container.addView(rootView);
        return rootView;
    }

    public void addData(int gtype, List<GiftItemBean> list) {
        if (giftMap != null) {
            giftMap.put(gtype, list);
            GiftAdapter giftAdapter = giftAdapterMap.get(gtype);
            if (giftAdapter != null) {
                giftAdapter.updateData(list);
            }
        }
    }

    public void removeData(int type) {
        if (giftMap != null) {
            // Only drops the stored list; a live GiftAdapter for that type keeps showing its
            // current data.
            giftMap.remove(type);
        }
    }

    public boolean hasData(int type) {
        return giftMap != null && giftMap.containsKey(type);
    }

    public boolean isEmptyData(int type) {
        // A missing entry and an empty list both count as empty.
        List<GiftItemBean> list = giftMap.get(type);
        return list == null || list.isEmpty();
    }

    public void updateBagGiftCount(int type, SendGiftResult sendGiftResult) {
        GiftAdapter adapter = giftAdapterMap.get(type);
        if (adapter != null) {
            // The callback writes the updated list back under the type, so a later rebuild of the
            // page shows the new counts.
            adapter.updateGiftCount(sendGiftResult, giftItemBeans -> giftMap.put(type, giftItemBeans));
        }
    }

    public interface GiftSelectListener {
        void onGiftSelected(GiftItemBean item);
    }

    public GiftSelectListener listener;

    public void setOnCallBackListener(GiftSelectListener listener) {
        this.listener = listener;
    }
}
