/*
 * Holds the signed-in user's session as one process-wide object: login flags, API and IM tokens,
 * the cached profile, the saved account list and a few preferences, each mirrored to SharedPref so
 * they survive restarts. The constructor restores the stored flags and profile, and when already
 * logged in it refreshes the info center from the API. onLoginSuccess stores the tokens and
 * profile, logs into the IM SDK and routes to a screen, while logout clears the tokens, resets
 * socket, room and cache singletons and opens a login screen. Static helpers build the common
 * request parameters, including a timestamped signature. Notice counters are pushed to registered
 * callbacks whenever they change.
 */
package app.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.LanguageBean;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.UserListHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.ui.activity.CompleteInfoActivity;
import com.chat.voice.ui.activity.LoginActivity;
import com.chat.voice.ui.activity.LoginEmailActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import resource.AnimResourceManager;

import app.config.ConfigManager;
import app.config.ResourceCache;

import app.callback.Callback;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.ThreadPool;

import app.auth.GameDialogManager;
import app.auth.GiftAnimQueue;
import app.auth.LinkDispatcher;
import app.auth.RoomManager;

import app.chat.im.SocketManager;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import jni.JniUtil;

public class SessionManager {
    /**
     * Filled in on a pool thread by fetchAdId and null until that lookup returns. getVerifyKey and
     * getCommonParams fall back to other values while it is empty.
     */
    private static String advertisingId;
    /**
     * Keeps fetchAdIdIfNeeded from queuing a second lookup. It is volatile because the pool thread
     * clears it when the ID comes back empty, which allows a later retry.
     */
    private static volatile boolean adIdRequested = false;
    private static SessionManager instance;
    public boolean loggedIn;
    /**
     * Restored from "IM_LOGIN", but in this class only the nimLogin callbacks and logout change
     * it, and none of them write it back.
     */
    public boolean imLoggedIn;
    private SharedPref prefs;
    private Gson gson;
    private UserInfoBean userInfo;
    private String token;
    private String imToken;
    private List<LoginResult> accountList;
    /**
     * Dynamic-notice listeners keyed by a caller-chosen string. The map is created on the first
     * registerCallback, so null means nobody has registered yet.
     */
    private Map<String, Callback<Integer>> callbackMap;
    /**
     * Both notice counters are stored per account under keys suffixed with the chat ID, so
     * switching accounts keeps separate counts.
     */
    private int dynamicNotice;
    private int friendDynamicNotice;
    private boolean online;
    private Callback<Boolean> onlineCallback;
    private Callback<Integer> friendNoticeCallback;
    private boolean emailLogin;
    private int pendingCount;
    private boolean msgNotify;
    private boolean webViewCache;
    private String diyCountry;
    /**
     * Cleared by onLoginSuccess and reported as 0 or 1 by getTempMode.
     */
    private boolean tempMode;
    /**
     * Computed by getCommonParams on its first call and then reused for the rest of the process.
     */
    private static String networkCountry;

    private boolean tiktokLogin;

    /**
     * The flags are read before loadUserInfo runs because loadUserInfo checks loggedIn to decide
     * whether to fetch from the API. Message notify and web view cache default to on when nothing
     * is stored.
     */
    private SessionManager() {
        this.loggedIn = getPrefs().getBoolean("LOGIN", false);
        this.imLoggedIn = getPrefs().getBoolean("IM_LOGIN", false);
        this.msgNotify = getPrefs().getBoolean("OPEN_MSG_NOTIFY", true);
        this.webViewCache = getPrefs().getBoolean("WEB_VIEW_CACHE", true);
        this.diyCountry = getPrefs().getString("DIY_COUNTRY", "");
        this.tiktokLogin = getPrefs().getBoolean("TIKTOK_LOGIN", false);
        loadUserInfo();
    }

    /**
     * Binds to the application context rather than a caller's context, so a long-lived singleton
     * never references an Activity.
     */
    private SharedPref getPrefs() {
        if (prefs == null) {
            prefs = SharedPref.getInstance(App.getAppContext());
        }
        return prefs;
    }

    // Request signature: upper-case MD5 of key, timestamp and salt.
    public static String signature(long timestamp) {
        // getCommonParams passes its own seconds timestamp here and also sends it as "T", so both
        // values must come from the same number. An empty hash returns "" instead of being
        // upper-cased.
        String key = AppUtils.md5(JniUtil.getKey() + timestamp + JniUtil.getSalt());
        if (!TextUtils.isEmpty(key)) {
            return key.toUpperCase();
        }
        return "";
    }

