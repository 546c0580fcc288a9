/*
 * Fetches a club's level data by id and hands it to the activity's clubLevel callback once a
 * response arrives with a non-null data payload.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubLevelResult;
import com.chat.voice.ui.activity.ClubLevelActivity;

public class ClubLevelPresenter extends XPresent<ClubLevelActivity> {

    public void loadClubLevel(String id) {
        ApiClient.getApiService().getClubLevel(id)
                .compose(XApi.<BaseModel<ClubLevelResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ClubLevelResult>>getScheduler())
                .compose(getV().<BaseModel<ClubLevelResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubLevelResult>>() {
                    @Override
                    public void onNext(BaseModel<ClubLevelResult> result) {
                        if (result != null && result.data != null) {
                            // A response with null data produces no callback.
                            getV().clubLevel(result.data);
                        }
                    }

                    // Failures that reach onFail are dropped. The body is empty and does not call
                    // the base implementation, so the screen gets no error signal from here.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
