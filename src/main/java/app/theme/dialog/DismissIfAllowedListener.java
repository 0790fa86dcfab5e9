/*
 * Dismisses HomeTypeDialog when its icon is tapped, but only while AdThrottle.isAllowed() returns
 * true; otherwise the tap is ignored and the dialog stays open.
 */
package app.theme.dialog;

import android.view.View;

import app.core.AdThrottle;

public class DismissIfAllowedListener implements View.OnClickListener {
    public final HomeTypeDialog dialog;

    @Override
    public void onClick(View v) {
        if (!AdThrottle.isAllowed()) {
            return;
        }
        this.dialog.dismiss();
    }

    public DismissIfAllowedListener(HomeTypeDialog dialog) {
        this.dialog = dialog;
    }
}
