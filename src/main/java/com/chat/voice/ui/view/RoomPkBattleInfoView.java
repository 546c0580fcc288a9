/*
 * Shows a full-width PK battle panel in which a blue and a red team compete, with a tug-of-war
 * progress bar, seats, top contributors, weapons and a countdown. setData is the entry point. A
 * bean for which isPkInit() is true renders at once. A bean for which isPkStart() is true starts
 * the weapon shake loop and plays upgrade effects when a team's level rises; the first such bean
 * after an init plays an intro animation before rendering, and later ones render directly.
 * renderPanel fills every widget, restarts the countdown and the looping top VS animation, and
 * moves the center marker through animateCenter and onCenterAnimUpdate, which share blueProgress,
 * lastCenterOffset and centerAnimating. hidePanel undoes the running timers and animations and
 * reports -1 to the listener.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomPkBattleInfoBinding;
import com.chat.voice.dialog.PkRuleDialog;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import app.callback.Callback;

import app.config.CdnUrls;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;

/**
 * PK对战信息视图容器.
 * 负责PK对战信息的展示和交互.
 *
 * 功能特性：
 * - 显示PK对战基本信息
 * - 进度条动画
 * - 计时器倒计时
 * - 武器动画效果
 * - 用户交互处理
 * - 礼物展示
 */
public class RoomPkBattleInfoView extends FrameLayout {
    /**
     * Pixel width of the progress track (340dp). animateCenter multiplies it by blue's share to
     * get the center marker's start margin; for example, at 3x density the track is 1020px, so a
     * share of 0.25 gives a 255px margin.
     */
    private int pkProgressWidth;
    final ViewRoomPkBattleInfoBinding binding;
    /**
     * Last bean accepted by setData. The intro callbacks read this field when they fire, so they
     * render whatever bean was stored most recently.
     */
    private PkPanelBean panelBean;

    private CountDownTimer countDownTimer;
    /**
     * Starts true and is set back to true by every init bean. The first start bean after that
     * clears it and plays the intro, unless its value is above 0; in that case it is cleared early
     * and the panel renders without the intro.
     */
    private boolean pkInitPending = true;
    /**
     * Gift id taken from the first bean rendered after a reset. -1 means none is known, so gift
     * clicks are ignored; hidePanel sets it back to -1.
     */
    private int pkGid = -1;

    /**
     * Keeps the weapon shake loop going. startWeaponShake reposts itself only while this is true.
     */
    private boolean weaponAnimating;
    /**
     * Levels from the previous start bean. A higher level on the next bean triggers that team's
     * upgrade effect. Both start at 0.
     */
    private int lastBlueLevel;
    private int lastRedLevel;

    /**
     * Newest blue share. A running center animation compares its own target against this when it
     * ends, so it can catch up with updates that arrived meanwhile.
     */
    private float blueProgress;
    /**
     * Margin the next center animation starts from. It is set to the new target as soon as an
     * animation begins, not when it ends.
     */
    private int lastCenterOffset;
    /**
     * True while the center marker is moving. renderPanel then only updates blueProgress instead
     * of starting a second animator.
     */
    private boolean centerAnimating;
    private ValueAnimator centerAnimator;

    private ObjectAnimator blueWeaponAnimator;
    private ObjectAnimator redWeaponAnimator;

    /**
     * Receives pkGid when the gift icon is tapped and -1 when the panel hides.
     */
    private Callback<Integer> listener;
    /**
     * Created lazily as a reference to startTopVsAnimation, so the same instance can be posted and
     * removed.
     */
    private Runnable vsRefreshTask;
    /**
     * A single Runnable instance, so removeCallbacks in stopWeaponShake can match the one that was
     * posted.
     */
    private final Runnable weaponShakeTask = this::startWeaponShake;

