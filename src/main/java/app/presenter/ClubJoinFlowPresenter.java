/*
 * Drives the club join-flow screen with three network calls, each an Rx chain passed through
 * XApi's transformer and scheduler and bound to the activity's lifecycle before subscribing. Two
 * of them feed the same view callback, clubJoinFlow, with a first-page flag, a has-more flag and
 * the rows. The join request reports nothing back to the view. No state is kept between calls, so
 * the methods can run in any order.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubJoinFlowBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.ClubJoinFlowActivity;

public class ClubJoinFlowPresenter extends XPresent<ClubJoinFlowActivity> {

    public void submitJoinRequest(String clubId) {
        // An empty or null clubId returns before any request is made, so the view hears nothing.
        if (TextUtils.isEmpty(clubId)) return;
        ApiClient.getApiService().applyJoinClub(clubId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // The response is discarded, so success is not reported to the view.
                    @Override
                    public void onNext(BaseModel<Object> result) {
                    }

                });
    }
    public void loadJoinFlow() {
        ApiClient.getApiService().getClubFriends()
                .compose(XApi.<BaseModel<ListDataResult<ClubJoinFlowBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubJoinFlowBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubJoinFlowBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubJoinFlowBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubJoinFlowBean>> result) {
                        if (result != null && result.data != null) {
                            // This call always reports a first page, and it reads the list field
                            // rather than pageData.
                            getV().clubJoinFlow(true, result.data.hasMore(), result.data.list);
                        }
                    }

                });
    }

    /**
     * page is final so the callback can compare it. page == 1 tells the view this is the first
     * page. clubId is passed through with page as given.
     */
    public void loadJoinFlowPage(String clubId, final int page) {
        ApiClient.getApiService().getClubJoinFlow(clubId, page)
                .compose(XApi.<BaseModel<ListDataResult<ClubJoinFlowBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubJoinFlowBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubJoinFlowBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubJoinFlowBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubJoinFlowBean>> result) {
                        if (result != null && result.data != null) {
                            // Only page 1 sends true as the first-page flag. For example, page 3
                            // sends false with the same has-more and pageData values.
                            getV().clubJoinFlow(page == 1, result.data.hasMore(), result.data.pageData);
                        }
                    }

                });
    }
}
