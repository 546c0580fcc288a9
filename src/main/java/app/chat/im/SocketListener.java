/*
 * Receives the IM WebSocket's events for SocketManager and writes the connection flags, heartbeat
 * time and handler tasks back into it. Text frames are posted to the manager's handler and parsed
 * there. Successful results are acknowledged and dispatched by action; failures either close the
 * socket or go to ImResultDialogs. Close and error events clear both connection flags and let the
 * manager decide whether to schedule a reconnect.
 */
package app.chat.im;

import android.text.TextUtils;
import android.util.Log;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.RewardResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.common.bean.im.SimpleImBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.dialog.RewardDialog;

import app.auth.GameDialogManager;
import app.auth.ImWebSocketClient;
import resource.AnimResourceManager;
import app.util.ToastUtil;

import org.java_websocket.handshake.ServerHandshake;

class SocketListener implements ImWebSocketClient.SocketListener {
    final SocketManager manager;

    SocketListener(SocketManager socketManager) {
        manager = socketManager;
    }

    /**
     * One frame may carry several messages separated by "#\n". Pieces of two characters or fewer
     * are skipped, and an exception in one message is logged and the rest of the batch continues.
     */
    private void parseMessages(String msgs) {
        try {
            String[] messages = msgs.split("#\n");
            for (String message : messages) {
                try {
                if (TextUtils.isEmpty(message) || message.length() <= 2) continue;

                BaseImResult result = AnimResourceManager.getGson().fromJson(message, BaseImResult.class);
                if (result == null) continue;

                // Any error text is toasted, whether or not the result succeeded.
                if (!TextUtils.isEmpty(result.E)) {
                    ToastUtil.showToast(App.getAppContext(), result.E);
                }

                // Heartbeat replies refresh the time that the idle check compares against.
                if (result.isHeartPop()) {
                    manager.lastHeartbeatTime = System.currentTimeMillis();
                }

                if (result.isSuccess()) {
                    // The ack echoes the result's cid back to the server.
                    if (result.needAck()) {
                        manager.sendMessage(
                                new BaseImBean<>("ack", new SimpleImBean(result.T.cid))
                                        .toString()
                        );
                    }

                    // After login the client sends "in" and then the current daily status.
                    if ("login".equals(result.A)) {
                        manager.sendMessage(
                                new BaseImBean<>("in", new Object()).toString()
                        );

                        manager.sendDailyStatus(
                                ChatServiceLocator.getDailyStatus()
                        );

                    } else if ("rewardBox".equals(result.A)) {
                        RewardResult reward =
                                manager.gson.fromJson(result.D, RewardResult.class);

                        new RewardDialog(
                                ActivityManager.getInstance().currentActivity()
                        ).showSingleReward(reward);

                    } else if ("luckyValue".equals(result.A)) {
                        SweetResult sweetValue =
                                manager.gson.fromJson(result.D, SweetResult.class);
                        // The flag marks lucky-value updates so RxBus subscribers can tell them
                        // apart from burst gifts, which post the same type.
                        sweetValue.isLuckyValue = true;
                        RxBus.getDefault().post(sweetValue);

                    } else if ("burstGift".equals(result.A)) {
                        SweetResult gift =
                                manager.gson.fromJson(result.D, SweetResult.class);
                        RxBus.getDefault().post(gift);

                    } else {
                        // Any other successful action goes to GameDialogManager.
                        GameDialogManager
                                .getInstance()
                                .onImMessage(result);
                    }

                    continue;
                }

                // Code 4 closes the socket instead of showing a dialog. Any other failure goes to
                // ImResultDialogs.
                if (result.C == 4) {
                    if (manager.socket != null) {
                        manager.socket.close();
                    }
                } else {
                    ImResultDialogs.showResultDialog(App.getAppContext(), result);
                }
                } catch (Exception e) {
                    Log.e("SocketListener", "Failed to handle IM message", e);
                }
            }

        } catch (Exception e) {
            Log.e("SocketListener", "Failed to parse IM frame", e);
        }
    }

    @Override
    public void onClose2(int code, String reason, boolean remote) {
        // checkConnectionState disconnects fully when the user is logged out, or otherwise
        // schedules a reconnect attempt three seconds later.
        manager.connected = false;
        manager.connecting = false;
        manager.checkConnectionState();
    }

    @Override
    public void onOpen2(ServerHandshake data) {
        // The timestamp is reset so the idle check does not at once treat the new connection as
        // stale. Clearing the handler drops any pending reconnect message and old timers before
        // both timers start again.
        manager.lastHeartbeatTime = System.currentTimeMillis();
        manager.connecting = false;
        manager.connected = true;
        manager.handler.removeCallbacksAndMessages(null);
        manager.scheduleHeartbeat();
        manager.scheduleIdleCheck();
    }

    @Override
    public void onMessage2(String message) {
        // Parsing runs on the manager's handler rather than the socket's thread, so frames are
        // handled one after another in order.
        manager.handler.post(() -> parseMessages(message));
    }

    @Override
    public void onError(Exception e) {
        // Same reset as a close, including the logged-in check and the delayed reconnect.
        manager.connecting = false;
        manager.connected = false;
        manager.checkConnectionState();
    }
}
