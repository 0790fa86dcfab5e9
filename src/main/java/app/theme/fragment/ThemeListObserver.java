/*
 * Builds the background picker when the list of wallpaper items arrives, ignoring a null or empty
 * list. Otherwise the list is stored as extraItems and shown in a horizontal two-row grid through
 * a new StoreBgAdapter. The item whose asset path equals the theme's background link is then
 * selected and scrolled to.
 */
package app.theme.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.gson.types.WallpaperItem;
import app.ui.adapter.StoreBgAdapter;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class ThemeListObserver implements Observer {
	public final BaseThemeFragment fragment;

	public ThemeListObserver(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object o) {
		final BaseThemeFragment fragment = this.fragment;
		List folder = (List) o;
		Objects.requireNonNull(fragment);
		if (folder == null || folder.size() <= 0) return;
		fragment.extraItems = (List) o;
		// With horizontal orientation, the span count of 2 gives two rows that scroll sideways.
		LinearLayoutManager linearLayoutManager = new GridLayoutManager(fragment.getContext(), 2);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		fragment.toolbarBinding.rvBackground.setItemAnimator(null);
		fragment.toolbarBinding.rvBackground.setLayoutManager(linearLayoutManager);
		// A new adapter replaces any earlier one on each non-empty update, so earlier selection
		// state is dropped.
		fragment.loaderHelper = new StoreBgAdapter(fragment.activity, (List) o, new ColorViewCallback(fragment));
		fragment.toolbarBinding.rvBackground.setAdapter(fragment.loaderHelper);
		fragment.toolbarBinding.rvBackground.setHasFixedSize(true);
		// Select and scroll to the item matching the theme's current asset background
		for (int i = 0; i < fragment.extraItems.size(); i++) {
			String linkBg = fragment.theme.getBackground().getLinkBg();
			File fil = new File(((WallpaperItem) fragment.extraItems.get(i)).getPathBackground());
			String name = fil.getName();
			String parent = fil.getParent();
			if (linkBg.equals("file:///android_asset/" + new File(parent) + "/" + name)) {
				StoreBgAdapter adapter = fragment.loaderHelper;
				if (adapter != null) {
					adapter.selectedPosition = i;
					adapter.notifyDataSetChanged();
				}
				fragment.toolbarBinding.rvBackground.scrollToPosition(i);
			}
		}
	}
}
