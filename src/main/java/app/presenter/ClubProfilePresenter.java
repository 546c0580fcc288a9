package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.TaskResult;
import com.chat.voice.ui.fragment.ClubProfileFragment;

import app.api.ApiClient;

/**
 * Presenter for ClubProfileFragment's task page: the club tasks, their rewards and the point
 * boxes.
 */
public class ClubProfilePresenter extends XPresent<ClubProfileFragment> {
    /** Task list type of the club tasks. */
    private static final int TASK_TYPE_CLUB = 4;

    public void loadTaskList() {
        ApiClient.getApiService().getTaskList(TASK_TYPE_CLUB)
                .compose(XApi.<BaseModel<TaskResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TaskResult>>getScheduler())
                .compose(getV().<BaseModel<TaskResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                    @Override
                    public void onNext(BaseModel<TaskResult> result) {
                        if (result != null && result.data != null && result.data.list != null) {
                            getV().taskList(result.data.list, result.data.clubBox);
                        }
                    }
                });
    }

    /**
     * Opens the point box of this level.
     */
    public void claimSignReward(Integer level) {
        ApiClient.getApiService().openBox(level)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> result) {
                        if (result != null && result.data != null) {
                            getV().taskBoxReward(result.data.reward);
                        }
                    }
                });
    }

    /**
     * Claims a finished task; the reward is shown and the club points move on.
     */
    public void claimTaskReward(String task) {
        ApiClient.getApiService().receiveTaskWithType(task, TASK_TYPE_CLUB)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> result) {
                        if (result != null && result.data != null) {
                            getV().taskReward(result.data.reward, result.data.totalPoints);
                        }
                    }
                });
    }
}
