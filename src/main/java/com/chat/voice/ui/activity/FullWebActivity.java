/*
 * Shows a web page full screen in a WebView with JavaScript enabled, and adds a JsBridge object
 * that page script can call to open an app link, close the screen or start a payment. Pages under
 * the API base URL are loaded with the session's common parameters as extra request headers.
 * Bridge calls arrive off the main thread and are posted with runOnUiThread. Link and payment
 * requests are dropped unless the page currently shown passes isOwnPage.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.Link;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFullWebBinding;
import com.chat.voice.dialog.CoinVipDialog;

import java.util.HashMap;

import app.api.ApiClient;
import app.auth.LinkDispatcher;
import app.chat.SessionManager;

public class FullWebActivity extends BaseActivity<ActivityFullWebBinding, XPresent<?>> {
    public static final String TAG = "FullWebActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSettings();
        String url = getIntent().getStringExtra("WEB_URL");
        if (url != null) {
            // Other pages are loaded with an empty header map.
            vb.webView.loadUrl(url, isOwnPage(url) ? SessionManager.getCommonParams(context) : new HashMap<>());
        }

        XLog.d(TAG, " url : " + url);
    }

    /**
     * The app's own pages are those under the API base URL; only they get the session parameters
     * and may open links or payment through the bridge.
     */
    private static boolean isOwnPage(String url) {
        return url != null && url.startsWith(ApiClient.getBaseUrl());
    }

    private void setSettings() {

        vb.webView.setFocusable(true);
        vb.webView.setFocusableInTouchMode(true);
        vb.webView.setWebViewClient(new WebViewClient());
        vb.webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = vb.webView.getSettings();

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setAllowContentAccess(true);

        // Mixed content is refused, and pages loaded from file URLs cannot reach other files or
        // other origins.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);

        vb.webView.addJavascriptInterface(new JsBridge(), "LingxianAndroid");
    }

    @Override
    public void finish() {
        super.finish();
        // The WebView is destroyed after super.finish(), so no code may use vb.webView once finish
        // has run.
        vb.webView.destroy();
    }

    public class JsBridge {

        @JavascriptInterface
        public void callNavtiveLink(String value) {
            XLog.d(TAG, "callNavtiveLink value : " + value);
            // JavascriptInterface methods run on a WebView background thread, so work that touches
            // the WebView or views is moved to the UI thread.
            runOnUiThread(() -> dispatchLink(value));
        }

        @JavascriptInterface
        public void closeGame() {
            XLog.d(TAG, "closeGame value : ");
            runOnUiThread(FullWebActivity.this::finish);
        }

        @JavascriptInterface
        public void pay() {
            XLog.d(TAG, "callGamePayment : ");
            runOnUiThread(this::showPayDialog);
        }

        private void dispatchLink(String json) {
            // The check reads the URL shown at call time, so a page that has left the base URL can
            // no longer open links; a JSON null gives a null Link and nothing opens.
            if (!isOwnPage(vb.webView.getUrl())) return;
            Link link = App.getGson().fromJson(json, Link.class);
            if (link != null) {
                runOnUiThread(() -> openLink(link));
            }
        }

        private void openLink(Link link) {
            LinkDispatcher.handleLink(context, link);
        }

        private void showPayDialog() {
            if (!isOwnPage(vb.webView.getUrl())) return;
            // When the dialog reports an order number, the page's own pay() script function is
            // called; the order number itself is not passed to it.
            CoinVipDialog.create(context).setCallback(this::notifyPaid);
        }

        private void notifyPaid(String orderNo) {

            vb.webView.loadUrl("javascript:pay()");
        }

    }
}
