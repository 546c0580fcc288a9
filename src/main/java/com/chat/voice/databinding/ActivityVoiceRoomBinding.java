/*
 * Binds the views of the activity_voice_room layout to typed final fields, so callers reach each
 * child without their own findViewById calls or casts. Both inflate overloads inflate that layout
 * and pass the result to bind. bind looks up every child by its R.id in a fixed order and hands
 * them all to the private constructor. If any lookup returns null, bind leaves its labeled block
 * and throws a NullPointerException naming that ID, so a binding object exists only when every
 * view was found. The root must be a CustomDrawerLayout; getRoot returns it and drawLayout holds
 * it too, while msgContainer is wrapped in its own VoiceRoomInvisibleMsgBinding rather than kept
 * as a plain view.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.view.AnimPlayView;
import com.chat.common.view.DragView;
import com.chat.common.view.MarqueeTextView;
import com.chat.common.view.SendGiftView;
import com.chat.voice.R;
import com.chat.voice.ui.view.CustomDrawerLayout;
import com.chat.voice.ui.view.IFrameLayout;
import com.chat.voice.ui.view.RoomPkView;
import com.chat.voice.ui.view.ViewCrystalRocket;
import com.chat.voice.ui.view.ViewRoomTaskBox;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds no state beyond view references set once in the constructor. Every field is final, so a
 * binding describes exactly one inflated hierarchy, and a re-inflated layout needs a new binding
 * from bind or inflate.
 */
