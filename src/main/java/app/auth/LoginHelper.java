/*
 * Runs three social flows: Facebook login, Facebook link sharing and Google sign-in through
 * Credential Manager. Each login hands its outcome to a LoginCallback as a token string, with an
 * empty string for cancel or failure. Facebook login needs facebookLoginInit first, which stores
 * the callback and registers a handler. Then facebookLogin starts the login, and the host activity
 * must pass its results to onActivityResult so the shared CallbackManager can route them. Google
 * sign-in is self-contained: it takes its own callback and answers on background executor threads.
 */
package app.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.GetCredentialException;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.R;
import com.chat.voice.App;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.util.ToastUtil;

/**
 * Used as a process-wide singleton, so callback and callbackManager are shared by every caller and
 * a second facebookLoginInit replaces the first caller's callback.
 */
public class LoginHelper {

    /**
     * Created lazily and shared by the login handler and every share dialog, so one
     * onActivityResult call routes results for both.
     */
    private CallbackManager callbackManager;
    private LoginCallback callback;
    /**
     * Cached pool shared by Google credential requests and credential clearing, so LoginCallback
     * may be called off the main thread.
     */
    private final Executor credentialExecutor = Executors.newCachedThreadPool();
    private LoginHelper() {
    }

    /**
     * Each outcome reports once and then drops the stored callback, so a later duplicate event
     * reaches no one.
     */
    private void registerFacebookCallback() {
        LoginManager.getInstance().registerCallback(ensureCallbackManager(), new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (null != result) {
                    if (callback != null) {
                        callback.onResult2(result.getAccessToken().getToken());
                    }
                    // After success the handler is unregistered and the Facebook session is logged
                    // out, so a second login needs facebookLoginInit again and no SDK session
                    // outlives the token handed over.
                    LoginManager.getInstance().unregisterCallback(callbackManager);
                    LoginManager.getInstance().logOut();
                }
                callback = null;
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onResult2("");
                }
                callback = null;
            }

