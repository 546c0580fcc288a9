/*
 * Loads one page of activity entries for a list fragment, using a fixed module name and style. The
 * entries go to the fragment together with a first-page flag and a has-more flag.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.fragment.EventListFragment;

public class EventListPresenter extends XPresent<EventListFragment> {
    public void loadEvents(int position, final int page) {
        // position goes in as the third argument, after the fixed "veroomActivity" and "1".
        ApiClient.getApiService().getAppPageActivities("veroomActivity", "1",position, page)
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ActivityBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ActivityBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ActivityBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ActivityBean>> result) {
                        if (result != null && result.data != null) {
                            // page == 1 marks the first page, so page 2 or any later page sends
                            // false.
                            getV().listData(page == 1, result.data.hasMore(), result.data.pageData);
                        }
                    }

                    // Errors stop here without any view callback, because the override is empty
                    // and does not call the base implementation.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }
}
