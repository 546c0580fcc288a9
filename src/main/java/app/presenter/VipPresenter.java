/*
 * Loads the VIP page data and submits VIP purchases for a VipFragment. loadVipInfo delivers the
 * SVipResult through vipInit. buyVip sends the level and user id and, on success, calls
 * loadVipInfo again, so the fragment refreshes through the same vipInit path rather than from the
 * purchase response.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.common.bean.SVipResult;
import com.chat.voice.ui.fragment.VipFragment;

public class VipPresenter extends XPresent<VipFragment> {


    public void loadVipInfo() {

        ApiClient.getApiService().getSVipInit()
                .compose(XApi.<BaseModel<SVipResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SVipResult>>getScheduler())
                .compose(getV().<BaseModel<SVipResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel<SVipResult> data) {
                        if(data!=null&&data.data!=null){
                            getV().vipInit(data.data);
                        }
                    }
                });
    }

    public void buyVip(int level, long userid) {

        ApiClient.getApiService().submitSVip(level, userid)
                .compose(XApi.<BaseModel<SVipResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SVipResult>>getScheduler())
                .compose(getV().<BaseModel<SVipResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SVipResult>>() {
                    @Override
                    public void onNext(BaseModel<SVipResult> data) {
                        // The purchase response body is not read, and any onNext triggers a fresh
                        // init request. There is no onFail override here, so a failed purchase
                        // triggers no reload.
                        loadVipInfo();
                    }
                });
    }
}
