package app.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chat.common.bean.ServerBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.AppTestSupport;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.SessionManager;
import stubserver.StubServer;

/** The room tests' setting: a logged-in user, the room socket joined to the server stand-in, another client in the room. */
final class RoomTestRoom {
    /** What a second client in room 1001 heard from the server stand-in (what the app sent). */
    static final List<String> heard = new CopyOnWriteArrayList<>();
    private static WebSocketClient other;

    private RoomTestRoom() {
    }

    static void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        RoomSocketManager.getInstance().disconnect();
        AppTestSupport.reset(RoomManager.class, "instance");
        AppTestSupport.reset(RoomSocketManager.class, "instance");
        AppTestSupport.logIn();
        // As in a new process: no tap let through yet (taps within 1 s of the last are dropped).
        AppTestSupport.set(com.chat.common.helper.ChatRoomUiHelper.class, "lastClickTime", 0L);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 2048L << 20;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        heard.clear();
    }

    static int relayPort() throws Exception {
        Field f = AppTestSupport.class.getDeclaredField("server");
        f.setAccessible(true);
        return ((StubServer) f.get(null)).webSocketPort();
    }

    /** What the room server sends, handled the way the room socket hands it on. */
    static void fromServer(String action, String data) {
        RoomSocketManager.getInstance().onSocketMessage("{\"A\":\"" + action + "\",\"C\":0,\"D\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean sent(String request) {
        return AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(request));
    }

    /** The room socket's message with this action that reached the server, or null. */
    static String heardAction(String action) {
        return heard.stream().filter(m -> m.startsWith("{\"A\":\"" + action + "\"")).findFirst().orElse(null);
    }

    /**
     * Enters room 1001 as a room list row does (user 10001; the room server gives the token), opens
     * the room screen the app starts, then connects the room socket to the server stand-in.
     */
    static VoiceRoomActivity openRoom() throws Exception {
        ChatServiceLocator.sendMessage("1001", "");
        AppTestSupport.waitFor(() -> sent("GET api/app/dataInit [types=conf,emoji"));
        fromServer("in", "{\"roomid\":\"1001\",\"token\":\"tk\"}");
        Intent intent = AppTestSupport.nextStarted();
        VoiceRoomActivity activity = Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup().get();
        ServerBean relay = new ServerBean();
        relay.url = "wss://127.0.0.1";
        relay.port = String.valueOf(relayPort());
        RoomSocketManager.getInstance().setServer(relay).connect(0);
        if (other == null) {
            other = new WebSocketClient(new URI(relay.url + ":" + relay.port + "?roomid=1001")) {
                public void onOpen(ServerHandshake h) {
                }

                public void onMessage(String m) {
                    heard.add(m);
                }

                public void onClose(int code, String reason, boolean remote) {
                }

                public void onError(Exception e) {
                }
            };
            other.connectBlocking();
        }
        // An attempt that ended in an error is made again (connect does nothing while one is on its way or open):
        // the app's own retry waits 2 s on the main looper's clock, which the tests don't move.
        AppTestSupport.waitFor(() -> {
            RoomSocketManager.getInstance().setServer(relay).connect(0);
            return RoomSocketManager.getInstance().isConnected();
        });
        return activity;
    }

    /** A private field of the app's object, as the screen holds it. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    /** Sends a message to the room as another client of the server stand-in. */
    static void otherSends(String action, String data) {
        other.send("{\"A\":\"" + action + "\",\"C\":0,\"D\":" + data + "}");
    }
}
