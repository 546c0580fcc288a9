/*
 * Hosts a WebView page given by the WEB_URL extra and lets its script call back into the app
 * through a bridge named android. Through the bridge a page can open app links, close this screen,
 * open a full-screen web page, or ask for pictures. A picture request sets the selection limit and
 * opens a picker. The chosen files reach uploadImg, either through the picker callback set in
 * setSettings or through onActivityResult. There they are compressed and uploaded, and the
 * uploaded names are passed back to the page's onAppDataReceived function.
 */
package com.chat.voice.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.Link;
import com.chat.common.bean.UploadFileBean;
import com.chat.common.helper.ClubHelper;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityWebBinding;
import com.chat.voice.listener.LinkWebViewClient;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nim.uikit.helper.PermissionHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.AppUtils;
import app.util.ThreadPool;

import app.api.ApiClient;
import app.auth.LinkDispatcher;

import app.chat.SessionManager;

import top.zibin.luban.Luban;

public class WebActivity extends BaseActivity<ActivityWebBinding, Object> {
    private final static String TAG = "WebActivity";
    /**
     * Defaults to 3. A webPic link whose p1 parses as an integer replaces it. It limits how many
     * pictures the picker allows and how many uploaded names are sent back to the page.
     */
    private int maxWebPicCount = 3;
    /**
     * The number of picked images still expected to resolve into files. It counts down for each
     * image whose path comes back empty.
     */
    private int imageSize;

