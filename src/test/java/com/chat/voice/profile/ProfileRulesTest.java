package com.chat.voice.profile;

import static com.chat.voice.profile.ProfileJobsTest.dialogView;
import static com.chat.voice.profile.ProfileJobsTest.item;
import static com.chat.voice.profile.ProfileJobsTest.openLink;
import static com.chat.voice.profile.ProfileJobsTest.request;
import static com.chat.voice.profile.ProfileJobsTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.chat.common.bean.AppConfigResult;
import com.chat.voice.AppTestSupport;
import com.chat.voice.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.chat.SessionManager;
import app.config.ConfigManager;

/** The rules and error paths the profile jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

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

    @Test
    public void shopLinksPickPointAndApplyShops() throws Exception {
        ConfigManager.getInstance().setAppConfig(new Gson().fromJson(
                "{\"pointShopProps\":[{\"cateid\":5,\"menu\":3,\"mname\":\"Frames\"}],"
                        + "\"applyShopProps\":[{\"cateid\":6,\"menu\":4,\"mname\":\"Badges\"}]}", AppConfigResult.class));
        Activity points = openLink("pointsShop");
        request("GET api/prop/single [cateid=5, type=0]");
        request("GET api/app/dataInit [types=points");
        assertEquals(View.GONE, points.findViewById(R.id.tv_send).getVisibility());
        openLink("applyProp");
        request("GET api/prop/single [cateid=6, type=1]");
    }

    @Test
    public void countryChangeLockedOrRefusedKeepsCountry() throws Exception {
        AppTestSupport.answer("api/user/material/init", "{\"editCountry\":0,\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}");
        Activity edit = openLink("profile");
        request("GET api/user/material/init");
        AppTestSupport.waitFor(() -> {
            edit.findViewById(R.id.ll_country).performClick();
            return ShadowToast.getTextOfLatestToast() != null;
        });
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.HU_APP_KEY_1470), ShadowToast.getTextOfLatestToast());

        AppTestSupport.answer("api/user/material/init", "{\"editCountry\":1,\"userInfo\":{\"userid\":10001,\"nickname\":\"Tester\"}}");
        AppTestSupport.answer("api/country", "{\"list\":[{\"country\":\"GB\",\"name\":\"United Kingdom\"}]}");
        AppTestSupport.answer("api/user/update.error", "{\"code\":2001,\"msg\":\"Not now\"}");
        String before = SessionManager.getInstance().getDiyCountry();
        Activity edit2 = openLink("profile");
        AppTestSupport.waitFor(() -> {
            edit2.findViewById(R.id.ll_country).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        androidx.fragment.app.FragmentActivity country = (androidx.fragment.app.FragmentActivity) startNext();
        request("GET api/country");
        item(country.findViewById(R.id.rvList), 0).performClick();
        dialogView(R.id.tv_sure).performClick();
        request("POST api/user/update [country=GB]");
        // The loading shown while the change is sent closes when the refusal arrives.
        AppTestSupport.waitFor(() -> country.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
        assertFalse(country.isFinishing());
        assertEquals(before, SessionManager.getInstance().getDiyCountry());
    }

    @Test
    public void unchangedTitlesCloseWithoutSaving() throws Exception {
        AppTestSupport.answer("api/imageTags/ownList", "{\"useList\":[{\"tid\":\"7\",\"img\":\"a\"}],\"tagList\":[]}");
        openLink("tags").findViewById(R.id.tvWearTitle).performClick();
        Activity title = startNext();
        request("GET api/imageTags/ownList");
        item(title.findViewById(R.id.rvWear), 0);
        title.findViewById(R.id.tvRight).performClick();
        assertTrue(title.isFinishing());
        assertFalse(AppTestSupport.requests().stream().anyMatch(r -> r.contains("wearTags")));
    }
}
