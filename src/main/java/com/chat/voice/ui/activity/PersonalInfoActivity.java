/*
 * Shows one user's profile screen. parseIntent picks the user id, falling back to the signed-in
 * user, shows any cached ListItemBean right away and asks the presenter to load fresh data. That
 * loaded data reaches userInfoResult, which fills the header, badges, medals, photo pager and
 * relation flags through userInfo, then builds the lower tabs. The fields userId, isFriend,
 * isApply and isBlock are shared by the bottom friend/message bar, the more-action panel and the
 * async ChatServiceLocator callbacks that update them. A listener on the collapsing app bar fades
 * in a second title bar as the header scrolls away.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.ImageAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ImgOptionBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.helper.UserInfoCache;
import com.chat.common.view.SingleMedalView;
import com.chat.voice.databinding.ActivityPersonalInfoBinding;
import com.chat.voice.ui.fragment.DynamicListFragment;
import com.chat.voice.ui.fragment.PersonalCarGiftFragment;
import com.chat.voice.ui.fragment.PersonalInfoFragment;
import com.chat.voice.ui.fragment.PersonalInfoPresenter;

import java.util.ArrayList;
import java.util.List;

import app.util.GradientDrawables;
import app.util.ToastUtil;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.auth.LinkDispatcher;

import app.ui.indicator.MagicIndicatorBinder;

/**
 * The view binding is reached as vb and the PersonalInfoPresenter through getP(). Most view state
 * is rebuilt each time a ListItemBean arrives, so cached and then network data can be shown one
 * after the other.
 */
public class PersonalInfoActivity extends BaseActivity<ActivityPersonalInfoBinding, PersonalInfoPresenter> {

    public static final String TAG = "PersonalInfoActivity";
    /**
     * Request code for the CpActivity launch; a result whose BOOLEAN extra is true triggers a
     * reload of this user's info.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Request code for the full-screen photo viewer; its result carries the POSITION to scroll the
     * photo pager back to.
     */
    public static final int REQUEST_CODE1 = 1001;
    /**
     * Decimal string of the shown user's numeric id; many handlers call Long.parseLong on it, so
     * it must hold a number once parseIntent has run.
     */
    private String userId;
    /**
     * True when the loaded relation says both users are friends; it decides whether the bottom bar
     * opens a chat or sends a request.
     */
    private boolean isFriend;
    /**
     * True while a friend application is pending; set from the loaded relation and from
     * toggleFriend callbacks, and it hides the bottom bar.
     */
    private boolean isApply;
    /**
     * Current blacklist state, passed to toggleBlock so the service knows which way to toggle.
     */
    private boolean isBlock;
    /**
     * Photo URLs now in the pager; null until the first showPhotoList call, and after that the
     * same list object is cleared and refilled.
     */
    private List<String> photoList;
    /**
     * Adapter for the header photo pager; it starts with no data and is filled by showPhotoList
     * through updateData.
     */
    private ImageAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_personal_info;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top banner background
        vb.viewTopBg.setBackground(GradientDrawables.roundedGradientDrawable(
                Color.parseColor("#111212"), 0, 0f));
        int radius = AppUtils.dipToPixel(30);
        // In an Arabic locale the gray badge backgrounds are mirrored, the gradient colour pairs
        // are swapped, and the party-room radius array moves its nonzero pairs to the other half,
        // so the layout reads right to left.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.ivSvipGrayBg.setRotationY(180);
            vb.ivRingGrayBg.setRotationY(180);
            vb.ivGameLevelGrayBg.setRotationY(180);
            vb.ivWealthRankBg.setRotationY(180);

