/*
 * Shows a user's profile page: avatar and tags, medals, partner (CP) card, top supporters,
 * intimacy slots and club card. getInstance stores the user id in the arguments, and initData
 * parses it, fetches the cached ListItemBean from UserInfoCache and hands it to userInfo. userInfo
 * is public, so it can also be called again later with a fresh bean; it returns without effect
 * while the view binding is still null. The medal grid is drawn by the nested MedalAdapter, whose
 * square cell size userInfo works out from the screen width. Taps open other screens through
 * Router, ChatServiceLocator, LinkDispatcher or RelationDetailDialog.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubInfoBean;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.IntimacyItemBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.UserInfoSimpleBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.databinding.FragmentPersonalInfoBinding;
import com.chat.voice.databinding.ItemPersonalCarBinding;
import com.chat.voice.dialog.RelationDetailDialog;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.CpActivity;
import com.chat.voice.ui.activity.MyMedalActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.RelationIntroActivity;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

import java.util.List;

import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;

/**
 * @Description 个人信息
 */
public class PersonalInfoFragment extends BaseFragment<FragmentPersonalInfoBinding, XPresent<?>> {

    /**
     * Puts the id under the "ID" argument key, which initData reads back. The id must be a decimal
     * number, because initData passes it straight to Long.parseLong.
     */
    public static PersonalInfoFragment getInstance(String id) {
        PersonalInfoFragment fragment = new PersonalInfoFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ID", id);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_personal_info;
    }

