/*
 * Hosts a third-party HTML game in a WebView laid over the current activity's window and lets the
 * page call back into the app through a JavaScript bridge. The constructor configures the settings
 * and registers GameJsBridge under a name picked by its gameMode argument. showGame then loads the
 * URL and either attaches the WebView full-screen to the window's root view (rate 1) or wraps it
 * in an inflated panel with a game icon and close and keep buttons. Bridge calls are posted to the
 * activity's UI thread, where they open recharge dialogs, answer config requests, or push results
 * back to the page with javascript: URLs. close detaches and destroys the WebView, after which it
 * cannot be used again.
 */
package com.chat.voice.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.BaiShunInteractBean;
import com.chat.common.bean.BaiShunResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomGameBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.FreeCoinExchangeDialog;
import com.chat.voice.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;

import org.json.JSONObject;

import app.chat.SessionManager;

import app.auth.RoomManager;
import app.auth.ThirdGameManager;

@SuppressLint("ViewConstructor")
public class ThirdGameWebView extends WebView {
    /**
     * Set to null by close; each bridge entry point copies it into a local first, so the null
     * check and the UI-thread post use the same reference.
     */
    public AppCompatActivity activity;
    /**
     * Read once at construction and used for the panel height, screenWidth × rate; for example,
     * 1080 px at rate 0.6 gives 648 px.
     */
    private final int screenWidth;
    /**
     * Set by loadGameWithResult and cleared by close; while it is null, getConfig answers without
     * the game-specific fields and no game icon is loaded.
     */
    private BaiShunResult gameResult;
    /**
     * Created by showGame's panel branch and cleared by removeFromParent; setExpanded does nothing
     * while it is null.
     */
    private ViewRoomGameBinding gameBinding;
    /**
     * Set by showGame and read by the bridge; it can differ from the constructor argument, which
     * only chooses the bridge's JavaScript name.
     */
    private int gameMode;

    public ThirdGameWebView(@NonNull AppCompatActivity activity) {
        this(activity, 1);
    }

    /**
     * The view starts hidden and is made visible by showGame.
     */
    public ThirdGameWebView(@NonNull AppCompatActivity activity, int gameMode) {
        super(activity, null, 0);
        this.activity = activity;
        this.screenWidth = AppUtils.getRealScreenWidth(activity);
        setSettings(gameMode);
        setVisibility(GONE);
    }

    /**
     * Detaches whichever container holds the game: the panel root when a binding exists and is
     * attached, otherwise the WebView itself, which may be inside the panel frame. Clickable and
     * focusable are cleared first so the detached view stops taking touches. Errors are swallowed.
     */
    private void removeFromParent() {
        try {
            if (gameBinding != null) {
                ViewParent parent = gameBinding.getRoot().getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup decor = (ViewGroup) parent;
                    gameBinding.flGameRoot.setClickable(false);
                    gameBinding.flGameRoot.setFocusable(false);
                    decor.removeView(gameBinding.getRoot());
                    gameBinding = null;
                    return;
                }
            }
            ViewParent parent = getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup decor = (ViewGroup) parent;
                setClickable(false);
                setFocusable(false);
                decor.removeView(this);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The view is detached before destroy(), and activity is cleared so that bridge calls arriving
     * later skip their UI-thread work.
     */
    public void close() {
        removeFromParent();
        activity = null;
        gameResult = null;
        setVisibility(GONE);
        destroy();
    }

    private void onGameIconClick(View view) {
        setExpanded(true);
    }

    private void onKeepClick(View view) {
        setExpanded(false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setSettings(int gameMode) {
        setFocusable(true); // 让视图可聚焦
        setFocusableInTouchMode(true); // 确保视图在获得焦点时可以触摸并互动

        // When any page finishes loading, this dismisses the loading indicator of whichever
        // BaseActivity is current at that moment, which need not be the activity field.
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoading();
                }
            }
        });
        setFocusable(true);
        setFocusableInTouchMode(true);
        // 辅助WebView处理各种通知、请求等事件的方法
        setWebChromeClient(new WebChromeClient() {
        });

