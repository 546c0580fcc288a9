/*
 * Fetches one ranking board for ThirdGameRankActivity. The page entries, the result of getLastTop
 * and userData all go to the view in a single listData call.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.ThirdGameRankActivity;

import app.api.ApiClient;

public class ThirdGameRankPresenter extends XPresent<ThirdGameRankActivity> {

    public void loadRankList(){
        // All four arguments are fixed, so every call requests the same board.
        ApiClient.getApiService().getBoardList(21, 0, 0, "")
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            // This extra getV() null check skips listData when no view is
                            // attached.
                            if (getV() != null){
                                getV().listData(tempData.data.pageData, tempData.data.getLastTop(), tempData.data.userData);
                            }
                        }
                    }
                });
    }
}
