/*
 * Pages through the friendly-point bill history for FriendlyPointRecordActivity using the shared
 * getAppPageBills endpoint, keyed by "friendlyPoinsFlow". Each page goes to recordList together
 * with a first-page flag and hasMore.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.BillRecordBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.FriendlyPointRecordActivity;

import app.api.ApiClient;

public class FriendlyPointRecordPresenter extends XPresent<FriendlyPointRecordActivity> {

    public void loadFriendlyPointRecords(final int page){
        // Apart from page, the arguments are fixed. The chain has no bindToLifecycle step, so the
        // subscription is not tied to the view's lifecycle.
        ApiClient.getApiService()
                .getAppPageBills("friendlyPoinsFlow", "1", 1, page)
                .compose(XApi.<BaseModel<ListDataResult<BillRecordBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<BillRecordBean>>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<BillRecordBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<BillRecordBean>> tempData) {
                        if (tempData != null && tempData.data != null){
                            // page is final so it can be read here. page == 1 marks the first
                            // page, for example true for page 1 and false for page 2.
                            getV().recordList(page == 1, tempData.data.hasMore(), tempData.data.pageData);
                        }
                    }
                });
    }
}
