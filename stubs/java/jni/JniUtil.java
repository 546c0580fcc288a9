// Stand-in for jni.JniUtil, the app's native library (not in the repository). It makes no key:
// each value is read from a system property (jni.key, jni.salt, jni.agoraAppIdAbroad) and is
// empty when the property is not set.
package jni;

public class JniUtil {

    private JniUtil() {
    }

    /** The key of the request signature. */
    public static String getKey() {
        return System.getProperty("jni.key", "");
    }

    /** The salt of the request signature. */
    public static String getSalt() {
        return System.getProperty("jni.salt", "");
    }

    /** The voice engine's app id. */
    public static String getAgoraAppIdAbroad() {
        return System.getProperty("jni.agoraAppIdAbroad", "");
    }
}
