/*
 * Callable that stores one ItemCategoryMovie through the DAO's insertCategories and reports the
 * outcome as a Boolean.
 */
package app.theme.task;

import com.privobex.s10edge.data.model.ItemCategoryMovie;

import java.util.concurrent.Callable;

public final class ThemeMovieSaveTask implements Callable {
    public final ThemeRepository repository;
    public final ItemCategoryMovie category;

    public ThemeMovieSaveTask(ThemeRepository themeRepository, ItemCategoryMovie itemCategoryMovie) {
        this.repository = themeRepository;
        this.category = itemCategoryMovie;
    }

    @Override
    public final Object call() {
        ThemeRepository themeRepository = this.repository;
        ItemCategoryMovie itemCategoryMovie = this.category;

        // ret is never reassigned, so the final return is reached only after an exception was
        // logged, and it gives false. A normal insert returns true from inside the try.
        boolean ret = false;
        try {
            themeRepository.roomDatabase.getThemeDao().insertCategories(itemCategoryMovie);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }
}
