package app.auth;

import static app.auth.RoomTestRoom.fromServer;
import static app.auth.RoomTestRoom.heardAction;
import static app.auth.RoomTestRoom.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.RoomLevelActivity;
import com.chat.voice.ui.activity.StarDataActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.chat.voice.ui.view.RoomSeatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.util.AppUtils;

/** Room jobs reached from the room screen's own buttons and seats. */
@RunWith(RobolectricTestRunner.class)
public class RoomPanelJobsTest {
    private VoiceRoomActivity room;

    @Before
    public void setUp() throws Exception {
        RoomTestRoom.setUp();
        AppTestSupport.answer("api/app/dataInit", "{\"conf\":{},\"emoji\":[{}],\"share\":{}}");
        room = RoomTestRoom.openRoom();
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"name\":\"Night Talk\"},\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    private static Dialog shownDialog() throws Exception {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The room's seat views, seat 1 first. */
    private List<RoomSeatView> seats() throws Exception {
        return RoomTestRoom.field(RoomTestRoom.field(room, "contentFragment"), "seatViews");
    }

    @Test
    public void tapEmptySeatTakesIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        fromServer("play", "{\"st\":\"2=1\"}");
        seats().get(1).performClick();
        AppTestSupport.waitFor(() -> heardAction("sit") != null);
        assertTrue(heardAction("sit").contains("\"seat\":2"));
    }

