/*
 * Loads one house detail record for CpHouseActivity and passes it to houseInfo. The request is
 * bound to the view's lifecycle, and there is no onFail override in this class.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.CpHouseInfoResult;
import com.chat.voice.ui.activity.CpHouseActivity;

import app.api.ApiClient;

public class CpHousePresenter extends XPresent<CpHouseActivity> {

    /**
     * Loads house info for loverId. CpPresenter.loadCpHouse makes the same getLoverHomeDetail call
     * with a userId.
     */
    public void loadHouseInfo(long loverId){
        ApiClient.getApiService().getLoverHomeDetail(loverId)
                .compose(XApi.<BaseModel<CpHouseInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<CpHouseInfoResult>>getScheduler())
                .compose(getV().<BaseModel<CpHouseInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<CpHouseInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<CpHouseInfoResult> tempData) {
                        // Both the wrapper and its data must be non-null, so a response without
                        // data leaves the view unchanged.
                        if (tempData != null && tempData.data != null){
                            getV().houseInfo(tempData.data);
                        }
                    }
                });
    }
}
