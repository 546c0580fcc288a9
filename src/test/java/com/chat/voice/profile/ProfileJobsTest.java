package com.chat.voice.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chat.common.bean.Link;
import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.chat.voice.ui.activity.FameHallActivity;
import com.chat.voice.ui.activity.GameLevelRuleActivity;
import com.chat.voice.ui.activity.MyTitleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.auth.LinkDispatcher;
import app.chat.SessionManager;

/** Profile jobs (jobs.md 3.7 P), each opened the way the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        AppTestSupport.logIn();
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    /** Opens a local link as LinkDispatcher does and starts the activity it asks for. */
    static Activity openLink(String tg) throws Exception {
        LinkDispatcher.handleLink(RuntimeEnvironment.getApplication(), Link.getLocalLink(tg));
        return startNext();
    }

    /** Starts the activity of the next intent the app sent. */
    @SuppressWarnings("unchecked")
    static Activity startNext() throws Exception {
        Intent intent = AppTestSupport.nextStarted();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return laidOut(Robolectric.buildActivity(type, intent).setup().get());
    }

    /** Lays the screen out at once, as a device does before any answer arrives. */
    static Activity laidOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** Waits for a request whose text starts with the given one. */
    static String request(String start) throws Exception {
        String[] found = new String[1];
        AppTestSupport.waitFor(() -> {
            for (String r : AppTestSupport.requests().toArray(new String[0])) {
                if (r.startsWith(start)) {
                    found[0] = r;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The item view at a position of a list, laid out as on a screen. */
    static View item(RecyclerView rv, int position) throws Exception {
        AppTestSupport.waitFor(() -> rv.getAdapter() instanceof BaseQuickAdapter
                && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tagsShowOwnedCountAndLeadToTitles() throws Exception {
        AppTestSupport.answer("api/imageTags/init", "{\"allTags\":[{\"tid\":\"1\",\"status\":1,\"img\":\"a\"},{\"tid\":\"2\",\"status\":0,\"img\":\"b\"}]}");
        Activity tags = openLink("tags");
        request("GET api/imageTags/init");
        TextView title = tags.findViewById(R.id.tvAllTitle);
        AppTestSupport.waitFor(() -> title.getText().toString().contains("1"));
        tags.findViewById(R.id.tvWearTitle).performClick();
        assertEquals(MyTitleActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void titleRemovedFromSlotIsSaved() throws Exception {
        AppTestSupport.answer("api/imageTags/ownList", "{\"useList\":[{\"tid\":\"7\",\"img\":\"a\"},{}],\"tagList\":[{\"tid\":\"7\",\"img\":\"a\"}]}");
        openLink("tags").findViewById(R.id.tvWearTitle).performClick();
        Activity title = startNext();
        request("GET api/imageTags/ownList");
        item(title.findViewById(R.id.rvWear), 0).findViewById(R.id.view_bg).performClick();
        title.findViewById(R.id.tvRemove).performClick();
        title.findViewById(R.id.tvRight).performClick();
        assertEquals("POST api/imageTags/wearTags [wear=0,0]", request("POST api/imageTags/wearTags"));
    }

    @Test
    public void medalReceivedFromItsInfoView() throws Exception {
        AppTestSupport.answer("api/medal/mlist", "{\"list\":[{\"type\":1,\"list\":[{\"type\":3,\"name\":\"Star\",\"status\":1,"
                + "\"icon\":\"i\",\"grade\":[{\"type\":3,\"name\":\"Star\",\"status\":1,\"icon\":\"i\"}]}]}]}");
        Activity medals = openLink("mymedals");
        request("GET api/medal/mlist");
        // The screen drops a list that arrives before its pager made the pages (the stand-in can
        // answer before the first frame); asked again as the screen asks it, once the pages are up.
        ((com.chat.voice.ui.activity.MedalActivity) medals).getP().loadMedalList();
        RecyclerView page = find(medals.findViewById(R.id.vpMedal), RecyclerView.class);
        item(page, 0).findViewById(R.id.ivMedal).performClick();
        View receive = find(medals.getWindow().getDecorView(), com.chat.voice.dialog.MedalInfoView.class).findViewById(R.id.tvReceive);
        assertTrue(receive.isEnabled());
        receive.performClick();
        assertEquals("POST api/medal/fetchMedal [type=3]", request("POST api/medal/fetchMedal"));
    }

    @Test
    public void wornMedalRemovedAndSaved() throws Exception {
        AppTestSupport.answer("api/medal/ownList", "{\"useList\":[{\"type\":3,\"icon\":\"a\"},{\"type\":5,\"icon\":\"b\"}],\"medals\":[]}");
        openLink("mymedals").findViewById(R.id.tvMyMedal).performClick();
        Activity mine = startNext();
        request("GET api/medal/ownList");
        // The two worn medals answered take the place of the ten empty ones shown first.
        RecyclerView medals = mine.findViewById(R.id.rvMedal);
        AppTestSupport.waitFor(() -> ((BaseQuickAdapter<?, ?>) medals.getAdapter()).getData().size() == 2);
        item(medals, 0).findViewById(R.id.ivMedal).performClick();
        mine.findViewById(R.id.tvRemove).performClick();
        mine.findViewById(R.id.tvRight).performClick();
        assertEquals("POST api/medal/wearMedal [wear=0,5]", request("POST api/medal/wearMedal"));
    }

    @Test
    public void fameHallShowsPrivilegesAndSwitchesShowFame() throws Exception {
        AppTestSupport.answer("api/medal/fameList", "{\"showFame\":1,\"privConfig\":{\"title\":\"Fame\",\"subTitle\":\"Top\",\"explain\":[{\"name\":\"Frame\"}]}}");
        openLink("mymedals").findViewById(R.id.tvRight).performClick();
        Activity fame = startNext();
        assertEquals(FameHallActivity.class, fame.getClass());
        request("GET api/medal/fameList");
        TextView title = fame.findViewById(R.id.tvTitle);
        AppTestSupport.waitFor(() -> "Fame".contentEquals(title.getText()));
        fame.findViewById(R.id.ivSwitch).performClick();
        assertEquals("POST api/setup/switch [switch=showFame, status=1]", request("POST api/setup/switch"));
    }

    @Test
    public void friendlyPointsShownWithoutLevels() throws Exception {
        AppTestSupport.answer("api/friendlyPoints/init", "{\"points\":5,\"list\":[]}");
        Activity points = openLink("friendlyPoints");
        request("GET api/friendlyPoints/init");
        RecyclerView levels = points.findViewById(R.id.rvLevel);
        AppTestSupport.waitFor(() -> levels.getAdapter() != null);
    }

    @Test
    public void wealthLevelShowsExperience() throws Exception {
        AppTestSupport.answer("api/level/grade", "{\"experienceInfo\":{\"experience\":120,\"nextExperience\":300,\"level\":\"5\"}}");
        Activity level = openLink("famousDetail");
        request("GET api/level/grade");
        TextView next = level.findViewById(R.id.tvNextExpValue);
        AppTestSupport.waitFor(() -> next.getText().toString().startsWith("300"));
    }

    @Test
    public void gameLevelShowsLevelsAndRules() throws Exception {
        AppTestSupport.answer("api/game/levelDetail", "{\"level\":2,\"list\":[{\"level\":1,\"name\":\"Bronze\"},{\"level\":2,\"name\":\"Silver\"}]}");
        AppTestSupport.answer("api/app/dataInit", "{\"gameLevelRule\":[\"Play to level up\"]}");
        Activity level = openLink("gameLevel");
        request("GET api/game/levelDetail");
        androidx.viewpager.widget.ViewPager pager = level.findViewById(R.id.vpGameLevel);
        AppTestSupport.waitFor(() -> pager.getAdapter() != null && pager.getCurrentItem() == 1);
        level.findViewById(R.id.titleView).findViewById(R.id.ivRight).performClick();
        Activity rules = startNext();
        assertEquals(GameLevelRuleActivity.class, rules.getClass());
        TextView desc = rules.findViewById(R.id.tvDesc);
        AppTestSupport.waitFor(() -> desc.getText().toString().contains("Play to level up"));
    }

    /** A view of the dialog shown last. */
    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void otherUsersProfileShowsAndSendsFriendRequest() throws Exception {
        AppTestSupport.answer("api/user/get", "{\"ringNum\":4,\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\",\"gender\":2}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.chat.voice.ui.activity.PersonalInfoActivity.class)
                .putExtra("USER_ID", "10002");
        Activity profile = Robolectric.buildActivity(com.chat.voice.ui.activity.PersonalInfoActivity.class, intent).setup().get();
        assertEquals("GET api/user/get [targetUserid=10002]", request("GET api/user/get"));
        TextView name = profile.findViewById(R.id.tvNickname);
        AppTestSupport.waitFor(() -> name.getText().toString().contains("Singer"));
        AppTestSupport.tap(profile.findViewById(R.id.titleView).findViewById(R.id.ivRight));
        AppTestSupport.tap(profile.findViewById(R.id.tvFriend));
        assertTrue(request("POST api/friends/apply").startsWith("POST api/friends/apply [targetUserid=10002, from=1"));
    }

    /** The club card on another user's profile opens that club's page, not its rank. */
    @Test
    public void clubCardOnProfileOpensTheClub() throws Exception {
        AppTestSupport.answer("api/user/get", "{\"userInfo\":{\"userid\":10002,\"nickname\":\"Singer\"},"
                + "\"clubInfo\":{\"clubId\":\"c9\",\"name\":\"Night owls\",\"level\":1,\"rankLink\":{\"type\":1,\"tg\":\"rank\"}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.chat.voice.ui.activity.PersonalInfoActivity.class)
                .putExtra("USER_ID", "10002");
        Activity profile = laidOut(Robolectric.buildActivity(com.chat.voice.ui.activity.PersonalInfoActivity.class, intent).setup().get());
        View card = profile.findViewById(R.id.ivClubBg);
        AppTestSupport.waitFor(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        Intent club = AppTestSupport.nextStarted();
        assertEquals(com.chat.voice.ui.activity.ClubActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("c9", club.getStringExtra("CLUB_ID"));
    }

    @Test
    public void ownRingIsWornFromRingCollection() throws Exception {
        AppTestSupport.answer("api/user/get", "{\"ringNum\":1,\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}");
        AppTestSupport.answer("api/lover/ringCollect/list", "{\"totalNum\":\"1\",\"list\":[{\"id\":\"r1\",\"img\":\"i\",\"num\":\"1\"}]}");
        Activity profile = Robolectric.buildActivity(com.chat.voice.ui.activity.PersonalInfoActivity.class).setup().get();
        request("GET api/user/get");
        TextView rings = profile.findViewById(R.id.tvRingCount);
        AppTestSupport.waitFor(() -> "1".contentEquals(rings.getText()));
        profile.findViewById(R.id.flRingBg).performClick();
        Activity ring = startNext();
        assertEquals("GET api/lover/ringCollect/list [type=1, targetUserid=10001]", request("GET api/lover/ringCollect/list"));
        item(ring.findViewById(R.id.rvList), 0).findViewById(R.id.ivIcon).performClick();
        dialogView(R.id.tv_sure).performClick();
        assertEquals("POST api/lover/ringCollect/wear [id=r1]", request("POST api/lover/ringCollect/wear"));
    }

    @Test
    public void editedNicknameIsSavedAndCountryChanged() throws Exception {
        AppTestSupport.answer("api/user/material/init", "{\"editCountry\":1,\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\",\"intro\":\"Hello\",\"avatar\":\"a.png\",\"country\":\"US\"}}");
        AppTestSupport.answer("api/user/update", "{\"userInfo\":{\"userid\":10001,\"nickname\":\"Neo\",\"intro\":\"Hello\"}}");
        AppTestSupport.answer("api/country", "{\"list\":[{\"country\":\"GB\",\"name\":\"United Kingdom\"}]}");
        Activity edit = openLink("profile");
        request("GET api/user/material/init");
        android.widget.EditText nickname = edit.findViewById(R.id.et_nickname);
        AppTestSupport.waitFor(() -> "Tester".contentEquals(nickname.getText()));
        nickname.setText("Neo");
        edit.findViewById(R.id.title_view).findViewById(R.id.ivRight).performClick();
        assertTrue(request("POST api/user/update").startsWith("POST api/user/update [avatar=a.png, nickname=Neo, intro=Hello"));
        AppTestSupport.waitFor(edit::isFinishing);
        assertEquals("Neo", SessionManager.getInstance().getUserInfo().nickname);

        edit.findViewById(R.id.ll_country).performClick();
        Activity country = startNext();
        request("GET api/country");
        item(country.findViewById(R.id.rvList), 0).performClick();
        dialogView(R.id.tv_sure).performClick();
        assertEquals("POST api/user/update [country=GB]", request("POST api/user/update [country"));
        AppTestSupport.waitFor(country::isFinishing);
        assertEquals("GB", SessionManager.getInstance().getDiyCountry());
    }

    @Test
    public void avatarPickedIsUploadedAndSaved() throws Exception {
        AppTestSupport.answer("api/user/material/init", "{\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\",\"intro\":\"Hello\",\"avatar\":\"a.png\"}}");
        AppTestSupport.answer("api/upload/photo", "{\"list\":[{\"displayName\":\"http://img/h1.jpg\"}]}");
        Activity edit = openLink("profile");
        request("GET api/user/material/init");
        AppTestSupport.tap(edit.findViewById(R.id.iv_info_head));
        // The system picker answers with a PNG picture: it is uploaded, and the save carries its address.
        int size = AppTestSupport.pickPicture(edit, 40, 30);
        assertTrue(request("POST api/upload/photo [type=1, file=<file ").endsWith(", " + size + " bytes>]"));
        View loading = edit.findViewById(R.id.head_pg);
        AppTestSupport.waitFor(() -> loading.getVisibility() == View.GONE);
        AppTestSupport.tap(edit.findViewById(R.id.title_view).findViewById(R.id.ivRight));
        assertTrue(request("POST api/user/update").startsWith("POST api/user/update [avatar=http://img/h1.jpg, nickname=Tester, intro=Hello"));
    }

    @Test
    public void friendlyPointsShowAndRecordsList() throws Exception {
        AppTestSupport.answer("api/friendlyPoints/init", "{\"points\":50,\"list\":[{\"level\":1,\"point\":100}]}");
        AppTestSupport.answer("api/app/page", "{\"more\":0,\"pageData\":[{\"num\":\"5\",\"ctypeName\":\"Gift\",\"created_at\":1700000000}]}");
        Activity points = openLink("friendlyPoints");
        assertEquals("GET api/friendlyPoints/init [userid=10001]", request("GET api/friendlyPoints/init"));
        android.widget.ProgressBar progress = points.findViewById(R.id.pbProgress);
        AppTestSupport.waitFor(() -> progress.getProgress() == 60);
        points.findViewById(R.id.ivRecord).performClick();
        Activity records = startNext();
        assertEquals("GET api/app/page [module=friendlyPoinsFlow, style=1, type=1, page=1]", request("GET api/app/page"));
        TextView name = item(records.findViewById(R.id.recycleView), 0).findViewById(R.id.tv_bill_name);
        assertEquals("Gift", name.getText().toString());
    }

    @Test
    public void vipLevelBoughtAfterConfirm() throws Exception {
        AppTestSupport.answer("api/svip/init", "{\"level\":0,\"list\":[{\"level\":1,\"priceTxt\":\"100 coins\",\"item\":[]}]}");
        Activity vip = openLink("svip");
        request("GET api/svip/init");
        TextView price = vip.findViewById(R.id.tv_price_desc);
        AppTestSupport.waitFor(() -> "100 coins".contentEquals(price.getText()));
        vip.findViewById(R.id.tv_buy).performClick();
        dialogView(R.id.tv_sure).performClick();
        assertEquals("POST api/svip/submit [level=1, userid=10001]", request("POST api/svip/submit"));
    }

    @Test
    public void ownedVipRewardsReceived() throws Exception {
        AppTestSupport.answer("api/svip/init", "{\"level\":1,\"list\":[{\"level\":1,\"item\":[{\"name\":\"frame\",\"receive\":1},{\"name\":\"car\",\"receive\":1},{\"name\":\"badge\",\"receive\":0}]}]}");
        openLink("svip");
        request("GET api/svip/init");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        dialogView(R.id.tv_ok).performClick();
        assertEquals("POST api/vip/receive [name=frame,car]", request("POST api/vip/receive"));
    }

    @Test
    public void superVipTabLoads() throws Exception {
        AppTestSupport.answer("api/ssvip/init", "{\"level\":0,\"point\":20,\"list\":[{\"level\":1,\"item\":[],\"animateShow\":{\"iconDir\":\"i\",\"moduleDir\":\"m\"}}]}");
        Activity vip = openLink("ssvip");
        request("GET api/ssvip/init");
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) vip.findViewById(R.id.vpVip)).getCurrentItem());
        TextView exp = vip.findViewById(R.id.tvExpValue);
        AppTestSupport.waitFor(() -> exp.getText().toString().startsWith("20"));
    }

    /** Sets the shop categories the app config carries. */
    static void shopConfig() {
        app.config.ConfigManager.getInstance().setAppConfig(new com.google.gson.Gson().fromJson(
                "{\"shopProps\":[{\"cateid\":4,\"menu\":2,\"mname\":\"Cars\"}],\"props\":[{\"cateid\":4,\"menu\":2,\"mname\":\"Cars\"}]}",
                com.chat.common.bean.AppConfigResult.class));
    }

    @Test
    public void propBoughtFromShop() throws Exception {
        shopConfig();
        AppTestSupport.answer("api/prop/single", "{\"propList\":[{\"pid\":9,\"propIcon\":\"i\",\"kit\":[{\"kid\":3,\"coins\":\"300\",\"second\":604800}]}]}");
        Activity shop = openLink("propShop");
        assertEquals("GET api/prop/single [cateid=4, type=0]", request("GET api/prop/single"));
        item(find(shop.findViewById(R.id.propVp), RecyclerView.class), 0).performClick();
        shop.findViewById(R.id.tvBuy).performClick();
        dialogView(R.id.tv_confirm).performClick();
        assertEquals("POST api/prop/buy [pid=9, kid=3, guserid=0, type=1, mix=]", request("POST api/prop/buy"));
    }

    @Test
    public void backpackPropUsed() throws Exception {
        shopConfig();
        AppTestSupport.answer("api/prop/pack", "{\"propList\":[{\"pid\":9,\"cateid\":4,\"propIcon\":\"i\",\"used\":0}]}");
        Activity bag = openLink("propShopPack");
        assertEquals("GET api/prop/pack [menu=2]", request("GET api/prop/pack"));
        item(find(bag.findViewById(R.id.vpBag), RecyclerView.class), 0).performClick();
        assertTrue(request("POST api/prop/consume").startsWith("POST api/prop/consume [pid=9"));
    }
}
