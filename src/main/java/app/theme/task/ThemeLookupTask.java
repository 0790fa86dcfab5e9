/*
 * Callable that returns the DAO's findCategoriesByName result for the stored key as is. Nothing is
 * caught, so a query failure reaches whoever runs it.
 */
package app.theme.task;

import java.util.concurrent.Callable;

public final class ThemeLookupTask implements Callable {
    public final ThemeRepository repository;
    public final String key;

    public ThemeLookupTask(ThemeRepository themeRepository, String key) {
        this.repository = themeRepository;
        this.key = key;
    }

    @Override
    public final Object call() {
        ThemeRepository themeRepository = this.repository;
        String str = this.key;
        return themeRepository.roomDatabase.getThemeDao().findCategoriesByName(str);
    }
}
