/*
 * On click, calls the fragment's setDirectionState with (false, true), the mirror of the (true,
 * false) pair that EdgeOnClickListener passes.
 */
package app.ui.edge.listeners;

import android.view.View;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public final class EdgeOffClickListener implements View.OnClickListener {
    public final CreateEdgeFragment fragment;

    public EdgeOffClickListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setDirectionState(false, true);
    }
}