    public RoomPkBattleInfoView(@NonNull Context context) {
        super(context);
        // Top padding equal to the status bar height keeps the content below the status bar while
        // the view fills the screen from the top.
        setPadding(0, AppUtils.getStatusBarHeight(context), 0, 0);
        binding = ViewRoomPkBattleInfoBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, R.layout.view_room_pk_battle_info, this));
        // Tapping anywhere outside a child closes the member action menu.
        setOnClickListener(this::onRootClick);
        setupViews();
    }

    /**
     * Toggles the member menu. It opens only for an occupied seat (non-empty userId) while the
     * menu is hidden. In any other case, such as an empty seat or a second tap while the menu is
     * open, the menu closes instead of moving to the other seat.
     */
    private void showMemberAction(RoomPkUserView view, String seat, int team, String userId) {
        if (!TextUtils.isEmpty(userId) && binding.llMemberAction.getVisibility() == GONE) {
            binding.llMemberAction.setVisibility(VISIBLE);
            ViewGroup.LayoutParams layoutParams = binding.llMemberAction.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams newParams = (ConstraintLayout.LayoutParams) layoutParams;
                // Constrains the menu below the tapped seat and centered on it. This works only
                // because the menu sits in a ConstraintLayout.
                newParams.topToBottom = view.getId();
                newParams.startToStart = view.getId();
                newParams.endToEnd = view.getId();

                // Listeners are replaced on every open, so each one captures the team, seat and
                // user of the seat tapped last.
                binding.tvKickOut.setOnClickListener(v -> kickOut(team, seat, v));
                binding.tvUserInfo.setOnClickListener(v -> openUserInfo(userId, v));

                binding.llMemberAction.setLayoutParams(newParams);
            }
        } else {
            binding.llMemberAction.setVisibility(GONE);
        }
    }

    /**
     * The timer field is left in place after cancel; startCountDown always cancels before creating
     * a new one.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    private void setupViews() {
        // Rank badges 1 to 3 for each side; the boolean tells the badge which team's style to use.
        binding.devoteUserBlue1.showRank(1, true);
        binding.devoteUserBlue2.showRank(2, true);
        binding.devoteUserBlue3.showRank(3, true);

        binding.devoteUserRed1.showRank(1, false);
        binding.devoteUserRed2.showRank(2, false);
        binding.devoteUserRed3.showRank(3, false);

        AppUtils.applyScaleToView(binding.clPkInfo, AppUtils.dipToPixelFloat(363), AppUtils.dipToPixelFloat(377), AppUtils.dipToPixelFloat(375));
        AppUtils.applyScaleToView(binding.ivPkStart, AppUtils.dipToPixelFloat(375), AppUtils.dipToPixelFloat(162), AppUtils.dipToPixelFloat(375));
        pkProgressWidth = AppUtils.dipToPixel(340);

        // The track outline and the two solid fill bars. The blue and red gradients here match the
        // ones setPkState uses for the partial bars.
        binding.viewProgressRange.setBackground(GradientDrawables.gradientStrokeFromHex(50, "#00000000", "#00000000", "#80ffffff", 1));
        binding.viewRedFull.setBackground(GradientDrawables.hexGradientDrawable("#FFABC0", "#FF296D", 50.0F));
        binding.viewBlueFull.setBackground(GradientDrawables.hexGradientDrawable("#7E9AFF", "#2957FF", 50.0F));
        binding.viewUserBg.setBackground(GradientDrawables.hexHorizontalGradient("#0C247A", "#5D0B64", 0));
        binding.viewMoreUserBg.setBackground(GradientDrawables.hexHorizontalGradient("#0C247A", "#5D0B64", 0));

        binding.ivCloseMore.setOnClickListener(this::hideMoreUsers);
        binding.ivDismiss.setOnClickListener(this::onDismissClick);
        binding.ivMore.setOnClickListener(this::onMoreClick);
        binding.ivQuestion.setOnClickListener(this::onQuestionClick);

        // Each seat reports the userId of its occupant, which may be empty. The handlers pass the
        // seat view, its seat number and its team to showMemberAction.
        binding.blueUser1.setListener(this::onBlueUser1Click);
        binding.blueUser2.setListener(this::onBlueUser2Click);
        binding.blueUser3.setListener(this::onBlueUser3Click);
        binding.blueUser4.setListener(this::onBlueUser4Click);
        binding.redUser1.setListener(this::onRedUser1Click);
        binding.redUser2.setListener(this::onRedUser2Click);
        binding.redUser3.setListener(this::onRedUser3Click);
        binding.redUser4.setListener(this::onRedUser4Click);

        binding.ivGift.setOnClickListener(this::onGiftClick);
    }

    /**
     * Hides the menu before sending the kick request for this team and seat.
     */
    private void kickOut(int team, String seat, View view) {
        binding.llMemberAction.setVisibility(GONE);
        RoomManager.getInstance().pkKick(team, seat);
    }

    private void openUserInfo(String userId, View view) {
        binding.llMemberAction.setVisibility(GONE);
        RoomManager.getInstance().clickUserInput(userId);
    }

    private void hideMoreUsers(View view) {
        binding.viewMoreUserBg.setVisibility(INVISIBLE);
    }

    private void onRedUser4Click(String userId) {
        showMemberAction(binding.redUser4, binding.redUser4.getSeat(), PkPanelBean.TEAM_RED, userId);
    }

    private void onRedUser3Click(String userId) {
        showMemberAction(binding.redUser3, binding.redUser3.getSeat(), PkPanelBean.TEAM_RED, userId);
    }

    private void onRedUser2Click(String userId) {
        showMemberAction(binding.redUser2, binding.redUser2.getSeat(), PkPanelBean.TEAM_RED, userId);
    }

    /**
     * Does nothing until a bean has supplied a gift id and a listener is set.
     */
    private void onGiftClick(View view) {
        if (pkGid >= 0 && listener != null) {
            listener.onCallBack(pkGid);
        }
    }

    private void onDismissClick(View view) {
        hidePanel();
    }

    private void onMoreClick(View view) {
        binding.viewMoreUserBg.setVisibility(VISIBLE);
    }

    private void onQuestionClick(View view) {
        // Casts the context to Activity, so this view must be created with an Activity context or
        // the cast throws.
        new PkRuleDialog((Activity) getContext());
    }

    private void onBlueUser1Click(String userId) {
        showMemberAction(binding.blueUser1, binding.blueUser1.getSeat(), PkPanelBean.TEAM_BLUE, userId);
    }

    private void onBlueUser2Click(String userId) {
        showMemberAction(binding.blueUser2, binding.blueUser2.getSeat(), PkPanelBean.TEAM_BLUE, userId);
    }

    private void onBlueUser3Click(String userId) {
        showMemberAction(binding.blueUser3, binding.blueUser3.getSeat(), PkPanelBean.TEAM_BLUE, userId);
    }

    private void onBlueUser4Click(String userId) {
        showMemberAction(binding.blueUser4, binding.blueUser4.getSeat(), PkPanelBean.TEAM_BLUE, userId);
    }

    private void onRedUser1Click(String userId) {
        showMemberAction(binding.redUser1, binding.redUser1.getSeat(), PkPanelBean.TEAM_RED, userId);
    }

    private void onRootClick(View view) {
        binding.llMemberAction.setVisibility(GONE);
    }

    private void onRankClick(PkPanelBean panelBean, View view) {
        // Opens the link of the bean captured when setData bound this listener, not of a later
        // bean.
        LinkDispatcher.handleLink(getContext(), panelBean.link);
    }

    /**
     * The profile openers are bound only when userInfo is non-null, so dereferencing it here is
     * covered by renderTeam's check.
     */
    private static void openFirstBlueProfile(PkPanelBean.PkUserBean.PkTeamUserBean firstUser, View view) {
        RoomManager.getInstance().clickUserInput(firstUser.userInfo.userid);
    }

    private static void openSecondBlueProfile(PkPanelBean.PkUserBean.PkTeamUserBean secondUser, View view) {
        RoomManager.getInstance().clickUserInput(secondUser.userInfo.userid);
    }

    private static void openThirdBlueProfile(PkPanelBean.PkUserBean.PkTeamUserBean thirdUser, View view) {
        RoomManager.getInstance().clickUserInput(thirdUser.userInfo.userid);
    }

    private static void openFirstRedProfile(PkPanelBean.PkUserBean.PkTeamUserBean firstUser, View view) {
        RoomManager.getInstance().clickUserInput(firstUser.userInfo.userid);
    }

    private static void openSecondRedProfile(PkPanelBean.PkUserBean.PkTeamUserBean secondUser, View view) {
        RoomManager.getInstance().clickUserInput(secondUser.userInfo.userid);
    }

    private static void openThirdRedProfile(PkPanelBean.PkUserBean.PkTeamUserBean thirdUser, View view) {
        RoomManager.getInstance().clickUserInput(thirdUser.userInfo.userid);
    }

    /**
     * Runs on every frame and applies the animated margin to the center marker. When the marker
     * reaches its target, it compares the target share with blueProgress. If an update changed
     * blueProgress meanwhile (say it moved from 0.6 to 0.7), it chains another animateCenter
     * toward the newest value. Otherwise it clears centerAnimating and returns the bar to the
     * neutral state.
     */
    private void onCenterAnimUpdate(ConstraintLayout.LayoutParams layoutParams, int newPosition, float progress, ValueAnimator valueAnimator) {
        int currentMarginStart = (int) valueAnimator.getAnimatedValue();
        layoutParams.setMarginStart(currentMarginStart);
        binding.viewCenter.setLayoutParams(layoutParams);

        // The shares are compared as exact floats, so any change at all in blueProgress chains
        // another animation.
        if (currentMarginStart == newPosition && progress != blueProgress) {
            animateCenter(blueProgress);
        } else if (currentMarginStart == newPosition && progress == blueProgress) {
            centerAnimating = false;
            setPkState(1);
        }
    }

    /**
     * Switches the bar between three looks. 1 is neutral: both partial bars and the VS animation
     * are visible. 2 means blue is advancing: the blue go animation plays over the full red
     * background. 3 is the mirror of 2 for red. Any other value leaves the views as they are.
     */
    private void setPkState(int state) {
        switch (state) {
            case 1: {
                binding.pkAnim.setVisibility(VISIBLE);
                binding.pkBlueGoAnim.setVisibility(INVISIBLE);
                binding.pkRedGoAnim.setVisibility(INVISIBLE);

                binding.viewBlueFull.setVisibility(INVISIBLE);
                binding.viewRedFull.setVisibility(INVISIBLE);

                binding.viewRed.setVisibility(VISIBLE);
                binding.viewBlue.setVisibility(VISIBLE);

                // The corner radii are listed in GradientDrawable order (top-left, top-right,
                // bottom-right, bottom-left, as x/y pairs), so blue is rounded on its left side
                // and red on its right, and the two meet with square edges.
                binding.viewBlue.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#7E9AFF"), Color.parseColor("#2957FF"), new float[]{50, 50, 0, 0, 0, 0, 50, 50}));
                binding.viewRed.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#FFABC0"), Color.parseColor("#FF296D"), new float[]{0, 0, 50, 50, 50, 50, 0, 0}));
                break;
            }
            case 2: {
                //蓝色前进,红色变小
                binding.pkAnim.setVisibility(INVISIBLE);
                binding.pkBlueGoAnim.setVisibility(VISIBLE);
                binding.pkRedGoAnim.setVisibility(INVISIBLE);

                binding.viewBlueFull.setVisibility(INVISIBLE);
                binding.viewRedFull.setVisibility(VISIBLE);

                binding.viewRed.setVisibility(INVISIBLE);
                binding.viewBlue.setVisibility(VISIBLE);

                // While one side advances, its bar is rounded on both ends and drawn over the
                // other side's full bar.
                binding.viewBlue.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#7E9AFF"), Color.parseColor("#2957FF"), 50.0F));
                break;
            }
            case 3: {
                binding.pkAnim.setVisibility(INVISIBLE);
                binding.pkBlueGoAnim.setVisibility(INVISIBLE);
                binding.pkRedGoAnim.setVisibility(VISIBLE);

                binding.viewBlueFull.setVisibility(VISIBLE);
                binding.viewRedFull.setVisibility(INVISIBLE);

                binding.viewRed.setVisibility(VISIBLE);
                binding.viewBlue.setVisibility(INVISIBLE);

                binding.viewRed.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FFABC0"), Color.parseColor("#FF296D"), 50.0F));
                break;
            }
        }
    }

    private void renderPanel(PkPanelBean panelBean) {
        // Stops, clears and hides the intro first, so a render triggered by the intro's end or by
        // a later update never leaves the intro on screen. A null bean does nothing beyond this.
        binding.ivPkStart.stopAnimation(true);
        binding.ivPkStart.clear();
        binding.ivPkStart.setVisibility(INVISIBLE);

        if (panelBean != null) {
            binding.clPkInfo.setVisibility(VISIBLE);
            // The VS and go animations loop, so they start only when they are not already playing.
            // Repeated updates then do not restart them.
            if (!binding.pkAnim.isAnimating()) {
                SvgaPlayerManager.getInstance().play(SvgBean.build("pk_vs.svga", true), binding.pkAnim);

                SvgaPlayerManager.getInstance().play(SvgBean.build("pk_go.svga", true), binding.pkBlueGoAnim);

                SvgaPlayerManager.getInstance().play(SvgBean.build("pk_go.svga", true), binding.pkRedGoAnim);
            }

            startTopVsAnimation();
            // The countdown restarts from the bean's remaining time on every render.
            startCountDown(panelBean.otime);
            if (pkGid == -1) {
                pkGid = panelBean.gid;
            }

            ILFactory.getLoader().loadNet(binding.ivGift, panelBean.gifts, ILoader.Options.defaultCenterOptions());

            PkPanelBean.PkUserBean teamBlue = panelBean.getTeamBlue();
            blueProgress = panelBean.getBlueProgress();

            // Only one center animation runs at a time. If one is already running, the
            // blueProgress set just above is picked up when it ends.
            if (centerAnimating == false) {
                centerAnimating = true;
                animateCenter(panelBean.getBlueProgress());
            }

            // Every seat is reset before refilling, so a player missing from the new lists
            // disappears. Seats whose number is not between 1 and 4 are ignored.
            binding.blueUser1.reset();
            binding.blueUser2.reset();
            binding.blueUser3.reset();
            binding.blueUser4.reset();
            binding.redUser1.reset();
            binding.redUser2.reset();
            binding.redUser3.reset();
            binding.redUser4.reset();
            // Hidden here and shown again by renderTeam if either team has contributors.
            binding.ivMore.setVisibility(GONE);

            // Stays 0 when a team is missing, so the other team's weapon wins the z-order check
            // below.
            int blueWeaponLevel = 0;
            if (teamBlue != null) {
                blueWeaponLevel = teamBlue.level;
                renderTeam(true, teamBlue.devote);
                ILFactory.getLoader().loadNet(binding.ivWeaponBlue, CdnUrls.buildUrl(teamBlue.getWeapon(), "roomPk"));
                binding.tvGiftCountBlue.setText(String.valueOf(teamBlue.value));
                List<PkPanelBean.PkUserBean.PkTeamUserBean> teamBlueList = teamBlue.list;
                if (teamBlueList != null) {
                    for (PkPanelBean.PkUserBean.PkTeamUserBean teamBlueUser : teamBlueList) {
                        switch (teamBlueUser.seat) {
                            case 4:
                                binding.blueUser4.setUser(teamBlueUser);
                                break;
                            case 3:
                                binding.blueUser3.setUser(teamBlueUser);
                                break;
                            case 2:
                                binding.blueUser2.setUser(teamBlueUser);
                                break;
                            case 1:
                                binding.blueUser1.setUser(teamBlueUser);
                                break;
                        }
                    }
                }
            }

            int redWeaponLevel = 0;
            PkPanelBean.PkUserBean teamRed = panelBean.getTeamRed();
            if (teamRed != null) {
                redWeaponLevel = teamRed.level;
                renderTeam(false, teamRed.devote);
                ILFactory.getLoader().loadNet(binding.ivWeaponRed, CdnUrls.buildUrl(teamRed.getWeapon(), "roomPk"));
                binding.tvGiftCountRed.setText(String.valueOf(teamRed.value));
                List<PkPanelBean.PkUserBean.PkTeamUserBean> teamRedList = teamRed.list;
                if (teamRedList != null) {
                    for (PkPanelBean.PkUserBean.PkTeamUserBean teamRedUser : teamRedList) {
                        switch (teamRedUser.seat) {
                            case 4:
                                binding.redUser4.setUser(teamRedUser);
                                break;
                            case 3:
                                binding.redUser3.setUser(teamRedUser);
                                break;
                            case 2:
                                binding.redUser2.setUser(teamRedUser);
                                break;
                            case 1:
                                binding.redUser1.setUser(teamRedUser);
                                break;
                        }
                    }
                }
            }

            // The weapon with the higher level is drawn on top. On a tie the red weapon comes to
            // the front.
            if (blueWeaponLevel > redWeaponLevel) {
                binding.ivWeaponBlue.bringToFront();
            } else {
                binding.ivWeaponRed.bringToFront();
            }
        }
    }

    /**
     * Plays the start animation in ivPkStart. The panel renders when either the manager's onNext
     * or the view's onFinished fires, and renderPanel then hides the intro.
     */
    private void startIntroAnimation() {
        binding.ivPkStart.setVisibility(VISIBLE);
        String intro = CdnUrls.buildUrl("start.svga", "roomPk");
        SvgaPlayerManager.getInstance().play(SvgBean.build(intro, true), new SvgaPlayerManager.AnimCallback() {
            @Override
            public void onEntityReady(SVGAVideoEntity videoItem) {
                SVGADrawable svgaDrawable = new SVGADrawable(videoItem);
                binding.ivPkStart.setImageDrawable(svgaDrawable);
                binding.ivPkStart.startAnimation();
            }

            @Override
            public void onNext() {
                renderPanel(panelBean);
            }
        });
        // The SVGA callback stays attached to the view, so it is installed only once and reused on
        // later intros.
        if (binding.ivPkStart.getCallback() == null) {
            binding.ivPkStart.setCallback(new SVGACallback() {
                @Override
                public void onFinished() {
                    renderPanel(panelBean);
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }
    }

    /**
     * Counts down otime seconds and updates the label once per second with the remaining whole
     * seconds. For example, at 90 seconds the first tick shows about 89 seconds, formatted as
     * minutes and seconds. When the time runs out the panel hides. An otime of 0 or less makes
     * CountDownTimer call onFinish at once.
     */
    private void startCountDown(int otime) {
        cancelCountDown();
        countDownTimer = new CountDownTimer(otime * 1000L, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvTimer.setText(AppUtils.formatMinutesSeconds(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                hidePanel();
            }
        }.start();
    }

    /**
     * Replays the top VS animation every 10 seconds by reposting itself. Removing the pending post
     * before posting again keeps at most one repeat queued, even though renderPanel calls this on
     * every update.
     */
    private void startTopVsAnimation() {
        if (vsRefreshTask == null) {
            vsRefreshTask = this::startTopVsAnimation;
        }
        binding.ivTopVs.removeCallbacks(vsRefreshTask);
        binding.ivTopVs.postDelayed(vsRefreshTask, 10000L);
        SvgaPlayerManager.getInstance().play(SvgBean.build(CdnUrls.buildUrl("top.svga", "roomPk"), true), binding.ivTopVs);
    }

    /**
     * While weaponAnimating is true, rocks both weapons through 0, 10, 0, 10 and 0 degrees over 1
     * second, then schedules itself again 3 seconds later. Clearing the flag stops the loop,
     * because nothing reposts it.
     */
    private void startWeaponShake() {
        if (weaponAnimating) {
            if (blueWeaponAnimator == null) {
                blueWeaponAnimator = ObjectAnimator.ofFloat(binding.ivWeaponBlue, View.ROTATION, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f)
                        .setDuration(1000);
                // Blue pivots at its left edge and red at 25dp in, both 50dp down, so the two
                // weapons swing about different points.
                binding.ivWeaponBlue.setPivotX(0);
                binding.ivWeaponBlue.setPivotY(AppUtils.dipToPixel(50));
            }
            blueWeaponAnimator.start();

            if (redWeaponAnimator == null) {
                redWeaponAnimator = ObjectAnimator.ofFloat(binding.ivWeaponRed, View.ROTATION, 0.0f, 10.0f, 0.0f, 10.0f, 0.0f)
                        .setDuration(1000);
                binding.ivWeaponRed.setPivotX(AppUtils.dipToPixel(25));
                binding.ivWeaponRed.setPivotY(AppUtils.dipToPixel(50));
            }
            redWeaponAnimator.start();

            binding.ivWeaponBlue.postDelayed(weaponShakeTask, 3000L);
        }
    }

    /**
     * Both teams' upgrade effects play in the same view, so when both level up in one update,
     * red's call comes after blue's in that view.
     */
    private void showWeaponUpgrade(String weaponUrl) {
        String url = CdnUrls.buildUrl(weaponUrl, "roomPk");
        SvgaPlayerManager.getInstance().play(SvgBean.build(url), binding.ivWeaponUp);
    }

    /**
     * Removes the pending repeat before stopping, so the VS animation does not come back after the
     * panel hides.
     */
    private void stopTopVs() {
        if (vsRefreshTask != null) {
            binding.ivTopVs.removeCallbacks(vsRefreshTask);
        }
        binding.ivTopVs.stopAnimation(true);
        binding.ivTopVs.clear();
    }

    /**
     * Clearing the flag and removing the posted startWeaponShake ends the loop, so a restart runs
     * only one.
     * The animators are dropped, so a restart builds new ones.
     */
    private void stopWeaponShake() {
        weaponAnimating = false;
        binding.ivWeaponBlue.removeCallbacks(weaponShakeTask);
        if (blueWeaponAnimator != null) {
            blueWeaponAnimator.pause();
            blueWeaponAnimator = null;
        }
        if (redWeaponAnimator != null) {
            redWeaponAnimator.pause();
            redWeaponAnimator = null;
        }
    }

    /**
     * Shows up to three top contributors for one side. All three slots are first cleared (badge
     * hidden, avatar emptied, click removed), so a shorter list leaves the later slots blank.
     * Entries are filled by list index; entries beyond the third are ignored. A badge is shown
     * even when an entry has no userInfo, but the avatar and profile click are set only when it
     * does.
     */
    private void renderTeam(boolean blue, List<PkPanelBean.PkUserBean.PkTeamUserBean> devote) {
        if (devote != null && !devote.isEmpty()) {
            binding.ivMore.setVisibility(VISIBLE);
        }
        if (blue) {
            binding.devoteUserBlue1.setVisibility(INVISIBLE);
            binding.devoteUserBlue2.setVisibility(INVISIBLE);
            binding.devoteUserBlue3.setVisibility(INVISIBLE);
            binding.ivBlueHead1.setImageResource(0);
            binding.ivBlueHead2.setImageResource(0);
            binding.ivBlueHead3.setImageResource(0);
            binding.ivBlueHead1.setOnClickListener(null);
            binding.ivBlueHead2.setOnClickListener(null);
            binding.ivBlueHead3.setOnClickListener(null);
            if (devote != null) {
                int size = devote.size();
                if (size > 0) {
                    PkPanelBean.PkUserBean.PkTeamUserBean firstUser = devote.get(0);
                    if (firstUser.userInfo != null) {
                        ILFactory.getLoader().loadCircle(firstUser.userInfo.avatar, binding.ivBlueHead1);
                        binding.ivBlueHead1.setOnClickListener(view -> openFirstBlueProfile(firstUser, view));
                    }
                    binding.devoteUserBlue1.setVisibility(VISIBLE);
                    binding.devoteUserBlue1.setData(firstUser);

                    if (size > 1) {
                        PkPanelBean.PkUserBean.PkTeamUserBean secondUser = devote.get(1);
                        if (secondUser.userInfo != null) {
                            ILFactory.getLoader().loadCircle(secondUser.userInfo.avatar, binding.ivBlueHead2);
                            binding.ivBlueHead2.setOnClickListener(view -> openSecondBlueProfile(secondUser, view));
                        }
                        binding.devoteUserBlue2.setVisibility(VISIBLE);
                        binding.devoteUserBlue2.setData(secondUser);

                        if (size > 2) {
                            PkPanelBean.PkUserBean.PkTeamUserBean thirdUser = devote.get(2);
                            if (thirdUser.userInfo != null) {
                                ILFactory.getLoader().loadCircle(thirdUser.userInfo.avatar, binding.ivBlueHead3);
                                binding.ivBlueHead3.setOnClickListener(view -> openThirdBlueProfile(thirdUser, view));
                            }
                            binding.devoteUserBlue3.setVisibility(VISIBLE);
                            binding.devoteUserBlue3.setData(thirdUser);
                        }
                    }
                }
            }
        } else {
            binding.devoteUserRed1.setVisibility(INVISIBLE);
            binding.devoteUserRed2.setVisibility(INVISIBLE);
            binding.devoteUserRed3.setVisibility(INVISIBLE);
            binding.ivRedHead1.setImageResource(0);
            binding.ivRedHead2.setImageResource(0);
            binding.ivRedHead3.setImageResource(0);
            binding.ivRedHead1.setOnClickListener(null);
            binding.ivRedHead2.setOnClickListener(null);
            binding.ivRedHead3.setOnClickListener(null);
            if (devote != null) {
                int size = devote.size();
                if (size > 0) {
                    PkPanelBean.PkUserBean.PkTeamUserBean firstUser = devote.get(0);
                    if (firstUser.userInfo != null) {
                        ILFactory.getLoader().loadCircle(firstUser.userInfo.avatar, binding.ivRedHead1);
                        binding.ivRedHead1.setOnClickListener(view -> openFirstRedProfile(firstUser, view));
                    }
                    binding.devoteUserRed1.setVisibility(VISIBLE);
                    binding.devoteUserRed1.setData(firstUser);
                    if (size > 1) {
                        PkPanelBean.PkUserBean.PkTeamUserBean secondUser = devote.get(1);
                        if (secondUser.userInfo != null) {
                            ILFactory.getLoader().loadCircle(secondUser.userInfo.avatar, binding.ivRedHead2);
                            binding.ivRedHead2.setOnClickListener(view -> openSecondRedProfile(secondUser, view));
                        }
                        binding.devoteUserRed2.setVisibility(VISIBLE);
                        binding.devoteUserRed2.setData(secondUser);
                        if (size > 2) {
                            PkPanelBean.PkUserBean.PkTeamUserBean thirdUser = devote.get(2);
                            if (thirdUser.userInfo != null) {
                                ILFactory.getLoader().loadCircle(thirdUser.userInfo.avatar, binding.ivRedHead3);
                                binding.ivRedHead3.setOnClickListener(view -> openThirdRedProfile(thirdUser, view));
                            }
                            binding.devoteUserRed3.setVisibility(VISIBLE);
                            binding.devoteUserRed3.setData(thirdUser);
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the center marker to width × progress. For example, with a 1020px track, a last offset
     * of 510 and progress 0.7, the target is 714; that is to the right, so state 2 applies and the
     * marker animates from 510 to 714 over 1 second. A share of exactly 0.5 jumps to the middle
     * with no animation and shows the neutral state.
     */
    private void animateCenter(float progress) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewCenter.getLayoutParams();
        int currentMarginStart = (int) (pkProgressWidth * progress);
        // All three battle animations are hidden first. setPkState, or the 0.5 branch, then shows
        // the one that fits.
        binding.pkBlueGoAnim.setVisibility(INVISIBLE);
        binding.pkRedGoAnim.setVisibility(INVISIBLE);
        binding.pkAnim.setVisibility(INVISIBLE);
        if (progress == 0.5f) {
            layoutParams.setMarginStart(currentMarginStart);
            binding.viewCenter.setLayoutParams(layoutParams);
            centerAnimating = false;
            binding.pkAnim.setVisibility(VISIBLE);
            setPkState(1);
        } else {
            // An unchanged offset also counts as red advancing and picks state 3.
            if (lastCenterOffset < currentMarginStart) {
                setPkState(2);
            } else {
                setPkState(3);
            }
            centerAnimator = ValueAnimator.ofInt(lastCenterOffset, currentMarginStart).setDuration(1000L);
            centerAnimator.addUpdateListener(animation -> onCenterAnimUpdate(layoutParams, currentMarginStart, progress, animation));
            centerAnimator.start();
        }
        // Set before the animation finishes, so a chained call from onCenterAnimUpdate starts
        // exactly where this one ends.
        lastCenterOffset = currentMarginStart;
    }

    /**
     * Stops the countdown, the VS repeat, the weapon shake and the center animator, then resets
     * the gift id and hides the view. It runs on the dismiss button, when the countdown ends, or
     * when called from outside. lastCenterOffset and the last levels are kept.
     */
    public void hidePanel() {
        cancelCountDown();
        stopTopVs();
        stopWeaponShake();
        // Cancelling stops further frames, so onCenterAnimUpdate does not chain a new animation
        // after the panel hides; centerAnimating is then cleared by hand.
        if (centerAnimator != null) {
            centerAnimator.cancel();
        }
        centerAnimating = false;
        pkGid = -1;
        setVisibility(GONE);
        // Tells the owner the panel closed, using -1 to match the "no gift" value.
        if (listener != null) {
            listener.onCallBack(-1);
        }
        binding.viewMoreUserBg.setVisibility(GONE);
    }

    /**
     * Routes each server update. A null bean is ignored. Any other bean binds the rank link, hides
     * the info block and intro until the next render, is stored in panelBean, and makes the view
     * visible, even when it is in neither the init nor the start state.
     */
    public void setData(PkPanelBean panelBean) {
        if (panelBean != null) {
            binding.ivRank.setOnClickListener(view -> onRankClick(panelBean, view));
            binding.clPkInfo.setVisibility(INVISIBLE);
            binding.ivPkStart.setVisibility(INVISIBLE);
            if (panelBean.isPkInit()) {
                binding.viewMoreUserBg.setVisibility(INVISIBLE);
                pkInitPending = true;
                renderPanel(panelBean);
            } else if (panelBean.isPkStart()) {
                if (panelBean.value > 0) {
                    pkInitPending = false;
                }
                // Starts the shake loop only once. It stays running until hidePanel clears the
                // flag.
                if (!weaponAnimating) {
                    weaponAnimating = true;
                    startWeaponShake();
                }
                if (panelBean.getTeamBlue().level > lastBlueLevel) {
                    showWeaponUpgrade(panelBean.getBlueWeaponUpName());
                }
                if (panelBean.getTeamRed().level > lastRedLevel) {
                    showWeaponUpgrade(panelBean.getRedWeaponUpName());
                }
                // Levels are stored after the comparisons, so each upgrade effect plays once per
                // level increase.
                lastBlueLevel = panelBean.getTeamBlue().level;
                lastRedLevel = panelBean.getTeamRed().level;
                // Only the first start bean after an init plays the intro; later ones render
                // directly.
                if (pkInitPending) {
                    pkInitPending = false;
                    startIntroAnimation();
                } else {
                    renderPanel(panelBean);
                }
            }

            // Stored after the branches, so the intro callbacks, which fire later, render this
            // bean.
            this.panelBean = panelBean;
            setVisibility(VISIBLE);
        }
    }

    /**
     * Replaces any previous listener. It is called with pkGid when the gift icon is tapped and
     * with -1 when the panel hides.
     */
    public void setListener(Callback<Integer> listener) {
        this.listener = listener;
    }
}
