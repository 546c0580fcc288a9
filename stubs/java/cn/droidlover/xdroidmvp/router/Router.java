// Stand-in for cn.droidlover.xdroidmvp.router.Router (the app's fork of the XDroidMvp framework,
// not served by any registry): a fluent Intent builder that starts the target activity.
package cn.droidlover.xdroidmvp.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.ArrayList;

public class Router {
    private final Context from;
    private final Intent intent = new Intent();
    private Class<?> to;
    private int requestCode = -1;
    private int enterAnim = -1;
    private int exitAnim = -1;

    private Router(Context from) {
        this.from = from;
    }

    public static Router newIntent(Context from) {
        return new Router(from);
    }

    public Router to(Class<?> to) {
        this.to = to;
        return this;
    }

    public Router putString(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putInt(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putLong(String key, long value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putBoolean(String key, boolean value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putParcelable(String key, Parcelable value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router putParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        intent.putParcelableArrayListExtra(key, value);
        return this;
    }

    public Router putStringArray(String key, String[] value) {
        intent.putExtra(key, value);
        return this;
    }

    public Router addFlags(int flags) {
        intent.addFlags(flags);
        return this;
    }

    /** Starts for a result; only an activity can receive it. */
    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** The transition played when the target opens (activity callers only). */
    public Router anim(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void launch() {
        intent.setClass(from, to);
        if (from instanceof Activity) {
            Activity activity = (Activity) from;
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
            if (enterAnim >= 0 && exitAnim >= 0) {
                activity.overridePendingTransition(enterAnim, exitAnim);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivity(intent);
        }
    }
}
