package app.auth;

import static android.os.Looper.getMainLooper;
import static app.auth.Room2PlayJobsTest.shownDialog;
import static app.auth.Room2PlayJobsTest.firstItem;
import static app.auth.RoomTestRoom.fromServer;
import static app.auth.RoomTestRoom.heardAction;
import static app.auth.RoomTestRoom.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.EditRoomInfoActivity;
import com.chat.voice.ui.activity.EditRoomNameAndNoticeActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.chat.voice.ui.view.RoomSeatView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.util.ToastUtil;

/** Room jobs on people and words: room profile, admin actions, emoticons, translate, gifts. */
@RunWith(RobolectricTestRunner.class)
public class Room2UserJobsTest {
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

    private List<RoomSeatView> seats() throws Exception {
        return RoomTestRoom.field(RoomTestRoom.field(room, "contentFragment"), "seatViews");
    }

    /** The owner's room settings, opened from the room's info card. */
    private ActivityController<EditRoomInfoActivity> editor() throws Exception {
        AppTestSupport.answer("api/veroom/room", "{\"roomInfo\":{\"roomid\":\"1001\",\"name\":\"Night Talk\",\"owner\":10001}}");
        room.findViewById(R.id.llRoomerInfo).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/room"));
        shownDialog().findViewById(R.id.ivRoomSetting).performClick();
        Intent edit = AppTestSupport.nextStarted();
        assertEquals(EditRoomInfoActivity.class.getName(), edit.getComponent().getClassName());
        ActivityController<EditRoomInfoActivity> editor = Robolectric.buildActivity(EditRoomInfoActivity.class, edit).setup();
        // The editor loads the room again and binds its rows to the answer.
        AppTestSupport.waitFor(() -> editor.get().findViewById(R.id.ll_room_name).hasOnClickListeners());
        return editor;
    }

