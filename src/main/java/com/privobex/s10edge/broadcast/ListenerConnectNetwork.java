/*
 * Turns every broadcast it receives into a Settings2 event on the default EventBus. The intent's
 * contents are never read.
 */
package com.privobex.s10edge.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.gson.types.Settings2;
import app.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by MainActivity for CONNECTIVITY_ACTION. Posts event 0 when a network is connected
 * (the video list reloads) and 1 when it is lost (a running download has failed).
 */
public class ListenerConnectNetwork extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every call posts exactly one event, so repeated broadcasts for the same state post
        // repeated events.
        EventBus.getDefault().post(new Settings2(AppUtils.isNetworkConnected(context) ? 0 : 1));
    }
}
