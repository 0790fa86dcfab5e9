/*
 * Keeps the wallpaper switch in line with posted events: a Settings2 with primary 96 sets
 * wallpaperEnabled to true and shows the on image, and 69 sets it to false and shows the off
 * image.
 */
package app.ui.setting;

import androidx.lifecycle.Observer;

import app.gson.types.Settings2;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class SwitchStateObserver implements Observer<Object> {
    public final SettingFragment fragment;

    public SwitchStateObserver(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        SettingFragment fragment = this.fragment;
        if (o instanceof Settings2) {
            Settings2 settings = (Settings2) o;
            // Any other primary, or a value that is not a Settings2, leaves the flag and image as
            // they were; SwitchToggleListener posts 69 to turn the switch off by this path.
            if (settings.primary == 96) {
                fragment.wallpaperEnabled = true;
                fragment.binding.wallpaperSwitch.setImageResource(R.drawable.switch_on2);
            } else if (settings.primary == 69) {
                fragment.wallpaperEnabled = false;
                fragment.binding.wallpaperSwitch.setImageResource(R.drawable.ic_off_light);
            }
        }
    }
}
