package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.ListItemBean;
import com.chat.voice.ui.activity.SplashActivity;

import app.api.ApiClient;

/**
 * Presenter for SplashActivity: the app init data, and the gender check of a signed-in user whose
 * stored profile has none.
 */
public class SplashPresenter extends XPresent<SplashActivity> {

    /**
     * A failure leaves the view's 2 s fallback timer to move on.
     */
    public void loadAppInit() {
        ApiClient.getApiService().getSysInit()
                .compose(XApi.<BaseModel<AppInitResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AppInitResult>>getScheduler())
                .compose(getV().<BaseModel<AppInitResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AppInitResult>>() {
                    @Override
                    public void onNext(BaseModel<AppInitResult> result) {
                        if (result != null) {
                            getV().appInit(result.data);
                        }
                    }
                });
    }

    /**
     * Asks the server for the user's profile; true when it has a gender. A failure counts as no
     * gender, so the user completes the profile.
     */
    public void checkGender(String uid) {
        ApiClient.getApiService().getUser(uid)
                .compose(XApi.<BaseModel<ListItemBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ListItemBean>>getScheduler())
                .compose(getV().<BaseModel<ListItemBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                    @Override
                    public void onNext(BaseModel<ListItemBean> result) {
                        getV().checkGender(result != null && result.data != null
                                && result.data.userInfo != null && result.data.userInfo.hasGender());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().checkGender(false);
                    }
                });
    }
}
