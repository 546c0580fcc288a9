/*
 * Runs the search screen's queries and recommendations. Each method issues one lifecycle-bound
 * request and forwards part of the response to a matching fragment callback: clubs, users, rooms,
 * recommended rooms or recommended clubs. joinClub sends a join request and reports back the club
 * id. No paging state is kept: the recommendation calls use fixed arguments, and the search calls
 * pass type and query through unchanged.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.SearchQueryResult;
import com.chat.voice.ui.fragment.SearchFragment;

/**
 * 搜索
 */

public class SearchPresenter extends XPresent<SearchFragment> {


    /**
     * clubData always receives true, because type is not passed back to the view.
     */
    public void loadClubs(int type, String query) {
        // type and query are passed through as given. Nothing here checks the query for null or
        // emptiness.
        ApiClient.getApiService().searchClubs(type, query)
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubListBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubListBean>> result) {
                        if (result != null && result.data != null) {
                            getV().clubData(result.data.pageData, true);
                        }
                    }

                });
    }


    public void loadUsers(int type, String query) {
        ApiClient.getApiService().queryItemsByType(type, query)
                .compose(XApi.<BaseModel<SearchQueryResult<ListItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<SearchQueryResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<SearchQueryResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> result) {
                        if (result != null && result.data != null) {
                            // The whole SearchQueryResult goes to userData, unlike loadRooms,
                            // which passes only pageData.
                            getV().userData(result.data);
                        }
                    }

                });
    }


    public void loadRooms(int type, String query) {
        // Uses the same result type as loadUsers but a different endpoint.
        ApiClient.getApiService().searchListItems(type, query)
                .compose(XApi.<BaseModel<SearchQueryResult<ListItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<SearchQueryResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<SearchQueryResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchQueryResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<SearchQueryResult<ListItemBean>> result) {
                        if (result != null && result.data != null) {
                            // true is passed unconditionally, as with clubData.
                            getV().roomData(result.data.pageData, true);
                        }
                    }

                });
    }

    public void loadRecommendRooms() {
        // All arguments are fixed, so every call repeats the same request.
        ApiClient.getApiService().getAppPage("veroom", "1", 1, 1, "")
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> result) {
                        if (result != null && result.data != null) {
                            // Rooms come from ListResult.getList rather than from pageData.
                            getV().recommendRooms(result.data.getList());
                        }
                    }

                });
    }

    public void loadRecommendClubs() {
        // All arguments are fixed here too, and the clubs are read from pageData.
        ApiClient.getApiService().getAppPageClubs("club", "1",1, 1)
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubListBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubListBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubListBean>> result) {
                        if (result != null && result.data != null) {
                            getV().recommendClubs(result.data.pageData);
                        }
                    }

                });
    }

    /**
     * id is captured by the callback so the view learns which club was joined.
     */
    public void joinClub(String id) {
        ApiClient.getApiService().applyJoinClub(id)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // joinSuccess runs on any onNext, without checking result or data.
                        getV().joinSuccess(id);
                    }

                });
    }

}
