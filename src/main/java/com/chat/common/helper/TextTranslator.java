/*
 * Translates chat text on the device into the app's current language with ML Kit, and hands the
 * result to a callback on the UI thread of the current activity. translate hands the work to
 * ThreadPool, which identifies the language. The detected code then decides whether the original
 * text is passed through or a one-off Translator is built, its model downloaded and the text
 * translated. The language identifier is a static created lazily, shared under the class lock and
 * closed by release. The enabled flag is static and is read only when a request starts.
 */
package com.chat.common.helper;

import android.app.Activity;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import app.callback.Callback;
import app.util.ThreadPool;

/**
 * - 全局单例
 * - 结果在主线程回调
 */
public class TextTranslator {

    /**
     * Created on the first getInstance call and kept from then on; the class keeps no per-instance
     * state.
     */
    private static TextTranslator instance;
    /**
     * Created in detectLanguage and closed in release, both under the TextTranslator.class lock,
     * so release cannot close it between the null check and the identifyLanguage call.
     */
    private static LanguageIdentifier identifier;
    /**
     * Read only at the start of translate, so turning it off does not stop requests that are
     * already running from delivering.
     */
    private static boolean enabled = true;

    private TextTranslator() {}

    public static TextTranslator getInstance() {
        if (instance == null) {
            instance = new TextTranslator();
        }
        return instance;
    }

    private static void callback(final Callback<String> callback, final String content) {
        if (callback != null) {
            callback.onCallBack(content);
        }
    }

    /**
     * getResult throws when the translation task failed; that is caught, so nothing is delivered.
     * An empty translation is also dropped.
     */
    private void onTranslated(String content, Callback<String> callback, Task<String> task) {
        try {
            String result = task.getResult();
            if (!TextUtils.isEmpty(result)) {
                deliverToActivity(result, callback);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void translateText(Translator translator, String content, Callback<String> callback, Void unused) {
        // Closing the translator before reading the result is possible because the task is already
        // complete, and it frees the one-off client made for this request.
        translator.translate(content).addOnCompleteListener(task -> {
            translator.close();
            onTranslated(content, callback, task);
        });
    }

    /**
     * "und" is ML Kit's code for an undetermined language, so the original text is delivered
     * unchanged. Example: detected "id" and app language "in" become equal after the rewrite, so
     * the original is delivered without translating.
     */
    private void onLanguageDetected(String content, Callback<String> callback, String lang) {
        if (lang.equals("und")) {
            deliverToActivity(content, callback);
        } else {
            String targetLang = LanguageChangeHelper.getHelper().getLanguage();
            // The legacy app language code "in" is rewritten to "id" before it is compared with the
            // detected code and used as the target.
            if (TextUtils.equals(targetLang, "in")) {
                targetLang = "id";
            }

            if (TextUtils.equals(targetLang, lang)) {
                deliverToActivity(content, callback);
            } else {
                TranslatorOptions options = new TranslatorOptions.Builder()
                        .setSourceLanguage(lang)
                        .setTargetLanguage(targetLang)
                        .build();
                // A new client is built for each request. If the model download fails, the
                // translator is closed and the callback is never called.
                Translator translator = Translation.getClient(options);
                translator.downloadModelIfNeeded()
                        .addOnSuccessListener(unused -> translateText(translator, content, callback, unused))
                        .addOnFailureListener(e -> translator.close());
            }
        }
    }

    /**
     * Runs on a ThreadPool thread; the lock keeps creating and using the identifier atomically
     * with respect to release.
     */
    private void detectLanguage(String content, Callback<String> callback) {
        synchronized (TextTranslator.class) {
            if (identifier == null) {
                identifier = LanguageIdentification.getClient();
            }
            identifier.identifyLanguage(content).addOnSuccessListener(lang -> onLanguageDetected(content, callback, lang));
        }
    }

    /**
     * The activity is looked up at delivery time, not at request time. If none is current, or it
     * is finishing or destroyed, the result is dropped.
     */
    private void deliverToActivity(String content, Callback<String> callback) {
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(() -> callback(callback, content));
        }
    }

    public void setEnabled(boolean enabled) {
        TextTranslator.enabled = enabled;
    }

    /**
     * A later translate call creates a new identifier, so release does not disable the singleton.
     */
    public void release() {
        synchronized (TextTranslator.class) {
            if (identifier != null) {
                identifier.close();
                identifier = null;
            }
        }
    }

    /**
     * Returns at once; the result, if any, arrives later through deliverToActivity.
     */
    public void translate(final String content, final Callback<String> callback) {
        if (!enabled) {
            return;
        }
        ThreadPool.execute(() -> detectLanguage(content, callback));
    }
}
