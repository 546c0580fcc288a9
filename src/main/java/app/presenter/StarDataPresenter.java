/*
 * Loads three separate pieces of star data for StarDataActivity: the top summary, the rank board
 * and per-day task data. Each request types bindToLifecycle explicitly and delivers its result to
 * its own view callback, so the three calls can run in any order and do not depend on each other.
 * The summary and the task data reach the view whenever the wrapper is non-null, even if data is
 * null. The rank board requires data.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.RankListResult;
import com.chat.common.bean.StarDataResult;
import com.chat.common.bean.StarDataTaskResult;
import com.chat.voice.ui.activity.StarDataActivity;

/**
 * 明星数据
 */

public class StarDataPresenter extends XPresent<StarDataActivity> {

    /**
     * Loads star data. These three chains have a bindToLifecycle step, so they are tied to
     * the activity's lifecycle.
     */
    public void loadStarData() {
        // The view's data callback must accept null, since only the wrapper is checked below.
        ApiClient.getApiService().getVeroomExpertTop()
                .compose(XApi.<BaseModel<StarDataResult>>getApiTransformer())
                .compose(XApi.<BaseModel<StarDataResult>>getScheduler())
                .compose(getV().<BaseModel<StarDataResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<StarDataResult>>() {
                    @Override
                    public void onNext(BaseModel<StarDataResult> resultBaseModel) {
                        if (resultBaseModel != null) {
                            getV().data(resultBaseModel.data);
                        }
                    }
                });
    }

    public void loadRank() {
        // Sends no arguments, so every call requests the same board.
        ApiClient.getApiService().getVeroomExpertRank()
                .compose(XApi.<BaseModel<RankListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RankListResult>>getScheduler())
                .compose(getV().<BaseModel<RankListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RankListResult>>() {
                    @Override
                    public void onNext(BaseModel<RankListResult> resultBaseModel) {
                        if (resultBaseModel != null && resultBaseModel.data != null) {
                            // Three fields from one reply go to the view together: pageData,
                            // userData and timeRange.
                            getV().rank(resultBaseModel.data.pageData, resultBaseModel.data.userData, resultBaseModel.data.timeRange);
                        }
                    }
                });
    }

    /**
     * Loads task data for the given day and passes it on as received.
     */
    public void loadTaskData(String day) {
        // day is sent as given. The view is not told which day a reply belongs to.
        ApiClient.getApiService().getVeroomExpertData(day)
                .compose(XApi.<BaseModel<StarDataTaskResult>>getApiTransformer())
                .compose(XApi.<BaseModel<StarDataTaskResult>>getScheduler())
                .compose(getV().<BaseModel<StarDataTaskResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<StarDataTaskResult>>() {
                    @Override
                    public void onNext(BaseModel<StarDataTaskResult> resultBaseModel) {
                        if (resultBaseModel != null) {
                            // data may be null here, and the view has to handle that.
                            getV().taskData(resultBaseModel.data);
                        }
                    }
                });
    }
}
