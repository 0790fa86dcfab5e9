/*
 * Observer that acts only on a true value. It reads the stored "version_code", and when that is -1
 * it builds the default themes with DefaultThemeLoader on the IO scheduler. The themes are mapped
 * through ThemeBatchSaveFunction with the repository, and the result goes to VersionUpdateCallback
 * on the main thread. Any other stored code does nothing.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import app.core.PrefsHelper;
import app.theme.task.DefaultThemeLoader;
import app.theme.task.ThemeBatchSaveFunction;
import app.theme.task.ThemeRepository;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import java.util.Objects;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class VersionCheckObserver implements Observer {
    public final MainActivity activity;

    public VersionCheckObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // Unboxing throws if the LiveData holds null.
        if ((Boolean) data) {
            MainActivity activity = this.activity;
            // The code is kept on the activity so VersionUpdateCallback can write the next value
            // once saving finishes.
            activity.unusedCounter = PrefsHelper.getInt("version_code", activity);
            if (activity.unusedCounter == -1) {
                MainViewModel viewModel = activity.viewModel;
                ThemeRepository repo = viewModel.repository;
                Objects.requireNonNull(repo);
                
                DefaultThemeLoader loader = new DefaultThemeLoader(repo, activity);
                Single source = Single.fromCallable(loader);
                ThemeBatchSaveFunction saveFunc = new ThemeBatchSaveFunction(repo);
                Single flatMap = source.map(saveFunc);
                
                flatMap.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VersionUpdateCallback(viewModel, activity));
            }
            Objects.requireNonNull(this.activity);
        }
    }
}
