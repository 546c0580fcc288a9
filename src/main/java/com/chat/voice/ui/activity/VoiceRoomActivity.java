/*
 * Runs the screen of a live voice chat room. It styles and wires the room chrome to the shared
 * RoomManager singleton, the presenter and a set of dialogs that are built on first use. It then
 * turns room events into chat rows, entry banners, lucky-win lanes, PK panels and full-screen
 * animations. Events arrive through a RoomEventHandler that is installed once the content fragment
 * calls back, and that handler reaches this class only through the static accessors at the end.
 * Queued animations chain themselves through timers and animator callbacks until their lists run
 * empty. Teardown goes through one guarded release step shared by finish and onDestroy.
 */
package com.chat.voice.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.blankj.rxbus.RxBus;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AirDropBean;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.AnimationBean;
import com.chat.common.bean.AudienceBean;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.LuckyPeriodBean;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.PkSquareBean;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.bean.RocketOpenBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomStarBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.SweetResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.bean.UserInfoSimpleBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.dialog.EmoDialog;
import com.chat.common.dialog.EmoInputDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.AnimQueueHelper;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.common.view.AnimPlayView;
import com.chat.common.view.CarEnterView;
import com.chat.common.view.FameEnterRoomView;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityVoiceRoomBinding;
import com.chat.voice.databinding.ViewLuckyGiftRewardHintBinding;
import com.chat.voice.databinding.ViewMyLuckyBinding;
import com.chat.voice.databinding.ViewSsVipMsgMoveBinding;
import com.chat.voice.dialog.AirDropRewardDialog;
import com.chat.voice.dialog.AudienceContributeDialog;
import com.chat.voice.dialog.BigSmallDialog;
import com.chat.voice.dialog.BlacklistDialog;
import com.chat.voice.dialog.CrystalTimerDialog;
import com.chat.voice.dialog.FriendCard;
import com.chat.voice.dialog.HourRankDialog;
import com.chat.voice.dialog.LuckyPanDialog;
import com.chat.voice.dialog.OutRoomDialog;
import com.chat.voice.dialog.PkResultDialog;
import com.chat.voice.dialog.PkSquareDialog;
import com.chat.voice.dialog.RedPackageDialog2;
import com.chat.voice.dialog.RoomAttendHintDialog;
import com.chat.voice.dialog.RoomSettingDialog;
import com.chat.voice.dialog.RocketOpenRewardDialog;
import com.chat.voice.dialog.ShareDialog2;
import com.chat.voice.dialog.Super777WinDialog;
import com.chat.voice.ui.adapter.RoomBannerAdapter;
import com.chat.voice.ui.adapter.RoomChatAdapter;
import com.chat.voice.ui.fragment.VoiceRoomContentFragment;
import com.chat.voice.ui.view.RoomPkBattleInfoView;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.garrolin.game.GarroLinGame;

import app.auth.GameDialogManager;
import app.auth.GiftAnimQueue;
import app.auth.LinkDispatcher;
import app.auth.PlaybackManager;
import app.auth.RoomManager;
import app.auth.ThirdGameManager;
import app.chat.SessionManager;
import app.chat.im.SocketManager;
import app.config.ConfigManager;
import app.config.ResourceCache;
import app.presenter.VoiceRoomPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The view binding vb, context, screenWidth, screenHeight, timer, cancelTimer and getP() are
 * inherited from BaseActivity rather than declared here. Callbacks that can fire after teardown
 * check vb or isFinished before touching views.
 */
