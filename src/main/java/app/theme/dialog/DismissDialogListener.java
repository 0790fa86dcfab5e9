/*
 * Closes ChooseTypeDialog when its exit icon is tapped, without using the callback or applying the
 * theme.
 */
package app.theme.dialog;

import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final ChooseTypeDialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

    public DismissDialogListener(ChooseTypeDialog dialog) {
        this.dialog = dialog;
    }
}
