package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.UserResult;
import com.chat.common.helper.UserListHelper;
import com.chat.voice.ui.fragment.MsgFragment;

import app.api.ApiClient;

/**
 * Presenter for MsgFragment. The pending friend requests and club applications make up the two
 * groups of UserListHelper, whose count drives the request dot and DealRequestActivity's list.
 */
public class MsgPresenter extends XPresent<MsgFragment> {

    public void loadFriendApplies() {
        ApiClient.getApiService().getFriendApplyList()
                .compose(XApi.<BaseModel<UserResult>>getApiTransformer())
                .compose(XApi.<BaseModel<UserResult>>getScheduler())
                .compose(getV().<BaseModel<UserResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<UserResult>>() {
                    @Override
                    public void onNext(BaseModel<UserResult> result) {
                        if (result != null && result.data != null) {
                            UserListHelper.getInstance().setFirstGroup(result.data.list);
                        }
                    }
                });
    }

    public void loadClubApplies() {
        ApiClient.getApiService().getClubApplyList()
                .compose(XApi.<BaseModel<UserResult>>getApiTransformer())
                .compose(XApi.<BaseModel<UserResult>>getScheduler())
                .compose(getV().<BaseModel<UserResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<UserResult>>() {
                    @Override
                    public void onNext(BaseModel<UserResult> result) {
                        if (result != null && result.data != null) {
                            UserListHelper.getInstance().setSecondGroup(result.data.list);
                        }
                    }
                });
    }
}
