/*
 * Handles the add-colour button. Once the AdThrottle gate passes, it either refuses because the
 * theme already holds too many colours, or it sets savedKey to "add_color" and opens the colour
 * picker.
 */
package app.theme.fragment;

import android.view.View;
import android.widget.Toast;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;

import app.core.AdThrottle;
import app.util.AppUtils;

public class AddColorClickListener implements View.OnClickListener {
	public final BaseThemeFragment fragment;

	public AddColorClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		if (!AdThrottle.isAllowed()) return;
		if (this.fragment.themeType == 2) {
			// Only theme type 2 has a cap. With 4 colours the length is 4, which is not above 4,
			// so the picker opens. With 5 colours the add is refused.
			if (this.fragment.theme.getColor().length > 4) {
				if (this.fragment.isAdded()) {
					AppUtils.showToast(this.fragment.requireActivity(), this.fragment.getResources().getString(R.string.cannot_add), false);
					return;
				}
				// requireActivity throws when the fragment is not added, so this toast goes
				// through the app context instead.
				Toast.makeText(App.appContext, App.appContext.getString(R.string.cannot_add), Toast.LENGTH_SHORT).show();
				return;
			} else {
				this.fragment.savedKey = "add_color";
				this.fragment.showColorPicker();
				return;
			}
		}
		this.fragment.savedKey = "add_color";
		this.fragment.showColorPicker();
	}
}
