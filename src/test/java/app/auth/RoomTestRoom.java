package app.auth;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.AppTestSupport;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.SessionManager;
import app.chat.im.SocketManager;
import app.config.ConfigManager;
import stubserver.StubServer;

/** The room tests' setting: a logged-in user who entered a room through the server stand-in, another client in the room. */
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
        SocketManager.getInstance().disconnect();
        AppTestSupport.reset(RoomManager.class, "instance");
        AppTestSupport.reset(RoomSocketManager.class, "instance");
        AppTestSupport.reset(SocketManager.class, "instance");
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.logIn();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 2048L << 20;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        heard.clear();
        // As in a new process: no tap let through yet (taps within 1 s of the last are dropped).
        AppTestSupport.set(ChatRoomUiHelper.class, "lastClickTime", 0L);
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
     * Opens the main screen, which loads the config (the room server), and asks for a room; the
     * app's room socket connects (after its 2 s wait) and joins it.
     */
    static void enter(Runnable ask) throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        AppTestSupport.waitFor(() -> ConfigManager.getInstance().getRoomServer() != null);
        ask.run();
        AppTestSupport.waitFor(() -> sent("GET api/app/dataInit [types=conf,emoji"));
        awaitRoomSocket();
    }

    /**
     * The app's room socket connects 2 s after it is asked for, and again 2 s after an attempt that
     * ended in an error, on the main looper's clock, which only the test moves.
     */
    static void awaitRoomSocket() throws Exception {
        android.os.Handler handler = field(RoomSocketManager.getInstance(), "handler");
        AppTestSupport.waitFor(() -> {
            if (handler.hasMessages(1)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            }
            return RoomSocketManager.getInstance().isConnected();
        });
    }

    /**
     * Enters room 1001 as a room list row does (user 10001; the server stand-in answers the join
     * with the token), opens the room screen the app starts, with another client in the room.
     */
    static VoiceRoomActivity openRoom() throws Exception {
        enter(() -> ChatServiceLocator.enterRoom("1001", ""));
        Intent intent = AppTestSupport.nextStarted();
        VoiceRoomActivity activity = Robolectric.buildActivity(VoiceRoomActivity.class, intent).setup().get();
        if (other == null) {
            other = new WebSocketClient(new URI("wss://127.0.0.1:" + relayPort() + "?roomid=1001")) {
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
        awaitRoomSocket();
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
