package com.chat.voice.listener;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AirDropBean;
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
import com.garrolin.game.bean.GarroLinResult;

import java.util.List;

/**
 * Callbacks through which room logic pushes state and events to the room screen. Implementors must
 * provide every method, since none has a default.
 */
public interface RoomViewCallback {
    /**
     * Passes the current user's seat number, 0 when not seated, and whether their mic is on.
     */
    void setSeatState(int mySeat, boolean micEnabled);

    void updateRoomInfo(RoomInfoBean roomInfo);

    void updateSeat(RoomSeatBean seat);

    /**
     * Shows a gift animation toward the receiver's seat.
     */
    void showGiftAnimation(SendGiftBean giftNotify, int targetSeat);

    void showBanners(List<ActivityBannerBean> bannerList);

    void showMessage(String message);

    void showProgress(int value);

    /**
     * Delivers the current room id and the id of the user it targets.
     */
    void onUserClicked(String roomId, long targetUserId);

    void showChatMessage(RoomChatBean chat);

    /**
     * Updates the seat-star tally bar with the tally's need and a countdown text, empty when no
     * countdown runs.
     */
    void updateSeatStar(long need, String tip);

    /**
     * Receives the seat list plus the raw socket message it came in, or an empty string.
     */
    void updateSeats(List<RoomSeatBean> seats, String rawMessage);

    void updateRoleInfo(RoleInfoBean bean);

    void updateRoomType(RoomTypeResult roomType);

    void showAirDrop(AirDropBean airDropBean);

    void addChatMessage(RoomChatBean room);

    void showPkSquare(PkSquareBean pkInviteBean);

    void showFace(FaceBean face);

    void onGameResult(GarroLinResult gameResult);

    void updateSuper777(Super777Bean bonuses);

    void showSpeaker(int seat);

    void showGuessResult(GuessResult result);

    void onChatCleared();

    void onLoadingChanged(boolean followed);

    void showJoinResult(ApplyJoinRoomResult result);

    void showRewards(List<RewardItemBean> list);

    void showGuessingSquare(GuessingSquareBean indicesResponse);

    void showRocketOpen(RocketOpenBean openRocket);

    /**
     * Plays an emote; the three int arguments are passed through as given.
     */
    void playEmote(int seat, int faceType, int num, EmoteBean emoteBean);

    void onPkSquareChanged();

    void showSuper777(Super777Bean super777);

    void onRawMessage(String rawMessage);

    void addListItem(ListItemBean itemBean);

    void showRedPackage(RedPackageInfoBean redPackBean);

    void showPkPanel(PkPanelBean pkBean);

    void onMicStateChanged(boolean exiting);

    void showGuessAccepted(GuessingAcceptBean acceptBean);

    void onRoomClosed();

    /**
     * Passes the id of the PK whose panel changed.
     */
    void onPkPanelChanged(String pkId);

    void onLuckyChanged();

    void showRocketReward(RocketOpenRewardBean rewardBean);

    void showSuper777Result(Super777Bean rewardBean);

    void initGuessing(GuessingInitBean guessBean);

    void showRoomPlay(RoomPlayBean roomPlay);

    /**
     * Reports a sent gift together with the raw socket message it came in.
     */
    void showGiftSent(SendGiftBean responseBean, String rawMessage);

    void onRefresh();

    void showCrystalOpen(CrystalOpenBean data);

    void showGuessingCartoon(GuessingCartoonBean bean);

    void showMicInvite(int rand);

    /**
     * Adds a batch of earlier chat messages, unlike addChatMessage, which adds one.
     */
    void addChatHistory(List<RoomChatBean> chatBeans);

    void openLink(Link link);

    void showRoomRelation(RoomRelationBean roomRelation);
}
