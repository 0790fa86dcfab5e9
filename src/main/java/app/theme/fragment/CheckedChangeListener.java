/*
 * Forwards every checked-state change of a compound button to the fragment's setPreviewMode,
 * passing the new checked value unchanged.
 */
package app.theme.fragment;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final BaseThemeFragment fragment;

	public CheckedChangeListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		this.fragment.setPreviewMode(isChecked);
	}
}
