/*
 * Presenter for CountryAgencyActivity that sends four agency requests through ApiClient's service
 * and hands the results to the view. Each request runs the same chain: the XApi response
 * transformer, then the XApi scheduler, then the view's bindToLifecycle, so the subscription ends
 * with the view's lifecycle. The presenter keeps no fields. Type, page and ids come from the view
 * on each call, and results go back through initAgencyData, list and addAgencySuccess. Every
 * method overrides onFail with an empty body, so the view only hears of delivered responses.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.CountryAgencyActivity;

import app.api.ApiClient;

public class CountryAgencyPresenter extends XPresent<CountryAgencyActivity> {

    /**
     * Fetches the agency summary. No arguments are needed because the request carries nothing from
     * the view.
     */
    public void loadAgencyInfo(){
        ApiClient.getApiService().getCountryAgency()
                .compose(XApi.<BaseModel<AgencyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<AgencyResult>>getScheduler())
                .compose(getV().<BaseModel<AgencyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<AgencyResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<AgencyResult> tempData) {
                        // Only the wrapper is null-checked here, not its data field, so
                        // initAgencyData may be handed a null data and must cope with it.
                        if (tempData != null){
                            getV().initAgencyData(tempData.data);
                        }
                    }
                });
    }

    /**
     * type and page are final so the anonymous subscriber can still read page when the response
     * arrives.
     */
    public void loadAgencies(final int type, final int page){
        ApiClient.getApiService().getFamilyAgencyList(type, page)
                .compose(XApi.<BaseModel<ListDataResult<AgencyBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<AgencyBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<AgencyBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AgencyBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<AgencyBean>> baseModel) {
                        if (baseModel != null && baseModel.data != null){
                            // The first argument is true only for page 1, so the view can tell a
                            // first page from a later one. For example, loadAgencies(t, 1) passes
                            // true and loadAgencies(t, 2) passes false. hasMore comes from the
                            // result's own paging data.
                            getV().list((page == 1), baseModel.data.hasMore(), baseModel.data.pageData);
                        }
                    }
                });
    }

    /**
     * addAgencySuccess fires for any delivered response, and the body is never looked at.
     */
    public void addAgency(String chatid){
        ApiClient.getApiService().addFamilyAgency(chatid)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().addAgencySuccess();
                    }
                });
    }

    /**
     * Removes the agency by userId. Neither success nor failure reaches the view, so the caller
     * gets no confirmation.
     */
    public void removeAgency(long userId){
        ApiClient.getApiService().deleteFamilyAgency(userId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> baseModel) {

                    }
                });
    }

}
