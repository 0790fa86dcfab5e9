/*
 * Handles the 15 choice in the battery popup: writes KEY_CONTINUE_PIN as false, closes the popup,
 * sets the threshold to 15, then saves and shows the matching label text.
 */
package app.ui.setting;

import android.view.View;
import android.widget.TextView;

import app.core.PrefsHelper;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class Battery15ClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public Battery15ClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        PrefsHelper.putBoolean("KEY_CONTINUE_PIN", false, fragment.hostActivity);
        fragment.popupWindow.dismiss();
        fragment.setBatteryThreshold(15);
        TextView textView = fragment.binding.percentPinText;
        String label = fragment.requireContext().getResources().getString(R.string._15_battery);
        // The label is saved with the number 15 before it is put into percentPinText, so the
        // stored pair and the visible text stay the same.
        fragment.saveBatteryLabel(label, 15);
        textView.setText(label);
    }
}
