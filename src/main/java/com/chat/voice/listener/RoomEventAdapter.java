/*
 * Gives default bodies to room view callbacks, so a room screen can subclass this adapter and
 * override only the events it handles. The bodies are of two kinds. An empty body silently drops
 * its event. A body that runs throw null raises a NullPointerException as soon as its event
 * arrives without an override. The class holds no fields and sets no call order, so each method
 * stands alone.
 */
package com.chat.voice.listener;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AirDropBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.EmoteBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.bean.RocketOpenRewardBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.UserInfoBean;
import com.garrolin.game.bean.GarroLinResult;

import java.util.List;

/**
 * Base room callback: some events default to no-ops, the others throw and must be overridden.
 */
public class RoomEventAdapter implements RoomViewCallback {

    /**
     * The methods from here through onUserClicked have empty defaults. A subclass overrides only the
     * events it displays, and any event it leaves alone is dropped without effect.
     */
    @Override
    public void onGameResult(GarroLinResult result) {}

    @Override
    public void openLink(Link link) {}

    @Override
    public void onLoadingChanged(boolean followed) {}

    @Override
    public void showRedPackage(RedPackageInfoBean bean) {}

    /**
     * setSeatState ignores both the seat and the mic flag by default, so seat changes have no
     * effect unless a subclass overrides it.
     */
    @Override
    public void setSeatState(int mySeat, boolean micEnabled) {}

    @Override
    public void updateRoomInfo(RoomInfoBean bean) {}

    @Override
    public void addChatHistory(List<RoomChatBean> list) {}

    @Override
    public void onRefresh() {}

    @Override
    public void playEmote(int seat, int faceType, int num, EmoteBean emoteBean) {}

    @Override
    public void showMicInvite(int rand) {}

    @Override
    public void showChatMessage(RoomChatBean bean) {}

    @Override
    public void showSpeaker(int seat) {}

    @Override
    public void updateSeatStar(long need, String tip) {}

    @Override
    public void showGiftAnimation(SendGiftBean bean, int targetSeat) {}

    @Override
    public void updateSeat(RoomSeatBean bean) {}

    @Override
    public void onUserClicked(String roomId, long targetUserId) {}

    /**
     * Every method from here to the end of the class has throw null as its body. A subclass that
     * can receive any of these events has to override that method, or the event ends in a
     * NullPointerException on the calling thread.
     */
    @Override
    public void onMicStateChanged(boolean exiting) {
        throw null;
    }

    @Override
    public void showAirDrop(AirDropBean bean) {
        throw null;
    }

    @Override
    public void showProgress(int progress) {
        throw null;
    }

    @Override
    public void showFace(FaceBean bean) {
        throw null;
    }

    @Override
    public void onPkPanelChanged(String pkId) {
        throw null;
    }

    @Override
    public void showPkPanel(PkPanelBean result) {
        throw null;
    }

    @Override
    public void updateRoomType(RoomTypeResult bean) {
        throw null;
    }

    @Override
    public void showGuessingSquare(GuessingSquareBean result) {
        throw null;
    }

    @Override
    public void showSuper777(Super777Bean result) {
        throw null;
    }

    @Override
    public void showPkSquare(PkSquareBean result) {
        throw null;
    }

    /**
     * addListItem throws, while showChatMessage and addChatHistory above are empty. A subclass
     * that overrides only those two still crashes on addListItem or addChatMessage.
     */
    @Override
    public void addListItem(ListItemBean listItemBean) {
        throw null;
    }

    @Override
    public void initGuessing(GuessingInitBean result) {
        throw null;
    }

    @Override
    public void addChatMessage(RoomChatBean result) {
        throw null;
    }

    /**
     * Receives both the parsed SendGiftBean and the raw message text; an override that needs only
     * one of them may ignore the other.
     */
    @Override
    public void showGiftSent(SendGiftBean result, String rawMessage) {
        throw null;
    }

    @Override
    public void showGuessResult(GuessResult result) {
        throw null;
    }

    @Override
    public void showMessage(String hint) {
        throw null;
    }

    @Override
    public void showRocketOpen(RocketOpenBean result) {
        throw null;
    }

    /**
     * onChatCleared takes no argument, but it still throws by default, like showPkPanel and
     * onPkSquareChanged. A subclass that receives these events must override all three.
     */
    @Override
    public void onChatCleared() {
        throw null;
    }

    @Override
    public void showRewards(List<RewardItemBean> rewardList) {
        throw null;
    }

    /**
     * onLuckyChanged and onRoomClosed throw by default too. A subclass that receives these events
     * needs an override, or the event crashes.
     */
    @Override
    public void onLuckyChanged() {
        throw null;
    }

    @Override
    public void onRoomClosed() {
        throw null;
    }

    @Override
    public void showRoomRelation(RoomRelationBean bean) {
        throw null;
    }

    public void onRoomBroadcast(RoomBroadcast broadcast) {
        throw null;
    }

    public void onGuessingChanged() {
        throw null;
    }

    /**
     * onRawMessage takes the unparsed message text and throws by default, like the typed handlers
     * around it.
     */
    @Override
    public void onRawMessage(String rawMessage) {
        throw null;
    }

    public void onLuckyReward(LuckyRewardBean bean) {
        throw null;
    }

    public void onUserListUpdated(List<UserInfoBean> list) {
        throw null;
    }

    public void onRedPackageFetched(FetchRedPackageResult result) {
        throw null;
    }

    /**
     * onRoomResult and onRoomJoin each throw by default, so a subclass that receives either event
     * needs its own override of that method.
     */
    public void onRoomResult(RoomResult roomResult) {
        throw null;
    }

    public void onRoomJoin(RoomInBean roomInBean) {
        throw null;
    }

    @Override
    public void updateRoleInfo(RoleInfoBean bean) {
        throw null;
    }

    public void onSitDown(int seat) {
        throw null;
    }

    @Override
    public void showGuessAccepted(GuessingAcceptBean result) {
        throw null;
    }

    public void onVoiceIdsUpdated(List<RoomVoiceIdBean> list) {
        throw null;
    }

    @Override
    public void showSuper777Result(Super777Bean result) {
        throw null;
    }

    @Override
    public void showCrystalOpen(CrystalOpenBean result) {
        throw null;
    }

    @Override
    public void showRocketReward(RocketOpenRewardBean result) {
        throw null;
    }

    /**
     * updateSeats gets the whole seat list plus the raw message, unlike updateSeat above, whose
     * default is empty. A subclass that overrides only updateSeat still crashes on this event.
     */
    @Override
    public void updateSeats(List<RoomSeatBean> seatBeanList, String rawMessage) {
        throw null;
    }

    @Override
    public void updateSuper777(Super777Bean result) {
        throw null;
    }

    @Override
    public void showRoomPlay(RoomPlayBean result) {
        throw null;
    }

    @Override
    public void showGuessingCartoon(GuessingCartoonBean result) {
        throw null;
    }

    @Override
    public void onPkSquareChanged() {
        throw null;
    }

    @Override
    public void showJoinResult(ApplyJoinRoomResult result) {
        throw null;
    }

    /**
     * showBanners, the last method, also throws. An empty or null banner list still reaches the
     * throw, since the argument is never read.
     */
    @Override
    public void showBanners(List<ActivityBannerBean> list) {
        throw null;
    }
}
