/*
 * Forwards a back button click on the detail screen to the host activity's onBackPressed, but only
 * when AdThrottle.isAllowed() returns true; otherwise the click is ignored.
 */
package app.ui.detail.listeners;

import android.view.View;

import app.core.AdThrottle;
import app.theme.fragment.BaseThemeFragment;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

import java.util.Objects;

public final class BackClickListener implements View.OnClickListener {
    public final DetailThemeFragment fragment;

    public BackClickListener(DetailThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseThemeFragment baseFragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            // Throws ClassCastException if the host activity is not a MainActivity, or
            // NullPointerException if it is null, before back is pressed.
            Objects.requireNonNull((MainActivity) baseFragment.activity);
            baseFragment.activity.onBackPressed();
        }
    }
}
