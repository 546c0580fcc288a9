/*
 * Routes a Link to a screen, dialog, room action or third-party game by comparing link.tg with
 * fixed strings and reading the optional pm.p1 to pm.p3 parameters; a local tg that matches no
 * branch falls through to RoomManager.openLink. Dialog state is shared through static fields: a
 * key-to-dialog cache lets the payment, game-hall and Joy hall dialogs be reused while they belong
 * to the current activity, and a start-dialog queue shows its beans one at a time. Game entries
 * fetch a token or launch data through ApiClient and open the game inside onNext of an XApi
 * subscription, so several of them re-read the current activity once the response arrives. The
 * last part lays out user tag views in rows inside a ConstraintLayout.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.BaiShunResult;
import com.chat.common.bean.FamilyResult;
import com.chat.common.bean.HotYouResult;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.bean.JoyGameBean;
import com.chat.common.bean.JoyGameResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.RechargeBagResult;
import com.chat.common.bean.ShareContentResult;
import com.chat.common.bean.SignResult;
import com.chat.common.bean.StartDialogBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.dialog.ActivityBannerDialog;
import com.chat.voice.dialog.BindEmailDialog;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.GameHallDialog;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.dialog.InviteRewardDialog;
import com.chat.voice.dialog.JoyGameHallDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.dialog.LuckyWheelDialog;
import com.chat.voice.dialog.MagicCardDialog;
import com.chat.voice.dialog.PayItemDialog;
import com.chat.voice.dialog.RechargeBagDialog;
import com.chat.voice.dialog.ShareContentDialog;
import com.chat.voice.dialog.SignInDialog;
import com.chat.voice.dialog.SingleMedalDialog;
import com.chat.voice.listener.GameEventListener;
import com.chat.voice.ui.activity.AboutActivity;
import com.chat.voice.ui.activity.AgainActivity;
import com.chat.voice.ui.activity.AgentActivity;
import com.chat.voice.ui.activity.BlackListActivity;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubRankActivity;
import com.chat.voice.ui.activity.CountryAgencyActivity;
import com.chat.voice.ui.activity.CpActivity;
import com.chat.voice.ui.activity.DynamicPublishActivity;
import com.chat.voice.ui.activity.EditFamilyActivity;
import com.chat.voice.ui.activity.EditInfoActivity;
import com.chat.voice.ui.activity.FamilyActivity;
import com.chat.voice.ui.activity.FamilyDataActivity;
import com.chat.voice.ui.activity.FerrisWheelActivity;
import com.chat.voice.ui.activity.FreeCoinWalletActivity;
import com.chat.voice.ui.activity.FriendlyPointsActivity;
import com.chat.voice.ui.activity.FruitSlotActivity;
import com.chat.voice.ui.activity.GameActivity;
import com.chat.voice.ui.activity.GameLevelActivity;
import com.chat.voice.ui.activity.HwAgentActivity;
import com.chat.voice.ui.activity.LuckyGiftRankActivity;
import com.chat.voice.ui.activity.MainActivity;
import com.chat.voice.ui.activity.MedalActivity;
import com.chat.voice.ui.activity.MyBagActivity;
import com.chat.voice.ui.activity.MyProfitActivity;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.activity.NewLevelActivity;
import com.chat.voice.ui.activity.PayAgentActivity;
import com.chat.voice.ui.activity.PropActivity;
import com.chat.voice.ui.activity.RankListActivity;
import com.chat.voice.ui.activity.SettingActivity;
import com.chat.voice.ui.activity.TagsActivity;
import com.chat.voice.ui.activity.TaskActivity;
import com.chat.voice.ui.activity.TigerDragonActivity;
import com.chat.voice.ui.activity.VipActivity;
import com.chat.voice.ui.activity.WebActivity;
import com.joysdk.android.JoyCallBackListener;
import com.joysdk.android.JoySDK;
import com.joysdk.android.model.JoyAppInfo;
import com.netease.nim.uikit.NimUIKit;
import com.opensource.svgaplayer.SVGAImageView;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GarroLinResult;

import app.api.ApiClient;
import app.billing.BillingFacade;
import app.chat.SessionManager;
import app.chat.im.ImSocketManager;
import resource.AnimResourceManager;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 链接跳转与弹窗调度：
 *   1) 按 Link 跳转页面 / 打开游戏（handleLink）；
 *   2) 维护启动弹窗队列与弹窗缓存；
 *   3) 渲染用户标签。
 */
public class LinkDispatcher {

    // ===
    // 1) 统一跳转页面
    // ===

    /** 切换到主页的指定 tab。 */
    public static void openMainTab(Context context, int tab) {
        // The tab number goes to MainActivity under the TYPE extra; handleLink passes 6 for home,
        // 5 for my and 4 for msg.
        Router.newIntent(context).to(MainActivity.class).putInt("TYPE", tab).launch();
    }

    /** 打开群聊会话。 */
    public static void openTeamChat(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }

    /** 打开内置网页。 */
    public static void openWebPage(Context context, String url) {
        // Used for H5 links that are not games, where link.tg itself is the url.
        Router.newIntent(context).putString("WEB_URL", url).to(WebActivity.class).launch();
    }

