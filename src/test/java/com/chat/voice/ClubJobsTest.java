package com.chat.voice;

import static com.chat.voice.AppTestSupport.answer;
import static com.chat.voice.AppTestSupport.pickPicture;
import static com.chat.voice.AppTestSupport.waitFor;
import static com.chat.voice.WalletJobsTest.dialogView;
import static com.chat.voice.WalletJobsTest.follow;
import static com.chat.voice.WalletJobsTest.got;
import static com.chat.voice.WalletJobsTest.start;
import static com.chat.voice.WalletJobsTest.tapItem;
import static com.chat.voice.WalletJobsTest.text;
import static com.chat.voice.WalletJobsTest.type;
import static com.chat.voice.WalletJobsTest.view;
import static com.chat.voice.WalletJobsTest.waitRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubJoinFlowActivity;
import com.chat.voice.ui.activity.ClubLevelActivity;
import com.chat.voice.ui.activity.ClubMemberActivity;
import com.chat.voice.ui.activity.ClubRankActivity;
import com.chat.voice.ui.activity.ClubRecommendActivity;
import com.chat.voice.ui.activity.ClubRoomListActivity;
import com.chat.voice.ui.activity.EditFamilyActivity;
import com.chat.voice.ui.activity.FamilyActivity;
import com.chat.voice.ui.activity.FamilyDataActivity;
import com.chat.voice.ui.activity.ViewClubActivity;
import com.chat.voice.ui.view.TitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.auth.LinkDispatcher;

@RunWith(RobolectricTestRunner.class)
public class ClubJobsTest {

