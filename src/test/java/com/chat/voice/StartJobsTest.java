package com.chat.voice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.reset(SessionManager.class, "instance");
    }

    @Test
    public void launchLoggedOutOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppTestSupport.nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
