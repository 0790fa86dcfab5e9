/*
 * Forwards a tap on ConfirmDialog's cancel text to callback.onCancel, reading the callback at
 * click time and leaving any dismissal to it.
 */
package app.theme.dialog;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override

    public final void onClick(View v) {
        this.dialog.callback.onCancel();
    }

    public CancelClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
