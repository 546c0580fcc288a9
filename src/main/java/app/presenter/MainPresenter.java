/*
 * Coordinates start-up work for the main screen. loadAppConfig sends location values from
 * SessionManager with the config request. On a response with data, it initialises AppInitializer,
 * records the login type, hands the config to the view, reports start on a pool thread, and runs a
 * one-time next-day-login check. When no deviceId was given, it also fetches ads and switch
 * settings into ConfigManager. checkVersion separately decides whether to show an update dialog,
 * and the invite-timer methods schedule or cancel a delayed invite through the view's timer.
 */
package app.presenter;

import android.text.TextUtils;
import android.util.ArrayMap;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.config.ConfigManager;
import app.sdk.ActivityCleaner;
import app.sdk.AppInitializer;
import app.util.ThreadPool;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.VersionBean;
import com.chat.voice.dialog.RoomInviteDialog;
import com.chat.voice.dialog.UpdateAppDialog;
import com.chat.voice.ui.activity.MainActivity;

import java.util.Map;

public class MainPresenter extends XPresent<MainActivity> {

    public void startInviteTimer(ListItemBean listItemBean) {
        // The view's timer is cancelled first, so a null bean only cancels and schedules nothing
        // new.
        getV().cancelTimer();
        if (listItemBean != null) {
            // 50000L is passed to the view's timer together with a callback that shows the invite
            // for this bean.
            getV().timer(50000L, () -> {
                showInviteDialog(listItemBean);
            });
        }
    }

    public void cancelInviteTimer() {
        getV().cancelTimer();
    }

    public void loadAppConfig(final int source, final String deviceId, final int platform) {
        // The ArrayMap holds the four location values sent with the config request.
        Map<String, String> params = new ArrayMap<>();
        params.put("country", SessionManager.getInstance().getCountry());
        params.put("city", SessionManager.getInstance().getCity());
        params.put("lng", SessionManager.getInstance().getLongitude());
        params.put("lat", SessionManager.getInstance().getLatitude());
        ApiClient.getApiService().getAppConfig(source, deviceId, platform, params)
                .compose(XApi.<BaseModel<AppConfigResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AppConfigResult>>getScheduler())
                .compose(getV().<BaseModel<AppConfigResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AppConfigResult>>() {
                    @Override
                    public void onNext(BaseModel<AppConfigResult> result) {
                        if (result != null && result.data != null) {
                            // init runs before the view receives the config.
                            AppInitializer.getInstance().init(getV());
                            // Users who are not normal users are flagged as email login.
                            SessionManager.getInstance().setEmailLogin(!result.data.isNormalUser());
                            getV().appConfig(result.data);
                            // reportStart is submitted to ThreadPool instead of running inline in
                            // this callback.
                            ThreadPool.execute(() -> {
                                reportStart();
                            });
                            // Registered between one and two days ago: report once, then clear the marker
                            SharedPref sharedPref = SharedPref.getInstance(getV());
                            // Both preference keys end with the user id, so each account keeps its
                            // own marker.
                            long userId = SessionManager.getInstance().getUserInfo().userid;
                            boolean register = sharedPref.getBoolean("REGISTER" + userId, false);
                            if (register) {
                                // A missing time reads as 0, which makes dis far larger than 48
                                // hours, so nothing is reported.
                                long registerTime = sharedPref.getLong("REGISTER_TIME" + userId, 0L);
                                long dis = System.currentTimeMillis() - registerTime;
                                // The window is strictly between 86,400,000 and 172,800,000 ms,
                                // and both constants fit in an int. For example, a user registered
                                // 30 hours ago gives dis = 108,000,000, so both onNextDayLogin
                                // calls run and the marker is cleared. At 50 hours the marker
                                // stays set, but later starts also fall outside the window.
                                if (dis > 24 * 60 * 60 * 1000 && dis < 48 * 60 * 60 * 1000) {
                                    AppInitializer.getInstance().onNextDayLogin(getV());
                                    ActivityCleaner.getInstance().onNextDayLogin(getV());
                                    sharedPref.putBoolean("REGISTER" + userId, false);
                                    sharedPref.putLong("REGISTER_TIME" + userId, 0L);
                                }
                            }
                            // Ads and switch settings are loaded only when deviceId is null or
                            // empty.
                            if (TextUtils.isEmpty(deviceId)) {
                                loadAds();
                                loadSwitch();
                            }
                        }
                    }

                    private void reportStart() {
                        AppInitializer.getInstance().start(getV());
                    }

                });
    }

    public void checkVersion(final VersionBean versionInfo) {
        long now = System.currentTimeMillis();
        // A forced update always shows the dialog. An optional one shows only if more than 24
        // hours have passed since the time stored by setToday.
        if (versionInfo.isForce() || (versionInfo.hasUpdate() && (now - SessionManager.getInstance().getToday() > 24 * 60 * 60 * 1000))) {
            // Storing now restarts the 24-hour wait for optional prompts.
            SessionManager.getInstance().setToday(now);
            StringBuilder desc = new StringBuilder();
            if (!TextUtils.isEmpty(versionInfo.desc)) {
                // split drops trailing empty strings, so a desc of "@" yields an empty array and
                // the length check skips the loop.
                String[] messages = versionInfo.desc.split("@");
                if (messages.length > 0) {
                    for (int i = 0; i < messages.length; i++) {
                        // Empty entries are skipped, and a newline follows each non-empty entry
                        // except the one at the last index. For example, "a@@b" splits to [a, , b]
                        // and builds "a\nb".
                        if (!TextUtils.isEmpty(messages[i])) {
                            desc.append(messages[i]);
                            if (i < messages.length - 1) {
                                desc.append("\n");
                            }
                        }
                    }
                }
            }
            new UpdateAppDialog(getV()).setUpdateInfo(versionInfo.url, versionInfo.isForce(), desc.toString()).show();
        }
    }

    private void loadAds() {
        ApiClient.getApiService().getSysAdvert()
                .compose(XApi.<BaseModel<AdResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AdResult>>getScheduler())
                .compose(getV().<BaseModel<AdResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AdResult>>() {
                    @Override
                    public void onNext(BaseModel<AdResult> result) {
                        if (result != null && result.data != null) {
                            // Only the ad list is kept, stored in ConfigManager.
                            ConfigManager.getInstance().setAdList(result.data.list);
                        }
                    }

                });
    }

    private void loadSwitch() {
        // This chain has no lifecycle binding, and its result goes only to ConfigManager, not to
        // the view.
        ApiClient.getApiService().getSetupInit("")
                .compose(XApi.<BaseModel<SwitchResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SwitchResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SwitchResult>>() {
                    @Override
                    public void onNext(BaseModel<SwitchResult> result) {
                        if (result != null && result.data != null) {
                            ConfigManager.getInstance().setSwitchResult(result.data);
                        }
                    }

                });
    }

    private void showInviteDialog(ListItemBean bean) {
        // Binds the bean's room and user info to a new RoomInviteDialog created on the view.
        new RoomInviteDialog(getV()).bindInvite(bean.roomInfo, bean.userInfo);
    }

}
