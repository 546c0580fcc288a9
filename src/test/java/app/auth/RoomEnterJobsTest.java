package app.auth;

import static app.auth.RoomTestRoom.fromServer;
import static app.auth.RoomTestRoom.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.shadows.ShadowDialog;

import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.VoiceRoomActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Room jobs: enter a room, stay in it, chat. */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterJobsTest {

    @Before
    public void setUp() throws Exception {
        RoomTestRoom.setUp();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    @Test
    public void enterRandomRoomAsksServerThenOpensRoom() throws Exception {
        AppTestSupport.answer("api/veroom/enter", "{\"roomid\":\"1001\"}");
        RoomTestRoom.enter(() -> ChatServiceLocator.enterRoom("", new EnterRoomEvent()));
        assertTrue(sent("POST api/veroom/enter [roomid=, pwd=]"));
        Intent room = AppTestSupport.nextStarted();
        assertEquals(VoiceRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1001", room.getStringExtra("ID"));
        assertTrue(room.hasExtra("PARCELABLE1"));
    }

    @Test
    public void stayInRoomShowsRoomSeatsAndChatFromRoomSocket() throws Exception {
        VoiceRoomActivity room = RoomTestRoom.openRoom();
        fromServer("room", "{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"name\":\"Night Talk\"},\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        fromServer("mem", "{\"list\":[{\"seat\":1,\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}]}");
        fromServer("chat", "{\"type\":1,\"body\":{\"txt\":\"hello all\",\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        assertEquals("Night Talk", ((TextView) room.findViewById(R.id.tvRoomName)).getText().toString());
        RecyclerView chat = room.findViewById(R.id.rvChat);
        AppTestSupport.waitFor(() -> chat.getAdapter().getItemCount() > 0);
    }

    /** An entrance message without an animation (entrance effects on) still plays its entrance bar. */
    @Test
    public void entranceWithoutAnimationPlaysItsBar() throws Exception {
        VoiceRoomActivity room = RoomTestRoom.openRoom();
        fromServer("chat", "{\"type\":3,\"body\":{\"txt\":\"came in\",\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\",\"bar\":\"bar.svga\"}}}");
        ViewGroup bars = room.findViewById(R.id.flEnterRoom);
        AppTestSupport.waitFor(() -> bars.getChildCount() > 0);
        assertTrue(bars.getChildAt(0).findViewById(R.id.svgEnterIv).isShown());
    }

    /** An entrance without an SVGA bar fills the plain banner with the user's name. */
    @Test
    public void entranceWithoutBarShowsTheNameInItsBanner() throws Exception {
        VoiceRoomActivity room = RoomTestRoom.openRoom();
        fromServer("chat", "{\"type\":3,\"body\":{\"txt\":\"came in\",\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        ViewGroup bars = room.findViewById(R.id.flEnterRoom);
        AppTestSupport.waitFor(() -> bars.getChildCount() > 0);
        TextView name = bars.getChildAt(0).findViewById(R.id.tv_enter_name);
        assertEquals("Host", name.getText().toString());
    }

    @Test
    public void roomNewsAfterAGiftInTheSameFrameIsShown() throws Exception {
        VoiceRoomActivity room = RoomTestRoom.openRoom();
        RoomSocketManager.getInstance().onSocketMessage("{\"A\":\"gift\",\"C\":0,\"D\":{\"gift\":{\"name\":\"Rose\"}}}#\n"
                + "{\"A\":\"room\",\"C\":0,\"D\":{\"room\":{\"roomInfo\":{\"roomid\":\"1001\",\"name\":\"Gift Night\"}}}}");
        AppTestSupport.idle();
        assertEquals("Gift Night", ((TextView) room.findViewById(R.id.tvRoomName)).getText().toString());
    }

    @Test
    public void chatTypedInRoomReachesRoomServer() throws Exception {
        VoiceRoomActivity room = RoomTestRoom.openRoom();
        AppTestSupport.tap(room.findViewById(R.id.tvSaySomething));
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.etInput)).setText("hi there");
        AppTestSupport.tap(input.findViewById(R.id.ivMsgSend));
        AppTestSupport.waitFor(() -> RoomTestRoom.heardAction("chat") != null);
        assertTrue(RoomTestRoom.heardAction("chat").contains("\"content\":\"hi there\""));
        AppTestSupport.idle();
        assertFalse(room.isFinishing());
    }
}
