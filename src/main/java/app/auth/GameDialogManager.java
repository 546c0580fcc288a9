/*
 * Runs several socket-driven mini-games from one shared singleton. Outgoing methods wrap an action
 * name and optional parameters in a BaseImBean and send its string through SocketManager. Incoming
 * messages reach onImMessage, which branches on the action name A and parses the payload D with
 * the shared Gson. An init message creates or reuses a dialog bound to the current activity. List,
 * join, refresh and reward messages for racing and golden update their dialog only while it is
 * showing; otherwise they answer with the matching leave action. Fruit records, rank and rules
 * come from HTTP calls through ApiClient, with the paging state kept in fields.
 */
package app.auth;

import android.app.Activity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.FriedInitBean;
import com.chat.common.bean.FruitInitBean;
import com.chat.common.bean.FruitRewardBean;
import com.chat.common.bean.GoldenHotBean;
import com.chat.common.bean.GoldenInitBean;
import com.chat.common.bean.GoldenListBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.RacingCarInitBean;
import com.chat.common.bean.RacingCarListBean;
import com.chat.common.bean.RacingCarRewardBean;
import com.chat.common.bean.RuleBean;
import com.chat.common.bean.TigerDragonInitBean;
import com.chat.common.bean.TigerDragonListBean;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.dialog.NetFruitRecordDialog;
import com.chat.voice.dialog.NetFruitRewardDialog;
import com.chat.voice.dialog.NetFruitSlotDialog;
import com.chat.voice.dialog.PokerCardDialog;
import com.chat.voice.dialog.PokerRankDialog;
import com.chat.voice.dialog.RacingCarDialog;
import com.chat.voice.dialog.GoldenDialog;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.garrolin.game.GarroLinGame;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiClient;

import app.chat.im.SocketManager;

import sound.SoundManager;

import resource.AnimResourceManager;

/**
 * 游戏逻辑管理类。 用于处理游戏逻辑，游戏数据，游戏弹窗等
 */
public class GameDialogManager {

    /**
     * Single shared instance, created on the first getInstance call; every dialog field below
     * lives as long as it does.
     */
    private static GameDialogManager instance;

    /**
     * Reused by later fruitInit messages while the current activity stays the same; closeFruit
     * releases it and sets it to null.
     */
    private NetFruitSlotDialog fruitDialog;
    /**
     * Page number of the fruit record list: reset to 1 on reload and incremented before each
     * next-page request.
     */
    private int fruitPage;
    /**
     * Built on the first successful record load and reused after that; release dismisses it and
     * sets it to null, so the next load builds a new one.
     */
    private NetFruitRecordDialog fruitRecordDialog;
    private RuleBean fruitRule; // 水果游戏规则
    /**
     * Copied from each record response; once false, next-page requests return before any network
     * call. It starts true so the first next-page call is not blocked.
     */
    private boolean hasMore = true;

    private PokerCardDialog pokerCardDialog; // 炸金花弹窗
    private PokerRankDialog pokerRankDialog; // 炸金花排行

    /**
     * Set by setOnTigerDragonListener; while it is null, tiger list, join and refresh messages are
     * answered with tigerLeave instead of being shown.
     */
    private TigerDragonListener tigerListener;

    private RacingCarDialog racingDialog; // 跑车弹窗

    private GoldenDialog goldenDialog; // 金花弹窗


    /**
     * Lazy creation: the first caller builds the instance and later callers get the same one.
     */
    public static GameDialogManager getInstance() {
        if (instance == null) {
            instance = new GameDialogManager();
        }
        return instance;
    }


    /**
     * 关闭游戏，疯狂水果
     */
    public void closeFruit() {
        // Releasing and clearing the field makes the next fruitInit build a fresh dialog;
        // fruitLeave is sent even if no dialog existed.
        if (fruitDialog != null) {
            fruitDialog.release();
            fruitDialog = null;
        }
        sendFruitLeave();
    }


