/*
 * Marker implementation that only carries the fragment into CreateThemeClickListener's name-check
 * callback.
 */
package app.theme.fragment;

import com.privobex.s10edge.ui.main.MainViewModel;

public class ThemeCallback implements MainViewModel.Marker {
	public final BaseThemeFragment fragment;
	public ThemeCallback(BaseThemeFragment fragment){ this.fragment = fragment; }
}