    @Test
    public void managerOpensClosedSeat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        fromServer("roleInfo", "{\"roleInfo\":{\"roleType\":2}}");
        fromServer("play", "{\"st\":\"2=3\"}");
        seats().get(1).performClick();
        TextView toggle = shownDialog().findViewById(R.id.tv_lock_mic);
        assertEquals(room.getString(R.string.HU_APP_KEY_314), toggle.getText().toString());
        toggle.performClick();
        AppTestSupport.waitFor(() -> heardAction("status") != null);
        assertTrue(heardAction("status").contains("\"status\":1"));
    }

    @Test
    public void openMicOnSeatJoinsVoiceChannel() throws Exception {
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}},{\"seat\":2,\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}]}");
        fromServer("play", "{\"nu\":10}");
        // The token goes to the voice engine after 1 s; once in the channel the seat reports its voice id.
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return heardAction("voiceId") != null;
        });
        assertTrue(heardAction("voiceId").contains("\"id\":10001"));
    }

    @Test
    public void seatUpdateWithAnEmptySeatBeforeMineShowsMySeat() throws Exception {
        fromServer("mem", "{\"list\":[{\"seat\":1},{\"seat\":2,\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}]}");
        assertEquals("Tester", ((TextView) seats().get(1).findViewById(R.id.tvMicUserName)).getText().toString());
    }

    @Test
    public void tapSeatedUserOpensUserCard() throws Exception {
        AppTestSupport.answer("api/veroom/user/homepage", "{\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}");
        seats().get(0).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/user/homepage"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void roomMenuOpens() throws Exception {
        room.findViewById(R.id.ivRoomMenu).performClick();
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void roomTitleOpensRoomInfoAndLoadsIt() throws Exception {
        room.findViewById(R.id.llRoomerInfo).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/room [roomid=1001]"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void roomLevelOpensLevelScreen() throws Exception {
        room.findViewById(R.id.clRoomLevel).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(RoomLevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("ID"));
    }

    @Test
    public void roomLevelBarFillsItsShareOfTheBox() throws Exception {
        fromServer("play", "{\"level\":{\"medal\":\"m\",\"stage\":1,\"value\":50,\"total\":100}}");
        View box = room.findViewById(R.id.clRoomLevel), bar = room.findViewById(R.id.viewRoomLevelProgress);
        AppTestSupport.waitFor(() -> box.getWidth() > 0 && bar.getWidth() == (box.getWidth() - AppUtils.dipToPixel(8)) / 2);
    }

    @Test
    public void loverBarFillsTheLevelStepsReached() throws Exception {
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"roomType\":6}}}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
        // Level 2 of 1000 to 3000 with 2000 given: one step and a half of the next, of four steps.
        fromServer("play", "{\"cpTask\":{\"level\":2,\"star\":{\"10002\":2000},\"task\":[{\"gift\":100},{\"gift\":1000},{\"gift\":3000}]}}");
        AppTestSupport.idle();
        assertEquals(AppUtils.dipToPixel(224) * 3 / 8, room.findViewById(R.id.loverProgress).getWidth());
    }

    @Test
    public void shareAsksShareDataThenShowsShareSheet() throws Exception {
        room.findViewById(R.id.ivRoomShare).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/app/dataInit [types=share"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void closeThenLeaveSendsLeaveAndEndsRoom() throws Exception {
        room.findViewById(R.id.ivRoomClose).performClick();
        Dialog out = shownDialog();
        AppTestSupport.waitFor(() -> sent("GET api/app/page"));
        out.findViewById(R.id.ivClose).performClick();
        AppTestSupport.waitFor(() -> heardAction("leave") != null);
        assertTrue(room.isFinishing());
    }

    @Test
    public void leaveSheetClosesByATouchAboveIt() throws Exception {
        room.findViewById(R.id.ivRoomClose).performClick();
        Dialog out = shownDialog();
        AppTestSupport.idle();
        // A finger on the room near its top, above the sheet: the sheet closes and the user stays.
        View root = out.getWindow().getDecorView();
        AppTestSupport.tapAt(root, root.getWidth() / 2f, 16 * root.getResources().getDisplayMetrics().density);
        assertTrue(!out.isShowing() && !room.isFinishing());
    }

    @Test
    public void hourRankLoadsBoard() throws Exception {
        AppTestSupport.answer("api/board/list", "{}");
        room.findViewById(R.id.llHourRank).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/board/list"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void onlineCountLoadsAudience() throws Exception {
        room.findViewById(R.id.tvOnlineCount).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/app/page"));
    }

    @Test
    public void pkBadgeAsksPkPanel() throws Exception {
        room.findViewById(R.id.pkView).performClick();
        AppTestSupport.waitFor(() -> heardAction("pkPanel") != null);
    }

    @Test
    public void pkBattleShowsTeamsAndEmptySeatJoinsItsTeam() throws Exception {
        fromServer("pkPanel", "{\"pkid\":\"p1\",\"status\":0,\"teams\":[{\"team\":1,\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":\"10003\",\"nickname\":\"Bo\"}}]},{\"team\":2}]}");
        View battle = RoomTestRoom.field(room, "battleInfoView");
        assertEquals("Bo", ((TextView) battle.findViewById(R.id.blueUser1).findViewById(R.id.tvName)).getText().toString());
        View red2 = battle.findViewById(R.id.redUser2);
        assertEquals("2", ((TextView) red2.findViewById(R.id.tvPos)).getText().toString());
        red2.performClick();
        AppTestSupport.waitFor(() -> heardAction("pkTeam") != null);
        assertTrue(heardAction("pkTeam").contains("\"team\":2"));
        assertTrue(heardAction("pkTeam").contains("\"seat\":\"2\""));
    }

    @Test
    public void pkTeamCreatorKicksMemberFromSeatMenuAndOpensProfile() throws Exception {
        String pk = "{\"pkid\":\"p1\",\"status\":1,\"value\":1,\"teams\":[{\"team\":1,\"creator\":10001,\"list\":[{\"seat\":2,\"userInfo\":{\"userid\":\"10003\",\"nickname\":\"Bo\"}}]},{\"team\":2}]}";
        fromServer("play", "{\"pkPanel\":" + pk + "}");
        fromServer("pkPanel", pk);
        View battle = RoomTestRoom.field(room, "battleInfoView");
        View seat = battle.findViewById(R.id.blueUser2);
        View menu = battle.findViewById(R.id.llMemberAction);
        seat.performClick();
        AppTestSupport.waitFor(() -> menu.isShown() && menu.getTop() == seat.getBottom());
        battle.findViewById(R.id.tvKickOut).performClick();
        AppTestSupport.waitFor(() -> heardAction("pkKick") != null);
        assertTrue(heardAction("pkKick").contains("\"team\":1"));
        assertTrue(heardAction("pkKick").contains("\"seat\":\"2\""));
        AppTestSupport.answer("api/veroom/user/homepage", "{\"userInfo\":{\"userid\":10003,\"nickname\":\"Bo\"}}");
        seat.performClick();
        battle.findViewById(R.id.tvUserInfo).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/user/homepage"));
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void seatOfRedPkTeamShowsRedBadge() throws Exception {
        fromServer("pkPanel", "{\"pkid\":\"p1\",\"status\":1,\"teams\":[{\"team\":1},{\"team\":2,\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":\"10002\"}}]}]}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
        ImageView badge = seats().get(0).findViewById(R.id.ivPkStatus);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(R.drawable.icon_pk_status_red, shadowOf(badge.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void attendAsksToJoinRoom() throws Exception {
        room.findViewById(R.id.ivRoomAttend).performClick();
        AppTestSupport.waitFor(() -> heardAction("joinInfo") != null);
    }

    @Test
    public void hostStarOpensStarData() throws Exception {
        room.findViewById(R.id.starTimeDragView).performClick();
        assertEquals(StarDataActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }
}
