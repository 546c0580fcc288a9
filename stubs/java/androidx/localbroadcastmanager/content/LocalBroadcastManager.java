// Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (in-process
// broadcasts, not served by any registry here), which the served Facebook SDK's token and profile
// managers call: a receiver registered with a filter gets each matching intent on the main thread.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;

    private final Context context;
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new LinkedHashMap<>();

    private LocalBroadcastManager(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(filter);
    }

    public synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    /**
     * Queues the intent for each receiver with a matching filter; false when none matches.
     */
    public synchronized boolean sendBroadcast(Intent intent) {
        String type = intent.resolveTypeIfNeeded(context.getContentResolver());
        List<BroadcastReceiver> targets = new ArrayList<>();
        for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
            for (IntentFilter filter : entry.getValue()) {
                if (filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager") >= 0) {
                    targets.add(entry.getKey());
                    break;
                }
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (BroadcastReceiver receiver : targets) {
            main.post(() -> receiver.onReceive(context, intent));
        }
        return !targets.isEmpty();
    }
}
