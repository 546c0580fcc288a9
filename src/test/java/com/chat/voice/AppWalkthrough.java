package com.chat.voice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.chat.SessionManager;

/**
 * Runs the app as a user opens it (run-app.sh): the server stand-in on this machine, then the
 * launcher activity, following each screen it opens, logged out and then logged in, into a room of
 * the home list and out of it. For each
 * screen it prints the activity, the texts it shows and where its screenshot is saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppWalkthrough {
    private final File screens = new File("target/screens");
    private int count;

    @Test
    public void walk() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        screens.mkdirs();

        System.out.println("== logged out: the launcher activity");
        splash();
        show(open(AppTestSupport.nextStarted()));

        System.out.println("== email login");
        LoginEmailActivity login = (LoginEmailActivity) show(Robolectric.buildActivity(LoginEmailActivity.class).setup().get());
        AppTestSupport.type(login.vb.etEmail, "tester@example.com");
        AppTestSupport.type(login.vb.etPassword, "secret123");
        AppTestSupport.waitFor(login.vb.ivGo::isEnabled);
        login.vb.ivGo.performClick();
        Intent next = AppTestSupport.nextStarted();

        System.out.println("== logged in: the main screen and its tabs");
        MainActivity main = (MainActivity) show(open(next));
        for (int i = 1; i < main.vb.llBottom.getChildCount(); i++) {
            main.vb.llBottom.getChildAt(i).performClick();
            show(main);
        }

        System.out.println("== a room of the home list");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 2L << 30;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        main.vb.llBottom.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.rvRoomList) != null
                && ((RecyclerView) main.findViewById(R.id.rvRoomList)).getAdapter().getItemCount() > 0);
        RecyclerView rooms = main.findViewById(R.id.rvRoomList);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1080, 4000);
        rooms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llRoomItem).performClick();
        // The room socket connects 2 s after the tap, joins the room, and the join's answer opens it.
        AppTestSupport.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity room = show(open(AppTestSupport.nextStarted()));
        room.findViewById(R.id.ivRoomClose).performClick();
        AppTestSupport.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivClose).performClick();
        System.out.println("left the room: " + (room.isFinishing() ? "closed" : "still open"));

        System.out.println("== a new start, logged in");
        AppTestSupport.reset(SessionManager.class, "instance");
        splash();
        System.out.println("next screen: " + AppTestSupport.nextStarted().getComponent().getClassName());
    }

    /**
     * The launcher activity, started but not drawn: it holds the system splash on screen until
     * the app's init answers, and it has no view of its own to show.
     */
    private static void splash() {
        Robolectric.buildActivity(SplashActivity.class).create().start().postCreate(null).resume();
        System.out.println("screen " + SplashActivity.class.getName() + " (the system splash)");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity show(Activity activity) throws Exception {
        AppTestSupport.idle();
        AppTestSupport.idle();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        File png = new File(screens, String.format("%02d-%s.png", ++count, activity.getClass().getSimpleName()));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getName());
        System.out.println("  texts: " + texts);
        System.out.println("  screenshot: " + png.getAbsolutePath());
        return activity;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