            vb.llPartyRoom.setBackground(GradientDrawables.horizontalGradientRadiiColors(
                    new int[]{Color.parseColor("#FFA030"), Color.parseColor("#FF6C0B")},
                    /* radii = */new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
            vb.flSvipBg.setBackground(GradientDrawables.hexHorizontalGradient("#FFE2A7", "#FFB31C", 6));
            vb.flRingBg.setBackground(GradientDrawables.hexHorizontalGradient("#EFA7FF", "#CA2AFF", 6));
            vb.flGameLevelBg.setBackground(GradientDrawables.hexHorizontalGradient("#FFCAA7", "#FF2A2A", 6));
        } else {
            vb.flSvipBg.setBackground(GradientDrawables.hexHorizontalGradient("#FFB31C", "#FFE2A7", 6));
            vb.flRingBg.setBackground(GradientDrawables.hexHorizontalGradient("#CA2AFF", "#EFA7FF", 6));
            vb.flGameLevelBg.setBackground(GradientDrawables.hexHorizontalGradient("#FF2A2A", "#FFCAA7", 6));

            vb.llPartyRoom.setBackground(GradientDrawables.horizontalGradientRadiiColors(
                    new int[]{Color.parseColor("#FF6C0B"), Color.parseColor("#FFA030")},
                    /* radii = */new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        }
        // Clears the background animation view before any data arrives; userInfoResult later plays
        // the user's animation into it, and onDestroy releases it.
        vb.ivBgAnim.clearAll();
        vb.viewBottomShadow.setBackground(GradientDrawables.roundedGradientDrawable(0, Color.WHITE, 0f));
        // Tab container rounded only at the top corners.
        int r = AppUtils.dipToPixel(16);
        vb.viewBg.setBackground(GradientDrawables.solidRadii(Color.WHITE,
                new float[]{r, r, r, r, 0, 0, 0, 0}));

        photoAdapter = new ImageAdapter(null);
        photoAdapter.setListener(position -> {
            // click open big photo
            if (photoList != null) {
                // Every ImgOptionBean gets the same on-screen rectangle, the pager's location and
                // size, together with its own photo URL.
                int[] location = new int[2];
                vb.photoVp.getLocationOnScreen(location);
                ArrayList<ImgOptionBean> optionBeans = new ArrayList<>();
                int width = vb.photoVp.getWidth();
                int height = vb.photoVp.getHeight();
                for (int i = 0, size = photoList.size(); i < size; i++) {
                    ImgOptionBean optionBean = getOptionBean(location, width, height, photoList.get(i));
                    optionBeans.add(optionBean);
                }
                // Launched with REQUEST_CODE1 so onActivityResult can move the pager to whichever
                // photo the viewer ended on.
                Router.newIntent(context)
                        .anim(0, 0)
                        .requestCode(REQUEST_CODE1)
                        .putInt("POSITION", position)
                        .putParcelableArrayList("PARCELABLE", optionBeans)
                        .to(BigImagesActivity.class)
                        .launch();
            }
        });
        vb.photoVp.setAdapter(photoAdapter);
        vb.photoVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Highlights the dot whose index matches the new page in white and makes the rest
                // translucent. With one photo there are no dots and the loop does nothing.
                int childCount = vb.llPhotoDots.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = vb.llPhotoDots.getChildAt(i);
                    if (child != null) {
                        if (position == i) {
                            child.setBackground(GradientDrawables.solidRoundRect(
                                    Color.WHITE, AppUtils.dipToPixel(6)));
                        } else {
                            child.setBackground(GradientDrawables.solidRoundRect(
                                    Color.parseColor("#33ffffff"), AppUtils.dipToPixel(6)));
                        }
                    }
                }
            }
        });

        vb.llFriendAndMsg.setOnClickListener(v -> {
            // A friend opens a one-to-one chat. A non-friend with no pending application sends a
            // request. While an application is pending a tap does nothing, and setFriendStatus
            // hides the bar then anyway.
            if (isFriend) {
                LinkDispatcher.openP2PChat(context, userId);
            } else if (!isApply) {
                // The lambda parameter isApply shadows the field, so this.isApply is needed; the
                // new value then drives setFriendStatus.
                ChatServiceLocator.toggleFriend(context, Long.parseLong(userId), 1, false, isApply -> {
                    this.isApply = isApply;
                    setFriendStatus();
                });
            }
        });

        // The more-action sheet gets its white rounded background here and starts hidden; only the
        // title-bar more icon opens it.
        vb.llMoreAction.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(10)));
        // Tapping the dimmed container outside the sheet closes it.
        vb.flMoreAction.setOnClickListener(v -> showMoreAction(false));
        showMoreAction(false);
        // report
        vb.tvReport.setOnClickListener(v -> {
            showMoreAction(false);
            ChatServiceLocator.reportUser(context, Long.parseLong(userId));
        });
        // cancel
        vb.tvCancel.setOnClickListener(v -> showMoreAction(false));
        // block
        vb.tvBlock.setOnClickListener(v -> {
            // The current isBlock is passed in, and the callback returns the new state. The
            // callback may arrive after the screen is gone, so it is skipped when the activity is
            // finishing or destroyed.
            ChatServiceLocator.toggleBlock(context, Long.parseLong(userId), isBlock, isBlock -> {
                if (!isDestroyed() && !isFinishing()) {
                    showMoreAction(false);
                    setBlockTxt(this.isBlock = isBlock);
                }
            });
        });
        // friend
        vb.tvFriend.setOnClickListener(v -> {
            // Sends the current isFriend. The returned flag is stored as isApply and also chooses
            // the sheet's friend label through setFriendTxt.
            ChatServiceLocator.toggleFriend(context, Long.parseLong(userId), 1, isFriend, isApply -> {
                if (!isDestroyed() && !isFinishing()) {
                    this.isApply = isApply;
                    showMoreAction(false);
                    setFriendStatus();
                    setFriendTxt(isApply);
                }
            });
        });

        // Loads the user named in the launch intent; onNewIntent repeats this for a reused
        // activity.
        parseIntent(getIntent());

        // Title height is 45dp plus the status bar; as the collapsing toolbar's minimum height it
        // leaves room for the fading title bar when fully collapsed.
        int titleH = AppUtils.dipToPixel(45) + AppUtils.getStatusBarHeight(context);
        vb.toolbarLayout.setMinimumHeight(titleH);
        vb.appLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Offset callbacks can still fire while the activity is closing, so they are ignored
            // then.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            int abs = Math.abs(verticalOffset);
            // fadeStart is the bar height minus two title heights. For example, with titleH =
            // 207px and a 1000px bar, fadeStart = 586. An offset of -690 gives alpha = (690 - 586)
            // / 207 ≈ 0.5, and the title is fully opaque from 793. If the bar is short, fadeStart
            // is negative and the title starts partly visible.
            int fadeStart = appBarLayout.getHeight() - titleH * 2;
            if (abs >= fadeStart) {
                // The 1f factor forces float division so alpha rises smoothly instead of jumping
                // between 0 and 1.
                float alpha = 1f * (abs - fadeStart) / titleH;
                vb.titleView1.setAlpha(alpha);
                // isTextDark() returns false here, so the status bar switches once alpha reaches
                // 1. Between fadeStart and full opacity it keeps its last state, and it switches
                // back only after the offset drops below fadeStart.
                if (alpha >= 1 && !isTextDark()) {
                    // 需要刷新状态栏
                    changeStatusBar(true);
                    vb.titleView1.setCanBack(true);
                }
            } else {
                // Above the fade band the second title bar is invisible, cannot take back presses,
                // and the status bar goes back to its expanded look.
                vb.titleView1.setAlpha(0);
                vb.titleView1.setCanBack(false);
                changeStatusBar(false);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, for example from a cancelled screen, changes nothing.
        if (data != null) {
            if (requestCode == REQUEST_CODE) {
                if (data.getBooleanExtra("BOOLEAN", false)) {
                    // 需要更新个人信息页数据
                    getP().loadUserInfo(userId);
                }
            } else if (requestCode == REQUEST_CODE1) {
                // A missing POSITION defaults to -1 and is not applied, so the pager stays where
                // it was.
                int position = data.getIntExtra("POSITION", -1);
                if (position >= 0) {
                    vb.photoVp.setCurrentItem(position);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The animation view is released before super.onDestroy tears down the activity.
        vb.ivBgAnim.release();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reloads only when the new intent names a different user; parseIntent
        // compares the ids.
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        // A missing or empty USER_ID extra means the signed-in user's own profile, built from the
        // session user's numeric id.
        String userId = intent.getStringExtra("USER_ID");
        if (TextUtils.isEmpty(userId)) {
            userId = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
        }
        // TextUtils.equals accepts null, so the first call, with this.userId still null, always
        // loads, while a repeat for the same id does nothing.
        if (!TextUtils.equals(this.userId, userId)) {
            this.userId = userId;
            if (!TextUtils.isEmpty(userId)) {
                // current user
                if (SessionManager.getInstance().isCurrentUser(Long.parseLong(userId))) {
                    vb.titleView.setRightIcon(0, null);
                    vb.titleView1.setRightIcon(0, null);
                } else {
                    vb.titleView.setRightIcon(R.drawable.icon_dot_more, v -> showMoreAction(true));
                    vb.titleView1.setRightIcon(R.drawable.icon_more_action, v -> {
                        if (vb.titleView1.getAlpha() >= 0.95f) {
                            showMoreAction(true);
                        }
                    });
                }
            }
            // Cached info is painted first for an instant screen, then the presenter fetches fresh
            // data. Long.parseLong throws if the id is not numeric.
            ListItemBean cacheUserInfo = UserInfoCache.getInstance().getItem(Long.parseLong(userId));
            if (cacheUserInfo != null) {
                userInfo(cacheUserInfo);
            }
            getP().loadUserInfo(userId);
        }
    }

    private void setBlockTxt(boolean isBlock) {
        // Keeps the field in step with the label, so later toggleBlock calls send the state now
        // shown.
        this.isBlock = isBlock;
        int txt;
        if (isBlock) {
            txt = R.string.HU_APP_KEY_54;
        } else {
            txt = R.string.HU_APP_KEY_27;
        }
        vb.tvBlock.setText(txt);
    }

    private void setFriendTxt(boolean isFriend) {
        // Changes only the label; the isFriend and isApply fields are left alone.
        int txt;
        if (isFriend) {
            txt = R.string.HU_APP_KEY_28;
        } else {
            txt = R.string.HU_APP_KEY_67;
        }
        vb.tvFriend.setText(txt);
    }

    private void showMoreAction(boolean show) {
        if (show) {
            vb.flMoreAction.setVisibility(View.VISIBLE);
        } else {
            vb.flMoreAction.setVisibility(View.GONE);
        }
    }

    private void userInfo(ListItemBean listItemBean) {
        // Each section has its own null guard, so a bean missing a section leaves that part of the
        // screen as an earlier load set it.
        if (listItemBean != null) {
            // follow / visitor / fans counts
            if (listItemBean.personal != null && listItemBean.personal.hasRelation()) {
                vb.tvFollow.setText(listItemBean.personal.follow);
                vb.tvVisitor.setText(listItemBean.personal.visitor);
                vb.tvFans.setText(listItemBean.personal.fans);
            }

            // Top layout: show my avatar and partner heart avatar when partner avatar exists.
            if (listItemBean.loverUserInfo != null && !TextUtils.isEmpty(listItemBean.loverUserInfo.avatar)) {
                vb.ivLoverHead.setData(listItemBean.loverUserInfo);
                vb.ivLoverHead.setOnClickListener(v -> Router
                        .newIntent(context)
                        .putString("USER_ID", String.valueOf(listItemBean.loverUserInfo.userid))
                        .to(PersonalInfoActivity.class)
                        .launch());
                vb.ivLoverHead.setVisibility(View.VISIBLE);
                vb.ivTopCpBg.setVisibility(View.VISIBLE);
                vb.ivTopCpBg.setOnClickListener(v -> Router
                        .newIntent(context)
                        .requestCode(REQUEST_CODE)
                        .putLong("USER_ID", listItemBean.userInfo.userid)
                        .to(CpActivity.class)
                        .launch());
            } else {
                vb.ivLoverHead.setVisibility(View.GONE);
                vb.ivTopCpBg.setVisibility(View.GONE);
            }

            // wealth rank tag and link
            if (listItemBean.wealthRank != null) {
                vb.tvWealthRank.setText(listItemBean.wealthRank.rank);
                // The wealth tag opens whatever link the server sent, through LinkDispatcher.
                vb.flWealthRank.setOnClickListener(v -> LinkDispatcher.handleLink(context, listItemBean.wealthRank.link));
            }
            // The SVIP badge always opens VipActivity, whether or not this user has SVIP.
            vb.flSvipBg.setOnClickListener(v -> Router
                    .newIntent(context)
                    .putBoolean("BOOLEAN", true)
                    .to(VipActivity.class)
                    .launch());

            // game level name and icon
            if (listItemBean.gameLevel != null && listItemBean.gameLevel.levelName != null) {
                // Names that are blank after trimming show the fallback string instead of an empty
                // label.
                String levelName = listItemBean.gameLevel.levelName.trim();
                if (TextUtils.isEmpty(levelName)) {
                    levelName = getString(R.string.HU_APP_KEY_1386);
                }
                vb.tvGameLevelName.setText(levelName);
                ILFactory.getLoader().loadNet(vb.ivGameLevelMedalSmall, listItemBean.gameLevel.icon);
            }
            vb.flGameLevelBg.setOnClickListener(v -> Router
                    .newIntent(context)
                    .to(GameLevelActivity.class)
                    .launch());

            // ringNum is shown as a plain decimal count; the badge opens this user's ring
            // collection.
            vb.tvRingCount.setText(String.valueOf(listItemBean.ringNum));
            if (listItemBean.userInfo != null) {
                vb.flRingBg.setOnClickListener(v -> Router
                        .newIntent(context)
                        .putLong("USER_ID", listItemBean.userInfo.userid)
                        .to(RingCollectionActivity.class)
                        .launch());
                // SVIP medal and level label
                if (listItemBean.userInfo.ssvip > 0) {
                    vb.tvSvipLevel.setText(listItemBean.userInfo.getSSvipLevelStr());
                    vb.ivSVipMedalAnim.setVisibility(View.VISIBLE);
                    // isSelf is true on one's own profile; only then do the medal views keep their
                    // content after being detached.
                    boolean isSelf = SessionManager.getInstance().isCurrentUser(listItemBean.userInfo.userid);
                    vb.ivSVipMedalAnim.setClearsAfterDetached(!isSelf);
                    vb.ivSVipMedalSmall.setClearsAfterDetached(!isSelf);
                    // One SVGA URL, chosen from the ssvip level, plays into both the large medal
                    // and the small badge icon.
                    SvgaPlayerManager.getInstance().play(SvgBean.build(
                            ChatRoomUiHelper.getSsvipSvgaUrl(listItemBean.userInfo.ssvip), isSelf
                    ), vb.ivSVipMedalAnim);
                    SvgaPlayerManager.getInstance().play(SvgBean.build(
                            ChatRoomUiHelper.getSsvipSvgaUrl(listItemBean.userInfo.ssvip), isSelf
                    ), vb.ivSVipMedalSmall);
                } else {
                    // Without SVIP the fallback label is shown, both animations are stopped, the
                    // small icon gets the default drawable and the large medal is hidden.
                    vb.tvSvipLevel.setText(getString(R.string.HU_APP_KEY_1386));
                    vb.ivSVipMedalAnim.stopAnimation(true);
                    vb.ivSVipMedalSmall.stopAnimation(true);
                    vb.ivSVipMedalSmall.setImageResource(R.drawable.icon_ssvip_default);
                    vb.ivSVipMedalAnim.setVisibility(View.GONE);
                }

                // nickname
                listItemBean.userInfo.setName(vb.tvNickname);

                // medals row, 10dp gap
                List<String> medals = listItemBean.userInfo.medals;
                if (medals != null && !medals.isEmpty()) {
                    vb.llMedals.setVisibility(View.VISIBLE);
                    // Old medal views are removed first, because the cached bean and the network
                    // bean both pass through here and would otherwise stack duplicates.
                    vb.llMedals.removeAllViews();
                    // Size scales with screen width against a 375-unit base: a 1080px-wide screen
                    // gives 25 × 1080 / 375 = 72px squares.
                    int medalWH = (int) (25f * screenWidth / 375f);
                    for (String medal : medals) {
                        ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(medalWH, medalWH);
                        layoutParams.setMarginEnd(AppUtils.dipToPixel(10));
                        ILFactory.getLoader().loadNet(imageView, medal);
                        // show the tapped medal
                        imageView.setOnClickListener(v -> {
                            SingleMedalView medalView = new SingleMedalView(context);
                            ChatRoomUiHelper.addViewToCurrentActivity(medalView.setData(medal));
                        });
                        imageView.setLayoutParams(layoutParams);
                        vb.llMedals.addView(imageView);
                    }
                } else {
                    vb.llMedals.setVisibility(View.GONE);
                }

                // title and own avatar
                vb.titleView1.setTitle(listItemBean.userInfo.nickname);
                vb.ivLoverMyHead.setData(listItemBean.userInfo);

                // level row
                vb.levelView.setUserInfo(listItemBean.userInfo, listItemBean.getAuthImg());

                // gender
                ChatRoomUiHelper.setGenderIcon(vb.ivGender, listItemBean.userInfo.gender);
                // ID, copied on tap
                ChatRoomUiHelper.bindCopyableText(listItemBean.userInfo.isDiyId(), vb.tvId, getString(R.string.ids) + listItemBean.userInfo.getIdStr());
                // Tapping copies getIdStr() without the label prefix, and the toast shows only if
                // copyToClipboard reports success.
                vb.tvId.setOnClickListener(v -> {
                    String idStr = listItemBean.userInfo.getIdStr();
                    if (AppUtils.copyToClipboard(context, idStr)) {
                        ToastUtil.showToast(context, getString(R.string.HU_APP_KEY_216));
                    }
                });

                // party room entry shown only when the user is in a room
                vb.llPartyRoom.setVisibility(View.GONE);
                // The entry is reset to GONE first so a stale room from an earlier load is
                // dropped. An empty roomid or "0" counts as not in a room.
                if (listItemBean.room != null) {
                    String roomId = listItemBean.room.roomid;
                    if (!TextUtils.isEmpty(roomId) && !TextUtils.equals(roomId, "0")) {
                        vb.llPartyRoom.setVisibility(View.VISIBLE);
                        vb.llPartyRoom.setOnClickListener(v ->
                                ChatServiceLocator.enterRoom(roomId, "")
                        );
                    }
                }

                // country
                vb.ivCountryImg.loadFlag(listItemBean.userInfo.countryImg);
                // intro shows default text when empty
                if (TextUtils.isEmpty(listItemBean.userInfo.intro)) {
                    vb.tvIntroduce.setText(R.string.HU_APP_KEY_39);
                } else {
                    vb.tvIntroduce.setText(listItemBean.userInfo.intro);
                }
                // With no photos the pager falls back to a single page showing the avatar.
                showPhotoList(listItemBean.userInfo.photo, listItemBean.userInfo.avatar);
            }
            // check friend status
            if (listItemBean.relation != null) {
                this.isFriend = listItemBean.relation.isFriend();
                this.isApply = listItemBean.relation.isApply();
                setFriendStatus();
                setBlockTxt(listItemBean.relation.isBlackList());
                setFriendTxt(isFriend);
                // The lower action row is shown only for friends.
                if (listItemBean.relation.isFriend()) {
                    vb.llPartAction.setVisibility(View.VISIBLE);
                } else {
                    vb.llPartAction.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setFriendStatus() {
        // When vb is null nothing is updated.
        if (vb != null) {
            // Your own profile hides the bottom bar and its shadow. Otherwise a friend sees a
            // message button, a pending applicant sees no bar, and anyone else sees an add-friend
            // button.
            if (SessionManager.getInstance().isCurrentUser(Long.parseLong(userId))) {
                // current user hide bottom action
                vb.llFriendAndMsg.setVisibility(View.GONE);
                vb.viewBottomShadow.setVisibility(View.GONE);
            } else {
                // bottom action: message a friend or add as friend
                if (isFriend) {
                    vb.llFriendAndMsg.setVisibility(View.VISIBLE);
                    vb.viewBottomShadow.setVisibility(View.VISIBLE);
                    vb.tvFriendAndMsg.setText(getString(R.string.HU_APP_KEY_51));
                    vb.tvFriendAndMsg.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_home_msg, 0, 0, 0);
                } else if (isApply) {
                    // applying
                    vb.llFriendAndMsg.setVisibility(View.GONE);
                    vb.viewBottomShadow.setVisibility(View.GONE);
                } else {
                    vb.llFriendAndMsg.setVisibility(View.VISIBLE);
                    vb.viewBottomShadow.setVisibility(View.VISIBLE);
                    vb.tvFriendAndMsg.setText(getString(R.string.HU_APP_KEY_20));
                    vb.tvFriendAndMsg.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_home_like, 0, 0, 0);
                }
            }
        }
    }


    private ImgOptionBean getOptionBean(int[] location, int width, int height, String url) {
        // The same URL fills both URL slots; whList holds the screen width and then the screen
        // height.
        ImgOptionBean option = new ImgOptionBean(location, width, height, url, url);
        option.whList = new ArrayList<>();
        option.whList.add(screenWidth);
        option.whList.add(screenHeight);
        return option;
    }

    private void showPhotoList(List<String> photoList, String avatar) {
        // Created once and then reused, so the adapter keeps holding the same list object.
        if (this.photoList == null) {
            this.photoList = new ArrayList<>();
        }
        List<String> copyList = new ArrayList<>();
        if (photoList == null || photoList.isEmpty()) {
            copyList.add(avatar);
        } else {
            copyList.addAll(photoList);
        }
        // A new list equal in length and in every URL to the current one skips the pager refresh,
        // so a cached-then-network load of the same photos keeps the current page.
        boolean needRefresh = true;
        if (this.photoList.size() == copyList.size()) {
            needRefresh = false;
            for (int i = 0, size = this.photoList.size(); i < size; i++) {
                if (!TextUtils.equals(this.photoList.get(i), copyList.get(i))) {
                    needRefresh = true;
                    break;
                }
            }
        }
        if (needRefresh) {
            // Old page views are removed before the shared list is refilled and handed to the
            // adapter.
            vb.photoVp.removeAllViews();
            this.photoList.clear();
            this.photoList.addAll(copyList);
            photoAdapter.updateData(this.photoList);
        }
        // indicator
        vb.llPhotoDots.removeAllViews();
        int count = this.photoList.size();
        // Dots appear only for two or more photos. Width is the screen less 32dp, less a 10dp gap
        // between neighbours, split evenly: at 1080px and 3x density, 3 photos give (984 − 2 × 30)
        // / 3 = 308px each, with a 5dp end margin on every dot but the last.
        if (count > 1) {
            int useWidth = screenWidth - AppUtils.dipToPixel(32);
            int marginEnd = AppUtils.dipToPixel(5);
            int gap = AppUtils.dipToPixel(10);
            int w = (useWidth - gap * (count - 1)) / count;
            int h = AppUtils.dipToPixel(4);
            for (int i = 0; i < count; i++) {
                View view = new View(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
                if (i < count - 1) {
                    lp.setMarginEnd(marginEnd);
                }
                view.setLayoutParams(lp);
                // The first dot starts white, matching the selected colour used in onPageSelected.
                if (i == 0) {
                    view.setBackground(GradientDrawables.solidRoundRect(
                            Color.WHITE, AppUtils.dipToPixel(6)));
                } else {
                    view.setBackground(GradientDrawables.solidRoundRect(
                            Color.parseColor("#33ffffff"), AppUtils.dipToPixel(6)));
                }
                vb.llPhotoDots.addView(view);
            }
        }
    }

    public void userInfoResult(ListItemBean listItemBean) {
        // user info
        userInfo(listItemBean);
        // looping background animation
        if (listItemBean.animate != null && !TextUtils.isEmpty(listItemBean.animate.svgaDir)) {
            // Only a bean with a non-empty svgaDir is played, and it is set to loop before
            // playing.
            listItemBean.animate.loop = true;
            vb.ivBgAnim.playBean(listItemBean.animate);
        }
        // tab titles; the dynamic tab is added only when dynamics exist
        String[] tTab = new String[]{getString(R.string.HU_APP_KEY_1050), getString(R.string.HU_APP_KEY_607)};
        // The info and car/gift tabs always exist. A third dynamics tab, with a visible tab strip
        // and divider, appears only when realtime reports a dynamic list; with two tabs the strip
        // is hidden.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PersonalInfoFragment.getInstance(userId));
        fragments.add(PersonalCarGiftFragment.getInstance(listItemBean.cars, listItemBean.gifts));
        if (listItemBean.realtime != null
                && listItemBean.realtime.hasDynamicList()) {
            fragments.add(DynamicListFragment.getInstance(userId));
            vb.tabMagic.setVisibility(View.VISIBLE);
            vb.lineView.setVisibility(View.VISIBLE);
            tTab = new String[]{
                    getString(R.string.HU_APP_KEY_1050),
                    getString(R.string.HU_APP_KEY_607),
                    getString(R.string.HU_APP_KEY_1181)
            };
        } else {
            vb.tabMagic.setVisibility(View.GONE);
            vb.lineView.setVisibility(View.GONE);
        }
        // Binds the tab titles to tabMagic and vpInfo, then marks the first tab selected.
        new MagicIndicatorBinder(context, tTab, vb.tabMagic, vb.vpInfo);
        vb.tabMagic.onPageSelected(0);
        // Old pages are dropped and a new adapter with new fragment instances is set on every
        // result.
        vb.vpInfo.removeAllViews();
        vb.vpInfo.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, tTab));
    }
}
