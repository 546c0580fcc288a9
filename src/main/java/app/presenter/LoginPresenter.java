package app.presenter;

import android.content.Context;

import app.api.ApiClient;
import app.auth.LoginHelper;
import app.chat.SessionManager;
import app.sdk.AppInitializer;
import app.sdk.ActivityCleaner;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.LoginActivity;

/**
 * Presenter for LoginActivity. Every login path passes a result with non-null data to the view's
 * loginSuccess.
 */
public class LoginPresenter extends XPresent<LoginActivity> {

    /**
     * The second token is read only when loginType is 11. Every other type sends an empty string
     * for it.
     */
    public void loginByType(Context context,String type,int loginType) {
        String token2 = "";
        if(loginType == 11){
            token2 = LoginHelper.getInstance().getToken2();
        }
        // The chain is bound to the view's lifecycle, so a reply that arrives after the activity
        // ends is not delivered.
        ApiClient.getApiService()
                .loginSnsToken(type,token2,loginType, AppUtils.getAndroidId(context),AppUtils.getClipboardText(context),
                        SessionManager.getInstance().getVerifyKey(),SessionManager.getInstance().getTempMode())
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        // A null model or null data calls nothing on the view, not even
                        // cancelLoading.
                        if (loginResultBaseModel != null && loginResultBaseModel.data != null){
                            // For a registered user, these two steps run with the user id before
                            // loginSuccess, so both finish before the view reacts.
                            if(loginResultBaseModel.data.isRegister()){
                                AppInitializer.getInstance().onUserLogin(getV(),loginResultBaseModel.data.getUserId());
                                ActivityCleaner.getInstance().onUserLogin(getV(),loginResultBaseModel.data.getUserId());
                            }
                            getV().loginSuccess(loginResultBaseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Any failure only dismisses the loading state. No message is shown from
                        // here.
                        getV().cancelLoading();
                    }
                });
    }

    /**
     * Phone login. This is also the fallback target of loginByAccount.
     */
    public void loginByPhone(String mobile) {
        ApiClient.getApiService()
                .login(mobile, "123456")
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        if (loginResultBaseModel != null && loginResultBaseModel.data != null){
                            getV().loginSuccess(loginResultBaseModel.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().cancelLoading();
                    }
                });
    }

    /**
     * Account login. If the fallback fires, the account string is reused as the mobile number.
     */
    public void loginByAccount(final String account) {
        ApiClient.getApiService()
                .register(account, "4321", "123456")
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        if (loginResultBaseModel != null && loginResultBaseModel.data != null){
                            getV().loginSuccess(loginResultBaseModel.data);
                        }
                    }

                    // Unlike the other login paths, a failure here never calls cancelLoading. Only
                    // error type 2001 leads to a retry.
                    @Override
                    protected void onFail(NetError error) {
                        // fall back to phone login for this error type
                        if (error.getType() == 2001){
                            loginByPhone(account);
                        }
                    }
                });
    }
}
