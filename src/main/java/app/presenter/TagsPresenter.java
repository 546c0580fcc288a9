/*
 * Loads the tag setup and renames single tags for TagsActivity. Loading passes TagResult to the
 * view only when it has data. Renaming sends the change and ignores the reply, so the view is not
 * told when the rename completes.
 */
package app.presenter;

import app.api.ApiClient;
import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.TagResult;
import com.chat.voice.ui.activity.TagsActivity;

public class TagsPresenter extends XPresent<TagsActivity> {


    /**
     * Changes the text of one tag.
     */
    public void changeTagText(String tid,String text){
        // tid and text are sent unchanged. The chain is still bound to the view lifecycle, so the
        // reply stops being observed once that lifecycle ends.
        ApiClient.getApiService().changeImageTagText(tid,text)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // Empty: a successful rename causes no view update, and no failure handling is
                    // added here.
                    @Override
                    public void onNext(BaseModel<Object> resultBaseModel) {

                    }
                });
    }
    public void loadTagInfo(){
        ApiClient.getApiService().getImageTagsInit()
                .compose(XApi.<BaseModel<TagResult>>getApiTransformer())
                .compose(XApi.<BaseModel<TagResult>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<TagResult>>() {
                    @Override
                    public void onNext(BaseModel<TagResult> resultBaseModel) {
                        if(resultBaseModel!=null&&resultBaseModel.data!=null){
                            // tagInfo receives the whole TagResult, not just one field of it.
                            getV().tagInfo(resultBaseModel.data);
                        }
                    }
                });
    }
}