    static final String CLUB = "{\"clubInfo\":{\"clubId\":\"c1\",\"name\":\"Moon\",\"tid\":\"t1\",\"memberCount\":\"3\",\"intro\":\"hi\"},"
            + "\"grade\":{\"level\":1},\"role\":%d}";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void findAndJoinClub() throws Exception {
        answer("api/app/page", "{\"pageData\":[{\"clubInfo\":{\"clubId\":\"c9\",\"name\":\"Sun\",\"memberCount\":\"4\"}}]}");
        Activity a = start(intent(ClubRecommendActivity.class));
        RecyclerView rv = (RecyclerView) view(a, "recycleView");
        tapItem(rv, 0, "tvJoin");
        waitRequest("POST api/club/applyJoin [clubId=c9]");
        view(a, "tvCreateClub").performClick();
        assertEquals(ClubActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void clubPageFromLinkJoinAndRooms() throws Exception {
        Activity a = openClubPage(0);
        waitRequest("GET api/club/detail [clubId=c1]");
        assertEquals(a.getWindow().getDecorView().getWidth(), view(a, "flContent").getWidth());
        view(a, "tvChat").performClick();
        waitRequest("POST api/club/applyJoin [clubId=c1]");
        view(a, "tvClubRoomList").performClick();
        Activity rooms = start(AppTestSupport.nextStarted());
        assertTrue(rooms instanceof ClubRoomListActivity);
        waitRequest("GET api/club/room [clubId=c1, page=1]");
    }

    /** Opens club c1 from its link, as the server's answer gives the user's role, and waits for its name. */
    private Activity openClubPage(int role) throws Exception {
        answer("api/club/detail", String.format(CLUB, role));
        Link link = Link.getLocalLink("club");
        link.pm = new LinkPm();
        link.pm.p1 = "c1";
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
        Activity a = start(AppTestSupport.nextStarted());
        waitFor(() -> view(a, "tvClubName") != null && "Moon".equals(text(a, "tvClubName")));
        return a;
    }

    /** A member's task tab draws the point boxes, the first one free: their dots stand in order along the bar. */
    @Test
    public void clubTaskBoxesStartingAtZeroPoints() throws Exception {
        answer("api/task/list", "{\"list\":[{\"desc\":\"Chat\"}],\"clubBox\":{\"point\":100,\"list\":[{\"level\":1,\"points\":0},"
                + "{\"level\":2,\"points\":250},{\"level\":3,\"points\":500},{\"level\":4,\"points\":1000}]}}");
        Activity a = openClubPage(3);
        ((ViewGroup) view(a, "llTabs")).getChildAt(2).performClick();
        waitRequest("GET api/task/list [type=4]");
        RecyclerView rv = (RecyclerView) view(a, "rvContent");
        waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.getChildCount() > 0;
        });
        int last = Integer.MIN_VALUE;
        for (String dot : new String[]{"whiteDot1", "whiteDot2", "whiteDot3", "whiteDot4"}) {
            View v = rv.getChildAt(0).findViewById(a.getResources().getIdentifier(dot, "id", a.getPackageName()));
            int start = ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).getMarginStart();
            assertTrue(dot + " at " + start, start > last);
            last = start;
        }
    }

    @Test
    public void editClubIntro() throws Exception {
        ClubDetailResult club = new com.google.gson.Gson().fromJson(String.format(CLUB, 1), ClubDetailResult.class);
        Intent edit = intent(ClubActivity.class).putExtra("BOOLEAN", true).putExtra("PARCELABLE", club).putExtra("TYPE", 2);
        Activity a = start(edit);
        waitRequest("GET api/club/init");
        type(a, "etDesc", "new intro");
        view(a, "tvNext").performClick();
        waitRequest("POST api/club/update");
        assertTrue(AppTestSupport.requests().stream().anyMatch(r -> r.startsWith("POST api/club/update") && r.contains("new intro")));
    }

    /** The creator opens the club's settings from the club page's menu. */
    @Test
    public void manageClubMembersAndMute() throws Exception {
        answer("api/club/member", "{\"pageData\":[{\"userInfo\":{\"userid\":5,\"nickname\":\"Mia\"},\"value\":\"9\"}]}");
        Activity page = openClubPage(1);
        ((TitleView) view(page, "titleView")).getRightIv().performClick();
        dialogView("tvAction").performClick();
        Activity a = start(AppTestSupport.nextStarted());
        assertTrue(a instanceof ViewClubActivity);
        waitRequest("POST api/club/member [page=0, clubId=c1");
        assertEquals("Moon", text(a, "tvClubName"));
        view(a, "ivMuteSwitch").performClick();
        waitRequest("POST api/club/setMute [clubId=c1, status=1]");
        view(a, "viewMemberBg").performClick();
        Activity members = start(AppTestSupport.nextStarted());
        assertTrue(members instanceof ClubMemberActivity);
        waitRequest("POST api/club/member [page=1, clubId=c1");
        RecyclerView rv = (RecyclerView) view(members, "rv_member");
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        // The creator's button deletes the club.
        view(a, "tvDeleteClub").performClick();
        dialogView("tv_sure").performClick();
        waitRequest("POST api/club/delete [clubId=c1]");
    }

    @Test
    public void clubJoinHistory() throws Exception {
        answer("api/club/joinFlow", "{\"pageData\":[{\"userInfo\":{\"userid\":5,\"nickname\":\"Mia\"},\"created_at\":1700000000}]}");
        Activity a = start(intent(ClubJoinFlowActivity.class).putExtra("CLUB_ID", "c1"));
        waitRequest("GET api/club/joinFlow [clubId=c1, page=1]");
        RecyclerView rv = (RecyclerView) view(a, "recycleView");
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void clubLevel() throws Exception {
        answer("api/club/level", "{\"list\":[{\"name\":\"Lv1\",\"details\":{\"total\":100,\"value\":10}}]}");
        Activity a = start(intent(ClubLevelActivity.class).putExtra("CLUB_ID", "c1"));
        waitRequest("GET api/club/level [clubId=c1]");
    }

    @Test
    public void clubRanking() throws Exception {
        com.chat.common.bean.AppConfigResult config = new com.google.gson.Gson().fromJson(
                "{\"rankConfig\":{\"5\":{\"items\":[{\"type\":1,\"ctypes\":[{\"ctype\":3}]}]}}}", com.chat.common.bean.AppConfigResult.class);
        app.config.ConfigManager.getInstance().setAppConfig(config);
        Link link = Link.getLocalLink("rank");
        link.pm = new LinkPm();
        link.pm.p1 = "1";
        link.pm.p3 = "5";
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), link);
        Activity a = start(AppTestSupport.nextStarted());
        assertTrue(a instanceof ClubRankActivity);
        waitRequest("GET api/board/list");
    }

    /** A tab whose board has no own row hides the row shown for the tab before. */
    @Test
    public void clubRankingTabWithoutOwnRowHidesIt() throws Exception {
        com.chat.common.bean.AppConfigResult config = new com.google.gson.Gson().fromJson(
                "{\"rankConfig\":{\"5\":{\"items\":[{\"type\":1,\"ctypes\":[{\"ctype\":3},{\"ctype\":4}]}]}}}", com.chat.common.bean.AppConfigResult.class);
        app.config.ConfigManager.getInstance().setAppConfig(config);
        answer("api/board/list", "{\"pageData\":[],\"userData\":{\"rank\":\"7\",\"value\":\"90\",\"clubInfo\":{\"clubId\":\"c1\",\"name\":\"Moon\"}}}");
        Activity a = start(intent(ClubRankActivity.class).putExtra("POSITION", 5));
        waitFor(() -> view(a, "clItem") != null && view(a, "clItem").getVisibility() == View.VISIBLE && "7".equals(text(a, "tvRank")));
        answer("api/board/list", "{\"pageData\":[]}");
        ((ViewGroup) view(a, "llTabs")).getChildAt(1).performClick();
        waitRequest("GET api/board/list [position=5, type=1, ctype=4");
        waitFor(() -> view(a, "clItem").getVisibility() == View.GONE);
    }

    @Test
    public void familyPageFromLink() throws Exception {
        answer("api/family/detail", "{\"balance\":\"$5\",\"familyInfo\":{\"familyId\":\"f1\",\"name\":\"Stars\",\"memberCount\":\"2\"}}");
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), Link.getLocalLink("familyDetail"));
        Activity a = start(AppTestSupport.nextStarted());
        assertTrue(a instanceof FamilyActivity);
        assertEquals("Stars", text(a, "tv_name"));
        view(a, "tv_invite").performClick();
        ((android.widget.TextView) dialogView("etInput")).setText("20002");
        dialogView("tv_confirm").performClick();
        waitRequest("POST api/family/invite [chatid=20002]");
        view(a, "ll_host").performClick();
        Activity board = start(AppTestSupport.nextStarted());
        assertTrue(board instanceof FamilyDataActivity);
        waitRequest("GET api/family/board/init");
    }

    /** The family board as a manager, with members A and B on its first page and more to come. */
    static Activity familyBoard() throws Exception {
        answer("api/family/board/init", "{\"role\":1,\"ctypeOptions\":[{\"ctype\":1,\"tle\":\"Day\"}]}");
        answer("api/family/board/data", "{\"more\":1,\"pageData\":[{\"userInfo\":{\"nickname\":\"A\"}},{\"userInfo\":{\"nickname\":\"B\",\"chatid\":\"2\"}}]}");
        Activity a = start(intent(FamilyDataActivity.class));
        waitFor(() -> members(a).equals("[A, B]"));
        answer("api/family/board/data", "{\"pageData\":[{\"userInfo\":{\"nickname\":\"B\",\"chatid\":\"2\"}}]}");
        ((android.widget.TextView) view(a, "et_host_id")).setText("2");
        ((android.widget.TextView) view(a, "et_host_id")).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> members(a).equals("[B]"));
        answer("api/family/board/data", "{\"pageData\":[{\"userInfo\":{\"nickname\":\"C\"}}]}");
        return a;
    }

    static String members(Activity a) {
        RecyclerView rv = (RecyclerView) view(a, "rv_family");
        return String.valueOf(((com.chat.voice.ui.adapter.FamilyDataAdapter) rv.getAdapter()).getData().stream().map(m -> m.userInfo.nickname).collect(java.util.stream.Collectors.toList()));
    }

    /** A finger drawn up over the list's end, past the footer's height: the list loads more. */
    static void pullUp(View refresh) throws Exception {
        long now = android.os.SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() - 10;
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_MOVE, x, y - 100, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 40, android.view.MotionEvent.ACTION_MOVE, x, y - 400, 0));
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y - 400, 0));
        AppTestSupport.idle();
        AppTestSupport.settle();
    }

    /** A manager's search by id, pulled for more, keeps its one row and asks for no unfiltered page. */
    @Test
    public void familySearchKeepsItsRowWhenPulledForMore() throws Exception {
        Activity a = familyBoard();
        pullUp(view(a, "refresh_layout"));
        assertEquals("[B]", members(a));
        assertTrue(!got("GET api/family/board/data [page=2"));
    }

    /** A search cleared brings the full list back, and pulled for more it gains the next page. */
    @Test
    public void familySearchClearedLoadsTheNextPage() throws Exception {
        Activity a = familyBoard();
        view(a, "iv_clear").performClick();
        assertEquals("[A, B]", members(a));
        pullUp(view(a, "refresh_layout"));
        waitRequest("GET api/family/board/data [page=2, type=0, ctype=1, chatid=]");
        waitFor(() -> members(a).equals("[A, B, C]"));
    }

    @Test
    public void createFamilyWhenNone() throws Exception {
        answer("api/family/detail", "{\"balance\":\"$0\"}");
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), Link.getLocalLink("familyDetail"));
        Activity a = start(AppTestSupport.nextStarted());
        assertTrue(a instanceof EditFamilyActivity);
        type(a, "etName", "Stars");
        type(a, "etIntroduce", "About us");
        // Create waits for a cover: the system picker's PNG picture is uploaded and the family made with its address.
        answer("api/upload/photo", "{\"list\":[{\"displayName\":\"http://img/f1.jpg\"}]}");
        AppTestSupport.tap(view(a, "flCover"));
        int size = pickPicture(a, 40, 30);
        waitFor(() -> view(a, "tvCreate").isEnabled());
        assertTrue(AppTestSupport.requests().stream().anyMatch(r -> r.startsWith("POST api/upload/photo [type=1, file=<file ")
                && r.endsWith(", " + size + " bytes>]")));
        AppTestSupport.tap(view(a, "tvCreate"));
        waitRequest("POST api/family/create [img=http://img/f1.jpg, name=Stars, intro=About us]");
    }
}
