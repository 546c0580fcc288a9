/*
 * Holds process-wide chat room UI state in static fields and offers static helpers that style
 * views from server values. Listeners for activity events, room entry, a count and the selected
 * song list are stored here and notified on change, and the count and song listeners are also
 * given the current value as soon as they are set. The selected songs are kept in memory, saved
 * through ConfigManager after each add or remove, and loaded back from it lazily. Other helpers
 * pick drawables or colors by level, build CDN resource URLs, format counts, throttle repeated
 * clicks, cache nine-patch bubble bitmaps by URL and run a gift fly-in animation on an activity
 * overlay.
 */
package com.chat.common.helper;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.BubbleBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.view.LightningView;
import com.chat.common.view.SingleMedalView;
import com.opensource.svgaplayer.SVGAImageView;

import app.config.ConfigManager;
import app.config.CdnUrls;
import app.config.ResourceCache;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.Callback;

import app.util.GradientDrawables;
import app.util.AppUtils;
import app.util.ThreadPool;
import app.util.ToastUtil;

import resource.AnimResourceManager;

/**
 * 聊天室UI处理辅助类
 */
public class ChatRoomUiHelper {
    /**
     * 当前选择的歌曲列表
     */
    private static List<LocalSongBean> localSongs;
    /**
     * Single listener for the song list; setSongListCallback replaces it, and addLocalSongs and
     * removeLocalSong pass it the whole list after each change.
     */
    private static Callback<List<LocalSongBean>> songListCallback;
    /**
     * Last value given to setCount, kept so that a listener set later is told it at once; starts
     * at 0.
     */
    private static int currentCount;
    /**
     * Only one count listener exists at a time; setting a new one drops the old one.
     */
    private static Callback<Integer> countCallback;
    /**
     * 活动数据回调
     */
    private static Map<String, Callback<ActivityBean>> activityCallbacks;
    /**
     * 进房事件回调
     */
    private static Callback<EnterRoomEvent> enterRoomCallback;
    /**
     * 出入场动画列表
     */
    private static List<AnimatorSet> runningAnimators;
    /**
     * 水果图标资源
     */
    private static final int[] fruitIconResIds = {
            R.drawable.icon_net_fruit_1, R.drawable.icon_net_fruit_2, R.drawable.icon_net_fruit_3,
            R.drawable.icon_net_fruit_4, R.drawable.icon_net_fruit_5, R.drawable.icon_net_fruit_6,
            R.drawable.icon_net_fruit_7, R.drawable.icon_net_fruit_8};
    public static String[] gradientHexColors = {"#c234dc", "#eeb164", "#6ac73c", "#80ddf4", "#9ffcf6", "#4a9df5",
            "#7474e0", "#d294f6", "#dd4b77", "#ec8586",};
    /**
     * 上次点击时间记录
     */
    private static long lastClickTime;
    /**
     * 每个操作最后执行的时间记录，用来控制多久不能操作
     */
    private static Map<String, Long> lastActionTimes;
    /**
     * 气泡对象集合
     */
    private static Map<String, Bitmap> bubbleBitmaps;

    /**
     * 绑定勋章名称样式
     */
    public static void bindMedalName(int imageType, String name, TextView nameView) {
        // A null view is ignored; types 1 to 3 get their own background, and any other value,
        // including 0 or negatives, falls back to style 4.
        if (nameView != null) {
            nameView.setText(name);
            nameView.setVisibility(View.VISIBLE);
            switch (imageType) {
                case 1:
                    nameView.setBackgroundResource(R.drawable.icon_club_medal_name_1);
                    break;
                case 2:
                    nameView.setBackgroundResource(R.drawable.icon_club_medal_name_2);
                    break;
                case 3:
                    nameView.setBackgroundResource(R.drawable.icon_club_medal_name_3);
                    break;
                default:
                    nameView.setBackgroundResource(R.drawable.icon_club_medal_name_4);
                    break;
            }
        }
    }

    /**
     * 添加活动回调
     */
    public static void addActivityCallback(String key, Callback<ActivityBean> callback) {
        // The map is created on first registration; registering an existing key replaces its
        // callback rather than adding a second one.
        if (activityCallbacks == null) {
            activityCallbacks = new HashMap<>();
        }
        activityCallbacks.put(key, callback);
    }

