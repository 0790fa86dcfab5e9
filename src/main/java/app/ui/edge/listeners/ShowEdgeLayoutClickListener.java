/*
 * On click, calls setEdgeVisibility(8, 0) and shows the combined corner bar; 8 and 0 are the
 * values of View.GONE and View.VISIBLE, in the reverse order from HideEdgeLayoutClickListener.
 */
package app.ui.edge.listeners;

import android.view.View;

import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public final class ShowEdgeLayoutClickListener implements View.OnClickListener {
    public final CreateEdgeFragment fragment;

    public ShowEdgeLayoutClickListener(CreateEdgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateEdgeFragment createEdgeFragment = this.fragment;
        createEdgeFragment.setEdgeVisibility(8, 0);
        createEdgeFragment.settingsBinding.sizeSettings.cornerAllSeekBar.setVisibility(View.VISIBLE);
    }
}
