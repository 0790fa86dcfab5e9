/*
 * Callable that asks the Room DAO whether a theme with the given title exists and returns that
 * Boolean. Any exception is logged and reported as false, so a failed query reads the same as a
 * missing title.
 */
package app.theme.task;

import java.util.concurrent.Callable;

public final class ThemeExistsTask implements Callable {
    public final ThemeRepository repository;
    public final String key;

    public ThemeExistsTask(ThemeRepository themeRepository, String key) {
        this.repository = themeRepository;
        this.key = key;
    }

    @Override
    public final Object call() {
        ThemeRepository themeRepository = this.repository;
        String str = this.key;

        boolean ret;
        try {
            ret = themeRepository.roomDatabase.getThemeDao().existsByTitle(str);
        } catch (Exception e) {
            ret = false;
            e.printStackTrace();
        }

        return ret;
    }
}
