/*
 * Switches the background to type 2, clears pendingSave and opens a document chooser limited to
 * JPEG and PNG images. The request starts from the host MainActivity with code 1234, so the picked
 * image comes back to that activity's result handler, not the fragment's.
 */
package app.theme.fragment;

import android.content.Intent;
import android.view.View;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.MainActivity;

import app.core.AdThrottle;
import app.core.PrefsHelper;

import java.util.Objects;

public final class PickImageClickListener implements View.OnClickListener{
	public final BaseThemeFragment fragment;

	public PickImageClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final BaseThemeFragment fragment = this.fragment;
		Objects.requireNonNull(fragment);
		if (!AdThrottle.isAllowed()) return;
		fragment.backgroundType = 2;
		PrefsHelper.putInt("background", 2, fragment.getContext());
		fragment.pendingSave = false;
		// fragment.activity must be a MainActivity, and any other host makes this cast throw
		// ClassCastException.
		MainActivity activity = (MainActivity) fragment.activity;
		Objects.requireNonNull(activity);
		Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT").setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
		intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/jpeg", "image/png"});
		Intent pickIntent = Intent.createChooser(intent, activity.getString(R.string.label_select_picture));
		activity.startActivityForResult(pickIntent, 1234);
	}
}
