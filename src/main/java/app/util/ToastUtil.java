/*
 * Shows one reused, centered long Toast and drops any call made within three seconds of the last
 * shown one.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 显示toast的工具类
 */
public class ToastUtil {
    private static Toast toast;
    // 记录上一次显示 Toast 的时间
    private static long lastShowTime;

    public static void showToast(Context context, String msg){

        // 如果当前时间和上一次显示的时间之差不超过 3000 毫秒，则不显示任何内容。
        if ((System.currentTimeMillis() - lastShowTime) <= 3000) return;

        // Built once from the application context; later calls only swap the text, and the first
        // call always shows since lastShowTime starts at 0.
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.setText(msg);
        toast.show();
        // 更新 lastShowTime 为当前时间
        lastShowTime = System.currentTimeMillis();
    }
}
