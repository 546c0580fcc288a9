/*
 * Turns ImWebSocketClient events into ImSocketManager state. Open marks the owner connected and
 * cancels pending retries; close and error mark it disconnected and schedule a retry unless
 * stopped. Incoming text is posted to the owner's main-thread handler, split into packets, and
 * each packet is parsed as BaseImResult and routed. A login reply sends the init message, a leave
 * reply stops the manager, other successes go to GameController, and failures either close the
 * socket or show a dialog.
 */
package app.chat.im;

import android.text.TextUtils;
import android.util.Log;

import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.App;

import resource.AnimResourceManager;

import app.util.ToastUtil;

import app.auth.GameController;
import app.auth.ImWebSocketClient;

import org.java_websocket.handshake.ServerHandshake;

class SocketCallback implements ImWebSocketClient.SocketListener {

    SocketCallback(ImSocketManager owner) {
        this.owner = owner;
    }

    private final ImSocketManager owner;

    /**
     * Packets are separated by "#\n". Empty packets and those of two characters or fewer are
     * skipped. Example: "{a}#\n{b}#\n" yields two packets, since split drops the trailing empty
     * string. An exception in one packet is logged and the packets after it are still handled.
     */
    private void dispatchMessages(String message) {
        // An exception in one packet is logged and the packets after it are still handled.
        try {
            String[] packets = message.split("#\n");
            for (String packet : packets) {
                try {
                if (!TextUtils.isEmpty(packet) && packet.length() > 2) {
                    BaseImResult result =
                            AnimResourceManager.getGson().fromJson(packet, BaseImResult.class);
                    if (result != null) {
                        // Any E text is shown as a toast, whether or not the packet succeeded.
                        if (!TextUtils.isEmpty(result.E)) {
                            ToastUtil.showToast(App.getAppContext(), result.E);
                        }
                        if (result.isHeartPop()) {
                            owner.lastHeartbeatTime = System.currentTimeMillis();
                        }
                        if (result.isSuccess()) {
                            // A successful login reply sets loggedIn, so later reconnects use mode
                            // 1, and then sends init.
                            if ("login".equals(result.A)) {
                                owner.loggedIn = true;
                                owner.sendInitMessage();
                            } else if ("leave".equals(result.A)) {
                                owner.stop();
                            } else {
                                GameController.getInstance()
                                        .onGameMessage(owner.getGameId(), result);
                            }
                        } else {
                            // Failure code 4 only closes the socket. The listener is still
                            // attached, so the resulting close event schedules a reconnect unless
                            // the manager is stopped.
                            if (result.C == 4) {
                                if (owner.socketClient != null) {
                                    owner.socketClient.close();
                                }
                            } else {
                                ImResultDialogs.showResultDialog(
                                        App.getAppContext(), result);
                            }
                        }
                    }
                }
                } catch (Exception e) {
                    Log.e("SocketCallback", "Failed to handle game message", e);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onOpen2(ServerHandshake handshake) {
        // Recorded at open, so it holds the game id in effect when this connection was made.
        owner.connectedGameId = owner.getGameId();
        owner.lastHeartbeatTime = System.currentTimeMillis();
        owner.connecting = false;
        owner.connected = true;
        // Each new connection starts logged out until a login reply arrives.
        owner.loggedIn = false;
        // Clears pending retries now that the socket is up. This also removes any message
        // runnables still queued on the same handler.
        owner.getReconnectHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void onMessage2(String message) {
        // Posting moves parsing and routing from the socket thread to the main thread, where owner
        // state, toasts and dialogs are used.
        owner.getReconnectHandler().post(() -> dispatchMessages(message));
    }

    @Override
    public void onClose2(int code, String reason, boolean remote) {
        // Both flags are cleared so the next ensureConnected can open again.
        owner.connected = false;
        owner.connecting = false;
        if (!owner.stopped) {
            owner.scheduleReconnect();
        }
    }

    @Override
    public void onError(Exception e) {
        owner.connecting = false;
        owner.connected = false;
        if (!owner.stopped) {
            owner.scheduleReconnect();
        }
    }
}
