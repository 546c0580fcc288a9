package app.presenter;

import app.api.ApiClient;
import app.chat.SessionManager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.LoginResult;
import com.chat.voice.ui.activity.EditInfoActivity;

public class EditInfoPresenter extends XPresent<EditInfoActivity> {

    /**
     * Sends all five profile fields exactly as given. No checks are made here.
     */
    public void saveInfo(String avatar,String nickname,String intro,String photo,String vcover){
        ApiClient.getApiService()
                .updateUserInfo(avatar,nickname,intro,photo,vcover)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> loginResultBaseModel) {
                        if (loginResultBaseModel!=null && loginResultBaseModel.data != null){
                            // The stored session user info is replaced with the server's reply
                            // before the screen closes.
                            SessionManager.getInstance().updateUserInfo(loginResultBaseModel.data.userInfo);
                            // The screen closes only when the reply has data. A reply without data
                            // leaves it open.
                            getV().finish();
                        }
                    }
                });
    }
    /**
     * Loads info-center data and passes it to editInfo. A null model or null data leaves the form
     * unchanged.
     */
    public void loadInfo(){
        ApiClient.getApiService()
                .getUserMaterialInit()
                .compose(XApi.<BaseModel<InfoCenterResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoCenterResult>>getScheduler())
                .compose(getV().<BaseModel<InfoCenterResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoCenterResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoCenterResult> infoCenterResult) {
                        if (infoCenterResult != null && infoCenterResult.data != null){
                            getV().editInfo(infoCenterResult.data);
                        }
                    }
                });

    }
}
