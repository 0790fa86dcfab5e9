/*
 * On click, and only when AdThrottle.isAllowed() returns true, builds a new DeleteThemeDialog on
 * the fragment's activity, records it in the fragment, attaches an OpacityDialogListener callback
 * and shows the dialog.
 */
package app.ui.detail.listeners;

import android.view.View;

import app.core.AdThrottle;
import app.theme.dialog.DeleteThemeDialog;

import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

public final class OpacityDialogClickListener implements View.OnClickListener {
    public final DetailThemeFragment fragment;

    public OpacityDialogClickListener(DetailThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailThemeFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            DeleteThemeDialog deleteThemeDialog = new DeleteThemeDialog(fragment.activity);
            // Each click replaces the fragment's loadingDialog reference with the dialog just
            // created.
            fragment.loadingDialog = deleteThemeDialog;
            deleteThemeDialog.callback = new OpacityDialogListener(fragment);
            deleteThemeDialog.show();
        }
    }
}
