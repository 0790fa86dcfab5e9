/*
 * Tap handler for a ThemeAdapter2 row that opens the theme editor through the ThemeFragment behind
 * the owner's listener. It passes the row position, the theme's visualizer type and the theme
 * itself.
 */
package app.ui.adapter;

import android.view.View;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.themes.ThemeFragment;

public final class ThemeVisualizerClickListener implements View.OnClickListener {
    public final ThemeAdapter2 owner;
    public final int position;
    public final ThemeModel theme;

    @Override
    public final void onClick(View view) {
        ThemeAdapter2 owner = this.owner;
        int position = this.position;
        ThemeModel theme = this.theme;
        ThemeAdapter2.ThemeListener listener = owner.listener;
        // The type is read at tap time, so later changes to the theme's visualizer are picked up.
        String typeVisualizer = theme.getVisualizer().getTypeVisualizer();

        ((ThemeFragment) listener).openThemeEditor(position, typeVisualizer, theme);
    }

    public ThemeVisualizerClickListener(ThemeAdapter2 owner, int position, ThemeModel theme) {
        this.owner = owner;
        this.position = position;
        this.theme = theme;
    }

}
