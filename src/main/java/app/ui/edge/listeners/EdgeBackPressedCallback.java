/*
 * Replaces back handling on the edge editor with the fragment's exit dialog; the constructor flag
 * decides whether the callback starts enabled.
 */
package app.ui.edge.listeners;

import androidx.activity.OnBackPressedCallback;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class EdgeBackPressedCallback extends OnBackPressedCallback {
    public final CreateEdgeFragment fragment;

    public EdgeBackPressedCallback(CreateEdgeFragment fragment, boolean enabled) {
        super(enabled);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        this.fragment.showExitDialog();
    }
}
