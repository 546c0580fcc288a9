/*
 * Backs the club recommendation screen: it pages through recommended clubs, looks up one club by
 * id, and applies to join a club. Every call builds an XApi transformer, scheduler and
 * lifecycle-bound chain from getV(), so the activity must be attached. List and lookup results
 * reach the view only when the response and its data are non-null. A successful join instead
 * triggers a hand-off from this screen to ClubActivity.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.ClubListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubRecommendActivity;

public class ClubRecommendPresenter extends XPresent<ClubRecommendActivity> {

    /**
     * Applies to join the club with the given id. The response body is not inspected, so any
     * onNext counts as success.
     */
    public void joinClub(String id){
        ApiClient.getApiService().applyJoinClub(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        getV().joinSuccess();
                        // ClubActivity gets the id under the key "CLUB_ID".
                        Router.newIntent(getV()).putString("CLUB_ID",id).to(ClubActivity.class).launch();
                        // Closes this screen after ClubActivity is launched, so going back from
                        // the club does not return here.
                        getV().finish();
                    }
                });
    }

    /**
     * Loads one page of recommended clubs. The arguments "club", "1" and 1 are the same on every
     * call; only currentPage varies.
     */
    public void loadClubList(int currentPage){
        ApiClient.getApiService().getAppPageClubs("club", "1", 1, currentPage)
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubListBean>> listDataResultBaseModel) {
                        if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                            // The first-page flag is derived from currentPage, e.g. page 1 gives
                            // true and page 3 gives false. hasMore() and pageData are passed along
                            // for the view's paging.
                            getV().clubList(currentPage == 1,listDataResultBaseModel.data.hasMore(), listDataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

    public void loadClubData(String id){
        // The literal 4 goes as the first argument, with the id as the second. The whole
        // ListDataResult, not just its pageData, is handed to the view.
        ApiClient.getApiService().searchClubs(4, id)
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubListBean>> listDataResultBaseModel) {
                        if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                            getV().clubData(listDataResultBaseModel.data);
                        }
                    }
                });
    }
}
