/*
 * Loads theme lists and paged video wallpapers away from the main thread and publishes each result
 * through LiveData fields that the UI observes. Repository loads wrap a task in
 * Single.fromCallable, run it on the IO scheduler, deliver on the main thread and add each
 * subscription to the inherited disposables. Video pages come from a WallpaperApi proxy that the
 * constructor builds over a shared static Retrofit instance. Each page is merged into the
 * categories list, which persists across calls, and the whole list is then posted as a LoadMovie.
 * The constructor must run before loadVideoWallpapers, because it creates both api and categories.
 */
package com.privobex.s10edge.ui.main;

import androidx.lifecycle.MutableLiveData;

import app.livedata.SingleLiveEvent;
import app.gson.types.BundleHolder;
import app.gson.types.FlaggedText;
import app.gson.types.Settings2;
import app.gson.types.WallpaperItem;
import app.api.RetrofitHolder;
import app.api.WallpaperApi;
import app.theme.task.ThemeFetchTask;
import app.theme.task.ThemeListLoader;
import app.theme.task.ThemeMovieSaveTask;
import app.theme.task.ThemeRepository;
import app.theme.fragment.BaseViewModel;
import app.ui.main.listeners.FlagCallback;
import app.core.PrefsHelper;

import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ItemCategoryMovie;
import com.privobex.s10edge.data.model.ListVideoWallpaper;
import com.privobex.s10edge.data.model.LoadMovie;
import com.privobex.s10edge.data.model.PaginationVideoWallpaper;
import com.privobex.s10edge.data.model.ThemeModel;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.SingleObserver;

