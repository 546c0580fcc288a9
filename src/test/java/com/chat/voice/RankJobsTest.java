package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.fragment.RankItemFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.config.ConfigManager;

/** The rank boards that a "rank" link, the discover page and profiles open. */
@RunWith(RobolectricTestRunner.class)
public class RankJobsTest {
    private static final String BOARD = "{\"pageData\":[" + row(10001, "Tester") + "," + row(10002, "Singer") + ","
            + row(10003, "Dancer") + "," + row(10004, "Drummer") + "," + row(10005, "Piper") + "]}";

    private static String row(long id, String name) {
        return "{\"rank\":\"" + (id - 10000) + "\",\"value\":\"" + (60000 - id) + "\",\"userInfo\":{\"userid\":" + id
                + ",\"nickname\":\"" + name + "\"}}";
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.logIn();
        // The rank settings come with the app config that the main screen loads.
        ConfigManager.getInstance().setAppConfig(App.getGson().fromJson(HomeJobsTest.CONFIG, AppConfigResult.class));
        AppTestSupport.answer("api/board/list", BOARD);
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** Opens the board as a "rank" link does (p1 type, p2 time type, p3 position). */
    private static RankListActivity openRank(String type, String ctype) throws Exception {
        return rankScreen(type, ctype).get();
    }

    private static ActivityController<RankListActivity> rankScreen(String type, String ctype) throws Exception {
        Link link = new Link();
        link.type = Link.TYPE_LOCAL;
        link.tg = "rank";
        link.pm = new LinkPm();
        link.pm.p1 = type;
        link.pm.p2 = ctype;
        link.pm.p3 = "1";
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(RankListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RankListActivity.class, intent).setup();
    }

    private static RecyclerView list(RankListActivity activity, int ctype) {
        for (androidx.fragment.app.Fragment f : HomeJobsTest.find(activity.getSupportFragmentManager(),
                com.chat.voice.ui.fragment.RankFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof RankItemFragment && ((RankItemFragment) f).getCtype() == ctype && f.getView() != null) {
                return f.requireView().findViewById(R.id.recycleView);
            }
        }
        return null;
    }

    @Test
    public void rankLinkShowsTheTopThreeAndTheRest() throws Exception {
        RankListActivity activity = openRank("1", "2");
        AppTestSupport.waitFor(() -> list(activity, 2) != null && list(activity, 2).getAdapter().getItemCount() == 2);
        assertTrue(HomeJobsTest.asked("GET api/board/list [position=1, type=1, ctype=2,"));
        assertEquals(View.VISIBLE, activity.vb.topUser3.getVisibility());
        RecyclerView rv = list(activity, 2);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        View item = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Piper", ((TextView) item.findViewById(R.id.tvRankName)).getText().toString());
        item.findViewById(R.id.ivRankHead).performClick();
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("GET api/user/homepage", "targetUserid=10005"));
    }

    @Test
    public void timeTabsAndBoardTabsLoadTheirOwnBoards() throws Exception {
        RankListActivity activity = openRank("1", "2");
        AppTestSupport.waitFor(() -> list(activity, 2) != null);
        assertEquals(2, activity.vb.llItemTabs.getChildCount());
        // Day is the first time tab of the wealth board.
        activity.vb.llItemTabs.getChildAt(0).performClick();
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("GET api/board/list [position=1, type=1, ctype=1,"));
        // A board with a single time type shows no time tabs.
        activity.vb.llTabs.getChildAt(1).performClick();
        assertEquals(1, activity.vb.rankVp.getCurrentItem());
        assertEquals(View.GONE, activity.vb.llItemTabs.getVisibility());
    }

    @Test
    public void turnedScreenShowsOneBoardList() throws Exception {
        ActivityController<RankListActivity> screen = rankScreen("1", "2");
        AppTestSupport.waitFor(() -> list(screen.get(), 2) != null);
        // Turning the phone makes the screen anew from its saved state.
        screen.recreate();
        AppTestSupport.waitFor(() -> list(screen.get(), 2) != null);
        ViewGroup lists = HomeJobsTest.find(screen.get().getSupportFragmentManager(),
                com.chat.voice.ui.fragment.RankFragment.class).requireView().findViewById(R.id.flContainer);
        int shown = 0;
        for (int i = 0; i < lists.getChildCount(); i++) {
            shown += lists.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, shown);
    }

    @Test
    public void ruleIconShowsTheBoardTips() throws Exception {
        RankListActivity activity = openRank("1", "0");
        activity.vb.titleView.findViewById(R.id.ivRight).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(HomeJobsTest.hasText(root, "Top senders win"));
    }

    @Test
    public void rankLinkPositionPicksTheBoardScreen() throws Exception {
        String[][] cases = {{"2", "1", "5", "ClubRankActivity"}, {"2", "1", "18", "LuckyGiftRankActivity"}, {"x", "1", "5", "RankListActivity"}};
        for (String[] c : cases) {
            Link link = new Link();
            link.type = Link.TYPE_LOCAL;
            link.tg = "rank";
            link.pm = new LinkPm();
            link.pm.p1 = c[0];
            link.pm.p2 = c[1];
            link.pm.p3 = c[2];
            LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
            assertEquals("com.chat.voice.ui.activity." + c[3], AppTestSupport.nextStarted().getComponent().getClassName());
        }
    }
}
