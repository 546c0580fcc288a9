package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.bean.Link;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;
import com.chat.voice.ui.activity.GameRecordActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.ThirdGameRankActivity;
import com.chat.voice.ui.activity.ThirdGameRewardActivity;
import com.chat.voice.ui.activity.TigerDragonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;

import app.auth.GameDialogManager;
import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.chat.im.ImSocketManager;
import app.chat.im.SocketManager;

/** Game records and ranks (from the wheel and the game tab) and the dragon-tiger screen's lists. */
@RunWith(RobolectricTestRunner.class)
public class GameRecordsJobsTest {
    private static final String BOARD = "{\"pageData\":[{\"rank\":\"1\",\"value\":\"900\",\"userInfo\":{\"userid\":10002,\"nickname\":\"Ace\"}},"
            + "{\"rank\":\"2\",\"value\":\"500\",\"userInfo\":{\"userid\":10003,\"nickname\":\"Bee\"}},"
            + "{\"rank\":\"3\",\"value\":\"300\",\"userInfo\":{\"userid\":10004,\"nickname\":\"Cid\"}},"
            + "{\"rank\":\"4\",\"value\":\"100\",\"userInfo\":{\"userid\":10005,\"nickname\":\"Dot\"}}],"
            + "\"lastTop\":[{\"rank\":\"1\",\"value\":\"700\",\"userInfo\":{\"userid\":10006,\"nickname\":\"Old King\"}}]}";
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Path data = AppTestSupport.startServer();
        // The socket servers of the config are the relay of the server stand-in.
        String port = String.valueOf(AppTestSupport.webSocketPort());
        for (String name : new String[]{"api/app/config", "api/app/dataInit"}) {
            AppTestSupport.answer(name, Files.readString(data.resolve(name + ".json")).replace("\"8081\"", "\"" + port + "\""));
        }
        for (Class<?> c : new Class<?>[]{SessionManager.class, SocketManager.class, ImSocketManager.class, GameDialogManager.class}) {
            AppTestSupport.reset(c, "instance");
        }
        AppTestSupport.logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    private void open(String tg) {
        LinkDispatcher.handleLink(main, App.getGson().fromJson("{\"type\":1,\"tg\":\"" + tg + "\"}", Link.class));
    }

    private static boolean requested(String prefix) {
        return AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    private static <T extends Activity> T start(Class<T> type) throws InterruptedException {
        Intent next = AppTestSupport.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Lays the screen out and looks for a shown text on it. */
    static boolean onScreen(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return shows(root, text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void wheelCupAndRecordOpenTheGamesRankAndRecords() throws Exception {
        AppTestSupport.answer("api/board/list", BOARD);
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[{\"round\":\"R88\",\"reward\":40,\"fruit\":1,\"time\":1700000000}]}");
        open("ferrisWheel");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ivWheelCup) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivWheelCup).performClick();
        FerrisWheelRankActivity rank = start(FerrisWheelRankActivity.class);
        AppTestSupport.waitFor(() -> requested("GET api/board/list [position=20, type=1, ctype=0, mixdata={\"game\":\"ferrisWheel\"}]"));
        AppTestSupport.waitFor(() -> onScreen(rank, "Dot"));
        ShadowDialog.getLatestDialog().findViewById(R.id.ivWheelRecord).performClick();
        GameRecordActivity records = start(GameRecordActivity.class);
        // While the wheel is the current game, its records come from the shared game module.
        AppTestSupport.waitFor(() -> requested("GET api/app/page [module=gameRecord, style=1, type=0, page=1"));
        AppTestSupport.waitFor(() -> onScreen(records, "40"));
    }

    @Test
    public void gameRankShowsTheBoardAndLastWinnersScreen() throws Exception {
        AppTestSupport.answer("api/board/list", BOARD);
        ThirdGameRankActivity rank = Robolectric.buildActivity(ThirdGameRankActivity.class).setup().get();
        AppTestSupport.waitFor(() -> requested("GET api/board/list [position=21, type=0, ctype=0"));
        AppTestSupport.waitFor(() -> onScreen(rank, "Ace") && onScreen(rank, "Dot"));
        rank.vb.titleView.getRightTv().performClick();
        ThirdGameRewardActivity winners = start(ThirdGameRewardActivity.class);
        assertTrue(onScreen(winners, "Old King"));
    }

    @Test
    public void dragonTigerScreenLoadsRecordsAndBoard() throws Exception {
        AppTestSupport.answer("api/board/list", BOARD);
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[{\"round\":\"R12\",\"value\":\"Tiger\",\"reward\":30}]}");
        open("dragonTiger");
        TigerDragonActivity game = start(TigerDragonActivity.class);
        AppTestSupport.waitFor(() -> requested("GET api/board/list [position=10, type=1, ctype=0"));
        AppTestSupport.waitFor(() -> requested("GET api/app/page [module=dragonTigerRecord, style=1, type=0, page=1"));
        AppTestSupport.waitFor(() -> onScreen(game, "Ace") && onScreen(game, "R12"));
    }
}
