/*
 * Reacts to a theme picked in the view model: if the edge switch pref is on, the stored wallpaper
 * mode decides what happens, and then the event is reset. Mode 200 asks for confirmation in a
 * bottom sheet owned by the main activity, mode 96 applies the theme with battery, and mode 69
 * applies it as a wallpaper. Any other mode applies nothing.
 */
package app.ui.main.themes.observers;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.databinding.ConfirmDialogBinding;
import app.ui.main.listeners.DismissClickListener;
import app.ui.main.listeners.ThemeClickListener;
import app.core.PrefsHelper;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.themes.ThemeFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ThemeSelectionObserver implements Observer {
    public final ThemeFragment fragment;

    public ThemeSelectionObserver(ThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ThemeModel themeModel = (ThemeModel) obj;
        // A null theme (the reset value) or a detached fragment skips all handling. getActivity is
        // checked here because requireContext below would throw without a host.
        if (this.fragment.getActivity() != null && themeModel != null) {
            int wallpaperMode = PrefsHelper.getInt("wallpaper", this.fragment.requireContext());
            if (PrefsHelper.getBoolean("is_switch_edge", this.fragment.requireContext())) {
                if (wallpaperMode == 200) {
                    // The cast requires the host to be MainActivity, whose dialog fields persist
                    // across theme picks.
                    MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
                    // The dialog and its binding are built once and then reused. Accept is
                    // pointed at the theme picked now, each time the dialog is shown.
                    if (mainActivity.bottomSheetDialog == null || mainActivity.interactionHelper == null) {
                        mainActivity.bottomSheetDialog = new BottomSheetDialog(mainActivity);
                        LayoutInflater from = LayoutInflater.from(mainActivity);
                        mainActivity.interactionHelper = (ConfirmDialogBinding) DataBindingUtil.inflate(from, R.layout.bottom_sheet_confirm, null, false, DataBindingUtil.getDefaultComponent());
                        mainActivity.bottomSheetDialog.setContentView(mainActivity.interactionHelper.getRoot());
                        mainActivity.interactionHelper.cancelText.setOnClickListener(new DismissClickListener(mainActivity));
                    }
                    mainActivity.interactionHelper.acceptText.setOnClickListener(new ThemeClickListener(mainActivity, themeModel));
                    mainActivity.bottomSheetDialog.show();
                } else if (wallpaperMode == 96) {
                    ((MainActivity) this.fragment.getActivity()).applyThemeWithBattery(themeModel);
                    ThemeFragment themeFragment = this.fragment;
                    int id = themeModel.getId();
                    // Both adapters get the same selected id so the list and the visualizer
                    // highlight the same theme; the confirmation path does not set the id here.
                    themeFragment.adapter.setSelectedId(id);
                    themeFragment.adapterVisualizer.setSelectedId(id);
                } else if (wallpaperMode == 69) {
                    ((MainActivity) this.fragment.getActivity()).applyThemeWallpaper(69, themeModel);
                    ThemeFragment themeFragment = this.fragment;
                    int id = themeModel.getId();
                    themeFragment.adapter.setSelectedId(id);
                    themeFragment.adapterVisualizer.setSelectedId(id);
                }
            }
        }
        // Posting null resets the event so it is not delivered again. This runs even when nothing
        // was applied; the reset itself comes back here as null and is not posted again.
        if (themeModel != null) this.fragment.mainViewModel.selectedTheme.postValue(null);
    }
}
