/*
 * Renders one voice-room seat and drives its animations. setData is the entry point: it fills in
 * the mask, star badge, name, VIP badge, PK marker, ban overlay and fun-gift queue, stores the
 * bean, and then picks the mic-status icon. Other public methods are called from outside while the
 * seat is on screen: playSeatWave while someone speaks, playEmo and playEmo777 for emojis, and
 * setLoverAnim and setLoverHeadAnim for lover effects. The stored bean is read later by the click
 * handlers, the getters and updateMicStatus. The guessBoss and lover flags change which icon
 * updateMicStatus picks, so they take effect on the next refresh. Detaching stops the wave,
 * mic-hint and lover animations.
 */
package com.chat.voice.ui.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.R;
import com.chat.common.bean.FunAnimBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.SeatStyleBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.view.SingleMedalView;
import com.chat.voice.databinding.ViewRoomSeatBinding;
import com.chat.voice.dialog.SeatActionDialog;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.opensource.svgaplayer.SVGACallback;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.chat.SessionManager;

import app.config.CdnUrls;

import app.auth.RoomManager;

/**
 * A LinearLayout that inflates its seat layout into itself; every visual element is reached
 * through the generated binding.
 */
public class RoomSeatView extends LinearLayout {

    /**
     * Queue of pending fun-gift animations, consumed from the head by playNextFunGift; stays null
     * until the first non-empty list arrives in setFunGifts.
     */
    private List<FunAnimBean> funGifts;

    private final ViewRoomSeatBinding binding;

    /**
     * Seat last passed to setData, stored even when null; the click handlers, getters,
     * playSeatWave and updateMicStatus all read this field rather than a parameter.
     */
    private RoomSeatBean bean;

    /**
     * Pending task that clears the webp emoji; clearEmo sets it back to null when it runs, so a
     * non-null value means a clear may still be posted.
     */
    private Runnable emoRemover;

    /**
     * Two concentric ripples, built once in the constructor and restarted by playSeatWave; the
     * first one's attachment state serves as the "already waving" test.
     */
    private AnimationSet waveAnim1;
    private AnimationSet waveAnim2;

    public RoomSeatView(Context context) {
        this(context, null);
    }


