/*
 * Shows a room-wide broadcast banner in one of many layouts, such as a rocket or air drop, a CP
 * house upgrade, an online notice, a red packet, a game win, a lucky gift or a big gift. bindGift
 * first hides every section through resetViews, then reveals and fills the one section that
 * matches the message type. It returns the AnimBean that names the SVGA background, and playSvga
 * shows a decoded SVGAVideoEntity in the shared animation view. An upward drag on the click
 * overlay slides the whole view up and hands the end of that animation to AnimEndListener, which
 * hides the view and calls setDismissed(false). A tap on the overlay opens the message's link or
 * enters its room, at most once until resetViews runs again.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.ImageLoaderHelper;
import com.chat.voice.databinding.ViewVoiceRoomBigGiftBinding;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.RichTextHelper;

import app.auth.RoomManager;

/**
 * description：房间大礼物、广播飘屏展示
 */
public class VoiceRoomBigGiftAnimView extends FrameLayout {
    private final ViewVoiceRoomBigGiftBinding binding;
    /**
     * Raw screen Y of the last ACTION_DOWN on the click overlay; handleDrag measures the drag from
     * here, so the distance is positive when the finger moves up.
     */
    private float touchStartY;
    /**
     * Stays true from the start of the slide-up until AnimEndListener clears it, so further moves
     * in the same gesture cannot start a second animator.
     */
    private boolean dismissed;//上滑收起时为true
    /**
     * Holds a timer only while a rocket countdown runs. It is cancelled when a new rocket is bound
     * or the banner is dragged away, and set back to null when it finishes.
     */
    private CountDownTimer countDownTimer;
    /**
     * The first overlay tap sets this, so repeated taps cannot open the link or enter the room
     * twice; only resetViews clears it.
     */
    private boolean clickLocked;

    public VoiceRoomBigGiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    public VoiceRoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this view as parent attaches the layout's children to this FrameLayout, and
     * bind then finds them from the returned root. The avatar rings, the gradient go button and
     * the locale mirroring are set once here rather than on each bind.
     */
    @SuppressLint("ClickableViewAccessibility")
    public VoiceRoomBigGiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewVoiceRoomBigGiftBinding.bind(LayoutInflater.from(context)
                .inflate(com.chat.voice.R.layout.view_voice_room_big_gift, this));

