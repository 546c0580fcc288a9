// Stand-in for com.google.mlkit.nl.translate.Translator (on-device translation; not served). No
// translation model can be had here, so the model download and every translation fail.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Translator {
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<Void> downloadModelIfNeeded() {
        return Tasks.forException(noModel());
    }

    public Task<String> translate(String text) {
        return Tasks.forException(noModel());
    }

    public void close() {
    }

    private Exception noModel() {
        return new IllegalStateException("no translation model for " + options.sourceLanguage
                + " -> " + options.targetLanguage + " on this device");
    }
}
