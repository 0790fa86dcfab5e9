/*
 * When AdThrottle.isAllowed() passes, a click builds a HomeTypeDialog on the fragment's host
 * activity, makes the fragment its callback, keeps it in fragment.dialog and shows it at the
 * bottom of the screen.
 */
package app.ui.main.handlers;

import android.view.Gravity;
import android.view.View;

import app.core.AdThrottle;
import app.theme.dialog.HomeTypeDialog;

import com.privobex.s10edge.ui.main.mainfragment.MainFragment;

public final class BottomDialogOpenListener implements View.OnClickListener {
    public final MainFragment fragment;

    public BottomDialogOpenListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            HomeTypeDialog typeDialog = new HomeTypeDialog(fragment.hostActivity);
            // The callback and fragment.dialog are both set before show(), so they are already in
            // place when the dialog appears.
            typeDialog.callback = fragment;
            fragment.dialog = typeDialog;
            // The dialog sits at the bottom of the screen.
            typeDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            typeDialog.show();
        }
    }
}
