/*
 * Pages through star reward details for StarDataRewardDetailActivity. Each page goes to the view
 * with a first-page flag and the result of hasMore().
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.StarDataRewardDetailBean;
import com.chat.voice.ui.activity.StarDataRewardDetailActivity;

/**
 * 奖励明细
 */
public class StarDataRewardDetailPresenter extends XPresent<StarDataRewardDetailActivity> {

    /**
     * Loads one page of reward details. currentPage == 1 marks the first page for the view. This
     * chain is bound to the view lifecycle.
     */
    public void loadRewardDetail(int currentPage){
        // currentPage goes straight to the request. Pages are counted from 1, which the first-page
        // test below relies on.
        ApiClient.getApiService().getVeroomExpertFlow(currentPage)
                .compose(XApi.<BaseModel<ListDataResult<StarDataRewardDetailBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<StarDataRewardDetailBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<StarDataRewardDetailBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<StarDataRewardDetailBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<StarDataRewardDetailBean>> resultBaseModel) {
                        if(resultBaseModel!=null && resultBaseModel.data!=null){
                            // For example, currentPage 1 gives true and currentPage 4 gives false.
                            // A null body or null data skips the view call.
                            getV().data(currentPage==1,resultBaseModel.data.hasMore(),resultBaseModel.data.pageData);
                        }
                    }
                });
    }
}
