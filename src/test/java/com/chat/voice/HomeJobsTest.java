package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.ui.activity.FreeCoinWalletActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.fragment.BannerFragment;
import com.chat.voice.ui.fragment.DiscoverFragment;
import com.chat.voice.ui.fragment.GameCenterFragment;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.MainPartyFragment;
import com.chat.voice.ui.fragment.RoomListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.SessionManager;
import app.config.ConfigManager;

/** The content of the main screen's tabs: party rooms, events, discover, games and me. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    static final String CONFIG = "{\"userType\":1,\"roomServer\":{\"url\":\"wss://127.0.0.1\",\"port\":\"${wsPort}\"},\"menus\":{\"veroom\":["
            + "{\"module\":\"voiceRoom\",\"name\":\"Party\",\"index\":1,\"children\":["
            + "{\"module\":\"popular\",\"name\":\"Popular\",\"type\":1,\"style\":\"list\"},"
            + "{\"module\":\"recent\",\"name\":\"Recent\",\"type\":3,\"style\":\"list\"}]},"
            + "{\"module\":\"eventBanner\",\"name\":\"Events\",\"index\":1,\"children\":["
            + "{\"module\":\"activity\",\"name\":\"Now\",\"type\":1,\"style\":\"banner\"}]},"
            + "{\"module\":\"discover\",\"name\":\"Discover\"}]},"
            + "\"rankConfig\":{\"1\":{\"index\":1,\"tips\":[\"Top senders win\"],\"items\":["
            + "{\"type\":1,\"typeName\":\"Wealth\",\"index\":1,\"ctypes\":[{\"ctype\":1,\"name\":\"Day\"},{\"ctype\":2,\"name\":\"Week\"}]},"
            + "{\"type\":4,\"typeName\":\"Games\",\"index\":1,\"ctypes\":[{\"ctype\":1,\"name\":\"Day\"}]}]}}}";

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.answer("api/app/config", CONFIG);
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** Starts the main screen as the start path does and waits for the config's pages. */
    private MainPartyFragment startMain() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainPartyFragment party = find(main.getSupportFragmentManager(), MainPartyFragment.class);
        AppTestSupport.waitFor(() -> ((ViewPager) v(party, R.id.vpParty)).getAdapter() != null);
        return party;
    }

    /** The first fragment of the type, searched through the child fragment managers. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private boolean shown(Class<? extends Fragment> type) {
        Fragment f = find(main.getSupportFragmentManager(), type);
        return f != null && f.getView() != null;
    }

    static boolean asked(String start, String... parts) {
        return AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(start) && java.util.Arrays.asList(
                r.replaceAll("^[^\\[]*\\[|\\]$", "").split(", ")).containsAll(java.util.Arrays.asList(parts)));
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V v(Fragment f, int id) {
        return (V) f.requireView().findViewById(id);
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void partyTabListsPopularRoomsAndEntersOne() throws Exception {
        startMain();
        AppTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), RoomListFragment.class) != null);
        RoomListFragment list = find(main.getSupportFragmentManager(), RoomListFragment.class);
        AppTestSupport.waitFor(() -> rows(v(list, R.id.rvRoomList)) == 2);
        assertTrue(asked("GET api/app/page", "module=popular", "page=1"));
        RecyclerView rv = v(list, R.id.rvRoomList);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 4000);
        android.app.ActivityManager.MemoryInfo memory = new android.app.ActivityManager.MemoryInfo();
        memory.availMem = 2L << 30;
        shadowOf((android.app.ActivityManager) main.getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        View card = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRoomItem);
        AppTestSupport.requests().clear();
        card.performClick();
        // Joining starts by loading the room menus; the room's own socket does the rest: 2 s later it
        // connects to the server stand-in and joins, and the join's answer opens the room.
        AppTestSupport.waitFor(() -> asked("GET api/app/dataInit"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(VoiceRoomActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void popularListShownFromTheLastVisitKeepsOneGameRow() throws Exception {
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[{\"roomInfo\":{\"roomid\":\"20001\",\"name\":\"Room\"},"
                + "\"hotGame\":[{\"tle\":\"Dice\",\"ico\":\"\"}]}]}");
        startMain();
        AppTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), RoomListFragment.class) != null
                && rows(v(find(main.getSupportFragmentManager(), RoomListFragment.class), R.id.rvRoomList)) == 2);
        // Offline at the next start: the list shown is the one kept from this visit.
        AppTestSupport.answer("api/app/page.error", "{\"code\":500,\"msg\":\"\"}");
        startMain();
        AppTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), RoomListFragment.class) != null);
        AppTestSupport.settle();
        assertEquals(2, rows(v(find(main.getSupportFragmentManager(), RoomListFragment.class), R.id.rvRoomList)));
    }

    @Test
    public void partyHeaderShowsTaskButtonAndOpensTasks() throws Exception {
        AppTestSupport.answer("api/task/taskNum", "{\"task\":1,\"red\":1,\"applySize\":2}");
        MainPartyFragment party = startMain();
        AppTestSupport.waitFor(() -> v(party, R.id.flTask).getVisibility() == View.VISIBLE
                && v(party, R.id.viewTaskRed).getVisibility() == View.VISIBLE);
        v(party, R.id.flTask).performClick();
        assertEquals(TaskActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertEquals(View.GONE, v(party, R.id.viewTaskRed).getVisibility());
    }

    @Test
    public void eventsPageListsBannersThatOpenTheirLinks() throws Exception {
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[{\"img\":\"http://127.0.0.1/b.png\","
                + "\"link\":{\"type\":1,\"tg\":\"task\"}}]}");
        MainPartyFragment party = startMain();
        ((ViewPager) v(party, R.id.vpParty)).setCurrentItem(1);
        AppTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), BannerFragment.class) != null);
        BannerFragment banners = find(main.getSupportFragmentManager(), BannerFragment.class);
        AppTestSupport.waitFor(() -> rows(v(banners, R.id.rvRoomList)) == 1);
        AppTestSupport.waitFor(() -> asked("GET api/app/page", "module=activity", "style=banner"));
        RecyclerView rv = v(banners, R.id.rvRoomList);
        // One row is also the list's empty view, until the banners arrive.
        AppTestSupport.waitFor(() -> {
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 4000);
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
            return row != null && row.itemView.findViewById(R.id.ivBanner) != null;
        });
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivBanner).performClick();
        assertEquals(TaskActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void discoverPageShowsGamesAndOpensTheGameRank() throws Exception {
        AppTestSupport.answer("api/veroom/discover", "{\"popular\":[{\"ico\":\"\",\"nums\":\"7\",\"link\":{\"type\":1,\"tg\":\"task\"}}],"
                + "\"gameRank\":[[{\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\"}}]]}");
        MainPartyFragment party = startMain();
        ((ViewPager) v(party, R.id.vpParty)).setCurrentItem(2);
        AppTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), DiscoverFragment.class) != null);
        DiscoverFragment discover = find(main.getSupportFragmentManager(), DiscoverFragment.class);
        AppTestSupport.waitFor(() -> rows(v(discover, R.id.rvPopular)) == 1);
        AppTestSupport.waitFor(() -> asked("GET api/veroom/discover"));
        assertEquals(View.VISIBLE, v(discover, R.id.tvPopular).getVisibility());
        v(discover, R.id.clGameRank).performClick();
        Intent rank = AppTestSupport.nextStarted();
        assertEquals(RankListActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(4, rank.getIntExtra("TYPE", 0));
    }

    /** Far pages drop the discover page's view; back on it, it loads again and shows its rank and saved wins. */
    @Test
    public void discoverPageShownAgainAfterItsViewWasDropped() throws Exception {
        String banner = "{\"module\":\"eventBanner\",\"name\":\"More\",\"index\":1,\"children\":[{\"module\":\"activity\",\"type\":1,\"style\":\"banner\"}]}";
        AppTestSupport.answer("api/app/config", CONFIG.replace("\"Discover\"}]", "\"Discover\"}," + banner + "," + banner + "," + banner + "]"));
        AppTestSupport.answer("api/veroom/discover", "{\"gameRank\":[[{\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\"}}]]}");
        cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .putString("GAME_PROFIT_LIST", "[{\"icon\":\"\",\"value\":\"500\"}]");
        ViewPager pager = v(startMain(), R.id.vpParty);
        pager.setCurrentItem(2);
        AppTestSupport.waitFor(() -> find(main.getSupportFragmentManager(), DiscoverFragment.class) != null);
        DiscoverFragment discover = find(main.getSupportFragmentManager(), DiscoverFragment.class);
        AppTestSupport.waitFor(() -> ((ViewGroup) v(discover, R.id.gameRankAs)).getChildCount() == 2);
        // Swiped page by page, as a finger does.
        for (int i = 3; i <= 5; i++) {
            pager.setCurrentItem(i);
        }
        AppTestSupport.waitFor(() -> discover.getView() == null);
        for (int i = 4; i >= 2; i--) {
            pager.setCurrentItem(i);
        }
        AppTestSupport.waitFor(() -> discover.getView() != null && ((ViewGroup) v(discover, R.id.gameRankAs)).getChildCount() == 2);
        assertEquals(View.VISIBLE, v(discover, R.id.rvProfitRecord).getVisibility());
        assertEquals(1, rows(v(discover, R.id.rvProfitRecord)));
    }

    @Test
    public void gameTabShowsCoinsAndOpensTheCoinWallet() throws Exception {
        AppTestSupport.answer("api/casualGame/init", "{\"gameCoins\":350,\"topGames\":[{\"name\":\"Dice\",\"nums\":\"12\",\"link\":{\"type\":1,\"tg\":\"task\"}}]}");
        AppTestSupport.answer("api/casualGame/room", "{\"more\":0,\"pageData\":[{\"roomInfo\":{\"roomid\":\"20003\",\"name\":\"Game room\"}}]}");
        startMain();
        main.vb.llBottom.getChildAt(2).performClick();
        AppTestSupport.waitFor(() -> shown(GameCenterFragment.class));
        GameCenterFragment games = find(main.getSupportFragmentManager(), GameCenterFragment.class);
        AppTestSupport.waitFor(() -> "350".contentEquals(((TextView) v(games, R.id.tvFreeCoin)).getText()) && rows(v(games, R.id.rvGameRooms)) == 1);
        assertEquals("Dice", ((TextView) v(games, R.id.tvGameName1)).getText().toString());
        AppTestSupport.waitFor(() -> asked("GET api/casualGame/room", "page=1"));
        v(games, R.id.tvFreeCoin).performClick();
        assertEquals(FreeCoinWalletActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        v(games, R.id.ivItem1).performClick();
        assertEquals(TaskActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        assertEquals("13", ((TextView) v(games, R.id.tvGameHot1)).getText().toString());
    }

    @Test
    public void meTabShowsTheProfileAndServerMenu() throws Exception {
        AppTestSupport.answer("api/user/full", "{\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\",\"gender\":1},"
                + "\"bank\":{\"coins\":\"900\"},\"menu\":[{\"name\":\"My tasks\",\"stype\":0,\"link\":{\"type\":1,\"tg\":\"task\"}}]}");
        startMain();
        main.vb.llBottom.getChildAt(4).performClick();
        AppTestSupport.waitFor(() -> shown(InfoCenterFragment.class));
        InfoCenterFragment me = find(main.getSupportFragmentManager(), InfoCenterFragment.class);
        AppTestSupport.waitFor(() -> "900".contentEquals(((TextView) v(me, R.id.tvDiamonds)).getText()) && ((ViewGroup) v(me, R.id.llMenu)).getChildCount() == 1);
        assertEquals("Tester", ((TextView) v(me, R.id.tvNickname)).getText().toString());
        ((ViewGroup) v(me, R.id.llMenu)).getChildAt(0).performClick();
        assertEquals(TaskActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        v(me, R.id.viewGoWallet).performClick();
        assertEquals(MyPurseActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void meTabStarsCardOpensTheStarExchange() throws Exception {
        startMain();
        main.vb.llBottom.getChildAt(4).performClick();
        AppTestSupport.waitFor(() -> shown(InfoCenterFragment.class));
        v(find(main.getSupportFragmentManager(), InfoCenterFragment.class), R.id.ivStarsBg).performClick();
        Intent purse = AppTestSupport.nextStarted();
        assertEquals(MyPurseActivity.class.getName(), purse.getComponent().getClassName());
        assertTrue(purse.getBooleanExtra("isExchangeStar", false));
    }

    @Test
    public void emailLoginUsersGetNoDiscoverPage() throws Exception {
        AppTestSupport.answer("api/app/config", CONFIG.replace("\"userType\":1", "\"userType\":2"));
        MainPartyFragment party = startMain();
        assertEquals(2, ((ViewPager) v(party, R.id.vpParty)).getAdapter().getCount());
    }

    @Test
    public void partyTabsLeaveOutMenuEntriesWithoutAPage() throws Exception {
        AppTestSupport.answer("api/app/config", CONFIG.replace("\"veroom\":[", "\"veroom\":[{\"module\":\"liveShow\",\"name\":\"Live\"},"));
        MainPartyFragment party = startMain();
        ViewGroup tabs = v(party, R.id.tabView).findViewById(R.id.title_container);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Party", ((TextView) tabs.getChildAt(0)).getText().toString());
    }

    @Test
    public void meTabClubCardOpensTheUsersClub() throws Exception {
        AppTestSupport.answer("api/user/full", "{\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"},"
                + "\"clubInfo\":{\"clubId\":\"c9\",\"name\":\"Night owls\"}}");
        startMain();
        main.vb.llBottom.getChildAt(4).performClick();
        AppTestSupport.waitFor(() -> shown(InfoCenterFragment.class));
        InfoCenterFragment me = find(main.getSupportFragmentManager(), InfoCenterFragment.class);
        AppTestSupport.waitFor(() -> "Night owls".contentEquals(((TextView) v(me, R.id.tvCreateClub)).getText()));
        v(me, R.id.ivClubBg).performClick();
        Intent club = AppTestSupport.nextStarted();
        assertEquals(com.chat.voice.ui.activity.ClubActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("c9", club.getStringExtra("CLUB_ID"));
    }
}
