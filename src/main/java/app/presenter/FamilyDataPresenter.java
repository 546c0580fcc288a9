package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.FamilyDataActivity;

import app.api.ApiClient;

/**
 * Presenter for FamilyDataActivity: the family board, its member list and removing a member.
 */
public class FamilyDataPresenter extends XPresent<FamilyDataActivity> {

    public void loadFamilyBoard() {
        ApiClient.getApiService().getFamilyBoardInit()
                .compose(XApi.<BaseModel<FamilyBoardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FamilyBoardResult>>getScheduler())
                .compose(getV().<BaseModel<FamilyBoardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyBoardResult>>() {
                    @Override
                    public void onNext(BaseModel<FamilyBoardResult> result) {
                        if (result != null && result.data != null) {
                            getV().familyBoard(result.data);
                        }
                    }
                });
    }

    public void loadFamilyBoardData(boolean isRefresh, int page, int type, int cType, String chatId) {
        requestFamilyBoardData(isRefresh, false, page, type, cType, chatId);
    }

    /**
     * One page of members for the coin type and time range; chatId narrows it to one member.
     */
    public void requestFamilyBoardData(boolean isRefresh, boolean isFromSearch, int page, int type, int cType, String chatId) {
        ApiClient.getApiService().getFamilyBoardData(page, type, cType, chatId)
                .compose(XApi.<BaseModel<ListDataResult<FamilyDataItemBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<FamilyDataItemBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<FamilyDataItemBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<FamilyDataItemBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<FamilyDataItemBean>> result) {
                        if (result != null && result.data != null) {
                            getV().familyBoardData(isRefresh, isFromSearch, result.data.hasMore(), result.data.pageData);
                        }
                    }
                });
    }

    /**
     * After a removal the board is loaded again, which reloads the member list.
     */
    public void removeMember(Long userId) {
        ApiClient.getApiService().deleteFamilyMember(userId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        loadFamilyBoard();
                    }
                });
    }
}
