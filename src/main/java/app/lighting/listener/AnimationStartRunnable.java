/*
 * Deferred task that hands the fragment's current renderer to its color light view, so the color
 * preview starts animating with that renderer.
 */
package app.lighting.listener;

import com.privobex.s10edge.ui.main.lighting.CreateLightingFragment;


public final class AnimationStartRunnable implements Runnable {
    public final CreateLightingFragment fragment;

    public AnimationStartRunnable(CreateLightingFragment createLightingFragment) {
        this.fragment = createLightingFragment;
    }

    @Override
    public final void run() {
        CreateLightingFragment createLightingFragment = this.fragment;
        // Skipped when the fragment is no longer attached to an activity, so a late run leaves the
        // views alone.
        if (createLightingFragment.isAdded()) {
            createLightingFragment.binding.colorLight.setAnimate(createLightingFragment.colorPickerHolder);
        }
    }
}
