/*
 * Keeps one WebSocket connection to the room server and turns its text frames into calls on the
 * room event listener. connect() opens the socket on a pool thread, RoomSocketListener feeds open,
 * close, error and message events back here, and a main-looper Handler drives reconnects and the
 * 30-second timers. The flags connecting, ready, roomClosed and reconnectEnabled are shared by
 * callers, the pool thread, the socket callbacks and the main thread, and they decide whether a
 * connection may start or a dropped one is retried. Frames are parsed off the main thread, and
 * each listener call is posted to the main looper in arrival order. disconnect() sets roomClosed,
 * which stops retries, and scheduleReconnect calls it when the user is logged out.
 */
package app.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.AirDropBean;
import com.chat.common.bean.ApplyJoinRoomResult;
import com.chat.common.bean.BoxRewardResult;
import com.chat.common.bean.CrystalOpenBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.GuessResult;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LuckyRewardBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.bean.RocketOpenRewardBean;
import com.chat.common.bean.RoleInfoResult;
import com.chat.common.bean.RoomBroadcast;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomInBean;
import com.chat.common.bean.RoomPlayBean;
import com.chat.common.bean.RoomRelationBean;
import com.chat.common.bean.RoomResult;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.RoomVoiceIdBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.listener.RoomEventAdapter;
import com.google.gson.reflect.TypeToken;

import resource.AnimResourceManager;

import app.config.ConfigManager;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;
import app.util.ThreadPool;
import app.util.ToastUtil;

import app.chat.SessionManager;

import app.chat.im.ImResultDialogs;

public class RoomSocketManager {
    /**
     * Created by getInstance on its first call.
     */
    private static RoomSocketManager instance;
    /**
     * Null before the first open and after disconnect; openSocket replaces it with a new client
     * each time.
     */
    public ImWebSocketClient socket;
    /**
     * True only between onSocketOpen and the next close, error or disconnect; isConnected needs it
     * as well as an open socket.
     */
    private boolean ready;
    /**
     * Set by setServer, or filled from ConfigManager by createUri when still null, and kept after
     * that.
     */
    private ServerBean server;

    private String roomId;
    /**
     * Wall-clock millis of the last non-empty piece received. It is set before the piece is
     * parsed, so pieces that fail to parse still count.
     */
    public long lastMessageTime = 0;
    /**
     * Set by disconnect and cleared by connect. While it is true, openSocket builds no socket and
     * onSocketClosed does not retry.
     */
    private boolean roomClosed = false;
    /**
     * When true, the next scheduleReconnect posts with no delay instead of 2000 ms, and then
     * clears it, so it applies to one reconnect only; onSocketOpen and a failed send set it.
     */
    private boolean reconnectImmediately;
    /**
     * Becomes true on each open and false on disconnect; the reconnect message turns it into the
     * reconn query value 1 or 0.
     */
    private boolean reconnectEnabled = false;
    /**
     * Set by connect before work moves to the pool thread, so a second connect during the
     * handshake returns early; cleared on open, close, error and on every early return in
     * openSocket.
     */
    private boolean connecting;
    /**
     * Bound to the main looper, so reconnects and timers run on the main thread whichever thread
     * scheduled them. Message 1 is a reconnect, 2 the room heartbeat, and 3 a timer that only
     * reposts itself.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // reconnect; reconn=1 once a connection has been opened before
                case 1:
                    connect(reconnectEnabled ? 1 : 0);
                    break;
                // periodic room heartbeat
                case 2:
                    sendRoomHeartbeat();
                    scheduleRoomCheck();
                    break;
                // Only re-arms itself for another 30 s; nothing is sent for this message.
                case 3:
                    scheduleHeartbeat();
                    break;
            }
        }
    };
    /**
     * Read once from RoomManager in the constructor and final. If it was null then, every notify
     * method below does nothing for the life of this instance.
     */
    private final RoomEventAdapter listener;

    private RoomSocketManager() {
        listener = RoomManager.getInstance().listener;
    }

    /**
     * The first call also captures the RoomManager listener through the constructor.
     */
    public static RoomSocketManager getInstance() {
        if (instance == null) {
            instance = new RoomSocketManager();
        }
        return instance;
    }

