/*
 * Builds the signed-in user's profile center: balance, club, couple partner, relation counts, VIP
 * tiers and a server-driven menu of list rows and grid cards, with an optional embedded game shown
 * above the content. initData applies the stored theme and any cached InfoCenterResult, then asks
 * the presenter to load fresh data. userInfoData takes each new result, records the dress-up game
 * id, and either drops the game header or requests game data; userInfo then rebinds every section.
 * virtualData shows the game view, and its load callback calls showVirtualView(true), which pushes
 * the content down and enables pull-to-refresh. The isLoadVirtualSuccess flag, the theme and
 * clubId are shared between these steps and decide images, margins and click targets.
 */
package com.chat.voice.ui.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.AppThemBean;
import com.chat.common.bean.ClubInfoBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.MenuItemBean;
import com.chat.common.bean.MenuTipBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.UserInfoSimpleBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.databinding.FragmentInfoCenterBinding;
import com.chat.voice.databinding.ItemItemListBinding;
import com.chat.voice.databinding.ItemUserCenterMenuBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubRecommendActivity;
import com.chat.voice.ui.activity.CpActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.GameActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.RelationActivity;
import com.chat.voice.ui.activity.VipActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.listener.OnLoadSuccessListener;

import resource.AnimResourceManager;

import app.config.CdnUrls;
import app.config.ConfigManager;
import app.config.ResourceCache;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.presenter.InfoCenterPresenter;

import app.auth.LinkDispatcher;

import app.chat.SessionManager;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

/**
 * vb, context, screenWidth and getP() are not declared here; they come from BaseFragment, which is
 * typed with this screen's binding and presenter.
 */
public class InfoCenterFragment extends BaseFragment<FragmentInfoCenterBinding, InfoCenterPresenter> {

    /**
     * Last theme passed to setTheme; showVirtualView re-applies it so the theme image follows the
     * new top layout.
     */
    private AppThemBean theme;
    /**
     * Null before any result and set to "" when the user has no club; either way the club card
     * opens the recommendation screen instead of a specific club.
     */
    private String clubId;
    /**
     * Red dot of the settings menu row, captured while the menu is built; it is replaced on every
     * rebuild, and showEmailHint does nothing while it is null.
     */
    private View viewDot;
    /**
     * Created on the first recharge request from the game and then reused for the rest of the
     * fragment's life.
     */
    private CoinVipDialog coinDialog;
    /**
     * Becomes true only when the game view reports onLoadSuccess; showVirtualView(false) and
     * onDestroyView set it back to false. It selects the top drawables, theme corner rounding and
     * whether pull-to-refresh is on.
     */
    private boolean isLoadVirtualSuccess;
    /**
     * Dress-up game id from the latest result; goDressUp does nothing while it is null or empty.
     */
    private String homeGameId;

    // ==================== Navigation ====================

    private void goDressUp() {
        // TextUtils.isEmpty covers both null and "", so the top click area stays inert until a
        // result supplies an id.
        if (!TextUtils.isEmpty(homeGameId)) {
            Router.newIntent(context).putString("ID", homeGameId).to(GameActivity.class).launch();
        }
    }

    /**
     * initData passes 1 for visitors, 2 for fans and 3 for follows.
     */
    private void goRelationPage(int type) {
        Router.newIntent(context).putInt("TYPE", type).to(RelationActivity.class).launch();
    }

    // ==================== Menu config ====================

