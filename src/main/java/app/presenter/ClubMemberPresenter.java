/*
 * Loads paged club members and applies batch role changes for a club. Each is a lifecycle-bound Rx
 * request whose result is reported back to the member activity.
 */
package app.presenter;

import app.api.ApiClient;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.ClubMemberActivity;

public class ClubMemberPresenter extends XPresent<ClubMemberActivity> {

    public void loadClubMembers(int page,String id) {
        // The two trailing arguments are always empty strings.
        ApiClient.getApiService().getClubMembers(page, id,"","")
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<ClubMemberBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<ClubMemberBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<ClubMemberBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<ClubMemberBean>> result) {
                        if (result != null && result.data != null) {
                            // The has-more flag comes first and the first-page flag second, which
                            // is the reverse of the other list callbacks in this package. Page 1
                            // yields true for the second argument.
                            getV().clubMember(result.data.hasMore(), page == 1, result.data.pageData);
                        }
                    }

                });
    }

    /**
     * type is final so the callback can echo it back. userIds is a single string passed through
     * unchanged.
     */
    public void batchManageMembers(String clubId,String userIds,final int type) {
        ApiClient.getApiService().batchSetClubManagers(clubId, userIds, type)
                .compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> result) {
                        // batchManager is called on any onNext, without checking result or data.
                        getV().batchManager(type);
                    }

                });
    }
}
