/*
 * Callable that queries the DAO's findByCategory with the stored count, copies the result into a
 * new ArrayList and reverses it. The caller gets the rows in the opposite of the DAO's order.
 */
package app.theme.task;

import com.privobex.s10edge.data.model.ThemeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class ThemeListLoader implements Callable {

    public final ThemeRepository repository;
    public final int count;

    public ThemeListLoader(ThemeRepository repository, int count) {
        this.repository = repository;
        this.count = count;
    }

    @Override
    public Object call() {
        List<ThemeModel> themeModelList = new ArrayList<>(repository.roomDatabase.getThemeDao().findByCategory(count));
        Collections.reverse(themeModelList);
        return themeModelList;
    }
}
