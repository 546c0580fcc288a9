package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LanguageResult;
import com.chat.voice.ui.activity.ChangeLanguageActivity;

public class ChangeLanguagePresenter extends XPresent<ChangeLanguageActivity> {

    /**
     * Loads the selectable languages and passes the language list to dataList.
     */
    public void loadLanguages(){
        ApiClient.getApiService()
                .getLanguages()
                .compose(XApi.<BaseModel<LanguageResult>>getApiTransformer())
                .compose(XApi.<BaseModel<LanguageResult>>getScheduler())
                .compose(getV().<BaseModel<LanguageResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<LanguageResult>>() {
                    // Errors are ignored, so on failure the list stays empty and the activity is
                    // not told.
                    @Override
                    protected void onFail(NetError error) {

                    }

                    @Override
                    public void onNext(BaseModel<LanguageResult> languageResultBaseModel) {
                        if (languageResultBaseModel != null && languageResultBaseModel.data != null){
                            getV().dataList(languageResultBaseModel.data.language);
                        }
                    }
                });
    }
}
