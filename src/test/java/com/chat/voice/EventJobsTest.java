package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.common.helper.ClubHelper;
import com.chat.voice.ui.activity.AddEventActivity;
import com.chat.voice.ui.activity.AgainActivity;
import com.chat.voice.ui.activity.EventCenterActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.config.ConfigManager;

/** Tasks, sign-in, invites and the event pop-ups that links and server notices open. */
@RunWith(RobolectricTestRunner.class)
public class EventJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.logIn();
        // A new process has no dialog queue and only this App's notice observer.
        LinkDispatcher.clearStartDialogs();
        Field f = MsgServiceObserve.class.getDeclaredField("custom");
        f.setAccessible(true);
        List<?> observers = (List<?>) f.get(NIMClient.getService(MsgServiceObserve.class));
        observers.subList(0, observers.size() - 1).clear();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    private static Dialog latest() throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static void open(String tg) {
        Link link = new Link();
        link.type = Link.TYPE_LOCAL;
        link.tg = tg;
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
    }

    /** The server's notice to this user, as the IM service delivers it. */
    static void notice(int id, long date, String data) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(NIMClient.getService(AuthService.class).getAccount());
        n.setContent("{\"id\":" + id + ",\"date\":" + date + ",\"data\":" + data + "}");
        NIMClient.getService(MsgService.class).sendCustomNotification(n);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newEventDateIsPickedOnTheWheels() throws Exception {
        Robolectric.buildActivity(EventCenterActivity.class).setup().get().findViewById(R.id.ivRight).performClick();
        Intent add = AppTestSupport.nextStarted();
        assertEquals(AddEventActivity.class.getName(), add.getComponent().getClassName());
        Robolectric.buildActivity(AddEventActivity.class, add).setup().get().findViewById(R.id.tv_act_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        View sheet = picker.getWindow().getDecorView();
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        sheet.draw(new Canvas(Bitmap.createBitmap(1080, Math.max(1, sheet.getMeasuredHeight()), Bitmap.Config.ARGB_8888)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newEventIsMadeWithAPickedPicture() throws Exception {
        AppTestSupport.answer("api/veroom/activityInit", "{\"price\":\"100\",\"nameSize\":20,\"txtSize\":200,\"whRate\":0.5,"
                + "\"typeConfig\":[{\"name\":\"Party\",\"type\":3}]}");
        AppTestSupport.answer("api/upload/photo", "{\"list\":[{\"name\":\"e1\",\"displayName\":\"http://localhost/e1.jpg\"}]}");
        AppTestSupport.tap(Robolectric.buildActivity(EventCenterActivity.class).setup().get().findViewById(R.id.ivRight));
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class, AppTestSupport.nextStarted()).setup().get();
        AppTestSupport.waitFor(() -> add.vb.flType.getChildCount() == 1);
        ((EditText) add.findViewById(R.id.et_name)).setText("Quiz night");
        ((EditText) add.findViewById(R.id.et_act_room_id)).setText("1001");
        ((EditText) add.findViewById(R.id.et_desc)).setText("Bring friends");
        AppTestSupport.tap(add.findViewById(R.id.tv_act_time));
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The picker answers with a 400x300 PNG; the app cuts it to its 16:9 shape as a JPEG.
        AppTestSupport.tap(add.findViewById(R.id.iv_img));
        AppTestSupport.pickPicture(add, 400, 300);
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("POST api/upload/photo"));
        String upload = AppTestSupport.requests().stream().filter(r -> r.startsWith("POST api/upload/photo")).findFirst().get();
        assertTrue(upload, upload.matches("POST api/upload/photo \\[type=25, file=<file [^>]+\\.jpg, \\d+ bytes>]"));
        View confirm = add.findViewById(R.id.tv_confirm);
        AppTestSupport.waitFor(confirm::isEnabled);
        AppTestSupport.tap(confirm);
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("POST api/veroom/makeActivity"));
        assertTrue(HomeJobsTest.asked("POST api/veroom/makeActivity", "roomid=1001", "type=3", "name=Quiz night", "txt=Bring friends", "img=http://localhost/e1.jpg"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newEventPictureTakenUprightIsCutUpright() throws Exception {
        AppTestSupport.answer("api/veroom/activityInit", "{\"typeConfig\":[{\"name\":\"Party\",\"type\":3}]}");
        AppTestSupport.answer("api/upload/photo", "{\"list\":[{\"name\":\"e1\",\"displayName\":\"http://localhost/e1.jpg\"}]}");
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        AppTestSupport.waitFor(() -> add.vb.flType.getChildCount() == 1);
        // A phone's portrait photo: kept lying (red left, blue right) with a tag to turn it a
        // quarter right, so it shows red above blue.
        Bitmap lying = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(lying);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 20, 20);
        canvas.drawColor(Color.RED);
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            lying.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/9");
        shadowOf(add.getContentResolver()).registerInputStream(picked, new FileInputStream(photo));
        AppTestSupport.tap(add.findViewById(R.id.iv_img));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("POST api/upload/photo"));
        // The 16:9 cut that is uploaded is taken from the upright photo: red above, blue below.
        File[] cut = new File(add.getCacheDir(), "picked").listFiles((dir, name) -> name.endsWith(".jpg"));
        Bitmap sent = BitmapFactory.decodeFile(cut[0].getAbsolutePath());
        int top = sent.getPixel(sent.getWidth() - 2, 1);
        int bottom = sent.getPixel(1, sent.getHeight() - 2);
        assertTrue(Color.red(top) > Color.blue(top) && Color.blue(bottom) > Color.red(bottom));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenOverNewEventCutsItsPickAsItsChainSays() throws Exception {
        AppTestSupport.answer("api/veroom/activityInit", "{\"typeConfig\":[{\"name\":\"Party\",\"type\":3}]}");
        AppTestSupport.answer("api/upload/photo", "{\"list\":[{\"name\":\"e1\",\"displayName\":\"http://localhost/e1.jpg\"}]}");
        ActivityController<AddEventActivity> opened = Robolectric.buildActivity(AddEventActivity.class).setup();
        AddEventActivity add = opened.get();
        AppTestSupport.waitFor(() -> add.vb.flType.getChildCount() == 1);
        // A screen opened over it sets its own pick up in one chain, a 20 x 10 cut, and picks.
        opened.pause().stop();
        ActivityController<EventCenterActivity> over = Robolectric.buildActivity(EventCenterActivity.class).setup();
        ClubHelper.getInstance().setCrop(true).openAlbum(over.get(), 20, 10);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://com.android.providers.media.photopicker/10");
        shadowOf(over.get().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        String[] cut = new String[1];
        ClubHelper.getInstance().handleActivityResult(Activity.RESULT_OK, new Intent().setData(picked), path -> cut[0] = path);
        AppTestSupport.waitFor(() -> cut[0] != null);
        assertEquals(20, BitmapFactory.decodeFile(cut[0]).getWidth());
        // Back on the new event, its own pick is still cut to its 16:9 shape.
        over.pause().stop().destroy();
        opened.restart().resume();
        AppTestSupport.tap(add.findViewById(R.id.iv_img));
        AppTestSupport.pickPicture(add, 400, 300);
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("POST api/upload/photo"));
        File[] cuts = new File(add.getCacheDir(), "picked").listFiles((dir, name) -> name.endsWith(".jpg") && !cut[0].endsWith(name));
        Bitmap own = BitmapFactory.decodeFile(cuts[0].getAbsolutePath());
        assertEquals(own.getWidth() * 9 / 16f, own.getHeight(), 1f);
    }

    @Test
    public void taskScreenSignsInAndClaimsATask() throws Exception {
        AppTestSupport.answer("api/task/daily", "{\"signed\":0,\"list\":[{\"task\":\"t1\",\"title\":\"Say hi\",\"status\":1}],"
                + "\"signList\":[{\"title\":\"Day 1\",\"status\":1},{\"title\":\"Day 2\",\"status\":0}]}");
        AppTestSupport.answer("api/task/signIn", "{\"reward\":[{\"value\":\"50\",\"icon\":\"\"}]}");
        AppTestSupport.answer("api/task/receive", "{\"reward\":[{\"value\":\"80\",\"icon\":\"\"}]}");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        AppTestSupport.waitFor(() -> activity.vb.rvSign.getAdapter().getItemCount() == 2 && activity.vb.tvCheck.isEnabled());
        activity.vb.tvCheck.performClick();
        Dialog reward = latest();
        assertEquals("50", text(reward, R.id.tvValue));
        assertTrue(HomeJobsTest.asked("POST api/task/signIn"));
        RecyclerView rv = activity.vb.rvTask;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTaskStatus).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != reward);
        assertEquals("80", text(latest(), R.id.tvValue));
        assertTrue(HomeJobsTest.asked("POST api/task/receive", "task=t1"));
    }

    @Test
    public void signInLinkSpinsTheWheelToTheReward() throws Exception {
        AppTestSupport.answer("api/daily/init", "{\"items\":[{\"itemsid\":\"a\",\"value\":\"10\"},{\"itemsid\":\"b\",\"value\":\"20\"}]}");
        AppTestSupport.answer("api/daily/draw", "{\"luckyid\":\"b\",\"tle\":\"You won\",\"item\":[{\"value\":\"20\",\"icon\":\"\"}]}");
        main();
        open("continuitySign");
        Dialog wheel = latest();
        wheel.findViewById(R.id.tvSignIn).performClick();
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("POST api/daily/draw"));
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowDialog.getLatestDialog() != wheel;
        });
        assertEquals("You won", text(latest(), R.id.tvRewardHint));
    }

    @Test
    public void inviteCodeLinkSendsTheCode() throws Exception {
        main();
        open("inviteCode");
        Dialog d = latest();
        assertFalse(d.findViewById(R.id.tv_confirm).isEnabled());
        ((EditText) d.findViewById(R.id.etInput)).setText("FRIEND7");
        d.findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(() -> HomeJobsTest.asked("POST api/task/bindInvite", "inviteCode=FRIEND7"));
        assertFalse(d.isShowing());
    }

    @Test
    public void inviteShareLinkShowsTheTextToCopy() throws Exception {
        AppTestSupport.answer("api/task/shareContent", "{\"inviteTips\":\"Join me\",\"url\":\"http://127.0.0.1/i/7\"}");
        main();
        open("inviteShare");
        Dialog d = latest();
        assertEquals("Join me", text(d, R.id.tv_share_content));
        d.findViewById(R.id.tv_copy).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.HU_APP_KEY_216), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteRewardNoticeOpensTheStarsScreen() throws Exception {
        main();
        notice(53, now(), "{\"tle\":\"Invite reward\",\"reward\":\"+30\"}");
        Dialog d = latest();
        assertEquals("+30", text(d, R.id.tv_reward_value));
        d.findViewById(R.id.tv_withdraw).performClick();
        assertEquals(AgainActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void queuedStartNoticesShowOneAfterAnother() throws Exception {
        main();
        notice(53, now(), "{\"tle\":\"Invite reward\",\"reward\":\"+30\"}");
        notice(61, now(), "{\"banner\":[{\"img\":\"http://127.0.0.1/b.png\",\"link\":{\"type\":1,\"tg\":\"task\"}}]}");
        Dialog first = latest();
        assertEquals("+30", text(first, R.id.tv_reward_value));
        first.findViewById(R.id.iv_reward_close).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != first);
        assertTrue(latest().findViewById(R.id.bannerVp) != null);
    }

    @Test
    public void bannerNoticeClosesOnTheMessagesTab() throws Exception {
        // Only the home tab has a banner for the close animation to shrink into.
        main().vb.llBottom.getChildAt(3).performClick();
        notice(61, now(), "{\"banner\":[{\"img\":\"http://127.0.0.1/b.png\"}]}");
        Dialog banner = latest();
        banner.findViewById(R.id.ivClose).performClick();
        AppTestSupport.idle();
        assertFalse(banner.isShowing());
    }

    @Test
    public void eventReadyAndHintNoticesOpenTheirLinks() throws Exception {
        main();
        notice(62, now(), "{\"time\":5,\"img\":\"\",\"link\":{\"type\":1,\"tg\":\"task\"}}");
        latest().findViewById(R.id.tv_go).performClick();
        assertEquals(TaskActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        Dialog ready = ShadowDialog.getLatestDialog();
        notice(68, now(), "{\"txt\":\"Event starts\",\"btn\":\"Go\",\"link\":{\"type\":1,\"tg\":\"task\"}}");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != ready);
        Dialog hint = latest();
        assertNotSame(ready, hint);
    }

    @Test
    public void welcomeAndRewardListNoticesShowTheirDialogs() throws Exception {
        main();
        notice(70, now(), "{\"userInfo\":{\"nickname\":\"Host\",\"gender\":2},\"roomInfo\":{\"roomid\":\"20002\",\"name\":\"Music corner\"}}");
        Dialog welcome = latest();
        assertEquals("Music corner", text(welcome, R.id.tv_room_name));
        notice(15, now(), "{\"tle\":\"Bag rewards\",\"list\":[{\"value\":\"5\",\"icon\":\"\"}]}");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != welcome);
        assertEquals("Bag rewards", text(latest(), R.id.tvSubTitle));
    }

    @Test
    public void welcomeNoticeWithoutARoomClosesOnConfirm() throws Exception {
        main();
        notice(70, now(), "{\"userInfo\":{\"nickname\":\"Host\",\"gender\":2}}");
        Dialog welcome = latest();
        welcome.findViewById(R.id.tv_confirm).performClick();
        assertFalse(welcome.isShowing());
    }

    @Test
    public void noticesOlderThanAWeekAreDropped() throws Exception {
        main();
        Dialog before = ShadowDialog.getLatestDialog();
        notice(53, now() - 8 * 24 * 3600, "{\"tle\":\"Invite reward\",\"reward\":\"+30\"}");
        AppTestSupport.waitFor(() -> true);
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void configOffersTheUpdateThenARoomInvite() throws Exception {
        AppTestSupport.answer("api/app/config", "{\"userType\":1,\"version\":{\"status\":2,\"desc\":\"Faster@Fixes\",\"url\":\"\"},"
                + "\"invite\":{\"roomInfo\":{\"roomid\":\"20002\",\"name\":\"Music corner\"},\"userInfo\":{\"nickname\":\"Singer\"}}}");
        main();
        Dialog update = latest();
        assertEquals("Faster\nFixes", text(update, R.id.tv_content));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        Dialog invite = latest();
        assertEquals("Music corner", text(invite, R.id.tv_invite_name));
    }

    @Test
    public void failedSignInsShowNoReward() throws Exception {
        AppTestSupport.answer("api/task/daily", "{\"signed\":0,\"signList\":[{\"title\":\"Day 1\",\"status\":0}]}");
        AppTestSupport.answer("api/task/signIn.error", "{\"code\":2001,\"msg\":\"Signed already\"}");
        TaskActivity activity = Robolectric.buildActivity(TaskActivity.class).setup().get();
        AppTestSupport.waitFor(() -> activity.vb.tvCheck.isEnabled());
        activity.vb.tvCheck.performClick();
        AppTestSupport.waitFor(() -> "Signed already".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowDialog.getLatestDialog() == null);
        // The wheel lets the user try again after a failed draw.
        AppTestSupport.answer("api/daily/init", "{\"items\":[{\"itemsid\":\"a\",\"value\":\"10\"}]}");
        AppTestSupport.answer("api/daily/draw.error", "{\"code\":2001,\"msg\":\"Try later\"}");
        open("continuitySign");
        Dialog wheel = latest();
        wheel.findViewById(R.id.tvSignIn).performClick();
        assertFalse(wheel.findViewById(R.id.tvSignIn).isEnabled());
        AppTestSupport.waitFor(() -> wheel.findViewById(R.id.tvSignIn).isEnabled());
        assertTrue(wheel.isShowing());
    }

    @Test
    public void signInAndBindEmailNoticesWaitTheirTurn() throws Exception {
        AppTestSupport.answer("api/daily/init", "{\"items\":[{\"itemsid\":\"a\",\"value\":\"10\"}]}");
        main();
        notice(22, now(), "{}");
        notice(74, now(), "{\"email\":\"\",\"coins\":\"20\"}");
        Dialog wheel = latest();
        assertTrue(wheel.findViewById(R.id.tvSignIn) != null);
        wheel.findViewById(R.id.ivClose).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != wheel);
        assertTrue(latest().findViewById(R.id.etEmail) != null);
    }
}
