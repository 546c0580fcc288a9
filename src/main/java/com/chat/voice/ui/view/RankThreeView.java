/*
 * Shows a leaderboard teaser card that stays invisible until setData receives a board. It then
 * sets the title and the background by board kind, sends clicks to the board's link, and splits
 * the entries into pages for a flipping switcher. CP boards give one entry per page, and other
 * boards give pages of up to three. The switcher adapter is created on the first update, and each
 * later setData replaces its pages and refreshes. setAdvertRunning starts or stops the flipping.
 * The constructor casts the context to Activity to read the screen width.
 */
package com.chat.voice.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chat.common.R$drawable;
import com.chat.common.R$string;
import com.chat.common.bean.TopBoardBean;
import com.chat.common.bean.TopBoardResult;
import com.chat.common.helper.ImageLoaderHelper;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R$layout;
import com.chat.voice.databinding.ItemTopRankBinding;
import com.chat.voice.databinding.ViewRankThreeBinding;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

import switcher.SwitcherAdapter;

public class RankThreeView extends LinearLayout {
    private final ViewRankThreeBinding binding;
    private SwitcherAdapter<List<TopBoardBean>> adapter;

    public RankThreeView(@NonNull Context context) {
        this(context, null);
    }

    public RankThreeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankThreeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRankThreeBinding.bind(LayoutInflater.from(context).inflate(R$layout.view_rank_three, this));
        // The card is one third of the screen width minus 48 dp, and its height keeps a 109:77
        // ratio. For example, on a 1080 px screen at density 3, 48 dp is 144 px, so w = (1080 −
        // 144) / 3 = 312 and h = (int)(312 × 77 / 109f) = 220.
        int w = (AppUtils.getRealScreenWidth((Activity) context) - AppUtils.dipToPixel(48)) / 3;
        int h = (int) (w * 77 / 109f);
        LayoutParams lp = new LayoutParams(w, h);
        binding.flRankBg.setLayoutParams(lp);

