/*
 * Plays one animation at a time in one of three child views that are created lazily and reused: an
 * AnimView for MP4/VAP, an SVGAImageView for SVGA, and an ImageView for any other image URL.
 * playBean and playResource pick the player from substrings of the URL, and each player method
 * first stops or clears the others. The MP4 path fills VAP mix slots with avatars and text from an
 * AnimBean, and fetches remote files through ResourceCache before playing them. The SVGA path
 * loads through SvgaPlayerManager and can swap one text or image layer. PlayCallback reports start
 * and end; after release sets destroyed, the start, completion and MP4 failure listeners return
 * early.
 */
package com.chat.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;

import resource.AnimResourceManager;

import app.config.CdnUrls;
import app.config.ResourceCache;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.AppUtils;

/**
 * 动画播放器，支持 AnimBean 或直接传 url 两种方式
 */
public class AnimPlayView extends FrameLayout {

    /**
     * Each player is created on its first use, added to this layout once and reused by later
     * plays.
     */
    private SVGAImageView svgaView;
    private AnimView animView;
    private ImageView imageView;

    /**
     * Set by release and never cleared, so listeners from earlier or later plays stay silent once
     * the view is released.
     */
    private boolean destroyed;

    public AnimPlayView(@NonNull Context context) {
        this(context, null);
    }

