/*
 * Drives the feedback screen: it loads the feedback type configuration and submits a feedback
 * entry. Both requests share the XApi transformer, scheduler and lifecycle binding. A submission
 * counts as a success only when the reply carries data. A failed submission tells the view to
 * close its loading state, while a failed type load makes no view call.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FeedbackResult;
import com.chat.voice.ui.activity.FeedbackActivity;

public class FeedbackPresenter extends XPresent<FeedbackActivity> {
    /**
     * Sends type, content, imgs and phoneNum as given. imgs is a single String, not a list.
     */
    public void submitFeedback(int type,String content,String imgs,String phoneNum){
        ApiClient.getApiService().enterFeedback(type,content,imgs,phoneNum)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        // Success needs non-null data. A reply without data triggers neither
                        // submitSuccess nor closeLoading.
                        if(objectBaseModel!=null&&objectBaseModel.data!=null){
                            getV().submitSuccess();
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Closes the view's loading state on any failed submission.
                        getV().closeLoading();
                    }
                });
    }


    public void loadFeedbackType(){
        ApiClient.getApiService().getFeedbackInit()
                .compose(XApi.<BaseModel<FeedbackResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FeedbackResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FeedbackResult>>() {
                    @Override
                    public void onNext(BaseModel<FeedbackResult> objectBaseModel) {
                        if(objectBaseModel!=null&&objectBaseModel.data!=null){
                            // Only typeConfig from the result is passed on.
                            getV().info(objectBaseModel.data.typeConfig);
                        }
                    }

                    // A failure while loading types produces no view call.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

}
