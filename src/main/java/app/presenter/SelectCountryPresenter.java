package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoginResult;
import com.chat.common.bean.RegionResult;
import com.chat.voice.ui.activity.SelectCountryActivity;

import app.api.ApiClient;

/**
 * Presenter for SelectCountryActivity: the country list and the change of the user's country.
 */
public class SelectCountryPresenter extends XPresent<SelectCountryActivity> {

    public void loadRegions() {
        ApiClient.getApiService().getCountries()
                .compose(XApi.<BaseModel<RegionResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RegionResult>>getScheduler())
                .compose(getV().<BaseModel<RegionResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RegionResult>>() {
                    @Override
                    public void onNext(BaseModel<RegionResult> result) {
                        if (result != null && result.data != null) {
                            getV().areaInfo(result.data.list, result.data.hot);
                        }
                    }
                });
    }

    public void selectCountry(String country) {
        getV().showLoading();
        ApiClient.getApiService().updateUserCountry(country)
                .compose(XApi.<BaseModel<LoginResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoginResult>>getScheduler())
                .compose(getV().<BaseModel<LoginResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoginResult>>() {
                    @Override
                    public void onNext(BaseModel<LoginResult> result) {
                        getV().success(true, country);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        super.onFail(error);
                        getV().success(false, country);
                    }
                });
    }
}
