/*
 * Opens the colour picker for the background colour. After the AdThrottle gate it sets savedKey to
 * "colorBG", so FragmentHolder applies the picked colour as a plain background.
 */
package app.theme.fragment;

import android.view.View;

import app.core.AdThrottle;

import java.util.Objects;

public final class ColorBackgroundClickListener implements View.OnClickListener {
	public final BaseThemeFragment fragment;

	public ColorBackgroundClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final BaseThemeFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		if (!AdThrottle.isAllowed()) return;
		fragment.savedKey = "colorBG";
		fragment.showColorPicker();
	}
}
