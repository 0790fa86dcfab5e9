/*
 * Reacts to a tap on a colour category, where position must index AppUtils.getColorLabels(). Only
 * a label that differs from defaultCategory is stored and passed to loadPalette, so tapping the
 * current category again reloads nothing.
 */
package app.theme.fragment;

import app.ui.adapter.NameListAdapter;
import app.util.AppUtils;

public class ColorSelectedListener implements NameListAdapter.PositionClickListener {
    public final BaseThemeFragment fragment;

    public ColorSelectedListener(BaseThemeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionClick(int position) {
        if (!this.fragment.defaultCategory.equals(AppUtils.getColorLabels()[position])) {
            this.fragment.defaultCategory = AppUtils.getColorLabels()[position];
            this.fragment.loadPalette(AppUtils.getColorLabels()[position]);
        }
    }
}
