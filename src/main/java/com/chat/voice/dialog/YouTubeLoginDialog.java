/*
 * Bottom sheet hosting a WebView on the Google sign-in page for YouTube. A WebViewClient watches
 * navigations and sets loggedIn once a request goes to a YouTube mobile or www host. After that,
 * show() does nothing, so this instance is not opened again. Saving of passwords and form data is
 * turned on for the page.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogLoginYouTubeBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class YouTubeLoginDialog extends BaseVbDialog<DialogLoginYouTubeBinding, String> {

    /**
     * Held only in this instance; a new dialog starts false.
     */
    private boolean loggedIn;

    public YouTubeLoginDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        setDefaultHeight();
    }

    @Override
    protected void initViews() {
        final int r = AppUtils.dipToPixel( 15);
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.parseColor("#FFFFFF"), new float[]{r, r,r,r, 0,0,0, 0}));

        // The sign-in page runs with JavaScript and DOM storage enabled.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setSavePassword(true);
        binding.webView.getSettings().setSaveFormData(true);
        binding.webView.loadUrl("https://accounts.google.com/ServiceLogin?service=youtube&uilel=3&passive=true&continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26app%3Dm%26hl%3Dtr%26next%3Dhttps%253A%252F%252Fm.youtube.com%252F");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Landing on YouTube means the sign-in has finished
                if (request.getUrl().toString().startsWith("https://m.youtube.com") || request.getUrl().toString().startsWith("https://www.youtube.com")) {
                    loggedIn = true;
                    return false;
                }

                // All other navigations get the default handling.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
    }

    @Override
    public void show() {
        // Once loggedIn is set, later show calls are ignored.
        if (!loggedIn) super.show();
    }
}
