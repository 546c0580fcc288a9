package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.TopBoardResult;
import com.chat.voice.App;
import com.chat.voice.ui.fragment.MainRoomFragment;

import app.api.ApiClient;

/**
 * Presenter for MainRoomFragment: the top-rank strip above the room lists.
 */
public class MainRoomPresenter extends XPresent<MainRoomFragment> {

    /**
     * The boards are kept under "RANK_DATA", which the fragment shows at once on its next start.
     */
    public void loadRankData() {
        ApiClient.getApiService().getAppPageTopBoards("topBoard", "1", 1, 1, "")
                .compose(XApi.<BaseModel<ListDataResult<TopBoardResult>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<TopBoardResult>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<TopBoardResult>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<TopBoardResult>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<TopBoardResult>> result) {
                        if (result != null && result.data != null && getV().getContext() != null) {
                            SharedPref.getInstance(getV().getContext()).putString("RANK_DATA", App.getGson().toJson(result.data.pageData));
                            getV().rankData(result.data.pageData);
                        }
                    }
                });
    }
}
