/*
 * Observer for a theme list. It reads the saved "id_theme" preference and calls prepareTheme on
 * the activity's view model for each theme whose id matches.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import app.core.PrefsHelper;
import app.theme.fragment.BaseDataBindingActivity;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import java.util.List;
import java.util.Objects;

public final class ThemeListObserver implements Observer {
    public final MainActivity activity;

    public ThemeListObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object themes) {
        BaseDataBindingActivity activity = this.activity;
        List themeList = (List) themes;
        Objects.requireNonNull(activity);
        if (themeList.size() > 0) {
            int idTheme = PrefsHelper.getInt("id_theme", App.appContext);
            // The loop does not stop at the first match, so themes with duplicate ids each get a
            // prepareTheme call. An empty list or a list with no match does nothing.
            for (int i = 0; i < themeList.size(); i++) {
                if (((ThemeModel) themeList.get(i)).getId() == idTheme) {
                    ((MainViewModel) activity.viewModel).prepareTheme((ThemeModel) themeList.get(i));
                }
            }
        }
    }
}
