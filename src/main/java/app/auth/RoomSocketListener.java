/*
 * Relays each WebSocket callback from ImWebSocketClient to the RoomSocketManager passed in at
 * construction, one call per event. The close callback forwards only the code and the remote flag
 * and drops the reason text.
 */
package app.auth;

import org.java_websocket.handshake.ServerHandshake;

class RoomSocketListener implements ImWebSocketClient.SocketListener {
    final RoomSocketManager manager;

    RoomSocketListener(RoomSocketManager owner) {
        this.manager = owner;
    }

    @Override
    public void onOpen2(ServerHandshake handshake) {
        manager.onSocketOpen();
    }

    @Override
    public void onClose2(int code, String reason, boolean remote) {
        manager.onSocketClosed(code, remote);
    }

    @Override
    public void onError(Exception e) {
        manager.onSocketError(e);
    }

    @Override
    public void onMessage2(String message) {
        manager.onSocketMessage(message);
    }
}