    /**
     * Does nothing when connected; otherwise queues a reconnect, subject to the login check and
     * the one-pending-message rule in scheduleReconnect.
     */
    public void ensureConnected() {
        if (!isConnected()) scheduleReconnect();
    }

    /**
     * Synchronized like the socket-creation block in openSocket. A connect already running on the
     * pool thread therefore either sees roomClosed and stops, or has finished assigning socket
     * before it is closed here.
     */
    public synchronized void disconnect() {
        roomClosed = true;
        // Cleared so a reconnect fired by the handler sends reconn=0 again.
        reconnectEnabled = false;
        ready = false;
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * reconnFlag goes unchanged into the reconn query parameter. Returns early while a connection
     * is being made or is already open.
     */
    public void connect(int reconnFlag) {
        if (connecting || isConnected()) {
            XLog.d("Socket", "拦截 room socket 。。。。。。。。。。。。。。。。。。。");
            return;
        }
        // Set on the calling thread before the pool task starts, so calls made in quick succession
        // are blocked.
        connecting = true;
        // Undoes an earlier disconnect, so the socket may be built and later drops are retried.
        roomClosed = false;
        ThreadPool.execute(() -> openSocket(reconnFlag));
    }

    /**
     * A socket that is already open but whose onSocketOpen has not yet run counts as not
     * connected, because ready is still false.
     */
    public boolean isConnected() {
        return socket != null && socket.isOpen() && ready;
    }

    /**
     * While not connected, the payload is dropped rather than queued, and a reconnect is scheduled
     * instead.
     */
    public void send(String payload) {
        try {
            if (isConnected()) {
                if (socket != null) socket.send(payload);
                return;
            }
            scheduleReconnect();
        } catch (Exception e) {
            // If sending throws, any pending reconnect is replaced by one with no delay:
            // cancelReconnect removes the queued message, and reconnectImmediately makes
            // scheduleReconnect post at 0 ms.
            reconnectImmediately = true;
            cancelReconnect();
            scheduleReconnect();
            e.fillInStackTrace();
        }
    }

    /**
     * Read by buildUrl and sendRoomHeartbeat; a null value reaches the URL as the text null.
     */
    public void setRoomId(String id) {
        roomId = id;
    }

    /**
     * Returns the empty string while no server is set; createUri may still fill it from
     * ConfigManager later.
     */
    public String getUrl() {
        return server == null ? "" : server.url;
    }

    public String getPort() {
        return server == null ? "" : server.port;
    }

    /**
     * Returns this for chaining. A server set here is used instead of the ConfigManager default in
     * createUri.
     */
    public RoomSocketManager setServer(ServerBean serverBean) {
        server = serverBean;
        return this;
    }

    /**
     * Runs on a ThreadPool thread started by connect. Every return path that opens no socket
     * clears connecting, so later connects are not blocked.
     */
    private void openSocket(int reconnFlag) {
        try {
            if (socket != null) {
                // The listener is cleared before close, so the old client no longer holds a
                // RoomSocketListener for this manager.
                socket.setListener(null);
                socket.close();
                socket = null;
            }
            java.net.URI uri = createUri(reconnFlag);
            // Null means that no server could be found or that the built URL text failed to parse.
            if (uri == null) {
                Log.d("Socket", "Room : server error");
                connecting = false;
                return;
            }
            // Locked on this, like disconnect, so the roomClosed check and the socket assignment
            // happen as one step relative to it.
            synchronized (this) {
                if (roomClosed) {
                    connecting = false;
                    return;
                }
                socket = new ImWebSocketClient(uri);
                socket.setListener(new RoomSocketListener(this));
                // This only starts the handshake; the outcome arrives later through
                // RoomSocketListener.
                socket.connect();
            }
        } catch (Exception e) {
            // A failure here only clears connecting; no reconnect is scheduled from this path.
            e.fillInStackTrace();
            connecting = false;
        }
    }

    /**
     * Called through RoomSocketListener when the handshake completes.
     */
    void onSocketOpen() {
        // From now on, handler reconnects pass reconn=1.
        reconnectEnabled = true;
        ready = true;
        connecting = false;
        // Arms a zero-delay retry for the first drop after this open. Example: the link closes and
        // the first reconnect is posted at 0 ms, clearing the flag; if that attempt also closes,
        // the next one waits 2000 ms.
        reconnectImmediately = true;
        // Removes any reconnect still queued from before the open.
        cancelReconnect();
        // Both 30 s timers restart from now, replacing any that were pending.
        scheduleRoomCheck();
        scheduleHeartbeat();
        RoomManager.getInstance().resumeJoin();
    }

    /**
     * Retries unless disconnect set roomClosed; the close code and the remote flag are only
     * logged.
     */
    void onSocketClosed(int code, boolean remote) {
        ready = false;
        connecting = false;
        XLog.d("Socket", "Room onMessage onClose " + code
                + " remote : " + remote + " isCloseRoom: " + roomClosed);
        if (!roomClosed) scheduleReconnect();
    }

    /**
     * Only clears state and logs. Retrying is left to onSocketClosed, or to a later
     * ensureConnected or send.
     */
    void onSocketError(Exception err) {
        ready = false;
        connecting = false;
        if (err != null) {
            XLog.d("Socket", "Room onMessage onError" + err.getMessage());
        }
    }

    void onSocketMessage(String msg) {
        dispatchMessage(msg);
    }

    /**
     * removeMessages first keeps at most one message 3 pending; 30000 ms is 30 s.
     */
    private void scheduleHeartbeat() {
        handler.removeMessages(3);
        handler.sendEmptyMessageDelayed(3, 30000L);
    }

    /**
     * The same one-pending rule applies to message 2. Handling it sends a heartbeat and calls this
     * method again, so heartbeats repeat every 30 s.
     */
    private void scheduleRoomCheck() {
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 30000L);
    }

