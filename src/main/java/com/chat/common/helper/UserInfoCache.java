/*
 * Keeps user list items in memory keyed by user id and fills gaps from the server in batches. A
 * lazily created singleton holds a LongSparseArray that getItem and putItem read and write
 * directly, while fetchMissingUserInfos requests the uncached ids and stores each returned entry
 * under its user id. The fetch completes asynchronously, so a getItem right after it may still
 * return null.
 */
package com.chat.common.helper;

import android.text.TextUtils;
import android.util.LongSparseArray;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoListResult;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import app.api.ApiClient;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/**
 * 用户信息数据缓存
 */
public class UserInfoCache {
    private static UserInfoCache instance;
    /**
     * Keyed by user id; LongSparseArray stores primitive long keys without boxing them.
     */
    private final LongSparseArray<ListItemBean> itemsById;

    private UserInfoCache() {
        itemsById = new LongSparseArray<>();
    }

    public static UserInfoCache getInstance() {
        if (instance == null) {
            instance = new UserInfoCache();
        }
        return instance;
    }

    public ListItemBean getItem(long id) {
        return itemsById.get(id);
    }

    public void putItem(long id, ListItemBean bean) {
        itemsById.put(id, bean);
    }

    public void fetchMissingUserInfos(Long[] uids) {
        if (uids != null && uids.length > 0) {
            // 收集缓存中没有的用户 id，最多 20 个
            StringBuilder builder = new StringBuilder();
            int count = 0;
            for (int i = 0; i < uids.length; i++) {
                Long id = uids[i];
                // Ids that are zero or negative, or already cached, are skipped, and the loop
                // stops once 20 ids are collected.
                if (id > 0 && itemsById.get(id) == null) {
                    count++;
                    builder.append(id);
                    if (count >= 20) {
                        break;
                    }
                    if (i < uids.length - 1) {
                        builder.append(",");
                    }
                }
            }
            // Drops a trailing comma left when the last appended id is followed only by skipped
            // entries: ids 5 and 6 with 6 cached build 5, which is trimmed to 5.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ',') {
                builder.setLength(builder.length() - 1);
            }
            String idsParam = builder.toString();
            if (count > 0 && !TextUtils.isEmpty(idsParam)) {
                ApiClient.getApiService()
                        .getUserInfoList(idsParam)
                        .compose(XApi.getApiTransformer())
                        .compose(XApi.getScheduler())
                        .compose(RxLifecycleAndroid.bindActivity(BehaviorSubject.create()))
                        .subscribe(new ApiSubscriber<BaseModel<UserInfoListResult>>() {
                            @Override
                            public void onNext(BaseModel<UserInfoListResult> result) {
                                if (result != null && result.data != null) {
                                    List<ListItemBean> list = result.data.list;
                                    for (ListItemBean listItemBean : list) {
                                        if (listItemBean.userInfo != null) {
                                            // Entries without userInfo are ignored; the rest are
                                            // stored under userInfo.userid, which fills the cache
                                            // for later getItem calls.
                                            itemsById.put(listItemBean.userInfo.userid, listItemBean);
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }
}
