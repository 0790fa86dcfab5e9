/*
 * Handles a tap on an edge style card. It reaches CreateEdgeFragment through the adapter's
 * listener, records the tapped style name as the fragment's selected visualizer and as the theme's
 * visualizer type, and moves the fragment adapter's selection to this position before rebinding
 * it. Cut-out controls are shown only for three style names.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.edge.listeners.EdgeSettingsListener;

import com.privobex.s10edge.data.model.ItemThemes;
import com.privobex.s10edge.ui.main.edge.CreateEdgeFragment;

public class ThemeClickListener implements View.OnClickListener {
    public final EdgeStyleAdapter adapter;
    public final int position;
    public final ItemThemes themes;

    /** Инициализация обработчика клика */
    public ThemeClickListener(EdgeStyleAdapter adapter, int position, ItemThemes themes) {
        this.adapter = adapter;
        this.position = position;
        this.themes = themes;
    }

    /**
     * Выбор стиля визуализации (Прим. Chase_Around)
     */
    @Override
    public void onClick(View view) {
        EdgeStyleAdapter.EdgeStyleListener styleListener = adapter.listener;
        String tvNameTheme = themes.getTvNameTheme();
        // The cast throws ClassCastException if the adapter was built with any other
        // EdgeStyleListener.
        EdgeSettingsListener settingsListener = (EdgeSettingsListener) styleListener;
        CreateEdgeFragment fragment = settingsListener.fragment;
        fragment.selectedVisualizer = tvNameTheme;
        // The marker is moved on fragment.themeAdapter, which is not necessarily the same object
        // as this listener's adapter.
        EdgeStyleAdapter styleAdapter = fragment.themeAdapter;
        styleAdapter.selectedPosition = position;
        styleAdapter.notifyDataSetChanged();
        fragment.theme.getVisualizer().setTypeVisualizer(tvNameTheme);
        // Дополнительные настройки доступны только для Chase_Around, Fire_Dance и Corner_Out
        if (!tvNameTheme.equals("Chase_Around") && !tvNameTheme.equals("Fire_Dance")
                && !tvNameTheme.equals("Corner_Out")) {
            // The name match is exact and case-sensitive, so "fire_dance" or any other name hides
            // the cut-out controls.
            fragment.setCutOutVisibility(View.GONE);
        } else {
            fragment.setCutOutVisibility(View.VISIBLE);
        }
    }
}
