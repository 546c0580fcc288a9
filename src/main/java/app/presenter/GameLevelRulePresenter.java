/*
 * Fetches the game level rule for GameLevelRuleActivity through the shared app-data endpoint and
 * passes the gameLevelRule field to the activity's rule method.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.activity.GameLevelRuleActivity;

import app.api.ApiClient;

public class GameLevelRulePresenter extends XPresent<GameLevelRuleActivity> {
    
    public GameLevelRulePresenter(){}

    public void loadGameLevelRule() {
        // The key string names the entry to request and matches the field read back in onNext. The
        // second argument is sent as a fixed 0L.
        ApiClient.getApiService().getAppDataInitByUser("gameLevelRule", 0L)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> infoResultBaseModel) {
                        if (infoResultBaseModel != null && infoResultBaseModel.data!=null) {
                            // Only gameLevelRule is used. rule is not called when the reply or its
                            // data is null.
                            getV().rule(infoResultBaseModel.data.gameLevelRule);
                        }
                    }
                });
    }
}
