/*
 * Sets up shared state and third-party SDKs when the process starts, then routes custom
 * notifications from the NIM messaging SDK to app features. onCreate stores the static context and
 * Gson first, because the SDK options, the logo lookups and the notification handler all read them
 * later. initNim builds SDKOptions (status-bar style, notifier text, per-package push config) and,
 * in the main process only, registers the observer that hands each CustomNotification to
 * handleSystemNotification. That handler switches on the JSON "id" and posts RxBus events, queues
 * start dialogs, shows dialogs over the current activity, deletes caches or feeds GiftAnimQueue.
 */
package com.chat.voice;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.bean.ActivityBannerResult;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ApplyLoveBean;
import com.chat.common.bean.BindEmailBean;
import com.chat.common.bean.CacheFileResult;
import com.chat.common.bean.CommonHintBean;
import com.chat.common.bean.CpHouseUpBean;
import com.chat.common.bean.DynamicNoticeBean;
import com.chat.common.bean.EventReadyBean;
import com.chat.common.bean.EventUpdateBean;
import com.chat.common.bean.InviteRewardResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LuckyTimeBean;
import com.chat.common.bean.NewComerBean;
import com.chat.common.bean.PurchaseItemBean;
import com.chat.common.bean.RechargeBagBean;
import com.chat.common.bean.RewardListResult;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.UpdateDataBean;
import com.chat.common.bean.UserOnlineBean;
import com.chat.common.bean.event.TaskFinishResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.AppInitHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.dialog.ActivityReadyDialog;
import com.chat.voice.dialog.CommonHintDialog;
import com.chat.voice.dialog.LoveAnimDialog;
import com.chat.voice.dialog.NewComerWelcomeDialog;
import com.chat.voice.dialog.RewardListDialog;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.SplashActivity;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.contact.core.query.PinYin;
import com.netease.nim.uikit.custom.DefalutUserInfoProvider;
import com.netease.nim.uikit.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.session.attchment.CustomAttachParser;
import com.netease.nim.uikit.session.emoji.EmojiManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.opensource.svgaplayer.utils.log.SVGALogger;

import resource.AnimResourceManager;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.ThreadPool;
import app.util.AppUtils;

import org.json.JSONObject;

import app.auth.ChatUiSetup;
import app.auth.GiftAnimQueue;
import app.auth.LinkDispatcher;
import app.auth.RoomManager;
import app.auth.VoiceRoomBridge;

import app.chat.SessionManager;
import app.chat.im.HttpNetProvider;

import startup.ProcessInitializer;

/**
 * Application subclass whose static accessors (getAppContext, getGson, getLogoResId, getLogoColor)
 * are only usable after onCreate has assigned appContext.
 */
public class App extends Application {

    /**
     * Set at the start of onCreate; getLogoResId, getLogoColor, buildSdkOptions and
     * buildMixPushConfig dereference it, so they must not run before that assignment.
     */
    private static Context appContext;

    /**
     * Shared parser for notification payloads and push links; onCreate assigns it eagerly, and
     * getGson also creates it lazily if it is still null.
     */
    private static Gson gson;
    /**
     * Passed to the SDK through applyNotificationOptions and decides the text the SDK shows for
     * revoked messages, tickers, notification bodies and the category.
     */
    private final MessageNotifierCustomization notifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeRevokeMsgTip(String account, IMMessage msg) {
            return "Withdraw message";
        }

