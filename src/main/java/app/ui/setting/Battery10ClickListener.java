/*
 * Handles the 10 choice in the battery popup: closes the popup, sets the threshold to 10, writes
 * KEY_CONTINUE_PIN as false, then saves and shows the matching label text.
 */
package app.ui.setting;

import android.view.View;
import android.widget.TextView;

import app.core.PrefsHelper;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class Battery10ClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public Battery10ClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        fragment.popupWindow.dismiss();
        fragment.setBatteryThreshold(10);
        PrefsHelper.putBoolean("KEY_CONTINUE_PIN", false, fragment.hostActivity);
        TextView textView = fragment.binding.percentPinText;
        String label = fragment.requireContext().getResources().getString(R.string._10_battery);
        // The label is saved with the number 10 before it is put into percentPinText, so the
        // stored pair and the visible text stay the same.
        fragment.saveBatteryLabel(label, 10);
        textView.setText(label);
    }
}
