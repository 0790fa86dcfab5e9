package app.theme.fragment;

/**
 * Holds a fragment reference and nothing else; it has no behavior.
 */
public final class FragmentHolder {
	public final BaseThemeFragment fragment;

	public FragmentHolder(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}
}
