package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.FamilyResult;
import com.chat.voice.ui.activity.FamilyActivity;

import app.api.ApiClient;

/**
 * Presenter for FamilyActivity: the family page, inviting a member by id and withdrawing the
 * balance.
 */
public class FamilyPresenter extends XPresent<FamilyActivity> {

    public void loadFamily() {
        ApiClient.getApiService().getFamilyDetail()
                .compose(XApi.<BaseModel<FamilyResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FamilyResult>>getScheduler())
                .compose(getV().<BaseModel<FamilyResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<FamilyResult>>() {
                    @Override
                    public void onNext(BaseModel<FamilyResult> result) {
                        if (result != null && result.data != null) {
                            getV().familyData(result.data);
                        }
                    }
                });
    }

    /**
     * Invites the user with this id into the family; the page is reloaded for the new count.
     */
    public void joinFamily(String chatId) {
        ApiClient.getApiService().inviteFamily(chatId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        loadFamily();
                    }
                });
    }

    /**
     * Withdraws the amount from the family balance (the account is left to the server, as in
     * MyProfitPresenter); the page is reloaded for the new balance.
     */
    public void withdrawFamily(String amount) {
        ApiClient.getApiService().cashFamily("", amount)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        loadFamily();
                    }
                });
    }
}
