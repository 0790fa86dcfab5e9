/*
 * When AdThrottle.isAllowedWithin(800) passes, opens a PinDialog built with an empty string, a
 * RateAppCallback bound to the fragment and false, and keeps it in fragment.pinDialog.
 */
package app.ui.setting;

import android.view.View;

import app.core.AdThrottle;
import app.dialog.PinDialog;

import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class PinDialogOpenListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public PinDialogOpenListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        if (AdThrottle.isAllowedWithin(800)) {
            fragment.pinDialog = new PinDialog(
                    fragment.getContext(), "",
                    new RateAppCallback(fragment), false
            );
            // Each accepted click builds a fresh dialog and replaces the fragment's earlier
            // reference.
            fragment.pinDialog.show();
        }
    }
}
