/*
 * Holds at most one ThirdGameWebView for third-party games and tracks the game it shows. openGame,
 * showSmallGame and showLargeGame each first close any GarroLinGame, then reuse or replace the
 * view. closeGame tears the view down and, for type 1 games, tells the server the player left the
 * current room. gameId and gameType describe the view's game and are reset on close. The lazy
 * singleton has no locking.
 */
package app.auth;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.BaiShunResult;
import com.chat.voice.ui.view.ThirdGameWebView;
import com.garrolin.game.GarroLinGame;

public class ThirdGameManager {
    private static ThirdGameManager instance;
    public static ThirdGameManager getInstance() {
        if (instance == null) {
            instance = new ThirdGameManager();
        }
        return instance;
    }


    /**
     * Null when no game is open. isViewAttached also requires the view to have a parent.
     */
    private ThirdGameWebView webView;
    private String gameId;
    /**
     * 0 for games shown by URL through showSmallGame. Other values come from
     * BaiShunResult.gameType, and only 1 triggers the leave report.
     */
    private int gameType =0;
    //退出游戏
    public void closeGame(){
        if(webView!=null){
            webView.close();
            webView = null;
            // Read before the reset below, so the leave request uses the id of the game being
            // closed.
            if(gameType==1){
                ApiClient.getApiService().leaveBaiShun(gameId, RoomManager.getInstance().getRoomIdOrEmpty())
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                            @Override
                            public void onNext(BaseModel<Object> result) {

                            }
                        });
            }
            gameType=0;
            gameId="";
        }
    }

    public boolean isViewAttached() {
        return webView!=null && webView.getParent()!=null;
    }

    public boolean isGameTypeOneShowing() {
        return webView!=null && webView.getParent()!=null && gameType==1;
    }

    public void setSoundEnabled(boolean enabled) {
        if(webView!=null){
            // The sound flag is applied through the view's setExpanded.
            webView.setExpanded(enabled);
        }
    }

    /**
     * Always closes any GarroLinGame first. Opening the id already shown keeps the current view and
     * ignores the new URL. A different id closes the current game, reporting it if it was type 1.
     */
    public void openGame(String gameId, AppCompatActivity activity, String gameUrl, BaiShunResult baiShunResult) {
        GarroLinGame.getInstance().closeGame();
        // TextUtils.equals treats two nulls as equal. Before any game has opened, a null id
        // therefore opens nothing; after a close, an empty id likewise opens nothing.
        if(!TextUtils.equals(gameId ,this.gameId)){
            closeGame();
            webView = new ThirdGameWebView(activity);
            this.gameId = gameId;
            // baiShunResult must be non-null because its gameType is read here.
            gameType = baiShunResult.gameType;
            webView.loadGameWithResult(gameUrl,baiShunResult);
        }
    }


    public void showSmallGame(AppCompatActivity activity, String gameUrl, float ratio) {
        GarroLinGame.getInstance().closeGame();
        // gameType is reset but gameId is kept. A later openGame with that same id therefore keeps
        // this view instead of loading a new one.
        gameType = 0;
        // A view already on the same activity is reused and simply loads the new URL.
        if (webView != null && webView.activity == activity) {
        } else {
            // A view left on another activity is closed before it is replaced.
            if (webView != null) {
                webView.close();
            }
            webView = new ThirdGameWebView(activity, 2);
        }
        webView.loadGame(gameUrl, ratio);
    }

    public void showLargeGame(AppCompatActivity activity, String gameUrl, float ratio) {
        GarroLinGame.getInstance().closeGame();
        // Unlike showSmallGame, gameType is left unchanged here, so a type 1 game shown this way
        // is still reported when it is closed.
        if (webView != null && webView.activity == activity) {
        } else {
            if (webView != null) {
                webView.close();
            }
            webView = new ThirdGameWebView(activity, 3);
        }
        webView.loadGame(gameUrl, ratio);
    }
}
