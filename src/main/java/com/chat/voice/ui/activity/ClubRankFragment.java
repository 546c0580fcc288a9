/*
 * Shows one ranking page in one of two modes: a ranked list with a top-three header and the
 * viewer's own row, or a list of rewards per time period. initData reads the arguments, themes the
 * views by position and type, and looks up the rank config to choose the item and its time types.
 * It then requests the first data set from the presenter. Loaded results come in through listData
 * or rewardList, which cache them by time-type key and render them. The tabs built by showTimeType
 * switch the time type, reusing a cached result when its key is present and requesting one
 * otherwise.
 */
package com.chat.voice.ui.activity;

import android.app.Activity;
import android.content.Context;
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubRankRewardResult;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RankItemBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.TimeTypeBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentClubRankBinding;
import com.chat.voice.databinding.ItemClubRankBinding;
import com.chat.voice.databinding.ItemClubRewardBinding;
import com.chat.voice.databinding.ItemClubRewardItemBinding;
import com.chat.voice.dialog.ClubRewardItemPreviewDialog;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.ClubRankPresenter;

/**
 * Loaded data enters through the public methods listData, loadListData and rewardList, so results
 * can be handed in from outside the fragment.
 */
public class ClubRankFragment extends BaseFragment<FragmentClubRankBinding, ClubRankPresenter> {

    private String clubId;
    /**
     * Drives the theme and the row kind: 7 selects the dark theme and hides the reward entry, and
     * 5 makes rows clubs instead of users.
     */
    private int position;
    /**
     * A value of 0 from the arguments is replaced in initData by the type of the first config
     * item, so later requests always send a concrete type.
     */
    private int type;
    private int nameColor;
    private int valueColor;
    private int rankColor;
    private RankAdapter2 rankAdapter;
    private RewardAdapter2 rewardAdapter;
    /**
     * Cache of loaded rankings keyed by String.valueOf(ctype). It is created lazily in listData
     * and stays null until the first result arrives, so until then every tab click sends a
     * request.
     */
    private Map<String, List<RankListBean>> rankList;
    /**
     * Own row per ctype key. Only non-null rows are stored, so a cached key can return null here,
     * which hides the own row.
     */
    private Map<String, RankListBean> myRankList;
    /**
     * Reward lists keyed the same way as rankList, filled only by rewardList.
     */
    private Map<String, List<ClubRankRewardResult.RankRewardBean>> rankRewardList;
    private boolean isReward;
    /**
     * Set only in initRes, which runs only in ranking mode, so it stays false in reward mode.
     */
    private boolean isClubRank;
    /**
     * Icon drawn before every value text. It is shared by the header, the own row and
     * RankAdapter2, and its bounds are fixed in initRes.
     */
    private Drawable point;