        //默认隐藏
        this.setVisibility(View.INVISIBLE);
    }

    /**
     * Checking isFlipping first means repeated calls with the same value do nothing.
     */
    public void setAdvertRunning(boolean running) {
        if (binding != null) {
            if (running) {
                if (!binding.advertSwitcher.isFlipping()) {
                    binding.advertSwitcher.startFlipping();
                }
            } else {
                if (binding.advertSwitcher.isFlipping()) {
                    binding.advertSwitcher.stopFlipping();
                }
            }
        }
    }

    public void setData(TopBoardResult rankItem) {
        if (rankItem != null) {

            setVisibility(VISIBLE);

            binding.tvRankType.setText(rankItem.name);
            // A board that is none of the three kinds keeps whatever background it had before.
            if (rankItem.isTotal()) {//综合
                binding.flRankBg.setBackgroundResource(R$drawable.icon_rank_total_bg);
            } else if (rankItem.isCp()) {//cp
                binding.flRankBg.setBackgroundResource(R$drawable.icon_rank_cp_bg);
            } else if (rankItem.isClub()) {//公会
                binding.flRankBg.setBackgroundResource(R$drawable.icon_rank_club_bg);
            }


            //跳转排行榜活动
            setOnClickListener(v -> openRankLink(rankItem, v));

            List<List<TopBoardBean>> items = new ArrayList<>();
            // rankItem.list must not be null.
            int count = rankItem.list.size();

            if (count > 0) {
                // For non-CP boards, a page starts at every third index. For example, seven
                // entries give subList(0,3), subList(3,6) and then subList(6,7), because 6 + 3 is
                // not below 7. The pages are subList views onto rankItem.list, not copies.
                for (int i = 0; i < count; i++) {
                    if (rankItem.isCp()) {
                        items.add(rankItem.list.subList(i, i + 1));
                    } else {
                        if (i % 3 == 0) {
                            if ((i + 3) < count) {
                                items.add(rankItem.list.subList(i, i + 3));
                            } else {
                                items.add(rankItem.list.subList(i, count));
                            }
                        }
                    }
                }
            } else {
                // An empty board still gives the switcher one empty page, which bindView shows
                // with both layouts hidden.
                items.add(new ArrayList<>());
            }
            setAdapterItems(rankItem.isCp(), items);
        }
    }

    /**
     * Hands the board's link to the app's link dispatcher with this view's context.
     */
    private void openRankLink(TopBoardResult item, View view) {
        LinkDispatcher.handleLink(getContext(), item.link);
    }


    /**
     * The adapter is built on the first call only, so it keeps the isCp value from that call for
     * all later updates.
     */
    private void setAdapterItems(boolean isCp, List<List<TopBoardBean>> items) {
        // A null list leaves the adapter and the switcher unchanged.
        if (items != null) {
            if (adapter == null) {
                adapter = new SwitcherAdapter<List<TopBoardBean>>() {
                    // The adapter owns this outer list, and setItems copies the page references
                    // into it. Changes to the caller's outer list later do not reach the adapter.
                    private final List<List<TopBoardBean>> groups = new ArrayList<>();

                    @Override
                    public void setItems(List<List<TopBoardBean>> items) {
                        groups.clear();
                        groups.addAll(items);
                    }

                    @Override
                    public void bindView(View itemView, List<TopBoardBean> group) {
                        // The item view is bound again on each call, and both layouts are hidden
                        // first. A page with no entries therefore shows neither the CP layout nor
                        // the normal layout.
                        ItemTopRankBinding mBinding = ItemTopRankBinding.bind(itemView);
                        mBinding.clCp.setVisibility(View.GONE);
                        mBinding.clNormal.setVisibility(View.GONE);
                        int size = group.size();
                        if (size > 0) {
                            TopBoardBean first = group.get(0);
                            // isCp is captured from the call that created the adapter.
                            if (isCp) {
                                mBinding.clCp.setVisibility(View.VISIBLE);
                                mBinding.ivCp1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                                mBinding.ivCp2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                                ImageLoaderHelper.getInstance().displayCircle(first.getImg(), mBinding.ivCp1);
                                // The second avatar is loaded only when lover info is present;
                                // otherwise ivCp2 is left as it is.
                                if (first.loverUserInfo != null) {
                                    ImageLoaderHelper.getInstance().displayCircle(first.loverUserInfo.avatar, mBinding.ivCp2);
                                }
                            } else {
                                mBinding.clNormal.setVisibility(View.VISIBLE);
                                // The rank 2 and 3 slots are hidden first and then shown only when
                                // the page has enough entries.
                                mBinding.ivRankSecond.setVisibility(INVISIBLE);
                                mBinding.ivRankThird.setVisibility(INVISIBLE);
                                mBinding.ivRankMap2.setVisibility(INVISIBLE);
                                mBinding.ivRankMap3.setVisibility(INVISIBLE);
                                mBinding.tvRank2.setVisibility(INVISIBLE);
                                mBinding.tvRank3.setVisibility(INVISIBLE);
                                mBinding.ivRankFirst.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                                mBinding.tvRank1.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#E9B05C", "#FFFB91", "#E9B05C"},50, "#ffffff",2));
                                ImageLoaderHelper.getInstance().displayCircle(first.getImg(), mBinding.ivRankFirst);
                                // The same string resource is used for every rank, with its
                                // placeholder filled by the rank number.
                                String rank = getContext().getString(R$string.HU_APP_KEY_500);
                                rank = AppUtils.replacePlaceholder(rank, "1");
                                mBinding.tvRank1.setText(rank);
                                if (size >= 2) {
                                    TopBoardBean second = group.get(1);
                                    mBinding.ivRankMap2.setVisibility(VISIBLE);
                                    mBinding.ivRankSecond.setVisibility(VISIBLE);
                                    mBinding.tvRank2.setVisibility(VISIBLE);
                                    rank = getContext().getString(R$string.HU_APP_KEY_500);
                                    rank = AppUtils.replacePlaceholder(rank, "2");
                                    mBinding.tvRank2.setText(rank);
                                    mBinding.ivRankSecond.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                                    mBinding.tvRank2.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#A6D0F9", "#D7F8FF", "#9FCBF8"},50, "#ffffff",2));
                                    ImageLoaderHelper.getInstance().displayCircle(second.getImg(), mBinding.ivRankSecond);
                                    if (size >= 3) {
                                        TopBoardBean third = group.get(2);
                                        mBinding.tvRank3.setText(AppUtils.replacePlaceholder(getContext().getString(R$string.HU_APP_KEY_500), "3"));
                                        mBinding.ivRankMap3.setVisibility(VISIBLE);
                                        mBinding.tvRank3.setVisibility(VISIBLE);
                                        mBinding.ivRankThird.setVisibility(VISIBLE);
                                        mBinding.ivRankThird.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
                                        mBinding.tvRank3.setBackground(GradientDrawables.hexGradientStroked(new String[]{"#F89C57", "#FFE1C6", "#F89B54"},50,"#ffffff",2));
                                        ImageLoaderHelper.getInstance().displayCircle(third.getImg(), mBinding.ivRankThird);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public List<TopBoardBean> getItem(int index) {
                        // An index out of range returns an empty page instead of throwing.
                        if (index < groups.size()) {
                            return groups.get(index);
                        }
                        return new ArrayList<>();
                    }

                    @Override
                    public int getCount() {
                        return groups.size();
                    }

                    @Override
                    public View makeView() {
                        return ChatRoomUiHelper.inflateView(getContext(), R$layout.item_top_rank);
                    }
                };
                // The adapter is attached to the switcher once, when it is created.
                binding.advertSwitcher.setAdapter(adapter);
            }

            adapter.setItems(items);
            // Refreshing after setItems makes the switcher read the new pages.
            binding.advertSwitcher.refresh();
        }
    }

}
