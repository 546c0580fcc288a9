/*
 * Sends club create, club update and club-init requests to the API service and forwards successful
 * results to a CreateClubFragment. Each call builds the same chain: the service observable goes
 * through XApi's shared API transformer and scheduler, then is bound to the fragment's lifecycle
 * before subscribing. The fragment learns the outcome through createSuccess, whose boolean
 * separates a creation (false) from an update (true), and receives initial club data through
 * clubInit. No state is kept between calls, so the methods can be called in any order.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import com.chat.common.bean.ClubInitBean;
import com.chat.voice.ui.fragment.CreateClubFragment;

public class CreateClubPresenter extends XPresent<CreateClubFragment> {

    /**
     * label is passed as an int array without changes. The view is told createSuccess(false),
     * marking a creation.
     */
    public void createClub(String name, String medalName, String intro, String img, String tag, int[] label) {

        // The body is only checked for presence and its contents are never read, so a response
        // whose data field is null gives the fragment no signal at all.
        ApiClient.getApiService().createClub(name, medalName, intro, img, tag, label)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {
                        if (data != null && data.data != null) {
                            getV().createSuccess(false);
                        }
                    }
                });
    }

    public void loadClubInit() {
        // clubInit runs only when both the wrapper and its data are non-null, and the fragment
        // receives the ClubInitBean itself, not the wrapper.
        ApiClient.getApiService().getClubInit()
                .compose(XApi.<BaseModel<ClubInitBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ClubInitBean>>getScheduler())
                .compose(getV().<BaseModel<ClubInitBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ClubInitBean>>() {
                    @Override
                    public void onNext(BaseModel<ClubInitBean> data) {
                        if (data != null && data.data != null) {
                            getV().clubInit(data.data);
                        }
                    }
                });

    }

    /**
     * Takes the same fields as createClub. It reports createSuccess(true) under the same non-null
     * data rule.
     */
    public void updateClub(String name, String medalName, String intro, String img, String tag, int[] label) {
        ApiClient.getApiService().updateClub(name, medalName, intro, img, tag, label)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {
                        if (data != null && data.data != null) {
                            getV().createSuccess(true);
                        }
                    }
                });
    }
}
