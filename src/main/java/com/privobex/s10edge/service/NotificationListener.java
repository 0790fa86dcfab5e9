/*
 * Listens for posted notifications and turns them into at most one
 * "action_change_view_when_has_noti" broadcast per two seconds. The wallpaper service's receiver
 * answers that broadcast by checking the battery and restoring its overlay. Every other override
 * only delegates or returns defaults.
 */
package com.privobex.s10edge.service;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.Intent;
import android.os.IBinder;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.privobex.s10edge.App;

public class NotificationListener extends NotificationListenerService {

    /**
     * Starts at 0, so the first notification always passes the throttle.
     */
    public long lastNotifyTime = 0;

    public NotificationListener() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
    }

    @Override
    public void onNotificationChannelGroupModified(String pkg, UserHandle user, NotificationChannelGroup group, int modificationType) {
        super.onNotificationChannelGroupModified(pkg, user, group, modificationType);
    }

    @Override
    public void onNotificationChannelModified(String pkg, UserHandle user, NotificationChannel channel, int modificationType) {
        super.onNotificationChannelModified(pkg, user, channel, modificationType);
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {

        // Throttle broadcasts to at most one every two seconds
        if (System.currentTimeMillis() - lastNotifyTime > 2000) {
            lastNotifyTime = System.currentTimeMillis();
            Intent intent = new Intent();
            intent.setAction("action_change_view_when_has_noti");
            // The broadcast carries no extras; the receiver reads the charge itself.
            App.instance.sendBroadcast(intent);
        }

    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

}