    /**
     * Runs on a ThreadPool thread because the advertising ID call blocks. An empty ID clears
     * adIdRequested so a later getCommonParams can queue another attempt. After an exception the
     * flag stays set, so no further attempt is made in this process.
     */
    private static void fetchAdId() {
        try {
            advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(App.getAppContext()).getId();
            if (TextUtils.isEmpty(advertisingId)) {
                adIdRequested = false;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The IM account is the numeric user ID as a string. The result arrives asynchronously, so
     * imLoggedIn changes only when a callback fires, not when this method returns.
     */
    private void nimLogin(long userId, String imToken) {
        NimUIKit.doLogin(new LoginInfo("" + userId, imToken), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                XLog.d("NimUIKit", " success ：" + App.getGson().toJson(param));
                imLoggedIn = true;
            }

            @Override
            public void onException(Throwable exception) {
                imLoggedIn = false;
                XLog.d("NimUIKit", " exception ：" + exception.getMessage());
            }

            @Override
            public void onFailed(int code) {
                XLog.d("NimUIKit", " fail ：" + code);
                imLoggedIn = false;
            }
        });
    }

    /**
     * Writes the whole cached list under "ACCOUNT_LIST_". Callers change the live list in place
     * first and then call this.
     */
    private void saveAccountList() {
        getPrefs().putString("ACCOUNT_LIST_", getGson().toJson(getAccountList()));
    }

    private void saveImToken(String imToken) {
        this.imToken = imToken;
        getPrefs().putString("IM_TOKEN", imToken);
    }

    private void saveToken(String token) {
        this.token = token;
        getPrefs().putString("TOKEN", this.token);
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private static void fetchAdIdIfNeeded() {
        // Returns when a lookup is already queued or the ID is known. The flag is set before
        // queuing, so repeated request building queues only one lookup.
        if (adIdRequested || !TextUtils.isEmpty(advertisingId)) {
            return;
        }
        adIdRequested = true;
        ThreadPool.execute(SessionManager::fetchAdId);
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private void loadUserInfo() {
        // Gson returns null for the empty default string, so userInfo can be null here.
        // getUserInfo later replaces a null profile with an empty bean.
        userInfo = getGson().fromJson(getPrefs().getString("USER_INFO", ""), UserInfoBean.class);
        if (loggedIn) {
            // The response is saved as info center JSON. The notice counters are restored only
            // when the response arrives and a profile exists, so they read 0 until then.
            ApiClient.getApiService().getFullUserInfo()
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                        @Override
                        public void onNext(BaseModel<InfoCenterResult> result) {
                            if (result == null || result.data == null) {
                                return;
                            }
                            InfoCenterResult infoCenterResult = result.data;
                            SessionManager.getInstance().saveInfoCenter(AnimResourceManager.getGson().toJson(infoCenterResult));
                            if (userInfo != null) {
                                dynamicNotice = getPrefs().getInt("DYNAMIC_NOTICE" + userInfo.chatid, 0);
                                friendDynamicNotice = getPrefs().getInt("FRIEND_DYNAMIC_NOTICE" + userInfo.chatid, 0);
                            }
                        }
                    });
        }
    }

    /**
     * Nothing is applied when the result or its checkCache is null. Example: the current language
     * is "fr" and the server lists en and ar, so no match is found and the helper switches to
     * "en". Exceptions are swallowed, so settings applied before a failure stay applied.
     */
    public static void initAppConfig(Context ctx, AppInitResult appInitResult) {
        try {
            if (appInitResult == null || appInitResult.checkCache == null) {
                return;
            }
            if (appInitResult.language != null) {
                LanguageChangeHelper helper = LanguageChangeHelper.getHelper();
                boolean exist = false;
                for (LanguageBean bean : appInitResult.language) {
                    if (TextUtils.equals(bean.language, helper.getLanguage())) {
                        exist = true;
                        break;
                    }
                }
                if (!exist) {
                    helper.notifyLanguageChange("en");
                }
            }
            SharedPref.getInstance(ctx).putString("LANGUAGE_LIST", App.getGson().toJson(appInitResult.language));
            ConfigManager.getInstance().setCountries(appInitResult.countries);
            ConfigManager.getInstance().setSchemeList(appInitResult.schemeList);
            ResourceCache.syncResources(ctx, appInitResult.resUrl, appInitResult.checkCache.list);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Parsed once and cached. A missing entry parses to null and becomes an empty list. Callers
     * get the live cached list, so their edits persist once saveAccountList runs.
     */
    private List<LoginResult> loadAccountList() {
        if (accountList == null) {
            accountList = getGson().fromJson(getPrefs().getString("ACCOUNT_LIST_", ""), new TypeToken<List<LoginResult>>() {
            }.getType());
        }
        if (accountList == null) {
            accountList = new ArrayList<>();
        }
        return accountList;
    }

    /**
     * Upper-cases the ISO code reported by the network, so "us" becomes "US". Returns "other" when
     * there is no context, no telephony service or no code.
     */
    private static String getNetworkCountry(Context ctx) {
        if (ctx != null) {
            TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String country = tm.getNetworkCountryIso();
                if (!TextUtils.isEmpty(country)) {
                    return country.toUpperCase();
                }
            }
        }
        return "other";
    }

    /**
     * One seconds-based timestamp feeds both "T" and "SG" so the server can check the signature.
     * getUserInfo never returns null, so reading userid cannot throw here.
     */
    public static Map<String, String> getCommonParams(Context ctx) {
        Map<String, String> map = new HashMap<>();
        long timestamp = System.currentTimeMillis() / 1000;
        map.put("S", "2");
        map.put("V", AppUtils.getVersionName(ctx));
        map.put("M", Build.MODEL);
        map.put("F", AppUtils.getChannel(ctx));
        map.put("C", AppUtils.getVersionCode(ctx) + "");
        map.put("A", AppUtils.getAppCode(ctx));
        map.put("MV", AppUtils.getVersionName(ctx));
        map.put("Z", TimeZone.getDefault().getID());
        map.put("D", AppUtils.getAndroidId(ctx));
        map.put("L", LanguageChangeHelper.getHelper().getLanguage());
        map.put("CT", SessionManager.getInstance().getCountryCode());
        map.put("INFO", AppUtils.buildDeviceInfo(ctx, SessionManager.getInstance().getUserInfo().userid));
        map.put("T", timestamp + "");
        map.put("SG", SessionManager.signature(timestamp));
        map.put("I", AppUtils.getSimReadyFlag(ctx));
        // getNetworkCountry never returns empty, so the first result, even "other", is kept for
        // the process.
        if (TextUtils.isEmpty(networkCountry)) {
            networkCountry = getNetworkCountry(ctx);
        }
        map.put("NC", networkCountry);
        map.put("Authorization", SessionManager.getInstance().getAuthorization());
        // On the Google channel, "mac2" is added only once the advertising ID has arrived. Earlier
        // calls leave it out and queue the lookup.
        if (AppUtils.isGoogleChannel(ctx)) {
            if (TextUtils.isEmpty(advertisingId)) {
                fetchAdIdIfNeeded();
            } else {
                map.put("mac2", advertisingId);
            }
        }
        return map;
    }

    /**
     * Returns 0 until setToday has stored a value.
     */
    public long getToday() {
        return getPrefs().getLong("TODAY", 0);
    }

    /**
     * Reloads the token from prefs when the field is empty. The token is appended directly after
     * "bearer", so token "abc" gives "bearerabc".
     */
    public String getAuthorization() {
        if (TextUtils.isEmpty(token)) {
            token = getPrefs().getString("TOKEN", "");
        }
        return "bearer".concat(token);
    }

    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = getPrefs().getString("TOKEN", "");
        }
        return token;
    }

