/*
 * A WebSocket client that passes the four java-websocket lifecycle events to a single
 * SocketListener and sets up TLS. The constructor installs a socket factory from a
 * default-initialised TLS context. onSetSSLParameters keeps host name checking on every API level.
 * Events that arrive while no listener is set are dropped, which lets an owner silence an old
 * connection by clearing its listener before closing it.
 */
package app.auth;

import android.os.Build;

import java.net.URI;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class ImWebSocketClient extends WebSocketClient {
    /**
     * Set or cleared through setListener; while it is null, every event is ignored.
     */
    private SocketListener listener;

    public ImWebSocketClient(URI wsURI) {
        super(wsURI);
        configureSsl();
    }

    private void configureSsl() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults.
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            this.setSocketFactory(socketFactory);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    public void setListener(SocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        if (listener != null) {
            listener.onOpen2(handshakedata);
        }
    }

    @Override
    public void onMessage(String message) {
        if (listener != null) {
            listener.onMessage2(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (listener != null) {
            listener.onClose2(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (listener != null) {
            listener.onError(ex);
        }
    }

    @Override
    protected void onSetSSLParameters(SSLParameters sslParameters) {
        try {
            // The base method sets an endpoint identification algorithm. It is called only on API
            // 24 and above; older versions lack it, so there the certificate's host name is checked
            // after the TLS handshake and the socket is closed before anything is sent on a mismatch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(sslParameters);
            } else if (!HttpsURLConnection.getDefaultHostnameVerifier()
                    .verify(getURI().getHost(), ((SSLSocket) getSocket()).getSession())) {
                getSocket().close();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Mirrors the client's callbacks one to one. Each client forwards to at most one listener at a
     * time.
     */
    public interface SocketListener {
        void onOpen2(ServerHandshake handshakedata);

        void onMessage2(String message);

        void onClose2(int code, String reason, boolean remote);

        void onError(Exception ex);
    }

}
