/*
 * Loads the casual-game home data and paged game-room lists for a GameCenterFragment.
 * loadGameCenter fetches the page data and may also create a daily task dialog. The caller invokes
 * loadGameRooms once per page, and it passes the list, the has-more flag and a first-page flag
 * back to the fragment. The presenter holds no paging state of its own.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.common.bean.GameCenterResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.dialog.GameCenterTaskDialog;
import com.chat.voice.ui.fragment.GameCenterFragment;

public class GameCenterPresenter extends XPresent<GameCenterFragment> {


    public void loadGameCenter() {
        ApiClient.getApiService().getCasualGameInit()
                .compose(XApi.<BaseModel<GameCenterResult>>getApiTransformer())
                .compose(XApi.<BaseModel<GameCenterResult>>getScheduler())
                .compose(getV().<BaseModel<GameCenterResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<GameCenterResult>>() {
                    @Override
                    public void onNext(BaseModel<GameCenterResult> data) {
                        if (data != null) {
                            // The task dialog is constructed only when checkAndMarkDaily returns
                            // false for the "GAME_TASK" key. The fragment receives gameData either
                            // way, even when data.data is null.
                            if (!ChatRoomUiHelper.checkAndMarkDaily(getV().getContext(), "GAME_TASK", true)) {
                                new GameCenterTaskDialog(getV().getActivity());
                            }
                            getV().gameData(data.data);
                        }
                    }
                });
    }

    /**
     * page goes to the server unchanged. It also becomes the first argument of gameRoom, which
     * is true only when page is 1.
     */
    public void loadGameRooms(int page) {

        ApiClient.getApiService().getCasualGameRooms(page)
                .compose(XApi.<BaseModel<ListDataResult<ListItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ListItemBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ListItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ListItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ListItemBean>> data) {
                        if (data != null) {
                            // For example, page 1 makes the first argument true, so the fragment
                            // can treat the rows as a fresh list, and page 2 makes it false.
                            getV().gameRoom(page == 1, data.data.hasMore(), data.data.pageData);
                        }
                    }
                });
    }
}
