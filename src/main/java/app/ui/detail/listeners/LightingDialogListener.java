/*
 * Acts as the ChooseTypeDialog callback that LightingDialogClickListener attaches, holding the
 * detail fragment it was created for.
 */
package app.ui.detail.listeners;

import app.theme.dialog.ChooseTypeDialog;

import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

public class LightingDialogListener implements ChooseTypeDialog.ChooseTypeCallback {
    public final DetailThemeFragment fragment;

    public LightingDialogListener(DetailThemeFragment fragment) {
        this.fragment = fragment;
    }
}
