/*
 * Callable that deletes the theme with the stored id through the Room DAO. It returns true when
 * deleteById returns, or false after logging an exception.
 */
package app.theme.task;

import java.util.concurrent.Callable;

public final class ThemeDeleteTask implements Callable {
    public final ThemeRepository repository;
    public final int themeId;

    public ThemeDeleteTask(ThemeRepository themeRepository, int themeId) {
        this.repository = themeRepository;
        this.themeId = themeId;
    }

    @Override
    public final Object call() {
        ThemeRepository themeRepository = this.repository;
        int i = this.themeId;
        boolean ret;
        try {
            themeRepository.roomDatabase.getThemeDao().deleteById(i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }
        return ret;
    }
}
