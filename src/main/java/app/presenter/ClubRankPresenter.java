/*
 * Fetches club rank data for a ClubRankFragment view: reward lists by rank type and rank boards.
 * Each request runs through the same chain: the XApi transformer, the XApi scheduler, then the
 * view's bindToLifecycle. An ApiSubscriber's onNext then hands the parsed data to one view
 * callback. Both callbacks tag their data with one numeric argument turned into a String, so the
 * view can match each reply to the request that caused it.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubRankRewardResult;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.ClubRankFragment;

/**
 * 公会排名
 */
public class ClubRankPresenter extends XPresent<ClubRankFragment> {

    /**
     * Requests the reward list for one rank type. getV() is read while the chain is built, so the
     * view must be attached when this runs.
     */
    public void requestRewards(int type){
        ApiClient.getApiService().getClubTopReward(type)
                .compose(XApi.<BaseModel<ClubRankRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ClubRankRewardResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubRankRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<ClubRankRewardResult> listResultBaseModel) {
                        if(listResultBaseModel!=null&&listResultBaseModel.data!=null){
                            if(getV()!=null){
                                // The type comes back as text, e.g. type 2 arrives as "2". Only
                                // data.list is passed on.
                                getV().rewardList(String.valueOf(type),listResultBaseModel.data.list);
                            }
                        }
                    }
                });

    }

    /**
     * Loads a rank list. All four arguments go to the request unchanged. The view
     * receives pageData and userData from the same response.
     */
    public void requestRankList(int position,int type,int ctype,String mixdata){
        ApiClient.getApiService().getBoardList(position, type, ctype, mixdata)
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> listResultBaseModel) {
                        if(listResultBaseModel!=null&&listResultBaseModel.data!=null){
                            if(getV()!=null){
                                // The tag is ctype, not position or type, e.g. ctype 0 yields "0".
                                // A reply without data never reaches the view.
                                getV().listData(String.valueOf(ctype),listResultBaseModel.data.pageData,listResultBaseModel.data.userData);
                            }
                        }
                    }
                });
    }
}
