/*
 * On click, calls setEdgeVisibility(0, 8) and hides the combined corner bar; 0 and 8 are the
 * values of View.VISIBLE and View.GONE, in the reverse order from ShowEdgeLayoutClickListener.
 */
package app.ui.edge.listeners;

import android.view.View;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public final class HideEdgeLayoutClickListener implements View.OnClickListener {
    public final CreateEdgeFragment fragment;

    public HideEdgeLayoutClickListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateEdgeFragment createEdgeFragment = this.fragment;
        createEdgeFragment.setEdgeVisibility(0, 8);
        createEdgeFragment.settingsBinding.sizeSettings.cornerAllSeekBar.setVisibility(View.GONE);
    }
}
