// Stand-in for cn.droidlover.xdroidmvp.util.ActivityManager (the app's fork of the XDroidMvp
// framework, not served by any registry): the live activities, newest (or last resumed) last, as
// MvpApp's lifecycle callbacks report them.
package cn.droidlover.xdroidmvp.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<AppCompatActivity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /** The activity in front, or null when none is alive. */
    @Nullable
    public synchronized AppCompatActivity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** The newest live activity of the given class, or null. */
    @Nullable
    public synchronized <T extends Activity> T getActivity(Class<T> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (cls.isInstance(activities.get(i))) {
                return cls.cast(activities.get(i));
            }
        }
        return null;
    }

    /** Stops tracking the activity; it is no longer current even while it is alive. */
    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        List<AppCompatActivity> all;
        synchronized (this) {
            all = new ArrayList<>(activities);
            activities.clear();
        }
        for (AppCompatActivity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    private synchronized void moveToFront(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            activities.remove(activity);
            activities.add((AppCompatActivity) activity);
        }
    }

    /** The callbacks MvpApp registers to keep the list; a new application starts with an empty one. */
    public Application.ActivityLifecycleCallbacks tracker() {
        synchronized (this) {
            activities.clear();
        }
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                moveToFront(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                synchronized (ActivityManager.this) {
                    if (activities.contains(activity)) {
                        moveToFront(activity);
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                removeActivity(activity);
            }
        };
    }
}
