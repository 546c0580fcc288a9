package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.MagicCardBoardResult;
import com.chat.common.bean.MagicCardGiftResult;
import com.chat.common.bean.MagicCardInitResult;
import com.chat.common.bean.MagicCardRecordResult;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogMagicCardBinding;
import com.chat.voice.databinding.ItemFruitRankBinding;

import java.util.List;

import app.api.ApiClient;
import io.reactivex.Flowable;

/**
 * The magic cards (link "magicCard"): the user's cards by kind, drawing one or ten, showing or
 * hiding them to others, and the rewards, the user's draw record and the board.
 */
public class MagicCardDialog extends BaseVbDialog<DialogMagicCardBinding, String> {
    private CardAdapter cardAdapter;
    private BoardAdapter boardAdapter;

    public MagicCardDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(activity));
        binding.ivClose.setOnClickListener(v -> dismissDialog());
        binding.tvDraw1.setOnClickListener(v -> loadCards(ApiClient.getApiService().drawMagicCard(1)));
        binding.tvDraw10.setOnClickListener(v -> loadCards(ApiClient.getApiService().drawMagicCard(10)));
        binding.tvVisible.setOnClickListener(v -> loadCards(ApiClient.getApiService().setMagicCardVisiable()));
        binding.tvReward.setOnClickListener(v -> ApiClient.getApiService().getMagicCardReward()
                .compose(XApi.<BaseModel<MagicCardGiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MagicCardGiftResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<MagicCardGiftResult>>() {
                    @Override
                    public void onNext(BaseModel<MagicCardGiftResult> result) {
                        if (result != null && result.data != null) {
                            showList(result.data.list);
                        }
                    }
                }));
        binding.tvRecord.setOnClickListener(v -> ApiClient.getApiService().getMagicCardRecord()
                .compose(XApi.<BaseModel<MagicCardRecordResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MagicCardRecordResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<MagicCardRecordResult>>() {
                    @Override
                    public void onNext(BaseModel<MagicCardRecordResult> result) {
                        if (result != null && result.data != null) {
                            showList(result.data.list);
                        }
                    }
                }));
        binding.tvBoard.setOnClickListener(v -> ApiClient.getApiService().getMagicCardBoard(1)
                .compose(XApi.<BaseModel<MagicCardBoardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MagicCardBoardResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<MagicCardBoardResult>>() {
                    @Override
                    public void onNext(BaseModel<MagicCardBoardResult> result) {
                        if (result != null && result.data != null) {
                            if (boardAdapter == null) {
                                boardAdapter = new BoardAdapter(activity);
                            }
                            binding.rvList.setAdapter(boardAdapter);
                            boardAdapter.setNewData(result.data.list);
                        }
                    }
                }));
    }

    /**
     * Loads the cards and shows the dialog once they are there.
     */
    public void open() {
        loadCards(ApiClient.getApiService().getMagicCardInit());
    }

    /**
     * Every card call answers with the whole card state, which replaces the shown one.
     */
    private void loadCards(Flowable<BaseModel<MagicCardInitResult>> request) {
        request.compose(XApi.<BaseModel<MagicCardInitResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MagicCardInitResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<MagicCardInitResult>>() {
                    @Override
                    public void onNext(BaseModel<MagicCardInitResult> result) {
                        if (result != null && result.data != null) {
                            bindCards(result.data);
                            show();
                        }
                    }
                });
    }

    private void bindCards(MagicCardInitResult data) {
        binding.tvBalance.setText(data.balance);
        binding.tvDraw1.setText("x1  " + data.price);
        binding.tvVisible.setText(data.visiable == 1 ? "Visible" : "Hidden");
        if (data.types != null) {
            binding.llTypes.removeAllViews();
            for (TimeTypeBean type : data.types) {
                TextView tv = BetGameHelper.newCell(activity, type.name);
                tv.setOnClickListener(v -> loadCards(ApiClient.getApiService().getMagicCard(type.ctype)));
                binding.llTypes.addView(tv);
            }
        }
        showList(data.list);
    }

    private void showList(List<RewardItemBean> list) {
        if (cardAdapter == null) {
            cardAdapter = new CardAdapter(activity);
        }
        binding.rvList.setAdapter(cardAdapter);
        cardAdapter.setNewData(list);
    }

    /**
     * A card, reward or record line: picture, name and count.
     */
    private static class CardAdapter extends BaseVbAdapter<ItemFruitRankBinding, RewardItemBean> {
        CardAdapter(Context context) {
            super(context, R.layout.item_fruit_rank, null);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, RewardItemBean item, int position) {
            binding.tvRank.setVisibility(View.GONE);
            ILFactory.getLoader().loadNet(binding.ivHead, item.icon);
            binding.tvName.setText(item.name);
            binding.tvValue.setText(item.value);
        }
    }

    private static class BoardAdapter extends BaseVbAdapter<ItemFruitRankBinding, RankListBean> {
        BoardAdapter(Context context) {
            super(context, R.layout.item_fruit_rank, null);
        }

        @Override
        protected void convert(ItemFruitRankBinding binding, RankListBean item, int position) {
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setText(item.rank);
            ILFactory.getLoader().loadCircle(item.getAvatar(), binding.ivHead);
            binding.tvName.setText(item.getName());
            binding.tvValue.setText(item.value);
        }
    }
}
