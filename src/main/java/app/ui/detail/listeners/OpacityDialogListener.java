/*
 * Acts as the DeleteThemeDialog callback that OpacityDialogClickListener attaches, holding the
 * detail fragment it was created for.
 */
package app.ui.detail.listeners;

import app.theme.dialog.DeleteThemeDialog;

import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

public class OpacityDialogListener implements DeleteThemeDialog.DeleteCallback {
    public final DetailThemeFragment fragment;

    public OpacityDialogListener(DetailThemeFragment fragment) {
        this.fragment = fragment;
    }
}
