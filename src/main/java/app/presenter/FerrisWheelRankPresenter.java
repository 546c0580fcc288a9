/*
 * Loads one page of a game's rank board for FerrisWheelRankActivity and passes the list to the
 * view when the reply has data.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.FerrisWheelRankActivity;

public class FerrisWheelRankPresenter extends XPresent<FerrisWheelRankActivity> {
    /**
     * Unlike FerrisWheelPresenter, the game id comes from the caller rather than from
     * ImSocketManager. It is wrapped as {"game":"<id>"}, with type 1 and ctype 0 fixed.
     */
    public void loadRankList(final int currentPage,String id) {
        ApiClient.getApiService().getBoardList(currentPage, 1, 0,"{\"game\":\""+id+"\"}")
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> abstractListBaseModel) {
                        if(abstractListBaseModel!=null&&abstractListBaseModel.data!=null){
                            if(getV()!=null){
                                // Only pageData is handed on. currentPage is not passed back, so
                                // this callback alone does not tell the first page from later
                                // ones.
                                getV().listData(abstractListBaseModel.data.pageData);
                            }
                        }
                    }
                });
    }
}