    /** 打开单聊会话。 */
    public static void openP2PChat(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    /** 按 link.tg 分发到对应页面、弹窗或游戏。 */
    public static void handleLink(Context context, Link link) {
        // The whole dispatch sits in one try, so an exception thrown by any branch (a null pm
        // field, a failed parse or a failed launch) is caught here and the method returns without
        // rethrowing.
        try {
            if (link == null || !link.hasLink()) {
                return;
            }
            // Non-local links are either H5 pages and games or function links; none of them reach
            // the tg comparisons below.
            if (!link.isLocalLink()) {
                if (link.isH5Link()) {
                    if (link.isGame()) {
                        // The loading overlay starts before the activity check, so it still
                        // appears and dismisses itself after its timeout even when no game opens.
                        showTimedLoading();
                        AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            float rate;
                            try {
                                // The rate is parsed as JSON from pm.p2; a null pm, a missing p2
                                // or bad JSON throws inside the inner try and the rate falls back
                                // to 1.0.
                                rate = App.getGson().fromJson(link.pm.p2, Link.LinkP2.class).getRate();
                            } catch (Exception e) {
                                e.fillInStackTrace();
                                rate = 1.0F;
                            }
                            ThirdGameManager.getInstance().showLargeGame(activity, link.tg, rate);
                        }
                        return;
                    }
                    openWebPage(context, link.tg);
                    return;
                }
                // Other non-local links go to RoomManager only when they are function links;
                // anything else is dropped.
                if (link.isFuncLink()) {
                    RoomManager.getInstance().openLink(link);
                }
                return;
            }
            // Local links: each branch compares link.tg with a literal and returns, so the first
            // branch that matches decides the destination.
            if ("home".equals(link.tg)) {
                openMainTab(context, 6);
                return;
            }
            if ("imchat".equals(link.tg)) {
                // imchat: p2 "1" opens a team chat with p1 as the team id, and an empty or null p2
                // opens a one-to-one chat with p1 as the account; any other p2, or a null pm,
                // opens nothing.
                if (link.pm != null) {
                    if (TextUtils.equals(link.pm.p2, "1")) {
                        openTeamChat(context, link.pm.p1);
                        return;
                    }
                    if (TextUtils.isEmpty(link.pm.p2)) {
                        openP2PChat(context, link.pm.p1);
                        return;
                    }
                }
                return;
            }
            if ("my".equals(link.tg)) {
                openMainTab(context, 5);
                return;
            }
            if ("wallet".equals(link.tg)) {
                Router.newIntent(context).to(MyPurseActivity.class).launch();
                return;
            }
            if ("walletV2".equals(link.tg)) {
                // Only p1 equal to "2" sets the BOOLEAN extra to true; a null pm or any other p1
                // passes false.
                boolean second = link.pm != null && TextUtils.equals("2", link.pm.p1);
                Router.newIntent(context).putBoolean("BOOLEAN", second).to(MyPurseActivity.class).launch();
                return;
            }
            if ("exchangeCoins".equals(link.tg)) {
                Router.newIntent(context).to(FreeCoinWalletActivity.class).launch();
                return;
            }
            if ("setting".equals(link.tg)) {
                Router.newIntent(context).to(SettingActivity.class).launch();
                return;
            }
            if ("msg".equals(link.tg)) {
                openMainTab(context, 4);
                return;
            }
            if ("otherpage".equals(link.tg)) {
                // Without pm no profile opens.
                if (link.pm != null) {
                    ChatServiceLocator.openProfile(context, link.pm.p1);
                }
                return;
            }
            if ("aboutUs".equals(link.tg)) {
                Router.newIntent(context).to(AboutActivity.class).launch();
                return;
            }
            if ("tags".equals(link.tg)) {
                Router.newIntent(context).to(TagsActivity.class).launch();
                return;
            }
            if ("friendlyPoints".equals(link.tg)) {
                Router.newIntent(context).to(FriendlyPointsActivity.class).launch();
                return;
            }
            if ("gameLevel".equals(link.tg)) {
                Router.newIntent(context).to(GameLevelActivity.class).launch();
                return;
            }
            if ("dressUp".equals(link.tg)) {
                // Falls back to the id "1014" when pm is null or p1 is empty.
                String id = link.pm != null && !TextUtils.isEmpty(link.pm.p1) ? link.pm.p1 : "1014";
                Router.newIntent(context).putString("ID", id).to(GameActivity.class).launch();
                return;
            }
            if ("lover".equals(link.tg)) {
                // The user id comes from p1; a null pm, an unparsable p1 or an explicit 0 all fall
                // back to the signed-in user's id from SessionManager. Example: p1 "abc" throws
                // NumberFormatException, userId becomes 0, and the session user's id is launched
                // instead.
                long userId;
                if (link.pm != null) {
                    try {
                        userId = Long.parseLong(link.pm.p1);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        userId = 0L;
                    }
                } else {
                    userId = 0L;
                }
                if (userId == 0L) {
                    userId = SessionManager.getInstance().getUserInfo().userid;
                }
                Router.newIntent(context).putLong("USER_ID", userId).to(CpActivity.class).launch();
                return;
            }
            if ("profile".equals(link.tg)) {
                Router.newIntent(context).to(EditInfoActivity.class).launch();
                return;
            }
            if ("blacklist".equals(link.tg)) {
                Router.newIntent(context).to(BlackListActivity.class).launch();
                return;
            }
            if ("stars".equals(link.tg)) {
                Router.newIntent(context).to(AgainActivity.class).launch();
                return;
            }
            if ("task".equals(link.tg)) {
                Router.newIntent(context).to(TaskActivity.class).launch();
                return;
            }
            if ("exchangeStars".equals(link.tg)) {
                // Opens the same wallet activity as the wallet branch, with isExchangeStar set to
                // true.
                Router.newIntent(context).putBoolean("isExchangeStar", true).to(MyPurseActivity.class).launch();
                return;
            }
            if ("svip".equals(link.tg)) {
                Router.newIntent(context).to(VipActivity.class).launch();
                return;
            }
            if ("ssvip".equals(link.tg)) {
                // Opens the same VipActivity as svip, with BOOLEAN set to true.
                Router.newIntent(context).putBoolean("BOOLEAN", true).to(VipActivity.class).launch();
                return;
            }
            if ("continuitySign".equals(link.tg)) {
                // Dialog branches use the current foreground activity rather than the passed
                // context, because these dialogs are built on an Activity; a null or destroyed
                // activity skips the dialog.
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && !activity.isDestroyed()) {
                    showSignIn(activity);
                }
                return;
            }
            if ("inviteCode".equals(link.tg)) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && !activity.isDestroyed()) {
                    // The entered code is passed to submitInviteCode, which sends it to
                    // bindTaskInvite.
                    new InviteCodeDialog(activity).setInputCallback(code -> submitInviteCode(code)).show();
                }
                return;
            }
            if ("inviteShare".equals(link.tg)) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && !activity.isDestroyed()) {
                    showInviteShare(activity);
                }
                return;
            }
            if ("payment".equals(link.tg)) {
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && !activity.isDestroyed()) {
                    // The cached coin dialog is reshown only when it was built for this same
                    // activity; otherwise the stale entry is removed and a new CoinVipDialog is
                    // cached under the same key, so a dialog tied to an earlier activity is never
                    // reshown.
                    BaseDialog dialog = getCachedDialog("COIN_DIALOG");
                    if (dialog != null && dialog.activity == activity) {
                        dialog.show();
                        return;
                    }
                    removeCachedDialog("COIN_DIALOG");
                    cacheDialog("COIN_DIALOG", CoinVipDialog.create(activity));
                }
                return;
            }
            if ("rank".equals(link.tg)) {
                // rank: p1, p2 and p3 become type, cType and position, each left at 0 when empty.
                // They are parsed in order inside one try, so a bad p2 keeps the already parsed
                // type but leaves cType and position at 0.
                int type = 0;
                int cType = 0;
                int position = 0;
                if (link.pm != null) {
                    try {
                        if (!TextUtils.isEmpty(link.pm.p1)) {
                            type = Integer.parseInt(link.pm.p1);
                        }
                        if (!TextUtils.isEmpty(link.pm.p2)) {
                            cType = Integer.parseInt(link.pm.p2);
                        }
                        if (!TextUtils.isEmpty(link.pm.p3)) {
                            position = Integer.parseInt(link.pm.p3);
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                // Position 18 opens the lucky gift ranking with no extras and position 5 opens the
                // club ranking; any other position, 0 included, opens the general rank list, both
                // with all three values as extras.
                if (position == 18) {
                    Router.newIntent(context).to(LuckyGiftRankActivity.class).launch();
                    return;
                }
                if (position == 5) {
                    Router.newIntent(context).putInt("POSITION", position).putInt("TYPE", type).putInt("C_TYPE", cType)
                            .to(ClubRankActivity.class).launch();
                    return;
                }
                Router.newIntent(context).putInt("POSITION", position).putInt("TYPE", type).putInt("C_TYPE", cType)
                        .to(RankListActivity.class).launch();
                return;
            }
            if ("veRoom".equals(link.tg)) {
                // With no room id in p1, enterRoom still runs, with two empty strings.
                if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                    ChatServiceLocator.enterRoom(link.pm.p1, "");
                    return;
                }
                ChatServiceLocator.enterRoom("", "");
                return;
            }
            if ("propShop".equals(link.tg)) {
                // propShop, pointsShop and applyProp open the same PropActivity, told apart by
                // TYPE absent, 1 or 2; id is "" only when pm is null, while a null p1 is passed as
                // null.
                String id = link.pm != null ? link.pm.p1 : "";
                Router.newIntent(context).putString("ID", id).to(PropActivity.class).launch();
                return;
            }
            if ("pointsShop".equals(link.tg)) {
                String id = link.pm != null ? link.pm.p1 : "";
                Router.newIntent(context).putInt("TYPE", 1).putString("ID", id).to(PropActivity.class).launch();
                return;
            }
            if ("applyProp".equals(link.tg)) {
                String id = link.pm != null ? link.pm.p1 : "";
                Router.newIntent(context).putInt("TYPE", 2).putString("ID", id).to(PropActivity.class).launch();
                return;
            }
            if ("propShopPack".equals(link.tg)) {
                // Opens the bag screen; pm is not read.
                Router.newIntent(context).to(MyBagActivity.class).launch();
                return;
            }
            if ("famousDetail".equals(link.tg)) {
                Router.newIntent(context).to(NewLevelActivity.class).launch();
                return;
            }
            if ("familyDetail".equals(link.tg)) {
                openFamily(context);
                return;
            }
            if ("familyBoard".equals(link.tg)) {
                Router.newIntent(context).to(FamilyDataActivity.class).launch();
                return;
            }
            if ("fruitSlot".equals(link.tg)) {
                Router.newIntent(context).to(FruitSlotActivity.class).launch();
                return;
            }
            if ("proceeds".equals(link.tg)) {
                Router.newIntent(context).to(MyProfitActivity.class).launch();
                return;
            }
            if ("agentAdmin".equals(link.tg)) {
                Router.newIntent(context).to(PayAgentActivity.class).launch();
                return;
            }
            if ("mymedals".equals(link.tg)) {
                Router.newIntent(context).to(MedalActivity.class).launch();
                return;
            }
            if ("countryAgency".equals(link.tg)) {
                Router.newIntent(context).to(CountryAgencyActivity.class).launch();
                return;
            }
            if ("huaweiAgentPay".equals(link.tg)) {
                Router.newIntent(context).to(HwAgentActivity.class).launch();
                return;
            }
            if ("publishTimeline".equals(link.tg)) {
                Router.newIntent(context).to(DynamicPublishActivity.class).launch();
                return;
            }
            if ("bagsPack".equals(link.tg)) {
                // bagsPack: p1 must parse as an int bag type; a null pm or a parse failure shows
                // nothing.
                if (link.pm != null) {
                    try {
                        showRechargeBag(Integer.parseInt(link.pm.p1));
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                return;
            }
            if ("rechargeAgent".equals(link.tg)) {
                Router.newIntent(context).to(AgentActivity.class).launch();
                return;
            }
            if ("roomType".equals(link.tg)) {
                RoomManager.getInstance().sendRoomType();
                return;
            }
            if ("luckyDraw".equals(link.tg)) {
                showLuckyDraw();
                return;
            }
            if ("gamList".equals(link.tg)) {
                // gamList: p1 is the hall type, and the cache key is GAME_HALL_DIALOG followed by
                // that type, e.g. p1 "3" gives GAME_HALL_DIALOG3. A cached GameHallDialog is
                // reshown only when isSameGame accepts this activity and type; otherwise
                // loadGameHall fetches the list and updates or replaces the dialog.
                if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                    try {
                        Activity activity = ActivityManager.getInstance().currentActivity();
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            int type = Integer.parseInt(link.pm.p1);
                            BaseDialog dialog = getCachedDialog("GAME_HALL_DIALOG".concat(String.valueOf(type)));
                            if (dialog instanceof GameHallDialog && ((GameHallDialog) dialog).isSameGame(activity, type)) {
                                dialog.show();
                                return;
                            }
                            loadGameHall(activity, type);
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                return;
            }
            if ("joyPlayGame".equals(link.tg)) {
                // The GarroLin and ThirdGameManager games are closed before any Joy hall or game
                // is opened.
                GarroLinGame.getInstance().closeGame();
                ThirdGameManager.getInstance().closeGame();
                int gameId = 0;
                if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                    try {
                        gameId = Integer.parseInt(link.pm.p1);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                // gameId stays 0 when p1 is missing or unparsable, which means the hall; the
                // cached hall is reshown only if it has games for the current activity, otherwise
                // a token and list are fetched. A non-zero gameId always goes to loadJoyGameList,
                // which opens that game directly.
                BaseDialog dialog = getCachedDialog("HALL_DIALOG");
                if (gameId == 0 && dialog instanceof JoyGameHallDialog
                        && ((JoyGameHallDialog) dialog).hasGamesFor(ActivityManager.getInstance().currentActivity())) {
                    dialog.show();
                    return;
                }
                loadJoyGameList(gameId);
                return;
            }
            if ("payItem".equals(link.tg)) {
                try {
                    if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                        // payItem: p1 is parsed as an int and passed with p2 to
                        // BillingFacade.purchase. A parse failure skips both the purchase and the
                        // loading dialog because they share this try, while an empty p1 skips only
                        // the purchase and still shows the loading dialog for XActivity hosts.
                        BillingFacade.getInstance().purchase(link.pm.p2, Integer.parseInt(link.pm.p1));
                    }
                    AppCompatActivity activity = ActivityManager.getInstance().currentActivity();
                    if (activity != null && !activity.isDestroyed() && activity instanceof XActivity) {
                        LoadingDialog.show(activity.getSupportFragmentManager());
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                return;
            }
            if ("club".equals(link.tg)) {
                // clubId is "" only when pm is null.
                String clubId = link.pm != null ? link.pm.p1 : "";
                Router.newIntent(context).putString("CLUB_ID", clubId).to(ClubActivity.class).launch();
                return;
            }
            if ("webLink".equals(link.tg)) {
                if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                    // webLink hands p1 to the system as an ACTION_VIEW URI; FLAG_ACTIVITY_NEW_TASK
                    // lets the start work when context is not an Activity. If no app handles the
                    // URI, startActivity throws ActivityNotFoundException and the outer catch
                    // takes it.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(link.pm.p1));
                    context.startActivity(intent);
                }
                return;
            }
            if ("baiShunGame".equals(link.tg)) {
                if (link.pm != null) {
                    loadBaiShunGame(link.pm.p1);
                }
                return;
            }
            if ("garroLinGame".equals(link.tg)) {
                // GarroLin and HotGame read pm inside their loaders and return early when it is
                // null.
                loadGarroLinGame(link);
                return;
            }
            if ("HotGame".equals(link.tg)) {
                loadHotGame(link);
                return;
            }
            if ("dragonTiger".equals(link.tg)) {
                Router.newIntent(context).to(TigerDragonActivity.class).launch();
                return;
            }
            if ("racing".equals(link.tg)) {
                // racing and the fruitMachine and goldenFlower branches below are handed to
                // GameDialogManager, each through its own request method.
                GameDialogManager.getInstance().requestRacingInit();
                return;
            }
            if ("ferrisWheel2".equals(link.tg)) {
                Router.newIntent(context).to(FerrisWheelActivity.class).launch();
                // ferrisWheel2 launches its activity and also starts the socket session for this
                // tg; the socket-only games below start just the session, keyed by the tg string.
                ImSocketManager.getInstance().start(link.tg);
                return;
            }
            if ("guessAnimals".equals(link.tg) || "freeGuessAnimals".equals(link.tg)) {
                ImSocketManager.getInstance().start(link.tg);
                return;
            }
            if ("ferrisWheel".equals(link.tg) || "freeFerrisWheel".equals(link.tg)) {
                ImSocketManager.getInstance().start(link.tg);
                return;
            }
            if ("greedyBox".equals(link.tg)) {
                ImSocketManager.getInstance().start(link.tg);
                return;
            }
            if ("magicCard".equals(link.tg)) {
                new MagicCardDialog(ActivityManager.getInstance().currentActivity()).open();
                return;
            }
            if (TextUtils.equals(link.tg, "fruitMachine")) {
                GameDialogManager.getInstance().requestFruitInit();
                return;
            }
            if (TextUtils.equals(link.tg, "goldenFlower")) {
                GameDialogManager.getInstance().requestFriedInit();
                return;
            }
            if (TextUtils.equals(link.tg, "goldenFlower2")) {
                GameDialogManager.getInstance().requestGoldenInit();
                return;
            }
            if (TextUtils.equals(link.tg, "fruitSlot")) {
                Router.newIntent(context).to(FruitSlotActivity.class).launch();
                return;
            }
            // Any local tg not matched above goes to RoomManager.openLink, the same handler used
            // for function links.
            RoomManager.getInstance().openLink(link);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    // ===
    // 2) 启动弹窗队列与弹窗缓存
    // ===

    private static Map<String, BaseVbDialog<?, ?>> dialogCache;
    private static List<StartDialogBean> startDialogQueue;   // 启动时待依次显示的弹窗。
    /**
     * True while the start-dialog chain is running; enqueueStartDialog starts the chain only when
     * this is false, so later beans wait for the current dialog to advance it.
     */
    private static boolean dialogShowing;

    /**
     * Creates the queue on first use. Example: enqueue A while idle, so A is shown and the flag
     * becomes true; enqueue B, which is only appended; when A is dismissed, showNextStartDialog
     * removes B and shows it.
     */
    public static void enqueueStartDialog(StartDialogBean bean) {
        if (startDialogQueue == null) {
            startDialogQueue = new ArrayList<>();
        }
        startDialogQueue.add(bean);
        if (!dialogShowing) {
            dialogShowing = true;
            showNextStartDialog();
        }
    }

    /**
     * Resets the flag and empties the queue so the next enqueue restarts the chain; a dialog
     * already on screen still calls showNextStartDialog on dismiss, which then finds the queue
     * empty and clears the flag again.
     */
    public static void clearStartDialogs() {
        dialogShowing = false;
        if (startDialogQueue != null) {
            startDialogQueue.clear();
        }
    }

    /**
     * Creates the map on first use; put replaces any dialog already under the key without
     * dismissing it.
     */
    public static void cacheDialog(String key, BaseVbDialog<?, ?> dialog) {
        if (dialogCache == null) {
            dialogCache = new HashMap<>();
        }
        dialogCache.put(key, dialog);
    }

    public static void removeCachedDialog(String key) {
        if (dialogCache != null) {
            dialogCache.remove(key);
        }
    }

    /**
     * Returns null both before anything was cached and when the key is absent.
     */
    public static BaseVbDialog<?, ?> getCachedDialog(String key) {
        return dialogCache == null ? null : dialogCache.get(key);
    }

    /**
     * Package-level hook that GameEventCallback calls when a Joy game reports close code 20001.
     */
    static void onJoyGameClosed() {
        releaseJoySdk();
    }

    /** 显示队列中的下一个启动弹窗，队列为空时结束。 */
    public static void showNextStartDialog() {
        // An empty queue ends the chain and clears the flag so that a later enqueue can start it
        // again.
        if (startDialogQueue == null || startDialogQueue.isEmpty()) {
            dialogShowing = false;
            return;
        }
        // Beans are taken from the head, so they show in the order they were enqueued.
        StartDialogBean bean = startDialogQueue.remove(0);
        Activity activity = ActivityManager.getInstance().currentActivity();

        // The chain advances from a dialog's dismiss callback, or at once for types 8 and 10.
        // Unknown types and branches that show nothing never call back, so dialogShowing stays
        // true until clearStartDialogs.
        switch (bean.type) {
            case 2:
                // The sign-in dialog is built on the activity current when the response arrives,
                // not the one checked here.
                activity = ActivityManager.getInstance().currentActivity();
                if (activity != null && !activity.isDestroyed()) {
                    ApiClient.getApiService().getDailyInit()
                            .compose(XApi.getApiTransformer())
                            .compose(XApi.getScheduler())
                            .subscribe(new ApiSubscriber<BaseModel<SignResult>>() {
                                @Override
                                public void onNext(BaseModel<SignResult> result) {
                                    if (result != null && result.data != null) {
                                        SignInDialog dialog = new SignInDialog(ActivityManager.getInstance().currentActivity());
                                        dialog.setDismissCallback(LinkDispatcher::showNextStartDialog);
                                        dialog.showSignResult(result.data);
                                    }
                                }
                            });
                }
                break;
            case 4:
                if (activity != null && !activity.isDestroyed()) {
                    InviteRewardDialog dialog = new InviteRewardDialog(activity);
                    dialog.setDismissCallback(LinkDispatcher::showNextStartDialog);
                    dialog.showResult(bean.rewardResult);
                }
                break;
            // The pay item dialog advances the chain through onItemDialogDone, which first clears
            // the billing callback.
            case 5:
                if (activity != null && !activity.isDestroyed()) {
                    PayItemDialog dialog = new PayItemDialog(activity);
                    dialog.setDismissCallback(LinkDispatcher::onItemDialogDone);
                    dialog.bindItem(bean.itemBean);
                }
                break;
            case 8:
                // Each consecutive type 8 or 10 bean adds one level of direct recursion before the
                // chain reaches a bean that waits for a dismiss.
                ChatServiceLocator.showTasks(true);
                showNextStartDialog();
                break;
            case 9:
                // The banner dialog needs a non-null, non-empty banner list as well as a live
                // activity.
                if (activity != null && !activity.isDestroyed()
                        && bean.bannerList != null && !bean.bannerList.isEmpty()) {
                    ActivityBannerDialog dialog = new ActivityBannerDialog(activity);
                    dialog.setDismissCallback(LinkDispatcher::showNextStartDialog);
                    dialog.showBanners(bean.bannerList);
                }
                break;
            case 10:
                ChatServiceLocator.showTasks(true, 6);
                showNextStartDialog();
                break;
            case 11:
                // The recharge bag dialog advances the chain from the dismiss callback set in
                // showRechargeBag; an empty bag list shows nothing.
                showRechargeBag(bean.bagType);
                break;
            case 12:
                // This branch also checks isFinishing, unlike the other dialog cases.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    BindEmailDialog dialog = new BindEmailDialog(activity);
                    dialog.setDismissCallback(LinkDispatcher::showNextStartDialog);
                    dialog.showBindInfo(bean.bindEmailBean);
                }
                break;
        }
    }

    /**
     * Clears the billing callback before advancing the chain.
     */
    private static void onItemDialogDone() {
        BillingFacade.getInstance().setCallback(null);
        showNextStartDialog();
    }

    /**
     * gameType 0 means the hall: the cached hall gets the new games when it was built for the
     * current activity, and otherwise a new hall is created and cached. Any other value opens that
     * game directly through JoySDK.
     */
    private static void openJoyGameHall(String accessToken, List<JoyGameBean> games, int gameType) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        if (gameType == 0) {
            BaseDialog dialog = getCachedDialog("HALL_DIALOG");
            // The hall is matched through its activity field, so a hall from an earlier activity
            // is replaced rather than reused.
            if (dialog != null && dialog.activity == activity) {
                if (dialog instanceof JoyGameHallDialog)
                    ((JoyGameHallDialog) dialog).setGames(games);
            } else {
                removeCachedDialog("HALL_DIALOG");
                cacheDialog("HALL_DIALOG", createJoyHallDialog(accessToken, games, activity));
            }
            return;
        }
        // This listener acts like GameEventCallback except that close code 20001 only releases the
        // SDK state, since this path has no hall dialog to reshow.
        JoySDK.getInstance().openGame(activity, accessToken, gameType, "",
                gameIdToString(gameType), new JoyCallBackListener.OnJoyGameEventListener() {
                    @Override
                    public void callback(int code, String msg) {
                        if (code == 20001) {
                            onJoyGameClosed();
                        } else if (code == 20003) {
                            CoinVipDialog.create(activity)
                                    .setCallback(act -> JoySDK.getInstance().refreshGameBalance());
                        }
                    }
                });
    }

    /**
     * Starts the download-then-open flow for a BaiShun launch result.
     */
    static void notifyBaiShunResult(String gameId, BaiShunResult result) {
        downloadBaiShunGame(gameId, result);
    }

    /**
     * Package-level entry point to openJoyGameHall, used when the Joy token response arrives.
     */
    static void openJoyHall(String accessToken, List<JoyGameBean> games, int gameType) {
        openJoyGameHall(accessToken, games, gameType);
    }


    // ===
    // 3) 游戏入口与各类弹窗
    // ===

    private static JoyGameHallDialog createJoyHallDialog(String accessToken, List<JoyGameBean> games,
                                                         Activity activity) {
        JoyGameHallDialog dialog = new JoyGameHallDialog(activity);
        // The selection callback captures this accessToken and dialog, so games picked later use
        // the token fetched when the hall was created; reusing the hall with setGames does not
        // change that token.
        dialog.setCallback(gameBean -> onJoyGameSelected(activity, accessToken, dialog, gameBean));
        dialog.setGames(games);
        return dialog;
    }

    /**
     * The game id is passed to openGame both as an int and as its decimal string, e.g. 12 and
     * "12".
     */
    private static String gameIdToString(int gameType) {
        return String.valueOf(gameType);
    }

    private static void onJoyGameSelected(Activity activity, String accessToken,
                                          JoyGameHallDialog dialog, JoyGameBean game) {
        // A null selection releases the Joy SDK state instead of opening a game.
        if (game == null) {
            releaseJoySdk();
            return;
        }
        JoySDK.getInstance().openGame(activity, accessToken, game.gameId, "",
                gameIdToString(game.gameId), new GameEventCallback(dialog, activity));
    }

    /**
     * The shared web layout is detached from its parent before destroy() and the static field is
     * set to null, so a second call skips that part and only clears the context, preload flag and
     * static listeners.
     */
    private static void releaseJoySdk() {
        if (JoySDK.mWebLayout != null) {
            ViewGroup parent = (ViewGroup) JoySDK.mWebLayout.getParent();
            if (parent != null) parent.removeView(JoySDK.mWebLayout);
            JoySDK.mWebLayout.destroy();
            JoySDK.mWebLayout = null;
        }
        JoyAppInfo.getInstance().setCtx(null);
        JoyAppInfo.getInstance().setIsHallHasPreloaded(false);
        JoyCallBackListener.mOnInitCompleteListener = null;
        JoyCallBackListener.mOnJoyGameEventListener = null;
    }

    /**
     * Opens the game on the current activity from the folder that the loader passes back.
     */
    private static void onBaiShunGameReady(String gameId, BaiShunResult result, String folderPath) {
        ThirdGameManager.getInstance().openGame(gameId, ActivityManager.getInstance().currentActivity(),
                folderPath, result);
    }

    /**
     * Missing game info or an empty download url stops before any download. Files go under the
     * anim cache dir in BaiShun/<gameId>, with one subfolder per gameVersion; e.g. gameId "7" with
     * version 3 gives <cache>/BaiShun/7/3.
     */
    private static void downloadBaiShunGame(String gameId, BaiShunResult result) {
        if (result.gameInfo == null) return;
        String gameUrl = result.gameInfo.download_url;
        if (TextUtils.isEmpty(gameUrl)) return;
        String baseFolder = AnimResourceManager.getInstance().getCacheDir().getAbsolutePath() +
                File.separator + "BaiShun" + File.separator + gameId;
        String version = baseFolder + File.separator + result.gameInfo.gameVersion;
        GameResourceLoader loader = GameResourceLoader.getInstance();
        loader.loadGame(baseFolder, version, gameUrl, folder -> onBaiShunGameReady(gameId, result, folder));
    }

    private static void loadBaiShunGame(String gameId) {
        showTimedLoading();
        // The request carries the current room id, or an empty string outside a room; a null
        // result or empty data opens nothing.
        ApiClient.getApiService()
                .getBaiShunCode(gameId, RoomManager.getInstance().getRoomIdOrEmpty())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<BaiShunResult>>() {
                    @Override
                    public void onNext(BaseModel<BaiShunResult> result) {
                        if (result != null && result.data != null) {
                            notifyBaiShunResult(gameId, result.data);
                        }
                    }
                });
    }

    /**
     * HotGame: p1 is the game id; the returned gameUrl and rate are shown in the small game view
     * on the activity current when the response arrives.
     */
    private static void loadHotGame(Link link) {
        if (link.pm == null) return;
        showTimedLoading();
        ApiClient.getApiService()
                .getHotGameCode(link.pm.p1, RoomManager.getInstance().getRoomIdOrEmpty())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<HotYouResult>>() {
                    @Override
                    public void onNext(BaseModel<HotYouResult> result) {
                        if (result != null && result.data != null) {
                            AppCompatActivity ctx = ActivityManager.getInstance().currentActivity();
                            if (ctx != null && !ctx.isDestroyed() && !ctx.isFinishing()) {
                                ThirdGameManager.getInstance().showSmallGame(ctx, result.data.gameUrl,
                                        result.data.getRate());
                            }
                        }
                    }
                });
    }

    private static void loadGarroLinGame(Link link) {
        if (link.pm == null) return;
        String gameId = link.pm.p1;
        // Unlike the other game loaders, this one shows no loading overlay before the request.
        ApiClient.getApiService()
                .getGarroLinCode(gameId, RoomManager.getInstance().getRoomIdOrEmpty())
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<GarroLinResult>>() {
                    @Override
                    public void onNext(BaseModel<GarroLinResult> result) {
                        if (result == null || result.data == null) return;
                        // Both other engines are closed before the GarroLin engine is configured, so
                        // only one game is active.
                        ThirdGameManager.getInstance().closeGame();
                        GarroLinGame.getInstance().closeGame();
                        GarroLinGame game = GarroLinGame.getInstance().setLog(false).setProductEnv(true);
                        // The result is marked with whether the user owns or manages the room, and
                        // with the owner's id, before it is passed on.
                        result.data.isOwner = RoomManager.getInstance().isRoomOwnerOrManager();
                        result.data.ownerUserid = RoomManager.getInstance().getRoomOwnerId();
                        // Danmu games are not opened here: the engine is configured without a
                        // delete button and the result goes to RoomManager.updateGameResult. Other
                        // games get a delete button and open at once with a GameEventListener that
                        // keeps the type, id and original link.
                        if (result.data.isDanMuGame()) {
                            game.setShowDelete(false);
                            Activity ctx = ActivityManager.getInstance().currentActivity();
                            if (ctx != null && !ctx.isDestroyed() && !ctx.isFinishing()) {
                                // The margin array holds the status bar height, 0, half of
                                // SessionManager.getPendingCount() by integer division, and 0.
                                game.setContentMargins(new int[]{AppUtils.getStatusBarHeight(ctx), 0,
                                        SessionManager.getInstance().getPendingCount() / 2, 0});
                                RoomManager.getInstance().updateGameResult(result.data);
                            }
                        } else {
                            game.setShowDelete(true);
                            Activity ctx = ActivityManager.getInstance().currentActivity();
                            if (ctx != null && !ctx.isDestroyed() && !ctx.isFinishing()) {
                                game.setContentMargins(new int[]{AppUtils.getStatusBarHeight(ctx), 0,
                                        SessionManager.getInstance().getPendingCount() / 2, 0});
                                game.openGame(ctx, result.data,
                                        new GameEventListener(ctx, result.data.gameType, gameId, link));
                            }
                        }
                    }
                });
    }

    /**
     * Fetches a Joy token and game list for gameId and passes both to openJoyHall; gameId 0 takes
     * the hall path there, and any other id opens that game.
     */
    private static void loadJoyGameList(int gameId) {
        showTimedLoading();
        ApiClient.getApiService().getJoyPlayToken(gameId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<JoyGameResult>>() {
                    @Override
                    public void onNext(BaseModel<JoyGameResult> result) {
                        if (result != null && result.data != null) {
                            openJoyHall(result.data.token, result.data.gameList, gameId);
                        }
                    }
                });
    }

    /** 拉取指定类型的游戏列表，复用或新建游戏大厅弹窗。 */
    private static void loadGameHall(Activity activity, int type) {
        // The type is sent inside a JSON string built by concatenation, e.g. type 3 gives
        // {"type":3}.
        ApiClient.getApiService().getAppDataInitWithUser("gameList", 0L, "{\"type\":" + type + "}")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> result) {
                        if (result != null && result.data != null) {
                            // The cache is checked again after the response, since the cached
                            // entry or the activity may have changed while the request ran.
                            String key = "GAME_HALL_DIALOG".concat(String.valueOf(type));
                            BaseDialog cached = getCachedDialog(key);
                            if (cached != null && cached.activity == activity) {
                                if (cached instanceof GameHallDialog) {
                                    ((GameHallDialog) cached).showGames(type, result.data.gameList);
                                }
                            } else {
                                removeCachedDialog(key);
                                GameHallDialog dialog = new GameHallDialog(activity);
                                // Picking a game re-enters handleLink with that game's own link
                                // and the hall's activity as context; a null bean is ignored.
                                dialog.setCallback(gameBean -> {
                                    if (gameBean != null) {
                                        handleLink(activity, gameBean.link);
                                    }
                                });
                                dialog.showGames(type, result.data.gameList);
                                cacheDialog(key, dialog);
                            }
                        }
                    }
                });
    }

    private static void openFamily(Context context) {
        ApiClient.getApiService().getFamilyDetail()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<FamilyResult>>() {
                    @Override
                    public void onNext(BaseModel<FamilyResult> result) {
                        if (result != null && result.data != null) {
                            // hasFamily chooses between the family page, which gets the result as
                            // a Parcelable, and the create or edit page.
                            if (result.data.hasFamily()) {
                                Router.newIntent(context).putParcelable("PARCELABLE", result.data)
                                        .to(FamilyActivity.class).launch();
                            } else {
                                Router.newIntent(context).to(EditFamilyActivity.class).launch();
                            }
                        }
                    }
                });
    }

    private static void showRechargeBag(int bagType) {
        ApiClient.getApiService().getPaymentBags(bagType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RechargeBagResult>>() {
                    @Override
                    public void onNext(BaseModel<RechargeBagResult> result) {
                        if (result != null && result.data != null && result.data.list != null
                                && !result.data.list.isEmpty()) {
                            // The dialog is built on the activity current when the response
                            // arrives and cached under RECHARGE_BAG, replacing any earlier entry.
                            // Its dismiss always advances the start-dialog chain, so a bag opened
                            // from a bagsPack link also calls showNextStartDialog when closed.
                            RechargeBagDialog dialog = new RechargeBagDialog(ActivityManager.getInstance().currentActivity());
                            dialog.bindResult(bagType, result.data);
                            dialog.setDismissCallback(() -> {
                                BillingFacade.getInstance().setCallback(null);
                                showNextStartDialog();
                            });
                            cacheDialog("RECHARGE_BAG", dialog);
                        }
                    }
                });
    }

    private static void showInviteShare(Activity activity) {
        ApiClient.getApiService().getShareContent()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ShareContentResult>>() {
                    @Override
                    public void onNext(BaseModel<ShareContentResult> result) {
                        if (result != null && result.data != null) {
                            // The share dialog is built on the activity captured before the
                            // request; its state is not checked again after the response.
                            new ShareContentDialog(activity).showContent(result.data);
                        }
                    }
                });
    }

    private static void showSignIn(Activity activity) {
        ApiClient.getApiService().getDailyInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignResult>>() {
                    @Override
                    public void onNext(BaseModel<SignResult> result) {
                        if (result != null && result.data != null) {
                            // Unlike start-queue case 2, this sign-in dialog has no dismiss
                            // callback, so it does not advance the start-dialog chain.
                            new SignInDialog(activity).showSignResult(result.data);
                        }
                    }
                });
    }

    private static void showLuckyDraw() {
        // The lucky draw init is requested with argument 1; the wheel appears only if the activity
        // current at response time is alive.
        ApiClient.getApiService().getLuckyDrawInit(1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawInfoResult> result) {
                        if (result != null && result.data != null) {
                            Activity activity = ActivityManager.getInstance().currentActivity();
                            if (activity != null && !activity.isDestroyed()) {
                                new LuckyWheelDialog(activity).showLuckyInfo(result.data);
                            }
                        }
                    }
                });
    }

    private static void submitInviteCode(String code) {
        ApiClient.getApiService().bindTaskInvite(code)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    // onNext does nothing, so a successful bind shows no result here.
                    @Override
                    public void onNext(BaseModel<Object> result) {
                    }
                });
    }

    /** 显示加载框，3 秒后自动关闭。 */
    private static void showTimedLoading() {
        AppCompatActivity activity = null;
        try {
            activity = ActivityManager.getInstance().currentActivity();
            // Only BaseActivity hosts get the overlay; any other current activity is skipped.
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.showLoading();
                // Each call posts its own dismiss on the UI thread, and it runs after 3000 ms
                // whether or not the load has finished.
                baseActivity.getWindow().getDecorView().postDelayed(() -> {
                    try {
                        baseActivity.dismissLoading();
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }, 3000L);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    // ===
    // 4) 用户标签
    // ===

    /** 标签不足 3 个时先放入勋章，再放入用户标签。 */
    public static void showUserTags(int maxWidth, UserInfoBean user, ConstraintLayout container) {
        List<ImageTagBean> tags = new ArrayList<>();
        if (user != null) {
            // Medals are added only when imageTags is non-null and has fewer than 3 entries, so a
            // null imageTags list shows no medals. Each medal becomes an ImageTagBean built with
            // 18, 20 and the medal string. Example: 2 image tags and 3 medals give 5 tags, the 3
            // medals first.
            if (user.imageTags != null && user.imageTags.size() < 3) {
                if (user.medals != null) {
                    for (String medal : user.medals) {
                        tags.add(new ImageTagBean(18, 20, medal));
                    }
                }
            }
            if (user.imageTags != null) {
                tags.addAll(user.imageTags);
            }
        }
        showTags(maxWidth, tags, container);
    }

    public static void showTags(int maxWidth, List<ImageTagBean> tags, ConstraintLayout container) {
        // Lays out rows from the start edge, with no centering.
        layoutTags(maxWidth, tags, container, false);
    }

    /** maxWidth 为 0 时取屏幕宽度；centerRows 为 true 时按行居中排列。 */
    public static void layoutTags(int maxWidth, List<ImageTagBean> tags, ConstraintLayout container,
                                  boolean centerRows) {
        // A null or empty list hides the container but leaves its old child views in place; a null
        // container is simply ignored.
        if (tags == null || tags.isEmpty() || container == null) {
            if (container != null) container.setVisibility(View.GONE);
            return;
        }
        container.removeAllViews();
        container.setVisibility(View.VISIBLE);

        // The container's context is cast to Activity, so it must come from an Activity, or a
        // ClassCastException is thrown.
        Activity context = (Activity) container.getContext();
        int screenWidth = AppUtils.getRealScreenWidth(context);
        if (maxWidth == 0) {
            maxWidth = screenWidth;
        }
        // Tags are 18 dp tall with 2 dp spacing, and each width is the height times getWHRate(),
        // truncated to int; e.g. if dipToPixel(18) returns 54, a rate of 2.5 gives a width of 135.
        int tagHeight = AppUtils.dipToPixel(18);
        int spacing   = AppUtils.dipToPixel(2);
        // Centered mode first groups tags into rows, starting a new row whenever a tag's right
        // edge would pass maxWidth; the last row is added when the loop reaches the final index.
        if (centerRows) {
            List<List<ImageTagBean>> rows = new ArrayList<>();
            List<ImageTagBean> row = new ArrayList<>();
            int size = tags.size();
            int offsetX = 0;
            for (int i = 0; i < size; i++) {
                ImageTagBean tagBean = tags.get(i);
                int tagWidth = (int) (tagHeight * tagBean.getWHRate());
                int end = offsetX + tagWidth;
                // Example with maxWidth 300, spacing 6 and widths of 135: the first tag ends at
                // 135 and the offset becomes 141, the second ends at 276 and fits, and a third
                // would end at 417 and so opens a new row.
                if (end <= maxWidth) {
                    row.add(tagBean);
                    offsetX = end + spacing;
                } else {
                    // If the very first tag is already wider than maxWidth, the empty current row
                    // is added before it, so the first visible row sits one row down.
                    rows.add(row);
                    row = new ArrayList<>();
                    row.add(tagBean);
                    offsetX = tagWidth;
                }
                if (i == size - 1) {
                    rows.add(row);
                }
            }
            // Each row is a centered full-width LinearLayout pinned to the parent's top, with a
            // topMargin of row index times (height + spacing), so the rows stack without
            // constraint chains.
            for (int i = 0; i < rows.size(); i++) {
                LinearLayout rowLayout = new LinearLayout(context);
                rowLayout.setGravity(Gravity.CENTER);
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT);
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
                params.endToEnd     = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topToTop     = ConstraintLayout.LayoutParams.PARENT_ID;
                params.topMargin = (tagHeight + spacing) * i;
                rowLayout.setLayoutParams(params);
                for (ImageTagBean tagBean : rows.get(i)) {
                    rowLayout.addView(createTagView(context, tagBean, (int) (tagHeight * tagBean.getWHRate()), tagHeight));
                }
                container.addView(rowLayout);
            }
            return;
        }
        int offsetX   = 0;
        int offsetY   = 0;
        // Start-aligned mode places each tag directly in the container, using start and top
        // margins measured from the parent's top-start corner.
        for (int i = 0; i < tags.size(); i++) {
            ImageTagBean tagBean = tags.get(i);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.topToTop     = ConstraintLayout.LayoutParams.PARENT_ID;
            int tagWidth = (int) (tagHeight * tagBean.getWHRate());
            View tagView = createTagView(context, tagBean, tagWidth, tagHeight);
            // When a tag does not fit, offsetY moves down one row and no start margin is set, so
            // the tag sits at start 0; offsetX becomes its width without the spacing.
            if (tagWidth + offsetX <= maxWidth) {
                params.setMarginStart(offsetX);
                offsetX += tagWidth + spacing;
            } else {
                offsetY += tagHeight + spacing;
                offsetX  = tagWidth;
            }
            params.topMargin = offsetY;
            container.addView(tagView, params);
        }
    }

    /** 点击标签：无 tid 时按图标显示勋章，否则按类型与等级显示。 */
    private static void onTagClicked(ImageTagBean tagBean, Activity context, View view) {
        if (TextUtils.isEmpty(tagBean.tid)) {
            // Both paths need a FragmentActivity; with any other activity the click does nothing.
            if (context instanceof FragmentActivity) {
                SingleMedalDialog.show(((FragmentActivity) context).getSupportFragmentManager(), tagBean.icon, tagBean.mix);
            }
        } else {
            if (context instanceof FragmentActivity) {
                SingleMedalDialog.show(((FragmentActivity) context).getSupportFragmentManager(), tagBean.type,
                        tagBean.tid, tagBean.lv);
            }
        }
    }

    private static View createTagView(Activity context, ImageTagBean tagBean,
                                          int width, int height) {
        View tagView = ChatRoomUiHelper.inflateView(context, R.layout.view_tag);
        // Each tag view captures its own bean, so a click always opens the medal for that tag.
        tagView.setOnClickListener(v -> onTagClicked(tagBean, context, v));
        SVGAImageView iconView = tagView.findViewById(R.id.ivItemTag);
        // The icon gets FrameLayout params of the computed width and height, so the icon is
        // exactly the size the layout code reserved for it.
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(width, height);
        iconView.setLayoutParams(iconParams);
        if (!TextUtils.isEmpty(tagBean.icon)) {
            // An icon url containing .svga plays as an SVGA animation, using an edit animation
            // built from mix when mix is set; any other url loads as a network image, and an empty
            // icon leaves the view blank.
            if (tagBean.icon.contains(".svga")) {
                if (TextUtils.isEmpty(tagBean.mix)) {
                    SvgaPlayerManager.getInstance().play(SvgBean.build(tagBean.icon, true), iconView);
                } else {
                    SvgaPlayerManager.getInstance().play(
                            SvgBean.build(tagBean.icon, AnimBean.getTagEditAnim(tagBean.mix), true),
                            iconView);
                }
            } else {
                ILFactory.getLoader().loadNet(iconView, tagBean.icon, ILoader.Options.defaultCenterOptions());
            }
        }
        if (!TextUtils.isEmpty(tagBean.txt)) {
            TextView txtView = tagView.findViewById(R.id.ivItemTxt);
            txtView.setText(tagBean.txt);
            // The text start margin is applied only for a positive gap, converted from dp.
            if (tagBean.gap > 0) {
                FrameLayout.LayoutParams txtParams = (FrameLayout.LayoutParams) txtView.getLayoutParams();
                txtParams.setMarginStart(AppUtils.dipToPixel(tagBean.gap));
                txtView.setLayoutParams(txtParams);
            }
        }
        return tagView;
    }

}
