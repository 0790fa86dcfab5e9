/*
 * Forwards a tap on ConfirmDialog's ok text to callback.onOk, reading the callback at click time
 * and leaving any dismissal to it.
 */
package app.theme.dialog;

import android.view.View;

public final class OkClickListener implements View.OnClickListener {
    public final ConfirmDialog dialog;

    @Override

    public final void onClick(View v) {
        this.dialog.callback.onOk();
    }

    public OkClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
