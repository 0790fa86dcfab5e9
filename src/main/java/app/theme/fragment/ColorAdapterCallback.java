/*
 * Gradient selection listener tied to one fragment; ListChangedObserver creates a new one for each
 * GradientAdapter.
 */
package app.theme.fragment;

import app.ui.adapter.GradientAdapter;

public class ColorAdapterCallback implements GradientAdapter.GradientSelectListener {
    public final BaseThemeFragment fragment;

    public ColorAdapterCallback(BaseThemeFragment f) {
        fragment = f;
    }
}
