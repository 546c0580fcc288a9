/*
 * Connects the shared chat module to this app: each ChatRoomApi call is routed to room joining,
 * server requests, dialogs, screen launches, sound playback or session lookups. Room entry runs
 * joinRoom, then requestJoin, then onJoinResult, which either opens VoiceRoomActivity or asks for
 * a password and loops back through retryJoin. Server calls go through ApiClient with the XApi
 * transformer and scheduler, and most report to the given Callback only when a response arrives.
 * The single instance keeps state across calls: one lazily built SoundPool shared by both pooled
 * sound methods, the raw-resource sound ids, and the cached task lists that showTasks fills and
 * clearTasks empties.
 */
package app.auth;

import app.audio.AudioPlayer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.NetProvider;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.ApplyLoverBean;
import com.chat.common.bean.Attachment67Bean;
import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.ImSendResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RoomConfigResult;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.dialog.ApplyRelationDealDialog;
import com.chat.voice.dialog.CpApplyLetterDialog;
import com.chat.voice.dialog.CpApplyMsgDialog;
import com.chat.voice.dialog.FriendCard;
import com.chat.voice.dialog.GroupGameListDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.MemoryHintDialog;
import com.chat.voice.dialog.NewerGameGuideDialog;
import com.chat.voice.dialog.NewerGuideDialog;
import com.chat.voice.dialog.RedPackageDialog;
import com.chat.voice.dialog.RedPackageDialog2;
import com.chat.voice.dialog.ReportDialog;
import com.chat.voice.dialog.RoomPasswordDialog;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.FeedbackActivity;
import com.chat.voice.ui.activity.RoomLevelActivity;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.netease.nim.uikit.session.activity.P2PMessageActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.util.List;

import app.callback.Callback;
import app.callback.ChatRoomApi;
import app.callback.ImSendCallback;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.ThreadPool;
import app.util.ToastUtil;

import app.config.ConfigManager;

import app.chat.SessionManager;

import app.chat.im.HttpNetProvider;
import app.chat.im.SocketManager;

import app.billing.BillingFacade;

import app.sdk.ActivityCleaner;
import app.sdk.AppInitializer;
import sound.SoundManager;

public class VoiceRoomBridge implements ChatRoomApi {
    /**
     * The instance lives in a nested class, so it is built when getInstance first loads Holder;
     * JVM class initialization makes that creation happen once, even across threads.
     */
    private static class Holder {
        static VoiceRoomBridge instance = new VoiceRoomBridge();
    }

    public static VoiceRoomBridge getInstance() {
        return Holder.instance;
    }

    /**
     * Private, so getInstance is the only way to reach the shared sound and task state below.
     */
    private VoiceRoomBridge() {
    }

    /**
     * Created lazily by whichever of playPooledSoundFile or playPooledSound runs first (3 streams
     * or 10). The other method then reuses that pool as it is.
     */
    private SoundPool soundPool;
    /**
     * Sound ids already loaded into soundPool by playPooledSound, keyed by raw resource id.
     */
    private final SparseIntArray resourceSoundIds = new SparseIntArray();
    /**
     * 类型为 3 的任务
     */
    private List<TaskBean> threeTypeTasks;
    /**
     * 类型为 6 的任务
     */
    private List<TaskBean> sixTypeTasks;