    /**
     * 移除活动回调
     */
    public static void removeActivityCallback(String key) {
        if (activityCallbacks != null) {
            activityCallbacks.remove(key);
        }
    }

    /**
     * 执行活动回调事件
     */
    public static void dispatchActivityEvent(ActivityBean event) {
        if (activityCallbacks == null) {
            return;
        }
        // Callbacks run in HashMap order, which is not the order they were added, and null entries
        // are skipped.
        for (Callback<ActivityBean> value : activityCallbacks.values()) {
            if (value != null) {
                value.onCallBack(event);
            }
        }
    }

    /**
     * 设置进房事件回调
     */
    public static void setEnterRoomCallback(Callback<EnterRoomEvent> callback) {
        // Only one entry listener is kept; passing null clears it, so dispatchEnterRoomEvent then
        // does nothing.
        enterRoomCallback = callback;
    }

    /**
     * 执行进房事件回调
     */
    public static void dispatchEnterRoomEvent(EnterRoomEvent event) {
        if (enterRoomCallback != null) {
            enterRoomCallback.onCallBack(event);
        }
    }

    /**************************    性别图标    *******************************/
    public static void setGenderIcon(ImageView imageView, int sex) {
        // Values other than 1 and 2 leave the image view's current drawable in place.
        if (sex == 1) {
            imageView.setImageResource(R.drawable.icon_gender_male);
        } else if (sex == 2) {
            imageView.setImageResource(R.drawable.icon_gender_female);
        }
    }

    /**
     * The value is stored before notifying, so a listener added later through setCountCallback
     * still receives it.
     */
    public static void setCount(int count) {
        currentCount = count;
        if (countCallback != null) {
            countCallback.onCallBack(count);
        }
    }

    /**
     * 设置计数回调，并立即回调当前计数
     */
    public static void setCountCallback(Callback<Integer> callback) {
        // Replaying currentCount right away lets a newly shown screen display the latest count
        // without waiting for the next setCount.
        countCallback = callback;
        if (countCallback != null) {
            countCallback.onCallBack(currentCount);
        }
    }

