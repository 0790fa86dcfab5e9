/*
 * On click, calls the fragment's setDirectionState with (true, false), the mirror of the (false,
 * true) pair that EdgeOffClickListener passes.
 */
package app.ui.edge.listeners;

import android.view.View;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public final class EdgeOnClickListener implements View.OnClickListener {
    public final CreateEdgeFragment fragment;

    public EdgeOnClickListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.setDirectionState(true, false);
    }
}
