/*
 * Holds the client-side state of one voice chat room as a process-wide singleton and links the
 * room socket (RoomSocketManager), the audio engine (AudioEngine) and the attached UI
 * (RoomViewCallback). Socket events enter through the inner RoomListener, which stores seats, room
 * info, play data and chat history in this object's fields and forwards them to the UI callback
 * when one is attached; setListener replays the stored state to a newly attached callback.
 * Outgoing actions are built as BaseImBean messages from small maps, most of which carry the
 * current roomId. Whether the user stays in the voice channel follows from seat and microphone
 * state, through checkMicState, refreshMicState and delayed tasks on the main-thread Handler.
 * resetState clears timers, pending tasks and room data.
 */
package app.auth;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AirDropBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.BroadCastDataBean;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyPeriodBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.MixData;
import com.chat.common.bean.MovieListBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.bean.RocketOpenRewardBean;
import com.chat.common.bean.RoleInfoBean;
import com.chat.common.bean.RoomBoxBean;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomConfigBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SeatStyleBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.ShareBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.TallyBean;
import com.chat.common.bean.TokenBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.dialog.RedPackageDialog;
import com.chat.voice.dialog.StarBoardDialog;
import com.chat.voice.dialog.StarRankDialog;
import com.chat.voice.listener.RoomViewCallback;
import com.chat.voice.listener.RoomEventAdapter;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import app.config.ConfigManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.callback.Callback;

import app.api.ApiClient;

import app.util.AppUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.chat.SessionManager;

/**
 * Most fields are public and are read or written directly from outside as well as by RoomListener.
 * resetState nulls or clears most of them, but it keeps mySeat, roleInfo, relation, lateUsers,
 * voiceIds, token and the muted and PK data until they are overwritten.
 */
public class RoomManager {

    private static RoomManager instance;

    /**
     * Filled lazily by getImService. The code here always goes through that getter, so a null
     * field is never dereferenced before the first send.
     */
    public RoomSocketManager imService;

    /**
     * The raw result from the last onRoomResult. getRoomInfo and several predicates read room data
     * from here instead of from the roomInfo field.
     */
    public RoomResult roomResult;
    /**
     * Taken from roomResult.room.roomInfo and then patched in place with follow and team flags
     * from relation and with the owner id, so it carries more than the server object did.
     */
    public RoomInfoBean roomInfo;
    /**
     * Replaced as a whole by updateSeats. Its entries are also changed in place by applyOffmicBans
     * and tallyRenew processing, so UI code holding the same list sees those edits.
     */
    public List<RoomSeatBean> seats;
    public RoleInfoBean roleInfo;
    /**
     * Pairs of seat number and audio-engine uid. They come from the vd field of showRoomPlay or
     * from onVoiceIdsUpdated, and are used to map speaking uids to seats and to mute seats per
     * user.
     */
    public List<RoomVoiceIdBean> voiceIds;

    /**
     * The local user's uid in the audio channel, as reported by onRoleChanged. A value of 0 means
     * not in the channel. checkMicState and resetState set it back to 0 when leaving, and
     * setMicSending does nothing while it is 0.
     */
    private int voiceId;
    /**
     * The last non-empty token from onRoomJoin. refreshToken reads it when its delayed task runs,
     * so the channel is joined with the newest token and not the one current at scheduling time.
     */
    private String token;
    // 当前房间的 roomId(进房成功后写入)。
    private String roomId;
    // IM 未连接时暂存的进房参数,连接后由 resumeJoin 重新发起进房。
    private String pendingRoomId;
    private String pendingPwd;
    private boolean pendingJoin;
    /**
     * Seat number of the current user, 0 when not seated. It is recomputed on each updateSeats and
     * set directly by onSitDown; many outgoing messages send it as the "seat" value.
     */
    public int mySeat;

    private Timer cpTimer;
    /**
     * Seconds counted by cpTimer. The value is seeded from play.cpTask.time, advanced once per
     * second while the timer runs, and zeroed by resetState.
     */
    private long cpTaskTime;

    /**
     * Cached so the follow and team flags can be copied into roomInfo whichever of onRoomResult
     * and showRoomRelation arrives first.
     */
    private RoomRelationBean relation;
    /**
     * tallyType and tallyId are copied from the merged play bean's roomTally only when its tid is
     * non-empty. loadRank sends tallyId, and the countdown end opens a rank list only when
     * tallyType is 1.
     */
    private int tallyType;
    private String tallyId;
    /**
     * The GarroLin game currently linked to the room. A room result with a type below 100 clears
     * it, and game-extension messages are sent only while it is non-null.
     */
    private GarroLinResult gameResult;

    /**
     * One-shot join result receiver. onRoomJoin calls it with whether a token came back and then
     * clears it.
     */
    private Callback<Boolean> joinCallback;
    private AudioEngine voiceEngine;

    // 延迟 1 秒发送 token 的任务。
    private Runnable tokenTask;
    // 延迟 1 秒发送 voiceId 的任务,执行后置 null。
    private Runnable voiceIdTask;

    /**
     * Time of the last config request. loadMenus refetches only when 600000 ms (ten minutes) have
     * passed or no config is loaded; clearMenus sets it to 0 to force the next call through.
     */
    private long lastConfigTime;

    /**
     * Taken from playBean.nu when that is positive. checkMicState handles values of 1 or less
     * differently: the voice channel is left at once instead of after a grace period.
     */
    public int maxMic;

    /**
     * User id whose seat currently shows the top-tally mark, so the mark can be taken off that
     * seat when tallyRenew names a different top user.
     */
    private long tallyTopUserId;

    /**
     * Seat numbers whose status in the st string is 3, filled by parseMutedSeats and read by
     * isSeatMuted.
     */
    private List<Integer> mutedSeats;
    /**
     * Room user list from the room result or from onUserListUpdated; pickUser chooses from it.
     */
    public List<UserInfoBean> lateUsers;
    private List<FaceBean> faces;
    public RoomPlayBean playBean;

    private PkPanelBean pkPanel;
    /**
     * Locally blocked user ids, stored as decimal strings. isUserBlocked compares against
     * String.valueOf of the id, so both sides must keep that form.
     */
    private List<String> blockedUsers;
    private RoomConfigBean roomConfig;

    private Handler mainHandler;
    /**
     * The pending mic-mute check. scheduleMicCheck replaces it, and runMicCheck clears it when it
     * runs.
     */
    private Runnable micRetryRunnable;

    public List<RoomChatBean> chatMessages;
    private CountDownTimer luckyTimer;
    /**
     * listenEnabled means remote audio should be heard; micEnabled means the user wants to send
     * microphone audio. The constructor sets both to true, and leaveRoom sets listenEnabled back
     * to true.
     */
    public boolean listenEnabled;
    public boolean micEnabled;
    public String gameData;

    /**
     * Set by leaveRoom and consumed by the next onMicStateChanged, which then skips a second reset
     * and tells the UI that the change came from leaving.
     */
    private boolean exiting;
    /**
     * Set from outside through setRejoining. The next successful onRoomJoin then resets all room
     * state before taking the new token.
     */
    private boolean rejoining;
    private boolean sayHelloSent;
    /**
     * Last music status sent. The constructor sets it to -1, which matches neither 0 nor 1, so the
     * first sendMusicStatus call always goes out.
     */
    private int musicStatus;

    private RedPackageInfoBean redPackage;
    /**
     * Holds at most one dialog under key 1, which addDialog writes and onRedPackageFetched reads.
     */
    private SparseArray<RedPackageDialog> dialogs;

    private CountDownTimer micWaitTimer;
    private CountDownTimer seatTimer;

    /**
     * The user's own enter message when it arrived with no UI attached. setListener shows it once
     * and then clears it.
     */
    private RoomChatBean pendingChat;

