/*
 * Fetches the SVip initial data and hands it to the fragment's sVipInit callback when the response
 * carries data. Nothing is cached here, so each call makes a fresh request.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.fragment.SVipFragment;

public class SVipPresenter extends XPresent<SVipFragment> {
    public void loadSVipInfo() {
        ApiClient.getApiService().getSSVipInit()
                .compose(XApi.<BaseModel<SVipResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SVipResult>>getScheduler())
                .compose(getV().<BaseModel<SVipResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel<SVipResult> result) {
                        if (result != null && result.data != null) {
                            // A null result or null data means the fragment is not called at all.
                            getV().sVipInit(result.data);
                        }
                    }

                });
    }

}
