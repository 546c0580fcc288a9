// Stand-in for the UI kit's com.netease.nim.uikit.contact.core.query.PinYin: the pinyin of Chinese
// text (for sorting and index letters), handed on to the served pinyin4j library.
package com.netease.nim.uikit.contact.core.query;

import android.content.Context;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinYin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /** The library reads its table from its own jar; nothing to load from the context. */
    public static void init(Context context) {
    }

    /** Loads the table now (the first lookup does) and tells whether it converts. */
    public static boolean validate() {
        return "zhong".equals(pinyinOf('\u4e2d'));
    }

    /** Each Chinese character as its pinyin, other characters as they are. */
    public static String getPinYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String pinyin = pinyinOf(c);
            sb.append(pinyin != null ? pinyin : String.valueOf(c));
        }
        return sb.toString();
    }

    /** The upper-case first letter of the character's pinyin, or the character upper-cased. */
    public static String getLeadingUp(char c) {
        String pinyin = pinyinOf(c);
        return (pinyin != null ? pinyin.substring(0, 1) : String.valueOf(c)).toUpperCase();
    }

    private static String pinyinOf(char c) {
        try {
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return all == null || all.length == 0 || all[0].isEmpty() ? null : all[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }
}