    /**
     * 显示数字角标，超过99显示99+
     */
    public static void setUnreadBadge(TextView badgeView, int count) {
        if (badgeView != null) {
            // Zero or negative counts hide the badge; GONE also frees its layout space.
            if (count > 0) {
                ViewGroup.LayoutParams layoutParams = badgeView.getLayoutParams();
                // Up to two digits fit a 16dp circle; from 100 on, the badge widens to 25x16dp
                // with a rounded rectangle and a fixed label, so 150 shows 99+.
                if (count <= 99) {
                    layoutParams.width = AppUtils.dipToPixel(16);
                    layoutParams.height = AppUtils.dipToPixel(16);
                    badgeView.setText(String.valueOf(count));
                    badgeView.setBackground(GradientDrawables.solidOval(Color.parseColor("#FF6867")));
                } else {
                    layoutParams.width = AppUtils.dipToPixel(25);
                    layoutParams.height = AppUtils.dipToPixel(16);
                    badgeView.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FF6867"), AppUtils.dipToPixel(10)));
                    badgeView.setText("99+");
                }
                badgeView.setVisibility(View.VISIBLE);
                // The changed width and height take effect only once the params are set back on
                // the view.
                badgeView.setLayoutParams(layoutParams);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 判断今天是否已标记过，mark 为 true 时记录今天
     */
    public static boolean checkAndMarkDaily(Context context, String key, boolean mark) {
        SharedPref sharedPref = SharedPref.getInstance(context);
        // Calendar.DATE is the day of the month, 1 to 31, so the default 0 returned for an unset
        // key never counts as marked.
        int today = Calendar.getInstance().get(Calendar.DATE);
        int markedDay = sharedPref.getInt(key, 0);
        // The result reflects the state before this call's mark, so the first call of a day with
        // mark true returns false and a second call that day returns true.
        boolean checked = today == markedDay;
        if (mark) {
            sharedPref.putInt(key, today);
        }
        return checked;
    }

    /**
     * 全屏适配手机状态栏高度
     */
    public static void setStatusBarPadding(View view) {
        if (view != null) {
            // Top padding becomes the status bar height, and left, right and bottom padding are
            // reset to 0, so content in a full-screen layout starts below the bar.
            view.setPadding(0, AppUtils.getStatusBarHeight(view.getContext()), 0, 0);
        }
    }

    /**
     * 根据比例设置控件宽度
     */
    public static void setWidthByScale(View view, float scale, int width) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // The cast truncates: width 100 at scale 0.333 gives 33 px. The view must already have
            // layout params, as it does once added to a parent.
            layoutParams.width = (int) (width * scale);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 根据比例设置控件宽高
     */
    public static void setSizeByScale(View view, float scale, int width, int height) {
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = (int) (width * scale);
            // Both sides use the same scale, so the aspect ratio is kept up to rounding; 200x100
            // at 1.5 becomes 300x150.
            layoutParams.height = (int) (height * scale);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * 绑定气泡背景
     */
    public static void showBubble(Activity activity, View bubbleView, BubbleBean bubbleBean) {
        // Without an icon URL there is nothing to draw, and the view keeps whatever background it
        // had.
        if (bubbleBean == null || TextUtils.isEmpty(bubbleBean.icon)) {
            return;
        }
        if (AppUtils.isActivityInvalid(activity)) {
            return;
        }
        if (bubbleBitmaps == null) {
            bubbleBitmaps = new HashMap<>();
        }
        // Decoded bitmaps are cached by icon URL for the life of the process, so each bubble file
        // is decoded once and later messages reuse it.
        Bitmap bitmap = bubbleBitmaps.get(bubbleBean.icon);
        if (bitmap != null) {
            applyNinePatchBackground(activity.getResources(), bubbleView, bitmap);
        } else {
            // On a cache miss the file is fetched through ResourceCache with a local path from
            // AnimResourceManager, and the decode then runs on the thread pool, off the main
            // thread.
            ResourceCache.fetchResource(activity, AnimResourceManager.getInstance().getLocalPath(bubbleBean.icon),
                    bubbleBean.icon, path -> {
                        ThreadPool.execute(() -> {
                            Bitmap decoded = BitmapFactory.decodeFile(path);
                            if (decoded != null && activity != null) {
                                // The cache write and the background change both run on the UI
                                // thread, so the map is only changed there and the view is only
                                // touched from the thread that owns it.
                                activity.runOnUiThread(() -> {
                                    bubbleBitmaps.put(bubbleBean.icon, decoded);
                                    applyNinePatchBackground(activity.getResources(), bubbleView, decoded);
                                });
                            }
                        });
                    });
        }
    }

    private static void applyNinePatchBackground(Resources resources, View bubbleView, Bitmap bitmap) {
        int padding = AppUtils.dipToPixel(20);
        // Only bitmaps carrying nine-patch chunk data can stretch as bubbles; a plain image yields
        // null and the view is left unchanged.
        byte[] ninePatchChunk = bitmap.getNinePatchChunk();
        if (ninePatchChunk != null) {
            bubbleView.setMinimumHeight(AppUtils.dipToPixel(50));
            // The 20dp padding rect on each side keeps the message text inside the bubble border,
            // and the 50dp minimum height leaves room for the stretchable regions.
            bubbleView.setBackground(new NinePatchDrawable(resources, bitmap, ninePatchChunk,
                    new Rect(padding, padding, padding, padding), null));
        }
    }

    /**
     * 播放俱乐部等级 SVGA 动画
     */
    public static void playClubLevelSvga(final SVGAImageView imageView, int level) {
        // The level string fills the template's placeholder before the file name is turned into a
        // CDN URL in the others group.
        String fileUrl = AppUtils.replacePlaceholder("club_level_{^#^}.svga", String.valueOf(level));
        // Keeps the SVGA view from clearing its content when it is detached from the window.
        imageView.setClearsAfterDetached(false);
        fileUrl = CdnUrls.getResourceUrl(fileUrl, "others");
        SvgaPlayerManager.getInstance().play(SvgBean.build(fileUrl), imageView);
    }

    /**
     * 根据倍数设置图标
     */
    public static void setLuckyTimesIcon(String count, ImageView iconView) {
        // Only the eight listed multipliers set an icon; any other string leaves the current
        // image, and a null count throws because Java cannot switch on a null string.
        switch (count) {
            case "2":
                iconView.setImageResource(R.drawable.icon_lucky_times_2);
                break;
            case "5":
                iconView.setImageResource(R.drawable.icon_lucky_times_5);
                break;
            case "10":
                iconView.setImageResource(R.drawable.icon_lucky_times_10);
                break;
            case "20":
                iconView.setImageResource(R.drawable.icon_lucky_times_20);
                break;
            case "50":
                iconView.setImageResource(R.drawable.icon_lucky_times_50);
                break;
            case "100":
                iconView.setImageResource(R.drawable.icon_lucky_times_100);
                break;
            case "500":
                iconView.setImageResource(R.drawable.icon_lucky_times_500);
                break;
            case "1000":
                iconView.setImageResource(R.drawable.icon_lucky_times_1000);
                break;
        }
    }

    /**
     * 展示勋章图片和根据点击查看勋章详情
     */
    public static void showMedalIcons(List<String> medalList, LinearLayout llyMedalIcon, boolean showCount) {
        // The container is rebuilt on each call, so icons from an earlier bind do not pile up.
        if (medalList != null && !medalList.isEmpty()) {
            llyMedalIcon.setVisibility(View.VISIBLE);
            llyMedalIcon.removeAllViews();
            for (String medalUrl : medalList) {
                ImageView medalView = new ImageView(llyMedalIcon.getContext());
                // Each medal is an 18x20dp icon loaded from its URL, and tapping it opens a detail
                // view for that same URL.
                medalView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(18), AppUtils.dipToPixel(20)));
                ILFactory.getLoader().loadNet(medalView, medalUrl, ILoader.Options.defaultCenterOptions());
                llyMedalIcon.addView(medalView);
                medalView.setOnClickListener(v -> showMedalView(llyMedalIcon, medalUrl, v));
            }
        } else if (showCount) {
            llyMedalIcon.setVisibility(View.GONE);
        }
    }

    /**
     * 把点击事件中的勋章View创建添加到内容管理器Windows最顶部
     */
    private static void showMedalView(final LinearLayout llyMedalIcon, String medalUrl, View v) {
        Context context = llyMedalIcon.getContext();
        // The detail view is built only when the container belongs to an Activity, but it is
        // attached to whichever activity ActivityManager reports as current.
        if (context instanceof Activity) {
            Activity currentActivity = (Activity) context;
            View medalView = new SingleMedalView(currentActivity).setData(medalUrl);
            addViewToCurrentActivity(medalView);
        }
    }

    /**
     * 把parent view添加到内容管理器Windows最顶部域中去
     */
    public static void addViewToWindow(Activity activity, View parent, int height) {
        // The add is skipped when the activity is finishing or destroyed, because its window and
        // decor view are being torn down.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && parent != null) {
            View activityRoot = activity.getWindow().getDecorView();
            if (activityRoot instanceof ViewGroup) {
                ViewGroup rootParent = (ViewGroup) activityRoot;
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                // Adding to the decor view places the view above the content view, spanning the
                // full window width at the given height.
                rootParent.addView(parent, layoutParams);
            }
        }
    }

    /**
     * 把parent view添加到内容管理器Windows最顶部域中去
     */
    public static void addViewToCurrentActivity(View parent) {
        // A MATCH_PARENT height makes the overlay fill the whole window.
        addViewToWindow(ActivityManager.getInstance().currentActivity(), parent, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 点击立刻显示弹出动画
     */
    public static void playFlyInAnimation(BaseActivity<?, ?> parent, FrameLayout entry, View icon, String imgPath) {
        if (parent == null || parent.isDestroyed() || parent.isFinishing()) {
            return;
        }
        if (entry == null || icon == null || TextUtils.isEmpty(imgPath)) {
            return;
        }
        // The gift image is 80dp square; subtracting 40dp, half its size, from half the screen
        // puts its center at the screen center.
        int width = AppUtils.dipToPixel(80);
        int height = AppUtils.dipToPixel(80);
        int screenWidth = AppUtils.getRealScreenWidth(parent);
        int screenHeight = AppUtils.getScreenHeight(parent);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        int halfScreenWidth = screenWidth / 2;
        layoutParams.setMarginStart(halfScreenWidth - AppUtils.dipToPixel(40));
        int halfScreenHeight = screenHeight / 2;
        layoutParams.topMargin = halfScreenHeight - AppUtils.dipToPixel(40);
        // Center of the tapped icon in screen coordinates, used later as the target of the return
        // flight.
        int[] clickLoc = new int[2];
        icon.getLocationOnScreen(clickLoc);
        clickLoc[0] += icon.getWidth() / 2;
        clickLoc[1] += icon.getHeight() / 2;
        ImageView flyGiftView = new ImageView(parent);
        flyGiftView.setLayoutParams(layoutParams);
        ILFactory.getLoader().loadNetSkipMemory(flyGiftView, imgPath, ILoader.Options.defaultCenterOptions());
        entry.addView(flyGiftView);
        AnimatorSet animatorSet = new AnimatorSet();
        // Tracked while running; runFlyEndAnimation removes it when the second phase begins.
        getRunningAnimators().add(animatorSet);
        // Phase one lasts one second: the image rises from three times its width below center,
        // scales from 1x to 2x and fades in, so an 80dp image rises 240dp.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(flyGiftView, View.TRANSLATION_X, 0f, 0f).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.TRANSLATION_Y, width * 3, 0f).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.SCALE_X, 1f, 2f).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.SCALE_Y, 1f, 2f).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.ALPHA, 0f, 1f).setDuration(1000)
        );
        animatorSet.start();
        // The second phase is scheduled 1500 ms after the start, so the doubled image holds at the
        // center for about half a second.
        parent.timer(1500L, () -> runFlyEndAnimation(animatorSet, flyGiftView, clickLoc, halfScreenWidth, halfScreenHeight, parent));
    }

    /**
     * 播放出场样式动化
     */
    private static void runFlyEndAnimation(AnimatorSet animatorSet, ImageView flyGiftView, int[] clickLoc,
                                           int halfScreenWidth, int halfScreenHeight, BaseActivity<?, ?> parent) {
        getRunningAnimators().remove(animatorSet);
        AnimatorSet endAnimation = new AnimatorSet();
        // The translation moves the image from the center toward the tapped icon's center,
        // assuming entry begins at the screen's top-left; on a 1080 px wide screen with the icon
        // centered at x 900, it shifts 360 px right while shrinking back to 1x.
        endAnimation.playTogether(
                ObjectAnimator.ofFloat(flyGiftView, View.TRANSLATION_X, 0, clickLoc[0] - halfScreenWidth).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.TRANSLATION_Y, 0, clickLoc[1] - halfScreenHeight).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.SCALE_X, 2f, 1f).setDuration(1000),
                ObjectAnimator.ofFloat(flyGiftView, View.SCALE_Y, 2f, 1f).setDuration(1000)
        );
        endAnimation.start();
        // The image is hidden 3 seconds after the return starts, giving the 1 second return a 2
        // second hold. It is hidden and removed from its parent.
        parent.timer(3000L, () -> {
            finishFlyAnimation(endAnimation, flyGiftView);
        });
    }