    private RoomManager() {
        this.listenEnabled = true;
        this.micEnabled = true;
        this.musicStatus = -1;
        this.chatMessages = new ArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the instance on first use without locking.
     */
    public static RoomManager getInstance() {
        if (instance == null) {
            instance = new RoomManager();
        }
        return instance;
    }

    /**
     * Event sink that other classes can reach. Its methods write into this manager's fields and
     * then forward to callback.
     */
    public final RoomEventAdapter listener = new RoomListener();

    /**
     * The UI receiver, which may be null between screens. Each call through it in this class is
     * guarded by a null check.
     */
    private RoomViewCallback callback;

    /**
     * 房间事件监听器。RoomManager 收到 IM 消息后，
     * 调用此接口上的方法通知UI层更新。
     */
    public class RoomListener extends RoomEventAdapter {

        /**
         * Drops messages flagged needRemove and messages from blacklisted senders. Plain messages
         * are appended at once; emote messages first start an animation on the sender's seat, and
         * their chat line is appended two seconds later.
         */
        @Override
        public void addChatMessage(RoomChatBean chatBean) {
            if (chatBean == null) {
                return;
            }
            if (chatBean.needRemove() || isBlacklisted(chatBean.getUserId())) {
                return;
            }
            if (!chatBean.isEmoMsg() && !chatBean.isExtensiveEmoMsg()) {
                if (chatBean.isEnterMsg()) {
                    // The own enter message is kept only when no UI is attached, so setListener
                    // can show it later; it is still appended to the history below.
                    if (chatBean.body.userInfo != null && SessionManager.getInstance().isCurrentUser(chatBean.body.userInfo.userid)) {
                        if (callback == null) {
                            pendingChat = chatBean;
                        }
                    }
                }
                appendChatMessage(chatBean);
                // 首条普通消息后延迟添加一条问候消息。
                if (!sayHelloSent) {
                    // The flag is cleared in onRoomJoin when the room id changes and again in
                    // onMicStateChanged, so each room visit gets one greeting. resetState removes
                    // the pending greeting if it runs within the 500 ms delay.
                    sayHelloSent = true;
                    getMainHandler().postDelayed(this::addSayHello, 500L);
                }
                return;
            }

            // Only the first seat whose user matches the sender plays the emote. A sender who is
            // not seated gets no animation, but the message is still appended later.
            if (seats != null) {
                for (RoomSeatBean seat : seats) {
                    if (seat.userInfo != null && seat.userInfo.userid == chatBean.getUserId()) {
                        if (callback != null) {
                            callback.playEmote(seat.seat, chatBean.body.faceType, chatBean.body.num, chatBean.body.emote);
                        }
                        break;
                    }
                }
            }

            // A pending append is dropped if resetState clears the main Handler's queue within
            // those two seconds.
            getMainHandler().postDelayed(() -> addChatMessageLater(chatBean), 2000);
        }

        /**
         * 添加进房问候消息。
         */
        private void addSayHello() {
            // Added straight to the list and the UI, without going through appendChatMessage.
            RoomChatBean sayHello = RoomChatBean.getSayHelloMsg();
            if (chatMessages != null) {
                chatMessages.add(sayHello);
            }
            if (callback != null) {
                callback.addChatMessage(sayHello);
            }
        }

        private void addChatMessageLater(RoomChatBean chatBean) {
            appendChatMessage(chatBean);
        }

        private void appendChatMessage(RoomChatBean chatBean) {
            if (chatMessages != null) {
                // 超过 200 条时移除第二条,保留第一条
                if (chatMessages.size() >= 200) {
                    // Removing index 1 instead of 0 keeps the first entry pinned, matching
                    // onChatCleared. Example: with 200 entries, one is removed and one added, so
                    // the list stays at 200.
                    chatMessages.remove(1);
                }
                chatMessages.add(chatBean);
            }
            if (callback != null) {
                callback.addChatMessage(chatBean);
            }
        }

        @Override
        public void onUserListUpdated(List<UserInfoBean> users) {
            lateUsers = users;
        }

        @Override
        public void onPkPanelChanged(String pkId) {
            if (callback != null) {
                callback.onPkPanelChanged(pkId);
            }
        }

        @Override
        public void updateSeats(List<RoomSeatBean> seats, String gameData) {
            RoomManager.this.seats = seats;
            RoomManager.this.gameData = gameData;
            if (isRoomType100()) {
                sendGameExt();
            }
            checkMicState();
            // Reset before the scan so that a user missing from the new list counts as standing
            // up.
            mySeat = 0;
            if (RoomManager.this.seats != null) {
                for (RoomSeatBean seat : RoomManager.this.seats) {
                    if (seat.userInfo != null && SessionManager.getInstance().isCurrentUser(seat.userInfo.userid)) {
                        mySeat = seat.seat;
                        boolean isOpen = micEnabled;
                        // Pushes the local microphone choice to the server when the two disagree.
                        // Example: micEnabled is true but the seat has offmic 1, so sendOffmic(0)
                        // is sent; micEnabled false with offmic 0 sends sendOffmic(1).
                        if ((!isOpen && seat.offmic == 0) || (isOpen && seat.offmic == 1)) {
                            sendOffmic(!isOpen ? 1 : 0);
                        }
                        break;
                    }
                }
            }
            if (callback != null) {
                callback.updateSeats(RoomManager.this.seats, "");
            }
            // Debounced, so a burst of seat updates leads to one mute decision one second after
            // the last one.
            scheduleMicCheck();
        }

        @Override
        public void onRoomResult(RoomResult result) {
            if (result == null) {
                return;
            }
            if (result.room != null) {
                if (result.room.late != null) {
                    lateUsers = result.room.late;
                }
                if (result.room.roomInfo != null) {
                    // A type below 100 clears gameResult, so gameIdChanged is then true and a room
                    // with a danmu game always dispatches its link. For type 100 and up, the link
                    // is dispatched only when the game id differs.
                    if (result.room.roomInfo.roomType < 100) {
                        gameResult = null;
                    }
                    // 房间带弹幕游戏且与当前游戏不同时打开该游戏
                    boolean hasDanMuGame = result.room.roomInfo.hasDanMuGame();
                    boolean gameIdChanged = gameResult == null || !TextUtils.equals(gameResult.getGameId(), result.room.roomInfo.getDanMuGameId());
                    if (hasDanMuGame && gameIdChanged) {
                        LinkDispatcher.handleLink(ActivityManager.getInstance().currentActivity(), result.room.roomInfo.roomGame);
                    }
                }
            }

            // onLoadingChanged fires only for the first result after a reset, while roomResult is
            // still null, and it passes the room's follow state.
            if (roomResult == null && result.room != null && result.room.roomInfo != null && callback != null) {
                callback.onLoadingChanged(result.room.roomInfo.isFollow());
            }
            roomResult = result;
            if (result.room != null) {
                roomInfo = result.room.roomInfo;
                if (roomInfo != null && relation != null) {
                    roomInfo.isFollowed = relation.follow;
                    roomInfo.isJoin = relation.isTeamMember;
                }
                if (result.room.userInfo != null) {
                    if (roomInfo != null) {
                        roomInfo.owner = result.room.userInfo.userid;
                    }
                    // Only when the current user owns the room, and only if no room id is cached
                    // yet, so an existing cache is not overwritten.
                    if (SessionManager.getInstance().isCurrentUser(result.room.userInfo.userid)) {
                        RoomInfoBean cache = ConfigManager.getInstance().getRoomInfoCache();
                        if (cache == null || TextUtils.isEmpty(cache.roomid)) {
                            ConfigManager.getInstance().saveRoomInfo(roomInfo);
                        }
                    }
                }
            }
            if (callback != null) {
                callback.updateRoomInfo(roomInfo);
            }
        }

        @Override
        public void showMicInvite(int rand) {
            if (callback != null) {
                callback.showMicInvite(rand);
            }
        }

        @Override
        public void updateRoleInfo(RoleInfoBean roleInfo) {
            RoomManager.this.roleInfo = roleInfo;
            if (callback != null) {
                callback.updateRoleInfo(RoomManager.this.roleInfo);
            }
        }

        @Override
        public void showRoomPlay(RoomPlayBean play) {
            if (play != null) {
                applyOffmicBans(play);
                if (play.vd != null) {
                    voiceIds = play.vd;
                    refreshMicState();
                }
                // Only a non-empty blacklist triggers a per-seat mute refresh; an empty or missing
                // one leaves the current mute states as they are.
                if (play.blacklist != null && !play.blacklist.isEmpty()) {
                    pushVoiceStates();
                }
                applyLuckyPeriod(play.luckyTime);
                if (playBean == null) {
                    playBean = play;
                } else {
                    playBean.updateBean(play);
                }
                parseMutedSeats(play.st);
                if (play.roomTally != null) {
                    if (!TextUtils.isEmpty(play.roomTally.tid)) {
                        // Read from playBean after the merge, so the values are the merged ones
                        // and not only the incoming ones.
                        tallyType = playBean.roomTally.type;
                        tallyId = playBean.roomTally.tid;
                    }
                    if (callback != null) {
                        callback.updateSeatStar(play.roomTally.need, "");
                    }
                    // Restarted on each play update that carries roomTally, so the countdown
                    // follows the latest otime.
                    startTallyCountdown();
                }
                // When playBean was null it is now the same object as play, so these two
                // assignments change nothing.
                play.lucky = playBean.lucky;
                play.guessing = playBean.guessing;
                if (callback != null) {
                    callback.showRoomPlay(play);
                }
                // The CP task timer starts or stops from cpTask.isStart, with the counter seeded
                // from cpTask.time. A cpTally with status 0 or more can then start or stop it
                // again.
                if (play.cpTask != null && play.cpTask.star != null) {
                    cpTaskTime = play.cpTask.time;
                    toggleCpTimer(play.cpTask.isStart());
                }
                if (play.cpTally != null && play.cpTally.status >= 0) {
                    toggleCpTimer(play.cpTally.isStart());
                }
                // A positive nu updates maxMic and reruns the voice-channel decision, since that
                // decision depends on maxMic.
                if (playBean.nu > 0) {
                    maxMic = playBean.nu;
                    checkMicState();
                }
            }
        }

        @Override
        public void showGuessingSquare(GuessingSquareBean data) {
            if (callback != null) {
                callback.showGuessingSquare(data);
            }
        }

        @Override
        public void initGuessing(GuessingInitBean data) {
            if (callback != null) {
                callback.initGuessing(data);
            }
        }

        @Override
        public void showGuessAccepted(GuessingAcceptBean data) {
            if (callback != null) {
                callback.showGuessAccepted(data);
            }
        }

        @Override
        public void showGuessResult(GuessResult result) {
            if (callback != null) {
                callback.showGuessResult(result);
            }
        }

        @Override
        public void addListItem(ListItemBean item) {
            if (callback != null) {
                callback.addListItem(item);
            }
        }

        @Override
        public void onRoomJoin(RoomInBean data) {
            if (data == null) {
                return;
            }
            if (!TextUtils.isEmpty(data.token)) {
                // 切换到新房间时重置问候语标记
                if (!TextUtils.equals(roomId, data.roomid)) {
                    sayHelloSent = false;
                }
                if (rejoining) {
                    listenEnabled = true;
                    // resetState clears roomId, but the room-change check above has already run,
                    // and roomId is set again below.
                    resetState();
                }
                rejoining = false;
                getImService().setRoomId(data.roomid);
                // Sends the new token only if the user is already in the voice channel with a
                // different token. Example: voiceId 0 skips this, and checkMicState later joins
                // through ensureTokenSent using the stored token.
                if (voiceId > 0 && !TextUtils.isEmpty(token)
                    && !TextUtils.equals(token, data.token)) {
                    sendToken(data.token, data.roomid);
                }
                // 无论是否通知 token 变化,都更新 token 字段
                token = data.token;
                roomId = data.roomid;
            }
            if (joinCallback != null) {
                joinCallback.onCallBack(!TextUtils.isEmpty(data.token));
                joinCallback = null;
            }
        }

        @Override
        public void onSitDown(int seat) {
            mySeat = seat;
            if (voiceId != 0) {
                scheduleVoiceId(voiceId);
            }
        }

        @Override
        public void onRawMessage(String rawMessage) {
            if (callback != null) {
                callback.onRawMessage(rawMessage);
            }
        }

        @Override
        public void updateSuper777(Super777Bean data) {
            if (callback != null) {
                callback.updateSuper777(data);
            }
        }

        @Override
        public void onVoiceIdsUpdated(List<RoomVoiceIdBean> roomVoiceIdBeans) {
            voiceIds = roomVoiceIdBeans;
            pushVoiceStates();
            refreshMicState();
        }

        @Override
        public void showGiftSent(SendGiftBean giftBean, String rawMessage) {
            if (ConfigManager.getInstance().isGiftBroadcastOn()) {
                if (giftBean.showBigGift()) {
                    GiftAnimQueue.getInstance().addGift(giftBean);
                }
            }
            if (callback != null) {
                callback.showGiftSent(giftBean, rawMessage);
            }
            if (giftBean != null && seats != null) {
                for (RoomSeatBean seat : seats) {
                    if (seat.userInfo == null) {
                        continue;
                    }
                    if (seat.userInfo.userid == giftBean.getTo()) {
                        if (callback != null) {
                            callback.showGiftAnimation(giftBean, seat.seat);
                        }
                        break;
                    }
                }
            }
        }

        @Override
        public void onRoomClosed() {
            if (callback != null) {
                callback.onRoomClosed();
            }
        }

        @Override
        public void onLuckyChanged() {
            if (callback != null) {
                callback.onLuckyChanged();
            }
        }

        @Override
        public void onChatCleared() {
            // 清空聊天记录,只保留第一条
            if (chatMessages != null && !chatMessages.isEmpty()) {
                RoomChatBean first = chatMessages.get(0);
                chatMessages.clear();
                chatMessages.add(first);
            }
            if (callback != null) {
                callback.onChatCleared();
            }
        }

        @Override
        public void showGuessingCartoon(GuessingCartoonBean cartoon) {
            if (callback != null) {
                callback.showGuessingCartoon(cartoon);
            }
        }

        @Override
        public void showSuper777(Super777Bean bean) {
            if (callback != null) {
                callback.showSuper777(bean);
            }
        }

        @Override
        public void showCrystalOpen(CrystalOpenBean bean) {
            if (callback != null) {
                callback.showCrystalOpen(bean);
            }
        }

        @Override
        public void showRocketOpen(RocketOpenBean bean) {
            if (callback != null) {
                callback.showRocketOpen(bean);
            }
        }

        @Override
        public void showRocketReward(RocketOpenRewardBean bean) {
            if (callback != null) {
                callback.showRocketReward(bean);
            }
        }

        @Override
        public void showSuper777Result(Super777Bean bean) {
            if (callback != null) {
                callback.showSuper777Result(bean);
            }
        }

        @Override
        public void showFace(FaceBean bean) {
            if (callback != null) {
                callback.showFace(bean);
            }
        }

        @Override
        public void onGuessingChanged() {
            guessingSquare();
        }

        @Override
        public void onMicStateChanged(boolean isMute) {
            if (!exiting) {
                RoomManager.this.resetState();
            }
            if (callback != null) {
                callback.onMicStateChanged(exiting);
            }
            exiting = false;
            sayHelloSent = false;
        }

        @Override
        public void onRoomBroadcast(RoomBroadcast data) {
            if (data == null) {
                return;
            }
            // 游戏中仅显示允许在游戏内展示的广播
            if (GameDialogManager.getInstance().isAnyGameShowing()
                && !data.canShowInGame()) {
                return;
            }
            // The broadcast is wrapped in a SendGiftBean so it shares the gift animation queue and
            // is shown in turn with gifts.
            SendGiftBean sendGiftBean = new SendGiftBean();
            sendGiftBean.broadcast = data;
            GiftAnimQueue.getInstance().addGift(sendGiftBean);
            if (data.isRoomGameWin() && broadcastCallback != null) {
                broadcastCallback.onCallBack(data.data);
            }
        }

        @Override
        public void showRewards(List<RewardItemBean> items) {
            if (callback != null) {
                callback.showRewards(items);
            }
        }

        @Override
        public void onLuckyReward(LuckyRewardBean data) {
            if (!ConfigManager.getInstance().isGiftBroadcastOn()) {
                return;
            }
            if (data == null) {
                return;
            }
            SendGiftBean sendGiftBean = new SendGiftBean();
            sendGiftBean.isLuckyLottery = true;
            sendGiftBean.fromUserInfo = data.userInfo;
            RoomInfoBean roomInfo = new RoomInfoBean();
            roomInfo.roomid = data.roomid;
            sendGiftBean.roomInfo = roomInfo;
            sendGiftBean.tips = data.txt;
            GiftAnimQueue.getInstance().addGift(sendGiftBean);
        }

        @Override
        public void showBanners(List<ActivityBannerBean> banners) {
            // Stored in the config so setListener can replay the banners to a later UI.
            if (roomConfig != null) {
                roomConfig.actEntrance = banners;
            }
            if (callback != null) {
                callback.showBanners(banners);
            }
        }

        @Override
        public void showJoinResult(ApplyJoinRoomResult result) {
            if (callback != null) {
                callback.showJoinResult(result);
            }
        }

        @Override
        public void showMessage(String s) {
            if (callback != null) {
                callback.showMessage(s);
            }
        }

        @Override
        public void showAirDrop(AirDropBean airDropBean) {
            if (callback != null) {
                callback.showAirDrop(airDropBean);
            }
        }

        @Override
        public void showPkSquare(PkSquareBean data) {
            if (callback != null) {
                callback.showPkSquare(data);
            }
        }

        @Override
        public void showPkPanel(PkPanelBean data) {
            pkPanel = data;
            if (callback != null) {
                callback.showPkPanel(data);
            }
        }

        @Override
        public void updateRoomType(RoomTypeResult data) {
            if (callback != null) {
                callback.updateRoomType(data);
            }
        }

        @Override
        public void onPkSquareChanged() {
            if (callback != null) {
                callback.onPkSquareChanged();
            }
        }

        @Override
        public void showRoomRelation(RoomRelationBean data) {
            relation = data;
            if (relation != null && roomInfo != null) {
                roomInfo.isFollowed = relation.follow;
                roomInfo.isJoin = relation.isTeamMember;
            }
            if (callback != null) {
                callback.showRoomRelation(data);
            }
        }

        @Override
        public void onRedPackageFetched(FetchRedPackageResult data) {
            if (dialogs != null) {
                RedPackageDialog dialog = dialogs.get(1);
                if (dialog != null && dialog.isShowing()) {
                    dialog.showResult(data);
                    dialogs.clear();
                }
            }
        }
    }

    /**
     * 配置 RoomViewCallback，同步当前状态给 UI 层以刷新界面。
     */
    public void setListener(RoomViewCallback cb) {
        this.callback = cb;
        if (callback != null) {
            if (roomInfo != null) {
                callback.updateRoomInfo(roomInfo);
            }
            if (seats != null) {
                callback.updateSeats(seats, "");
            }
            if (chatMessages != null && !chatMessages.isEmpty()) {
                callback.addChatHistory(chatMessages);
            }
            if (playBean != null) {
                callback.showRoomPlay(playBean);
            }
            if (roleInfo != null) {
                callback.updateRoleInfo(roleInfo);
            }
            // Shown once, then cleared so a later setListener does not show it again.
            if (pendingChat != null) {
                callback.showChatMessage(pendingChat);
                pendingChat = null;
            }
            if (roomConfig != null) {
                callback.showBanners(roomConfig.actEntrance);
            }
            if (relation != null) {
                callback.showRoomRelation(relation);
            }
            // Called even when the user is not seated, in which case mySeat is 0.
            callback.setSeatState(mySeat, micEnabled);
            if (gameResult != null) {
                callback.onGameResult(gameResult);
            }
        }
    }

    public void setRedPackage(RedPackageInfoBean data) {
        redPackage = data;
    }

    /**
     * A null argument reuses the last stored red package; if none is stored, nothing is shown. The
     * new dialog replaces any earlier one under key 1.
     */
    public void showRedPackage(Activity activity, RedPackageInfoBean data) {
        if (data != null) {
            RoomManager.this.redPackage = data;
        }
        if (redPackage != null) {
            RedPackageDialog dialog = new RedPackageDialog(activity);
            dialog.setCallback(data1 -> notifyRedPackage(data1));
            dialog.show(redPackage, true);
            addDialog(dialog);
        }
    }

    private void notifyRedPackage(RedPackageInfoBean data) {
        if (callback != null) {
            callback.showRedPackage(data);
        }
    }

    /**
     * Seconds left in the lucky period. luckyTimer lowers this value each second while a UI is
     * attached.
     */
    public long getLuckyRemain() {
        if (playBean != null && playBean.luckyTime != null) {
            return playBean.luckyTime.remain;
        }
        return 0;
    }

    private Callback<BroadCastDataBean> broadcastCallback;

    /** 注册房间游戏中奖广播的数据回调。 */
    public void setBroadcastCallback(Callback<BroadCastDataBean> broadcastCallback) {
        this.broadcastCallback = broadcastCallback;
    }

    /**
     * The keys of the offmic and banned maps are seat numbers as strings, compared with
     * String.valueOf(seat.seat). Example: key "3" updates seat 3 only. Exceptions while parsing
     * are caught and the rest of the update goes on.
     */
    private void applyOffmicBans(RoomPlayBean data) {
        if (seats == null) {
            return;
        }
        if (data.offmic != null) {
            try {
                for (String key : data.offmic.keySet()) {
                    for (RoomSeatBean seat : seats) {
                        if (TextUtils.equals(key, String.valueOf(seat.seat))) {
                            Integer value = data.offmic.get(key);
                            if (value != null) {
                                seat.offmic = value;
                                if (callback != null) {
                                    callback.updateSeat(seat);
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        if (data.banned != null) {
            try {
                for (String key : data.banned.keySet()) {
                    for (RoomSeatBean seat : seats) {
                        if (TextUtils.equals(key, String.valueOf(seat.seat))) {
                            Integer value = data.banned.get(key);
                            if (value != null) {
                                seat.banned = value;
                                if (callback != null) {
                                    callback.updateSeat(seat);
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
        if (data.tallyRenew != null) {
            // 榜首变化时取消原榜首座位的标记
            if (data.tallyRenew.top != tallyTopUserId && callback != null) {
                for (RoomSeatBean seat : seats) {
                    if (seat.userInfo != null && tallyTopUserId == seat.userInfo.userid) {
                        seat.showTop = false;
                        callback.updateSeat(seat);
                        break;
                    }
                }
            }
            if (data.tallyRenew.value != null) {
                // For each user id in the value map: if it is the current user, the value becomes
                // playBean.roomTally.myCurrent. The same seat scan sets showTop on the seat of
                // tallyRenew.top and records that id, then stops at the keyed user's seat after
                // storing its tally value.
                for (Long key : data.tallyRenew.value.keySet()) {
                    if (SessionManager.getInstance().isCurrentUser(key)) {
                        Long value = data.tallyRenew.value.get(key);
                        if (value != null && playBean != null) {
                            if (playBean.roomTally != null) {
                                playBean.roomTally.myCurrent = value;
                            }
                        }
                    }
                    for (RoomSeatBean seat : seats) {
                        if (seat.userInfo != null && seat.userInfo.userid == data.tallyRenew.top) {
                            seat.showTop = true;
                            tallyTopUserId = seat.userInfo.userid;
                        }
                        if (seat.userInfo != null && seat.userInfo.userid == key) {
                            if (seat.roomTally == null) {
                                seat.roomTally = new TallyBean();
                            }
                            Long value = data.tallyRenew.value.get(key);
                            if (value != null) {
                                seat.roomTally.value = value;
                                if (callback != null) {
                                    callback.updateSeat(seat);
                                }
                            }
                            break;
                        }
                    }
                }
            }
            // Level values are keyed by user id and stored on that user's seat, creating the
            // TallyBean if needed.
            if (data.tallyRenew.level != null) {
                for (Long key : data.tallyRenew.level.keySet()) {
                    for (RoomSeatBean seat : seats) {
                        if (seat.userInfo != null && seat.userInfo.userid == key) {
                            if (seat.roomTally == null) {
                                seat.roomTally = new TallyBean();
                            }
                            Integer value = data.tallyRenew.level.get(key);
                            if (value != null) {
                                seat.roomTally.level = value;
                                if (callback != null) {
                                    callback.updateSeat(seat);
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }


    public boolean isBlueCreator() {
        if (playBean != null && playBean.pkPanel != null) {
            return playBean.pkPanel.isMeBlueCreator();
        }
        return false;
    }

    public boolean isRedCreator() {
        if (playBean != null && playBean.pkPanel != null) {
            return playBean.pkPanel.isMeRedCreator();
        }
        return false;
    }

    /**
     * Falls back to 12 when no room info is loaded, so isRoomType100 and isBigRoom are both false
     * before a room result arrives.
     */
    public int getRoomType() {
        if (roomInfo != null) {
            return roomInfo.roomType;
        }
        return 12;
    }

    public boolean isRoomType100() {
        return getRoomType() == 100;
    }

    public boolean isBigRoom() {
        return getRoomType() >= 100;
    }

    public void setRejoining(boolean rejoin) {
        this.rejoining = rejoin;
    }

    public void muteRemoteAudio(boolean mute) {
        if (voiceEngine != null) {
            voiceEngine.muteAllRemote(mute);
        }
    }

    /** 按黑名单与屏蔽名单设置各麦位的远端静音。 */
    private void pushVoiceStates() {
        // When listening is off, toggleListen has already muted all remote audio. Per-seat states
        // are reapplied when listening is turned back on.
        if (!listenEnabled) {
            return;
        }
        if (voiceIds == null || voiceIds.isEmpty()) {
            return;
        }
        for (RoomVoiceIdBean seat : voiceIds) {
            if (voiceEngine != null) {
                // A seat's uid is muted if its user is blacklisted or blocked locally, and unmuted
                // otherwise. Example: seat 2 with blocked user 42 makes muteRemote(seat 2's id,
                // true).
                boolean muted = isSeatUserBlacklisted(seat.seat) || isSeatUserBlocked(seat.seat);
                voiceEngine.muteRemote(seat.id, muted);
            }
        }
    }

    /** 本地是否屏蔽了该座位上的用户。 */
    private boolean isSeatUserBlocked(int seat) {
        if (seats == null) {
            return false;
        }
        for (RoomSeatBean s : seats) {
            if (s.seat == seat && s.userInfo != null) {
                return isUserBlocked(s.userInfo.userid);
            }
        }
        return false;
    }

    public boolean isUserBlocked(long userId) {
        return blockedUsers != null && blockedUsers.contains(String.valueOf(userId));
    }

    /**
     * Adding is idempotent and removing an absent id does nothing. In both cases the per-seat
     * mutes are reapplied at once.
     */
    public void setUserBlocked(boolean block, long userId) {
        String id = String.valueOf(userId);
        if (block) {
            if (blockedUsers == null) {
                blockedUsers = new ArrayList<>();
            }
            if (!blockedUsers.contains(id)) {
                blockedUsers.add(id);
            }
        } else if (blockedUsers != null) {
            blockedUsers.remove(id);
        }
        pushVoiceStates();
    }

    public boolean isSeatUserBlacklisted(int seat) {
        if (seats != null) {
            for (RoomSeatBean s : seats) {
                if (s.seat == seat && s.userInfo != null) {
                    return isBlacklisted(s.userInfo.userid);
                }
            }
        }
        return false;
    }

    public boolean isBlacklisted(long userId) {
        if (playBean != null && playBean.blacklist != null) {
            return playBean.blacklist.contains(userId);
        }
        return false;
    }

    /**
     * Does nothing before play data has arrived, since the blacklist lives in playBean.
     */
    public void setBlacklisted(boolean add, long userId) {
        if (playBean != null) {
            if (add) {
                playBean.addBlack(userId);
            } else {
                playBean.removeBlack(userId);
            }
            pushVoiceStates();
        }
    }

    public List<FaceBean> getFaces() {
        return faces;
    }

    public GameRuleBean getGameRule() {
        if (roomConfig != null && roomConfig.gameHelp != null) {
            return roomConfig.gameHelp.lucky;
        }
        return null;
    }

    public List<RoomMenuBean> getMenus() {
        if (roomConfig != null) {
            return roomConfig.menus;
        }
        return null;
    }

    /**
     * 只保留官方菜单；邮箱登录时仅保留免费金币游戏。
     */
    public List<RoomMenuBean> getLuckyMenus() {
        List<RoomMenuBean> result = new ArrayList<>();
        List<RoomMenuBean> all = getMenus();
        if (all == null) {
            return result;
        }
        int size = all.size();
        for (int i = 0; i < size; i++) {
            RoomMenuBean menu = all.get(i);
            if (!menu.isOfficial()) {
                continue;
            }
            // Checked per menu. Example: for an email login, an official menu that is not a
            // free-coin game is skipped, and non-official menus are skipped for any login.
            if (SessionManager.getInstance().isEmailLogin()) {
                if (menu.isFreeCoinGame()) {
                    result.add(menu);
                }
            } else {
                result.add(menu);
            }
        }
        return result;
    }

    /**
     * Each socket command builds a parameter map, wraps it in a BaseImBean under a command name,
     * and sends the string from toString. Commands without parameters pass an empty Object
     * instead.
     */
    public void guessStart(String value, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("value", value);
        map.put("type", action);
        getImService().send(new BaseImBean("guessStart", map).toString());
    }

    public void guessingInit() {
        getImService().send(new BaseImBean<>("guessingInit", new Object()).toString());
    }

    public void guessInit() {
        getImService().send(new BaseImBean<>("guessInit", new Object()).toString());
    }

    public void guessingSquare() {
        getImService().send(new BaseImBean<>("guessingSquare", new Object()).toString());
    }

    public void guessingSend(int giftId, int gesture) {
        Map<String, Object> map = new HashMap<>();
        map.put("gift", giftId);
        map.put("gesture", gesture);
        getImService().send(new BaseImBean("guessingSend", map).toString());
    }

    public void guessingAccept(String pkId) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkid", pkId);
        getImService().send(new BaseImBean("guessingAccept", map).toString());
    }

    public void pkSquare() {
        getImService().send(new BaseImBean<>("pkSquare", new Object()).toString());
    }

    public void luckyFinish(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemid", itemId);
        getImService().send(new BaseImBean("luckyFinish", map).toString());
    }

    /**
     * With all true, returns the first listed user even if that is the current user. With all
     * false, returns the first user who is not the current user. Returns null when the list is
     * empty or missing.
     */
    public UserInfoBean pickUser(boolean all) {
        if (lateUsers != null && !lateUsers.isEmpty()) {
            if (all) {
                return lateUsers.get(0);
            }
            for (int i = 0, size = lateUsers.size(); i < size; i++) {
                if (!SessionManager.getInstance().isCurrentUser(lateUsers.get(i).userid)) {
                    return lateUsers.get(i);
                }
            }

        }
        return null;
    }

    public void luckyJoin(String itemId) {
        Map<String, Object> map = new HashMap<>();
        map.put("itemid", itemId);
        getImService().send(new BaseImBean("luckyJoin", map).toString());
    }

    public void luckyStart(String score) {
        Map<String, Object> map = new HashMap<>();
        map.put("value", score);
        getImService().send(new BaseImBean("luckyStart", map).toString());
    }

    public void luckyInit() {
        getImService().send(new BaseImBean<>("luckyInit", new Object()).toString());
    }

    public void luckyList() {
        getImService().send(new BaseImBean<>("luckyList", new Object()).toString());
    }

    public void pkJoin(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkid", id);
        getImService().send(new BaseImBean("pkJoin", map).toString());
    }

    public void pkSend(int giftId, int minutes) {
        Map<String, Object> map = new HashMap<>();
        map.put("gifts", giftId);
        map.put("time", minutes);
        getImService().send(new BaseImBean("pkSend", map).toString());
    }

    public void sendGuessFace(int faceType) {
        Map<String, Object> map = new HashMap<>();
        map.put("seat", mySeat);
        map.put("faceType", faceType);
        map.put("roomid", getRoomIdOrEmpty());
        getImService().send(new BaseImBean("guessFace", map).toString());
    }

    /**
     * The action is sent under the "rand" key, the same name as the value showMicInvite receives.
     */
    public void acceptMic(long userId, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("userid", userId);
        map.put("rand", action);
        getImService().send(new BaseImBean("acceptmic", map).toString());
    }

    /**
     * An empty id falls back to the play bean's pkid, which is itself "" when no PK panel is
     * loaded.
     */
    public void sendPkTeam(String id, int team, String seat) {
        if (TextUtils.isEmpty(id)) {
            id = getPkId();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pkid", id);
        map.put("seat", seat);
        map.put("team", team);
        getImService().send(new BaseImBean("pkTeam", map).toString());
    }

    public void pkPanel(String pkid) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkid", pkid);
        getImService().send(new BaseImBean("pkPanel", map).toString());
    }

    public void pkLeave() {
        getImService().send(new BaseImBean<>("pkLeave", new Object()).toString());
    }

    public void guessingLeave() {
        getImService().send(new BaseImBean<>("guessingLeave", new Object()).toString());
    }

    public void guessingJoin(String id, int gesture) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkid", id);
        map.put("gesture", gesture);
        getImService().send(new BaseImBean("guessingJoin", map).toString());
    }

    public void typeSave(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        getImService().send(new BaseImBean("typeSave", map).toString());
    }

    /**
     * Uses the same "stand" command as sendStand, with kick set to 1.
     */
    public void kickMic(int seat) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("seat", seat);
        map.put("kick", 1);
        getImService().send(new BaseImBean("stand", map).toString());
    }


    public void pkKick(int team, String seat) {
        Map<String, Object> map = new HashMap<>();
        map.put("pkid", getPkId());
        map.put("team", team);
        map.put("seat", seat);
        getImService().send(new BaseImBean("pkKick", map).toString());
    }

    /**
     * 在麦位有人开麦或正在播放音乐时保持语音频道,否则离开频道
     * (人数多于 1 时延迟 30 秒再离开)。
     */
    private void checkMicState() {
        if (seats == null) {
            return;
        }
        // Playing music keeps the channel only when the room has more than one mic (maxMic > 1).
        boolean musicOn = isMusicPlaying() && maxMic > 1;
        if (!musicOn) {
            boolean anyOpen = false;
            if (seats.size() > 0 && maxMic > 1) {
                for (RoomSeatBean seat : seats) {
                    if (seat.openMic()) {
                        anyOpen = true;
                        break;
                    }
                }
            }
            if (!anyOpen) {
                if (voiceId != 0) {
                    // Example: with maxMic 1 the channel is left at once. With maxMic 8 and no
                    // open mic, one 30-second timer is created; a second call while it is pending
                    // does not create another.
                    if (maxMic <= 1) {
                        voiceId = 0;
                        resetVoice();
                    } else if (micWaitTimer == null) {
                        // 30 秒后仍无人开麦则离开语音频道
                        micWaitTimer = new CountDownTimer(30000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                micWaitTimer = null;
                                if (voiceId != 0) {
                                    voiceId = 0;
                                    resetVoice();
                                }
                            }
                        }.start();
                    }
                }
                return;
            }
        }
        // Reached when music plays or a mic is open, so a pending leave timer is dropped.
        if (micWaitTimer != null) {
            micWaitTimer.cancel();
            micWaitTimer = null;
        }
        // Joins only when not yet in the channel and both a token and a room id are known.
        if (voiceId == 0 && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(getRoomIdOrEmpty())) {
            ensureTokenSent();
        }
    }

    /** 延迟 1 秒发送 token,重复调用只保留最后一次。 */
    private void ensureTokenSent() {
        if (tokenTask != null) {
            getMainHandler().removeCallbacks(tokenTask);
        }
        // The runnable is created once and reused. refreshToken reads token and roomId only when
        // it runs.
        if (tokenTask == null) {
            tokenTask = () -> refreshToken();
        }
        getMainHandler().postDelayed(tokenTask, 1000);
    }

    private void refreshToken() {
        sendToken(token, getRoomIdOrEmpty());
    }

    /** 在麦位上时,确认本人麦位的 voiceId 与当前一致,否则重新上报。 */
    private void refreshMicState() {
        if (isSeated()) {
            if (voiceId == 0) {
                checkMicState();
            } else {
                if (voiceIds != null && !voiceIds.isEmpty()) {
                    boolean found = false;
                    // Example: mySeat 2 and voiceIds holding seat 2 with id 55. voiceId 55 sends
                    // nothing; voiceId 60 reports 60 again; no entry for seat 2, or an empty list,
                    // also reports it.
                    for (RoomVoiceIdBean item : voiceIds) {
                        if (item.seat != mySeat) {
                            continue;
                        }
                        found = true;
                        if (voiceId != item.id) {
                            scheduleVoiceId(voiceId);
                            break;
                        }
                    }
                    if (!found) {
                        scheduleVoiceId(voiceId);
                    }
                    return;
                }
                scheduleVoiceId(voiceId);
            }
        }
    }

    /** 延迟 1 秒按当前麦位状态设置本地麦克风静音。 */
    private void scheduleMicCheck() {
        if (micRetryRunnable != null) {
            getMainHandler().removeCallbacks(micRetryRunnable);
        }
        if (micRetryRunnable == null) {
            micRetryRunnable = this::runMicCheck;
        }
        getMainHandler().postDelayed(micRetryRunnable, 1000);
    }

    private void runMicCheck() {
        micRetryRunnable = null;
        // Mutes the microphone when the user is not seated, the seat is banned, or the user turned
        // the mic off.
        setMicMuted(mySeat == 0 || isSeatBanned() || !micEnabled);
    }

    /**
     * The UI gets the opposite flag, that is whether the mic is open.
     */
    public void setMicMuted(boolean mute) {
        setMicSending(mute);
        if (callback != null) {
            callback.setSeatState(mySeat, !mute);
        }
    }

    /**
     * Works only while seated. The previous state is passed as the mute flag, so turning the mic
     * off mutes sending. The server then gets offmic 1 for off and 0 for on.
     */
    public void toggleMic() {
        if (mySeat > 0) {
            boolean wasEnabled = micEnabled;
            micEnabled = !wasEnabled;
            setMicSending(wasEnabled);
            if (callback != null) {
                callback.setSeatState(mySeat, micEnabled);
            }
            sendOffmic(!micEnabled ? 1 : 0);
        }
    }

    public void toggleListen() {
        boolean wasEnabled = listenEnabled;
        listenEnabled = !wasEnabled;
        // The previous listen state is passed as "mute", so switching listening off mutes all
        // remote audio.
        muteRemoteAudio(wasEnabled);
        // Turning listening back on reapplies the per-seat mutes after the global unmute.
        if (listenEnabled) {
            pushVoiceStates();
        }
    }

    /**
     * Cancels any pending report and captures the argument when scheduled, so only the last value
     * within one second is sent.
     */
    public void scheduleVoiceId(int taskVoiceId) {
        if (voiceIdTask != null) {
            getMainHandler().removeCallbacks(voiceIdTask);
            voiceIdTask = null;
        }
        if (voiceIdTask == null) {
            voiceIdTask = () -> sendVoiceId(taskVoiceId);
        }
        getMainHandler().postDelayed(voiceIdTask, 1000);
    }

    private void sendVoiceId(int voiceId) {
        voiceIdTask = null;
        Map map = new HashMap();
        map.put("id", voiceId);
        getImService().send(new BaseImBean("voiceId", map).toString());
    }

    /**
     * java.util.Timer runs its task on its own thread, so the counter update and
     * callback.showProgress(1) happen off the main thread. The first tick comes at once and then
     * one each second, until cpTimerStop returns true or the timer is cancelled.
     */
    private void toggleCpTimer(boolean start) {
        if (start) {
            if (cpTimer == null) {
                cpTimer = new Timer();
                cpTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        cpTaskTime = cpTaskTime + 1L;
                        if (playBean != null && playBean.cpTask != null) {
                            playBean.cpTask.time = cpTaskTime;
                            if (playBean.cpTask.cpTimerStop(cpTaskTime)) {
                                cancelCpTimer();
                            }
                        }
                        if (callback != null) {
                            callback.showProgress(1);
                        }
                    }
                }, 0L, 1000L);
            }
        } else {
            cancelCpTimer();
        }
    }

    private void cancelCpTimer() {
        if (cpTimer != null) {
            cpTimer.cancel();
            cpTimer = null;
        }
    }

    /**
     * A null period leaves any running timer as it is. Example: remain 30 starts a 30-second timer
     * that lowers playBean.luckyTime.remain by one per tick while a UI is attached; remain 0
     * cancels the old timer and starts none.
     */
    private void applyLuckyPeriod(LuckyPeriodBean period) {
        if (period != null) {
            if (luckyTimer != null) {
                luckyTimer.cancel();
            }
            if (period.remain > 0L) {
                luckyTimer = new CountDownTimer(1000L * period.remain, 1000L) {
                    @Override
                    public void onTick(long l) {
                        if (callback != null) {
                            playBean.luckyTime.remain -= 1L;
                            callback.showProgress(2);
                        }
                    }

                    @Override
                    public void onFinish() {
                    }
                }.start();
            }
        }
    }

    /**
     * The st string holds "seat=status" pairs joined by "&". Example: "1=3&2=1&5=3" gives [1, 5].
     * An empty string keeps the previous list, and pairs without exactly one "=" are skipped.
     */
    private void parseMutedSeats(String st) {
        if (!TextUtils.isEmpty(st)) {
            if (mutedSeats == null) {
                mutedSeats = new ArrayList<>();
            }
            mutedSeats.clear();
            String[] pairs = st.split("&");
            for (String pair : pairs) {
                String[] parts = pair.split("=");
                if (parts.length == 2) {
                    int seat = Integer.parseInt(parts[0]);
                    if (Integer.parseInt(parts[1]) == 3 && !mutedSeats.contains(seat)) {
                        mutedSeats.add(seat);
                    }
                }
            }
        }
    }

    public boolean isSeatMuted(int seat) {
        return mutedSeats != null && mutedSeats.contains(seat);
    }

    /**
     * A positive type applies that voice effect and removes it after the given seconds. A type of
     * 0 or less only cancels the pending timer. Nothing happens while no audio engine is bound.
     */
    public void setSeatTimer(int type, long seconds) {
        if (voiceEngine != null) {
            if (type > 0) {
                voiceEngine.applyVoiceEffect(true, type);
                startSeatTimer(seconds);
            } else if (seatTimer != null) {
                seatTimer.cancel();
            }
        }
    }

    private void startSeatTimer(long seconds) {
        if (seatTimer != null) {
            seatTimer.cancel();
        }
        seatTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if (voiceEngine != null) {
                    voiceEngine.applyVoiceEffect(false, 0);
                }
            }
        }.start();
    }

    public void resetVoice() {
        if (voiceEngine != null) {
            voiceEngine.leaveChannel(1);
        }
    }

    /**
     * The leave message goes out before resetState, because resetState clears the roomId that
     * sendLeave reads.
     */
    public void leaveRoom() {
        exiting = true;
        listenEnabled = true;
        sendLeave();
        resetState();
    }

    private void sendLeave() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        getImService().send(new BaseImBean("leave", map).toString());
    }

    /**
     * Stops every timer, clears data and UI, and removes all pending tasks on the main Handler,
     * including the greeting, delayed chat lines, token and voiceId reports and the mic check. It
     * also leaves the voice channel and closes any danmu game.
     */
    public void resetState() {
        cpTaskTime = 0L;
        gameData = null;
        gameResult = null;
        chatMessages.clear();
        if (luckyTimer != null) {
            luckyTimer.cancel();
        }
        if (blockedUsers != null) {
            blockedUsers.clear();
        }
        resetVoice();
        if (callback != null) {
            callback.onRefresh();
        }
        // The socket's room id is cleared, so messages are no longer tied to this room.
        getImService().setRoomId("");
        cancelCpTimer();
        if (seatTimer != null) {
            seatTimer.cancel();
        }
        if (micWaitTimer != null) {
            micWaitTimer.cancel();
            micWaitTimer = null;
        }
        if (voiceEngine != null) {
            voiceEngine.stopMusic(1);
        }
        if (getMainHandler() != null) {
            getMainHandler().removeCallbacksAndMessages(null);
        }
        cancelTallyTimer();
        PlaybackManager.getInstance().release();
        if (dialogs != null) {
            dialogs.clear();
        }
        voiceId = 0;
        roomId = "";
        redPackage = null;
        playBean = null;
        roomResult = null;
        roomInfo = null;
        if (seats != null) {
            seats.clear();
        }
        GarroLinGame.getInstance().closeDanMuGame();
    }

    /**
     * Drops cached menus and zeroes the timestamp, so the next loadMenus fetches again.
     */
    public void clearMenus() {
        if (roomConfig != null) {
            roomConfig.menus = null;
        }
        lastConfigTime = 0L;
    }

    public void sendChat(String msg, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("content", msg);
        map.put("type", action);
        getImService().send(new BaseImBean("chat", map).toString());
    }

    public void sendEmoji(String emoji) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("eid", emoji);
        map.put("type", 12);
        getImService().send(new BaseImBean("chat", map).toString());
    }

    public void sendFollow(int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("status", action);
        getImService().send(new BaseImBean("follow", map).toString());
    }

    public void sendJoin(boolean isInvite) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("isInvite", isInvite ? 1 : 0);
        getImService().send(new BaseImBean("join", map).toString());
    }

    public void sendJoinInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        getImService().send(new BaseImBean("joinInfo", map).toString());
    }

    /**
     * Closing sends status 3, which is the value parseMutedSeats collects as a muted seat; opening
     * sends 1.
     */
    public void sendSeatStatus(int seat, boolean close) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("seat", seat);
        map.put("status", close ? 3 : 1);
        getImService().send(new BaseImBean("status", map).toString());
    }

    public void inviteMic(long userid) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("userid", userid);
        getImService().send(new BaseImBean("invmic", map).toString());
    }

    public void downMic(int seat) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("seat", seat);
        getImService().send(new BaseImBean("downmic", map).toString());
    }

    public void sitDown(int seat) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("seat", seat);
        getImService().send(new BaseImBean("sit", map).toString());
    }

    public void kickUser(long userid, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("userid", userid);
        map.put("type", action);
        getImService().send(new BaseImBean("kick", map).toString());
    }

    public void setManager(long userid, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("targetUserid", userid);
        map.put("status", action);
        getImService().send(new BaseImBean("manager", map).toString());
    }

    public void sendClear() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        getImService().send(new BaseImBean("clear", map).toString());
    }

    public void sendTally(int type, int time, String value) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("type", type);
        map.put("time", time);
        map.put("value", value);
        getImService().send(new BaseImBean("roomTally", map).toString());
    }

    /**
     * Skips repeats. Example: two calls with true send one message, and a following false sends
     * again.
     */
    public void sendMusicStatus(boolean isPlay) {
        if (musicStatus == (isPlay ? 1 : 0)) {
            return;
        }
        musicStatus = isPlay ? 1 : 0;
        Map<String, Object> map = new HashMap<>();
        map.put("status", isPlay ? 1 : 0);
        getImService().send(new BaseImBean("playMusic", map).toString());
    }

    /**
     * The start time is sent in whole seconds since the Unix epoch.
     */
    public void playVideo(MovieListBean movie) {
        if (movie != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("vid", movie.vid);
            map.put("cover", movie.cover);
            map.put("status", 0);
            map.put("time", System.currentTimeMillis() / 1000L);
            getImService().send(new BaseImBean("playVideo", map).toString());
        }
    }

    /**
     * Sent only when isRoomOwnerOrManager is true.
     */
    public void sendRoomType() {
        if (isRoomOwnerOrManager()) {
            getImService().send(new BaseImBean<>("roomType", new Object()).toString());
        }
    }

    public void receiveRedPacket(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("hongbaoid", id);
        getImService().send(new BaseImBean("receive", map).toString());
    }

    /**
     * offmic 1 means the microphone is off and 0 means on, as updateSeats and toggleMic use it.
     */
    public void sendOffmic(int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("seat", mySeat);
        map.put("offmic", action);
        getImService().send(new BaseImBean("offmic", map).toString());
    }

    public void sendEmote(String faceType, String faceName) {
        Map<String, Object> map = new HashMap<>();
        map.put("seat", mySeat);
        map.put("moduleDir", faceType);
        map.put("file", faceName);
        map.put("roomid", getRoomIdOrEmpty());
        getImService().send(new BaseImBean("emote", map).toString());
    }

    public void sendFace(int type, int id, String face) {
        Map<String, Object> map = new HashMap<>();
        map.put("seat", mySeat);
        map.put("id", id);
        map.put("type", type);
        map.put("name", face);
        getImService().send(new BaseImBean("face", map).toString());
    }

    public RoomBoxBean getBoxInfo() {
        return playBean != null ? playBean.boxs : null;
    }

    /**
     * The time is updated only when the box already has a non-zero otime.
     */
    public void updateBoxTime(long time) {
        if (playBean != null) {
            RoomBoxBean boxs = playBean.boxs;
            if (boxs != null && boxs.otime != 0) {
                boxs.otime = time;
            }
        }
    }

    public void openLink(Link link) {
        if (callback != null) {
            callback.openLink(link);
        }
    }

    public void clickUser(long userId) {
        if (callback != null) {
            callback.onUserClicked(getRoomIdOrEmpty(), userId);
        }
    }

    /**
     * The id comes in as text. Input that is not a number, or is "0", is ignored.
     */
    public void clickUserInput(String userId) {
        if (callback == null) return;
        long num = 0;
        try {
            num = Long.parseLong(userId);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        if (num != 0) {
            callback.onUserClicked(getRoomIdOrEmpty(), num);
        }
    }

    public int getEmoteLevel() {
        if (getRoomInfo() == null || getRoomInfo().level == null) {
            return 0;
        } else {
            return getRoomInfo().level.emote;
        }
    }

    public void sendGameExt() {
        sendGameExtData(gameData);
    }

    /**
     * Sends nothing while no game is linked. Otherwise it serializes {"gameId": id, "data":
     * {"type": "room", "data": data}} with Gson and hands it to the GarroLin game.
     */
    public void sendGameExtData(String data) {
        if (gameResult != null) {
            Map<String, Object> gameBean = new HashMap<>();
            gameBean.put("gameId", gameResult.getGameId());
            Map<String, Object> map = new HashMap<>();
            map.put("type", "room");
            map.put("data", data);
            gameBean.put("data", map);
            GarroLinGame.getInstance().onGameExt(gameResult.getGameId(), App.getGson().toJson(gameBean));
        }
    }

    public String getGameId() {
        return gameResult != null ? gameResult.getGameId() : "";
    }

    public String getDanMuPrice() {
        if (playBean != null && playBean.setup != null) {
            return playBean.setup.price;
        }
        return "";
    }

    public String getPkId() {
        return playBean != null && playBean.pkPanel != null ? playBean.pkPanel.pkid : "";
    }

    public PkPanelBean getPkPanel() {
        return playBean != null ? playBean.pkPanel : null;
    }

    public long getRoomOwnerId() {
        if (roomResult != null && roomResult.room != null && roomResult.room.userInfo != null) {
            return roomResult.room.userInfo.userid;
        }
        return 0L;
    }

    /**
     * isPKing returns a number. isUserPking needs exactly 1, while isPkingAny accepts any positive
     * value.
     */
    public boolean isUserPking(long id) {
        return this.pkPanel != null && pkPanel.isPKing(id) == 1;
    }

    public boolean isPkingAny(long id) {
        return this.pkPanel != null && pkPanel.isPKing(id) > 0;
    }

    /**
     * Returns 0 when the user is not on any seat.
     */
    public int findSeatByUser(long fromUserId) {
        if (seats != null) {
            for (RoomSeatBean seat : seats) {
                if (seat.userInfo != null && seat.userInfo.userid == fromUserId) {
                    return seat.seat;
                }
            }
        }
        return 0;
    }

    public boolean isSeated() {
        return mySeat > 0;
    }

    public boolean isSeatBanned() {
        if (seats != null && mySeat > 0) {
            for (RoomSeatBean seat : seats) {
                if (seat.seat == mySeat) {
                    return seat.isBan();
                }
            }
        }
        return false;
    }

    public boolean isUserBanned(long userId) {
        if (seats != null) {
            for (RoomSeatBean seat : seats) {
                if (seat.userInfo != null && seat.userInfo.userid == userId) {
                    return seat.isBan();
                }
            }
        }
        return false;
    }

    public boolean isMusicPlaying() {
        return playBean != null && playBean.isPlayMusic();
    }

    public boolean isFollowed() {
        return roomInfo != null && roomInfo.isFollow();
    }

    public boolean isSeatStarShown() {
        if (playBean != null && playBean.roomTally != null) {
            return playBean.roomTally.showSeatStar();
        }
        return false;
    }

    public boolean hasChatMessages() {
        return chatMessages != null && !chatMessages.isEmpty();
    }

    public boolean canUseExtensiveEmo() {
        return roomResult != null && roomResult.room != null && roomResult.room.roomInfo != null
                && roomResult.room.roomInfo.canUseExtensiveEmo();
    }

    public boolean isMovieMode() {
        if (roomResult != null && roomResult.room != null && roomResult.room.roomInfo != null) {
            return roomResult.room.roomInfo.isMovieMode();
        }
        return false;
    }

    public boolean isManagerUp() {
        return roleInfo != null && roleInfo.isMangerUp();
    }

    /**
     * Once the room owner is known, only ownership by the current user counts. The roleInfo check
     * is used only before a room result with owner info has arrived.
     */
    public boolean isRoomOwnerOrManager() {
        if (roomResult != null && roomResult.room != null && roomResult.room.userInfo != null) {
            return SessionManager.getInstance().isCurrentUser(roomResult.room.userInfo.userid);
        }
        return roleInfo != null && roleInfo.isRoomer();
    }

    /**
     * Read from roomResult, not from the roomInfo field.
     */
    public RoomInfoBean getRoomInfo() {
        return roomResult != null && roomResult.room != null ? roomResult.room.roomInfo : null;
    }

    public SeatStyleBean getSeatStyle() {
        RoomInfoBean roomInfo = getRoomInfo();
        if (roomInfo != null) {
            return roomInfo.seatStyle;
        }
        return null;
    }

    public float getLuckyRate() {
        if (playBean != null && playBean.luckyTime != null) {
            return playBean.luckyTime.getRate();
        }
        return 0;
    }

    public long getCpTime() {
        return playBean != null && playBean.cpTask != null ? playBean.cpTask.time : 0;
    }

    /**
     * Returns "" in place of null, so outgoing maps never carry a null room id.
     */
    public String getRoomIdOrEmpty() {
        if (!TextUtils.isEmpty(roomId)) {
            return roomId;
        }
        return "";
    }

    public Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private RoomSocketManager getImService() {
        if (imService == null) {
            imService = RoomSocketManager.getInstance();
        }
        return imService;
    }

    /**
     * lastConfigTime is set before the request, so a failed request also blocks refetching for ten
     * minutes. On success the faces and config are replaced, banners go to the UI, and
     * menuCallback gets the filtered lucky menus.
     */
    public void loadMenus(Callback<List<RoomMenuBean>> menuCallback) {
        if (roomConfig == null || System.currentTimeMillis() - lastConfigTime >= 600000) {
            lastConfigTime = System.currentTimeMillis();
            ApiClient.getApiService().getAppDataInitWithUser("conf".concat(",").concat("emoji"), SessionManager.getInstance().getUserInfo().userid, "").compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                @Override
                public void onNext(BaseModel<InfoResult> model) {
                    if (model != null && model.data != null) {
                        faces = model.data.emoji;
                        roomConfig = model.data.conf;
                        if (callback != null) {
                            callback.showBanners(roomConfig.actEntrance);
                        }
                        if (menuCallback != null) {
                            menuCallback.onCallBack(getLuckyMenus());
                        }
                    }
                }
            });
        }
    }

    /**
     * Does nothing before the config is loaded. The share data is cached in roomConfig, and
     * joinRoom clears it, so each join fetches it once for the current room.
     */
    public void loadShare(Callback<ShareBean> shareCallback) {
        if (roomConfig != null) {
            ShareBean share = roomConfig.share;
            if (share == null) {
                ApiClient.getApiService().getAppDataInitWithUser("share", SessionManager.getInstance().getUserInfo().userid, getRoomIdOrEmpty()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> model) {
                        if (model != null && model.data != null) {
                            roomConfig.share = model.data.share;
                            if (shareCallback != null) {
                                shareCallback.onCallBack(roomConfig.share);
                            }
                        }
                    }
                });
            } else if (shareCallback != null) {
                shareCallback.onCallBack(share);
            }
        }
    }

