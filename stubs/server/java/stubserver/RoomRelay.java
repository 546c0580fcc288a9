// Stand-in for the app's socket servers (not in the repository): the room socket, the app socket
// and the game socket, all on one WebSocket port. A client's room is the roomid and game of the
// address it connects to (the app socket has neither, so all app sockets share one room), until it
// joins a room (action "in"): then it is in the roomid of the join. On connect the client is told
// its login succeeded; a heartbeat (action "h") is answered to its sender with "heart". A message
// whose action has a file in the data folder, <data folder>/ws/<action>.json, is answered to its
// sender with that file as the data, then each file of the folder ws/<action>/<the client's room>/
// follows as the action of its name; in these files ${name} is the value of name in the message's
// data (and the ports are put in as in StubServer). Each other message a client sends is printed
// and relayed to the other clients of the same room. Messages are JSON with the action in "A", the
// code in "C" (0 is success) and the data in "D".
//
// The app's socket client always speaks TLS and checks the certificate against the host, so this
// server speaks TLS (ended by blocking TLS sockets in front of the WebSocket server) with a
// certificate for 127.0.0.1 and localhost, made once with the JDK's keytool into a key store (the
// system property stubserver.keystore, by default <tmp>/stubserver.p12). A client JVM trusts it with
// -Djavax.net.ssl.trustStore=<key store> -Djavax.net.ssl.trustStorePassword=stubserver
// -Djavax.net.ssl.trustStoreType=PKCS12; start() sets these in its own JVM, which must happen
// before that JVM's first TLS connection.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketImpl;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

class RoomRelay extends WebSocketServer {
    static final String PASSWORD = "stubserver";
    /** Sent to each client once it is connected; the clients wait for it before they join. */
    static final String LOGIN = "{\"A\":\"login\",\"C\":0,\"D\":{}}";
    static final String HEART = "{\"A\":\"heart\",\"C\":0,\"D\":{}}";

    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    /** The TLS port that clients connect to; each connection is handed on to this server. */
    private SSLServerSocket front;
    /** The server whose data folder holds the answers. */
    StubServer server;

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

        RoomRelay relay = new RoomRelay(0);
        relay.start();
        if (!relay.started.await(10, TimeUnit.SECONDS) || relay.startError != null) {
            throw new IllegalStateException("WebSocket server did not start", relay.startError);
        }
        relay.front = (SSLServerSocket) ssl.getServerSocketFactory().createServerSocket();
        relay.front.setReuseAddress(true);
        relay.front.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(relay::acceptTls, "stubserver-tls");
        accept.setDaemon(true);
        accept.start();
        Thread flush = new Thread(relay::flushQueued, "stubserver-flush");
        flush.setDaemon(true);
        flush.start();
        return relay;
    }

    int tlsPort() {
        return front.getLocalPort();
    }

    void stopAll() throws InterruptedException {
        try {
            front.close();
        } catch (IOException e) {
            System.out.println("WS stop " + e);
        }
        stop();
    }

    /** Hands each TLS connection's bytes to the WebSocket server and back. */
    private void acceptTls() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Socket plain = new Socket(InetAddress.getLoopbackAddress(), getPort());
                pipe(client, plain);
                pipe(plain, client);
            } catch (IOException e) {
                if (!front.isClosed()) {
                    System.out.println("WS accept " + e);
                }
            }
        }
    }

    /**
     * Asks again for the writing of what a connection still has queued. The library's server can
     * lose an answer: its selector thread, having emptied a connection's queue, sets the connection
     * back to reading only, which can undo the write that a worker thread asked for meanwhile.
     */
    private void flushQueued() {
        while (!front.isClosed()) {
            for (WebSocket conn : getConnections()) {
                if (conn.isOpen() && !((WebSocketImpl) conn).outQueue.isEmpty()) {
                    onWriteDemand(conn);
                }
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Copies from one socket to the other until either ends, then closes both. */
    private static void pipe(Socket from, Socket to) {
        Thread copy = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try {
                InputStream in = from.getInputStream();
                OutputStream out = to.getOutputStream();
                for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    out.flush();
                }
            } catch (IOException e) {
                // the other side closed; both end below
            }
            try {
                from.close();
                to.close();
            } catch (IOException e) {
                // already closed
            }
        }, "stubserver-pipe");
        copy.setDaemon(true);
        copy.start();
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
        JsonObject json;
        try {
            json = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            json = new JsonObject();
        }
        String action = json.get("A") != null && json.get("A").isJsonPrimitive() ? json.get("A").getAsString() : "";
        if ("h".equals(action)) {
            conn.send(HEART);
            return;
        }
        Map<String, String> vars = new HashMap<>();
        if (json.get("D") != null && json.get("D").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject("D").entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    vars.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        if ("in".equals(action) && vars.containsKey("roomid")) {
            conn.setAttachment(vars.get("roomid") + "/");
        }
        String room = conn.getAttachment();
        System.out.println("WS " + room + " " + message);
        Path answer = server.dataDir().resolve("ws/" + action + ".json");
        if (!action.isEmpty() && Files.isRegularFile(answer)) {
            try {
                conn.send(answerOf(action, answer, vars));
                Path more = server.dataDir().resolve("ws/" + action + "/" + room);
                if (!room.equals("/") && Files.isDirectory(more)) {
                    try (Stream<Path> files = Files.list(more).filter(Files::isRegularFile)) {
                        for (Path file : files.sorted().collect(Collectors.toList())) {
                            conn.send(answerOf(file.getFileName().toString().replaceFirst("\\.json$", ""), file, vars));
                        }
                    }
                }
            } catch (java.io.IOException e) {
                System.out.println("WS answer " + action + " " + e);
            }
            return;
        }
        for (WebSocket client : getConnections()) {
            if (client != conn && room.equals(client.getAttachment()) && client.isOpen()) {
                client.send(message);
            }
        }
    }

    private String answerOf(String action, Path file, Map<String, String> vars) throws java.io.IOException {
        return "{\"A\":\"" + action + "\",\"C\":0,\"D\":" + server.fill(Files.readString(file).trim(), vars) + "}";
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
