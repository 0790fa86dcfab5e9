// Stand-in for IronSource's IronLog, not the real SDK: writes to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}