    public RoomSeatView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Reads the fitSize attribute, defaulting to 50dp, and recycles the TypedArray in finally so
     * it is released even if reading fails.
     */
    public RoomSeatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoomSeatView, 0, 0);
        float fitSize;
        try {
            fitSize = a.getDimension(R.styleable.RoomSeatView_fitSize, AppUtils.dipToPixel(50));
        } finally {
            a.recycle();
        }
        // Inflating with this as root attaches the layout's children directly under this view
        // before the binding looks them up.
        binding = ViewRoomSeatBinding.bind(LayoutInflater.from(context).inflate(com.chat.voice.R.layout.view_room_seat, this));

        // Passes fitSize as both width and height, with a 375dp base value, to size the seat
        // frame.
        AppUtils.applyScaleToView(binding.flRoomSeatView, fitSize, fitSize, AppUtils.dipToPixelFloat(375));
        // Turning off clipping lets children draw past this view's bounds, such as the ripples
        // that scale up to 1.8 times their size.
        setClipChildren(false);
        setClipToPadding(false);
        // Both ripples are translucent white ovals; the inner one uses a higher alpha (0x4d) than
        // the outer one (0x33), so it looks brighter.
        binding.ivWave1.setBackground(GradientDrawables.solidOval(Color.parseColor("#4dffffff")));
        binding.ivWave2.setBackground(GradientDrawables.solidOval(Color.parseColor("#33ffffff")));
        binding.ivWave1.setVisibility(GONE);
        binding.ivWave2.setVisibility(GONE);
        binding.ivMicBan.setBackground(GradientDrawables.solidOval(Color.parseColor("#80000000")));
        binding.ivHeadView.setVisibility(GONE);

        binding.flRoomStars.setVisibility(GONE);
        // Default star-badge background; updateStarsBackground sets the same one again for levels
        // 1 and 2.
        binding.llRoomStars.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"),
                AppUtils.dipToPixel(8)));
        initWaveAnim1();
        initWaveAnim2();

        binding.flRoomStars.setOnClickListener(this::onStarsClicked);

        // The lambda captures the constructor's context, which onSeatClicked casts to Activity.
        setOnClickListener(v -> onSeatClicked(context, v));
    }

    /**
     * Does nothing on an empty seat; otherwise asks RoomManager for the rank of the seated user.
     */
    private void onStarsClicked(View v) {
        if (bean != null && bean.userInfo != null) {
            RoomManager.getInstance().loadRank(String.valueOf(bean.userInfo.userid));
        }
    }


    /**
     * Inner ripple: grows from 1.0 to 1.4 times around its centre while fading from alpha 1.0 to
     * 0.5. The set's 1000ms duration applies to both children. The end listener detaches the
     * animation, so getAnimation() returns null again, which playSeatWave relies on to allow a new
     * wave.
     */
    private void initWaveAnim1() {
        waveAnim1 = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(
                1.0f,
                1.4f,
                1.0f,
                1.4f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);

        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(2);

        alphaAnimation.setRepeatCount(2);

        waveAnim1.setDuration(1000);
        waveAnim1.addAnimation(scaleAnimation);
        waveAnim1.addAnimation(alphaAnimation);
        // Keeps the last frame on screen until the end listener or stopSeatAnims clears it.
        waveAnim1.setFillAfter(true);

        waveAnim1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivWave1.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Indexed by star level minus one, so levels 1 to 4 map to these four icons; setData leaves
     * the icon unchanged for levels above 4.
     */
    private final int[] starIcons = new int[]{
            R.drawable.icon_seat_star_top_1,
            R.drawable.icon_seat_star_top_2,
            R.drawable.icon_seat_star_top_3,
            R.drawable.icon_seat_star_top
    };

    /**
     * Plays the queue one entry at a time: the head is removed, and its SVGA finish callback calls
     * back in here for the next entry. When the queue is empty, clearFunGifts stops the player and
     * clears the background. Example with [A, B]: A is removed, B is still queued, so A's image is
     * loaded as the background and A plays; when A finishes, B is removed, the queue is empty so
     * no background is loaded, and B plays; when B finishes, the empty branch clears everything.
     * An entry with no animation is removed and nothing is played for it.
     */
    private void playNextFunGift() {
        if (funGifts != null && !funGifts.isEmpty()) {
            FunAnimBean next = funGifts.remove(0);
            if (next.animate != null) {
                // the background is only shown while more gifts are queued
                if (!funGifts.isEmpty()) {
                    if (!TextUtils.isEmpty(next.img)) {
                        ILFactory.getLoader().loadNet(binding.funGiftBg, next.img);
                    }
                }

                // Plays the SVGA for count loops before onFinished fires.
                binding.funGiftView.setLoops(next.count);

                // Replaced for every entry, so only the latest callback advances the queue.
                binding.funGiftView.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        playNextFunGift();
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int frame, double percentage) {

                    }
                });

                SvgaPlayerManager.getInstance().play(SvgBean.build(next.animate), binding.funGiftView);
            }
        } else {
            clearFunGifts();
        }
    }

    /**
     * Stops the player, clears the background image (resource 0) and empties the queue, so a later
     * finish callback finds nothing left and ends the chain.
     */
    private void clearFunGifts() {
        binding.funGiftView.stopAnimation(true);
        binding.funGiftBg.setImageResource(0);
        if (funGifts != null) {
            funGifts.clear();
        }
    }


    /**
     * Outer ripple: starts where the inner one ends, growing from 1.4 to 1.8 times while fading
     * from 0.5 to 0.1. Its end also hides the mic hint that playSeatWave showed.
     */
    private void initWaveAnim2() {
        waveAnim2 = new AnimationSet(true);
        Animation scaleAnimation = new ScaleAnimation(1.4f, 1.8f, 1.4f, 1.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation alphaAnimation = new AlphaAnimation(0.5f, 0.1f);
        scaleAnimation.setDuration(1000);
        scaleAnimation.setRepeatCount(2);

        alphaAnimation.setRepeatCount(2);

        waveAnim2.setDuration(1000);
        waveAnim2.addAnimation(scaleAnimation);
        waveAnim2.addAnimation(alphaAnimation);
        waveAnim2.setFillAfter(true);
        waveAnim2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.ivWave2.clearAnimation();
                binding.ivMicHint.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public RoomSeatBean getBean() {
        return bean;
    }


    /**
     * Returns 0 when there is no bean or the seat is empty; getUserId below follows the same rule.
     */
    public long getLoverId() {
        if (bean != null && bean.userInfo != null) {
            return bean.userInfo.loverid;
        }
        return 0;
    }

    public long getUserId() {
        if (bean != null && bean.userInfo != null) {
            return bean.userInfo.userid;
        }
        return 0;
    }

    /**
     * Stops the ripples, mic hint and lover animation when the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopSeatAnims();
    }

    public void setData(RoomSeatBean seatBean) {
        // The mask depends only on room type 4, and it is updated even when seatBean is null.
        if (RoomManager.getInstance().getRoomType() == 4) {
            binding.ivSeatMask.setVisibility(VISIBLE);
        } else {
            binding.ivSeatMask.setVisibility(GONE);
        }
        // With a null seatBean only the mask above is updated; every other view keeps its previous
        // state, and bean becomes null.
        if (seatBean != null) {
            if (RoomManager.getInstance().isMovieMode()) {
                binding.ivMovieSeatBg.setVisibility(VISIBLE);
            } else {
                binding.ivMovieSeatBg.setVisibility(GONE);
            }
            if (seatBean.roomTally != null) {
                // The tally value is formatted by formatFileSize; setRoomStars hides the badge if
                // the result is empty.
                setRoomStars(AppUtils.formatFileSize(seatBean.roomTally.value));
                updateStarsBackground(seatBean.roomTally.level);
                int level = seatBean.roomTally.level;
                // Example: showTop with level 2 shows starIcons[1]. Level 5 fails the length check
                // and leaves the icon as it was. Level 0, or showTop false, hides it.
                if (seatBean.showTop && level > 0) {
                    if (level <= starIcons.length) {
                        binding.ivSeatStarTop.setVisibility(VISIBLE);
                        binding.ivSeatStarTop.setImageResource(starIcons[level - 1]);
                    }
                } else {
                    binding.ivSeatStarTop.setVisibility(GONE);
                }
            } else {
                setRoomStars("");
                binding.ivSeatStarTop.setVisibility(GONE);
            }
            // Reset to white first because this view is reused across seats; the current-user
            // branch below overrides it.
            binding.tvMicUserName.setTextColor(Color.WHITE);
            if (seatBean.userInfo != null) {
                // The first flag picks blue or red, and the second decides whether the PK marker
                // is shown at all.
                setPkStatus(RoomManager.getInstance().isUserPking(seatBean.userInfo.userid),
                        RoomManager.getInstance().isPkingAny(seatBean.userInfo.userid));
                int color = Color.WHITE;
                // For the current user, the name turns orange, the same colour is passed to the
                // head view, and the seat timer is set from this seat's tone and time.
                if (SessionManager.getInstance().isCurrentUser(seatBean.userInfo.userid)) {
                    color = Color.parseColor("#FFA526");
                    binding.tvMicUserName.setTextColor(color);
                    RoomManager.getInstance().setSeatTimer(seatBean.tone, seatBean.time);
                }
                binding.tvMicUserName.setText(seatBean.userInfo.nickname);
                // A positive ssvip level shows a looping SVGA badge whose click opens a medal
                // overlay built from the same URL.
                if (seatBean.userInfo.ssvip > 0) {
                    binding.ivSeatVipLevel.setVisibility(VISIBLE);
                    binding.ivSeatVipLevel.setOnClickListener(v -> onVipLevelClicked(seatBean, v));
                    SvgaPlayerManager.getInstance().play(SvgBean.build(ChatRoomUiHelper.getSsvipSvgaUrl(seatBean.userInfo.ssvip), true), binding.ivSeatVipLevel);
                } else {
                    binding.ivSeatVipLevel.setImageResource(0);
                    binding.ivSeatVipLevel.setVisibility(GONE);
                }
                binding.ivHeadView.setUserInfo(seatBean.userInfo, color);
            } else {
                // Empty seat: the PK marker is hidden, the seat number replaces the name, and the
                // emoji, fun gifts and wave and lover animations are all cleared.
                setPkStatus(true, false);
                binding.ivSeatVipLevel.setOnClickListener(null);
                binding.ivSeatVipLevel.setVisibility(GONE);


                binding.tvMicUserName.setText(String.valueOf(seatBean.seat));

                binding.ivSeatVipLevel.setImageResource(0);
                binding.ivHeadView.setUserInfo(seatBean.userInfo, Color.WHITE);
                binding.ivEmo.setImageResource(0);
                clearFunGifts();
                stopSeatAnims();
            }

            if (seatBean.isBan()) {
                binding.ivMicBan.setVisibility(VISIBLE);
            } else {
                binding.ivMicBan.setVisibility(GONE);
            }

            // A null or empty list returns early, so a gift chain that is already playing keeps
            // going.
            setFunGifts(seatBean.func);
        }
        // Stored only after the views are updated; updateMicStatus reads this field, which is why
        // it runs last and only for a non-null seat.
        this.bean = seatBean;
        if (seatBean != null) {
            updateMicStatus();
        }
    }

    /**
     * Cancelling and clearing both ripples leaves getAnimation() null, so the next playSeatWave
     * can start them again; the voice SVGA is not stopped here.
     */
    private void stopSeatAnims() {
        waveAnim1.cancel();
        waveAnim2.cancel();
        binding.ivWave1.clearAnimation();
        binding.ivWave2.clearAnimation();
        binding.ivWave1.setVisibility(GONE);
        binding.ivWave2.setVisibility(GONE);
        binding.ivMicHint.setVisibility(GONE);
        binding.ivLoverAnim.stopAnimation(true);
    }

    /**
     * Opens the medal overlay only when hosted in an Activity; otherwise the click is ignored.
     */
    private void onVipLevelClicked(RoomSeatBean seatBean, View v) {
        Context context = getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ChatRoomUiHelper.addViewToCurrentActivity(new SingleMedalView(activity)
                    .setData(ChatRoomUiHelper.getSsvipSvgaUrl(seatBean.userInfo.ssvip)));
        }
    }

    /**
     * Three cases. If the current user occupies the seat, the action dialog's showEmptySeatActions
     * opens for that seat. If another user occupies it, RoomManager.clickUser is called. If the
     * seat is empty, RECORD_AUDIO is requested first; once granted, a manager gets the action
     * dialog with the lock state, and anyone else sits down only if the seat is normal. The
     * callback reads the bean field when it runs, so it sees whatever seat data is current at that
     * moment.
     */
    private void onSeatClicked(Context context, View v) {
        if (bean != null) {
            if (bean.userInfo != null) {
                if (SessionManager.getInstance().isCurrentUser(bean.userInfo.userid)) {
                    SeatActionDialog dialog = new SeatActionDialog((Activity) context);
                    dialog.showEmptySeatActions(bean.seat);
                } else {
                    RoomManager.getInstance().clickUser(bean.userInfo.userid);
                }
            } else {
                PermissionHelper.checkPermission((Activity) context,
                        Manifest.permission.RECORD_AUDIO,
                        granted -> {
                            if (granted) {
                                if (RoomManager.getInstance().isManagerUp()) {
                                    SeatActionDialog dialog = new SeatActionDialog((Activity) context);
                                    dialog.showOccupiedSeatActions(bean.seat, bean.isLock());
                                } else if (bean.isNormal()) {
                                    RoomManager.getInstance().sitDown(bean.seat);
                                }
                            }
                        });
            }
        }
    }

    /**
     * Setting the task to null lets the next playEmo create a fresh task.
     */
    private void clearEmo() {
        emoRemover = null;
        binding.ivEmo.setImageResource(0);
    }

    private void hideTwoDigitEmo() {
        binding.llEmo777.setVisibility(GONE);
    }


    /**
     * Splits a two-digit result into digits, for example 37 gives faceImages[3] and faceImages[7].
     * emo must be 0 to 99 for both indexes to stay in range. The whole row is hidden after
     * duration / 2, which is 1000ms for the 2000 passed by playEmo777.
     */
    private void showTwoDigitEmo(int emo, long duration) {
        binding.iveMo7771.setImageResource(RoomChatFaceView.faceImages[emo / 10]);
        binding.iveMo7772.setImageResource(RoomChatFaceView.faceImages[emo % 10]);

        binding.iveMo7771.postDelayed(this::hideTwoDigitEmo, duration / 2);
    }

    private void hideThreeDigitEmo() {
        binding.llEmo777.setVisibility(GONE);
    }

    /**
     * Example 527: 527 / 100 = 5, 527 % 100 / 10 = 2 and 527 % 10 = 7, so the slots show
     * bigFaceImages 5, 2 and 7. emo must be 0 to 999.
     */
    private void showThreeDigitEmo(int emo, long duration) {
        binding.iveMo7771.setImageResource(RoomChatFaceView.bigFaceImages[emo / 100]);
        binding.iveMo7772.setImageResource(RoomChatFaceView.bigFaceImages[emo % 100 / 10]);
        binding.iveMo7773.setImageResource(RoomChatFaceView.bigFaceImages[emo % 10]);

        binding.iveMo7771.postDelayed(this::hideThreeDigitEmo, duration / 2);
    }

    /**
     * Type 1 rolls two slots and type 2 rolls three; each shows the final digits after 2000ms and
     * hides them 1000ms later. Any other type does nothing. The casts require the drawables set
     * here to be AnimationDrawables.
     */
    public void playEmo777(int type, int emo) {
        if (type == 1) {
            binding.llEmo777.setVisibility(VISIBLE);
            // The row is shared with the three-digit mode, so the third slot must be hidden
            // explicitly.
            binding.iveMo7773.setVisibility(GONE);
            binding.iveMo7771.setImageResource(com.chat.voice.R.drawable.anim_77);
            binding.iveMo7772.setImageResource(com.chat.voice.R.drawable.anim_77_1);

            ((AnimationDrawable) binding.iveMo7771.getDrawable()).start();
            ((AnimationDrawable) binding.iveMo7772.getDrawable()).start();
            binding.iveMo7771.postDelayed(() -> showTwoDigitEmo(emo, 2000), 2000);
        } else if (type == 2) {
            binding.llEmo777.setVisibility(VISIBLE);
            binding.iveMo7773.setVisibility(VISIBLE);
            binding.iveMo7771.setImageResource(com.chat.voice.R.drawable.anim_777);
            binding.iveMo7772.setImageResource(com.chat.voice.R.drawable.anim_777_1);
            binding.iveMo7773.setImageResource(com.chat.voice.R.drawable.anim_777_2);

            ((AnimationDrawable) binding.iveMo7771.getDrawable()).start();
            ((AnimationDrawable) binding.iveMo7772.getDrawable()).start();
            ((AnimationDrawable) binding.iveMo7773.getDrawable()).start();
            binding.iveMo7771.postDelayed(() -> showThreeDigitEmo(emo, 2000), 2000);
        }
    }


    /**
     * normalIcon and lockIcon hold the URL of the styled icon last loaded, so the same URL is not
     * fetched twice; clearing one to "" forces a reload the next time that state appears.
     * guessBoss and lover are set by setLoverAnimMargin and setLover.
     */
    private String normalIcon;
    private String lockIcon;
    private boolean guessBoss;
    private boolean lover;

    /**
     * For a locked seat: a lover seat shows the lover lock; a room style with a moduleDir loads
     * its remote lock icon, with a placeholder, only when the URL changed; otherwise the icon
     * follows the room type. For a normal seat the order is guessBoss, then lover, then style,
     * then room type. Example: room type 2 gives pk_lock when locked but classic_normal when
     * normal, and type 8 has its own normal icon but the default lock icon. A seat that is neither
     * locked nor normal keeps its current icon.
     */
    private void updateMicStatus() {
        if (bean.isLock()) {
            // The image is about to be replaced, so the cached normal URL is reset, and a return
            // to normal reloads even the same URL.
            normalIcon = "";
            if (lover) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_lover_mic_lock);
            } else {
                SeatStyleBean styleBean = RoomManager.getInstance().getSeatStyle();
                if (styleBean != null && !TextUtils.isEmpty(styleBean.moduleDir)) {
                    if (!TextUtils.equals(lockIcon, styleBean.getLockIcon())) {
                        lockIcon = styleBean.getLockIcon();
                        ILFactory.getLoader().loadRoomSeat(binding.ivMicStatus, R.drawable.icon_room_mic_lock, lockIcon);
                    }
                } else {
                    lockIcon = "";
                    int roomType = RoomManager.getInstance().getRoomType();
                    int seatResId;
                    switch (roomType) {
                        case 1:
                        case 2:
                            seatResId = R.drawable.icon_room_seat_pk_lock;
                            break;
                        case 3:
                            seatResId = R.drawable.icon_room_seat_guess_lock;
                            break;
                        case 4:
                            seatResId = R.drawable.icon_room_seat_party_lock;
                            break;
                        case 5:
                            seatResId = R.drawable.icon_room_seat_metting_lock;
                            break;
                        case 9:
                            seatResId = R.drawable.icon_room_seat_birthday_lock;
                            break;
                        case 10:
                            seatResId = R.drawable.icon_room_seat_game_master_lock;
                            break;
                        default:
                            seatResId = R.drawable.icon_room_mic_lock;
                            break;
                    }
                    binding.ivMicStatus.setImageResource(seatResId);
                }
            }
        } else if (bean.isNormal()) {
            lockIcon = "";
            if (guessBoss) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_seat_guess_boss);
            } else if (lover) {
                binding.ivMicStatus.setImageResource(R.drawable.icon_room_lover_mic_add);
            } else {
                SeatStyleBean styleBean = RoomManager.getInstance().getSeatStyle();

                if (styleBean != null && !TextUtils.isEmpty(styleBean.moduleDir)) {
                    if (!TextUtils.equals(normalIcon, styleBean.getNormalIcon())) {
                        normalIcon = styleBean.getNormalIcon();
                        ILFactory.getLoader().loadRoomSeat(binding.ivMicStatus, R.drawable.icon_room_mic_normal, normalIcon);
                    }
                } else {
                    normalIcon = "";
                    int roomType = RoomManager.getInstance().getRoomType();
                    int seatResId;
                    switch (roomType) {
                        case 1:
                            seatResId = R.drawable.icon_room_seat_pk_normal;
                            break;
                        case 2:
                            seatResId = R.drawable.icon_room_seat_classic_normal;
                            break;
                        case 3:
                            seatResId = R.drawable.icon_room_seat_guess_normal;
                            break;
                        case 4:
                            seatResId = R.drawable.icon_room_seat_party_normal;
                            break;
                        case 5:
                            seatResId = R.drawable.icon_room_seat_metting_normal;
                            break;
                        case 8:
                            seatResId = R.drawable.icon_room_seat_service_normal;
                            break;
                        case 9:
                            seatResId = R.drawable.icon_room_seat_birthday_normal;
                            break;
                        case 10:
                            seatResId = R.drawable.icon_room_seat_game_master_normal;
                            break;
                        default:
                            seatResId = R.drawable.icon_room_mic_normal;
                            break;
                    }
                    binding.ivMicStatus.setImageResource(seatResId);
                }
            }
        }
    }

    /**
     * visible controls whether the marker shows; when it does, myTeam picks blue, otherwise red.
     */
    public void setPkStatus(boolean myTeam, boolean visible) {
        if (visible) {
            binding.ivPkStatus.setVisibility(VISIBLE);
            if (myTeam) {
                binding.ivPkStatus.setImageResource(R.drawable.icon_pk_status_blue);
            } else {
                binding.ivPkStatus.setImageResource(R.drawable.icon_pk_status_red);
            }
        } else {
            binding.ivPkStatus.setVisibility(GONE);
        }
    }


    /**
     * Centres the lover animation by seat size: margin = (pixel - 60dp) / 2 + 25dp, so pixel =
     * 80dp gives 10dp + 25dp = 35dp. The cast requires FrameLayout params. guessBoss only takes
     * effect at the next updateMicStatus.
     */
    public void setLoverAnimMargin(boolean guessBoss, int pixel) {
        this.guessBoss = guessBoss;
        int margin = (pixel - AppUtils.dipToPixel(60)) / 2 + AppUtils.dipToPixel(25);
        FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) binding.ivLoverAnim.getLayoutParams();
        lParams.setMarginEnd(margin);
        binding.ivLoverAnim.setLayoutParams(lParams);
    }

    /**
     * Nothing in this class sets lover back to false, so the view stays in lover mode, with its
     * name hidden, from here on.
     */
    public void setLover() {
        lover = true;
        binding.tvMicUserName.setVisibility(GONE);
        binding.ivMicStatus.setImageResource(R.drawable.icon_room_lover_mic_add);
    }

    /**
     * Skips when a ripple is still attached or the seat is empty. Users with a seat animation get
     * that SVGA instead of ripples: it is not restarted while playing, its callback is installed
     * once, and finishing hides the mic hint. In both cases the mic hint is shown, and it is
     * hidden by the outer ripple's end or by the SVGA finishing.
     */
    public void playSeatWave() {
        if (binding.ivWave1.getAnimation() == null && bean != null && bean.userInfo != null) {
            if (bean.userInfo.hasSeatAnim()) {
                if (!binding.ivVoiceAnim.isAnimating()) {
                    if (binding.ivVoiceAnim.getCallback() == null) {
                        binding.ivVoiceAnim.setCallback(new SVGACallback() {
                            @Override
                            public void onPause() {
                            }

                            @Override
                            public void onFinished() {
                                binding.ivVoiceAnim.stopAnimation(true);
                                binding.ivMicHint.setVisibility(GONE);
                            }

                            @Override
                            public void onRepeat() {
                            }

                            @Override
                            public void onStep(int i, double v) {
                            }
                        });
                    }
                    SvgaPlayerManager.getInstance().play(SvgBean.build(bean.userInfo.seatAnimate, true), binding.ivVoiceAnim);
                }
            } else {
                binding.ivWave1.setVisibility(VISIBLE);
                binding.ivWave2.setVisibility(VISIBLE);
                binding.ivWave1.startAnimation(waveAnim1);
                binding.ivWave2.startAnimation(waveAnim2);
            }
            binding.ivMicHint.setVisibility(VISIBLE);
        }
    }

    /**
     * Stops the current emoji and cancels any pending clear. Non-empty content loads a webp from
     * the CDN under dir, defaulting to "others", and clears it after 3000ms, reusing the same
     * task. Empty content instead plays dir as an SVGA resource under "others", and no clear is
     * scheduled.
     */
    public void playEmo(String content, String dir) {
        binding.ivEmo.stopAnimation(true);
        if (emoRemover != null) {
            binding.ivEmo.removeCallbacks(emoRemover);
        }

        if (!TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(dir)) {
                dir = "others";
            }

            ILFactory.getLoader().loadWebp(CdnUrls.getResourceUrl(content, dir), binding.ivEmo);

            if (emoRemover == null) {
                emoRemover = this::clearEmo;
            } else {
                binding.ivEmo.removeCallbacks(emoRemover);
            }

            binding.ivEmo.postDelayed(emoRemover, 3000);
        } else {
            SvgaPlayerManager.getInstance().play(
                    SvgBean.build(CdnUrls.getResourceUrl(dir, "others")), binding.ivEmo);
        }


    }


    /**
     * Shows the head overlay and plays its SVGA for lover levels 5 and 6; for any other level the
     * view is shown with nothing started. Requires bean and bean.userInfo to be non-null.
     */
    private void updateLoverHead() {
        binding.ivLoverAnimHead.setVisibility(VISIBLE);
        String anim = "";
        if (bean.userInfo.loverLevel == 5) {
            anim = "lover_level_5_2.svga";
        } else if (bean.userInfo.loverLevel == 6) {
            anim = "lover_level_6_2.svga";
        }
        if (!TextUtils.isEmpty(anim) && !binding.ivLoverAnimHead.isAnimating()) {
            SvgaPlayerManager.getInstance().play(SvgBean.build(anim), binding.ivLoverAnimHead);
        }
    }

    /**
     * Updates the stored bean's status in place and refreshes the icon; does nothing before the
     * first non-null setData.
     */
    public void setSeatStatus(int st) {
        XLog.d("", "");
        if (bean != null) {
            bean.st = st;
            updateMicStatus();
        }
    }

    /**
     * Replaces any queued entries and starts at once; the new first entry's callback takes over
     * from an animation that is still playing.
     */
    public void setFunGifts(List<FunAnimBean> funList) {
        if (funList == null || funList.isEmpty()) {
            return;
        }
        if (funGifts == null) {
            funGifts = new ArrayList<>();
        } else {
            funGifts.clear();
        }
        funGifts.addAll(funList);
        playNextFunGift();
    }

    /**
     * Levels 5 and 6 use their own animation and others use the default; an animation already
     * running is not restarted. Stopping hides both the main and head lover views. Requires
     * bean.userInfo when playAnim is true.
     */
    public void setLoverAnim(boolean playAnim) {
        if (playAnim) {
            updateLoverHead();
            binding.ivLoverAnim.setVisibility(VISIBLE);
            String anim = "icon_lover_anim.svga";
            if (bean.userInfo.loverLevel == 5) {
                anim = "lover_level_5_1.svga";
            } else if (bean.userInfo.loverLevel == 6) {
                anim = "lover_level_6_1.svga";
            }

            if (!binding.ivLoverAnim.isAnimating()) {
                SvgaPlayerManager.getInstance().play(SvgBean.build(anim), binding.ivLoverAnim);
            }
        } else {
            binding.ivLoverAnim.stopAnimation(true);
            binding.ivLoverAnim.setVisibility(GONE);

            binding.ivLoverAnimHead.stopAnimation(true);
            binding.ivLoverAnimHead.setVisibility(GONE);
        }
    }

    /**
     * Unlike setLoverAnim, this only touches the head overlay and leaves the main lover animation
     * as it is.
     */
    public void setLoverHeadAnim(boolean playAnim) {
        if (playAnim) {
            updateLoverHead();
        } else {
            binding.ivLoverAnimHead.stopAnimation(true);
            binding.ivLoverAnimHead.setVisibility(GONE);
        }
    }

    /**
     * An empty string hides the whole badge; setData passes "" when the seat has no tally.
     */
    private void setRoomStars(String stars) {
        if (TextUtils.isEmpty(stars)) {
            binding.flRoomStars.setVisibility(GONE);
        } else {
            binding.flRoomStars.setVisibility(VISIBLE);
            binding.tvRoomStars.setText(stars);
        }
    }

    /**
     * Levels 1 and 2 use the default translucent background, level 3 adds a 1px orange stroke, and
     * level 4 uses an orange gradient; any other level keeps whatever background was set last.
     */
    private void updateStarsBackground(int level) {
        if (level == 2 || level == 1) {
            binding.llRoomStars.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66000000"),
                    AppUtils.dipToPixel(8)));
        } else if (level == 3) {
            binding.llRoomStars.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(8),
                    Color.parseColor("#66000000"),
                    Color.parseColor("#FF7600"), 1));
        } else if (level == 4) {
            binding.llRoomStars.setBackground(GradientDrawables.roundedGradientDrawable(
                    Color.parseColor("#FFB343"), Color.parseColor("#FF7600"), AppUtils.dipToPixel(8)));
        }
    }
}
