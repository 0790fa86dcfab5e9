/*
 * Builds the app's dependency graph as nested component objects at the application,
 * activity-retained, activity, fragment and view model levels, mostly created by builders that the
 * level above returns. The application level keeps two lazily created singletons behind
 * double-checked locks: the database and the ThemeRepository built on it. An activity's view model
 * factory receives twelve class names plus a SavedStateHandleHolder, and each view model component
 * maps the same names to SwitchingProvider objects whose index picks the constructor. Only the
 * ui.main MainViewModel receives a dependency, the shared ThemeRepository, reached by walking up
 * the enclosing instances.
 */
package app;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.model.EmptyStub;
import app.theme.fragment.BaseActivity;
import app.theme.fragment.BaseFragment;
import app.theme.task.ThemeRepository;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.local.room.DatabaseVer3;
import com.privobex.s10edge.ui.main.MainViewModel;
import com.privobex.s10edge.ui.main.detail.DetailThemeViewModel;
import com.privobex.s10edge.ui.main.edge.CreateEdgeViewModel;
import com.privobex.s10edge.ui.main.lighting.CreateLightingViewModel;
import com.privobex.s10edge.ui.main.mythemes.MyThemeViewModel;
import com.privobex.s10edge.ui.main.policy.PolicyViewModel;
import com.privobex.s10edge.ui.main.setting.SettingViewModel;
import com.privobex.s10edge.ui.main.themes.ThemeViewModel;
import com.privobex.s10edge.ui.main.videopreview.VideoPreviewViewModel;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperViewModel;
import com.privobex.s10edge.ui.splash.SplashViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ApplicationComponentImpl extends ActivityComponent {
    /**
     * Passed to AppUtils.provideDatabase when the database is first built; getViewModelFactory
     * also rejects a null module with Objects.requireNonNull.
     */
    public final EmptyStub appModule;
    /**
     * The holder starts as a MemoizedSentinel placeholder that also serves as the lock. Being one
     * means "not built yet", and volatile makes the built object visible to other threads.
     */
    public volatile Object databaseHolder = new MemoizedSentinel();
    /**
     * Supplies the Application for the database and for every activity's view model factory; if it
     * yields null, both of those paths throw NullPointerException.
     */
    public final ApplicationContextModule contextModule;
    /**
     * Uses the same sentinel-then-value scheme as databaseHolder, but holds the ThemeRepository;
     * it has its own sentinel, so its lock is separate from the database lock.
     */
    public volatile Object viewModelHolder = new MemoizedSentinel();

    /**
     * Builds nothing yet: the database and repository are created on first request, not here.
     */
    public ApplicationComponentImpl(EmptyStub appModule, ApplicationContextModule contextModule) {
        this.appModule = appModule;
        this.contextModule = contextModule;
    }

    @Override
    public void inject(App app) {
        // Shares the single ThemeRepository with App; the first call here also creates the
        // database, since the repository is built on it.
        app.sessionHelper = getViewModelFactory();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a fresh builder, and each build creates a separate
        // ActivityRetainedImpl with its own lifecycle holder.
        return new ActivityRetainedBuilder();
    }

    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        public ActivityRetainedBuilder() {
        }

        @Override
        public ActivityRetainedImpl build() {
            return new ActivityRetainedImpl();
        }
    }

    /**
     * Inner class, so its code reaches the application singletons through
     * ApplicationComponentImpl.this rather than holding copies of them.
     */
    public final class ActivityRetainedImpl extends FragmentComponent {
        public volatile Object lifecycleHolder = new MemoizedSentinel();

        public ActivityRetainedImpl() {
        }

        // Creates the lifecycle object once, guarded by double-checked locking.
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object obj = this.lifecycleHolder;
            if (obj instanceof MemoizedSentinel) {
                // Locks on the sentinel itself; the field is read again inside because another
                // thread may have stored the lifecycle while this one waited.
                synchronized (obj) {
                    Object current = this.lifecycleHolder;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        // Dagger's check throws IllegalStateException if creating the object
                        // already stored a different value in the holder, which would mean a
                        // recursive call.
                        DoubleCheck.reentrantCheck(this.lifecycleHolder, current);
                        this.lifecycleHolder = current;
                    }
                    // Whether this thread created the lifecycle or found another thread's result,
                    // obj now holds the stored lifecycle.
                    obj = current;
                }
            }
            return (ActivityRetainedLifecycle) obj;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        /**
         * One of these is built per view model request through SavedStateHandleHolder; the handle
         * passed in is not kept, and none of the view models below take one.
         */
        public final class ViewModelImpl extends ViewComponent {
            /**
             * Each provider field starts null and is set the first time getHiltViewModelMap runs
             * on this instance.
             */
            public volatile Provider<CreateEdgeViewModel> createEdgeProvider;
            public volatile Provider<CreateLightingViewModel> createLightingProvider;
            public volatile Provider<DetailThemeViewModel> detailThemeProvider;
            public volatile Provider<com.privobex.s10edge.ui.main.mainfragment.MainViewModel> mainFragmentProvider;
            public volatile Provider<MainViewModel> mainProvider;
            public volatile Provider<MyThemeViewModel> myThemeProvider;
            public volatile Provider<PolicyViewModel> policyProvider;
            public volatile Provider<SettingViewModel> settingProvider;
            public volatile Provider<SplashViewModel> splashProvider;
            public volatile Provider<ThemeViewModel> themeProvider;
            public volatile Provider<VideoPreviewViewModel> videoPreviewProvider;
            public volatile Provider<VideoWallPaperViewModel> videoWallPaperProvider;

            public ViewModelImpl(SavedStateHandle handle) {
            }

            // Lazily creates one provider per view model, keyed by its class name.
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Sized for the 12 entries below. Keys must stay identical to the names listed in
                // ActivityImpl.getHiltInternalFactoryFactory.
                MapBuilder<String, Provider<ViewModel>> mapBuilder = MapBuilder.newMapBuilder(12);
                // Each block reuses the provider stored by an earlier call, so repeated calls on
                // one instance put the same provider objects in the map; the raw Provider type
                // lets one variable hold every kind.
                Provider provider = this.createEdgeProvider;
                if (provider == null) {
                    // The number given to each SwitchingProvider selects its case in get(); here 0
                    // selects CreateEdgeViewModel.
                    provider = new SwitchingProvider<CreateEdgeViewModel>(0);
                    this.createEdgeProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.edge.CreateEdgeViewModel", provider);
                provider = this.createLightingProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<CreateLightingViewModel>(1);
                    this.createLightingProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.lighting.CreateLightingViewModel", provider);
                provider = this.detailThemeProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<DetailThemeViewModel>(2);
                    this.detailThemeProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.detail.DetailThemeViewModel", provider);
                // Index 3 goes to the ui.main MainViewModel and 4 to the mainfragment one; the two
                // share a simple name, so only the full class-name keys tell them apart.
                provider = this.mainProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<MainViewModel>(3);
                    this.mainProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.MainViewModel", provider);
                provider = this.mainFragmentProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<com.privobex.s10edge.ui.main.mainfragment.MainViewModel>(4);
                    this.mainFragmentProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.mainfragment.MainViewModel", provider);
                provider = this.myThemeProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<MyThemeViewModel>(5);
                    this.myThemeProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.mythemes.MyThemeViewModel", provider);
                provider = this.policyProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<PolicyViewModel>(6);
                    this.policyProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.policy.PolicyViewModel", provider);
                provider = this.settingProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<SettingViewModel>(7);
                    this.settingProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.setting.SettingViewModel", provider);
                provider = this.splashProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<SplashViewModel>(8);
                    this.splashProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.splash.SplashViewModel", provider);
                provider = this.themeProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<ThemeViewModel>(9);
                    this.themeProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.themes.ThemeViewModel", provider);
                provider = this.videoPreviewProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<VideoPreviewViewModel>(10);
                    this.videoPreviewProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.videopreview.VideoPreviewViewModel", provider);
                provider = this.videoWallPaperProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<VideoWallPaperViewModel>(11);
                    this.videoWallPaperProvider = provider;
                }
                mapBuilder.put("com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperViewModel", provider);
                // No view model exists yet: each is constructed only when its provider's get() is
                // called.
                return mapBuilder.build();
            }

            // Creates the view model that belongs to its index.
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Must match a case in get(): 0 to 11, in the order getHiltViewModelMap() assigns them.
                 */
                public final int index;

                public SwitchingProvider(int i) {
                    this.index = i;
                }

                @Override
                public T get() {
                    // Nothing is cached, so every get() call constructs a new view model.
                    switch (this.index) {
                        case 0:
                            return (T) new CreateEdgeViewModel();
                        case 1:
                            return (T) new CreateLightingViewModel();
                        case 2:
                            return (T) new DetailThemeViewModel();
                        case 3:
                            // Walks up from this view model component to the retained component
                            // and then to the application component to pass the shared
                            // ThemeRepository; the first such call may also create the database.
                            return (T) new MainViewModel(ViewModelImpl.this.getActivityRetained().getApplicationComponent().getViewModelFactory());
                        case 4:
                            return (T) new com.privobex.s10edge.ui.main.mainfragment.MainViewModel();
                        case 5:
                            return (T) new MyThemeViewModel();
                        case 6:
                            return (T) new PolicyViewModel();
                        case 7:
                            return (T) new SettingViewModel();
                        case 8:
                            return (T) new SplashViewModel();
                        case 9:
                            return (T) new ThemeViewModel();
                        case 10:
                            return (T) new VideoPreviewViewModel();
                        case 11:
                            return (T) new VideoWallPaperViewModel();
                        default:
                            // An index outside 0 to 11 reaches here, and the AssertionError
                            // carries that index as its message.
                            throw new AssertionError(this.index);
                    }
                }
            }

            /**
             * Lets SwitchingProvider, nested one level deeper, reach the retained component for
             * case 3.
             */
            final ActivityRetainedImpl getActivityRetained() {
                return ActivityRetainedImpl.this;
            }
        }

        /**
         * Builder handed to the view model factory: it records the last handle set and builds a
         * ViewModelImpl from it, or from null if savedStateHandle was never called.
         */
        public final class SavedStateHandleHolder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public SavedStateHandleHolder() {
            }

            @Override
            public SavedStateHandleHolder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelImpl build() {
                return new ViewModelImpl(savedStateHandle);
            }
        }

        /**
         * The activity passed to the constructor is not stored, and no member here depends on
         * which activity it was.
         */
        public final class ActivityImpl extends AppComponent {

            public ActivityImpl(Activity activity) {
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The Application comes from the context module; a null result is turned into a
                // NullPointerException with a fixed message.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(ApplicationComponentImpl.this.contextModule);
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                // These 12 names must match the keys in ViewModelImpl.getHiltViewModelMap.
                ArrayList arrayList = new ArrayList(12);
                arrayList.add("com.privobex.s10edge.ui.main.edge.CreateEdgeViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.lighting.CreateLightingViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.detail.DetailThemeViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.MainViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.mainfragment.MainViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.mythemes.MyThemeViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.policy.PolicyViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.setting.SettingViewModel");
                arrayList.add("com.privobex.s10edge.ui.splash.SplashViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.themes.ThemeViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.videopreview.VideoPreviewViewModel");
                arrayList.add("com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperViewModel");
                // With twelve distinct names neither the empty branch nor the single-element
                // branch applies, so the names are copied into a HashSet and wrapped as
                // unmodifiable; a repeated name would collapse into one entry.
                Set unmodifiableSet = arrayList.isEmpty() ? Collections.emptySet() : arrayList.size() == 1 ? Collections.singleton(arrayList.get(0)) : Collections.unmodifiableSet(new HashSet(arrayList));
                // A fresh holder is made on each call; the returned factory uses it as the
                // ViewModelComponentBuilder for its view model components.
                SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder();
                // Both default factory sets are empty, so no extra view model factories are added
                // for activities or fragments.
                Set<ViewModelProvider.Factory> emptySet = Collections.emptySet();
                Set<ViewModelProvider.Factory> emptySet2 = Collections.emptySet();
                // A new factory object is created on every call; nothing here caches it.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, unmodifiableSet, savedStateHandleHolder, emptySet, emptySet2);
            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Returns a fresh builder on each call, and every build makes a new FragmentImpl.
                return new FragmentBuilder();
            }

            /**
             * Assigns nothing: BaseActivity gets no fields injected here.
             */
            @Override
            public void inject(BaseActivity baseActivity) {
            }

            /**
             * Fragment-level component; the fragment passed in is not stored.
             */
            public final class FragmentImpl extends ServiceComponent {

                public FragmentImpl(Fragment fragment) {
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Delegates to the enclosing activity component, so fragments see the same
                    // twelve view model names; like that method, it builds a new factory on each
                    // call.
                    return ActivityImpl.this.getHiltInternalFactoryFactory();
                }

                /**
                 * Assigns nothing: BaseFragment gets no fields injected here.
                 */
                @Override
                public void inject(BaseFragment baseFragment) {
                }
            }

            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder() {
                }

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentImpl build() {
                    // Builds with the last fragment set, or null if fragment() was never called.
                    return new FragmentImpl(fragment);
                }
            }
        }

        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder() {
            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityImpl build() {
                // Builds with the last activity set, or null if activity() was never called;
                // ActivityImpl ignores it either way.
                return new ActivityImpl(activity);
            }
        }

        /**
         * Used by SwitchingProvider case 3 to reach the application singletons.
         */
        final ApplicationComponentImpl getApplicationComponent() {
            return ApplicationComponentImpl.this;
        }
    }

    // Creates the database once, guarded by double-checked locking.
    public final DatabaseVer3 getDatabase() {
        Object obj = this.databaseHolder;
        if (obj instanceof MemoizedSentinel) {
            // The lock is the database sentinel, so only database creation waits here; once the
            // value is stored, later calls skip the lock entirely.
            synchronized (obj) {
                // Read again under the lock: a thread that waited finds the database another
                // thread already stored and returns it instead of building a second one.
                obj = this.databaseHolder;
                if (obj instanceof MemoizedSentinel) {
                    EmptyStub appModule = this.appModule;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.contextModule);
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    obj = AppUtils.provideDatabase(appModule, application);
                    // Throws IllegalStateException if building the database stored a different
                    // object in the holder meanwhile.
                    DoubleCheck.reentrantCheck(this.databaseHolder, obj);
                    this.databaseHolder = obj;
                }
            }
        }
        return (DatabaseVer3) obj;
    }

    /**
     * Returns the single ThemeRepository, built on the first call from the database, using the
     * same double-checked locking as getDatabase.
     */
    public final ThemeRepository getViewModelFactory() {
        Object obj = this.viewModelHolder;
        if (obj instanceof MemoizedSentinel) {
            synchronized (obj) {
                obj = this.viewModelHolder;
                if (obj instanceof MemoizedSentinel) {
                    EmptyStub appModule = this.appModule;
                    // Called while holding the repository lock; getDatabase takes only the
                    // database lock and never this one, so the two locks are always taken in the
                    // same order.
                    DatabaseVer3 database = getDatabase();
                    // appModule is not used to build the repository; it only has to be non-null,
                    // and a null value throws NullPointerException after the database exists.
                    Objects.requireNonNull(appModule);
                    ThemeRepository provideViewModelFactory = new ThemeRepository(database);
                    DoubleCheck.reentrantCheck(this.viewModelHolder, provideViewModelFactory);
                    this.viewModelHolder = provideViewModelFactory;
                    obj = provideViewModelFactory;
                }
            }
        }
        return (ThemeRepository) obj;
    }
}