    private void setConfigInfo(List<MenuTipBean> tips, LinearLayout llConfig) {
        // Any exception from a malformed tip is swallowed so one bad tip list cannot stop the
        // whole menu from being built; views added before the failure stay in place.
        try {
            // Null or empty tips leave the container as inflated; userInfo inflates a fresh row
            // per item, so nothing stale remains.
            if (tips == null || tips.isEmpty()) {
                return;
            }
            llConfig.removeAllViews();
            int count = tips.size();
            for (int i = 0; i < count; i++) {
                MenuTipBean tip = tips.get(i);
                // Each tip is rendered as text, a picture or an svga animation; a tip matching
                // none of them adds no view but can still be followed by a spacer.
                if (tip.isText()) {
                    TextView tvCnt = new TextView(context);
                    tvCnt.setTextSize(12);
                    tvCnt.setGravity(Gravity.CENTER);
                    // The content is parsed as HTML, so the tip text may carry inline styling.
                    tvCnt.setText(Html.fromHtml(tip.cnt));
                    llConfig.addView(tvCnt);
                } else if (tip.isPic()) {
                    ImageView ivCnt = new ImageView(context);
                    // Tip size is given in dp and converted to pixels, e.g. 20 by 20 dp becomes 60
                    // by 60 px on a density of 3.
                    ivCnt.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(tip.size.width), AppUtils.dipToPixel(tip.size.height)));
                    ILFactory.getLoader().loadNet(ivCnt, tip.cnt, ILoader.Options.defaultCenterOptions());
                    llConfig.addView(ivCnt);
                } else if (tip.isSvg()) {
                    SVGAImageView ivCnt = new SVGAImageView(context);
                    ivCnt.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ivCnt.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(tip.size.width), AppUtils.dipToPixel(tip.size.height)));
                    llConfig.addView(ivCnt);
                    // Playback is started after the view has been added to the row.
                    SvgaPlayerManager.getInstance().play(SvgBean.build(tip.cnt), ivCnt);
                }
                // Spacers are 4 dp wide and 1 px tall and never follow the last tip: with 3 tips,
                // only tips 0 and 1 can get one, and only if that tip asks for distance.
                if (i < count - 1 && tip.hasDistance()) {
                    View view = new View(context);
                    view.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(4), 1));
                    llConfig.addView(view);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Adds the card grid for stype 2 menu items to llMenu; parts must not be null, and an empty
     * list adds nothing.
     */
    private void setPartList(List<MenuItemBean> parts) {
        if (!parts.isEmpty()) {
            RecyclerView mRv = new RecyclerView(context);
            int count = parts.size();
            // Row count is count divided by 4 rounded up: 5 items give 1 + 1 = 2 rows, 8 items
            // give exactly 2.
            int rows = (count / 4) + (count % 4 != 0 ? 1 : 0);
            // Each row gets 94 dp plus 48 dp for the top padding set below; 2 rows give 188 + 48 =
            // 236 dp.
            int height = (AppUtils.dipToPixel(94) * rows) + AppUtils.dipToPixel(48);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            layoutParams.bottomMargin = AppUtils.dipToPixel(12);
            mRv.setLayoutParams(layoutParams);
            mRv.setPadding(0, AppUtils.dipToPixel(48), 0, 0);
            mRv.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(16)));
            // Vertical scrolling is switched off, so the grid never scrolls on its own and the
            // fixed height above must fit every row.
            mRv.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRv.setAdapter(new MenuItemAdapter(context, parts));
            vb.llMenu.addView(mRv);
        }
    }

    // ==================== Theme ====================

    private void setTheme(AppThemBean theme) {
        // Stored before use so showVirtualView can apply it again when the top layout changes.
        this.theme = theme;
        if (theme != null && theme.hasTheme()) {
            vb.viewWhiteBg.setVisibility(View.VISIBLE);
            // svga theme files are played as animations; any other file is fetched through
            // ResourceCache using the local path for the picture name, and the callback value is
            // then loaded into ivTheme.
            String url = CdnUrls.buildUrl(theme.getMainPicName(), theme.dir);
            if (url.contains(".svga")) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(url), vb.ivTheme);
            } else {
                ResourceCache.fetchResource(context, AnimResourceManager.getInstance().getLocalPath(theme.getMainPicName()), url, v -> {
                    // The flag is read when the fetch callback runs, not when the fetch starts, so
                    // a game that finished loading meanwhile gets the rounded version.
                    if (isLoadVirtualSuccess) {
                        // With the game shown, the theme picture gets 20 dp rounded top corners;
                        // otherwise it is loaded plain.
                        ILFactory.getLoader().loadCorner(v, vb.ivTheme, AppUtils.dipToPixel(20), RoundedCornersTransformation.CornerType.TOP);
                    } else {
                        ILFactory.getLoader().loadNet(vb.ivTheme, v);
                    }
                });
            }
            // White edit icon and nickname stand out over the theme picture; the branch below
            // clears the tint and restores dark text.
            vb.ivGoEdit.setImageTintList(ColorStateList.valueOf(Color.WHITE));
            vb.tvNickname.setTextColor(Color.WHITE);
        } else {
            vb.viewWhiteBg.setVisibility(View.GONE);
            if (isLoadVirtualSuccess) {
                vb.ivTheme.setImageResource(R.drawable.icon_virtual_top_bg);
            } else {
                vb.ivTheme.setImageResource(R.drawable.icon_home_top_bg);
            }
            vb.ivGoEdit.setImageTintList(null);
            vb.tvNickname.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The dot is visible while no email is bound and hidden once one is.
     */
    private void showEmailHint() {
        if (viewDot != null) {
            if (ConfigManager.getInstance().isEmailBound()) {
                viewDot.setVisibility(View.GONE);
            } else {
                viewDot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switches between the plain header and the embedded game; initData and token expiry pass
     * false, userInfoData passes false for results without a game id, and the game's onLoadSuccess
     * passes true.
     */
    private void showVirtualView(boolean isLoadVirtualSuccess) {
        this.isLoadVirtualSuccess = isLoadVirtualSuccess;
        // Pull-to-refresh is enabled only while the game is shown.
        vb.refreshLayout.setEnableRefresh(isLoadVirtualSuccess);
        // Height is 184/375 of screen width, e.g. 1080 px wide gives 1080 * 184 / 375 = 529.92,
        // truncated to 529.
        int height = (int) (screenWidth * 184 / 375F);
        // The click view is resized only when its height differs from the computed one.
        if (vb.viewTopClickView.getHeight() != height) {
            AppUtils.setViewHeight(vb.viewTopClickView, height);
        }
        // Cast assumes clRootView sits in a FrameLayout; the animator below keeps mutating this
        // same params object.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.clRootView.getLayoutParams();
        if (isLoadVirtualSuccess) {
            // Animates the content's top margin up to the computed height over one second,
            // uncovering the game area behind it.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(height);
            valueAnimator.setDuration(1000);
            valueAnimator.addUpdateListener(value -> {
                layoutParams.topMargin = (int) value.getAnimatedValue();
                vb.clRootView.setLayoutParams(layoutParams);
            });
            valueAnimator.start();
            // The click view covers the game area and opens the dress-up game.
            vb.viewTopClickView.setVisibility(View.VISIBLE);
        } else {
            vb.viewTopClickView.setVisibility(View.GONE);
            layoutParams.topMargin = 0;
            vb.clRootView.setLayoutParams(layoutParams);
        }
        // Re-applying the theme lets its loader branch pick the corner style for the new flag;
        // without a theme, the plain drawable matching the flag is set.
        if (theme != null && theme.hasTheme()) {
            setTheme(this.theme);
        } else {
            if (isLoadVirtualSuccess) {
                vb.ivTheme.setImageResource(R.drawable.icon_virtual_top_bg);
            } else {
                vb.ivTheme.setImageResource(R.drawable.icon_home_top_bg);
            }
        }
        // The edit icon sits 2 dp down when the game fills the top, otherwise at status bar height
        // minus 12 dp, e.g. a 24 dp status bar gives 12 dp.
        ConstraintLayout.LayoutParams ph = (ConstraintLayout.LayoutParams) vb.ivGoEdit.getLayoutParams();
        if (isLoadVirtualSuccess) {
            ph.topMargin = AppUtils.dipToPixel(2);
        } else {
            ph.topMargin = AppUtils.getStatusBarHeight(context) - AppUtils.dipToPixel(12);
        }
        vb.ivGoEdit.setLayoutParams(ph);
    }

    /**
     * Everything runs inside one try, so an exception leaves every later section with its previous
     * content. A null result only hides the first-charge markers.
     */
    private void userInfo(InfoCenterResult result) {
        try {
            // First-charge badge is hidden up front and shown again only when the bank reports a
            // first charge.
            vb.tvFirstCharge.setVisibility(View.GONE);
            vb.ivFirstChargeBg.setVisibility(View.GONE);
            if (result != null) {
                InfoCenterResult.BankBean bank = result.bank;
                if (bank != null) {
                    vb.tvDiamonds.setText(result.bank.coins);
                    if (result.bank.isFirstCharge()) {
                        vb.tvFirstCharge.setVisibility(View.VISIBLE);
                        vb.ivFirstChargeBg.setVisibility(View.VISIBLE);
                    }
                }
                ClubInfoBean clubInfo = result.clubInfo;
                // clubId set here decides where the club card click leads.
                if (clubInfo != null && clubInfo.hasClub()) {
                    clubId = clubInfo.clubId;
                    vb.tvCreateClub.setText(clubInfo.name);
                    ChatRoomUiHelper.playClubLevelSvga(vb.ivClubLevel, result.clubInfo.level);
                } else {
                    clubId = "";
                    vb.ivClubLevel.setImageResource(R.drawable.icon_club_default);
                    vb.tvCreateClub.setText(getString(R.string.HU_APP_KEY_836));
                }
                UserInfoSimpleBean lover = result.loverInfo;
                if (lover != null && !TextUtils.isEmpty(lover.userid)) {
                    vb.tvCpName.setText(result.loverInfo.nickname);
                    // Background resource 0 clears the default partner picture before the
                    // partner's avatar and headwear are shown.
                    vb.ivCpHead.setBackgroundRes(0);
                    vb.ivCpHead.setHeadWear(result.loverInfo.avatar, result.loverInfo.headWear, "", result.loverInfo.headWearAnimate);
                } else {
                    vb.ivCpHead.setData(null);
                    vb.ivCpHead.setBackgroundRes(R.drawable.icon_cp_default);
                    vb.tvCpName.setText(getString(R.string.HU_APP_KEY_1275));
                }
                // Without relation data, the three relation entries are hidden, so their click
                // handlers cannot be reached.
                if (result.hasRelation()) {
                    vb.llVisitor.setVisibility(View.VISIBLE);
                    vb.llFans.setVisibility(View.VISIBLE);
                    vb.llFollow.setVisibility(View.VISIBLE);
                    vb.tvVisitor.setText(result.personal.visitor);
                    vb.tvFans.setText(result.personal.fans);
                    vb.tvFollow.setText(result.personal.follow);
                } else {
                    vb.llVisitor.setVisibility(View.GONE);
                    vb.llFans.setVisibility(View.GONE);
                    vb.llFollow.setVisibility(View.GONE);
                }
                // Family medal is hidden first and shown only when the user has a family.
                vb.ivFamilyMedal.setVisibility(View.GONE);
                // roomInfo is handed to ConfigManager even when userInfo is null.
                ConfigManager.getInstance().setRoomInfo(result.roomInfo);
                UserInfoBean userInfo = result.userInfo;
                if (userInfo != null) {
                    if (userInfo.hasFamily()) {
                        vb.ivFamilyMedal.setVisibility(View.VISIBLE);
                    }
                    // familyId is zeroed on the result object before it reaches levelView and
                    // SessionManager, so both see 0.
                    result.userInfo.familyId = 0;
                    vb.levelView.setLevel(result.userInfo);
                    // svip 0 gets the default icon and text; any other value shows the owned icon.
                    if (result.userInfo.svip == 0) {
                        vb.ivSvip.setImageResource(R.drawable.icon_svip_default);
                        vb.tvSvip.setText(getString(R.string.HU_APP_KEY_309));
                    } else {
                        vb.ivSvip.setImageResource(R.drawable.icon_svip_has);
                        vb.tvSvip.setText(getString(R.string.HU_APP_KEY_1435));
                    }
                    // With ssvip 0 the medal animation is stopped and cleared so a medal from an
                    // earlier result stops playing; any other value is put into the medal file
                    // names for both the icon and the svga.
                    if (result.userInfo.ssvip == 0) {
                        vb.ivSsvipMedal.stopAnimation(true);
                        vb.ivSsvipMedal.clear();
                        vb.ivSSVip.setImageResource(R.drawable.icon_ssvip_default);
                        vb.tvSSVip.setText(getString(R.string.HU_APP_KEY_309));
                    } else {
                        vb.tvSSVip.setText(getString(R.string.HU_APP_KEY_1435));
                        ILFactory.getLoader().loadNet(vb.ivSSVip, CdnUrls.buildUrl(AppUtils.replacePlaceholder("46-{^#^}.png", String.valueOf(result.userInfo.ssvip)), "medal"));
                        SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.buildUrl(AppUtils.replacePlaceholder("46-{^#^}.svga", String.valueOf(result.userInfo.ssvip)), "medal"), true), vb.ivSsvipMedal);
                    }
                    result.userInfo.setName(vb.tvNickname);
                    vb.ivInfoHead.setUserInfoWithSize(result.userInfo, -1, 2, 10);
                    ChatRoomUiHelper.setGenderIcon(vb.ivGender, result.userInfo.gender);
                    result.userInfo.setName(vb.tvNickname);
                    // The ID text carries the ids prefix, while the click copies only the bare id
                    // and shows a toast just when copying succeeded.
                    ChatRoomUiHelper.bindCopyableText(result.userInfo.isDiyId(), vb.tvId, getString(R.string.ids) + result.userInfo.getIdStr());
                    vb.tvId.setOnClickListener(v -> {
                        if (AppUtils.copyToClipboard(context, result.userInfo.getIdStr())) {
                            ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_216));
                        }
                    });
                    vb.ivCountryImg.loadFlag(result.userInfo.countryImg);
                    // The session gets the same user object that was just bound.
                    SessionManager.getInstance().updateUserInfo(result.userInfo);
                }
                // Menu is cleared on every bind, even when the new result has no menu, so stale
                // rows and grids disappear.
                vb.llMenu.removeAllViews();
                List<MenuItemBean> menu = result.menu;
                if (menu != null && !menu.isEmpty()) {
                    List<MenuItemBean> items = new ArrayList<>();
                    List<MenuItemBean> parts = new ArrayList<>();
                    int count = menu.size();
                    for (int i = 0; i < count; i++) {
                        MenuItemBean item = menu.get(i);
                        // stype 0 goes to the list rows and 2 to the grid; items with any other
                        // stype are dropped.
                        switch (item.stype) {
                            case 0:
                                items.add(item);
                                break;
                            case 2:
                                parts.add(item);
                                break;
                        }
                    }
                    // The grid is added to llMenu before the rows, so it appears above them.
                    if (parts.isEmpty()) {
                        vb.tvAgencyCenter.setVisibility(View.GONE);
                    } else {
                        vb.tvAgencyCenter.setVisibility(View.VISIBLE);
                        setPartList(parts);
                    }
                    if (!items.isEmpty()) {
                        int mRadius = AppUtils.dipToPixel(16);
                        int num = items.size();
                        for (int i = 0; i < num; i++) {
                            MenuItemBean item = items.get(i);
                            ItemUserCenterMenuBinding itemVb = ItemUserCenterMenuBinding.bind(ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.item_user_center_menu));
                            // A single row rounds all four corners; otherwise the first row rounds
                            // its top pair of radii and the last its bottom pair, with middle rows
                            // keeping the inflated background. With 3 rows: rounded top, plain,
                            // rounded bottom, and only the last hides its divider.
                            if (i == 0 && num == 1) {
                                itemVb.viewLine.setVisibility(View.GONE);
                                itemVb.llItemBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}));
                            } else if (i == 0) {
                                itemVb.llItemBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}));
                            } else if (i == num - 1) {
                                itemVb.viewLine.setVisibility(View.GONE);
                                itemVb.llItemBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius}));
                            }
                            // Icon is made visible only when a URL is present; otherwise it keeps
                            // its inflated visibility.
                            if (!TextUtils.isEmpty(item.icon)) {
                                itemVb.ivIcon.setVisibility(View.VISIBLE);
                                ILFactory.getLoader().loadNet(itemVb.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
                            }
                            // viewDot ends up pointing at the last settings row built, and its
                            // state is set immediately.
                            if (item.isSetting()) {
                                viewDot = itemVb.viewDot;
                                showEmailHint();
                            }
                            setConfigInfo(item.tips, itemVb.llConfig);
                            // A missing or unparsable colour is ignored and the inflated text
                            // colour stays.
                            try {
                                itemVb.tvName.setTextColor(Color.parseColor(item.clr));
                            } catch (Exception e) {
                                e.fillInStackTrace();
                            }
                            itemVb.tvName.setText(item.name);
                            // INVISIBLE rather than GONE keeps the arrow's space, so rows with and
                            // without links line up.
                            if (item.hasLink()) {
                                itemVb.getRoot().setOnClickListener(v -> LinkDispatcher.handleLink(context, item.link));
                                itemVb.ivArrow.setVisibility(View.VISIBLE);
                            } else {
                                itemVb.ivArrow.setVisibility(View.INVISIBLE);
                            }
                            vb.llMenu.addView(itemVb.getRoot());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    // ==================== BaseFragment ====================

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_info_center;
    }

    /**
     * Shows cached data at once, then requests fresh data; the game header starts hidden.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        vb.ivFamilyMedal.setVisibility(View.GONE);
        vb.ivInfoHead.setNeedCache(true);
        vb.ivCpHead.setNeedCache(true);
        vb.ivCpHead.setShowBigHead(true);

        // Solid #f5f5f5 background with zero corner radius.
        vb.viewBg.setBackground(GradientDrawables.hexSolid("#f5f5f5", 0));
        // Theme picture width is 178/375 of screen width, e.g. 1080 px gives 512.
        AppUtils.setViewWidth(vb.ivTheme, (int) (screenWidth * 178 / 375F));
        vb.ivGoEdit.setOnClickListener(v -> Router.newIntent(context).to(EditInfoActivity.class).launch());
        vb.ivTheme.setOnClickListener(v -> Router.newIntent(context).to(PersonalInfoActivity.class).launch());
        // Applied while isLoadVirtualSuccess is still false, so a non-svga theme loads without
        // rounded corners.
        setTheme(ConfigManager.getInstance().getAppTheme());
        // The cached result goes straight to userInfo, bypassing userInfoData, so homeGameId and
        // the game state stay untouched until fresh data arrives.
        InfoCenterResult infoCenterResult = SessionManager.getInstance().getInfoCenter();
        if (infoCenterResult != null) {
            userInfo(infoCenterResult);
        }
        // Assumes the session already holds a user; getUserInfo() is dereferenced without a check.
        UserInfoCache.getInstance().fetchMissingUserInfos(new Long[]{SessionManager.getInstance().getUserInfo().userid});
        // For Arabic locale the edit icon and first-charge background are mirrored horizontally.
        if (getChangeHelper().isArbLocale()) {
            vb.ivGoEdit.setRotationY(180);
            vb.ivFirstChargeBg.setRotationY(180);
        }
        vb.clCenter.setBackground(GradientDrawables.solidRoundRect(0xffffffff, AppUtils.dipToPixel(16)));
        // applyScaleToView gets the card's 343 by 216 dp design size and the 375 dp reference
        // width.
        AppUtils.applyScaleToView(vb.clCenter, AppUtils.dipToPixelFloat(343), AppUtils.dipToPixelFloat(216), AppUtils.dipToPixelFloat(375));

        vb.llVisitor.setOnClickListener(v -> goRelationPage(1));
        vb.llFans.setOnClickListener(v -> goRelationPage(2));
        vb.llFollow.setOnClickListener(v -> goRelationPage(3));
        // API 请求
        getP().loadUserInfo();

        // Wallet opens the purse screen; the stars background opens the same screen with
        // isExchangeStar set.
        vb.viewGoWallet.setOnClickListener(v -> Router.newIntent(context).to(MyPurseActivity.class).launch());
        vb.ivStarsBg.setOnClickListener(v -> Router.newIntent(context).putBoolean("isExchangeStar", true).to(MyPurseActivity.class).launch());
        vb.ivClubBg.setOnClickListener(v -> {
            if (TextUtils.isEmpty(clubId)) {
                Router.newIntent(context).to(ClubRecommendActivity.class).launch();
            } else {
                Router.newIntent(context).putString("CLUB_ID", clubId).to(ClubActivity.class).launch();
            }
        });
        vb.ivCpBg.setOnClickListener(v -> Router.newIntent(context).to(CpActivity.class).launch());
        vb.ivSVipBg.setOnClickListener(v -> Router.newIntent(context).to(VipActivity.class).launch());
        // This view is only visible while the game is shown, so dress-up opens only from the game
        // header.
        vb.viewTopClickView.setOnClickListener(v -> goDressUp());
        vb.ivSVipBg.setOnClickListener(v -> Router.newIntent(context).to(VipActivity.class).launch());
        vb.ivSSVip.setOnClickListener(v -> Router.newIntent(context).putBoolean("BOOLEAN", true).to(VipActivity.class).launch());
        // Sets the plain header state, including click view height and edit icon margin.
        showVirtualView(false);
    }

    @Override
    public void onRefresh() {
        // Requests the same data as initData.
        getP().loadUserInfo();
    }

    /**
     * Updates homeGameId and the game state before the UI bind. Without a game id the game header
     * is dropped; with one, game data is requested only if the game has not loaded yet, so
     * refreshes keep a running game. userInfo runs even for a null result.
     */
    public void userInfoData(InfoCenterResult result) {
        if (result != null) {
            homeGameId = result.getHomeGameId();
            if (TextUtils.isEmpty(result.getGameId())) {
                showVirtualView(false);
            } else {
                if (!isLoadVirtualSuccess) {
                    getP().loadVirtualData(result.getGameId());
                }
            }
        }
        userInfo(result);
    }

    /**
     * saveAct is called before the game view is shown. Load success switches to the game header;
     * token expiry drops back to the plain header and requests game data again for the same id.
     */
    public void virtualData(GarroLinResult result) {
        GarroLinGame.getInstance().saveAct(result.getGameId(), context);
        vb.garroLinWv.setVisibility(View.VISIBLE);
        vb.garroLinWv.showGameView(result, new OnGameListener() {
            @Override
            public void onCallTokenExpired() {
                showVirtualView(false);
                getP().loadVirtualData(result.getGameId());
            }

            @Override
            public void onCallRechargeCoins() {
                // The dialog is built once and reused. Its listeners keep the result passed to the
                // first call. A new dialog shows itself once its purchase list has loaded.
                if (coinDialog == null) {
                    coinDialog = CoinVipDialog.create(context);
                    coinDialog.setFinishAction(() -> refreshBalance(result));
                    coinDialog.setCallback(s -> refreshBalanceOnResult(result, s));
                } else {
                    coinDialog.show();
                }
            }
        }, new OnLoadSuccessListener() {
            @Override
            public void callGameLaunchSuccess() {

            }

            @Override
            public void onProgress(int progress, boolean isFinish) {

            }

            @Override
            public void onLoadSuccess() {
                showVirtualView(true);
            }
        });
    }

    /**
     * Used as the coin dialog's finish action; asks the game to refresh its balance for this game
     * id.
     */
    private static void refreshBalance(GarroLinResult result) {
        GarroLinGame.getInstance().refreshGameBalance(result.getGameId());
    }

    /**
     * Used as the coin dialog's result callback; the string it receives does not affect the
     * refresh.
     */
    private static void refreshBalanceOnResult(GarroLinResult result, String s) {
        GarroLinGame.getInstance().refreshGameBalance(result.getGameId());
    }

    @Override
    public void onDestroyView() {
        // The game is closed while vb is still valid, before the base class tears the view down.
        vb.garroLinWv.closeGame();
        // Reset so a recreated view starts with the plain header and userInfoData requests the
        // game again.
        isLoadVirtualSuccess = false;
        super.onDestroyView();
    }

    // ==================== MenuItemAdapter ====================

    private static class MenuItemAdapter extends BaseVbAdapter<ItemItemListBinding, MenuItemBean> {

        public MenuItemAdapter(Context mContext, @Nullable List<MenuItemBean> dataList) {
            super(mContext, com.chat.voice.R.layout.item_item_list, dataList);
        }

        private void openLink(MenuItemBean item, View v) {
            LinkDispatcher.handleLink(mContext, item.link);
        }

        @Override
        protected void convert(ItemItemListBinding vb, MenuItemBean item, int pos) {
            ILFactory.getLoader().loadNet(vb.ivItemIcon, item.icon, ILoader.Options.defaultCenterOptions());
            try {
                vb.tvItemItem.setTextColor(Color.parseColor(item.clr));
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            vb.tvItemItem.setText(item.name);
            vb.llItemItem.setOnClickListener(v -> openLink(item, v));
        }
    }
}
