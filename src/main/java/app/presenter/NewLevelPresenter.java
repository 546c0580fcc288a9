/*
 * Fetches the user's level grade for NewLevelActivity and passes the LevelItemBean to the view
 * when the reply arrives with data.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LevelItemBean;
import com.chat.voice.ui.activity.NewLevelActivity;

public class NewLevelPresenter extends XPresent<NewLevelActivity> {
    public void loadLevelInfo(){
        // getV() is read while the chain is built, so the activity must be attached. The chain is
        // bound to the view's lifecycle.
        ApiClient.getApiService().getLevelGrade()
                .compose(XApi.<BaseModel<LevelItemBean>>getApiTransformer())
                .compose(XApi.<BaseModel<LevelItemBean>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LevelItemBean>>() {
                    @Override
                    public void onNext(BaseModel<LevelItemBean> stringBaseModel) {
                        if(stringBaseModel!=null&&stringBaseModel.data!=null){
                            // A null reply or null data is dropped without any view call. This
                            // presenter adds no failure handling.
                            getV().levelInfo(stringBaseModel.data);
                        }
                    }
                });
    }
}