    /**
     * Synchronized on this, as disconnect is. A logged-out user gets disconnect instead of a
     * retry. If message 1 is already queued nothing changes, so a burst of failures yields a
     * single reconnect. The delay is 0 ms once after reconnectImmediately was set, and 2000 ms
     * otherwise.
     */
    private synchronized void scheduleReconnect() {
        if (!SessionManager.getInstance().loggedIn) {
            disconnect();
            return;
        }
        if (handler.hasMessages(1)) return;
        handler.sendEmptyMessageDelayed(1, reconnectImmediately ? 0L : 2000L);
        reconnectImmediately = false;
    }

    private void cancelReconnect() {
        handler.removeMessages(1);
    }

    /**
     * Goes through send, so while the link is down the heartbeat is dropped and a reconnect is
     * scheduled instead.
     */
    private void sendRoomHeartbeat() {
        Map<String, String> info = new HashMap<>();
        info.put("roomid", roomId);
        BaseImBean<Map<String, String>> payload = new BaseImBean<>("h", "s", info);
        send(payload.toString());
    }

    /**
     * Falls back to ConfigManager's room server and keeps it in server for later calls. Returns
     * null when there is still no server, or when new URI throws on the built text.
     */
    private URI createUri(int reconnFlag) {
        if (server == null) {
            server = ConfigManager.getInstance().getRoomServer();
        }
        try {
            return server != null ? new URI(buildUrl(reconnFlag)) : null;
        } catch (Exception err) {
            err.fillInStackTrace();
            return null;
        }
    }

    /**
     * Joins server.url and server.port with a colon, then appends a query of token, reconn,
     * roomid, version, channel, a, a fixed system=2 and language. Each value is added by string
     * concatenation, so a null one appears as null. Example: reconnFlag 1 yields the segment
     * reconn=1.
     */
    private String buildUrl(int reconnFlag) {
        Context context = App.getAppContext();
        return server.url + ":" + server.port +
                "?token=" + SessionManager.getInstance().getToken() +
                "&reconn=" + reconnFlag +
                "&roomid=" + roomId +
                "&version=" + AppUtils.getVersionName(context) +
                "&channel=" + AppUtils.getChannel(context) +
                "&a=" + AppUtils.getAppCode(context) +
                "&system=2" +
                "&language=" + LanguageChangeHelper.getHelper().getLanguage();
    }

