package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import app.core.PrefsHelper;
import app.theme.task.DefaultThemeLoader;
import app.theme.task.ThemeBatchSaveFunction;
import app.theme.task.ThemeRepository;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import java.util.Objects;

public class VersionCheckObserver implements Observer {
    public final MainActivity activity;

    public VersionCheckObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object data) {
        // data must be a non-null Boolean, since unboxing null throws.
        if ((Boolean) data) {
            MainActivity activity = this.activity;
            activity.unusedCounter = PrefsHelper.getInt2("version_code", activity);
            // The default themes are loaded, batch-saved and handed to VersionUpdateCallback only
            // when the stored version_code is -1. That callback stores -1 + 1 = 0, so the load
            // does not repeat.
            if (activity.unusedCounter == -1) {
                MainViewModel viewModel = activity.viewModel;
                ThemeRepository repo = viewModel.repository;
                Objects.requireNonNull(repo);
                
                DefaultThemeLoader loader = new DefaultThemeLoader(repo, activity);
                f.a.a.e.e.d.b_2 source = new f.a.a.e.e.d.b_2<>(loader);
                ThemeBatchSaveFunction saveFunc = new ThemeBatchSaveFunction(repo);
                f.a.a.e.e.d.c_2 flatMap = new f.a.a.e.e.d.c_2<>(source, saveFunc);
                
                flatMap.d(f.a.a.g.a_2.b).a(f.a.a.a.a.b_2.a()).b(new VersionUpdateCallback(viewModel, activity));
            }
            Objects.requireNonNull(this.activity);
        }
    }
}
