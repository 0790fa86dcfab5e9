/*
 * Acts as the EdgeStyleAdapter.EdgeStyleListener for one edge editor fragment, holding that
 * fragment for the adapter's callbacks.
 */
package app.ui.edge.listeners;

import app.ui.adapter.EdgeStyleAdapter;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class EdgeSettingsListener implements EdgeStyleAdapter.EdgeStyleListener {
    public final CreateEdgeFragment fragment;

    public EdgeSettingsListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }
}