    private static void finishFlyAnimation(AnimatorSet flyEndAnimation, ImageView flyGiftView) {
        // Removing the view from its parent after hiding it means each tap does not leave an
        // invisible view behind in entry.
        getRunningAnimators().remove(flyEndAnimation);
        flyGiftView.setVisibility(View.GONE);
        if (flyGiftView.getParent() instanceof ViewGroup) {
            ((ViewGroup) flyGiftView.getParent()).removeView(flyGiftView);
        }
    }

    /**************************   工具    *******************************/
    private static List<AnimatorSet> getRunningAnimators() {
        // Created lazily and shared by every fly animation in the process.
        if (runningAnimators == null) {
            runningAnimators = new ArrayList<>();
        }
        return runningAnimators;
    }

    /**
     * 根据等级获取背景渐变色
     */
    private static int[] getMedalGradientColors(int imageType) {
        int[] colors;
        // Same type mapping as bindMedalName: types 1 to 3 have their own start and end colors,
        // and every other value uses the blue pair.
        switch (imageType) {
            case 1:
                colors = new int[]{Color.parseColor("#F9AFFF"), Color.parseColor("#A177FF")};
                break;
            case 2:
                colors = new int[]{Color.parseColor("#F8B67A"), Color.parseColor("#FF8A75")};
                break;
            case 3:
                colors = new int[]{Color.parseColor("#FFB4F5"), Color.parseColor("#FF7FBB")};
                break;
            default:
                colors = new int[]{Color.parseColor("#85C6FF"), Color.parseColor("#75A6FF")};
                break;
        }
        return colors;
    }

