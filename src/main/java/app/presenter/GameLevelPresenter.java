/*
 * Fetches the game-level detail on each call and hands it to a GameLevelActivity through
 * levelInfo. The request is bound to the activity's lifecycle. The view is called only when both
 * the response wrapper and its data are non-null, so an empty result produces no callback.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.common.bean.GameLevelResult;
import com.chat.voice.ui.activity.GameLevelActivity;

public class GameLevelPresenter extends XPresent<GameLevelActivity> {

    public void loadLevelInfo() {
        ApiClient.getApiService().getGameLevelDetail()
                .compose(XApi.<BaseModel<GameLevelResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GameLevelResult>>getScheduler())
                .compose(getV().<BaseModel<GameLevelResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GameLevelResult>>() {
                    @Override
                    public void onNext(BaseModel<GameLevelResult> data) {
                        if (data != null && data.data != null) {
                            getV().levelInfo(data.data);
                        }
                    }
                });
    }
}
