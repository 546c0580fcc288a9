// Part of the stand-in for the IM SDK (com.netease.nimlib.sdk.msg): shows a message that arrives
// for the logged-in account in the status bar, as StatusBarNotificationConfig and the app's
// MessageNotifierCustomization say, while NIMClient.toggleNotification leaves it on. A tap opens
// the configured entrance with the message under EXTRA_NOTIFY_CONTENT.
package com.netease.nimlib.sdk.msg;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

class MessageNotifier {
    static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    private static final String CHANNEL = "nim_message";

    static void notify(IMMessage message) {
        Context context = NIMClient.getContext();
        SDKOptions options = NIMClient.getOptions();
        StatusBarNotificationConfig config = options.statusBarNotificationConfig;
        if (context == null || config == null || config.notificationEntrance == null || !NIMClient.isNotificationOn()) {
            return;
        }
        String account = message.getFromAccount();
        String title = options.userInfoProvider != null ? options.userInfoProvider.getDisplayName(account) : account;
        String content = message.getContent();
        String ticker = content;
        String category = null;
        MessageNotifierCustomization custom = options.messageNotifierCustomization;
        if (custom != null) {
            content = custom.makeNotifyContent(account, message);
            ticker = custom.makeTicker(account, message);
            category = custom.makeCategory(message);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        }
        ArrayList<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        Intent intent = new Intent(context, config.notificationEntrance)
                .putExtra(EXTRA_NOTIFY_CONTENT, messages)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent tap = PendingIntent.getActivity(context, message.getSessionId().hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(config.notificationSmallIconId)
                .setColor(config.notificationColor)
                .setLights(config.ledARGB, config.ledOnMs, config.ledOffMs)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setCategory(category)
                .setAutoCancel(true)
                .setContentIntent(tap);
        manager.notify(message.getSessionId().hashCode(), builder.build());
    }
}