        @Override
        public String makeTicker(String account, IMMessage message) {
            // The raw content is returned unless an emoji pattern matches anywhere in it, in which
            // case a fixed phrase replaces the whole text; a null content makes matcher throw, the
            // catch swallows it and null is returned.
            String text = message.getContent();
            try {
                Pattern pattern = EmojiManager.getPattern();
                Matcher matcher = pattern.matcher(text);
                if (matcher.find())
                    text = "Received the news";
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            return text;
        }

        @Override
        public String makeNotifyContent(String account, IMMessage message) {
            // Same rule as makeTicker: any emoji match swaps the whole body for the fixed phrase,
            // so text with emoji is never shown verbatim in the notification.
            String text = message.getContent();
            try {
                Pattern pattern = EmojiManager.getPattern();
                Matcher matcher = pattern.matcher(text);
                if (matcher.find())
                    text = "Received the news";
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            return text;
        }

        @Override
        public String makeCategory(IMMessage message) {
            return "msg";
        }

    };
    /**
     * Registered in initNim only in the main process; each CustomNotification received there goes
     * to handleSystemNotification.
     */
    private final Observer<CustomNotification> notificationObserver = notification -> handleSystemNotification(notification);

    private void initFacebook() {
        // Starts the Facebook SDK, turns on auto-initialisation and adds app-event logging; called
        // from onCreate after initNim and AppInitHelper.
        FacebookSdk.fullyInitialize();
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Falls back to creating the instance if called before onCreate has set it.
     */
    public static Gson getGson() {
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    /**
     * Chooses the small notification icon from the running package name: the first two package
     * names share one logo, the third has its own, and any other package gets the default
     * drawable.
     */
    public static int getLogoResId() {
        String packageName = AppUtils.getAppPackageName(appContext);
        if (TextUtils.equals(packageName, "com.voicechat.volla")
                || TextUtils.equals(packageName, "com.kk.voice")) {
            return com.chat.common.R.drawable.logo_volla;
        } else if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            return com.chat.common.R.drawable.logo_hey_u;
        }
        return com.chat.common.R.drawable.logo_e_chat;
    }

    /**
     * Mirrors getLogoResId's package checks so the notification accent colour matches the chosen
     * logo; unmatched packages get the default colour.
     */
    public static int getLogoColor() {
        String packageName = AppUtils.getAppPackageName(appContext);
        if (TextUtils.equals(packageName, "com.voicechat.volla")
                || TextUtils.equals(packageName, "com.kk.voice")) {
            return Color.parseColor("#676CF9");
        } else if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            return Color.parseColor("#72C1F7");
        }
        return Color.parseColor("#8B5BFF");
    }

    private void initNim() {
        // Options are built before NIMClient.init because the SDK reads them at init;
        // buildLoginInfo returns null when no session is logged in, so init then gets no
        // credentials.
        SDKOptions options = buildSdkOptions();
        NIMClient.init(this, buildLoginInfo(), options);

        try {
            // Turns off SVGA player logging and installs a process-wide HTTP response cache under
            // the animation cache root; an IOException here is caught so SDK setup below still
            // runs.
            SVGALogger.INSTANCE.setLogEnabled(false);

            AnimResourceManager animResourceManager = AnimResourceManager.getInstance();
            File cacheDir = new File(animResourceManager.getCacheRoot(), "svg");
            // 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB), which still fits in an int before
            // widening to long.
            long maxSize = 1024 * 1024 * 1024;
            HttpResponseCache.install(cacheDir, maxSize);
        } catch (IOException e) {
            e.fillInStackTrace();
        }

        // Everything below needs the main process; other processes only get the base SDK init and
        // the HTTP cache.
        if (NIMUtil.isMainProcess(this)) {
            ProcessInitializer.init(appContext);
            FirebaseMessaging.getInstance().setAutoInitEnabled(true);
            // The UI kit account is set only for a logged-in session, from the same userid that
            // buildLoginInfo uses.
            if (SessionManager.getInstance().loggedIn)
                NimUIKit.setAccount(SessionManager.getInstance().getUserInfo().userid + "");
            // PinYin is initialised and validated before NimUIKit.init in this sequence.
            PinYin.init(this);
            PinYin.validate();
            NimUIKit.init(this.getApplicationContext());
            ChatUiSetup.init();
            // Push clicks go to PushClickHandler, which reopens the app through SplashActivity.
            NIMPushClient.registerMixPushMessageHandler(new PushClickHandler());
            // The message-notification switch follows the user's setting stored in SessionManager.
            NIMClient.toggleNotification(SessionManager.getInstance().isMsgNotifyOn());

            NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
            // The second argument true registers the observer; the observer is a field, so the
            // same instance is kept for the app's lifetime.
            NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, true);
        }
    }

    /**
     * Fills the status-bar notification config: tapping opens SplashActivity, icon and colour come
     * from the package-specific lookups, and the LED blinks green 1000 ms on and 1500 ms off.
     */
    private void applyNotificationOptions(SDKOptions sdkOptions) {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = SplashActivity.class;
        config.notificationSmallIconId = getLogoResId();
        config.notificationColor = getLogoColor();
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        sdkOptions.statusBarNotificationConfig = config;
        // The user-info provider and the notifier customization are attached to the same options
        // object the SDK receives in initNim.
        sdkOptions.userInfoProvider = new DefalutUserInfoProvider();
        sdkOptions.messageNotifierCustomization = notifierCustomization;
    }

