/*
 * Loads Ferris wheel game records and rank boards for FerrisWheelActivity. Both requests read the
 * current game id from the ImSocketManager singleton at call time. They embed it in a JSON filter
 * string, e.g. a game id of 7 yields {"game":"7"}, so the socket manager must already hold the id.
 * Results pass through the usual XApi transformer, scheduler and lifecycle chain before reaching
 * the view.
 */
package app.presenter;

import app.api.ApiClient;
import app.chat.im.ImSocketManager;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.FerrisWheelActivity;

public class FerrisWheelPresenter extends XPresent<FerrisWheelActivity> {

    /**
     * Records are paged by page, with id, "1" and 0 sent unchanged. The filter is rebuilt on every
     * call, so a changed game id takes effect on the next request.
     */
    public void loadRecords(String id, int page) {
        // the last argument is a JSON filter naming the current game
        ApiClient.getApiService().getAppPageList(id, "1", 0, page, "{\"game\":\""+ ImSocketManager.getInstance().getGameId()+"\"}")
                .compose(XApi.<BaseModel<ListDataResult<ListBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ListBean>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ListBean>> listDataResultBaseModel) {
                        if (listDataResultBaseModel != null && listDataResultBaseModel.data != null) {
                            // page == 1 marks the first page, e.g. page 1 gives true and page 2
                            // gives false.
                            getV().recordData(page == 1, listDataResultBaseModel.data.hasMore(), listDataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

    public void loadRankData(final int currentPage) {
        // Board type 1 and ctype 0 are fixed here. The filter is built the same way as in
        // loadRecords, e.g. game id 12 gives {"game":"12"}.
        ApiClient.getApiService().getBoardList(currentPage, 1, 0,"{\"game\":\""+ImSocketManager.getInstance().getGameId()+"\"}")
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> abstractListBaseModel) {
                        if(abstractListBaseModel!=null&&abstractListBaseModel.data!=null){
                            if(getV()!=null){
                                // Only pageData reaches the view; userData from the same result is
                                // not used here.
                                getV().rankData(abstractListBaseModel.data.pageData);
                            }
                        }
                    }
                });
    }
}
