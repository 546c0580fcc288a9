package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.voice.ui.activity.EditFamilyActivity;

public class EditFamilyPresenter extends XPresent<EditFamilyActivity> {

    /**
     * Saves image, name and intro together. editSuccess runs for any reply reaching onNext,
     * whatever its data.
     */
    public void saveFamily(String img,String name,String intro){
        ApiClient.getApiService()
                .createFamily(img,name,intro)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        getV().editSuccess();
                    }
                });
    }
}