    /**
     * Runs on the socket thread. Parsing happens here, and each UI effect is posted to the main
     * handler. An exception in one piece is logged and the remaining pieces are still handled.
     */
    private void dispatchMessage(String msg) {
        try {
            // one frame may carry several messages separated by "#\n"
            for (String piece : msg.split("#\n")) {
                try {
                // Example: "A#\n#\nB#\n" splits into A, an empty piece and B, because split drops
                // trailing empty strings; the empty piece is skipped here.
                if (TextUtils.isEmpty(piece)) continue;
                lastMessageTime = System.currentTimeMillis();
                // If Gson returns null for a piece, reading im.E throws, the inner catch logs it,
                // and the loop moves on.
                BaseImResult im = AnimResourceManager.getGson()
                        .fromJson(piece, BaseImResult.class);
                // The E text is shown as a toast whether or not the result is a success, and
                // before the success check.
                if (!TextUtils.isEmpty(im.E)) {
                    handler.post(() -> showImMessage(im));
                }
                // Failed results never reach the type dispatch. C 4 closes the socket, and if that
                // close reaches onSocketClosed a reconnect follows because roomClosed is still
                // false. C 100012 sends an empty RoomInBean to onRoomJoin, and any other code
                // shows a result dialog.
                if (!im.isSuccess()) {
                    if (im.C == 4) {
                        if (socket != null) socket.close();
                    } else if (im.C == 100012) {
                        handler.post(() -> notifyEmptyRoomIn());
                    } else {
                        handler.post(() -> showImError(im));
                    }
                    continue;
                }
                // A parsed gift goes only to notifyGift, not to onRawMessage. The continue skips
                // the rest of this piece, and later pieces in the same frame are still handled. If
                // D does not parse to a gift, the piece falls through as a normal message.
                if ("gift".equals(im.A)) {
                    SendGiftBean gift = AnimResourceManager.getGson()
                            .fromJson(im.D, SendGiftBean.class);
                    if (gift != null) {
                        handler.post(() -> notifyGift(gift, piece));
                        continue;
                    }
                }
                // Every other successful piece is handed raw to onRawMessage before the type
                // dispatch.
                handler.post(() -> notifyRawMessage(piece));
                // Posts run in FIFO order on the main looper, so onRawMessage for this piece runs
                // before the typed callback posted below.
                if ("in".equals(im.A)) {
                    RoomInBean in = AnimResourceManager.getGson().fromJson(im.D, RoomInBean.class);
                    if (in != null) handler.post(() -> notifyRoomIn(in));
                } else if ("pkTeam".equals(im.A)) {
                    RoomInBean in = AnimResourceManager.getGson().fromJson(im.D, RoomInBean.class);
                    // Unlike the other branches, this call runs directly on the socket thread and
                    // is not posted to the handler.
                    if (in != null) ChatServiceLocator.enterRoom(in.roomid);
                } else if ("play".equals(im.A)) {
                    RoomPlayBean play = AnimResourceManager.getGson().fromJson(im.D, RoomPlayBean.class);
                    if (play != null) handler.post(() -> notifyPlay(play));
                } else if ("leaved".equals(im.A)) {
                    handler.post(() -> notifyLeaved());
                } else if ("sitdown".equals(im.A)) {
                    RoomResult room = AnimResourceManager.getGson().fromJson(im.D, RoomResult.class);
                    if (room != null) handler.post(() -> notifySitDown(room));
                } else if ("guessInit".equals(im.A)) {
                    // This branch and guessStart post the parsed value even when Gson returned
                    // null.
                    Super777Bean guess = AnimResourceManager.getGson().fromJson(im.D, Super777Bean.class);
                    handler.post(() -> notifyGuessInit(guess));
                } else if ("guessStart".equals(im.A)) {
                    GuessResult guess = AnimResourceManager.getGson().fromJson(im.D, GuessResult.class);
                    handler.post(() -> notifyGuessStart(guess));
                } else if ("voiceId".equals(im.A)) {
                    // The TypeToken keeps the List element type, so Gson builds RoomVoiceIdBean
                    // items.
                    java.util.List<RoomVoiceIdBean> voices = AnimResourceManager.getGson()
                            .fromJson(im.D, new TypeToken<List<RoomVoiceIdBean>>() {
                            }.getType());
                    if (voices != null) handler.post(() -> notifyVoiceIds(voices));
                } else if ("room".equals(im.A)) {
                    RoomResult room = AnimResourceManager.getGson().fromJson(im.D, RoomResult.class);
                    if (room != null) handler.post(() -> notifyRoom(room));
                } else if ("chat".equals(im.A)) {
                    RoomChatBean chat = AnimResourceManager.getGson().fromJson(im.D, RoomChatBean.class);
                    if (chat != null) handler.post(() -> notifyChat(chat));
                } else if ("mem".equals(im.A)) {
                    RoomResult room = AnimResourceManager.getGson().fromJson(im.D, RoomResult.class);
                    // updateSeats receives the unparsed piece together with the parsed room.
                    if (room != null) handler.post(() -> notifyMembers(room, piece));
                } else if ("late".equals(im.A)) {
                    RoomResult room = AnimResourceManager.getGson().fromJson(im.D, RoomResult.class);
                    if (room != null) handler.post(() -> notifyLate(room));
                } else if ("roleInfo".equals(im.A)) {
                    RoleInfoResult roleInfo = AnimResourceManager.getGson().fromJson(im.D, RoleInfoResult.class);
                    if (roleInfo != null) handler.post(() -> notifyRoleInfo(roleInfo));
                } else if ("joinInfo".equals(im.A)) {
                    ApplyJoinRoomResult join = AnimResourceManager.getGson()
                            .fromJson(im.D, ApplyJoinRoomResult.class);
                    if (join != null) handler.post(() -> notifyJoinInfo(join));
                } else if ("inviteMember".equals(im.A)) {
                    RoomResult room = AnimResourceManager.getGson().fromJson(im.D, RoomResult.class);
                    if (room != null) handler.post(() -> notifyInviteMember(room));
                } else if ("invmic".equals(im.A)) {
                    RoomResult room = AnimResourceManager.getGson().fromJson(im.D, RoomResult.class);
                    if (room != null) handler.post(() -> notifyInviteMic(room));
                } else if ("relation".equals(im.A)) {
                    RoomRelationBean relation = AnimResourceManager.getGson()
                            .fromJson(im.D, RoomRelationBean.class);
                    if (relation != null) handler.post(() -> notifyRelation(relation));
                } else if ("manager".equals(im.A)) {
                    ListItemBean item = AnimResourceManager.getGson()
                            .fromJson(im.D, ListItemBean.class);
                    if (item != null) handler.post(() -> notifyManager(item));
                } else if ("actEntrance".equals(im.A)) {
                    RoomRelationBean relation = AnimResourceManager.getGson()
                            .fromJson(im.D, RoomRelationBean.class);
                    if (relation != null) handler.post(() -> notifyActEntrance(relation));
                } else if ("join".equals(im.A)) {
                    handler.post(() -> notifyJoin());
                } else if ("face".equals(im.A)) {
                    FaceBean face = AnimResourceManager.getGson()
                            .fromJson(im.D, FaceBean.class);
                    if (face != null) handler.post(() -> notifyFace(face));
                } else if ("luckyInit".equals(im.A)
                        || "luckyList".equals(im.A)) {
                    Super777Bean lucky = AnimResourceManager.getGson()
                            .fromJson(im.D, Super777Bean.class);
                    handler.post(() -> notifyLuckyInit(lucky));
                } else if ("luckyWin".equals(im.A)) {
                    Super777Bean lucky = AnimResourceManager.getGson()
                            .fromJson(im.D, Super777Bean.class);
                    handler.post(() -> notifyLuckyWin(lucky));
                } else if ("luckyAlter".equals(im.A)) {
                    handler.post(() -> notifyLuckyAlter());
                } else if ("luckyLottery".equals(im.A)) {
                    LuckyRewardBean lottery = AnimResourceManager.getGson()
                            .fromJson(im.D, LuckyRewardBean.class);
                    handler.post(() -> notifyLuckyLottery(lottery));
                } else if ("crystalOpen".equals(im.A)) {
                    CrystalOpenBean open = AnimResourceManager.getGson()
                            .fromJson(im.D, CrystalOpenBean.class);
                    handler.post(() -> notifyCrystalOpen(open));
                } else if ("crystalReward".equals(im.A)) {
                    BoxRewardResult reward = AnimResourceManager.getGson()
                            .fromJson(im.D, BoxRewardResult.class);
                    handler.post(() -> notifyCrystalReward(reward));
                } else if ("pkPanel".equals(im.A)) {
                    PkPanelBean panel = AnimResourceManager.getGson()
                            .fromJson(im.D, PkPanelBean.class);
                    handler.post(() -> notifyPkPanel(panel));
                } else if ("pkSquare".equals(im.A)) {
                    PkSquareBean square = AnimResourceManager.getGson()
                            .fromJson(im.D, PkSquareBean.class);
                    handler.post(() -> notifyPkSquare(square));
                } else if ("squareAlter".equals(im.A)) {
                    handler.post(() -> notifySquareAlter());
                } else if ("panelAlter".equals(im.A)) {
                    PkPanelBean panel = AnimResourceManager.getGson()
                            .fromJson(im.D, PkPanelBean.class);
                    handler.post(() -> notifyPanelAlter(panel));
                } else if ("guessingInit".equals(im.A)) {
                    GuessingInitBean init = AnimResourceManager.getGson()
                            .fromJson(im.D, GuessingInitBean.class);
                    handler.post(() -> notifyGuessingInit(init));
                } else if ("guessingSquare".equals(im.A)) {
                    GuessingSquareBean square = AnimResourceManager.getGson()
                            .fromJson(im.D, GuessingSquareBean.class);
                    handler.post(() -> notifyGuessingSquare(square));
                } else if ("guessingAlter".equals(im.A)) {
                    handler.post(() -> notifyGuessingAlter());
                } else if ("guessingAccept".equals(im.A)) {
                    GuessingAcceptBean accept = AnimResourceManager.getGson()
                            .fromJson(im.D, GuessingAcceptBean.class);
                    handler.post(() -> notifyGuessingAccept(accept));
                } else if ("guessingCartoon".equals(im.A)) {
                    GuessingCartoonBean cartoon = AnimResourceManager.getGson()
                            .fromJson(im.D, GuessingCartoonBean.class);
                    handler.post(() -> notifyGuessingCartoon(cartoon));
                } else if ("receive".equals(im.A)) {
                    FetchRedPackageResult red = AnimResourceManager.getGson()
                            .fromJson(im.D, FetchRedPackageResult.class);
                    handler.post(() -> notifyRedPacket(red));
                } else if ("roomType".equals(im.A)) {
                    RoomTypeResult roomType = AnimResourceManager.getGson()
                            .fromJson(im.D, RoomTypeResult.class);
                    handler.post(() -> notifyRoomType(roomType));
                } else if ("clear".equals(im.A)) {
                    handler.post(() -> notifyClear());
                } else if ("rocketOpen".equals(im.A)) {
                    RocketOpenBean rocket = AnimResourceManager.getGson()
                            .fromJson(im.D, RocketOpenBean.class);
                    handler.post(() -> notifyRocketOpen(rocket));
                } else if ("rocketReward".equals(im.A)) {
                    RocketOpenRewardBean reward = AnimResourceManager.getGson()
                            .fromJson(im.D, RocketOpenRewardBean.class);
                    handler.post(() -> notifyRocketReward(reward));
                } else if ("airdrop".equals(im.A)) {
                    AirDropBean drop = AnimResourceManager.getGson()
                            .fromJson(im.D, AirDropBean.class);
                    handler.post(() -> notifyAirdrop(drop));
                }
                // This is a break, not a continue: with an email login the whole loop ends here,
                // so later pieces in this frame are not handled. It runs after the type dispatch
                // and the raw post for this piece.
                if (SessionManager.getInstance().isEmailLogin()) break;
                // broadcast is not in the chain above, so such a piece has already gone to
                // onRawMessage; it reaches notifyBroadcast only without an email login and with
                // broadcasts enabled.
                if ("broadcast".equals(im.A)) {
                    // This is also a break, so a disabled broadcast ends processing of the rest of
                    // the frame.
                    if (!ConfigManager.getInstance().isBroadcastEnabled()) break;
                    RoomBroadcast broadcast = AnimResourceManager.getGson()
                            .fromJson(im.D, RoomBroadcast.class);
                    handler.post(() -> notifyBroadcast(broadcast));
                }
                } catch (Exception e) {
                    Log.e("Socket", "Room : message error", e);
                }
            }
        } catch (Exception e) {
            // Reached only for failures outside the per-piece try, such as a null msg at split;
            // nothing is logged here.
            e.fillInStackTrace();
        }
    }

