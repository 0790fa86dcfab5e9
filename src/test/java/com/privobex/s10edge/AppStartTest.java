package com.privobex.s10edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import app.model.EmptyStub;
import app.theme.task.ThemeRepository;
import app.util.AppUtils;

import com.privobex.s10edge.data.local.room.DatabaseVer3;
import com.privobex.s10edge.data.model.ThemeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** Room refuses queries on the main thread, so the database work runs on a worker. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** J1: the manifest's App injects itself on start; its ThemeRepository stands on a working Room database. */
    @Test
    public void startBuildsSessionHelperOverRoom() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        ThemeRepository repository = App.instance.sessionHelper;
        assertNotNull(repository);
        ThemeModel theme = new ThemeModel();
        theme.setTitle("start");
        theme.setCategoryId(1);
        List<ThemeModel> stored = onWorker(() -> {
            assertTrue(repository.insertTheme(theme));
            return repository.roomDatabase.getThemeDao().findByCategory(1);
        });
        assertEquals(1, stored.size());
        assertEquals("start", stored.get(0).getTitle());
    }

    /** A version-1 database is migrated, not dropped: its themes survive provideDatabase. */
    @Test
    @Config(application = Application.class)
    public void versionOneDatabaseKeepsItsThemes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getDatabasePath("Room_DB3_7356").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("Room_DB3_7356"), null);
        old.execSQL("CREATE TABLE `ThemeModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeTheme` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `title` TEXT, `size` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `color` TEXT, `shape` TEXT, `mBackground` TEXT, `mCutOut` TEXT)");
        old.execSQL("INSERT INTO ThemeModel (typeTheme, categoryId, title, size, speed) VALUES (1, 1, 'old', 3, 4)");
        old.setVersion(1);
        old.close();
        DatabaseVer3 database = AppUtils.provideDatabase(new EmptyStub(), app);
        List<ThemeModel> stored = onWorker(() -> database.getThemeDao().findByCategory(1));
        assertEquals(1, stored.size());
        assertEquals("old", stored.get(0).getTitle());
    }
}
