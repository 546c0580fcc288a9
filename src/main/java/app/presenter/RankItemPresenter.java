/*
 * Fetches one page of a ranking board and passes its rows to a RankItemFragment through listData.
 * The request is bound to the fragment's lifecycle, and the presenter keeps nothing between calls.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.fragment.RankItemFragment;

public class RankItemPresenter extends XPresent<RankItemFragment> {

    /**
     * All arguments pass straight to getBoardList. They come from the caller, and this presenter
     * keeps no paging state.
     */
    public void loadRankList(int position, int type, int ctype, String mixdata) {

        ApiClient.getApiService().getBoardList(position, type, ctype, mixdata)
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> data) {
                        // getV() is checked here along with the response, so the callback is
                        // skipped when the presenter has no view. The fragment gets pageData, not
                        // the whole result.
                        if (data != null && data.data != null && getV() != null) {
                            getV().listData(data.data.pageData);
                        }
                    }
                });
    }
}