public class VoiceRoomActivity extends BaseActivity<ActivityVoiceRoomBinding, VoiceRoomPresenter> {
    public static final String TAG = "VoiceRoomActivity";
    private Super777WinDialog winDialog;
    private AudienceContributeDialog contributeDialog;
    private LuckyPanDialog luckyDialog;
    private VoiceRoomContentFragment contentFragment;
    private RoomSettingDialog menuDialog;
    private CrystalTimerDialog crystalTimerDialog;
    private List<FaceBean> emoList;
    private EmoInputDialog emoInputDialog;
    private EmoDialog emoDialog;
    private ObjectAnimator musicRotateAnim;
    private OutRoomDialog outRoomDialog;
    /**
     * -1 is never a valid style, because showSeatStyle turns 0 into 3 before storing. This
     * guarantees that the first call to showSeatStyle always passes its "same type" early return
     * and applies a layout.
     */
    private int roomType = -1;
    private RocketOpenBean openBean;
    private SVGAVideoEntity videoEntity;
    /**
     * Set from outside through setDanMuGameLoadSuccess. In release, true means only the dan-mu
     * container views are cleared, and false means GarroLinGame is asked to close the dan-mu game
     * instead.
     */
    private boolean isDanMuGameLoadSuccess;
    private RoomChatAdapter chatAdapter;
    private PkSquareDialog squareDialog;
    private RoomManager roomManagerHelper;
    private CarEnterView carEnterView;
    private BigSmallDialog bigSmallDialog;
    /**
     * Both entry queues are created and filled outside this class through setEnterAnimList and
     * setEnterSvgaAnimList. playNextEnterAnim only drains them, so they must be set before any
     * chain starts or it will dereference null.
     */
    private List<RoomChatBean> enterAnimList;
    private List<RoomChatBean> enterSvgaAnimList;
    /**
     * True while a timer chain is draining the matching queue. The handler reads these through
     * isEnterAnimating and isEnterSvgAnimating to decide whether to start a new chain or just
     * append.
     */
    private boolean isEnterSvgAnimating;
    private boolean isEnterAnimating;
    private List<AnimatorSet> animSetList;
    /**
     * startEnterAnim caps this pool at 30 views and recycles them round-robin after that.
     */
    private List<View> enterViewList;// view创建了再使用，省内存
    /**
     * Monotonic count of entry banners shown. Modulo 3 it picks the vertical lane, and once the
     * pool is full it picks which pooled view is reused.
     */
    private int enterPos;
    /**
     * Count of dan-mu messages launched. Modulo 4 it picks one of four rows, so the fifth message
     * shares the first message's row.
     */
    private int msgPos;
    private List<SendGiftBean> luckyList;// 缓存的中奖奖励通知列表
    private boolean isAnimLuckyStart1;// 动画是否开始（两条动画轨道）
    private boolean isAnimLuckyStart2;
    private RoomBannerAdapter bannerAdapter;
    private RoomPkBattleInfoView battleInfoView;
    private FriendCard roomUserDialog;
    private RoomAttendHintDialog attendHintDialog;
    /**
     * Only written here by showAttendDialog, which clears it, and by the setShowAttendDialog
     * accessor. Its meaning is defined by whoever reads it through isShowAttendDialog.
     */
    private boolean showAttendDialog;
    /**
     * Becomes true on the first release() call and never resets. release() uses it to run its
     * teardown once, onDestroy uses it to skip leaveRoom, and several animation end callbacks use
     * it to stop touching views.
     */
    private boolean isFinished;
    private Random random;
    /**
     * True while checkMoveMsg's one-second retry loop is running. checkAndAddMsg treats it like
     * being at the bottom, so new rows keep auto-scrolling and a second loop is not started.
     */
    private boolean isStartCheck;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The text is measured plus 12dp of padding, and half of that width becomes a negative
        // start margin so the label straddles its anchor. Example: text 100px + 12dp (36px at
        // density 3) = 136px gives a margin start of -68px.
        float expandWidth = vb.tvExpandMsg.getPaint().measureText(getString(com.chat.common.R.string.HU_APP_KEY_1321)) + AppUtils.dipToPixel(12);
        ViewGroup.LayoutParams expandParams = vb.tvExpandMsg.getLayoutParams();
        if (expandParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) expandParams;
            params.setMarginStart((int) (-expandWidth / 2.0F));
            vb.tvExpandMsg.setLayoutParams(params);
        }
        // Pushes the room owner strip below the status bar. Example: a 72px status bar plus 6dp
        // (18px at density 3) gives a top margin of 90px.
        ConstraintLayout.LayoutParams params3 = (ConstraintLayout.LayoutParams) vb.llRoomerInfo.getLayoutParams();
        params3.topMargin = AppUtils.getStatusBarHeight(context) + AppUtils.dipToPixel(6);
        vb.llRoomerInfo.setLayoutParams(params3);
        // Skipped entirely when no socket singleton exists yet.
        if (SocketManager.getInstance() != null) {
            SocketManager.getInstance().sendDailyStatus(2);
        }
        roomManagerHelper = RoomManager.getInstance();
        // A single adapter instance for the whole life of the screen; showSeatStyle moves it
        // between the inline list and the drawer list instead of creating a second one.
        chatAdapter = new RoomChatAdapter(context, screenWidth);
        // Any tap the adapter reports through this listener opens the chat input with an empty
        // prefill; the argument passed in is ignored.
        chatAdapter.setListener(s -> showChatInput(""));
        chatAdapter.setOnRedPackageDismissListener(new RoomChatAdapter.RedPackageDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the floating red-package icon when the adapter reports that a red package
                // was dismissed from the chat list.
                vb.ivRedPackage.setVisibility(View.GONE);
            }

            @Override
            public void onUserNameClick(String name, long fromUserId) {
                showGiftBoard(false, String.valueOf(fromUserId), name);
            }

            @Override
            public void onEmoLongClick(View view, EmoBean emoBean) {
                // location holds the emoji view's top-left corner on screen; it is used to float
                // the collect bubble just above the long-pressed emoji.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    // In an Arabic locale the bubble is shifted by the view's right edge minus the
                    // screen width. Example: x=900, width=100 and a 1080px screen give setX(-80).
                    vb.llEmoCollect.setX(location[0] + view.getWidth() - screenWidth);
                } else {
                    vb.llEmoCollect.setX(location[0]);
                }
                // The bubble sits 32dp above the top of the pressed emoji.
                vb.llEmoCollect.setY(location[1] - AppUtils.dipToPixel(32));
                vb.tvEmoCollect.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(4)));
                vb.llEmoCollect.setVisibility(View.VISIBLE);
                // The click listener is replaced on every long press, so tapping the bubble always
                // collects the emoji that was pressed most recently.
                vb.llEmoCollect.setOnClickListener(v -> onEmoCollect(emoBean, v));
            }

            private void onEmoCollect(EmoBean bean, View view) {
                if (bean != null) {
                    vb.llEmoCollect.setVisibility(View.GONE);
                    // An emoji the input dialog already holds is not sent again; the user gets a
                    // toast instead, and the bubble hides in both cases.
                    if (emoInputDialog != null && emoInputDialog.containsEmo(bean.eid)) {
                        ToastUtil.showToast(context, getString(com.chat.common.R.string.HU_APP_KEY_1226));
                    } else {
                        getP().collectEmo(bean);
                    }
                }
            }
        });
        setOnClickListener();
        // The subscription is keyed on this activity and removed in release() by RxBus.unregister.
        // An emoji-update result reloads the input dialog's emoji list, and any other result is
        // handed to the presenter.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<SweetResult>() {
            @Override
            public void onEvent(SweetResult sweetResult) {
                if (sweetResult.isEmoUpdate) {
                    //更新表情列表
                    if (emoInputDialog != null) {
                        emoInputDialog.loadEmos(true);
                    }
                } else {
                    getP().updateSweetDraw(sweetResult);
                }
            }
        });
        // When the session goes offline, the newcomer guide entry is hidden and its SVGA animation
        // is stopped and cleared. Going back online does not re-show it here; onResume and the
        // drawer handlers do that.
        SessionManager.getInstance().setOnlineCallback(isOnline -> {
            if (vb != null && !isOnline) {
                vb.newGuideDragView.setVisibility(View.INVISIBLE);
                vb.ivNewerGuide.stopAnimation(true);
                vb.ivNewerGuide.clear();
            }
        });
        // Guide handling from the launch intent is scheduled before the content fragment is added,
        // but it runs one second later through checkGuide's timer.
        parseIntent(getIntent());
        // Passing false builds and wires the input dialog without showing it, so the
        // keyboard-height listener below and collectEmoSuccess have a dialog to talk to.
        showChatInput("", false);
        contentFragment = VoiceRoomContentFragment.newInstance();
        // The room event handler is only installed once the fragment calls back, so room events
        // are not delivered before the seat area exists.
        contentFragment.setListener(b -> setRoomDataListener());
        addFragment(R.id.flRoomContent, contentFragment);
        //键盘弹出后把键盘高度传给输入框
        vb.flVoiceRoom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // vb can be null here if layout passes arrive after teardown.
                if (vb != null) {
                    Rect r = new Rect();
                    vb.flVoiceRoom.getWindowVisibleDisplayFrame(r);
                    // The window's visible frame shrinks when the soft keyboard opens, so the
                    // container height minus the visible bottom approximates the keyboard height
                    // in pixels.
                    int displayHeight = vb.flVoiceRoom.getHeight() - r.bottom;
                    // Anything above 300px is treated as an open keyboard. Example: container
                    // 2200px and visible bottom 1400px gives 800px, which is passed on. The
                    // listener then removes itself, so the height is measured only once per
                    // screen.
                    if (displayHeight > 300) {
                        vb.flVoiceRoom.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (emoInputDialog != null) {
                            emoInputDialog.setListHeight(displayHeight);
                        }
                    }
                }
            }
        });
        //关闭侧边栏透明度
        vb.drawLayout.setScrimColor(Color.TRANSPARENT);
        //关闭阴影
        vb.drawLayout.setDrawerShadow(android.R.color.transparent, Gravity.START);
        // Together with the transparent scrim above, this makes the side drawer slide in with no
        // dimming and no edge shadow on either side.
        vb.drawLayout.setDrawerShadow(android.R.color.transparent, Gravity.END);
        vb.drawLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            @SuppressLint("ClickableViewAccessibility")
            public void onDrawerOpened(@NonNull View drawerView) {
                // Opening the drawer clears the unread dot, shows the bottom-right function bar
                // and, for online sessions, the newcomer guide.
                vb.msgHintDot.setVisibility(View.GONE);
                showRightBottomView(true);
                if (SessionManager.getInstance().isOnline()) {
                    vb.newGuideDragView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Only the big-room layout hides these again on close. In other layouts the drawer
                // is not opened through updateDrawerLayout, so there is nothing to undo.
                if (RoomManager.getInstance().isBigRoom()) {
                    showRightBottomView(false);
                    vb.tvNewMsg.setVisibility(View.GONE);
                    vb.newGuideDragView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        vb.msgContainer.ivDrawerClose.setOnClickListener(v -> updateDrawerLayout(false));
    }

    /**
     * Big rooms show chat in the drawer list and other rooms in the inline list. Callers that
     * scroll must use this rather than a fixed list, so they act on whichever list currently holds
     * the adapter.
     */
    private RecyclerView getChatRv() {
        if (RoomManager.getInstance().isBigRoom()) {
            return vb.msgContainer.recyclerViewDrawerMsg;
        } else {
            return vb.rvChat;
        }
    }

    /**
     * Created on first use. Both enter banners and lucky lanes register AnimatorSets here so
     * release() can cancel them.
     */
    private List<AnimatorSet> getAnimSetList() {
        if (animSetList == null) {
            animSetList = new ArrayList<>();
        }
        return animSetList;
    }

    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * The entry event travels under the "PARCELABLE1" extra. When it is absent, for example on a
     * plain relaunch, no guide action is scheduled.
     */
    private void parseIntent(Intent intent) {
        EnterRoomEvent enterRoomEvent = intent.getParcelableExtra("PARCELABLE1");
        if (enterRoomEvent != null) {
            checkGuide(enterRoomEvent);
        }
    }

    /**
     * Any recreation from saved state ends the activity at once; the room screen is never rebuilt
     * from a bundle.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        finish();
    }

    /**
     * A no-op outside big rooms, so non-big layouts never open the drawer through this path.
     */
    public void updateDrawerLayout(boolean show) {
        if (RoomManager.getInstance().isBigRoom()) {
            if (show) {
                vb.drawLayout.openDrawer(Gravity.START);
            } else {
                vb.drawLayout.closeDrawer(Gravity.START);
            }
        }
    }

    private void showContributeList() {
        String roomId = RoomManager.getInstance().getRoomIdOrEmpty();
        // The callback passed in reloads audiences through the presenter for the same room id
        // captured at call time.
        getContributeDialog().reloadAudiences(roomId, b -> getP().loadAudience(b, roomId));
    }

    private AudienceContributeDialog getContributeDialog() {
        if (contributeDialog == null) {
            contributeDialog = new AudienceContributeDialog(context);
            // The dialog is built once, and its user-tap callback always loads the profile for the
            // current room id rather than a stored one.
            contributeDialog.setCallback(l -> {
                getP().loadUserInfo(RoomManager.getInstance().getRoomIdOrEmpty(), l);
            });
        }
        return contributeDialog;
    }

    private CrystalTimerDialog getCrystalTimerDialog() {
        if (crystalTimerDialog == null) {
            crystalTimerDialog = new CrystalTimerDialog(context);
        }
        return crystalTimerDialog;
    }

    /**
     * The card and its two actions are wired once; later calls only swap the data. Gifting closes
     * the contributor list first so the gift panel is not covered.
     */
    public void userInfo(ListItemBean item) {
        if (roomUserDialog == null) {
            roomUserDialog = new FriendCard(context).setListener(new FriendCard.OnActionListener() {
                @Override
                public void onGift(long id, String name) {
                    if (contributeDialog != null) {
                        contributeDialog.dismissDialog();
                    }
                    showGiftBoard(false, String.valueOf(id), name);
                }

                @Override
                public void onInteract(String name) {
                    // Prefills the input with a mention. Example: a user named "sam" becomes "@sam
                    // " with a trailing space, ready for typing.
                    String text = "@".concat(name).concat(" ");
                    showChatInput(text);
                }
            });
        }
        roomUserDialog.setData(item);
    }

    /**
     * When calling is allowed, the button is fully opaque and asks for confirmation; after
     * confirming it dims to 0.5 and the presenter sends the call. Otherwise it stays dimmed and
     * tapping only shows a toast. The click listener is replaced on every call.
     */
    public void callFans(boolean callTime) {
        if (callTime) {
            vb.ivCallFans.setAlpha(1.0f);
            vb.ivCallFans.setOnClickListener(v -> {
                TwoButtonDialog.create(context)
                        .setHint(getString(com.chat.common.R.string.HU_APP_KEY_552))
                        .setContent(getString(com.chat.common.R.string.HU_APP_KEY_553))
                        .setSureListener(v1 -> {
                            vb.ivCallFans.setAlpha(0.5f);
                            getP().callTogether();
                        }).show();
            });
        } else {
            vb.ivCallFans.setAlpha(0.5f);
            vb.ivCallFans.setOnClickListener(v -> {
                ToastUtil.showToast(context.getApplicationContext(), getString(com.chat.common.R.string.HU_APP_KEY_614));
            });
        }
    }

    private void showLuckyTime(LuckyPeriodBean bean) {
        if (bean != null) {
            // A positive remaining time shows the lucky-time badge and zero or negative hides it;
            // a null bean leaves the badge as it was.
            if (bean.remain > 0) {
                vb.clLuckyTime.setVisibility(View.VISIBLE);
            } else {
                vb.clLuckyTime.setVisibility(View.GONE);
            }
        }
    }

    private void showLuckyPanDialog(Super777Bean bean) {
        if (luckyDialog == null) {
            luckyDialog = new LuckyPanDialog(context);
        }
        // Rules are filled from the room's game rule only when the bean brings none, so a
        // server-sent help text takes precedence.
        if (roomManagerHelper != null && bean.help == null) {
            bean.help = roomManagerHelper.getGameRule();
        }
        luckyDialog.render(bean);
        luckyDialog.show();
    }

    private void showPkSquareDialog(PkSquareBean bean) {
        if (squareDialog == null) {
            squareDialog = new PkSquareDialog(context);
        }
        // The square dialog is reused across calls; only its content is replaced.
        squareDialog.setPkSquare(bean);
    }

    public void onlineMemberList(boolean showMaster, boolean showMute, List<AudienceBean> audiences) {
        String roomId = RoomManager.getInstance().getRoomIdOrEmpty();
        // Loads the audience dialog with the given flags and list; picking an entry refreshes
        // audiences through the presenter for the room id captured here.
        getContributeDialog().loadAudiences(roomId, showMaster, showMute, audiences, bean -> getP().loadAudience(bean, roomId));
    }

    public void collectEmoSuccess(EmoBean bean) {
        // Called after the presenter stores a collected emoji. It is only added if the input
        // dialog has been built, which initData guarantees through showChatInput("", false).
        if (emoInputDialog != null) {
            emoInputDialog.addEmo(bean);
        }
    }

    private void setRoomDataListener() {
        // A fresh handler wrapping this activity replaces any previous listener; release() later
        // sets the listener to null.
        roomManagerHelper.setListener(new RoomEventHandler(this));
    }

    private void showAitMe(String content) {
        // A mention is a message that starts with "@" followed by the current user's nickname.
        // Example: with nickname "sam", "@sam hi" matches and "hi @sam" does not.
        if (!TextUtils.isEmpty(content) && content.startsWith("@".concat(SessionManager.getInstance().getUserInfo().nickname))) {
            if (RoomManager.getInstance().isBigRoom()) {
                // In big rooms the notice only appears while the drawer is open and is hidden
                // otherwise; other layouts always show it.
                if (vb.drawLayout.isDrawerOpened()) {
                    vb.tvAitNotice.setVisibility(View.VISIBLE);
                } else {
                    vb.tvAitNotice.setVisibility(View.GONE);
                }
            } else {
                vb.tvAitNotice.setVisibility(View.VISIBLE);
            }
            vb.tvAitNotice.setOnClickListener(v -> {
                updateDrawerLayout(true);
                vb.tvAitNotice.setVisibility(View.GONE);
                List<RoomChatBean> dataList = chatAdapter.getData();
                // Scans from the newest row backwards and stops at the first user message that
                // mentions the current user, so the list scrolls to the most recent mention.
                for (int i = dataList.size() - 1; i >= 0; i--) {
                    RoomChatBean chatBean = dataList.get(i);
                    if (chatBean.isUserMsg() && chatBean.body.txt.startsWith("@".concat(SessionManager.getInstance().getUserInfo().nickname))) {
                        getChatRv().scrollToPosition(i);
                        break;
                    }
                }
            });
        }
    }

    /**
     * Applies all rounded and gradient backgrounds in code, then sets up the mini music bar. It is
     * called once from setOnClickListener.
     */
    private void setViewBg() {
        vb.tvStarTime.setBackground(GradientDrawables.hexSolid("#FFF423", 4));
        vb.tLRoomLevelRewardHint.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(4)));
        vb.tvOnlineCount.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(10)));
        vb.clRoomLevel.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(20)));
        vb.clLuckyTime.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(20)));
        vb.clSeatStar.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(20)));
        vb.llLuckyTimeInfo.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FD36FF"), Color.parseColor("#A213FF"), AppUtils.dipToPixel(20)));
        vb.clRoomLevel.setOnClickListener(v -> goRoomLevel());
        vb.tvSaySomething.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(20)));
        vb.llRoomerInfo.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(22)));
        vb.llRoomReward.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(9)));
        vb.llHourRank.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4d000000"), AppUtils.dipToPixel(9)));
        vb.tvMsgCount.setBackground(GradientDrawables.solidOval(Color.parseColor("#FD4F33")));
        vb.tvRoomRank1Value.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FFCB3A"), Color.parseColor("#FFB12D"),
                AppUtils.dipToPixel(5)));
        vb.tvRoomRank2Value.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#D4DCE6"), Color.parseColor("#9FA6B7"),
                AppUtils.dipToPixel(5)));
        vb.tvRoomRank3Value.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#E7AE80"), Color.parseColor("#CA754D"),
                AppUtils.dipToPixel(5)));
        vb.tvHour.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FEAB2D"),
                Color.parseColor("#FE5C25"), AppUtils.dipToPixel(8)));
        //处理音乐播放
        int radius = AppUtils.dipToPixel(30);
        // The two radius arrays complement each other: each rounds exactly the entries the other
        // leaves at 0, so the music pill is rounded on the opposite side in an Arabic locale.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            vb.llMusicSmall.setBackground(GradientDrawables.solidRadii(Color.parseColor("#1affffff"), new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
        } else {
            vb.llMusicSmall.setBackground(GradientDrawables.solidRadii(Color.parseColor("#1affffff"), new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
        }
        vb.llMusicSmall.setOnClickListener(v -> PlaybackManager.getInstance().play());
        // The music bar starts hidden; showSongStatus, which runs right below, reveals it only if
        // a song is already loaded.
        vb.llMusicSmall.setVisibility(View.GONE);
        vb.ivMusicHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#160D2C"), AppUtils.dipToPixel(5)));
        showSongStatus(PlaybackManager.getInstance().getCurrentSong());
        // From here on, every playback change the manager reports refreshes the bar. release()
        // clears this callback.
        PlaybackManager.getInstance().setCallback(bean -> showSongStatus(bean));
    }

    private void showSongStatus(LocalSongBean bean) {
        if (vb != null) {
            // A null song hides the bar, pauses the head rotation and reports to the room that
            // music stopped. A non-null song shows the bar with the current user's avatar and the
            // song name, and spins the head only while the song is playing.
            if (bean == null) {
                vb.llMusicSmall.setVisibility(View.GONE);
                startPlayAnim(false);
                if (roomManagerHelper != null) {
                    roomManagerHelper.sendMusicStatus(false);
                }
            } else {
                boolean play = bean.isPlay;
                vb.llMusicSmall.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivMusicHead);
                vb.tvMusicName.setText(bean.name);
                startPlayAnim(play);
            }
        }
    }

    private void setOnClickListener() {
        // For online sessions, tapping the guide opens the task list; once offline, the same tap
        // stops and hides the guide instead.
        vb.newGuideDragView.setOnClickListener(v -> {
            if (SessionManager.getInstance().isOnline()) {
                ChatServiceLocator.showTasks(false);
            } else {
                vb.ivNewerGuide.stopAnimation(true);
                vb.ivNewerGuide.clear();
                vb.newGuideDragView.setVisibility(View.INVISIBLE);
            }
        });
        vb.llHourRank.setOnClickListener(v -> {
            // The helper gates repeated taps; a new rank dialog is created for each accepted tap.
            if (ChatRoomUiHelper.shouldTriggerClick()) {
                new HourRankDialog(context).loadRankForRoom(RoomManager.getInstance().getRoomIdOrEmpty());
            }
        });
        setViewBg();
        // The reward hint shows only while the preference is unset or true. It is written false
        // the first time it shows, so it appears once per install.
        if (SharedPref.getInstance(context).getBoolean("SHOW_ROOM_REWARD", true)) {
            vb.llRoomLevelRewardHint.setVisibility(View.VISIBLE);
            SharedPref.getInstance(context).putBoolean("SHOW_ROOM_REWARD", false);
            vb.llRoomLevelRewardHint.setOnClickListener(v -> goRoomLevel());
        } else {
            vb.llRoomLevelRewardHint.setVisibility(View.GONE);
        }
        vb.pkView.setOnClickListener(v -> {
            // Opens the PK panel only if the action is allowed and the battle panel is not already
            // visible, which avoids stacking a second request over it.
            if (ChatRoomUiHelper.isActionAllowed("pkPanel")) {
                if (battleInfoView == null || battleInfoView.getVisibility() != View.VISIBLE) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.pkPanel(roomManagerHelper.getPkId());
                    }
                }
            }
        });
        // The unread message badge follows counts pushed from the chat helper; null counts and a
        // torn-down binding are ignored.
        ChatRoomUiHelper.setCountCallback(count -> {
            if (count != null && vb != null) {
                ChatRoomUiHelper.setUnreadBadge(vb.tvMsgCount, count);
            }
        });
        vb.ivRoomMenu.setOnClickListener(v -> showMenuDialog());
        vb.iconRoomGift.setOnClickListener(v -> {
            // The drawer is closed first so the gift panel is not hidden behind it; the owner is
            // preselected as the gift target.
            vb.drawLayout.closeDrawer(Gravity.START);
            if (roomManagerHelper != null) {
                showGiftBoard(true, roomManagerHelper.getRoomOwnerId() + "", context.getString(com.chat.common.R.string.HU_APP_KEY_283));
            }
        });
        vb.tvSaySomething.setOnClickListener(v -> showChatInput(""));
        vb.ivRoomAttend.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.sendJoinInfo();
            }
        });
        vb.llRoomerInfo.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                getP().openRoom(roomManagerHelper.roomInfo, roomManagerHelper.getRoomIdOrEmpty());
            }
        });
        vb.tvOnlineCount.setOnClickListener(v -> getP().loadAudience(true, RoomManager.getInstance().getRoomIdOrEmpty()));
        vb.ivRoomMic.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                // A user banned from seats gets a toast and the microphone toggle is not sent.
                if (roomManagerHelper.isSeatBanned()) {
                    ToastUtil.showToast(context.getApplicationContext(), getString(com.chat.common.R.string.HU_APP_KEY_320));
                } else {
                    roomManagerHelper.toggleMic();
                }
            }
        });
        vb.ivEmo.setOnClickListener(v -> {
            // The face list is fetched on first use; after that the cached list feeds the emoji
            // dialog directly.
            if (emoList == null || emoList.isEmpty()) {
                getP().loadEmojiList();
            } else {
                showMicEmoDialog();
            }
        });
        vb.ivRoomShare.setOnClickListener(v -> {
            if (roomManagerHelper != null) {
                roomManagerHelper.loadShare(bean -> new ShareDialog2(context).showShare(false, bean, roomManagerHelper.getRoomIdOrEmpty()));
            }
        });
        vb.ivRoomClose.setOnClickListener(v -> showOutRoom());
        vb.ivRoomMsg.setOnClickListener(v -> showChatMsg());
        vb.flChatMsg.setOnClickListener(v -> dismissChatMsg());
        vb.starTimeDragView.setOnClickListener(v -> Router.newIntent(context).to(StarDataActivity.class).launch());
    }

    private void dismissChatMsg() {
        // Slides the message overlay down by a full screen height, and only marks it GONE when the
        // slide ends, so it stays visible while it leaves.
        ObjectAnimator animator = ObjectAnimator.ofFloat(vb.flChatMsg, View.TRANSLATION_Y, 0, screenHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (vb != null) {
                    vb.flChatMsg.setVisibility(View.GONE);
                }
            }
        });
        animator.start();
    }

    private void showChatMsg() {
        vb.flChatMsg.setVisibility(View.VISIBLE);
        // The recent-contacts fragment is added only when the container is still empty, so
        // repeated opens reuse the same fragment.
        if (vb.flChatMsgList.getChildCount() == 0) {
            int radius = AppUtils.dipToPixel(15);
            vb.flChatMsgList.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            addFragment(R.id.flChatMsgList, new RecentContactsFragment());
        }
        // Slides the overlay up from one screen height below to its resting position.
        ObjectAnimator.ofFloat(vb.flChatMsg, View.TRANSLATION_Y, screenHeight, 0).start();
    }

    private void showGiftBoard(boolean showUserList, String userId, String nickName) {
        if (roomManagerHelper != null) {
            // Before the gift panel opens, a type-one third-party game is only muted and an
            // interactive game view is dismissed, so neither keeps playing over the panel.
            if (ThirdGameManager.getInstance().isGameTypeOneShowing()) {
                ThirdGameManager.getInstance().setSoundEnabled(false);
            } else if (GarroLinGame.getInstance().isInteractGaming()) {
                GarroLinGame.getInstance().dismissGameView(false);
            }
            vb.sendGiftView.setupGiftPanel(showUserList, 3, userId, nickName,
                    roomManagerHelper.getRoomIdOrEmpty(), roomType, roomManagerHelper.getGameId());
            // Also asks the presenter to close any microphone dialog that is open.
            getP().closeMicDialog();
        }
    }

    private void showMenuDialog() {
        // The settings dialog and its callbacks are built once; each open afterwards only
        // refreshes the menu content.
        if (menuDialog == null) {
            menuDialog = new RoomSettingDialog(context);
            menuDialog.setListeners(new RoomSettingDialog.RoomSettingCallback() {
                @Override
                public void openBlacklist() {
                    if (roomManagerHelper != null) {
                        new BlacklistDialog(context).showBlacklist(roomManagerHelper.getRoomIdOrEmpty());
                    }
                }

                @Override
                public void openRedPackage() {
                    showRedPackageDialog();
                }

                @Override
                public void onGiftEffectOff() {
                    // Gift and car effects both stop all queued animations, and banner effects
                    // reset the gift banner queue instead.
                    AnimQueueHelper.stopAll();
                }

                @Override
                public void onBannerEffectOff() {
                    GiftAnimQueue.getInstance().reset();
                }

                @Override
                public void onCarEffectOff() {
                    AnimQueueHelper.stopAll();
                }

                @Override
                public void openMusic() {
                    showMusicDialog();
                }

                @Override
                public void clearMessages() {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendClear();
                    }
                }
            }, bean -> {
                // Menu items that carry a link are routed through the link dispatcher, and the
                // dialog closes after the tap.
                LinkDispatcher.handleLink(context, bean.link);
                menuDialog.dismissDialog();
            });
        }
        if (roomManagerHelper != null) {
            // Each open asks the room for its type again and re-renders menus with the current
            // owner, manager and seat-star flags.
            roomManagerHelper.sendRoomType();
            menuDialog.showGameMenu(roomManagerHelper.getMenus(), roomManagerHelper.isRoomOwnerOrManager(), roomManagerHelper.isManagerUp(),
                    roomManagerHelper.isSeatStarShown());
        }
    }

    private void showMicEmoDialog() {
        if (emoDialog == null) {
            // Webp animations, interactive faces and extensive emotes each go to their own room
            // call; any other kind of emoji is ignored.
            emoDialog = new EmoDialog(context);
            emoDialog.setCallback(emoBean -> {
                if (roomManagerHelper != null) {
                    if (emoBean.isWebpAnim()) {
                        roomManagerHelper.sendFace(emoBean.type, emoBean.id, emoBean.name);
                    } else if (emoBean.isInteract()) {
                        roomManagerHelper.sendGuessFace(emoBean.id);
                    } else if (emoBean.isExtensive()) {
                        roomManagerHelper.sendEmote(emoBean.moduleDir, emoBean.name);
                    }
                }
            });
            // The face list is handed over only when the dialog is first built. Later calls
            // refresh only the privilege level and the extensive-emote flag, so a later face list
            // is not passed to an existing dialog.
            emoDialog.setNormalEmos(emoList, RoomManager.getInstance().getEmoteLevel(), RoomManager.getInstance().canUseExtensiveEmo());
        } else {
            emoDialog.setPrivilegeLevel(RoomManager.getInstance().getEmoteLevel(), RoomManager.getInstance().canUseExtensiveEmo());
        }
        emoDialog.show();
    }

    public void micEmoList(List<FaceBean> faceList) {
        // Stores the list so later taps skip loading, then opens the dialog.
        emoList = faceList;
        showMicEmoDialog();
    }

    public void showBackPack() {
        if (roomManagerHelper != null) {
            showGiftBoard(true, roomManagerHelper.getRoomOwnerId() + "", context.getString(com.chat.common.R.string.HU_APP_KEY_283));
        }
        // The bag tab is selected even when roomManagerHelper is null and the panel setup above
        // was skipped.
        vb.sendGiftView.selectBagTab();
    }

    public void showPkGift(int index) {
        if (roomManagerHelper != null) {
            showGiftBoard(true, roomManagerHelper.getRoomOwnerId() + "", context.getString(com.chat.common.R.string.HU_APP_KEY_283));
        }
        // Opens the gift panel for the owner and jumps to the PK tab at the given index.
        vb.sendGiftView.selectPkTab(index);
    }

    private void showRedPackage(RedPackageInfoBean bean) {
        // The icon only shows when the info reports a red package. Tapping it hides the icon and
        // hands this same bean to the room to open.
        if (bean != null && bean.hasRedPackage()) {
            vb.ivRedPackage.setVisibility(View.VISIBLE);
            vb.ivRedPackage.setOnClickListener(v -> {
                vb.ivRedPackage.setVisibility(View.GONE);
                if (roomManagerHelper != null) {
                    roomManagerHelper.showRedPackage(context, bean);
                }
            });
        } else {
            vb.ivRedPackage.setVisibility(View.GONE);
        }
    }

    private void showOutRoom() {
        // Both choices close the screen: "keep" only finishes, while "close" leaves the room
        // first. Because finish() runs release() and sets isFinished, onDestroy then skips its own
        // leaveRoom.
        if (outRoomDialog == null) {
            outRoomDialog = new OutRoomDialog(context);
            outRoomDialog.setOnActionListener(new OutRoomDialog.OutRoomListener() {
                @Override
                public void onKeep() {
                    finish();
                }

                @Override
                public void onClose() {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.leaveRoom();
                    }
                    finish();
                }
            });
        }
        outRoomDialog.showAndLoadRooms();
    }

    private void showRedPackageDialog() {
        if (roomManagerHelper != null) {
            // A new red-package dialog is created on every call.
            new RedPackageDialog2(context).showForRoom(1, roomManagerHelper.getRoomIdOrEmpty());
        }
    }

    private void showMusicDialog() {
        if (roomManagerHelper != null) {
            // The player opens only while room music is playing; otherwise a toast is shown.
            if (roomManagerHelper.isMusicPlaying()) {
                PlaybackManager.getInstance().play();
            } else {
                ToastUtil.showToast(context.getApplicationContext(), getString(com.chat.common.R.string.HU_APP_KEY_947));
            }
        }
    }

    private int[] getLevelBgColors(int stage) {
        // Stages 1 to 5 each map to a fixed start and end gradient pair. Every other stage,
        // including 0 or 6, falls back to the default pair.
        switch (stage) {
            case 1:
                return new int[]{Color.parseColor("#879EC7"), Color.parseColor("#4869A3")};
            case 2:
                return new int[]{Color.parseColor("#28CFA2"), Color.parseColor("#037353")};
            case 3:
                return new int[]{Color.parseColor("#48ACE4"), Color.parseColor("#0A70A9")};
            case 4:
                return new int[]{Color.parseColor("#DDAC33"), Color.parseColor("#C88206")};
            case 5:
                return new int[]{Color.parseColor("#B467F4"), Color.parseColor("#5002A9")};
            default:
                return new int[]{Color.parseColor("#C20000"), Color.parseColor("#8C0F00")};
        }
    }

    private void updateRoomGrade(RoomStarBean roomStarBean) {
        if (roomStarBean != null) {
            // An empty medal hides the whole level widget, and a null bean changes nothing.
            if (TextUtils.isEmpty(roomStarBean.medal)) {
                vb.clRoomLevel.setVisibility(View.GONE);
            } else {
                vb.clRoomLevel.setVisibility(View.VISIBLE);
                vb.tvRoomLevel.setText(roomStarBean.getLevel());
                int[] colors = getLevelBgColors(roomStarBean.stage);
                int radius = AppUtils.dipToPixel(15);
                vb.llRoomLevelInfo.setBackground(GradientDrawables.horizontalGradientRounded(colors, radius));
                vb.tvRoomLevelValue.setText(AppUtils.formatFileSize(roomStarBean.value));
                // Bar width is only known after layout, so the progress is sized in a one-shot
                // layout listener that removes itself on first call.
                vb.tvRoomLevelValue.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (vb != null) {
                            vb.tvRoomLevelValue.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int width = vb.clRoomLevel.getWidth() - AppUtils.dipToPixel(8);
                            // The filled width is the inner width times the progress percent.
                            // Example: a 324px widget minus 8dp (24px at density 3) gives 300px;
                            // 40% gives 120px.
                            int progressWidth = (int) (width * roomStarBean.getProgress() / 100.0F);
                            AppUtils.setViewWidth(vb.viewRoomLevelProgress, progressWidth);
                            // A full bar gets the fully rounded gradient. A partial bar is rounded
                            // only on its leading side, and the radius arrays are swapped for an
                            // Arabic locale.
                            if (width == progressWidth) {
                                vb.viewRoomLevelProgress.setBackground(GradientDrawables.horizontalGradientRounded(colors, radius));
                            } else {
                                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                                    vb.viewRoomLevelProgress.setBackground(GradientDrawables.horizontalGradientRadiiColors(colors
                                            , new float[]{0, 0, radius, radius, radius, radius, 0, 0}));
                                } else {
                                    vb.viewRoomLevelProgress.setBackground(GradientDrawables.horizontalGradientRadiiColors(colors
                                            , new float[]{radius, radius, 0, 0, 0, 0, radius, radius}));
                                }
                            }
                        }
                    }
                });
                ILFactory.getLoader().loadNet(vb.ivRoomLevel, roomStarBean.medal, ILoader.Options.defaultCenterOptions());
            }
        }
    }

    private void updateTopUser(List<UserInfoSimpleBean> list) {
        if (list != null) {
            // Each of the three podium slots shows the user at the same index, and slots beyond
            // the list size are hidden. Example: two users fill slots 1 and 2 and hide slot 3. A
            // null list leaves all slots as they were.
            int size = list.size();
            if (size > 0) {
                UserInfoSimpleBean userInfoSimpleBean1 = list.get(0);
                showTopUser(userInfoSimpleBean1, vb.ivRoomRankBg1, vb.ivRoomRankHead1, vb.tvRoomRank1Value);
                if (size > 1) {
                    UserInfoSimpleBean userInfoSimpleBean2 = list.get(1);
                    showTopUser(userInfoSimpleBean2, vb.ivRoomRankBg2, vb.ivRoomRankHead2, vb.tvRoomRank2Value);
                    if (size > 2) {
                        UserInfoSimpleBean userInfoSimpleBean3 = list.get(2);
                        showTopUser(userInfoSimpleBean3, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
                    } else {
                        showTopUser(null, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
                    }
                } else {
                    showTopUser(null, vb.ivRoomRankBg2, vb.ivRoomRankHead2, vb.tvRoomRank2Value);
                    showTopUser(null, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
                }
            } else {
                showTopUser(null, vb.ivRoomRankBg1, vb.ivRoomRankHead1, vb.tvRoomRank1Value);
                showTopUser(null, vb.ivRoomRankBg2, vb.ivRoomRankHead2, vb.tvRoomRank2Value);
                showTopUser(null, vb.ivRoomRankBg3, vb.ivRoomRankHead3, vb.tvRoomRank3Value);
            }
        }
    }

    private void showTopUser(UserInfoSimpleBean bean, ImageView ivBg, ImageView ivHead, TextView tvValue) {
        // A null bean hides the background, avatar and value together.
        if (bean == null) {
            ivBg.setVisibility(View.GONE);
            ivHead.setVisibility(View.GONE);
            tvValue.setVisibility(View.GONE);
        } else {
            tvValue.setText(bean.value);
            ivBg.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.VISIBLE);
            tvValue.setVisibility(View.VISIBLE);
            ivHead.setOnClickListener(v -> {
                // Tapping an avatar loads that user's info only when a user id is present; the id
                // must parse as a long.
                if (!TextUtils.isEmpty(bean.userid)) {
                    getP().loadUserInfo(RoomManager.getInstance().getRoomIdOrEmpty(), Long.parseLong(bean.userid));
                }
            });
            ILFactory.getLoader().loadCircle(bean.avatar, ivHead);
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A relaunch into the running screen is handled like the first launch, so each new entry
        // event schedules its own guide action.
        parseIntent(intent);
    }

    /**
     * 进房规则
     */
    private void checkGuide(EnterRoomEvent event) {
        // Waits one second before acting. Only the first true flag in this order is handled: say
        // hi, take a seat, add a friend, send a gift, red package.
        timer(1000, () -> {
            if (vb == null || event == null) {
                return;
            }
            if (event.isSayHi) {
                showChatInput(getString(com.chat.common.R.string.HU_APP_KEY_892));
            } else if (event.isOnMic) {
                if (roomManagerHelper != null) {
                    // sitDown is called with 0, and the meaning of that value belongs to
                    // RoomManager.
                    roomManagerHelper.sitDown(0);
                }
            } else if (event.isAddFriend) {
                if (roomManagerHelper != null) {
                    // pickUser returns a user or null; with null nothing is opened. The false and
                    // true arguments are passed through as given.
                    UserInfoBean userInfoBean = roomManagerHelper.pickUser(false);
                    if (userInfoBean != null) {
                        getP().loadUserInfo(roomManagerHelper.getRoomIdOrEmpty(), userInfoBean.userid);
                    }
                }
            } else if (event.isSendGift) {
                //关闭用户弹窗，打开礼物弹窗
                if (roomUserDialog != null) {
                    roomUserDialog.dismissDialog();
                }
                if (roomManagerHelper != null) {
                    UserInfoBean userInfoBean = roomManagerHelper.pickUser(true);
                    if (userInfoBean != null) {
                        showGiftBoard(false, String.valueOf(userInfoBean.userid), userInfoBean.nickname);
                    }
                }
            } else if (event.isShowRedPackage) {
                if (roomManagerHelper != null) {
                    // A null bean is passed on to RoomManager.showRedPackage together with the
                    // context.
                    roomManagerHelper.showRedPackage(context, null);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_room;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the newcomer guide every time the screen comes to the front, and asks the room
        // to make sure its IM connection is up.
        if (vb != null) {
            showNewerGuideEnter();
        }
        RoomManager.getInstance().ensureImConnected();
    }

    private void showRightBottomView(boolean show) {
        if (show) {
            vb.llFunction.setVisibility(View.VISIBLE);
        } else {
            vb.llFunction.setVisibility(View.GONE);
        }
    }

    private void showRocketReward(RocketOpenBean rocketOpenBean) {
        // A new reward dialog is created for each call.
        new RocketOpenRewardDialog(context).setData(rocketOpenBean);
    }

    /**
     * 切换座位样式，type >= 100 时消息显示在侧边栏
     */
    private void showSeatStyle(int type) {
        // Type 0 is treated as type 3, and a repeated type returns immediately, so the list swap
        // below runs only on real style changes.
        if (type == 0) {
            type = 3;
        }
        if (roomType == type) {
            return;
        }
        roomType = type;
        vb.llFunction.setVisibility(View.VISIBLE);
        vb.tvOnlineCount.setVisibility(View.VISIBLE);
        if (type == 3) {
            vb.ivBossBg.setVisibility(View.VISIBLE);
        } else {
            vb.ivBossBg.setVisibility(View.GONE);
        }
        // Type 100 and above moves chat into the drawer: the inline list loses the adapter and is
        // hidden, while the drawer list takes the adapter and an expand tab opens the drawer.
        if (type >= 100) {
            vb.newGuideDragView.setVisibility(View.INVISIBLE);
            showRightBottomView(false);
            vb.msgContainer.tvDrawerComment.setOnClickListener(v -> showChatInput(""));
            vb.rvChat.removeAllViews();
            vb.rvChat.setAdapter(null);
            vb.rvChat.setVisibility(View.GONE);
            if (vb.msgContainer.recyclerViewDrawerMsg.getAdapter() != chatAdapter) {
                vb.msgContainer.recyclerViewDrawerMsg.setAdapter(chatAdapter);
            }
            vb.tvExpandMsg.setVisibility(View.VISIBLE);
            vb.tvExpandMsg.setOnClickListener(v -> updateDrawerLayout(true));
            int radius = AppUtils.dipToPixel(8);
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                vb.tvExpandMsg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#99000000"), new float[]{0, 0, 0, 0, radius, radius, radius, radius}));
            } else {
                vb.tvExpandMsg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#99000000"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
            }

        } else {
            // Lower types tear down the dan-mu game and the drawer list and put the adapter back
            // on the inline list. The adapter is only reattached when it is not already set, which
            // avoids a needless rebind.
            GarroLinGame.getInstance().closeDanMuGame();
            vb.flDanMuGame.removeAllViews();
            updateDrawerLayout(false);
            vb.msgContainer.recyclerViewDrawerMsg.setAdapter(null);
            vb.msgContainer.recyclerViewDrawerMsg.removeAllViews();
            vb.rvChat.setVisibility(View.VISIBLE);
            if (vb.rvChat.getAdapter() != chatAdapter) {
                vb.rvChat.setAdapter(chatAdapter);
            }
            vb.tvExpandMsg.setVisibility(View.GONE);
            showRightBottomView(true);
            if (SessionManager.getInstance().isOnline()) {
                vb.newGuideDragView.setVisibility(View.VISIBLE);
            }
        }
        // The seat area always follows the style that was just applied.
        contentFragment.showSeat(type);
    }

    private void goRoomLevel() {
        vb.llRoomLevelRewardHint.setVisibility(View.GONE);
        Router.newIntent(context).putString("ID", RoomManager.getInstance().getRoomIdOrEmpty()).to(RoomLevelActivity.class).launch();
    }

    private void startRocketAnim() {
        // Without a stored open bean there is nothing to play.
        if (openBean != null) {
            ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView().getRootView();
            AnimPlayView ivRocketAnim = new AnimPlayView(context);
            ivRocketAnim.bringToFront();
            ivRocketAnim.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.addView(ivRocketAnim);
            // The overlay is added to the window root so it covers the whole screen. At the end it
            // marks the bean finished, shows the reward if there is one, and removes itself.
            ivRocketAnim.playBean(openBean.animate, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    if (vb != null) {
                        openBean.isAnimFinish = true;
                        if (openBean.reward != null) {
                            showRocketReward(openBean);
                        }
                        ivRocketAnim.setVisibility(View.GONE);
                        rootView.removeView(ivRocketAnim);
                    }
                }
            });
        }
    }

    private void playNextEnterAnim(boolean isSvga) {
        // Each call pops one item and schedules the next pop, so one chain drains the queue; the
        // flag stays true until a pop finds the queue empty.
        if (isSvga) {
            if (!enterSvgaAnimList.isEmpty()) {
                isEnterSvgAnimating = true;
                startEnterAnim(enterSvgaAnimList.remove(0));
                // Under low memory the SVGA queue continues after a short random delay instead.
                if (AppUtils.isLowMemory(context)) {
                    timer(getRandom().nextInt(300), () -> playNextEnterAnim(true));
                } else {
                    // Normally SVGA entries are spaced four seconds apart.
                    timer(4000, () -> playNextEnterAnim(true));
                }
            } else {
                isEnterSvgAnimating = false;
            }
        } else if (!enterAnimList.isEmpty()) {
            isEnterAnimating = true;
            startEnterAnim(enterAnimList.remove(0));
            // Plain entries follow each other after a random 0 to 299ms delay.
            timer(getRandom().nextInt(300), () -> playNextEnterAnim(false));
        } else {
            isEnterAnimating = false;
        }
    }

    private void startEnterAnim(RoomChatBean chatBean) {
        if (vb == null || chatBean == null || chatBean.body == null) {
            return;
        }
        // This is evaluated before the effect block so it also controls the car icon and the hold
        // time of the plain banner below.
        boolean hasCarAnim = chatBean.body.hasCarAnim();
        if (ConfigManager.getInstance().isEnterEffectEnabled()) {
            //显示进房动效
            if (chatBean.body.animate != null) {
                // Marks the entry animation as a car animation before any branch uses it.
                chatBean.body.animate.isCar = true;
            }
            // Week-star car entries get the user's avatar and name and go to the dedicated car
            // queue view. The generic queue is not used for them.
            if (chatBean.body.isNeedHeadCarAnim()) {
                if (chatBean.body.userInfo != null) {
                    chatBean.body.animate.iconDir = chatBean.body.userInfo.avatar;
                    chatBean.body.animate.text = chatBean.body.userInfo.nickname;
                    startWeekStarCar(chatBean.body.animate);
                }
            } else {
                if (chatBean.body.isFameAnim()) {
                    FameEnterRoomView fameEnterRoomView = new FameEnterRoomView(context);
                    AnimationBean animationBean = new AnimationBean();
                    animationBean.famousLevel = chatBean.body.famousLevel;
                    animationBean.famousRank = chatBean.body.famousRank;
                    animationBean.animate = chatBean.body.famousInAnimate;
                    if (chatBean.body.userInfo != null) {
                        animationBean.avatar = chatBean.body.userInfo.avatar;
                        animationBean.nickname = chatBean.body.userInfo.nickname;
                    }
                    fameEnterRoomView.show(vb.flCarAnim, animationBean);
                }
                boolean isCurrentUser = SessionManager.getInstance().isCurrentUser(chatBean.getUserId());
                // The generic entry effect plays only while no game dialog is showing, and only if
                // the queue is short or the entry is the current user's own.
                if (!GameDialogManager.getInstance().isAnyGameShowing() && (AnimQueueHelper.isQueueShort() || isCurrentUser)) {
                    AnimBean animBean = chatBean.body.animate;
                    if (animBean != null) {
                        animBean.isAboutMe = isCurrentUser;
                        if (chatBean.body.userInfo != null) {
                            // A replaceable image whose value is shorter than 5 characters is
                            // filled with the user's avatar. Example: an empty value or "abc" is
                            // replaced, and "abcde" is kept.
                            if (animBean.isReplaceImage() && animBean.mixData.value.length() < 5) {
                                animBean.mixData.value = chatBean.body.userInfo.avatar;
                            }
                            animBean.text = chatBean.body.userInfo.nickname;
                        }
                    }
                    AnimQueueHelper.play(vb.flCarAnim, animBean);
                }
            }
        }
        if (enterViewList == null) {
            enterViewList = new ArrayList<>();
        }
        View view;
        // Up to 30 banner views are inflated and kept; after that, views are reused round-robin,
        // made visible again and reset to full opacity.
        if (enterViewList.size() < 30) {
            view = ChatRoomUiHelper.inflateView(context, R.layout.view_enter_room);
            enterViewList.add(view);
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin is a random 0 to 40dp jitter plus one of three 60dp lanes. Example:
            // enterPos 4 falls in lane 1, so 60dp plus jitter. Only new views get a margin, so
            // reused views keep their first lane.
            params2.topMargin = getRandom().nextInt(AppUtils.dipToPixel(40)) + (enterPos % 3) * AppUtils.dipToPixel(60);
            vb.flEnterRoom.addView(view, params2);
        } else {
            view = enterViewList.get(enterPos % enterViewList.size());
            view.setVisibility(View.VISIBLE);
            view.setAlpha(1);
        }
        view.bringToFront();
        enterPos++;
        View flEnterRoot = view.findViewById(R.id.flEnterRoot);
        SVGAImageView svgEnterIv = view.findViewById(R.id.svgEnterIv);
        // Low memory or a non-SVGA bar falls back to the static banner layout; otherwise the SVGA
        // bar is used.
        if (AppUtils.isLowMemory(context) || !chatBean.body.isSvgBar()) {
            svgEnterIv.setVisibility(View.GONE);
            flEnterRoot.setVisibility(View.VISIBLE);
            TextView tvEnterName = flEnterRoot.findViewById(R.id.tv_enter_name);
            TextView tvEnterDesc = flEnterRoot.findViewById(R.id.tv_enter_desc);
            ImageView ivCarIcon = flEnterRoot.findViewById(R.id.iv_car_icon);
            ImageView ivEnterHead = flEnterRoot.findViewById(R.id.ivEnterHead);
            ImageView ivEnterAnimBg = flEnterRoot.findViewById(R.id.iv_enter_anim_bg);
            if (hasCarAnim && !TextUtils.isEmpty(chatBean.body.car)) {
                ivCarIcon.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(ivCarIcon, chatBean.body.car, ILoader.Options.defaultCenterOptions());
            }
            if (chatBean.body.userInfo != null) {
                tvEnterName.setText(chatBean.body.userInfo.nickname);
            }
            LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) ivEnterHead.getLayoutParams();
            // Users with a bar get their bar image as background, a wider avatar indent and a
            // highlighted name; others get the default background and white text.
            if (chatBean.body.hasBar()) {
                headParams.setMarginStart(AppUtils.dipToPixel(50));
                tvEnterName.setTextColor(Color.parseColor("#FFFF8A"));
                ILFactory.getLoader().loadNet(ivEnterAnimBg, chatBean.body.userInfo.bar, ILoader.Options.defaultCenterOptions());
            } else {
                headParams.setMarginStart(AppUtils.dipToPixel(5));
                ivEnterAnimBg.setImageResource(com.chat.common.R.drawable.icon_room_enter_bg);
                tvEnterName.setTextColor(Color.WHITE);
            }
            ivEnterHead.setLayoutParams(headParams);
            tvEnterDesc.setText(chatBean.body.txt);
            if (chatBean.body.userInfo != null) {
                ILFactory.getLoader().loadCircle(chatBean.body.userInfo.avatar, ivEnterHead);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            getAnimSetList().add(animatorSet);
            // Slides in from the right over one second, or from the left when the locale is
            // Arabic, where the background is also mirrored.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth, 0).setDuration(1000);
            if (getChangeHelper().isArbLocale()) {
                ivEnterAnimBg.setRotationY(180);
                animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -screenWidth, 0).setDuration(1000);
            }
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0).setDuration(1000);
            // Fades in over one second at the same time, then fades out over one second after a 6s
            // hold for car entries or 2.5s otherwise.
            animator2.setStartDelay(hasCarAnim ? 6000 : 2500);
            View enterView = view;
            animator2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // At the end the view is only hidden, not removed, so the pool can reuse it;
                    // the set is unregistered from the cancel list.
                    if (vb != null && enterView.getParent() != null) {
                        enterView.setVisibility(View.GONE);
                        getAnimSetList().remove(animatorSet);
                    }
                }
            });
            animatorSet.playTogether(animator,
                    ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1).setDuration(1000),
                    animator2);
            animatorSet.start();
        } else {
            svgEnterIv.setVisibility(View.VISIBLE);
            flEnterRoot.setVisibility(View.GONE);
            // Plays once, then stops and clears itself in onFinished.
            svgEnterIv.setLoops(1);
            svgEnterIv.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    svgEnterIv.stopAnimation(true);
                    svgEnterIv.clear();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
            svgEnterIv.setClearsAfterDetached(true);
            SvgaPlayerManager.getInstance().play(SvgBean.build(chatBean.body.userInfo.bar), new SvgaPlayerManager.AnimCallback() {
                @Override
                public void onEntityReady(SVGAVideoEntity entity) {
                    try {
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        String name = "  " + chatBean.body.userInfo.nickname;
                        if (!TextUtils.isEmpty(name)) {
                            TextPaint textPaint = new TextPaint();
                            textPaint.setColor(Color.WHITE);
                            textPaint.setTextSize(22);
                            // Only the first 8 characters of the padded text are drawn, so the two
                            // leading spaces leave room for 6 name characters. Example: "
                            // abcdefghij" is drawn as "  abcdef".
                            StaticLayout nameLayout = new StaticLayout(name, 0, Math.min(8, name.length()), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                            dynamicEntity.setDynamicText(nameLayout, "01");//名称key
                            String desc = "  " + chatBean.body.txt;
                            StaticLayout descLayout = new StaticLayout(desc, 0, Math.min(8, desc.length()), textPaint, 0, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
                            dynamicEntity.setDynamicText(descLayout, "02");//描述key
                        }

                        // The avatar is only injected when it starts with "http".
                        if (!TextUtils.isEmpty(chatBean.body.userInfo.avatar) && chatBean.body.userInfo.avatar.startsWith("http")) {
                            dynamicEntity.setDynamicImage(chatBean.body.userInfo.avatar, "03");//头像key
                        }
                        if (!TextUtils.isEmpty(chatBean.body.car)) {
                            dynamicEntity.setDynamicImage(chatBean.body.car, "04");//座驾key
                        }
                        SVGADrawable drawable = new SVGADrawable(entity, dynamicEntity);
                        svgEnterIv.setImageDrawable(drawable);
                        svgEnterIv.startAnimation();
                    } catch (Exception exception) {
                        exception.fillInStackTrace();
                    }
                }

                @Override
                public void onNext() {

                }
            });
        }
    }

    private void startLuckyRewardHint(SendGiftBean bean) {
        // The sender alone also gets a centred personal badge, 280dp from the top, that pops in to
        // 1.3x scale, settles, and fades out after two seconds.
        if (SessionManager.getInstance().isCurrentUser(bean.getFrom())) {
            ViewMyLuckyBinding myLuckyBinding = ViewMyLuckyBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.view_my_lucky));
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = AppUtils.dipToPixel(280);
            int flVoiceRoom = R.id.flVoiceRoom;
            params.topToTop = flVoiceRoom;
            params.startToStart = flVoiceRoom;
            params.endToEnd = flVoiceRoom;
            ChatRoomUiHelper.setLuckyTimesIcon(bean.getTimes(), myLuckyBinding.ivLuckyMyTimes);
            myLuckyBinding.tvLuckyMyAmount.setText(bean.getCoins());
            myLuckyBinding.getRoot().setLayoutParams(params);
            vb.flVoiceRoom.addView(myLuckyBinding.getRoot());
            ObjectAnimator.ofFloat(myLuckyBinding.getRoot(), View.SCALE_X, 0, 1.3f, 1).start();
            ObjectAnimator.ofFloat(myLuckyBinding.getRoot(), View.SCALE_Y, 0, 1.3f, 1).start();
            ObjectAnimator hideAnim = ObjectAnimator.ofFloat(myLuckyBinding.getRoot(), View.ALPHA, 1, 0).setDuration(600);
            hideAnim.setStartDelay(2000);
            hideAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The badge is not removed once release() has run, since the container is torn
                    // down by then.
                    if (vb != null && !isFinished) {
                        vb.flVoiceRoom.removeView(myLuckyBinding.getRoot());
                    }
                }
            });
            hideAnim.start();
        }
        if (luckyList == null) {
            luckyList = new ArrayList<>();
        }
        // Every win, including the user's own, is queued for the shared two-lane reward banners.
        luckyList.add(bean);
        if (!AppUtils.isLowMemory(context)) {
            // Outside low memory, an SVGA background is loaded once and cached in videoEntity. An
            // empty image map is treated as not loaded, and the lanes start from the load callback
            // instead of below.
            if (videoEntity == null || videoEntity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
                AnimBean animBean = new AnimBean();
                animBean.moduleDir = "others";
                animBean.svgaDir = "lucky_small1.svga";
                SvgaPlayerManager.getInstance().play(SvgBean.build(animBean), new SvgaPlayerManager.AnimCallback() {
                    @Override
                    public void onEntityReady(SVGAVideoEntity entity) {
                        videoEntity = entity;
                        // A ready entity is cached and the lanes are started on the UI thread;
                        // onNext starts them with whatever is cached.
                        runOnUiThread(() -> startLuckyBgMoveAnim());
                    }

                    @Override
                    public void onNext() {
                        startLuckyBgMoveAnim();
                    }
                });
                return;
            }
        }
        startLuckyBgMoveAnim();
    }

    private void startLuckyBgMoveAnim() {
        // Lane 1 starts whenever it is idle. Lane 2 starts only if items remain after lane 1 took
        // one. Example: two queued wins fill both lanes, and one win uses lane 1 only.
        if (!isAnimLuckyStart1) {
            isAnimLuckyStart1 = true;
            startLuckyAnim(1);
        }
        if (!isAnimLuckyStart2 && !luckyList.isEmpty()) {
            isAnimLuckyStart2 = true;
            startLuckyAnim(2);
        }
    }

    private void startLuckyAnim(int num) {
        // An empty queue marks the lane idle, so the next startLuckyBgMoveAnim can restart it.
        if (luckyList == null || luckyList.isEmpty()) {
            if (num == 1) {
                isAnimLuckyStart1 = false;
            } else if (num == 2) {
                isAnimLuckyStart2 = false;
            }
            return;
        }
        SendGiftBean model = luckyList.remove(0);
        if (model == null) {
            return;
        }
        ViewLuckyGiftRewardHintBinding layoutBinding = ViewLuckyGiftRewardHintBinding.bind(ChatRoomUiHelper.inflateView(context, R.layout.view_lucky_gift_reward_hint));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lane 1 sits 130dp from the top and lane 2 sits 200dp from the top.
        params.topMargin = AppUtils.dipToPixel(num == 1 ? 130 : 200);
        ILFactory.getLoader().loadCircle(model.getFromAvatar(), layoutBinding.ivLuckTimesHead);
        ILFactory.getLoader().loadNet(layoutBinding.ivLuckyGift, model.getImg(), ILoader.Options.defaultCenterOptions());
        // Under low memory the cached SVGA is released and a static background is used instead.
        // The SVGA is used only when it is cached and has images.
        if (AppUtils.isLowMemory(context)) {
            if (videoEntity != null) {
                videoEntity.clear();
                videoEntity = null;
            }
            layoutBinding.ivLuckyGiftRewardBg.setVisibility(View.VISIBLE);
        } else {
            if (videoEntity != null && !videoEntity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
                SVGADrawable svgaDrawable = new SVGADrawable(videoEntity);
                params.setMarginStart(-AppUtils.dipToPixel(15));
                layoutBinding.ivLuckySvg.setImageDrawable(svgaDrawable);
                layoutBinding.ivLuckySvg.startAnimation();
            } else {
                layoutBinding.ivLuckyGiftRewardBg.setVisibility(View.VISIBLE);
            }
        }
        vb.flCarAnim.addView(layoutBinding.getRoot(), params);
        layoutBinding.getRoot().bringToFront();
        // The text is built by replacing placeholders in a template with the sender name and the
        // won coins.
        layoutBinding.tvLuckyTxt.setText(AppUtils.replacePlaceholders(getString(com.chat.common.R.string.HU_APP_KEY_1217), model.getFromName(), model.getCoins()));
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            layoutBinding.ivLuckySvg.setRotationY(180);
            ObjectAnimator outAnim = ObjectAnimator.ofFloat(layoutBinding.getRoot(), View.TRANSLATION_X, -screenWidth, 0).setDuration((600));
            outAnim.start();
        } else {
            ObjectAnimator outAnim = ObjectAnimator.ofFloat(layoutBinding.getRoot(), View.TRANSLATION_X, screenWidth, 0).setDuration((600));
            outAnim.start();
        }
        ChatRoomUiHelper.setLuckyTimesIcon(model.getTimes(), layoutBinding.ivLuckyTimes);
        // The banner slides in over 600ms. It then fades out over 600ms after the bean's show
        // time, and when the fade ends it is removed and the same lane pulls the next win.
        ObjectAnimator outAnim = ObjectAnimator.ofFloat(layoutBinding.getRoot(), View.ALPHA, 1, 0).setDuration((600));
        AnimatorSet set = new AnimatorSet();
        set.play(outAnim);
        getAnimSetList().add(set);
        outAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    getAnimSetList().remove(set);
                    layoutBinding.ivLuckySvg.stopAnimation(true);
                    layoutBinding.getRoot().setVisibility(View.GONE);
                    vb.flCarAnim.removeView(layoutBinding.getRoot());
                    startLuckyAnim(num);
                } catch (Exception ignored) {
                    ignored.fillInStackTrace();
                }
            }
        });
        outAnim.setStartDelay(model.getShowTime());
        outAnim.start();
    }

    private void startPlayAnim(boolean play) {
        if (musicRotateAnim == null) {
            // Two full turns every 8 seconds, linear and repeating forever, which is 90 degrees
            // per second. Pausing keeps the current angle for the next start.
            musicRotateAnim = ObjectAnimator.ofFloat(vb.ivMusicHead, View.ROTATION, 0000, 720f).setDuration(8000);
            musicRotateAnim.setRepeatCount(-1);
            musicRotateAnim.setInterpolator(new LinearInterpolator());
        }
        if (play) {
            musicRotateAnim.start();
        } else {
            musicRotateAnim.pause();
        }
    }

    private void startWeekStarCar(AnimBean bean) {
        // One car view is created and reused; each bean is queued into the car container.
        if (carEnterView == null) {
            carEnterView = new CarEnterView(context);
        }
        carEnterView.enqueue(vb.flCarAnim, bean);
    }

    private void startAirDropAnim(AirDropBean bean) {
        if (bean != null) {
            ViewGroup rootView = (ViewGroup) context.getWindow().getDecorView().getRootView();
            AnimPlayView animPlayView = new AnimPlayView(context);
            animPlayView.bringToFront();
            animPlayView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            rootView.addView(animPlayView);
            animPlayView.playBean(bean.animate, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {

                }

                @Override
                public void onEnd() {
                    // After the drop animation the overlay is removed and a reward dialog always
                    // opens with the bean's reward.
                    if (vb != null) {
                        animPlayView.setVisibility(View.GONE);
                        rootView.removeView(animPlayView);
                        AirDropRewardDialog rewardDialog = new AirDropRewardDialog(context);
                        rewardDialog.show(bean.reward);
                    }
                }
            });
        }
    }

    private void checkAndAddMsg(RoomChatBean chatBean) {
        if (vb != null) {
            LinearLayoutManager llm = (LinearLayoutManager) getChatRv().getLayoutManager();
            if (llm != null) {
                int lastVisPos = llm.findLastVisibleItemPosition();
                int itemCount = chatAdapter.getData().size();
                boolean bottom;
                // A big room with a closed drawer never counts as at the bottom, so its new rows
                // only raise the unread dot.
                if (RoomManager.getInstance().isBigRoom() && !vb.drawLayout.isOpen()) {
                    bottom = false;
                } else {
                    bottom = lastVisPos >= itemCount - 1;
                }
                // Over 400 rows the list is cut to its newest 200 before adding. Example: 401 rows
                // keep indices 201 to 400, and the new row makes 201.
                if (itemCount > 400) {
                    chatAdapter.setNewData(chatAdapter.getData().subList(itemCount - 200, itemCount));
                    moveMsgLast(llm);
                }
                chatAdapter.addData(chatBean);
                if (chatBean.isUserMsg()) {
                    showAitMe(chatBean.body.txt);
                }
                // When the list is at the bottom or a follow loop is running, user messages jump
                // to the end at once. Other rows start the one-second follow loop, unless one is
                // already running.
                if (bottom || isStartCheck) {
                    vb.tvNewMsg.setVisibility(View.GONE);
                    if (chatBean.isUserMsg()) {
                        moveMsgLast(llm);
                    } else {
                        if (!isStartCheck) {
                            checkMoveMsg();
                            isStartCheck = true;
                        }
                    }
                    return;
                }
                // The list was not at the bottom: big rooms show the drawer dot and other rooms
                // show the "new messages" chip, which scrolls to the end when tapped.
                if (RoomManager.getInstance().isBigRoom()) {
                    vb.tvNewMsg.setVisibility(View.GONE);
                    vb.msgHintDot.setVisibility(View.VISIBLE);
                } else {
                    vb.tvNewMsg.setVisibility(View.VISIBLE);
                }
                vb.tvNewMsg.setOnClickListener(v -> {
                    updateDrawerLayout(true);
                    vb.tvNewMsg.setVisibility(View.GONE);
                    moveMsgLast(llm);
                });
            }
        }
    }

    private void moveMsgLast(LinearLayoutManager llm) {
        // This is the last index, not a count; the two scroll calls bring that last row into view
        // with no offset in the current list.
        final int itemCount = chatAdapter.getData().size() - 1;
        getChatRv().scrollToPosition(itemCount);
        llm.scrollToPositionWithOffset(itemCount, 0);
        vb.tvNewMsg.setVisibility(View.GONE);
    }

    public boolean isShowingMessage() {
        return vb != null && vb.flChatMsg.getVisibility() == View.VISIBLE;
    }

    private void checkMoveMsg() {
        // Re-checks every second and jumps to the last row until it is actually visible, then
        // clears isStartCheck to end the loop.
        timer(1000, () -> {
            LinearLayoutManager llm = (LinearLayoutManager) getChatRv().getLayoutManager();
            if (llm != null) {
                int lastVisPos = llm.findLastVisibleItemPosition();
                int itemCount = chatAdapter.getItemCount();
                if (lastVisPos >= itemCount - 1) {
                    isStartCheck = false;
                } else {
                    moveMsgLast(llm);
                    checkMoveMsg();
                }
            }
        });
    }

    @Override
    public void finish() {
        // release() runs before the framework finish, so room listeners and animations stop while
        // the views still exist.
        release();
        super.finish();
    }

    private void showChatInput(String hintText) {
        showChatInput(hintText, true);
    }

    private void showChatInput(String hintText, boolean anim) {
        // The input dialog is built once; its messages and emojis go to the room with the chosen
        // font size or emoji id.
        if (emoInputDialog == null) {
            emoInputDialog = new EmoInputDialog(context);
            emoInputDialog.setOnMsgListener(new EmoInputDialog.EmoSendListener() {
                @Override
                public void onSendMsg(String msg, int fontSize) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendChat(msg, fontSize);
                    }
                }

                @Override
                public void onSendMsg(EmoBean emoBean) {
                    if (roomManagerHelper != null) {
                        roomManagerHelper.sendEmoji(emoBean.eid);
                    }
                }
            });
        }
        // With anim false the dialog is only prepared and not shown. When shown, the dan-mu price
        // is passed along with the prefill.
        if (anim) {
            emoInputDialog.showWithText(hintText, RoomManager.getInstance().getDanMuPrice());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the input dialog can finish any picker flow it started.
        if (emoInputDialog != null) {
            emoInputDialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // A screen destroyed without going through finish(), for example by the system, still
        // leaves the room.
        if (!isFinished) {
            RoomManager.getInstance().leaveRoom();
        }
        release();
        super.onDestroy();
    }

    private void release() {
        try {
            // The isFinished guard makes teardown run once even though both finish() and onDestroy
            // call it.
            if (!isFinished) {
                isFinished = true;
                if (luckyList != null) {
                    luckyList.clear();
                }
                removePkBattleView();
                if (emoInputDialog != null) {
                    emoInputDialog.release();
                }
                if (roomManagerHelper != null) {
                    // The room listener is detached first, so no further events reach this
                    // activity while the rest is torn down.
                    roomManagerHelper.setListener(null);
                    roomManagerHelper = null;
                }
                // A copy is iterated because end callbacks of cancelled sets remove themselves
                // from the list.
                for (AnimatorSet set : new ArrayList<>(getAnimSetList())) {
                    set.cancel();
                }
                if (videoEntity != null) {
                    videoEntity.clear();
                    videoEntity = null;
                }
                if (enterViewList != null) {
                    enterViewList.clear();
                }
                if (isDanMuGameLoadSuccess) {
                    vb.flDanMuGame.removeAllViews();
                } else {
                    GarroLinGame.getInstance().closeDanMuGame();
                }
                GarroLinGame.getInstance().closeGame();
                PlaybackManager.getInstance().setCallback(null);
                ActivityManager.getInstance().removeActivity(VoiceRoomActivity.this);
                RxBus.getDefault().unregister(VoiceRoomActivity.this);
                if (vb != null) {
                    vb.crystalRocketView.stop();
                    vb.roomTaskBox.release();
                    vb.flCarAnim.removeAllViews();
                    vb.sendGiftView.release();
                }
                SessionManager.getInstance().setOnlineCallback(null);
                ChatRoomUiHelper.setCountCallback(null);
                if (musicRotateAnim != null) {
                    musicRotateAnim.cancel();
                }
                cancelTimer();
                if (enterAnimList != null) {
                    enterAnimList.clear();
                    isEnterAnimating = false;
                }
                if (enterSvgaAnimList != null) {
                    enterSvgaAnimList.clear();
                    isEnterSvgAnimating = false;
                }
                if (animSetList != null) {
                    for (AnimatorSet set : animSetList) {
                        set.cancel();
                    }
                }
                if (bigSmallDialog != null) {
                    bigSmallDialog.stopAll();
                }
                ResourceCache.clearListeners();
                GameDialogManager.getInstance().release();
                AnimQueueHelper.stopAll();
                SvgaPlayerManager.getInstance().clearAll();
            }
        } catch (Exception exception) {
            exception.fillInStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in this order: close messages, hide the gift panel, hide the PK panel,
        // mute or close games, ignore movie and big rooms, close the drawer, and only then finish.
        // Each press does just one of these steps.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (vb != null && vb.flChatMsg.getVisibility() == View.VISIBLE) {
                dismissChatMsg();
            } else {
                if (vb != null && vb.sendGiftView.isGiftPanelVisible()) {
                    vb.sendGiftView.slideOutPanel();
                } else {
                    if (battleInfoView != null && battleInfoView.getVisibility() == View.VISIBLE) {
                        battleInfoView.hidePanel();
                    } else {
                        if (ThirdGameManager.getInstance().isGameTypeOneShowing()) {
                            ThirdGameManager.getInstance().setSoundEnabled(false);
                        } else if (ThirdGameManager.getInstance().isViewAttached()) {
                            ThirdGameManager.getInstance().closeGame();
                        } else if (GarroLinGame.getInstance().isInteractGaming()) {
                            GarroLinGame.getInstance().dismissGameView(false);
                        } else if (GarroLinGame.getInstance().isGaming()) {
                            GarroLinGame.getInstance().closeGame();
                        } else if (RoomManager.getInstance().isMovieMode() || RoomManager.getInstance().isBigRoom()) {
                            //电影模式 大房间 禁用返回键
                        } else {
                            if (vb.drawLayout.isDrawerOpened()) {
                                updateDrawerLayout(false);
                            } else {
                                finish();
                            }
                        }
                    }
                }
            }
            //完成事件的处理，不再采取其他动作
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showPkBoard(PkPanelBean panelBean) {
        // Any open PK square dialog is closed first so the PK board is not covered.
        if (squareDialog != null && squareDialog.isShowing()) {
            squareDialog.dismissDialog();
        }
        if (panelBean != null) {
            // A finished PK shows the result, pushes the status to the seats and removes the
            // battle panel. A running PK creates the panel once and refreshes it.
            if (panelBean.isPkFinish()) {
                new PkResultDialog(context).showPkResult(panelBean);
                if (contentFragment != null) {
                    contentFragment.updatePkStatus(panelBean.status);
                }
                removePkBattleView();
            } else {
                if (battleInfoView == null) {
                    battleInfoView = new RoomPkBattleInfoView(context);
                    battleInfoView.setListener(v -> {
                        // Non-negative values open the PK gift tab at that index. -1 redraws the
                        // PK view from the room's current panel, and other values are ignored.
                        if (v >= 0) {
                            showPkGift(v);
                        } else if (v == -1) {
                            vb.pkView.setData(RoomManager.getInstance().getPkPanel(), true);
                        }
                    });
                    vb.flCarAnim.addView(battleInfoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                battleInfoView.setData(panelBean);
                // The compact PK view is hidden while the full battle panel is on screen.
                vb.pkView.setVisibility(View.GONE);
                if (contentFragment != null) {
                    contentFragment.updatePkStatus(panelBean.status);
                }
            }
        }
    }

    /**
     * Hides, detaches and drops the panel, so the next running PK builds a new one.
     */
    private void removePkBattleView() {
        if (battleInfoView != null) {
            battleInfoView.hidePanel();
            ViewParent vp = battleInfoView.getParent();
            if (vp instanceof ViewGroup) {
                ((ViewGroup) vp).removeView(battleInfoView);
            }
            battleInfoView = null;
        }
    }

    private void showAttendDialog(String avatar, String name) {
        if (attendHintDialog == null) {
            attendHintDialog = new RoomAttendHintDialog(context);
        }
        // Showing the dialog clears the flag that the event handler reads through
        // isShowAttendDialog.
        showAttendDialog = false;
        attendHintDialog.showUserInfo(avatar, name);
    }

    private void roomLink(Link link) {
        if (link != null) {
            // Link tags are matched exactly. Unknown tags, and tags whose room-dependent call
            // needs a null roomManagerHelper, do nothing.
            if (TextUtils.equals(link.tg, "luckyInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.luckyInit();
                }
            } else if (TextUtils.equals(link.tg, "guessInt")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.guessInit();
                }
            } else if (TextUtils.equals(link.tg, "fruitSlot")) {
                if (roomManagerHelper != null) {
                    Router.newIntent(context).putString("ID", roomManagerHelper.getRoomIdOrEmpty()).to(FruitSlotActivity.class).launch();
                }
            } else if (TextUtils.equals(link.tg, "pkSquare")) {
                //PK
                if (roomManagerHelper != null) {
                    roomManagerHelper.pkSquare();
                }
            } else if (TextUtils.equals(link.tg, "sweetplate")) {
                getP().loadSweetDraw();
            } else if (TextUtils.equals(link.tg, "goldenFlower")) {
                GameDialogManager.getInstance().requestFriedInit();
            } else if (TextUtils.equals(link.tg, "guessing")) {
                if (roomManagerHelper != null) {
                    roomManagerHelper.guessingInit();
                }
            } else if (TextUtils.equals(link.tg, "typeSave")) {
                // The save amount must be in p1 and parse as an int. A non-numeric value is
                // swallowed and no dialog is shown.
                if (link.pm != null && link.pm.p1 != null) {
                    try {
                        int amount = Integer.parseInt(link.pm.p1);
                        TwoButtonDialog.create(context)
                                .setHint(getString(com.chat.common.R.string.HU_APP_KEY_910))
                                .setSureListener(v -> RoomManager.getInstance().typeSave(amount)).show();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
            }
        }
    }

    private void showNewerGuideEnter() {
        // Online sessions play the looping guide SVGA; the tap target is shown only outside big
        // rooms. Offline sessions stop, clear and hide it.
        if (SessionManager.getInstance().isOnline()) {
            SvgaPlayerManager.getInstance().play(SvgBean.build("new_guide_bag.svga", true), vb.ivNewerGuide);
            if (RoomManager.getInstance().isBigRoom()) {
                vb.newGuideDragView.setVisibility(View.INVISIBLE);
            } else {
                vb.newGuideDragView.setVisibility(View.VISIBLE);
            }
        } else {
            vb.ivNewerGuide.stopAnimation(true);
            vb.ivNewerGuide.clear();
            vb.newGuideDragView.setVisibility(View.INVISIBLE);
        }
    }

    private void startDanMuMsgMove(RoomChatBean chatBean) {
        if (chatBean != null) {
            final View flRoot = ChatRoomUiHelper.inflateView(context, R.layout.view_ss_vip_msg_move);
            ViewSsVipMsgMoveBinding binding = ViewSsVipMsgMoveBinding.bind(flRoot);
            binding.llItem1.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#b3000000"), AppUtils.dipToPixel(14)));
            // Applies the helper's text direction so mixed-direction messages lay out properly.
            setTextDirection(binding.tvTxt1);
            if (chatBean.body.userInfo != null) {
                ILFactory.getLoader().loadCircle(chatBean.body.userInfo.avatar, binding.ivHead1);
                String userId = String.valueOf(chatBean.body.userInfo.userid);
                binding.tvTxt1.setTextColor(Color.WHITE);
                binding.llItem1.setOnClickListener(v -> ChatServiceLocator.openProfile(context, userId));
                // The level's text colour overrides white only when it is non-empty; it must be a
                // colour string that Color.parseColor accepts.
                if (chatBean.body.userInfo.levelInfo != null && !TextUtils.isEmpty(chatBean.body.userInfo.levelInfo.textColor)) {
                    binding.tvTxt1.setTextColor(Color.parseColor(chatBean.body.userInfo.levelInfo.textColor));
                }
            }
            binding.tvTxt1.setText(chatBean.body.txt);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llItem1.getLayoutParams();
            // Rows are 34dp apart. Example: msgPos 5 lands in row 1, at 34dp.
            layoutParams.topMargin = (msgPos % 4) * AppUtils.dipToPixel(34);
            binding.llItem1.setLayoutParams(layoutParams);
            // Each message crosses from the right edge to a full width past the left over 10
            // seconds, and is then removed unless teardown has run.
            ObjectAnimator anim = ObjectAnimator.ofFloat(flRoot, View.TRANSLATION_X, screenWidth, -screenWidth).setDuration(10000);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!isFinished && vb != null) {
                        vb.flDanMuMsg.removeView(flRoot);
                    }
                }
            });
            anim.start();
            vb.flDanMuMsg.addView(flRoot);
            msgPos++;
        }
    }

    // Accessors for RoomEventHandler and GameLoadListener, which handle room events outside this class.
    static VoiceRoomContentFragment getContentFragment(VoiceRoomActivity a) {
        return a.contentFragment;
    }

    static RoomChatAdapter getChatAdapter(VoiceRoomActivity a) {
        return a.chatAdapter;
    }

    static RecyclerView chatRvOf(VoiceRoomActivity a) {
        return a.getChatRv();
    }

    static List<AnimatorSet> animSetListOf(VoiceRoomActivity a) {
        return a.getAnimSetList();
    }

    static CrystalTimerDialog crystalTimerDialogOf(VoiceRoomActivity a) {
        return a.getCrystalTimerDialog();
    }

    /**
     * Returns null once release() has run, so callers must check the result.
     */
    static RoomManager getRoomManagerHelper(VoiceRoomActivity a) {
        return a.roomManagerHelper;
    }

    static LuckyPanDialog getLuckyDialog(VoiceRoomActivity a) {
        return a.luckyDialog;
    }

    static RoomSettingDialog getMenuDialog(VoiceRoomActivity a) {
        return a.menuDialog;
    }

    static PkSquareDialog getSquareDialog(VoiceRoomActivity a) {
        return a.squareDialog;
    }

    static RoomPkBattleInfoView getBattleInfoView(VoiceRoomActivity a) {
        return a.battleInfoView;
    }

    static BigSmallDialog getGuessDialog(VoiceRoomActivity a) {
        return a.bigSmallDialog;
    }

    /**
     * Storing the dialog here lets release() call stopAll on it.
     */
    static void setBigSmallDialog(VoiceRoomActivity a, BigSmallDialog d) {
        a.bigSmallDialog = d;
    }

    static Super777WinDialog getWinDialog(VoiceRoomActivity a) {
        return a.winDialog;
    }

    static void setWinDialog(VoiceRoomActivity a, Super777WinDialog d) {
        a.winDialog = d;
    }

    static RoomBannerAdapter getBannerAdapter(VoiceRoomActivity a) {
        return a.bannerAdapter;
    }

    static void setBannerAdapter(VoiceRoomActivity a, RoomBannerAdapter adapter) {
        a.bannerAdapter = adapter;
    }

    static RocketOpenBean getOpenBean(VoiceRoomActivity a) {
        return a.openBean;
    }

    static void setOpenBean(VoiceRoomActivity a, RocketOpenBean bean) {
        a.openBean = bean;
    }

    static List<RoomChatBean> getEnterAnimList(VoiceRoomActivity a) {
        return a.enterAnimList;
    }

    static void setEnterAnimList(VoiceRoomActivity a, List<RoomChatBean> list) {
        a.enterAnimList = list;
    }

    static List<RoomChatBean> getEnterSvgaAnimList(VoiceRoomActivity a) {
        return a.enterSvgaAnimList;
    }

    static void setEnterSvgaAnimList(VoiceRoomActivity a, List<RoomChatBean> list) {
        a.enterSvgaAnimList = list;
    }

    static boolean isEnterAnimating(VoiceRoomActivity a) {
        return a.isEnterAnimating;
    }

    static boolean isEnterSvgAnimating(VoiceRoomActivity a) {
        return a.isEnterSvgAnimating;
    }

    static boolean isShowAttendDialog(VoiceRoomActivity a) {
        return a.showAttendDialog;
    }

    static void setShowAttendDialog(VoiceRoomActivity a, boolean show) {
        a.showAttendDialog = show;
    }

    static void setDanMuGameLoadSuccess(VoiceRoomActivity a, boolean success) {
        a.isDanMuGameLoadSuccess = success;
    }

    /**
     * The name notwithstanding, this only starts or pauses the music head rotation; the bar's
     * visibility is not changed.
     */
    static void setMusicShowing(VoiceRoomActivity a, boolean showing) {
        a.startPlayAnim(showing);
    }

    /**
     * Routes a room chat row through the scroll-and-trim logic of checkAndAddMsg.
     */
    static void forwardChatMsg(VoiceRoomActivity a, RoomChatBean bean) {
        a.checkAndAddMsg(bean);
    }

    static void triggerDanMuMsgMove(VoiceRoomActivity a, RoomChatBean bean) {
        a.startDanMuMsgMove(bean);
    }

    /**
     * Starts or continues the queue chain; callers should check the matching isEnter...Animating
     * flag so two chains do not drain the same queue.
     */
    static void triggerNextEnterAnim(VoiceRoomActivity a, boolean isSvga) {
        a.playNextEnterAnim(isSvga);
    }

    static void triggerLuckyRewardHint(VoiceRoomActivity a, SendGiftBean bean) {
        a.startLuckyRewardHint(bean);
    }

    static void triggerAirDropAnim(VoiceRoomActivity a, AirDropBean bean) {
        a.startAirDropAnim(bean);
    }

    /**
     * Plays whatever bean was last stored through setOpenBean, so that must be called first.
     */
    static void triggerRocketAnim(VoiceRoomActivity a) {
        a.startRocketAnim();
    }

    static void triggerRocketReward(VoiceRoomActivity a, RocketOpenBean bean) {
        a.showRocketReward(bean);
    }

    static void triggerContributeList(VoiceRoomActivity a) {
        a.showContributeList();
    }

    static void triggerLuckyPanDialog(VoiceRoomActivity a, Super777Bean bean) {
        a.showLuckyPanDialog(bean);
    }

    static void triggerPkSquareDialog(VoiceRoomActivity a, PkSquareBean bean) {
        a.showPkSquareDialog(bean);
    }

    static void triggerPkBoard(VoiceRoomActivity a, PkPanelBean bean) {
        a.showPkBoard(bean);
    }

    static void triggerRedPackage(VoiceRoomActivity a, RedPackageInfoBean bean) {
        a.showRedPackage(bean);
    }

    static void triggerLuckyTime(VoiceRoomActivity a, LuckyPeriodBean bean) {
        a.showLuckyTime(bean);
    }

    static void triggerUpdateTopUser(VoiceRoomActivity a, List<UserInfoSimpleBean> list) {
        a.updateTopUser(list);
    }

    static void triggerUpdateRoomGrade(VoiceRoomActivity a, RoomStarBean bean) {
        a.updateRoomGrade(bean);
    }

    /**
     * Goes through the same 0-to-3 mapping and the early return for an unchanged type.
     */
    static void triggerSeatStyle(VoiceRoomActivity a, int type) {
        a.showSeatStyle(type);
    }

    static void triggerRoomLink(VoiceRoomActivity a, Link link) {
        a.roomLink(link);
    }

    static void triggerAttendDialog(VoiceRoomActivity a, String avatar, String name) {
        a.showAttendDialog(avatar, name);
    }
}
