package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.FbBackActivity;

import app.api.ApiClient;

/**
 * Presenter for FbBackActivity: an old account, found by its user id, gets an email and password
 * and is signed in with them.
 */
public class FbBackPresenter extends XPresent<FbBackActivity> {
    /** sendSmsCode type of a code that binds an email to the account. */
    private static final int CODE_TYPE_BIND = 3;

    public void checkUser(String userId) {
        ApiClient.getApiService().checkLoginUser(userId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        getV().checkUserSuccess();
                    }
                });
    }

    /**
     * The view starts its countdown when it asks; a failed send lets the user send again.
     */
    public void sendVerifyCode(String email) {
        ApiClient.getApiService().sendSmsCode(email, CODE_TYPE_BIND)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        getV().showSendStatus(true);
                    }
                });
    }

    /**
     * The password is sent as both the new and the repeated one (the view checked they match).
     */
    public void register(String userId, String email, String code, String pwd) {
        getV().showLoading();
        ApiClient.getApiService().setLoginEmail(userId, email, code, pwd, pwd)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> result) {
                        if (result != null && result.data != null) {
                            getV().loginSuccess(result.data);
                        } else {
                            getV().dismissLoading();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        getV().dismissLoading();
                    }
                });
    }
}
