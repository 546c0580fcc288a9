/*
 * Holds the app_name resource id; the private constructor blocks instances.
 */
package jni;

public final class R$string extends R_.string {

    private R$string() {
    }

    public static int app_name = 2131887568;

}
