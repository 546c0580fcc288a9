package app.auth;

import static app.auth.RoomTestRoom.fromServer;
import static app.auth.RoomTestRoom.heardAction;
import static app.auth.RoomTestRoom.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.bean.LocalSongBean;
import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.chat.SessionManager;
import app.config.ConfigManager;
import app.util.AppUtils;
import app.util.ToastUtil;

/** Room jobs: tasks and boxes, crystal and rocket, red packets, in-room games, music and movies, guides and call fans. */
@RunWith(RobolectricTestRunner.class)
public class Room2PlayJobsTest {
    private VoiceRoomActivity room;

    @Before
    public void setUp() throws Exception {
        RoomTestRoom.setUp();
        room = RoomTestRoom.openRoom();
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"name\":\"Night Talk\"},\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    static Dialog shownDialog() throws Exception {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The first item of a list once it is laid out. */
    static View firstItem(ViewGroup list) throws Exception {
        AppTestSupport.waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            return list.getChildCount() > 0;
        });
        return list.getChildAt(0);
    }

    /** Opens the room menu with one interactive game whose link has this tag and taps it. */
    private void playFromMenu(String tag) throws Exception {
        AppTestSupport.answer("api/app/dataInit", "{\"conf\":{\"menus\":[{\"type\":3,\"tle\":\"Game\",\"link\":{\"type\":3,\"tg\":\"" + tag + "\"}}]}}");
        RoomManager.getInstance().clearMenus();
        RoomManager.getInstance().loadMenus(null);
        AppTestSupport.waitFor(() -> RoomManager.getInstance().getMenus() != null);
        room.findViewById(R.id.ivRoomMenu).performClick();
        firstItem(shownDialog().findViewById(R.id.rvInteractGame)).findViewById(R.id.iv_room_game).performClick();
    }

    @Test
    public void taskIconOpensRoomTasks() throws Exception {
        AppTestSupport.answer("api/veroom/task/init", "{}");
        fromServer("play", "{\"boxs\":{\"boxs\":\"box.png\",\"otime\":0}}");
        AppTestSupport.idle();
        ViewGroup pager = room.findViewById(R.id.roomTaskBox).findViewById(R.id.vpPage);
        firstItem(pager).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/task/init"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void crystalOpensCrystalInfo() throws Exception {
        AppTestSupport.answer("api/veroom/crystalInfo", "{\"level\":1,\"rule\":[\"Fill the crystal\"],\"list\":[{\"level\":1,\"value\":30,\"maxValue\":100}]}");
        fromServer("play", "{\"crystal\":{\"level\":1}}");
        room.findViewById(R.id.ivCrystalLevel).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/veroom/crystalInfo [roomid=1001]"));
        Dialog crystal = shownDialog();
        // The level's panel shows on its backdrop; the question mark turns it to the rules.
        assertTrue(crystal.findViewById(R.id.ivBg).getHeight() > 0);
        View rule = crystal.findViewById(R.id.tv_rule);
        assertTrue(!rule.isShown());
        crystal.findViewById(R.id.iv_crystal_question).performClick();
        assertTrue(rule.isShown() && !crystal.findViewById(R.id.iv_crystal_heart1).isShown());
    }

    /** The lover room's task bars run across: the time bar at half, the overall bar at level 2 and half the way to 3. */
    @Test
    public void loverRuleShowsTaskBars() throws Exception {
        AppTestSupport.answer("api/veroom/cpRoomTask", "{\"level\":2,\"list\":[{\"gift\":500},{\"gift\":1000},"
                + "{\"gift\":3000,\"value\":1500,\"duration\":600,\"time\":300},{\"gift\":6000},{\"gift\":10000}]}");
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"roomType\":6},\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10001}},{\"seat\":2,\"userInfo\":{\"userid\":10002}}]}");
        fromServer("play", "{\"cpTask\":{\"level\":2,\"star\":{\"10001\":1200,\"10002\":800}}}");
        AppTestSupport.tap(room.findViewById(R.id.ivLoverRule));
        AppTestSupport.waitFor(() -> sent("GET api/veroom/cpRoomTask"));
        Dialog lover = shownDialog();
        AppTestSupport.idle();
        int width = room.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) ((width - AppUtils.dipToPixel(112)) * 0.5f), lover.findViewById(R.id.viewTaskTimeProgressBg).getWidth());
        // a quarter of 224dp for level 2, and half of the next quarter for 2000 of 1000..3000
        assertEquals(AppUtils.dipToPixel(84), lover.findViewById(R.id.loverProgress).getWidth());
    }

    /** The second price and count are chosen by a finger on the sheet, where each tab lies. */
    @Test
    public void redPacketFromMenuIsSent() throws Exception {
        AppTestSupport.answer("api/hongbao/init", "{\"typeConfig\":[{\"type\":1,\"name\":\"Room\",\"priceConfig\":[{\"price\":100},{\"price\":200}],\"priceIndex\":100,\"quantityConfig\":[5,10],\"quantityIndex\":5}]}");
        room.findViewById(R.id.ivRoomMenu).performClick();
        shownDialog().findViewById(R.id.ivRoomRedPackage).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.llTabPrice) != null);
        Dialog packet = shownDialog();
        AppTestSupport.idle();
        AppTestSupport.tap(((ViewGroup) packet.findViewById(R.id.llTabPrice)).getChildAt(1));
        AppTestSupport.tap(((ViewGroup) packet.findViewById(R.id.llTabQuantity)).getChildAt(1));
        AppTestSupport.tap(packet.findViewById(R.id.tvSend));
        AppTestSupport.waitFor(() -> sent("POST api/hongbao/send [type=1, price=200, quantity=10, roomid=1001, tid=1001]"));
    }

    /** A type whose stored count is none of its counts is sent with its first count. */
    @Test
    public void redPacketWithoutAStoredCountIsSentWithTheFirstCount() throws Exception {
        AppTestSupport.answer("api/hongbao/init", "{\"typeConfig\":[{\"type\":1,\"name\":\"Room\",\"priceConfig\":[{\"price\":100},{\"price\":200}],\"priceIndex\":200,\"quantityConfig\":[5]}]}");
        room.findViewById(R.id.ivRoomMenu).performClick();
        shownDialog().findViewById(R.id.ivRoomRedPackage).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.llTabPrice) != null);
        Dialog packet = shownDialog();
        AppTestSupport.idle();
        AppTestSupport.tap(packet.findViewById(R.id.tvSend));
        AppTestSupport.waitFor(() -> sent("POST api/hongbao/send"));
        assertTrue(sent("POST api/hongbao/send [type=1, price=200, quantity=5,"));
    }

    @Test
    public void redPacketInRoomIsGrabbed() throws Exception {
        fromServer("play", "{\"hongbao\":{\"hongbaoid\":\"77\",\"amount\":\"500\",\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        room.findViewById(R.id.ivRedPackage).performClick();
        shownDialog().findViewById(R.id.tv_open).performClick();
        AppTestSupport.waitFor(() -> heardAction("receive") != null);
        assertTrue(heardAction("receive").contains("\"hongbaoid\":\"77\""));
    }

    @Test
    public void redPacketNotSentStaysOpenAndMusicNeedsPlayingRoom() throws Exception {
        AppTestSupport.answer("api/hongbao/init", "{\"typeConfig\":[{\"type\":2,\"name\":\"World\",\"priceConfig\":[{\"price\":100}],\"priceIndex\":100,\"quantityConfig\":[1]}]}");
        AppTestSupport.answer("api/hongbao/send.error", "{\"code\":2001,\"msg\":\"no coins\"}");
        room.findViewById(R.id.ivRoomMenu).performClick();
        shownDialog().findViewById(R.id.ivRoomRedPackage).performClick();
        Dialog packet = shownDialog();
        packet.findViewById(R.id.tvSend).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/hongbao/send [type=2, price=100"));
        AppTestSupport.idle();
        assertTrue(packet.isShowing());
        packet.dismiss();

        AppTestSupport.reset(ToastUtil.class, "toast");
        AppTestSupport.set(ToastUtil.class, "lastShowTime", 0L);
        room.findViewById(R.id.ivRoomMenu).performClick();
        shownDialog().findViewById(R.id.ivRoomMusic).performClick();
        assertEquals(room.getString(com.chat.common.R.string.HU_APP_KEY_947), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void luckyLotteryBannerShowsItsLinkedText() throws Exception {
        GiftAnimQueue.getInstance().reset();
        fromServer("luckyLottery", "{\"roomid\":\"1001\",\"txt\":\"<font color=\\\"#FFD700\\\" link=\\\"{\\\"type\\\":1,\\\"tg\\\":\\\"setting\\\"}\\\">Jackpot</font>\","
                + "\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}");
        AppTestSupport.waitFor(() -> {
            TextView desc = room.getWindow().getDecorView().findViewById(R.id.tv_lottery_desc);
            return desc != null && desc.getText().toString().contains("Jackpot");
        });
    }

    @Test
    public void luckyWheelFromMenuAsksRoomServer() throws Exception {
        playFromMenu("luckyInt");
        AppTestSupport.waitFor(() -> heardAction("luckyInit") != null);
        fromServer("luckyInit", "{}");
        AppTestSupport.type(shownDialog().findViewById(R.id.et_ticket), "100");
        AppTestSupport.tap(shownDialog().findViewById(R.id.tv_start));
        AppTestSupport.waitFor(() -> heardAction("luckyStart") != null && heardAction("luckyStart").contains("\"value\":\"100\""));
    }

    @Test
    public void diceFromMenuAsksRoomServer() throws Exception {
        playFromMenu("guessInt");
        AppTestSupport.waitFor(() -> heardAction("guessInit") != null);
        fromServer("guessInit", "{}");
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void guessingFromMenuAsksRoomServer() throws Exception {
        playFromMenu("guessing");
        AppTestSupport.waitFor(() -> heardAction("guessingInit") != null);
        fromServer("guessingInit", "{}");
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void guessingSquareAcceptsAChallengeWithoutItsMaker() throws Exception {
        // The square's answer to the room's ask on entering; the maker's profile is not given.
        fromServer("guessingSquare", "{\"list\":[{\"pkid\":\"p7\",\"gift\":\"\"}]}");
        firstItem(shownDialog().findViewById(R.id.rv_square)).findViewById(R.id.iv_go_pk).performClick();
        AppTestSupport.waitFor(() -> heardAction("guessingAccept") != null && heardAction("guessingAccept").contains("p7"));
    }

    @Test
    public void sweetDrawFromMenuLoadsDraw() throws Exception {
        AppTestSupport.answer("api/sweetdraw/init", "{}");
        playFromMenu("sweetplate");
        AppTestSupport.waitFor(() -> sent("POST api/sweetdraw/init [roomid=1001]"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void musicFromMenuOpensPlaylist() throws Exception {
        fromServer("play", "{\"music\":1}");
        room.findViewById(R.id.ivRoomMenu).performClick();
        shownDialog().findViewById(R.id.ivRoomMusic).performClick();
        assertTrue(shownDialog().isShowing());
    }

    /** The only song, playing, is deleted from the player's list: the music stops. */
    @Test
    public void deletingTheOnlyPlayingSongStopsTheMusic() throws Exception {
        LocalSongBean song = new LocalSongBean();
        song.id = 7;
        song.name = "Rain";
        ConfigManager.getInstance().saveLocalSongs(java.util.Collections.singletonList(song));
        fromServer("play", "{\"music\":1}");
        room.findViewById(R.id.ivRoomMenu).performClick();
        shownDialog().findViewById(R.id.ivRoomMusic).performClick();
        firstItem(shownDialog().findViewById(R.id.rv_music)).findViewById(R.id.fl_song_item).performClick();
        View bar = room.findViewById(R.id.llMusicSmall);
        assertEquals(View.VISIBLE, bar.getVisibility());
        shownDialog().findViewById(R.id.iv_music_list).performClick();
        firstItem(shownDialog().findViewById(R.id.rv_music)).findViewById(R.id.iv_select).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void ownerOfMovieRoomGetsPlaylist() throws Exception {
        AppTestSupport.answer("api/app/page", "{\"pageData\":[]}");
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"roomType\":7},\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}}");
        AppTestSupport.waitFor(() -> sent("GET api/app/page [module=veroomPlayList"));
        assertTrue(shownDialog().isShowing());
        // The movie room's seats sit on the movie seat background.
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
        View seat = RoomTestRoom.<List<View>>field(RoomTestRoom.field(room, "contentFragment"), "seatViews").get(0);
        assertEquals(View.VISIBLE, seat.findViewById(R.id.ivMovieSeatBg).getVisibility());
    }

    @Test
    public void newcomerGuideShowsOpenTasks() throws Exception {
        AppTestSupport.answer("api/task/list", "{\"list\":[{\"status\":0}]}");
        SessionManager.getInstance().setOnline(true);
        room.findViewById(R.id.newGuideDragView).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/task/list [type=3]"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void callFansAfterConfirming() throws Exception {
        fromServer("roleInfo", "{\"roleInfo\":{\"roleType\":1}}");
        room.findViewById(R.id.ivCallFans).performClick();
        shownDialog().findViewById(R.id.tv_sure).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/veroom/callTogether"));
    }
}
