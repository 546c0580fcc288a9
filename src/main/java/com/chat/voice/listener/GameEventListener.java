/*
 * Turns callbacks from the GarroLin game into room, navigation and payment actions on the host
 * Activity. The constructor marks entry sources 1 and 2 as direct entry. For game "1007" it
 * switches the status bar to dark text if it is not already dark, and remembers doing so so that
 * onCallCloseGame can revert it. onCallGameExt parses a JSON event and dispatches on its type. The
 * recharge paths refresh the game balance when their dialog finishes. After onCallCloseGame the
 * activity field is null.
 */
package com.chat.voice.listener;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.auth.LinkDispatcher;
import app.auth.RoomManager;

import com.chat.common.bean.Link;
import com.chat.common.bean.XunYouGameBean;
import com.chat.voice.App;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.FreeCoinExchangeDialog;
import com.chat.voice.dialog.SeatActionDialog;
import com.chat.voice.ui.activity.GameActivity;
import com.netease.nim.uikit.helper.PermissionHelper;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.listener.OnGameListener;

public class GameEventListener extends OnGameListener {
    private final String gameId;
    /**
     * Selects the free-coin exchange dialog instead of the recharge dialog in onCallRechargeCoins.
     */
    private final boolean isDirectEntry;
    private final Link link;
    private Activity activity;
    /**
     * Set only when the constructor itself changed the status bar, so closing reverts only its own
     * change.
     */
    private boolean statusBarChanged;
    /**
     * Kept between recharge requests so the same dialog can be shown again for the same activity.
     */
    private CoinVipDialog rechargeDialog;

    public GameEventListener(Activity activity, int from, String gameId, Link link) {
        this.activity = activity;
        this.gameId = gameId;
        this.link = link;
        isDirectEntry = from == 1 || from == 2;
        if (TextUtils.equals(gameId, "1007") && activity instanceof XActivity) {
            if (!((XActivity) activity).isStatusTextDark()) {
                statusBarChanged = true;
                ((XActivity) activity).changeStatusBar(true);
            }
        }
    }

    /**
     * Runs as the RECORD_AUDIO permission result; the user takes the event's seat only when the
     * permission is granted.
     */
    private static void takeSeat(XunYouGameBean garroLinGameBean, Boolean aBoolean) {
        if (aBoolean) {
            RoomManager.getInstance().sitDown(garroLinGameBean.getSeat());
        }
    }

    private void refreshGameBalance2() {
        GarroLinGame.getInstance().refreshGameBalance(gameId);
    }

    private void refreshBalanceAfterRecharge() {
        GarroLinGame.getInstance().refreshGameBalance(gameId);
    }

    /**
     * Takes a String to fit setCallback and does the same balance refresh for gameId as the two
     * methods above.
     */
    private void refreshBalanceWithResult(String result) {
        GarroLinGame.getInstance().refreshGameBalance(gameId);
    }

    @Override
    public void onCallCloseGame(String revenue) {
        try {
            // A dedicated GameActivity is simply finished. Otherwise the game runs inside another
            // screen, so the status bar is restored and the server is told about the leave with
            // the revenue and the current room id.
            if (activity instanceof GameActivity) {
                activity.finish();
                activity = null;
            } else {
                if (statusBarChanged && activity != null) {
                    ((XActivity) activity).changeStatusBar(false);
                }
                activity = null;
                // onNext does nothing, so the leave request's result does not affect the UI.
                ApiClient.getApiService().leaveGarroLin(revenue, RoomManager.getInstance().getRoomIdOrEmpty()).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> model) {
                    }
                });
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onCallGameExt(String data) {
        try {
            XLog.d("OnGarroLinGameListener","onCallGameExt="+data);
            // Events that fail to parse, or that lack data, are dropped; any exception is caught
            // below.
            XunYouGameBean garroLinGameBean = App.getGson().fromJson(data, XunYouGameBean.class);
            if (garroLinGameBean != null && garroLinGameBean.data != null) {
                // Types not listed here are ignored.
                switch (garroLinGameBean.getType()) {
                    case "gameStatus":
                        // The member info is sent back only when the event asks for it.
                        if (garroLinGameBean.needMemberInfo()) {
                            RoomManager.getInstance().sendGameExt();
                        }
                        break;
                    case "sit":
                        PermissionHelper.checkPermission(activity, Manifest.permission.RECORD_AUDIO, aBoolean -> takeSeat(garroLinGameBean, aBoolean));
                        break;
                    case "homepage":
                        // 查看个人资料
                        if (SessionManager.getInstance().isCurrentUser(garroLinGameBean.data.userid) && RoomManager.getInstance().isSeated()) {
                            // When the tapped user is the current user and already seated, the
                            // seat actions for the event's seat open; any other user's profile is
                            // opened through clickUser.
                            new SeatActionDialog(activity).showEmptySeatActions(garroLinGameBean.getSeat());
                        } else {
                            RoomManager.getInstance().clickUser(garroLinGameBean.data.userid);
                        }
                        break;
                    case "openMicOption":
                        // Passes that seat's current mute state so the dialog can offer the
                        // matching option.
                        new SeatActionDialog(activity).showOccupiedSeatActions(garroLinGameBean.getSeat(), RoomManager.getInstance().isSeatMuted(garroLinGameBean.getSeat()));
                        break;
                    case "jumpToGame":
                        // Opens another GameActivity with the target game id under the "ID" extra.
                        Router.newIntent(activity).putString("ID", garroLinGameBean.data.targetGameId).to(GameActivity.class).launch();
                        break;
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onCallNativeLink(String revenue) {
        try {
            // Empty payloads are skipped; JSON or dispatch errors are caught.
            if (!TextUtils.isEmpty(revenue)) {
                LinkDispatcher.handleLink(activity, App.getGson().fromJson(revenue, Link.class));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onCallRechargeCoins() {
        if (isDirectEntry) {
            // The game balance is refreshed once the exchange dialog is dismissed.
            new FreeCoinExchangeDialog(activity).setDismissCallback(GameEventListener.this::refreshGameBalance2);
        } else {
            // The cached dialog is reused only when it belongs to the current activity. Otherwise
            // a new one is created, with callbacks that refresh the balance on finish and on
            // result.
            if (rechargeDialog == null || rechargeDialog.activity != activity) {
                rechargeDialog = CoinVipDialog.create(activity);
                rechargeDialog.setFinishAction(GameEventListener.this::refreshBalanceAfterRecharge);
                rechargeDialog.setCallback(GameEventListener.this::refreshBalanceWithResult);
            } else {
                rechargeDialog.show();
            }
        }
    }

    @Override
    public void onCallTokenExpired() {
        // An expired token is handled by dispatching the Link given at construction.
        LinkDispatcher.handleLink(activity, link);
    }
}
