/*
 * On click, shows the all-corners radius seek bar and gives the fragment the corner visibility
 * pair that is the reverse of the hide-panel handler's.
 */
package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public final class ShowPanelClickListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public ShowPanelClickListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateLightingFragment createLightingFragment = this.fragment;
        // 8 and 0 are View.GONE and View.VISIBLE.
        createLightingFragment.setCornerVisibility(8, 0);
        createLightingFragment.borderSettingBinding.connerRadiusLayout.cornerAllSeekBar.setVisibility(View.VISIBLE);
    }
}
