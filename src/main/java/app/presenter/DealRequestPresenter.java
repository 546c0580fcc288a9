/*
 * Sends three kinds of request-handling calls and tells a DealRequestActivity when one succeeds.
 * handleRequest answers a club application, dealRequest audits a friend request, and clearRequests
 * empties the friend-request list. The first two report through dealSuccess and the last through
 * clearSuccess. Each request is bound to the activity's lifecycle, and the presenter keeps no
 * state.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.voice.ui.activity.DealRequestActivity;

public class DealRequestPresenter extends XPresent<DealRequestActivity> {

    /**
     * id and status are forwarded as given. dealSuccess is called for any successful response
     * without reading the body.
     */
    public void handleRequest(String id, int status) {
        ApiClient.getApiService().dealClubApply(id, status)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // onFail is overridden with an empty body, so a failed request gets no
                    // callback to the activity from this presenter; the two methods below do the
                    // same.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> data) {
                        getV().dealSuccess();
                    }
                });
    }

    public void dealRequest(String applyId, int status) {
        // applyId and status are passed through, and the third argument is always the literal
        // string "{}". The response body is ignored, and dealSuccess fires on any onNext.
        ApiClient.getApiService().auditFriend(applyId, status, "{}")
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel data) {
                        getV().dealSuccess();
                    }
                });
    }

    public void clearRequests() {
        ApiClient.getApiService().clearFriendRequests()
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> data) {
                        getV().clearSuccess();
                    }
                });
    }
}