    @Test
    public void ownerRenamesRoomFromRoomInfo() throws Exception {
        EditRoomInfoActivity editor = editor().get();
        editor.findViewById(R.id.ll_room_name).performClick();
        Intent name = AppTestSupport.nextStarted();
        Activity nameScreen = Robolectric.buildActivity(EditRoomNameAndNoticeActivity.class, name).setup().get();
        ((EditText) nameScreen.findViewById(R.id.etInput)).setText("Day Talk");
        nameScreen.findViewById(R.id.tvRight).performClick();
        shadowOf(editor).receiveResult(name, shadowOf(nameScreen).getResultCode(), shadowOf(nameScreen).getResultIntent());
        AppTestSupport.waitFor(() -> sent("POST api/veroom/saveVeroom [name=Day Talk]"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerSetsRoomCoverFromPickedPicture() throws Exception {
        ActivityController<EditRoomInfoActivity> opened = editor();
        EditRoomInfoActivity editor = opened.get();
        AppTestSupport.tap(editor.findViewById(R.id.iv_room_cover));
        AppTestSupport.answer("api/upload/photo", "{\"list\":[{\"name\":\"c1\",\"displayName\":\"c1.jpg\"}]}");
        // The picked picture is uploaded as it is (the room's emoticon crop is not the cover's); the
        // uploaded address is saved as the cover.
        int size = AppTestSupport.pickPicture(editor, 40, 20);
        AppTestSupport.waitFor(() -> sent("POST api/veroom/saveVeroom [cover=c1.jpg]"));
        assertTrue(AppTestSupport.requests().stream().anyMatch(r -> r.startsWith("POST api/upload/photo [type=1, file=<file ")
                && r.endsWith(", " + size + " bytes>]")));
        // Back in the room, a picked picture still goes to the emoticons.
        editor.finish();
        opened.pause().stop().destroy();
        addEmoticon();
    }

    @Test
    public void adminKicksUserFromUserCard() throws Exception {
        AppTestSupport.answer("api/veroom/user/homepage", "{\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"},\"roleInfo\":{\"showType\":3}}");
        AppTestSupport.answer("api/app/dataInit", "{\"kickConfig\":[{\"type\":2,\"tle\":\"1 hour\"}]}");
        seats().get(0).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/veroom/user/homepage"));
        shownDialog().findViewById(R.id.ivSetting).performClick();
        shownDialog().findViewById(R.id.tv_kick).performClick();
        AppTestSupport.waitFor(() -> sent("GET api/app/dataInit [types=kickConfig, userid=10002"));
        firstItem(shownDialog().findViewById(R.id.llKickItems)).performClick();
        AppTestSupport.waitFor(() -> heardAction("kick") != null);
        assertTrue(heardAction("kick").contains("\"type\":2"));
    }

    @Test
    public void emojiButtonOpensFacesAndSendsOne() throws Exception {
        AppTestSupport.answer("api/app/dataInit", "{\"emoji\":[{\"id\":3,\"type\":1,\"name\":\"smile\"}]}");
        // The room screen's own button: the seats hold views with the same id.
        room.vb.ivEmo.performClick();
        AppTestSupport.waitFor(() -> sent("GET api/app/dataInit [types=emoji"));
        Dialog faces = shownDialog();
        firstItem((ViewGroup) firstItem(faces.findViewById(R.id.vpEmo))).findViewById(R.id.iv_emo_select).performClick();
        AppTestSupport.waitFor(() -> heardAction("face") != null);
        assertTrue(heardAction("face").contains("\"id\":3"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureAddedAsEmoticonIsCutAndUploaded() throws Exception {
        addEmoticon();
    }

    private void addEmoticon() throws Exception {
        AppTestSupport.tap(room.findViewById(R.id.tvSaySomething));
        RecyclerView emoticons = shownDialog().findViewById(R.id.rvEmoList);
        AppTestSupport.waitFor(() -> emoticons.getChildCount() > 0);
        // The first cell adds one: the system picker opens, and gives back a PNG picture.
        AppTestSupport.tap(emoticons.getChildAt(0).findViewById(R.id.ivEmo));
        AppTestSupport.answer("api/upload/photo", "{\"list\":[{\"name\":\"e1\",\"displayName\":\"emo/e1.jpg\"}]}");
        AppTestSupport.pickPicture(room, 40, 20);
        // The picture is cut to a JPEG before it is uploaded, then offered as an emoticon.
        AppTestSupport.waitFor(() -> sent("POST api/emoticons/apply [url=emo/e1.jpg]"));
        assertTrue(AppTestSupport.requests().stream().anyMatch(r -> r.matches("POST api/upload/photo \\[type=33, file=<file \\w+\\.jpg, \\d+ bytes>]")));
    }

    @Test
    public void tapChatLineOpensTranslate() throws Exception {
        fromServer("chat", "{\"type\":1,\"body\":{\"txt\":\"bonjour\",\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
        RecyclerView chat = room.findViewById(R.id.rvChat);
        AppTestSupport.waitFor(() -> chat.getAdapter().getItemCount() > 0);
        firstItem(chat).findViewById(R.id.tvChatMsg).performClick();
        assertTrue(shownDialog().isShowing());
    }

    @Test
    public void chatRowReusedForPlainLineOpensNoOldLink() throws Exception {
        RecyclerView chat = room.findViewById(R.id.rvChat);
        for (int i = 0; i < 30; i++) {
            String link = i == 0 ? ",\"link\":{\"type\":1,\"tg\":\"lover\"}" : "";
            fromServer("chat", "{\"type\":1,\"body\":{\"txt\":\"line " + i + "\"" + link + ",\"userInfo\":{\"userid\":10002,\"nickname\":\"Host\"}}}");
            int count = i + 1;
            AppTestSupport.waitFor(() -> chat.getAdapter().getItemCount() >= count);
            layOut(chat, 300);
        }
        // All rows on screen at once, so a reused row is among them.
        layOut(chat, 30000);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < chat.getChildCount(); i++) {
            if (chat.getChildAdapterPosition(chat.getChildAt(i)) > 0) chat.getChildAt(i).performClick();
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static void layOut(View list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, height);
    }

    @Test
    public void giftPanelSendsGiftToSeats() throws Exception {
        AppTestSupport.answer("api/gift/config", "{\"list\":[{\"gid\":5}],\"tabs\":[{\"gtype\":1,\"tle\":\"Hot\"}],\"sendNum\":[1],\"banner\":[]}");
        AppTestSupport.tap(room.vb.iconRoomGift);
        View panel = room.findViewById(R.id.llGiftContainer);
        TextView timer = room.findViewById(R.id.tvLuckyJackPotTimer);
        // The panel slides up for 400 ms once the gifts have come; the lucky gift's hour (the
        // stand-in's own api/app/dataInit, timeRange 3600) counts down a second a tick.
        AppTestSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            View luckyTips = room.findViewById(R.id.tvLuckyTips);
            return panel.isShown() && panel.getTranslationY() == 0 && timer.isShown() && luckyTips != null && luckyTips.isShown();
        });
        // The first tick shows the whole hour (01:00:00); a second later it counts within it. Each
        // wait step moves the clock 100 ms, so a slow machine may be past the first minute.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(timer.getText().toString().matches("[0-5]\\d:[0-5]\\d"));
        AppTestSupport.tap(room.findViewById(R.id.tvSelectAll));
        AppTestSupport.tap(room.findViewById(R.id.tvSendGift));
        AppTestSupport.waitFor(() -> sent("POST api/gift/send [gid=5, type=3, gtype=1, touserids=10002, num=1"));
    }

    @Test
    public void messagesIconOpensConversationsOverRoomAndTapAboveCloses() throws Exception {
        AppTestSupport.tap(room.vb.ivRoomMsg);
        ViewGroup list = room.vb.flChatMsgList;
        AppTestSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.isShown() && list.getChildCount() > 0 && room.vb.flChatMsg.getTranslationY() == 0;
        });
        int[] at = new int[2];
        list.getLocationOnScreen(at);
        assertTrue(list.getHeight() > 0 && at[1] + list.getHeight() <= room.getWindow().getDecorView().getHeight());
        AppTestSupport.tapAt(room.getWindow().getDecorView(), list.getWidth() / 2f, at[1] / 2f);
        AppTestSupport.waitFor(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return room.vb.flChatMsg.getVisibility() == View.GONE;
        });
    }

    @Test
    public void giftNeedsChosenSeatAndPanelReopensWithoutReload() throws Exception {
        AppTestSupport.answer("api/gift/config", "{\"list\":[{\"gid\":5}],\"tabs\":[{\"gtype\":1,\"tle\":\"Hot\"}],\"sendNum\":[1]}");
        room.findViewById(R.id.iconRoomGift).performClick();
        Object panel = room.findViewById(R.id.sendGiftView);
        AppTestSupport.waitFor(() -> {
            try {
                return RoomTestRoom.field(panel, "giftTypes") != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        AppTestSupport.reset(ToastUtil.class, "toast");
        AppTestSupport.set(ToastUtil.class, "lastShowTime", 0L);
        room.findViewById(R.id.tvSendGift).performClick();
        AppTestSupport.idle();
        assertEquals("please select a user first", ShadowToast.getTextOfLatestToast());
        assertFalse(sent("POST api/gift/send"));
        room.findViewById(R.id.iconRoomGift).performClick();
        AppTestSupport.waitFor(() -> sent("POST api/payment/coins"));
        assertEquals(1, AppTestSupport.requests().stream().filter(r -> r.startsWith("GET api/gift/config")).count());
    }
}
