package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import com.chat.common.bean.LoginResult;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.util.ThreadPool;
import app.util.ToastUtil;
import cn.droidlover.xdroidmvp.net.XApi;
import stubserver.StubServer;

/** Starts the server stand-in on this machine with a copy of its data, and waits on the main looper. */
public final class AppTestSupport {
    private static StubServer server;
    private static Path data;

    private AppTestSupport() {
    }

    /** The server, started once per test JVM; each test gets a fresh copy of the data folder. */
    public static synchronized Path startServer() throws Exception {
        if (server == null) {
            data = Files.createTempDirectory("stubdata");
            server = StubServer.start(0, 0, data);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.httpPort() + "/");
        }
        copyData();
        server.requests().clear();
        ApiClient.resetApiService();
        // As in a new process: no toast shown yet (ToastUtil keeps one Toast and a 3 s pause).
        reset(ToastUtil.class, "toast");
        set(ToastUtil.class, "lastShowTime", 0L);
        return data;
    }

    private static void copyData() throws Exception {
        try (Stream<Path> old = Files.walk(data)) {
            old.sorted((a, b) -> b.compareTo(a)).filter(p -> !p.equals(data)).forEach(p -> p.toFile().delete());
        }
        Path source = Paths.get("stubs/server/data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = data.resolve(source.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
    }

    /** The requests the server got since the test began ("METHOD path [params]"). */
    public static java.util.List<String> requests() {
        return server.requests();
    }

    /** Writes the JSON the server answers for a path (e.g. "api/login/sns"). */
    public static void answer(String path, String json) throws Exception {
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, json);
    }

    /** Logs in as the data folder's user (api/login/sns), as the app does after a sign-in answer. */
    public static LoginResult logIn() throws Exception {
        LoginResult result = new Gson().fromJson(Files.readString(data.resolve("api/login/sns.json")), LoginResult.class);
        SessionManager.getInstance().onLoginSuccess(result, RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return result;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Ends a test once the requests that its screens sent have been answered and handed to the main
     * looper: an answer that came later would be handled during the next test's start, by this
     * test's screens, before that test has its application.
     */
    public static void settle() throws Exception {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) XApi.getInstance()
                .getRetrofit(System.getProperty("api.base.url")).callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        idle();
    }

    /**
     * Types a field's text as a user does, one field after another: the checks that the screen runs
     * on the app's thread pool for this text end before the next field is typed (typed at once, the
     * pool's threads may apply an older text's result last).
     */
    public static void type(TextView field, String text) throws Exception {
        field.setText(text);
        Field executor = ThreadPool.class.getDeclaredField("executor");
        executor.setAccessible(true);
        ThreadPoolExecutor pool = (ThreadPoolExecutor) executor.get(null);
        idle();
        waitFor(() -> pool.getTaskCount() == pool.getCompletedTaskCount());
    }

    /** Lets queued work (other threads' answers, posted UI changes) run for a moment. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A finger's tap at the view's middle, dispatched through its window's root as Android does. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's tap at (x, y) in the window whose root this is: the topmost view there takes it. */
    public static void tapAt(View root, float x, float y) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * The system picker's answer to the screen's pick: a width x height PNG picture; returns its
     * size in bytes.
     */
    public static int pickPicture(Activity screen, int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/" + System.nanoTime());
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        return png.size();
    }

    /** Waits for the next activity the app starts and returns its intent. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return found[0];
    }

    /**
     * Gives a singleton a new instance made from saved state, as a new process does; made here at
     * once, so that no thread left from an earlier test makes one before the test logs in. Other
     * fields are cleared.
     */
    public static void reset(Class<?> type, String field) throws Exception {
        Object fresh = null;
        if (type.getDeclaredField(field).getType() == type) {
            java.lang.reflect.Constructor<?> made = type.getDeclaredConstructor();
            made.setAccessible(true);
            fresh = made.newInstance();
        }
        set(type, field, fresh);
    }

    /** Sets a static field, as a new process would have it. */
    public static void set(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The port of the stand-in's WebSocket relay (room, app and game sockets). */
    public static int webSocketPort() {
        return server.webSocketPort();
    }
}