    /**
     * 设置控件文字与渐变背景
     */
    public static void setGradientBackgroundText(TextView levelName, String text, int imageType) {
        levelName.setText(text);
        int[] colors = getMedalGradientColors(imageType);
        // getMedalGradientColors always returns two colors, which become the two ends of the
        // gradient.
        levelName.setBackground(GradientDrawables.horizontalGradient(colors[0], colors[1], AppUtils.dipToPixel(8)));
    }

    public static String getAmuletSvgaUrl(int id) {
        // Builds the file name 46-<id>.svga in the medal CDN group, so id 7 gives 46-7.svga.
        return CdnUrls.getResourceUrl("46-".concat(String.valueOf(id)).concat(".svga"), "medal");
    }

    /**
     * 获取徽章颜色（主色与 10% 透明度的背景色）
     */
    public static int[] getBadgeColors(int stg) {
        int[] badgeColors;
        // Values cycle every seven, so stg 9 gives remainder 2 and the amber pair; a negative stg
        // gives a negative remainder and falls through to the default pink pair.
        switch (stg % 7) {
            case 0:
                badgeColors = new int[]{Color.parseColor("#FF2323"), Color.parseColor("#1aFF2323")};
                break;
            case 1:
                badgeColors = new int[]{Color.parseColor("#FF7F08"), Color.parseColor("#1aFF7F08")};
                break;
            case 2:
                badgeColors = new int[]{Color.parseColor("#FFAE00"), Color.parseColor("#1aFFAE00")};
                break;
            case 3:
                badgeColors = new int[]{Color.parseColor("#00B15F"), Color.parseColor("#1a00B15F")};
                break;
            case 4:
                badgeColors = new int[]{Color.parseColor("#087FFF"), Color.parseColor("#1a087FFF")};
                break;
            case 5:
                badgeColors = new int[]{Color.parseColor("#BD08FF"), Color.parseColor("#1aBD08FF")};
                break;
            default:
                badgeColors = new int[]{Color.parseColor("#FF087F"), Color.parseColor("#1aFF087F")};
                break;
        }
        return badgeColors;
    }