    /**
     * Fills the views only when the cache already holds an entry for this id. With no cached
     * entry, the views stay as the layout defines them until userInfo is called from outside.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        if (getArguments() != null) {
            String id = getArguments().getString("ID");
            ListItemBean bean = UserInfoCache.getInstance().getItem(Long.parseLong(id));
            if (bean != null) {
                userInfo(bean);
            }
        }


        // The help icon is wired here and not in userInfo, so it gets a listener even when no
        // cached bean exists.
        vb.ivRelationQuestion.setOnClickListener(v -> {
            Router.newIntent(context).to(RelationIntroActivity.class).launch();
        });
    }


    /**
     * Binds each section of the bean in a fixed order. Each section checks its own part of the
     * bean for null, so a partly filled bean shows only the sections it has. Several click lambdas
     * read bean fields such as bean.userInfo.userid at tap time, not at bind time.
     */
    public void userInfo(ListItemBean bean) {
        if (vb == null) return;

        if (bean == null) return;

        if (bean.userInfo != null) {
            ILFactory.getLoader().loadCircle(bean.userInfo.avatar, vb.ivMyHead);
            vb.tvMyName.setText(bean.userInfo.nickname);

            List<ImageTagBean> tags = bean.userInfo.imageTags;
            // A null or empty tag list hides both the tag row and its title. Otherwise the tags
            // are laid out across the screen width minus 32dp.
            if (tags != null && !tags.isEmpty()) {
                vb.clImageTabs.setVisibility(View.VISIBLE);
                LinkDispatcher.showTags(screenWidth - AppUtils.dipToPixel(32), bean.userInfo.imageTags, vb.clImageTabs);
                vb.tvTitleTitle.setVisibility(View.VISIBLE);
            } else {
                vb.clImageTabs.setVisibility(View.GONE);
                vb.tvTitleTitle.setVisibility(View.GONE);
            }
        }

        vb.tvRelationCount.setText(bean.getRelationCount());

        List<String> medalsHave = bean.medalsHave;
        // With no medals, both the title and the grid are hidden and the grid keeps its old
        // adapter.
        if (medalsHave == null || medalsHave.isEmpty()) {
            vb.tvMedalTitle.setVisibility(View.GONE);
            vb.rvMedals.setVisibility(View.GONE);
        } else {
            // Clears the grid's views before a new layout manager and adapter are set, because
            // this method can run more than once on the same views.
            vb.rvMedals.removeAllViews();
            vb.tvMedalTitle.setVisibility(View.VISIBLE);
            vb.rvMedals.setVisibility(View.VISIBLE);
            // Splits the width left after 56dp of margins into four equal square cells. For
            // example, with a 1080px screen and 56dp taken as 168px, each cell is (1080 - 168) / 4
            // = 228px.
            int itemSize = (int) ((screenWidth - AppUtils.dipToPixel(56)) / 4f);
            // Four columns with vertical scrolling turned off, so the grid never scrolls on its
            // own and every row must fit inside the height set below.
            vb.rvMedals.setLayoutManager(new GridLayoutManager(context, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

            ViewGroup.LayoutParams layoutParams = vb.rvMedals.getLayoutParams();
            // The height is only forced when the grid sits in a ConstraintLayout; otherwise the
            // height from the layout is kept.
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) layoutParams;
                // Rounds up so a partly filled last row still counts. For example, 5 medals give 5
                // / 4 = 1 row, plus 1 for the remainder, which makes 2 rows.
                int rows = bean.medalsHave.size() / 4;
                if (bean.medalsHave.size() % 4 != 0) {
                    rows++;
                }
                // Each row takes one cell plus 8dp of spacing. With 228px cells and 8dp taken as
                // 24px, 2 rows give (228 + 24) * 2 = 504px.
                lp.height = (itemSize + AppUtils.dipToPixel(8)) * rows;

                vb.rvMedals.setLayoutParams(lp);
            }

            vb.rvMedals.setAdapter(new MedalAdapter(context, itemSize, bean.medalsHave));

            vb.tvMedalTitle.setOnClickListener(v -> {
                Router.newIntent(context).to(MyMedalActivity.class).launch();
            });
        }

        // Clears the house icon first, so a later bind whose partner has no house icon does not
        // keep the previous image.
        vb.ivHouseLevel.setImageResource(0);
        UserInfoBean loverUserInfo = bean.loverUserInfo;
        // A partner whose userid is 0 counts as no partner and falls through to the invite state
        // below.
        if (loverUserInfo != null && loverUserInfo.userid != 0) {

            if (!TextUtils.isEmpty(loverUserInfo.houseIcon)) {
                vb.ivHouseLevel.setOnClickListener(v -> {
                    Router.newIntent(context).putLong("USER_ID", bean.userInfo.userid).to(CpActivity.class).launch();
                });
                ILFactory.getLoader().loadNet(vb.ivHouseLevel, bean.loverUserInfo.houseIcon, ILoader.Options.defaultCenterOptions());
            }

            vb.ivCpBg.setOnClickListener(v -> {
                if (bean.userInfo == null || bean.loverUserInfo == null) return;

                RelationDetailDialog dialog = new RelationDetailDialog(context);
                // After the dialog reports back, the profile is reloaded through the host
                // activity's presenter, but only when the host is a PersonalInfoActivity.
                dialog.setCallback(value -> {
                    if (context instanceof PersonalInfoActivity) {
                        ((PersonalInfoActivity) context).getP().loadUserInfo(bean.userInfo.userid + "");
                    }
                });
                dialog.loadRelationInfo(1, bean.userInfo.userid, bean.loverUserInfo.userid);
            });

            ILFactory.getLoader().loadCircle(loverUserInfo.avatar, vb.ivLoverHead);
            vb.tvLoverName.setText(bean.loverUserInfo.nickname);
            vb.ivLoverHead.setOnClickListener(v -> {
                Router.newIntent(context).putLong("USER_ID", bean.loverUserInfo.userid).to(PersonalInfoActivity.class).launch();
            });
        } else {
            // No partner: shows a placeholder name and an add icon, and tapping opens the
            // friend-share screen with TYPE 3.
            vb.tvLoverName.setText(getString(R.string.HU_APP_KEY_1386));
            vb.ivLoverHead.setImageResource(R.drawable.icon_cp_add);
            vb.ivLoverHead.setOnClickListener(v -> {
                Router.newIntent(getContext())
                        .putInt("TYPE", 3)
                        .to(RoomShareFriendActivity.class)
                        .launch();
            });
        }

        // The supporter title is tappable even when bean.supporter is null. It opens the rank list
        // at POSITION 8 for this user.
        vb.tvSupporterTitle.setOnClickListener(v -> {
            Router.newIntent(context).putString("USER_ID", bean.userInfo.userid + "").putInt("POSITION", 8).to(RankListActivity.class).launch();
        });

        if (bean.supporter != null) {
            vb.tvSupporterTitle.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_873), bean.supporter.num));

            // Clears all three supporter images before refilling them, so slots beyond the current
            // list size stay empty instead of showing old avatars.
            vb.ivSupporter1.setImageResource(0);
            vb.ivSupporter2.setImageResource(0);
            vb.ivSupporter3.setImageResource(0);

            List<UserInfoSimpleBean> topList = bean.supporter.topList;
            if (topList != null) {
                // The nested size checks fill slots in order. For example, a list of two fills
                // slots 1 and 2 and leaves slot 3 cleared; entries past the third are ignored.
                int size = topList.size();
                if (size > 0) {
                    UserInfoSimpleBean userInfoBean = bean.supporter.topList.get(0);
                    ILFactory.getLoader().loadCircle(userInfoBean.avatar, vb.ivSupporter1);
                    vb.tvSupporterName1.setText(userInfoBean.nickname);
                    vb.ivSupporter1.setOnClickListener(v -> {
                        ChatServiceLocator.openProfile(context, bean.supporter.topList.get(0).userid);
                    });

                    if (size > 1) {
                        userInfoBean = bean.supporter.topList.get(1);
                        ILFactory.getLoader().loadCircle(userInfoBean.avatar, vb.ivSupporter2);
                        vb.tvSupporterName2.setText(userInfoBean.nickname);
                        vb.ivSupporter2.setOnClickListener(v -> {
                            ChatServiceLocator.openProfile(context, bean.supporter.topList.get(1).userid);
                        });

                        if (size > 2) {
                            userInfoBean = bean.supporter.topList.get(2);
                            ILFactory.getLoader().loadCircle(userInfoBean.avatar, vb.ivSupporter3);
                            vb.tvSupporterName3.setText(userInfoBean.nickname);
                            vb.ivSupporter3.setOnClickListener(v -> {
                                ChatServiceLocator.openProfile(context, bean.supporter.topList.get(2).userid);
                            });
                        }
                    }
                }
            }
        }

        // The day count goes into the string's placeholder, and the profile background is loaded
        // into the same view that opens the relation dialog.
        if (bean.loverProfile != null) {
            //情侣天数
            vb.tvCpDays.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_127), String.valueOf(bean.loverProfile.loverDays)));
            ILFactory.getLoader().loadNet(vb.ivCpBg, bean.loverProfile.profileBg, ILoader.Options.defaultCenterOptions());
        }

        List<IntimacyItemBean> intimacy = bean.intimacy;
        if (intimacy != null) {
            int size = intimacy.size();
            if (size > 0) {
                // Works out once whether the shown profile belongs to the signed-in user and
                // passes that flag to each filled soulmate view. Like the supporters, at most
                // three entries are used and missing ones leave their view untouched.
                boolean isMe = SessionManager.getInstance().isCurrentUser(bean.userInfo.userid);
                vb.soulmate1.setData(isMe, bean.intimacy.get(0), bean.userInfo);
                if (size > 1) {
                    vb.soulmate2.setData(isMe, bean.intimacy.get(1), bean.userInfo);
                    if (size > 2) {
                        vb.soulmate3.setData(isMe, bean.intimacy.get(2), bean.userInfo);
                    }
                }
            }
        }

        ClubInfoBean clubInfo = bean.clubInfo;
        // A club with an empty name counts as no club, and all nine club views are hidden
        // together.
        if (clubInfo == null || TextUtils.isEmpty(clubInfo.name)) {
            vb.tvClubRank.setVisibility(View.GONE);
            vb.tvClubMembers.setVisibility(View.GONE);
            vb.tvClubId.setVisibility(View.GONE);
            vb.tvClubName.setVisibility(View.GONE);
            vb.tvClubTitle.setVisibility(View.GONE);
            vb.ivClubImg.setVisibility(View.GONE);
            vb.ivClubBg.setVisibility(View.GONE);
            vb.ivClubHead.setVisibility(View.GONE);
            vb.ivClubCap.setVisibility(View.GONE);
        } else {
            ILFactory.getLoader().loadCircle(bean.clubInfo.img, vb.ivClubHead);
            vb.ivClubHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FFC739"), AppUtils.dipToPixel(1)));

            // The club screen is launched with request code 1000 and the club id.
            vb.ivClubBg.setOnClickListener(v -> {
                Router.newIntent(context)
                        .requestCode(1000)
                        .putString("CLUB_ID", bean.clubInfo.clubId)
                        .to(ClubActivity.class)
                        .launch();
            });

            vb.tvClubName.setText(bean.clubInfo.name);

            int level = bean.clubInfo.level;
            // The same level value drives both the animated badge here and the background chosen
            // by the switch below.
            ChatRoomUiHelper.playClubLevelSvga(vb.ivClubImg, level);

            vb.tvClubId.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1096), bean.clubInfo.clubId));
            vb.tvClubMembers.setText(bean.clubInfo.memberCount);
            vb.tvClubRank.setText(bean.clubInfo.rank);

            // Add click handlers for Club Rank
            vb.tvClubRank.setOnClickListener(v -> {
                 LinkDispatcher.handleLink(context, bean.clubInfo.rankLink);
            });

            vb.tvClubRank.setVisibility(View.VISIBLE);
            vb.tvClubMembers.setVisibility(View.VISIBLE);
            vb.tvClubId.setVisibility(View.VISIBLE);
            vb.tvClubName.setVisibility(View.VISIBLE);
            vb.tvClubTitle.setVisibility(View.VISIBLE);
            vb.ivClubImg.setVisibility(View.VISIBLE);
            vb.ivClubBg.setVisibility(View.VISIBLE);
            vb.ivClubHead.setVisibility(View.VISIBLE);
            vb.ivClubCap.setVisibility(View.VISIBLE);

            // Levels 1 to 3 each get their own background. Level 4 and every other value,
            // including 0, negative or above 4, fall back to the level-4 background.
            switch (level) {
                case 1:
                    vb.ivClubBg.setBackgroundResource(R.drawable.icon_personal_club_level_1);
                    break;
                case 2:
                    vb.ivClubBg.setBackgroundResource(R.drawable.icon_personal_club_level_2);
                    break;
                case 3:
                    vb.ivClubBg.setBackgroundResource(R.drawable.icon_personal_club_level_3);
                    break;
                case 4:
                default:
                    vb.ivClubBg.setBackgroundResource(R.drawable.icon_personal_club_level_4);
                    break;
            }
        }

    }

    /**
     * Binds each medal image URL into one grid cell. It is a static nested class, so it holds no
     * reference to the fragment and gets the cell size through its constructor.
     */
    private static class MedalAdapter extends BaseVbAdapter<ItemPersonalCarBinding, String> {
        private final int itemSize;

        public MedalAdapter(Context context, int itemSize, @Nullable List<String> data) {
            super(context, com.chat.voice.R.layout.item_personal_car, data);
            this.itemSize = itemSize;
        }

        @Override
        protected void convert(ItemPersonalCarBinding binding, String item, int position) {
            ViewGroup.LayoutParams layoutParams = binding.llItemCar.getLayoutParams();
            layoutParams.width = layoutParams.height = itemSize;
            binding.llItemCar.setLayoutParams(layoutParams);

            ILFactory.getLoader().loadNet(binding.ivIcon, item, ILoader.Options.defaultCenterOptions());
            binding.llItemCar.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#EDEDED"), 1));
        }
    }

}
