/*
 * Loads the friendly-points summary for one user and passes it to the view's dataInfo. A response
 * without data leaves the view unchanged. The single request is bound to the view's lifecycle and
 * has no onFail override.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FriendlyPointResult;
import com.chat.voice.ui.activity.FriendlyPointsActivity;

import app.api.ApiClient;

public class FriendlyPointsPresenter extends XPresent<FriendlyPointsActivity> {

    public void loadFriendlyPointsInfo(long userId){
        ApiClient.getApiService().getFriendlyPoints(userId)
                .compose(XApi.<BaseModel<FriendlyPointResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FriendlyPointResult>>getScheduler())
                .compose(getV().<BaseModel<FriendlyPointResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FriendlyPointResult>>() {
                    @Override
                    public void onNext(BaseModel<FriendlyPointResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().dataInfo(tempData.data);
                        }

                    }
                });
    }
}
