package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.chat.SessionManager;

/** Room jobs: backpack gifts, treasure boxes, the rocket, the first-recharge offer. */
@RunWith(RobolectricTestRunner.class)
public class RoomRewardsJobsTest {
    private VoiceRoomActivity room;

    @Before
    public void setUp() throws Exception {
        RoomTestRoom.setUp();
        // Enters room 1001 as a room list row does; the server stand-in answers the join with the token.
        RoomTestRoom.enter(() -> ChatServiceLocator.enterRoom("1001", ""));
        room = Robolectric.buildActivity(VoiceRoomActivity.class, AppTestSupport.nextStarted()).setup().get();
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"name\":\"Night Talk\"},\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** What the room server sends, handled the way the room socket hands it on. */
    private static void fromServer(String action, String data) {
        RoomSocketManager.getInstance().onSocketMessage("{\"A\":\"" + action + "\",\"C\":0,\"D\":" + data + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean sent(String request) {
        return AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(request));
    }

    private static Dialog shownWith(int id) throws Exception {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }

    @Test
    public void backpackTabSendsAGiftFromTheBag() throws Exception {
        AppTestSupport.answer("api/gift/config", "{\"list\":[{\"gid\":5}],\"tabs\":[{\"gtype\":1,\"tle\":\"Hot\"},{\"gtype\":6,\"tle\":\"Bag\"}],\"sendNum\":[1]}");
        AppTestSupport.answer("api/prop/packConsume", "{\"img\":\"\"}");
        room.findViewById(R.id.iconRoomGift).performClick();
        ViewGroup tabs = room.findViewById(R.id.llTabs);
        AppTestSupport.waitFor(() -> tabs.getChildCount() == 2);
        tabs.getChildAt(1).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/gift/config [type=6"));
        // The bag's answer arrived: its first gift is the bag tab's pick.
        Object panel = room.findViewById(R.id.sendGiftView);
        AppTestSupport.waitFor(() -> {
            try {
                return RoomTestRoom.<java.util.Map<?, ?>>field(panel, "giftSelections").containsKey(1);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        room.findViewById(R.id.tvSelectAll).performClick();
        room.findViewById(R.id.tvSendGift).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/prop/packConsume [pid=5, num=1, touserids=10002"));
        AppTestSupport.waitFor(() -> room.findViewById(R.id.tvSendGift).isEnabled());
        assertTrue(!sent("POST api/gift/send"));
    }

    @Test
    public void treasureBoxListsTheBoxesAndOpensOne() throws Exception {
        AppTestSupport.answer("api/veroom/treasureBoxs", "{\"boxList\":[{\"boxid\":\"b1\",\"type\":1,\"status\":0,\"otime\":0}]}");
        AppTestSupport.answer("api/veroom/receiveBoxs", "{\"boxid\":\"b1\",\"reward\":[{\"value\":\"66\",\"icon\":\"\"}]}");
        fromServer("play", "{\"boxs\":{\"boxid\":\"b1\",\"boxs\":\"box.png\",\"num\":1,\"otime\":60}}");
        // The pager slides every 3 s between the task icon and the box (the scroll runs as frames are drawn).
        View pager = room.findViewById(R.id.roomTaskBox).findViewById(R.id.vpPage);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            pager.computeScroll();
            return laidOut(pager).findViewById(R.id.ivBox) != null;
        });
        pager.findViewById(R.id.ivBox).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/veroom/treasureBoxs [roomid=1001]"));
        Dialog boxes = shownWith(R.id.tvOpen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boxes.findViewById(R.id.tvOpen).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/veroom/receiveBoxs [boxid=b1]"));
        // The reward shows, and the box list is fetched again behind it.
        AppTestSupport.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.findViewById(R.id.rvBoxReward) != null && d.findViewById(R.id.rvBoxReward).getVisibility() == View.VISIBLE));
    }

    @Test
    public void boxOpenedWhenItsTimeIsUpThenTapListsTheBoxesAgain() throws Exception {
        AppTestSupport.answer("api/veroom/treasureBoxs", "{\"boxList\":[{\"boxid\":\"b1\",\"type\":1,\"status\":1,\"otime\":0}]}");
        AppTestSupport.answer("api/veroom/receiveBoxs", "{\"boxid\":\"b1\",\"reward\":[{\"value\":\"66\",\"icon\":\"\"}]}");
        fromServer("play", "{\"boxs\":{\"boxid\":\"b1\",\"boxs\":\"box.png\",\"num\":1,\"otime\":60}}");
        View pager = room.findViewById(R.id.roomTaskBox).findViewById(R.id.vpPage);
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            pager.computeScroll();
            return laidOut(pager).findViewById(R.id.ivBox) != null;
        });
        View box = pager.findViewById(R.id.ivBox);
        box.performClick();
        shownWith(R.id.tvOpen).dismiss();
        // The list said b1's time is up: the box opens b1, and the list fetched behind it starts b2's time.
        AppTestSupport.answer("api/veroom/treasureBoxs", "{\"boxList\":[{\"boxid\":\"b2\",\"type\":1,\"status\":1,\"otime\":60}]}");
        box.performClick();
        AppTestSupport.waitFor(() -> count("POST api/veroom/treasureBoxs") == 2);
        AppTestSupport.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        box.performClick();
        AppTestSupport.waitFor(() -> count("POST api/veroom/treasureBoxs") == 3);
        assertEquals(1, count("POST api/veroom/receiveBoxs [boxid=b1]"));
    }

    private static long count(String request) {
        return AppTestSupport.requests().stream().filter(r -> r.startsWith(request)).count();
    }

    @Test
    public void rocketShowsItsLevelThenTheLaunchRewards() throws Exception {
        AppTestSupport.answer("api/veroom/rocketInfo", "{\"level\":1,\"list\":[{\"level\":1,\"value\":10,\"total\":100,"
                + "\"rank\":[{\"value\":\"10\",\"userInfo\":{\"userid\":\"10002\",\"nickname\":\"Fueler\"}}],\"reward\":[{\"tle\":\"Top 1\",\"reward\":[]}]}]}");
        fromServer("play", "{\"luckyRocket\":{\"level\":1,\"value\":10,\"total\":100}}");
        room.findViewById(R.id.ivRocket).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/rocketInfo [roomid=1001]"));
        Dialog levels = shownWith(R.id.tvName1);
        assertEquals("Fueler", ((TextView) levels.findViewById(R.id.tvName1)).getText().toString());
        assertEquals("10/100", ((TextView) levels.findViewById(R.id.tv_progress)).getText().toString());
        levels.dismiss();

        // The launch plays its animation; the rewards follow once both it and the reward list are in.
        AppTestSupport.answer("api/veroom/rocketReward", "{\"more\":0,\"pageData\":[]}");
        fromServer("rocketOpen", "{\"level\":1,\"animate\":{\"svgaDir\":\"rocket.mp4\",\"moduleDir\":\"others\"}}");
        fromServer("rocketReward", "{\"rid\":\"r1\",\"reward\":[{\"value\":\"50\",\"icon\":\"\"}],\"list\":[]}");
        Dialog rewards = shownWith(R.id.tvMoreRank);
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.tvCongratulations).getVisibility());
        rewards.findViewById(R.id.tvMoreRank).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/rocketReward [roomid=1001, rid=r1, level=1]"));
    }

    @Test
    public void newcomerFirstRechargeTaskOffersTheRecharge() throws Exception {
        AppTestSupport.answer("api/task/list", "{\"list\":[{\"status\":0,\"act\":\"firstRecharge\",\"desc\":\"Recharge once\",\"bonus\":"
                + "{\"title\":\"First recharge\",\"price\":\"$0.99\",\"typeid\":\"fr1\",\"reward\":[{\"tle\":\"Coins\",\"value\":\"x100\"}]}}]}");
        SessionManager.getInstance().setOnline(true);
        room.findViewById(R.id.newGuideDragView).performClick();
        shownWith(R.id.tv_btn).findViewById(R.id.tv_btn).performClick();
        Dialog offer = shownWith(R.id.tv_recharge);
        assertEquals("$0.99", ((TextView) offer.findViewById(R.id.tv_recharge)).getText().toString());
        offer.findViewById(R.id.tv_recharge).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/payment/order [typeid=fr1, type=8, btype=4]"));
        assertTrue(offer.isShowing());
    }
}
