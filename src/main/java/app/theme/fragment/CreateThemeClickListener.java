/*
 * Handles the create button of the new-theme dialog. It toggles the soft keyboard and reads and
 * trims the typed name. An empty name brings a prompt. Otherwise it checks on an IO thread whether
 * a theme with that name exists and delivers the result on the main thread to
 * ThemeNameCheckCallback, along with the MainViewModel and a ThemeCallback.
 */
package app.theme.fragment;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.theme.task.ThemeExistsTask;
import app.theme.task.ThemeRepository;
import app.ui.main.listeners.ThemeNameCheckCallback;
import app.util.AppUtils;

import java.util.Objects;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CreateThemeClickListener  implements View.OnClickListener {
	public final BaseThemeFragment fragment;

	public CreateThemeClickListener(BaseThemeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		final BaseThemeFragment fragment = this.fragment;
		if (fragment.getActivity() != null && fragment.isAdded()) {
			((InputMethodManager) fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
		}
		// Trimming makes a name of only spaces count as empty: "  Sea " becomes "Sea", while "   "
		// becomes "" and triggers the prompt.
		fragment.themeName = fragment.nameInput.getText().toString().trim();
		if (fragment.themeName.equals("")) {
			// requireActivity would throw when the fragment is not added, so in that case the
			// prompt goes through the app context as a long toast.
			if(fragment.isAdded()) AppUtils.showToast(fragment.requireActivity(), fragment.getResources().getString(R.string.Enter_theme_name), false);
			else Toast.makeText(App.appContext, App.appContext.getString(R.string.Enter_theme_name), Toast.LENGTH_LONG).show();
		} else {
			MainViewModel viewModel = fragment.viewModel;
			String themeTitle = fragment.themeName;
			ThemeCallback callback = new ThemeCallback(fragment);
			ThemeRepository repository = viewModel.repository;
			Objects.requireNonNull(repository);
			ThemeExistsTask task = new ThemeExistsTask(repository, themeTitle);
			// The click returns at once. The repository lookup runs off the main thread, and its
			// result reaches the callback later.
			Single.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThemeNameCheckCallback(viewModel, callback));
		}

	}
}
