/*
 * The savedKey strings it switches on are set just before the picker opens: "add_color" by
 * AddColorClickListener and "colorBG" by ColorBackgroundClickListener. Any other value matches no
 * case, and the click changes nothing. A null savedKey makes the string switch throw
 * NullPointerException.
 */
package app.theme.fragment;

import app.core.PrefsHelper;
import app.gson.types.IntHolder;
import app.util.AppUtils;

/**
 * Positive button of the colour picker: applies the picked colour the way savedKey says.
 */
public final class FragmentHolder implements c.e.a.g.ColorPickerClickListener {
	public final BaseThemeFragment fragment;

	public FragmentHolder(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int selectedColor, Integer[] allColors) {
		switch (fragment.savedKey) {
			case "add_color":
				// Appends the colour to colorHolders and hands the whole list to the adapter
				// before refreshColors runs.
				fragment.colorHolders.add(new IntHolder(selectedColor));
				fragment.colorAdapter.updateItems(fragment.colorHolders);
				fragment.refreshColors();
				break;
			case "change_color":
				((IntHolder) fragment.colorHolders.get(fragment.selectedIndex)).value = selectedColor;
				fragment.colorAdapter.notifyItemChanged(fragment.selectedIndex);
				fragment.refreshColors();
				break;
			case "colorBG":
				// Type 0 is the plain colour background.
				fragment.backgroundType = 0;
				PrefsHelper.putInt("background", 0, fragment.getContext());
				// The formatted colour goes to three places: colorBg, the theme's background and
				// the preview.
				fragment.colorBg = AppUtils.formatColor(selectedColor, true);
				fragment.theme.getBackground().setColorBg(fragment.colorBg);
				fragment.previewImage.loadBackground(0, fragment.linkBg, fragment.colorBg);
				break;
		}
	}
}
