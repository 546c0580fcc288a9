package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.Link;
import com.chat.voice.databinding.DialogAccountBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.FbBackActivity;
import com.chat.voice.ui.activity.HwPushActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.ResetPasswordActivity;
import com.chat.voice.ui.activity.SchemeActivity;
import com.chat.voice.ui.activity.SettingActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.facebook.FacebookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;

import java.util.Map;

import app.chat.SessionManager;

/** The start path's side jobs: quick login, Google/Facebook buttons, reset password, account recovery, deep link and push. */
@RunWith(RobolectricTestRunner.class)
public class GamesLoginSideJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    private static <T extends Activity> T start(Class<T> type) throws Exception {
        Intent next = AppTestSupport.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** After a logout the login screen offers the saved account; a tap signs in with it. */
    @Test
    public void quickLoginWithTheSavedAccount() throws Exception {
        AppTestSupport.logIn();
        SessionManager.getInstance().logout(RuntimeEnvironment.getApplication());
        LoginActivity login = start(LoginActivity.class);
        AppTestSupport.waitFor(() -> login.findViewById(R.id.tvLoginName) != null);
        assertEquals("Tester", ((TextView) login.findViewById(R.id.tvLoginName)).getText().toString());
        login.findViewById(R.id.ivAccount).performClick();
        AppTestSupport.waitFor(() -> GamesJobsTest.shown(DialogAccountBinding.class) != null);
        // The saved account's row in the list is picked, then the account is signed in.
        RecyclerView rv = DialogAccountBinding.bind(GamesJobsTest.shown(DialogAccountBinding.class)).rvAccount;
        AppTestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llAccountItem).performClick();
        AppTestSupport.waitFor(() -> GamesJobsTest.shown(DialogAccountBinding.class) == null);
        login.findViewById(R.id.flAccount).performClick();
        start(MainActivity.class);
        assertTrue(SessionManager.getInstance().loggedIn);
    }

    /** Without the sign-in services (as on a phone without them), Google and Facebook end on their failure path: the loading closes, no login request, still logged out. */
    @Test
    public void googleAndFacebookSignInEndWithoutLoggingIn() throws Exception {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppTestSupport.waitFor(() -> login.findViewById(R.id.tvGoogle) != null);
        login.findViewById(R.id.tvGoogle).performClick();
        assertTrue(loading(login));
        AppTestSupport.waitFor(() -> !loading(login));
        login.findViewById(R.id.tvFacebook).performClick();
        assertTrue(loading(login));
        // The Facebook login page opens and the user backs out of it.
        Intent page = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), page.getComponent().getClassName());
        shadowOf(login).receiveResult(page, Activity.RESULT_CANCELED, null);
        AppTestSupport.waitFor(() -> !loading(login));
        assertFalse(SessionManager.getInstance().loggedIn);
        assertFalse(GamesJobsTest.requested("POST api/login/sns"));
    }

    private static boolean loading(LoginActivity login) {
        login.getSupportFragmentManager().executePendingTransactions();
        return login.getSupportFragmentManager().findFragmentByTag(LoadingDialog.LOADING_DIALOG) != null;
    }

    @Test
    public void resetPasswordSendsTheCodeThenTheNewPassword() throws Exception {
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(reset, R.id.et_email, "tester@example.com");
        reset.findViewById(R.id.tv_get_code).performClick();
        AppTestSupport.waitFor(() -> GamesJobsTest.requested("POST api/smscode [email=tester@example.com"));
        type(reset, R.id.et_verify_code, "1234");
        type(reset, R.id.et_password, "secret123");
        reset.findViewById(R.id.tv_submit).performClick();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tester@example.com", next.getStringExtra("USER_ID"));
        assertTrue(GamesJobsTest.requested("POST api/forgotpassword [email=tester@example.com"));
    }

    @Test
    public void recoverAccountChecksTheUserThenBindsAnEmailAndLogsIn() throws Exception {
        AppTestSupport.answer("api/login/setEmail", "{\"token\":\"token-10001\",\"uimtoken\":\"im\",\"userInfo\":{\"userid\":10001,\"chatid\":\"10001\",\"nickname\":\"Tester\",\"gender\":1}}");
        FbBackActivity back = Robolectric.buildActivity(FbBackActivity.class).setup().get();
        type(back, R.id.et_user_id, "10001");
        back.findViewById(R.id.tv_check).performClick();
        AppTestSupport.waitFor(() -> GamesJobsTest.requested("POST api/login/checkUser [chatid=10001]"));
        AppTestSupport.waitFor(() -> back.findViewById(R.id.ll_bind_email).isShown());
        type(back, R.id.et_email, "tester@example.com");
        back.findViewById(R.id.tv_send).performClick();
        AppTestSupport.waitFor(() -> GamesJobsTest.requested("POST api/smscode [email=tester@example.com"));
        type(back, R.id.et_code, "1234");
        type(back, R.id.et_pwd1, "secret123");
        type(back, R.id.et_pwd2, "secret123");
        back.findViewById(R.id.tv_bind).performClick();
        start(MainActivity.class);
        assertTrue(SessionManager.getInstance().loggedIn);
        assertTrue(GamesJobsTest.requested("POST api/login/setEmail [chatid=10001, email=tester@example.com"));
    }

    /** A deep link carries its Link through the splash to the main screen, which opens it. */
    @Test
    public void deepLinkOpensItsTargetAfterTheMainScreen() throws Exception {
        AppTestSupport.logIn();
        String link = Base64.encodeToString("{\"type\":1,\"tg\":\"setting\"}".getBytes(), Base64.NO_WRAP);
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("chat://open?link=" + link))).setup();
        start(SplashActivity.class);
        start(MainActivity.class);
        start(SettingActivity.class);
    }

    /** A deep link whose link is a web address, not a Link, still opens the app. */
    @Test
    public void deepLinkWithoutALinkStillOpensTheSplash() throws Exception {
        String link = Base64.encodeToString("https://example.com/page".getBytes(), Base64.NO_WRAP);
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("chat://open?link=" + link))).setup();
        assertEquals(SplashActivity.class.getName(), AppTestSupport.nextStarted().getComponent().getClassName());
    }

    @Test
    public void pushTapOpensItsTargetAfterTheMainScreen() throws Exception {
        AppTestSupport.logIn();
        Intent push = new Intent().putExtra("link", "{\"type\":1,\"tg\":\"setting\"}").putExtra("userId", "10002");
        Robolectric.buildActivity(HwPushActivity.class, push).setup();
        Intent splash = AppTestSupport.nextStarted();
        assertEquals("10002", splash.getStringExtra("USER_ID"));
        assertEquals("setting", ((Link) splash.getParcelableExtra("PARCELABLE")).tg);
        // The NIM push click goes the same way.
        new App.PushClickHandler().onNotificationClicked(RuntimeEnvironment.getApplication(), Map.of("link", "{\"type\":1,\"tg\":\"setting\"}", "userId", "10002"));
        Robolectric.buildActivity(SplashActivity.class, AppTestSupport.nextStarted()).setup();
        start(MainActivity.class);
        start(SettingActivity.class);
    }
}