    /**
     * Only key 1 is used, so a new dialog replaces the previous one.
     */
    public void addDialog(RedPackageDialog dialog) {
        if (dialogs == null) {
            dialogs = new SparseArray<>();
        }
        dialogs.put(1, dialog);
    }

    public void blackDeal(long userid, int action) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("userid", userid);
        map.put("process", action);
        map.put("type", 1);
        getImService().send(new BaseImBean("blackdeal", map).toString());
    }

    public void setVoiceMute(int voiceId, boolean isMute) {
        if (voiceEngine != null) {
            voiceEngine.muteRemote(voiceId, isMute);
        }
    }

    /**
     * Acts only while the user is in the voice channel (voiceId > 0).
     */
    public void setMicSending(boolean mute) {
        if (voiceEngine != null && voiceId > 0) {
            voiceEngine.muteLocal(mute, 1);
        }
    }

    /**
     * A null callback keeps any earlier joinCallback, so resumeJoin does not drop the caller's
     * callback. The config is loaded, the engine callback bound and the cached share cleared
     * before the join is sent or deferred.
     */
    public void joinRoom(String id, String pwd, Callback<Boolean> callback) {
        if (callback != null) {
            joinCallback = callback;
        }
        loadMenus(null);
        bindEngineCallback();
        if (roomConfig != null) {
            roomConfig.share = null;
        }
        // IM 已连接则直接进房,否则暂存参数并连接 IM,连接后由 resumeJoin 进房。
        if (getImService().isConnected()) {
            ChatServiceLocator.closeLoading();
            Map<String, Object> map = new HashMap<>();
            map.put("roomid", id);
            map.put("pwd", pwd);
            getImService().send(new BaseImBean("in", map).toString());
        } else {
            ChatServiceLocator.showLoading(true);
            pendingJoin = true;
            pendingRoomId = id;
            pendingPwd = pwd;
            ensureImConnected();
        }
    }

    public void ensureImConnected() {
        getImService().ensureConnected();
    }

    /**
     * The pending flag is cleared first, so a second call does nothing. The join is retried only
     * when a room id was saved.
     */
    public void resumeJoin() {
        if (pendingJoin) {
            pendingJoin = false;
            if (!TextUtils.isEmpty(pendingRoomId)) {
                joinRoom(pendingRoomId, pendingPwd, null);
            }
        }
    }

    public void sendTallyStatus() {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        map.put("status", 1);
        getImService().send(new BaseImBean("roomTally", map).toString());

    }

    /**
     * Joins the audio channel for the room with the given token.
     */
    public void sendToken(String token, String roomId) {
        if (voiceEngine != null)
            voiceEngine.joinChannel(new TokenBean(roomId, token));
    }

    /**
     * Goes further than resetState: it also drops the loaded config and disconnects the socket.
     */
    public void resetAll() {
        resetState();
        roomConfig = null;
        getImService().disconnect();
    }

    /**
     * A uid of 0 is replaced by the current user's chat id, and each entry gets volume 10.
     * Example: [0, 77] gives [{"id": own chat id, "volume": 10}, {"id": 77, "volume": 10}].
     * Delivery happens on the current activity's UI thread.
     */
    public void sendVoiceStatus(String gameID, int[] uids) {
        if (uids != null && uids.length > 0) {
            JSONArray array = new JSONArray();
            for (int id : uids) {
                JSONObject item = new JSONObject();
                try {
                    if (id == 0) {
                        id = SessionManager.getInstance().getUserInfo().getChatId();
                    }
                    item.put("id", id);
                    item.put("volume", 10);
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                array.put(item);
            }
            Map<String, Object> gameBean = new HashMap<>();
            gameBean.put("gameId", gameID);
            Map<String, Object> map = new HashMap<>();
            map.put("type", "voiceStatus");
            map.put("data", array.toString());
            gameBean.put("data", map);
            String d = App.getGson().toJson(gameBean);
            ActivityManager.getInstance().currentActivity().runOnUiThread(() -> {
                notifyGameExt(gameID, d);
            });
        }
    }

    private static void notifyGameExt(String gameId, String data) {
        GarroLinGame.getInstance().onGameExt(gameId, data);
    }

    /**
     * Replaces the engine listener on each join. For each speaking uid that maps to an existing
     * seat, that seat is marked as speaking; other non-zero uids are muted. Type-100 rooms with a
     * linked game also get the speaking list.
     */
    private void bindEngineCallback() {
        if (voiceEngine == null) {
            voiceEngine = AudioEngine.getInstance();
        }
        if (voiceEngine != null) {
            voiceEngine.setOnCallBackListener(new AudioEngine.AudioCallback() {
                @Override
                public void onVolumeIndication(int[] uids) {
                    if (voiceIds != null) {
                        for (int uid : uids) {
                            boolean isSeat = false;
                            for (RoomVoiceIdBean item : voiceIds) {
                                if (item.id == uid && containsSeat(item.seat)) {
                                    isSeat = true;
                                    if (callback != null) {
                                        callback.showSpeaker(item.seat);
                                    }
                                    break;
                                }
                            }
                            if (isSeat || uid == 0) {
                                continue;
                            }
                            // 不在麦位上的用户静音
                            getInstance().setVoiceMute(uid, true);
                        }
                    }
                    if (gameResult != null && isRoomType100()) {
                        sendVoiceStatus(gameResult.getGameId(), uids);
                    }
                }

                @Override
                public void onRoleChanged(int voiceId) {
                    RoomManager.this.voiceId = voiceId;
                    if (voiceId > 0) {
                        muteRemoteAudio(!listenEnabled);
                    }
                    refreshMicState();
                    scheduleMicCheck();
                }
            });
        }
    }

    public boolean containsSeat(int seat) {
        if (seats != null) {
            for (RoomSeatBean item : seats) {
                if (item.seat == seat) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a two-colour pair for tally types 1 and 2, and null for other types or when there is
     * no tally.
     */
    public int[] getTallyColors() {
        if (playBean != null && playBean.roomTally != null) {
            switch (playBean.roomTally.type) {
                case 1:
                    return new int[]{
                            Color.parseColor("#DD3EEA"),
                            Color.parseColor("#E45090"),
                    };
                case 2:
                    return new int[]{
                            Color.parseColor("#97D03A"),
                            Color.parseColor("#38C33B"),
                    };
            }
        }
        return null;
    }

    private CountDownTimer tallyDownTimer;

    /**
     * Counts down otime seconds, lowering otime on each tick and showing need with the remaining
     * minutes and seconds. At the end, a seated user who is not the room owner and is below need
     * is removed from the seat; type 1 then opens the rank list.
     */
    private void startTallyCountdown() {
        cancelTallyTimer();
        if (playBean != null && playBean.roomTally != null && playBean.roomTally.otime > 0) {
            tallyDownTimer = new CountDownTimer(playBean.roomTally.otime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    playBean.roomTally.otime -= 1;
                    if (callback != null) {
                        callback.updateSeatStar(playBean.roomTally.need, AppUtils.formatElapsedMinSec(millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    if (!SessionManager.getInstance().isCurrentUser(getRoomOwnerId()) && mySeat > 0 && playBean.roomTally.isBelowNeed()) {
                        kickMic(mySeat);
                    }
                    if (tallyType == 1) {
                        loadRank("");
                    }
                    if (callback != null) {
                        callback.updateSeatStar(playBean.roomTally.need, "");
                    }
                }
            }.start();
        }
    }

    public void cancelTallyTimer() {
        if (tallyDownTimer != null) {
            tallyDownTimer.cancel();
        }
    }

    /**
     * An empty userId shows the full rank list in a StarRankDialog. Otherwise a StarBoardDialog
     * gets the tally type with the user's data and page data.
     */
    public void loadRank(String userId) {
        MixData data = new MixData();
        data.tid = tallyId;
        data.userid = userId;
        ApiClient.getApiService().getBoardList(15, 1, 0, data.toString()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
            @Override
            public void onNext(BaseModel<RankListResult> model) {
                if (model != null && model.data != null) {
                    if (TextUtils.isEmpty(userId)) {
                        new StarRankDialog(ActivityManager.getInstance().currentActivity()).setRankList(model.data.pageData);
                    } else {
                        StarBoardDialog dialog = new StarBoardDialog(ActivityManager.getInstance().currentActivity());
                        dialog.updateRank(tallyType, model.data.userData, model.data.pageData);
                    }
                }
            }
        });
    }

    /**
     * A seat of 0 means the user's own seat.
     */
    public void sendStand(int seat) {
        Map<String, Object> map = new HashMap<>();
        map.put("roomid", getRoomIdOrEmpty());
        if (seat == 0) {
            map.put("seat", mySeat);
        } else {
            map.put("seat", seat);
        }
        getImService().send(new BaseImBean("stand", map).toString());
    }

    public void resetAllAndClearConfigPlaceholder() {
    }

    public GarroLinResult getGameResult() {
        return gameResult;
    }

    /**
     * Stores the game and forwards it to the UI. setListener replays it later if no UI is attached
     * now.
     */
    public void updateGameResult(GarroLinResult result) {
        gameResult = result;
        if (callback != null) {
            callback.onGameResult(result);
        }
    }
}
