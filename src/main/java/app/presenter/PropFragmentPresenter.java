package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.PropResult;
import com.chat.voice.ui.fragment.PropFragment;

import app.api.ApiClient;

public class PropFragmentPresenter extends XPresent<PropFragment> {

    /**
     * Loads props of one category and menu. The menu is not passed back, so the view gets only the
     * list from this call.
     */
    public void loadPropList(final int cateid, int menuId){
        ApiClient.getApiService().getPropSingle(cateid, menuId)
                .compose(XApi.<BaseModel<PropResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PropResult>>getScheduler())
                .compose(getV().<BaseModel<PropResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                    @Override
                    public void onNext(BaseModel<PropResult> tempData) {
                        if (tempData!= null && tempData.data != null){
                            getV().propList(tempData.data.propList);
                        }

                    }
                });
    }

    /**
     * Buys a prop for userId with the given kit. buySuccess fires on any delivered
     * response, without the body being inspected.
     */
    public void buyProp(final int propId, final int kid,final long userId){
        ApiClient.getApiService().buyProp(propId, kid, userId, 1, "")
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        getV().buySuccess();

                    }
                });
    }
}
