package com.chat.voice;

import static com.chat.voice.AppTestSupport.answer;
import static com.chat.voice.AppTestSupport.waitFor;
import static com.chat.voice.WalletJobsTest.dialogView;
import static com.chat.voice.WalletJobsTest.start;
import static com.chat.voice.WalletJobsTest.text;
import static com.chat.voice.WalletJobsTest.view;
import static com.chat.voice.WalletJobsTest.waitRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.voice.ui.activity.CpActivity;
import com.chat.voice.ui.activity.DynamicDetailActivity;
import com.chat.voice.ui.activity.RelationActivity;
import com.chat.voice.ui.activity.RelationIntroActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.auth.LinkDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CpJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    static Activity cpHome(String home) throws Exception {
        answer("api/lover/home", home);
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), Link.getLocalLink("lover"));
        Intent intent = AppTestSupport.nextStarted();
        assertEquals(10001L, intent.getLongExtra("USER_ID", 0));
        Activity a = start(intent);
        assertTrue(a instanceof CpActivity);
        waitRequest("GET api/lover/home [userid=10001]");
        return a;
    }

    @Test
    public void cpHomeDrawAndBreakUp() throws Exception {
        Activity a = cpHome("{\"date\":1700000000,\"exp\":\"10\",\"drawAmount\":\"5\",\"drawNum\":\"2\","
                + "\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"},\"loverInfo\":{\"userid\":20002,\"nickname\":\"Ann\"}}");
        waitFor(() -> text(a, "tvCpTime").length() > 0);
        view(a, "tvGoDraw").performClick();
        waitRequest("GET api/luckyDraw/init [type=3]");
        dialogView("ivGo").performClick();
        waitRequest("POST api/luckyDraw/draw [type=3, ctype=1]");
        ShadowDialog.getLatestDialog().dismiss();
        view(a, "ivMore").performClick();
        dialogView("tvAction1").performClick();
        dialogView("tv_sure").performClick();
        waitRequest("POST api/lover/breakUp");
    }

    @Test
    public void proposeFromCpHomeWithoutLover() throws Exception {
        answer("api/intimacy/beIntimacyTips", "{\"gid\":77,\"price\":\"99\",\"desc\":\"Be my CP\"}");
        Activity a = cpHome("{\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}");
        waitFor(() -> "--".equals(text(a, "tvCpRightName")));
        view(a, "ivCpRightHead").performClick();
        waitRequest("GET api/intimacy/beIntimacyTips [type=1, targetUserid=10001]");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialogView("tv_confirm").performClick();
        waitRequest("POST api/lover/gift/send [targetUserid=10001, gid=77]");
    }

    /** Opens the own CP page's stories tab with one story of two likes. */
    static Activity stories() throws Exception {
        answer("api/lover/story", "{\"pageData\":[{\"relation\":{},\"timelineInfo\":{\"timelineId\":\"s1\",\"txt\":\"Us\",\"likes\":2}}]}");
        Activity a = cpHome("{\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"},\"loverInfo\":{\"userid\":20002,\"nickname\":\"Ann\"}}");
        waitFor(() -> "Ann".equals(text(a, "tvCpRightName")));
        view(a, "tvStories").performClick();
        waitRequest("GET api/lover/story [userid=10001, page=1]");
        return a;
    }

    /** The stories tab shows a story's card, and its comment button opens the story. */
    @Test
    public void storiesTabShowsAStory() throws Exception {
        Activity a = stories();
        WalletJobsTest.tapItem((RecyclerView) view(a, "rvList"), 0, "tvDynamicComment");
        assertEquals("Us", text(a, "tvDynamicContent"));
        assertEquals(DynamicDetailActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    /** A liked story shown again after another tab keeps its like, and the next tap takes it back. */
    @Test
    public void likedStoryKeepsItsLikeWhenShownAgain() throws Exception {
        Activity a = stories();
        RecyclerView rv = (RecyclerView) view(a, "rvList");
        WalletJobsTest.tapItem(rv, 0, "tvDynamicSupport");
        waitFor(() -> "3".equals(text(a, "tvDynamicSupport")) && view(a, "tvDynamicSupport").isEnabled());
        view(a, "tvTasks").performClick();
        view(a, "tvStories").performClick();
        WalletJobsTest.tapItem(rv, 0, "tvDynamicSupport");
        waitFor(() -> "2".equals(text(a, "tvDynamicSupport")) && view(a, "tvDynamicSupport").isEnabled());
    }

    @Test
    public void relationsListAndIntro() throws Exception {
        answer("api/app/page", "{\"pageData\":[{\"userInfo\":{\"userid\":5,\"nickname\":\"Mia\"}}]}");
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), RelationActivity.class).putExtra("TYPE", 2));
        waitRequest("GET api/app/page [module=personal");
        RecyclerView rv = (RecyclerView) view(a, "recycleView");
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        Activity intro = start(new Intent(RuntimeEnvironment.getApplication(), RelationIntroActivity.class));
        waitRequest("GET api/app/dataInit [types=intimacyRule");
    }
}