public final class ActivityVoiceRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view bind receives, cast to
   * CustomDrawerLayout, and the same object is stored in drawLayout.
   */
  @NonNull
  private final CustomDrawerLayout rootView;

  @NonNull
  public final ConstraintLayout clLuckyTime;

  @NonNull
  public final ConstraintLayout clRoomLevel;

  @NonNull
  public final ConstraintLayout clSeatStar;

  @NonNull
  public final ViewCrystalRocket crystalRocketView;

  /**
   * Not found by ID: bind stores the root itself here, so drawLayout and getRoot() are one object,
   * and changes made through either reference affect the same view.
   */
  @NonNull
  public final CustomDrawerLayout drawLayout;

  /**
   * Five fields share the IFrameLayout type: flCarAnim, flDanMuGame, flDanMuMsg, flEnterRoom and
   * flRoomContent. bind assigns each lookup result to a local of that type, so if the layout
   * declares another class under one of these IDs, the assignment throws ClassCastException.
   */
  @NonNull
  public final IFrameLayout flCarAnim;

  @NonNull
  public final FrameLayout flChatMsg;

  @NonNull
  public final FrameLayout flChatMsgList;

  @NonNull
  public final IFrameLayout flDanMuGame;

  @NonNull
  public final IFrameLayout flDanMuMsg;

  @NonNull
  public final IFrameLayout flEnterRoom;

  @NonNull
  public final IFrameLayout flRoomContent;

  @NonNull
  public final ConstraintLayout flVoiceRoom;

  /**
   * iconRoomGift and ivNewerGuide are the two SVGAImageView fields, a type from the svgaplayer
   * library rather than a platform widget, so bind needs that exact class or a subclass under both
   * IDs.
   */
  @NonNull
  public final SVGAImageView iconRoomGift;

  @NonNull
  public final ImageView ivBossBg;

  @NonNull
  public final ImageView ivCallFans;

  @NonNull
  public final ImageView ivEmo;

  @NonNull
  public final ImageView ivLuckyPan;

  @NonNull
  public final ImageView ivMusicHead;

  @NonNull
  public final SVGAImageView ivNewerGuide;

  @NonNull
  public final ImageView ivRedPackage;

  @NonNull
  public final ImageView ivRoomAttend;

  @NonNull
  public final AnimPlayView ivRoomBg;

  @NonNull
  public final ImageView ivRoomClose;

  @NonNull
  public final ImageView ivRoomGuess;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivRoomLevel;

  @NonNull
  public final ImageView ivRoomMenu;

  @NonNull
  public final ImageView ivRoomMic;

  @NonNull
  public final ImageView ivRoomMsg;

  /**
   * The RankBg, RankHead and Rank*Value fields come in numbered sets of three. bind looks up all
   * nine separately, so the layout must hold each ID even when fewer ranks are shown.
   */
  @NonNull
  public final ImageView ivRoomRankBg1;

  @NonNull
  public final ImageView ivRoomRankBg2;

  @NonNull
  public final ImageView ivRoomRankBg3;

  @NonNull
  public final ImageView ivRoomRankHead1;

  @NonNull
  public final ImageView ivRoomRankHead2;

  @NonNull
  public final ImageView ivRoomRankHead3;

  @NonNull
  public final ImageView ivRoomShare;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final LinearLayout llEmoCollect;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llHourRank;

  /**
   * Unlike its ll neighbours, this field is a TextView, so the layout must declare a TextView or a
   * subclass under this ID for bind's assignment to succeed.
   */
  @NonNull
  public final TextView llLuckyTimeInfo;

  @NonNull
  public final LinearLayout llMusicSmall;

  @NonNull
  public final LinearLayout llRoomLevelInfo;

  @NonNull
  public final LinearLayout llRoomLevelRewardHint;

  @NonNull
  public final LinearLayout llRoomReward;

  @NonNull
  public final ConstraintLayout llRoomerInfo;

  /**
   * luckyTimeProgress, msgHintDot and viewRoomLevelProgress are typed as plain View, so bind
   * accepts any view class under these IDs, and callers get only View methods unless they cast.
   */
  @NonNull
  public final View luckyTimeProgress;

  /**
   * A nested binding rather than a View. bind finds the msgContainer view and passes it to
   * VoiceRoomInvisibleMsgBinding.bind, so the views inside that container are reached through this
   * object.
   */
  @NonNull
  public final VoiceRoomInvisibleMsgBinding msgContainer;

  @NonNull
  public final View msgHintDot;

  /**
   * newGuideDragView and starTimeDragView share the DragView type. They are one of several groups
   * of same-typed fields whose constructor positions must stay aligned with the argument list in
   * bind.
   */
  @NonNull
  public final DragView newGuideDragView;

  @NonNull
  public final RoomPkView pkView;

  @NonNull
  public final ViewRoomTaskBox roomTaskBox;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SendGiftView sendGiftView;

  @NonNull
  public final DragView starTimeDragView;

  @NonNull
  public final TextView tLRoomLevelRewardHint;

  @NonNull
  public final TextView tvAitNotice;

  @NonNull
  public final TextView tvEmoCollect;

  @NonNull
  public final TextView tvExpandMsg;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourRank;

  @NonNull
  public final TextView tvJoinMic;

  @NonNull
  public final TextView tvLuckyTime;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final MarqueeTextView tvMusicName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomLevel;

  @NonNull
  public final TextView tvRoomLevelValue;

  @NonNull
  public final MarqueeTextView tvRoomName;

  @NonNull
  public final TextView tvRoomRank1Value;

  @NonNull
  public final TextView tvRoomRank2Value;

  @NonNull
  public final TextView tvRoomRank3Value;

  @NonNull
  public final TextView tvRoomReward;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvSeatStar;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final View viewRoomLevelProgress;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Private, so a binding can be obtained only through bind or the inflate overloads, which
   * guarantee every argument was found. The parameter order must match bind's call exactly: many
   * neighbouring parameters share a type, so a swap would still compile but would attach the wrong
   * view to a field.
   */
  private ActivityVoiceRoomBinding(@NonNull CustomDrawerLayout rootView,
      @NonNull ConstraintLayout clLuckyTime, @NonNull ConstraintLayout clRoomLevel,
      @NonNull ConstraintLayout clSeatStar, @NonNull ViewCrystalRocket crystalRocketView,
      @NonNull CustomDrawerLayout drawLayout, @NonNull IFrameLayout flCarAnim,
      @NonNull FrameLayout flChatMsg, @NonNull FrameLayout flChatMsgList,
      @NonNull IFrameLayout flDanMuGame, @NonNull IFrameLayout flDanMuMsg,
      @NonNull IFrameLayout flEnterRoom, @NonNull IFrameLayout flRoomContent,
      @NonNull ConstraintLayout flVoiceRoom, @NonNull SVGAImageView iconRoomGift,
      @NonNull ImageView ivBossBg, @NonNull ImageView ivCallFans, @NonNull ImageView ivEmo,
      @NonNull ImageView ivLuckyPan, @NonNull ImageView ivMusicHead,
      @NonNull SVGAImageView ivNewerGuide, @NonNull ImageView ivRedPackage,
      @NonNull ImageView ivRoomAttend, @NonNull AnimPlayView ivRoomBg,
      @NonNull ImageView ivRoomClose, @NonNull ImageView ivRoomGuess,
      @NonNull ImageView ivRoomHead, @NonNull ImageView ivRoomLevel,
      @NonNull ImageView ivRoomMenu, @NonNull ImageView ivRoomMic, @NonNull ImageView ivRoomMsg,
      @NonNull ImageView ivRoomRankBg1, @NonNull ImageView ivRoomRankBg2,
      @NonNull ImageView ivRoomRankBg3, @NonNull ImageView ivRoomRankHead1,
      @NonNull ImageView ivRoomRankHead2, @NonNull ImageView ivRoomRankHead3,
      @NonNull ImageView ivRoomShare, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llBannerDot, @NonNull LinearLayout llEmoCollect,
      @NonNull LinearLayout llFunction, @NonNull LinearLayout llHourRank,
      @NonNull TextView llLuckyTimeInfo, @NonNull LinearLayout llMusicSmall,
      @NonNull LinearLayout llRoomLevelInfo, @NonNull LinearLayout llRoomLevelRewardHint,
      @NonNull LinearLayout llRoomReward, @NonNull ConstraintLayout llRoomerInfo,
      @NonNull View luckyTimeProgress, @NonNull VoiceRoomInvisibleMsgBinding msgContainer,
      @NonNull View msgHintDot, @NonNull DragView newGuideDragView, @NonNull RoomPkView pkView,
      @NonNull ViewRoomTaskBox roomTaskBox, @NonNull RecyclerView rvChat,
      @NonNull SendGiftView sendGiftView, @NonNull DragView starTimeDragView,
      @NonNull TextView tLRoomLevelRewardHint, @NonNull TextView tvAitNotice,
      @NonNull TextView tvEmoCollect, @NonNull TextView tvExpandMsg, @NonNull TextView tvHour,
      @NonNull TextView tvHourRank, @NonNull TextView tvJoinMic, @NonNull TextView tvLuckyTime,
      @NonNull TextView tvMsgCount, @NonNull MarqueeTextView tvMusicName,
      @NonNull TextView tvNewMsg, @NonNull TextView tvOnlineCount, @NonNull TextView tvRoomId,
      @NonNull TextView tvRoomLevel, @NonNull TextView tvRoomLevelValue,
      @NonNull MarqueeTextView tvRoomName, @NonNull TextView tvRoomRank1Value,
      @NonNull TextView tvRoomRank2Value, @NonNull TextView tvRoomRank3Value,
      @NonNull TextView tvRoomReward, @NonNull TextView tvSaySomething,
      @NonNull TextView tvSeatStar, @NonNull TextView tvStarTime,
      @NonNull View viewRoomLevelProgress, @NonNull ViewPager vpBanner) {
    // Each argument is stored as given, with no checks here, because bind has already rejected any
    // null before calling.
    this.rootView = rootView;
    this.clLuckyTime = clLuckyTime;
    this.clRoomLevel = clRoomLevel;
    this.clSeatStar = clSeatStar;
    this.crystalRocketView = crystalRocketView;
    this.drawLayout = drawLayout;
    this.flCarAnim = flCarAnim;
    this.flChatMsg = flChatMsg;
    this.flChatMsgList = flChatMsgList;
    this.flDanMuGame = flDanMuGame;
    this.flDanMuMsg = flDanMuMsg;
    this.flEnterRoom = flEnterRoom;
    this.flRoomContent = flRoomContent;
    this.flVoiceRoom = flVoiceRoom;
    this.iconRoomGift = iconRoomGift;
    this.ivBossBg = ivBossBg;
    this.ivCallFans = ivCallFans;
    this.ivEmo = ivEmo;
    this.ivLuckyPan = ivLuckyPan;
    this.ivMusicHead = ivMusicHead;
    this.ivNewerGuide = ivNewerGuide;
    this.ivRedPackage = ivRedPackage;
    this.ivRoomAttend = ivRoomAttend;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomClose = ivRoomClose;
    this.ivRoomGuess = ivRoomGuess;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomLevel = ivRoomLevel;
    this.ivRoomMenu = ivRoomMenu;
    this.ivRoomMic = ivRoomMic;
    this.ivRoomMsg = ivRoomMsg;
    this.ivRoomRankBg1 = ivRoomRankBg1;
    this.ivRoomRankBg2 = ivRoomRankBg2;
    this.ivRoomRankBg3 = ivRoomRankBg3;
    this.ivRoomRankHead1 = ivRoomRankHead1;
    this.ivRoomRankHead2 = ivRoomRankHead2;
    this.ivRoomRankHead3 = ivRoomRankHead3;
    this.ivRoomShare = ivRoomShare;
    this.llBanner = llBanner;
    this.llBannerDot = llBannerDot;
    this.llEmoCollect = llEmoCollect;
    this.llFunction = llFunction;
    this.llHourRank = llHourRank;
    this.llLuckyTimeInfo = llLuckyTimeInfo;
    this.llMusicSmall = llMusicSmall;
    this.llRoomLevelInfo = llRoomLevelInfo;
    this.llRoomLevelRewardHint = llRoomLevelRewardHint;
    this.llRoomReward = llRoomReward;
    this.llRoomerInfo = llRoomerInfo;
    this.luckyTimeProgress = luckyTimeProgress;
    this.msgContainer = msgContainer;
    this.msgHintDot = msgHintDot;
    this.newGuideDragView = newGuideDragView;
    this.pkView = pkView;
    this.roomTaskBox = roomTaskBox;
    this.rvChat = rvChat;
    this.sendGiftView = sendGiftView;
    this.starTimeDragView = starTimeDragView;
    this.tLRoomLevelRewardHint = tLRoomLevelRewardHint;
    this.tvAitNotice = tvAitNotice;
    this.tvEmoCollect = tvEmoCollect;
    this.tvExpandMsg = tvExpandMsg;
    this.tvHour = tvHour;
    this.tvHourRank = tvHourRank;
    this.tvJoinMic = tvJoinMic;
    this.tvLuckyTime = tvLuckyTime;
    this.tvMsgCount = tvMsgCount;
    this.tvMusicName = tvMusicName;
    this.tvNewMsg = tvNewMsg;
    this.tvOnlineCount = tvOnlineCount;
    this.tvRoomId = tvRoomId;
    this.tvRoomLevel = tvRoomLevel;
    this.tvRoomLevelValue = tvRoomLevelValue;
    this.tvRoomName = tvRoomName;
    this.tvRoomRank1Value = tvRoomRank1Value;
    this.tvRoomRank2Value = tvRoomRank2Value;
    this.tvRoomRank3Value = tvRoomRank3Value;
    this.tvRoomReward = tvRoomReward;
    this.tvSaySomething = tvSaySomething;
    this.tvSeatStar = tvSeatStar;
    this.tvStarTime = tvStarTime;
    this.viewRoomLevelProgress = viewRoomLevelProgress;
    this.vpBanner = vpBanner;
  }

  /**
   * The covariant return type narrows ViewBinding's View to CustomDrawerLayout, so callers get the
   * drawer layout's own methods without a cast.
   */
  @Override
  @NonNull
  public CustomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument form accepts this
    // because it calls addView on parent only when the flag is true.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand if asked, so the caller always receives the
   * binding whatever the flag. When attachToParent is true, parent must not be null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams from parent's type. It
    // also makes inflate return the layout's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_voice_room, parent, false);
    if (attachToParent) {
      // addView keeps the LayoutParams set during inflation. Attaching happens before bind, so if
      // a view is missing, the exception is thrown after the root is already in parent.
      parent.addView(root);
    }
    // Both inflate paths bind the freshly inflated root, so they apply the same missing-view and
    // root-type checks as a direct call to bind.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds these IDs, including one inflated elsewhere. The view
   * must be a CustomDrawerLayout, or the cast for drawLayout throws ClassCastException, though a
   * missing view among the four lookups before that cast is reported first.
   */
  @NonNull
  public static ActivityVoiceRoomBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block is the single exit for failures. Each failed lookup does break missingId,
    // which skips the return, and id still holds the ID that failed, which is why id is set before
    // every lookup. For example, if clLuckyTime and clRoomLevel are found but clSeatStar is not,
    // id equals R.id.clSeatStar when the block exits, and the exception names that resource.
    missingId: {
      id = R.id.clLuckyTime;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the ID. Its generic result takes the type of the local it is assigned to,
      // and that assignment is where a type mismatch throws.
      ConstraintLayout clLuckyTime = ViewBindings.findChildViewById(rootView, id);
      if (clLuckyTime == null) {
        break missingId;
      }

      id = R.id.clRoomLevel;
      ConstraintLayout clRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (clRoomLevel == null) {
        break missingId;
      }

      id = R.id.clSeatStar;
      ConstraintLayout clSeatStar = ViewBindings.findChildViewById(rootView, id);
      if (clSeatStar == null) {
        break missingId;
      }

      id = R.id.crystalRocketView;
      ViewCrystalRocket crystalRocketView = ViewBindings.findChildViewById(rootView, id);
      if (crystalRocketView == null) {
        break missingId;
      }

      // The root itself fills drawLayout; searching would not find it, because findChildViewById
      // looks only below the root. The cast sits among the lookups, so it runs only after the four
      // views before it were found.
      CustomDrawerLayout drawLayout = (CustomDrawerLayout) rootView;

      id = R.id.flCarAnim;
      IFrameLayout flCarAnim = ViewBindings.findChildViewById(rootView, id);
      if (flCarAnim == null) {
        break missingId;
      }

      id = R.id.flChatMsg;
      FrameLayout flChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (flChatMsg == null) {
        break missingId;
      }

      id = R.id.flChatMsgList;
      FrameLayout flChatMsgList = ViewBindings.findChildViewById(rootView, id);
      if (flChatMsgList == null) {
        break missingId;
      }

      id = R.id.flDanMuGame;
      IFrameLayout flDanMuGame = ViewBindings.findChildViewById(rootView, id);
      if (flDanMuGame == null) {
        break missingId;
      }

      id = R.id.flDanMuMsg;
      IFrameLayout flDanMuMsg = ViewBindings.findChildViewById(rootView, id);
      if (flDanMuMsg == null) {
        break missingId;
      }

      id = R.id.flEnterRoom;
      IFrameLayout flEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (flEnterRoom == null) {
        break missingId;
      }

      id = R.id.flRoomContent;
      IFrameLayout flRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (flRoomContent == null) {
        break missingId;
      }

      id = R.id.flVoiceRoom;
      ConstraintLayout flVoiceRoom = ViewBindings.findChildViewById(rootView, id);
      if (flVoiceRoom == null) {
        break missingId;
      }

      id = R.id.iconRoomGift;
      SVGAImageView iconRoomGift = ViewBindings.findChildViewById(rootView, id);
      if (iconRoomGift == null) {
        break missingId;
      }

      id = R.id.ivBossBg;
      ImageView ivBossBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBossBg == null) {
        break missingId;
      }

      id = R.id.ivCallFans;
      ImageView ivCallFans = ViewBindings.findChildViewById(rootView, id);
      if (ivCallFans == null) {
        break missingId;
      }

      id = R.id.ivEmo;
      ImageView ivEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmo == null) {
        break missingId;
      }

      id = R.id.ivLuckyPan;
      ImageView ivLuckyPan = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyPan == null) {
        break missingId;
      }

      id = R.id.ivMusicHead;
      ImageView ivMusicHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicHead == null) {
        break missingId;
      }

      id = R.id.ivNewerGuide;
      SVGAImageView ivNewerGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivNewerGuide == null) {
        break missingId;
      }

      id = R.id.ivRedPackage;
      ImageView ivRedPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackage == null) {
        break missingId;
      }

      id = R.id.ivRoomAttend;
      ImageView ivRoomAttend = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAttend == null) {
        break missingId;
      }

      id = R.id.ivRoomBg;
      AnimPlayView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.ivRoomClose;
      ImageView ivRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomClose == null) {
        break missingId;
      }

      id = R.id.ivRoomGuess;
      ImageView ivRoomGuess = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomGuess == null) {
        break missingId;
      }

      id = R.id.ivRoomHead;
      ImageView ivRoomHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.ivRoomLevel;
      ImageView ivRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLevel == null) {
        break missingId;
      }

      id = R.id.ivRoomMenu;
      ImageView ivRoomMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMenu == null) {
        break missingId;
      }

      id = R.id.ivRoomMic;
      ImageView ivRoomMic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMic == null) {
        break missingId;
      }

      id = R.id.ivRoomMsg;
      ImageView ivRoomMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMsg == null) {
        break missingId;
      }

      id = R.id.ivRoomRankBg1;
      ImageView ivRoomRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankBg1 == null) {
        break missingId;
      }

      id = R.id.ivRoomRankBg2;
      ImageView ivRoomRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankBg2 == null) {
        break missingId;
      }

      id = R.id.ivRoomRankBg3;
      ImageView ivRoomRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankBg3 == null) {
        break missingId;
      }

      id = R.id.ivRoomRankHead1;
      ImageView ivRoomRankHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankHead1 == null) {
        break missingId;
      }

      id = R.id.ivRoomRankHead2;
      ImageView ivRoomRankHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankHead2 == null) {
        break missingId;
      }

      id = R.id.ivRoomRankHead3;
      ImageView ivRoomRankHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomRankHead3 == null) {
        break missingId;
      }

      id = R.id.ivRoomShare;
      ImageView ivRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomShare == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llBannerDot;
      LinearLayout llBannerDot = ViewBindings.findChildViewById(rootView, id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R.id.llEmoCollect;
      LinearLayout llEmoCollect = ViewBindings.findChildViewById(rootView, id);
      if (llEmoCollect == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llHourRank;
      LinearLayout llHourRank = ViewBindings.findChildViewById(rootView, id);
      if (llHourRank == null) {
        break missingId;
      }

      id = R.id.llLuckyTimeInfo;
      TextView llLuckyTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLuckyTimeInfo == null) {
        break missingId;
      }

      id = R.id.llMusicSmall;
      LinearLayout llMusicSmall = ViewBindings.findChildViewById(rootView, id);
      if (llMusicSmall == null) {
        break missingId;
      }

      id = R.id.llRoomLevelInfo;
      LinearLayout llRoomLevelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLevelInfo == null) {
        break missingId;
      }

      id = R.id.llRoomLevelRewardHint;
      LinearLayout llRoomLevelRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLevelRewardHint == null) {
        break missingId;
      }

      id = R.id.llRoomReward;
      LinearLayout llRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (llRoomReward == null) {
        break missingId;
      }

      id = R.id.llRoomerInfo;
      ConstraintLayout llRoomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomerInfo == null) {
        break missingId;
      }

      id = R.id.luckyTimeProgress;
      View luckyTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (luckyTimeProgress == null) {
        break missingId;
      }

      id = R.id.msgContainer;
      View msgContainer = ViewBindings.findChildViewById(rootView, id);
      if (msgContainer == null) {
        break missingId;
      }
      // The container must exist before it is wrapped, which the null check above ensures. Any
      // exception from the nested bind leaves this method before msgHintDot and the later views
      // are looked up.
      VoiceRoomInvisibleMsgBinding binding_msgContainer = VoiceRoomInvisibleMsgBinding.bind(msgContainer);

      id = R.id.msgHintDot;
      View msgHintDot = ViewBindings.findChildViewById(rootView, id);
      if (msgHintDot == null) {
        break missingId;
      }

      id = R.id.newGuideDragView;
      DragView newGuideDragView = ViewBindings.findChildViewById(rootView, id);
      if (newGuideDragView == null) {
        break missingId;
      }

      id = R.id.pkView;
      RoomPkView pkView = ViewBindings.findChildViewById(rootView, id);
      if (pkView == null) {
        break missingId;
      }

      id = R.id.roomTaskBox;
      ViewRoomTaskBox roomTaskBox = ViewBindings.findChildViewById(rootView, id);
      if (roomTaskBox == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.sendGiftView;
      SendGiftView sendGiftView = ViewBindings.findChildViewById(rootView, id);
      if (sendGiftView == null) {
        break missingId;
      }

      id = R.id.starTimeDragView;
      DragView starTimeDragView = ViewBindings.findChildViewById(rootView, id);
      if (starTimeDragView == null) {
        break missingId;
      }

      id = R.id.tLRoomLevelRewardHint;
      TextView tLRoomLevelRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tLRoomLevelRewardHint == null) {
        break missingId;
      }

      id = R.id.tvAitNotice;
      TextView tvAitNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAitNotice == null) {
        break missingId;
      }

      id = R.id.tvEmoCollect;
      TextView tvEmoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoCollect == null) {
        break missingId;
      }

      id = R.id.tvExpandMsg;
      TextView tvExpandMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMsg == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourRank;
      TextView tvHourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHourRank == null) {
        break missingId;
      }

      id = R.id.tvJoinMic;
      TextView tvJoinMic = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMic == null) {
        break missingId;
      }

      id = R.id.tvLuckyTime;
      TextView tvLuckyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyTime == null) {
        break missingId;
      }

      id = R.id.tvMsgCount;
      TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCount == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      MarqueeTextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvNewMsg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tvOnlineCount;
      TextView tvOnlineCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      id = R.id.tvRoomId;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tvRoomLevel;
      TextView tvRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevel == null) {
        break missingId;
      }

      id = R.id.tvRoomLevelValue;
      TextView tvRoomLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLevelValue == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      MarqueeTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tvRoomRank1Value;
      TextView tvRoomRank1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank1Value == null) {
        break missingId;
      }

      id = R.id.tvRoomRank2Value;
      TextView tvRoomRank2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank2Value == null) {
        break missingId;
      }

      id = R.id.tvRoomRank3Value;
      TextView tvRoomRank3Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomRank3Value == null) {
        break missingId;
      }

      id = R.id.tvRoomReward;
      TextView tvRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomReward == null) {
        break missingId;
      }

      id = R.id.tvSaySomething;
      TextView tvSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (tvSaySomething == null) {
        break missingId;
      }

      id = R.id.tvSeatStar;
      TextView tvSeatStar = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatStar == null) {
        break missingId;
      }

      id = R.id.tvStarTime;
      TextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTime == null) {
        break missingId;
      }

      id = R.id.viewRoomLevelProgress;
      View viewRoomLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewRoomLevelProgress == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as drawLayout, and the nested binding takes the msgContainer position in place of the
      // raw view.
      return new ActivityVoiceRoomBinding((CustomDrawerLayout) rootView, clLuckyTime, clRoomLevel,
          clSeatStar, crystalRocketView, drawLayout, flCarAnim, flChatMsg, flChatMsgList,
          flDanMuGame, flDanMuMsg, flEnterRoom, flRoomContent, flVoiceRoom, iconRoomGift, ivBossBg,
          ivCallFans, ivEmo, ivLuckyPan, ivMusicHead, ivNewerGuide, ivRedPackage, ivRoomAttend,
          ivRoomBg, ivRoomClose, ivRoomGuess, ivRoomHead, ivRoomLevel, ivRoomMenu, ivRoomMic,
          ivRoomMsg, ivRoomRankBg1, ivRoomRankBg2, ivRoomRankBg3, ivRoomRankHead1, ivRoomRankHead2,
          ivRoomRankHead3, ivRoomShare, llBanner, llBannerDot, llEmoCollect, llFunction, llHourRank,
          llLuckyTimeInfo, llMusicSmall, llRoomLevelInfo, llRoomLevelRewardHint, llRoomReward,
          llRoomerInfo, luckyTimeProgress, binding_msgContainer, msgHintDot, newGuideDragView,
          pkView, roomTaskBox, rvChat, sendGiftView, starTimeDragView, tLRoomLevelRewardHint,
          tvAitNotice, tvEmoCollect, tvExpandMsg, tvHour, tvHourRank, tvJoinMic, tvLuckyTime,
          tvMsgCount, tvMusicName, tvNewMsg, tvOnlineCount, tvRoomId, tvRoomLevel,
          tvRoomLevelValue, tvRoomName, tvRoomRank1Value, tvRoomRank2Value, tvRoomRank3Value,
          tvRoomReward, tvSaySomething, tvSeatStar, tvStarTime, viewRoomLevelProgress, vpBanner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so if tvRoomId were absent, the message would end in id/tvRoomId
    // rather than show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the method's @NonNull contract. A layout that
    // lacks a view fails at bind time rather than on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
