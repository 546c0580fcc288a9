// Stand-in for com.google.mlkit.nl.translate.Translation (on-device translation; not served):
// hands out translators.
package com.google.mlkit.nl.translate;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new Translator(options);
    }
}