    public static String getSsvipSvgaUrl(int level) {
        String url = "";
        // Levels of 0 or below return an empty string rather than a URL; level 3 asks CdnUrls for
        // 3.svga in the ssvip group.
        if (level > 0) {
            url = (String.valueOf(level) + ".svga");
            url = CdnUrls.getResourceUrl(url, "ssvip");
        }
        return url;
    }

    public static String getSvipPngUrl(int level) {
        String url = "";
        // Same rule as the SSVIP URL, but with a png file in the svip group, so level 2 asks for
        // 2.png.
        if (level > 0) {
            url = (String.valueOf(level) + ".png");
            url = CdnUrls.getResourceUrl(url, "svip");
        }
        return url;
    }

    /**
     * 根据等级获取背景颜色
     */
    public static int getCardBackgroundColor(int nobleLevel) {
        int color;
        // Levels 1 to 4 get specific tints; 0, negatives and anything above 4 share the cream
        // default.
        switch (nobleLevel) {
            case 1:
                color = Color.parseColor("#EAE9EA");
                break;
            case 2:
                color = Color.parseColor("#D2FFEC");
                break;
            case 3:
                color = Color.parseColor("#E3FFFF");
                break;
            case 4:
                color = Color.parseColor("#FDEDFF");
                break;
            default:
                color = Color.parseColor("#FFFDEB");
                break;
        }
        return color;
    }

