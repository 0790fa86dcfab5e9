/*
 * Store-background listener that keeps the fragment it was built for in a final field.
 */
package app.theme.fragment;

import app.ui.adapter.StoreBgAdapter;

public class ColorViewCallback implements StoreBgAdapter.StoreBgListener {

    public final BaseThemeFragment fragment;

    public ColorViewCallback(BaseThemeFragment f) {
        fragment = f;
    }
}
