/*
 * Handles the save button in one of two ways, chosen by themeMode. For "update" it copies
 * backgroundType into the theme and saves it on an IO thread, with the result going to
 * ThemeUpdateCallback, then closes the exit dialog and navigates away. In any other mode it
 * prepares the new-theme dialog and posts event 111, which ThemeStateObserver answers by showing
 * the dialog.
 */
package app.theme.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.core.AdThrottle;
import app.gson.types.BundleHolder;
import app.gson.types.Settings2;
import app.theme.task.ThemeRepository;
import app.theme.task.ThemeSaveTask;
import app.ui.main.listeners.ThemeUpdateCallback;
import app.util.AppUtils;

import java.util.Objects;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ThemeDialogClickListener implements View.OnClickListener {

	public final BaseThemeFragment fragment;

	public ThemeDialogClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final BaseThemeFragment fragment= this.fragment;
		Objects.requireNonNull(fragment);
		if (!AdThrottle.isAllowed()) {return;}
		// themeMode must be non-null, or this equals call throws NullPointerException.
		if (fragment.themeMode.equals("update")) {
			fragment.theme.getBackground().setType(fragment.backgroundType);
			MainViewModel viewModel = fragment.viewModel;
			ThemeModel model = fragment.theme;
			ThemeRepository repository = viewModel.repository;
			Objects.requireNonNull(repository);
			ThemeSaveTask task = new ThemeSaveTask(repository, model);
			// The save is asynchronous, so the navigation below is sent before the write finishes.
			Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThemeUpdateCallback(viewModel, model));
			if (fragment.exitDialog != null) {
				fragment.exitDialog.dismiss();
			}
			// The interstitial is attempted only when the host is a MainActivity, and any other
			// host skips it.
			fragment.viewModel.navigationActions.setValue(new BundleHolder(0, null));
			if (fragment.getActivity() instanceof MainActivity) {
				((MainActivity) fragment.getActivity()).showInterstitialOrSkip();
			}
		} else {
			// The dialog is created once and reused. setContentView still runs on every click, so
			// the views below are looked up and their listeners set again each time.
			if (fragment.dialog == null) {
				fragment.dialog = new Dialog(fragment.getContext(), R.style.FullHeightDialog);

			}
			fragment.dialog.setContentView((int) R.layout.dialog_new_theme);
			fragment.dialog.setCanceledOnTouchOutside(false);
			int widthPixels = AppUtils.getSystemDisplayMetrics().widthPixels;
			Window window = fragment.dialog.getWindow();
			Objects.requireNonNull(window);
			// The window is 90% of the screen width with wrap-content height, so a 1080 px wide
			// display gives a 972 px wide window.
			window.setLayout((int) (((double) widthPixels) * 0.9d), -2);
			fragment.dialog.getWindow().setBackgroundDrawableResource(17170445);
			fragment.nameInput = (EditText) fragment.dialog.findViewById(R.id.edtFeedback);
			fragment.cancelButton = (Button) fragment.dialog.findViewById(R.id.txtCancel1);
			fragment.okButton = (Button) fragment.dialog.findViewById(R.id.txtCreate);
			fragment.cancelButton.setOnClickListener(new DismissClickListener(fragment));
			fragment.okButton.setOnClickListener(new CreateThemeClickListener(fragment));
			// postValue delivers on the main thread later, so the dialog is shown by
			// ThemeStateObserver after this method returns.
			fragment.viewModel.events.postValue(new Settings2(111));
		}
	}
}
