/*
 * Tap handler for a colour swatch. It records the tapped position and its current colour on the
 * BaseThemeFragment behind the adapter's listener, tags the action with the key "change_color" and
 * opens the colour picker.
 */
package app.ui.adapter;

import android.view.View;

import app.gson.types.IntHolder;
import app.theme.fragment.BaseThemeFragment;

public class ColorClickListener implements View.OnClickListener {
    public final ColorAdapter adapter;
    public final int position;

    public ColorClickListener(
            ColorAdapter adapter,
            int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ColorAdapter.ColorSelectListener listener = adapter.listener;
        int position = this.position;
        BaseThemeFragment fragment = (BaseThemeFragment) listener;
        fragment.selectedIndex = position;
        fragment.savedKey = "change_color";
        // The colour is read from the fragment's own colorHolders list, not from the adapter's
        // items.
        fragment.selectedColor = ((IntHolder) fragment.colorHolders.get(position)).value;
        fragment.showColorPicker();
    }
}
