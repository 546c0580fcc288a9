package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.MedalFetchResult;
import com.chat.common.bean.MedalListResult;
import com.chat.voice.ui.activity.MedalActivity;

import app.api.ApiClient;

/**
 * Presenter for MedalActivity: the medal groups and fetching an earned medal.
 */
public class MedalPresenter extends XPresent<MedalActivity> {

    public void loadMedalList() {
        ApiClient.getApiService().getMedalList()
                .compose(XApi.<BaseModel<MedalListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalListResult>>getScheduler())
                .compose(getV().<BaseModel<MedalListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalListResult>>() {
                    @Override
                    public void onNext(BaseModel<MedalListResult> result) {
                        if (result != null && result.data != null) {
                            getV().medalList(result.data.list);
                        }
                    }
                });
    }

    /**
     * The medal of this type comes back in its new state and replaces the shown one.
     */
    public void fetchMedal(String type) {
        ApiClient.getApiService().fetchMedal(type)
                .compose(XApi.<BaseModel<MedalFetchResult>>getApiTransformer())
                .compose(XApi.<BaseModel<MedalFetchResult>>getScheduler())
                .compose(getV().<BaseModel<MedalFetchResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<MedalFetchResult>>() {
                    @Override
                    public void onNext(BaseModel<MedalFetchResult> result) {
                        if (result != null && result.data != null) {
                            getV().medalRefresh(result.data.medal);
                        }
                    }
                });
    }
}
