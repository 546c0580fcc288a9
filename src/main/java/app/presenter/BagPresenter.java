package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropResult;
import com.chat.voice.ui.fragment.BagFragment;

public class BagPresenter extends XPresent<BagFragment> {

    /**
     * Toggles a prop. It sends 0 when the prop is currently in use and 1 otherwise.
     */
    public void useProp(final PropBean prop){
        ApiClient.getApiService()
                .consumeProp(prop.pid,prop.cateid,prop.isUsed()?0:1)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        // isUsed() is read again when the reply arrives. If the prop object
                        // changed in the meantime, the flag given to the view may not match the
                        // one sent.
                        getV().useProp(prop.pid,!prop.isUsed());
                    }
                });
    }

    /**
     * Changes a prop's text. The success handler is empty, so nothing on the view is updated here.
     */
    public void changePropText(int pid, final String text){
        ApiClient.getApiService()
                .changePropText(pid, text)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {

                    }
                });
    }

    /**
     * Loads one category's props and passes propList to the view. A null model or null data leaves
     * the list unchanged.
     */
    public void loadProps(int cateid){
        ApiClient.getApiService()
                .getPropPack(cateid)
                .compose(XApi.<BaseModel<PropResult>>getApiTransformer())
                .compose(XApi.<BaseModel<PropResult>>getScheduler())
                .compose(getV().<BaseModel<PropResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<PropResult>>() {
                    @Override
                    public void onNext(BaseModel<PropResult> result) {
                        if (result != null && result.data != null){
                            getV().bagList(result.data.propList);
                        }
                    }
                });
    }
}
