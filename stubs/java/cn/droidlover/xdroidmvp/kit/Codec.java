// Stand-in for cn.droidlover.xdroidmvp.kit.Codec (the app's fork of the XDroidMvp framework, not
// served by any registry): Base64 decoding.
package cn.droidlover.xdroidmvp.kit;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Codec {

    public static class BASE64 {

        public static byte[] decode(String data) {
            return decode(data.getBytes(StandardCharsets.UTF_8));
        }

        public static byte[] decode(byte[] data) {
            return Base64.decode(data, Base64.DEFAULT);
        }
    }
}
