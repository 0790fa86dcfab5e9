/*
 * Starts editing the current theme on click: when AdThrottle.isAllowed() returns true, it packs
 * the theme into a Bundle marked "active" = "update" and navigates through MainActivity's
 * navController to the lighting or edge editor, chosen by theme2.getTypeTheme().
 */
package app.ui.detail.listeners;

import android.os.Bundle;
import android.view.View;

import app.core.AdThrottle;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.detail.DetailThemeFragment;

public final class ThemeUpdateClickListener implements View.OnClickListener {
    public final DetailThemeFragment fragment;

    public ThemeUpdateClickListener(DetailThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DetailThemeFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            // This flag is set before any navigation check, so it stays true even when no
            // navigation happens.
            fragment.skipPauseReset = true;
            Bundle bundle = new Bundle();
            bundle.putString("active", "update");
            bundle.putParcelable("theme_model", fragment.theme2);
            int type = fragment.theme2.getTypeTheme();
            int destinationId;
            // Type 1 themes are edited in the lighting screen, the rest in the edge screen
            if (1 == type) {
                // Navigation needs a non-null navController and an attached fragment; if either is
                // missing, the bundle that was built is dropped.
                if (((MainActivity) fragment.requireActivity()).navController != null && fragment.isAdded()) {
                    destinationId = R.id.createLightingFragment;
                    ((MainActivity) fragment.requireActivity()).navController.navigate(destinationId, bundle);
                }
            } else {
                // Only the edge editor receives the fragment's posVisualizer; a type 1 theme's
                // bundle carries just "active" and "theme_model".
                bundle.putInt("posvisualizer", fragment.posVisualizer);
                if (((MainActivity) fragment.requireActivity()).navController != null && fragment.isAdded()) {
                    destinationId = R.id.createEdgeFragment;
                    ((MainActivity) fragment.requireActivity()).navController.navigate(destinationId, bundle);
                }
            }
        }
    }
}
