/*
 * Reads and exchanges casual game coins for FreeCoinWalletActivity. Both requests resolve to a
 * GameExchangeResult and report it through the same gameCoin callback, so the view updates the
 * same way after loading and after exchanging.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.GameExchangeResult;
import com.chat.voice.ui.activity.FreeCoinWalletActivity;

/**
 * 免费币钱包
 */

public class FreeCoinWalletPresenter extends XPresent<FreeCoinWalletActivity> {
    /**
     * Sends the coin amount as a String, without parsing it.
     */
    public void exchangeGameCoin(String coin){
        ApiClient.getApiService().exchangeCasualGame(coin)
                .compose(XApi.<BaseModel<GameExchangeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GameExchangeResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GameExchangeResult>>() {
                    @Override
                    public void onNext(BaseModel<GameExchangeResult> resultBaseModel) {
                        // Only the wrapper is checked here, so gameCoin may receive null data and
                        // the view has to accept that.
                        if(resultBaseModel!=null){
                            getV().gameCoin(resultBaseModel.data);
                        }
                    }
                });

    }
    public void loadCoinInfo() {
        ApiClient.getApiService().getCasualGameCoins()
                .compose(XApi.<BaseModel<GameExchangeResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GameExchangeResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GameExchangeResult>>() {
                    @Override
                    public void onNext(BaseModel<GameExchangeResult> resultBaseModel) {
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            // Unlike the exchange path, loading requires non-null data before the
                            // view is called.
                            getV().gameCoin(resultBaseModel.data);
                        }
                    }
                });
    }
}
