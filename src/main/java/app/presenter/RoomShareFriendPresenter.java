/*
 * Runs five independent requests for the room share screen, each passed through XApi's transformer
 * and scheduler and bound to the activity's lifecycle. The two share methods differ only in
 * endpoint: submitShare uses shareLiveRoom and submitShareRecord uses shareVeroom. Both close the
 * activity only when the server's reply carries data. No state is held between calls, so each
 * method can be invoked on its own.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListResult;
import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

/**
 * Backs the share screen. Only the friend list and the share submissions call back into the view;
 * prop purchases and SVip submissions discard their responses.
 */
public class RoomShareFriendPresenter extends XPresent<RoomShareFriendActivity> {
    public void loadFriendList() {
        ApiClient.getApiService().getFriendsList()
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> result) {
                        // Both result and data must be non-null before the list reaches the view.
                        if (result != null) {
                            if (result.data != null) {
                                getV().listData(result.data.getList());
                            }
                        }
                    }

                });
    }
    public void buyProp(int pid, int kid, long userid) {
        // The fourth and fifth arguments are fixed at 1 and an empty string. Only pid, kid and
        // userid vary per call.
        ApiClient.getApiService().buyProp(pid,kid,userid, 1,"")
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                    }

                });
    }

    public void submitSVip(int level, long userid) {
        // Argument order is level first, then userid. The
        // response is ignored.
        ApiClient.getApiService().submitSVip(level, userid)
                .compose(XApi.<BaseModel<SVipResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SVipResult>>getScheduler())
                .compose(getV().<BaseModel<SVipResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel<SVipResult> result) {
                    }

                });
    }

    public void submitShare(String roomId, String userIds) {
        ApiClient.getApiService().shareLiveRoom(roomId, userIds)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // A reply without data leaves the activity open, and no other callback
                        // tells the view the share did not complete.
                        if (result != null && result.data != null) {
                            getV().finish();
                        }
                    }

                });
    }
    /**
     * Follows the same flow as submitShare but goes through shareVeroom, taking the same room id
     * and the same single string of user ids.
     */
    public void submitShareRecord(String roomId,String userIds) {
        ApiClient.getApiService().shareVeroom(roomId,userIds)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        if (result != null && result.data != null) {
                            // As in submitShare, finish is reached only for a non-null result with
                            // non-null data.
                            getV().finish();
                        }
                    }

                });
    }

}