        binding.ivBigGiftHeadFrom.setBackground(GradientDrawables.ovalStrokeDrawable(2, -1));
        binding.ivBigGiftHeadTo.setBackground(GradientDrawables.ovalStrokeDrawable(2, -1));
        binding.ivLuckyHead.setBackground(GradientDrawables.ovalStrokeDrawable(2, -1));
        binding.ivLotteryHead.setBackground(GradientDrawables.ovalStrokeDrawable(2, -1));
        binding.ivRocketHead.setBackground(GradientDrawables.ovalStrokeDrawable(2, -1));
        binding.tvBigBoxGo.setBackground(GradientDrawables.ovalGradientStroked(Color.parseColor("#FF7600"), Color.parseColor("#FFB343"), Color.parseColor("#66ffffff"), AppUtils.dipToPixel(2)));
        // When isArbLocale is true, these images are mirrored by rotating them 180 degrees around
        // the vertical axis; text views are not flipped.
        if (LanguageChangeHelper.getHelper(context).isArbLocale()) {
            binding.ivGiftAnim.setRotationY(180);
            binding.view777.setRotationY(180);
            binding.ivBlindBg.setRotationY(180);
            binding.ivPkWin.setRotationY(180);
            binding.ivLotteryMap.setRotationY(180);
            binding.ivHeadsHeart.setRotationY(180);

            binding.ivGiftTo.setRotationY(180);
        }
        binding.ivGiftAnim.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // Clears the image view once playback finishes, so the last frame does not stay on
                // screen; playSvga sets a fresh drawable for the next message.
                binding.ivGiftAnim.clear();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {

            }
        });
        // The view starts hidden, with every section GONE and clickLocked false.
        resetViews();
        setVisibility(GONE);
        // The listener returns dismissed. Before a dismissal starts, events still reach the click
        // listener set in bindGift; after it starts, the rest of the gesture is consumed, so
        // lifting the finger is not also taken as a tap.
        binding.viewBroadcastClick.setOnTouchListener((view, motionEvent) -> handleDrag(view, motionEvent));

    }

    /**
     * Each move compares its raw Y with the down position. For example, a down at 800px and a move
     * to 770px give a dragDistance of 30px, which starts the dismissal if 10dp converts to 30px or
     * less. A downward drag gives a negative distance and never triggers it.
     */
    private boolean handleDrag(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = motionEvent.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = motionEvent.getRawY();
                float dragDistance = touchStartY - currentY;

                // The dismissed check lets only one slide-up animator start per dismissal, even
                // though MOVE events keep arriving while it runs.
                if (!dismissed && dragDistance >= AppUtils.dipToPixel(10)) {
                    // Animates this whole view, not just the overlay, from its resting position to
                    // 200dp above it; AnimEndListener later moves it back while it is hidden.
                    ObjectAnimator slideUp = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0, -AppUtils.dipToPixel(200));
                    slideUp.addListener(new AnimEndListener(this));
                    slideUp.start();
                    dismissed = true;
                    // Stops the rocket countdown so its ticks no longer update a banner that is
                    // being dismissed.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
                break;
        }
        return dismissed;
    }

    // 供收起动画结束后重置上滑状态
    void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    /**
     * A link takes priority over entering a room. Without a link, a red-packet message first
     * stores its hongbao in RoomManager and sets isShowRedPackage on the EnterRoomEvent before
     * enterRoom is called. When there is no link and the room id is empty, nothing opens, but
     * clickLocked stays set until the next resetViews.
     */
    private void onBroadcastClick(SendGiftBean msg, View v) {
        if (clickLocked) return;
        clickLocked = true;
        if (msg.hasLink()) {
            ChatServiceLocator.openLink(getContext(), msg.getLink());
        } else {
            EnterRoomEvent event = new EnterRoomEvent();
            if (msg.isRedPackage()) {
                event.isShowRedPackage = true;
                RoomManager.getInstance().setRedPackage(msg.broadcast.data.hongbao);
            }
            if (!TextUtils.isEmpty(msg.getRoomId())) {
                ChatServiceLocator.enterRoom(msg.getRoomId(), event);
            }
        }
    }

    /**
     * The value is in seconds. Any earlier timer is cancelled first, so only one countdown runs.
     * For example, a value of 30 builds a 30000ms timer that ticks each second, and 12500ms
     * remaining shows "12s" because of integer division. At zero or below no timer is created, and
     * the label keeps the text that bindGift gave it.
     */
    private void startRocketCountdown(long value) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (value > 0) {
            countDownTimer = new CountDownTimer(value * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (binding != null) {
                        binding.tvRocketTimer.setText(String.valueOf(millisUntilFinished / 1000).concat("s"));
                    }
                }

                @Override
                public void onFinish() {
                    // INVISIBLE rather than GONE keeps the label's space in the rocket layout
                    // after the countdown ends.
                    binding.tvRocketTimer.setVisibility(INVISIBLE);
                    countDownTimer = null;
                }
            };
            countDownTimer.start();
        }
    }


    /**
     * Hides the SVGA view and every banner section and clears the click lock; bindGift relies on
     * this so that only the section it reveals is visible. It neither cancels the rocket countdown
     * nor changes dismissed.
     */
    public void resetViews() {
        clickLocked = false;
        // Passing true also clears the current frame, not just the playback.
        binding.ivGiftAnim.stopAnimation(true);
        binding.ivGiftAnim.setVisibility(GONE);
        binding.llGift.setVisibility(GONE);
        binding.llLuckyGift.setVisibility(GONE);
        binding.llLuckyGiftTime.setVisibility(GONE);
        binding.llPkWin.setVisibility(GONE);
        binding.llBlindGift.setVisibility(GONE);
        binding.flRoomBox.setVisibility(GONE);
        binding.flRoomCrystal.setVisibility(GONE);
        binding.flRoomSweetDraw.setVisibility(GONE);
        binding.flRoomGame.setVisibility(GONE);
        binding.llRedPackage.setVisibility(GONE);
        binding.flLottery.setVisibility(GONE);
        binding.llOnlineHint.setVisibility(GONE);
        binding.clCpHouseUp.setVisibility(GONE);
        binding.clRocket.setVisibility(GONE);
    }


    /**
     * Message types are tested in a fixed order and only the first match is shown, so a message
     * that fits several types gets the earlier branch. The returned bean starts with moduleDir
     * "others" and no svgaDir set here. Each branch then sets a bundled file name, swaps in a bean
     * carried by the message, or leaves the default. A null msg gets that default bean after
     * resetViews has hidden everything.
     */
    public com.chat.common.bean.AnimBean bindGift(SendGiftBean msg) {
        resetViews();
        com.chat.common.bean.AnimBean animate = new com.chat.common.bean.AnimBean();
        animate.moduleDir = "others";
        if (msg != null) {
            // The listener is replaced on each bind, so a tap always acts on the message currently
            // bound.
            binding.viewBroadcastClick.setOnClickListener(v -> {
                onBroadcastClick(msg, v);
            });
            binding.ivGiftAnim.setVisibility(View.GONE);
            if (msg.isRoomRocket() || msg.isRoomAirDrop()) {
                binding.clRocket.setVisibility(View.VISIBLE);
                // With no broadcast data, the rocket section shows only its static layout and the
                // default bean is returned.
                if (msg.broadcast.data != null) {
                    if (msg.broadcast.data.roomInfo != null) {
                        String rocketTips = AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_1369), msg.broadcast.data.roomInfo.roomid);
                        binding.tvRocketRoomId.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(16), rocketTips, Color.parseColor("#FFE95C"), Color.parseColor("#FFFADC")));
                        ILFactory.getLoader().loadCircle(msg.broadcast.data.roomInfo.cover, binding.ivRocketHead);
                    }
                    binding.tvRocketTimer.setVisibility(VISIBLE);
                    // The label first shows msg.time. For a rocket, the countdown started below
                    // then overwrites it each tick, counting from msg.broadcast.time instead.
                    binding.tvRocketTimer.setText(String.valueOf(msg.time).concat("s"));
                    // The level image is sized per type, 140dp for a rocket and 90dp for an air
                    // drop, and the params are applied after the level switch.
                    ConstraintLayout.LayoutParams rocketParams = (ConstraintLayout.LayoutParams) binding.ivRocketLevel.getLayoutParams();
                    if (msg.isRoomRocket()) {
                        binding.ivRocketGo.setVisibility(VISIBLE);
                        binding.ivAirDropGo.setVisibility(GONE);
                        rocketParams.width = AppUtils.dipToPixel(140);
                        rocketParams.height = AppUtils.dipToPixel(140);
                        // Levels outside 1 to 4 keep whatever image the view already held.
                        switch (msg.broadcast.data.level) {
                            case 1:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_rocket_1);
                                break;
                            case 2:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_rocket_2);
                                break;
                            case 3:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_rocket_3);
                                break;
                            case 4:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_rocket_4);
                                break;
                        }
                        startRocketCountdown(msg.broadcast.time);
                    } else {
                        binding.ivRocketGo.setVisibility(GONE);
                        binding.ivAirDropGo.setVisibility(VISIBLE);
                        rocketParams.width = AppUtils.dipToPixel(90);
                        rocketParams.height = AppUtils.dipToPixel(90);
                        // Air drops have no countdown, so the timer label made visible above is
                        // hidden again.
                        binding.tvRocketTimer.setVisibility(GONE);
                        switch (msg.broadcast.data.level) {
                            case 1:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_airdrop_level_1);
                                break;
                            case 2:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_airdrop_level_2);
                                break;
                            case 3:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_airdrop_level_3);
                                break;
                            case 4:
                                binding.ivRocketLevel.setImageResource(R.drawable.icon_airdrop_level_4);
                                break;
                        }
                    }
                    binding.ivRocketLevel.setLayoutParams(rocketParams);
                    // Replaces the default bean, so rockets and air drops take their animation
                    // from the message data.
                    animate = msg.broadcast.data.animate;
                }
            } else if (msg.isCpHouseUp()) {
                // This branch reads msg.cpHouse without a null check, so it expects that field to
                // be present whenever isCpHouseUp is true.
                binding.clCpHouseUp.setVisibility(VISIBLE);
                String tips = getContext().getString(R.string.HU_APP_KEY_1360);
                // The gradient text is built only when the string is non-empty; otherwise the
                // previous text stays.
                if (!TextUtils.isEmpty(tips)) {
                    int textSize = AppUtils.dipToPixel(16);
                    binding.tvHouseUpHint.setText(GradientDrawables.gradientTextRange(textSize, tips, Color.parseColor("#F2FF40"), Color.parseColor("#FEBA00")));
                }
                if (msg.cpHouse.userInfo != null) {
                    ILFactory.getLoader().loadCircle(msg.cpHouse.userInfo.avatar, binding.ivFromHead);
                }

                ILFactory.getLoader().loadNet(binding.ivHouseLevel, msg.cpHouse.icon, ILoader.Options.defaultCenterOptions());
                if (msg.cpHouse.loverInfo != null) {
                    ILFactory.getLoader().loadCircle(msg.cpHouse.loverInfo.avatar, binding.ivToHead);
                }
                animate = msg.cpHouse.animate;
            } else if (msg.isOnline()) {
                binding.llOnlineHint.setVisibility(VISIBLE);
                // The message sets the vertical position: offset in dp becomes the top margin in
                // px. The cast requires llOnlineHint to sit directly in a FrameLayout.
                FrameLayout.LayoutParams onlineHintParams = (LayoutParams) binding.llOnlineHint.getLayoutParams();
                onlineHintParams.topMargin = AppUtils.dipToPixel(msg.online.offset);
                binding.llOnlineHint.setLayoutParams(onlineHintParams);
                // Without userInfo, only the margin changes, and the hint text and colour stay as
                // they were last set.
                if (msg.online.userInfo != null) {
                    binding.ivOnlineHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                    ILFactory.getLoader().loadCircle(msg.online.userInfo.avatar, binding.ivOnlineHead);
                    binding.levelView.setVisibility(GONE);
                    // An unparseable colour string makes parseColor throw; the catch leaves the
                    // current text colour in place.
                    try {
                        binding.tvOnlineHint.setTextColor(Color.parseColor(msg.online.clr));
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    binding.tvOnlineHint.setMarqueeRepeatLimit(1);
                    // When isOnline is true, type 1 picks one entry text and any other type picks
                    // a second. Otherwise the level badge depends on type: 1 shows a level icon
                    // from mixData (only if it is present), 3 or 4 a png badge, 2 an SVGA badge,
                    // and any other type no badge.
                    if (msg.online.isOnline) {
                        if (msg.online.type == 1) {
                            binding.tvOnlineHint.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_1253), msg.online.userInfo.nickname));
                        } else {
                            binding.tvOnlineHint.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_1286), msg.online.userInfo.nickname));
                        }

                    } else {
                        switch (msg.online.type) {
                            case 1:
                                if (msg.online.mixData != null) {
                                    binding.levelView.showLevel(msg.online.level, msg.online.mixData.icon, msg.online.mixData.size);
                                }
                                break;

                            case 3:
                            case 4:
                                binding.levelView.showVipOnly(ChatRoomUiHelper.getSvipPngUrl(msg.online.level), "");
                                break;
                            case 2:
                                binding.levelView.showVipOnly("", ChatRoomUiHelper.getSsvipSvgaUrl(msg.online.level));
                                break;
                        }
                        binding.tvOnlineHint.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_1281), msg.online.userInfo.nickname));
                    }
                }
                // The message's own bean is used even when userInfo was missing.
                animate = msg.online.animate;
            } else if (msg.isRedPackage()) {
                // The red-packet branch keeps the default bean.
                binding.llRedPackage.setVisibility(VISIBLE);
                if (msg.broadcast.data != null && msg.broadcast.data.hongbao != null) {
                    binding.tvDescRedPackage.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_899), msg.broadcast.data.hongbao.amount));
                    if (msg.broadcast.data.hongbao.userInfo != null) {
                        ILFactory.getLoader().loadCircle(msg.broadcast.data.hongbao.userInfo.avatar, binding.ivHeadRedPackage);
                        binding.tvNameRedPackage.setText(msg.broadcast.data.hongbao.userInfo.nickname);
                    }
                }
            } else if (msg.isRoomGameWin()) {
                binding.flRoomGame.setVisibility(VISIBLE);
                binding.ivGameHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                if (msg.broadcast.data != null) {
                    if (msg.broadcast.data.userInfo != null) {
                        ILFactory.getLoader().loadCircle(msg.broadcast.data.userInfo.avatar, binding.ivGameHead);
                    }
                    binding.tvGameTxt.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_875), msg.broadcast.data.value));
                    ILFactory.getLoader().loadNet(binding.ivGameIcon, msg.broadcast.data.icon, ILoader.Options.defaultCenterOptions());
                }
                // Clears moduleDir and names a fixed bundled file, unlike the default "others"
                // bean.
                animate.moduleDir = "";
                animate.svgaDir = "room_game_win.svga";
            } else if (msg.isRoomCrystal()) {
                animate.moduleDir = "";
                animate.svgaDir = "crystal_bg.svga";
                binding.flRoomCrystal.setVisibility(VISIBLE);
                binding.tvCrystalGo.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(11), Color.parseColor("#378DFD"), Color.parseColor("#abe6fd"), AppUtils.dipToPixel(2)));
                binding.ivCrystalHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                // Unlike the rocket and game branches, this one also checks broadcast itself for
                // null.
                if (msg.broadcast != null && msg.broadcast.data != null) {
                    if (msg.broadcast.data.userInfo != null) {
                        ILFactory.getLoader().loadCircle(msg.broadcast.data.userInfo.avatar, binding.ivCrystalHead);
                    }
                    // Level 1 is blue, 2 orange and 3 red; any other level keeps the previous
                    // image.
                    switch (msg.broadcast.data.level) {
                        case 3:
                            binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_red);
                            break;
                        case 2:
                            binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_orange);
                            break;

                        case 1:
                            binding.ivRoomCrystal.setImageResource(R.drawable.icon_room_crystal_heart_blue);
                            break;

                    }
                }
            } else if (msg.isRoomSweetDraw()) {
                binding.flRoomSweetDraw.setVisibility(VISIBLE);
                binding.ivSweetHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                if (msg.broadcast != null && msg.broadcast.data != null) {
                    binding.tvSweetDiamonds.setText(msg.broadcast.data.price);
                    if (msg.broadcast.data.userInfo != null) {
                        ILFactory.getLoader().loadCircle(msg.broadcast.data.userInfo.avatar, binding.ivSweetHead);
                        binding.tvSweetDesc.setText(msg.broadcast.data.userInfo.nickname + " " + getContext().getString(R.string.HU_APP_KEY_742));
                    }
                    ILFactory.getLoader().loadNet(binding.ivSweetGift, msg.broadcast.data.img, ILoader.Options.defaultCenterOptions());
                }
            } else if (msg.isRoomBox()) {
                binding.flRoomBox.setVisibility(VISIBLE);
                binding.ivBoxHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                if (msg.broadcast != null && msg.broadcast.data != null) {
                    if (msg.broadcast.data.userInfo != null) {
                        ILFactory.getLoader().loadCircle(msg.broadcast.data.userInfo.avatar, binding.ivBoxHead);
                    }
                    ILFactory.getLoader().loadNet(binding.ivRoomBox, msg.broadcast.data.boxs, ILoader.Options.defaultCenterOptions());
                }
            } else if (msg.isBlindGift()) {
                binding.llBlindGift.setVisibility(VISIBLE);
                // Shows "x" followed by the count, so a count of 5 displays as x5.
                binding.tvBlindCount.setText("x".concat(String.valueOf(msg.getNum())));
                binding.ivBlindSendHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                ILFactory.getLoader().loadCircle(msg.getFromAvatar(), binding.ivBlindSendHead);
                ImageLoaderHelper.getInstance().displayNet(msg.getImg(), binding.ivBlindGift);
                binding.tvTargetName.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_682), msg.getToName()));
            } else if (msg.isPkWin()) {
                binding.llPkWin.setVisibility(VISIBLE);
                if (msg.broadcast != null && msg.broadcast.data != null) {
                    binding.tvPkName.setText(msg.broadcast.data.name);
                    ILFactory.getLoader().loadCircle(msg.broadcast.data.cover, binding.ivPkWinHead);
                    binding.tvPkWinDiamonds.setText(msg.broadcast.data.value);
                }
            } else if (msg.isLuckyLottery) {
                binding.flLottery.setVisibility(VISIBLE);
                ILFactory.getLoader().loadCircle(msg.getFromAvatar(), binding.ivLotteryHead);
                // Cleared first, then filled from msg.tips parsed as HTML.
                binding.tvLotteryDesc.setText("");
                binding.view777.setBackgroundResource(R.drawable.icon_lucky_lottery);
                RichTextHelper.setHtmlText(getContext(), msg.tips, binding.tvLotteryDesc);
            } else if (msg.isLuckyGift()) {
                AppUtils.applyScaleToView(binding.llLuckyGift, AppUtils.dipToPixel(284), AppUtils.dipToPixel(60), AppUtils.dipToPixel(375));
                binding.llLuckyGift.setVisibility(VISIBLE);
                // Sets svgaDir but keeps moduleDir "others", unlike the big-gift and game
                // branches, which clear it.
                animate.svgaDir = "lucky_big.svga";
                ILFactory.getLoader().loadCircle(msg.getFromAvatar(), binding.ivLuckyHead);
                ImageLoaderHelper.getInstance().displayNet(msg.getImg(), binding.ivLuckyGift);
                binding.tvLuckyTxt.setText(AppUtils.replacePlaceholders(getContext().getString(R.string.HU_APP_KEY_1217), msg.getFromName(), msg.getCoins()));
                ChatRoomUiHelper.setLuckyTimesIcon(msg.getTimes(), binding.ivLuckyGiftTimes);
            } else if (msg.isLuckyTime) {
                AppUtils.applyScaleToView(binding.llLuckyGiftTime, AppUtils.dipToPixel(277), AppUtils.dipToPixel(42), AppUtils.dipToPixel(375));
                binding.llLuckyGiftTime.setVisibility(VISIBLE);
                animate.svgaDir = "lucky_time.svga";
                binding.tvLuckyTimeTxt.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.HU_APP_KEY_1218), msg.txt));
            } else if (msg.hasGift()) {
                binding.llGift.setVisibility(VISIBLE);
                binding.llNormal.setVisibility(GONE);
                binding.flLoverBg.setVisibility(GONE);
                if (TextUtils.isEmpty(msg.loverLv)) {
                    binding.llNormal.setVisibility(VISIBLE);
                    ILFactory.getLoader().loadCircle(msg.getFromAvatar(), binding.ivBigGiftHeadFrom);
                    ILFactory.getLoader().loadCircle(msg.getToAvatar(), binding.ivBigGiftHeadTo);
                    ImageLoaderHelper.getInstance().displayNet(msg.getImg(), binding.ivBigGift);
                    binding.tvBigGiftCount.setText("X ".concat(String.valueOf(msg.getNum())));
                    animate.moduleDir = "";
                    // VIP senders get a different bundled background; both choices clear
                    // moduleDir.
                    if (msg.hasVipSendGiftBg()) {
                        animate.svgaDir = "vip_send_big_gift.svga";
                    } else {
                        animate.svgaDir = "room_big_gift.svga";
                    }

                } else {
                    binding.tvGiveName.setText(msg.getFromName());
                    binding.tvGetName.setText(msg.getToName());
                    binding.flLoverBg.setVisibility(VISIBLE);
                    binding.ivLoverFromUser.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                    binding.ivLoverToUser.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
                    ILFactory.getLoader().loadCircle(msg.getFromAvatar(), binding.ivLoverFromUser);
                    ILFactory.getLoader().loadCircle(msg.getToAvatar(), binding.ivLoverToUser);
                    ImageLoaderHelper.getInstance().displayNet(msg.getImg(), binding.ivLoverBigGift);
                    binding.tvLoverBigGiftCount.setText("X ".concat(String.valueOf(msg.getNum())));
                    // The message's intimacy bean replaces the default only when it names an
                    // svgaDir, and only then is loverLv loaded as an image. Otherwise a bundled
                    // file is used and moduleDir stays "others".
                    if (msg.intimacySvga != null && !TextUtils.isEmpty(msg.intimacySvga.svgaDir)) {
                        animate = msg.intimacySvga;
                        ILFactory.getLoader().loadNet(binding.ivLoverGift, msg.loverLv, ILoader.Options.defaultCenterOptions());
                    } else {
                        animate.svgaDir = "lover_send_gift.svga";
                    }
                }

            }

        }
        return animate;
    }

    /**
     * A null entity stops and hides the animation view. Otherwise a new SVGADrawable is built on
     * each call and playback starts, and the constructor's finish callback clears it when playback
     * ends.
     */
    public void playSvga(SVGAVideoEntity videoItem) {
        if (videoItem != null) {
            binding.ivGiftAnim.setVisibility(View.VISIBLE);
            SVGADrawable drawable = new SVGADrawable(videoItem);
            binding.ivGiftAnim.setImageDrawable(drawable);
            binding.ivGiftAnim.startAnimation();
        } else {
            binding.ivGiftAnim.stopAnimation(true);
            binding.ivGiftAnim.setVisibility(View.GONE);
        }
    }

}
