/*
 * Creates a version-1 SQLite file by hand, under the name AppUtils.provideDatabase opens, with one
 * theme row in it. The test then opens the database through provideDatabase and reads the row back
 * through the theme DAO. The row can only be there if the old file was upgraded in place.
 */
package com.privobex.s10edge.data.local.room;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.model.EmptyStub;
import app.util.AppUtils;

import com.privobex.s10edge.data.model.ThemeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseVer3Test {
    /** A version-1 database is migrated, not dropped: its themes survive provideDatabase. */
    @Test
    public void versionOneDatabaseKeepsItsThemes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // openOrCreateDatabase does not create missing directories, so the databases folder is
        // made first. getDatabasePath resolves the name inside this context's databases directory.
        app.getDatabasePath("Room_DB3_7356").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("Room_DB3_7356"), null);
        // Only typeTheme, categoryId, title, size and speed are filled in the insert below. The
        // other nullable columns stay NULL, and the NOT NULL ones all get values.
        old.execSQL("CREATE TABLE `ThemeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeTheme` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT, `size` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `color` TEXT, `shape` TEXT, `mBackground` TEXT, `mCutOut` TEXT)");
        old.execSQL("INSERT INTO ThemeModel (typeTheme, categoryId, title, size, speed) VALUES (1, 1, 'old', 3, 4)");
        // Stamps user_version 1, so the file opened next reports an older schema version than the
        // current database class.
        old.setVersion(1);
        // Closing releases the file before provideDatabase opens the same path.
        old.close();
        DatabaseVer3 database = AppUtils.provideDatabase(new EmptyStub(), app);
        // Room refuses queries on the main thread.
        List<ThemeModel> stored = Executors.newSingleThreadExecutor().submit(() -> database.getThemeDao().findByCategory(1)).get();
        // Exactly one row titled "old" shows the row survived. A rebuilt, empty table would give
        // size 0 instead.
        assertEquals(1, stored.size());
        assertEquals("old", stored.get(0).getTitle());
    }
}
