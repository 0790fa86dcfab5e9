/*
 * Repository that holds the app's theme state and two storage paths: the Room database passed in,
 * and a legacy SQLite helper that DatabaseCreator assigns later. The constructor starts two
 * asynchronous loads whose results arrive on the Android main thread. One loads the theme whose id
 * is saved in the id_theme preference into currentTheme and savedTheme; the other loads the
 * built-in default from DefaultThemeFactory. Until those callbacks run, all three theme fields are
 * null, so callers right after construction must allow for that. The task classes in this package
 * read and write its public fields directly.
 */
package app.theme.task;

import app.core.PrefsHelper;
import app.data.local.ThemeDatabaseHelper;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.local.room.DatabaseVer3;
import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.data.model.LastEvaluatedKey;
import com.privobex.s10edge.data.model.ThemeModel;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ThemeRepository {
    public DatabaseVer3 roomDatabase;

    /**
     * This stays null until DatabaseCreator runs, and ThemeReadFunction needs it set.
     */
    public ThemeDatabaseHelper database;

    public ThemeModel currentTheme;

    /**
     * On first load this gets the same object as currentTheme. setCurrentTheme later changes only
     * currentTheme.
     */
    public ThemeModel savedTheme;

    public ThemeModel defaultTheme;

    public ItemVideoWallPaper wallpaper;

    public ThemeRepository(DatabaseVer3 databaseVer3) {
        this.roomDatabase = databaseVer3;

        final int getThemeId = PrefsHelper.getInt("id_theme", App.instance);

        // currentTheme is always null at this point in the constructor, so this load always
        // starts.
        if (this.currentTheme == null) {
            loadTheme(getThemeId).subscribe(new SingleObserver() {
                @Override
                public void onSuccess(Object result) {
                    ThemeModel themeModel = (ThemeModel) result;
                    currentTheme = themeModel;
                    savedTheme = themeModel;
                }

                @Override
                public void onSubscribe(Disposable disposable) { }

                // Errors are ignored, so if findById throws or returns null, currentTheme stays
                // null. RxJava's fromCallable signals a null result as an error.
                @Override
                public void onError(Throwable th) { }
            });
        }


        if (defaultTheme == null) {
            Single.fromCallable(DefaultThemeFactory.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                @Override
                public void onSuccess(Object result) {
                    ThemeModel themeModel = (ThemeModel) result;
                    defaultTheme = themeModel;
                }

                @Override
                public void onSubscribe(Disposable disposable) { }

                @Override
                public void onError(Throwable th) { }
            });
        }

    }


    /**
     * A plain field assignment cannot throw, so this returns true; savedTheme is left as it was.
     */
    public boolean setCurrentTheme(ThemeModel themeModel) {
        try {
            this.currentTheme = themeModel;
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }


    /**
     * Runs the DAO lookup on the io scheduler and delivers the result on the main thread. Nothing
     * runs until the Single is subscribed.
     */
    public Single<ThemeModel> loadTheme(final int id) {
        return Single.fromCallable(new Callable<ThemeModel>() {
            @Override
            public ThemeModel call() {
                return roomDatabase.getThemeDao().findById(id);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Returns false after logging when the DAO insert throws, so callers such as ThemeReadFunction
     * keep going row by row.
     */
    public final boolean insertTheme(ThemeModel themeModel) {
        try {
            this.roomDatabase.getThemeDao().insertThemes(themeModel);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    // Puts the new category into the slot reserved for its category id.
    public List<ItemCategoryMovie> placeMovieCategory(String category, List<ItemVideoWallPaper> movieList, LastEvaluatedKey lastEvaluatedKey, List<ItemCategoryMovie> previousCategories) {
        ItemCategoryMovie movieCategory = new ItemCategoryMovie(category, movieList, lastEvaluatedKey);

        // The slot comes from the first movie's category id, so movieList must not be empty or
        // get(0) throws.
        int movieId = movieList.get(0).getIdCategory();
        // Category ids map to indexes as 6000 to 0, 1000 to 1, 5000 to 2, 2000 to 3, 4000 to 4,
        // 3000 to 5, 8000 to 6 and 7000 to 7. Any other id leaves the list unchanged.
        // previousCategories must already hold at least eight elements, because set does not grow
        // a list. For example, id 3000 replaces element 5.
        if (movieId != 1000) {
            if (movieId != 2000) {
                if (movieId != 3000) {
                    if (movieId != 4000) {
                        if (movieId != 5000) {
                            if (movieId != 6000) {
                                if (movieId != 7000) {
                                    if (movieId == 8000) {
                                        previousCategories.set(6, movieCategory);
                                    }
                                } else {
                                    previousCategories.set(7, movieCategory);
                                }
                            } else {
                                previousCategories.set(0, movieCategory);
                            }
                        } else {
                            previousCategories.set(2, movieCategory);
                        }
                    } else {
                        previousCategories.set(4, movieCategory);
                    }
                } else {
                    previousCategories.set(5, movieCategory);
                }
            } else {
                previousCategories.set(3, movieCategory);
            }
        } else {
            previousCategories.set(1, movieCategory);
        }
        // This is the same list object the caller passed, changed in place.
        return previousCategories;
    }
}
