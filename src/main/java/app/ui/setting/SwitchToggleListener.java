/*
 * Handles a tap on the wallpaper switch when AdThrottle.isAllowed() passes. Turning it off writes
 * three preferences and posts Settings2(69), which SwitchStateObserver uses to update the flag and
 * image. Turning it on writes both booleans as true, sets wallpaperEnabled, reads the stored
 * wallpaper id and acts on it: -1 shows a toast, 200 and 201 hand off to MainActivity, and 69
 * applies the theme once overlay drawing is allowed. Any other id only leaves the switch marked
 * on.
 */
package app.ui.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import app.core.AdThrottle;
import app.core.PrefsHelper;
import app.core.WallpaperHelper;
import app.gson.types.Settings2;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class SwitchToggleListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public SwitchToggleListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            // When the switch is on, this turns it off. It does not reset wallpaperEnabled itself; it
            // posts Settings2(69), which SwitchStateObserver treats as off.
            if (fragment.wallpaperEnabled) {
                PrefsHelper.putBoolean("is_turn_off_video", false, fragment.hostActivity);
                PrefsHelper.putBoolean("is_switch_edge", false, fragment.hostActivity);
                PrefsHelper.putInt("set_ok_wallpaper", -1, fragment.requireContext());
                fragment.mainViewModel.events.postValue(new Settings2(69));
            } else {
                PrefsHelper.putBoolean("is_turn_off_video", true, fragment.hostActivity);
                PrefsHelper.putBoolean("is_switch_edge", true, fragment.hostActivity);
                // wallpaperEnabled becomes true before the id is checked, so it stays true even on
                // the -1 path where only a toast appears.
                fragment.wallpaperEnabled = true;
                // The id is kept in fragment.wallpaperId, which the 69 branch passes on to
                // WallpaperHelper.applyTheme.
                fragment.wallpaperId = PrefsHelper.getInt("wallpaper", fragment.requireContext());
                int wallpaperId = fragment.wallpaperId;
                if (wallpaperId == -1) {
                    // requireActivity throws when the fragment is not added, so the detached case
                    // falls back to a Toast built from the application context.
                    if (fragment.isAdded()) {
                        AppUtils.showToast(fragment.requireActivity(),
                                fragment.getResources().getString(R.string.No_topic_selected), false);
                    } else {
                        Toast.makeText(App.appContext,
                                App.appContext.getString(R.string.No_topic_selected),
                                Toast.LENGTH_SHORT).show();
                    }
                } else if (wallpaperId == 200) {
                    ((MainActivity) fragment.requireActivity()).applyLiveTheme(App.instance.sessionHelper.currentTheme);
                } else if (wallpaperId == 201) {
                    ((MainActivity) fragment.requireActivity()).checkBatteryThen(App.instance.sessionHelper.wallpaper,
                            PrefsHelper.getInt("position_category", App.instance));
                } else if (wallpaperId == 69) {
                    // Overlay permission is needed only from API 23; below that, or once it is
                    // granted, the window service is stopped, the theme is applied with the stored
                    // id, and this branch sets the on image itself.
                    if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(fragment.getContext())) {
                        ((MainActivity) fragment.hostActivity).stopWindowService();
                        WallpaperHelper.applyTheme(App.instance.sessionHelper.currentTheme, fragment.wallpaperId, fragment.hostActivity, true);
                        fragment.binding.wallpaperSwitch.setImageResource(R.drawable.switch_on2);
                    } else {
                        // Ask for the draw-over-other-apps permission first
                        fragment.startActivityForResult(
                                new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                                        Uri.parse("package:" + App.instance.getPackageName())),
                                5469
                        );
                    }
                }
            }
        }
    }
}
