/*
 * RxJava Function that copies themes from the legacy SQLite Themes table into the Room store. It
 * reads every row through the repository's ThemeDatabaseHelper, so DatabaseCreator must already
 * have set repository.database. Each row is turned into a ThemeModel and saved with insertTheme.
 * Along the way it keeps the id_last_theme_old_version preference at the largest legacy Id seen,
 * and it returns true, or false if any step throws.
 */
package app.theme.task;

import android.database.Cursor;

import app.core.PrefsHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;

public final class ThemeReadFunction implements io.reactivex.rxjava3.functions.Function {
    public final ThemeRepository repository;

    public ThemeReadFunction(ThemeRepository themeRepository) {
        this.repository = themeRepository;
    }

    @Override
    public final Object apply(Object obj) {
        ThemeRepository themeRepository = this.repository;
        Boolean isNew = (Boolean) obj;

        Boolean storageStatus = true;

        try {
            Cursor rawQuery = themeRepository.database.getReadableDatabase().rawQuery("SELECT * FROM Themes", null);
            int i = 0;
            while (rawQuery.moveToNext()) {
                // The stored preference rises only when this row's Id in column 0 is larger. After
                // the loop it holds the maximum of its earlier value and all Ids.
                if (PrefsHelper.getInt("id_last_theme_old_version", App.appContext) < rawQuery.getInt(0)) {
                    PrefsHelper.putInt("id_last_theme_old_version", rawQuery.getInt(0), App.appContext);
                }
                // Rows are counted from 1, and rows after the tenth pass 1 instead of 0 as the
                // second ThemeModel argument.
                i++;
                // Colors are stored without "#", so it is added here. color5 in column 10 appears
                // twice, giving six entries.
                String[] strArr = {"#" + rawQuery.getString(6), "#" + rawQuery.getString(7), "#" + rawQuery.getString(8), "#" + rawQuery.getString(9), "#" + rawQuery.getString(10), "#" + rawQuery.getString(10)};
                // When color1 differs from color5, color1 is appended as a seventh entry. For
                // example, stored A,B,C,D,E gives #A,#B,#C,#D,#E,#E,#A.
                if (!rawQuery.getString(6).equals(rawQuery.getString(10))) {
                    strArr = new String[]{"#" + rawQuery.getString(6), "#" + rawQuery.getString(7), "#" + rawQuery.getString(8), "#" + rawQuery.getString(9), "#" + rawQuery.getString(10), "#" + rawQuery.getString(10), "#" + rawQuery.getString(6)};
                }
                // Size in column 3 is passed before speed in column 2. Both corner values are
                // capped at 75, and notchCheck becomes 1 only when it equals 1, otherwise 0.
                themeRepository.insertTheme(new ThemeModel(1, i > 10 ? 1 : 0, rawQuery.getString(1), rawQuery.getInt(3), rawQuery.getInt(2), strArr, rawQuery.getString(12), new ThemeModel.Background(rawQuery.getInt(13), "#" + rawQuery.getString(14), rawQuery.getString(15)), new ThemeModel.CutOut(rawQuery.getInt(21) == 1 ? 1 : 0, new ThemeModel.Corner(Math.min(rawQuery.getInt(4), 75), Math.min(rawQuery.getInt(5), 75)), new ThemeModel.Notch(rawQuery.getInt(16), rawQuery.getInt(17), rawQuery.getInt(18), rawQuery.getInt(19), rawQuery.getInt(20)), new ThemeModel.Hole(rawQuery.getInt(22), rawQuery.getInt(23), rawQuery.getInt(24), rawQuery.getInt(25), rawQuery.getInt(26), rawQuery.getString(27)), new ThemeModel.Infinity(rawQuery.getInt(28), rawQuery.getInt(29), rawQuery.getInt(30), rawQuery.getInt(31), rawQuery.getString(32))), new ThemeModel.Visualizer("", 0.0f, 0.0f, false, false, "top_to_bot", 0)));
            }

        } catch (Exception e) {
            // Rows inserted before the failure stay in Room; only the returned flag turns false.
            storageStatus = false;
            e.printStackTrace();

        }
        return storageStatus;
    }
}