    /**
     * Runs on ThreadPool for notification id 14; each URL is mapped to its cache file and deleted
     * if present, and any exception stops the remaining URLs.
     */
    private static void deleteCachedUrls(CacheFileResult result) {
        try {
            for (String url : result.urlList) {
                String cachePath = AnimResourceManager.getInstance().getUrlCachePath(url);
                File file = new File(cachePath);
                if (file.exists())
                    file.delete();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Same pattern as deleteCachedUrls for animation entries, resolving each AnimBean to its play
     * path; one failure ends the loop.
     */
    private static void deleteCachedAnimates(CacheFileResult result) {
        try {
            for (AnimBean item : result.animateList) {
                String playPath = AnimResourceManager.getInstance().getAnimatePath(item);

                File playFile = new File(playPath);
                if (playFile.exists())
                    playFile.delete();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Used as the dismiss callback for id 63, so only a TeamMessageActivity is closed; any other
     * activity is left open.
     */
    private static void finishTeamActivity(Activity activity) {
        if (activity instanceof TeamMessageActivity)
            activity.finish();
    }

    /**
     * Deletes the animation directory recursively and clears the image loader's disk cache; this
     * does disk I/O, so id 64 runs it on ThreadPool.
     */
    private static void clearImageCache() {
        AppUtils.deleteFileRecursively(AnimResourceManager.getInstance().getAnimateDir());
        ILFactory.getLoader().clearDiskCache(appContext);
    }

    /**
     * The payload must be JSON with an int "id", a "date" in seconds and an object "data"; a
     * missing "data" makes getJSONObject throw, which the outer catch logs, and a missing "id"
     * reads as 0 and matches no branch.
     */
    private static void handleSystemNotification(CustomNotification notification) {
        String json = notification.getContent();
        XLog.d("sys_notify", json);
        try {
            JSONObject sysData = new JSONObject(json);
            int id = sysData.optInt("id");
            long date = sysData.optLong("date");
            JSONObject data = sysData.getJSONObject("data");
            long current = System.currentTimeMillis();
            // "date" is in seconds; notifications older than seven days are ignored
            if (current - (date * 1000) > 7 * 24 * 60 * 60 * 1000) {
                XLog.d("sys_notify_date", (current - date) + "ms");
                return;
            }
            // Update flags are checked in a fixed order and only the first true one acts; nothing
            // happens unless MainActivity is tracked and not destroyed.
            if (id == 13) {
                UpdateDataBean bean = App.getGson().fromJson(data.toString(), UpdateDataBean.class);
                if (bean == null)
                    return;
                Activity activity = ActivityManager.getInstance().getActivity(MainActivity.class);
                if (activity == null || activity.isDestroyed())
                    return;
                if (bean.isFriendApplyList())
                    RxBus.getDefault().post(new EventUpdateBean(1));
                else if (bean.isClubApplyList())
                    RxBus.getDefault().post(new EventUpdateBean(2));
                else if (bean.isNewerGuide()) {
                    StartDialogBean dialogBean = new StartDialogBean(8);
                    LinkDispatcher.enqueueStartDialog(dialogBean);
                } else if (bean.isNewerGameGuide()) {
                    StartDialogBean dialogBean = new StartDialogBean(10);
                    LinkDispatcher.enqueueStartDialog(dialogBean);
                } else if (bean.isEmo()) {
                    SweetResult result = new SweetResult();
                    result.isEmoUpdate = true;
                    RxBus.getDefault().post(result);
                } else if (bean.isUpdateAppConfig()) {
                    // Menus are cleared before reloading so stale entries are not kept, then
                    // MainActivity reloads its app config if it is the tracked instance.
                    RoomManager.getInstance().clearMenus();
                    RoomManager.getInstance().loadMenus(null);
                    AppCompatActivity compatActivity = ActivityManager.getInstance().getActivity(MainActivity.class);
                    if (compatActivity instanceof MainActivity)
                        ((MainActivity) compatActivity).appConfig();
                }
            } else if (id == 14) {
                // Cache deletions run on ThreadPool so file I/O stays off the SDK callback thread;
                // the two lists are cleared independently and either may be absent.
                CacheFileResult result = App.getGson().fromJson(data.toString(), CacheFileResult.class);
                if (result == null)
                    return;
                if (result.urlList != null)
                    ThreadPool.execute(() -> deleteCachedUrls(result));
                if (result.animateList != null)
                    ThreadPool.execute(() -> deleteCachedAnimates(result));
            } else if (id == 15) {
                RewardListResult result = App.getGson().fromJson(data.toString(), RewardListResult.class);
                if (result == null)
                    return;
                // An empty or missing reward list shows nothing.
                if (result.list == null || result.list.isEmpty())
                    return;
                // For a recharge-bag reward, the cached RECHARGE_BAG dialog is dismissed and
                // dropped from the cache before the reward list is shown.
                if (result.isRechargeBag()) {
                    BaseDialog dialog = LinkDispatcher.getCachedDialog("RECHARGE_BAG");
                    if (dialog != null)
                        dialog.dismissDialog();
                    LinkDispatcher.removeCachedDialog("RECHARGE_BAG");
                }
                new RewardListDialog(ActivityManager.getInstance().currentActivity()).showRewards(result);
            } else if (id == 22) {
                // Ids 22, 53, 54, 61, 73 and 74 only queue a StartDialogBean through
                // LinkDispatcher; the number passed selects the dialog there and the parsed bean
                // rides along as its data.
                LinkDispatcher.enqueueStartDialog(new StartDialogBean(2));
            } else if (id == 53) {
                InviteRewardResult result = App.getGson().fromJson(data.toString(), InviteRewardResult.class);
                if (result == null)
                    return;
                StartDialogBean dialogBean = new StartDialogBean(4, result);
                LinkDispatcher.enqueueStartDialog(dialogBean);
            } else if (id == 54) {
                PurchaseItemBean bean = App.getGson().fromJson(data.toString(), PurchaseItemBean.class);
                if (bean == null)
                    return;
                StartDialogBean dialogBean = new StartDialogBean(5, bean);
                LinkDispatcher.enqueueStartDialog(dialogBean);
            } else if (id == 61) {
                ActivityBannerResult result = App.getGson().fromJson(data.toString(), ActivityBannerResult.class);
                if (result == null)
                    return;
                // An empty or missing banner list queues no dialog.
                if (result.banner == null || result.banner.isEmpty())
                    return;
                StartDialogBean dialogBean = new StartDialogBean(9, result.banner);
                LinkDispatcher.enqueueStartDialog(dialogBean);
            } else if (id == 57) {
                TaskFinishResult result = App.getGson().fromJson(data.toString(), TaskFinishResult.class);
                // A positive timeline updates the friend notice in SessionManager; otherwise the
                // whole result is posted on RxBus for subscribers.
                if (result.timeline > 0)
                    SessionManager.getInstance().updateFriendNotice(result.timeline);
                else
                    RxBus.getDefault().post(result);
            } else if (id == 62) {
                EventReadyBean bean = App.getGson().fromJson(data.toString(), EventReadyBean.class);
                if (bean == null)
                    return;
                // Dialogs for ids 62, 68, 70 and 71 attach to whatever activity is current, so
                // each first checks that it exists and is still alive.
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null || activity.isDestroyed())
                    return;
                new ActivityReadyDialog(activity).show(bean);
            } else if (id == 63) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null || activity.isDestroyed())
                    return;
                TwoButtonDialog dialog = TwoButtonDialog.create(activity).setHint(activity.getString(com.chat.common.R.string.HU_APP_KEY_924));
                // When the hint dialog is dismissed, the activity it was opened on is closed only
                // if it is a TeamMessageActivity.
                dialog.setDismissCallback(() -> finishTeamActivity(activity));
                dialog.hideButtons();
            } else if (id == 64) {
                // Disk clearing goes to ThreadPool while the memory cache is cleared right away on
                // the calling thread.
                ThreadPool.execute(() -> clearImageCache());
                ILFactory.getLoader().clearMemoryCache(appContext);
            } else if (id == 65) {
                DynamicNoticeBean bean = App.getGson().fromJson(data.toString(), DynamicNoticeBean.class);
                if (bean == null)
                    return;
                // The dynamic notice is stored as a local extension on the last P2P message of the
                // user's own account; if there is none, a new custom message is built and saved
                // locally instead of updated.
                String account = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
                boolean isSaveLocal = false;
                IMMessage message = NIMClient.getService(MsgService.class)
                        .queryLastMessage(account, SessionTypeEnum.P2P);
                if (message == null) {
                    message = MessageBuilder.createCustomMessage(account, SessionTypeEnum.P2P, null);
                    isSaveLocal = false;
                } else {
                    isSaveLocal = true;
                }
                Map<String, Object> localExtenMap = message.getLocalExtension();
                if (localExtenMap == null)
                    localExtenMap = new HashMap<>();
                String currentStr = String.valueOf(System.currentTimeMillis());
                // The key is timelineId plus the last five digits of the current millis, e.g.
                // timelineId 42 at a time ending in 98765 gives "42_98765", so several notices on
                // one message keep separate keys unless both repeat.
                localExtenMap.put(bean.timelineId + "_" + currentStr.substring(currentStr.length() - 5), data.toString());
                message.setLocalExtension(localExtenMap);
                if (isSaveLocal) {
                    NIMClient.getService(MsgService.class)
                            .updateIMMessage(message);
                } else {
                    NIMClient.getService(MsgService.class)
                            .saveMessageToLocal(message, false);
                }
                // Passes false to SessionManager.updateDynamicNotice after the notice is stored.
                SessionManager.getInstance().updateDynamicNotice(false);
            } else if (id == 66) {
                LuckyTimeBean bean = App.getGson().fromJson(data.toString(), LuckyTimeBean.class);
                if (bean == null)
                    return;
                // Ids 66, 67, 69 and 72 wrap their payload in a SendGiftBean so it plays through
                // GiftAnimQueue; time is always copied from the payload.
                SendGiftBean giftBean = new SendGiftBean();
                giftBean.isLuckyTime = true;
                giftBean.time = bean.time;
                giftBean.roomInfo = new RoomInfoBean();
                // The room id goes into a new RoomInfoBean, and the minute value from the payload
                // becomes the text.
                giftBean.roomInfo.roomid = bean.roomid;
                giftBean.txt = bean.minute;
                GiftAnimQueue.getInstance().addGift(giftBean);
            } else if (id == 67) {
                UserOnlineBean bean = App.getGson().fromJson(data.toString(), UserOnlineBean.class);
                if (bean == null)
                    return;
                SendGiftBean giftBean = new SendGiftBean();
                // Id 67 forces isOnline true before queueing; id 69 queues the parsed bean with
                // isOnline as received.
                bean.isOnline = true;
                giftBean.online = bean;
                giftBean.time = bean.time;
                GiftAnimQueue.getInstance().addGift(giftBean);
            } else if (id == 68) {
                CommonHintBean bean = App.getGson().fromJson(data.toString(), CommonHintBean.class);
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed())
                    return;
                new CommonHintDialog(activity).showHint(bean);
            } else if (id == 69) {
                UserOnlineBean bean = App.getGson().fromJson(data.toString(), UserOnlineBean.class);
                if (bean == null)
                    return;
                SendGiftBean giftBean = new SendGiftBean();
                giftBean.online = bean;
                giftBean.time = bean.time;
                GiftAnimQueue.getInstance().addGift(giftBean);
            } else if (id == 70) {
                NewComerBean bean = App.getGson().fromJson(data.toString(), NewComerBean.class);
                if (bean == null)
                    return;
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed())
                    return;
                new NewComerWelcomeDialog(activity).showWelcome(bean);
            } else if (id == 71) {
                ApplyLoveBean bean = App.getGson().fromJson(data.toString(), ApplyLoveBean.class);
                if (bean == null)
                    return;
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null || activity.isFinishing() || activity.isDestroyed())
                    return;
                new LoveAnimDialog(activity).showAnimation(bean);
            } else if (id == 72) {
                CpHouseUpBean bean = App.getGson().fromJson(data.toString(), CpHouseUpBean.class);
                if (bean == null)
                    return;
                SendGiftBean giftBean = new SendGiftBean();
                giftBean.cpHouse = bean;
                giftBean.time = bean.time;
                // The CP house payload's link is also copied onto the gift bean.
                giftBean.link = bean.link;
                GiftAnimQueue.getInstance().addGift(giftBean);
            } else if (id == 73) {
                RechargeBagBean bean = App.getGson().fromJson(data.toString(), RechargeBagBean.class);
                if (bean == null)
                    return;
                StartDialogBean dialogBean = new StartDialogBean(11, bean.rtype);
                LinkDispatcher.enqueueStartDialog(dialogBean);
            } else if (id == 74) {
                BindEmailBean bean = App.getGson().fromJson(data.toString(), BindEmailBean.class);
                StartDialogBean dialogBean = new StartDialogBean(12, bean);
                LinkDispatcher.enqueueStartDialog(dialogBean);
            }
        } catch (Exception e) {
            // Any parse or runtime failure in one notification is swallowed and logged under
            // sys_notify, so it does not reach the SDK observer.
            e.fillInStackTrace();
            XLog.d("sys_notify", e.getMessage());
        }
    }

