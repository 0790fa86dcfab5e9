/*
 * RxJava Function that inserts each ThemeModel of the incoming list through the DAO's
 * insertThemesIgnore, then passes the same list downstream.
 */
package app.theme.task;

import com.privobex.s10edge.data.model.ThemeModel;

import java.util.ArrayList;
import java.util.List;

public final class ThemeBatchSaveFunction implements io.reactivex.rxjava3.functions.Function {
    public final ThemeRepository repository;

    public ThemeBatchSaveFunction(ThemeRepository themeRepository) {
        this.repository = themeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ThemeRepository themeRepository = this.repository;
        // The input must be a List of ThemeModel, or a cast throws before the try.
        List<ThemeModel> list = (ArrayList) obj;

        // One try wraps the whole loop, so an exception stops at that element. Earlier items stay
        // inserted, later ones are skipped, and the list is still returned.
        try {
            int i = 0;
            while (i < list.size()) {
                themeRepository.roomDatabase.getThemeDao().insertThemesIgnore((ThemeModel) list.get(i));
                i++;
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
        return list;
    }
}
