package app.ui.setting;

import com.privobex.s10edge.App;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

import app.core.PrefsHelper;
import rate.dialog.RateAppDialog;

public class RateAppCallback implements RateAppDialog.RateCallback {
    public final SettingFragment fragment;

    public RateAppCallback(SettingFragment fragment) { this.fragment = fragment; }

    @Override
    public void onHideRateApp() {
        // Saves the hidden state first, so updateRateAppVisibility() already reads the new value.
        PrefsHelper.putBoolean("hide_rate_app", true, App.appContext);
        fragment.updateRateAppVisibility();
    }
}
