/*
 * Routes game messages from the IM socket for the current game. An "init" message stores the
 * setup, passes it to the listener and opens the dialog matching the game type on the current
 * activity. "alter", "list" and "reward" are parsed and forwarded to the listener, and "refresh"
 * requests a new list. Without a listener, refresh, list and reward end the game through
 * leaveGame, which sends "leave", stops the socket and clears the listener and cached init. One
 * field per game type holds its dialog; closing that dialog tears the game down.
 */
package app.auth;

import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.GameAlterBean;
import com.chat.common.bean.GameInitBean;
import com.chat.common.bean.GameListBean;
import com.chat.common.bean.GameRewardBean;
import com.chat.common.bean.im.BaseImBean;
import com.chat.common.bean.im.BaseImResult;
import com.chat.voice.dialog.GreedyBoxDialog;
import com.chat.voice.dialog.GuessAnimalDialog;
import com.chat.voice.dialog.FerrisWheelDialog;

import java.util.HashMap;
import java.util.Map;

import app.chat.im.ImSocketManager;

import sound.SoundManager;

import resource.AnimResourceManager;

public class GameController {

    private static GameController instance;

    /**
     * Last init payload, cleared by leaveGame.
     */
    private GameInitBean initBean;
    private GameCallback listener;

    /**
     * Each holds the dialog last created for its game; a dismiss from an older dialog only stops
     * that dialog.
     */
    private GreedyBoxDialog greedyDialog;
    private GuessAnimalDialog animalsDialog;
    private FerrisWheelDialog ferrisDialog;

    public static GameController getInstance() {
        if (instance == null) {
            instance = new GameController();
        }
        return instance;
    }

    /**
     * Stops the dialog, leaves the game and releases sounds; dismissAnimals does the same without
     * releasing sounds.
     */
    private void dismissGreedyBox() {
        if (greedyDialog != null) {
            greedyDialog.stopGame();
            greedyDialog = null;
        }
        leaveGame();
        SoundManager.getInstance().release();
    }

    private void dismissAnimals() {
        if (animalsDialog != null) {
            animalsDialog.release();
            animalsDialog = null;
        }
        leaveGame();
    }

    private void dismissFerrisWheel() {
        if (ferrisDialog != null) {
            ferrisDialog.stopAll();
            ferrisDialog = null;
        }
        leaveGame();
        SoundManager.getInstance().release();
    }

    /**
     * Asks the server for the current game's list; the reply comes back as a "list" message.
     */
    private void sendListRequest() {
        Map<String, Object> param = new HashMap<>();
        param.put("game", ImSocketManager.getInstance().getGameId());
        ImSocketManager.getInstance().sendMessage(new BaseImBean<>("list", param).toString());
    }

    /**
     * The dialog is reused only on the same activity, otherwise replaced. The callback compares
     * against the field so that a replaced dialog does not end the game now shown in the new one.
     */
    private void showGreedyBox(Activity act, GameInitBean data) {
        if (greedyDialog == null || act != greedyDialog.activity) {
            GreedyBoxDialog dialog = new GreedyBoxDialog(act);
            dialog.setDismissCallback(() -> {
                if (greedyDialog == dialog) {
                    dismissGreedyBox();
                } else {
                    dialog.stopGame();
                }
            });
            greedyDialog = dialog;
        }
        greedyDialog.setupGame(data);
    }

    /**
     * practice is true for the free variant and is passed to the dialog.
     */
    private void showGuessAnimals(Activity act, GameInitBean data, boolean practice) {
        if (animalsDialog == null || animalsDialog.activity != act) {
            GuessAnimalDialog dialog = new GuessAnimalDialog(act);
            dialog.setDismissCallback(() -> {
                if (animalsDialog == dialog) {
                    dismissAnimals();
                } else {
                    dialog.release();
                }
            });
            animalsDialog = dialog;
        }
        animalsDialog.bindInit(data, practice);
    }