    /**
     * The parts are joined unencoded, so a value with characters illegal in a URI makes the
     * constructor throw URISyntaxException. The room ID comes from RoomManager's current room.
     */
    public URI buildSocketUri(String host, String port, int reconn, String game, Context ctx) throws URISyntaxException {
        return new URI(host + ":" + port + "?token=" + getToken() + "&reconn=" + reconn + "&version=" + AppUtils.getVersionName(ctx) + "&channel=" + AppUtils.getChannel(ctx) + "&a=" + AppUtils.getAppCode(ctx) + "&system=2&game=" + game + "&roomid=" + RoomManager.getInstance().getRoomIdOrEmpty() + "&language=" + LanguageChangeHelper.getHelper().getLanguage());
    }

    /**
     * Falls back first to stored JSON and then to an empty bean, so callers always get an object.
     * An empty bean's ID fields keep their Java defaults.
     */
    public UserInfoBean getUserInfo() {
        if (userInfo == null) {
            userInfo = getGson().fromJson(getPrefs().getString("USER_INFO", ""), UserInfoBean.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfoBean();
        }
        return userInfo;
    }

    /**
     * Uses the advertising ID once known. Otherwise it uses the MD5 of the current millis plus the
     * Android ID, generated once and stored under "VERIFY_KEY", so it stays the same across
     * restarts.
     */
    public String getVerifyKey() {
        if (TextUtils.isEmpty(advertisingId)) {
            String key = getPrefs().getString("VERIFY_KEY", "");
            if (TextUtils.isEmpty(key)) {
                long timestamp = System.currentTimeMillis();
                key = MD5.getStringMD5(timestamp + AppUtils.getAndroidId(App.getAppContext()));
                getPrefs().putString("VERIFY_KEY", key);
            }
            return key;
        }
        return advertisingId;
    }

    /**
     * Saved accounts take priority: a non-empty list opens LoginActivity with the boolean extra
     * set. Only with no saved accounts does the email flag choose LoginEmailActivity. NEW_TASK
     * lets a non-Activity context start the screen.
     */
    public void goToLogin(Context ctx) {
        if (!getAccountList().isEmpty()) {
            Router.newIntent(ctx)
                    .putBoolean("BOOLEAN", true)
                    .to(LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .launch();
        } else if (emailLogin) {
            Router.newIntent(ctx)
                    .to(LoginEmailActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .launch();
        } else {
            Router.newIntent(ctx)
                    .to(LoginActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .launch();
        }
    }

    public boolean isRoomMusicGuideShown() {
        return getPrefs().getBoolean("ROOM_MUSIC_GUIDE", false);
    }

    /**
     * Reads the field directly, so it is false while no profile is loaded.
     */
    public boolean isFemale() {
        return this.userInfo != null && this.userInfo.gender == 1;
    }

    public boolean isSpecialUser() {
        // Compares the current chat ID with three fixed values.
        return SessionManager.getInstance().getUserInfo().getChatId() == 290206 || SessionManager.getInstance().getUserInfo().getChatId() == 10129 || SessionManager.getInstance().getUserInfo().getChatId() == 10788;
    }

    public boolean isCurrentUser(long userId) {
        return this.userInfo != null && this.userInfo.userid == userId;
    }

    public boolean isMsgNotifyOn() {
        return this.msgNotify;
    }

    public boolean isOnline() {
        return this.online;
    }

    /**
     * Room banners follow the banner switch of the room effect settings.
     */
    public boolean isHideBanner() {
        return !ConfigManager.getInstance().isBroadcastEnabled();
    }

    public boolean isEmailLogin() {
        return this.emailLogin;
    }

    public boolean isWebViewCache() {
        return this.webViewCache;
    }

    /**
     * Flags and tokens are stored before the profile check, so a result without a profile still
     * marks the user logged in but skips IM login, navigation and the account list update.
     */
    public void onLoginSuccess(LoginResult result, Context ctx) {
        if (result == null) {
            return;
        }
        this.tempMode = false;
        this.loggedIn = true;
        this.token = result.token;
        this.imToken = result.uimtoken;
        getPrefs().putBoolean("LOGIN", true);
        saveToken(this.token);
        saveImToken(this.imToken);
        this.userInfo = result.userInfo;
        if (this.userInfo == null) {
            return;
        }
        getPrefs().putString("USER_INFO", getGson().toJson(this.userInfo));
        nimLogin(this.userInfo.userid, this.imToken);
        if (this.userInfo.hasGender()) {
            Router.newIntent(ctx)
                    .to(MainActivity.class)
                    .launch();
        } else {
            Router.newIntent(ctx)
                    .to(CompleteInfoActivity.class)
                    .launch();
        }
        // Removes any earlier entry for the same user before putting the new result first.
        // Example: list [B, A] and A logs in again, giving [A', B]. The loop stops after one
        // removal, so it never changes the list while still iterating over it.
        for (LoginResult item : getAccountList()) {
            if (item.userInfo != null && userInfo.userid == item.userInfo.userid) {
                getAccountList().remove(item);
                break;
            }
        }
        getAccountList().add(0, result);
        saveAccountList();
    }

    /**
     * Uses the persisted user ID and IM token, so it works after a restart without a new API
     * login.
     */
    public void reloginIm() {
        if (getUserInfo() == null) {
            return;
        }
        nimLogin(getUserInfo().userid, getImToken());
    }

    public void logout(Context ctx) {
        // Read before clearing, because the game socket and room state are reset only when a
        // session existed.
        boolean wasLoggedIn = loggedIn;
        this.loggedIn = false;
        this.imLoggedIn = false;
        // Only the tokens are wiped; the profile and the saved account list stay, so goToLogin can
        // still offer saved accounts.
        this.token = "";
        this.imToken = "";
        saveToken(this.token);
        saveImToken(this.imToken);
        GiftAnimQueue.getInstance().reset();
        app.chat.im.ImSocketManager.getInstance().stop();
        RecentContactHelper.getInstance().clearMsg();
        ConfigManager.getInstance().clearCache();
        UserListHelper.getInstance().clearCallbacks();
        GameDialogManager.getInstance().release();
        LinkDispatcher.clearStartDialogs();
        NIMClient.getService(AuthService.class).logout();
        if (wasLoggedIn) {
            SocketManager.getInstance().disconnect();
            RoomManager.getInstance().resetAll();
        }
        // All activities are finished before the login screen opens, which clears the back stack.
        // The NEW_TASK flag in goToLogin lets it start after that.
        ActivityManager.getInstance().finishAllActivity();
        ChatServiceLocator.resetState();
        getPrefs().putBoolean("LOGIN", false);
        goToLogin(ctx);
    }

    /**
     * true resets the count to 0 and false adds 1. The value is stored per chat ID when a profile
     * exists, and every registered listener gets the new count.
     */
    public void updateDynamicNotice(boolean reset) {
        if (reset) {
            dynamicNotice = 0;
        } else {
            dynamicNotice++;
        }
        if (userInfo != null) {
            getPrefs().putInt("DYNAMIC_NOTICE" + userInfo.chatid, dynamicNotice);
        }
        if (callbackMap != null) {
            for (Callback<Integer> callback : callbackMap.values()) {
                callback.onCallBack(dynamicNotice);
            }
        }
    }

    /**
     * 0 resets the count; any other value is added, so 3 plus 2 gives 5 and a negative count
     * lowers it. The single listener is told before the value is stored.
     */
    public void updateFriendNotice(int count) {
        if (count == 0) {
            friendDynamicNotice = 0;
        } else {
            friendDynamicNotice = friendDynamicNotice + count;
        }
        if (friendNoticeCallback != null) {
            friendNoticeCallback.onCallBack(friendDynamicNotice);
        }
        if (userInfo != null) {
            getPrefs().putInt("FRIEND_DYNAMIC_NOTICE" + userInfo.chatid, friendDynamicNotice);
        }
    }

    public void removeCallback(String key) {
        if (callbackMap != null && !TextUtils.isEmpty(key)) {
            callbackMap.remove(key);
        }
    }

    public void saveCountryCity(String countryCode, String city) {
        getPrefs().putString("COUNTRY", countryCode);
        getPrefs().putString("CITY", city);
    }

    public void saveInfoCenter(String infoCenter) {
        getPrefs().putString("INFO_CENTER", infoCenter);
    }

    /**
     * Stored as strings, and getLatitude and getLongitude return "" when unset.
     */
    public void saveCoordinates(double latitude, double longitude) {
        getPrefs().putString("LATITUDE", String.valueOf(latitude));
        getPrefs().putString("LONGITUDE", String.valueOf(longitude));
    }

    public void markRoomMusicGuide() {
        getPrefs().putBoolean("ROOM_MUSIC_GUIDE", true);
    }

    /**
     * Removes the first entry with that user ID, then saves the list even when nothing matched.
     */
    public void removeAccount(long userId) {
        for (LoginResult item : getAccountList()) {
            if (item.userInfo != null && userId == item.userInfo.userid) {
                getAccountList().remove(item);
                break;
            }
        }
        saveAccountList();
    }

    public void setMsgNotify(boolean isOn) {
        msgNotify = isOn;
        getPrefs().putBoolean("OPEN_MSG_NOTIFY", isOn);
    }

    public String getCity() {
        return getPrefs().getString("CITY", "");
    }

    public void setServerType(int type) {
        getPrefs().putInt("SERVER_TYPE", type);
    }

    public String getCountry() {
        return getPrefs().getString("COUNTRY", "");
    }

    public void setToday(long today) {
        getPrefs().putLong("TODAY", today);
    }

    /**
     * Checks the user-chosen country first, then the locale country if the server's country list
     * contains it, and returns "other" otherwise. Example: no chosen country, locale "EG" and a
     * list containing "EG" gives "EG".
     */
    public String getCountryCode() {
        if (!TextUtils.isEmpty(SessionManager.getInstance().getDiyCountry())) {
            return SessionManager.getInstance().getDiyCountry();
        }
        LanguageChangeHelper helper = LanguageChangeHelper.getHelper();
        String country = helper.getCountry();
        if (!TextUtils.isEmpty(country)) {
            List<String> countryList = ConfigManager.getInstance().getCountryList();
            if (countryList != null && countryList.contains(country)) {
                return country;
            }
        }
        return "other";
    }

    /**
     * Reloads from prefs while the field is empty.
     */
    public String getDiyCountry() {
        if (TextUtils.isEmpty(diyCountry)) {
            diyCountry = getPrefs().getString("DIY_COUNTRY", "");
        }
        return diyCountry;
    }

    public void setDiyCountry(String country) {
        diyCountry = country;
        getPrefs().putString("DIY_COUNTRY", country);
    }

    public int getTempMode() {
        return this.tempMode ? 1 : 0;
    }

    /**
     * A repeated key replaces the earlier listener. The current count is sent at once, so a new
     * view shows it without waiting for a change.
     */
    public void registerCallback(String key, Callback<Integer> callback) {
        if (callbackMap == null) {
            callbackMap = new HashMap<>();
        }
        callbackMap.put(key, callback);
        if (callback != null) {
            callback.onCallBack(dynamicNotice);
        }
    }

    public int getFriendDynamicNotice() {
        return this.friendDynamicNotice;
    }

    public void setTempMode(boolean tempMode) {
        this.tempMode = tempMode;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    /**
     * Holds only one listener, which replaces the previous one, and sends it the current count
     * right away.
     */
    public void setFriendNoticeCallback(Callback<Integer> friendNoticeCallback) {
        this.friendNoticeCallback = friendNoticeCallback;
        if (friendNoticeCallback != null) {
            friendNoticeCallback.onCallBack(friendDynamicNotice);
        }
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    /**
     * Holds only one listener; setOnline notifies it on every change, including a repeat of the
     * same value.
     */
    public void setOnlineCallback(Callback<Boolean> onlineCallback) {
        this.onlineCallback = onlineCallback;
    }

    public String getImToken() {
        if (TextUtils.isEmpty(imToken)) {
            imToken = getPrefs().getString("IM_TOKEN", "");
        }
        return imToken;
    }

    public void setOnline(boolean online) {
        this.online = online;
        if (onlineCallback != null) {
            onlineCallback.onCallBack(online);
        }
    }

    /**
     * Parses the JSON stored by loadUserInfo's fetch. Gson returns null when nothing is stored.
     */
    public InfoCenterResult getInfoCenter() {
        return this.gson.fromJson(getPrefs().getString("INFO_CENTER", ""), InfoCenterResult.class);
    }

    public void setEmailLogin(boolean emailLogin) {
        this.emailLogin = emailLogin;
    }

    /**
     * Stored under "TIKTOK_LOGIN", which the constructor restores.
     */
    public void setTiktokLogin(boolean tiktokLogin) {
        this.tiktokLogin = tiktokLogin;
        getPrefs().putBoolean("TIKTOK_LOGIN", tiktokLogin);
    }

    public String getLatitude() {
        return getPrefs().getString("LATITUDE", "");
    }

    public void setWebViewCache(boolean webViewCache) {
        this.webViewCache = webViewCache;
        getPrefs().putBoolean("WEB_VIEW_CACHE", webViewCache);
    }

    /**
     * A null bean is ignored. Otherwise the profile is cached and stored, then copied into the
     * matching saved account, and the list is saved. With no matching account the list stays
     * unchanged.
     */
    public void updateUserInfo(UserInfoBean bean) {
        if (bean != null) {
            this.userInfo = bean;
            getPrefs().putString("USER_INFO", getGson().toJson(bean));
            for (LoginResult item : getAccountList()) {
                if (item.userInfo != null && bean.userid == item.userInfo.userid) {
                    item.userInfo = bean;
                    saveAccountList();
                    return;
                }
            }
        }
    }

    /**
     * Always returns the same cached list, which is created empty when nothing is stored.
     */
    public List<LoginResult> getAccountList() {
        return loadAccountList();
    }

    public String getLongitude() {
        return getPrefs().getString("LONGITUDE", "");
    }

    /**
     * Returns 1 until setServerType has stored a value.
     */
    public int getServerType() {
        return getPrefs().getInt("SERVER_TYPE", 1);
    }
}
