/*
 * Handles DeleteThemeDialog's cancel tap: when AdThrottle.isAllowed() is true and the detail
 * fragment has a loadingDialog, that dialog is dismissed, otherwise the tap does nothing.
 */
package app.theme.dialog;

import android.view.View;

import app.core.AdThrottle;
import app.ui.detail.listeners.OpacityDialogListener;

import java.util.Objects;

public final class DeleteCancelListener implements View.OnClickListener {
    public final DeleteThemeDialog dialog;

    @Override
    public final void onClick(View v) {
        // The callback must be an OpacityDialogListener; requireNonNull throws
        // NullPointerException here if it was never set.
        OpacityDialogListener opacityDialogListener = (OpacityDialogListener) this.dialog.callback;
        Objects.requireNonNull(opacityDialogListener);
        if (AdThrottle.isAllowed() && opacityDialogListener.fragment.loadingDialog != null) {
            opacityDialogListener.fragment.loadingDialog.dismiss();
        }
    }

    public DeleteCancelListener(DeleteThemeDialog dialog) {
        this.dialog = dialog;
    }
}
