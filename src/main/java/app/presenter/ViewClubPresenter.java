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
 * Presenter for viewing a club. Every call takes the club key as str and is bound to the view's
 * lifecycle.
 */
public class ViewClubPresenter extends XPresent<ViewClubActivity> {

    /**
     * Loads the members of the club named by str. Only pageData reaches the view, and hasMore is
     * not passed on, so no paging is exposed here.
     */
    public void loadClubMembers(String str){
        ApiClient.getApiService()
                .getClubMembers(0, str, "", "")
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
     * Joins the club. joinSuccess fires on any delivered response.
     */
    public void joinClub(String str){
        ApiClient.getApiService().applyJoinClub(str)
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

    /**
     * Unlike joinClub, deleteSuccess is called only when the response carries non-null data. A
     * success with an empty body gives no callback.
     */
    public void deleteClub(String str){
        ApiClient.getApiService().deleteClub(str)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().deleteSuccess();
                        }
                    }
                });
    }

    /**
     * Shares deleteSuccess with deleteClub, so the view reacts the same way to a dismissal and a
     * delete.
     */
    public void dismissClub(String str){
        ApiClient.getApiService().leaveClub(str)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().deleteSuccess();
                        }
                    }
                });
    }

    /**
     * id is final so the callback can hand the same member id to clubMute once the server accepts
     * the request.
     */
    public void muteClubMember(String str, final int id){
        ApiClient.getApiService().setClubMute(str, id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().clubMute(id);

                    }
                });
    }

    /**
     * Follows the same pattern as muteClubMember, reporting through clubHide(id).
     */
    public void hideClubMember(String str, final int id){
        ApiClient.getApiService().setClubHide(str, id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().clubHide(id);

                    }
                });
    }
}
