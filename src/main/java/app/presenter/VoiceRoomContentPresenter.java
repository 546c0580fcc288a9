package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoverTaskDetailResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.voice.dialog.RewardDialog;
import com.chat.voice.dialog.RoomLoverRuleDialog;
import com.chat.voice.ui.fragment.VoiceRoomContentFragment;

/**
 * Presenter for the voice room content fragment. Its replies open dialogs on the fragment's
 * activity.
 */
public class VoiceRoomContentPresenter extends XPresent<VoiceRoomContentFragment> {

    public void receiveSignReward(String roomId,int level){
        ApiClient.getApiService()
                .receiveVeroomTaskLevel(roomId,level)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> signRewardResultBaseModel) {
                        if (signRewardResultBaseModel != null && signRewardResultBaseModel.data != null){
                            new RewardDialog(getV().getActivity()).showRewardList(signRewardResultBaseModel.data.reward);
                        }
                    }
                });
    }

    /**
     * Only roomId is sent with the request. giftValues is handed to the dialog along with the result.
     */
    public void loadLoverTask(String roomId, final long giftValues){
        ApiClient.getApiService()
                .getCpRoomTask(roomId)
                .compose(XApi.<BaseModel<LoverTaskDetailResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoverTaskDetailResult>>getScheduler())
                .compose(getV().<BaseModel<LoverTaskDetailResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoverTaskDetailResult>>() {
                    @Override
                    public void onNext(BaseModel<LoverTaskDetailResult> result) {
                        if (result != null && result.data != null){
                            // A new RoomLoverRuleDialog is created for each reply, so repeated
                            // calls build separate instances.
                            new RoomLoverRuleDialog(getV().getActivity()).bindResult(result.data,giftValues);
                        }
                    }
                });
    }
}