    private void showFerrisWheel(Activity act, GameInitBean data, boolean practice) {
        if (ferrisDialog == null || ferrisDialog.activity != act) {
            FerrisWheelDialog dialog = new FerrisWheelDialog(act);
            dialog.setDismissCallback(() -> {
                if (ferrisDialog == dialog) {
                    dismissFerrisWheel();
                } else {
                    dialog.stopAll();
                }
            });
            ferrisDialog = dialog;
        }
        ferrisDialog.bindInit(data, practice);
    }

    public void onGameMessage(String gameType, BaseImResult msg) {
        try {
            // msg.A carries the action name and msg.D the JSON payload parsed for it.
            if ("init".equals(msg.A)) {
                // The init bean is kept so that a listener registered later still receives it
                // through setGameCallback.
                initBean = AnimResourceManager.getGson().fromJson(msg.D, GameInitBean.class);
                if (listener != null) {
                    listener.onInit(initBean);
                }
                Activity act = ActivityManager.getInstance().currentActivity();
                // The dialog opens only on a live activity. An unknown game type opens nothing but
                // still reaches the listener.
                if (act != null && !act.isFinishing() && !act.isDestroyed()) {
                    switch (gameType) {
                        case "ferrisWheel": {
                            showFerrisWheel(act, initBean, false);
                            break;
                        }
                        case "freeFerrisWheel": {
                            showFerrisWheel(act, initBean, true);
                            break;
                        }
                        case "greedyBox": {
                            showGreedyBox(act, initBean);
                            break;
                        }
                        case "guessAnimals":
                        case "freeGuessAnimals": {
                            showGuessAnimals(act, initBean, TextUtils.equals(gameType, "freeGuessAnimals"));
                            break;
                        }
                    }
                }
            } else if ("alter".equals(msg.A)) {
                // Unlike refresh, list and reward, an alter without a listener is dropped without
                // leaving the game.
                if (listener != null) {
                    GameAlterBean alter = AnimResourceManager.getGson().fromJson(msg.D, GameAlterBean.class);
                    listener.onAlter(alter);
                }
            } else if ("refresh".equals(msg.A)) {
                if (listener != null) {
                    sendListRequest();
                } else {
                    leaveGame();
                }
            } else if ("list".equals(msg.A)) {
                if (listener != null) {
                    GameListBean list = AnimResourceManager.getGson().fromJson(msg.D, GameListBean.class);
                    listener.onList(list);
                } else {
                    leaveGame();
                }
            } else if ("reward".equals(msg.A)) {
                if (listener != null) {
                    GameRewardBean reward = AnimResourceManager.getGson().fromJson(msg.D, GameRewardBean.class);
                    listener.onReward(reward);
                } else {
                    leaveGame();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The chosen number is sent under the key "fruit", with the value, for the current game id.
     */
    public void sendJoin(int number, int value) {
        Map<String, Object> params = new HashMap<>();
        params.put("fruit", number);
        params.put("value", value);
        params.put("game", ImSocketManager.getInstance().getGameId());
        ImSocketManager.getInstance().sendMessage(new BaseImBean<>("join", params).toString());
    }

    /**
     * Does nothing when no game id is connected, in which case the listener and cached init stay
     * as they are.
     */
    public void leaveGame() {
        String gameId = ImSocketManager.getInstance().getConnectedGameId();
        if (!TextUtils.isEmpty(gameId)) {
            listener = null;
            initBean = null;
            Map<String, Object> param = new HashMap<>();
            param.put("game", gameId);
            ImSocketManager.getInstance().sendMessage(new BaseImBean<>("leave", param).toString());
            ImSocketManager.getInstance().stop();
        }
    }

    /**
     * Passing null removes the listener, after which refresh, list and reward messages make the
     * controller leave the game.
     */
    public void setGameCallback(GameCallback l) {
        listener = l;
        if (initBean != null && l != null) {
            l.onInit(initBean);
        }
    }

    public interface GameCallback {

        void onInit(GameInitBean init);

        void onAlter(GameAlterBean alter);

        void onReward(GameRewardBean reward);

        void onList(GameListBean list);
    }
}
