/*
 * Drives CpActivity: it loads the lover home and house details and the story pages, and it handles
 * the break-up request, task reward draws and gift sending. Each method sends one request through
 * ApiClient's service, applies the XApi transformer and scheduler, and reports to one matching
 * view callback. All methods except sendGift also bind the request to the view's lifecycle. The
 * presenter holds no fields, so its calls do not depend on each other and may run in any order.
 * None of the subscribers overrides onFail.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.CpHouseInfoResult;
import com.chat.common.bean.CpInfoResult;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.voice.dialog.CpTaskRewardDialog2;
import com.chat.voice.ui.activity.CpActivity;

import app.api.ApiClient;

public class CpPresenter extends XPresent<CpActivity> {

    /**
     * Passes the lover home summary to loverInfo only when the response carries data.
     */
    public void loadLoverInfo(long loverId){
        ApiClient.getApiService().getLoverHome(loverId)
                .compose(XApi.<BaseModel<CpInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<CpInfoResult>>getScheduler())
                .compose(getV().<BaseModel<CpInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<CpInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<CpInfoResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().loverInfo(tempData.data);
                        }

                    }
                });
    }

    /**
     * Uses the same getLoverHomeDetail call as CpHousePresenter, here keyed by userId.
     */
    public void loadCpHouse(long userId){
        ApiClient.getApiService()
                .getLoverHomeDetail(userId)
                .compose(XApi.<BaseModel<CpHouseInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<CpHouseInfoResult>>getScheduler())
                .compose(getV().<BaseModel<CpHouseInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<CpHouseInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<CpHouseInfoResult> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().houseInfo(tempData.data);
                        }
                    }
                });
    }

    /**
     * breakUp fires for any delivered response, and the body is not examined.
     */
    public void breakUpLover(){
        ApiClient.getApiService().breakUpLover()
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().breakUp();
                    }
                });
    }

    /**
     * page is forwarded but, unlike the other paged loaders, it is never compared with 1. The view
     * receives only hasMore and the items, so it must track which page it requested.
     */
    public void loadLoveStories(long userId, int page){
        ApiClient.getApiService().getLoverStory(userId, page)
                .compose(XApi.<BaseModel<ListDataResult<DynamicResult>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<DynamicResult>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<DynamicResult>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<DynamicResult>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<DynamicResult>> tempData) {
                        if (tempData != null && tempData.data != null){
                            getV().loveStoryList(tempData.data.hasMore(), tempData.data.pageData);
                        }
                    }
                });
    }

    /**
     * Draws a sign reward for task and type. The count is shown first, then a reward dialog is
     * built for the reward list.
     */
    public void signReward(String task, int type){
        ApiClient.getApiService().receiveTaskWithType(task, type)
                .compose(XApi.<BaseModel<SignRewardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SignRewardResult>>getScheduler())
                .compose(getV().<BaseModel<SignRewardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> tempData) {
                        // String.valueOf turns the value field into text, for example a value of 3
                        // becomes "3". A fresh dialog is created on the activity each time a draw
                        // succeeds.
                        if (tempData != null && tempData.data != null){
                            getV().showDrawCount(String.valueOf(tempData.data.value));
                            CpTaskRewardDialog2 cpTaskRewardDialog2 = new CpTaskRewardDialog2(getV());
                            cpTaskRewardDialog2.showRewards(tempData.data.reward);
                        }
                    }
                });
    }

    /**
     * 送礼物
     */
    public void sendGift(int giftId, String roomId) {
        // Only giftId and roomId vary; the other four arguments are fixed on every call. This
        // chain has no bindToLifecycle step, so the subscription is not tied to the view's
        // lifecycle.
        ApiClient.getApiService().sendGift(giftId, 20, 17, roomId, 1, "")
                .compose(XApi.<BaseModel<SendGiftResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SendGiftResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SendGiftResult>>() {
                    @Override
                    public void onNext(BaseModel<SendGiftResult> tempData) {
                        getV().playAnim(tempData.data.animate);
                    }

                });
    }
}
