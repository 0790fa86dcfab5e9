// Stand-in for Google Mobile Ads' AdActivity, not the real SDK: no ad opens it.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Empty here, unlike the SDK's activity, which displays full-screen ads.
 */
public class AdActivity extends Activity {
}
