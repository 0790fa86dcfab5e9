package app.ui.setting;

import com.privobex.s10edge.App;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

import app.core.PrefsHelper;
import d.a.e_2.a_2;

public class RateAppCallback implements a_2 {
    public final SettingFragment fragment;

    public RateAppCallback(SettingFragment fragment) { this.fragment = fragment; }

    @Override
    public void a() {
        // Saves the hidden state first, so refresh() already reads the new value.
        PrefsHelper.putBoolean("hide_rate_app", true, App.context);
        fragment.refresh();
    }
}
