/*
 * Fetches the discover page data for DiscoverFragment in one lifecycle-bound request and passes
 * the DiscoverResult to the fragment's dataInfo.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.DiscoverResult;
import com.chat.voice.ui.fragment.DiscoverFragment;

import app.api.ApiClient;

public class DiscoverPresenter extends XPresent<DiscoverFragment> {

    public DiscoverPresenter(){
    }

    public void loadDiscover(){
        ApiClient.getApiService().getVeroomDiscover()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DiscoverResult>>(){
                    @Override
                    public void onNext(BaseModel<DiscoverResult> discoverResultBaseModel) {
                        // Both the wrapper and its data must be non-null, so dataInfo never
                        // receives null. Any other reply, and any request that has no onNext,
                        // produces no fragment call.
                        if (discoverResultBaseModel!=null&&discoverResultBaseModel.data!=null){
                            getV().dataInfo(discoverResultBaseModel.data);
                        }
                    }
                });
    }

}
