/*
 * Parses SVGA animations from assets or downloaded files and either binds them to SVGAImageView
 * widgets or hands them to callbacks, with about two parses running at once. enqueue puts each
 * request on waitList. processWaitList passes the head to startLoad, and each finished load calls
 * onParseDone, which frees the slot and pulls the next item. Requests for a key already being
 * parsed join its PendingRequest, and onParseComplete or handleParseError then answers all of
 * them. Entities are reused from a weak cache capped at 20 keys or from a one-entry strong
 * memoryCache.
 */
package com.chat.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.media.SoundPool;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.SvgBean;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.config.CdnUrls;
import app.config.ResourceCache;

import resource.AnimResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * SVGA 动画解析与缓存管理，限制同时解析的数量，多余的请求进入等待队列
 */
public class SvgaPlayerManager {

    /**
     * One queued load request: the bean to load, plus the view to animate and/or the callback to
     * notify.
     */
    public static class WaitItem {
        public SvgBean bean;
        public SVGAImageView view;
        public AnimCallback callback;

        public WaitItem(SvgBean bean, SVGAImageView view, AnimCallback callback) {
            this.bean = bean;
            this.view = view;
            this.callback = callback;
        }
    }

    /**
     * When a callback is given, a cache hit goes to it instead of the view; in the pending path
     * both are served.
     */
    public interface AnimCallback {
        /**
         * 动画解析完成，返回实体
         */
        void onEntityReady(SVGAVideoEntity entity);

        /**
         * 解析失败时回调
         */
        void onNext();
    }

    /**
     * Collects every view and callback waiting on one key, so a single parse serves them all.
     */
    public static class PendingRequest {
        private final long createTime = System.currentTimeMillis();
        public List<SVGAImageView> views;
        public List<AnimCallback> callbacks;

        /**
         * view→bean 映射
         */
        public Map<SVGAImageView, AnimBean> beanByView;

        /**
         * A null view is skipped but its callback is still kept, and a view without a bean is
         * later drawn without replacements. Adding the same view twice lists it twice but maps it
         * once.
         */
        public void addRequest(SVGAImageView view, AnimBean bean, AnimCallback callback) {
            if (views == null) views = new ArrayList<>();
            if (beanByView == null) beanByView = new LinkedHashMap<>();
            if (view != null) {
                views.add(view);
                if (bean != null) beanByView.put(view, bean);
            }
            if (callbacks == null) callbacks = new ArrayList<>();
            if (callback != null) callbacks.add(callback);
        }

        /**
         * 根据 view 取对应的 bean
         */
        public AnimBean getBean(SVGAImageView view) {
            return beanByView != null ? beanByView.get(view) : null;
        }

        /**
         * 判断是否超时（30s）
         */
        public boolean isExpired() {
            // Age counts from construction; at 30000 ms or more, addToPending replaces the request
            // instead of joining it.
            return System.currentTimeMillis() - createTime >= 30_000L;
        }
    }

    private Map<String, PendingRequest> pendingRequests;
    private Map<String, WeakReference<SVGAVideoEntity>> weakCache;
    /**
     * Counts loads holding a slot; enqueue starts work directly only while this is below 2.
     */
    private int parseCount;        //当前的解析动画的数量
    /**
     * Serves two limits: the wait-list length that forces an extra load, and the number of weak
     * cache keys.
     */
    private final int maxCacheCount = 20;  //最大缓存数量
    private final List<WaitItem> waitList = new ArrayList<>();      //多余進来的等待队列

    private SVGAParser parser;

    private Map<String, PendingRequest> getPendingMap() {
        if (pendingRequests == null) {
            pendingRequests = new LinkedHashMap<>();
        }
        return pendingRequests;
    }

