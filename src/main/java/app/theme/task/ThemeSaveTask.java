/*
 * Callable that passes the stored ThemeModel to the DAO's updateTheme and reports the outcome as a
 * Boolean.
 */
package app.theme.task;

import com.privobex.s10edge.data.model.ThemeModel;

import java.util.concurrent.Callable;

public final class ThemeSaveTask implements Callable {
    public final ThemeRepository repository;
    public final ThemeModel theme;

    public ThemeSaveTask(ThemeRepository themeRepository, ThemeModel themeModel) {
        this.repository = themeRepository;
        this.theme = themeModel;
    }

    @Override
    public final Object call() {
        ThemeRepository themeRepository = this.repository;
        ThemeModel themeModel = this.theme;

        // ret is assigned only in the catch, so the final return is reached only after a logged
        // failure.
        boolean ret;
        try {
            themeRepository.roomDatabase.getThemeDao().updateTheme(themeModel);
            // True only when updateTheme returns without throwing; any exception is logged and gives
            // false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }
}
