/*
 * Receives room events through the RoomViewCallback methods and turns each one into UI work on the
 * owning VoiceRoomActivity: binding view updates, dialogs, animations and calls into the
 * activity's presenter from getP(). Most handlers return early when activity.vb is null, so events
 * that arrive while there is no binding are dropped. Shared state lives on the activity and is
 * read and written through its static accessors such as getChatAdapter, getContentFragment,
 * getOpenBean and getRoomManagerHelper; the handler itself only caches three lazily loaded
 * strings. Some work is deferred: showProgress and showSpeaker run on the UI thread,
 * addChatHistory scrolls in a posted task, and onGameResult opens the game after a 500 ms delay.
 */
package com.chat.voice.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AirDropBean;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.EmoteBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.bean.RocketOpenRewardBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.AnimQueueHelper;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.FragmentVoiceRoomBinding;
import com.chat.voice.dialog.BigSmallDialog;
import com.chat.voice.dialog.Super777WinDialog;
import com.chat.voice.dialog.ApplyJoinRoomDialog;
import com.chat.voice.listener.RoomViewCallback;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.chat.SessionManager;

import app.auth.GameDialogManager;
import app.auth.PlaybackManager;
import app.auth.LinkDispatcher;
import app.auth.RoomManager;

/**
 * 房间 UI 事件处理
 * 实现 RoomViewCallback 接口，处理所有房间事件回调
 */
class RoomEventHandler implements RoomViewCallback {

  /**
   * The activity whose binding, presenter and static-accessor state every handler works on; it is
   * set once in the constructor and never replaced.
   */
  final VoiceRoomActivity activity;

  RoomEventHandler(VoiceRoomActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onMicStateChanged(boolean exiting) {
    // A leave the user did not start through leaveRoom closes the whole room activity.
    if (!exiting) {
      activity.finish();
    }
  }

  /**
   * Each message goes through up to three steps in order: entrance-animation queueing, which acts
   * only on enter messages, then forwarding to the chat list, then a floating move for danmu
   * messages.
   */
  @Override
  public void addChatMessage(RoomChatBean message) {
    if (activity.vb == null || message == null) {
      return;
    }

    // queueEnterAnim reads the message without its own null check, so the null guard above must
    // stay before this call.
    queueEnterAnim(message);
    VoiceRoomActivity.forwardChatMsg(activity, message);

    if (message.isDanMuMsg()) {
      VoiceRoomActivity.triggerDanMuMsgMove(activity, message);
    }
  }

  /**
   * History is appended after the items already in the adapter, and the list then scrolls to the
   * last item.
   */
  @Override
  public void addChatHistory(List<RoomChatBean> historyList) {
    if (activity.vb == null || historyList == null) {
      return;
    }
    VoiceRoomActivity.getChatAdapter(activity).addData(historyList);
    int itemCount = VoiceRoomActivity.getChatAdapter(activity).getItemCount();
    if (itemCount > 0) {
      // The scroll is posted so it runs after the RecyclerView has taken the new data; itemCount
      // is captured now, so with 20 items the posted task scrolls to index 19.
      activity.vb.rvChat.post(() -> this.scrollChatTo(itemCount));
    }
  }

  /**
   * A non-null item goes to the presenter, which updates the mic dialog; a null item is ignored.
   */
  @Override
  public void addListItem(ListItemBean item) {
    if (item != null) {
      activity.getP().updateMicDialog(item);
    }
  }

  /**
   * Room types are shown only when the menu dialog exists; otherwise the result is dropped.
   */
  @Override
  public void updateRoomType(RoomTypeResult data) {
    if (VoiceRoomActivity.getMenuDialog(activity) != null) {
      VoiceRoomActivity.getMenuDialog(activity).showRoomTypes(data);
    }
  }

  /**
   * A non-empty message opens a two-button dialog, and the listener set through setSureListener
   * runs enableMic, which sends a join request with true; a null or empty message shows nothing.
   */
  @Override
  public void showMessage(String msg) {
    if (!TextUtils.isEmpty(msg)) {
      String cancelText = activity.getString(R.string.HU_APP_KEY_19);
      String confirmText = activity.getString(R.string.HU_APP_KEY_29);
      TwoButtonDialog.create(activity.context)
          .setHint(msg)
          .setSureCancelText(cancelText, confirmText)
          .setSureListener(RoomEventHandler::enableMic)
          .show();
    }
  }

  @Override
  public void showGuessAccepted(GuessingAcceptBean data) {
    activity.getP().acceptGuessing(data);
  }

  /**
   * The face is passed along with the full face list from RoomManager, and nothing happens while
   * there is no content fragment.
   */
  @Override
  public void showFace(FaceBean face) {
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      VoiceRoomActivity.getContentFragment(activity)
          .showFace(face, RoomManager.getInstance().getFaces());
    }
  }

