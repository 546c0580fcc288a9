// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGA animation player, not served). It reads
// the source on the parser's executor and reports on the main thread: onComplete with an entity
// holding the bytes read, or onError when the source is missing, unreadable or empty. The SVGA
// format itself is not decoded.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.opensource.svgaplayer.utils.log.SVGALogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class SVGAParser {
    public static final Companion Companion = new Companion();

    private static Executor executor;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told which files an animation's sounds were written to; this stand-in writes none. */
    public interface PlayCallback {
    }

    public static final class Companion {
        private Companion() {
        }

        public void setThreadPoolExecutor(ThreadPoolExecutor executor) {
            SVGAParser.executor = executor;
        }
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        execute(() -> {
            try (InputStream in = context.getAssets().open(name)) {
                deliver(name, readAll(in), callback);
            } catch (Exception e) {
                fail(name, e, callback);
            }
        });
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        execute(() -> {
            try {
                deliver(cacheKey, readAll(inputStream), callback);
            } catch (Exception e) {
                fail(cacheKey, e, callback);
            } finally {
                if (closeInputStream) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        });
    }

    private static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private void deliver(String key, byte[] data, ParseCompletion callback) {
        if (data.length == 0) {
            fail(key, new IOException("empty source"), callback);
            return;
        }
        SVGAVideoEntity entity = new SVGAVideoEntity(key, data);
        mainHandler.post(() -> callback.onComplete(entity));
    }

    private void fail(String key, Exception e, ParseCompletion callback) {
        SVGALogger.INSTANCE.error("SVGAParser", "cannot read " + key, e);
        mainHandler.post(callback::onError);
    }
}
