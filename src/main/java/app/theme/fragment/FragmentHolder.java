package app.theme.fragment;

/**
 * Holds a fragment reference and nothing else; it has no behavior.
 */
public final class FragmentHolder implements c.e.a.g.ColorPickerClickListener {
	public final BaseThemeFragment fragment;

	public FragmentHolder(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(android.content.DialogInterface dialog, int selectedColor, Integer[] allColors) {
	}
}