    public static final int TYPE_CHARM = 2;
    /**
     * Under position 7, this type selects the supporter theme and the club point icon instead of
     * the star theme.
     */
    public static final int TYPE_SUPPORTER = 7;
    /**
     * Tab colors: unselected text, selected text and selected background. They are set in initData
     * before showTimeType reads them.
     */
    private int normalColor;
    private int selectColor;
    private int selectBgColor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_club_rank;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes design sizes converted to pixels; the 375 value matches the reference width used
        // in the width ratios below.
        AppUtils.applyScaleToView(
                vb.clTopThree,
                AppUtils.dipToPixelFloat(343F),
                AppUtils.dipToPixelFloat(209F),
                AppUtils.dipToPixelFloat(375F));
        // Width is screen width times 400/375; for example, a 1080px screen gives 1152px, so the
        // background is wider than the screen.
        AppUtils.setViewWidth(vb.viewBg, (int) (screenWidth * 400 / 375F));
        // Same ratio rule: 80/375 of a 1080px screen is 230px after truncation.
        AppUtils.setViewWidth(vb.clItem, (int) (screenWidth * 80 / 375F));
        // Without arguments, only the sizing above runs: no theme, no tabs and no request.
        if (getArguments() != null) {
            clubId = getArguments().getString("CLUB_ID");
            position = getArguments().getInt("POSITION", 0);
            type = getArguments().getInt("TYPE", 0);
            // A ctype of 0 means "use the first time type of the chosen item", which is resolved
            // below.
            int ctype = getArguments().getInt("C_TYPE", 0);
            isReward = getArguments().getBoolean("BOOLEAN", false);
            if (position == 7) {
                normalColor = Color.parseColor("#b3ffffff");
                selectColor = Color.WHITE;
                if (type == TYPE_SUPPORTER) {
                    selectBgColor = Color.parseColor("#4F64FF");
                    vb.clBg.setBackgroundColor(Color.parseColor("#020D35"));
                    vb.clItem.setBackgroundResource(com.chat.common.R.drawable.icon_club_rank_supporter_bottom_bg);
                    vb.viewBg.setBackgroundResource(com.chat.common.R.drawable.icon_club_rank_supporter_bg);
                } else {
                    selectBgColor = Color.parseColor("#FC4FFF");
                    vb.clBg.setBackgroundColor(Color.parseColor("#310235"));
                    vb.clItem.setBackgroundResource(com.chat.common.R.drawable.icon_club_rank_star_bottom_bg);
                    vb.viewBg.setBackgroundResource(com.chat.common.R.drawable.icon_club_rank_star_bg);
                }

                vb.llTabs.setBackground(GradientDrawables.solidStrokedRect(
                        AppUtils.dipToPixel(50),
                        Color.parseColor("#33ffffff"),
                        Color.parseColor("#2bffffff"),
                        AppUtils.dipToPixel(1)));
                vb.ivReward.setVisibility(View.GONE);
            } else {
                vb.ivReward.setVisibility(View.VISIBLE);
                normalColor = Color.parseColor("#b31A1A1A");
                selectColor = Color.parseColor("#1A1A1A");
                selectBgColor = Color.parseColor("#FFF04F");
                vb.clItem.setBackgroundResource(com.chat.common.R.drawable.icon_club_rank_my_bg);
                vb.llTabs.setBackground(
                        GradientDrawables.solidStrokedRect(
                                AppUtils.dipToPixel(50),
                                Color.parseColor("#99ffffff"),
                                Color.WHITE,
                                AppUtils.dipToPixel(1)));

                vb.viewBg.setBackground(GradientDrawables.roundedGradientDrawable(
                        Color.parseColor("#CFFFEE"),
                        Color.parseColor("#FFFFF9"),
                        0.0F));
            }
            // If the config is missing or has no items, the page stays empty and nothing is
            // requested.
            RankConfigBean data = ConfigManager.getInstance().getRankConfig(position);
            if (data != null && data.items != null && !data.items.isEmpty()) {
                RankItemBean item = null;
                // With an explicit type, the matching item is searched; if none matches, item
                // stays null and the method returns below.
                if (type != 0) {
                    for (RankItemBean i : data.items) {
                        if (i.type == type) {
                            item = i;
                            break;
                        }
                    }
                } else {
                    // With type 0, the first item is used and the field is overwritten, so initRes
                    // and later tab requests see the real type.
                    item = data.items.get(0);
                    type = item.type;
                }
                // Without time types there are no tabs to build and no ctype to request, so the
                // page stays empty.
                if (item == null || item.ctypes == null || item.ctypes.isEmpty()) {
                    return;
                }
                // The default comes from the unfiltered item.ctypes, before the reward-mode
                // filtering below.
                if (ctype == 0) {
                    ctype = item.ctypes.get(0).ctype;
                }

                // The list's vertical placement depends on the mode, so its constraint params are
                // edited in place and then reapplied.
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) vb.rvRank.getLayoutParams();
                ArrayList<TimeTypeBean> ctypes = item.ctypes;
                // In reward mode the list sits 20dp under the tabs, the header is hidden and only
                // rewardAdapter is created; rankAdapter stays null.
                if (isReward) {
                    layoutParams.topToBottom = R.id.llTabs;
                    layoutParams.topMargin = AppUtils.dipToPixel(20);
                    vb.rvRank.setLayoutParams(layoutParams);
                    // Rewards exist only for weekly and monthly rankings
                    ctypes = new ArrayList<>();
                    for (TimeTypeBean t : item.ctypes) {
                        if (t.isWeeklyAndMonthRank()) {
                            ctypes.add(t);
                        }
                    }

                    vb.clTopThree.setVisibility(View.GONE);
                    rewardAdapter = new RewardAdapter2(context);
                    vb.rvRank.setAdapter(rewardAdapter);
                    vb.ivReward.setVisibility(View.GONE);
                    vb.clBg.setBackgroundColor(Color.parseColor("#D0FFEE"));
                    // Requests rewards for the initial ctype; the result is cached and shown by
                    // rewardList.
                    getP().requestRewards(ctype);
                } else {
                    // The list is pulled up under the top-three header
                    if (position == 5) {
                        // The negative margin overlaps the list with the header: a fixed -104dp
                        // for position 5, otherwise -84/375 of screen width, e.g. -241.92 on a
                        // 1080px screen, which the int cast truncates toward zero to -241.
                        layoutParams.topMargin = -AppUtils.dipToPixel(104);
                    } else {
                        layoutParams.topMargin = (int) (-screenWidth * 84 / 375F);
                    }
                    vb.rvRank.setLayoutParams(layoutParams);
                    vb.clTopThree.setVisibility(View.VISIBLE);
                    // This must run before RankAdapter2 is constructed, because the adapter copies
                    // the colors and the point drawable when it is created and never sees later
                    // changes.
                    initRes();
                    // getMixData adds the club filter when a club id was passed.
                    getP().requestRankList(position, type, ctype, getMixData());
                    // Opens a separate reward page with fixed arguments (POSITION 5, C_TYPE 3,
                    // reward flag), whatever this fragment's own position is.
                    vb.ivReward.setOnClickListener(v -> {
                        Router.newIntent(context)
                                .putInt("POSITION", 5)
                                .putInt("C_TYPE", 3)
                                .putBoolean("BOOLEAN", true)
                                .to(ClubRankActivity.class)
                                .launch();
                    });

                    rankAdapter = new RankAdapter2(context, isClubRank, rankColor, nameColor, valueColor, point);
                    vb.rvRank.setAdapter(rankAdapter);
                }

                // Tabs are built from the filtered list in reward mode and from the full list
                // otherwise; the selected tab is the one matching ctype.
                showTimeType(ctypes, type, ctype);
            }
        }
    }

    /**
     * Derives isClubRank, the value icon and the row text colors from position and type.
     */
    private void initRes() {
        isClubRank = position == 5;
        // The star icon is used except for the club ranking and the supporter type under position
        // 7, which both use the club point icon.
        if (!isClubRank && (position != 7 || type != TYPE_SUPPORTER)) {
            point = ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_income_star);
        } else {
            point = ContextCompat.getDrawable(context, com.chat.common.R.drawable.icon_club_point);
        }

        if (position == 7) {
            valueColor = Color.parseColor("#E5BA8C");
            rankColor = Color.parseColor("#80ffffff");
            if (type == TYPE_SUPPORTER) {
                nameColor = Color.parseColor("#BFCDFF");
            } else {
                nameColor = Color.parseColor("#FEDEFF");
            }
        } else {
            valueColor = Color.parseColor("#161616");
            rankColor = Color.parseColor("#80000000");
            // Outside position 7, names and values share one color.
            nameColor = valueColor;
        }
        // getDrawable can return null. Bounds are required because setCompoundDrawables draws with
        // the drawable's current bounds, not its intrinsic size.
        if (point != null) {
            point.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
        }
        vb.tvValue.setCompoundDrawables(point, null, null, null);
    }

    /**
     * Builds a JSON object with clubId inserted unquoted; for example, clubId "123" gives
     * {"clubId":123}. A null or empty id gives an empty string.
     */
    private String getMixData() {
        if (!TextUtils.isEmpty(clubId)) {
            return "{\"clubId\":" + clubId + "}";
        }
        return "";
    }

    /**
     * Fills the own-row bar. It is hidden when there is no row or the row has no clubInfo; that
     * check applies to user rankings too.
     */
    private void showMyData(RankListBean myRankList) {
        if (myRankList == null || myRankList.clubInfo == null) {
            vb.clItem.setVisibility(View.GONE);
            return;
        }
        vb.clItem.setVisibility(View.VISIBLE);
        // Colors are reapplied on every call because the same bar is reused across tabs.
        vb.tvValue.setTextColor(valueColor);
        vb.tvRank.setTextColor(rankColor);
        vb.tvClubName.setTextColor(nameColor);
        vb.tvRank.setText(myRankList.rank);
        // Position 5 shows club data with the medal and the flag in ivCountry. Other positions
        // show user data, make the medal INVISIBLE so it keeps its space, and show the flag in
        // ivCountryPerson.
        if (position == 5) {
            if (myRankList.clubInfo != null) {
                vb.tvClubName.setText(myRankList.clubInfo.name);
                ILFactory.getLoader()
                        .loadCircle(
                                myRankList.clubInfo.img,
                                vb.ivHead);
                ChatRoomUiHelper.bindMedalName(
                        myRankList.clubInfo.level,
                        myRankList.clubInfo.medalName,
                        vb.tvMedal);
            }
            vb.ivCountry.loadFlag(myRankList.getCountryImg());
        } else {
            if (myRankList.userInfo != null) {
                vb.tvClubName.setText(myRankList.userInfo.nickname);
                ILFactory.getLoader()
                        .loadCircle(
                                myRankList.userInfo.avatar,
                                vb.ivHead);

                ChatRoomUiHelper.setGenderIcon(vb.ivGender, myRankList.userInfo.gender);
            }
            vb.tvMedal.setVisibility(View.INVISIBLE);
            vb.ivCountryPerson.loadFlag(myRankList.getCountryImg());
        }
        vb.tvValue.setText(myRankList.value);
    }

    /**
     * Rebuilds the tab strip from scratch. A null list leaves the existing tabs untouched, and an
     * empty list clears the strip.
     */
    private void showTimeType(ArrayList<TimeTypeBean> types, int type, int ctype) {
        if (types == null) {
            return;
        }
        int textViewWidth = AppUtils.dipToPixel(93);
        vb.llTabs.removeAllViews();
        TextView textView;
        int size = types.size();
        for (int i = 0; i < size; i++) {
            TimeTypeBean bean = types.get(i);
            textView = new TextView(context);
            // Every tab has a fixed width of 93dp and fills the strip's height.
            textView.setLayoutParams(new LinearLayout.LayoutParams(textViewWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setText(bean.name);
            // The initially selected tab is found by comparing ctype values, not by index.
            if (ctype == bean.ctype) {
                textView.setTextColor(selectColor);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setBackground(GradientDrawables.solidRoundRect(selectBgColor, AppUtils.dipToPixel(50)));
            } else {
                textView.setTextColor(normalColor);
                textView.setTypeface(Typeface.DEFAULT);
            }
            // Only TextViews are added to llTabs, so child index j lines up with this loop index i
            // when restyling.
            final int tabIndex = i;
            vb.llTabs.addView(textView);
            textView.setOnClickListener(v -> {
                int ctype2 = bean.ctype;
                // Use cached data for this time type when available
                if (isReward) {
                    if (rankRewardList != null && rankRewardList.containsKey(String.valueOf(ctype2))) {
                        rewardAdapter.setNewData(rankRewardList.get(String.valueOf(ctype2)));
                    } else {
                        getP().requestRewards(ctype2);
                    }
                } else {
                    if (rankList != null && rankList.containsKey(String.valueOf(ctype2))) {
                        loadListData(rankList.get(String.valueOf(ctype2)));
                        // myRankList is never null when rankList is, because listData creates both
                        // maps; a missing own row hides the bar.
                        showMyData(myRankList.get(String.valueOf(ctype2)));
                    } else {
                        // On a cache miss, a request is sent; type here is this method's
                        // parameter, which equals the field value when the tabs were built.
                        getP().requestRankList(this.position, type, ctype2, getMixData());
                    }
                }
                // Tab styling changes right away on click, before any requested data has arrived.
                int childCount = vb.llTabs.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    View view = vb.llTabs.getChildAt(j);
                    if (!(view instanceof TextView)) continue;
                    TextView t = (TextView) view;
                    if (tabIndex == j) {
                        t.setTextColor(selectColor);
                        t.setTypeface(Typeface.DEFAULT_BOLD);
                        t.setBackground(GradientDrawables.solidRoundRect(selectBgColor, AppUtils.dipToPixel(50)));
                    } else {
                        t.setTextColor(normalColor);
                        t.setTypeface(Typeface.DEFAULT);
                        // Resource 0 removes the selected tab's rounded background.
                        t.setBackgroundResource(0);
                    }
                }
            });
        }
    }

    /**
     * Clears all three header slots first so that data from a previous tab never stays visible,
     * then fills as many slots as the list has entries, up to three.
     */
    private void showTopThree(List<RankListBean> rankList) {
        vb.ivCountry1.setVisibility(View.GONE);
        vb.ivCountry2.setVisibility(View.GONE);
        vb.ivCountry3.setVisibility(View.GONE);
        vb.ivCountryPerson1.setVisibility(View.GONE);
        vb.ivCountryPerson2.setVisibility(View.GONE);
        vb.ivCountryPerson3.setVisibility(View.GONE);
        vb.ivHead1.setImageResource(0);
        vb.ivHead2.setImageResource(0);
        vb.ivHead3.setImageResource(0);
        vb.tvName1.setText("");
        vb.tvName2.setText("");
        vb.tvName3.setText("");
        vb.tvValue1.setText("");
        vb.tvValue1.setCompoundDrawables(null, null, null, null);
        vb.tvValue2.setText("");
        vb.tvValue2.setCompoundDrawables(null, null, null, null);
        vb.tvValue3.setText("");
        vb.tvValue3.setCompoundDrawables(null, null, null, null);
        vb.tvMedal1.setBackgroundResource(0);
        vb.tvMedal2.setBackgroundResource(0);
        vb.tvMedal3.setBackgroundResource(0);
        // A null list leaves all three slots blank.
        if (rankList == null) {
            return;
        }
        int size = rankList.size();
        if (size > 0) {
            RankListBean rankListBean = rankList.get(0);
            // Name, avatar, medal, click target and flag are filled only when clubInfo is present,
            // even in user rankings; the value below is set in either case.
            if (rankListBean.clubInfo != null) {
                if (isClubRank) {
                    ILFactory.getLoader()
                            .loadCircle(
                                    rankListBean.clubInfo.img,
                                    vb.ivHead1);
                    vb.tvName1.setText(rankListBean.clubInfo.name);
                    ChatRoomUiHelper.bindMedalName(
                            rankListBean.clubInfo.level,
                            rankListBean.clubInfo.medalName,
                            vb.tvMedal1);
                    // This local copy shadows the clubId field and is captured by the click
                    // lambda.
                    String clubId = rankListBean.clubInfo.clubId;
                    vb.ivHeadCover1.setOnClickListener(v -> {
                        Router.newIntent(context)
                                .putString("CLUB_ID", clubId)
                                .to(ClubActivity.class)
                                .launch();
                    });
                } else if (rankListBean.userInfo != null) {
                    vb.tvName1.setText(rankListBean.userInfo.nickname);
                    ILFactory.getLoader()
                            .loadCircle(
                                    rankListBean.userInfo.avatar,
                                    vb.ivHead1);
                    String userid = String.valueOf(rankListBean.userInfo.userid);
                    vb.ivHeadCover1.setOnClickListener(v -> {
                        ChatServiceLocator.openProfile(context, userid);
                    });
                }
                // For club rankings, only slot 1 makes its flag view visible before loading the
                // flag.
                if (!TextUtils.isEmpty(rankListBean.getCountryImg())) {
                    if (isClubRank) {
                        vb.ivCountry1.setVisibility(View.VISIBLE);
                        vb.ivCountry1.loadFlag(rankListBean.getCountryImg());
                    } else {
                        vb.ivCountryPerson1.loadFlag(rankListBean.getCountryImg());
                    }
                }
            }
            // The value and point icon are set even when clubInfo is null, so a slot can show a
            // value without a name.
            vb.tvValue1.setText(rankListBean.value);

            vb.tvValue1.setCompoundDrawables(point, null, null, null);
            if (size > 1) {
                rankListBean = rankList.get(1);
                if (rankListBean.clubInfo != null) {
                    if (isClubRank) {
                        ILFactory.getLoader()
                                .loadCircle(
                                        rankListBean.clubInfo.img,
                                        vb.ivHead2);
                        vb.tvName2.setText(rankListBean.clubInfo.name);
                        ChatRoomUiHelper.bindMedalName(
                                rankListBean.clubInfo.level,
                                rankListBean.clubInfo.medalName,
                                vb.tvMedal2);
                        String clubId = rankListBean.clubInfo.clubId;
                        vb.ivHeadCover2.setOnClickListener(v -> {
                            Router.newIntent(context)
                                    .putString("CLUB_ID", clubId)
                                    .to(ClubActivity.class)
                                    .launch();
                        });
                    } else if (rankListBean.userInfo != null) {
                        String userid = String.valueOf(rankListBean.userInfo.userid);
                        vb.ivHeadCover2.setOnClickListener(v -> {
                            ChatServiceLocator.openProfile(context, userid);
                        });
                        vb.tvName2.setText(rankListBean.userInfo.nickname);
                        ILFactory.getLoader()
                                .loadCircle(
                                        rankListBean.userInfo.avatar,
                                        vb.ivHead2);
                    }
                    if (!TextUtils.isEmpty(rankListBean.getCountryImg())) {
                        if (isClubRank) {
                            vb.ivCountry2.loadFlag(rankListBean.getCountryImg());
                        } else {
                            vb.ivCountryPerson2.loadFlag(rankListBean.getCountryImg());
                        }
                    }
                }
                vb.tvValue2.setText(rankListBean.value);

                vb.tvValue2.setCompoundDrawables(point, null, null, null);
                if (size > 2) {
                    rankListBean = rankList.get(2);
                    if (rankListBean.clubInfo != null) {
                        if (isClubRank) {
                            ChatRoomUiHelper.bindMedalName(
                                    rankListBean.clubInfo.level,
                                    rankListBean.clubInfo.medalName,
                                    vb.tvMedal3);
                            ILFactory.getLoader()
                                    .loadCircle(
                                            rankListBean.clubInfo.img,
                                            vb.ivHead3);
                            String clubId = rankListBean.clubInfo.clubId;
                            vb.ivHeadCover3.setOnClickListener(v -> {
                                Router.newIntent(context)
                                        .putString("CLUB_ID", clubId)
                                        .to(ClubActivity.class)
                                        .launch();
                            });
                            vb.tvName3.setText(rankListBean.clubInfo.name);
                        } else if (rankListBean.userInfo != null) {
                            String userid = String.valueOf(rankListBean.userInfo.userid);
                            vb.ivHeadCover3.setOnClickListener(v -> {
                                ChatServiceLocator.openProfile(context, userid);
                            });
                            vb.tvName3.setText(rankListBean.userInfo.nickname);
                            ILFactory.getLoader()
                                    .loadCircle(
                                            rankListBean.userInfo.avatar,
                                            vb.ivHead3);
                        }
                        if (!TextUtils.isEmpty(rankListBean.getCountryImg())) {
                            if (isClubRank) {
                                vb.ivCountry3.loadFlag(rankListBean.getCountryImg());
                            } else {
                                vb.ivCountryPerson3.loadFlag(rankListBean.getCountryImg());
                            }
                        }
                    }
                    vb.tvValue3.setText(rankListBean.value);

                    vb.tvValue3.setCompoundDrawables(point, null, null, null);
                }
            }
        }
    }

    /**
     * Passes an empty clubId, which makes getMixData return an empty string, so no club filter is
     * sent.
     */
    public static ClubRankFragment newInstance(int position, int type, int ctype, boolean isReward) {
        return newInstance(position, type, ctype, isReward, "");
    }

    /**
     * The argument keys written here must match those read in initData.
     */
    public static ClubRankFragment newInstance(
            int position, int type, int ctype, boolean isReward, String clubId) {
        ClubRankFragment fragment = new ClubRankFragment();
        Bundle args = new Bundle();
        args.putInt("POSITION", position);
        args.putInt("TYPE", type);
        args.putInt("C_TYPE", ctype);
        args.putString("CLUB_ID", clubId);
        args.putBoolean("BOOLEAN", isReward);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Caches a loaded ranking under key and shows it. The key must be String.valueOf(ctype) for
     * the tab cache to find it. A null own row is not cached and hides the row.
     */
    public void listData(
            String key, List<RankListBean> list, RankListBean myRankList) {
        if (rankList == null) {
            rankList = new HashMap<>();
        }
        rankList.put(key, list);
        loadListData(list);
        // The map is created even when the own row is null, so a later cache hit in showTimeType
        // never reads a null map.
        if (this.myRankList == null) {
            this.myRankList = new HashMap<>();
        }
        if (myRankList != null) {
            this.myRankList.put(key, myRankList);
        }
        showMyData(myRankList);
    }

    /**
     * Splits a ranking between the header and the list. For example, with 10 entries, entries 0 to
     * 2 fill the header and entries 3 to 9 go to the adapter, shown as ranks 4 to 10.
     */
    public void loadListData(List<RankListBean> list) {
        // With three or fewer entries, all of them go to the header and the adapter is cleared; a
        // null list blanks both.
        if (list == null || list.size() <= 3) {
            showTopThree(list);
            rankAdapter.setNewData(null);
        } else {
            // subList returns views backed by the cached list, so the cache and the displayed data
            // share the same backing list.
            showTopThree(list.subList(0, 3));
            rankAdapter.setNewData(
                    list.subList(3, list.size()));
        }
    }

    /**
     * Caches and shows one reward list; it relies on rewardAdapter, which exists only in reward
     * mode.
     */
    public void rewardList(
            String key, List<ClubRankRewardResult.RankRewardBean> rewardList) {
        if (rankRewardList == null) {
            rankRewardList = new HashMap<>();
        }
        rankRewardList.put(key, rewardList);
        rewardAdapter.setNewData(rewardList);
    }

    /**
     * Each row is a reward tier with a title, and its reward entries are shown through a nested
     * RewardItemAdapter.
     */
    private static class RewardAdapter2 extends BaseVbAdapter<
            ItemClubRewardBinding, ClubRankRewardResult.RankRewardBean> {

        public RewardAdapter2(Context context) {
            super(context, R.layout.item_club_reward);
        }

        @Override
        protected void convert(
                ItemClubRewardBinding binding,
                ClubRankRewardResult.RankRewardBean rankRewardBean,
                int position) {
            ViewGroup.LayoutParams layoutParams = binding.clItem.getLayoutParams();
            // Scaling is applied only while the item's top margin is 0; when that margin is
            // nonzero, the size is left as it is.
            if (layoutParams instanceof ConstraintLayout.LayoutParams
                    && ((ConstraintLayout.LayoutParams) layoutParams).topMargin == 0) {
                AppUtils.applyScaleToView(binding.clItem, AppUtils.dipToPixelFloat(351F), AppUtils.dipToPixelFloat(182F), AppUtils.dipToPixelFloat(375F));
            }
            // For Arabic locale the right image is mirrored and the left one reset; in other
            // locales the rotations are left untouched.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                binding.ivRight.setRotationY(180F);
                binding.ivLeft.setRotationY(0F);
            }
            binding.tvTitle.setText(rankRewardBean.tle);
            // A new nested adapter is created on every bind, holding that tier's reward list.
            binding.rvList.setAdapter(new RewardItemAdapter(mContext, rankRewardBean.reward));
        }

        private static class RewardItemAdapter extends BaseVbAdapter<ItemClubRewardItemBinding, ClubRankRewardResult.Reward> {

            public RewardItemAdapter(Context context, @Nullable List<ClubRankRewardResult.Reward> data) {
                super(context, R.layout.item_club_reward_item, data);
            }

            /**
             * The cast requires the adapter's context to be an Activity; any other context throws
             * ClassCastException when an icon is tapped.
             */
            private void showRewardDialog(ClubRankRewardResult.Reward item, View view) {
                new ClubRewardItemPreviewDialog(
                        (Activity) mContext).showReward(item);
            }

            @Override
            protected void convert(
                    ItemClubRewardItemBinding binding,
                    ClubRankRewardResult.Reward item,
                    int position) {
                // White rounded background with a radius of 16 behind each reward icon.
                binding.ivIcon.setBackground(GradientDrawables.hexSolid("#FFFFFF", 16.0F));
                ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
                binding.tvDesc.setText(item.value);
                binding.ivIcon.setOnClickListener(v -> showRewardDialog(item, v));
            }
        }
    }

    /**
     * Renders ranking entries from the fourth onward, using colors and an icon fixed at
     * construction.
     */
    private static class RankAdapter2 extends BaseVbAdapter<ItemClubRankBinding, RankListBean> {
        private final boolean isClub;
        private final int nameColor;
        private final int valueColor;
        private final int rankColor;
        private final Drawable pointDrawable;

        public RankAdapter2(
                Context context,
                boolean isClub,
                int rankColor,
                int nameColor,
                int valueColor,
                Drawable pointDrawable) {
            super(context, R.layout.item_club_rank);
            this.isClub = isClub;
            this.rankColor = rankColor;
            this.nameColor = nameColor;
            this.valueColor = valueColor;
            this.pointDrawable = pointDrawable;
        }

        private void openUserProfile(String userId, View view) {
            ChatServiceLocator.openProfile(mContext, userId);
        }

        /**
         * Clubs make the whole row open the club page, while users make only the avatar open the
         * profile.
         */
        @Override
        protected void convert(ItemClubRankBinding vb, RankListBean item, int position) {
            vb.tvValue.setText(item.value);
            vb.tvValue.setTextColor(valueColor);

            vb.tvValue.setCompoundDrawables(pointDrawable, null, null, null);
            vb.ivCountry.setVisibility(View.GONE);
            vb.ivCountryPerson.setVisibility(View.GONE);
            // The first three entries are shown in the header
            vb.tvRank.setText(String.valueOf(position + 4));
            vb.tvRank.setTextColor(rankColor);
            vb.tvClubName.setTextColor(nameColor);
            if (isClub) {
                if (item.clubInfo != null) {
                    vb.clItem.setOnClickListener(v -> {
                        Router.newIntent(mContext)
                                .putString("CLUB_ID", item.clubInfo.clubId)
                                .to(ClubActivity.class)
                                .launch();
                    });
                    ChatRoomUiHelper.bindMedalName(item.clubInfo.level, item.clubInfo.medalName, vb.tvMedal);
                    ILFactory.getLoader()
                            .loadCircle(item.clubInfo.img, vb.ivHead);
                    vb.tvClubName.setText(item.clubInfo.name);
                }
            } else {
                if (item.userInfo != null) {
                    vb.tvClubName.setText(item.userInfo.nickname);
                    String userId = String.valueOf(item.userInfo.userid);
                    vb.ivHead.setOnClickListener(v -> {
                        openUserProfile(userId, v);
                    });
                    ILFactory.getLoader()
                            .loadCircle(item.userInfo.avatar, vb.ivHead);

                    ChatRoomUiHelper.setGenderIcon(vb.ivGender, item.userInfo.gender);
                }
            }
            // The flag goes to ivCountry for clubs and to ivCountryPerson for users; both views
            // were first set GONE above.
            if (!TextUtils.isEmpty(item.getCountryImg())) {
                if (isClub) {
                    vb.ivCountry.loadFlag(item.getCountryImg());
                } else {
                    vb.ivCountryPerson.loadFlag(item.getCountryImg());
                }
            }
        }
    }
}
