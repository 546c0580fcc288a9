package com.garrolin.game.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrolin.game.FileUtil;
import app.util.ThreadPool;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GameInfoBean;
import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.listener.OnGameCallBackListener;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.listener.OnLoadSuccessListener;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GarroLinWebView extends WebView {
    private OnGameListener listener;
    private OnLoadSuccessListener successListener;
    /**
     * Cleared at the start of each load and set in closeGame; the download callback reads it on
     * its own thread, so a download that finishes after close is not unzipped.
     */
    private boolean isClosed;
    /**
     * Launch data kept from showGameView and read later by callGameLaunchSuccess to build the
     * parameters sent to the page.
     */
    private GarroLinResult result;
    private String gameId;
    /**
     * Drives progress only for a cached load; it is cancelled and nulled when the page reports
     * load success or the game closes.
     */
    private ValueAnimator animator;

    public GarroLinWebView(Context context) {
        this(context, null);
    }

    public GarroLinWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setSettings runs here, so the JavaScript bridge is registered once per instance, before any
     * page loads.
     */
    public GarroLinWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSettings();
    }

    /**
     * Does nothing for a null bean or an empty download_url, and overwrites the gameId set by
     * showGameView with infoBean.gameId.
     */
    private void loadSingleGame(GameInfoBean infoBean) {
        if (infoBean != null) {
            gameId = infoBean.gameId;
            isClosed = false;
            final String downloadUrl = infoBean.download_url;
            if (!TextUtils.isEmpty(downloadUrl)) {
                // Paths nest as cache/devName/gameId/gameVersion. For gameId g1, version 3 and a
                // URL ending in /game.zip, the substring keeps the slash, giving
                // .../g1/3/game.zip, and the page is .../g1/3/index.html.
                String cachePath = FileUtil.getDiskCacheDir(getContext()).getAbsolutePath();
                // cache 目录
                String cacheDir = cachePath + File.separator + FileUtil.getDevName() + File.separator + infoBean.gameId;
                // 当前版本 version 的目录
                String version = cacheDir + File.separator + infoBean.gameVersion;
                // 本地 zip 地址
                String zipPath = version + downloadUrl.substring(downloadUrl.lastIndexOf("/"));
                // 文件地址
                String fileUrl = version + "/index.html";
                // 判断本地文件是否存在
                if (new File(fileUrl).exists()) {
                    // Cancelling an earlier animator keeps two animators from writing progress to
                    // the same listener.
                    if (animator != null) {
                        animator.cancel();
                    }
                    // With one value the animator climbs from 0 to 99 over three seconds and stops
                    // there; the load is only reported finished through callGameLoadSuccess.
                    animator = ValueAnimator.ofInt(99).setDuration(3000);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.addUpdateListener(animation -> {
                        if (successListener != null) {
                            Object value = animation.getAnimatedValue();
                            if (value instanceof Integer) {
                                successListener.onProgress((int) value, false);
                            }
                        }
                    });
                    animator.start();
                    loadWebUrl(fileUrl);
                } else {
                    // Runs on a pool thread because deleting, downloading and unzipping touch the
                    // disk. Deleting cacheDir removes every cached version of this game, not just
                    // the one being replaced.
                    ThreadPool.execute(() -> {
                        // 删除老版本文件
                        FileUtil.deleteDir(new File(cacheDir));
                        FileUtil.getLocalFileUrl(zipPath, downloadUrl, new FileUtil.ResCallBackListener() {
                            @Override
                            public void onResUrl(String resUrl) {
                                // The user may close the game while the download runs; returning
                                // here skips the unzip and the page load.
                                if (isClosed) {
                                    return;
                                }
                                boolean success = FileUtil.unzipFile(resUrl, version);
                                if (success) {
                                    // loadUrl must run on the UI thread, so the page loads through
                                    // the game's activity; if that activity is gone or finishing,
                                    // nothing is loaded.
                                    Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
                                    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                        activity.runOnUiThread(() -> loadWebUrl(fileUrl));
                                    }
                                } else {
                                    // What was unzipped is dropped, so the next open downloads the package again,
                                    // and the game closes as it does when its page closes it.
                                    FileUtil.deleteDir(new File(version));
                                    // Goes through the same path as a close requested by the page,
                                    // including that method's activity check and the closeGame
                                    // call on the singleton.
                                    new CallBackJs().callCloseGame();
                                }
                            }

                            @Override
                            public void onProgress(int percent) {
                                // Download progress arrives off the UI thread and is forwarded
                                // through the activity, then dropped if the activity is no longer
                                // alive.
                                Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
                                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                                    activity.runOnUiThread(() -> {
                                        if (successListener != null) {
                                            successListener.onProgress(percent, false);
                                        }
                                    });
                                }
                            }
                        });
                    });
                }
            }
        }
    }

    private void loadWebUrl(String fileUrl) {
        if (GarroLinGame.getInstance().isDebug()) {
            Log.d("GarroLinGame", "web url : " + fileUrl);
        }
        // Makes the view visible in case the host hid it while the package was downloading.
        setVisibility(View.VISIBLE);
        loadUrl("file://" + fileUrl);
    }

    // 设置 webView参数
    private void setSettings() {
        // Focus in touch mode lets key and touch input reach the game page.
        setFocusable(true);
        setFocusableInTouchMode(true);
        // 设置 web 视图客户端
        setWebViewClient(new WebViewClient());
        // 设置 web chrome 客户端
        setWebChromeClient(new WebChromeClient());
        // 设置背景色
        setBackgroundColor(Color.TRANSPARENT);
        // 获取 web 设置
        WebSettings settings = getSettings();
        // 启用 DOM 存储 API
        settings.setDomStorageEnabled(true);
        // 启用数据库
        settings.setDatabaseEnabled(true);
        // 缩小内容以适合 webView 的宽度
        settings.setLoadWithOverviewMode(true);
        // 允许在 WebView 内部访问文件
        settings.setAllowFileAccess(true);
        // 启用 WebView 访问 content 数据
        settings.setAllowContentAccess(true);
        // 不允许混合内容：HTTPS 页面不加载 HTTP 子资源
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 允许 file 域下的 JavaScript 访问其它的 file
        settings.setAllowFileAccessFromFileURLs(true);
        // 不允许 file 域下的 JavaScript 不受限制地访问来自其它的源
        settings.setAllowUniversalAccessFromFileURLs(false);
        // 支持 <meta> 标签
        settings.setUseWideViewPort(true);
        // 设置是否允许禁止加载网络图片
        settings.setBlockNetworkImage(false);
        // 设置是否自动加载图片
        settings.setLoadsImagesAutomatically(true);
        // 设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置是否支持javaScript
        settings.setJavaScriptEnabled(true);

        // The page reaches these methods as window.android.callX(...); only the methods marked
        // @JavascriptInterface are exposed.
        addJavascriptInterface(new CallBackJs(), "android");
    }

    /**
     * WebView invokes these methods on its own bridge thread, not the UI thread. Each method looks
     * up the game's activity, returns silently if it is missing, destroyed or finishing, and
     * otherwise posts its work to that activity's UI thread.
     */
    public class CallBackJs {

        @JavascriptInterface
        public void callGameLoadSuccess() {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (animator != null) {
                    animator.cancel();
                    animator = null;
                }
                if (successListener != null) {
                    successListener.onLoadSuccess();
                }
                if (listener != null) {
                    listener.callGameLoadSuccess();
                }
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callGameLoadSuccess");
                }
            });
        }

        @JavascriptInterface
        public void callGameLaunchSuccess() {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                // Without a launch result carrying a non-empty code, nothing is sent to the page
                // and no listener hears of the launch.
                if (result == null || TextUtils.isEmpty(result.code)) {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "callGameLaunchSuccess : code is null");
                    }
                    return;
                }
                if (successListener != null) {
                    successListener.callGameLaunchSuccess();
                }
                // putOpt skips null values, so null fields such as ownerUserid or language are
                // left out. isOwner is sent as 1 or 0, and contentMargin only when margins exist;
                // margins {0, 80} become [0,80].
                JSONObject json = new JSONObject();
                try {
                    json.putOpt("code", result.code);
                    json.putOpt("isOwner", result.isOwner ? 1 : 0);
                    json.putOpt("ownerUserid", result.ownerUserid);
                    int[] contentMargins = GarroLinGame.getInstance().getContentMargins();
                    int screenWidth = GarroLinGame.getInstance().getScreenWidth();
                    if (contentMargins != null) {
                        JSONArray margins = new JSONArray();
                        for (int margin : contentMargins) {
                            margins.put(margin);
                        }
                        json.putOpt("contentMargin", margins);
                    }
                    json.putOpt("language", result.language);
                    json.putOpt("version", FileUtil.getVersionName(activity));
                    json.putOpt("screenWidth", screenWidth);
                    json.putOpt("mixData", result.mixData);
                    json.putOpt("role", result.role);
                } catch (JSONException e) {
                    e.fillInStackTrace();
                }
                // The JSON text becomes a literal argument to the page's callGameLoadParams. If a
                // JSONException stops the fill early, the keys written so far are still sent.
                loadUrl("javascript:callGameLoadParams(" + json + ")");
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callGameLaunchSuccess : " + json);
                }
                if (listener != null) {
                    listener.onCallGameLaunchSuccess();
                }
            });
        }

        @JavascriptInterface
        public void callTokenExpired() {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callTokenExpired : ");
                }
                if (listener != null) {
                    listener.onCallTokenExpired();
                }
            });
        }

        @JavascriptInterface
        public void callRechargeCoins() {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callRechargeCoins : ");
                }
                if (listener != null) {
                    listener.onCallRechargeCoins();
                }
            });
        }

        @JavascriptInterface
        public void callCloseGame() {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callCloseGame : ");
                }
                if (listener != null) {
                    listener.onCallCloseGame(getGameId());
                }
                // The listener hears of the close first, then the singleton closes the game by id.
                GarroLinGame.getInstance().closeGame(getGameId());
            });
        }

        @JavascriptInterface
        public void callNativeLink(String value) {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callNativeLink : " + value);
                }
                if (listener != null) {
                    listener.onCallNativeLink(value);
                }
            });
        }

        @JavascriptInterface
        public void callGameProcessUpdate(String value) {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                int status;
                try {
                    // A missing or non-numeric value falls back to 0: "2" gives 2, while "abc" or
                    // null gives 0.
                    status = Integer.parseInt(value);
                } catch (Exception e) {
                    e.fillInStackTrace();
                    status = 0;
                }
                if (listener != null) {
                    listener.onCallGameProcessUpdate(status);
                }
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callGameProcessUpdate status: " + value);
                }
            });
        }

        @JavascriptInterface
        public void callSendGifts(String value) {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (listener != null) {
                    listener.onCallSendGift(value);
                }
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callSendGifts : " + value);
                }
            });
        }

        @JavascriptInterface
        public void callGameExt(String value) {
            Activity activity = GarroLinGame.getInstance().getActivity(getGameId());
            if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
            activity.runOnUiThread(() -> {
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callGameExt : ");
                }
                if (listener != null) {
                    listener.onCallGameExt(value);
                }
            });
        }
    }

    /**
     * Runs at most once while isClosed stays false. The steps go in order: unregister the host
     * callback, let the page run its closeGame, blank the view and its state, mark it closed, then
     * destroy. Listeners are nulled even if a step throws.
     */
    public void closeGame() {
        if (!isClosed) {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
            if (listener != null) {
                listener.onCallCloseGame(getGameId());
            }
            try {
                GarroLinGame.getInstance().setOnGameListener(gameId, null);
                // The page's own closeGame runs before the blank load replaces it, so it can react
                // to the close.
                loadUrl("javascript:closeGame()");
                loadUrl("");
                clearHistory();
                clearFormData();
                // Set before destroy so a pending download callback sees the close and skips its
                // work.
                isClosed = true;
                destroy();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            listener = null;
            successListener = null;
        }
    }

    public String getGameId() {
        return gameId;
    }

    /**
     * A null result is ignored entirely, leaving the previous listeners and game in place. The
     * registered callback lets the host push a balance refresh or extension data into the running
     * page by gameId.
     */
    public void showGameView(GarroLinResult result, OnGameListener listener, OnLoadSuccessListener successListener) {
        if (result != null) {
            this.result = result;
            this.listener = listener;
            gameId = result.getGameId();
            this.successListener = successListener;
            GarroLinGame.getInstance().setOnGameListener(gameId, new OnGameCallBackListener() {
                @Override
                public void onCallRechargeCoins() {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "onCallRechargeCoins : ");
                    }
                    // Lets the page reload its balance, for example after the host handles a
                    // recharge.
                    loadUrl("javascript:refreshGameBalance()");
                }

                @Override
                public void onGameExt(String value) {
                    if (GarroLinGame.getInstance().isDebug()) {
                        Log.d("GarroLinGame", "onGameExt : " + value);
                    }
                    // value is inserted unquoted as a JavaScript argument, so it has to be valid
                    // JavaScript source such as JSON text; plain text would be read as an
                    // identifier.
                    loadUrl("javascript:gameExt(" + value + ")");
                }
            });
            loadSingleGame(result.gameInfo);
        }
    }
}