    /**
     * Shared entry for both enterRoom overloads and for retryJoin, so every retry passes the
     * low-memory check and the same-room check again. It ends in one of four ways: a toast and
     * nothing else, a direct relaunch of VoiceRoomActivity, a join through requestJoin, or silence
     * when the server gives no room.
     */
    private void joinRoom(String roomId, String pass, EnterRoomEvent enterRoomEvent) {
        Context context = ActivityManager.getInstance().currentActivity();
        // Low memory stops the join here; the user sees only a toast and must try again.
        if (AppUtils.isLowMemory(context)) {
            ToastUtil.showToast(context.getApplicationContext(), "Freeing up memory, please wait a moment");
            return;
        }
        // With an empty id the server is asked for a room first, and the password still goes
        // along. A null response or null data ends silently, with no join and no message.
        if (TextUtils.isEmpty(roomId)) {
            // 未指定房间时先由服务端返回房间 ID
            ApiClient.getApiService().enterVeroom(roomId, pass)
                    .compose(XApi.<BaseModel<EnterRoomResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<EnterRoomResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<EnterRoomResult>>() {
                        @Override
                        public void onNext(BaseModel<EnterRoomResult> enterRoomResultBaseModel) {
                            if (enterRoomResultBaseModel == null) {
                                return;
                            }
                            EnterRoomResult enterRoomResult = enterRoomResultBaseModel.data;
                            if (enterRoomResult == null) {
                                return;
                            }
                            // The server-chosen roomid replaces the empty one and goes straight to
                            // requestJoin, skipping the same-room and rejoining checks below.
                            requestJoin(enterRoomResult.roomid, pass, enterRoomEvent);
                        }
                    });
        } else {
            // getRoomIdOrEmpty gives an empty string when no room is held, so current can be
            // compared and tested with TextUtils without a null check.
            String current = RoomManager.getInstance().getRoomIdOrEmpty();
            // Asking for the room already held, while it has chat messages, reopens the room
            // screen without a new join; that intent carries the event but no ID extra. The same
            // room without messages falls through to a fresh join.
            if (TextUtils.equals(current, roomId) && RoomManager.getInstance().hasChatMessages()) {
                Router.newIntent(App.getAppContext())
                        .putParcelable("PARCELABLE1", enterRoomEvent)
                        .to(VoiceRoomActivity.class)
                        .launch();
            } else {
                // The rejoining flag is set whenever some room is already held. Example: current
                // "A" and roomId "B" give true, while current "" gives false.
                RoomManager.getInstance().setRejoining(!TextUtils.isEmpty(current));
                requestJoin(roomId, pass, enterRoomEvent);
            }
        }
    }

    /**
     * Sends true to a non-null callback; grabRedPacket calls it each time its dialog reports a
     * click.
     */
    private static void notifyTrue(Callback callback, RedPackageInfoBean redData) {
        if (callback != null) {
            callback.onCallBack(true);
        }
    }


    /**
     * Plays at full left and right volume, priority 1, no loop (0) and normal rate 1.0.
     * playPooledSoundFile creates soundPool before it posts this call.
     */
    private void playLoadedSound(int soundId) {
        soundPool.play(soundId, 1, 1, 1, 0, 1.0f);
    }

    /**
     * Runs on the calling thread; playUri calls it from ThreadPool. The callback fires
     * only on completion (see UriLoadListener).
     */
    private void loadSoundUri(String uri, boolean loop, Callback<String> callback) {
        AudioPlayer.getInstance().play(App.getAppContext(), Uri.parse(uri), loop, new UriLoadListener(callback));
    }

    /**
     * Identical to playLoadedSound; it serves the resource-based path in playPooledSound.
     */
    private void playLoadedResource(int soundId) {
        soundPool.play(soundId, 1, 1, 1, 0, 1.0f);
    }

    /**
     * Re-enters joinRoom from the top with the password typed into the dialog; note the parameter
     * order differs from joinRoom's, with pass last here.
     */
    private void retryJoin(String roomId, EnterRoomEvent enterRoomEvent, String pass) {
        joinRoom(roomId, pass, enterRoomEvent);
    }

    /**
     * 加入成功则进入房间，失败则弹窗重新输入后再次加入
     */
    private void onJoinResult(EnterRoomEvent enterRoomEvent, String roomId, Boolean success) {
        // The activity is read when the result arrives, not when the join started, so it may be a
        // different screen from the one that asked.
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (success) {
            // On success AppInitializer and ActivityCleaner hear of the join before the room
            // screen starts; stopTimer sends the matching onRoomLeave calls.
            AppInitializer.getInstance().onRoomJoin(activity);
            ActivityCleaner.getInstance().onRoomJoin(activity);
            // Unlike the same-room relaunch in joinRoom, this launch passes the room id as the ID
            // extra.
            Router.newIntent(App.getAppContext())
                    .putParcelable("PARCELABLE1", enterRoomEvent)
                    .putString("ID", roomId)
                    .to(VoiceRoomActivity.class)
                    .launch();
        } else if (activity != null && !activity.isDestroyed()) {
            // Any failure leads to this dialog, not only a wrong password, and there is no retry
            // limit: each entered password starts a new joinRoom. With no live activity the
            // failure is dropped silently.
            RoomPasswordDialog roomPasswordDialog = new RoomPasswordDialog(activity);
            roomPasswordDialog.setPasswordCallback(pass -> retryJoin(roomId, enterRoomEvent, pass));
            roomPasswordDialog.show();
        }
    }

