/*
 * Passes all arguments to RateAppDialog unchanged. Its dismiss closes the inherited dialog only
 * when that field is non-null, so an early call does nothing.
 */
package app.dialog;

import android.content.Context;

import rate.dialog.RateAppDialog;

/**
 * The rate dialog as the settings screen opens it: "Rate now" reports through the callback, so the
 * screen can hide its rate rows.
 */
public class PinDialog extends RateAppDialog {

    public PinDialog(Context context, String title, RateAppDialog.RateCallback callback, boolean finishOnLater) {
        super(context, title, callback, finishOnLater);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
