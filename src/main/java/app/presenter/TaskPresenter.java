/*
 * Runs the daily sign-in flow for TaskActivity: it loads the sign-in status, signs the user in,
 * and claims a bonus box. After a reply with data, both claim methods call loadSignInfo again so
 * the shown status reflects the claim. The refresh starts only after the claim reply arrives.
 * Sign-in rewards go to the activity's success callback, while box rewards are shown in a new
 * SignRewardDialog.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.DailySignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.voice.dialog.SignRewardDialog;
import com.chat.voice.ui.activity.TaskActivity;

/**
 * 任务中心
 */

public class TaskPresenter extends XPresent<TaskActivity> {

    public void claimSignReward() {
        // Signs in for the day. The reward reaches the view before the status is reloaded.
        ApiClient.getApiService().signInTask()
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> resultBaseModel) {
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            getV().success(resultBaseModel.data.reward);
                            // Reloading after a successful claim keeps the shown sign-in state in
                            // step with the server; without it the activity would keep showing the
                            // old status.
                            loadSignInfo();
                        }
                    }
                });
    }

    /**
     * Also used as the refresh step after each successful claim.
     */
    public void loadSignInfo(){
        ApiClient.getApiService().getDailyTask()
                .compose(XApi.<BaseModel<DailySignResult>>getApiTransformer())
                .compose(XApi.<BaseModel<DailySignResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DailySignResult>>() {
                    @Override
                    public void onNext(BaseModel<DailySignResult> resultBaseModel) {
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            getV().taskInfo(resultBaseModel.data);
                        }
                    }
                });
    }

    public void claimSignBonus(String boxId){
        // Sends the box id unchanged.
        ApiClient.getApiService().receiveTask(boxId)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> resultBaseModel) {
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            // A new dialog is built with the activity as context on each reply, so
                            // the view must still be attached.
                            new SignRewardDialog(getV()).bindRewards(resultBaseModel.data.reward);
                            // The same status refresh as after signing in.
                            loadSignInfo();
                        }
                    }
                });
    }
}
