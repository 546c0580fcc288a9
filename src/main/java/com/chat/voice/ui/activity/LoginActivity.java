/*
 * Hosts the login screen and starts each third-party sign-in flow, turning every provider's token
 * or code into one presenter call, getP().loginByType, with its own type number. Each start method
 * shows the LoadingDialog first; the provider callback then either closes the dialog on an empty
 * result or hands the value to the presenter on the UI thread. TikTok's result arrives through
 * onNewIntent rather than a callback. A successful login comes back through loginSuccess, and
 * cancelLoading lets a failed one dismiss the dialog. LoginHelper is a shared singleton, so finish
 * clears its callback when the screen closes.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.LoginResult;
import com.chat.voice.databinding.ActivityLoginBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.fragment.LoginFragment;
import com.chat.voice.ui.fragment.QuickLoginFragment;

import app.api.H5Urls;

import app.util.AppUtils;

import app.chat.SessionManager;

import app.auth.LoginHelper;

import app.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenter> {

    public static final String TAG = "LoginActivity";

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fragments are only added on a fresh start, because after recreation the framework
        // restores the existing fragment and adding again would stack a second one in flContainer.
        if (savedInstanceState == null) {
            if(getIntent().getBooleanExtra("BOOLEAN",false)){
                addFragment(com.chat.voice.R.id.flContainer,new QuickLoginFragment());
            }else {
                addFragment(com.chat.voice.R.id.flContainer,new LoginFragment());
            }
        }

        // The Facebook callback is registered here once, while startFacebookLogin only triggers
        // the flow, so the init must run before any Facebook button is used.
        LoginHelper.getInstance().facebookLoginInit(result -> {
            runOnUiThread(() -> {
                // The callback can fire after the activity is torn down, and vb being null is the
                // signal to drop the result.
                if (vb == null) return;
                if (TextUtils.isEmpty(result)) {
                    LoadingDialog.close(getSupportFragmentManager());
                } else {
                    getP().loginByType(context, result, 8);
                }
            });
        });
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    public void startFacebookLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        LoginHelper.getInstance().facebookLogin(context);
    }

    public void startTiktokLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        // Only the loading dialog is shown here; the matching login call happens later in
        // tiktokCallBack when the redirect intent reaches onNewIntent.
        LoginHelper.getInstance().onActivityPaused(context);
    }

    // TikTok redirects back with the authorization code in the query string
    private void tiktokCallBack(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            if (data != null) {
                String query = data.getQuery();
                XLog.d("SchemeData", "query received", new Object[0]);
                if (!TextUtils.isEmpty(query)) {
                    // Example: the query "state=x&code=abc" splits into "state=x" and "code=abc",
                    // and substring(5) strips the five characters of "code=" to give "abc".
                    String[] split = query.split("&");
                    for (String item : split) {
                        if (TextUtils.isEmpty(item)) continue;
                        if (item.startsWith("code=")) {
                            String code = item.substring(5);
                            XLog.d("SchemeData", "code received", new Object[0]);
                            // A bare "code=" yields an empty code, so the dialog is closed instead
                            // of calling the presenter.
                            if (TextUtils.isEmpty(code)) {
                                LoadingDialog.close(getSupportFragmentManager());
                                return;
                            }
                            getP().loginByType(context, code, 11);
                            // Only the first code parameter is used.
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // The redirect reuses this running activity, so the callback data comes in here instead of
        // through initData.
        tiktokCallBack(intent);
    }

    public void startHwLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        LoginHelper.getInstance().prepareLogin(context, result -> {
            // Unlike the Google and Facebook flows, the vb check runs before posting to the UI
            // thread.
            if (vb == null) return;
            runOnUiThread(() -> {
                if (TextUtils.isEmpty(result)) {
                    LoadingDialog.close(getSupportFragmentManager());
                } else {
                    getP().loginByType(context, result, 10);
                }
            });
        });
    }

    public void startGoogleLogin() {
        LoadingDialog.show(getSupportFragmentManager());
        // The web client id string is passed to LoginHelper for the Google flow; an empty result
        // counts as a cancelled or failed attempt.
        LoginHelper.getInstance().googleLogin(context, getResources().getString(com.chat.voice.R.string.web_client_id), result -> {
            runOnUiThread(() -> {
                if (vb == null) return;
                if (TextUtils.isEmpty(result)) {
                    LoadingDialog.close(getSupportFragmentManager());
                } else {
                    getP().loginByType(context, result, 7);
                }
            });
        });
    }

    public void loginSuccess(LoginResult item) {
        LoadingDialog.close(getSupportFragmentManager());
        // The dialog is closed before the session is handed to SessionManager, and the activity
        // finishes last.
        SessionManager.getInstance().onLoginSuccess(item, context);
        finish();
    }

    public void registerTest(String token) {
        LoadingDialog.show(getSupportFragmentManager());
        // Shows the loading dialog, then logs in with the given token through loginByAccount
        // instead of the typed loginByType path.
        getP().loginByAccount(token);
    }

    public void showTermsAndPolicy(TextView tvTerms) {
        try {
            tvTerms.setHighlightColor(Color.TRANSPARENT);
            // The full sentence is built by filling two placeholders, and the two inserted strings
            // are then searched for again so each can be made a link.
            String content = AppUtils.replacePlaceholders(getString(R.string.HU_APP_KEY_1), new String[]{getString(R.string.HU_APP_KEY_1414), getString(R.string.HU_APP_KEY_1415)});
            SpannableString highlightedSpannableString = new SpannableString(content);
            int agreement = content.indexOf(getString(R.string.HU_APP_KEY_1414));
            int agreementEnd = agreement + getString(R.string.HU_APP_KEY_1414).length();
            ClickableSpan agreementClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Router.newIntent(context).putString("WEB_URL", H5Urls.privacyPolicyUrl).to(WebActivity.class).launch();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.WHITE);
                    ds.setUnderlineText(true);
                }
            };
            highlightedSpannableString.setSpan(agreementClickableSpan, agreement, agreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int policy = content.indexOf(getString(R.string.HU_APP_KEY_1415));
            // If the second string is not found, its span falls back to start at 0.
            if (policy < 0) policy = 0;
            int policyEnd = policy + getString(R.string.HU_APP_KEY_1415).length();
            ClickableSpan policyClickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Router.newIntent(context).putString("WEB_URL", H5Urls.privacyPolicyAddUrl).to(WebActivity.class).launch();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(Color.WHITE);
                    ds.setUnderlineText(true);
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge from joining the link.
            highlightedSpannableString.setSpan(policyClickableSpan, policy, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTerms.setText(highlightedSpannableString);
            // LinkMovementMethod is what makes the ClickableSpans respond to taps; the transparent
            // highlight color set above hides the tap highlight.
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            // Any failure while building the spans leaves the TextView's text as it was.
            e.fillInStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to LoginHelper so flows that return through onActivityResult
        // can reach their callbacks.
        LoginHelper.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // The callback is cleared after super.finish so the singleton holds no reference to this
        // activity once it closes.
        LoginHelper.getInstance().clearCallback();
    }

    public void cancelLoading() {
        LoadingDialog.close(getSupportFragmentManager());
    }

}
