/*
 * Switches the theme to background type 1 when its button is clicked. It clears the background
 * list selection and stores the type in preferences and in the fragment. With storage permission
 * it reloads the preview from the current link and colour and shows a toast. Without permission it
 * asks for storage permissions first.
 */
package app.theme.fragment;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;

import app.core.AdThrottle;
import app.core.PrefsHelper;
import app.ui.adapter.StoreBgAdapter;
import app.util.AppUtils;

import java.util.Objects;

public final class AddWallpaperClickListener implements View.OnClickListener {
	public final BaseThemeFragment fragment;

	public AddWallpaperClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final BaseThemeFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		if (!AdThrottle.isAllowed()) return;
		// loaderHelper stays null until ThemeListObserver builds the list, so the deselect is
		// skipped before then. A position of -1 leaves no row highlighted.
		StoreBgAdapter adapter = fragment.loaderHelper;
		if (adapter != null) {
			adapter.selectedPosition = -1;
			adapter.notifyDataSetChanged();
		}
		fragment.backgroundType = 1;
		PrefsHelper.putInt("background", 1, fragment.getContext());
		fragment.pendingSave = true;
		if (fragment.isAdded()) {
			if (AppUtils.hasStoragePermission(fragment.activity)) {
				if (fragment.pendingSave) {
					fragment.previewImage.loadBackground(fragment.backgroundType, fragment.linkBg, fragment.colorBg);
					if (fragment.isAdded()) {
						AppUtils.showToast(fragment.activity, fragment.getResources().getString(R.string.Add_wallpaper), false);
					} else {
						Toast.makeText(App.appContext, App.appContext.getString(R.string.Add_wallpaper), Toast.LENGTH_SHORT).show();
					}
				} else {
					fragment.pickImage();
				}
			} else {
				// The request goes through the fragment, so the fragment's own permission result
				// callback receives code 45.
				fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 45);
			}
		}
	}
}
