/*
 * Shows a ranking screen that is built from the intent and a rank config. parseIntent reads the
 * POSITION, TYPE and C_TYPE extras and loads the config for that position. It then builds one top
 * tab and one RankFragment per config item, and places the fragments in a ViewPager. Selecting a
 * tab or page runs initItemTabs, which records currentType and rebuilds the sub-tab row of ctypes.
 * Selecting a sub-tab runs refreshTypeData, which forwards the choice to the fragment for
 * currentType. Every fragment reports its top entries through one shared TopUserListener, which
 * updates the header only for the pair currentType and currentCtype.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.common.helper.ImageLoaderHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityRankListBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.ui.fragment.RankFragment;
import com.google.android.material.appbar.AppBarLayout;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.auth.LinkDispatcher;

public class RankListActivity extends BaseActivity<ActivityRankListBinding, XPresent<?>> {
    /**
     * Rank config for the intent's position; when it is null or has null items, parseIntent stops
     * before any tab or fragment is built.
     */
    private RankConfigBean bean;

    /**
     * Type of the selected top tab; an intent value of 0 means "not given" and is replaced by
     * bean.index.
     */
    private int currentType;

    /**
     * Ctype of the selected sub-tab; it is handed to each RankFragment at creation and compared in
     * the top-user callback.
     */
    private int currentCtype;

    /**
     * One RankFragment per config item, in the same order as bean.items and the llTabs children,
     * so one index addresses all three.
     */
    private List<Fragment> fragmentList;

    /**
     * True only for position 6; it switches to the purple background, the single-pair header and
     * larger negative pager margin.
     */
    private boolean isCpRank;

    /**
     * Fragments pass the type and ctype of the list they loaded, so results from a tab that is no
     * longer selected can be ignored.
     */
    public interface TopUserListener {
        void onTopUsersReady(List<RankListBean> topUsers, Drawable crown, int type, int ctype);
    }

    /**
     * Lets release run its resets once, although both finish and onDestroy call it.
     */
    private boolean isRelease;

    /**
     * Stays empty unless position is 8 with a non-empty USER_ID; the value is passed to every
     * fragment.
     */
    private String mixData = "";

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * Expects each child to be an item_rank_tag view with tv_title and view_line; an out-of-range
     * position leaves every tab unselected, and INVISIBLE keeps the underline's space so tabs
     * don't shift.
     */
    private void changeItemStatus(int position) {
        int childCount = vb.llTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = vb.llTabs.getChildAt(i);
            TextView titleTV = itemView.findViewById(R.id.tv_title);
            View lineView = itemView.findViewById(R.id.view_line);
            if (i == position) {
                titleTV.setTextColor(Color.WHITE);
                titleTV.setTypeface(Typeface.DEFAULT_BOLD);
                lineView.setVisibility(View.VISIBLE);
            } else {
                titleTV.setTypeface(Typeface.DEFAULT);
                titleTV.setTextColor(Color.parseColor("#b3ffffff"));
                lineView.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * The fragment is told first, then the row is restyled; the selected tab gets dark bold text
     * on a white pill of 50dp radius, and any non-TextView child is skipped.
     */
    private void changeItemTabStatus(int position) {
        refreshTypeData(position);
        int childCount = vb.llItemTabs.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = vb.llItemTabs.getChildAt(i);
            if (itemView instanceof TextView) {
                TextView textView = (TextView) itemView;
                if (i == position) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextColor(Color.parseColor("#1A1A1A"));
                    textView.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(50)));
                } else {
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setBackgroundResource(0);
                    textView.setTextColor(Color.parseColor("#b3ffffff"));
                }
            }
        }
    }

    /**
     * The couple rank is purple whatever the type; otherwise types 2, 3 and 4 each get their own
     * tint and every other type falls to the default.
     */
    private int getBgColor(int type) {
        if (isCpRank) {
            return Color.parseColor("#9137FF");
        }
        switch (type) {
            case 4:
                return Color.parseColor("#F0F2FF");
            case 3:
                return Color.parseColor("#F3FFF8");
            case 2:
                return Color.parseColor("#FFF6FA");
            default:
                return Color.parseColor("#FFF9EE");
        }
    }

    /**
     * When ctypes is null the old sub-tab row is left untouched, though type, background and image
     * still change.
     */
    private void initItemTabs(RankItemBean itemBean) {
        currentType = itemBean.type;
        vb.clBg.setBackgroundColor(getBgColor(itemBean.type));
        ImageLoaderHelper.getInstance().displayCorner(itemBean.bgImg, vb.ivBg);
        if (itemBean.ctypes != null) {
            // Cleared first because this runs again on every page selection.
            vb.llItemTabs.removeAllViews();
            LinearLayout.LayoutParams lpItem = new LinearLayout.LayoutParams(AppUtils.dipToPixel(93), AppUtils.dipToPixel(36));
            int ctypeSize = itemBean.ctypes.size();
            int resetIndex = 0;
            for (int i = 0; i < ctypeSize; i++) {
                TimeTypeBean typeBean = itemBean.ctypes.get(i);
                // The sub-tab whose ctype equals currentCtype is selected; with no match
                // resetIndex stays 0 and the first sub-tab is styled and sent to the fragment.
                if (typeBean.ctype == currentCtype) {
                    resetIndex = i;
                }
                TextView textView = new TextView(context);
                textView.setTextColor(Color.parseColor("#b3ffffff"));
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER);
                textView.setText(typeBean.name);
                textView.setLayoutParams(lpItem);
                // The row is shown only when there is more than one ctype to pick from; a single
                // ctype hides it.
                if (ctypeSize > 1) {
                    vb.llItemTabs.setVisibility(View.VISIBLE);
                    vb.llItemTabs.addView(textView);
                } else {
                    vb.llItemTabs.setVisibility(View.GONE);
                }
                int index = i;
                textView.setOnClickListener(v -> {
                    // Stored before restyling so the top-user callback accepts lists for the newly
                    // chosen ctype.
                    currentCtype = typeBean.ctype;
                    changeItemTabStatus(index);
                });
            }
            // This also calls refreshTypeData, but during the first build in parseIntent the
            // fragment for this item is not yet in fragmentList, so that call returns early.
            changeItemTabStatus(resetIndex);
        }
    }

    private void parseIntent(Intent intent) {
        vb.llItemTabs.setBackground(GradientDrawables.hexSolid("#66000000", 50));
        // POSITION picks the config and the mode: 1 by default, 6 for the couple layout, 8 to
        // attach the USER_ID.
        int position = intent.getIntExtra("POSITION", 1);
        if (position == 8) {
            String userid = intent.getStringExtra("USER_ID");
            if (!TextUtils.isEmpty(userid)) {
                mixData = new MixData(userid).toString();
            }
        }
        currentType = intent.getIntExtra("TYPE", 0);
        currentCtype = intent.getIntExtra("C_TYPE", 0);
        bean = ConfigManager.getInstance().getRankConfig(position);
        isCpRank = position == 6;
        CoordinatorLayout.LayoutParams lpRankVP = (CoordinatorLayout.LayoutParams) vb.rankVp.getLayoutParams();
        if (isCpRank) {
            vb.topUser1.setVisibility(View.INVISIBLE);
            vb.topUser2.setVisibility(View.INVISIBLE);
            vb.topUser3.setVisibility(View.INVISIBLE);
            vb.titleView.setBackRes(com.chat.common.R.drawable.icon_cp_back);
            // Margins scale from a 375-unit-wide design; on a 1080px screen this gives
            // (int)(-345.6) = -345, and the line below gives -187, pulling the pager up under the
            // header.
            lpRankVP.topMargin = (int) (-screenWidth * 120f / 375);
            vb.clCpView.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams lpBg = (ConstraintLayout.LayoutParams) vb.ivBg.getLayoutParams();
            lpBg.dimensionRatio = "375:572";
            vb.ivBg.setLayoutParams(lpBg);
        } else {
            lpRankVP.topMargin = (int) (-screenWidth * 65f / 375);
            vb.clCpView.setVisibility(View.GONE);
        }
        vb.rankVp.setLayoutParams(lpRankVP);
        ViewGroup.LayoutParams layoutParams = vb.topUser1.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
            // For example, 1080 * 157 / 375 = 452.16, so the margin is 452px.
            layoutParams1.topMargin = (int) (screenWidth * 157f / 375);
            vb.topUser1.setLayoutParams(layoutParams1);
        }
        // Without a config only the layout changes above apply; there are no tabs and no pager
        // adapter.
        if (bean == null || bean.items == null) return;
        if (currentType == 0) {
            currentType = bean.index;
        }
        RankConfigBean configBean = bean;
        // A config url takes priority and opens a web page; otherwise non-empty tips open the rule
        // dialog, and with neither the click does nothing.
        vb.titleView.setRightIcon(isCpRank ? com.chat.common.R.drawable.icon_cp_question : com.chat.common.R.drawable.icon_question, v1 -> {
            if (TextUtils.isEmpty(configBean.url)) {
                if (configBean.tips != null && configBean.tips.length > 0) {
                    new BoardRuleDialog(context).setAltRules(configBean.tips);
                }
            } else {
                LinkDispatcher.openWebPage(context, configBean.url);
            }
        });
        int size = bean.items.size();
        // Returning here also avoids dividing by zero in the tab width below.
        if (size == 0) return;
        fragmentList = new ArrayList<>();
        // Tabs split the screen minus 80dp; at density 3 on 1080px, 1080 - 240 = 840, so three
        // items get 280px each.
        int itemWidth = (screenWidth - AppUtils.dipToPixel(80)) / size;
        // One listener is shared by all fragments; the type and ctype test drops reports for
        // anything not currently shown.
        TopUserListener topListener = (list, crown, type, ctype) -> {
            if (type == currentType && ctype == currentCtype) {
                if (isCpRank) {
                    // The couple header shows only the first entry's pair and is hidden when the
                    // list is empty.
                    if (list.isEmpty()) {
                        vb.clCpView.setVisibility(View.GONE);
                    } else {
                        vb.clCpView.setVisibility(View.VISIBLE);
                        RankListBean itemBean = list.get(0);
                        if (itemBean.userInfo != null) {
                            vb.tvName1.setText(itemBean.userInfo.nickname);
                            vb.ivCp1.setData(itemBean.userInfo);
                            vb.ivCp1.setOnClickListener(v -> {
                                ChatServiceLocator.openProfile(context, itemBean.userInfo.userid + "");
                            });
                        }
                        if (itemBean.loverUserInfo != null) {
                            vb.tvName2.setText(itemBean.loverUserInfo.nickname);
                            vb.ivCp2.setData(itemBean.loverUserInfo);
                            vb.ivCp2.setOnClickListener(v -> {
                                ChatServiceLocator.openProfile(context, itemBean.loverUserInfo.userid + "");
                            });
                        }
                        vb.tvCpValue.setText(itemBean.value);
                    }
                } else {
                    // All three slots are hidden first, so a list of two entries shows topUser1
                    // and topUser2 and leaves topUser3 hidden.
                    vb.topUser1.setVisibility(View.INVISIBLE);
                    vb.topUser2.setVisibility(View.INVISIBLE);
                    vb.topUser3.setVisibility(View.INVISIBLE);
                    if (list != null) {
                        int count = list.size();
                        if (count > 0) {
                            vb.topUser1.setVisibility(View.VISIBLE);
                            vb.topUser1.setData(list.get(0), crown);
                            if (count > 1) {
                                vb.topUser2.setVisibility(View.VISIBLE);
                                vb.topUser2.setData(list.get(1), crown);
                                if (count > 2) {
                                    vb.topUser3.setVisibility(View.VISIBLE);
                                    vb.topUser3.setData(list.get(2), crown);
                                }
                            }
                        }
                    }
                }
            }
        };
        LinearLayout.LayoutParams lpItem = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // If the requested type matches no item, the first item becomes selected.
        boolean typeFound = false;
        for (RankItemBean item : bean.items) {
            if (item.type == currentType) {
                typeFound = true;
                break;
            }
        }
        if (!typeFound) {
            currentType = bean.items.get(0).type;
        }
        int resetIndex = 0;
        for (int i = 0; i < size; i++) {
            RankItemBean rankItem = bean.items.get(i);
            // When no item matched the requested type, currentType was set to the first item's
            // type above, so that item is selected here.
            if (rankItem.type == currentType) {
                initItemTabs(rankItem);
                resetIndex = i;
            }
            // For item i, initItemTabs has already run, but its fragment is added below, so the
            // fragment learns its ctype from getInstance rather than from refreshTypeData.
            View tagView = ChatRoomUiHelper.inflateView(context, R.layout.item_rank_tag);
            TextView titleTV = tagView.findViewById(R.id.tv_title);
            View lineView = tagView.findViewById(R.id.view_line);
            lineView.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(20)));
            titleTV.setText(rankItem.typeName);
            RankFragment rankFragment = RankFragment.getInstance(position, rankItem, currentCtype, mixData);
            rankFragment.setTopUserListener(topListener);
            fragmentList.add(rankFragment);
            tagView.setLayoutParams(lpItem);
            vb.llTabs.addView(tagView);
            int index = i;
            // The tab click only styles tabs and moves the pager; the page listener then runs
            // initItemTabs and requests top users.
            tagView.setOnClickListener(v -> {
                changeItemStatus(index);
                vb.rankVp.setCurrentItem(index);
            });
            // With one item its underline is hidden, and changeItemStatus is skipped below, so the
            // lone tab keeps its inflated styling.
            if (size == 1) {
                lineView.setVisibility(View.INVISIBLE);
            }
        }
        if (size > 1) {
            changeItemStatus(resetIndex);
        }
        // The adapter is set after every fragment is added, and setCurrentItem runs before the
        // listener is registered, so the first selection does not trigger onPageSelected.
        vb.rankVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragmentList, null));
        vb.rankVp.setCurrentItem(resetIndex);
        vb.rankVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                if (bean != null && bean.items != null && index < bean.items.size()) {
                    initItemTabs(bean.items.get(index));
                }
                if (fragmentList != null && index < fragmentList.size()) {
                    Object fragment = fragmentList.get(index);
                    if (fragment instanceof RankFragment) {
                        RankFragment rankFragment = (RankFragment) fragment;
                        rankFragment.getTopUser();
                    }
                }
                changeItemStatus(index);
            }
        });
    }

    /**
     * Finds the first item whose type equals currentType; its index is also the index of its
     * fragment because both lists are built in the same order. It returns quietly when no item
     * matches or that fragment does not exist yet.
     */
    private void refreshTypeData(int position) {
        if (bean == null || bean.items == null) return;
        int count = bean.items.size();
        int index;
        for (index = 0; index < count; index++) {
            RankItemBean rankItem = bean.items.get(index);
            if (currentType == rankItem.type) {
                break;
            }
        }
        if (index >= count) return;
        if (fragmentList == null || index >= fragmentList.size()) return;
        Object fragment = fragmentList.get(index);
        if (fragment instanceof RankFragment) {
            RankFragment rankFragment = (RankFragment) fragment;
            rankFragment.switchFragment(position);
        }
    }

    private void release() {
        if (!isRelease) {
            isRelease = true;
            vb.topUser1.reset();
            vb.topUser2.reset();
            vb.topUser3.reset();
        }
    }

    @Override
    public void finish() {
        release();
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Offsets follow the same 375-unit design; on a 1080px screen the title margin is 155 and
        // the couple view margin is 561.
        ConstraintLayout.LayoutParams lpTitle = (ConstraintLayout.LayoutParams) vb.titleView.getLayoutParams();
        lpTitle.topMargin = (int) (screenWidth * 54 / 375.0f);
        vb.titleView.setLayoutParams(lpTitle);
        ConstraintLayout.LayoutParams lpCp = (ConstraintLayout.LayoutParams) vb.clCpView.getLayoutParams();
        lpCp.topMargin = (int) (screenWidth * 195 / 375.0f);
        vb.clCpView.setLayoutParams(lpCp);
        // Each top-user view fades as the app bar collapses: alpha 1 at offset 0, down to 0 when
        // the offset reaches the full scroll range.
        vb.appLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (vb != null) {
                vb.topUser1.setAlpha(1.0f - (Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange()));
                vb.topUser2.setAlpha(1.0f - (Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange()));
                vb.topUser3.setAlpha(1.0f - (Math.abs(verticalOffset) * 1.0f / appBarLayout.getTotalScrollRange()));
            }
        });
        parseIntent(getIntent());
    }

    @Override
    protected void onDestroy() {
        release();
        super.onDestroy();
    }

}
