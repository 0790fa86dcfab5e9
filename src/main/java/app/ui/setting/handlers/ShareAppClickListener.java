/*
 * On a click it builds an ACTION_SEND plain-text intent and opens it through a chooser, but only
 * when AdThrottle.isAllowed() returns true. Otherwise the click does nothing.
 */
package app.ui.setting.handlers;

import android.content.Intent;
import android.view.View;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

import app.core.AdThrottle;

/**
 * Shares the app's store page as plain text through the system chooser.
 */
public final class ShareAppClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ShareAppClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The subject joins the share label and the app name with a colon. The text is the
            // store details link built from this package's name, so it follows the installed app's
            // id.
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.share) + ": " + fragment.getString(R.string.app_name));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + fragment.requireContext().getPackageName());
            fragment.startActivity(Intent.createChooser(sharingIntent, ""));
        }
    }
}