import okhttp3.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MainViewModel extends BaseViewModel {

    public SingleLiveEvent<Settings2> events = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<List<ThemeModel>> allThemes = new MutableLiveData<>();
    public MutableLiveData<List<ThemeModel>> categoryThemes = new MutableLiveData<>();
    public MutableLiveData<List<ThemeModel>> featuredThemes = new MutableLiveData<>();
    public MutableLiveData<List<ThemeModel>> otherThemes = new MutableLiveData<>();
    public MutableLiveData<List<WallpaperItem>> categoryItems = new MutableLiveData<>();
    public MutableLiveData<ArrayList<FlaggedText>> displayItems = new MutableLiveData<>();
    /**
     * True only when the last loadThemesAndSplit result had at least one featured and at least one
     * other theme; it is also set false when that load fails.
     */
    public MutableLiveData<Boolean> hasThemes = new MutableLiveData<>();
    /**
     * Posted true once a video request has been subscribed, and false when offline, on error or on
     * a null body; a successful page does not reset it here.
     */
    public MutableLiveData<Boolean> videoLoading = new MutableLiveData<>();
    public MutableLiveData<ThemeModel> selectedTheme = new MutableLiveData<>();
    public SingleLiveEvent<BundleHolder> navigationActions = new SingleLiveEvent<>();
    public SingleLiveEvent<BundleHolder> errorActions = new SingleLiveEvent<>();
    public ThemeRepository repository;
    /**
     * Each post pairs an index with the whole categories list: -1 after a first-time load,
     * otherwise the category that received the page.
     */
    public MutableLiveData<LoadMovie> movieLoadResult = new MutableLiveData<>();
    /**
     * Holds the eight categories built in the constructor, and later pages are appended to their
     * video lists. The same list reference is passed to every LoadMovie.
     */
    public List<ItemCategoryMovie> categories;
    /**
     * selectedCategoryIndex is -1 when no category was matched by the last paged video load, or
     * after a first-time load.
     */
    public int selectedCategoryIndex;
    public WallpaperApi api;
    public MutableLiveData<Integer> pageNumber = new MutableLiveData<>();

    /**
     * The Retrofit instance is created only while RetrofitHolder.retrofit is null, so later view
     * models reuse whatever base URL the first one read.
     */
    public MainViewModel(ThemeRepository configRepo) {

        new MutableLiveData<>();
        new MutableLiveData<>();
        this.repository = configRepo;

        // build the shared Retrofit instance on first use
        if (RetrofitHolder.retrofit == null) {
            // The system property wallpaper.api.url overrides the server; it must end in a slash.
            String baseUrl = System.getProperty("wallpaper.api.url", "https://api.wallpapers.example/");
            Gson gson = new Gson();
            RetrofitHolder.retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
        }

        Retrofit retrofit = RetrofitHolder.retrofit;
        Objects.requireNonNull(retrofit);
        // Every WallpaperApi call goes through this proxy, which turns the method into a request on
        // the shared instance.
        api = retrofit.create(WallpaperApi.class);

        Objects.requireNonNull(configRepo);
        // Names must match the category names the server returns, because they are compared with
        // getCategoryName and also used as preference keys. Keep the spelling as is.
        ArrayList<ItemCategoryMovie> categoryList = new ArrayList<>();
        categoryList.add(new ItemCategoryMovie("Nature", null, null));
        categoryList.add(new ItemCategoryMovie("Abtract", null, null));
        categoryList.add(new ItemCategoryMovie("Galaxy", null, null));
        categoryList.add(new ItemCategoryMovie("Animal", null, null));
        categoryList.add(new ItemCategoryMovie("Dark", null, null));
        categoryList.add(new ItemCategoryMovie("City", null, null));
        categoryList.add(new ItemCategoryMovie("People", null, null));
        categoryList.add(new ItemCategoryMovie("Other", null, null));
        categories = categoryList;
    }

    /**
     * Runs ThemeListLoader for the given type on the IO scheduler and posts the result to
     * categoryThemes. Errors are dropped, so categoryThemes keeps its previous value.
     */
    public void loadCategoryThemes(int type) {

        Objects.requireNonNull(repository);
        ThemeListLoader loader = new ThemeListLoader(repository, type);
        Single.fromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Object t) {

                        // The observer is raw, so the loader's result arrives as Object and is
                        // cast here.
                        List<ThemeModel> listCategory = (List<ThemeModel>) t;
                        categoryThemes.postValue(listCategory);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Fetches all themes for the given day, posts them to allThemes, then splits them into
     * featuredThemes and otherThemes.
     */
    public void loadThemesAndSplit(int day) {

        Objects.requireNonNull(repository);
        ThemeFetchTask fetchTask = new ThemeFetchTask(repository, day);
        Single.fromCallable(fetchTask)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                        hasThemes.postValue(false);
                    }

                    @Override
                    public void onSuccess(Object t) {

                        List<ThemeModel> loadedThemes = (List<ThemeModel>) t;
                        allThemes.postValue(loadedThemes);

                        // split themes by type
                        List<ThemeModel> featuredList = new ArrayList<>();
                        List<ThemeModel> nonFeaturedList = new ArrayList<>();

                        // Type 1 goes to the featured list and any other value to the other list.
                        // For types [1, 2, 1] there are 2 featured and 1 other, so hasThemes is
                        // true. For [1, 1] only featuredThemes is posted, otherThemes keeps its
                        // old value, and hasThemes becomes false.
                        for (int i = 0; i < loadedThemes.size(); i++) {

                            if (loadedThemes.get(i).getTypeTheme() == 1) {
                                featuredList.add(loadedThemes.get(i));
                            } else
                                nonFeaturedList.add(loadedThemes.get(i));
                        }

                        // Empty halves are not posted, so an observer never receives an empty list
                        // from this split.
                        if (featuredList.size() > 0)
                            featuredThemes.postValue(featuredList);

                        if (nonFeaturedList.size() > 0)
                            otherThemes.postValue(nonFeaturedList);

                        hasThemes.postValue(featuredList.size() > 0 && nonFeaturedList.size() > 0);
                    }
                });
    }

    /**
     * Requests one page of video wallpapers and merges it into categories. No subscribeOn is
     * applied, and the adapter comes from RxJava3CallAdapterFactory.create(), so the request
     * executes on the thread that calls this method. Only the callbacks are moved to the main
     * thread.
     */
    public void loadVideoWallpapers(PaginationVideoWallpaper videoWallpaper, boolean isFirstTime) {

        if (AppUtils.isNetworkConnected(App.appContext)) {
            api.fetchEdgeLighting(videoWallpaper)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            videoLoading.postValue(false);
                        }

                        @Override
                        public void onSuccess(Object t) {
                            ListVideoWallpaper fetchVideoWallpaper = (ListVideoWallpaper) t;
                            if (fetchVideoWallpaper != null) {
                                // Reset on every non-null body, so a later page that matches no
                                // category name leaves the index at -1.
                                selectedCategoryIndex = -1;
                                // On a first load, the first item's category name, the page, its
                                // continuation key and the category list are handed to the
                                // repository to place. This reads item 0 of the list.
                                if (isFirstTime) {
                                    repository.placeMovieCategory(fetchVideoWallpaper.getVideoList().get(0).getCategoryName(),
                                            fetchVideoWallpaper.getVideoList(), fetchVideoWallpaper.getLastEvaluatedKey(), categories);
                                } else {
                                    // On a later page, the items are appended to the category
                                    // whose name equals the first item's category name, and that
                                    // category's continuation key is replaced. For example, a page
                                    // of 10 Galaxy items adds 10 entries to index 2 and sets
                                    // selectedCategoryIndex to 2.
                                    for (int i = 0 ; i < categories.size() ; i++) {

                                        if (!fetchVideoWallpaper.getVideoList().isEmpty() && categories.get(i).getNameCategory()
                                                .equals(fetchVideoWallpaper.getVideoList().get(0).getCategoryName())) {
                                            for (int j = 0; j < fetchVideoWallpaper.getVideoList().size(); j++) {

                                                categories.get(i).getItemVideoWallPapers()
                                                        .add(fetchVideoWallpaper.getVideoList().get(j));
                                            }
                                            selectedCategoryIndex = i;
                                            categories.get(i).setLastEvaluatedKey(fetchVideoWallpaper.getLastEvaluatedKey());
                                        }
                                    }
                                }

                                // A null continuation key with a non-empty page marks the last
                                // page of its category. That category is saved through
                                // ThemeMovieSaveTask, the result goes to FlagCallback, and a
                                // preference named after the category is set true. The key test
                                // does not depend on i, so only the name match selects the
                                // category.
                                for (int i = 0; i < categories.size(); i++) {

                                    if (fetchVideoWallpaper.getLastEvaluatedKey() == null && !fetchVideoWallpaper.getVideoList().isEmpty()) {
                                        if (categories.get(i).getNameCategory()
                                                .equals(fetchVideoWallpaper.getVideoList().get(0).getCategoryName())) {

                                            ItemCategoryMovie movie = categories.get(i);
                                            Objects.requireNonNull(repository);
                                            ThemeMovieSaveTask saveTask = new ThemeMovieSaveTask(repository, movie);
                                            Single.fromCallable(saveTask)
                                                    .subscribeOn(Schedulers.io())
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(new FlagCallback(MainViewModel.this));

                                            PrefsHelper.putBoolean(categories.get(i).getNameCategory(), true, App.appContext);
                                        }
                                    }

                                }
                                // First-time loads run once per category. Each response posts the
                                // combined list as it stands, as the locally read categories do, so
                                // a failed request or a second round does not hold back the rest.
                                if (isFirstTime) {

                                    // First-time loads always report -1, so observers refresh the
                                    // whole list rather than a single category.
                                    movieLoadResult.postValue(new LoadMovie(-1, categories));
                                } else {
                                    movieLoadResult.postValue(new LoadMovie(selectedCategoryIndex, categories));
                                }

                            } else {
                                // A null body only clears the loading flag; movieLoadResult is not
                                // posted.
                                videoLoading.postValue(false);
                            }
                        }
                    });

            // Posted after subscribe returns and before any response is delivered through the main
            // thread.
            videoLoading.postValue(true);
        } else {
            videoLoading.postValue(false);
        }
    }

    /**
     * Stores the given theme as current through the repository on the IO scheduler. The return
     * value is ignored and failures are only printed.
     */
    public void prepareTheme(ThemeModel theme) {

        ThemeRepository themeRepository = this.repository;
        Objects.requireNonNull(themeRepository);
        Callable callable = () -> themeRepository.setCurrentTheme(theme);
        Single.fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSuccess(Object t) {
                    }
                });
    }

    public interface Marker {
    }

}