    /**
     * Returns null when no session is logged in; otherwise the string userid and stored IM token.
     */
    private LoginInfo buildLoginInfo() {
        if (SessionManager.getInstance().loggedIn) {
            String account = SessionManager.getInstance().getUserInfo().userid + "";
            String token = SessionManager.getInstance().getImToken();
            return new LoginInfo(account, token);
        }
        return null;
    }

    private void initServices() {
        VoiceRoomBridge voiceRoomBridge = VoiceRoomBridge.getInstance();
        // Registers VoiceRoomBridge as the chat service behind ChatServiceLocator.
        ChatServiceLocator.setChatService(voiceRoomBridge);

        XApi.registerProvider(HttpNetProvider.getInstance());
        // A global RxJava error handler prints undeliverable errors instead of letting RxJava
        // rethrow them to the thread's uncaught handler.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    private SDKOptions buildSdkOptions() {
        SDKOptions options = new SDKOptions();
        applyNotificationOptions(options);
        // The SDK stores its data under the app's cache directory, which requires appContext to be
        // set.
        String sdkPath = appContext.getCacheDir().getAbsolutePath();
        XLog.d("sdkPath ", "sdkPath : " + sdkPath);
        options.sdkStorageRootPath = sdkPath;
        options.preloadAttach = true;
        options.mixPushConfig = buildMixPushConfig();
        // preloadAttach and disableAwake are set to true, and the push config is chosen per
        // package by buildMixPushConfig.
        options.disableAwake = true;
        return options;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: AnimResourceManager, initServices and initNim all rely on appContext or
        // the Gson instance set here.
        appContext = this;
        // Initialised before initNim, which reads its cache root for the HTTP response cache.
        AnimResourceManager.init(this);
        MvpApp.init(appContext);
        gson = new Gson();
        initServices();
        initNim();
        AppInitHelper.getInstance().init(this);
        initFacebook();
        // Firebase is initialised after the messaging setup; Crashlytics collection is switched on
        // inside a try so a failure there does not abort startup.
        FirebaseApp.initializeApp(appContext);
        try {
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setCrashlyticsCollectionEnabled(true);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // On API 31 and above, StrictMode is set to detect unsafe intent launches.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectUnsafeIntentLaunch()
                    .build());
        }
    }

    /**
     * Picks push certificate names by package name; the first package sets values only when
     * AppUtils.isHuaweiChannel is true and otherwise returns an empty config, while the third sets
     * both kinds when that check passes.
     */
    public MixPushConfig buildMixPushConfig() {
        MixPushConfig config = new MixPushConfig();
        String packageName = AppUtils.getAppPackageName(appContext);
        if (TextUtils.equals(packageName, "com.voicechat.volla")) {
            if (AppUtils.isHuaweiChannel(appContext)) {
                config.hwAppId = "YOUR_HW_APP_ID_1";
                config.hwCertificateName = "VollaHw";
            }
        } else if (TextUtils.equals(packageName, "com.kk.voice")) {
            config.fcmCertificateName = "KKGoogle";
        } else if (TextUtils.equals(packageName, "com.driftingbottle.application")) {
            config.fcmCertificateName = "DriftingBottleGoogle";
            if (AppUtils.isHuaweiChannel(appContext)) {
                config.hwAppId = "YOUR_HW_APP_ID_2";
                config.hwCertificateName = "DriftingBottleHw";
            }
        } else {
            config.fcmCertificateName = "EchatGoogle";
        }
        return config;
    }

    public static class PushClickHandler implements MixPushMessageHandler {
        @Override
        public boolean onNotificationClicked(Context context, Map<String, String> customContentMap) {
            // The "link" entry is parsed from JSON into a Link and the "userId" entry is read as a
            // string; both go as extras to SplashActivity.
            String linkJson = customContentMap.get("link");
            Link link = App.getGson().fromJson(linkJson, Link.class);
            String targetUserId = customContentMap.get("userId");
            Router.newIntent(context)
                    .putString("USER_ID", targetUserId)
                    .putParcelable("PARCELABLE", link)
                    .to(SplashActivity.class)
                    .launch();
            // Returning true reports the click as handled here.
            return true;
        }

        @Override
        public boolean cleanMixPushNotifications(int showNotify) {
            return false;
        }

    }
}
