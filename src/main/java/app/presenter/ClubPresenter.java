package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubDetailResult;
import com.chat.voice.App;
import com.chat.voice.ui.activity.ClubActivity;

import app.api.ApiClient;

/**
 * Presenter for ClubActivity: the club detail, by id or (empty id) the user's own club.
 */
public class ClubPresenter extends XPresent<ClubActivity> {

    /**
     * The detail is also kept under "CLUB" + id, which the activity shows first on its next
     * start.
     */
    public void loadClubDetail(String clubId) {
        ApiClient.getApiService().getClubDetail(clubId)
                .compose(XApi.<BaseModel<ClubDetailResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ClubDetailResult>>getScheduler())
                .compose(getV().<BaseModel<ClubDetailResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubDetailResult>>() {
                    @Override
                    public void onNext(BaseModel<ClubDetailResult> result) {
                        if (result != null && result.data != null) {
                            if (result.data.clubInfo != null) {
                                SharedPref.getInstance(getV()).putString("CLUB" + result.data.clubInfo.clubId, App.getGson().toJson(result.data));
                            }
                            getV().clubDetail(result.data);
                        }
                    }
                });
    }
}
