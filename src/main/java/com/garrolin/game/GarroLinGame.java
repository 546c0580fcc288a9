package com.garrolin.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.listener.OnGameCallBackListener;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.view.DanMuLoadingView;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the H5 games: one game over the current screen (openGame) and one danmu game inside the
 * room (openDanMuGame), each a DanMuLoadingView around a GarroLinWebView. It keeps which screen
 * each game runs on and the listener each open page takes the app's news through, and the
 * settings the pages are shown with.
 */
public class GarroLinGame {
    private static GarroLinGame instance;
    private final Map<String, Activity> activities = new HashMap<>();
    private final Map<String, OnGameCallBackListener> listeners = new HashMap<>();
    private DanMuLoadingView gameView;
    private DanMuLoadingView danMuView;
    private boolean debug;
    private boolean productEnv = true;
    private boolean showDelete = true;
    private boolean showShadowView;
    private int[] contentMargins;

    public static synchronized GarroLinGame getInstance() {
        if (instance == null) {
            instance = new GarroLinGame();
        }
        return instance;
    }

    // ---- settings ----

    /**
     * Whether the pages' events are logged.
     */
    public GarroLinGame setLog(boolean log) {
        debug = log;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Whether the games come from the live servers (else the test ones).
     */
    public GarroLinGame setProductEnv(boolean productEnv) {
        this.productEnv = productEnv;
        return this;
    }

    public boolean isProductEnv() {
        return productEnv;
    }

    /**
     * Whether a game shows its close button; such a game also closes on a tap beside it.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public boolean isShowDeleteBtn() {
        return showDelete;
    }

    public boolean isCancelOutSide() {
        return showDelete;
    }

    /**
     * Whether a dim layer is shown behind the game.
     */
    public void setShowShadowView(boolean show) {
        showShadowView = show;
    }

    public boolean showShadowView() {
        return showShadowView;
    }

    /**
     * The margins (top, end, bottom, start in px) the page keeps its content within.
     */
    public void setContentMargins(int[] margins) {
        contentMargins = margins;
    }

    public int[] getContentMargins() {
        return contentMargins;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    // ---- screens and listeners ----

    public void saveAct(String gameId, Context context) {
        if (context instanceof Activity) {
            activities.put(gameId, (Activity) context);
        }
    }

    /**
     * The screen the game runs on.
     */
    public Activity getActivity(String gameId) {
        return activities.get(gameId);
    }

    public void setOnGameListener(String gameId, OnGameCallBackListener listener) {
        if (listener == null) {
            listeners.remove(gameId);
        } else {
            listeners.put(gameId, listener);
        }
    }

    /**
     * Tells the game's page that the balance changed.
     */
    public void refreshGameBalance(String gameId) {
        OnGameCallBackListener listener = listeners.get(gameId);
        if (listener != null) {
            listener.onCallRechargeCoins();
        }
    }

    /**
     * Hands the game's page data the room sent for it.
     */
    public void onGameExt(String gameId, String value) {
        OnGameCallBackListener listener = listeners.get(gameId);
        if (listener != null) {
            listener.onGameExt(value);
        }
    }

    // ---- games ----

    /**
     * Opens the game over the screen, closing one open before.
     */
    public void openGame(Context context, GarroLinResult result, OnGameListener listener) {
        if (!(context instanceof Activity) || result == null) {
            return;
        }
        closeGame();
        Activity activity = (Activity) context;
        saveAct(result.getGameId(), activity);
        gameView = new DanMuLoadingView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(gameView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gameView.showGameView(result, listener);
    }

    /**
     * Opens the danmu game in the room's container, closing one open before.
     */
    public void openDanMuGame(Context context, ViewGroup container, GarroLinResult result, OnGameListener listener) {
        if (container == null || result == null) {
            return;
        }
        closeDanMuGame();
        saveAct(result.getGameId(), context);
        danMuView = new DanMuLoadingView(context);
        container.addView(danMuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        danMuView.showGameView(result, listener);
    }

    public void closeGame() {
        if (gameView != null) {
            DanMuLoadingView view = gameView;
            gameView = null;
            activities.remove(view.getGameId());
            view.closeGame();
        }
    }

    /**
     * Closes the game over the screen when it is the given one.
     */
    public void closeGame(String gameId) {
        if (gameView != null && gameId != null && gameId.equals(gameView.getGameId())) {
            closeGame();
        }
    }

    public void closeDanMuGame() {
        if (danMuView != null) {
            DanMuLoadingView view = danMuView;
            danMuView = null;
            activities.remove(view.getGameId());
            view.closeGame();
        }
    }

    /**
     * Whether a game is open over the screen.
     */
    public boolean isGaming() {
        return gameView != null && gameView.getParent() != null;
    }

    public boolean isInteractGaming() {
        return isGaming() && gameView.isInteractGame();
    }

    /**
     * Folds the interactive game away to its icon (false) or opens it out again (true).
     */
    public void dismissGameView(boolean show) {
        if (gameView != null) {
            gameView.keepGoOn(show);
        }
    }
}
