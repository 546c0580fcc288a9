package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.voice.ui.activity.EditBankActivity;

/**
 * Presenter for saving bank details. The four fields are sent unchanged.
 */
public class EditBankPresenter extends XPresent<EditBankActivity> {

    public void saveBank(String account,String name,String mobile,String email){
        ApiClient.getApiService()
                .savePayoneer(account,name,mobile,email)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // Failures are ignored. The view gets no callback, and editSuccess is never
                    // called on this path.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        getV().editSuccess();
                    }
                });
    }
}
