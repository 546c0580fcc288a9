// Stand-in for the UI kit's com.netease.nim.uikit.session.emoji.EmojiManager: finds emoji in a
// message's text. The stand-in kit has no emoji set of its own, so it finds Unicode emoji
// (pictographs, symbols and dingbats).
package com.netease.nim.uikit.session.emoji;

import java.util.regex.Pattern;

public class EmojiManager {
    private static final Pattern PATTERN =
            Pattern.compile("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}]");

    public static Pattern getPattern() {
        return PATTERN;
    }
}
