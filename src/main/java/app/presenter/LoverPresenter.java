package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LoverResult;
import com.chat.voice.ui.activity.LoverActivity;

public class LoverPresenter extends XPresent<LoverActivity> {

    /**
     * Ends the current pairing. userId is not sent; it is only used to reload lover info
     * afterwards.
     */
    public void breakUpLover(final long userId){
        ApiClient.getApiService()
                .breakUpLover()
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // Failures are ignored. Neither breakUp nor the reload happens.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        // The reload is asynchronous, so breakUp runs before the refreshed info
                        // reaches the view.
                        loadLoverInfo(userId);
                        getV().breakUp();
                    }
                });
    }

    /**
     * Loads pairing info for userId. A null model, null data or any error leaves the view
     * unchanged.
     */
    public void loadLoverInfo(long userId){
        ApiClient.getApiService()
                .getLoverDetail(userId)
                .compose(XApi.<BaseModel<LoverResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LoverResult>>getScheduler())
                .compose(getV().<BaseModel<LoverResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LoverResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<LoverResult> loverResultBaseModel) {
                        if (loverResultBaseModel != null && loverResultBaseModel.data != null){
                            getV().loverInfo(loverResultBaseModel.data);
                        }
                    }
                });
    }
}