    /**
     * 格式化“当前值/总值”，较大数值使用 k、m、b 单位
     */
    public static String formatCountPair(long count, long total) {
        DecimalFormat df = new DecimalFormat("#0.0");
        // The unit is chosen from count alone and then applied to both numbers, so count 150000
        // and total 2000000 give 150.0k/2000.0k.
        if (count >= 1000_000_000) {
            return df.format((float) count / 1000_000_000) + "b/" + df.format((float) total / 1000_000_000) + "b";
        } else if (count >= 1000_000) {
            return df.format((float) count / 1000_000) + "m/" + df.format((float) total / 1000_000) + "m";
        } else if (count >= 100_000) {
            // The k unit starts at 100,000, so a count of 99,999 is printed in full.
            return df.format((float) count / 1000) + "k/" + df.format((float) total / 1000) + "k";
        }

        // A smaller count is printed in full while the total may still be shortened, so 500 and
        // 250000 give 500/250.0k.
        if (total >= 1000_000) {
            return count + "/" + df.format((float) total / 1000_000) + "m";
        } else if (total >= 100_000) {
            return count + "/" + df.format((float) total / 1000) + "k";
        }
        return count + "/" + total;
    }

    /**
     * 动态创建颜色渐变的进度条Drawable
     */
    public static Drawable createProgressDrawable(Context context, int backgroundColor, int progressColor) {
        Drawable drawable;

        // progress_bg is expected to be a layer list with a gradient background at index 0 and a
        // clip drawable wrapping a gradient at index 1; any other structure is returned without
        // recoloring.
        Drawable layerDrawable = ContextCompat.getDrawable(context, R.drawable.progress_bg);
        if (layerDrawable instanceof LayerDrawable) {
            // mutate gives this drawable its own state, so recoloring it does not change other
            // views that load progress_bg.
            LayerDrawable saveLayer = (LayerDrawable) layerDrawable.mutate();
            Drawable backgroundDrawable = saveLayer.getDrawable(0);
            if (backgroundDrawable instanceof GradientDrawable) {
                GradientDrawable background = (GradientDrawable) backgroundDrawable;
                background.setColor(backgroundColor);
            }

            Drawable progressDrawable = saveLayer.getDrawable(1);
            if (progressDrawable instanceof ClipDrawable) {
                ClipDrawable clipDrawable = (ClipDrawable) progressDrawable;
                drawable = clipDrawable.getDrawable();

                if (drawable instanceof GradientDrawable) {
                    GradientDrawable progress = (GradientDrawable) drawable;
                    progress.setColor(progressColor);
                }
            }
        }
        // Returns the same object that was recolored in place.
        return layerDrawable;
    }

    /**
     * Null until addLocalSongs or setSongListCallback first runs.
     */
    public static List<LocalSongBean> getLocalSongs() {
        return localSongs;
    }

    /**
     * 添加选中的音乐（按名称去重）
     */
    public static void addLocalSongs(List<LocalSongBean> localSongs) {
        if (ChatRoomUiHelper.localSongs == null) {
            ChatRoomUiHelper.localSongs = new ArrayList<>();
        }
        if (localSongs != null) {
            // Each incoming name is checked against the list, including songs inserted earlier in
            // this batch, so duplicates within the input also collapse to one.
            for (LocalSongBean add : localSongs) {
                boolean find = false;
                for (LocalSongBean old : ChatRoomUiHelper.localSongs) {
                    if (TextUtils.equals(add.name, old.name)) {
                        find = true;
                        break;
                    }
                }
                // Because each new song goes to index 0, a batch comes out reversed: adding A then
                // B to an empty list gives B, A.
                if (!find) {
                    // 添加到第一位
                    ChatRoomUiHelper.localSongs.add(0, add);
                }
            }
            // 保存已选歌曲
            ConfigManager.getInstance().saveLocalSongs(ChatRoomUiHelper.localSongs);
        }
        // The listener is notified even when the input was null, receiving the unchanged list.
        if (songListCallback != null) {
            songListCallback.onCallBack(ChatRoomUiHelper.localSongs);
        }
    }

    /**
     * 删除选中的音乐
     */
    public static void removeLocalSong(LocalSongBean selectedSongsBean) {
        // Nothing is saved or notified while no list exists yet.
        if (localSongs != null) {
            for (LocalSongBean selectedSong : localSongs) {
                // 找到对应的歌曲
                if (selectedSong.id == selectedSongsBean.id) {
                    localSongs.remove(selectedSong);
                    // Breaking right after the remove stops the for-each loop from reading the
                    // changed list, which would throw ConcurrentModificationException.
                    break;
                }
            }
            // 保存已选歌曲
            ConfigManager.getInstance().saveLocalSongs(localSongs);
            if (songListCallback != null) {
                songListCallback.onCallBack(localSongs);
            }
        }
    }


