/*
 * Fetches the user's club info for MsgPageFragment and passes the club part of the reply to the
 * view's tid callback.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.voice.ui.fragment.MsgPageFragment;

public class MsgPagePresenter extends XPresent<MsgPageFragment> {
    public void loadClubInfo() {
        // Skips the request entirely when the fragment is detached, because the chain needs getV()
        // for lifecycle binding.
        if(getV()!=null){
            // Sends the key "club" with 0L as the second argument, unchanged on every call.
            ApiClient.getApiService().getAppDataInitByUser("club",0L)
                    .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                    .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                    .compose(getV().bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                        @Override
                        public void onNext(BaseModel<InfoResult> baseModel) {
                            // Each level is checked in turn, so a reply with no club entry leaves
                            // the view untouched.
                            if(baseModel!=null&&baseModel.data!=null&&baseModel.data.club!=null){
                                getV().tid(baseModel.data.club);
                            }
                        }
                    });
        }
    }
}