    public AnimPlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimPlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setForegroundTintList(ColorStateList.valueOf(Color.parseColor("#4d000000")));
    }

    // 播放回调
    public interface PlayCallback {
        // 开始播放
        void onStart();

        // 播放结束
        void onEnd();
    }

    /**
     * Playback starts only if the activity that was current when the fetch began is still alive,
     * because the local path can arrive after that screen has closed.
     */
    private void showAnimFile(Activity activity, String filePath) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            setVisibility(VISIBLE);
            animView.setVisibility(View.VISIBLE);
            animView.bringToFront();
            animView.startPlay(new File(filePath));
        }
    }

    // 播放MP4动画资源
    private void playMp4Anim(String url, boolean repeat, AnimBean bean, PlayCallback callback) {
        // The SVGA player is stopped and hidden so that only one player shows at a time.
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView.setVisibility(View.GONE);
        }
        if (imageView != null) {
            imageView.setImageResource(0);
        }
        XLog.d("playMp4Anim ", "playMp4Anim : " + url);
        // The view is created once; the loop count and listener are set on every call so they
        // use this call's repeat flag and callback.
        if (animView == null) {
            animView = new AnimView(getContext());
            animView.enableVersion1(true);
            animView.setScaleType(ScaleType.FIT_CENTER);
        }
        if (repeat) {
            // A repeat play runs 99999 loops, which in practice means until it is stopped; a
            // single play runs once and then reaches onVideoComplete.
            animView.setLoop(99999);
        } else {
            animView.setLoop(1);
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The listener is replaced on every call, so its events use this call's repeat flag and
        // callback rather than those of an earlier play.
        animView.setAnimListener(new IAnimListener() {
            // Completion and failure are handled the same way: the whole view is hidden only for
            // non-looping plays, then onEnd is reported.
            private void finishComplete(boolean loop, PlayCallback callback) {
                if (!loop) {
                    setVisibility(GONE);
                }
                if (callback != null) {
                    callback.onEnd();
                }
            }

            private void finishFailed(boolean loop, PlayCallback callback) {
                if (!loop) {
                    setVisibility(GONE);
                }
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onVideoStart() {
                if (destroyed) {
                    return;
                }
                // Player events are posted to the current activity's UI thread; if there is no
                // current activity, onStart is dropped.
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    if (callback != null) {
                        callback.onStart();
                    }
                });
            }

            @Override
            public void onVideoRender(int i, @Nullable AnimConfig animConfig) {

            }

            @Override
            public void onVideoDestroy() {

            }

            // 播放mp4失败
            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                XLog.d("AnimPlayView", "  onFailed " + errorMsg);
                if (destroyed) {
                    return;
                }
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> finishFailed(repeat, callback));
                }
            }

            // 播放mp4完成
            @Override
            public void onVideoComplete() {
                if (destroyed) {
                    return;
                }
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> finishComplete(repeat, callback));
                }
            }

            // 资源准备完成
            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
                return true;
            }

        });
        if (animView.getParent() == null) {
            addView(animView, params);
        }
        // VAP asks for each mix slot by its tag; every request must end with one result.invoke, or
        // the slot is left waiting.
        animView.setFetchResource(new IFetchResource() {
            // 需要替换的图片
            @Override
            public void fetchImage(@NonNull Resource resource, @NonNull Function1<? super Bitmap, Unit> result) {
                XLog.d("AnimPlayView", "fetchImage : " + resource.getTag());
                // Checked in order: with replace-image mode, mixData.value fills every image slot
                // whatever the tag; then fromAvt fills "t01"; then toAvt fills "t02"; then the tag
                // is looked up in mp4Keys. Example: mp4Keys ["a","b"], mp4Values [u1,u2] and tag
                // "b" give index 1, so u2 is loaded as a circular bitmap.
                if (bean != null) {
                    if (bean.isReplaceImage() && !TextUtils.isEmpty(bean.mixData.value)) {
                        ILFactory.getLoader().loadCircleBitmap(bean.mixData.value, bitmap -> result.invoke(bitmap));
                        return;
                    } else if (!TextUtils.isEmpty(bean.fromAvt) && TextUtils.equals(resource.getTag(), "t01")) {
                        ILFactory.getLoader().loadCircleBitmap(bean.fromAvt, bitmap -> result.invoke(bitmap));
                        return;
                    } else if (!TextUtils.isEmpty(bean.toAvt) && TextUtils.equals(resource.getTag(), "t02")) {
                        ILFactory.getLoader().loadCircleBitmap(bean.toAvt, bitmap -> result.invoke(bitmap));
                        return;
                    } else if (bean.mixData != null && bean.mixData.mp4Keys != null && bean.mixData.mp4Values != null) {
                        int index = bean.mixData.mp4Keys.indexOf(resource.getTag());
                        if (index >= 0 && index < bean.mixData.mp4Values.size()) {
                            ILFactory.getLoader().loadCircleBitmap(bean.mixData.mp4Values.get(index), bitmap -> result.invoke(bitmap));
                            return;
                        }
                    }
                }
                // Reached when no source matched, including when the bean is null.
                result.invoke(null);
            }

            // 需要替换的文本
            @Override
            public void fetchText(@NonNull Resource resource, @NonNull Function1<? super String, Unit> result) {
                String tag = resource.getTag();
                XLog.d("AnimPlayView", "fetchText : " + tag);
                if (bean != null) {
                    // In replace-text mode, only the slot whose tag equals mixData.key gets
                    // bean.text. Otherwise a tag found in mp4Keys takes the value at the same
                    // index, and the tag "name" gets bean.text only when the key list does not
                    // match. Example: tag "name" with no key lists gives bean.text.
                    if (bean.isReplaceText()) {
                        if (TextUtils.equals(tag, bean.mixData.key)) {
                            result.invoke(bean.text);
                            return;
                        }
                    } else {
                        if (bean.mixData != null && bean.mixData.mp4Keys != null && bean.mixData.mp4Keys.contains(tag) && bean.mixData.mp4Values != null) {
                            int index = bean.mixData.mp4Keys.indexOf(tag);
                            if (index >= 0 && index < bean.mixData.mp4Values.size()) {
                                result.invoke(bean.mixData.mp4Values.get(index));
                                return;
                            }
                        } else if (TextUtils.equals(tag, "name")) {
                            result.invoke(bean.text);
                            return;
                        }
                    }
                }
                // Unmatched slots get a single space.
                result.invoke(" ");
            }

            @Override
            public void releaseResource(@NonNull List<Resource> list) {

            }

        });
        // For remote URLs, the bean or the URL decides the local cache path.
        // ResourceCache.fetchResource then supplies a local path, which showAnimFile plays. An
        // empty path plays nothing and reports nothing.
        if (url.startsWith("http")) {
            try {
                String filePath;
                Activity activity = ActivityManager.getInstance().currentActivity();
                if (bean != null) {
                    filePath = AnimResourceManager.getInstance().resolveBeanPath(bean);
                } else {
                    filePath = AnimResourceManager.getInstance().resolvePath(url);
                }
                if (!TextUtils.isEmpty(filePath)) {
                    ResourceCache.fetchResource(activity, filePath, url, localPath -> showAnimFile(activity, localPath));
                }
            } catch (Exception e) {
                // If path resolution or the fetch throws, onEnd is reported so the caller does not
                // wait for an end that never comes.
                e.fillInStackTrace();
                if (callback != null) {
                    callback.onEnd();
                }
            }
        } else {
            // A URL not starting with "http" is taken as a local file path and played at once,
            // without the activity check.
            setVisibility(View.VISIBLE);
            animView.setVisibility(View.VISIBLE);
            animView.bringToFront();
            animView.startPlay(new File(url));
        }
    }

    // 播放SVGA动画资源
    private void playSvga(String url, boolean repeat, AnimBean bean, PlayCallback callback) {
        // The MP4 player is stopped and hidden so that only the SVGA layer shows.
        if (animView != null) {
            animView.stopPlay();
            animView.setVisibility(View.GONE);
        }
        if (imageView != null) {
            imageView.setImageResource(0);
        }
        // Created once; the loop count and finish callback are set on every call.
        if (svgaView == null) {
            svgaView = new SVGAImageView(getContext());
            svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            svgaView.setClearsAfterDetached(true);
        }
        // -1 repeats without end; 1 plays once, so onFinished fires after a single pass.
        svgaView.setLoops(repeat ? -1 : 1);
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                // When playback ends, the player and this view are hidden and stopped with
                // clearing before onEnd, so the last frame does not stay on screen.
                if (destroyed) {
                    return;
                }
                if (svgaView != null) {
                    svgaView.setVisibility(GONE);
                }
                setVisibility(View.GONE);
                if (svgaView != null) {
                    svgaView.stopAnimation(true);
                }
                if (callback != null) {
                    callback.onEnd();
                }
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onStep(int i, double v) {

            }

            @Override
            public void onRepeat() {

            }

        });
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (svgaView.getParent() == null) {
            addView(svgaView, params);
        }
        svgaView.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);
        // playBean passes an empty url, so the bean alone must carry the source in that case.
        SvgBean svgBean;
        if (bean != null) {
            svgBean = SvgBean.build(bean);
        } else {
            svgBean = SvgBean.build(url);
        }
        SvgaPlayerManager.getInstance().play(svgBean, new SvgaPlayerManager.AnimCallback() {
            @Override
            public void onEntityReady(SVGAVideoEntity entity) {
                try {
                    if (destroyed) {
                        return;
                    }
                    if (callback != null) {
                        callback.onStart();
                    }
                    if (svgaView != null) {
                        svgaView.setVisibility(View.VISIBLE);
                        SVGADrawable svgaDrawable;
                        // Only one layer is replaced, keyed by mixData.key: a text layer in
                        // replace-text mode, otherwise an image layer in replace-image mode.
                        if (bean != null && bean.hasReplace()) {
                            SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                            if (bean.isReplaceText()) {
                                // 文本图层
                                String text = bean.mixData.value;
                                if (!TextUtils.isEmpty(text)) {
                                    text = text.trim();
                                }
                                // Blank or empty text falls back to ChatServiceLocator.getNickname().
                                if (TextUtils.isEmpty(text)) {
                                    text = ChatServiceLocator.getNickname();
                                }
                                if (!TextUtils.isEmpty(text)) {
                                    TextPaint textPaint = new TextPaint();
                                    try {
                                        // If the colour string cannot be parsed, the paint keeps
                                        // its default black; the size is given in dp and converted
                                        // to pixels.
                                        textPaint.setColor(Color.parseColor(bean.mixData.getColor()));
                                    } catch (Exception e) {
                                        e.fillInStackTrace();
                                    }
                                    textPaint.setTextSize(AppUtils.dipToPixel(bean.mixData.getSize()));
                                    StaticLayout layout = new StaticLayout(text, 0, text.length(),
                                            textPaint, 0, Layout.Alignment.ALIGN_CENTER,
                                            1f, 0f, true);
                                    dynamicEntity.setDynamicText(layout, bean.mixData.key);
                                }
                            } else if (bean.isReplaceImage()) {
                                // 图片图层
                                if (bean.hasImage()) {
                                    // With an image in the bean, mixData.value is used as the
                                    // image source for the layer; otherwise the current user's
                                    // avatar fills it.
                                    dynamicEntity.setDynamicImage(bean.mixData.value, bean.mixData.key);
                                } else {
                                    // 无图片时使用默认值
                                    dynamicEntity.setDynamicImage(ChatServiceLocator.getAvatar(), bean.mixData.key);
                                }
                            }
                            svgaDrawable = new SVGADrawable(entity, dynamicEntity);
                        } else {
                            svgaDrawable = new SVGADrawable(entity);
                        }
                        svgaView.setImageDrawable(svgaDrawable);
                        svgaView.startAnimation();
                    }
                } catch (Exception e) {
                    // A failure while building or starting the drawable ends the play through
                    // onEnd, so the caller is not left waiting.
                    e.fillInStackTrace();
                    if (callback != null) {
                        callback.onEnd();
                    }
                }
            }

            @Override
            public void onNext() {
                // Passes SvgaPlayerManager's onNext straight to onEnd.
                if (callback != null) {
                    callback.onEnd();
                }
            }

        });
    }

    // 恢复默认状态
    public void clearAll() {
        if (animView != null) {
            animView.stopPlay();
            animView.setVisibility(View.GONE);
        }
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView.setVisibility(View.GONE);
        }
        if (imageView != null) {
            imageView.setImageResource(0);
        }
    }

    /**
     * Unlike clearAll, this also clears the SVGA content and leaves the child views' visibility
     * unchanged.
     */
    public void stopAnimations() {
        if (animView != null) {
            animView.stopPlay();
            animView.clearAnimation();
        }
        if (svgaView != null) {
            svgaView.stopAnimation(true);
            svgaView.clear();
        }
    }

    public void release() {
        // The flag is set before stopping, so listener events raised by the stop return early
        // instead of reporting onEnd.
        destroyed = true;
        stopAnimations();
    }

    /**
     * Has an effect only if the SVGA player already exists; a player created later starts with
     * FIT_CENTER.
     */
    public void setFitStart() {
        if (svgaView != null) {
            svgaView.setScaleType(ImageView.ScaleType.FIT_START);
        }
    }

    public void playBean(AnimBean animBean) {
        playBean(animBean, null);
    }

    // 播放动画
    public void playBean(AnimBean animBean, PlayCallback callback) {
        if (animBean == null) {
            return;
        }
        String resUrl = CdnUrls.resolve(animBean.svgaDir, animBean.moduleDir);
        if (TextUtils.isEmpty(resUrl)) {
            return;
        }
        if (resUrl.contains(".svga")) {
            playSvga("", animBean.loop, animBean, callback);
        } else if (resUrl.contains(".mp4") || resUrl.contains(".vap")) {
            playMp4Anim(resUrl, animBean.loop, animBean, callback);
        }
    }

    // 播放本地或远程动画
    public void playResource(String url, boolean loop, PlayCallback callback) {
        // Example: "a.svga" goes to the SVGA player, "b.vap" to the MP4 player, "c.webp" to the
        // image view as WebP, and "d.png" through loadNet. An empty url only clears the view.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains(".svga")) {
                playSvga(url, loop, null, callback);
            } else if (url.contains(".mp4") || url.contains(".vap")) {
                playMp4Anim(url, loop, null, callback);
            } else {
                // Clears the animation players before the static image is brought to the front.
                clearAll();
                if (imageView == null) {
                    imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                imageView.bringToFront();
                if (url.contains(".webp")) {
                    ILFactory.getLoader().loadWebp(url, imageView);
                } else {
                    ILoader.Options options = ILoader.Options.defaultCenterOptions();
                    if (imageView.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
                        options = ILoader.Options.defaultCenterOptions();
                    }
                    ILFactory.getLoader().loadNet(imageView, url, options);
                }
            }
        } else {
            clearAll();
        }
    }

    // 设置播放资源适应方式，目前只支持了两种 FIT_CENTER和CENTER_CROP
    public void setFitType(boolean center) {
        if (animView != null) {
            if (center) {
                animView.setScaleType(ScaleType.FIT_CENTER);
            } else {
                animView.setScaleType(ScaleType.CENTER_CROP);
            }
        }
        if (svgaView != null) {
            if (center) {
                svgaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                svgaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
        if (imageView != null) {
            if (center) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }
    }

}
