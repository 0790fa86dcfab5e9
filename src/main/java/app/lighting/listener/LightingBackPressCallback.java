/*
 * While enabled, this callback takes the system back action and shows the lighting fragment's exit
 * dialog instead.
 */
package app.lighting.listener;

import androidx.activity.OnBackPressedCallback;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;

public class LightingBackPressCallback extends OnBackPressedCallback {

    public final CreateLightingFragment fragment;

    public LightingBackPressCallback(CreateLightingFragment fragment, boolean enabled) {
        // enabled decides whether back presses are taken over from the start.
        super(enabled);

        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.showExitDialog();
    }

}
