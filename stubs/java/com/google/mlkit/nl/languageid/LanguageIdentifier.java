// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier (on-device language
// identification; its model is not served). With no model, every text is reported as
// undetermined ("und"), so callers keep the text as it is.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    LanguageIdentifier() {
    }

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(UNDETERMINED_LANGUAGE_TAG);
    }

    public void close() {
    }
}
