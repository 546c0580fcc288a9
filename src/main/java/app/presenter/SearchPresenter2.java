package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.SearchRoomResult;
import com.chat.voice.ui.activity.SearchActivity;

import app.api.ApiClient;

/**
 * Presenter for SearchActivity: what the search page shows before anything is typed.
 */
public class SearchPresenter2 extends XPresent<SearchActivity> {

    public void loadSearchInit() {
        ApiClient.getApiService().getSearchInit()
                .compose(XApi.<BaseModel<SearchRoomResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SearchRoomResult>>getScheduler())
                .compose(getV().<BaseModel<SearchRoomResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SearchRoomResult>>() {
                    @Override
                    public void onNext(BaseModel<SearchRoomResult> result) {
                        if (result != null && result.data != null) {
                            getV().searchInit(result.data);
                        }
                    }
                });
    }
}
