/*
 * Requests game data for a game id and passes the GarroLinResult to GameActivity's gameData when
 * both the reply and its data are non-null.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.voice.ui.activity.GameActivity;
import com.garrolin.game.bean.GarroLinResult;

import app.api.ApiClient;

public class GamePresenter extends XPresent<GameActivity> {
    
    public GamePresenter(){
    }

    public void loadGameData(String gameId){
        // The second argument is a fixed empty string. There is no bindToLifecycle step, so the
        // subscription is not tied to the activity, and with no onFail override, failures go to
        // ApiSubscriber's own handling.
        ApiClient.getApiService().getGarroLinCode(gameId,"")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GarroLinResult>>() {
                    @Override
                    public void onNext(BaseModel<GarroLinResult> garroLinResultBaseModel) {
                        if (garroLinResultBaseModel!=null&&garroLinResultBaseModel.data!=null){
                            getV().gameData(garroLinResultBaseModel.data);
                        }
                    }
                });
    }

}
