/*
 * Shows a user's profile card as a dialog and wires its buttons to follow, chat, gift, kick and
 * profile screens. Data comes in as a ListItemBean through setData, or as an id through setUserId.
 * The id path fetches the homepage from a room-scoped endpoint inside VoiceRoomActivity and a
 * general one elsewhere, and bindUserInfo then fills every section. Lover and soulmate avatars
 * call setUserId again, so one instance is rebound repeatedly, and binding resets earlier images,
 * listeners and medal views. Click handlers share userId, isSelf, showType and roomKey with
 * binding, and kicks run from the setting button through RoomerActionDialog into handleKick.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.api.ApiClient;
import app.callback.Callback;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.IntimacyItemBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogHomePageBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.FriendlyPointsActivity;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.RoomShareFriendActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.opensource.svgaplayer.SVGAImageView;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;

public class FriendCard extends BaseVbDialog<DialogHomePageBinding, String> {
    /**
     * Id of the user on the card. It is set first by setUserId and then overwritten from the
     * server reply in bindUserInfo. Profile, gift, follow and kick actions read it, and so does
     * CallbackSubscriber.
     */
    private long userId;
    /**
     * Passed to RoomerActionDialog. setGiftInfo writes it, and roleInfo.showType replaces it
     * whenever a bound reply carries roleInfo.
     */
    private int showType;
    /**
     * Chat key from setGiftInfo that kickFromChat sends along with the user id; a non-empty value
     * also reveals the gift button.
     */
    private String roomKey;
    /**
     * True when the card shows the signed-in user. It hides the action buttons, and it makes the
     * partner add slots open share screens instead of relation requests.
     */
    private boolean isSelf;

    /**
     * Both flags are fixed at construction from the host activity. They decide which homepage
     * endpoint is used and whether the interact, setting and gift buttons appear.
     */
    private final boolean isVoiceRoom;
    private final boolean isShowingMessage;

    /**
     * Set through setGiftInfo. When non-null, the kick path in handleKick becomes a
     * confirm-and-kick-from-chat path, and CallbackSubscriber receives the user id after a
     * successful kick.
     */
    private Callback<Long> userCallback;

    /**
     * Optional. The gift and interact handlers dismiss the card either way and notify the listener
     * only when it is set.
     */
    private OnActionListener listener;

    /**
     * Opens the medal detail for the tapped medal's url. When the host is not a FragmentActivity,
     * no fragment manager is available and the tap does nothing.
     */
    private void showMedalDialog(String url, View view) {
        if (activity instanceof FragmentActivity) {
            SingleMedalDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), url, "");
        }
    }

    /**
     * Fetches the kick options for uid and builds a KickOutRoomDialog with them, routing the
     * option the user picks to kickUser. An empty reply builds nothing.
     */
    private void showKickDialog(final long uid) {
        ApiClient.getApiService().getAppDataInitByUser("kickConfig", uid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> t) {
                        if (t == null || t.data == null) {
                            return;
                        }
                        KickOutRoomDialog dialog = new KickOutRoomDialog(activity);
                        dialog.setCallback(action -> kickUser(uid, action));
                        dialog.setKickItems(t.data.kickConfig);
                    }
                });
    }

    /**
     * Being static, it lets the lambda that calls it capture only uid rather than the card; it
     * forwards uid and the chosen action to RoomManager.
     */
    private static void kickUser(long uid, Integer action) {
        RoomManager.getInstance().kickUser(uid, action);
    }

    /**
     * Fills the card from one reply and ignores a null item. The userInfo block covers the header,
     * border style, counts, tags and medals, and it runs only when userInfo is present. The lover,
     * intimacy, room, role and action sections run regardless, so a reply without userInfo still
     * updates them.
     */
    private void bindUserInfo(ListItemBean t) {
        if (t == null) {
            return;
        }
        // Shows the dialog if it is not already up, so a reply that arrives after setUserId still
        // appears.
        if (!isShowing()) {
            show();
        }
        if (t.userInfo != null) {
            // Clears any border image left by an earlier saga or king card. Only those branches
            // set ivBg, and the card can be rebound to a different user.
            binding.ivBg.setImageResource(0);
            ILFactory.getLoader().loadCircle(t.userInfo.avatar, binding.ivBottomHead);
            if (t.userInfo.friendlyInfo != null) {
                ILFactory.getLoader().loadNet(binding.ivFriendlyLevel, t.userInfo.friendlyInfo.icon);
                binding.tvFriendlyPoint.setTextColor(ChatRoomUiHelper.getCardBackgroundColor(t.userInfo.friendlyInfo.level));
                binding.tvFriendlyPoint.setText(t.userInfo.friendlyInfo.point);
                binding.ivFriendlyLevel.setOnClickListener(v -> this.onFriendlyClick(t, v));
            }
            // Replaces the requested id with the one in the reply; later actions use this value.
            this.userId = t.userInfo.userid;

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivAnimBg.getLayoutParams();
            // Default border height scales with screenWidth. For 1080 it is 1080 * 153 / 375 =
            // 440.64, truncated to 440. The border branches below may enlarge it.
            layoutParams.height = (int) (screenWidth * 153 / 375f);
            layoutParams.topMargin = 0;
            t.userInfo.setName(binding.tvNickname);
            int dip16 = AppUtils.dipToPixel(16);
            // Resets the top background and the icon tints before the border branches, which
            // change them only for special borders.
            binding.ivTopBg.setVisibility(View.VISIBLE);
            binding.ivSetting.setImageTintList(null);
            binding.ivEnterRoom.setImageTintList(null);
            UserInfoBean.InfoCardBean infoCardBean = t.userInfo.getBorder();
            // Stops any running border animation and clears the image, so a previous user's border
            // does not show while the new one loads or when the new user has none.
            binding.ivAnimBg.stopAnimation(true);
            binding.ivAnimBg.setImageResource(0);
            if (infoCardBean != null) {
                // An animated border with an svga directory wins; the static icon is loaded only
                // when no such animation is given.
                if (infoCardBean.animate != null && !TextUtils.isEmpty(infoCardBean.animate.svgaDir)) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(infoCardBean.animate), binding.ivAnimBg);
                } else if (!TextUtils.isEmpty(infoCardBean.icon)) {
                    ILFactory.getLoader().loadNet(binding.ivAnimBg, infoCardBean.icon, ILoader.Options.defaultCenterOptions());
                }
                // The isNew style is checked first, so a border that is new and also a saga or
                // king animation gets the new layout.
                if (infoCardBean.isNew) {
                    binding.ivEnterRoom.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    // Taller header for new-style borders. With screenWidth 1080 this is 1080 *
                    // 316 / 375 = 910.08, stored as 910, plus an 18dp top margin.
                    layoutParams.height = (int) (screenWidth * 316 / 375f);
                    layoutParams.topMargin = AppUtils.dipToPixel(18);
                    binding.ivTopBg.setVisibility(View.INVISIBLE);
                    int radius = AppUtils.dipToPixel(15);
                    // Eight radii given as x/y pairs, one pair per corner. The first two corners
                    // get 15dp and the other two stay square, and the gradient colors come from
                    // the border.
                    binding.clBg.setBackground(GradientDrawables.verticalGradientRadii(
                            infoCardBean.getBgColors(), new float[]{radius, (radius),
                                    radius, (radius),
                                    0, 0,
                                    0, 0})
                    );
                } else if (infoCardBean.animate != null && infoCardBean.animate.isGameSpecialSaga()) {
                    binding.ivEnterRoom.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    // Saga and king borders both use 357 / 375 of screenWidth; for 1080 that is
                    // 1028.16, stored as 1028. Both draw a full-width border image in ivBg over a
                    // dark rounded background.
                    layoutParams.height = (int) (screenWidth * 357 / 375f);
                    binding.tvNickname.setTextColor(Color.parseColor("#FFECBA"));
                    binding.clBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#1E0B00"), new float[]{dip16, (dip16),
                            dip16, (dip16),
                            0, 0,
                            0, 0}));
                    binding.ivTopBg.setVisibility(View.INVISIBLE);
                    AppUtils.applyScaleToView(binding.ivBg, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(270), AppUtils.dipToPixelFloat(375));
                    binding.ivBg.setImageResource(R.drawable.icon_home_page_border_saga);
                } else if (infoCardBean.animate != null && infoCardBean.animate.isGameSpecialKing()) {
                    binding.ivEnterRoom.setImageTintList(ColorStateList.valueOf(Color.WHITE));
                    binding.clBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#1E0B00"), new float[]{dip16, (dip16),
                            dip16, (dip16),
                            0, 0,
                            0, 0}));
                    binding.tvNickname.setTextColor(Color.parseColor("#FFECBA"));
                    layoutParams.height = (int) (screenWidth * 357 / 375f);
                    binding.ivTopBg.setVisibility(View.INVISIBLE);
                    binding.ivBg.setImageResource(R.drawable.icon_home_page_border_king);
                    AppUtils.applyScaleToView(binding.ivBg, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(270), AppUtils.dipToPixelFloat(375));
                } else {
                    // Any other border falls back to a white background with 16dp radii on the
                    // first two corners. With no border at all, clBg keeps whatever background it
                    // already had.
                    binding.clBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{dip16, (dip16),
                            dip16, (dip16),
                            0, 0,
                            0, 0}));
                }
            }
            // The second background is white for every user, whatever border branch ran.
            binding.clBg1.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{dip16, (dip16),
                    dip16, (dip16),
                    0, 0,
                    0, 0}));
            // Applied once after all branches, so the final height and margin chosen above take
            // effect together.
            binding.ivAnimBg.setLayoutParams(layoutParams);
            binding.tvFollowCount.setText(t.userInfo.fans);
            ChatRoomUiHelper.setGenderIcon(binding.ivGender, t.userInfo.gender);
            binding.levelView.setLevel(t.userInfo);
            binding.ivHead.setUserInfoWithSize(t.userInfo, -1, 2, 10);
            binding.ivHead.setOnClickListener(this::onHeadClick);
            // The club medal shows only when a club exists, and tapping it opens that club.
            if (t.clubInfo == null || !t.clubInfo.hasClub()) {
                binding.tvClubMedal.setVisibility(View.GONE);
            } else {
                binding.tvClubMedal.setVisibility(View.VISIBLE);
                binding.tvClubMedal.setOnClickListener(v -> onClubClick(t, v));
                ChatRoomUiHelper.bindMedalName(t.clubInfo.level, t.clubInfo.medalName, binding.tvClubMedal);
            }
            LinkDispatcher.layoutTags(screenWidth - AppUtils.dipToPixel(60), t.userInfo.imageTags, binding.clImageTabs, true);
            // An empty intro falls back to a string resource instead of leaving the text blank.
            if (TextUtils.isEmpty(t.userInfo.intro)) {
                binding.tvDesc.setText(activity.getString(R.string.HU_APP_KEY_39));
            } else {
                binding.tvDesc.setText(t.userInfo.intro);
            }

            binding.tvTagCount.setText(String.valueOf(t.imageTagsTotal));
            ChatRoomUiHelper.bindCopyableText(t.userInfo.isDiyId(), binding.tvId, t.userInfo.getIdStr());
            // Medal views are created here on every bind, so the row is emptied first; without
            // this a rebind would append a second set.
            binding.llMedals.removeAllViews();
            if (t.userInfo.medals == null || t.userInfo.medals.isEmpty()) {
                binding.llMedals.setVisibility(View.GONE);
            } else {
                binding.llMedals.setVisibility(View.VISIBLE);
                // Row layout is a 30x18dp count badge, then a 1x12dp divider, each followed by 6dp
                // end space. After them comes one 24dp icon per medal with 1dp on each side,
                // giving 2dp between icons.
                int iconSize = AppUtils.dipToPixel(24);
                int padding = AppUtils.dipToPixel(1);
                TextView textView = new TextView(activity);
                textView.setTextColor(Color.parseColor("#DC3405"));
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(AppUtils.dipToPixel(30), AppUtils.dipToPixel(18));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(10);
                textView.setPadding(0, 0, AppUtils.dipToPixel(4), 0);
                // The badge shows medalTotal from the reply. That number is not taken from the
                // medals list and can differ from the count of icons drawn.
                textView.setText(String.valueOf(t.medalTotal));
                textView.setBackgroundResource(R.drawable.medal_count_bg);
                layoutParams1.setMarginEnd(padding * 6);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setLayoutParams(layoutParams1);
                binding.llMedals.addView(textView);

                TextView divider = new TextView(activity);
                layoutParams1 = new LinearLayout.LayoutParams(AppUtils.dipToPixel(1), AppUtils.dipToPixel(12));
                layoutParams1.setMarginEnd(padding * 6);
                divider.setLayoutParams(layoutParams1);
                divider.setBackgroundColor(Color.parseColor("#1a000000"));
                binding.llMedals.addView(divider);

                int size = t.userInfo.medals.size();
                for (int i = 0; i < size; i++) {
                    String medal = t.userInfo.medals.get(i);
                    SVGAImageView imageView = new SVGAImageView(activity);
                    layoutParams1 = new LinearLayout.LayoutParams(iconSize, iconSize);
                    layoutParams1.setMarginEnd(padding);
                    // Entries whose url contains .svga play as endlessly looping animations (-1
                    // loops); all others load as static images.
                    if (medal.contains(".svga")) {
                        imageView.setLoops(-1);
                        SvgaPlayerManager.getInstance().play(SvgBean.build(medal, true), imageView);
                    } else {
                        ILFactory.getLoader().loadNet(imageView, medal, ILoader.Options.defaultCenterOptions());
                    }
                    // Each icon captures its own medal url for the detail dialog.
                    imageView.setOnClickListener(v -> showMedalDialog(medal, v));
                    layoutParams1.setMarginStart(padding);
                    imageView.setLayoutParams(layoutParams1);
                    binding.llMedals.addView(imageView);
                }
            }
        }
        // The ring is hidden on every bind and shown again only for a lover with a cpRing image,
        // so it never carries over from an earlier user.
        binding.ivRingBg.setVisibility(View.GONE);
        // A lover counts only with a positive userid. Otherwise the couple slot is cleared and its
        // tap becomes an add action.
        if (t.loverUserInfo != null && t.loverUserInfo.userid > 0) {
            binding.ivLoverHead.setVisibility(View.VISIBLE);
            binding.ivLoverHead.setOnClickListener(v -> onLoverHeadClick(t, v));
            binding.ivLoverHead.setUserInfoWithSize(t.loverUserInfo, -1, 2, 10);
            ILFactory.getLoader().loadCircle(t.loverUserInfo.avatar, binding.ivBottomHeadCp);
            binding.ivBottomHeadCp.setOnClickListener(v -> onCpAvatarClick(t, v));
            ILFactory.getLoader().loadNet(binding.ivCpMedal, t.loverUserInfo.loverTag, ILoader.Options.defaultCenterOptions());
            if (!TextUtils.isEmpty(t.loverUserInfo.cpRing)) {
                binding.ivRingBg.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivRingBg, t.loverUserInfo.cpRing, ILoader.Options.defaultCenterOptions());
            }
        } else {
            binding.ivBottomHeadCp.setImageResource(0);
            binding.ivCpMedal.setImageResource(0);
            binding.ivLoverHead.setVisibility(View.GONE);
            binding.ivBottomHeadCp.setOnClickListener(v -> onCpAddClick(t, v));
        }
        // Runs only when intimacy is present. Each of the three slots is first stripped of
        // listeners and images, so no slot keeps an earlier user's data. When intimacy is null the
        // previous slot contents stay.
        if (t.intimacy != null) {
            binding.ivSoulmate1.setOnClickListener(null);
            binding.ivSoulmate2.setOnClickListener(null);
            binding.ivSoulmate3.setOnClickListener(null);

            binding.ivSoulmate1.setImageResource(0);
            binding.ivSoulmate2.setImageResource(0);
            binding.ivSoulmate3.setImageResource(0);
            binding.ivSoulmateLevel1.setImageResource(0);
            binding.ivSoulmateLevel2.setImageResource(0);
            binding.ivSoulmateLevel3.setImageResource(0);
            binding.ivSoulmateStatus1.setImageResource(0);
            binding.ivSoulmateStatus2.setImageResource(0);
            binding.ivSoulmateStatus3.setImageResource(0);
            // Slots map to list indexes 0, 1 and 2, and entries beyond the third are not shown; a
            // list of one fills only the first slot. Each slot is checked in the same order:
            // occupied, then locked, then open to add.
            int size = t.intimacy.size();
            if (size > 0) {
                IntimacyItemBean item0 = t.intimacy.get(0);
                if (item0.hasUser()) {
                    // An occupied slot whose userInfo is null stays blank and has no tap action.
                    if (item0.userInfo != null) {
                        ILFactory.getLoader().loadCircle(item0.userInfo.avatar, binding.ivSoulmate1);
                        ILFactory.getLoader().loadNet(binding.ivSoulmateLevel1, item0.levelImg, ILoader.Options.defaultCenterOptions());
                        binding.ivSoulmate1.setOnClickListener(v -> onSoulmateOneClick(item0, v));
                    }
                } else if (item0.isLocked()) {
                    // A locked slot shows a lock, and tapping it shows the item's desc as a toast.
                    binding.ivSoulmateStatus1.setImageResource(R.drawable.lock_soulmate);
                    binding.ivSoulmate1.setOnClickListener(v -> onSoulmateOneLockClick(item0, v));
                } else {
                    // An open slot shows an add icon. Its tap either opens a share screen or sends
                    // a relation request, depending on isSelf.
                    binding.ivSoulmateStatus1.setImageResource(R.drawable.add_purple);
                    binding.ivSoulmate1.setOnClickListener(v -> onSoulmateOneAddClick(t, v));
                }
                if (size > 1) {
                    IntimacyItemBean item1 = t.intimacy.get(1);
                    if (item1.hasUser()) {
                        if (item1.userInfo != null) {
                            ILFactory.getLoader().loadCircle(item1.userInfo.avatar, binding.ivSoulmate2);
                            binding.ivSoulmate2.setOnClickListener(v -> onSoulmateTwoClick(item1, v));
                            ILFactory.getLoader().loadNet(binding.ivSoulmateLevel2, item1.levelImg, ILoader.Options.defaultCenterOptions());
                        }
                    } else if (item1.isLocked()) {
                        binding.ivSoulmateStatus2.setImageResource(R.drawable.lock_soulmate);
                        binding.ivSoulmate2.setOnClickListener(v -> onSoulmateTwoLockClick(item1, v));
                    } else {
                        binding.ivSoulmateStatus2.setImageResource(R.drawable.add_purple);
                        binding.ivSoulmate2.setOnClickListener(v -> onSoulmateTwoAddClick(t, v));
                    }
                    if (size > 2) {
                        IntimacyItemBean item2 = t.intimacy.get(2);
                        if (item2.hasUser()) {
                            if (item2.userInfo != null) {
                                ILFactory.getLoader().loadCircle(item2.userInfo.avatar, binding.ivSoulmate3);
                                ILFactory.getLoader().loadNet(binding.ivSoulmateLevel3, item2.levelImg, ILoader.Options.defaultCenterOptions());
                                binding.ivSoulmate3.setOnClickListener(v -> onSoulmateThreeClick(item2, v));
                            }
                        } else if (item2.isLocked()) {
                            binding.ivSoulmate3.setOnClickListener(v -> onSoulmateThreeLockClick(item2, v));
                            binding.ivSoulmateStatus3.setImageResource(R.drawable.lock_soulmate);
                        } else {
                            binding.ivSoulmateStatus3.setImageResource(R.drawable.add_purple);
                            binding.ivSoulmate3.setOnClickListener(v -> onSoulmateThreeAddClick(t, v));
                        }
                    }
                }
            }

        }
        // With no room block, the enter-room button keeps its previous visibility.
        if (t.room != null) {
            final String rid = t.room.roomid;
            // Both an empty id and the string "0" mean the user is not in a room. For example, rid
            // "1234" shows the button and rid "0" hides it.
            if (!TextUtils.isEmpty(rid) && !TextUtils.equals(rid, "0")) {
                binding.ivEnterRoom.setVisibility(View.VISIBLE);
                binding.ivEnterRoom.setOnClickListener(v -> onRoomEnterClick(rid, v));
            } else {
                binding.ivEnterRoom.setVisibility(View.GONE);
            }
        }
        // This showType replaces any value from setGiftInfo, and the setting button later passes
        // it on.
        if (t.roleInfo != null) {
            this.showType = t.roleInfo.showType;
            t.roleInfo.setRoleInfo(binding.tvRole);
            binding.tvRole.setVisibility(View.VISIBLE);
        } else {
            binding.tvRole.setVisibility(View.GONE);
        }
        // The signed-in user gets no action buttons. For other users the buttons depend on the
        // host activity and on the relation.
        if (isSelf) {
            hideActions();
        } else {
            binding.ivSetting.setVisibility(View.VISIBLE);
            // Outside a voice room, or while that room is showing messages, interact, setting and
            // gift are all hidden. This also overrides a gift button shown earlier by setGiftInfo.
            if (!isVoiceRoom || isShowingMessage) {
                binding.ivInteract.setVisibility(View.GONE);
                binding.ivSetting.setVisibility(View.GONE);
                binding.ivGift.setVisibility(View.GONE);
            } else {
                binding.ivInteract.setVisibility(View.VISIBLE);
                binding.ivSetting.setVisibility(View.VISIBLE);
                binding.ivGift.setVisibility(View.VISIBLE);
            }
            // A friend gets the message icon, a pending application hides the button, and anyone
            // else gets the follow icon. With no relation, the button keeps its previous state.
            if (t.relation != null) {
                if (t.relation.isFriend()) {
                    binding.ivFollow.setImageResource(R.drawable.icon_home_page_dialog_msg);
                    binding.ivFollow.setVisibility(View.VISIBLE);
                } else if (t.relation.isApply()) {
                    binding.ivFollow.setVisibility(View.GONE);
                } else {
                    binding.ivFollow.setImageResource(R.drawable.icon_home_page_dialog_attend);
                    binding.ivFollow.setVisibility(View.VISIBLE);
                }
            }
            // The listener is set even when the button is hidden; onFollowClick decides between
            // chat and follow from the same reply.
            binding.ivFollow.setOnClickListener(v -> onFollowClick(t, v));
        }
    }

    /**
     * Requests the user's homepage and binds it when it arrives; a reply with no data leaves the
     * dialog as it was.
     */
    private void loadUser(final long userId) {
        // Inside a voice room the request also sends the current room id from RoomManager.
        if (isVoiceRoom) {
            ApiClient.getApiService().getVeroomUserHomepage(RoomManager.getInstance().getRoomIdOrEmpty(), userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> t) {
                            if (t == null || t.data == null) {
                                return;
                            }
                            if (!isShowing()) {
                                show();
                            }
                            bindUserInfo(t.data);
                        }
                    });
        } else {
            ApiClient.getApiService().getUserHomepage(userId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> t) {
                            if (t == null || t.data == null) {
                                return;
                            }
                            if (!isShowing()) {
                                show();
                            }
                            bindUserInfo(t.data);
                        }
                    });
        }
    }

    /**
     * Closes the card before opening the profile screen for userId, which is passed as a string
     * extra.
     */
    private void openProfile() {
        dismissDialog();
        Router.newIntent(activity)
                .putString("USER_ID", String.valueOf(userId))
                .to(PersonalInfoActivity.class)
                .launch();
    }

    /**
     * Hides follow, interact, setting and enter-room; the gift button is not touched here.
     */
    private void hideActions() {
        binding.ivFollow.setVisibility(View.GONE);
        binding.ivInteract.setVisibility(View.GONE);
        binding.ivSetting.setVisibility(View.GONE);
        binding.ivEnterRoom.setVisibility(View.GONE);
    }

    /**
     * Asks for confirmation, and only the confirm button triggers kickFromChat.
     */
    private void showConfirmDialog() {
        TwoButtonDialog.create(activity)
                .setHint(activity.getString(R.string.HU_APP_KEY_862))
                .setSureListener(this::kickFromChat)
                .show();
    }

    /**
     * Taps on the border image only close the card.
     */
    private void onAvatarClick(final View view) {
        dismissDialog();
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FriendCard setListener(final OnActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Given to RoomerActionDialog. When userCallback is set, the user is kicked from the chat
     * after confirmation; otherwise the kick config is fetched and the kick choices are offered.
     */
    private void handleKick(final long userId) {
        if (userCallback != null) {
            showConfirmDialog();
        } else {
            showKickDialog(userId);
        }
    }
    /**
     * Opens the action menu for the current user with showType; a kick chosen there comes back
     * through handleKick.
     */
    private void onSettingClick(final View view) {
        RoomerActionDialog dialog = new RoomerActionDialog(activity);
        dialog.show(userId, showType, this::handleKick);
    }

    /**
     * Closes the card, then hands the listener the id and the nickname currently shown.
     */
    private void onGiftClick(final View view) {
        dismissDialog();
        if (listener != null) {
            listener.onGift(userId, binding.tvNickname.getText().toString());
        }
    }

    private void onHomeClick(final View view) {
        openProfile();
    }

    private void onInteractClick(final View view) {
        dismissDialog();
        if (listener != null) {
            listener.onInteract(binding.tvNickname.getText().toString());
        }
    }

    /**
     * Kicks userId from the chat named by roomKey. On a reply with data, CallbackSubscriber
     * reports the id to userCallback and closes the card.
     */
    private void kickFromChat(View v) {
        ApiClient.getApiService().kickClubChat(roomKey, String.valueOf(userId))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new CallbackSubscriber(this));
    }

    private void onLoverHeadClick(final ListItemBean t, final View view) {
        // Reloads for the lover through setUserId, which also recomputes isSelf.
        setUserId(t.loverUserInfo.userid);
    }

    private void onCpAvatarClick(final ListItemBean t, final View view) {
        setUserId(t.loverUserInfo.userid);
    }

    /**
     * For the signed-in user the tap opens the share-friend screen with TYPE 3. For anyone else it
     * opens a relation request dialog of type 1 for the shown user.
     */
    private void onCpAddClick(final ListItemBean t, View v) {
        if (isSelf) {
            Router.newIntent(activity)
                    .putInt("TYPE", 3)
                    .to(RoomShareFriendActivity.class)
                    .launch();
        } else {
            new RelationApplyDialog(activity, 1, t.userInfo);
        }
    }

    /**
     * Reloads the card for this soulmate; setUserId ignores ids of 0 or less.
     */
    private void onSoulmateOneClick(final IntimacyItemBean t, final View view) {
        setUserId(t.userInfo.userid);
    }

    /**
     * Shows the locked slot's desc as a toast.
     */
    private void onSoulmateOneLockClick(final IntimacyItemBean t, final View view) {
        ToastUtil.showToast(activity, t.desc);
    }

    /**
     * Follows the same split as the couple slot, but with TYPE 4 and request type 2; the second
     * and third slots repeat it.
     */
    private void onSoulmateOneAddClick(final ListItemBean t, final View view) {
        if (isSelf) {
            Router.newIntent(activity)
                    .putInt("TYPE", 4)
                    .to(RoomShareFriendActivity.class)
                    .launch();
        } else {
            new RelationApplyDialog(activity, 2, t.userInfo);
        }
    }

    private void onSoulmateTwoClick(final IntimacyItemBean t, final View v) {
        setUserId(t.userInfo.userid);
    }

    private void onSoulmateTwoLockClick(final IntimacyItemBean t, final View view) {
        ToastUtil.showToast(activity, t.desc);
    }

    private void onSoulmateTwoAddClick(final ListItemBean t, final View view) {
        if (isSelf) {
            Router.newIntent(activity)
                    .putInt("TYPE", 4)
                    .to(RoomShareFriendActivity.class)
                    .launch();
        } else {
            new RelationApplyDialog(activity, 2, t.userInfo);
        }
    }

    private void onSoulmateThreeClick(final IntimacyItemBean t, final View view) {
        setUserId(t.userInfo.userid);
    }

    private void onSoulmateThreeLockClick(final IntimacyItemBean t, final View view) {
        ToastUtil.showToast(activity, t.desc);
    }

    private void onSoulmateThreeAddClick(final ListItemBean t, final View view) {
        if (isSelf) {
            Router.newIntent(activity)
                    .putInt("TYPE", 4)
                    .to(RoomShareFriendActivity.class)
                    .launch();
        } else {
            new RelationApplyDialog(activity, 2, t.userInfo);
        }
    }

    /**
     * Uses only the captured room id to enter the room through ChatServiceLocator.
     */
    private static void onRoomEnterClick(final String rid, final View view) {
        ChatServiceLocator.enterRoom(rid, "");
    }

    /**
     * Hides the follow button once the toggle reports back, whatever the result value.
     */
    private void onFollowResult(Boolean result) {
        binding.ivFollow.setVisibility(View.GONE);
    }

    /**
     * A friend's tap opens a private chat. For anyone else it toggles the friend relation with the
     * arguments shown and hides the button when the toggle answers.
     */
    private void onFollowClick(final ListItemBean t, final View view) {
        if (t.relation != null && t.relation.isFriend()) {
            LinkDispatcher.openP2PChat(activity, String.valueOf(userId));
        } else {
            ChatServiceLocator.toggleFriend(activity, userId, 9, false, this::onFollowResult);
        }
    }

    /**
     * Opens the friendly points screen for the user in the reply, passing the id as a long extra,
     * while openProfile passes a string.
     */
    private void onFriendlyClick(final ListItemBean t, final View view) {
        Router.newIntent(activity)
                .putLong("USER_ID", t.userInfo.userid)
                .to(FriendlyPointsActivity.class)
                .launch();
    }

    private void onHeadClick(View v) {
        openProfile();
    }

    /**
     * Opens the club screen with the clubId from the reply.
     */
    private void onClubClick(final ListItemBean t, final View view) {
        Router.newIntent(activity)
                .putString("CLUB_ID", t.clubInfo.clubId)
                .to(ClubActivity.class)
                .launch();

    }

    /**
     * Implemented by the host to handle gift and interact taps; both are called after the card is
     * dismissed.
     */
    public interface OnActionListener {
        void onGift(long userId, String nickname);

        void onInteract(String nickname);
    }

    /**
     * Package-level accessor that lets CallbackSubscriber read the kick callback; getUserId below
     * does the same for the id.
     */
    static Callback<Long> getCallback(FriendCard friendCard) {
        return friendCard.userCallback;
    }

    static long getUserId(FriendCard friendCard) {
        return friendCard.userId;
    }

    /**
     * isSelf is only updated when userInfo is present; otherwise the previous value remains.
     * bindUserInfo already shows the dialog, and show() runs again here.
     */
    public void setData(ListItemBean data) {
        // A null item is ignored, and the dialog is not shown.
        if (data == null) {
            return;
        }
        if (data.userInfo != null) {
            // Computed before binding, so bindUserInfo shows or hides the actions for the right
            // user.
            this.isSelf = SessionManager.getInstance().isCurrentUser(data.userInfo.userid);
            if (this.isSelf) {
                hideActions();
            }
        }
        bindUserInfo(data);
        show();
    }

    public void setUserId(long userId) {
        // Ids of 0 or less are ignored, and no request is made.
        if (userId <= 0) {
            return;
        }
        // isSelf must be set before loadUser, because bindUserInfo reads it when the response
        // arrives.
        this.isSelf = SessionManager.getInstance().isCurrentUser(userId);
        this.userId = userId;
        if (this.isSelf) {
            hideActions();
        }
        loadUser(userId);
    }

    /**
     * Empty text and "0" are ignored. Text that is not a number makes parseLong throw, which is
     * caught, so nothing loads.
     */
    public void setUserIdText(String userId) {
        if (TextUtils.isEmpty(userId) || TextUtils.equals("0", userId)) {
            return;
        }
        try {
            setUserId(Long.parseLong(userId));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Stores the chat key, the type for the action menu and the kick callback. A non-empty key
     * shows the gift button, though a later bind outside a voice room hides it again.
     */
    public void setGiftInfo(String roomKey, int type, Callback<Long> userCallback) {
        this.roomKey = roomKey;
        this.showType = type;
        this.userCallback = userCallback;
        if (!TextUtils.isEmpty(this.roomKey)) {
            binding.ivGift.setVisibility(View.VISIBLE);
        }
    }

    public FriendCard(Activity context) {
        super(context);
        // isVoiceRoom tests the constructor argument, while isShowingMessage reads the activity
        // field after super has run.
        isVoiceRoom = context instanceof VoiceRoomActivity;
        isShowingMessage = activity instanceof VoiceRoomActivity && ((VoiceRoomActivity) activity).isShowingMessage();
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        // When isArbLocale returns true, the level view is laid out right to left.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.levelView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Gives the avatars oval backgrounds with a 2dp stroke, one color for the owner and couple
        // and another for the three soulmate slots. Their labels get filled backgrounds in the
        // matching colors.
        binding.ivBottomHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FF53AC"), AppUtils.dipToPixel(2)));
        binding.ivBottomHeadCp.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FF53AC"), AppUtils.dipToPixel(2)));
        binding.ivSoulmate1.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#9D53FF"), AppUtils.dipToPixel(2)));
        binding.ivSoulmate2.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#9D53FF"), AppUtils.dipToPixel(2)));
        binding.ivSoulmate3.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#9D53FF"), AppUtils.dipToPixel(2)));
        binding.tvCpBg1.setBackground(GradientDrawables.hexSolid("#FF53AC", 10));
        binding.tvCpLevel.setBackground(GradientDrawables.hexSolid("#FF53AC", 10));
        binding.tvSoulmate1.setBackground(GradientDrawables.hexSolid("#9D53FF", 10));
        binding.tvSoulmate2.setBackground(GradientDrawables.hexSolid("#9D53FF", 10));
        binding.tvSoulmate3.setBackground(GradientDrawables.hexSolid("#9D53FF", 10));

        // Listeners that do not depend on a reply are set once here; reply-dependent ones are set
        // in bindUserInfo on every bind.
        binding.ivAnimBg.setOnClickListener(this::onAvatarClick);
        binding.ivSetting.setOnClickListener(this::onSettingClick);
        binding.ivGift.setOnClickListener(this::onGiftClick);
        AppUtils.applyScaleToView(binding.ivTopBg, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(160), AppUtils.dipToPixelFloat(375));
        AppUtils.applyScaleToView(binding.clRelationBg, AppUtils.dipToPixelFloat(343), AppUtils.dipToPixelFloat(138), AppUtils.dipToPixelFloat(375));
        binding.ivHomePage.setOnClickListener(this::onHomeClick);
        binding.ivInteract.setOnClickListener(this::onInteractClick);
        binding.ivHead.setShowBigHead(true);
        // Inside a voice room the head view is told not to clear when it is detached.
        if (activity instanceof VoiceRoomActivity) {
            binding.ivHead.setClearsAfterDetached(false);
        }
    }
}
