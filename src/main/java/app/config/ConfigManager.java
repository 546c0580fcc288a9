package app.config;

import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.AppThemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.common.bean.RankConfigBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.ServerBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.TxtConfig;
import com.chat.common.bean.UserInfoBean;
import com.chat.voice.App;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;
import app.chat.SessionManager;

/**
 * The server's settings as last received, kept on the device for the next start: the app config
 * (themes, banners, menus, rank and prop settings, servers), the user's switches, the ads, the
 * countries and link schemes of the app init, the user's own room and a few local choices.
 */
public class ConfigManager {
    private static ConfigManager instance;

    private AppConfigResult appConfig;
    private SwitchResult switchResult;
    private AdResult adResult;
    private RoomInfoBean roomInfo;
    private List<String> countries;
    private List<String> schemes;
    private List<String> applyLoveIds;
    private List<LocalSongBean> localSongs;
    private Callback<AppThemBean> themeListener;
    private Callback<RoomInfoBean> roomInfoListener;

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    private SharedPref prefs() {
        return SharedPref.getInstance(App.getAppContext());
    }

    private <T> T load(String key, Type type) {
        String json = prefs().getString(key, "");
        return TextUtils.isEmpty(json) ? null : App.getGson().fromJson(json, type);
    }

    private void save(String key, Object value) {
        prefs().putString(key, value == null ? "" : App.getGson().toJson(value));
    }

    // ---- app config ----

    /**
     * Takes the app config the main screen loads.
     */
    public void setAppConfig(AppConfigResult config) {
        appConfig = config;
        save("APP_CONFIG", config);
    }

    /**
     * Hands the config's theme to the theme listener, once the pages it styles are built.
     */
    public void notifyTheme() {
        if (themeListener != null && appConfig() != null) {
            themeListener.onCallBack(appConfig().theme);
        }
    }

    private AppConfigResult appConfig() {
        if (appConfig == null) {
            appConfig = load("APP_CONFIG", AppConfigResult.class);
        }
        return appConfig;
    }

    public AppThemBean getAppTheme() {
        return appConfig() == null ? null : appConfig().theme;
    }

    public AppThemBean getTheme() {
        return getAppTheme();
    }

    public void setThemeListener(Callback<AppThemBean> listener) {
        themeListener = listener;
    }

    /**
     * The settings of the rank list at the given position.
     */
    public RankConfigBean getRankConfig(int position) {
        if (appConfig() == null || appConfig().rankConfig == null) {
            return null;
        }
        return appConfig().rankConfig.get(String.valueOf(position));
    }

    /**
     * The banners of one place of the app ("msg", "veroom", "game" ...).
     */
    public List<ActivityBannerBean> getBanners(String place) {
        if (appConfig() == null || appConfig().banners == null) {
            return null;
        }
        return appConfig().banners.get(place);
    }

    public List<MenuListBean> getMenuList(String name) {
        if (appConfig() == null || appConfig().menus == null) {
            return null;
        }
        return appConfig().menus.get(name);
    }

    public List<PropConfigBean> getPropConfigList() {
        return appConfig() == null ? null : appConfig().props;
    }

    public List<PropConfigBean> getShopProps() {
        return appConfig() == null ? null : appConfig().shopProps;
    }

    public List<PropConfigBean> getPointShopProps() {
        return appConfig() == null ? null : appConfig().pointShopProps;
    }

    public List<PropConfigBean> getApplyShopProps() {
        return appConfig() == null ? null : appConfig().applyShopProps;
    }

    /**
     * The server of the app's socket.
     */
    public ServerBean getServer() {
        return appConfig() == null ? null : appConfig().server;
    }

    /**
     * The server of the rooms' socket.
     */
    public ServerBean getRoomServer() {
        return appConfig() == null ? null : appConfig().roomServer;
    }

    public TxtConfig getTxtConfig() {
        return appConfig() == null ? null : appConfig().txtConfig;
    }

    /**
     * Whether the account is one of the app's own (system) accounts, which have no user card.
     */
    public boolean isExcludedAccount(String account) {
        return appConfig() != null && appConfig().excludedAccounts != null && appConfig().excludedAccounts.contains(account);
    }

    /**
     * The texts of the app config follow the language, so it is loaded again.
     */
    public void onLanguageChanged() {
        appConfig = null;
        save("APP_CONFIG", null);
    }

    // ---- switches ----

    public SwitchResult getSwitchResult() {
        if (switchResult == null) {
            switchResult = load("SWITCH_RESULT", SwitchResult.class);
        }
        return switchResult;
    }

    public void setSwitchResult(SwitchResult result) {
        switchResult = result;
        save("SWITCH_RESULT", result);
    }

    public void setRankInvisible(int value) {
        if (getSwitchResult() != null) {
            switchResult.rankInvisible = value;
            setSwitchResult(switchResult);
        }
    }

