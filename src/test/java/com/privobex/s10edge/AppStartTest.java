/*
 * Checks that starting the application under Robolectric sets App.instance to the running
 * application, and that its sessionHelper repository can write a theme and read it back from Room.
 */
package com.privobex.s10edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.theme.task.ThemeRepository;

import com.privobex.s10edge.data.model.ThemeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** Room refuses queries on the main thread, so the database work runs on a worker. */
    private static <T> T onWorker(Callable<T> work) throws Exception {
        // A new single-thread executor runs each call. get() blocks the test thread until the work
        // ends and rethrows any failure wrapped in an ExecutionException, so an assertion failing
        // inside the lambda still fails the test.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The manifest's App injects itself on start; its ThemeRepository stands on a working Room database. */
    @Test
    public void startBuildsSessionHelperOverRoom() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        ThemeRepository repository = App.instance.sessionHelper;
        assertNotNull(repository);
        ThemeModel theme = new ThemeModel();
        theme.setTitle("start");
        theme.setCategoryId(1);
        // Insert and query run in one worker call, so the row written with category 1 is the one
        // findByCategory(1) returns. The size check below expects category 1 to hold nothing else
        // at this point.
        List<ThemeModel> stored = onWorker(() -> {
            assertTrue(repository.insertTheme(theme));
            return repository.roomDatabase.getThemeDao().findByCategory(1);
        });
        assertEquals(1, stored.size());
        assertEquals("start", stored.get(0).getTitle());
    }
}
