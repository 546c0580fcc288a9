/*
 * Shows a single, non-paged ranking list. Its request uses the "ID" extra (winGold) and the game
 * id from ImSocketManager. Whatever list reaches listData is shown through a new
 * FerrisWheelRankAdapter. Each row shows the avatar, name and value. The row's number comes from
 * its position, its colour from item.rank, and its currency icon from the current game id.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RankListBean;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ActivityListBinding;
import com.chat.voice.databinding.ItemFerrisWheelRankBinding;

import java.util.List;

import app.chat.im.ImSocketManager;

import app.presenter.FerrisWheelRankPresenter;

public class FerrisWheelRankActivity extends BaseActivity<ActivityListBinding, FerrisWheelRankPresenter> {


    @Override
    public int getLayoutId() {
        return R$layout.activity_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to 9 when the extra is absent.
        int winGold = getIntent().getIntExtra("ID", 9);
        vb.titleView.setTitle(getString(R$string.HU_APP_KEY_731));
        // Both gestures are off, so loadRankList is the only load.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setEnableLoadMore(false);
        vb.recycleView.setLayoutManager(new LinearLayoutManager(context));
        getP().loadRankList(winGold, ImSocketManager.getInstance().getGameId());
    }

    public void listData(List<RankListBean> rankListBeans) {
        // Each call installs a new adapter, replacing the previous list entirely.
        vb.recycleView.setAdapter(new FerrisWheelRankAdapter(context, rankListBeans));
    }

    public static class FerrisWheelRankAdapter extends BaseVbAdapter<ItemFerrisWheelRankBinding, RankListBean> {

        public FerrisWheelRankAdapter(Context context, @Nullable List<RankListBean> data) {
            super(context, R$layout.item_ferris_wheel_rank, data);
        }

        @Override
        protected void convert(ItemFerrisWheelRankBinding itemBinding, RankListBean item, int position) {
            // Avatar and name are bound only when userInfo is present.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, itemBinding.ivHead);
                itemBinding.tvName.setText(item.userInfo.nickname);
            }
            // The number shown is position + 1, while the colour below comes from item.rank, so
            // the two are derived independently.
            itemBinding.tvRank.setText(String.valueOf(position + 1));

            // The game id "freeFerrisWheel" gets the green coin icon; any other id gets the
            // diamond icon.
            if (TextUtils.equals(ImSocketManager.getInstance().getGameId(), "freeFerrisWheel")) {
                itemBinding.tvDiamonds.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_coin_green, 0, 0, 0);
            } else {
                itemBinding.tvDiamonds.setCompoundDrawablesWithIntrinsicBounds(R$drawable.icon_diamond, 0, 0, 0);
            }

            itemBinding.tvDiamonds.setText(item.value);
            // Only rank strings "1", "2" and "3" get their own colours; every other value uses
            // #333333.
            switch (item.rank) {
                case "1":
                    itemBinding.tvRank.setTextColor(Color.parseColor("#FFAE00"));
                    break;
                case "2":
                    itemBinding.tvRank.setTextColor(Color.parseColor("#9B9A9A"));
                    break;
                case "3":
                    itemBinding.tvRank.setTextColor(Color.parseColor("#9E754F"));
                    break;
                default:
                    itemBinding.tvRank.setTextColor(Color.parseColor("#333333"));
                    break;
            }

        }
    }

}
