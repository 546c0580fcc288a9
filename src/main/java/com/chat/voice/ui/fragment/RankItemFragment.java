/*
 * Shows one ranking list. initData reads the ranking bean, position, category and pair id that
 * getInstance put in the arguments, picks an icon and a text color from the bean's type, and asks
 * the presenter to load the list. The result comes back through listData. listData keeps the
 * leading entries apart, passes the rest to the RankAdapter and hands the leading entries, icon,
 * type and category to the listener. Getters expose the same values.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.chat.common.R$drawable;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.RankListBean;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.FragmentRankItemBinding;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.adapter.RankAdapter;

import java.util.List;

import app.presenter.RankItemPresenter;

public class RankItemFragment extends BaseFragment<FragmentRankItemBinding, RankItemPresenter> {
    private RankListActivity.TopUserListener topUserListener;
    private List<RankListBean> topThree;
    private int type;
    private int cType;
    private boolean isCpRank;
    private Drawable diamondDra, res, heartDra, hotFire;
    private RankAdapter rankAdapter;

    public static RankItemFragment getInstance(int position, RankItemBean bean, int cType, String pairId) {
        RankItemFragment fragment = new RankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", bean);
        bundle.putInt("POSITION", position);
        bundle.putInt("C_TYPE", cType);
        bundle.putString("ID", pairId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Type 2 and type 3 each get their own color, and every other type gets the default one.
     */
    private int getColor(int type) {
        switch (type) {
            case 2:
                return Color.parseColor("#5D004D");
            case 3:
                return Color.parseColor("#2F322C");
        }
        return Color.parseColor("#5D1300");
    }

    /**
     * Only returns one of the icons that initData loads, so it gives null if called before they
     * are set. Type 2 and type 3 each pick their own icon, and every other type gets the diamond.
     */
    private Drawable getDrawable(int type) {
        Drawable drawable;
        switch (type) {
            case 2:
                drawable = heartDra;
                break;
            case 3:
                drawable = hotFire;
                break;
            default:
                drawable = diamondDra;
                break;
        }
        return drawable;
    }

    @Override
    public int getLayoutId() {
        return R$layout.fragment_rank_item;
    }

    public Drawable getRes() {
        return res;
    }

    public List<RankListBean> getTopThree() {
        return topThree;
    }

    public int getType() {
        return type;
    }

    public int getCtype() {
        return cType;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // These icons must be loaded before getDrawable runs below, since it only returns these
        // fields.
        diamondDra = ContextCompat.getDrawable(context, R$drawable.icon_diamond_small);
        heartDra = ContextCompat.getDrawable(context, R$drawable.icon_heart);
        hotFire = ContextCompat.getDrawable(context, R$drawable.icon_hot_fire);
        if (getArguments() != null) {
            RankItemBean bean = getArguments().getParcelable("PARCELABLE");
            cType = getArguments().getInt("C_TYPE");
            int position = getArguments().getInt("POSITION");
            String id = getArguments().getString("ID");
            if (bean != null) {
                type = bean.type;
                // Position 6 selects the one-entry split in listData.
                isCpRank = position == 6;
                res = getDrawable(type);
                rankAdapter = new RankAdapter(context, position, res, getColor(type));
                vb.recycleView.setAdapter(rankAdapter);
                // listData later reads rankAdapter and isCpRank, which are set above.
                getP().loadRankList(position, type, cType, id);
            }
        }
    }

    /**
     * Example with ten entries: a normal ranking keeps entries 0 to 2 as the top and gives the
     * adapter the other seven; at position 6 it keeps entry 0 and gives nine. With too few
     * entries, all of them become the top and the adapter is not touched. A null list keeps the
     * previous top entries, and the listener is still called.
     */
    public void listData(List<RankListBean> listData) {
        if (listData != null) {
            // The couple ranking shows one top entry, the others show three
            if (listData.size() > (isCpRank ? 1 : 3)) {
                // subList returns views backed by listData, so the top entries and the adapter
                // rows share the caller's list.
                topThree = listData.subList(0, isCpRank ? 1 : 3);
                List<RankListBean> others = listData.subList(isCpRank ? 1 : 3, listData.size());
                rankAdapter.setNewData(others);
            } else {
                topThree = listData;
            }
        }

        if (topUserListener != null) {
            topUserListener.onTopUsersReady(topThree, res, type, cType);
        }
    }

    public void setTopUserListener(RankListActivity.TopUserListener topUserListener) {
        this.topUserListener = topUserListener;
    }

}
