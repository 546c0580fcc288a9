/*
 * Forwards calls from shared chat code to one ChatRoomApi implementation held in a static field.
 * This lets room entry, message sending, sound playback, dialogs and current-user lookups run
 * without this package depending on the code that implements them. setChatService must run before
 * any other call has effect: until then the void methods do nothing and the queries return fixed
 * defaults (false, 0, 1, empty string or null). Nothing here assigns the field a second time, so
 * the first registration lasts for the process. A separately held, lazily created Gson serves JSON
 * conversion whether or not a service is registered.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.Callback;
import app.callback.ChatRoomApi;
import app.callback.ImSendCallback;
import cn.droidlover.xdroidmvp.net.NetProvider;

import com.chat.common.bean.ApplyLoverBean;
import com.chat.common.bean.Attachment67Bean;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.google.gson.Gson;

import java.io.File;

/**
 * Static facade over the registered {@link ChatRoomApi}; every call is a no-op (or returns a
 * default value) until a service has been registered.
 */
public class ChatServiceLocator {
  /**
   * Set only by setChatService; every forwarding method reads it and checks it for null before
   * each call.
   */
  private static ChatRoomApi service;

  /**
   * Created on the first getGson call and then reused; it does not depend on service.
   */
  private static Gson gson;

  public static void openRoomLevel() {
    if (service != null) {
      service.openRoomLevel();
    }
  }

  /**
   * With no service the callback is never invoked, so a caller waiting on it gets no success and
   * no failure; the same holds for every callback-taking method below.
   */
  public static void initIm(boolean isTeam, String sessionId, int msgCount, int open,
      Callback<ImInitResult> callback) {
    if (service != null) {
      service.initIm(isTeam, sessionId, msgCount, open, callback);
    }
  }

  /**
   * Gives false when no service is registered, so callers take the default layout and text path.
   */
  public static boolean isArbLocale() {
    if (service != null) {
      return service.isArbLocale();
    }
    return false;
  }

  /**
   * Without a service no id counts as the current user, even the 0 that getUserId returns in that
   * case.
   */
  public static boolean isCurrentUser(long userId) {
    if (service != null) {
      return service.isCurrentUser(userId);
    }
    return false;
  }

  public static boolean isEmailLogin() {
    if (service != null) {
      return service.isEmailLogin();
    }
    return false;
  }

  public static void openLink(Context context, Link link) {
    if (service != null) {
      service.openLink(context, link);
    }
  }

  /**
   * Logging out here only stops the service's timer; any other session teardown must happen
   * elsewhere.
   */
  public static void logout() {
    if (service != null) {
      service.stopTimer();
    }
  }

  public static void reportUser(Activity activity, long toUserId) {
    if (service != null) {
      service.reportUser(activity, toUserId);
    }
  }

  /**
   * Host activities pass their results here; without a registered service the result is dropped.
   */
  public static void forwardActivityResult(int requestCode, int resultCode, Intent data) {
    if (service != null) {
      service.onActivityResult(requestCode, resultCode, data);
    }
  }

  public static void onActivityDestroyed(String activityName) {
    if (service != null) {
      service.onActivityDestroyed(activityName);
    }
  }

  public static void playComboSound(Context context, View anchor) {
    if (service != null) {
      service.playComboSound(context, anchor);
    }
  }

  public static void playPooledSoundFile(Context context, String path, View anchor) {
    if (service != null) {
      service.playPooledSoundFile(context, path, anchor);
    }
  }

  /**
   * The four-argument form passes a start time and a callback; the two-argument form below has
   * neither and starts wherever the service chooses.
   */
  public static void playUri(String uri, int startTime, boolean loop,
      Callback<String> callback) {
    if (service != null) {
      service.playUri(uri, startTime, loop, callback);
    }
  }

  public static void playUri(String uri, boolean loop) {
    if (service != null) {
      service.playUri(uri, loop);
    }
  }

  public static void playSound(Context context, int resId) {
    if (service != null) {
      service.playSound(context, resId);
    }
  }

  public static void playPooledSound(Context context, int soundRes, View anchor) {
    if (service != null) {
      service.playPooledSound(context, soundRes, anchor);
    }
  }

  public static void playSoundFile(String path, boolean loop) {
    if (service != null) {
      service.playSoundFile(path, loop);
    }
  }

  public static void clearTasks() {
    if (service != null) {
      service.clearTasks();
    }
  }

  public static void sendIm(boolean isTeam, String targetId, int type,
      String content, File file, ImSendCallback callback) {
    if (service != null) {
      service.sendIm(isTeam, targetId, type, content, file, callback);
    }
  }

  public static void sendDailyStatus(int status) {
    if (service != null) {
      service.sendDailyStatus(status);
    }
  }

  // Only the first registered service is kept.
  public static void setChatService(ChatRoomApi chatService) {
    // A later call with a different service is ignored without error. Passing null while nothing
    // is registered leaves the field null, so a later real registration still takes effect.
    if (ChatServiceLocator.service == null) {
      ChatServiceLocator.service = chatService;
    }
  }

  public static void showRelationDealDialog(Attachment67Bean attachment, Callback<Boolean> callback) {
    if (service != null) {
      service.showRelationDealDialog(attachment, callback);
    }
  }

  public static void showMemoryHint(String hint) {
    if (service != null) {
      service.showMemoryHint(hint);
    }
  }

  public static void showGameList() {
    if (service != null) {
      service.showGameList();
    }
  }

  public static void showLoading(FragmentManager fragmentManager, boolean cancelable) {
    if (service != null) {
      service.showLoading(fragmentManager, cancelable);
    }
  }

  public static void showLoading(boolean cancelable) {
    if (service != null) {
      service.showLoading(cancelable);
    }
  }

