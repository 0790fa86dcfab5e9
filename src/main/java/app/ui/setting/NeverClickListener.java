/*
 * Handles the never choice in the battery popup: closes the popup, saves the never label with the
 * number 0, shows that label, then sets the threshold to -69.
 */
package app.ui.setting;

import android.view.View;
import android.widget.TextView;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class NeverClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public NeverClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        fragment.popupWindow.dismiss();
        TextView textView = fragment.binding.percentPinText;
        String label = fragment.requireContext().getResources().getString(R.string.never);
        // The stored number (0) is not the threshold set below (-69), and unlike the 10, 15 and 20
        // handlers this one leaves KEY_CONTINUE_PIN untouched.
        fragment.saveBatteryLabel(label, 0);
        textView.setText(label);
        fragment.setBatteryThreshold(-69);
    }
}