    /**
     * 释放弹窗
     */
    public void release() {
        // Sound is stopped first, then each open dialog is dismissed. Racing, golden, fruit and
        // poker dialogs stay in their fields. They are reused only if a later init comes from the
        // same activity.
        SoundManager.getInstance().stop();
        if (racingDialog != null) {
            racingDialog.release();
            racingDialog.dismissDialog();
        }
        if (goldenDialog != null) {
            goldenDialog.release();
            goldenDialog.dismissDialog();
        }
        if (fruitDialog != null) {
            fruitDialog.release();
            fruitDialog.dismissDialog();
        }
        if (pokerCardDialog != null) {
            pokerCardDialog.dismissDialog();
        }
        // This is the only dialog field that release clears, so the next record load creates a new
        // record dialog.
        if (fruitRecordDialog != null) {
            fruitRecordDialog.dismissDialog();
            fruitRecordDialog = null;
        }
    }

    /**
     * 处理IM消息
     */
    public void onImMessage(BaseImResult baseImResult) {
        // Each branch matches one action name; names matched by no branch are ignored, and D is
        // parsed into the bean type of that action.
        if ("friedInit".equals(baseImResult.A)) {
            FriedInitBean initBean = AnimResourceManager.getGson().fromJson(baseImResult.D, FriedInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            // Without a live activity to host the dialog, the init is dropped and the parsed bean
            // is discarded.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            showFriedDialog(activity, initBean);
        } else if ("friedList".equals(baseImResult.A)) {
            FriedInitBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, FriedInitBean.class);
            if (listBean != null) {
                onFriedList(listBean);
            }
        } else if ("friedJoin".equals(baseImResult.A)) {
            FriedInitBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, FriedInitBean.class);
            if (listBean != null) {
                onFriedJoin(listBean);
            }
        } else if ("friedRefresh".equals(baseImResult.A)) {
            // A refresh carries no data: a showing card dialog asks the server for the list again,
            // otherwise the client tells the server it has left.
            if (isPokerCardShowing()) {
                sendFriedList();
            } else {
                sendFriedLeave();
            }
        } else if ("wheelAlter".equals(baseImResult.A)) {
            // All four wheel actions are answered only with wheelLeave; setOnWheelListener stores
            // nothing, so no wheel data is ever shown.
            sendWheelLeave();
        } else if ("wheelRefresh".equals(baseImResult.A)) {
            sendWheelLeave();
        } else if ("wheelList".equals(baseImResult.A)) {
            sendWheelLeave();
        } else if ("wheelReward".equals(baseImResult.A)) {
            sendWheelLeave();
        } else if ("fruitInit".equals(baseImResult.A)) { // 疯狂水果
            FruitInitBean fruitInitBean = AnimResourceManager.getGson().fromJson(baseImResult.D, FruitInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            showFruitDialog(activity, fruitInitBean);
        } else if ("fruitList".equals(baseImResult.A)) { // 疯狂水果，用户列表
            FruitInitBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, FruitInitBean.class);
            // The list reaches the fruit dialog only if the dialog exists; there is no showing
            // check here and no leave reply.
            if (listBean != null && fruitDialog != null) {
                fruitDialog.showResult(listBean.data);
            }
        } else if ("fruitAlter".equals(baseImResult.A)) { // 疯狂水果，用户列表变化
            // An alter message carries no list, so the client requests one; the reply comes back
            // through the fruitList branch.
            if (fruitDialog != null) {
                sendFruitList();
            }
        } else if ("fruitRefresh".equals(baseImResult.A)) { // 疯狂水果，刷新，需要重新请求init
            // A refresh asks for a whole new init; the reply arrives as fruitInit and goes through
            // showFruitDialog, which reuses the dialog when the activity is unchanged.
            if (fruitDialog != null) {
                requestFruitInit();
            }
        } else if ("fruitReward".equals(baseImResult.A)) {
            FruitRewardBean rewardBean = AnimResourceManager.getGson().fromJson(baseImResult.D, FruitRewardBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A new reward dialog is built for each fruitReward and is not kept in a field.
            NetFruitRewardDialog rewardDialog = new NetFruitRewardDialog(activity);
            rewardDialog.showFruitReward(rewardBean);
        } else if ("tigerInit".equals(baseImResult.A)) {
            TigerDragonInitBean initBean = AnimResourceManager.getGson().fromJson(baseImResult.D, TigerDragonInitBean.class);
            // tigerInit is passed on only when a listener is set, and unlike the list and join
            // branches it sends no leave when none is set.
            if (tigerListener != null) {
                tigerListener.onTigerInit(initBean);
            }
        } else if ("tigerList".equals(baseImResult.A)) {
            TigerDragonListBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, TigerDragonListBean.class);
            if (tigerListener != null) {
                tigerListener.onTigerList(listBean);
            } else {
                sendTigerLeave();
            }
        } else if ("tigerJoin".equals(baseImResult.A)) {
            TigerDragonListBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, TigerDragonListBean.class);
            if (tigerListener != null) {
                tigerListener.onTigerList(listBean);
            } else {
                sendTigerLeave();
            }
        } else if ("tigerRefresh".equals(baseImResult.A)) {
            if (tigerListener != null) {
                sendTigerList();
            } else {
                sendTigerLeave();
            }
        } else if ("racingInit".equals(baseImResult.A)) { // 疯狂赛车-跑车
            RacingCarInitBean carInitBean = AnimResourceManager.getGson().fromJson(baseImResult.D, RacingCarInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            showRacingDialog(activity, carInitBean);
        } else if ("racingJoin".equals(baseImResult.A)) {
            // Each racing branch parses the payload only while the racing dialog is showing; if
            // the dialog is gone, the server is told to stop with racingLeave.
            if (isRacingShowing()) {
                RacingCarListBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, RacingCarListBean.class);
                racingDialog.refreshList(listBean);
            } else {
                sendRacingLeave();
            }
        } else if ("racingList".equals(baseImResult.A)) {
            if (isRacingShowing()) {
                RacingCarListBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, RacingCarListBean.class);
                racingDialog.refreshList(listBean);
            } else {
                sendRacingLeave();
            }
        } else if ("racingRefresh".equals(baseImResult.A)) {
            if (isRacingShowing()) {
                sendRacingList();
            } else {
                sendRacingLeave();
            }
        } else if ("racingReward".equals(baseImResult.A)) {
            if (isRacingShowing()) {
                RacingCarRewardBean rewardBean = AnimResourceManager.getGson().fromJson(baseImResult.D, RacingCarRewardBean.class);
                racingDialog.showReward(rewardBean);
            } else {
                sendRacingLeave();
            }
        } else if ("goldenInit".equals(baseImResult.A)) { // 金花码
            GoldenInitBean initBean = AnimResourceManager.getGson().fromJson(baseImResult.D, GoldenInitBean.class);
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            showGoldenDialog(activity, initBean);
        } else if ("goldenList".equals(baseImResult.A)) {
            if (isGoldenShowing()) {
                GoldenListBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, GoldenListBean.class);
                goldenDialog.refreshList(listBean);
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenJoin".equals(baseImResult.A)) {
            if (isGoldenShowing()) {
                GoldenListBean listBean = AnimResourceManager.getGson().fromJson(baseImResult.D, GoldenListBean.class);
                if (listBean != null) {
                    // A join updates the balance, the bet list and the hot value in place through
                    // updateBets instead of rebuilding the list with refreshList.
                    goldenDialog.updateBets(listBean.balance, listBean.list, listBean.hot);
                }
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenRefresh".equals(baseImResult.A)) {
            if (isGoldenShowing()) {
                sendGoldenList();
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenAlter".equals(baseImResult.A)) {
            if (isGoldenShowing()) {
                GoldenHotBean hotBeans = AnimResourceManager.getGson().fromJson(baseImResult.D, GoldenHotBean.class);
                // Only the first hot entry is passed on; an empty array is skipped.
                if (hotBeans != null && hotBeans.hot.length > 0) {
                    goldenDialog.updateHot(hotBeans.hot[0]);
                }
            } else {
                sendGoldenLeave();
            }
        } else if ("goldenReward".equals(baseImResult.A)) {
            if (isGoldenShowing()) {
                // Golden rewards are parsed into the same RacingCarRewardBean type that racing
                // rewards use.
                RacingCarRewardBean rewardBean = AnimResourceManager.getGson().fromJson(baseImResult.D, RacingCarRewardBean.class);
                goldenDialog.showReward(rewardBean);
            } else {
                sendGoldenLeave();
            }
        }
    }

    /**
     * 请求跑车初始化
     */
    public void requestRacingInit() {
        // Actions without parameters carry an empty Object as their payload.
        BaseImBean imBean = new BaseImBean("racingInit", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }


    /**
     * 跑车-加注
     */
    public void sendRacingJoin(int carNumber, int money) {
        // Example: sendRacingJoin(3, 100) sends racingJoin with the params car 3 and value 100.
        Map<String, Number> params = new HashMap<>();
        params.put("car", carNumber);
        params.put("value", money);
        BaseImBean imBean = new BaseImBean("racingJoin", params);
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 跑车-离开
     */
    public void sendRacingLeave() {
        BaseImBean imBean = new BaseImBean("racingLeave", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 跑车-刷新列表
     */
    public void sendRacingList() {
        BaseImBean imBean = new BaseImBean("racingList", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 金花码-初始化
     */
    public void requestGoldenInit() {
        BaseImBean imBean = new BaseImBean("goldenInit", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 金花码-加注
     */
    public void sendGoldenJoin(int chipValue, int money) {
        // The chip value goes under the key "bet" and the amount under "value", the same key pair
        // that sendFriedJoin uses.
        Map<String, Number> params = new HashMap<>();
        params.put("bet", chipValue);
        params.put("value", money);
        BaseImBean imBean = new BaseImBean("goldenJoin", params);
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 金花码-离开
     */
    public void sendGoldenLeave() {
        BaseImBean imBean = new BaseImBean("goldenLeave", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 金花码-刷新列表
     */
    public void sendGoldenList() {
        BaseImBean imBean = new BaseImBean("goldenList", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 跑车弹窗，是否正在显示
     */
    private boolean isRacingShowing() {
        return racingDialog != null && racingDialog.isShowing();
    }

    /**
     * 金花码弹窗，是否正在显示
     */
    private boolean isGoldenShowing() {
        return goldenDialog != null && goldenDialog.isShowing();
    }

    /**
     * 炸金花弹窗，是否正在显示
     */
    public boolean isPokerCardShowing() {
        return pokerCardDialog != null && pokerCardDialog.isShowing();
    }

    /**
     * 显示疯狂水果弹窗
     */
    private void showFruitDialog(Activity activity, FruitInitBean data) {
        // A dialog bound to another activity is dropped without release so that the new one is
        // built on the current activity.
        if (fruitDialog != null && activity != fruitDialog.activity) {
            fruitDialog = null;
        }
        if (fruitDialog == null) {
            fruitDialog = new NetFruitSlotDialog(activity);
            // The callbacks capture this activity, so rank, record and rule dialogs open on the
            // activity that received the init.
            fruitDialog.setOnRetListener(new NetFruitSlotDialog.FruitRetListener() {
                @Override
                public void onRank() {
                    showFruitRank(activity);
                }

                @Override
                public void onBet(int fruit, int bet) {
                    sendFruitJoin(fruit, bet);
                }

                @Override
                public void onRecord() {
                    loadFruitRecords(true, activity);
                }

                @Override
                public void onQuestion() {
                    showFruitRule(activity);
                }
            });
        }
        // initData runs on new and reused dialogs alike, so a re-init after fruitRefresh refills
        // the open dialog.
        fruitDialog.initData(data);
    }

    /**
     * 显示跑车游戏弹窗
     */
    private void showRacingDialog(Activity activity, RacingCarInitBean data) {
        // The dialog is rebuilt when none exists or the activity has changed; its dismiss callback
        // leads to onRacingDialogClosed.
        if (racingDialog == null || activity != racingDialog.activity) {
            racingDialog = new RacingCarDialog(activity);
            racingDialog.setDismissCallback(() -> {
                onRacingDialogClosed();
            });
        }
        racingDialog.initData(data);
    }

    /**
     * Closing the dialog clears the field, tells the server the client left and stops sound, so
     * the next racingInit starts with a new dialog.
     */
    private void onRacingDialogClosed() {
        if (racingDialog != null) {
            racingDialog.release();
            racingDialog = null;
        }
        sendRacingLeave();
        SoundManager.getInstance().stop();
    }

    /**
     * 显示金花游戏弹窗
     */
    private void showGoldenDialog(Activity activity, GoldenInitBean data) {
        // Same rebuild rule as racing: a new dialog is made when none exists or the activity
        // differs, and its dismiss callback is wired to onGoldenDialogClosed.
        if (goldenDialog == null || activity != goldenDialog.activity) {
            goldenDialog = new GoldenDialog(activity);
            goldenDialog.setDismissCallback(() -> {
                onGoldenDialogClosed();
            });
        }
        goldenDialog.initData(data);
    }

    /**
     * Clears the golden field, sends goldenLeave and stops sound, so later golden list, join or
     * reward messages get a leave reply.
     */
    private void onGoldenDialogClosed() {
        if (goldenDialog != null) {
            goldenDialog.release();
            goldenDialog = null;
        }
        sendGoldenLeave();
        SoundManager.getInstance().stop();
    }

    //炸金花

    /**
     * 炸金花-初始化
     */
    public void requestFriedInit() {
        // Every send of this card game first checks that SocketManager.getInstance() is not null;
        // if it is null, nothing is sent.
        if (SocketManager.getInstance() != null) {
            BaseImBean imBean = new BaseImBean("friedInit", new Object());
            SocketManager.getInstance().sendMessage(imBean.toString());
        }
    }

    /**
     * 炸金花-加注
     */
    public void sendFriedJoin(int bet, int value) {
        if (SocketManager.getInstance() != null) {
            Map<String, Number> params = new HashMap<>();
            params.put("bet", bet);
            params.put("value", value);
            BaseImBean imBean = new BaseImBean("friedJoin", params);
            SocketManager.getInstance().sendMessage(imBean.toString());
        }
    }

    /**
     * 炸金花-离开
     */
    public void sendFriedLeave() {
        if (SocketManager.getInstance() != null) {
            BaseImBean imBean = new BaseImBean("friedLeave", new Object());
            SocketManager.getInstance().sendMessage(imBean.toString());
        }

    }

    /**
     * 炸金花-列表刷新
     */
    public void sendFriedList() {
        if (SocketManager.getInstance() != null) {
            BaseImBean imBean = new BaseImBean("friedList", new Object());
            SocketManager.getInstance().sendMessage(imBean.toString());
        }
    }

    /**
     * 炸金花-初始化成功
     */
    public void showFriedDialog(Activity activity, FriedInitBean data) {
        // getPokerCardDialog returns the reused or newly created dialog, which setInitData then
        // fills.
        getPokerCardDialog(activity).setInitData(data);
    }

    /**
     * 炸金花-列表
     */
    public void onFriedList(FriedInitBean data) {
        // List and join updates are dropped while the card dialog is hidden; a leave is sent only
        // from the friedRefresh branch.
        if (isPokerCardShowing()) {
            pokerCardDialog.refreshInit(data);
        }
    }

    /**
     * 炸金花-加注
     */
    public void onFriedJoin(FriedInitBean data) {
        if (isPokerCardShowing()) {
            pokerCardDialog.spawnStakeChips(data);
        }
    }

    /**
     * The dialog is kept only while it belongs to the given activity; a new one is created with a
     * callback that loads rank users.
     */
    private PokerCardDialog getPokerCardDialog(Activity activity) {
        if (pokerCardDialog != null && activity != pokerCardDialog.activity) {
            pokerCardDialog = null;
        }
        if (pokerCardDialog == null) {
            pokerCardDialog = new PokerCardDialog(activity);
            pokerCardDialog.setCallback(value -> {
                onPokerCardPicked(activity, value);
            });
        }
        return pokerCardDialog;
    }

    /**
     * Loads list type 1, which loadGoldenUsers puts into the rank dialog as today's users.
     */
    private void onPokerCardPicked(Activity activity, String which) {
        loadGoldenUsers(activity, 1);
    }

    /**
     * Loads list type 2, which loadGoldenUsers puts into the rank dialog as yesterday's users.
     */
    private void onPokerRankPicked(Activity activity, String which) {
        loadGoldenUsers(activity, 2);
    }

    /**
     * Same reuse rule as the card dialog: a rank dialog from another activity is dropped and a new
     * one is created.
     */
    private PokerRankDialog getPokerRankDialog(Activity activity) {
        if (pokerRankDialog != null && activity != pokerRankDialog.activity) {
            pokerRankDialog = null;
        }
        if (pokerRankDialog == null) {
            pokerRankDialog = new PokerRankDialog(activity);
            pokerRankDialog.setCallback(value -> {
                onPokerRankPicked(activity, value);
            });
        }
        return pokerRankDialog;
    }

    /**
     * 炸金花-炸金花排行榜
     */
    public void loadGoldenUsers(Activity activity, int type) {
        // Requests page "1" of the goldenFlower user list; a type of 1 fills today's users and any
        // other value fills yesterday's users on the shared rank dialog.
        ApiClient.getApiService().getAppPageUsers("goldenFlower", "1", type)
                .compose(XApi.<BaseModel<ListDataResult<UserBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<UserBean>>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<UserBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<UserBean>> listDataResultBaseModel) {
                        if (listDataResultBaseModel == null || listDataResultBaseModel.data == null) {
                            return;
                        }
                        if (type == 1) {
                            getPokerRankDialog(activity).setTodayUsers(listDataResultBaseModel.data.pageData);
                        } else {
                            getPokerRankDialog(activity).setYesterdayUsers(listDataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

    /**
     * Sends a fruitH action with an empty payload over the socket.
     */
    public void sendFruitH() {
        BaseImBean imBean = new BaseImBean("fruitH", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 疯狂水果-初始化
     */
    public void requestFruitInit() {
        // The server replies with fruitInit, which onImMessage shows through showFruitDialog.
        BaseImBean imBean = new BaseImBean("fruitInit", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 疯狂水果-下注
     */
    public void sendFruitJoin(int fruit, int bet) {
        // Example: sendFruitJoin(2, 50) sends fruitJoin with the params fruit 2 and value 50; the
        // dialog's onBet callback calls it.
        Map<String, Number> params = new HashMap<>();
        params.put("fruit", fruit);
        params.put("value", bet);
        BaseImBean imBean = new BaseImBean("fruitJoin", params);
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 疯狂水果-离开游戏
     */
    public void sendFruitLeave() {
        BaseImBean imBean = new BaseImBean("fruitLeave", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 疯狂水果-刷新列表
     */
    public void sendFruitList() {
        BaseImBean imBean = new BaseImBean("fruitList", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 疯狂水果-战绩，reload为true时从第一页重新加载
     */
    private void loadFruitRecords(boolean reload, Activity activity) {
        // Example: after pages 1 and 2, a next-page call requests page 3; if that response has
        // hasMore false, further next-page calls return here, and only a reload starts again at
        // page 1.
        if (reload) {
            fruitPage = 1;
        } else {
            if (!hasMore) {
                return;
            }
            fruitPage++;
        }
        ApiClient.getApiService().getNetFruitRecord(fruitPage)
                .compose(XApi.<BaseModel<ListDataResult<NetFruitRecordBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<NetFruitRecordBean>>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<NetFruitRecordBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<NetFruitRecordBean>> listBaseModel) {
                        if (listBaseModel == null || listBaseModel.data == null) {
                            return;
                        }
                        // hasMore is updated before the dialog is shown, so the dialog and the
                        // next paging call both see the latest flag.
                        hasMore = listBaseModel.data.hasMore();
                        // The record dialog is built once and then reused by later loads, whatever
                        // activity they come from. Its callback value is passed straight back as
                        // the "reload" argument, so true reloads from page 1 and false fetches the
                        // next page.
                        if (fruitRecordDialog == null) {
                            fruitRecordDialog = new NetFruitRecordDialog(activity);
                            fruitRecordDialog.setCallback(( refresh) -> {
                                loadFruitRecords(refresh, activity);
                            });
                        }
                        // The reload flag tells the dialog whether this data is page 1 or a
                        // following page.
                        fruitRecordDialog.showRecords(hasMore, reload, listBaseModel.data.pageData);
                    }
                });
    }

    private void showFruitRank(Activity activity) {
        ApiClient.getApiService().getNetFruitRank()
                .compose(XApi.<BaseModel<NetFruitRankResult>>getApiTransformer())
                .compose(XApi.<BaseModel<NetFruitRankResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<NetFruitRankResult>>() {
                    @Override
                    public void onNext(BaseModel<NetFruitRankResult> rankBaseModel) {
                        if (rankBaseModel == null || rankBaseModel.data == null) {
                            return;
                        }
                        // A new dialog is built for each rank response and is not stored.
                        NetFruitRecordDialog netFruitRecordDialog = new NetFruitRecordDialog(activity);
                        netFruitRecordDialog.showRank(rankBaseModel.data.list);
                    }
                });
    }

    /**
     * 疯狂水果-游戏规则，未加载时先请求
     */
    private void showFruitRule(Activity activity) {
        // The rules are cached after the first successful fetch, so later calls show them without
        // a request; a response without a fruit field leaves the cache empty, so the next call
        // requests it again.
        if (fruitRule != null) {
            NetFruitRecordDialog netFruitRecordDialog = new NetFruitRecordDialog(activity);
            netFruitRecordDialog.showRules(fruitRule);
        } else {
            ApiClient.getApiService().getAppDataInitByUser("fruit", 0L)
                    .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                        @Override
                        public void onNext(BaseModel<InfoResult> infoResultBaseModel) {
                            if (infoResultBaseModel == null || infoResultBaseModel.data == null || infoResultBaseModel.data.fruit == null) {
                                return;
                            }
                            fruitRule = infoResultBaseModel.data.fruit;
                            NetFruitRecordDialog netFruitRecordDialog = new NetFruitRecordDialog(activity);
                            netFruitRecordDialog.showRules(fruitRule);
                        }
                    });
        }
    }

    /**
     * 老虎-初始化
     */
    public void requestTigerInit() {
        // The reply reaches the tiger listener through the tigerInit branch of onImMessage.
        BaseImBean imBean = new BaseImBean("tigerInit", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 老虎-加注
     */
    public void sendTigerJoin(int type, String value) {
        // The map holds Object values because value is a String here; example: type 1 and value
        // "100".
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("value", value);
        BaseImBean imBean = new BaseImBean("tigerJoin", params);
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 老虎-离开
     */
    public void sendTigerLeave() {
        BaseImBean imBean = new BaseImBean("tigerLeave", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 老虎-列表
     */
    public void sendTigerList() {
        BaseImBean imBean = new BaseImBean("tigerList", new Object());
        SocketManager.getInstance().sendMessage(imBean.toString());
    }

    /**
     * 大转盘-离开
     */
    public void sendWheelLeave() {
        // Like the calls of the card game, this checks the socket manager before sending.
        if (SocketManager.getInstance() != null) {
            BaseImBean imBean = new BaseImBean("wheelLeave", new Object());
            SocketManager.getInstance().sendMessage(imBean.toString());
        }
    }

    /**
     * 大转盘-监听
     */
    public void setOnWheelListener(WheelListener listener) {
    }

    public interface WheelListener {
    }

    /**
     * Replaces any earlier listener; passing null makes tiger updates answer with tigerLeave.
     */
    public void setOnTigerDragonListener(TigerDragonListener listener) {
        this.tigerListener = listener;
    }


    /**
     * tigerInit goes to onTigerInit; tigerList and tigerJoin both go to onTigerList.
     */
    public interface TigerDragonListener {
        void onTigerInit(TigerDragonInitBean initBean);

        void onTigerList(TigerDragonListBean listBean);

    }

    /**
     * 判断是否有游戏正在显示
     */
    public boolean isAnyGameShowing() {
        // Each dialog counts only while it exists and is showing; the tiger game is counted by the
        // type of the current activity instead of by a dialog.
        boolean goldenShowing = goldenDialog != null && goldenDialog.isShowing();
        boolean fruitShowing = fruitDialog != null && fruitDialog.isShowing();
        boolean racingShowing = racingDialog != null && racingDialog.isShowing();
        boolean cardShowing = pokerCardDialog != null && pokerCardDialog.isShowing();
        boolean tigerShowing = ActivityManager.getInstance().currentActivity() instanceof TigerDragonActivity;
        // Games outside this class also count: an active GarroLinGame session or an active
        // ChatSettings state.
        return fruitShowing || racingShowing || cardShowing || tigerShowing || goldenShowing || GarroLinGame.getInstance().isGaming() || ChatSettings.getInstance().isActive();
    }

}
