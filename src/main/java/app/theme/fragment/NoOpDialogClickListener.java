/*
 * Dialog button listener shared through one static instance; its handler changes no state and does
 * not touch the dialog.
 */
package app.theme.fragment;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int state = BaseThemeFragment.initial;
    }
}
