/*
 * Sends the view's bukaInfo to two server calls and loads the family income figures, each through
 * the same chain of API transformer, scheduler and a binding to the activity lifecycle. A
 * successful submitProfitForm tells the view and then reloads income, so the shown figures follow
 * the submission. A successful confirmAndClose just finishes the activity.
 */
package com.chat.voice.ui.fragment;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FamilyIncomeResult;
import com.chat.voice.ui.activity.MyProfitActivity;

import app.api.ApiClient;

public class MyProfitPresenter extends XPresent<MyProfitActivity> {

    public void submitProfitForm(String bukaInfo) {
        // The first argument is always an empty string here; only bukaInfo varies between calls.
        ApiClient.getApiService().cashFamily("", bukaInfo)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                @Override
                public void onNext(BaseModel model) {
                    getV().submitSuccess();
                    // Reload after submitSuccess so the income shown matches the new state; this
                    // starts a second, separately bound request.
                    loadFamilyIncome();
                }

                @Override
                protected void onFail(NetError error) {

                }
            });
    }

    public void confirmAndClose(String bukaInfo) {
        ApiClient.getApiService().cashFamilyAgency("", bukaInfo)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                @Override
                public void onNext(BaseModel model) {
                    getV().finish();
                }

                @Override
                protected void onFail(NetError error) {

                }
            });
    }

    public void loadFamilyIncome() {
        ApiClient.getApiService().getFamilyIncome()
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<BaseModel<FamilyIncomeResult>>() {
                @Override
                public void onNext(BaseModel<FamilyIncomeResult> model) {
                    // An empty response or missing data is dropped, so infoResult never receives
                    // null.
                    if (model != null && model.data != null) {
                        getV().infoResult(model.data);
                    }
                }

                @Override
                protected void onFail(NetError error) {

                }
            });
    }
}
