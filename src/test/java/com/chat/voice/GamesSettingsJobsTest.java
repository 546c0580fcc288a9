package com.chat.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.MediaStore;

import com.chat.common.databinding.DialogCommonTwoBtnBinding;
import com.chat.voice.ui.activity.AboutActivity;
import com.chat.voice.ui.activity.ChangeLanguageActivity;
import com.chat.voice.ui.activity.FeedbackActivity;
import com.chat.voice.ui.activity.FullWebActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SettingActivity;
import com.chat.voice.ui.activity.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import app.auth.ImWebSocketClient;
import app.auth.LinkDispatcher;
import app.chat.SessionManager;
import app.chat.im.SocketManager;
import app.config.ConfigManager;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import resource.AnimResourceManager;

/** Settings, language, about / delete account, feedback and in-app web pages. */
@RunWith(RobolectricTestRunner.class)
public class GamesSettingsJobsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Path data = AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
        AppTestSupport.reset(ConfigManager.class, "instance");
        AppTestSupport.answer("api/app/config", Files.readString(data.resolve("api/app/config.json"))
                .replaceFirst("\\{", "{\"txtConfig\":{\"deleteTips\":\"Delete your account?\"},")
                .replace("\"8081\"", "\"" + AppTestSupport.webSocketPort() + "\""));
        AppTestSupport.answer("api/setup/init", "{\"rankInvisible\":0}");
        AppTestSupport.logIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> ConfigManager.getInstance().getTxtConfig() != null);
    }

    @After
    public void settle() throws Exception {
        AppTestSupport.settle();
    }

    private static <T extends android.app.Activity> T start(Class<T> type) throws Exception {
        Intent next = AppTestSupport.nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private SettingActivity openSettings() throws Exception {
        LinkDispatcher.handleLink(main, GamesJobsTest.link("{\"type\":1,\"tg\":\"setting\"}"));
        return start(SettingActivity.class);
    }

    private static void confirm() throws Exception {
        AppTestSupport.waitFor(() -> GamesJobsTest.shown(DialogCommonTwoBtnBinding.class) != null);
        DialogCommonTwoBtnBinding.bind(GamesJobsTest.shown(DialogCommonTwoBtnBinding.class)).tvSure.performClick();
    }

    @Test
    public void settingsHideFromRanksSendsTheSwitch() throws Exception {
        AppTestSupport.waitFor(() -> ConfigManager.getInstance().getSwitchResult() != null);
        SettingActivity settings = openSettings();
        settings.vb.ivMysteriousSwitch.performClick();
        AppTestSupport.waitFor(() -> GamesJobsTest.requested("POST api/setup/switch [switch=rankInvisible, status=1]"));
    }

    @Test
    public void settingsLogoutAsksThenReturnsToLogin() throws Exception {
        AppTestSupport.waitFor(() -> SocketManager.getInstance().socket != null && SocketManager.getInstance().socket.isOpen());
        ImWebSocketClient appSocket = SocketManager.getInstance().socket;
        SettingActivity settings = openSettings();
        settings.vb.tvLogout.performClick();
        confirm();
        start(LoginActivity.class);
        // The app socket with the old token is closed.
        AppTestSupport.waitFor(appSocket::isClosed);
    }

    @Test
    public void settingsShowTheCacheSizeInIndonesian() throws Exception {
        Locale before = Locale.getDefault();
        try {
            Files.write(new File(AnimResourceManager.getInstance().getCacheDir(), "cached.bin").toPath(), new byte[3 << 19]);
            LanguageChangeHelper.getHelper().notifyLanguageChange("id");
            SettingActivity settings = openSettings();
            AppTestSupport.waitFor(() -> settings.vb.tvCacheCount.getText().toString().endsWith("MB"));
            // 1.5 MB written, shown whatever the locale's decimal mark.
            assertTrue(Double.parseDouble(settings.vb.tvCacheCount.getText().toString().replace("MB", "")) >= 1.5);
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void changeLanguageListsTheServersLanguagesAndRestartsMain() throws Exception {
        AppTestSupport.answer("api/language", "{\"language\":[{\"language\":\"en\",\"name\":\"English\"},{\"language\":\"ar\",\"name\":\"Arabic\"}]}");
        openSettings().vb.llLanguage.performClick();
        ChangeLanguageActivity activity = start(ChangeLanguageActivity.class);
        AppTestSupport.waitFor(() -> activity.vb.languageRv.getAdapter().getItemCount() == 2);
        activity.vb.titleView.getRightIv().performClick();
        start(MainActivity.class);
    }

    @Test
    public void aboutDeleteAccountAsksDeletesAndLogsOut() throws Exception {
        // The version name comes from the build (the manifest here has none).
        Shadows.shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "1.0";
        openSettings().vb.llAboutUs.performClick();
        AboutActivity about = start(AboutActivity.class);
        about.findViewById(R.id.ll_unregister).performClick();
        confirm();
        AppTestSupport.waitFor(() -> GamesJobsTest.requested("POST api/user/delete"));
        start(LoginActivity.class);
    }

    @Test
    public void feedbackSendsTheChosenTypeAndText() throws Exception {
        AppTestSupport.answer("api/feedback/enter", "{}");
        AppTestSupport.answer("api/feedback/init", "{\"typeConfig\":[{\"name\":\"Bug\",\"type\":3},{\"name\":\"Idea\",\"type\":4}]}");
        openSettings().vb.llFeedback.performClick();
        FeedbackActivity feedback = start(FeedbackActivity.class);
        AppTestSupport.waitFor(() -> feedback.vb.typeFl.getChildCount() == 2);
        feedback.vb.typeFl.getChildAt(1).performClick();
        feedback.vb.etInput.setText("The app is great");
        feedback.vb.tvSubmit.performClick();
        AppTestSupport.waitFor(feedback::isFinishing);
        assertTrue(GamesJobsTest.requested("POST api/feedback/enter [type=4, desc=The app is great"));
    }

    @Test
    public void webLinkOpensTheInAppPage() throws Exception {
        LinkDispatcher.handleLink(main, GamesJobsTest.link("{\"type\":2,\"tg\":\"http://127.0.0.1:1/event.html\"}"));
        WebActivity web = start(WebActivity.class);
        assertTrue(Shadows.shadowOf(web.vb.webView).getLastLoadedUrl().startsWith("http://127.0.0.1:1/event.html"));
    }

    @Test
    public void webPagesGetTheSessionOnlyOnTheAppsOwnHost() throws Exception {
        LinkDispatcher.handleLink(main, GamesJobsTest.link("{\"type\":2,\"tg\":\"http://127.0.0.1:1/event.html\"}"));
        WebActivity web = start(WebActivity.class);
        assertTrue(Shadows.shadowOf(web.vb.webView).getLastAdditionalHttpHeaders().isEmpty());
        WebActivity.WebJsBridge bridge = (WebActivity.WebJsBridge) Shadows.shadowOf(web.vb.webView).getJavascriptInterface("android");
        bridge.callGameOpenFullWebView(System.getProperty("api.base.url") + "h5/game.html");
        assertTrue(Shadows.shadowOf(start(FullWebActivity.class).vb.webView).getLastAdditionalHttpHeaders().containsKey("SG"));
        bridge.callGameOpenFullWebView("https://game.example/play.html");
        assertTrue(Shadows.shadowOf(start(FullWebActivity.class).vb.webView).getLastAdditionalHttpHeaders().isEmpty());
    }

    @Test
    public void webPicOpensThePickerWithThePagesCount() throws Exception {
        LinkDispatcher.handleLink(main, GamesJobsTest.link("{\"type\":2,\"tg\":\"http://127.0.0.1:1/event.html\"}"));
        WebActivity web = start(WebActivity.class);
        WebActivity.WebJsBridge bridge = (WebActivity.WebJsBridge) Shadows.shadowOf(web.vb.webView).getJavascriptInterface("android");
        bridge.callNavtiveLink("{\"tg\":\"webPic\",\"pm\":{\"p1\":\"5\"}}");
        assertEquals(5, AppTestSupport.nextStarted().getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
    }
}
