package app.presenter;

import android.util.ArrayMap;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.activity.SettingActivity;

import app.api.ApiClient;
import app.config.ConfigManager;

/**
 * Presenter for SettingActivity: the bound email, the hide-from-ranks switch and a config reload.
 */
public class SettingPresenter extends XPresent<SettingActivity> {
    /** sendSmsCode type of a code that binds an email to the account. */
    private static final int CODE_TYPE_BIND = 3;

    /**
     * The bind-email entry of the app data ("bindEmail"): the bound address and the coins a first
     * bind earns.
     */
    public void loadBindEmailInfo() {
        ApiClient.getApiService().getAppDataInitByUser("bindEmail", 0L)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        if (result != null && result.data != null && result.data.bindEmail != null) {
                            getV().showBindEmailInfo(result.data.bindEmail);
                        }
                    }
                });
    }

    /**
     * A failed send lets the dialog send again.
     */
    public void requestBindCode(String email) {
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
                        getV().getCodeFail();
                    }
                });
    }

    /**
     * The password is sent as both the new and the repeated one (the dialog checked they match).
     * bindEmail("") reports a failure.
     */
    public void submitBindEmail(String email, String code, String pwd) {
        ApiClient.getApiService().bindUserEmail(email, code, pwd, pwd)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        getV().bindEmail(email);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        getV().bindEmail("");
                    }
                });
    }

    /**
     * Fetches the app config again and hands it to ConfigManager.
     */
    public void updateAppConfig() {
        ApiClient.getApiService().getAppConfig(0, "", 0, new ArrayMap<>())
                .compose(XApi.<BaseModel<AppConfigResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AppConfigResult>>getScheduler())
                .compose(getV().<BaseModel<AppConfigResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AppConfigResult>>() {
                    @Override
                    public void onNext(BaseModel<AppConfigResult> result) {
                        if (result != null && result.data != null) {
                            ConfigManager.getInstance().setAppConfig(result.data);
                        }
                    }
                });
    }

    /**
     * Saves the switch on the server; the view stores the value once the server took it.
     */
    public void updateRankInvisible(int rankInvisible) {
        ApiClient.getApiService().switchSetup("rankInvisible", rankInvisible)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        getV().setMysteriousSwitch(rankInvisible);
                    }
                });
    }
}
