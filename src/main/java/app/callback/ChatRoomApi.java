package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.droidlover.xdroidmvp.net.NetProvider;

import com.chat.common.bean.ApplyLoverBean;
import com.chat.common.bean.Attachment67Bean;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.event.EnterRoomEvent;

import java.io.File;

/**
 * 聊天室API接口
 */
public interface ChatRoomApi {

    /**
     * 检查用户权限
     */
    void checkPermission(Activity activity, Callback<Boolean> callback);

    /**
     * Takes the team and account as string ids, unlike the long user ids used elsewhere. The
     * result arrives through the callback as an MsgUserAction.
     */
    void showMemberCard(Activity activity, String teamId, String power, String accountId, Callback<MsgUserAction> callback);

    /**
     * 显示关系申请处理弹窗
     */
    void showRelationDealDialog(Attachment67Bean attachment, Callback<Boolean> callback);

    /**
     * 申请好友或删除好友
     */
    void toggleFriend(Activity activity, long userId, int from, boolean isFriend, Callback<Boolean> callback);

    /**
     * 播放音频地址
     */
    void playUri(String uri, int startTime, boolean loop, Callback<String> callback);

    /**
     * 拉黑或取消拉黑用户
     */
    void toggleBlock(Activity activity, long userId, boolean isBlocked, Callback<Boolean> callback);

    /**
     * 显示内存提示弹窗
     */
    void showMemoryHint(String hint);

    /**
     * 打开红包
     */
    void grabRedPacket(Activity activity, RedPackageInfoBean redPackageInfo, Callback<Boolean> callback);

    /**
     * 处理情侣申请
     */
    void processLover(String payId, int status, Callback<Integer> callback);

    /**
     * 处理邀请
     *
     * @param type     邀请类型
     * @param inviteId 邀请ID
     * @param status   处理结果
     * @param callback 回调函数
     */
    void processInvite(int type, String inviteId, int status, Callback<Boolean> callback);

    /**
     * Returned as a long, matching the user ids taken by toggleFriend, toggleBlock, isCurrentUser
     * and reportUser.
     */
    long getCurrentUserId();

    /**
     * 显示房间红包弹窗
     */
    void showRoomRedPackage(Activity activity, int matchId, String roomId);

    /**
     * 显示加载框
     */
    void showLoading(FragmentManager fragmentManager, boolean isOpen);

    /**
     * 通知页面已销毁
     */
    void onActivityDestroyed(String activityName);

    /**
     * 关闭当前页面的加载框
     */
    void closeLoading();

    /**
     * 停止定时器
     */
    void stopTimer();

    /**
     * 打开房间等级页面
     */
    void openRoomLevel();

    /**
     * 打开用户资料卡
     */
    void openProfile(Context context, String userId);

    void pauseAudio();

    void pauseMedia();

    /**
     * 打开俱乐部
     */
    void openClub(String clubId);

    void playPooledSoundFile(Context context, String path, View view);

    void playComboSound(Context context, View view);

    void playPooledSound(Context context, int soundRes, View view);

    void playSound(Context context, int soundRes);

    /**
     * 是否为当前用户
     */
    boolean isCurrentUser(long userId);

    /**
     * 是否为阿拉伯语环境
     */
    boolean isArbLocale();

    /**
     * 播放本地音频文件
     */
    void playSoundFile(String path, boolean loop);

    /**
     * 发送每日状态
     */
    void sendDailyStatus(int status);

    boolean isEmailLogin();

    /**
     * 获取用户等级
     */
    int getUserLevel();

    /**
     * 获取用户头像
     */
    String getAvatar();

    /**
     * 获取用户昵称
     */
    String getNickname();

    /**
     * Returned as a plain int code, as is getDailyStatus.
     */
    int getPendingCount();

    int getDailyStatus();

    /**
     * 举报用户
     */
    void reportUser(Activity activity, long userId);

    /**
     * 初始化IM
     */
    void initIm(boolean isTeam, String sessionId, int msgCount, int open, Callback<ImInitResult> callback);

    /**
     * 打开反馈页面
     */
    void openFeedback(Context context);

    /**
     * 发送IM消息
     *
     * @param file 本地文件
     */
    void sendIm(boolean isTeam, String targetId, int type, String content, File file, ImSendCallback callback);

    /**
     * 在当前页面显示加载框
     */
    void showLoading(boolean cancelable);

    /**
     * 加载并显示任务弹窗
     */
    void showTasks(boolean reload, int type);

    /**
     * 从头播放音频地址
     */
    void playUri(String uri, boolean loop);

    /**
     * 显示游戏列表
     */
    void showGameList();

    /**
     * 申请开通关系
     */
    void applyLover(ApplyLoverBean applyLoverBean, Callback<Boolean> callback);

    /**
     * 打开链接
     */
    void openLink(Context context, Link link);

    /**
     * 关闭加载框
     */
    void closeLoading(FragmentManager fragmentManager);

    /**
     * 挂载Activity
     */
    void attachToActivity(AppCompatActivity activity);

    /**
     * 进入房间
     */
    void enterRoom(String roomId, String pass);

    /**
     * 处理Activity结果
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 清空缓存的任务
     */
    void clearTasks();

    /**
     * 获取网络请求提供者
     */
    NetProvider getNetProvider();

    /**
     * Enters the room with the given event and no password.
     */
    void enterRoom(String roomId, EnterRoomEvent enterRoomEvent);
}
