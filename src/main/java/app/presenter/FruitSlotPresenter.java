/*
 * Runs the fruit slot flow for FruitSlotActivity with three requests: loading the initial state,
 * starting with a bet, and submitting a guess. All three return a FruitSlotResult and report
 * through the one view method fruitSlot. Its first argument says which request produced the
 * result: 1 for the load, 2 for a start and 3 for a guess. Each request is bound to the view's
 * lifecycle. The presenter keeps no state, so roomId and drawId must be supplied by the view on
 * every call.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FruitSlotResult;
import com.chat.voice.ui.activity.FruitSlotActivity;

import app.api.ApiClient;

public class FruitSlotPresenter extends XPresent<FruitSlotActivity> {

    /**
     * The initial load passes 1 to fruitSlot. Its empty onFail means the view receives nothing if
     * the load fails.
     */
    public void loadFruitSlot(){
        ApiClient.getApiService().getFruitSlotInit()
                .compose(XApi.<BaseModel<FruitSlotResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FruitSlotResult>>getScheduler())
                .compose(getV().<BaseModel<FruitSlotResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().fruitSlot(1, tempData.data);
                        }
                    }
                });
    }

    /**
     * Starts a round with the bet and room id. Unlike the other two calls, a failure here
     * reaches the view through fail().
     */
    public void startFruitSlot(String bet, String roomId){
        // Only bet and roomId vary; the third argument is always 0.
        ApiClient.getApiService().startFruitSlot(bet, roomId, 0)
                .compose(XApi.<BaseModel<FruitSlotResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FruitSlotResult>>getScheduler())
                .compose(getV().<BaseModel<FruitSlotResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    public void onNext(BaseModel<FruitSlotResult> tempData) {
                        if (tempData != null && tempData.data != null) {
                            // The view receives 2 here, which separates a start result from the
                            // initial load and from a guess result.
                            getV().fruitSlot(2, tempData.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().fail();
                    }
                });
    }

    /**
     * guessType, roomId, drawId and coins are all forwarded unchanged. The result reaches
     * fruitSlot with 3, and the empty onFail sends nothing to the view on failure.
     */
    public void playFruitSlot(int guessType, String roomId, String drawId, String coins){
        ApiClient.getApiService().guessFruitSlot(guessType, roomId, drawId, coins)
                .compose(XApi.<BaseModel<FruitSlotResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FruitSlotResult>>getScheduler())
                .compose(getV().<BaseModel<FruitSlotResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FruitSlotResult>>() {
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<FruitSlotResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().fruitSlot(3, tempData.data);
                        }

                    }
                });
    }
}
