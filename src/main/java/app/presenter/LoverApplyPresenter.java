package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.GiftResult;
import com.chat.voice.ui.activity.LoverApplyActivity;

public class LoverApplyPresenter extends XPresent<LoverApplyActivity> {

    /**
     * Fetches the gift list with the fixed arguments 4 and 0 and passes its list to loverGift.
     */
    public void loadLoverGifts(){
        ApiClient.getApiService()
                .getGiftConfig(4,0)
                .compose(XApi.<BaseModel<GiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GiftResult>>getScheduler())
                .compose(getV().<BaseModel<GiftResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GiftResult>>() {
                    @Override
                    public void onNext(BaseModel<GiftResult> giftResultBaseModel) {
                        if (giftResultBaseModel != null && giftResultBaseModel.data != null){
                            getV().loverGift(giftResultBaseModel.data.list);
                        }
                    }
                });
    }

    /**
     * Sends the request for friendId at the given price. applySend runs for any reply reaching
     * onNext, without checking its data.
     */
    public void applyLover(long friendId,int price){
        ApiClient.getApiService()
                .sendLoverGift(friendId,price)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        getV().applySend();
                    }
                });
    }
}
