/*
 * Declares the Retrofit service that maps each client call to one HTTP endpoint of the chat
 * backend. Every method returns a Flowable wrapping a BaseModel envelope whose type parameter is
 * the bean the reply is decoded into. Reads use GET with query parameters, most writes use
 * form-encoded POST, and uploads, instant messages and the room save use multipart bodies. Several
 * paths, such as api/app/dataInit, api/app/page, api/board/list, api/search/query,
 * api/user/update, api/login/sns and api/task/receive, are declared more than once, so one
 * endpoint can be called with different parameter sets or read into different result types. No
 * request is sent until the returned Flowable is subscribed; the base URL and converters come from
 * the Retrofit instance that builds the proxy.
 */
package app.api;

import cn.droidlover.xdroidmvp.bean.BaseModel;

import com.chat.common.bean.ActivityAddResult;
import com.chat.common.bean.ActivityBannerBean;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.AdResult;
import com.chat.common.bean.AgainResult;
import com.chat.common.bean.AgencyBean;
import com.chat.common.bean.AgencyResult;
import com.chat.common.bean.AgentHistoryBean;
import com.chat.common.bean.AgentInfoResult;
import com.chat.common.bean.AgentResult;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.AppInitResult;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.BaiShunResult;
import com.chat.common.bean.BillRecordBean;
import com.chat.common.bean.BlackBean;
import com.chat.common.bean.BoxBean;
import com.chat.common.bean.BoxResult;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubInitBean;
import com.chat.common.bean.ClubJoinFlowBean;
import com.chat.common.bean.ClubLevelResult;
import com.chat.common.bean.ClubListBean;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.bean.ClubRankRewardResult;
import com.chat.common.bean.CoinResult;
import com.chat.common.bean.CpHouseInfoResult;
import com.chat.common.bean.CpInfoResult;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.DailySignResult;
import com.chat.common.bean.DiscoverResult;
import com.chat.common.bean.DynamicCommentResult;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.EmoUploadBean;
import com.chat.common.bean.EnterRoomResult;
import com.chat.common.bean.FameHallResult;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.FamilyIncomeResult;
import com.chat.common.bean.FamilyResult;
import com.chat.common.bean.FeedbackResult;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.FileUploadResult;
import com.chat.common.bean.FriendlyPointResult;
import com.chat.common.bean.FruitSlotResult;
import com.chat.common.bean.GameCenterResult;
import com.chat.common.bean.GameCenterTaskResult;
import com.chat.common.bean.GameExchangeResult;
import com.chat.common.bean.GameLevelResult;
import com.chat.common.bean.GiftResult;
import com.chat.common.bean.HotYouResult;
import com.chat.common.bean.ImInitResult;
import com.chat.common.bean.ImSendResult;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.InfoCenterResult;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.JoyGameResult;
import com.chat.common.bean.LanguageResult;
import com.chat.common.bean.LevelItemBean;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.LoginResult;
import com.chat.common.bean.LoverResult;
import com.chat.common.bean.LoverTaskDetailResult;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.bean.MagicCardBoardResult;
import com.chat.common.bean.MagicCardGiftResult;
import com.chat.common.bean.MagicCardInitResult;
import com.chat.common.bean.MagicCardRecordResult;
import com.chat.common.bean.MedalFetchResult;
import com.chat.common.bean.MedalListResult;
import com.chat.common.bean.MedalOwnResult;
import com.chat.common.bean.MovieListBean;
import com.chat.common.bean.NetFruitRankResult;
import com.chat.common.bean.NetFruitRecordBean;
import com.chat.common.bean.OrderResult;
import com.chat.common.bean.PaymentOtherBean;
import com.chat.common.bean.PointBean;
import com.chat.common.bean.PropResult;
import com.chat.common.bean.PurchaseResult;
import com.chat.common.bean.RankListResult;
import com.chat.common.bean.RechargeBagResult;
import com.chat.common.bean.RedPackageResult;
import com.chat.common.bean.RegionResult;
import com.chat.common.bean.RelationInfoResult;
import com.chat.common.bean.RelationResult;
import com.chat.common.bean.ReportResult;
import com.chat.common.bean.RingCollectionResult;
import com.chat.common.bean.RingFlowBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.bean.RocketResult;
import com.chat.common.bean.RoomConfigResult;
import com.chat.common.bean.RoomDiyResult;
import com.chat.common.bean.RoomGradeResult;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.RoomTaskResult;
import com.chat.common.bean.SVipResult;
import com.chat.common.bean.SearchQueryResult;
import com.chat.common.bean.SearchRoomResult;
import com.chat.common.bean.SendGiftResult;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.StarDataResult;
import com.chat.common.bean.StarDataRewardDetailBean;
import com.chat.common.bean.StarDataTaskResult;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawPrizePoolResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SwitchResult;
import com.chat.common.bean.TagResult;
import com.chat.common.bean.TaskResult;
import com.chat.common.bean.TitleResult;
import com.chat.common.bean.TopBoardResult;
import com.chat.common.bean.UserBean;
import com.chat.common.bean.UserInfoListResult;
import com.chat.common.bean.UserListBean;
import com.chat.common.bean.UserResult;
import com.chat.common.bean.event.TaskFinishResult;
import com.garrolin.game.bean.GarroLinResult;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ChatApi {


    /**
     * Sends no parameters and decodes into InfoCenterResult, the same type getUserMaterialInit
     * returns, so both replies share one bean shape.
     */
    @GET("api/user/full")
    Flowable<BaseModel<InfoCenterResult>> getFullUserInfo();

    @GET("api/user/material/init")
    Flowable<BaseModel<InfoCenterResult>> getUserMaterialInit();

    @GET("api/app/dataInit")
    Flowable<BaseModel<InfoResult>> getAppDataInit(@Query("types") String type, @Query("game") String game);
    /**
     * userid is a primitive long, so it is always written; passing 0 sends userid=0 rather than
     * leaving the parameter out.
     */
    @GET("api/app/dataInit")
    Flowable<BaseModel<InfoResult>> getAppDataInitByUser(@Query("types") String type, @Query("userid") long userid);

    /**
     * A null mixdata is omitted, which makes this request identical on the wire to
     * getAppDataInitByUser with the same types and userid.
     */
    @GET("api/app/dataInit")
    Flowable<BaseModel<InfoResult>> getAppDataInitWithUser(@Query("types") String type, @Query("userid") long userid, @Query("mixdata") String mixdata);

    /**
     * Same endpoint, but the reply is read as RoomConfigResult instead of InfoResult. The
     * declaration chosen decides the Java type the JSON is mapped onto, while the query values
     * decide what the server sends.
     */
    @GET("api/app/dataInit")
    Flowable<BaseModel<RoomConfigResult>> getAppDataInitWithRoom(@Query("types") String type, @Query("userid") long userid, @Query("roomid") String roomid);
    @GET("api/app/dataInit")
    Flowable<BaseModel<RoomConfigResult>> getAppDataInitMix(@Query("types") String type, @Query("mixdata") String mixdata);

    /**
     * init and newday are primitives and always sent, so 0 appears literally, while a null
     * configName is dropped. Each entry of params becomes one more query pair after them. A null
     * map, or a null key or value inside it, makes Retrofit throw IllegalArgumentException when
     * the call is built, and nothing is sent.
     */
    @GET("api/app/config")
    Flowable<BaseModel<AppConfigResult>> getAppConfig(@Query("init") int init, @Query("configName") String configName,
                                                      @Query("newday") int newDay, @QueryMap Map<String, String> params);

    @GET("api/sys")
    Flowable<BaseModel<AppInitResult>> getSysInit();

    @GET("api/sys/advert")
    Flowable<BaseModel<AdResult>> getSysAdvert();

    @GET("api/country")
    Flowable<BaseModel<RegionResult>> getCountries();

    @GET("api/language")
    Flowable<BaseModel<LanguageResult>> getLanguages();

    /**
     * Each map entry becomes a part named by its key with the RequestBody as content. Each list
     * element is added as-is, so those parts must already carry their own Content-Disposition. If
     * the map and the list are both empty, OkHttp refuses to build a multipart body with no parts
     * and the call fails. uploadVideo and uploadPhotos follow the same rules.
     */
    @Multipart
    @POST("api/upload/photo")
    Flowable<BaseModel<FileUploadResult>> uploadPhoto(@PartMap Map<String, RequestBody> map,
                                                      @Part List<MultipartBody.Part> params);

    @Multipart
    @POST("api/upload/video")
    Flowable<BaseModel<FileUploadResult>> uploadVideo(@PartMap Map<String, RequestBody> map,
                                                      @Part List<MultipartBody.Part> params);

    @Multipart
    @POST("api/upload/photos")
    Flowable<BaseModel<FileUploadResult>> uploadPhotos(@PartMap Map<String, RequestBody> map,
                                                       @Part List<MultipartBody.Part> params);

    /**
     * The Java parameter pages goes out under the query name page. The reply is wrapped in
     * ListDataResult, the list wrapper shared by most paged calls here.
     */
    @GET("api/lover/ringCollect/flow")
    Flowable<BaseModel<ListDataResult<RingFlowBean>>> getRingCollectFlow(@Query("type") int type, @Query("page") int pages);

    /**
     * BaseModel<Object> means the data part is not mapped onto a specific bean; callers of such
     * methods rely on the envelope alone.
     */
    @FormUrlEncoded
    @POST("api/lover/ringCollect/wear")
    Flowable<BaseModel<Object>> wearRing(@Field("id") String id);

    /**
     * The Accept header is attached to every call of this method and selects the v2
     * representation. The neighbouring lover endpoints send no such header, so the version is
     * chosen per method, not globally.
     */
    @GET("api/lover/detail")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<LoverResult>> getLoverDetail(@Query("targetUserid") long userid);

    @GET("api/lover/home")
    Flowable<BaseModel<CpInfoResult>> getLoverHome(@Query("userid") long userid);

    /**
     * Takes the same userid as getLoverHome but reads the reply as CpHouseInfoResult. Because
     * userid is a primitive long, 0 is sent literally.
     */
    @GET("api/lover/homeDetail")
    Flowable<BaseModel<CpHouseInfoResult>> getLoverHomeDetail(@Query("userid") long userid);

    /**
     * private is a reserved word in Java, so the value travels in the Java parameter isPrivate and
     * the annotation supplies the wire name; publishLover does the same.
     */
    @FormUrlEncoded
    @POST("api/lover/story/update")
    Flowable<BaseModel<Object>> updateLoverStory(@Field("timelineId") String timelineId, @Field("private") int isPrivate);

    @GET("api/lover/story")
    Flowable<BaseModel<ListDataResult<DynamicResult>>> getLoverStory(@Query("userid") long userid, @Query("page") int page);

    @GET("api/lover/story/detail")
    Flowable<BaseModel<DynamicResult>> getLoverStoryDetail(@Query("timelineId") String timelineId);

    /**
     * The user goes out as targetUserid here, while getLoverHome and getLoverStory use userid. The
     * wire names are not uniform across these lover endpoints, so keep each annotation value as
     * written.
     */
    @GET("api/lover/ringCollect/list")
    Flowable<BaseModel<RingCollectionResult>> getRingCollectList(@Query("type") int type, @Query("targetUserid") long userid);

    @GET("api/imageTags/init")
    Flowable<BaseModel<TagResult>> getImageTagsInit();

    @GET("api/imageTags/ownList")
    Flowable<BaseModel<TitleResult>> getImageTagsOwnList();

    /**
     * type and level are always sent. A null tid leaves only those two in the URL.
     */
    @GET("api/imageTags/detail")
    Flowable<BaseModel<ImageTagBean>> getImageTagDetail(@Query("type") int type, @Query("tid") String tid, @Query("level") int level);

    /**
     * Both fields are URL-encoded into the body. A null text omits the field entirely instead of
     * sending an empty value.
     */
    @FormUrlEncoded
    @POST("api/imageTags/changeText")
    Flowable<BaseModel<Object>> changeImageTagText(@Field("tid") String tid, @Field("text") String text);

    @FormUrlEncoded
    @POST("api/imageTags/wearTags")
    Flowable<BaseModel<Object>> wearImageTags(@Field("wear") String wear);

    /**
     * Every medal endpoint in this block carries the v2 Accept header, including the POST methods
     * fetchMedal and wearMedal.
     */
    @GET("api/medal/ownList")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<MedalOwnResult>> getMedalOwnList();

    @GET("api/medal/mlist")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<MedalListResult>> getMedalList();

    @GET("api/medal/fameList")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<FameHallResult>> getMedalFameList();

    /**
     * Form encoding and the Accept header work independently: the body is form-encoded while the
     * header asks for the v2 reply. Annotation order has no effect in Retrofit.
     */
    @FormUrlEncoded
    @POST("api/medal/fetchMedal")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<MedalFetchResult>> fetchMedal(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/medal/wearMedal")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<Object>> wearMedal(@Field("wear") String mids);

    @FormUrlEncoded
    @POST("api/lover/like")
    Flowable<BaseModel<Object>> likeLover(@Field("timelineId") String timelineId);

    /**
     * page is a primitive int and always sent, including page=0.
     */
    @GET("api/lover/getcomment")
    Flowable<BaseModel<ListDataResult<DynamicCommentResult>>> getLoverComments(@Query("timelineId") String timelineId,
                                                                               @Query("page") int page);

    /**
     * to is a primitive long and cannot be omitted, so a caller with no target user still passes a
     * number, which goes out literally.
     */
    @FormUrlEncoded
    @POST("api/lover/comment")
    Flowable<BaseModel<DynamicCommentResult>> commentLover(@Field("timelineId") String timelineId,
                                                           @Field("txt") String content,
                                                           @Field("to") long toUserid);

    /**
     * gid is filled from the Java parameter giveId.
     */
    @FormUrlEncoded
    @POST("api/lover/gift/send")
    Flowable<BaseModel<Object>> sendLoverGift(@Field("targetUserid") long userid,
                                              @Field("gid") int giveId);

    /**
     * private and dynamic are primitives and always sent. A null txt, pics or picinfos drops that
     * field, so a post without pictures can pass null for both picture fields.
     */
    @FormUrlEncoded
    @POST("api/lover/publish")
    Flowable<BaseModel<Object>> publishLover(@Field("private") int isPrivate,
                                             @Field("dynamic") int useDynamic,
                                             @Field("txt") String content,
                                             @Field("pics") String pic,
                                             @Field("picinfos") String dynamicPic);

    @FormUrlEncoded
    @POST("api/lover/del")
    Flowable<BaseModel<Object>> deleteLoverTimeline(@Field("timelineId") String timelineId);

    @FormUrlEncoded
    @POST("api/lover/process")
    Flowable<BaseModel<Object>> processLover(@Field("payId") String payId, @Field("status") int status);

    @POST("api/lover/breakUp")
    Flowable<BaseModel<Object>> breakUpLover();

    @FormUrlEncoded
    @POST("api/lover/comment/like")
    Flowable<BaseModel<Object>> likeLoverComment(@Field("timelineId") String timelineId,
                                                 @Field("commentId") String commentId);

    /**
     * targetUserid is a String here, while most user endpoints take a long. A null value removes
     * the parameter, leaving only page.
     */
    @GET("api/timeline/get")
    Flowable<BaseModel<ListDataResult<DynamicResult>>> getTimelines(@Query("targetUserid") String targetUserid,
                                                                    @Query("page") int page);

    @FormUrlEncoded
    @POST("api/timeline/like")
    Flowable<BaseModel<Object>> likeTimeline(@Field("timelineId") String timelineId);

    @GET("api/timeline/detail")
    Flowable<BaseModel<DynamicResult>> getTimelineDetail(@Query("timelineId") String timelineId);

    /**
     * Likers come back as UserListBean entries inside the list wrapper, paged by page.
     */
    @GET("api/timeline/like/list")
    Flowable<BaseModel<ListDataResult<UserListBean>>> getTimelineLikes(@Query("timelineId") String timelineId,
                                                                       @Query("page") int page);

    @FormUrlEncoded
    @POST("api/timeline/del")
    Flowable<BaseModel<Object>> deleteTimeline(@Field("timelineId") String timelineId);

    /**
     * Same picture fields as publishLover, without the private and dynamic flags.
     */
    @FormUrlEncoded
    @POST("api/timeline/publish")
    Flowable<BaseModel<Object>> publishTimeline(@Field("txt") String content, @Field("pics") String pics,
                                                @Field("picinfos") String picInfos);

    /**
     * Timeline comments mirror the lover comment calls: same timelineId and page parameters and
     * the same DynamicCommentResult items.
     */
    @GET("api/timeline/getcomment")
    Flowable<BaseModel<ListDataResult<DynamicCommentResult>>> getTimelineComments(@Query("timelineId") String timelineId,
                                                                                  @Query("page") int page);

    @FormUrlEncoded
    @POST("api/timeline/comment")
    Flowable<BaseModel<DynamicCommentResult>> commentTimeline(@Field("timelineId") String timelineId,
                                                              @Field("txt") String content,
                                                              @Field("to") long toUserid);

    @FormUrlEncoded
    @POST("api/timeline/comment/like")
    Flowable<BaseModel<Object>> likeTimelineComment(@Field("timelineId") String timelineId,
                                                    @Field("commentId") String commentId);

    @GET("api/search/init")
    Flowable<BaseModel<SearchRoomResult>> getSearchInit();

    @GET("api/friendlyPoints/init")
    Flowable<BaseModel<FriendlyPointResult>> getFriendlyPoints(@Query("userid") long userid);

    /**
     * Three declarations post the same type and ids fields to api/search/query; only the decoded
     * type differs. searchClubs reads a ListDataResult of ClubListBean. queryItemsByType and
     * searchListItems produce identical requests and identical SearchQueryResult types.
     */
    @FormUrlEncoded
    @POST("api/search/query")
    Flowable<BaseModel<ListDataResult<ClubListBean>>> searchClubs(@Field("type") int type, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("api/search/query")
    Flowable<BaseModel<SearchQueryResult<ListItemBean>>> queryItemsByType(@Field("type") int type, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("api/search/query")
    Flowable<BaseModel<SearchQueryResult<ListItemBean>>> searchListItems(@Field("type") int type, @Field("ids") String ids);

    /**
     * getUser takes the target as a String, while getUserHomepage takes a long. A null string
     * omits targetUserid completely.
     */
    @GET("api/user/get")
    Flowable<BaseModel<ListItemBean>> getUser(@Query("targetUserid") String userid);

    @GET("api/user/homepage")
    Flowable<BaseModel<ListItemBean>> getUserHomepage(@Query("targetUserid") long userid);

    /**
     * All ids travel in the single userids parameter rather than as repeated parameters, so the
     * caller builds the combined string.
     */
    @GET("api/user/info/list")
    Flowable<BaseModel<UserInfoListResult>> getUserInfoList(@Query("userids") String userids);

    /**
     * Twelve declarations target api/app/page. module, style, type and page choose the content,
     * and the Java return type only tells the converter how to read it. A module paired with the
     * wrong bean shows up when the reply is decoded, not when the request is built.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListResult>> getAppPage(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page, @Query("mixdata") String mixdata);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<TopBoardResult>>> getAppPageTopBoards(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page, @Query("mixdata") String mixdata);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<AudienceBean>>> getAppPageAudiences(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page, @Query("mixdata") String mixdata);

    /**
     * The club and point variants have no mixdata parameter. On the wire this matches passing null
     * mixdata to the five-argument forms.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<ClubListBean>>> getAppPageClubs(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<PointBean>>> getAppPagePoints(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<ListBean>>> getAppPageList(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page, @Query("mixdata") String mixdata);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<DynamicResult>>> getAppPageDynamics(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page, @Query("mixdata") String mixdata);

    /**
     * Sends no page parameter, so this variant cannot request a page other than the one the server
     * returns by default.
     */
    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<UserBean>>> getAppPageUsers(@Query("module") String module, @Query("style") String style, @Query("type") int type);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<ActivityBean>>> getAppPageActivities(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<ActivityBannerBean>>> getAppPageBanners(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<BillRecordBean>>> getAppPageBills(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page);

    @GET("api/app/page")
    Flowable<BaseModel<ListDataResult<MovieListBean>>> getAppPageMovies(@Query("module") String module, @Query("style") String style, @Query("type") int type, @Query("page") int page);

    /**
     * Both board methods send position, type and ctype, all primitives and always present.
     * getBoardList reads a RankListResult, getBoardAudiences a ListDataResult of AudienceBean, and
     * a null mixdata is omitted from either.
     */
    @GET("api/board/list")
    Flowable<BaseModel<RankListResult>> getBoardList(@Query("position") int position, @Query("type") int type, @Query("ctype") int ctype, @Query("mixdata") String mixdata);

    @GET("api/board/list")
    Flowable<BaseModel<ListDataResult<AudienceBean>>> getBoardAudiences(@Query("position") int position, @Query("type") int type, @Query("ctype") int ctype, @Query("mixdata") String mixdata);

    @GET("api/task/list")
    Flowable<BaseModel<TaskResult>> getTaskList(@Query("type") int type);

    @GET("api/task/daily")
    Flowable<BaseModel<DailySignResult>> getDailyTask();

    @GET("api/task/shareContent")
    Flowable<BaseModel<ShareContentResult>> getShareContent();

    @GET("api/task/taskNum")
    Flowable<BaseModel<TaskFinishResult>> getTaskNum();

    /**
     * A null inviteCode leaves a form POST with no fields.
     */
    @FormUrlEncoded
    @POST("api/task/bindInvite")
    Flowable<BaseModel<Object>> bindTaskInvite(@Field("inviteCode") String inviteCode);

    /**
     * Two declarations post to api/task/receive. receiveTaskWithType adds type; receiveTask sends
     * only task. Both decode SignRewardResult, like the other reward-claiming calls in this
     * interface.
     */
    @FormUrlEncoded
    @POST("api/task/receive")
    Flowable<BaseModel<SignRewardResult>> receiveTaskWithType(@Field("task") String task, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/task/receive")
    Flowable<BaseModel<SignRewardResult>> receiveTask(@Field("task") String task);

    /**
     * POST with an empty body; the reward comes back as SignRewardResult.
     */
    @POST("api/task/signIn")
    Flowable<BaseModel<SignRewardResult>> signInTask();

    @GET("api/club/init")
    Flowable<BaseModel<ClubInitBean>> getClubInit();

    /**
     * The Java parameter clubid goes out as clubId, matching the casing of the other club calls.
     */
    @GET("api/club/level")
    Flowable<BaseModel<ClubLevelResult>> getClubLevel(@Query("clubId") String clubid);

    @GET("api/club/detail")
    Flowable<BaseModel<ClubDetailResult>> getClubDetail(@Query("clubId") String clubId);

    @GET("api/club/room")
    Flowable<BaseModel<ListDataResult<ListItemBean>>> getClubRooms(@Query("clubId") String clubId, @Query("page") int page);

    @GET("api/club/joinFlow")
    Flowable<BaseModel<ListDataResult<ClubJoinFlowBean>>> getClubJoinFlow(@Query("clubId") String clubId, @Query("page") int page);

    /**
     * Unlike most club reads, this list is fetched with a form POST. nickname and chatid are
     * dropped from the body when null, so a call with both null sends only page and clubId.
     */
    @FormUrlEncoded
    @POST("api/club/member")
    Flowable<BaseModel<ListDataResult<ClubMemberBean>>> getClubMembers(@Field("page") int page, @Field("clubId") String clubId,
                                                                       @Field("nickname") String nickname, @Field("chatid") String chatid);

    /**
     * All chat ids go in the single chatids field; the caller forms that string.
     */
    @FormUrlEncoded
    @POST("api/club/invites")
    Flowable<BaseModel<Object>> inviteClubMembers(@Field("chatids") String chatids);

    @FormUrlEncoded
    @POST("api/club/invite/process")
    Flowable<BaseModel<Object>> processClubInvite(@Field("inviteId") String inviteId, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/club/leave")
    Flowable<BaseModel<Object>> leaveClub(@Field("clubId") String clubId);

    @FormUrlEncoded
    @POST("api/club/delete")
    Flowable<BaseModel<Object>> deleteClub(@Field("clubId") String clubId);

    @FormUrlEncoded
    @POST("api/club/setHide")
    Flowable<BaseModel<Object>> setClubHide(@Field("clubId") String clubId, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/club/setMute")
    Flowable<BaseModel<Object>> setClubMute(@Field("clubId") String clubId, @Field("status") int status);

    /**
     * One status value goes with the whole targetUserids string, so this method sets every listed
     * user to the same status.
     */
    @FormUrlEncoded
    @POST("api/club/batchManager")
    Flowable<BaseModel<Object>> batchSetClubManagers(@Field("clubId") String clubId, @Field("targetUserids") String targetUserids,
                                                     @Field("status") int status);

    @FormUrlEncoded
    @POST("api/club/kickChat")
    Flowable<BaseModel<Object>> kickClubChat(@Field("tid") String tid, @Field("targetUserid") String targetUserid);

    /**
     * Only the svip init sends the v2 header; the ssvip init sends none, though both decode into
     * SVipResult.
     */
    @GET("api/svip/init")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<SVipResult>> getSVipInit();

    @GET("api/ssvip/init")
    Flowable<BaseModel<SVipResult>> getSSVipInit();

    /**
     * level and userid are primitives and always sent. The reply reuses SVipResult.
     */
    @FormUrlEncoded
    @POST("api/svip/submit")
    Flowable<BaseModel<SVipResult>> submitSVip(@Field("level") int level, @Field("userid") long userid);

    @FormUrlEncoded
    @POST("api/vip/receive")
    Flowable<BaseModel<SignRewardResult>> receiveVipReward(@Field("name") String name);

    /**
     * Game code fetches and exits come in pairs. get_code is a GET with gameId and roomid as query
     * parameters; the matching leave is a form POST with the same two values. A null roomid is
     * dropped in both.
     */
    @GET("api/garrolin/get_code")
    Flowable<BaseModel<GarroLinResult>> getGarroLinCode(@Query("gameId") String gameId, @Query("roomid") String roomid);

    @FormUrlEncoded
    @POST("api/garrolin/leave")
    Flowable<BaseModel<Object>> leaveGarroLin(@Field("gameId") String gameId, @Field("roomid") String roomid);

    /**
     * Same get_code and leave pairing as the block above, under a different path prefix and result
     * type.
     */
    @GET("api/baishun/get_code")
    Flowable<BaseModel<BaiShunResult>> getBaiShunCode(@Query("gameId") String gameId, @Query("roomid") String roomid);

    @FormUrlEncoded
    @POST("api/baishun/leave")
    Flowable<BaseModel<Object>> leaveBaiShun(@Field("gameId") String gameId, @Field("roomid") String roomid);

    /**
     * The Java parameter redid goes out as hongbaoid. The reply is FetchRedPackageResult, not the
     * init type.
     */
    @FormUrlEncoded
    @POST("api/hongbao/grab")
    Flowable<BaseModel<FetchRedPackageResult>> grabRedPackage(@Field("roomid") String roomid, @Field("hongbaoid") String redid);

    /**
     * from is a primitive int and always present in the query.
     */
    @GET("api/hongbao/init")
    Flowable<BaseModel<RedPackageResult>> getRedPackageInit(@Query("from") int from);

    /**
     * type, price and quantity are primitives and always sent. roomid and tid are strings and each
     * drops out when null.
     */
    @FormUrlEncoded
    @POST("api/hongbao/send")
    Flowable<BaseModel<Object>> sendRedPackage(@Field("type") int type, @Field("price") int price, @Field("quantity") int quantity,
                                               @Field("roomid") String roomid, @Field("tid") String tid);

    @GET("api/hotgame/get_code")
    Flowable<BaseModel<HotYouResult>> getHotGameCode(@Query("gameId") String gameId, @Query("roomid") String roomid);//拿取嗨游代码

    /**
     * msgnum is filled from num and open from the Java parameter update. All three are always
     * present except a null target id.
     */
    @GET("api/im/init")
    Flowable<BaseModel<ImInitResult>> initIm(@Query("targetUserid") String userid, @Query("msgnum") int num, @Query("open") int update);

    @GET("api/im/groupInit")
    Flowable<BaseModel<ImInitResult>> initGroupIm(@Query("tid") String tid);

    /**
     * createPaymentOrder sends typeid, type and btype. placePaymentOrder adds country, paytype and
     * mixdata, and its reply is read as PaymentOtherBean.
     */
    @FormUrlEncoded
    @POST("api/payment/order")
    Flowable<BaseModel<OrderResult>> createPaymentOrder(@Field("typeid") String typeid, @Field("type") int type, @Field("btype") int btype);

    @FormUrlEncoded
    @POST("api/payment/placeOrder")
    Flowable<BaseModel<PaymentOtherBean>> placePaymentOrder(@Field("btype") int btype, @Field("type") int type, @Field("country") String country, @Field("typeid") String typeid, @Field("paytype") int paytype, @Field("mixdata") String mixdata);

    /**
     * Posts to api/pay/record rather than under api/payment, with orderid and desc as form fields.
     */
    @FormUrlEncoded
    @POST("api/pay/record")
    Flowable<BaseModel<Object>> recordPayment(@Field("orderid") String orderid, @Field("desc") String desc);

    /**
     * POST with an empty body; coin data comes back as CoinResult.
     */
    @POST("api/payment/coins")
    Flowable<BaseModel<CoinResult>> getPaymentCoins();

    /**
     * Carries the v2 Accept header. A null country is dropped, leaving only type.
     */
    @GET("api/payment/list")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<PurchaseResult>> getPaymentList(@Query("type") int type, @Query("country") String country);

    @GET("api/payment/bags")
    Flowable<BaseModel<RechargeBagResult>> getPaymentBags(@Query("rtype") int rtype);

    /**
     * menu is filled from menuId and the v2 Accept header is sent.
     */
    @GET("api/prop/pack")
    @Headers({"Accept:application/vnd.api.v2+json"})
    Flowable<BaseModel<PropResult>> getPropPack(@Query("menu") int menuId);

    /**
     * touserids is filled from the Java parameter userid and may hold several ids in one string.
     * pid, num and type are always sent. The reply shares SendGiftResult with sendGift.
     */
    @FormUrlEncoded
    @POST("api/prop/packConsume")
    Flowable<BaseModel<SendGiftResult>> consumePropPack(@Field("pid") int pid, @Field("num") int num, @Field("touserids") String userid, @Field("mixdata") String mixdata, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/prop/changeText")
    Flowable<BaseModel<Object>> changePropText(@Field("pid") int pid, @Field("text") String text);

    /**
     * The Java parameter menuId goes out under the name type.
     */
    @GET("api/prop/single")
    Flowable<BaseModel<PropResult>> getPropSingle(@Query("cateid") int cateid, @Query("type") int menuId);

    /**
     * guserid is filled from userid and type from menuId. The extra string is named mix here, not
     * mixdata.
     */
    @FormUrlEncoded
    @POST("api/prop/buy")
    Flowable<BaseModel<Object>> buyProp(@Field("pid") int pid, @Field("kid") int kid, @Field("guserid") long userid, @Field("type") int menuId, @Field("mix") String mix);

    @FormUrlEncoded
    @POST("api/prop/consume")
    Flowable<BaseModel<Object>> consumeProp(@Field("pid") int pid, @Field("cateid") int cateid, @Field("used") int used);

    /**
     * gid, type, gtype and num are always sent. touserids carries every recipient in one string,
     * and a null mixdata is omitted.
     */
    @FormUrlEncoded
    @POST("api/gift/send")
    Flowable<BaseModel<SendGiftResult>> sendGift(@Field("gid") int gid, @Field("type") int type,
                                                 @Field("gtype") int gtype, @Field("touserids") String userids,
                                                 @Field("num") int num, @Field("mixdata") String mixdata);

    /**
     * Both values are primitives, so roomType=0 is sent rather than left out.
     */
    @GET("api/gift/config")
    Flowable<BaseModel<GiftResult>> getGiftConfig(@Query("type") int type, @Query("roomType") int roomType);

    /**
     * targetUserid and content are RequestBody parts added as-is. type and from are ints, which
     * Retrofit turns into part bodies through the configured converter, so their encoding depends
     * on it. A null file part is skipped, so a message can go out with only the text parts.
     */
    @Multipart
    @POST("api/im/send")
    Flowable<BaseModel<ImSendResult>> sendIm(@Part("targetUserid") RequestBody userid, @Part("type") int menu,
                                             @Part("from") int from, @Part("content") RequestBody content,
                                             @Part MultipartBody.Part file);


    /**
     * coins is sent as a String here, while agent recharge and stars exchange send numeric longs.
     */
    @FormUrlEncoded
    @POST("api/casualGame/exchange")
    Flowable<BaseModel<GameExchangeResult>> exchangeCasualGame(@Field("coins") String coins);

    @GET("api/casualGame/init")
    Flowable<BaseModel<GameCenterResult>> getCasualGameInit();

    @GET("api/casualGame/task")
    Flowable<BaseModel<GameCenterTaskResult>> getCasualGameTasks();

    /**
     * The Java parameter menu fills the type field.
     */
    @FormUrlEncoded
    @POST("api/casualGame/receive")
    Flowable<BaseModel<SignRewardResult>> receiveCasualGame(@Field("type") int menu, @Field("task") String task);

    @GET("api/casualGame/coins")
    Flowable<BaseModel<GameExchangeResult>> getCasualGameCoins();

    @GET("api/casualGame/room")
    Flowable<BaseModel<ListDataResult<ListItemBean>>> getCasualGameRooms(@Query("page") int page);

    /**
     * gameId is an int here, while the other game code calls pass it as a String.
     */
    @GET("api/joyplay/game/token")
    Flowable<BaseModel<JoyGameResult>> getJoyPlayToken(@Query("gameId") int gameId);

    @GET("api/game/levelDetail")
    Flowable<BaseModel<GameLevelResult>> getGameLevelDetail();

    @GET("api/level/grade")
    Flowable<BaseModel<LevelItemBean>> getLevelGrade();

    /**
     * points is filled from the Java parameter bet. times is a primitive and always sent.
     */
    @FormUrlEncoded
    @POST("api/fruitSlot/start")
    Flowable<BaseModel<FruitSlotResult>> startFruitSlot(@Field("points") String bet, @Field("roomid") String roomid, @Field("times") int times);

    /**
     * guessType is always sent. roomid, drawId and coins are strings and each is omitted when
     * null.
     */
    @FormUrlEncoded
    @POST("api/fruitSlot/guess")
    Flowable<BaseModel<FruitSlotResult>> guessFruitSlot(@Field("guessType") int guessType, @Field("roomid") String roomid, @Field("drawId") String drawId, @Field("coins") String coins);

    @GET("api/fruitSlot/init")
    Flowable<BaseModel<FruitSlotResult>> getFruitSlotInit();

    @GET("api/luckyDraw/init")
    Flowable<BaseModel<LuckyDrawInfoResult>> getLuckyDrawInit(@Query("type") int type);

    /**
     * type and ctype are both primitives and always present in the body.
     */
    @FormUrlEncoded
    @POST("api/luckyDraw/draw")
    Flowable<BaseModel<LuckyDrawResult>> drawLuckyDraw(@Field("type") int type, @Field("ctype") int ctype);

    @FormUrlEncoded
    @POST("api/login/checkUser")
    Flowable<BaseModel<Object>> checkLoginUser(@Field("chatid") String chatid);

    /**
     * Two declarations share api/login/sns. This one sends platform (from menu), email and
     * password; loginSnsToken sends token and codeVerifier instead. Both add deviceid, iuserid and
     * firstInstall, and null strings are omitted, so each form carries only its own credentials.
     */
    @FormUrlEncoded
    @POST("api/login/sns")
    Flowable<BaseModel<LoginResult>> loginSns(@Field("platform") int menu, @Field("email") String email, @Field("password") String password, @Field("deviceid") String devid, @Field("iuserid") String userid, @Field("firstInstall") int first);

    /**
     * codeVerifier is filled from the Java parameter code and firstInstall from installerTimes.
     */
    @FormUrlEncoded
    @POST("api/login/sns")
    Flowable<BaseModel<LoginResult>> loginSnsToken(@Field("token") String token, @Field("codeVerifier") String code, @Field("platform") int platform, @Field("deviceid") String devid, @Field("iuserid") String iuserid,
                                                   @Field("verifyKey") String verifyKey, @Field("firstInstall") int installerTimes);

    @GET("api/setup/init")
    Flowable<BaseModel<SwitchResult>> getSetupInit(@Query("switch") String name);

    /**
     * The same switch name read by getSetupInit is the key here, with status always sent.
     */
    @FormUrlEncoded
    @POST("api/setup/switch")
    Flowable<BaseModel<Object>> switchSetup(@Field("switch") String name, @Field("status") int status);

    @FormUrlEncoded
    @POST("api/blacklist/add")
    Flowable<BaseModel<Object>> addBlacklist(@Field("targetUserid") long userid);

    @FormUrlEncoded
    @POST("api/blacklist/del")
    Flowable<BaseModel<Object>> deleteBlacklist(@Field("targetUserid") long userid);

    /**
     * Fetched by a form POST with roomid, while the neighbouring room reads use GET queries.
     */
    @FormUrlEncoded
    @POST("api/veroom/crystalInfo")
    Flowable<BaseModel<CrystalInfoResult>> getVeroomCrystalInfo(@Field("roomid") String roomid);

    @GET("api/veroom/room")
    Flowable<BaseModel<RoomInfoResult>> getVeroomRoom(@Query("roomid") String roomid);

    @GET("api/veroom/rocketInfo")
    Flowable<BaseModel<RocketResult>> getVeroomRocketInfo(@Query("roomid") String roomid);

    /**
     * Items decode as the nested type RocketOpenBean.RocketOpenRewardItem. level is always sent,
     * while a null rid is dropped.
     */
    @GET("api/veroom/rocketReward")
    Flowable<BaseModel<ListDataResult<RocketOpenBean.RocketOpenRewardItem>>> getVeroomRocketReward(@Query("roomid") String roomid, @Query("rid") String rid, @Query("level") int level);

    @FormUrlEncoded
    @POST("api/veroom/treasureBoxs")
    Flowable<BaseModel<BoxResult>> getVeroomTreasureBoxes(@Field("roomid") String roomid);

    /**
     * Receiving takes only boxid, with no roomid.
     */
    @FormUrlEncoded
    @POST("api/veroom/receiveBoxs")
    Flowable<BaseModel<BoxBean>> receiveVeroomBoxes(@Field("boxid") String boxid);


    /**
     * img is filled from the Java parameter image.
     */
    @FormUrlEncoded
    @POST("api/family/create")
    Flowable<BaseModel<Object>> createFamily(@Field("img") String image, @Field("name") String name, @Field("intro") String intro);

    @FormUrlEncoded
    @POST("api/family/invite")
    Flowable<BaseModel<Object>> inviteFamily(@Field("chatid") String chatid);

    @FormUrlEncoded
    @POST("api/family/invite/process")
    Flowable<BaseModel<Object>> processFamilyInvite(@Field("inviteId") String inviteId, @Field("status") int status);

    @GET("api/family/board/init")
    Flowable<BaseModel<FamilyBoardResult>> getFamilyBoardInit();

    /**
     * POST with an empty body; the draw result is a SignRewardResult.
     */
    @POST("api/daily/draw")
    Flowable<BaseModel<SignRewardResult>> drawDailySign();

    @GET("api/daily/init")
    Flowable<BaseModel<SignResult>> getDailyInit();

    /**
     * from is always sent. A null mixdata leaves targetUserid and from only.
     */
    @FormUrlEncoded
    @POST("api/friends/apply")
    Flowable<BaseModel<Object>> applyFriend(@Field("targetUserid") long userid, @Field("from") int from, @Field("mixdata") String mixdata);

    @FormUrlEncoded // 用相关数据封装成 FormBody
    @POST("api/friends/audit")
    Flowable<BaseModel<Object>> auditFriend(@Field("applyId") String applyId,@Field("status") int status,@Field("mixdata") String mixdata);

    @GET("api/friends/apply/list")
    Flowable<BaseModel<UserResult>> getFriendApplyList();

    @POST("api/friends/clearAllRequests")//清空好友申请
    Flowable<BaseModel<Object>> clearFriendRequests();

    @FormUrlEncoded
    @POST("api/friends/del")
    Flowable<BaseModel<Object>> deleteFriend(@Field("targetUserid") long userid);

    /**
     * Returns ListResult, the same type as getAppPage, so both replies decode through one bean.
     */
    @GET("api/friends/list")
    Flowable<BaseModel<ListResult>> getFriendsList();

    @FormUrlEncoded
    @POST("api/club/dealApply")
    Flowable<BaseModel<Object>> dealClubApply(@Field("id") String id, @Field("status") int status);

    @GET("api/club/applyList")
    Flowable<BaseModel<UserResult>> getClubApplyList();


    /**
     * Three declarations share api/user/update and each sends only its own fields. Null strings
     * drop out, so updateUserInfo with only avatar non-null sends just avatar. All three read the
     * reply as LoginResult.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserCountry(@Field("country") String country);

    /**
     * gender is a primitive and always sent, so this variant cannot change nickname or avatar
     * without also sending a gender.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserProfile(@Field("gender") int gender,
                                                       @Field("nickname") String nickname,
                                                       @Field("avatar") String avatar);

    @FormUrlEncoded
    @POST("api/user/update")
    Flowable<BaseModel<LoginResult>> updateUserInfo(@Field("avatar") String avatar, @Field("nickname") String nickname,
                                                    @Field("intro") String intro, @Field("photo") String photo, @Field("vcover") String vcover);

    @FormUrlEncoded
    @POST("api/smscode")
    Flowable<BaseModel<Object>> sendSmsCode(@Field("email") String email, @Field("type") int type);

    /**
     * account goes out as chatid. newPass and repeatPass are sent as given, since the interface
     * does not compare them.
     */
    @FormUrlEncoded
    @POST("api/login/setEmail")
    Flowable<BaseModel<LoginResult>> setLoginEmail(@Field("chatid") String account, @Field("email") String email,
                                                   @Field("code") String code, @Field("newPass") String newPwd, @Field("repeatPass") String rePwd);

    @FormUrlEncoded
    @Headers({"Accept:application/vnd.api.v2+json"})
    @POST("api/user/bindEmail")
    Flowable<BaseModel<Object>> bindUserEmail(@Field("email") String email, @Field("code") String code,
                                              @Field("newPass") String newPwd, @Field("repeatPass") String rePwd);

    @POST("api/login")
    @FormUrlEncoded
    Flowable<BaseModel<LoginResult>> login(@Field("telephone") String account, @Field("password") String password);

    /**
     * The verification code goes out as smscode, alongside telephone and password.
     */
    @FormUrlEncoded
    @POST("api/register")
    Flowable<BaseModel<LoginResult>> register(@Field("telephone") String account,
                                              @Field("smscode") String code, @Field("password") String password);

    /**
     * The Java parameter account is sent as the email field, not telephone.
     */
    @FormUrlEncoded
    @POST("api/forgotpassword")
    Flowable<BaseModel<LoginResult>> forgotPassword(@Field("email") String account,
                                                    @Field("smscode") String code, @Field("password") String password);

    /**
     * POST with an empty body; the envelope alone reports the outcome.
     */
    @POST("api/user/delete")
    Flowable<BaseModel<Object>> deleteUser();

    @FormUrlEncoded
    @POST("api/veroom/addVideo")
    Flowable<BaseModel<MovieListBean>> addVeroomVideo(@Field("url") String url, @Field("vid") String vid);

    @FormUrlEncoded
    @POST("api/veroom/delVideo")
    Flowable<BaseModel<Object>> deleteVeroomVideo(@Field("pid") String pid);

    /**
     * The room and live-room blacklist calls share one shape: a paged GET by roomid, and a form
     * POST that deletes an entry by id.
     */
    @GET("api/veroom/blacklist")
    Flowable<BaseModel<ListDataResult<BlackBean>>> getVeroomBlacklist(@Query("roomid") String roomid, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/veroom/deleteBlack")
    Flowable<BaseModel<Object>> deleteVeroomBlack(@Field("id") String id);

    @GET("api/liveRoom/blacklist")
    Flowable<BaseModel<ListDataResult<BlackBean>>> getLiveRoomBlacklist(@Query("roomid") String roomid, @Query("page") int page);

    @FormUrlEncoded
    @POST("api/liveRoom/deleteBlack")
    Flowable<BaseModel<Object>> deleteLiveRoomBlack(@Field("id") String id);

    @GET("api/veroom/backpic")
    Flowable<BaseModel<RoomDiyResult>> getVeroomBackpic(@Query("roomid") String roomid);


    /**
     * POST with an empty body whose reply uses RoomDiyResult, the same type as getVeroomBackpic.
     */
    @POST("api/veroom/picBuy")
    Flowable<BaseModel<RoomDiyResult>> buyVeroomPic();

    @GET("api/veroom/discover")
    Flowable<BaseModel<DiscoverResult>> getVeroomDiscover();

    @GET("api/veroom/cpRoomTask")
    Flowable<BaseModel<LoverTaskDetailResult>> getCpRoomTask(@Query("roomid") String roomid);

    @GET("api/veroom/level")
    Flowable<BaseModel<RoomGradeResult>> getVeroomLevel(@Query("roomid") String roomid);

    @GET("api/veroom/backpics")
    Flowable<BaseModel<RoomInfoResult>> getVeroomBackpics();

    @GET("api/veroom/activityInit")
    Flowable<BaseModel<ActivityAddResult>> getVeroomActivityInit();

    @FormUrlEncoded
    @POST("api/club/applyJoin")
    Flowable<BaseModel<Object>> applyJoinClub(@Field("clubId") String id);

    @GET("api/club/friends")
    Flowable<BaseModel<ListDataResult<ClubJoinFlowBean>>> getClubFriends();

    /**
     * label is an int array sent under the name label[]. Retrofit writes one field per element, so
     * {3, 7} becomes label%5B%5D=3&label%5B%5D=7 in the body. An empty or null array sends no
     * label field at all.
     */
    @FormUrlEncoded
    @POST("api/club/create")
    Flowable<BaseModel<Object>> createClub(@Field("name") String name, @Field("medalName") String medalName, @Field("intro") String intro, @Field("img") String img, @Field("tag") String tag, @Field("label[]") int[] label);

    /**
     * Takes the same fields and array handling as createClub and sends no club id.
     */
    @FormUrlEncoded
    @POST("api/club/update")
    Flowable<BaseModel<Object>> updateClub(@Field("name") String name, @Field("medalName") String medalName, @Field("intro") String intro, @Field("img") String img, @Field("tag") String tag, @Field("label[]") int[] label);

    /**
     * tid is filled from the Java parameter imId.
     */
    @GET("api/club/user/homepage")
    Flowable<BaseModel<ListItemBean>> getClubUserHomepage(@Query("tid") String imId, @Query("targetUserid") long userid);

    @GET("api/veroom/user/homepage")
    Flowable<BaseModel<ListItemBean>> getVeroomUserHomepage(@Query("roomid") String roomid, @Query("targetUserid") long userid);

    /**
     * Across the intimacy calls, the relation kind travels as type, filled from the Java parameter
     * menuId.
     */
    @FormUrlEncoded
    @POST("api/intimacy/process")
    Flowable<BaseModel<Object>> processIntimacy(@Field("payId") String id, @Field("type") int menuId, @Field("status") int status);

    /**
     * The Java parameter myid goes out as userid and the parameter userid goes out as
     * targetUserid, so argument order and wire names differ; pass the own id first.
     */
    @GET("api/intimacy/userProfile")
    Flowable<BaseModel<RelationInfoResult>> getIntimacyUserProfile(@Query("type") int menuId, @Query("userid") long myid, @Query("targetUserid") long userid);

    @FormUrlEncoded
    @POST("api/intimacy/gift/send")
    Flowable<BaseModel<Object>> sendIntimacyGift(@Field("type") int menuId, @Field("targetUserid") long userid);

    @FormUrlEncoded
    @POST("api/intimacy/breakUp")
    Flowable<BaseModel<Object>> breakUpIntimacy(@Field("targetUserid") long userid);

    @FormUrlEncoded
    @POST("api/emoticons/del")
    Flowable<BaseModel<Object>> deleteEmoticon(@Field("eid") String eid);

    @GET("api/emoticons/list")
    Flowable<BaseModel<ListDataResult<EmoBean>>> getEmoticonList(@Query("page") int page);

    @FormUrlEncoded
    @POST("api/emoticons/collect")
    Flowable<BaseModel<Object>> collectEmoticon(@Field("eid") String eid);

    /**
     * Applying an emoticon by url returns an EmoUploadBean rather than a bare envelope.
     */
    @FormUrlEncoded
    @POST("api/emoticons/apply")
    Flowable<BaseModel<EmoUploadBean>> applyEmoticon(@Field("url") String url);

    @GET("api/intimacy/beIntimacyTips")
    Flowable<BaseModel<RelationResult>> getIntimacyTips(@Query("type") int menuId, @Query("targetUserid") long userid);

    @GET("api/veroom/task/init")
    Flowable<BaseModel<RoomTaskResult>> getVeroomTaskInit();

    /**
     * A null pwd leaves the field out of the body, so only roomid is sent.
     */
    @FormUrlEncoded
    @POST("api/veroom/enter")
    Flowable<BaseModel<EnterRoomResult>> enterVeroom(@Field("roomid") String roomid, @Field("pwd") String pwd);

    /**
     * date is a long written as decimal text. makeVeroomActivity and editVeroomActivity differ
     * only by the leading aid, and both return the saved ActivityBean.
     */
    @FormUrlEncoded
    @POST("api/veroom/makeActivity")
    Flowable<BaseModel<ActivityBean>> makeVeroomActivity(@Field("roomid") String roomid, @Field("type") int menuId, @Field("date") long time, @Field("name") String name, @Field("txt") String txt, @Field("img") String img);

    @FormUrlEncoded
    @POST("api/veroom/editActivity")
    Flowable<BaseModel<ActivityBean>> editVeroomActivity(@Field("aid") String aid, @Field("roomid") String roomid, @Field("type") int menuId, @Field("date") long time, @Field("name") String name, @Field("txt") String txt, @Field("img") String img);

    @FormUrlEncoded
    @POST("api/veroom/delActivity")
    Flowable<BaseModel<Object>> deleteVeroomActivity(@Field("aid") String aid);

    @FormUrlEncoded
    @POST("api/veroom/activityReserve")
    Flowable<BaseModel<ActivityBean>> reserveVeroomActivity(@Field("aid") String aid);

    @GET("api/veroom/task/list")
    Flowable<BaseModel<TaskResult>> getVeroomTaskList(@Query("type") int menuId);

    /**
     * Three room reward calls follow: this one is keyed by roomid and level,
     * receiveVeroomTaskByType by type and task, and receiveVeroomTaskBox by type and level. All
     * return SignRewardResult.
     */
    @FormUrlEncoded
    @POST("api/veroom/receiveTask")
    Flowable<BaseModel<SignRewardResult>> receiveVeroomTaskLevel(@Field("roomid") String roomid, @Field("level") int level);

    @FormUrlEncoded
    @POST("api/veroom/task/receive")
    Flowable<BaseModel<SignRewardResult>> receiveVeroomTaskByType(@Field("type") int menuId, @Field("task") String task);

    @FormUrlEncoded
    @POST("api/veroom/task/box/receive")
    Flowable<BaseModel<SignRewardResult>> receiveVeroomTaskBox(@Field("type") int menuId, @Field("level") int level);

    /**
     * day is a String, so a null value requests the data with no day parameter.
     */
    @GET("api/veroom/expert/data")
    Flowable<BaseModel<StarDataTaskResult>> getVeroomExpertData(@Query("day") String day);

    @GET("api/veroom/expert/flow")
    Flowable<BaseModel<ListDataResult<StarDataRewardDetailBean>>> getVeroomExpertFlow(@Query("page") int page);

    @GET("api/veroom/expert/rank")
    Flowable<BaseModel<RankListResult>> getVeroomExpertRank();

    @GET("api/veroom/expert/top")
    Flowable<BaseModel<StarDataResult>> getVeroomExpertTop();

    /**
     * POST with no parameters and an empty body.
     */
    @POST("api/veroom/callTogether")
    Flowable<BaseModel<Object>> callTogether();

    /**
     * Room and live-room sharing share one shape: roomid plus all recipients joined in one
     * touserids string.
     */
    @FormUrlEncoded
    @POST("api/veroom/share")
    Flowable<BaseModel<Object>> shareVeroom(@Field("roomid") String roomid, @Field("touserids") String touserids);

    @FormUrlEncoded
    @POST("api/liveRoom/share")
    Flowable<BaseModel<Object>> shareLiveRoom(@Field("roomid") String roomid, @Field("touserids") String touserids);

    @FormUrlEncoded
    @POST("api/makerTeam/member/quit")
    Flowable<BaseModel<Object>> quitMakerTeam(@Field("roomid") String roomid);

    @FormUrlEncoded
    @POST("api/liveUnion/invite/process")
    Flowable<BaseModel<Object>> processLiveUnionInvite(@Field("inviteId") String inviteId, @Field("status") int status);

    @GET("api/agent/rechargeAgency")
    Flowable<BaseModel<AgentInfoResult>> getRechargeAgency();

    @GET("api/agent/rechargeAgent")
    Flowable<BaseModel<AgentResult>> getRechargeAgent();

    @GET("api/agent/list")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getAgentList(@Query("page") int page);

    @GET("api/agent/rechargeFlow")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getAgentRechargeFlow(@Query("page") int page);

    /**
     * coins is a numeric long here. A null chatid drops that field, leaving only coins.
     */
    @FormUrlEncoded
    @POST("api/agent/postRecharge")
    Flowable<BaseModel<Object>> postAgentRecharge(@Field("coins") long coins, @Field("chatid") String chatid);

    @FormUrlEncoded
    @POST("api/agent/addAgent")
    Flowable<BaseModel<Object>> addAgent(@Field("chatid") String chatid);

    /**
     * Removal uses a numeric userid, while addAgent identifies the user by chatid.
     */
    @FormUrlEncoded
    @POST("api/agent/delAgent")
    Flowable<BaseModel<Object>> deleteAgent(@Field("userid") long userid);

    @GET("api/stars/init")
    Flowable<BaseModel<AgainResult>> getStarsInit();

    /**
     * exchangeStars sends stars as a long, while submitStars sends it as a String together with
     * email.
     */
    @FormUrlEncoded
    @POST("api/stars/exchange")
    Flowable<BaseModel<Object>> exchangeStars(@Field("stars") long stars);

    @FormUrlEncoded
    @POST("api/stars/submit")
    Flowable<BaseModel<Object>> submitStars(@Field("email") String email, @Field("stars") String stars);

    /**
     * ctype is filled from the Java parameter menuId.
     */
    @GET("api/family/agencyList")
    Flowable<BaseModel<ListDataResult<AgencyBean>>> getFamilyAgencyList(@Query("ctype") int menuId, @Query("page") int page);

    @GET("api/family/income")
    Flowable<BaseModel<FamilyIncomeResult>> getFamilyIncome();

    /**
     * The Java parameter cid is sent as ctype. A null chatid omits chatid.
     */
    @GET("api/family/board/data")
    Flowable<BaseModel<ListDataResult<FamilyDataItemBean>>> getFamilyBoardData(@Query("page") int page, @Query("type") int menuId, @Query("ctype") int cid, @Query("chatid") String chatid);

    /**
     * The agency and family cash calls share the same two fields: account, and num filled from the
     * Java parameter money as a String.
     */
    @FormUrlEncoded
    @POST("api/family/agencyCash")
    Flowable<BaseModel<Object>> cashFamilyAgency(@Field("account") String account, @Field("num") String money);

    @GET("api/family/cashRecord")
    Flowable<BaseModel<ListDataResult<AgentHistoryBean>>> getFamilyCashRecord(@Query("page") int page);

    @GET("api/family/detail")
    Flowable<BaseModel<FamilyResult>> getFamilyDetail();

    @GET("api/family/countryAgency")
    Flowable<BaseModel<AgencyResult>> getCountryAgency();

    @FormUrlEncoded
    @POST("api/family/cash")
    Flowable<BaseModel<Object>> cashFamily(@Field("account") String account, @Field("num") String money);

    /**
     * Four string fields, each dropped from the body when null.
     */
    @FormUrlEncoded
    @POST("api/family/savePayoneer")
    Flowable<BaseModel<Object>> savePayoneer(@Field("account") String account, @Field("name") String name, @Field("mobile") String mobile, @Field("email") String email);

    @FormUrlEncoded
    @POST("api/family/agencyAdd")
    Flowable<BaseModel<Object>> addFamilyAgency(@Field("chatid") String chatid);

    @FormUrlEncoded
    @POST("api/family/agencyDelete")
    Flowable<BaseModel<Object>> deleteFamilyAgency(@Field("userid") long userid);

    @FormUrlEncoded
    @POST("api/family/member/delete")
    Flowable<BaseModel<Object>> deleteFamilyMember(@Field("targetUserid") long userid);

    /**
     * from, type and targetUserid are always sent. A null rid is omitted.
     */
    @FormUrlEncoded
    @POST("api/report/submit")
    Flowable<BaseModel<Object>> submitReport(@Field("from") int from, @Field("type") int type, @Field("targetUserid") long userid, @Field("rid") String rid);

    @GET("api/report/init")
    Flowable<BaseModel<ReportResult>> getReportInit(@Query("from") int menuId);

    @GET("api/feedback/init")
    Flowable<BaseModel<FeedbackResult>> getFeedbackInit();

    /**
     * type is filled from menuId and videos from the Java parameter video. Null strings drop out.
     */
    @FormUrlEncoded
    @POST("api/feedback/enter")
    Flowable<BaseModel<Object>> enterFeedback(@Field("type") int menuId, @Field("desc") String desc, @Field("photos") String photos, @Field("videos") String video);

    @FormUrlEncoded
    @POST("api/deep")
    Flowable<BaseModel<Object>> reportDeepLink(@Field("userid") long userid,
                                               @Field("deviceid") String devid, @Field("deeplink") String deeplink);

    /**
     * retry is filled from isRetry and always sent. The purchase token and typeid go as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/pay/google")
    Flowable<BaseModel<Object>> reportGooglePay(@Field("retry") int isRetry,
                                                @Field("purchaseToken") String purchaseToken,
                                                @Field("typeid") String typeid);

    /**
     * Multipart built only from the map: each key names a part and its RequestBody is the content.
     * An empty map gives a body with no parts, which OkHttp refuses to build, so the call fails.
     */
    @POST("api/veroom/saveVeroom")
    @Multipart
    Flowable<BaseModel<RoomInfoResult>> saveVeroomRoom(@PartMap Map<String, RequestBody> map);

    @GET("api/club/boardReward")
    Flowable<BaseModel<ClubRankRewardResult>> getClubTopReward(@Query("ctype") int ctype);

    /**
     * Opening a box is posted under the club path with only level.
     */
    @FormUrlEncoded
    @POST("api/club/openBox")
    Flowable<BaseModel<SignRewardResult>> openBox(@Field("level") int level);

    @GET("api/fruitMachine/board")
    Flowable<BaseModel<NetFruitRankResult>> getNetFruitRank();

    /**
     * The record list is paged like the other ListDataResult calls.
     */
    @GET("api/fruitMachine/record")
    Flowable<BaseModel<ListDataResult<NetFruitRecordBean>>> getNetFruitRecord(@Query("page") int page);

    /**
     * Four magic-card calls (init, get, fetch and visiable) read their replies into the same
     * MagicCardInitResult type.
     */
    @GET("api/magicCard/init")
    Flowable<BaseModel<MagicCardInitResult>> getMagicCardInit();

    @GET("api/magicCard/get")
    Flowable<BaseModel<MagicCardInitResult>> getMagicCard(@Query("type") int menuId);

    /**
     * The Java parameter num goes out under the field name numb.
     */
    @FormUrlEncoded
    @POST("api/magicCard/fetch")
    Flowable<BaseModel<MagicCardInitResult>> drawMagicCard(@Field("numb") int num);

    /**
     * POST with an empty body and no parameters.
     */
    @POST("api/magicCard/visiable")
    Flowable<BaseModel<MagicCardInitResult>> setMagicCardVisiable();

    @GET("api/magicCard/rewards")
    Flowable<BaseModel<MagicCardGiftResult>> getMagicCardReward();

    @GET("api/magicCard/myRecord")
    Flowable<BaseModel<MagicCardRecordResult>> getMagicCardRecord();

    @GET("api/magicCard/board")
    Flowable<BaseModel<MagicCardBoardResult>> getMagicCardBoard(@Query("type") int type);

    /**
     * The init for this draw is a form POST carrying roomid, not a GET.
     */
    @FormUrlEncoded
    @POST("api/sweetdraw/init")
    Flowable<BaseModel<SweetDrawInfoResult>> getSweetDrawInit(@Field("roomid") String roomid);

    /**
     * ctype is always sent. A null itemsid or mixdata drops that field.
     */
    @FormUrlEncoded
    @POST("api/sweetdraw/draw")
    Flowable<BaseModel<SweetDrawResult>> sweetDraw(@Field("itemsid") String itemsid, @Field("ctype") int ctype, @Field("mixdata") String mixdata);

    /**
     * The rank and record calls are POSTs with empty bodies and no page parameter, so each returns
     * one list without paging.
     */
    @POST("api/sweetdraw/rank")
    Flowable<BaseModel<ListDataResult<SweetDrawRankBean>>> getSweetDrawRank();

    @POST("api/sweetdraw/record")
    Flowable<BaseModel<ListDataResult<SweetDrawRecordBean>>> getSweetDrawRecord();

    /**
     * The Java name says goods, but the request goes to luxuryPrizePool and decodes a
     * SweetDrawPrizePoolResult.
     */
    @POST("api/sweetdraw/luxuryPrizePool")
    Flowable<BaseModel<SweetDrawPrizePoolResult>> getSweetDrawGoods();
}
