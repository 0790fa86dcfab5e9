/*
 * Click listener that closes the fragment's dialog; the dialog field must be set before any click
 * arrives.
 */
package app.theme.fragment;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final BaseThemeFragment fragment;

    public DismissClickListener(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dialog.dismiss();
    }
}
