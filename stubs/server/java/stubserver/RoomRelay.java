// Stand-in for the app's socket servers (not in the repository): the room socket, the app socket
// and the game socket, all on one WebSocket port. A client's room is the roomid and game of the
// address it connects to (the app socket has neither, so all app sockets share one room). On
// connect the client is told its login succeeded; a heartbeat (action "h") is answered to its
// sender with "heart"; each other message a client sends is printed and relayed to every client
// of the same room, the sender included. Messages are JSON with the action in "A", the code in
// "C" (0 is success) and the data in "D".
//
// The app's socket client always speaks TLS and checks the certificate against the host, so this
// server speaks TLS with a certificate for 127.0.0.1 and localhost, made once with the JDK's
// keytool into a key store (the system property stubserver.keystore, by default
// <tmp>/stubserver.p12). A client JVM trusts it with
// -Djavax.net.ssl.trustStore=<key store> -Djavax.net.ssl.trustStorePassword=stubserver
// -Djavax.net.ssl.trustStoreType=PKCS12; start() sets these in its own JVM, which must happen
// before that JVM's first TLS connection.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

class RoomRelay extends WebSocketServer {
    static final String PASSWORD = "stubserver";
    /** Sent to each client once it is connected; the clients wait for it before they join. */
    static final String LOGIN = "{\"A\":\"login\",\"C\":0,\"D\":{}}";
    static final String HEART = "{\"A\":\"heart\",\"C\":0,\"D\":{}}";

    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private RoomRelay(int port) {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        setReuseAddr(true);
    }

    static RoomRelay start(int port) throws Exception {
        File store = keyStore();
        if (!store.isFile()) {
            makeKeyStore(store);
        }
        // Set before any TLS context of this JVM takes its default trust.
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        RoomRelay relay = new RoomRelay(port);
        relay.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        relay.start();
        if (!relay.started.await(10, TimeUnit.SECONDS) || relay.startError != null) {
            throw new IllegalStateException("WebSocket server did not start on port " + port, relay.startError);
        }
        return relay;
    }

    static File keyStore() {
        return new File(System.getProperty("stubserver.keystore",
                new File(System.getProperty("java.io.tmpdir"), "stubserver.p12").getPath()));
    }

    private static void makeKeyStore(File store) throws Exception {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                "-ext", "san=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", store.getAbsolutePath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                .inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool could not make " + store);
        }
    }

    /** The room of a connection: the roomid and game of its address. */
    private static String roomOf(String resource) {
        String roomId = "";
        String game = "";
        int q = resource.indexOf('?');
        if (q >= 0) {
            for (String pair : resource.substring(q + 1).split("&")) {
                String[] kv = pair.split("=", 2);
                String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                if (kv[0].equals("roomid")) {
                    roomId = value;
                } else if (kv[0].equals("game")) {
                    game = value;
                }
            }
        }
        return roomId + "/" + game;
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String room = roomOf(handshake.getResourceDescriptor());
        conn.setAttachment(room);
        System.out.println("WS open  room " + room + " " + handshake.getResourceDescriptor());
        conn.send(LOGIN);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        if (isHeartbeat(message)) {
            conn.send(HEART);
            return;
        }
        String room = conn.getAttachment();
        System.out.println("WS " + room + " " + message);
        for (WebSocket client : getConnections()) {
            if (room.equals(client.getAttachment()) && client.isOpen()) {
                client.send(message);
            }
        }
    }

    private static boolean isHeartbeat(String message) {
        try {
            JsonElement action = JsonParser.parseString(message).getAsJsonObject().get("A");
            return action != null && "h".equals(action.getAsString());
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        System.out.println("WS close room " + conn.getAttachment() + " " + code);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        System.out.println("WS error " + (conn == null ? "" : conn.getAttachment()) + " " + ex);
        if (conn == null) {
            startError = ex;
            started.countDown();
        }
    }
}