    // ----------- 单例 --------------
    public static SvgaPlayerManager getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final SvgaPlayerManager instance = new SvgaPlayerManager();
    }

    private SvgaPlayerManager() {
    }

    // ----------- 内部缓存 ----------------
    public Map<String, WeakReference<SVGAVideoEntity>> getWeakCache() {
        if (weakCache == null) {
            // Insertion order lets cacheWeakEntity evict the oldest key first.
            weakCache = new LinkedHashMap<>();
        }
        return weakCache;
    }

    // ----------- 对外入口 -------------

    /**
     * 带回调的加载，由调用方自行控制动画播放
     */
    public void play(SvgBean bean, AnimCallback callback) {
        enqueue(bean, null, callback);
    }

    /**
     * 直接绑定并播放动画
     */
    public void play(SvgBean bean, SVGAImageView view) {
        enqueue(bean, view, null);
    }

    /**
     * 帶解析動畫队列
     */
    public void enqueue(SvgBean bean, SVGAImageView view, AnimCallback callback) {
        waitList.add(new WaitItem(bean, view, callback));
        // Example: with two loads running, a third request waits; when the 21st item is waiting,
        // the counter is set to 0 and one more load starts, however many are running.
        if (parseCount < 2) {
            //同时解析少于2个时直接解析
            processWaitList();
        } else if (waitList.size() > maxCacheCount) {
            //等待队列过长时重置计数并继续解析
            parseCount = 0;
            processWaitList();
        }
    }

    public void clearAll() {
        if (pendingRequests != null) {
            pendingRequests.clear();
        }
        waitList.clear();
        // Waiting and pending requests are dropped without their onNext being called.
        parseCount = 0;
    }

    private void processWaitList() {
        if (waitList.isEmpty()) {
            parseCount = 0;
        } else {
            // The slot is taken before startLoad, because startLoad may finish at once and hand it
            // back through onParseDone.
            parseCount++;
            WaitItem item = waitList.remove(0);
            if (item != null) {
                startLoad(item.bean, item.view, item.callback);
            }
        }
        XLog.d("SvgCacheAnimHelper", "checkLowMemory parsing parseCount : " + parseCount + " max cache count :" + maxCacheCount + " waitList.size :" + waitList.size());
    }

    // ----------- 核心加载 -------------
    private void startLoad(SvgBean bean, SVGAImageView view, AnimCallback callback) {
        if (bean == null) {
            // A null bean still gives its slot back, so the queue keeps moving.
            onParseDone();
            return;
        }
        AppCompatActivity context = ActivityManager.getInstance().currentActivity();
        // Only non-asset loads are refused in low memory, and then everything queued is dropped;
        // this returns without onParseDone, but clearAll has already zeroed the counter.
        if (TextUtils.isEmpty(bean.assetsName) && AppUtils.isLowMemory(context)) {
            clearAll();
            return;
        }
        AnimBean animBean = bean.anim;
        // An anim bean with svgaDir wins over assetsName and svgUrl; the empty URL makes
        // loadFromUrl build it from svgaDir and moduleDir, and its sound starts alongside.
        if (animBean != null && !TextUtils.isEmpty(animBean.svgaDir)) {
            loadFromUrl(context, bean.needCache, "", bean.anim, view, callback);
            playMp3(bean.anim);
            return;
        }
        if (!TextUtils.isEmpty(bean.assetsName)) {
            loadFromAssets(bean.needCache, bean.assetsName, view, callback);
        } else if (!TextUtils.isEmpty(bean.svgUrl)) {
            loadFromUrl(context, bean.needCache, bean.svgUrl, bean.anim, view, callback);
        } else {
            // There is nothing to load, so the slot is released.
            onParseDone();
        }
    }

    private static SoundPool soundPool;

    private static void playMp3(AnimBean bean) {
        if (bean == null || TextUtils.isEmpty(bean.mp3Dir)) {
            return;
        }
        String url = CdnUrls.getFullUrl(bean.mp3Dir, bean.moduleDir);
        String localUrl = AnimResourceManager.getInstance().getMp3Path(bean);
        XLog.d("SvgCacheAnimHelper", "mp3 url net:  " + url + " localUrl : " + localUrl);
        // No sound is played when the full URL comes back empty.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ResourceCache.fetchResource(AnimResourceManager.getAppContext(), localUrl, url, localPath -> {
            loadSound(localPath);
        });
    }

    private static void loadSound(String localUrl) {
        try {
            File file = new File(localUrl);
            long length = file.length();
            // File.length is 0 for a missing file too, so only a non-empty file is loaded.
            if (length > 0) {
                // 创建 SoundPool
                if (soundPool == null) {
                    // One SoundPool is shared by all sounds, with up to 10 playing at once; its
                    // listener starts each sample as soon as it has loaded.
                    soundPool = new SoundPool.Builder().setMaxStreams(10) // 最大并发播放数
                            .build();
                    soundPool.setOnLoadCompleteListener((sp, sampleId, status) -> playSound(sp, sampleId, status));
                }
                // 加载音频，加载完成后播放
                soundPool.load(localUrl, 1);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private static void playSound(SoundPool soundPool, int sid, int status) {
        soundPool.play(sid, 1, 1, 1, 0, 1);
    }


    private SVGAParser getParser() {
        if (parser == null) {
            parser = new SVGAParser(AnimResourceManager.getAppContext());
        }
        return parser;
    }

    private void loadFromAssets(boolean needCache, final String assetsName, SVGAImageView view, AnimCallback callback) {
        XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "准备解析 assetsName: " + assetsName);
        SVGAVideoEntity cache = getCachedEntity(assetsName);
        // The image-map check matters because getCachedEntity returns memoryCache entries without
        // it.
        if (cache != null && !cache.getImageMap$com_opensource_svgaplayer().isEmpty()) {
            // With a callback the view is not animated here; the callback decides what to play.
            if (callback != null) {
                callback.onEntityReady(cache);
            } else {
                applyAnimation(view, null, cache);
            }
            onParseDone();
            return;
        }
        // 首次加载：需要把所有 view 都存起来，解析完后统一播放
        boolean repeated = addToPending(assetsName, null, view, callback);
        // This joins a parse already running, and addToPending has already given this slot back.
        if (repeated) {
            return;
        }
        try {
            getParser().decodeFromAssets(assetsName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                    // Asset results are cached only when needCache is set, and they never go into
                    // memoryCache.
                    if (needCache) {
                        cacheWeakEntity(assetsName, videoItem);
                    }
                    onParseComplete(assetsName, videoItem);
                }

                @Override
                public void onError() {
                    // 解析失败：需要通知所有 pending 的回调
                    handleParseError(assetsName);
                }
            }, null);
        } catch (Exception e) {
            e.fillInStackTrace();
            // A synchronous failure takes the same path as onError, so waiters and the slot are
            // released.
            handleParseError(assetsName);
        }
    }

    private void loadFromUrl(Context context, boolean needCache, String svgUrl, AnimBean bean, SVGAImageView view, AnimCallback callback) {
        // An empty URL is built from the bean's svgaDir and moduleDir, so the cache and pending
        // key is the full CDN URL.
        if (TextUtils.isEmpty(svgUrl) && bean != null) {
            svgUrl = CdnUrls.getFullUrl(bean.svgaDir, bean.moduleDir);
        }

        XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "准备解析 svgUrl: " + svgUrl);
        //先从缓存读取
        SVGAVideoEntity memoryValue = getCachedEntity(svgUrl);
        if (memoryValue != null && !memoryValue.getImageMap$com_opensource_svgaplayer().isEmpty()) {
            if (callback != null) {
                callback.onEntityReady(memoryValue);
            } else {
                applyAnimation(view, bean, memoryValue);
            }
            onParseDone();
            return;
        }

        // 首次加载：需要把所有 view 都存起来，解析完后统一播放
        boolean repeated = addToPending(svgUrl, bean, view, callback);
        if (repeated) {
            return;
        }
        String localPath;
        // Beans with svgaDir get their file path from AnimResourceManager's bean layout; plain
        // URLs are mapped from the URL itself.
        if (bean != null && !TextUtils.isEmpty(bean.svgaDir)) {
            localPath = AnimResourceManager.getInstance().getSvgaPath(bean);
        } else {
            localPath = AnimResourceManager.getInstance().getLocalPath(svgUrl);
        }
        // Copied into a final local because svgUrl is reassigned above, and lambdas can capture
        // only effectively final variables.
        final String urlKey = svgUrl;
        ResourceCache.fetchResource(context, localPath, svgUrl, path -> {
            decodeFile(localPath, needCache, urlKey, path);
        });
    }

    private void decodeFile(String localPath, boolean needCache, String svgUrl, String filePath) {
        try {
            // Failing to open the file ends in handleParseError, just like a parse failure.
            FileInputStream stream = new FileInputStream(filePath);
            getParser().decodeFromInputStream(stream, localPath, new EntityParseCallback(this, needCache, svgUrl, filePath), true, null, "");
        } catch (Exception e) {
            e.fillInStackTrace();
            handleParseError(svgUrl);
        }
    }

    /**
     * 判断是否是第一次调用，避免重复调用
     *
     * @param svgUrl   : 动画地址，作为key
     * @param bean     : svg需要替换的内容
     * @param view     : 解析完成后播放动画的view
     * @param callback : 解析结果回调
     * @return 已在解析中返回 true
     */
    private boolean addToPending(String svgUrl, AnimBean bean, SVGAImageView view, AnimCallback callback) {
        // There are three cases. With no entry, one is created and false is returned, so the
        // caller starts parsing. An entry older than 30 s is replaced by one holding only this
        // caller, dropping the earlier waiters, and false is returned. A live entry gains this
        // caller, gives back the slot because no second parse starts, and true is returned.
        // Example: two views asking for the same URL 5 s apart share one parse.
        PendingRequest pending = getPendingMap().get(svgUrl);
        boolean repeated = true;
        if (pending == null) {
            // 首次加载：需要把所有 view 都存起来，解析完后统一播放
            pending = new PendingRequest();
            repeated = false;
        } else if (pending.isExpired()) {
            PendingRequest request = new PendingRequest();
            request.addRequest(view, bean, callback);
            getPendingMap().put(svgUrl, request);
            return false;
        } else {
            onParseDone();
            XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "已经在解析了，拦截。svgUrl: " + svgUrl);
        }
        pending.addRequest(view, bean, callback);
        getPendingMap().put(svgUrl, pending);
        return repeated;
    }

    void cacheWeakEntity(String svgUrl, SVGAVideoEntity videoItem) {
        // Re-putting an existing key keeps its old place in the LinkedHashMap order.
        getWeakCache().put(svgUrl, new WeakReference<>(videoItem));
        try {
            //缓存数控制
            if (getWeakCache().size() > maxCacheCount) {
                Iterator<String> iterator = getWeakCache().keySet().iterator();
                if (iterator.hasNext()) {
                    WeakReference<SVGAVideoEntity> cache = getWeakCache().remove(iterator.next());
                    if (cache != null) {
                        SVGAVideoEntity data = cache.get();
                        if (data != null) {
                            data.clear();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Only EntityParseCallback writes here, and it clears the map before each put, so at most one
     * strongly held entity remains.
     */
    final Map<String, SVGAVideoEntity> memoryCache = new HashMap<>();

    private SVGAVideoEntity getCachedEntity(String svgUrl) {
        {
            // A weak entry counts only if its entity is still alive and has images; otherwise the
            // strong map is tried, which may return null or an entity with no images.
            WeakReference<SVGAVideoEntity> cache = getWeakCache().get(svgUrl);
            if (cache != null) {
                SVGAVideoEntity entity = cache.get();
                if (entity != null && !entity.getImageMap$com_opensource_svgaplayer().isEmpty()) {
                    XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "内存已存在，直接获取。。。。。。。。。。。。。。。。。。");
                    return entity;
                }
            }
        }

        {
            return memoryCache.get(svgUrl);
        }
    }

    void onParseComplete(String svgUrl, SVGAVideoEntity videoItem) {
        try {
            XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "解析完成  svgUrl: " + svgUrl);
            // 解析完成，统一处理所有 pending 的请求
            PendingRequest pending = getPendingMap().remove(svgUrl);
            if (pending != null) {
                if (pending.callbacks != null) {
                    // Callbacks are told first, then each view is drawn with the bean it was added
                    // with.
                    for (AnimCallback item : pending.callbacks) {
                        if (item != null) {
                            item.onEntityReady(videoItem);
                        }
                    }
                }
                if (pending.views != null) {
                    for (SVGAImageView item : pending.views) {
                        applyAnimation(item, pending.getBean(item), videoItem);
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        } finally {
            // Runs even when the pending entry is gone, for example after clearAll, so the slot is
            // always given back.
            onParseDone();
        }
    }

    void handleParseError(String svgUrl) {
        XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "dealParseError svgUrl:" + svgUrl);
        PendingRequest request = getPendingMap().remove(svgUrl);
        if (request != null) {
            if (request.callbacks != null) {
                // Only callbacks hear about the failure; waiting views are left as they are.
                for (AnimCallback item : request.callbacks) {
                    if (item != null) {
                        item.onNext();
                    }
                }
            }
        }
        onParseDone();
    }

    private void onParseDone() {
        // Never goes below 0, because clearAll may have reset the counter while a load was
        // running.
        if (parseCount > 0) {
            parseCount--;
        }
        if (waitList.isEmpty()) {
            // An empty wait list resets the counter to 0 even if another load is still running.
            parseCount = 0;
            return;
        }
        // Otherwise the freed slot goes straight to the next waiting item.
        processWaitList();
    }

    // ----------- 动画绑定 -------------
    private void applyAnimation(SVGAImageView view, AnimBean bean, SVGAVideoEntity videoItem) {
        if (view == null) {
            return;
        }
        try {
            SVGADrawable drawable;
            // Replacement content goes into an SVGADynamicEntity keyed by mixData.key; with no
            // bean or no replacement, the plain entity is drawn.
            if (bean != null && bean.hasReplace()) {
                SVGADynamicEntity dyEntity = new SVGADynamicEntity();
                if (bean.isReplaceText()) {
                    String text = bean.mixData.value;
                    // The trimmed replacement value wins; if it is empty bean.text is used, and
                    // with neither no text is set.
                    if (!TextUtils.isEmpty(text)) {
                        text = text.trim();
                    }
                    if (TextUtils.isEmpty(text)) {
                        text = bean.text;
                    }
                    if (!TextUtils.isEmpty(text)) {
                        TextPaint textPaint = new TextPaint();
                        try {
                            // An unparseable color is caught and leaves the paint's default color.
                            textPaint.setColor(Color.parseColor(bean.mixData.getColor()));
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                        textPaint.setTextSize(AppUtils.dipToPixel(bean.mixData.getSize()));
                        StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
                        dyEntity.setDynamicText(staticLayout, bean.mixData.key);
                    }
                } else if (bean.isReplaceImage()) {
                    // Without its own image, the slot shows the value from
                    // ChatServiceLocator.getAvatar().
                    if (bean.hasImage()) {
                        dyEntity.setDynamicImage(bean.mixData.value, bean.mixData.key);
                    } else {
                        dyEntity.setDynamicImage(ChatServiceLocator.getAvatar(), bean.mixData.key);
                    }
                }
                drawable = new SVGADrawable(videoItem, dyEntity);
            } else {
                drawable = new SVGADrawable(videoItem);
            }
            view.setImageDrawable(drawable);
            view.startAnimation();
            // A release callback is added only for single-loop players in Clear fill mode that
            // have no callback yet, so an existing callback is never replaced.
            if (view.getFillMode() == SVGAImageView.FillMode.Clear && view.getLoops() == 1 && view.getCallback() == null) {
                view.setCallback(new SVGACallback() {
                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onFinished() {
                        //播放结束后释放动画资源
                        if (view.isAttachedToWindow()) {
                            view.clear();
                            XLog.d("SvgCacheAnimHelper", "checkLowMemory " + "播放完成已释放");
                        }
                    }

                    @Override
                    public void onRepeat() {

                    }

                    @Override
                    public void onStep(int i, double v) {
                    }
                });
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


}
