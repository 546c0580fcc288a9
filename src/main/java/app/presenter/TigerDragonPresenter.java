/*
 * Serves TigerDragonActivity with two lists. One is the dragon-tiger record pages, fetched by page
 * through getAppPageList keyed by "dragonTigerRecord". The other is a ranking board from
 * getBoardList. Records go to list with a first-page flag and hasMore, while the ranking goes to
 * rankList as bare entries. Both requests are bound to the view's lifecycle, and both onFail
 * overrides are empty.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.TigerDragonActivity;

import app.api.ApiClient;

public class TigerDragonPresenter extends XPresent<TigerDragonActivity> {

    /**
     * page is final so the subscriber can compare it with 1 when the response arrives.
     */
    public void loadDragonTigerRecords(final int page){
        ApiClient.getApiService()
                .getAppPageList("dragonTigerRecord", "1", 0, page, "")
                .compose(XApi.<BaseModel<ListDataResult<ListBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ListBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ListBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<ListBean>> tempData) {
                        if (tempData != null && tempData.data != null){
                            // page == 1 flags the first page, for example true for page 1 and
                            // false for page 4.
                            getV().list((page == 1), tempData.data.hasMore(), tempData.data.pageData);
                        }

                    }
                });
    }

    public void loadRankList(){
        // All arguments are fixed and differ from the set ThirdGameRankPresenter passes to the
        // same getBoardList call.
        ApiClient.getApiService().getBoardList(10, 1, 0, "")
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<RankListResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            // The extra getV() check skips rankList when no view is attached. Only
                            // pageData is passed on; getLastTop and userData are not used here.
                            if (getV() != null){
                                getV().rankList(tempData.data.pageData);
                            }
                        }
                    }
                });
    }
}
