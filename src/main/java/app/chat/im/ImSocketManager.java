/*
 * Keeps a single game WebSocket connection alive. start stores the game id and fetches the server
 * address from the API. Once the address arrives, ensureConnected opens the socket on a pool
 * thread, using mode 1 in the URI after a login and 0 before. SocketCallback updates the
 * connecting, connected and loggedIn flags and dispatches packets. After a close or error it calls
 * scheduleReconnect, which retries through the main-thread handler every 3 seconds until stop sets
 * stopped. sendMessage also starts a reconnect when the socket is down.
 */
package app.chat.im;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.voice.App;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.util.ThreadPool;

import app.auth.GameController;
import app.auth.ImWebSocketClient;
import app.auth.RoomManager;

import sound.SoundManager;

public class ImSocketManager {
    private ServerBean serverBean;
    private String gameId;
    /**
     * Set on open to the game id the socket was opened for. It can differ from gameId after a
     * later start.
     */
    String connectedGameId;
    /**
     * Set before the background open begins. It is cleared on open, close, error, a failed open,
     * or stop, and blocks further opens while true.
     */
    boolean connecting;
    boolean connected;
    boolean loggedIn;
    /**
     * While true, openSocket and scheduleReconnect do nothing. start clears it.
     */
    boolean stopped;
    public ImWebSocketClient socketClient;
    /**
     * Wall-clock milliseconds of the last open or heartbeat reply.
     */
    public long lastHeartbeatTime = 0;

    // Delayed reconnect messages land here
    private final Handler reconnectHandler =
            new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    // Every message this handler receives leads to ensureConnected. Runnables
                    // posted by SocketCallback run their own code and bypass this method.
                    ensureConnected();
                }
            };

    private static ImSocketManager instance;

    public static ImSocketManager getInstance() {
        if (instance == null) {
            instance = new ImSocketManager();
        }
        return instance;
    }

    /**
     * Returns null when no server info has been fetched.
     */
    private URI buildUri(int mode) throws URISyntaxException {
        if (serverBean == null) {
            return null;
        }
        return SessionManager.getInstance()
                .buildSocketUri(
                        serverBean.url, serverBean.port, mode, gameId, App.getAppContext());
    }

    private boolean isConnected() {
        return connected;
    }

    /**
     * Synchronized with stop, so a stop cannot interleave with replacing the client. The old
     * client's listener is detached before it is closed, so its close event schedules no
     * reconnect.
     */
    private synchronized void openSocket(int mode) {
        if (stopped) {
            connecting = false;
            return;
        }
        try {
            if (socketClient != null) {
                socketClient.setListener(null);
                socketClient.close();
                socketClient = null;
            }
            socketClient = new ImWebSocketClient(buildUri(mode));
            socketClient.setListener(new SocketCallback(this));
            socketClient.connect();
        } catch (Exception e) {
            connecting = false;
            e.fillInStackTrace();
        }
    }

    /**
     * The flag is set before the hand-off, so a second call made before the open finishes is
     * logged and ignored.
     */
    private void connectAsync(int mode) {
        if (connecting || isConnected()) {
            XLog.d("Socket", "\u62e6\u622a Game socket \u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002");
        } else {
            connecting = true;
            ThreadPool.execute(() -> openSocket(mode));
        }
    }

    void sendInitMessage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("game", gameId);
        params.put("roomid", RoomManager.getInstance().getRoomIdOrEmpty());
        // Sent after the server confirms login. It carries the game id and the current room id, or
        // an empty string when there is no room.
        BaseImBean<Object> initBean = new BaseImBean<>("init", params);
        sendMessage(initBean.toString());
    }

    /**
     * Without server info, this fetches it first, and a successful fetch calls back here. With
     * server info and no connection, it reconnects, using mode 1 when a login already succeeded.
     */
    private void ensureConnected() {
        if (serverBean == null) {
            fetchServerInfo();
        } else if (!isConnected()) {
            connectAsync(loggedIn ? 1 : 0);
        }
    }

    void scheduleReconnect() {
        if (stopped) {
            return;
        }
        // The hasMessages check keeps a single pending retry, so repeated close and error events
        // do not stack. Example: an error followed by a close within 3 s yields one retry, 3000 ms
        // after the error.
        if (!isConnected() && !reconnectHandler.hasMessages(101010)) {
            reconnectHandler.sendEmptyMessageDelayed(101010, 3000);
        }
    }

    private void fetchServerInfo() {
        // Without a game id nothing is fetched, so ensureConnected has no effect before start.
        if(TextUtils.isEmpty(gameId)){
            return;
        }
        ApiClient.getApiService()
                .getAppDataInit("gameService",gameId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(
                        new ApiSubscriber<BaseModel<InfoResult>>() {
                            @Override
                            public void onNext(BaseModel<InfoResult> result) {
                                if (result != null && result.data != null) {
                                    // A null gameService stores null and leaves the connection
                                    // down, with no retry.
                                    serverBean = result.data.gameService;
                                    if (serverBean != null) {
                                        ensureConnected();
                                    }
                                }
                            }
                        });
    }

    public void start(String gameId) {
        stopped = false;
        // If a socket is still connected, GameController is told to leave the previous game before
        // the id changes. The old socket itself is not closed here.
        if (isConnected()) {
            GameController.getInstance().leaveGame();
        }

        SoundManager.getInstance().stop();
        this.gameId = gameId;
        // Server info is fetched again even if it is already set. ensureConnected then connects
        // only if no connection is up.
        fetchServerInfo();
    }

    /**
     * Clears the flags and server info, drops pending retries, and detaches the listener before
     * closing, so no reconnect follows. start must be called to use the manager again.
     */
    public synchronized void stop() {
        stopped = true;
        if (socketClient != null) {
            socketClient.setListener(null);
            socketClient.close();
            socketClient = null;
        }
        if (reconnectHandler != null) {
            reconnectHandler.removeCallbacksAndMessages(null);
        }
        connecting = false;
        loggedIn = false;
        connected = false;
        serverBean = null;
    }

    public String getGameId() {
        return gameId;
    }

    public String getConnectedGameId() {
        return connectedGameId;
    }

    Handler getReconnectHandler() {
        return reconnectHandler;
    }

    /**
     * While disconnected, the message is dropped rather than queued, and the call only starts
     * reconnecting. A failed send also drops the message.
     */
    public void sendMessage(String message) {
        try {
            if (isConnected()) {
                socketClient.send(message);
            } else {
                ensureConnected();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            ensureConnected();
        }
    }
}
