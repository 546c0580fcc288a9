/*
 * Backs the hall-of-fame screen. One request loads the hall data into fameHallInfo, and the other
 * saves the showFame switch. Both have empty onFail overrides, so the view only hears about
 * successful responses that carry data.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FameHallResult;
import com.chat.voice.ui.activity.FameHallActivity;

public class FameHallPresenter extends XPresent<FameHallActivity> {

    public void loadFameHall() {
        ApiClient.getApiService().getMedalFameList()
                .compose(XApi.<BaseModel<FameHallResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FameHallResult>>getScheduler())
                .compose(getV().<BaseModel<FameHallResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FameHallResult>>() {
                    @Override
                    public void onNext(BaseModel<FameHallResult> result) {
                        if (result != null && result.data != null) {
                            // Null data means no callback.
                            getV().fameHallInfo(result.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
    public void setShowFame(boolean is) {
        // The boolean is sent under the key showFame as 1 for true and 0 for false.
        ApiClient.getApiService().switchSetup("showFame",is?1:0)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        if (result != null && result.data != null) {
                            // The view is called with the negation of is, and only when the
                            // response has non-null data.
                            getV().showFameAnimSwitch(!is);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }
}
