/*
 * Reacts to Settings2 events for the fragment. Code 110 dismisses the new-theme dialog, 111 shows
 * it, and 100 clears the background list selection and applies the event's label as the background
 * link. Other codes and non-Settings2 objects are ignored, and a null dialog or adapter is
 * skipped.
 */
package app.theme.fragment;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.gson.types.Settings2;
import app.ui.adapter.StoreBgAdapter;

import java.util.Objects;

public final class ThemeStateObserver implements Observer {
	public final BaseThemeFragment fragment;

	public ThemeStateObserver(BaseThemeFragment fragment){ this.fragment = fragment; }

	@Override
	public final void onChanged(Object o) {

		final BaseThemeFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		if (!(o instanceof Settings2)) return;

		Settings2 settings = (Settings2) o;
		switch (settings.primary) {
			case 110 :
				Dialog dismissDialog = fragment.dialog;
				if (dismissDialog != null) {
					dismissDialog.dismiss();
				}
				break;
			case 100 :
				StoreBgAdapter adapter = fragment.loaderHelper;
				if (adapter != null) {
					adapter.selectedPosition = -1;
					adapter.notifyDataSetChanged();
				}
				fragment.applyBackgroundLink(settings.label);
				break;
			case 111:
				Dialog showDialog = fragment.dialog;
				if (showDialog != null) {
					showDialog.show();
				}
		}
	}
}
