/*
 * After the AdThrottle gate passes, asks the fragment to show its exit dialog and changes nothing
 * else.
 */
package app.theme.fragment;

import android.view.View;

import app.core.AdThrottle;

import java.util.Objects;

public final class ReloadClickListener implements View.OnClickListener {
	public final BaseThemeFragment fragment;

	public ReloadClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final BaseThemeFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		if (!AdThrottle.isAllowed()) return;
		fragment.showExitDialog();
	}
}