    /**
     * Used for result code 100012: onRoomJoin gets a new, empty RoomInBean instead of server data.
     */
    private void notifyEmptyRoomIn() {
        if (listener != null) {
            listener.onRoomJoin(new RoomInBean());
        }
    }

    private void notifyRawMessage(String raw) {
        if (listener != null) {
            listener.onRawMessage(raw);
        }
    }

    private void notifyVoiceIds(java.util.List<com.chat.common.bean.RoomVoiceIdBean> voices) {
        if (listener != null) {
            listener.onVoiceIdsUpdated(voices);
        }
    }

    private void notifyRoomIn(com.chat.common.bean.RoomInBean room) {
        if (listener != null) {
            listener.onRoomJoin(room);
        }
    }

    private void notifyGuessStart(com.chat.common.bean.GuessResult result) {
        if (listener != null) {
            listener.showGuessResult(result);
        }
    }

    private void notifyGuessInit(com.chat.common.bean.Super777Bean bean) {
        if (listener != null) {
            listener.showSuper777Result(bean);
        }
    }

    /**
     * Passes only the seat field of the parsed room.
     */
    private void notifySitDown(com.chat.common.bean.RoomResult room) {
        if (listener != null) {
            listener.onSitDown(room.seat);
        }
    }

    /**
     * A leaved message reports the mic state as off.
     */
    private void notifyLeaved() {
        if (listener != null) {
            listener.onMicStateChanged(false);
        }
    }

