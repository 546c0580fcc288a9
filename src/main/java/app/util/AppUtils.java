/*
 * Gathers static Android helpers for the app: time, date and size formatting, device and package
 * queries, screen and view sizing, keyboard and clipboard access, spannable text styling, bitmap
 * scaling and saving, and file deletion, measuring and unzipping. Most methods stand alone. The
 * shared state is the cached AudioManager used by the volume methods and the memoryWarnCount
 * counter that isLowMemory updates and finishStaleVoiceRoom reads. The async methods hand work to
 * ThreadPool.execute. resolveFilePath posts its result back through runOnUiThread, while the two
 * image savers call back on the worker that ran them. captureViewAsync must build the drawing
 * cache before saveViewAsImage reads it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.bean.RoomChatBodyBean;
import com.chat.common.helper.ChatServiceLocator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.callback.Callback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every member is static, so the two mutable fields, audioManager and memoryWarnCount, are shared
 * by all callers in the process.
 */
public class AppUtils {

    /**
     * 将秒数转换为时分秒格式的字符串
     *
     * @param seconds 输入的秒数
     * @return 格式化后的时分秒字符串
     */
    public static String formatHourMinSec(long seconds) {
        // 计算小时数
        long hours = seconds / 3600;
        // Hours appear only when the input reaches 3600. For example, 3725 gives 1 hour and leaves
        // 125 seconds, then 2 minutes and 5 seconds, so the result is "01:02:05", while 125 alone
        // gives "02:05".
        if (hours > 0) {
            seconds = seconds % 3600; // 剩余的秒数
        }

        // 计算分钟数和剩余的秒数
        long minutes = seconds / 60;
        seconds = seconds % 60;

        // 格式化输出字符串
        StringBuilder formattedTime = new StringBuilder();
        if (hours > 0) {
            // Hours are padded to two digits but not capped, so 360000 seconds prints "100:00:00".
            formattedTime.append(hours < 10 ? "0" + hours + ":" : hours + ":");
        }
        formattedTime.append(minutes < 10 ? "0" + minutes + ":" : minutes + ":");
        formattedTime.append(seconds < 10 ? "0" + seconds : seconds);

        return formattedTime.toString();
    }

    /**
     * Sets the launcher icon badge only on builds whose Build.DISPLAY contains one of two vendor
     * markers. It calls a launcher content provider method with the package name, a fixed activity
     * class name and the count. On other builds it does nothing, and any failure, such as the
     * provider being absent, is swallowed.
     */
    public static void setBadgeCount(Context context, int count) {
        try {
            //适配华为
            if (Build.DISPLAY.toUpperCase().contains("EMUI") || Build.DISPLAY.toUpperCase().contains("HARMONYOS")) {
                Bundle bundle = new Bundle();
                bundle.putString("package", context.getPackageName());  //包名
                bundle.putString("class", "com.chat.voice.ui.activity.SplashActivity"); //类名
                bundle.putInt("badgenumber", count);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle);
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * 获取全局应用信息
     */
    public static String buildDeviceInfo(Context context, long anyUDID) {
        // Builds one space-separated line in this order: app label, manifest channel, version
        // name, the literal Android, OS release, device model and anyUDID, ending with a trailing
        // space. A null label, channel or version is appended as the text null.
        String imei;
        StringBuilder sb = new StringBuilder();
        imei = getAppLabel(context);
        sb.append(imei).append(" ");
        imei = AppUtils.getChannel(context);
        sb.append(imei).append(" ");
        imei = getVersionName(context);
        sb.append(imei).append(" ");
        imei = "Android";
        sb.append(imei).append(" ");
        imei = getOsVersion();
        sb.append(imei).append(" ");
        imei = Build.MODEL;
        sb.append(imei).append(" ");
        sb.append(anyUDID).append(" ");
        return sb.toString();

    }

    /**
     * Wraps the string as a text/plain OkHttp request body.
     */
    public static RequestBody createTextRequestBody(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    /**
     * Maps three specific package names to the codes 5, 4 and 2. Any other package, or a null name
     * from getAppPackageName, yields 1.
     */
    public static String getAppCode(Context context){
        String appPackageName = AppUtils.getAppPackageName(context);
        if (TextUtils.equals(appPackageName, "com.kk.voice")) {
            return "5";
        } else if (TextUtils.equals(appPackageName, "com.voicechat.volla")) {
            return "4";
        } else if (TextUtils.equals(appPackageName, "com.driftingbottle.application")) {
            return "2";
        } else {
            return "1";
        }
    }


    /**
     * Looks for an interface named wlan0 (case-insensitive) and formats its hardware address as
     * upper-case hex pairs joined by colons, so six bytes give 17 characters.
     */
    public static String getWlanMacAddress() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // A wlan0 interface without a hardware address returns null. No wlan0 interface,
                // or an exception, falls through to the empty string, so callers must handle both.
                if (mac == null) {
                    return null;
                }

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) {
                    buf.append(String.format("%02X:", aMac));
                }
                // Drops the trailing colon left by the %02X: format.
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                return buf.toString();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return "";
    }

    /**
     * Formats as month/day/year in the default time zone with no zero padding, so month 3 and day
     * 7 give 3/7/ followed by the year.
     */
    public static String formatDate(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return month + "/" + day + "/" + year;
    }

    /**
     * Splits into minutes and seconds with no hour field, so minutes can exceed 59: 3725 gives 62
     * minutes and 5 seconds, that is "62:05".
     */
    public static String formatMinutesSeconds(long seconds) {

        long mins = seconds / 60;
        seconds = seconds % 60;
        String text;
        text = seconds < 10 ? ("0" + seconds) : (seconds + "");
        text = (mins < 10 ? ("0" + mins + ":") : (mins + ":")) + text;
        return text;
    }

    /**
     * Reads the package name back through PackageManager and returns null only when that lookup
     * throws.
     */
    public static String getAppPackageName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return null;
    }