  public static void toggleBlock(Activity activity, long userId, boolean isBlocked,
      Callback<Boolean> callback) {
    if (service != null) {
      service.toggleBlock(activity, userId, isBlocked, callback);
    }
  }

  public static void applyLover(ApplyLoverBean applyLoverBean, Callback<Boolean> callback) {
    if (service != null) {
      service.applyLover(applyLoverBean, callback);
    }
  }

  public static void checkPermission(Activity activity, Callback<Boolean> callback) {
    if (service != null) {
      service.checkPermission(activity, callback);
    }
  }

  public static void showRoomRedPackage(Activity activity, int matchId, String roomId) {
    if (service != null) {
      service.showRoomRedPackage(activity, matchId, roomId);
    }
  }

  public static void showMemberCard(Activity activity, String teamId, String power,
      String accountId, Callback<MsgUserAction> callback) {
    if (service != null) {
      service.showMemberCard(activity, teamId, power, accountId, callback);
    }
  }

  /**
   * Resetting state only pauses audio through the service; no other state is touched.
   */
  public static void resetState() {
    if (service != null) {
      service.pauseAudio();
    }
  }

  /**
   * The activity is handed to the service's attachToActivity, which decides what is shown.
   */
  public static void showIntro(AppCompatActivity activity) {
    if (service != null) {
      service.attachToActivity(activity);
    }
  }

  public static void pauseMedia() {
    if (service != null) {
      service.pauseMedia();
    }
  }

  public static void processInvite(int type, String inviteId, int status, Callback<Boolean> callback) {
    if (service != null) {
      service.processInvite(type, inviteId, status, callback);
    }
  }

  /**
   * Uses the shared Gson, so it works even before any service is registered.
   */
  public static String toJson2(Object src) {
    return getGson().toJson(src);
  }

  public static void processLover(String payId, int status, Callback<Integer> callback) {
    if (service != null) {
      service.processLover(payId, status, callback);
    }
  }

  public static void closeLoading() {
    if (service != null) {
      service.closeLoading();
    }
  }

  public static void closeLoading(FragmentManager fragmentManager) {
    if (service != null) {
      service.closeLoading(fragmentManager);
    }
  }

  public static void enterRoom(String roomId) {
    if (service != null) {
      // Same as enterRoom(roomId, ""): no password.
      service.enterRoom(roomId, "");
    }
  }

  /**
   * This overload passes the event object through unchanged, unlike the string forms, which send a
   * password.
   */
  public static void enterRoom(String roomId, EnterRoomEvent enterRoomEvent) {
    if (service != null) {
      service.enterRoom(roomId, enterRoomEvent);
    }
  }

  public static void enterRoom(String roomId, String pass) {
    if (service != null) {
      service.enterRoom(roomId, pass);
    }
  }

  /**
   * Maps to the service's grabRedPacket; the callback result comes from that call.
   */
  public static void openRedPacket(Activity activity, RedPackageInfoBean redPackageInfoBean,
      Callback<Boolean> callback) {
    if (service != null) {
      service.grabRedPacket(activity, redPackageInfoBean, callback);
    }
  }

  public static void toggleFriend(Activity activity, long toUserId, int from,
      boolean isFriend, Callback<Boolean> callback) {
    if (service != null) {
      service.toggleFriend(activity, toUserId, from, isFriend, callback);
    }
  }

  /**
   * Like getUserLevel, this returns 0 without a service, which callers cannot tell apart from a
   * real zero count.
   */
  public static int getPendingCount() {
    if (service != null) {
      return service.getPendingCount();
    }
    return 0;
  }

  /**
   * First use builds a default Gson and stores it; for example, toJson2 called twice reuses the
   * same instance on the second call.
   */
  public static Gson getGson() {
    if (gson == null) {
      gson = new Gson();
    }
    return gson;
  }

  public static int getUserLevel() {
    if (service != null) {
      return service.getUserLevel();
    }
    return 0;
  }

  public static String getAvatar() {
    if (service != null) {
      return service.getAvatar();
    }
    // Unregistered callers get an empty string rather than null, so string handling needs no null
    // check; getNickname does the same.
    return "";
  }

  public static String getNickname() {
    if (service != null) {
      return service.getNickname();
    }
    return "";
  }

  /**
   * Returns 0 without a service; callers comparing ids should not take 0 as a real user.
   */
  public static long getUserId() {
    if (service != null) {
      return service.getCurrentUserId();
    }
    return 0;
  }

  /**
   * The only query here that returns null by default, so callers must check the result before
   * building requests with it.
   */
  public static NetProvider getNetProvider() {
    if (service != null) {
      return service.getNetProvider();
    }
    return null;
  }

  public static void showTasks(boolean reload) {
    if (service != null) {
      // Same as showTasks(reload, 3): the second argument is fixed at 3.
      service.showTasks(reload, 3);
    }
  }

  /**
   * The type value is forwarded as given with no range check, so the service decides what each
   * value means.
   */
  public static void showTasks(boolean reload, int type) {
    if (service != null) {
      service.showTasks(reload, type);
    }
  }

  /**
   * The default is 1, unlike the other int queries, which return 0; sendDailyStatus writes the
   * value that this reads when a service is present.
   */
  public static int getDailyStatus() {
    if (service != null) {
      return service.getDailyStatus();
    }
    return 1;
  }

  public static void openClub(String clubId) {
    if (service != null) {
      service.openClub(clubId);
    }
  }

  public static void openFeedback(Context context) {
    if (service != null) {
      service.openFeedback(context);
    }
  }

  public static void openProfile(Context context, String userId) {
    if (service != null) {
      service.openProfile(context, userId);
    }
  }
}
