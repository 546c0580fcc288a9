package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.chat.common.bean.ApplyLoverBean;
import com.chat.common.bean.Link;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.attchment.Attachment24;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.config.ConfigManager;

/** A CP proposal card and the lover notice, the offer notice. */
@RunWith(RobolectricTestRunner.class)
public class ProposalAndOfferJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.logIn();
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

    private static Dialog shown() throws InterruptedException {
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static void waitRequested(String prefix) throws InterruptedException {
        AppTestSupport.waitFor(() -> AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(prefix)));
    }

    /** The server's notice to this user, as the IM service delivers it. */
    static void notice(int id, long date, String data) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(NIMClient.getService(AuthService.class).getAccount());
        n.setContent("{\"id\":" + id + ",\"date\":" + date + ",\"data\":" + data + "}");
        NIMClient.getService(MsgService.class).sendCustomNotification(n);
    }

    /** Waits while the clock runs on, as an animation plays (the renderer stand-ins play for 1 s). */
    private static void whilePlaying(java.util.function.BooleanSupplier done) throws InterruptedException {
        AppTestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Test
    public void cpProposalCardOpensTheLetterAndAgreeAnswersIt() throws Exception {
        Attachment24 card = new Attachment24();
        card.bean = App.getGson().fromJson("{\"payId\":\"cp7\",\"status\":0,\"gimg\":\"\",\"fromUser\":{\"userid\":10011,\"nickname\":\"Romeo\"},"
                + "\"toUser\":{\"userid\":10001,\"nickname\":\"Me\"},\"animate\":{\"svgaDir\":\"be_lover.mp4\",\"moduleDir\":\"others\"}}", ApplyLoverBean.class);
        NIMClient.getService(MsgService.class).deliver("10011", MessageBuilder.createCustomMessage("10001", SessionTypeEnum.P2P, card));
        // From the launcher: the app init gives the resources' root before the main screen opens.
        Robolectric.buildActivity(SplashActivity.class).create().start().postCreate(null).resume();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppTestSupport.nextStarted()).setup().get();
        LinkDispatcher.handleLink(main, App.getGson().fromJson("{\"type\":1,\"tg\":\"imchat\",\"pm\":{\"p1\":\"10011\",\"p2\":\"\"}}", Link.class));
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, AppTestSupport.nextStarted()).setup().get();
        View screen = chat.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        chat.findViewById(R.id.ivOpen).performClick();
        // The envelope animation (downloaded from the resources' root) plays for 1 s, then the letter itself opens.
        whilePlaying(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree) != null
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog letter = ShadowDialog.getLatestDialog();
        assertEquals("Romeo", ((TextView) letter.findViewById(R.id.tv_nickname)).getText().toString());
        letter.findViewById(R.id.tv_agree).performClick();
        waitRequested("POST api/lover/process [payId=cp7, status=1]");
        whilePlaying(() -> letter.findViewById(R.id.cl_be_lover).getVisibility() == View.VISIBLE);
        AppTestSupport.waitFor(() -> ConfigManager.getInstance().getApplyLoveIds().contains("cp7"));
    }

    @Test
    public void loverNoticePlaysTheLoveAnimation() throws Exception {
        // From the launcher: the app init gives the resources' root, where the animation is fetched.
        Robolectric.buildActivity(SplashActivity.class).create().start().postCreate(null).resume();
        Robolectric.buildActivity(MainActivity.class, AppTestSupport.nextStarted()).setup();
        notice(71, now(), "{\"gimg\":\"\",\"fromUser\":{\"nickname\":\"Romeo\"},\"toUser\":{\"nickname\":\"Juliet\"},"
                + "\"animate\":{\"svgaDir\":\"be_lover.mp4\",\"moduleDir\":\"others\"}}");
        Dialog love = shown();
        // The close button shows once the animation starts playing.
        AppTestSupport.waitFor(() -> love.findViewById(R.id.ivClose).getVisibility() == View.VISIBLE);
        love.findViewById(R.id.ivClose).performClick();
        assertFalse(love.isShowing());
    }

    @Test
    public void offerNoticeShowsTheItemAndBuysItThroughBilling() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        notice(54, now(), "{\"typeid\":\"offer3\",\"coins\":\"3000\",\"salePrice\":\"$9.99\",\"realPrice\":\"$4.99\",\"ico\":\"\"}");
        Dialog offer = shown();
        assertEquals("3000", ((TextView) offer.findViewById(R.id.tv_coins)).getText().toString());
        offer.findViewById(R.id.tv_price).performClick();
        waitRequested("POST api/payment/order [typeid=offer3, type=8, btype=2]");
        assertTrue(offer.isShowing());
    }
}
