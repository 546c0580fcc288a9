package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.MenuListBean;
import com.chat.voice.ui.fragment.BannerFragment;

public class BannerPresenter extends XPresent<BannerFragment> {

    /**
     * With a null menuListBean, no request is made and the view gets no callback. refresh is
     * final so it is handed back to the view unchanged. page only goes into the request.
     */
    public void loadBanners(final boolean refresh, int page, MenuListBean menuListBean) {
        if (menuListBean != null) {
            ApiClient.getApiService().getAppPageBanners(menuListBean.module, menuListBean.style, menuListBean.type, page)
                    .compose(XApi.<BaseModel<ListDataResult<ActivityBannerBean>>>getApiTransformer())
                    .compose(XApi.<BaseModel<ListDataResult<ActivityBannerBean>>>getScheduler())
                    .compose(getV().<BaseModel<ListDataResult<ActivityBannerBean>>>bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ActivityBannerBean>>>() {
                        @Override
                        public void onNext(BaseModel<ListDataResult<ActivityBannerBean>> result) {
                            if (result != null && result.data != null) {
                                getV().listData(refresh, result.data.hasMore(), result.data.pageData);
                            }
                        }

                    });
        }
    }

}
