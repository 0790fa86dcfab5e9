// Stand-in for IronSource's ControllerActivity, not the real SDK: no ad opens it.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
