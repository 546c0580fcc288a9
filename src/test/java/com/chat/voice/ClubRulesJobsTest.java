package com.chat.voice;

import static com.chat.voice.AppTestSupport.answer;
import static com.chat.voice.AppTestSupport.waitFor;
import static com.chat.voice.WalletJobsTest.dialogView;
import static com.chat.voice.WalletJobsTest.start;
import static com.chat.voice.WalletJobsTest.text;
import static com.chat.voice.WalletJobsTest.view;
import static com.chat.voice.WalletJobsTest.waitRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubJoinFlowActivity;
import com.chat.voice.ui.view.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the club page rests on: what a member sees against a visitor, the saved copy, and a failed delete. */
@RunWith(RobolectricTestRunner.class)
public class ClubRulesJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    @Test
    public void memberSeesInviteAndSavedClubShowsAtOnce() throws Exception {
        answer("api/club/detail", String.format(ClubJobsTest.CLUB, 3));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ClubActivity.class).putExtra("CLUB_ID", "c1");
        Activity a = start(open);
        waitFor(() -> view(a, "tvInvite") != null && view(a, "tvInvite").getVisibility() == View.VISIBLE);
        view(a, "tvInvite").performClick();
        assertEquals(ClubJoinFlowActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
        // The next opening shows the saved club before the server answers.
        answer("api/club/detail.error", "{\"code\":2001,\"msg\":\"busy\"}");
        Activity again = start(open);
        assertEquals("Moon", text(again, "tvClubName"));
    }

    /** A delete from the club page's menu that fails leaves the page open. */
    @Test
    public void failedDeleteKeepsTheClubPage() throws Exception {
        answer("api/club/detail", String.format(ClubJobsTest.CLUB, 3));
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), ClubActivity.class).putExtra("CLUB_ID", "c1"));
        waitFor(() -> view(a, "tvClubName") != null && "Moon".equals(text(a, "tvClubName")));
        answer("api/club/delete.error", "{\"code\":2001,\"msg\":\"busy\"}");
        ((TitleView) view(a, "titleView")).getRightIv().performClick();
        dialogView("tvAction1").performClick();
        dialogView("tv_sure").performClick();
        waitRequest("POST api/club/delete [clubId=c1]");
        AppTestSupport.settle();
        assertFalse(a.isFinishing());
    }
}
