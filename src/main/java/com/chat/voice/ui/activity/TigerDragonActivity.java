package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.LinearLayout;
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

import java.util.List;

import app.auth.GameDialogManager;
import app.presenter.TigerDragonPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * The dragon-tiger game (link "dragonTiger"). Rounds run on the app socket: the screen asks for
 * the init, bets with the chosen chip on an area, and gets the bet totals and the round result
 * through GameDialogManager's TigerDragonListener. The record and rank lists come over HTTP.
 */
public class TigerDragonActivity extends BaseActivity<ActivityTigerDragonBinding, TigerDragonPresenter>
        implements GameDialogManager.TigerDragonListener {
    private int chip;
    private CountDownTimer countDownTimer;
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
        showChips(initBean.prices);
        showBets(initBean.list);
        startCountdown(initBean.otime);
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
        startCountdown(listBean.otime);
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

    private void showChips(int[] prices) {
        vb.llChips.removeAllViews();
        if (prices == null) {
            return;
        }
        for (int price : prices) {
            TextView tv = newCell(context, String.valueOf(price));
            tv.setOnClickListener(v -> selectChip(price));
            vb.llChips.addView(tv);
        }
        if (prices.length > 0 && chip == 0) {
            selectChip(prices[0]);
        }
    }

    private void selectChip(int price) {
        chip = price;
        for (int i = 0; i < vb.llChips.getChildCount(); i++) {
            TextView tv = (TextView) vb.llChips.getChildAt(i);
            boolean selected = String.valueOf(price).contentEquals(tv.getText());
            tv.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(selected ? "#FFB218" : "#5C42F7"), AppUtils.dipToPixel(16)));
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
            TextView tv = newCell(context, bet.name + "\n" + bet.value + "\n" + bet.mine);
            tv.setOnClickListener(v -> {
                if (chip > 0) {
                    GameDialogManager.getInstance().sendTigerJoin(bet.type, String.valueOf(chip));
                }
            });
            vb.llBets.addView(tv);
        }
    }

    private void startCountdown(long seconds) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // otime is the seconds left in the betting time of the round.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (vb != null) {
                    vb.tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (vb != null) {
                    vb.tvCountdown.setText("0");
                }
            }
        }.start();
    }

    /**
     * A bet area or chip: white text on a rounded purple cell sharing the row.
     */
    public static TextView newCell(Context context, String text) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(AppUtils.dipToPixel(4), AppUtils.dipToPixel(4), AppUtils.dipToPixel(4), AppUtils.dipToPixel(4));
        tv.setLayoutParams(params);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, AppUtils.dipToPixel(8), 0, AppUtils.dipToPixel(8));
        tv.setTextColor(Color.WHITE);
        tv.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#5C42F7"), AppUtils.dipToPixel(16)));
        tv.setText(text);
        return tv;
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
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