        // A transparent background lets the host window show behind the page until the game draws.
        setBackgroundColor(0);
        WebView.setWebContentsDebuggingEnabled(false);
        // 获取WebView的设置对象
        WebSettings webSettings = getSettings();
        // 启用 DOM 存储
        webSettings.setDomStorageEnabled(true);
        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);// 加载页面时的宽度与WebView相同
        webSettings.setLoadWithOverviewMode(true);// 加载页面时按网页比例自适应
        // 允许访问文件系统
        webSettings.setAllowFileAccess(true);
        // 不阻止网络图像的加载
        webSettings.setBlockNetworkImage(false);
        // 支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 允许访问内容提供者
        webSettings.setAllowContentAccess(true);
        // 设置混合内容模式为兼容模式，HTTPS页面仅可加载HTTP图片、媒体等被动资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 使用默认缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不允许文件URL中的脚本访问其他文件URL
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 不允许文件URL中的脚本访问任意来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置支持Js
        webSettings.setJavaScriptEnabled(true);
        // Every mode gets the same bridge class; only the JavaScript global name differs. A mode
        // value outside 1 to 3 registers no bridge, so the page has nothing to call.
        if (gameMode == 1) {
            addJavascriptInterface(new GameJsBridge(), "NativeBridge");
        } else if (gameMode == 2) {
            addJavascriptInterface(new GameJsBridge(), "JsBridge");
        } else if (gameMode == 3) {
            addJavascriptInterface(new GameJsBridge(), "LingxianAndroid");
        }
    }

    private static void onCloseClick(View view) {
        ThirdGameManager.getInstance().closeGame();
    }

    public class GameJsBridge {
        private static void resetGameManager() {
            ThirdGameManager.getInstance().closeGame();
        }

        /**
         * In mode 1, the full panel opens as soon as the page reports it is ready; in every mode,
         * the loading dialog is then closed.
         */
        private void onGameLoaded() {
            if (gameMode == 1) {
                setExpanded(true);
            }
            if (activity != null) {
                LoadingDialog.close(activity.getSupportFragmentManager());
            }
        }

        /**
         * Pushes walletUpdate with the session user id as JSON, for example
         * walletUpdate({"userId":"42"}).
         */
        private void onWalletUpdate(String jsCallback) {
            Map map = new HashMap<>();
            map.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
            loadUrl("javascript:" + "walletUpdate(" + App.getGson().toJson(map) + ")");
        }

        /**
         * Modes 1 and 2 open the free-coin exchange dialog and send walletUpdate when it is
         * dismissed; other modes open the coin dialog and send walletUpdate from its callback.
         */
        private void onRechargeRequest() {
            if (gameMode == 1 || gameMode == 2) {
                showRechargeDialog(false);
            } else {
                CoinVipDialog.create(activity).setCallback(this::onWalletUpdate);
            }
        }

        /**
         * Reads the jsCallback name from the page's request and calls that function with the
         * session and room identifiers. When a game result is set, it also sends the result's
         * code, mode, config, language, gsp and role. A malformed request is swallowed and the
         * page gets no answer.
         */
        private void onConfigRequest(String jsonData) {
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                String jsCallback = jsonObject.optString("jsCallback");
                Map map = new HashMap<>();
                map.put("appId", 0L);
                map.put("appChannel", "demochannel");
                map.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
                map.put("roomId", RoomManager.getInstance().getRoomIdOrEmpty());
                if (gameResult != null) {
                    map.put("code", gameResult.code);
                    map.put("gameMode", gameResult.gameMode);
                    map.put("gameConfig", gameResult.gameConfig);
                    map.put("language", gameResult.language);
                    map.put("gsp", gameResult.getGsp());
                    map.put("role", gameResult.role);
                }
                callJs(jsCallback, App.getGson().toJson(map));
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }

        private void onPayResult(String s) {
            loadUrl("javascript:" + "pay()");
        }

        private void onPayRequest() {
            CoinVipDialog.create(activity).setCallback(this::onPayResult);
        }

        private void onRechargeSuccess(String s) {
            loadUrl("javascript:" + "rechargeSuccess()");
        }

        /**
         * Same split as onRechargeRequest, but the page is answered with rechargeSuccess() instead
         * of walletUpdate.
         */
        private void onRechargeRequested() {
            if (gameMode == 1 || gameMode == 2) {
                showRechargeDialog(true);
            } else {
                CoinVipDialog.create(activity).setCallback(this::onRechargeSuccess);
            }
        }

        private void onGameAction(BaiShunInteractBean item) {
            callJs("gameActionUpdate", App.getGson().toJson(item));
        }

        /**
         * data goes into the call unchanged as its argument, so it must already be a JavaScript
         * expression, such as the Gson JSON strings passed here.
         */
        private void callJs(String method, String data) {
            String jsUrl = "javascript:" + method + "(" + data + ")";
            loadUrl(jsUrl);
            XLog.d("ThirdGameWebView", " jsCall: " + method);
        }

        @JavascriptInterface
        public void closeGame() {
            XLog.d("ThirdGameWebView", "closeGame value : ");
            Activity current = activity;
            if (current != null) {
                // Closing is posted to the UI thread because detaching and destroying a WebView
                // has to happen there.
                current.runOnUiThread(ThirdGameWebView.this::close);
            }
        }

        @JavascriptInterface
        public void destroy(String value) {
            XLog.d("ThirdGameWebView", "destroy : " + value);
            Activity current = activity;
            if (current != null) {
                // Unlike closeGame and quit, this does not close the view itself; it asks
                // ThirdGameManager to close the game.
                current.runOnUiThread(GameJsBridge::resetGameManager);
            }
        }

        @JavascriptInterface
        public void gameLoaded(String value) {
            XLog.d("ThirdGameWebView", "gameLoaded : " + value);
            Activity current = activity;
            if (current != null) {
                current.runOnUiThread(this::onGameLoaded);
            }
        }

        @JavascriptInterface
        public void gameRecharge(String jsonData) {
            XLog.d("ThirdGameWebView", "gameRecharge : " + jsonData);
            Activity current = activity;
            if (current != null) {
                current.runOnUiThread(this::onRechargeRequest);
            }
        }

        @JavascriptInterface
        public void getConfig(String jsonData) {
            XLog.d("ThirdGameWebView", "getConfig : " + jsonData);
            Activity current = activity;
            if (current != null) {
                current.runOnUiThread(() -> onConfigRequest(jsonData));
            }
        }

        @JavascriptInterface
        public void pay() {
            XLog.d("ThirdGameWebView", "callGamePayment : ");
            Activity current = activity;
            if (current != null) {
                current.runOnUiThread(this::onPayRequest);
            }
        }

        @JavascriptInterface
        public void quit() {
            XLog.d("ThirdGameWebView", "quit : ");
            Activity current = activity;
            if (current != null) {
                current.runOnUiThread(ThirdGameWebView.this::close);
            }
        }

        @JavascriptInterface
        public void recharge() {
            XLog.d("ThirdGameWebView", "recharge : ");
            Activity current = activity;
            if (current != null) {
                current.runOnUiThread(this::onRechargeRequested);
            }
        }

        @JavascriptInterface
        public void sendGameAction(String jsonStr) {
            XLog.d("ThirdGameWebView", "sendGameAction : " + jsonStr);
            try {
                BaiShunInteractBean item = App.getGson().fromJson(jsonStr, BaiShunInteractBean.class);
                // Only actions of type 15 are forwarded, re-tagged as type 4 and sent back through
                // gameActionUpdate; other types and unparsable JSON are dropped.
                if (item != null && item.type == 15) {
                    item.type = 4;
                    Activity current = activity;
                    if (current != null) {
                        current.runOnUiThread(() -> onGameAction(item));
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * The dismiss callback sends rechargeSuccess when sendRecharge is true and walletUpdate
     * otherwise, so the page is told to refresh no matter how the dialog closes.
     */
    private void showRechargeDialog(boolean sendRecharge) {
        new FreeCoinExchangeDialog(activity).setDismissCallback(() -> {
            sendWalletUpdate(sendRecharge);
        });
    }

    private void sendWalletUpdate(boolean isRecharge) {
        if (isRecharge) {
            loadUrl("javascript:" + "rechargeSuccess()");
        } else {
            Map map = new HashMap<>();
            map.put("userId", String.valueOf(SessionManager.getInstance().getUserInfo().userid));
            loadUrl("javascript:" + "walletUpdate(" + App.getGson().toJson(map) + ")");
        }
    }

    /**
     * Switches between the full game (WebView visible with the close and keep buttons) and a
     * collapsed icon that slides down 52 dp into its resting place over 600 ms. Full-screen mode
     * has no panel, so there this does nothing.
     */
    public void setExpanded(boolean isExpanded) {
        if (gameBinding == null) {
            return;
        }
        if (isExpanded) {
            gameBinding.ivGameIcon.setVisibility(GONE);
            setVisibility(VISIBLE);
            gameBinding.ivGameClose.setVisibility(VISIBLE);
            gameBinding.ivGameKeep.setVisibility(VISIBLE);
        } else {
            gameBinding.ivGameIcon.setVisibility(VISIBLE);
            gameBinding.viewGameLine.setVisibility(View.VISIBLE);
            ObjectAnimator.ofFloat(gameBinding.ivGameIcon, View.TRANSLATION_Y,
                    -AppUtils.dipToPixel(52), 0f).setDuration(600).start();
            setVisibility(GONE);
            gameBinding.ivGameClose.setVisibility(GONE);
            gameBinding.ivGameKeep.setVisibility(GONE);
        }
    }

    public void loadGame(String url, float rate) {
        // Shorthand for showGame in mode 0.
        showGame(url, rate, 0);
    }

    public void showGame(String url, float rate, int gameMode) {
        // The mode is stored before the load starts, so bridge calls from the new page see it.
        this.gameMode = gameMode;
        loadUrl(url);

        // Both branches attach to the window's root view. In the full-screen branch, the parent
        // check skips reattaching when the WebView is already a direct child, so a repeat call
        // only reloads the URL. In the panel branch, the WebView's parent is the panel frame, so
        // each call removes the old panel and builds a new one.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        setClickable(true);
        setFocusable(true);
        try {
            if (rate == 1f) {
                if (getParent() != decor) {
                    removeFromParent();
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    layoutParams.bottomMargin = SessionManager.getInstance().getPendingCount();
                    setLayoutParams(layoutParams);
                    decor.addView(this);
                }
            } else {
                if (getParent() != decor) {
                    removeFromParent();
                    View view = ChatRoomUiHelper.inflateView(getContext(), R.layout.view_room_game);
                    gameBinding = ViewRoomGameBinding.bind(view);
                    gameBinding.ivGameIcon.setOnClickListener(this::onGameIconClick);
                    // The icon image loads only in mode 1 with a result that carries game info;
                    // otherwise the layout's own icon stays.
                    if (gameMode == 1 && gameResult != null && gameResult.gameInfo != null) {
                        ILFactory.getLoader().loadNet(gameBinding.ivGameIcon, gameResult.gameInfo.icon, ILoader.Options.defaultCenterOptions());
                    }
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenWidth * rate));
                    // In mode 0 the panel frame is made clickable so touches landing on it are
                    // consumed there, and the game sits at the bottom of the frame.
                    if (gameMode == 0) {
                        gameBinding.flGameRoot.setClickable(true);
                        gameBinding.flGameRoot.setFocusable(true);
                        layoutParams.gravity = Gravity.BOTTOM;
                    }
                    layoutParams.bottomMargin = SessionManager.getInstance().getPendingCount();
                    setLayoutParams(layoutParams);
                    gameBinding.flGameRoot.addView(this);
                    // Mode 1 lifts the close and keep buttons above the WebView and pushes them
                    // below the status bar. Close goes through ThirdGameManager, and keep
                    // collapses the game to the icon.
                    if (gameMode == 1) {
                        gameBinding.ivGameClose.bringToFront();
                        gameBinding.ivGameKeep.bringToFront();
                        FrameLayout.LayoutParams closeLayoutParams = (FrameLayout.LayoutParams) gameBinding.ivGameClose.getLayoutParams();
                        closeLayoutParams.topMargin = AppUtils.getStatusBarHeight(activity);
                        gameBinding.ivGameClose.setLayoutParams(closeLayoutParams);
                        FrameLayout.LayoutParams keepLayoutParams = (FrameLayout.LayoutParams) gameBinding.ivGameKeep.getLayoutParams();
                        keepLayoutParams.topMargin = AppUtils.getStatusBarHeight(activity);
                        gameBinding.ivGameKeep.setLayoutParams(keepLayoutParams);

                        gameBinding.ivGameClose.setOnClickListener(ThirdGameWebView::onCloseClick);
                        gameBinding.ivGameKeep.setOnClickListener(this::onKeepClick);
                    }
                    decor.addView(gameBinding.getRoot());
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        // Reached even when layout setup threw, so the WebView is made visible either way.
        setVisibility(VISIBLE);
    }

    public void loadGameWithResult(String gameUrl, BaiShunResult result) {
        // gameResult must be set before showGame because the panel branch reads its icon; result
        // itself must not be null.
        this.gameResult = result;
        showGame(gameUrl, result.getRate(), result.gameType);
    }
}