    private void notifyPlay(com.chat.common.bean.RoomPlayBean play) {
        if (listener != null) {
            listener.showRoomPlay(play);
        }
    }

    /**
     * Static and uses the application context, so no activity is needed; dispatchMessage posts it,
     * so it runs on the main thread.
     */
    private static void showImError(BaseImResult result) {
        ImResultDialogs.showResultDialog(App.getAppContext(), result);
    }

    private static void showImMessage(BaseImResult result) {
        ToastUtil.showToast(App.getAppContext(), result.E);
    }

    private void notifyRoom(com.chat.common.bean.RoomResult room) {
        if (listener != null) {
            listener.onRoomResult(room);
        }
    }

    private void notifyChat(com.chat.common.bean.RoomChatBean chat) {
        if (listener != null) {
            listener.addChatMessage(chat);
        }
    }

    /**
     * Gives updateSeats the list field and the unparsed piece.
     */
    private void notifyMembers(com.chat.common.bean.RoomResult room, String raw) {
        if (listener != null) {
            listener.updateSeats(room.list, raw);
        }
    }

    /**
     * Hands over only the late field.
     */
    private void notifyLate(com.chat.common.bean.RoomResult room) {
        if (listener != null) {
            listener.onUserListUpdated(room.late);
        }
    }

