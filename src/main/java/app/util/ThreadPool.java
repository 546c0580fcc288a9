/*
 * Creates one process-wide ThreadPoolExecutor when the class first loads, runs submitted tasks on
 * it, and hands the same executor to SVGAParser, so SVGA parsing shares these threads.
 */
package app.util;

import com.opensource.svgaplayer.SVGAParser;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {

    private static final LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>(10);

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        private final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r,
                    "myThreadPool thread:" + threadCounter.getAndIncrement());
        }
    };

    private static final ThreadPoolExecutor executor;

    static {
        // Five core threads, then up to ten waiting tasks; beyond that extra threads start, idle
        // extras exit after 30 seconds, and past 500 threads the oldest queued task is dropped.
        executor = new ThreadPoolExecutor(
                5,
                500,
                30L, TimeUnit.SECONDS,
                workQueue,
                threadFactory,
                new ThreadPoolExecutor.DiscardOldestPolicy());
        SVGAParser.Companion.setThreadPoolExecutor(executor);
    }

    // 将任务添加到线程池。如果传入的任务为 null，则方法直接返回。
    public static void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        executor.execute(runnable);
    }
}