            @Override
            public void onError(@NonNull FacebookException e) {
                e.fillInStackTrace();
                if (callback != null) {
                    callback.onResult2("");
                }
                callback = null;
            }
        });
    }

    private void logInFacebook(Activity activity) {
        List<String> permissionNeeds = new ArrayList<>();
        permissionNeeds.add("public_profile");
        LoginManager.getInstance().logIn(activity, permissionNeeds);
    }

    /**
     * Reuses one manager across calls so that results from login and sharing arrive at whichever
     * handlers were registered on it.
     */
    private CallbackManager ensureCallbackManager() {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    private static LoginHelper instance;

    /**
     * Lazy creation without locking, so it assumes calls come from a single thread such as the
     * main thread.
     */
    public static LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    public void prepareLogin(Activity activity, LoginCallback callback) {

    }

    private void logInFacebookAfterInit(Activity activity) {
        logInFacebook(activity);
    }

    /**
     * If the SDK is not yet initialized, registration is deferred to the init completion callback;
     * exceptions are swallowed, so a failure here leaves no handler and no result is reported.
     */
    public void facebookLoginInit(LoginCallback callback) {
        this.callback = callback;
        try {
            if (FacebookSdk.isInitialized()) {
                registerFacebookCallback();
            } else {
                FacebookSdk.sdkInitialize(App.getAppContext().getApplicationContext(), () -> registerFacebookCallback());
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Call after facebookLoginInit; without a registered handler the login result has nowhere to
     * go.
     */
    public void facebookLogin(Activity activity) {
        try {
            if (FacebookSdk.isInitialized()) {
                logInFacebook(activity);
            } else {
                FacebookSdk.sdkInitialize(App.getAppContext().getApplicationContext(), () -> logInFacebookAfterInit(activity));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The stored callback is cleared after dispatch whether or not a manager exists, so any result
     * that comes later than this call is not reported.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        callback = null;
    }

    public void clearCallback() {
        this.callback = null;
    }

    /**
     * When the share dialog cannot show link content, nothing happens and no result is reported.
     * The success toast is posted to the UI thread, and cancel and error are ignored.
     */
    public void shareLink(Activity activity, String shareUrl, String shareQuote) {
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareDialog shareDialog = new ShareDialog(activity);
            shareDialog.registerCallback(ensureCallbackManager(), new FacebookCallback<Sharer.Result>() {
                @Override
                public void onSuccess(Sharer.Result result) {
                    activity.runOnUiThread(() -> showShareToast(activity));
                }

                private static void showShareToast(Activity activity) {
                    ToastUtil.showToast(activity, activity.getString(R.string.HU_APP_KEY_1359));
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(@NonNull FacebookException error) {
                }
            });
            ShareLinkContent content = new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(shareUrl))
                    .setQuote(shareQuote)
                    .build();
            shareDialog.show(content);
        }
    }

    /**
     * Receives the login token, or an empty string on cancel, error or an unexpected credential
     * type.
     */
    public interface LoginCallback {
        void onResult2(String token);
    }

    private String token;

    public void onActivityPaused(Activity activity) {

    }

    public String getToken2() {
        return token;
    }

    /**
     * Filtering by authorized accounts is off, so any Google account on the device is offered, not
     * only ones used before. Callbacks run on a shared background executor, off the main thread.
     */
    public void googleLogin(Activity activity, String serverClientId, LoginCallback loginCallback) {
        // Auto-select lets a single eligible account sign in without a picker; the server client
        // id makes the ID token usable by that backend.
        GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                .setAutoSelectEnabled(true)
                .setServerClientId(serverClientId)
                .setFilterByAuthorizedAccounts(false)
                .build();

        GetCredentialRequest request = new GetCredentialRequest.Builder()
                .addCredentialOption(googleIdOption)
                .build();

        CredentialManager credentialManager = CredentialManager.Companion.create(activity);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // Reports an empty token only if this signal is cancelled.
        cancellationSignal.setOnCancelListener(() -> {
            if (loginCallback != null) {
                loginCallback.onResult2("");
            }
            XLog.d("LoginHelper", "onResult Google login cancelled");
        });
        // Asked from the executor as well: without a sign-in service the library reports the
        // failure at once, on the calling thread.
        Executor executor = credentialExecutor;
        executor.execute(() -> credentialManager.getCredentialAsync(activity,
                request, cancellationSignal, executor,
                new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onError(@NonNull GetCredentialException e) {
                        XLog.d("LoginHelper", "onResult Google login failed " + e.getMessage());
                        if (loginCallback != null) {
                            loginCallback.onResult2("");
                        }
                        // Every outcome path clears the credential state, so the next request
                        // starts without a remembered selection.
                        clearCredentialState(activity);
                    }

                    @Override
                    public void onResult(GetCredentialResponse getCredentialResponse) {
                        XLog.d("LoginHelper", "onResult  GetCredentialResponse response ");
                        Credential credential = getCredentialResponse.getCredential();
                        // Only a custom credential of the Google ID token type yields a token;
                        // anything else reports an empty string, like a failure.
                        if (!(credential instanceof CustomCredential)) {
                            if (loginCallback != null) {
                                loginCallback.onResult2("");
                            }
                            clearCredentialState(activity);
                            return;
                        }
                        CustomCredential customCredential = (CustomCredential) credential;
                        if (!GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(customCredential.getType())) {
                            if (loginCallback != null) {
                                loginCallback.onResult2("");
                            }
                            clearCredentialState(activity);
                            return;
                        }

                        GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(customCredential.getData());
                        if (loginCallback != null) {
                            loginCallback.onResult2(googleIdTokenCredential.getIdToken());
                        }
                        clearCredentialState(activity);
                    }
                }));
    }

    /**
     * Fire-and-forget: both the result and the error of clearing are ignored.
     */
    private void clearCredentialState(Activity activity) {
        CredentialManager credentialManager = CredentialManager.Companion.create(activity);
        credentialManager.clearCredentialStateAsync(new ClearCredentialStateRequest(), new CancellationSignal(), credentialExecutor,
                new CredentialManagerCallback<Void, ClearCredentialException>() {
                    @Override
                    public void onResult(Void aVoid) {
                    }

                    @Override
                    public void onError(@NonNull ClearCredentialException e) {
                    }
                });
    }
}
