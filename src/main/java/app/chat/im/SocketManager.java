/*
 * Keeps one IM WebSocket connection open while the user is logged in. Connection attempts are
 * serialized by the connecting flag and run on the thread pool; SocketListener sets connected on
 * open and clears both flags on close or error. One handler carries the 30-second heartbeat, the
 * 40-second idle check and the delayed reconnect message, and any message it delivers triggers
 * connectIfNeeded(1). Messages sent while not connected are dropped and start a reconnect.
 */
package app.chat.im;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.bean.ServerBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.voice.App;
import com.google.gson.Gson;

import app.auth.ImWebSocketClient;
import app.chat.SessionManager;
import app.config.ConfigManager;
import app.util.AppUtils;
import app.util.ThreadPool;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class SocketManager {

    private static SocketManager instance;

    /**
     * Updated on open and on each heartbeat reply. The idle check reconnects when it is older than
     * its threshold.
     */
    public long lastHeartbeatTime = 0;
    public volatile ImWebSocketClient socket;

    final Handler handler;
    /**
     * Set by connectInternal before the pool task runs. It is cleared on open, close, error, a
     * connect exception or disconnect, and while it is set further connect requests return early.
     */
    volatile boolean connecting;
    /**
     * Set only by SocketListener.onOpen2. isConnected needs it as well as an open socket.
     */
    volatile boolean connected;

    final Gson gson = new Gson();
    /**
     * Cached server. When it is null, buildUri loads it from ConfigManager.
     */
    private ServerBean server;


    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    private SocketManager() {
        // Every Message delivered to this handler runs handleMessage, which only tries to connect.
        // Posted Runnables bypass it.
        this.handler = new Handler(this::handleMessage);
    }


    private final Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            // Stops the heartbeat loop once the socket is gone. Otherwise the task sends a
            // heartbeat and reschedules itself.
            if (socket == null) return;
            sendHeartbeat();
            scheduleHeartbeat();
        }
    };

    void scheduleHeartbeat() {
        handler.removeCallbacks(heartbeatTask);
        handler.postDelayed(heartbeatTask, 30_000);
    }

    private final Runnable idleCheckTask = new Runnable() {
        @Override
        public void run() {
            // Past the threshold, all pending tasks are cleared and a reconnect is requested. The
            // check reschedules itself either way.
            if (System.currentTimeMillis() - lastHeartbeatTime > 200000000) {
                handler.removeCallbacksAndMessages(null);
                connectIfNeeded(1);
            }
            scheduleIdleCheck();
        }
    };

    void scheduleIdleCheck() {
        handler.removeCallbacks(idleCheckTask);
        handler.postDelayed(idleCheckTask, 40_000);
    }

    public void reconnect() {
        connectIfNeeded(1);
    }

    /**
     * Clearing server makes the next connection read the server from ConfigManager again.
     */
    public void disconnect() {
        if (socket != null) {
            socket.close();
            socket = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        connecting = false;
        server = null;
    }

    public SocketManager withServer(ServerBean server) {
        this.server = server;
        return this;
    }


    public void connectIfNeeded(int count) {
        if (!isConnected()) {
            connectInternal(count);
        }
    }

    void checkConnectionState() {
        if (!SessionManager.getInstance().loggedIn) {
            disconnect();
            return;
        }
        // hasMessages keeps at most one pending reconnect, so repeated close or error events
        // within three seconds schedule a single attempt.
        if (!isConnected() && !handler.hasMessages(101010)) {
            handler.sendEmptyMessageDelayed(101010, 3000);
        }
    }
    /**
     * The connecting flag is set on the caller's thread before the task is queued, so a second
     * call in between returns early.
     */
    private void connectInternal(int count) {
        if (connecting || isConnected()) {
            XLog.d("Socket", "\u62e6\u622a main socket \u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002", new Object[0]);
            return;
        }
        connecting = true;
        ThreadPool.execute(() -> doConnect(count));
    }

    private boolean handleMessage(Message message) {
        connectIfNeeded(1);
        return false;
    }

    /**
     * Returns null when no server is configured. count is sent as reconn, and system is fixed at
     * 2.
     */
    private URI buildUri(int count) throws URISyntaxException {
        if (server == null) {
            server = ConfigManager.getInstance().getServer();
        }

        if (server == null) {
            return null;
        }

        return new URI(server.url + ":" + server.port +
                "?token=" + SessionManager.getInstance().getToken() +
                "&reconn=" + count +
                "&version=" + AppUtils.getVersionName(App.getAppContext()) +
                "&channel=" + AppUtils.getChannel(App.getAppContext()) +
                "&a=" + AppUtils.getAppCode(App.getAppContext()) +
                "&system=2&language=" + LanguageChangeHelper.getHelper().getLanguage()
        );
    }

    private boolean isConnected() {
        // Read once into a local, so a concurrent reset of the field cannot change the socket
        // between the null check and isOpen.
        ImWebSocketClient current = socket;
        return current != null && current.isOpen() && connected;
    }

    private void doConnect(int count) {
        try {
            // The old socket loses its listener before it closes, so its close event cannot change
            // the flags of the new attempt.
            if (socket != null) {
                socket.setListener(null);
                socket.close();
                socket = null;
            }

            socket = new ImWebSocketClient(buildUri(count));
            socket.setListener(new SocketListener(this));
            socket.connect();

        } catch (Exception e) {
            connecting = false;
            e.printStackTrace();
        }
    }


    /**
     * Reports a change when either server is unknown, or when the url or port differ.
     */
    public boolean isServerChanged(ServerBean newServer) {
        if (newServer == null || server == null) {
            return true;
        }
        return !TextUtils.equals(server.url, newServer.url) ||
                !TextUtils.equals(server.port, newServer.port);
    }

    public void sendHeartbeat() {
        BaseImBean<Object> bean = new BaseImBean<>("h", "s", new Object());
        sendMessage(bean.toString());
    }


    /**
     * Nothing is queued. When not connected, or when send throws, the message is lost and a
     * reconnect is requested.
     */
    public void sendMessage(String message) {
        try {
            if (isConnected()) {
                socket.send(message);
            } else {
                reconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();

            reconnect();
        }
    }

    /**
     * 发送客户端状态
     */
    public void sendDailyStatus(int status) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("status", status);
        BaseImBean<Object> bean = new BaseImBean<>("daily", dataMap);
        sendMessage(bean.toString());
    }
}
