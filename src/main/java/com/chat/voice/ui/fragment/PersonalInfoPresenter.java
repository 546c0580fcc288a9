/*
 * Fetches one user by id, stores the result in UserInfoCache keyed by the user id found inside the
 * response, and then hands it to PersonalInfoActivity.
 */
package com.chat.voice.ui.fragment;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListItemBean;
import com.chat.common.helper.UserInfoCache;
import com.chat.voice.ui.activity.PersonalInfoActivity;

import app.api.ApiClient;

public class PersonalInfoPresenter extends XPresent<PersonalInfoActivity> {

    public void loadUserInfo(String userid) {
        ApiClient.getApiService().getUser(userid)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .compose(getV().bindToLifecycle())
            .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                @Override
                public void onNext(BaseModel<ListItemBean> response) {
                    if (response != null && response.data != null) {
                        // The cache key comes from userInfo, so caching is skipped when it is
                        // missing, but the view still receives the data.
                        if (response.data.userInfo != null) {
                            UserInfoCache.getInstance().putItem(response.data.userInfo.userid, response.data);
                        }
                        getV().userInfoResult(response.data);
                    }
                }
            });
    }
}