    /**
     * Unwraps roleInfo before passing it on.
     */
    private void notifyRoleInfo(RoleInfoResult roleInfo) {
        if (listener != null) {
            listener.updateRoleInfo(roleInfo.roleInfo);
        }
    }

    private void notifyJoinInfo(ApplyJoinRoomResult join) {
        if (listener != null) {
            listener.showJoinResult(join);
        }
    }

    /**
     * Only the txt field is shown.
     */
    private void notifyInviteMember(com.chat.common.bean.RoomResult room) {
        if (listener != null) {
            listener.showMessage(room.txt);
        }
    }

    /**
     * Only the rand field is passed on.
     */
    private void notifyInviteMic(com.chat.common.bean.RoomResult room) {
        if (listener != null) {
            listener.showMicInvite(room.rand);
        }
    }

    private void notifyRelation(com.chat.common.bean.RoomRelationBean relation) {
        if (listener != null) {
            listener.showRoomRelation(relation);
        }
    }

    private void notifyGift(SendGiftBean gift, String raw) {
        if (listener != null) {
            listener.showGiftSent(gift, raw);
        }
    }

    private void notifyManager(com.chat.common.bean.ListItemBean item) {
        if (listener != null) {
            listener.addListItem(item);
        }
    }

    /**
     * The relation's list goes to showBanners.
     */
    private void notifyActEntrance(com.chat.common.bean.RoomRelationBean relation) {
        if (listener != null) {
            listener.showBanners(relation.list);
        }
    }

