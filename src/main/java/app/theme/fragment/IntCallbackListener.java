/*
 * Offers one shared instance of an int callback whose handler reads the static
 * BaseThemeFragment.initial.
 */
package app.theme.fragment;

public final class IntCallbackListener implements  c.e.a.e_2 {
	public static final IntCallbackListener INSTANCE = new IntCallbackListener();
	public IntCallbackListener() {}
	@Override
	public final void a(int value) {
		int i = BaseThemeFragment.initial;
	}
}
