/*
 * Backs ViewClubActivity with six club requests: listing members, applying to join, deleting,
 * leaving, and setting the mute and hide flags. Each method runs one request through the XApi
 * transformer and scheduler and reports to a single view callback. None overrides onFail, so the
 * view only hears of delivered responses. Delete and leave check that the response carries data
 * before calling deleteSuccess, while join, mute and hide react to any delivered response. The
 * presenter keeps no state.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.ViewClubActivity;

import app.api.ApiClient;

/**
 * Presenter for viewing a club. Every call takes the club id and is bound to the view's
 * lifecycle.
 */
public class ViewClubPresenter extends XPresent<ViewClubActivity> {

    /**
     * Loads the members of the club. Only pageData reaches the view, and hasMore is
     * not passed on, so no paging is exposed here.
     */
    public void loadClubMembers(String clubId){
        // Apart from clubId, the three other arguments are fixed, so every call requests the same
        // listing for the given club.
        ApiClient.getApiService()
                .getClubMembers(0, clubId, "", "")
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubMemberBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubMemberBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubMemberBean>> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().clubMember(tempData.data.pageData);
                        }

                    }
                });
    }

    /**
     * joinSuccess fires for any delivered response, and the body is never examined.
     */
    public void joinClub(String clubId){
        ApiClient.getApiService().applyJoinClub(clubId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().joinSuccess();
                    }
                });
    }

    public void deleteClub(String clubId){
        ApiClient.getApiService().deleteClub(clubId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> tempData) {
                        // deleteSuccess needs non-null data. A delivered response whose data is
                        // null leaves the view unchanged.
                        if (tempData != null && tempData.data != null){
                            getV().deleteSuccess();
                        }
                    }
                });
    }

    /**
     * Shares deleteSuccess with deleteClub, so the view reacts the same way to leaving and a
     * delete.
     */
    public void leaveClub(String clubId){
        ApiClient.getApiService().leaveClub(clubId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> tempData) {
                        // Same data check as deleteClub. Without it, a response that lacks data
                        // would still call deleteSuccess.
                        if (tempData != null && tempData.data != null){
                            getV().deleteSuccess();
                        }
                    }
                });
    }

    /**
     * status is final so the callback can hand the same status to clubMute once the server
     * accepts the request.
     */
    public void setClubMute(String clubId, final int status){
        ApiClient.getApiService().setClubMute(clubId, status)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        // The view gets back the status it asked for, not a value from the
                        // response. For example, setClubMute(id, 1) ends in clubMute(1).
                        getV().clubMute(status);

                    }
                });
    }

    /**
     * Follows the same pattern as setClubMute, reporting through clubHide(status).
     */
    public void setClubHide(String clubId, final int status){
        ApiClient.getApiService().setClubHide(clubId, status)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        // clubHide likewise receives the requested status, for example
                        // setClubHide(id, 0) ends in clubHide(0), whatever the response body
                        // holds.
                        getV().clubHide(status);

                    }
                });
    }
}