    private void requestJoin(String roomId, String pass, EnterRoomEvent enterRoomEvent) {
        // RoomManager does the actual join and reports a Boolean; the roomId and event captured
        // here reach onJoinResult along with it.
        RoomManager.getInstance().joinRoom(roomId, pass, success -> onJoinResult(enterRoomEvent, roomId, success));
    }

    @Override
    public void openLink(Context context, Link link) {
        // Link handling is done by LinkDispatcher, with the context passed through unchanged.
        LinkDispatcher.handleLink(context, link);
    }

    @Override
    public void openRoomLevel() {
        Activity activity = ActivityManager.getInstance().currentActivity();
        // Opens the room level screen for the held room, or with an empty ID when none is held.
        Router.newIntent(activity).putString("ID", RoomManager.getInstance().getRoomIdOrEmpty()).to(RoomLevelActivity.class).launch();
    }

    @Override
    public void toggleFriend(Activity activity, long uid, int type, boolean isFriend, Callback<Boolean> cb) {
        // isFriend chooses between cancelling and sending. Cancel reports false once it succeeds; send
        // reports true on success and false on failure. A failed cancel never calls cb.
        if (isFriend) {
            ApiClient.getApiService().deleteFriend(uid)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            if (cb != null) {
                                cb.onCallBack(false);
                            }
                        }
                    });
        } else {
            ApiClient.getApiService().applyFriend(uid, type, "{}")
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> baseModel) {
                            if (cb != null) {
                                cb.onCallBack(true);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            if (cb != null) {
                                cb.onCallBack(false);
                            }
                        }
                    });
        }
    }


    @Override
    public void reportUser(Activity activity, long uid) {
        // Builds the report dialog for this user, with 2 as the first setReportTarget argument.
        new ReportDialog(activity).setReportTarget(2, uid);
    }

    @Override
    public void showRelationDealDialog(Attachment67Bean msg, Callback<Boolean> cb) {
        // The dialog is built on the current activity, and its result value reaches cb unchanged
        // through invokeCallback.
        ApplyRelationDealDialog attachmentDialog = new ApplyRelationDealDialog(ActivityManager.getInstance().currentActivity());
        attachmentDialog.setCallback(value -> {
            invokeCallback(cb, value);
        });
        attachmentDialog.show(msg);
    }

    /**
     * Forwards a Boolean result only when cb is non-null; used by showRelationDealDialog.
     */
    private static void invokeCallback(Callback<Boolean> cb, Boolean ok) {
        if (cb != null) {
            cb.onCallBack(ok);
        }
    }
    @Override
    public void enterRoom(String roomId, EnterRoomEvent enterRoomEvent) {
        // Joins with an empty password; if the room needs one, the failed join opens the password
        // dialog in onJoinResult.
        joinRoom(roomId, "", enterRoomEvent);
    }

    @Override
    public boolean isEmailLogin() {
        return SessionManager.getInstance().isEmailLogin();
    }

    @Override
    public void playPooledSoundFile(Context context, String path, View anchor) {
        try {
            File file = new File(path);
            // File.length() is 0 both for an empty file and for one that does not exist, so either
            // case returns before the pool is touched.
            if (file.length() <= 0) {
                return;
            }
            if (soundPool == null) {
                // Legacy constructor: 3 streams, the music stream, quality 100.
                soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 100);
            }
            // Unlike playPooledSound, the file is loaded afresh on every call and its id is not
            // cached. load is asynchronous, so the 400 ms post on the anchor gives it time before
            // playLoadedSound runs.
            int soundId = soundPool.load(path, 1);
            anchor.postDelayed(() -> {
                playLoadedSound(soundId);
            }, 400);
        } catch (Exception e) {
            // Any exception, such as one from a null path or anchor, ends the call;
            // fillInStackTrace only resets the trace, and nothing is logged or rethrown.
            e.fillInStackTrace();
        }
    }

    @Override
    public void playSoundFile(String path, boolean loop) {
        // File playback goes through SoundManager, not through the SoundPool used by
        // playPooledSoundFile.
        SoundManager.getInstance().playFile(path, loop);
    }

    @Override
    public void processInvite(int type, String inviteId, int status, Callback<Boolean> cb) {

        // type picks the endpoint: 1 for family, 2 for club and 3 for live union invites, as the
        // service call names show. Any other type sends nothing and never calls cb. In each case
        // cb receives true only when a response arrives.
        switch (type) {
            case 1:
                ApiClient.getApiService().processFamilyInvite(inviteId, status)
                        .compose(XApi.<BaseModel<Object>>getApiTransformer())
                        .compose(XApi.<BaseModel<Object>>getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> objectBaseModel) {
                                if (cb != null) {
                                    cb.onCallBack(true);
                                }
                            }
                        });
                break;
            case 2:
                ApiClient.getApiService().processClubInvite(inviteId, status)
                        .compose(XApi.<BaseModel<Object>>getApiTransformer())
                        .compose(XApi.<BaseModel<Object>>getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> objectBaseModel) {
                                if (cb != null) {
                                    cb.onCallBack(true);
                                }
                            }
                        });
                break;
            case 3:
                ApiClient.getApiService().processLiveUnionInvite(inviteId, status)
                        .compose(XApi.<BaseModel<Object>>getApiTransformer())
                        .compose(XApi.<BaseModel<Object>>getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> objectBaseModel) {
                                if (cb != null) {
                                    cb.onCallBack(true);
                                }
                            }
                        });
                break;
        }

    }

    @Override
    public boolean isArbLocale() {
        return LanguageChangeHelper.getHelper().isArbLocale();
    }

    @Override
    public void sendDailyStatus(int status) {
        // The null check means the status is dropped when SocketManager.getInstance() returns
        // null.
        if (SocketManager.getInstance() != null) {
            SocketManager.getInstance().sendDailyStatus(status);
        }
    }

    @Override
    public int getPendingCount() {
        return SessionManager.getInstance().getPendingCount();
    }

    @Override
    public String getAvatar() {
        // Reads from the session's user info object, which also feeds getNickname and
        // getCurrentUserId.
        return SessionManager.getInstance().getUserInfo().avatar;
    }

    @Override
    public void closeLoading(FragmentManager fragmentManager) {
        LoadingDialog.close(fragmentManager);
    }

    @Override
    public void openProfile(Context context, String accid) {
        // Uses the current activity, not the context argument, and gives up if that activity is
        // gone or finishing.
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Accounts that ConfigManager excludes get no card at all; any other account gets a
        // FriendCard holding just its id text.
        if (!ConfigManager.getInstance().isExcludedAccount(accid)) {
            FriendCard friendCard = new FriendCard(activity);
            friendCard.setUserIdText(accid);
        }
    }

    @Override
    public int getUserLevel() {
        return AudioPlayer.getInstance().getState();
    }

    @Override
    public void showLoading(FragmentManager supportFragmentManager, boolean value) {
        LoadingDialog.show(supportFragmentManager).canCancel(value);
    }

    @Override
    public void playUri(String uri, int startTime, boolean loop, Callback<String> cb) {
        // The start time is set on the shared AudioPlayer before the load is queued, so it is in
        // place when loadSoundUri starts playback on a ThreadPool thread.
        AudioPlayer.getInstance().setStartTime(startTime);
        ThreadPool.execute(() -> {
            loadSoundUri(uri, loop, cb);
        });
    }

    @Override
    public void showLoading(boolean value) {
        // Works like the FragmentManager overload but uses the current activity's manager, and
        // does nothing when there is no live activity.
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LoadingDialog.show(activity.getSupportFragmentManager()).canCancel(value);

    }

    @Override
    public void grabRedPacket(Activity activity, RedPackageInfoBean redData, Callback<Boolean> cb) {
        // Each click the dialog reports sends true to cb through notifyTrue; the dialog is shown
        // with false as its second show argument.
        RedPackageDialog redPackageDialog = new RedPackageDialog(activity);

        redPackageDialog.setCallback(clickRes -> {
            notifyTrue(cb, clickRes);
        });
        redPackageDialog.show(redData, false);
    }

    @Override
    public void showRoomRedPackage(Activity activity, int matchId, String roomId) {
        new RedPackageDialog2(activity).showForRoom(matchId, roomId);
    }

    @Override
    public void openClub(String clubId) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Opens ClubActivity with the club id under CLUB_ID, and only while the current activity
        // is alive.
        Router.newIntent(activity).putString("CLUB_ID", clubId).to(ClubActivity.class).launch();
    }

    @Override
    public void openFeedback(Context context) {
        Router.newIntent(context)
                .to(FeedbackActivity.class)
                .launch();
    }

    @Override
    public void enterRoom(String roomId, String pass) {
        // Joins with the given password and no event, so a launched VoiceRoomActivity gets a null
        // PARCELABLE1 extra.
        joinRoom(roomId, pass, null);
    }

    @Override
    public void showMemoryHint(String hint) {
        new MemoryHintDialog(ActivityManager.getInstance().currentActivity()).showHint(hint);
    }

    @Override
    public void sendIm(boolean isTeam, String targetId, int type, String content, File file, ImSendCallback cb) {
        // The from field is 3 when isTeam is set and 1 otherwise.
        // The picture goes as a file part; a null content or file leaves its part out.
        ApiClient.getApiService().sendIm(AppUtils.createTextRequestBody(targetId), type, isTeam ? 3 : 1,
                content == null ? null : AppUtils.createTextRequestBody(content), AppUtils.createImagePart("img", file))
                .compose(XApi.<BaseModel<ImSendResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ImSendResult>>getScheduler())
                .compose(RxLifecycleAndroid.<BaseModel<ImSendResult>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                .subscribe(new ApiSubscriber<BaseModel<ImSendResult>>() {
                    @Override
                    public void onNext(BaseModel<ImSendResult> imSendResultBaseModel) {
                        // A null model or null data calls neither onSendResult(true) nor
                        // onSendResult(false), so in that case the caller hears nothing.
                        if (imSendResultBaseModel == null) {
                            return;
                        }
                        ImSendResult imSendResult = imSendResultBaseModel.data;
                        if (imSendResult == null) {
                            return;
                        }
                        if (cb != null) {
                            cb.onSendResult(true, imSendResult);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (cb != null) {
                            // A network failure reports false with no result object.
                            cb.onSendResult(false, null);
                        }
                    }
                });
    }

    @Override
    public void checkPermission(Activity activity, Callback<Boolean> cb) {
        PermissionHelper.checkStoragePermission(activity, cb);
    }

    @Override
    public void onActivityDestroyed(String activityName) {
        // Passes the destroyed activity's name on to GiftAnimQueue.
        GiftAnimQueue.getInstance().onActivityDestroyed(activityName);
    }

    @Override
    public void toggleBlock(Activity activity, long uid, boolean isBlocked, Callback<Boolean> cb) {
        // isBlocked picks the action: true removes the user from the blacklist and reports false,
        // false adds them and reports true. A failed request in either branch never calls cb.
        if (isBlocked) {
            ApiClient.getApiService().deleteBlacklist(uid)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (cb != null) {
                                cb.onCallBack(false);
                            }
                        }

                    });
        } else {
            ApiClient.getApiService().addBlacklist(uid)
                    .compose(XApi.<BaseModel<Object>>getApiTransformer())
                    .compose(XApi.<BaseModel<Object>>getScheduler())
                    .compose(RxLifecycleAndroid.<BaseModel<Object>>bindActivity(BehaviorSubject.<ActivityEvent>create()))
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel baseModel) {
                            if (cb != null) {
                                cb.onCallBack(true);
                            }
                        }
                    });
        }
    }

    @Override
    public void closeLoading() {
        // Closes the loading dialog through the current activity's fragment manager; a missing or
        // destroyed activity leaves any dialog as it is.
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        LoadingDialog.close(activity.getSupportFragmentManager());
    }

    @Override
    public int getDailyStatus() {
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        // The status code follows the screen in front: 6 in a private chat, 2 in a voice room and
        // 1 elsewhere. instanceof is false for null, so with no current activity the result is 1.
        if (activity instanceof P2PMessageActivity) {
            return 6;
        } else if (activity instanceof VoiceRoomActivity) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public void showGameList() {
        // Requests config of kind conf with a JSON payload setting ctype to 2; the reply's
        // conf.menus feed the game list dialog.
        ApiClient.getApiService().getAppDataInitMix("conf", "{\"ctype\":2}")
                .compose(XApi.<BaseModel<RoomConfigResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomConfigResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomConfigResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomConfigResult> roomBaseModel) {
                        // A null model, data or conf ends the call with no dialog and no message.
                        if (roomBaseModel == null) {
                            return;
                        }
                        RoomConfigResult roomResult = roomBaseModel.data;
                        if (roomResult == null) {
                            return;
                        }
                        if (roomResult.conf == null) {
                            return;
                        }
                        // The activity is read when the reply arrives, so the dialog opens on
                        // whatever screen is then in front, if that screen is alive.
                        Activity activity = ActivityManager.getInstance().currentActivity();
                        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        new GroupGameListDialog(activity).showGames(roomBaseModel.data.conf.menus);
                    }
                });
    }

    @Override
    public void attachToActivity(AppCompatActivity activity) {
        ChatSettings.getInstance().init();
    }

    @Override
    public void showTasks(boolean reload, int type) {
        // The activity is captured now, before any fetch, and is checked again only when the
        // dialog is about to show.
        Activity activity = ActivityManager.getInstance().currentActivity();
        // Types 3 and 6 keep a cached list. The server is queried only when that cache is null or
        // empty, or when reload forces it. Any other type skips the fetch unless reload is
        // set.
        boolean isLoadThree = type == 3 && (threeTypeTasks == null || threeTypeTasks.isEmpty());
        boolean isLoadSix = type == 6 && (sixTypeTasks == null || sixTypeTasks.isEmpty());
        // Worked cases: type 3 with a cached list of two tasks and reload false skips the request
        // and shows the cached dialog at once, while the same call with reload true fetches again.
        // Type 5 with reload false goes to the else branch, where showTaskDialog does nothing for
        // that type.
        if (reload || isLoadThree || isLoadSix) {
            ApiClient.getApiService().getTaskList(type)
                    .compose(XApi.<BaseModel<TaskResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<TaskResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                        @Override
                        public void onNext(BaseModel<TaskResult> taskResultBaseModel) {
                            if (taskResultBaseModel == null) {
                                return;
                            }
                            TaskResult result = taskResultBaseModel.data;
                            if (result == null) {
                                return;
                            }
                            boolean isShow = false;
                            if (type == 3) {
                                // The server list replaces the cache even when it is null, so a
                                // later call fetches again.
                                threeTypeTasks = result.list;
                                if (threeTypeTasks != null) {
                                    int size = threeTypeTasks.size();
                                    for (int i = 0; i < size; i++) {
                                        TaskBean taskBean = threeTypeTasks.get(i);
                                        int status = taskBean.status;
                                        // Type 3 shows its dialog if any task has status 0, and
                                        // the same result is stored as the session's online flag.
                                        // A list with no status 0 task, or no list at all, sets
                                        // that flag false.
                                        if (status == 0) {
                                            isShow = true;
                                            break;
                                        }
                                    }
                                }
                                SessionManager.getInstance().setOnline(isShow);
                            } else if (type == 6) {
                                sixTypeTasks = result.list;
                                if (sixTypeTasks != null) {
                                    int size = sixTypeTasks.size();
                                    for (int i = 0; i < size; i++) {
                                        TaskBean taskBean = sixTypeTasks.get(i);
                                        int status = taskBean.status;
                                        // Type 6 shows its dialog if any task has status 1; this
                                        // branch does not touch the online flag.
                                        if (status == 1) {
                                            isShow = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            // After a fetch the dialog appears only when the scan found a match.
                            // For types other than 3 and 6, isShow stays false, so a reload of
                            // those types shows nothing.
                            if (isShow) {
                                if (activity == null || activity.isDestroyed()) {
                                    return;
                                }
                                showTaskDialog(activity, type);
                            }
                        }
                    });
        } else {
            // The cached path shows the dialog without checking the task statuses again.
            if (activity == null || activity.isDestroyed()) {
                return;
            }
            showTaskDialog(activity, type);
        }

    }

    @Override
    public void showMemberCard(Activity activity, String teamId, String power, String account_id, Callback<MsgUserAction> callback) {
        long uid = 0;
        try {
            // A non-numeric account_id throws NumberFormatException here; the catch below swallows
            // it, and no request or card follows.
            uid = Long.parseLong(account_id);
            ApiClient.getApiService().getClubUserHomepage(teamId, uid)
                    .compose(XApi.<BaseModel<ListItemBean>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListItemBean>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                        @Override
                        public void onNext(BaseModel<ListItemBean> listItemBeanBaseModel) {
                            // A null reply or null data shows no card.
                            if (listItemBeanBaseModel == null || listItemBeanBaseModel.data == null) {
                                return;
                            }
                            // Card actions reach the caller as MsgUserAction values: 1 for a gift
                            // with uid and account, 2 for an interaction with the account id, and
                            // 3, through notifyUser, for the id picked in the gift info.
                            FriendCard friendCard = new FriendCard(activity).setListener(new FriendCard.OnActionListener() {
                                @Override
                                public void onGift(long uid, String accid) {
                                    if (callback != null) {
                                        callback.onCallBack(new MsgUserAction(1, uid, accid));
                                    }
                                }

                                @Override
                                public void onInteract(String accountId) {
                                    if (callback != null) {
                                        callback.onCallBack(new MsgUserAction(2, accountId));
                                    }
                                }
                            });
                            friendCard.setData(listItemBeanBaseModel.data);
                            // Gift info, and with it action 3, is set up only when the user data
                            // carries roleInfo.
                            if (listItemBeanBaseModel.data.roleInfo != null) {
                                friendCard.setGiftInfo(teamId, listItemBeanBaseModel.data.roleInfo.roleType, (id) -> {
                                    notifyUser(callback, id);
                                });
                            }
                        }
                    });
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Wraps the id in a MsgUserAction of kind 3 for a non-null callback.
     */
    private static void notifyUser(Callback cb, Long aLong) {
        if (cb != null) {
            cb.onCallBack(new MsgUserAction(3, aLong));
        }
    }

    @Override
    public void playUri(String uri, boolean loop) {
        // Start time 0 and no callback.
        playUri(uri, 0, loop, null);
    }

    @Override
    public void clearTasks() {
        // The lists are cleared, not nulled. showTasks treats an empty list like a missing one
        // and fetches again.
        if (threeTypeTasks != null) {
            threeTypeTasks.clear();
        }
        if (sixTypeTasks != null) {
            sixTypeTasks.clear();
        }
    }

    @Override
    public void initIm(boolean isTeam, String account, int msgCount, int open, Callback<ImInitResult> cb) {
        // isTeam selects the group init call; otherwise the paged call uses msgCount and open.
        if (isTeam) {
            // In both branches cb is called only with non-null data; failures and empty replies
            // reach nobody.
            ApiClient.getApiService().initGroupIm(account)
                    .compose(XApi.<BaseModel<ImInitResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ImInitResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ImInitResult>>() {
                        @Override
                        public void onNext(BaseModel<ImInitResult> model) {
                            if (model == null) {
                                return;
                            }
                            ImInitResult result = model.data;
                            if (result == null) {
                                return;
                            }
                            if (cb != null) {
                                cb.onCallBack(result);
                            }
                        }
                    });
        } else {
            ApiClient.getApiService().initIm(account, msgCount, open)
                    .compose(XApi.<BaseModel<ImInitResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<ImInitResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<ImInitResult>>() {
                        @Override
                        public void onNext(BaseModel<ImInitResult> model) {
                            if (model == null) {
                                return;
                            }
                            ImInitResult result = model.data;
                            if (result == null) {
                                return;
                            }
                            if (cb != null) {
                                cb.onCallBack(result);
                            }
                        }
                    });
        }
    }

    @Override
    public String getNickname() {
        return SessionManager.getInstance().getUserInfo().nickname;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to BillingFacade.
        BillingFacade.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public NetProvider getNetProvider() {
        return HttpNetProvider.getInstance();
    }

    @Override
    public void playPooledSound(Context context, int soundRes, View anchor) {
        try {
            // If playPooledSoundFile created the pool first, its 3-stream pool is used here instead.
            if (soundPool == null) {
                SoundPool.Builder builder = new SoundPool.Builder();
                builder.setMaxStreams(10);
                soundPool = builder.build();
            }
            // As in playPooledSoundFile, playback is posted on the anchor 400 ms after the
            // asynchronous load.
            int cachedId = resourceSoundIds.get(soundRes);
            // SparseIntArray.get returns 0 for a missing key, and SoundPool gives non-zero ids for
            // loaded sounds, so 0 means not yet loaded. Example: the first call for a resource
            // loads it and stores an id such as 4, and later calls reuse 4 without loading again.
            int soundId = cachedId != 0 ? cachedId : soundPool.load(context, soundRes, 1);
            // On a cache hit this writes back the same value, so the map stays unchanged.
            resourceSoundIds.put(soundRes, soundId);
            anchor.postDelayed(() -> {
                playLoadedResource(soundId);
            }, 400);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void playSound(Context context, int soundRes) {
        // Plays the sound once through SoundManager, with loop false.
        playSoundInternal(context, soundRes, false);
    }

    @Override
    public void applyLover(ApplyLoverBean userBean, Callback<Boolean> callback) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // openLetter picks the dialog: the letter dialog receives the callback, the message dialog
        // does not, so on that path the callback is never called.
        if (userBean.openLetter) {
            new CpApplyLetterDialog(activity).showApply(userBean, callback);
        } else {
            new CpApplyMsgDialog(activity).showApplyLetter(userBean);
        }
    }

    @Override
    public void pauseAudio() {
        // Stops the shared AudioPlayer; pauseMedia does the same.
        AudioPlayer.getInstance().stop();
    }

    @Override
    public void processLover(String payId, int status, Callback<Integer> callback) {
        // The callback receives the requested status, not a server value, and only on success.
        ApiClient.getApiService().processLover(payId, status)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (callback != null) {
                            callback.onCallBack(status);
                        }
                    }
                });
    }

    /**
     * 显示任务弹窗
     *
     * @param type 类型
     */
    private void showTaskDialog(Activity activity, int type) {
        // Shows a dialog with the cached list for type 3 or 6; any other type does nothing. When
        // dismissed, either dialog moves on to LinkDispatcher.showNextStartDialog.
        if (type == 3) {
            NewerGuideDialog newerGuideDialog = new NewerGuideDialog(activity);
            newerGuideDialog.setDismissCallback(LinkDispatcher::showNextStartDialog);
            newerGuideDialog.setTasks(threeTypeTasks);
        } else if (type == 6) {
            NewerGameGuideDialog newerGameGuideDialog = new NewerGameGuideDialog(activity);
            newerGameGuideDialog.setDismissCallback(LinkDispatcher::showNextStartDialog);
            newerGameGuideDialog.setTasks(sixTypeTasks);
        }
    }

    /**
     * Public so callers can ask for looping; playSound always passes false.
     */
    public void playSoundInternal(Context context, int soundRes, boolean loop) {
        SoundManager.getInstance().play(context, soundRes, loop);
    }

    @Override
    public void stopTimer() {
        // Counterpart of the onRoomJoin calls in onJoinResult: both helpers are told the room was
        // left, with the current activity.
        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
        AppInitializer.getInstance().onRoomLeave(activity);
        ActivityCleaner.getInstance().onRoomLeave(activity);
    }

    @Override
    public boolean isCurrentUser(long value) {
        return SessionManager.getInstance().isCurrentUser(value);
    }

    @Override
    public long getCurrentUserId() {
        // Reads userid from the session's user info, like getAvatar and getNickname.
        return SessionManager.getInstance().getUserInfo().userid;
    }

    @Override
    public void playComboSound(Context context, View anchor) {
        // Goes through playPooledSound, so the combo sound's pool id is cached after its first
        // load.
        playPooledSound(context, R.raw.combo, anchor);
    }

    @Override
    public void pauseMedia() {
        AudioPlayer.getInstance().stop();
    }

}
