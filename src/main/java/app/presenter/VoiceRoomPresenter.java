/*
 * Drives the network calls and dialogs of a voice room for a VoiceRoomActivity. It keeps two
 * separate paging cursors: one for the audience list sent to the activity and one for the member
 * list shown in the room-info dialog. It creates its dialogs lazily and reuses them afterwards.
 * Each feature follows one pattern: a public method fetches or receives data and pushes it into
 * the matching dialog, and dialog listeners call back into the presenter's loaders. The sweet-draw
 * methods affect the dialog only after loadSweetDraw has created it.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.chat.SessionManager;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingCartoonBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.bean.MixData;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawPrizePoolResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.dialog.GuessingGiftDialog;
import com.chat.voice.dialog.GuessingResultDialog;
import com.chat.voice.dialog.LuckyPanDialog2;
import com.chat.voice.dialog.RoomInfoDialog;
import com.chat.voice.dialog.TallyHelpDialog;
import com.chat.voice.ui.activity.VoiceRoomActivity;
import app.auth.RoomManager;

public class VoiceRoomPresenter extends XPresent<VoiceRoomActivity> {


    /**
     * The has-more flags start true, so the first load-more is allowed before any response
     * arrives. Each successful response overwrites them with the server's hasMore value. A refresh
     * leaves them untouched until its own response arrives.
     */
    private boolean hasMoreMembers = true;
    private boolean hasMoreAudience = true;
    /**
     * The page counters start at 0 and a refresh sets them to 1. A load-more increments them
     * before its request is sent.
     */
    private int memberPage;
    private int audiencePage;
    /**
     * Once created, these dialogs are kept and reused, each bound to the view that existed when it
     * was built.
     */
    private RoomInfoDialog micDialog;
    private LuckyPanDialog2 sweetDrawDialog;
    private GuessingGiftDialog guessingGiftDialog;
    private GuessingResultDialog guessingCartoonDialog;

    /**
     * Creates the guessing dialog on the first call and returns the same instance afterwards.
     * initGuessing, updateGuessingSquare and acceptGuessing all share it.
     */
    private GuessingGiftDialog getGuessingGiftDialog() {
        if (guessingGiftDialog == null) {
            guessingGiftDialog = new GuessingGiftDialog(getV());
        }
        return guessingGiftDialog;
    }

    /**
     * Creates the dialog the same lazy way; showGuessingCartoon uses it.
     */
    private GuessingResultDialog getGuessingCartoonDialog() {
        if (guessingCartoonDialog == null) {
            guessingCartoonDialog = new GuessingResultDialog(getV());
        }
        return guessingCartoonDialog;
    }

    /**
     * Example: a refresh sets audiencePage to 1, and a following load-more sends 2. If that
     * response reports no more pages, any later load-more returns at once until another refresh.
     * The room id travels inside a MixData string. onlineMemberList receives the refresh flag so
     * the activity can choose between replacing and appending.
     */
    public void loadAudience(boolean refresh, String roomId) {
        if (refresh) {
            audiencePage = 1;
        } else {
            if (!hasMoreAudience) {
                return;
            }
            audiencePage += 1;
        }
        MixData mixData = new MixData();
        mixData.roomid = roomId;
        ApiClient.getApiService().getAppPageAudiences("veroomMember", "1", 1, audiencePage, mixData.toString()).compose(XApi.<BaseModel<ListDataResult<AudienceBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<AudienceBean>>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<AudienceBean>>>() {

                    @Override
                    public void onNext(BaseModel<ListDataResult<AudienceBean>> data) {
                        if (data != null && data.data != null) {

                            // The flag is stored before the view call, so the next load-more
                            // decision uses this response's answer.
                            hasMoreAudience = data.data.hasMore();

                            getV().onlineMemberList(refresh, hasMoreAudience, data.data.pageData);

                        }
                    }
                });
    }

    /**
     * Acts only while the mic dialog is on screen, and then calls markJoined rather than
     * dismissing it; closeMicDialog is the method that calls dismissDialog.
     */
    public void dismissMicDialog() {
        if (micDialog != null && micDialog.isShowing()) {
            micDialog.markJoined();
        }
    }

    public void loadEmojiList() {
        // The second argument 0L is the same for every getAppDataInitByUser call in this class.
        ApiClient.getApiService().getAppDataInitByUser("emoji", 0L).compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> data) {
                        if (data != null && data.data != null) {
                            getV().micEmoList(data.data.emoji);
                        }
                    }
                });
    }

    /**
     * Calls dismissDialog even when the dialog is not showing, and does nothing if openRoom has
     * never created it.
     */
    public void closeMicDialog() {
        if (micDialog != null) {
            micDialog.dismissDialog();
        }
    }


    public void loadUserInfo(String roomId, long targetUserId) {
        ApiClient.getApiService().getVeroomUserHomepage(roomId, targetUserId)
                .compose(XApi.<BaseModel<ListItemBean>>getApiTransformer())
                .compose(XApi.<BaseModel<ListItemBean>>getScheduler())
                .compose(getV().<BaseModel<ListItemBean>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListItemBean>>() {
                    @Override
                    public void onNext(BaseModel<ListItemBean> data) {
                        if (data != null && data.data != null) {
                            getV().userInfo(data.data);
                        }
                    }
                });

    }

    /**
     * emo is dereferenced for its eid before the request, so a null argument throws here. The same
     * object is handed back through collectEmoSuccess so the activity knows which emoticon was
     * collected.
     */
    public void collectEmo(EmoBean emo) {
        ApiClient.getApiService().collectEmoticon(emo.eid).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {
                        getV().collectEmoSuccess(emo);
                    }
                });
    }

    public void callTogether() {
        ApiClient.getApiService().callTogether().compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {
                        // The daily key is "CALL_FANS" followed by the current user's id, so the
                        // mark is kept per user. The returned boolean is ignored, and
                        // callFans(false) runs regardless. getUserInfo() is dereferenced directly,
                        // so it must be non-null when the response arrives.
                        ChatRoomUiHelper.checkAndMarkDaily(getV(), "CALL_FANS" + SessionManager.getInstance().getUserInfo().userid, true);
                        getV().callFans(false);
                    }
                });
    }

    /**
     * Pushes a changed member role into the room-info dialog only while it is showing. When the
     * dialog is hidden the update is dropped, though the next openRoom reloads members from page
     * 1.
     */
    public void updateMicDialog(ListItemBean mItem) {
        if (micDialog != null && micDialog.isShowing()) {
            micDialog.updateMemberRole(mItem);
        }
    }

    /**
     * Has an effect only after loadSweetDraw has created the sweet-draw dialog; results that
     * arrive earlier are discarded.
     */
    public void updateSweetDraw(SweetResult sweetResult) {
        if (sweetDrawDialog != null) {
            sweetDrawDialog.onSweetResult(sweetResult);
        }
    }

    public void loadSweetDrawRank() {
        ApiClient.getApiService().getSweetDrawRank().compose(XApi.<BaseModel<ListDataResult<SweetDrawRankBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<SweetDrawRankBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<SweetDrawRankBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<SweetDrawRankBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<SweetDrawRankBean>> data) {
                        // Only the wrapper is checked, so showRankResult may receive null data.
                        // loadSweetDrawRecords follows the same rule, while loadSweetDrawPrizePool
                        // also requires non-null data.
                        if (data != null) {
                            if (sweetDrawDialog != null) {
                                sweetDrawDialog.showRankResult(data.data);
                            }
                        }
                    }
                });
    }

    public void loadSweetDrawPrizePool() {
        ApiClient.getApiService().getSweetDrawGoods().compose(XApi.<BaseModel<SweetDrawPrizePoolResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SweetDrawPrizePoolResult>>getScheduler())
                .compose(getV().<BaseModel<SweetDrawPrizePoolResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawPrizePoolResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawPrizePoolResult> data) {
                        if (data != null) {
                            if (data.data != null && sweetDrawDialog != null) {
                                sweetDrawDialog.showRewardResult(data.data.items);
                            }
                        }
                    }
                });
    }

    public void loadSweetDrawRecords() {
        ApiClient.getApiService().getSweetDrawRecord().compose(XApi.<BaseModel<ListDataResult<SweetDrawRecordBean>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<SweetDrawRecordBean>>>getScheduler())
                .compose(getV().<BaseModel<ListDataResult<SweetDrawRecordBean>>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<SweetDrawRecordBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<SweetDrawRecordBean>> data) {
                        if (data != null) {
                            if (sweetDrawDialog != null) {
                                sweetDrawDialog.showRecordResult(data.data);
                            }
                        }
                    }
                });
    }

    /**
     * The four guessing methods take beans already built by the caller and make no request; each
     * only feeds a lazily created dialog.
     */
    public void initGuessing(GuessingInitBean initBean) {
        getGuessingGiftDialog().showStartView(initBean);
    }

    public void updateGuessingSquare(GuessingSquareBean squareBean) {
        getGuessingGiftDialog().showSquareView(squareBean);
    }

    public void acceptGuessing(GuessingAcceptBean acceptBean) {
        getGuessingGiftDialog().showAcceptView(acceptBean);
    }

    public void showGuessingCartoon(GuessingCartoonBean cartoonBean) {
        getGuessingCartoonDialog().bindData(cartoonBean);
    }

    /**
     * The response is ignored. Inside this class, the room-info dialog's onJoined callback calls
     * this method.
     */
    public void quitMakerTeam(String roomId) {

        ApiClient.getApiService().quitMakerTeam(roomId).compose(XApi.<BaseModel<Object>>getApiTransformer())
                .compose(XApi.<BaseModel<Object>>getScheduler())
                .compose(getV().<BaseModel<Object>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> data) {

                    }
                });
    }

    public void showTallyHelp(boolean isHelp) {

        // isHelp selects both the request key and the InfoResult field read back, so "tallyHelp1"
        // always pairs with tallyHelp1. A new TallyHelpDialog is built for each successful
        // response rather than reused.
        ApiClient.getApiService().getAppDataInitByUser(isHelp ? "tallyHelp1" : "tallyHelp2", 0L)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> data) {
                        if (data != null && data.data != null) {
                            new TallyHelpDialog(getV()).showHelp(isHelp ? data.data.tallyHelp1 : data.data.tallyHelp2);
                        }
                    }
                });
    }

    public void openRoom(RoomInfoBean info, String roomId) {
        // The listener is attached only when the dialog is first built. Refresh and load-more use
        // the roomId the dialog passes in, but onJoined captures the roomId of the openRoom call
        // that created the dialog, and later calls do not change it.
        if (micDialog == null) {
            micDialog = new RoomInfoDialog(getV());
            micDialog.setOnDataListener(new RoomInfoDialog.OnDataListener() {
                @Override
                public void onRefreshRequest(String roomId) {
                    loadMembers(true, roomId);
                }

                @Override
                public void onLoadMoreRequest(String roomId) {
                    loadMembers(false, roomId);
                }

                @Override
                public void onJoined() {
                    quitMakerTeam(roomId);
                }
            });
        }
        // Members are reset to page 1, and the caller's RoomInfoBean is bound at once with true,
        // so the dialog shows something before the network answers. The fetched room info later
        // replaces it through bindRoomInfo with false.
        loadMembers(true, roomId);
        micDialog.bindRoomInfo(info, true);

        ApiClient.getApiService().getVeroomRoom(roomId).compose(XApi.<BaseModel<RoomInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<RoomInfoResult>>getScheduler())
                .compose(getV().<BaseModel<RoomInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<RoomInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomInfoResult> data) {
                        // Only the roomInfo field of the result is bound, and only when the
                        // response carries data.
                        if (data != null && data.data != null && micDialog != null) {
                            micDialog.bindRoomInfo(data.data.roomInfo, false);
                        }
                    }
                });
    }

    /**
     * Returns before touching paging state when there is no view, because the request below needs
     * the view for its lifecycle binding. Paging otherwise follows loadAudience: a refresh sends
     * page 1 and a load-more sends 2. Once a response reports no more pages, load-more returns
     * early until the next refresh.
     */
    private void loadMembers(boolean refresh, String roomId) {
        if (getV() == null) {
            return;
        }
        if (refresh) {
            memberPage = 1;
        } else {
            if (!hasMoreMembers) {
                return;
            }
            memberPage += 1;
        }
        MixData mixData = new MixData();
        mixData.roomid = roomId;
        ApiClient.getApiService().getAppPage("veroomMember", "1", 2, memberPage, mixData.toString()).compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .compose(getV().<BaseModel<ListResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {

                    @Override
                    public void onNext(BaseModel<ListResult> data) {
                        if (data != null && data.data != null) {
                            // The flag is stored even when micDialog is absent, so the next
                            // load-more decision still reflects this response.
                            hasMoreMembers = data.data.hasMore();
                            if (micDialog != null) {
                                micDialog.updateMembers(refresh, hasMoreMembers, data.data.getList());
                            }

                        }
                    }
                });
    }

    /**
     * The room id comes from RoomManager at call time, not from any id stored here. The result
     * reaches the dialog only if the dialog exists, and data.data may be null when passed.
     */
    public void sendSweetDraw(String giftName, int count) {
        MixData data = new MixData();
        data.roomid = RoomManager.getInstance().getRoomIdOrEmpty();
        ApiClient.getApiService().sweetDraw(giftName, count, data.toString()).compose(XApi.<BaseModel<SweetDrawResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SweetDrawResult>>getScheduler())
                .compose(getV().<BaseModel<SweetDrawResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawResult> data) {
                        if (data != null) {
                            if (sweetDrawDialog != null) {
                                sweetDrawDialog.onDrawResult(data.data);
                            }
                        }
                    }
                });
    }

    public void loadSweetDraw() {

        ApiClient.getApiService().getSweetDrawInit(RoomManager.getInstance().getRoomIdOrEmpty())
                .compose(XApi.<BaseModel<SweetDrawInfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<SweetDrawInfoResult>>getScheduler())
                .compose(getV().<BaseModel<SweetDrawInfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<SweetDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<SweetDrawInfoResult> data) {
                        if (data != null && data.data != null) {
                            // Each successful response rebinds the draw info, but the dialog and
                            // its listener are created only once. The listener routes each dialog
                            // action back into this presenter: draw goes to sendSweetDraw, record,
                            // rank and mystery gift go to their loaders, and backpack goes to the
                            // activity.
                            if (sweetDrawDialog == null) {
                                sweetDrawDialog = new LuckyPanDialog2(getV());
                                sweetDrawDialog.setListener(new LuckyPanDialog2.LuckyPanListener() {
                                    @Override
                                    public void onDraw(String giftName, int count) {
                                        sendSweetDraw(giftName, count);
                                    }

                                    @Override
                                    public void onRecord() {
                                        loadSweetDrawRecords();
                                    }

                                    @Override
                                    public void onRank() {
                                        loadSweetDrawRank();
                                    }

                                    @Override
                                    public void onMysteryGift() {
                                        loadSweetDrawPrizePool();
                                    }

                                    @Override
                                    public void onBackpack() {
                                        getV().showBackPack();

                                    }
                                });
                            }
                            sweetDrawDialog.bindDrawInfo(data.data);
                        }
                    }
                });
    }
}
