/*
 * Handles ChooseTypeDialog's wallpaper option. It stores the chosen theme on the detail fragment,
 * then either applies it as a live theme when storage permission is held or requests permission,
 * and finally dismisses the dialog.
 */
package app.theme.dialog;

import android.view.View;

import app.ui.detail.listeners.LightingDialogListener;
import app.util.AppUtils;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

import java.util.Objects;

public class RequestStoragePermissionListener implements View.OnClickListener {
    public final ChooseTypeDialog chooser;

    @Override
    public void onClick(View v) {
        LightingDialogListener lightingDialogListener = (LightingDialogListener) this.chooser.callback;
        ThemeModel theme = this.chooser.theme;
        DetailThemeFragment detailThemeFragment = lightingDialogListener.fragment;
        // Both fields are set before the attachment and permission checks, so the fragment holds
        // the theme even when it is detached or permission must first be requested.
        detailThemeFragment.wasPaused = true;
        detailThemeFragment.themeModel = theme;
        // A detached fragment skips both the apply and the request; the dialog is still dismissed.
        if (detailThemeFragment.isAdded()) {
            if (AppUtils.hasStoragePermission(detailThemeFragment.activity)) {
                ((MainActivity) detailThemeFragment.activity).applyLiveTheme(theme);
            } else {
                // Requests read and write storage together with request code 4500; on this path
                // the theme is not applied here.
                detailThemeFragment.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 4500);
            }
        }
        Objects.requireNonNull((MainActivity) lightingDialogListener.fragment.activity);
        this.chooser.dismiss();
    }

    public RequestStoragePermissionListener(ChooseTypeDialog chooser) {
        this.chooser = chooser;
    }
}
