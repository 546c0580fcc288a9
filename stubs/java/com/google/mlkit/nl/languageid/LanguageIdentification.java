// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification (on-device language
// identification; its model is not served): hands out the identifier.
package com.google.mlkit.nl.languageid;

public class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
