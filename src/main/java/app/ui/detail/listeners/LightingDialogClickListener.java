/*
 * On click, and only when AdThrottle.isAllowed() returns true, opens the fragment's
 * ChooseTypeDialog after loading it with the fragment's current theme2 and a new
 * LightingDialogListener.
 */
package app.ui.detail.listeners;

import android.view.View;

import app.core.AdThrottle;
import app.theme.dialog.ChooseTypeDialog;

import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

public final class LightingDialogClickListener implements View.OnClickListener {
    public final DetailThemeFragment fragment;

    public LightingDialogClickListener(DetailThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailThemeFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            // The fragment keeps one dialog instance and every click reuses it, so its theme and
            // callback are overwritten each time before show().
            ChooseTypeDialog dialog = fragment.themeAdapter;
            dialog.theme = fragment.theme2;
            dialog.callback = new LightingDialogListener(fragment);
            dialog.show();
        }
    }
}
