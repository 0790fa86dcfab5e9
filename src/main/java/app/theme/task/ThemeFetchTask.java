/*
 * Callable that returns whatever the DAO's findByCategory gives for the stored id, unchanged. It
 * catches nothing, so a query error reaches the caller.
 */
package app.theme.task;

import java.util.concurrent.Callable;

public final class ThemeFetchTask implements Callable {
    public final ThemeRepository repository;
    public final int themeId;

    public ThemeFetchTask(ThemeRepository themeRepository, int themeId) {
        this.repository = themeRepository;
        this.themeId = themeId;
    }

    @Override
    public final Object call() {
        ThemeRepository themeRepository = this.repository;
        int i = this.themeId;
        return themeRepository.roomDatabase.getThemeDao().findByCategory(i);
    }
}
