package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.fragment.ClubDetailFragment;

/**
 * Presenter for the club detail fragment.
 */
public class ClubDetailPresenter extends XPresent<ClubDetailFragment> {

    /**
     * Joins the club. joinSuccess runs for any reply reaching onNext, without checking its data.
     */
    public void joinClub(String clubId){
        ApiClient.getApiService()
                .applyJoinClub(clubId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        getV().joinSuccess();
                    }
                });
    }

    /**
     * Reads the info entry under the key clubRule, with 0L as the second argument, and passes its
     * clubRule field to the view.
     */
    public void loadClubRule(){
        ApiClient.getApiService()
                .getAppDataInitByUser("clubRule",0L)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> infoResultBaseModel) {
                        if (infoResultBaseModel != null && infoResultBaseModel.data != null){
                            getV().clubRule(infoResultBaseModel.data.clubRule);
                        }
                    }
                });
    }

    /**
     * Deletes the club. The view's deleteSuccess is reached only on the success path.
     */
    public void deleteClub(String clubId){
        ApiClient.getApiService()
                .deleteClub(clubId)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        // On the success path, a reply with null data gives no callback at all.
                        if (objectBaseModel != null && objectBaseModel.data != null){
                            getV().deleteSuccess();
                        }
                    }

                    // A failed delete leaves the club page open.
                    @Override
                    protected void onFail(NetError error) {

                    }
                });

    }
}
