/*
 * Ignores which dialog and button fired and starts the system app details screen for this app. The
 * kept activity supplies both the package name and the launch.
 */
package app.ui.main.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.privobex.s10edge.ui.main.MainActivity;

/**
 * "Yes" of the access dialog: opens the app's system settings page, where the permission the
 * user refused for good can be granted.
 */
public class AllowAccessClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public AllowAccessClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uri.fromParts with the package scheme builds package:<name>, the form this settings
        // action takes.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
