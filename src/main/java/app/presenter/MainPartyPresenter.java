package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.event.TaskFinishResult;
import com.chat.voice.ui.fragment.MainPartyFragment;

import app.api.ApiClient;

/**
 * Presenter for MainPartyFragment: the task button's state and the pending-request count.
 */
public class MainPartyPresenter extends XPresent<MainPartyFragment> {

    public void loadTaskStatus() {
        ApiClient.getApiService().getTaskNum()
                .compose(XApi.<BaseModel<TaskFinishResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TaskFinishResult>>getScheduler())
                .compose(getV().<BaseModel<TaskFinishResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskFinishResult>>() {
                    @Override
                    public void onNext(BaseModel<TaskFinishResult> result) {
                        if (result != null && result.data != null) {
                            getV().taskStatus(result.data);
                        }
                    }
                });
    }
}
