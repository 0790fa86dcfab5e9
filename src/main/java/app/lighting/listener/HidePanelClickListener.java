/*
 * On click, hides the all-corners radius seek bar and gives the fragment the corner visibility
 * pair that is the reverse of the show-panel handler's.
 */
package app.lighting.listener;

import android.view.View;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public final class HidePanelClickListener implements View.OnClickListener {
    public final CreateLightingFragment fragment;

    public HidePanelClickListener(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void onClick(View view) {
        CreateLightingFragment createLightingFragment = this.fragment;
        // 0 and 8 are View.VISIBLE and View.GONE. The show-panel handler passes them in the
        // opposite order.
        createLightingFragment.setCornerVisibility(0, 8);
        createLightingFragment.borderSettingBinding.connerRadiusLayout.cornerAllSeekBar.setVisibility(View.GONE);
    }
}
