package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chat.voice.ui.activity.CompleteInfoActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.chat.voice.ui.fragment.DynamicFragment;
import com.chat.voice.ui.fragment.GameCenterFragment;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.MainPartyFragment;
import com.chat.voice.ui.fragment.MsgFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.chat.SessionManager;

/** The start: launcher, splash, login, the main screen and its tabs, completing a profile, logout. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    private static String started() throws InterruptedException {
        return AppTestSupport.nextStarted().getComponent().getClassName();
    }

    @Test
    public void launchLoggedOutOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), started());
        AppTestSupport.waitFor(() -> AppTestSupport.requests().contains("GET api/sys []"));
    }

    @Test
    public void launchLoggedInOpensMain() throws Exception {
        AppTestSupport.logIn();
        // A new process: the session comes back from what was saved.
        AppTestSupport.reset(SessionManager.class, "instance");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MainActivity.class.getName(), started());
    }

    @Test
    public void emailLoginReachesMain() throws Exception {
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        AppTestSupport.type(activity.vb.etEmail, "tester@example.com");
        AppTestSupport.type(activity.vb.etPassword, "secret123");
        AppTestSupport.waitFor(activity.vb.ivGo::isEnabled);
        activity.vb.ivGo.performClick();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(SessionManager.getInstance().loggedIn);
        assertTrue(AppTestSupport.requests().stream().anyMatch(r -> r.startsWith("POST api/login/sns [platform=9, email=tester@example.com, password=secret123")));
    }

    @Test
    public void emailLoginNeedsAValidEmailAndPassword() throws Exception {
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        activity.vb.etEmail.setText("not-an-email");
        activity.vb.etPassword.setText("secret123");
        activity.vb.etPassword.setText("");
        activity.vb.etEmail.setText("tester@example.com");
        AppTestSupport.idle();
        assertFalse(activity.vb.ivGo.isEnabled());
        activity.vb.etPassword.setText("short");
        AppTestSupport.idle();
        assertFalse(activity.vb.ivGo.isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        AppTestSupport.answer("api/login/sns.error", "{\"code\":2001,\"msg\":\"Wrong password\"}");
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        AppTestSupport.type(activity.vb.etEmail, "tester@example.com");
        AppTestSupport.type(activity.vb.etPassword, "secret123");
        AppTestSupport.waitFor(activity.vb.ivGo::isEnabled);
        activity.vb.ivGo.performClick();
        AppTestSupport.waitFor(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SessionManager.getInstance().loggedIn);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void mainTabsOpenFromTheBottomBar() throws Exception {
        AppTestSupport.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Class<?>[] tabs = {MainPartyFragment.class, DynamicFragment.class, GameCenterFragment.class, MsgFragment.class, InfoCenterFragment.class};
        // The home tab shows the server's room list.
        AppTestSupport.waitFor(() -> shows(activity.getWindow().getDecorView(), "My room"));
        ViewGroup bar = activity.vb.llBottom;
        assertEquals(tabs.length, bar.getChildCount());
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            Class<?> tab = tabs[i];
            AppTestSupport.waitFor(() -> tab.equals(shownTab(activity)));
        }
        AppTestSupport.waitFor(() -> AppTestSupport.requests().stream().anyMatch(r -> r.startsWith("GET api/app/config")));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Class<?> shownTab(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.flContent && f.isAdded() && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void loginWithoutGenderCompletesTheProfileThenOpensMain() throws Exception {
        AppTestSupport.answer("api/login/sns", "{\"token\":\"t\",\"uimtoken\":\"i\",\"userInfo\":{\"userid\":10003,\"nickname\":\"\",\"gender\":0}}");
        AppTestSupport.logIn();
        // logIn clears what onLoginSuccess started; the profile screen is where it went.
        AppTestSupport.answer("api/user/update", "{\"userInfo\":{\"userid\":10003,\"nickname\":\"Newbie\",\"gender\":2}}");
        CompleteInfoActivity activity = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        activity.vb.llFemale.performClick();
        activity.vb.etNickname.setText("Newbie");
        activity.vb.ivConfirm.performClick();
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(AppTestSupport.requests().stream().anyMatch(r -> r.startsWith("POST api/user/update") && r.contains("Newbie")));
    }

    @Test
    public void logoutReturnsToLogin() throws Exception {
        AppTestSupport.logIn();
        SessionManager.getInstance().logout(RuntimeEnvironment.getApplication());
        assertEquals(LoginActivity.class.getName(), started());
        AppTestSupport.reset(SessionManager.class, "instance");
        assertFalse(SessionManager.getInstance().loggedIn);
    }
}
