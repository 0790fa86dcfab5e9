/*
 * Callable that opens the legacy SQLite theme store through ThemeDatabaseHelper, assigns it to the
 * repository's database field and makes sure the Themes table exists. It returns true on success
 * and false if either step throws.
 */
package app.theme.task;

import android.content.Context;

import app.data.local.ThemeDatabaseHelper;

import java.util.concurrent.Callable;

public class DatabaseCreator implements Callable {

    public final ThemeRepository repository;
    public final Context context;

    public DatabaseCreator(ThemeRepository repository, Context context) {
        this.repository = repository;
        this.context = context;
    }

    @Override
    public Object call() {
        try {
            // The helper is stored on the shared repository before the schema step, so
            // ThemeReadFunction can later query the same database through repository.database.
            repository.database = new ThemeDatabaseHelper(context, "ThemeDataBase", null, 1);
            // IF NOT EXISTS leaves an existing table and its rows untouched. The column order
            // fixes the cursor indexes that ThemeReadFunction reads: for example, index 6 is
            // color1.
            repository.database.getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER,cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT, notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT, infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT)");
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
