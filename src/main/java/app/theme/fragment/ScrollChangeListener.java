/*
 * Receives scroll changes of a NestedScrollView. Its handler only checks that the fragment
 * reference is non-null and throws NullPointerException if it is null.
 */
package app.theme.fragment;

import androidx.core.widget.NestedScrollView;

import java.util.Objects;

public final class ScrollChangeListener implements NestedScrollView.OnScrollChangeListener {
	public final BaseThemeFragment fragment;

	public ScrollChangeListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		Objects.requireNonNull(this.fragment);
	}
}
