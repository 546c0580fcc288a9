package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.bean.Link;
import com.chat.voice.ui.activity.DealRequestActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SearchActivity;
import com.chat.voice.ui.fragment.MsgFragment;
import com.chat.common.bean.Attachment54Bean;
import com.chat.common.bean.Attachment67Bean;
import com.chat.common.bean.CommonContentBean;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.attchment.Attachment60;
import com.netease.nim.uikit.session.attchment.Attachment67;
import com.netease.nim.uikit.session.attchment.CommonContentAttachment;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.chat.im.ImSocketManager;
import app.chat.im.SocketManager;

/** Messages: the messages tab, friends, requests, 1:1 chat, search. */
@RunWith(RobolectricTestRunner.class)
public class MsgJobsTest {
    private static final String FRIEND_APPLY = "{\"list\":[{\"applyId\":\"a1\",\"applyType\":1,\"txt\":\"Hi, add me\","
            + "\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\"}}]}";

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        for (Class<?> c : new Class<?>[]{SessionManager.class, SocketManager.class, ImSocketManager.class}) {
            AppTestSupport.reset(c, "instance");
        }
        AppTestSupport.reset(com.chat.common.helper.UserListHelper.class, "instance");
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    static boolean requested(String prefix) {
        return AppTestSupport.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    static void waitRequested(String prefix) throws InterruptedException {
        AppTestSupport.waitFor(() -> requested(prefix));
    }

    /** The main screen on the messages tab, as the link "msg" opens it. */
    private MsgFragment openMsgTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("TYPE", 4)).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment && f.isVisible()) {
                return (MsgFragment) f;
            }
        }
        throw new AssertionError("messages tab not shown");
    }

    static <T extends Activity> T start(Class<T> type) throws InterruptedException {
        Intent next = AppTestSupport.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays out a list so its rows exist. */
    static <V extends View> V laidOut(V rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lays the screen out (no frames run here) and looks for the text on it. */
    static boolean onScreen(Activity activity, String text) {
        laidOut(activity.getWindow().getDecorView());
        return shows(activity.getWindow().getDecorView(), text);
    }

    static Dialog lastDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    @Test
    public void messagesTabShowsRecentChatsAndRequestDot() throws Exception {
        AppTestSupport.answer("api/friends/apply/list", FRIEND_APPLY);
        MsgFragment tab = openMsgTab();
        waitRequested("GET api/friends/apply/list");
        waitRequested("GET api/club/applyList");
        View dot = tab.getView().findViewById(R.id.viewDot);
        AppTestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
        // Another account's message reaches this one: the recent list shows it.
        NIMClient.getService(MsgService.class).deliver("10002",
                MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "hello from 10002"));
        AppTestSupport.waitFor(() -> onScreen(tab.requireActivity(), "hello from 10002"));
    }

    @Test
    public void friendRequestsAreAcceptedAndCleared() throws Exception {
        AppTestSupport.answer("api/friends/apply/list", FRIEND_APPLY);
        AppTestSupport.answer("api/club/applyList", "{\"list\":[{\"applyId\":\"c7\",\"applyType\":2,\"txt\":\"Join\","
                + "\"userInfo\":{\"userid\":10003,\"nickname\":\"Drummer\"}}]}");
        MsgFragment tab = openMsgTab();
        View dot = tab.getView().findViewById(R.id.viewDot);
        AppTestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE && requested("GET api/club/applyList"));
        AppTestSupport.waitFor(() -> com.chat.common.helper.UserListHelper.getInstance().getUserCount() == 2);
        tab.getView().findViewById(R.id.ivFriendRequest).performClick();
        DealRequestActivity deal = start(DealRequestActivity.class);
        assertTrue(onScreen(deal, "Hi, add me"));
        RecyclerView rv = deal.findViewById(R.id.rvRequest);
        rv.getChildAt(0).findViewById(R.id.tv_agree_friend).performClick();
        waitRequested("POST api/friends/audit [applyId=a1, status=1, mixdata={}]");
        AppTestSupport.waitFor(() -> com.chat.common.helper.UserListHelper.getInstance().getUserCount() == 1);
        laidOut(rv).getChildAt(0).findViewById(R.id.tv_refuse_friend).performClick();
        waitRequested("POST api/club/dealApply [id=c7, status=2]");
        AppTestSupport.waitFor(() -> com.chat.common.helper.UserListHelper.getInstance().getUserCount() == 0);
        AppTestSupport.waitFor(() -> dot.getVisibility() == View.GONE);
        // The title's clear button, once confirmed, clears the requests on the server.
        deal.findViewById(R.id.titleView).findViewById(R.id.ivRight).performClick();
        lastDialog().findViewById(R.id.tv_sure).performClick();
        waitRequested("POST api/friends/clearAllRequests");
    }

    @Test
    public void oneToOneChatSendsAndReceives() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinkDispatcher.handleLink(main, App.getGson().fromJson("{\"type\":1,\"tg\":\"imchat\",\"pm\":{\"p1\":\"10004\",\"p2\":\"\"}}", Link.class));
        P2PMessageActivity chat = start(P2PMessageActivity.class);
        ((EditText) chat.findViewById(com.netease.nim.uikit.R.id.nim_message_input)).setText("hi there");
        chat.findViewById(com.netease.nim.uikit.R.id.nim_message_send).performClick();
        NIMClient.getService(MsgService.class).deliver("10004",
                MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "hi back"));
        AppTestSupport.waitFor(() -> onScreen(chat, "hi there") && onScreen(chat, "hi back"));
        List<IMMessage> kept = NIMClient.getService(MsgService.class).queryMessageList("10004", SessionTypeEnum.P2P);
        assertEquals(MsgDirectionEnum.Out, kept.get(0).getDirect());
    }

    @Test
    public void searchFromMessagesFindsUsers() throws Exception {
        AppTestSupport.answer("api/search/init", "{\"list\":[{\"type\":2,\"name\":\"Rooms\"},{\"type\":3,\"name\":\"Users\"}]}");
        AppTestSupport.answer("api/search/query", "{\"pageData\":[{\"userInfo\":{\"userid\":10005,\"nickname\":\"Found one\"}}]}");
        MsgFragment tab = openMsgTab();
        tab.getView().findViewById(R.id.ivMsgSearch).performClick();
        SearchActivity search = start(SearchActivity.class);
        waitRequested("GET api/search/init");
        ViewPager pager = search.findViewById(R.id.searchVp);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getCurrentItem());
        EditText input = search.findViewById(R.id.etSearch);
        input.setText("Found");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRequested("POST api/search/query [type=3, ids=Found]");
        AppTestSupport.waitFor(() -> onScreen(search, "Found one"));
        AppTestSupport.waitFor(() -> shows(search.findViewById(R.id.flTags), "Found"));
    }

    @Test
    public void friendListShowsFriendsAndLongPressRemovesOne() throws Exception {
        AppTestSupport.answer("api/friends/list", "{\"pageData\":[{\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\"}}]}");
        MsgFragment tab = openMsgTab();
        ((ViewPager) tab.getView().findViewById(R.id.msgVp)).setCurrentItem(1);
        waitRequested("GET api/friends/list");
        AppTestSupport.waitFor(() -> onScreen(tab.requireActivity(), "Singer"));
        RecyclerView rv = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (f instanceof com.chat.voice.ui.fragment.FriendListFragment) {
                rv = list(f.getView());
            }
        }
        rv.getChildAt(0).performLongClick();
        lastDialog().findViewById(R.id.tv_sure).performClick();
        waitRequested("POST api/friends/del [targetUserid=10002]");
        // The list is fetched again after the removal.
        AppTestSupport.waitFor(() -> AppTestSupport.requests().stream().filter(r -> r.startsWith("GET api/friends/list")).count() == 2);
    }

    @Test
    public void userCardSendsAFriendRequest() throws Exception {
        AppTestSupport.answer("api/user/homepage", "{\"userInfo\":{\"userid\":10006,\"nickname\":\"Stranger\"},\"relation\":{\"friend\":0,\"follow\":0}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.chat.common.helper.ChatServiceLocator.openProfile(main, "10006");
        waitRequested("GET api/user/homepage [targetUserid=10006]");
        AppTestSupport.waitFor(() -> lastDialog() != null && lastDialog().isShowing());
        View follow = lastDialog().findViewById(R.id.ivFollow);
        AppTestSupport.waitFor(follow::isShown);
        follow.performClick();
        waitRequested("POST api/friends/apply [targetUserid=10006, from=9, mixdata={}]");
        AppTestSupport.waitFor(() -> follow.getVisibility() == View.GONE);
    }

    @Test
    public void teamChatClosesWhenTheUserIsRemoved() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinkDispatcher.handleLink(main, App.getGson().fromJson("{\"type\":1,\"tg\":\"imchat\",\"pm\":{\"p1\":\"t100\",\"p2\":\"1\"}}", Link.class));
        TeamMessageActivity team = start(TeamMessageActivity.class);
        // A member's message reaches the open team chat.
        NIMClient.getService(MsgService.class).deliver("10008",
                MessageBuilder.createTextMessage("t100", SessionTypeEnum.Team, "team hello"));
        AppTestSupport.waitFor(() -> onScreen(team, "team hello"));
        notify(63, "{}");
        AppTestSupport.waitFor(() -> lastDialog() != null && lastDialog().isShowing());
        lastDialog().dismiss();
        AppTestSupport.waitFor(team::isFinishing);
    }

    /** The server's custom notification to the logged-in account, dated now. */
    static void notify(int id, String data) {
        CustomNotification n = new CustomNotification();
        n.setSessionId("10001");
        n.setContent("{\"id\":" + id + ",\"date\":" + System.currentTimeMillis() / 1000 + ",\"data\":" + data + "}");
        NIMClient.getService(MsgService.class).sendCustomNotification(n);
    }

    /** Opens the 1:1 chat with the account, as the link imchat does, after it sent the card. */
    private P2PMessageActivity chatWithCard(String from, com.netease.nimlib.sdk.msg.attachment.MsgAttachment card) throws Exception {
        NIMClient.getService(MsgService.class).deliver(from, MessageBuilder.createCustomMessage("10001", SessionTypeEnum.P2P, card));
        return chatWith(from);
    }

    /** Opens the 1:1 chat with the account, as the link imchat does. */
    private P2PMessageActivity chatWith(String account) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinkDispatcher.handleLink(main, App.getGson().fromJson("{\"type\":1,\"tg\":\"imchat\",\"pm\":{\"p1\":\"" + account + "\",\"p2\":\"\"}}", Link.class));
        P2PMessageActivity chat = start(P2PMessageActivity.class);
        laidOut(chat.getWindow().getDecorView());
        return chat;
    }

    @Test
    public void clubInviteCardIsAccepted() throws Exception {
        Attachment60 card = new Attachment60();
        card.bean = App.getGson().fromJson("{\"type\":2,\"inviteId\":\"inv9\",\"clubInfo\":{\"clubId\":\"c1\",\"name\":\"Night club\",\"level\":1,\"memberCount\":\"3\"}}", Attachment54Bean.class);
        P2PMessageActivity chat = chatWithCard("10009", card);
        chat.findViewById(R.id.tvJoin).performClick();
        waitRequested("POST api/club/invite/process [inviteId=inv9, status=1]");
        AppTestSupport.waitFor(() -> onScreen(chat, chat.getString(com.chat.common.R.string.HU_APP_KEY_424)));
    }

    @Test
    public void ownClubInviteCardSendsNoAnswer() throws Exception {
        Attachment60 card = new Attachment60();
        card.bean = App.getGson().fromJson("{\"type\":2,\"inviteId\":\"inv8\",\"clubInfo\":{\"clubId\":\"c1\",\"name\":\"Night club\",\"level\":1,\"memberCount\":\"3\"}}", Attachment54Bean.class);
        // The user's own invite to 10009.
        NIMClient.getService(MsgService.class).deliver("10001", MessageBuilder.createCustomMessage("10009", SessionTypeEnum.P2P, card));
        P2PMessageActivity chat = chatWith("10009");
        chat.findViewById(R.id.tvRefuse).performClick();
        AppTestSupport.idle();
        AppTestSupport.settle();
        assertFalse(requested("POST api/club/invite/process"));
    }

    @Test
    public void noticeWithAPictureKeepsItsTextWhenTheChatRefreshes() throws Exception {
        CommonContentAttachment notice = new CommonContentAttachment();
        notice.bean = App.getGson().fromJson("{\"cnt\":\"You won<img width=\\\"20\\\" height=\\\"20\\\">missing.png</img>\"}", CommonContentBean.class);
        P2PMessageActivity chat = chatWithCard("10011", notice);
        assertTrue(onScreen(chat, "You won"));
        NIMClient.getService(MsgService.class).deliver("10011", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "hi"));
        AppTestSupport.waitFor(() -> onScreen(chat, "hi"));
        assertTrue(onScreen(chat, "You won"));
    }

    @Test
    public void relationRequestCardOpensTheDealDialog() throws Exception {
        Attachment67 card = new Attachment67();
        card.bean = App.getGson().fromJson("{\"payId\":\"p1\",\"type\":3,\"status\":0,\"msg\":\"Be my bestie?\",\"fromUser\":{\"userid\":10010,\"nickname\":\"Bestie\"}}", Attachment67Bean.class);
        P2PMessageActivity chat = chatWithCard("10010", card);
        assertTrue(onScreen(chat, "Be my bestie?"));
        chat.findViewById(R.id.ivBg).performClick();
        AppTestSupport.waitFor(() -> lastDialog() != null && lastDialog().isShowing());
        Dialog deal = lastDialog();
        // The request shows once the opening animation is over.
        AppTestSupport.waitFor(() -> deal.findViewById(R.id.clApplyView).getVisibility() == View.VISIBLE);
        deal.findViewById(R.id.tvAgree).performClick();
        waitRequested("POST api/intimacy/process [payId=p1, type=3, status=1]");
        AppTestSupport.waitFor(() -> !deal.isShowing());
        // The answered card is kept as answered.
        AppTestSupport.waitFor(() -> NIMClient.getService(MsgService.class).queryLastMessage("10010", SessionTypeEnum.P2P)
                .getLocalExtension().containsKey("p1"));
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void blacklistLinkListsBlockedUsersAndUnblocks() throws Exception {
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[{\"userInfo\":{\"userid\":10012,\"nickname\":\"Spammer\"}}]}");
        LinkDispatcher.handleLink(main(), App.getGson().fromJson("{\"type\":1,\"tg\":\"blacklist\"}", Link.class));
        com.chat.voice.ui.activity.BlackListActivity black = start(com.chat.voice.ui.activity.BlackListActivity.class);
        waitRequested("GET api/app/page [module=blacklist");
        AppTestSupport.waitFor(() -> onScreen(black, "Spammer"));
        black.findViewById(R.id.ivBlackRemove).performClick();
        waitRequested("POST api/blacklist/del [targetUserid=10012]");
    }

    @Test
    public void profileReportSendsTheChosenReason() throws Exception {
        AppTestSupport.answer("api/report/init", "{\"list\":[{\"name\":\"Spam\",\"type\":4}]}");
        com.chat.voice.ui.activity.PersonalInfoActivity profile = Robolectric.buildActivity(
                com.chat.voice.ui.activity.PersonalInfoActivity.class, new Intent().putExtra("USER_ID", "10011")).setup().get();
        profile.findViewById(R.id.tvReport).performClick();
        waitRequested("GET api/report/init [from=2]");
        AppTestSupport.waitFor(() -> lastDialog() != null && lastDialog().isShowing());
        Dialog report = lastDialog();
        ((View) report.findViewById(R.id.tv_report_content).getParent()).performClick();
        waitRequested("POST api/report/submit [from=2, type=4, targetUserid=10011]");
        AppTestSupport.waitFor(() -> !report.isShowing());
    }

    @Test
    public void friendApplyNoticeReloadsRequestsOnlyWhenRecent() throws Exception {
        MsgFragment tab = openMsgTab();
        waitRequested("GET api/friends/apply/list");
        AppTestSupport.answer("api/friends/apply/list", FRIEND_APPLY);
        // The reloads the notices ask the tab for (its own load may still be on its way, so requests don't tell).
        List<Object> reloads = new CopyOnWriteArrayList<>();
        com.blankj.rxbus.RxBus.getDefault().subscribe(reloads, new com.blankj.rxbus.RxBus.Callback<com.chat.common.bean.EventUpdateBean>() {
            @Override
            public void onEvent(com.chat.common.bean.EventUpdateBean update) {
                reloads.add(update);
            }
        });
        // A notice older than seven days is dropped.
        CustomNotification old = new CustomNotification();
        old.setSessionId("10001");
        old.setContent("{\"id\":13,\"date\":" + (System.currentTimeMillis() / 1000 - 8 * 24 * 3600) + ",\"data\":{\"type\":\"friendApplyList\"}}");
        NIMClient.getService(MsgService.class).sendCustomNotification(old);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(reloads.isEmpty());
        AppTestSupport.requests().clear();
        notify(13, "{\"type\":\"friendApplyList\"}");
        AppTestSupport.waitFor(() -> !reloads.isEmpty());
        waitRequested("GET api/friends/apply/list");
        View dot = tab.getView().findViewById(R.id.viewDot);
        AppTestSupport.waitFor(() -> dot.getVisibility() == View.VISIBLE);
    }

    @Test
    public void userOnlineNoticeShowsABanner() throws Exception {
        app.auth.GiftAnimQueue.getInstance().reset();
        MainActivity main = main();
        notify(67, "{\"type\":1,\"time\":3,\"userInfo\":{\"userid\":10013,\"nickname\":\"Star\"}}");
        AppTestSupport.waitFor(() -> {
            View hint = main.getWindow().getDecorView().findViewById(R.id.tv_online_hint);
            return hint != null && ((TextView) hint).getText().toString().contains("Star");
        });
    }

    @Test
    public void luckyGiftRankLinkShowsTheBoard() throws Exception {
        AppTestSupport.answer("api/board/list", "{\"pageData\":[{\"rank\":\"1\",\"value\":\"900\",\"userInfo\":{\"userid\":10014,\"nickname\":\"Lucky\"}}]}");
        LinkDispatcher.handleLink(main(), App.getGson().fromJson("{\"type\":1,\"tg\":\"rank\",\"pm\":{\"p3\":\"18\"}}", Link.class));
        com.chat.voice.ui.activity.LuckyGiftRankActivity rank = start(com.chat.voice.ui.activity.LuckyGiftRankActivity.class);
        waitRequested("GET api/board/list [position=18, type=1, ctype=4, mixdata={\"last\":0 }]");
        AppTestSupport.waitFor(() -> onScreen(rank, "Lucky"));
    }

    @Test
    public void failedAnswerKeepsTheRequestListed() throws Exception {
        AppTestSupport.answer("api/friends/apply/list", FRIEND_APPLY);
        AppTestSupport.answer("api/friends/audit.error", "{\"code\":2001,\"msg\":\"expired\"}");
        MsgFragment tab = openMsgTab();
        AppTestSupport.waitFor(() -> com.chat.common.helper.UserListHelper.getInstance().getUserCount() == 1);
        tab.getView().findViewById(R.id.ivFriendRequest).performClick();
        DealRequestActivity deal = start(DealRequestActivity.class);
        assertTrue(onScreen(deal, "Hi, add me"));
        ((RecyclerView) deal.findViewById(R.id.rvRequest)).getChildAt(0).findViewById(R.id.tv_agree_friend).performClick();
        waitRequested("POST api/friends/audit [applyId=a1, status=1");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, com.chat.common.helper.UserListHelper.getInstance().getUserCount());
        assertTrue(onScreen(deal, "Hi, add me"));
    }

    private static final String CLUB = "{\"club\":{\"clubId\":\"c5\",\"tid\":\"t100\",\"name\":\"Night club\"},"
            + "\"conf\":{\"menus\":[{\"tle\":\"Ludo\",\"ico\":\"\",\"link\":{\"type\":1,\"tg\":\"game\"}}]}}";

    /** Taps the row of the messages tab that shows the text, and opens the conversation it starts. */
    private static <T extends Activity> ActivityController<T> openRow(MsgFragment tab, String text, Class<T> type) throws Exception {
        RecyclerView rows = tab.requireActivity().findViewById(com.netease.nim.uikit.R.id.nim_recent_list);
        AppTestSupport.waitFor(() -> shows(laidOut(rows), text));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        Intent next = AppTestSupport.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The club's chat, opened from its row after a member wrote in it (before the user ever opened it). */
    private TeamMessageActivity openClubChat() throws Exception {
        AppTestSupport.answer("api/app/dataInit", CLUB);
        MsgFragment tab = openMsgTab();
        waitRequested("GET api/app/dataInit [types=club");
        NIMClient.getService(MsgService.class).deliver("10008", MessageBuilder.createTextMessage("t100", SessionTypeEnum.Team, "club hello"));
        // The row is the club's once the tab has the club (its name); the chat takes its title then.
        AppTestSupport.waitFor(() -> shows(laidOut(tab.requireActivity().findViewById(com.netease.nim.uikit.R.id.nim_recent_list)), "Night club"));
        TeamMessageActivity team = openRow(tab, "club hello", TeamMessageActivity.class).get();
        waitRequested("GET api/im/groupInit [tid=t100]");
        AppTestSupport.waitFor(() -> onScreen(team, "Night club") && onScreen(team, "club hello"));
        return team;
    }

    @Test
    public void clubChatOffersItsGamesAndTheClub() throws Exception {
        TeamMessageActivity team = openClubChat();
        team.findViewById(com.netease.nim.uikit.R.id.nim_message_games).performClick();
        waitRequested("GET api/app/dataInit [types=conf, mixdata={\"ctype\":2}]");
        AppTestSupport.waitFor(() -> lastDialog() != null && lastDialog().isShowing() && lastDialog().findViewById(R.id.rvList) != null);
        assertEquals(1, ((RecyclerView) lastDialog().findViewById(R.id.rvList)).getAdapter().getItemCount());
        lastDialog().dismiss();
        team.findViewById(com.netease.nim.uikit.R.id.nim_message_club).performClick();
        Intent club = AppTestSupport.nextStarted();
        assertEquals(com.chat.voice.ui.activity.ClubActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("c5", club.getStringExtra("CLUB_ID"));
    }

    @Test
    public void memberHeadInClubChatShowsTheClubCardWhichAddressesTheMember() throws Exception {
        AppTestSupport.answer("api/club/user/homepage", "{\"userInfo\":{\"userid\":10008,\"nickname\":\"Drummer\"},\"roleInfo\":{\"roleType\":1}}");
        TeamMessageActivity team = openClubChat();
        RecyclerView rows = laidOut((RecyclerView) team.findViewById(com.netease.nim.uikit.R.id.nim_message_list));
        rows.getChildAt(0).findViewById(com.netease.nim.uikit.R.id.nim_message_item_avatar_left).performClick();
        waitRequested("GET api/club/user/homepage [tid=t100, targetUserid=10008]");
        AppTestSupport.waitFor(() -> lastDialog() != null && lastDialog().isShowing() && onScreenOf(lastDialog(), "Drummer"));
        lastDialog().findViewById(R.id.ivGift).performClick();
        EditText input = team.findViewById(com.netease.nim.uikit.R.id.nim_message_input);
        AppTestSupport.waitFor(() -> input.getText().toString().equals("@Drummer "));
    }

    private static boolean onScreenOf(Dialog dialog, String text) {
        laidOut(dialog.getWindow().getDecorView());
        return shows(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void oneToOneChatOpensWithTheServersInitAndReportsWhereTheUserIs() throws Exception {
        // The app socket of the config is the relay of the server stand-in.
        String config = new String(Files.readAllBytes(new File("stubs/server/data/api/app/config.json").toPath()));
        AppTestSupport.answer("api/app/config", config.replace("\"8081\"", "\"" + AppTestSupport.webSocketPort() + "\""));
        // A client of the app socket's room hears what the app sends on it.
        List<String> heard = new CopyOnWriteArrayList<>();
        WebSocketClient ear = new WebSocketClient(new URI("wss://127.0.0.1:" + AppTestSupport.webSocketPort())) {
            public void onOpen(ServerHandshake handshake) {
            }

            public void onMessage(String message) {
                heard.add(message);
            }

            public void onClose(int code, String reason, boolean remote) {
            }

            public void onError(Exception e) {
            }
        };
        assertTrue(ear.connectBlocking());
        app.auth.GiftAnimQueue.getInstance().reset();
        MsgFragment tab = openMsgTab();
        AppTestSupport.waitFor(() -> SocketManager.getInstance().socket != null && SocketManager.getInstance().socket.isOpen());
        NIMClient.getService(MsgService.class).deliver("10017", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "hi from 10017"));
        ActivityController<P2PMessageActivity> chat = openRow(tab, "hi from 10017", P2PMessageActivity.class);
        waitRequested("GET api/im/init [targetUserid=10017, msgnum=");
        AppTestSupport.waitFor(() -> chat.get().getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
        AppTestSupport.waitFor(() -> heard.stream().anyMatch(m -> m.contains("daily") && m.contains("\"status\":6")));
        // Closing the chat drops the banner it shows: the next one plays on the screen below at
        // once. The status follows.
        notify(67, "{\"type\":1,\"time\":20,\"userInfo\":{\"userid\":10013,\"nickname\":\"Star\"}}");
        AppTestSupport.waitFor(() -> chat.get().getWindow().getDecorView().findViewById(R.id.tv_online_hint) != null);
        notify(67, "{\"type\":1,\"time\":5,\"userInfo\":{\"userid\":10016,\"nickname\":\"Moon\"}}");
        heard.clear();
        chat.pause().stop().destroy();
        View hint = tab.requireActivity().getWindow().getDecorView().findViewById(R.id.tv_online_hint);
        assertTrue(hint != null && ((TextView) hint).getText().toString().contains("Moon"));
        AppTestSupport.waitFor(() -> heard.stream().anyMatch(m -> m.contains("daily") && m.contains("\"status\":1")));
        ear.close();
    }

    @Test
    public void pictureGoesThroughTheServerAndAFailureIsTold() throws Exception {
        MsgFragment tab = openMsgTab();
        NIMClient.getService(MsgService.class).deliver("10015", MessageBuilder.createTextMessage("10001", SessionTypeEnum.P2P, "send a photo"));
        P2PMessageActivity chat = openRow(tab, "send a photo", P2PMessageActivity.class).get();
        File picture = new File(chat.getCacheDir(), "photo.png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        pick(chat, picture);
        waitRequested("POST api/im/send [targetUserid=10015, type=1, from=1, img=<file ");
        AppTestSupport.answer("api/im/send.error", "{\"code\":2001,\"msg\":\"failed\"}");
        pick(chat, picture);
        AppTestSupport.waitFor(() -> ShadowToast.showedToast(chat.getString(com.netease.nim.uikit.R.string.nim_send_failed)));
        assertTrue(chat.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
    }

    /** Taps Picture and picks the file in the picker that opens. */
    private static void pick(P2PMessageActivity chat, File picture) {
        chat.findViewById(com.netease.nim.uikit.R.id.nim_message_picture).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
