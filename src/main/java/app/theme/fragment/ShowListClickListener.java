/*
 * Leaves colour edit mode. After the AdThrottle gate it hides the edit view, shows the normal view
 * and clears the adapter's editMode. It then rebinds every item so no row keeps its edit-mode
 * look.
 */
package app.theme.fragment;

import android.view.View;

import app.core.AdThrottle;
import app.ui.adapter.ColorAdapter;

public class ShowListClickListener implements View.OnClickListener {
    public final BaseThemeFragment fragment;

    public ShowListClickListener(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!AdThrottle.isAllowed()) return;
        this.fragment.layoutBinding.editModeView.setVisibility(View.GONE);
        this.fragment.layoutBinding.normalModeView.setVisibility(View.VISIBLE);
        ColorAdapter adapter = this.fragment.colorAdapter;
        adapter.editMode = false;
        adapter.notifyDataSetChanged();
    }
}
