/*
 * Decides which WebView navigations leave the page. Both overloads first run handleIntentUrl:
 * intent: URIs are launched if an activity resolves them, or replaced by their
 * browser_fallback_url, and any other non-http(s) scheme is handed to the system. The request
 * overload also opens URLs that match configured external prefixes, and reloads URLs on the API
 * base URL with the common session params as extra request headers. Everything else gets
 * WebViewClient's default handling.
 */
package com.chat.voice.listener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.config.ConfigManager;

import java.util.Arrays;
import java.util.List;

public class LinkWebViewClient extends WebViewClient {
    private final List<String> customSchemes;
    /**
     * Compared case-sensitively against Uri.getScheme().
     */
    private final List<String> webSchemes = Arrays.asList("http", "https");
    private final Activity activity;

    public LinkWebViewClient(Activity activity) {
        this.activity = activity;
        // May be null or empty; both cases are checked before use.
        customSchemes = ConfigManager.getInstance().getExternalLinkPrefixes();
    }

    /**
     * True only if an activity from the given package handles the intent under MATCH_DEFAULT_ONLY.
     */
    public static boolean canHandleIntent(Context context, Intent intent, String packageName) {
        List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : activities) {
            if (info.activityInfo.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    private boolean handleIntentUrl(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                if ("intent".equals(uri.getScheme())) {
                    try {
                        Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                        if (intent != null) {
                            // The BROWSABLE category and cleared component and selector mean
                            // resolution relies only on intent filters, never on a component named
                            // by the page.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            ResolveInfo info = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                            if (info != null) {
                                activity.startActivity(intent);
                                return true;
                            } else {
                                String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                                if (!TextUtils.isEmpty(fallbackUrl)) {
                                    if (fallbackUrl.startsWith("market://")) {
                                        openMarket(activity, fallbackUrl, false);
                                    } else if (URLUtil.isNetworkUrl(fallbackUrl)) {
                                        view.loadUrl(fallbackUrl);
                                    }
                                    return true;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
                if (!webSchemes.contains(uri.getScheme())) {
                    openExternal(activity, url, true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * With isDialog the Play Store package is forced; otherwise it is set only if the store can
     * handle the URL. On any failure the same URL goes to openExternal in a new task.
     */
    public static void openMarket(Context context, String url, boolean isDialog) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (isDialog || canHandleIntent(context, intent, "com.android.vending")) {
                intent.setPackage("com.android.vending");
            }
            // NEW_TASK lets a non-Activity context start the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                openExternal(context, url, true);
            } catch (Exception e2) {
                e2.fillInStackTrace();
            }
        }
    }

    /**
     * Does nothing for a null context or empty url; startActivity failures, such as no handler,
     * are caught.
     */
    public static void openExternal(Context context, String url, boolean newTask) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This older overload only does the intent and scheme handling, without the prefix and
        // base-URL rules below.
        if (handleIntentUrl(view, url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request != null && request.getUrl() != null ? request.getUrl().toString() : "";
        if (handleIntentUrl(view, url)) return true;
        if (customSchemes != null && !customSchemes.isEmpty()) {
            try {
                // The first matching prefix wins. A launch failure still returns true, so the
                // WebView does not load the URL itself.
                for (String scheme : customSchemes) {
                    if (url.startsWith(scheme)) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                return true;
            }
        }
        // Returning true cancels the original load, which is replaced by one carrying the common
        // params as headers.
        if (url.startsWith(ApiClient.getBaseUrl())) {
            view.loadUrl(url, SessionManager.getCommonParams(activity));
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
