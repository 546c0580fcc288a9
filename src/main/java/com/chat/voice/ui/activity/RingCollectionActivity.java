/*
 * Shows a user's ring collection in two tabs, current rings (type 1) and history rings (type 2),
 * in a grid three items wide. tagSelect switches tabs, restyles the labels, and either shows the
 * cached list or asks the presenter to load it. dataInfo receives the result, refills the matching
 * cache and shows it only if that tab is still selected. A tap on a ring's play control plays its
 * animation; a tap on the icon of one of the user's own current rings offers to wear it, and
 * wearSuccess then reloads the current list.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RingCollectionResult;
import com.chat.common.dialog.BottomSelectDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.ActivityRingCollectionBinding;
import com.chat.voice.databinding.ItemRingCollectionBinding;
import com.chat.voice.dialog.RingCollectionDialog;
import com.chat.voice.dialog.RingCollectionRuleDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.presenter.RingCollectionPresenter;

public class RingCollectionActivity extends BaseActivity<ActivityRingCollectionBinding, RingCollectionPresenter>
{
    private RingCollectionAdapter adapter;
    /**
     * Taken from the USER_ID extra, or the signed-in user's id when the extra is missing.
     */
    private long userId;
    /**
     * True when the collection belongs to the signed-in user; it turns on the wear option and the
     * second menu text.
     */
    private boolean isMe;
    /**
     * Cache for type 1. The adapter is given this same list object, so dataInfo clears and refills
     * it in place.
     */
    private List<RingCollectionResult.RingCollectionBean> currentList;
    private List<RingCollectionResult.RingCollectionBean> historyList;
    /**
     * Either 1 or 2. dataInfo checks it to decide whether freshly loaded data should be displayed.
     */
    private int currentType;

    /**
     * Binds ring beans to grid cells and reports taps through simpleListener. The bean's isPlay
     * flag tells the listener whether the tap was on play or on the icon.
     */
    private static class RingCollectionAdapter extends BaseVbAdapter<ItemRingCollectionBinding, RingCollectionResult.RingCollectionBean>
    {
        private final int itemSize;
        private final int[] bgResIds;

        public RingCollectionAdapter(Context context, int containerWidth)
        {
            super(context, com.chat.voice.R.layout.item_ring_collection);
            // Cell size is the container width minus 42 dp of spacing, divided by three. For
            // example, 1080 px at 3x density gives (1080 - 126) / 3 = 318 px.
            itemSize = (int) ((containerWidth - AppUtils.dipToPixel(42)) / 3f);
            bgResIds = new int[] {
                    R.drawable.ring_collection_item_bg_1,
                    R.drawable.ring_collection_item_bg_2,
                    R.drawable.ring_collection_item_bg_3
            };
        }

        private void onIconClick(RingCollectionResult.RingCollectionBean bean, View v)
        {
            if(simpleListener != null)
            {
                // The flag is set on the bean itself before the callback, because the listener
                // reads it to choose the action.
                bean.isPlay = false;
                simpleListener.onCallBack(bean);
            }
        }

        private void onPlayClick(RingCollectionResult.RingCollectionBean bean, View v)
        {
            if(simpleListener != null)
            {
                bean.isPlay = true;
                simpleListener.onCallBack(bean);
            }
        }

        @Override
        protected void convert(ItemRingCollectionBinding binding, RingCollectionResult.RingCollectionBean bean, int position)
        {
            binding.tvValue.setText(bean.num);
            ViewGroup.LayoutParams params = binding.ivIcon.getLayoutParams();
            if(params instanceof ConstraintLayout.LayoutParams)
            {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
                // Makes the icon square, but only when its parent layout params are
                // ConstraintLayout ones.
                layoutParams.width = layoutParams.height = itemSize;
                binding.ivIcon.setLayoutParams(layoutParams);
            }
            binding.ivIcon.setOnClickListener(v -> onIconClick(bean, v));
            if(bean.isWear())
            {
                binding.ivWear.setVisibility(View.VISIBLE);
                binding.tvWearTag.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.ivWear.setVisibility(View.GONE);
                binding.tvWearTag.setVisibility(View.GONE);
            }
            ILFactory.getLoader().loadNet(binding.ivIcon, bean.img, ILoader.Options.defaultCenterOptions());
            // Items in the same row of three share one background
            int row = position / 3;
            // Positions 0-2 use the first background, 3-5 the second and 6-8 the third, and
            // position 9 wraps back to the first.
            binding.ivIcon.setBackgroundResource(bgResIds[row % bgResIds.length]);
            binding.ivPlay.setOnClickListener(v -> onPlayClick(bean, v));
        }
    }

    private void tagSelect(int index)
    {
        // Index 0 selects the current tab (type 1); any other index selects history (type 2).
        if(index == 0)
        {
            currentType = 1;
            vb.tvCurrentRing.setTextColor(Color.WHITE);
            vb.tvHistoryRing.setTextColor(Color.parseColor("#2F2F2F"));
            vb.tvHistoryRing.setBackgroundResource(0);
            vb.tvCurrentRing.setBackground(GradientDrawables.roundedGradientDrawable(
                    Color.parseColor("#FF5FD7"), Color.parseColor("#F653FF"), AppUtils.dipToPixel(18)));
            // An empty cache starts a load; a tab whose load returned no rings stays empty, so it
            // reloads each time it is selected.
            if(currentList.isEmpty())
            {
                getP().loadRingCollection(currentType, userId);
            }
            else
            {
                adapter.setNewData(currentList);
            }
        }
        else
        {
            currentType = 2;
            vb.tvHistoryRing.setTextColor(Color.WHITE);
            vb.tvCurrentRing.setTextColor(Color.parseColor("#2F2F2F"));
            vb.tvCurrentRing.setBackgroundResource(0);
            vb.tvHistoryRing.setBackground(GradientDrawables.roundedGradientDrawable(
                    Color.parseColor("#FF5FD7"), Color.parseColor("#F653FF"), AppUtils.dipToPixel(18)));
            if(historyList.isEmpty())
            {
                getP().loadRingCollection(currentType, userId);
            }
            else
            {
                adapter.setNewData(historyList);
            }
        }
    }

    /**
     * isCurrent says which cache the result belongs to, regardless of which tab is showing.
     */
    public void dataInfo(boolean isCurrent, RingCollectionResult result)
    {
        if(result != null)
        {
            // The title's more-action is set again with each result, so the rule dialog shows the
            // rule from the latest result.
            vb.titleView.setRightIcon(R.drawable.icon_more_action, v -> {
                // For other users' collections, the second option's text is empty.
                String tip = isMe ? getString(R.string.HU_APP_KEY_1483) : "";
                BottomSelectDialog.create(context)
                        .setContent(getString(R.string.HU_APP_KEY_1482), tip)
                        .setCallback(isTopOption -> {
                            if(isTopOption)
                            {
                                new RingCollectionRuleDialog(context).showRule(result.rule);
                            }
                            else
                            {
                                new RingCollectionDialog(context);
                            }
                        });
            });
            vb.tvRingCount.setText(result.totalNum);
            // A null list leaves both caches unchanged, though the count and menu are still
            // updated.
            if(result.list != null)
            {
                if(isCurrent)
                {
                    currentList.clear();
                    currentList.addAll(result.list);
                    // The list is only shown if the user has not switched tabs while the load was
                    // pending.
                    if(currentType == 1)
                    {
                        adapter.setNewData(currentList);
                    }
                }
                else
                {
                    historyList.clear();
                    historyList.addAll(result.list);
                    if(currentType == 2)
                    {
                        adapter.setNewData(historyList);
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId()
    {
        return com.chat.voice.R.layout.activity_ring_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        currentList = new ArrayList<>();
        historyList = new ArrayList<>();
        vb.viewTabBg.setBackground(GradientDrawables.hexSolid("#ffffff", 18.0F));
        userId = getIntent().getLongExtra("USER_ID", SessionManager.getInstance().getUserInfo().userid);
        isMe = SessionManager.getInstance().isCurrentUser(userId);
        adapter = new RingCollectionAdapter(context, screenWidth);
        // Plays the ring animation for play taps, or for icon taps offers to wear the ring.
        adapter.setListener(bean -> {
            if(bean.isPlay)
            {
                vb.ivAnimPlay.setVisibility(View.VISIBLE);
                vb.ivAnimPlay.playBean(bean.animate, new AnimPlayView.PlayCallback()
                {
                    @Override
                    public void onStart()
                    {
                    }

                    @Override
                    public void onEnd()
                    {
                        // vb is checked for null before the finished animation is released and
                        // hidden.
                        if(vb != null)
                        {
                            vb.ivAnimPlay.release();
                            vb.ivAnimPlay.setVisibility(View.GONE);
                        }
                    }
                });
            }
            else
            {
                // Wearing is offered only for the user's own rings on the current tab.
                if(isMe && currentType == 1)
                {
                    TwoButtonDialog.create(context)
                            .setHintAndRing(getString(R.string.HU_APP_KEY_1486), bean.img)
                            .setSureListener(v -> {
                                getP().wearRing(bean.id);
                            }).show();
                }
            }
        });
        vb.rvList.setAdapter(adapter);
        vb.tvCurrentRing.setOnClickListener(v -> tagSelect(0));
        vb.tvHistoryRing.setOnClickListener(v -> tagSelect(1));
        // Opens on the current tab; because currentList starts empty, this triggers the first
        // load.
        tagSelect(0);
    }

    public void wearSuccess()
    {
        // Reloads type 1 so the change in worn ring shows in the current list.
        getP().loadRingCollection(1, userId);
    }
}