    /**
     * Returns null for a null file. Otherwise the part carries the file's own name as its filename
     * and the key as the form field name, with media type multipart/form-data.
     */
    public static MultipartBody.Part createImagePart(String key, File file) {
        MultipartBody.Part body = null;

        if (file != null) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData(key, file.getName(), requestBody);
        }

        return body;
    }

    /**
     * Resolves a content Uri to a file path through queryFilePath run by ThreadPool. The callback
     * arrives on the activity's UI thread, with null when no path is found.
     */
    public static void resolveFilePath(Activity activity, Uri uri, Callback<String> callBack) {

        ThreadPool.execute(() -> queryFilePath(activity, uri, callBack));
    }

    /**
     * A null activity is replaced by ActivityManager's current activity. getMetrics reports the
     * application display area, which can be smaller than the physical height that
     * getRealScreenHeight reports.
     */
    public static int getScreenHeight(Activity activity) {
        if (activity == null) {
            activity = ActivityManager.getInstance().currentActivity();
        }
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Same fallback as getScreenHeight, but getRealMetrics includes areas such as the system bars.
     */
    public static int getRealScreenHeight(Activity activity) {
        if (activity == null) {
            activity = ActivityManager.getInstance().currentActivity();
        }
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * When no activity is given and none is current, the metrics stay unfilled and 0 is returned,
     * so callers such as applyScaleToView then compute a scale of 0.
     */
    public static int getRealScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        if (activity == null) {
            activity = ActivityManager.getInstance().currentActivity();
        }
        if (activity != null) {

            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getRealMetrics(metrics);
        }

        return metrics.widthPixels;
    }

    /**
     * Returns "1" only for SIM_STATE_READY; absent, locked or unknown states all give "0".
     */
    public static String getSimReadyFlag(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY ? "1" : "0";
    }

    /**
     * Produces yyyy-MM-dd HH:mm in the default time zone, adding a leading zero by hand to each
     * field below 10; hours come from the 24-hour HOUR_OF_DAY field.
     */
    public static String formatDateTime(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        StringBuilder b = new StringBuilder();
        b.append(year);
        b.append("-");
        if (month < 10) {
            b.append("0");
        }
        b.append(month);
        b.append("-");
        if (day < 10) {
            b.append("0");
        }
        b.append(day);
        b.append(" ");
        if (hour < 10) {
            b.append("0");
        }
        b.append(hour);
        b.append(":");
        if (min < 10) {
            b.append("0");
        }
        b.append(min);
        return b.toString();
    }

    /**
     * Inserts a hyphen before the last dot, so "a.b.png" becomes "a.b-.png". The name must contain
     * a dot, and a null or empty name returns the empty string.
     */
    public static String insertHyphenBeforeExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)){
            return "";
        }
        int lastDotIndex = fileName.lastIndexOf(".");
        return fileName.substring(0, lastDotIndex) + "-" + fileName.substring(lastDotIndex);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimen by name in the android package and
        // converts it to pixels for the current density.
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Same output as formatMinutesSeconds: 59 gives "00:59" and 600 gives "10:00".
     */
    public static String formatElapsedMinSec(long seconds) {
        long mins = seconds / 60;
        seconds = seconds % 60;
        String text;
        text = seconds < 10 ? ("0" + seconds) : (seconds + "");
        text = (mins < 10 ? ("0" + mins + ":") : (mins + ":")) + text;
        return text;
    }

    /**
     * Delegates to formatFileSize, so counts get the same 1000-based K, M and B suffixes; for
     * example, 1500 gives 1.5K.
     */
    public static String formatNumber(long number) {
        return formatFileSize(number);
    }

    /**
     * 获取最大音量
     */
    public static int getMaxVolume(Context context) {
        // Returns the top STREAM_MUSIC index, which is the upper bound for setMusicVolume.
        AudioManager audioManager = getAudioManager(context);
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 获取当前音量
     */
    public static int getCurrentVolume(Context context) {
        AudioManager audioManager = getAudioManager(context);
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * Joins the parts as year-month-day hour:minute:00 and parses them in the default time zone.
     * It returns epoch milliseconds, or 0 when parsing fails.
     */
    public static long parseDateTime(String year, String month, String day, String hour, String minute) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
            // failing; for example, month 13 becomes the first month of the next year.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = format.parse(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00");
            return date.getTime();
        } catch (ParseException e) {
            e.fillInStackTrace();
        }
        return 0;
    }

    /**
     * Formats as MM/dd/yyyy, then two spaces and the weekday name in parentheses. weekdays is
     * indexed by DAY_OF_WEEK minus 1, and Calendar.SUNDAY is 1, so the array needs seven entries
     * starting with Sunday.
     */
    public static String formatDateWithWeekday(long date, String[] weekdays) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        StringBuilder b = new StringBuilder();
        if (month < 10) {
            b.append("0");
        }
        b.append(month);
        b.append("/");
        if (day < 10) {
            b.append("0");
        }
        b.append(day);
        b.append("/");
        b.append(year);
        b.append(" ");
        b.append(" (");
        b.append(weekdays[weekday - 1]);
        b.append(")");
        return b.toString();
    }

    /**
     * Created lazily by getAudioManager from the application context, so the cached instance holds
     * no Activity and serves every later volume call.
     */
    private static AudioManager audioManager;

    private static AudioManager getAudioManager(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        // Returns the integer versionCode field, or 0 when the lookup throws.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return 0;
    }

    /**
     * 获取版本名
     *
     * @return 当前应用的版本名
     */
    public static String getVersionName(Context context) {
        // Starts as the empty string, so a failed lookup returns "" rather than null; a package
        // with no versionName set can still yield null.
        String appVersionName = "";
        PackageManager manager = context.getPackageManager();
        try {

            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            appVersionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
        }
        return appVersionName;
    }

    /**
     * FLAG_PLAY_SOUND makes the system play a feedback sound at the new level. volume is a
     * STREAM_MUSIC index up to getMaxVolume.
     */
    public static void setMusicVolume(Context context, int volume) {
        AudioManager audioManager = getAudioManager(context);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity) {
        // Does nothing when no view has focus, because the window token is taken from the focused
        // view.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    /**
     * Takes the window token from the given EditText rather than the focused view; neither
     * argument is null-checked.
     */
    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(),
                0);

    }

    /**
     * True for a null, finishing or destroyed activity.
     */
    public static boolean isActivityInvalid(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$");
        // matches() anchors the whole string; the compiled Pattern is used only for its source
        // text.
        return email.matches(pattern.pattern());
    }

    /**
     * True only when the manifest APP_CHANNEL equals this fixed lower-case literal; a missing
     * channel gives false.
     */
    public static boolean isGoogleChannel(Context context) {
        if (TextUtils.equals("google", AppUtils.getChannel(context))) {
            return true;
        }
        return false;
    }

    /**
     * Same comparison as isGoogleChannel, against a different channel literal.
     */
    public static boolean isHuaweiChannel(Context context) {
        if (TextUtils.equals("huawei", AppUtils.getChannel(context))) {
            return true;
        }
        return false;
    }

    /**
     * Returns content unstyled when context or content is null, content is blank, or mGiftKey is
     * empty. addHead must be non-null, because its length is read before the startsWith check.
     */
    public static SpannableString buildSpannableWithIcons(Context context,String content, String addHead,String mGiftKey,int resId) {
        SpannableString spannableString = new SpannableString(content);
        if (context == null || content == null||TextUtils.isEmpty(content.trim())||TextUtils.isEmpty(mGiftKey)) {
            return spannableString;
        }
        int addHeadLen = addHead.length();
        // When content begins with addHead, the whole prefix is drawn as one 15 dp lock icon
        // aligned to the baseline.
        if (content.startsWith(addHead)) {
            Drawable leftIcon = ContextCompat.getDrawable(context, R.drawable.icon_room_lover_lock);
            if (leftIcon!=null){
                leftIcon.setBounds(0, 0, AppUtils.dipToPixel(15), AppUtils.dipToPixel(15));
                spannableString.setSpan(new ImageSpan(leftIcon, ImageSpan.ALIGN_BASELINE), 0, addHeadLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);;
            }
        }
        // Only the first occurrence of mGiftKey gets the bottom-aligned 15 dp icon, and only when
        // it starts after index 0, so a key at the very start keeps its text.
        int startIndex = content.indexOf(mGiftKey);
        if (startIndex>0) {
            Drawable leftIcon = ContextCompat.getDrawable(context, resId);
            if (leftIcon != null) {
                leftIcon.setBounds(0, 0, AppUtils.dipToPixel(15), AppUtils.dipToPixel(15));
                spannableString.setSpan(new ImageSpan(leftIcon, ImageSpan.ALIGN_BOTTOM), startIndex, startIndex + mGiftKey.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * The annotation tells lint that a true result means SDK 33 or higher, so API 33 calls guarded
     * by this method pass the check.
     */
    @ChecksSdkIntAtLeast(
            api = 33
    )
    public static boolean isTiramisuOrLater() {
        return Build.VERSION.SDK_INT >= 33;
    }

    /**
     * Counts consecutive isLowMemory checks that found pressure. A healthy check resets it, while
     * a check that throws leaves it unchanged.
     */
    private static int memoryWarnCount;


    /**
     * Applies two tests. System-wide, memory is low when available memory minus the low-memory
     * threshold is under 100 MB, or when the lowMemory flag is set. Per process, it is low when
     * fewer than 10 MB remain between the heap's maximum and its current size. Each hit raises the
     * counter and may close a voice room.
     */
    public static boolean isLowMemory(Context context) {
        try {
            android.app.ActivityManager activityManager = (android.app.ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            android.app.ActivityManager.MemoryInfo memoryInfo = new android.app.ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            long availableMegs = memoryInfo.availMem / 1024 / 1024;

            // For example, 300 MB available with a 250 MB threshold leaves 50, which is under 100,
            // so the counter rises and true is returned.
            if ((availableMegs - memoryInfo.threshold / 1024 / 1024) < 100
                    || memoryInfo.lowMemory) {
                memoryWarnCount++;
                finishStaleVoiceRoom();
                return true;
            }
            // totalMemory is the heap reserved so far, not the part in use, so this fires when the
            // heap cannot grow by 10 more MB; for example, max 256 and total 250 leave 6.
            Runtime runtime = Runtime.getRuntime();
            long maxMemoryMb = runtime.maxMemory() / 1024 / 1024;
            long totalMemoryMb = runtime.totalMemory() / 1024 / 1024;
            if ((maxMemoryMb - totalMemoryMb) < 10) {
                memoryWarnCount++;
                finishStaleVoiceRoom();
                return true;
            }
            // Reached only when both tests pass, so any healthy check restarts the count.
            memoryWarnCount = 0;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return false;
    }

    /**
     * 内存持续不足时关闭当前语音房页面
     */
    private static void finishStaleVoiceRoom() {
        // Acts only after more than 50 consecutive warnings, that is on the 51st. It then needs
        // the current activity to be alive and its local class name to contain VoiceRoomActivity.
        if (memoryWarnCount > 50) {
            Activity activity = ActivityManager.getInstance().currentActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()
                    && activity.getLocalClassName().contains("VoiceRoomActivity")) {
                activity.finish();
            }
        }
    }

    /**
     * The raw Callback type lets it pass on any result; a null callback is ignored.
     */
    private static void invokeCallback(Callback callback, String result) {
        if (callback != null) {
            callback.onCallBack(result);
        }
    }

    /**
     * Puts the text on the clipboard as a plain-text clip with a fixed label, and returns false
     * only if that throws.
     */
    public static boolean copyToClipboard(Context context, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return false;
    }

    /**
     * Returns the first clip item's text, or "" when there is no clip, no item or no text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            ClipData.Item item = clip.getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }

    /**
     * Queries the provider's DATA column for the Uri and reads the first row. The finally block
     * posts the result to the UI thread, so for a non-null activity the callback fires once on
     * every path, with null when there is no cursor, no row or an exception.
     */
    private static void queryFilePath(Activity activity, Uri fileUri, Callback callBack) {
        Cursor cursor = null;
        String result = null;
        try {
            String[] filePathColumn = {MediaStore.MediaColumns.DATA};
            cursor = activity.getContentResolver()
                    .query(fileUri, filePathColumn, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }

            // Copied into an effectively final local so the lambda can capture it.
            String finalPath = result;
            activity.runOnUiThread(() -> invokeCallback(callBack, finalPath));

        }
    }

    /**
     * Crops to a circle whose diameter is the shorter side. The circle is drawn first, then SRC_IN
     * keeps source pixels only where the circle is opaque, leaving the rest transparent. The
     * source is drawn at 0,0, so a 200x100 bitmap yields a 100x100 circle cut from its left part.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int length = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap outputBitmap = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        float radius = length / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return outputBitmap;
    }

    /**
     * On Q and later, IS_PENDING=1 keeps the new image hidden until the bytes are written, and
     * then it is cleared. The callback receives true when the bytes were written, and false when
     * writing threw, in which case the entry is deleted. It is never called when the insert
     * returns null. It runs on the calling
     * (pool) thread.
     */
    private static void saveBitmapToGallery(Context context, Bitmap bitmap, Callback<Boolean> callBack) {
        Uri insert;
        String time = String.valueOf(System.currentTimeMillis());
        // Only the last five digits of the current millisecond time go into the name, so names
        // repeat every 100000 ms.
        String fileName = "cpCertificate_" + time.substring(time.length() - 5) + ".png";
        ContentValues resolver = new ContentValues();
        resolver.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        resolver.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // DATE_ADDED is stored in seconds, hence the division by 1000.
        resolver.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            resolver.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        ContentResolver contentResolver = context.getContentResolver();
        insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, resolver);
        if (insert != null) {
            boolean saved = false;
            try (OutputStream outputStream = contentResolver.openOutputStream(insert)) {
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                    outputStream.flush();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Clearing first makes IS_PENDING the only value sent by the update, so the
                    // name, type and path are not written again.
                    resolver.clear();
                    resolver.put(MediaStore.Images.Media.IS_PENDING, 0);
                    contentResolver.update(insert, resolver, null, null);
                }
                saved = true;
            } catch (IOException e) {
                e.fillInStackTrace();
                contentResolver.delete(insert, null, null);
            }
            if (callBack != null) {
                callBack.onCallBack(saved);
            }
        }
    }

    /**
     * A null or recycled bitmap is skipped, and then the callback never arrives.
     */
    public static void saveBitmapToGalleryAsync(Context context, Bitmap bitmap, Callback<Boolean> callBack) {
        if (bitmap != null && !bitmap.isRecycled()) {
            ThreadPool.execute(() -> saveBitmapToGallery(context, bitmap, callBack));
        }
    }

    /**
     * For a regular file, it deletes the file and then its parent folder if that is left empty, so
     * removing the last file in a folder removes the folder too. For a directory, it recurses into
     * each child. A directory is removed when it is empty on entry or when its last regular file
     * is deleted; one holding only subdirectories stays. All errors are swallowed.
     */
    public static void deleteFileRecursively(File file) {
        try {
            if (file.exists()) {
                if (file.isFile()) {
                    file.delete();
                    File parentFile = file.getParentFile();
                    if (parentFile != null && parentFile.isDirectory()) {
                        File[] files = parentFile.listFiles();
                        if (files == null || files.length == 0) {
                            parentFile.delete();
                        }
                    }
                } else if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    if (files != null && files.length > 0) {
                        for (File subFile : files) {
                            deleteFileRecursively(subFile);
                        }
                    } else {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The callback receives the path once the PNG is written, and it runs on the pool thread.
     * Nothing is reported when the cache bitmap is null or writing the PNG fails, and a partial
     * file is deleted.
     */
    private static void saveViewAsImage(View view, String destination, Callback<String> callBack) {
        try {
            // Reads the cache that captureViewAsync built on the caller's thread; a null or
            // recycled cache means nothing is written.
            Bitmap bitmap = view.getDrawingCache();
            if (bitmap != null && !bitmap.isRecycled()) {
                // Images go into a myCpCertificate subfolder of destination, which is created
                // together with any missing parents.
                File file = new File(destination, "myCpCertificate");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String time = String.valueOf(System.currentTimeMillis());
                // Same five-digit millisecond suffix as the gallery saver, so names repeat every
                // 100000 ms and a repeat overwrites the older file.
                String fileName = "cpCertificate_" + time.substring(time.length() - 5) + ".png";
                File imageFile = new File(file, fileName);
                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } catch (IOException e) {
                    e.fillInStackTrace();
                    imageFile.delete();
                    return;
                }
                String filePath = imageFile.getAbsolutePath();
                if (callBack != null) {
                    callBack.onCallBack(filePath);
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Scales the view visually by screen width over baseWidth and widens its margins so the layout
     * space matches the scaled size, with half the growth on each side. For example, width 100,
     * baseWidth 375 and a 750 px screen give scale 2 and 50 px more start and end margin. The
     * layout params must be MarginLayoutParams and the context an Activity, because both are cast.
     */
    public static void applyScaleToView(View target, float originalWidth, float originalHeight, float baseWidth) {
        // A zero baseWidth would divide by zero, and zero sizes give no margins to derive, so
        // those inputs leave the view untouched.
        if (target == null || originalWidth == 0 || originalHeight == 0 || baseWidth == 0) {
            return;
        }
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
        // A view not yet added to a parent has no params, so new ones are made and sized to the
        // original dimensions.
        if (lp == null) {
            lp = new ViewGroup.MarginLayoutParams(1, 1);
            lp.width = (int) originalWidth;
            lp.height = (int) originalHeight;
        }
        float screenWidth = AppUtils.getRealScreenWidth((Activity) target.getContext());
        float scale = screenWidth * 1.0f / baseWidth;
        int vMargin = (int) ((originalWidth * scale - originalWidth) / 2f);
        int hMargin = (int) ((originalHeight * scale - originalHeight) / 2f);
        // Margins are added to the current ones, so calling this twice on the same view applies
        // the growth twice.
        lp.topMargin += hMargin;
        lp.bottomMargin += hMargin;
        lp.setMarginStart(lp.getMarginStart() + vMargin);
        lp.setMarginEnd(vMargin + lp.getMarginEnd());
        target.setLayoutParams(lp);
        target.setScaleX(scale);
        target.setScaleY(scale);
    }

    /**
     * Uses the system display metrics rather than a context's resources.
     */
    public static float dipToPixelFloat(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The drawing cache is enabled and built on the caller's thread before the pool task reads it.
     */
    public static void captureViewAsync(View view, String dir, Callback<String> callBack) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        ThreadPool.execute(() -> saveViewAsImage(view, dir, callBack));
    }

    /**
     * Same conversion truncated to int: 15 dp at density 3.0 gives 45 px, and 1 dp at density 1.5
     * gives 1.
     */
    public static int dipToPixel(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Replaces every {^#^} with contentText, or removes them all when contentText is null or
     * empty. A null or empty originText is returned as is.
     */
    public static String replacePlaceholder(String originText, String contentText) {
        if (!TextUtils.isEmpty(originText)) {
            return originText.replace("{^#^}", TextUtils.isEmpty(contentText) ? "" : contentText);
        }
        return originText;
    }

    /**
     * Fills each {^#^} in order from contents, so "a{^#^}b{^#^}c" with X and Y gives "aXbYc".
     * Extra contents are ignored. When placeholders outnumber contents, the one right after the
     * last content is removed and any later ones stay, so the same text with only X gives "aXbc".
     */
    public static String replacePlaceholders(String originText, String... contents) {
        if (!TextUtils.isEmpty(originText) && contents.length > 0) {
            StringBuilder builder = new StringBuilder();
            // The extra final pass, where i equals contents.length, consumes one more placeholder
            // with no value and then appends the remaining text.
            for (int i = 0; i < contents.length + 1; i++) {
                int index = originText.indexOf("{^#^}");
                if (index >= 0) {
                    builder.append(originText.substring(0, index));
                    if (i < contents.length) {
                        builder.append(contents[i]);
                    }
                    // 跳过占位符 "{^#^}"
                    index += 5;
                    originText = originText.substring(index);
                }
                if (i == contents.length) {
                    builder.append(originText);
                }
            }
            originText = builder.toString();
        }
        return originText;
    }

    /**
     * Bolds every occurrence of keyword by recursion. offset is the absolute position of
     * originText's first character inside spannable, so a match at index i is spanned at i +
     * offset, and the search resumes one character later. For example, "abab" with "ab" and offset
     * 0 bolds 0-2, then searches "bab" with offset 1 and bolds 2-4. Overlapping matches are all
     * spanned.
     */
    public static SpannableString applyBoldSpans(String originText, int offset, String keyword, SpannableString spannable) {
        if (spannable == null || TextUtils.isEmpty(originText) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int index = originText.indexOf(keyword);
        if (index < 0) {
            return spannable;
        }
        index += offset;
        int start = index;
        int end = index + keyword.length();
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int beginIndex = index - offset + 1;
        return applyBoldSpans(originText.substring(beginIndex), start + 1, keyword, spannable);
    }

    /**
     * Same traversal as applyBoldSpans, applying a foreground colour span to every occurrence of
     * keyword.
     */
    public static SpannableString applyColorSpans(String originText, int offset, int color, String keyword, SpannableString spannable) {
        if (spannable == null || TextUtils.isEmpty(originText) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int index = originText.indexOf(keyword);
        if (index < 0) {
            return spannable;
        }
        index += offset;
        int start = index;
        int end = index + keyword.length();
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int beginIndex = index - offset + 1;
        return applyColorSpans(originText.substring(beginIndex), start + 1, color, keyword, spannable);
    }

    /**
     * Colours and makes clickable only the first occurrence of clickTextBean.str. clo must be a
     * colour string that Color.parseColor accepts, or the call throws IllegalArgumentException.
     */
    public static void applyClickableLink(String originText, RoomChatBodyBean.ClickTextBean clickTextBean, SpannableString spannable) {
        if (clickTextBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(originText) && !TextUtils.isEmpty(clickTextBean.str)) {
            int index = originText.indexOf(clickTextBean.str);
            if (index >= 0) {
                int end = index + clickTextBean.str.length();
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(clickTextBean.clo)), index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ChatServiceLocator.openLink(view.getContext(), clickTextBean.link);
                    }

                    // Removes the default link underline; the colour comes from the
                    // ForegroundColorSpan set above.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Stretches to exactly newWidth by newHeight with independent x and y factors, so the aspect
     * ratio can change; 200x100 to 100x100 uses 0.5 and 1.0. The last argument turns filtering
     * off.
     */
    public static Bitmap scaleBitmapExact(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /**
     * Reads the id from SharedPref under android_id first and stores the Settings value there on a
     * miss, so later calls skip the system lookup. When no id is available, the wlan0 address from
     * getWlanMacAddress is returned instead, which may be null or empty.
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String androidId = SharedPref.getInstance(context).getString("android_id", "");
        if (TextUtils.isEmpty(androidId)) {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            SharedPref.getInstance(context).putString("android_id", androidId);
        }
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        return getWlanMacAddress();
    }

    /**
     * Uses the smaller of the two factors for both axes, so the result fits inside the target box
     * with its aspect ratio kept; 200x100 into 100x100 gives scale 0.5 and a 100x50 bitmap.
     */
    public static Bitmap scaleBitmapFit(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) {
            return null;
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float scaleWidth = ((float) targetWidth) / width;
        float scaleHeight = ((float) targetHeight) / height;
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /**
     * Resolves the application's label resource in the current locale, and returns null when the
     * lookup throws, for example when the label has no resource id.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return null;
    }

    /**
     * Fits the bitmap as scaleBitmapFit does, then crops it with toCircleBitmap; 200x100 into
     * 100x100 yields a 50 px circle taken from the left half of the 100x50 image.
     */
    public static Bitmap scaleBitmapFitCircle(Bitmap bitmap, int targetWidth, int targetHeight) {
        if (bitmap == null) {
            return null;
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        float widthScale = ((float) targetWidth) / width;
        float heightScale = ((float) targetHeight) / height;
        float scale = Math.min(widthScale, heightScale);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        return toCircleBitmap(resizedBitmap);
    }

    /**
     * Reads the APP_CHANNEL meta-data string from the manifest. It returns null when the context
     * or meta-data is missing, the key is absent, or the lookup fails.
     */
    public static String getChannel(Context context) {
        String channel = null;
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                BaseBundle metaData = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    channel = metaData.getString("APP_CHANNEL");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.fillInStackTrace();
        }
        return channel;
    }

    /**
     * Scales a size from a 375-wide design by the real screen width, so on a 1080 px screen 100
     * becomes 288. It needs existing layout params and an Activity context.
     */
    public static void scaleViewByWidth(View target, int width, int height) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        float screenWidth = AppUtils.getRealScreenWidth((Activity) target.getContext());
        float scale = screenWidth / 375;
        lp.width = (int) (width * scale);
        lp.height = (int) (height * scale);
        target.setLayoutParams(lp);
    }

    /**
     * Same 375-based scaling with a caller-supplied reference width instead of the screen; a
     * reference of 750 doubles both sizes.
     */
    public static void scaleViewByRatio(View target, int referenceWidth, int width, int height) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        float scale = referenceWidth / 375f;
        lp.width = (int) (width * scale);
        lp.height = (int) (height * scale);
        target.setLayoutParams(lp);
    }

    /**
     * Passes width 0, which setViewSize treats as leave unchanged.
     */
    public static void setViewHeight(View target, int height) {
        setViewSize(target, 0, height);
    }

    public static void setViewWidth(View target, int width) {
        setViewSize(target, width, 0);
    }

    /**
     * Only positive values are applied, so 0 leaves a dimension as it is, and MATCH_PARENT or
     * WRAP_CONTENT, being negative, cannot be set here. A view without layout params is left
     * alone.
     */
    public static void setViewSize(View target, int width, int height) {
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        if (lp != null) {
            if (width > 0) {
                lp.width = width;
            }
            if (height > 0) {
                lp.height = height;
            }
            target.setLayoutParams(lp);
        }
    }

    /**
     * Returns the 32-character lower-case hex MD5 of text encoded with the platform default
     * charset, or an empty string if MD5 is unavailable; text must not be null.
     */
    public static String md5(String text) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.fillInStackTrace();
            digest = null;
        }
        StringBuilder builder = new StringBuilder();
        if (digest != null) {
            digest.reset();
            digest.update(text.getBytes());
            byte[] bytes = digest.digest();
            for (byte b : bytes) {
                builder.append(String.format("%02x", b));
            }
        }
        return builder.toString();
    }

    /**
     * Divides by 1048576 and rounds to two decimals; Locale.ROOT keeps the dot separator that
     * parseDouble needs. For example, 1572864 bytes give "1.50" and so 1.5, and sizes under 1 MB
     * format as ".50", which still parses.
     */
    private static double bytesToMegabytes(long size) {
        try {
            DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            String sizeStr = df.format(size / (1024 * 1024.0));
            return Double.parseDouble(sizeStr);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return 0;
    }

    /**
     * Sums a directory recursively or measures a single file, and returns megabytes with two
     * decimals; if measuring throws, the result is 0.
     */
    public static double getFileSizeMb(String path) {
        long size = 0;
        File file = new File(path);
        try {
            if (file.isDirectory()) {
                size = getDirectorySize(file);
            } else {
                size = getFileSize(file);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return bytesToMegabytes(size);
    }

    /**
     * Adds each child's size and descends into subdirectories; a directory that cannot be listed
     * adds 0, since listFiles returns null.
     */
    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        File[] flist = f.listFiles();
        if (flist != null) {
            for (File file : flist) {
                size += file.isDirectory() ? getDirectorySize(file) : getFileSize(file);
            }
        }
        return size;
    }

    /**
     * Uses 1000-based steps with one decimal: 1500 gives 1.5K, 2500000 gives 2.5M, and values
     * below 1000 come back as plain digits. This DecimalFormat follows the default locale, so the
     * decimal separator may be a comma.
     */
    public static String formatFileSize(long size) {
        try {
            DecimalFormat df;
            if (size >= 1000000000) {
                df = new DecimalFormat("#.0");
                String sizeStr = df.format(size / (1000 * 1000 * 1000f));
                return sizeStr + "B";
            } else if (size >= 1000000) {
                df = new DecimalFormat("#.0");
                String sizeStr = df.format(size / (1000 * 1000f));
                return sizeStr + "M";
            } else if (size >= 1000) {
                df = new DecimalFormat("#.0");
                String sizeStr = df.format(size / (1000f));
                return sizeStr + "K";
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        return String.valueOf(size);
    }

    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                size = fis.available();
            }
        } else {
            // 文件不存在时创建文件
            file.createNewFile();
        }

        return size;
    }

    /**
     * Focuses the field first so the input method attaches to it, then asks for the keyboard with
     * SHOW_FORCED; null arguments are ignored.
     */
    public static void showSoftInput(Activity activity, EditText editText) {
        if (activity == null || editText == null) {
            return;
        }
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Extracts every entry of the zip at zipFileString under outPathString, creating that folder
     * if needed. It returns false when the folder cannot be created, the archive cannot be read,
     * or an entry's path leads outside the target. Write errors on a single entry are swallowed
     * and extraction goes on, so true does not mean every file was written.
     */
    public static boolean unzipFile(String zipFileString, String outPathString) {
        FileInputStream fileInputStream = null;
        ZipInputStream zipInputStream = null;
        try {
            File folder = new File(outPathString);
            if (!folder.exists()) {
                if (!folder.mkdirs()) {
                    return false;
                }
            }
            fileInputStream = new FileInputStream(zipFileString);
            zipInputStream = new ZipInputStream(fileInputStream);
            ZipEntry zipEntry;
            String szName = "";

            // One 1 MiB buffer is reused for all entries.
            int size = 1024 * 1024;
            byte[] buffer = new byte[size];
            String destPath = outPathString + File.separator;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                szName = zipEntry.getName();
                File entryFile = new File(destPath, szName);
                // The canonical path must begin with the target path plus a separator, so entries
                // whose .. segments lead outside fail the test. The SecurityException is caught
                // below and the method returns false. outPathString must therefore already be
                // canonical, or every entry fails this test.
                if (!entryFile.getCanonicalPath().startsWith(destPath)) {
                    XLog.d("unzipFile", "getCanonicalPath : unzip failed ! ");
                    throw new SecurityException("the file path is invalid");
                }
                // Directory entries create only their own folder with mkdir; files get their
                // parent folders from the mkdirs step below.
                if (zipEntry.isDirectory()) {
                    //创建文件夹
                    entryFile.mkdir();
                    continue;
                }
                try {
                    // createNewFile returns false for an existing file, so existing files are
                    // never overwritten. The entry's data is skipped when getNextEntry moves on.
                    // Missing parent folders are created first.
                    File parentFile = entryFile.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    boolean result = entryFile.createNewFile();
                    if (result) {

                        try (FileOutputStream fos = new FileOutputStream(entryFile)) {
                            int count = 0;
                            // read returns only the current entry's bytes and stops at the entry
                            // boundary, so each file receives just its own data.
                            while ((count = zipInputStream.read(buffer)) > 0) {
                                fos.write(buffer, 0, count);
                            }
                        }

                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }


            }
            zipInputStream.close();
            return true;
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            // Closing the ZipInputStream also closes the wrapped file stream, so the file stream
            // is closed directly only when the zip stream was never created.
            try {
                if (zipInputStream != null) {
                    zipInputStream.close();
                } else if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                e.fillInStackTrace();
            }
        }
        return false;

    }

}