    public static void setSongListCallback(Callback<List<LocalSongBean>> callback) {
        songListCallback = callback;
        if (localSongs == null) {
            localSongs = new ArrayList<>();
        }
        // An empty list triggers a reload from ConfigManager, so this also restores saved songs
        // after the in-memory list has been emptied.
        if (localSongs.isEmpty()) {
            // 从Config里面获取已选列表
            List<LocalSongBean> songs = ConfigManager.getInstance().getLocalSongs();
            localSongs.addAll(songs);
        }
        if (songListCallback != null) {
            songListCallback.onCallBack(localSongs);
        }
    }

    public static int getFruitIcon(int type) {
        // Types 1 to 8 map to array indexes 0 to 7; anything else returns 0, the resource id
        // Android treats as none.
        if (type >= 1 && type <= fruitIconResIds.length) {
            return fruitIconResIds[type - 1];
        }
        return 0;
    }

    /**
     * A single 1000 ms window shared by every caller: a click within a second of the last accepted
     * one is refused, and refused clicks do not move the window.
     */
    public static boolean shouldTriggerClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    public static View inflateView(Context context, int resource) {
        return inflateViewInGroup(context, resource, null);
    }

    /**
     * 向目标布局组添加子View
     */
    public static View inflateViewInGroup(Context context, int resource, ViewGroup parent) {
        // The context falls back first to the current activity and then to the parent's context.
        if (context == null) {
            context = ActivityManager.getInstance().currentActivity();
        }
        if (context == null && parent != null) {
            context = parent.getContext();
        }
        View view;
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            // With a non-null parent, the inflated layout is attached to it and LayoutInflater
            // returns the parent, not the new child.
            view = layoutInflater.inflate(resource, parent);
        } catch (Exception e) {
            e.fillInStackTrace();
            if (context == null) {
                context = ActivityManager.getInstance().currentActivity();
            }
            view = new View(context);
        }
        return view;
    }

    /**
     * 控制操作的执行间隔
     */
    public static boolean isActionAllowed(String clickName) {
        return isActionAllowedWithin(clickName, 1000);
    }

    /**
     * 控制操作的执行间隔
     */
    public static boolean isActionAllowedWithin(String clickName, long timeMillis) {
        if (lastActionTimes == null) {
            lastActionTimes = new HashMap<>();
        }
        Long lastActionTime = lastActionTimes.get(clickName);
        // The time is stored before the check, so refused calls also restart the window: with 1000
        // ms, calls at 0, 800 and 1500 return true, false, false.
        lastActionTimes.put(clickName, System.currentTimeMillis());
        // The gap must be strictly longer than timeMillis, and each key is tracked on its own.
        return lastActionTime == null || System.currentTimeMillis() - lastActionTime > timeMillis;
    }

    /**
     * 绑定可点击复制的 ID 文本
     */
    public static void bindCopyableText(boolean isLocked, LightningView tvUID, String uid) {
        if (isLocked) {
            tvUID.startAnimation();
        }
        // Locked IDs start the shine animation, turn orange and gain a leading icon; every ID
        // shows the copy icon at the end.
        tvUID.setTextColor(Color.parseColor(isLocked ? "#FF5718" : "#A4A4A4"));
        tvUID.setCompoundDrawablesWithIntrinsicBounds(isLocked ? R.drawable.icon_beauty_id : 0, 0, R.drawable.icon_copy_gray, 0);
        tvUID.setText(uid);
        tvUID.setOnClickListener(clickView -> onCopyClicked(tvUID, uid, clickView));
    }

    private static void onCopyClicked(LightningView tvUID, String uid, View clickView) {
        Context context = tvUID.getContext();
        // A toast appears only when copying to the clipboard reports success.
        boolean isSuccess = AppUtils.copyToClipboard(context, uid);
        if (isSuccess) {
            ToastUtil.showToast(context, context.getString(R.string.HU_APP_KEY_216));
        }
    }
}