  @Override
  public void showSuper777Result(Super777Bean value) {
    if (VoiceRoomActivity.getGuessDialog(activity) == null) {
      VoiceRoomActivity.setBigSmallDialog(activity, new BigSmallDialog(activity.context));
    }
    VoiceRoomActivity.getGuessDialog(activity).show(value);
  }

  /**
   * The dice and finger-guessing name arrays are read from resources on the first emote and cached
   * in fields, then passed with every seat animation. When the content fragment is missing,
   * nothing is loaded or played.
   */
  @Override
  public void playEmote(int seat, int faceType, int num, EmoteBean emote) {
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      if (diceEmoteNames == null) {
        diceEmoteNames = activity.getResources().getStringArray(R.array.emo_dice);
      }
      if (fingerGuessingNames == null) {
        fingerGuessingNames = activity.getResources().getStringArray(R.array.emo_finger_guessing);
      }
      VoiceRoomActivity.getContentFragment(activity)
          .showSeatFaceAnim(seat, faceType, num, emote, diceEmoteNames, fingerGuessingNames);
    }
  }

  @Override
  public void onChatCleared() {
    if (activity.vb != null) {
      // The new-message hint is hidden because the cleared list has no unseen messages.
      activity.vb.tvNewMsg.setVisibility(View.GONE);
      List<RoomChatBean> chats = new ArrayList<>();
      // Clearing keeps only the first chat item. For example, 50 messages become 1, and an
      // empty list stays empty.
      if (!VoiceRoomActivity.getChatAdapter(activity).getData().isEmpty()) {
        chats.add(VoiceRoomActivity.getChatAdapter(activity).getData().get(0));
      }
      VoiceRoomActivity.getChatAdapter(activity).setNewData(chats);
    }
  }

  /**
   * A mySeat above zero means the user holds a seat, so the mic and emote buttons show and the mic
   * icon follows myMicEnabled. Zero or a negative value hides both buttons.
   */
  @Override
  public void setSeatState(int mySeat, boolean myMicEnabled) {
    if (activity.vb != null) {
      if (mySeat > 0) {
        activity.vb.ivRoomMic.setVisibility(View.VISIBLE);
        activity.vb.ivEmo.setVisibility(View.VISIBLE);
        if (myMicEnabled) {
          activity.vb.ivRoomMic.setImageResource(R.drawable.icon_room_mic);
        } else {
          activity.vb.ivRoomMic.setImageResource(R.drawable.icon_room_mic_my_ban);
        }
      } else {
        // Leaving the seat also releases the PlaybackManager player before the buttons hide.
        PlaybackManager.getInstance().release();
        activity.vb.ivRoomMic.setVisibility(View.GONE);
        activity.vb.ivEmo.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Room closure here only dismisses the presenter's mic dialog; it does not finish the activity.
   */
  @Override
  public void onRoomClosed() {
    activity.getP().dismissMicDialog();
  }

  /**
   * The same seat list feeds both the gift panel's seat choices and the content fragment's player
   * info; each target is skipped on its own when it is missing.
   */
  @Override
  public void updateSeats(List<RoomSeatBean> seats, String rawMessage) {
    if (activity.vb != null) {
      activity.vb.sendGiftView.updateSeats(seats);
    }
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      VoiceRoomActivity.getContentFragment(activity).updatePlayerInfo(seats);
    }
  }

  /**
   * The bar shows only when RoomManager enables seat stars and there is something to show, which
   * means a non-zero need or a non-empty tip. Otherwise it is hidden.
   */
  @Override
  public void updateSeatStar(long need, String tipStr) {
    if (activity.vb == null) {
      return;
    }
    if (RoomManager.getInstance().isSeatStarShown() && (need != 0 || !TextUtils.isEmpty(tipStr))) {
      activity.vb.clSeatStar.setVisibility(View.VISIBLE);
      // A positive need fills the cached seat_star template with the formatted need and the tip. A
      // negative need keeps tipStr unchanged.
      if (need > 0) {
        if (TextUtils.isEmpty(seatStarTitle)) {
          seatStarTitle = activity.getString(R.string.seat_star);
        }
        tipStr = AppUtils.replacePlaceholders(seatStarTitle, AppUtils.formatNumber(need), tipStr);
      }
      // The width is fixed once, from the first text shown: measured text width plus 18 dp. If
      // dipToPixel(18) gives 36 px and the text measures 100 px, the minimum width is 136 px.
      // Later texts reuse that minimum and are not measured again.
      if (activity.vb.tvSeatStar.getMinWidth() == 0) {
        int minWidth =
            (int) (AppUtils.dipToPixel(18) + (activity.vb.tvSeatStar.getPaint().measureText(tipStr)));
        AppUtils.setViewWidth(activity.vb.tvSeatStar, minWidth);
        activity.vb.tvSeatStar.setMinWidth(minWidth);
      }
      activity.vb.tvSeatStar.setText(tipStr);
    } else {
      activity.vb.clSeatStar.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the join-mic invitation; a tap hides it and accepts the mic with the current user's id
   * and the given rand.
   */
  @Override
  public void showMicInvite(int rand) {
    if (activity.vb != null) {
      activity.vb.tvJoinMic.setBackground(
          GradientDrawables.hexHorizontalGradientArray(
              new String[] {"#FFB620", "#FF8F20"}, 8));
      activity.vb.tvJoinMic.setVisibility(View.VISIBLE);
      // Each update replaces the listener, so a tap uses the most recent rand.
      activity.vb.tvJoinMic.setOnClickListener(view -> this.joinMicSeat(rand, view));
    }
  }

  @Override
  public void onUserClicked(String roomId, long targetUserId) {
    activity.getP().loadUserInfo(roomId, targetUserId);
  }

  /**
   * Each non-null result opens a new ApplyJoinRoomDialog.
   */
  @Override
  public void showJoinResult(ApplyJoinRoomResult result) {
    if (result != null) {
      new ApplyJoinRoomDialog(activity.context).showResult(result);
    }
  }

  @Override
  public void updateRoleInfo(RoleInfoBean data) {
    if (activity.vb != null && data != null) {
      // Room owners get the call-fans button in place of the follow button. Non-owners only lose
      // call-fans, and their follow button is left to showRoomRelation.
      if (data.isRoomer()) {
        activity.vb.ivRoomAttend.setVisibility(View.GONE);
        activity.vb.ivCallFans.setVisibility(View.VISIBLE);
        // The key is CALL_FANS plus the user id, so each user is tracked separately. The result is
        // inverted, so callFans gets true when the key was not yet recorded.
        boolean isContain =
            ChatRoomUiHelper.checkAndMarkDaily(
                activity.context, "CALL_FANS" + SessionManager.getInstance().getUserInfo().userid, false);
        activity.callFans(!isContain);
      } else {
        activity.vb.ivCallFans.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void updateSeat(RoomSeatBean seat) {
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      VoiceRoomActivity.getContentFragment(activity).updateSeatInfo(seat);
    }
  }

  @Override
  public void showProgress(int value) {
    if (activity.vb != null) {
      // The update is posted to the UI thread, and updateLuckyTime decides what each progress
      // value does.
      activity.runOnUiThread(() -> this.updateLuckyTime(value));
    }
  }

  @Override
  public void onLoadingChanged(boolean followed) {
    // The flag is set before the timer starts, so the follow prompt is scheduled at most once per
    // activity. It fires only while the room is not followed.
    if (VoiceRoomActivity.getRoomManagerHelper(activity) != null
        && !VoiceRoomActivity.isShowAttendDialog(activity)) {
      if (!VoiceRoomActivity.getRoomManagerHelper(activity).isFollowed() && !followed) {
        VoiceRoomActivity.setShowAttendDialog(activity, true);
        // 60 * 1000L is one minute. When it ends, refreshRoomHeader shows the follow dialog with
        // the room's cover and name.
        activity.timer(60 * 1000L, this::refreshRoomHeader);
      }
    }
  }

  @Override
  public void updateSuper777(Super777Bean value) {
    VoiceRoomActivity.triggerLuckyPanDialog(activity, value);
  }

  @Override
  public void showRoomRelation(RoomRelationBean data) {
    // Members do not see the follow button, and non-members do.
    if (data != null && activity.vb != null) {
      if (data.isMember()) {
        activity.vb.ivRoomAttend.setVisibility(View.GONE);
      } else {
        activity.vb.ivRoomAttend.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void showPkSquare(PkSquareBean value) {
    VoiceRoomActivity.triggerPkSquareDialog(activity, value);
  }

  @Override
  public void showRedPackage(RedPackageInfoBean data) {
    if (data != null) {
      // Any exception raised while showing the red packet or scanning the chat is caught, and the
      // event simply ends.
      try {
        VoiceRoomActivity.triggerRedPackage(activity, data);
        List<RoomChatBean> listChat = VoiceRoomActivity.getChatAdapter(activity).getData();
        // The scan goes from the newest item backwards, so the most recent message whose red
        // packet id equals lastHongbaoid is marked with status 1 and redrawn. The loop stops at
        // that first match. With 30 items, index 29 is checked first.
        for (int i = listChat.size() - 1; i >= 0; i--) {
          if (TextUtils.equals(data.lastHongbaoid, listChat.get(i).body.getRedPackageId())) {
            listChat.get(i).body.hongbao.status = 1;
            VoiceRoomActivity.getChatAdapter(activity).notifyItemChanged(i);
            return;
          }
        }
      } catch (Exception e) {
        e.fillInStackTrace();
      }
    }
  }

  /**
   * Applies one full play-state snapshot: game link, lucky time, top user, grade, red packet,
   * talent timer, seat tally, crystal, rocket, task box, PK panel, reward board, fragment play
   * data, online count, and the lucky pan and guessing entries. Several optional parts are left as
   * they were when their field is null, while talentTime, hasRoomTally, isOpenLucky and
   * isOpenGuessing also hide their views when they are off.
   */
  @Override
  public void showRoomPlay(RoomPlayBean data) {
    if (activity.vb == null || data == null) {
      return;
    }
    LinkDispatcher.handleLink(activity.context, data.gameLink);
    VoiceRoomActivity.triggerLuckyTime(activity, data.luckyTime);
    VoiceRoomActivity.triggerUpdateTopUser(activity, data.topUser);
    if (data.level != null) {
      VoiceRoomActivity.triggerUpdateRoomGrade(activity, data.level);
    }
    if (data.hongbao != null) {
      VoiceRoomActivity.triggerRedPackage(activity, data.hongbao);
    }
    if (data.talentTime > 0) {
      activity.vb.starTimeDragView.setVisibility(View.VISIBLE);
      // formatHourMinSec receives talentTime times 60, so 90 is passed as 5400.
      activity.vb.tvStarTime.setText(AppUtils.formatHourMinSec(data.talentTime * 60));
    } else {
      // INVISIBLE keeps the view's layout space, unlike the GONE used for the other views here.
      activity.vb.starTimeDragView.setVisibility(View.INVISIBLE);
    }
    if (data.hasRoomTally()) {
      activity.vb.clSeatStar.setVisibility(View.VISIBLE);
      // The listener captures this snapshot, so the help it opens uses the tally type of the data
      // applied last.
      activity.vb.tvSeatStar.setOnClickListener(view -> this.onSeatStarClicked(data, view));
      if (VoiceRoomActivity.getMenuDialog(activity) != null) {
        // The menu dialog is dismissed whenever a tally is present.
        VoiceRoomActivity.getMenuDialog(activity).dismissDialog();
      }
      // Only the room owner gets the needed amount written into the text; for other users the
      // existing text stays.
      if (SessionManager.getInstance().isCurrentUser(RoomManager.getInstance().getRoomOwnerId()))
        activity.vb.tvSeatStar.setText(AppUtils.formatNumber(data.roomTally.need));
      int[] tallyColors = RoomManager.getInstance().getTallyColors();
      // Without tally colors the current background is kept.
      if (tallyColors != null) {
        activity.vb.tvSeatStar.setBackground(
            GradientDrawables.verticalGradientRounded(tallyColors, AppUtils.dipToPixel(15)));
      }
    } else {
      activity.vb.clSeatStar.setVisibility(View.GONE);
    }
    if (data.crystal != null) {
      activity.vb.crystalRocketView.setCrystalInfo(data.crystal);
    }
    if (data.luckyRocket != null) {
      activity.vb.crystalRocketView.setRocketInfo(data.luckyRocket);
    }
    // The task box starts only when boxs exists and reports a box.
    if (data.boxs != null && data.boxs.hasBox()) {
      activity.vb.roomTaskBox.start();
    }
    if (data.pkPanel != null) {
      // The second argument is true when the battle info view is absent or not visible.
      activity.vb.pkView.setData(
          data.pkPanel,
          VoiceRoomActivity.getBattleInfoView(activity) == null
              || VoiceRoomActivity.getBattleInfoView(activity).getVisibility() != View.VISIBLE);
    }
    if (data.board != null) {
      // An empty board value hides the reward row. The hour rank is set from any non-null board.
      if (TextUtils.isEmpty(data.board.valueStr)) {
        activity.vb.llRoomReward.setVisibility(View.GONE);
      } else {
        activity.vb.llRoomReward.setVisibility(View.VISIBLE);
        activity.vb.tvRoomReward.setText(data.board.valueStr);
        activity.vb.llRoomReward.setOnClickListener(this::onRoomRewardClicked);
      }
      activity.vb.tvHourRank.setText(data.board.getHourRank());
    }
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      VoiceRoomActivity.getContentFragment(activity)
          .updatePlayData(data.st, data.cpTask, data.cpTally);
      VoiceRoomActivity.getContentFragment(activity).showMovie(data.playVideo);
    }
    // A count of zero or less keeps the number already shown.
    if (data.nu > 0) {
      activity.vb.tvOnlineCount.setText(String.valueOf(data.nu));
    }
    if (data.isOpenLucky()) {
      activity.vb.ivLuckyPan.setVisibility(View.VISIBLE);
      activity.vb.ivLuckyPan.setOnClickListener(this::onLuckyPanClicked);
    } else {
      activity.vb.ivLuckyPan.setVisibility(View.GONE);
      // When lucky is off, any open lucky dialog is also dismissed.
      if (VoiceRoomActivity.getLuckyDialog(activity) != null) {
        VoiceRoomActivity.getLuckyDialog(activity).dismissDialog();
      }
    }
    if (data.isOpenGuessing()) {
      activity.vb.ivRoomGuess.setVisibility(View.VISIBLE);
      activity.vb.ivRoomGuess.setOnClickListener(this::onGuessClicked);
    } else {
      activity.vb.ivRoomGuess.setVisibility(View.GONE);
    }
  }

  @Override
  public void showPkPanel(PkPanelBean data) {
    // PK panels are ignored while any game dialog is showing, and they are also ignored when
    // shouldTriggerClick returns false.
    if (GameDialogManager.getInstance().isAnyGameShowing()) {
      return;
    }
    if (activity.vb != null && ChatRoomUiHelper.shouldTriggerClick()) {
      VoiceRoomActivity.triggerPkBoard(activity, data);
    }
  }

  @Override
  public void showBanners(List<ActivityBannerBean> data) {
    if (activity.vb == null || data == null) {
      return;
    }
    // Banners hide when the session asks to hide them or the list is empty.
    if (!SessionManager.getInstance().isHideBanner() && !data.isEmpty()) {
      activity.vb.llBanner.setVisibility(View.VISIBLE);
      // The adapter is created and bound to the pager on the first non-empty list and reused after
      // that. Later lists are added to it.
      if (VoiceRoomActivity.getBannerAdapter(activity) == null) {
        VoiceRoomActivity.setBannerAdapter(
            activity,
            new RoomBannerAdapter(
                activity.context, activity.vb.vpBanner, activity.vb.llBannerDot));
        activity.vb.vpBanner.setAdapter(VoiceRoomActivity.getBannerAdapter(activity));
        // Banner taps go through openLink2 to LinkDispatcher.
        VoiceRoomActivity.getBannerAdapter(activity).setListener(this::openLink2);
      }
      VoiceRoomActivity.getBannerAdapter(activity).addData(data);
    } else {
      activity.vb.llBanner.setVisibility(View.GONE);
    }
  }

  /**
   * Resets transient room visuals: queued animations stop, the small music bar hides and its flag
   * clears, the gift animation stops, and the chat is emptied by passing null to setNewData. Any
   * exception is caught.
   */
  @Override
  public void onRefresh() {
    try {
      if (activity.vb == null) {
        return;
      }
      AnimQueueHelper.stopAll();
      VoiceRoomActivity.setMusicShowing(activity, false);
      activity.vb.llMusicSmall.setVisibility(View.GONE);
      activity.vb.sendGiftView.stopGiftAnimation();
      VoiceRoomActivity.getChatAdapter(activity).setNewData(null);
    } catch (Exception e) {
      e.fillInStackTrace();
    }
  }

  @Override
  public void showGiftSent(SendGiftBean data, String rawMessage) {
    try {
      if (activity.vb != null && data != null) {
        // Gifts are shown only when no game dialog is open and the room is not a big room.
        if (!GameDialogManager.getInstance().isAnyGameShowing()
            && !RoomManager.getInstance().isBigRoom()) {
          // The lucky reward hint depends only on a non-empty txt, so it also shows for gifts
          // whose room id differs from the current room.
          if (!TextUtils.isEmpty(data.txt)) {
            VoiceRoomActivity.triggerLuckyRewardHint(activity, data);
          }
          // Gift animation and ext-data forwarding happen only when the gift's room id equals the
          // current room id.
          if (data.roomInfo != null
              && TextUtils.equals(data.roomInfo.roomid, RoomManager.getInstance().getRoomIdOrEmpty())) {
            RoomManager.getInstance().sendGameExtData(rawMessage);
            activity.vb.sendGiftView.playGiftAnim(data);
            // The full-screen animation runs only for gifts that are not fun gifts and only when
            // gift animations are enabled in config. The animate bean first receives both avatars
            // and whether the current user is the sender or the receiver.
            if (data.gift != null
                && !data.gift.isFunGift()
                && ConfigManager.getInstance().isGiftAnimOpen()) {
              if (data.gift.animate != null) {
                data.gift.animate.fromAvt = data.getFromAvatar();
                data.gift.animate.toAvt = data.getToAvatar();
                data.gift.animate.isAboutMe =
                    SessionManager.getInstance().isCurrentUser(data.getFrom())
                        || SessionManager.getInstance().isCurrentUser(data.getTo());
              }
              activity.vb.sendGiftView.playAnim(data.gift.animate);
            }
          }
        }
      }
    } catch (Exception e) {
      e.fillInStackTrace();
    }
  }

  @Override
  public void showGiftAnimation(SendGiftBean data, int targetSeat) {
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      // The destination animation uses the car-animation container and the activity's animation
      // set list.
      VoiceRoomActivity.getContentFragment(activity)
          .startDestinationAnim(
              data,
              targetSeat,
              activity.vb.flCarAnim,
              VoiceRoomActivity.animSetListOf(activity));
    }
  }

  @Override
  public void onPkSquareChanged() {
    // The PK square is reloaded only while its dialog is showing.
    if (VoiceRoomActivity.getSquareDialog(activity) != null
        && VoiceRoomActivity.getSquareDialog(activity).isShowing()) {
      if (VoiceRoomActivity.getRoomManagerHelper(activity) != null) {
        VoiceRoomActivity.getRoomManagerHelper(activity).pkSquare();
      }
    }
  }

  @Override
  public void showGuessingSquare(GuessingSquareBean data) {
    activity.getP().updateGuessingSquare(data);
  }

  @Override
  public void initGuessing(GuessingInitBean data) {
    activity.getP().initGuessing(data);
  }

  @Override
  public void onLuckyChanged() {
    // Lucky data is reloaded only while the lucky dialog is showing.
    if (VoiceRoomActivity.getLuckyDialog(activity) != null
        && VoiceRoomActivity.getLuckyDialog(activity).isShowing()) {
      if (VoiceRoomActivity.getRoomManagerHelper(activity) != null) {
        VoiceRoomActivity.getRoomManagerHelper(activity).luckyInit();
      }
    }
  }

  @Override
  public void showGuessResult(GuessResult value) {
    if (VoiceRoomActivity.getGuessDialog(activity) != null) {
      VoiceRoomActivity.getGuessDialog(activity).showResult(value);
    }
  }

  @Override
  public void onRawMessage(String rawMessage) {
    // Each raw message is passed on as ext data only while a game is running.
    if (activity.vb != null && RoomManager.getInstance().isRoomType100()) {
      RoomManager.getInstance().sendGameExtData(rawMessage);
    }
  }

  @Override
  public void showRewards(List<RewardItemBean> value) {
    // Rewards are dropped while a game dialog is showing; otherwise they go to the dialog returned
    // by crystalTimerDialogOf.
    if (GameDialogManager.getInstance().isAnyGameShowing()) {
      return;
    }
    VoiceRoomActivity.crystalTimerDialogOf(activity).setRewards(value);
  }

  @Override
  public void showGuessingCartoon(GuessingCartoonBean data) {
    activity.getP().showGuessingCartoon(data);
  }

  @Override
  public void showCrystalOpen(CrystalOpenBean data) {
    // Crystal openings are dropped while a game dialog is showing.
    if (GameDialogManager.getInstance().isAnyGameShowing()) {
      return;
    }
    VoiceRoomActivity.crystalTimerDialogOf(activity).showCrystal(data);
  }

  @Override
  public void showRocketOpen(RocketOpenBean data) {
    if (activity.vb == null || data == null) {
      return;
    }
    // The bean is stored before the animation starts so that showRocketReward can write the reward
    // into it later.
    VoiceRoomActivity.setOpenBean(activity, data);
    if (data.animate != null) {
      if (data.animate.mixData == null) {
        data.animate.mixData = new AnimBean.ContentBean();
      }
      // Keys and values are replaced rather than appended, so repeated openings do not build up
      // entries. The only key is "touxiang", and without userInfo the value list stays empty.
      data.animate.mixData.mp4Keys = new ArrayList<>();
      data.animate.mixData.mp4Keys.add("touxiang");

      data.animate.mixData.mp4Values = new ArrayList<>();
      if (data.userInfo != null) {
        data.animate.mixData.mp4Values.add(data.userInfo.avatar);
      }
      // No animation starts when animate is null, though the bean is still stored.
      VoiceRoomActivity.triggerRocketAnim(activity);
    }
  }

  /**
   * The reward can arrive only after showRocketOpen has stored a bean. Its fields are copied into
   * that bean, and the reward shows right away only when isAnimFinish is already set; otherwise it
   * stays on the bean.
   */
  @Override
  public void showRocketReward(RocketOpenRewardBean data) {
    if (activity.vb != null && VoiceRoomActivity.getOpenBean(activity) != null && data != null) {
      VoiceRoomActivity.getOpenBean(activity).reward = data.reward;
      VoiceRoomActivity.getOpenBean(activity).list = data.list;
      VoiceRoomActivity.getOpenBean(activity).rid = data.rid;
      if (VoiceRoomActivity.getOpenBean(activity).isAnimFinish) {
        VoiceRoomActivity.triggerRocketReward(activity, VoiceRoomActivity.getOpenBean(activity));
      }
    }
  }

  @Override
  public void showSpeaker(int seat) {
    activity.runOnUiThread(() -> this.updateSpeaker(seat));
  }

  @Override
  public void openLink(Link data) {
    VoiceRoomActivity.triggerRoomLink(activity, data);
  }

  @Override
  public void onGameResult(GarroLinResult result) {
    if (activity.vb == null || result == null) {
      return;
    }
    // The shadow view is enabled at once, and the game itself opens 500 ms later through the
    // drawer layout.
    GarroLinGame.getInstance().setShowShadowView(true);
    activity.vb.drawLayout.postDelayed(() -> this.openDanMuGame(result), 500);
  }

  @Override
  public void onPkPanelChanged(String pkId) {
    // The PK panel for pkId is refreshed only while the battle info view is visible.
    if (activity.vb != null
        && VoiceRoomActivity.getBattleInfoView(activity) != null
        && VoiceRoomActivity.getBattleInfoView(activity).getVisibility() == View.VISIBLE) {
      if (VoiceRoomActivity.getRoomManagerHelper(activity) != null) {
        VoiceRoomActivity.getRoomManagerHelper(activity).pkPanel(pkId);
      }
    }
  }

  @Override
  public void updateRoomInfo(RoomInfoBean roomInfo) {
    if (activity.vb == null || roomInfo == null) {
      return;
    }
    VoiceRoomActivity.triggerSeatStyle(activity, roomInfo.roomType);
    VoiceRoomActivity.triggerUpdateRoomGrade(activity, roomInfo.level);
    activity.vb.tvRoomName.setText(roomInfo.name);
    activity.vb.tvRoomName.setTextColor(roomInfo.getRoomNameColor());
    ILFactory.getLoader().loadCircleSkipMemory(roomInfo.cover, activity.vb.ivRoomHead);
    activity.vb.ivRoomBg.playResource(roomInfo.backs, true, null);
    activity.vb.ivRoomBg.setFitType(false);
    // The room id label fills the placeholder in string HU_APP_KEY_1096 with the show id.
    activity.vb.tvRoomId.setText(
        AppUtils.replacePlaceholder(
            activity.getString(R.string.HU_APP_KEY_1096), roomInfo.getShowId()));
    // The drawer can be opened only in big rooms. Otherwise it is locked closed.
    if (RoomManager.getInstance().isBigRoom()) {
      activity.vb.drawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    } else {
      activity.vb.drawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
  }

  /**
   * Only the entrance animation is queued here; unlike addChatMessage, the message is not added to
   * the chat list.
   */
  @Override
  public void showChatMessage(RoomChatBean message) {
    queueEnterAnim(message);
  }

  private void queueEnterAnim(RoomChatBean message) {
    // Entrance animations are skipped in big rooms. SVGA-bar entrances and other entrances use
    // separate queues, created on first use.
    if (message.isEnterMsg() && !RoomManager.getInstance().isBigRoom()) {
      // The current user's entrance goes to the front of its queue, and all others go to the back.
      boolean isMe = SessionManager.getInstance().isCurrentUser(message.getUserId());
      if (VoiceRoomActivity.getEnterAnimList(activity) == null) {
        VoiceRoomActivity.setEnterAnimList(activity, new ArrayList<>());
      }
      if (VoiceRoomActivity.getEnterSvgaAnimList(activity) == null) {
        VoiceRoomActivity.setEnterSvgaAnimList(activity, new ArrayList<>());
      }

      // 自己的进场消息排在队首
      if (isMe) {
        if (message.body.isSvgBar()) {
          VoiceRoomActivity.getEnterSvgaAnimList(activity).add(0, message);
        } else {
          VoiceRoomActivity.getEnterAnimList(activity).add(0, message);
        }
      } else {
        if (message.body.isSvgBar()) {
          VoiceRoomActivity.getEnterSvgaAnimList(activity).add(message);
        } else {
          VoiceRoomActivity.getEnterAnimList(activity).add(message);
        }
      }

      // The two queues run independently. Each one is started only when it is idle, so a message
      // added while its queue is playing waits its turn. The true argument selects the SVGA-bar
      // queue.
      if (!VoiceRoomActivity.isEnterAnimating(activity)) {
        VoiceRoomActivity.triggerNextEnterAnim(activity, false);
      }
      if (!VoiceRoomActivity.isEnterSvgAnimating(activity)) {
        VoiceRoomActivity.triggerNextEnterAnim(activity, true);
      }
    }
  }

  @Override
  public void showAirDrop(AirDropBean airDrop) {
    if (activity.vb != null && airDrop != null) {
      VoiceRoomActivity.triggerAirDropAnim(activity, airDrop);
    }
  }

  /**
   * Runs when the one-minute timer ends. A null room info shows nothing.
   */
  private void refreshRoomHeader() {
    RoomInfoBean bean = VoiceRoomActivity.getRoomManagerHelper(activity).getRoomInfo();
    if (bean != null) {
      VoiceRoomActivity.triggerAttendDialog(
          activity, bean.cover, bean.name);
    }
  }

  /**
   * These are lazy caches, filled on first use by updateSeatStar and playEmote, so each resource
   * is read once per handler.
   */
  private String seatStarTitle;
  private String[] diceEmoteNames;
  private String[] fingerGuessingNames;

  /**
   * Banner taps go to LinkDispatcher here.
   */
  private void openLink2(Link link) {
    LinkDispatcher.handleLink(activity.context, link);
  }

  /**
   * Progress 1 asks the content fragment to recheck its value and time. Progress 2 adds a layout
   * listener for the lucky progress and writes the remaining lucky time. Any other value does
   * nothing.
   */
  private void updateLuckyTime(int progress) {
    if (progress == 1) {
      if (VoiceRoomActivity.getContentFragment(activity) != null) {
        VoiceRoomActivity.getContentFragment(activity).checkValueAndTime();
      }
    } else if (progress == 2) {
      activity.vb.tvLuckyTime
          .getViewTreeObserver()
          .addOnGlobalLayoutListener(new LuckyProgressLayoutListener(this));
      activity.vb.tvLuckyTime.setText(AppUtils.formatHourMinSec(RoomManager.getInstance().getLuckyRemain()));
    }
  }

  /**
   * Places the game below the seat area. The top margin is the screen y of llSeatCenter plus its
   * height; for example, y 300 px and height 600 px give 900 px. A sum of 0 falls back to 240 dp.
   * The margins are passed as {bottom, 0, end, 0}, with end equal to 45 dp. Any exception is
   * caught.
   */
  private void openDanMuGame(GarroLinResult result) {
    try {
      // This runs 500 ms after it is scheduled, so the binding is checked again.
      if (activity.vb == null) {
        return;
      }
      // The load-success flag is cleared before each open.
      VoiceRoomActivity.setDanMuGameLoadSuccess(activity, false);
      int[] ints = new int[2];
      ((FragmentVoiceRoomBinding) VoiceRoomActivity.getContentFragment(activity).getViewBinding())
          .llSeatCenter
          .getLocationOnScreen(ints);
      int bottom =
          ints[1]
              + ((FragmentVoiceRoomBinding) VoiceRoomActivity.getContentFragment(activity).getViewBinding())
                  .llSeatCenter.getHeight();
      if (bottom == 0) {
        bottom = AppUtils.dipToPixel(240);
      }
      int end = AppUtils.dipToPixel(45);
      GameLoadListener listener =
          new GameLoadListener(
              this, activity.context, result.gameType, result.getGameId(), null);
      int[] pading = new int[] {bottom, 0, end, 0};
      GarroLinGame.getInstance().setContentMargins(pading);
      GarroLinGame.getInstance()
          .openDanMuGame(activity.context, activity.vb.flDanMuGame, result, listener);
    } catch (Exception e) {
      e.fillInStackTrace();
    }
  }

  /**
   * Static and taking a View so it can serve directly as the dialog's confirm listener.
   */
  private static void enableMic(View v) {
    RoomManager.getInstance().sendJoin(true);
  }

  private void joinMicSeat(int rand, View view) {
    // Hiding the button first stops it from being tapped again for the same invitation.
    activity.vb.tvJoinMic.setVisibility(View.GONE);
    RoomManager.getInstance().acceptMic(SessionManager.getInstance().getUserInfo().userid, rand);
  }

  /**
   * The task is posted, so the binding is checked again. The index itemCount minus 1 is the last
   * item.
   */
  private void scrollChatTo(int itemCount) {
    if (activity.vb != null) {
      VoiceRoomActivity.chatRvOf(activity).scrollToPosition(itemCount - 1);
    }
  }

  private void onSeatStarClicked(RoomPlayBean data, View v) {
    // The presenter gets true only when roomTally.type equals 1.
    activity.getP().showTallyHelp(data.roomTally.type == 1);
  }

  private void onRoomRewardClicked(View v) {
    VoiceRoomActivity.triggerContributeList(activity);
  }

  private void onLuckyPanClicked(View v) {
    if (VoiceRoomActivity.getRoomManagerHelper(activity) != null) {
      VoiceRoomActivity.getRoomManagerHelper(activity).luckyInit();
    }
  }

  private void onGuessClicked(View v) {
    if (VoiceRoomActivity.getRoomManagerHelper(activity) != null) {
      VoiceRoomActivity.getRoomManagerHelper(activity).guessingInit();
    }
  }

  private void updateSpeaker(int value) {
    if (VoiceRoomActivity.getContentFragment(activity) != null) {
      VoiceRoomActivity.getContentFragment(activity).onSpeaker(value);
    }
  }

  /**
   * Any previous win dialog is dismissed first. A new one opens only while the lucky dialog is
   * showing, so a result that arrives with the lucky dialog closed just closes the old dialog.
   */
  @Override
  public void showSuper777(Super777Bean data) {
    if (VoiceRoomActivity.getWinDialog(activity) != null) {
      VoiceRoomActivity.getWinDialog(activity).dismissDialog();
    }
    if (VoiceRoomActivity.getLuckyDialog(activity) != null
        && VoiceRoomActivity.getLuckyDialog(activity).isShowing()) {
      VoiceRoomActivity.setWinDialog(activity, new Super777WinDialog(activity.context));
      VoiceRoomActivity.getWinDialog(activity).show(data);
    }
  }
}
