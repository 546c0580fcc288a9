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
     * The methods from here through onMessage have empty defaults. A subclass overrides only the
     * events it displays, and any event it leaves alone is dropped without effect.
     */
    @Override
    public void onGameResult(GarroLinResult result) {}

    @Override
    public void openLink(Link link) {}

    @Override
    public void setMicSwitch(boolean micOpen) {}

    @Override
    public void showRedPackage(RedPackageInfoBean bean) {}

    @Override
    public void updateSeatSwitch(int position, boolean open) {}

    @Override
    public void updateRoomInfo(RoomInfoBean bean) {}

    @Override
    public void addHistory(List<RoomChatBean> list) {}

    @Override
    public void onRefresh() {}

    @Override
    public void showEmoteResult(int position, int emoteNum, int count, EmoteBean emoteBean) {}

    @Override
    public void updateOnlineCount(int onlineCount) {}

    @Override
    public void showChatMessage(RoomChatBean bean) {}

    @Override
    public void showCountdown(int countdown) {}

    @Override
    public void sameIdEnterRoom(long userId, String message) {}

    @Override
    public void showGiftAnimation(SendGiftBean bean, int fullScreen) {}

    @Override
    public void updateSeat(RoomSeatBean bean) {}

    @Override
    public void onMessage(String content, long time) {}

    /**
     * From here on, each default body is `throw null`, which raises a NullPointerException. Any of
     * these events that reaches a subclass without an override crashes the thread that delivered
     * it.
     */
    @Override
    public void quitRoom(boolean success) {
        throw null;
    }

    @Override
    public void showAirDrop(AirDropBean bean) {
        throw null;
    }

    @Override
    public void showPanel(int progress) {
        throw null;
    }

    @Override
    public void showFace(FaceBean bean) {
        throw null;
    }

    @Override
    public void showNotice(String content) {
        throw null;
    }

    @Override
    public void showPK(PkPanelBean result) {
        throw null;
    }

    @Override
    public void updateType(RoomTypeResult bean) {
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

    @Override
    public void onAvatarItem(ListItemBean listItemBean) {
        throw null;
    }

    @Override
    public void showGuessingInit(GuessingInitBean result) {
        throw null;
    }

    @Override
    public void userInMsg(RoomChatBean result) {
        throw null;
    }

    @Override
    public void showGiftResult(SendGiftBean result, String originUserId) {
        throw null;
    }

    @Override
    public void showGuessResult(GuessResult result) {
        throw null;
    }

    @Override
    public void showHint(String hint) {
        throw null;
    }

    @Override
    public void showRocketOpen(RocketOpenBean result) {
        throw null;
    }

    /**
     * releasePK takes no argument, but it still throws by default. A subclass that receives PK
     * panels must override it together with showPK and onPkPanelDismiss.
     */
    @Override
    public void releasePK() {
        throw null;
    }

    @Override
    public void onRewardInfo(List<RewardItemBean> rewardList) {
        throw null;
    }

    /**
     * onDismiss and onConfirm throw by default too. Any dialog result routed through this callback
     * needs an override, or the click crashes.
     */
    @Override
    public void onDismiss() {
        throw null;
    }

    @Override
    public void onConfirm() {
        throw null;
    }

    @Override
    public void onRoomRelation(RoomRelationBean bean) {
        throw null;
    }

    public void onBroadcast(RoomBroadcast broadcast) {
        throw null;
    }

    public void onLoading() {
        throw null;
    }

    @Override
    public void userOutMsg(String userId) {
        throw null;
    }

    public void onLuckyReward(LuckyRewardBean bean) {
        throw null;
    }

    public void onAvatarList(List<UserInfoBean> list) {
        throw null;
    }

    public void showRedPackageResult(FetchRedPackageResult result) {
        throw null;
    }

    public void onRoomResult(RoomResult roomResult) {
        throw null;
    }

    public void onJoinRoom(RoomInBean roomInBean) {
        throw null;
    }

    @Override
    public void onRoleInfo(RoleInfoBean bean) {
        throw null;
    }

    public void onRoomType(int type) {
        throw null;
    }

    @Override
    public void showGuessAccept(GuessingAcceptBean result) {
        throw null;
    }

    public void onVoiceIds(List<RoomVoiceIdBean> list) {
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

    @Override
    public void showSeats(List<RoomSeatBean> seatBeanList, String pkReport) {
        throw null;
    }

    @Override
    public void onSpin777(Super777Bean result) {
        throw null;
    }

    @Override
    public void onRoomPlay(RoomPlayBean result) {
        throw null;
    }

    @Override
    public void showGuessingCartoon(GuessingCartoonBean result) {
        throw null;
    }

    @Override
    public void onPkPanelDismiss() {
        throw null;
    }

    @Override
    public void onApplyJoinRoom(ApplyJoinRoomResult result) {
        throw null;
    }

    @Override
    public void showAvatarList(List<ActivityBannerBean> list) {
        throw null;
    }
}