    /**
     * A join message ends up in onRoomClosed.
     */
    private void notifyJoin() {
        if (listener != null) {
            listener.onRoomClosed();
        }
    }

    private void notifyFace(FaceBean face) {
        if (listener != null) {
            listener.showFace(face);
        }
    }

    private void notifyLuckyInit(com.chat.common.bean.Super777Bean lucky) {
        if (listener != null) {
            listener.updateSuper777(lucky);
        }
    }

    private void notifyLuckyWin(com.chat.common.bean.Super777Bean lucky) {
        if (listener != null) {
            listener.showSuper777(lucky);
        }
    }

    private void notifyLuckyAlter() {
        if (listener != null) {
            listener.onLuckyChanged();
        }
    }

    private void notifyLuckyLottery(com.chat.common.bean.LuckyRewardBean lottery) {
        if (listener != null) {
            listener.onLuckyReward(lottery);
        }
    }

    private void notifyCrystalOpen(CrystalOpenBean open) {
        if (listener != null) {
            listener.showCrystalOpen(open);
        }
    }

    /**
     * Passes the reward field inside the parsed result, not the result itself.
     */
    private void notifyCrystalReward(BoxRewardResult reward) {
        if (listener != null) {
            listener.showRewards(reward.reward);
        }
    }

    private void notifyPkPanel(com.chat.common.bean.PkPanelBean panel) {
        if (listener != null) {
            listener.showPkPanel(panel);
        }
    }

    private void notifyPkSquare(com.chat.common.bean.PkSquareBean square) {
        if (listener != null) {
            listener.showPkSquare(square);
        }
    }

    private void notifySquareAlter() {
        if (listener != null) {
            listener.onPkSquareChanged();
        }
    }

    /**
     * Passes only the pkid of the parsed panel.
     */
    private void notifyPanelAlter(com.chat.common.bean.PkPanelBean panel) {
        if (listener != null) {
            listener.onPkPanelChanged(panel.pkid);
        }
    }

    private void notifyGuessingInit(com.chat.common.bean.GuessingInitBean init) {
        if (listener != null) {
            listener.initGuessing(init);
        }
    }

    private void notifyGuessingSquare(com.chat.common.bean.GuessingSquareBean square) {
        if (listener != null) {
            listener.showGuessingSquare(square);
        }
    }

    private void notifyGuessingAlter() {
        if (listener != null) {
            listener.onGuessingChanged();
        }
    }

    private void notifyGuessingAccept(com.chat.common.bean.GuessingAcceptBean accept) {
        if (listener != null) {
            listener.showGuessAccepted(accept);
        }
    }

    private void notifyGuessingCartoon(com.chat.common.bean.GuessingCartoonBean cartoon) {
        if (listener != null) {
            listener.showGuessingCartoon(cartoon);
        }
    }

    private void notifyRedPacket(FetchRedPackageResult red) {
        if (listener != null) {
            listener.onRedPackageFetched(red);
        }
    }

    private void notifyRoomType(RoomTypeResult roomType) {
        if (listener != null) {
            listener.updateRoomType(roomType);
        }
    }

    private void notifyClear() {
        if (listener != null) {
            listener.onChatCleared();
        }
    }

    private void notifyRocketOpen(RocketOpenBean rocket) {
        if (listener != null) {
            listener.showRocketOpen(rocket);
        }
    }

    private void notifyRocketReward(RocketOpenRewardBean reward) {
        if (listener != null) {
            listener.showRocketReward(reward);
        }
    }

    private void notifyAirdrop(AirDropBean drop) {
        if (listener != null) {
            listener.showAirDrop(drop);
        }
    }

    /**
     * Reached only through the broadcast path, after the login and config checks in
     * dispatchMessage.
     */
    private void notifyBroadcast(RoomBroadcast broadcast) {
        if (listener != null) {
            listener.onRoomBroadcast(broadcast);
        }
    }
}