    /**
     * Returns true only if the WebView had history and stepped back in it. The back button and the
     * back key use this to choose between going back a page and leaving the screen.
     */
    private boolean goBack() {
        if (vb != null && vb.webView.canGoBack()) {
            vb.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // The WebView is destroyed when the screen finishes, not in onDestroy.
        vb.webView.destroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.titleView.setBackOnClick(view -> {
            if (!goBack()) {
                finish();
            }
        });
        setSettings();
        String url = getIntent().getStringExtra("WEB_URL");
        if (url != null) {
            // The second argument is a map of extra HTTP headers. The session's common parameters
            // go only to URLs that start with the API base URL; every other URL gets an empty map.
            vb.webView.loadUrl(url, url.startsWith(ApiClient.getBaseUrl()) ? SessionManager.getCommonParams(context) : new HashMap<>());
            XLog.d(TAG, " url : " + url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Walks back through page history before leaving the screen. After each step back the
        // title bar shows a close button, so the user can leave without going through all the
        // history.
        if (KeyEvent.KEYCODE_BACK == keyCode && goBack()) {
            vb.titleView.showCloseButton();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra("WEB_URL");
        if (url != null) {
            vb.webView.loadUrl(url, url.startsWith(ApiClient.getBaseUrl()) ? SessionManager.getCommonParams(context) : new HashMap<>());
            XLog.d(TAG, " url : " + url);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setSettings() {
        vb.webView.setFocusable(true);
        vb.webView.setFocusableInTouchMode(true);
        vb.webView.setWebViewClient(new LinkWebViewClient(context));
        vb.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (vb != null) {
                    vb.pbProgress.setProgress(newProgress);
                    // The bar hides at 95% instead of waiting for 100. Nothing here makes it
                    // visible again for later pages.
                    if (newProgress >= 95) {
                        vb.pbProgress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title that contains "http", which is usually just the address, is skipped, so
                // the title bar keeps its previous text.
                if (vb != null && !title.contains("http")) {
                    vb.titleView.setTitle(title);
                }
            }
        });
        WebSettings webSettings = vb.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages reach this bridge as the script object "android". Only the bridge's
        // @JavascriptInterface methods can be called from script.
        vb.webView.addJavascriptInterface(new WebJsBridge(), "android");
        ClubHelper.getInstance().initPicker(context, maxWebPicCount, list -> uploadImg(list));
    }

    private void uploadImg(List<File> list) {
        showLoading();
        // Compression and upload run off the UI thread. Everything that touches views is posted
        // back with runOnUiThread.
        ThreadPool.execute(() -> {
            List<String> pathList = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                pathList.add(list.get(i).getAbsolutePath());
            }
            // If Luban throws an IOException, the original uncompressed files are uploaded
            // instead.
            List<File> fileList = list;
            try {
                fileList = Luban.with(context)
                        .load(pathList)
                        .get();
            } catch (IOException e) {
                e.fillInStackTrace();
            }
            AvatarUploader.uploadFiles((XActivity) context, "35", fileList,
                    (List<UploadFileBean> uploadData) -> {
                        if (uploadData != null && !uploadData.isEmpty()) {
                            StringBuilder stringBuilder = new StringBuilder();
                            // Caps the names at the current limit. With 4 uploads named a, b, c, d
                            // and a limit of 3, the page gets 'a,b,c'.
                            int count = Math.min(uploadData.size(), maxWebPicCount);
                            for (int i = 0; i < count; i++) {
                                UploadFileBean uploadFileBean = uploadData.get(i);
                                stringBuilder.append(uploadFileBean.displayName);
                                if (i < count - 1) {
                                    stringBuilder.append(",");
                                }
                            }
                            runOnUiThread(() -> {
                                dismissLoading();
                                // The names are spliced into a script call, so the page receives
                                // them as a single string argument.
                                vb.webView.loadUrl("javascript:onAppDataReceived('" + stringBuilder + "')");
                            });
                            return;
                        }
                        // A null or empty upload result sends nothing to the page, but the loading
                        // dialog is still dismissed.
                        runOnUiThread(this::dismissLoading);
                    });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with code 1004 that carry data, for request 1235, are handled.
        if (resultCode != 1004 || data == null) {
            return;
        }
        if (requestCode != 1235) {
            return;
        }
        List<ImageItem> imageList = data.getParcelableArrayListExtra("extra_result_items");
        if (imageList == null || imageList.isEmpty()) return;
        List<File> fileList = new ArrayList<>();
        // Each image's path is resolved through a callback. The upload starts when the number of
        // collected files equals the number of images still expected. For example, with 3 images
        // and one empty path, imageSize drops to 2, and the upload fires once the other two files
        // are added.
        imageSize = imageList.size();
        for (ImageItem imageItem : imageList) {
            AppUtils.resolveFilePath(context, imageItem.uri, path -> {
                if (TextUtils.isEmpty(path)) {
                    imageSize--;
                } else {
                    fileList.add(new File(path));
                }
                if (fileList.size() == imageSize) {
                    uploadImg(fileList);
                }
            });
        }
    }


    /**
     * Script calls these methods off the UI thread, which is why work that touches the UI or
     * finishes the screen is posted with runOnUiThread.
     */
    public class WebJsBridge {

        @JavascriptInterface
        public void callNavtiveLink(String value) {
            XLog.d(TAG, "callNavtiveLink value : " + value);
            // The value is parsed as JSON into a Link. If parsing yields null, as Gson does for
            // empty input, the call does nothing.
            Link link = new Gson().fromJson(value, Link.class);
            if (link != null) {
                runOnUiThread(() -> handleNativeLink(link));
            }
        }

        @JavascriptInterface
        public void callGameCloseWebView(String value) {
            XLog.d(TAG, "callGameCloseWebView value : " + value);
            runOnUiThread(() -> {
                finish();
            });
        }

        private void handleNativeLink(Link link) {
            // A webPic link may set a new picture limit in p1. If p1 does not parse, the previous
            // limit stays. A limit of zero or less opens no picker. Any other tag goes to
            // LinkDispatcher, but only when ChatRoomUiHelper.shouldTriggerClick returns true.
            if ("webPic".equals(link.tg)) {
                if (link.pm != null && !TextUtils.isEmpty(link.pm.p1)) {
                    try {
                        maxWebPicCount = Integer.parseInt(link.pm.p1);
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                if (maxWebPicCount > 0) {
                    // From Android 13 on, the picker opens at once. Older versions go through the
                    // storage permission check first, and its callback opens the picker without
                    // cropping.
                    if (AppUtils.isTiramisuOrLater()) {
                        ClubHelper.getInstance().setSelectLimit(maxWebPicCount).openPicker();
                    } else {
                        PermissionHelper.checkStoragePermission(context, (Boolean aBoolean) -> openImagePicker(aBoolean));
                    }
                }
            } else if (ChatRoomUiHelper.shouldTriggerClick()) {
                LinkDispatcher.handleLink(context, link);
            }
        }

        private void openImagePicker(Boolean aBoolean) {
            ClubHelper.getInstance().setCrop(false).setSelectLimit(maxWebPicCount).start(context);
        }

        @JavascriptInterface
        public void callGameOpenFullWebView(String value) {
            XLog.d(TAG, " callGameOpenFullWebView : url : " + value);
            // The value is taken as the URL and passed to FullWebActivity as its WEB_URL extra.
            Router.newIntent(context)
                    .putString("WEB_URL", value)
                    .to(FullWebActivity.class)
                    .launch();
        }

    }
}
