/*
 * Tapping the feedback layout toggles the soft keyboard through InputMethodManager, only when
 * AdThrottle.isAllowed() passes and the fragment has an activity and is added.
 */
package app.ui.setting;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.core.AdThrottle;

import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class KeyboardShowListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public KeyboardShowListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AdThrottle.isAllowed() && fragment.getActivity() != null && fragment.isAdded()) {
            InputMethodManager imm = (InputMethodManager) fragment.hostActivity.getSystemService("input_method");
            // Each accepted tap flips the keyboard, showing it if hidden and hiding it if shown.
            imm.toggleSoftInput(1, 0);
        }
    }
}