    public void setVeRoomInvisible(int value) {
        if (getSwitchResult() != null) {
            switchResult.veRoomInvisible = value;
            setSwitchResult(switchResult);
        }
    }

    public void setVeRoomBarrage(int value) {
        if (getSwitchResult() != null) {
            switchResult.veRoomBarrage = value;
            setSwitchResult(switchResult);
        }
    }

    /**
     * Cars of entering users; on until the user turns them off.
     */
    public boolean isCarAnimEnabled() {
        return getSwitchResult() == null || switchResult.carAnim();
    }

    public boolean isEnterEffectEnabled() {
        return isCarAnimEnabled();
    }

    /**
     * Full-screen gift effects.
     */
    public boolean isEffectAnimEnabled() {
        return getSwitchResult() == null || switchResult.giftAnim();
    }

    public boolean isGiftAnimOpen() {
        return isEffectAnimEnabled();
    }

    /**
     * Gift banners and broadcasts.
     */
    public boolean isGiftBroadcastOn() {
        return getSwitchResult() == null || switchResult.giftBanner();
    }

    public boolean isBroadcastEnabled() {
        return isGiftBroadcastOn();
    }

    // ---- ads, app init ----

    public AdResult getAdResult() {
        if (adResult == null) {
            adResult = load("AD_RESULT", AdResult.class);
        }
        return adResult;
    }

    public void setAdList(List list) {
        AdResult result = new AdResult();
        result.list = list;
        adResult = result;
        save("AD_RESULT", result);
    }

    public List<String> getCountryList() {
        if (countries == null) {
            countries = load("COUNTRY_LIST", new TypeToken<List<String>>() {
            }.getType());
        }
        return countries;
    }

    public void setCountries(List<String> list) {
        countries = list;
        save("COUNTRY_LIST", list);
    }

    /**
     * Link prefixes that open another app instead of loading in the web view.
     */
    public List<String> getExternalLinkPrefixes() {
        if (schemes == null) {
            schemes = load("SCHEME_LIST", new TypeToken<List<String>>() {
            }.getType());
        }
        return schemes;
    }

    public void setSchemeList(List<String> list) {
        schemes = list;
        save("SCHEME_LIST", list);
    }

    // ---- the user's room and choices ----

    public RoomInfoBean getRoomInfo() {
        if (roomInfo == null) {
            roomInfo = load("ROOM_INFO", RoomInfoBean.class);
        }
        return roomInfo;
    }

    public RoomInfoBean getRoomInfoCache() {
        return getRoomInfo();
    }

    /**
     * Keeps the user's own room and tells the room listener.
     */
    public void setRoomInfo(RoomInfoBean info) {
        roomInfo = info;
        save("ROOM_INFO", info);
        if (roomInfoListener != null) {
            roomInfoListener.onCallBack(info);
        }
    }

    public void saveRoomInfo(RoomInfoBean info) {
        setRoomInfo(info);
    }

    public void setRoomInfoListener(Callback<RoomInfoBean> listener) {
        roomInfoListener = listener;
    }

    public UserInfoBean getUserInfo() {
        return SessionManager.getInstance().getUserInfo();
    }

    public boolean isEmailBound() {
        return prefs().getBoolean("EMAIL_BOUND", false);
    }

    public void setEmailBound(boolean bound) {
        prefs().putBoolean("EMAIL_BOUND", bound);
    }

    public void setClubMsgNotify(boolean notify) {
        prefs().putBoolean("CLUB_MSG_NOTIFY", notify);
    }

    /**
     * Ids of the love letters already answered; the list is the kept one, so callers add to it.
     */
    public List<String> getApplyLoveIds() {
        if (applyLoveIds == null) {
            applyLoveIds = load("APPLY_LOVE_IDS", new TypeToken<List<String>>() {
            }.getType());
            if (applyLoveIds == null) {
                applyLoveIds = new ArrayList<>();
            }
        }
        return applyLoveIds;
    }

    public List<String> getPayIds() {
        return getApplyLoveIds();
    }

    public List<LocalSongBean> getLocalSongs() {
        if (localSongs == null) {
            localSongs = load("LOCAL_SONGS", new TypeToken<List<LocalSongBean>>() {
            }.getType());
            if (localSongs == null) {
                localSongs = new ArrayList<>();
            }
        }
        return localSongs;
    }

    public void saveLocalSongs(List<LocalSongBean> songs) {
        localSongs = new ArrayList<>(songs);
        save("LOCAL_SONGS", songs);
    }

    /**
     * Forgets what belongs to the user who logs out.
     */
    public void clearCache() {
        appConfig = null;
        switchResult = null;
        roomInfo = null;
        save("APP_CONFIG", null);
        save("SWITCH_RESULT", null);
        save("ROOM_INFO", null);
        prefs().putBoolean("EMAIL_BOUND", false);
    }
}
