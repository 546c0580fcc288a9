/*
 * Serves DynamicDetailActivity for two kinds of post, timeline dynamics and lover stories, with a
 * parallel set of calls for each: load the detail, page through comments, add a comment, like a
 * comment and delete the post. Lover stories also have a privacy toggle. Both kinds report to the
 * same view methods, so the activity renders them alike. Most calls pass through the API
 * transformer, the scheduler and the view's lifecycle binding. The like and privacy calls skip the
 * binding and report through a Callback instead.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.DynamicCommentResult;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.ListDataResult;
import com.chat.voice.ui.activity.DynamicDetailActivity;

import app.api.ApiClient;
import app.callback.Callback;

public class DynamicDetailPresenter extends XPresent<DynamicDetailActivity> {

    /**
     * toUserid is passed through as a long.
     */
    public void addComment(String dynamicId,String content,long toUserid) {
        // dynamicId and content go to the server unchanged. The server's DynamicCommentResult, not
        // an object built on the client, is what commentSuccess receives.
        ApiClient.getApiService().commentTimeline(dynamicId,content,toUserid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DynamicCommentResult>>() {
                    @Override
                    public void onNext(BaseModel<DynamicCommentResult> dynamicCommentResultBaseModel) {
                        // Only the wrapper is checked, so commentSuccess can receive a null data
                        // value and must accept it.
                        if (dynamicCommentResultBaseModel!=null) {
                            getV().commentSuccess(dynamicCommentResultBaseModel.data);
                        }
                    }
                });

    }

    /**
     * page both selects the server page and sets the first-page flag. Example: loadCommentList(id,
     * 2) yields dynamicCommentList(false, data.hasMore(), data.pageData).
     */
    public void loadCommentList(String id, int page) {
        ApiClient.getApiService().getTimelineComments(id,page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<DynamicCommentResult>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<DynamicCommentResult>> listDataResultBaseModel) {
                        // Unlike addComment, this checks data for null too, so dynamicCommentList
                        // never gets a null page.
                        if (listDataResultBaseModel!=null && listDataResultBaseModel.data!=null) {
                            getV().dynamicCommentList(page == 1,listDataResultBaseModel.data.hasMore(),listDataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

    /**
     * This request is not bound to the view lifecycle. The callback gets back the commentId value
     * that was sent, and only after the server accepts it, so the caller can update its state on
     * success only. A null callback is allowed.
     */
    public void praiseComment(String dynamicId, String commentId, Callback<String> callback) {
        ApiClient.getApiService().likeTimelineComment(dynamicId,commentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (callback!=null){
                            // The reply body is not read; reaching onNext is the success signal.
                            callback.onCallBack(commentId);
                        }
                    }
                });
    }

    /**
     * Any non-null reply counts as success and finishes the activity. The body is not inspected.
     */
    public void deleteDynamic(String dynamicId) {
        ApiClient.getApiService().deleteTimeline(dynamicId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (objectBaseModel!=null){
                            getV().finish();
                        }
                    }
                });
    }

    /**
     * Only the wrapper is null-checked, so dynamicDetail may be called with null data.
     */
    public void loadDynamicDetail(String dynamicId) {
        ApiClient.getApiService().getTimelineDetail(dynamicId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DynamicResult>>() {
                    @Override
                    public void onNext(BaseModel<DynamicResult> dynamicResultBaseModel) {
                        if (dynamicResultBaseModel!=null){
                            getV().dynamicDetail(dynamicResultBaseModel.data);
                        }
                    }
                });
    }

    /**
     * Lover story comments reuse commentSuccess, so the view handles them and timeline comments
     * the same way.
     */
    public void addLoverComment(String timelineId, String content,long toUserid) {
        // Same flow as addComment, but against the lover comment endpoint, with timelineId as the
        // post key.
        ApiClient.getApiService().commentLover(timelineId,content,toUserid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DynamicCommentResult>>() {
                    @Override
                    public void onNext(BaseModel<DynamicCommentResult> dynamicCommentResultBaseModel) {
                        if (dynamicCommentResultBaseModel!=null) {
                            getV().commentSuccess(dynamicCommentResultBaseModel.data);
                        }
                    }
                });
    }

    /**
     * Lover story comments share dynamicCommentList with timeline comments; a page of 1 replaces
     * the list and later pages append.
     */
    public void loadLoverCommentList(String id, int page) {
        // Example: loadLoverCommentList(id, 1) calls dynamicCommentList(true, data.hasMore(),
        // data.pageData). A reply whose data is null triggers no call.
        ApiClient.getApiService().getLoverComments(id,page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<DynamicCommentResult>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<DynamicCommentResult>> listDataResultBaseModel) {
                        if (listDataResultBaseModel!=null && listDataResultBaseModel.data!=null) {
                            getV().dynamicCommentList(page == 1,listDataResultBaseModel.data.hasMore(),listDataResultBaseModel.data.pageData);
                        }
                    }
                });
    }

    /**
     * Like praiseComment, it is not lifecycle-bound, echoes the sent commentId value on success,
     * and allows a null callback.
     */
    public void praiseLoverComment(String timelineId, String commentId, Callback<String> callback) {
        // Apart from the endpoint it matches praiseComment, and the reply body is ignored in the
        // same way.
        ApiClient.getApiService().likeLoverComment(timelineId,commentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (callback!=null){
                            callback.onCallBack(commentId);
                        }
                    }
                });
    }

    /**
     * Deleting a lover story also finishes the activity, just as deleting the dynamic does.
     */
    public void deleteLoverStory(String timelineId) {
        // Any non-null reply counts as success; the body is not read.
        ApiClient.getApiService().deleteLoverTimeline(timelineId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (objectBaseModel!=null){
                            getV().finish();
                        }
                    }
                });
    }

    /**
     * Fetches a lover story, but feeds the same dynamicDetail view method.
     */
    public void loadLoverStoryDetail(String timelineId) {
        // As in loadDynamicDetail, only the wrapper is checked, so dynamicDetail can receive null
        // data.
        ApiClient.getApiService().getLoverStoryDetail(timelineId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<DynamicResult>>() {
                    @Override
                    public void onNext(BaseModel<DynamicResult> dynamicResultBaseModel) {
                        if (dynamicResultBaseModel!=null){
                            getV().dynamicDetail(dynamicResultBaseModel.data);
                        }
                    }
                });
    }

    /**
     * Not lifecycle-bound. On success the callback receives the isPrivate value that was sent; a null
     * callback is allowed.
     */
    public void setLoverStoryPrivate(String timelineId, final int isPrivate, Callback<Integer> callback) {
        // isPrivate is sent to updateLoverStory as is, and the subscriber captures the same value
        // for the callback.
        ApiClient.getApiService().updateLoverStory(timelineId,isPrivate)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {
                        if (callback!=null){
                            // The callback receives the requested value, not one read back from
                            // the server, so the caller learns only that the update was accepted.
                            callback.onCallBack(isPrivate);
                        }
                    }
                });
    }

}
