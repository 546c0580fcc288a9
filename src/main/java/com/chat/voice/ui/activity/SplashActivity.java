/*
 * Routes app launches to the right first screen after showing an optional ad. It first reads a
 * target user id and Link from an FCM push payload, from NIM notification extras or from intent
 * extras. Launches that are not the task root are forwarded or brought to the existing task. For a
 * root launch, three sources can end the splash: a 2-second fallback, the app-init result from the
 * presenter, and an ad countdown or tap. goNext is guarded so that only the first of them
 * navigates, and an incomplete gender sends the user through checkGender to either MainActivity or
 * CompleteInfoActivity.
 */
package com.chat.voice.ui.activity;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.splashscreen.SplashScreenViewProvider;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.Link;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ActivitySplashBinding;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.MixPushService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.chat.SessionManager;
import app.config.ConfigManager;
import app.presenter.SplashPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.sdk.AppInitializer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashPresenter> {
    public static final String TAG = "SplashActivity";
    /**
     * Fetched from ConfigManager at most once per instance, through getAd.
     */
    private AdResult adResult;
    /**
     * True on API 31 and above; it adds one second to the ad countdown.
     */
    private boolean isUp31;
    private String userId;
    private Gson gson;
    private Link link;
    private Runnable runnable;
    /**
     * Once true, the ad countdown stops ticking.
     */
    private boolean isSkip;
    /**
     * Guard that makes goNext navigate only once, whichever trigger fires first.
     */
    private boolean isNext;
    private String skipStr;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_splash;
    }

    private AdResult getAd() {
        if (adResult == null) {
            adResult = ConfigManager.getInstance().getAdResult();
        }
        return adResult;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppInitializer.getInstance().initialize(context);
        Intent intent = getIntent();
        // A tap from the status bar while the app already runs: the app's own task is brought to
        // front (among up to 50 running tasks), or the current activity class is started if none
        // is found; on any error MainActivity is started instead.
        if (!isTaskRoot() && intent.getBooleanExtra("CLICK_BAR", false)) {
            try {
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(50);
                boolean find = false;
                for (ActivityManager.RunningTaskInfo info : list) {
                    if (info.baseActivity != null && TextUtils.equals(info.baseActivity.getPackageName(), getPackageName())) {
                        am.moveTaskToFront(info.id, 0);
                        find = true;
                        break;
                    }
                }
                // 如果没找到，则重新打开当前页面
                if (!find) {
                    startActivity(new Intent(context, cn.droidlover.xdroidmvp.util.ActivityManager.getInstance().currentActivity().getClass()));
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                startActivity(new Intent(context, MainActivity.class));
            }
            finish();
            return;
        }
        //点击推送直接进入
        try {
            // FCM payload parsing sets userId and link; a malformed payload leaves them as they
            // were.
            if (NIMClient.getService(MixPushService.class).isFCMIntent(intent)) {
                String payload = NIMClient.getService(MixPushService.class).parseFCMPayload(intent);
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    userId = jsonObject.optString("userId");
                    String linkValue = jsonObject.optString("link");
                    link = getGson().fromJson(linkValue, Link.class);
                } catch (JSONException e) {
                    e.fillInStackTrace();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

        // NIM notification extras override the FCM values, using only the first message and only
        // for P2P or Team sessions. A payload without "link" throws at getString after userId is
        // already set, so only link keeps its earlier value.
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            ArrayList<IMMessage> notifies = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            if (!(notifies == null || notifies.isEmpty())) {
                IMMessage firstMessage = notifies.get(0);
                if (firstMessage.getSessionType() == SessionTypeEnum.P2P || firstMessage.getSessionType() == SessionTypeEnum.Team) {
                    Map<String, Object> payload = firstMessage.getPushPayload();
                    if (payload != null) {
                        String payloadJson = getGson().toJson(payload);
                        try {
                            JSONObject jsonObject = new JSONObject(payloadJson);
                            userId = jsonObject.optString("userId");
                            String linkValue = jsonObject.getString("link");
                            link = getGson().fromJson(linkValue, Link.class);
                        } catch (JSONException e) {
                            e.fillInStackTrace();
                        }
                    }
                }
            }
        }
        if (link == null) {
            link = getIntent().getParcelableExtra("PARCELABLE");
        }
        // Only a root launch shows the splash. The 2-second runnable is the fallback in case app
        // init does not end the splash, and appInit removes it.
        if (isTaskRoot()) {
            if (TextUtils.isEmpty(userId)) {
                userId = intent.getStringExtra("USER_ID");
            }
            ChatRoomUiHelper.checkAndMarkDaily(context, "INIT_TIME", true);
            runnable = this::goNext;
            getWindow().getDecorView().postDelayed(runnable, 2000);
            getP().loadAppInit();
            loadAdData();
        } else {
            // A non-root launch skips the splash and forwards the parsed target straight to
            // MainActivity.
            Router.newIntent(SplashActivity.this).putParcelable("PARCELABLE", link).putString("USER_ID", userId).to(MainActivity.class).launch();
            finish();
        }
    }

    private void goNext() {
        if (isNext) {
            return;
        }
        isNext = true;
        // A logged-in user with a gender goes to MainActivity with the target user and link.
        // Without a gender, the presenter checks it and replies via checkGender. A logged-out user
        // goes to login.
        if (SessionManager.getInstance().loggedIn) {
            if (SessionManager.getInstance().getUserInfo().hasGender()) {
                Router.newIntent(context).putString("USER_ID", userId).putParcelable("PARCELABLE", link).to(MainActivity.class).launch();
                finish();
            } else {
                String uid = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
                getP().checkGender(uid);
            }
        } else {
            SessionManager.getInstance().goToLogin(context);
            finish();
        }
    }

    private void loadAdData() {
        // The ad shows only for logged-in users whose ad config has a banner; a ".webp" suffix
        // picks the animated loader.
        if (SessionManager.getInstance().loggedIn) {
            AdResult ad = getAd();
            if (ad != null && !TextUtils.isEmpty(ad.banner)) {
                if (ad.banner.endsWith(".webp")) {
                    ILFactory.getLoader().loadWebp(ad.banner, vb.ivAd);
                } else {
                    ILFactory.getLoader().loadNet(vb.ivAd, ad.banner, ILoader.Options.defaultOptions());
                }
                vb.viewClick.setOnClickListener(view -> {
                    isSkip = true;
                    // Tapping the ad replaces any push link with the ad's link before navigating.
                    link = ad.link;
                    goNext();
                });
                int duration = ad.duration;
                // For example, duration 3 counts 3, 2, 1, 0 and navigates after 3 seconds; on API
                // 31 and above it starts at 4 and takes 4 seconds.
                if (isUp31) {
                    duration += 1;
                }
                skipStr = getString(R.string.HU_APP_KEY_1417);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.tvSkip.getLayoutParams();
                layoutParams.topMargin = AppUtils.getStatusBarHeight(context) + AppUtils.dipToPixel(10);
                vb.tvSkip.setLayoutParams(layoutParams);
                vb.tvSkip.setBackground(GradientDrawables.hexSolid("#cc000000", 50));
                vb.tvSkip.setVisibility(View.VISIBLE);
                vb.tvSkip.setOnClickListener(view -> {
                    isSkip = true;
                    goNext();
                });
                startTimer(duration);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set up before super.onCreate. The system splash stays up while no ad banner is
        // available, and on exit its view is removed without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            isUp31 = true;
            getWindow().getDecorView().setBackgroundResource(R.drawable.splash_bg);
            SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
            splashScreen.setKeepOnScreenCondition(() -> {
                AdResult adData = getAd();
                return adData == null || TextUtils.isEmpty(adData.banner);
            });
            splashScreen.setOnExitAnimationListener(SplashScreenViewProvider::remove);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows num in the skip label, then reschedules itself one second later with num - 1 and calls
     * goNext at 0; a skip or ad tap stops the chain through isSkip.
     */
    private void startTimer(int num) {
        if (isSkip) {
            return;
        }
        if (vb != null) {
            vb.tvSkip.setText(AppUtils.replacePlaceholder(skipStr, String.valueOf(num)));
            if (num > 0) {
                vb.tvSkip.postDelayed(() -> startTimer(num - 1), 1000);
            } else {
                goNext();
            }
        }
    }


    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    /**
     * A null result leaves the 2-second fallback in place. Otherwise the fallback is cancelled and
     * config is initialised, and navigation proceeds unless a logged-in user has an ad banner, in
     * which case the countdown decides.
     */
    public void appInit(AppInitResult o) {
        if (o != null) {
            getWindow().getDecorView().removeCallbacks(runnable);
            SessionManager.initAppConfig(context, o);
            if (SessionManager.getInstance().loggedIn) {
                AdResult adData = getAd();
                if (adData == null || TextUtils.isEmpty(adData.banner)) {
                    goNext();
                }
            } else {
                goNext();
            }
        }
    }

    /**
     * The presenter's answer to the gender check: true continues to MainActivity with the pending
     * target, false goes to CompleteInfoActivity, and the splash finishes in both cases.
     */
    public void checkGender(boolean result) {
        if (result) {
            Router.newIntent(context).putString("USER_ID", userId).putParcelable("PARCELABLE", link).to(MainActivity.class).launch();
        } else {
            Router.newIntent(context).to(CompleteInfoActivity.class).launch();
        }
        finish();
    }
}
