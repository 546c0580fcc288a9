package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.LuckyGiftRankActivity;

public class LuckyGiftRankPresenter extends XPresent<LuckyGiftRankActivity> {

    /**
     * last is embedded in a JSON string; for last = 1 the value is {"last":1 }. The view also
     * receives last == 1 as a flag.
     */
    public void loadGiftRank(final int type,final int last){
        ApiClient.getApiService()
                .getBoardList(18,type,4,"{\"last\":"+last+" }")
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> exChangeBeanBaseModel) {
                        // getV() is checked as well, so a reply arriving after the view is
                        // detached is dropped.
                        if (exChangeBeanBaseModel != null && exChangeBeanBaseModel.data != null && getV() != null){
                            getV().listData(type,last==1,exChangeBeanBaseModel.data);
                        }
                    }
                });
    }
}
