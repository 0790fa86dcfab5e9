/*
 * Handles ChooseTypeDialog's overlay option by calling the hosting MainActivity's
 * applyThemeWallpaper with a fixed mode value and the chosen theme, then dismissing the dialog.
 */
package app.theme.dialog;

import android.view.View;

import app.ui.detail.listeners.LightingDialogListener;

import com.privobex.s10edge.ui.main.MainActivity;

import java.util.Objects;

public class SetThemeListener implements View.OnClickListener {
    public final ChooseTypeDialog chooser;

    @Override
    public void onClick(View v) {
        // The callback must be a LightingDialogListener whose fragment's activity is a
        // MainActivity, or a cast throws ClassCastException.
        LightingDialogListener lightingDialogListener = (LightingDialogListener) this.chooser.callback;
        ((MainActivity) lightingDialogListener.fragment.activity).applyThemeWallpaper(69, this.chooser.theme);
        Objects.requireNonNull((MainActivity) lightingDialogListener.fragment.activity);
        this.chooser.dismiss();
    }

    public SetThemeListener(ChooseTypeDialog chooser) {
        this.chooser = chooser;
    }
}
