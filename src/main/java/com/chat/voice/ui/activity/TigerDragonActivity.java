package com.chat.voice.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.TigerDragonInitBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityTigerDragonBinding;
import com.chat.voice.databinding.ItemFruitRankBinding;
import com.chat.voice.dialog.BetGameHelper;

import java.util.List;

import app.auth.GameDialogManager;
import app.presenter.TigerDragonPresenter;

/**
 * The dragon-tiger game (link "dragonTiger"). Rounds run on the app socket: the screen asks for
 * the init, bets with the chosen chip on an area, and gets the bet totals and the round result
 * through GameDialogManager's TigerDragonListener. The record and rank lists come over HTTP.
 */
public class TigerDragonActivity extends BaseActivity<ActivityTigerDragonBinding, TigerDragonPresenter>
        implements GameDialogManager.TigerDragonListener {
    private final BetGameHelper betGame = new BetGameHelper();
    private RecordAdapter recordAdapter;
    private RankAdapter rankAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiger_dragon;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.rvRecord.setLayoutManager(new LinearLayoutManager(context));
        recordAdapter = new RecordAdapter(context);
        vb.rvRecord.setAdapter(recordAdapter);
        vb.rvRank.setLayoutManager(new LinearLayoutManager(context));
        rankAdapter = new RankAdapter(context);
        vb.rvRank.setAdapter(rankAdapter);
        GameDialogManager.getInstance().setOnTigerDragonListener(this);
        GameDialogManager.getInstance().requestTigerInit();
        getP().loadDragonTigerRecords(1);
        getP().loadRankList();
    }

    @Override
    public void onTigerInit(TigerDragonInitBean initBean) {
        if (initBean == null || vb == null) {
            return;
        }
        vb.tvBalance.setText(initBean.balance);
        betGame.showChips(vb.llChips, initBean.prices);
        showBets(initBean.list);
        betGame.startCountdown(vb.tvCountdown, initBean.otime);
    }

    /**
     * Bet totals of the running round; a result (ret, the winning area) also reloads the records.
     */
    @Override
    public void onTigerList(TigerDragonListBean listBean) {
        if (listBean == null || vb == null) {
            return;
        }
        vb.tvBalance.setText(listBean.balance);
        showBets(listBean.list);
        betGame.startCountdown(vb.tvCountdown, listBean.otime);
        if (listBean.ret != 0) {
            String winner = String.valueOf(listBean.ret);
            if (listBean.list != null) {
                for (TigerDragonListBean.BetBean bet : listBean.list) {
                    if (bet.type == listBean.ret) {
                        winner = bet.name;
                    }
                }
            }
            vb.tvResult.setText(listBean.reward == null ? winner : winner + "  +" + listBean.reward);
            getP().loadDragonTigerRecords(1);
        }
    }

    /**
     * One cell per area: its name, all bets and the user's own bets. A tap bets the chosen chip.
     */
    private void showBets(List<TigerDragonListBean.BetBean> bets) {
        if (bets == null) {
            return;
        }
        vb.llBets.removeAllViews();
        for (TigerDragonListBean.BetBean bet : bets) {
            TextView tv = BetGameHelper.newCell(context, bet.name + "\n" + bet.value + "\n" + bet.mine);
            tv.setOnClickListener(v -> {
                if (betGame.chip > 0) {
                    GameDialogManager.getInstance().sendTigerJoin(bet.type, String.valueOf(betGame.chip));
                }
            });
            vb.llBets.addView(tv);
        }
    }

    public void list(boolean isFirst, boolean hasMore, List<ListBean> list) {
        if (isFirst) {
            recordAdapter.setNewData(list);
        } else if (list != null) {
            recordAdapter.addData(list);
        }
    }

    public void rankList(List<RankListBean> list) {
        rankAdapter.setNewData(list);
    }

    @Override
    public void finish() {
        GameDialogManager.getInstance().setOnTigerDragonListener(null);
        GameDialogManager.getInstance().sendTigerLeave();
        betGame.release();
        super.finish();
    }

    /**
     * A past round: its number, the result and what the user won.
     */
    private static class RecordAdapter extends BaseVbAdapter<ItemFruitRankBinding, ListBean> {
        RecordAdapter(Context context) {
            super(context, R.layout.item_fruit_rank, null);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, ListBean item, int position) {
            binding.tvRank.setText(item.round);
            ILFactory.getLoader().loadNet(binding.ivHead, item.icon);
            binding.tvName.setText(item.value);
            binding.tvValue.setText(String.valueOf(item.reward));
        }
    }

    private static class RankAdapter extends BaseVbAdapter<ItemFruitRankBinding, RankListBean> {
        RankAdapter(Context context) {
            super(context, R.layout.item_fruit_rank, null);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, RankListBean item, int position) {
            binding.tvRank.setText(item.rank);
            ILFactory.getLoader().loadCircle(item.getAvatar(), binding.ivHead);
            binding.tvName.setText(item.getName());
            binding.tvValue.setText(item.value);
        }
    }
}
