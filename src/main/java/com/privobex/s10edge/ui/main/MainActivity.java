/*
 * Hosts the app's navigation graph and runs the flows that set a theme or a video as the device's
 * live wallpaper. Setup either seeds the theme database or reloads themes and categories through
 * the view model, using RxJava tasks on the io scheduler that report back on the main thread. It
 * then starts interstitial ads and subscribes to EventBus messages. Each apply flow may first pass
 * a low-battery confirmation, then opens a system screen with a request code that onActivityResult
 * routes to onThemeWallpaperApplied or onVideoWallpaperApplied. Fields such as selectedTheme,
 * themeApplyType, selectedVideo and videoCategoryPosition carry the user's choice across that
 * round trip, and preference keys record the outcome for later launches.
 */
package com.privobex.s10edge.ui.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.PrefsHelper;
import app.core.WallpaperHelper;
import app.databinding.ConfirmDialogBinding;
import app.databinding.HostAdsBinding;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdsManager;
import app.gson.types.BundleHolder;
import app.gson.types.Settings2;
import app.theme.dialog.ConfirmDialog;
import app.theme.fragment.BaseDataBindingActivity;
import app.theme.task.DatabaseCreator;
import app.theme.task.ThemeLookupTask;
import app.theme.task.ThemeReadFunction;
import app.theme.task.ThemeRepository;
import app.ui.main.listeners.AllowAccessClickListener;
import app.ui.main.listeners.BooleanLiveDataCallback;
import app.ui.main.listeners.CategoryMovieCallback;
import app.ui.main.listeners.FullAdRunnable;
import app.ui.main.listeners.MainEventObserver;
import app.ui.main.listeners.ThemeModelCallback;
import app.ui.main.listeners.ThemeListObserver;
import app.ui.main.listeners.VersionCheckObserver;
import app.ui.main.listeners.ZeroPaddingInsetsListener;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.broadcast.ListenerConnectNetwork;
import com.privobex.s10edge.data.model.ItemVideoWallPaper;
import com.privobex.s10edge.data.model.NativeAdsModel;
import com.privobex.s10edge.data.model.PaginationVideoWallpaper;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.ironsource.mediationsdk.IronSource;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import rate.dialog.RateAppDialog;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class MainActivity extends BaseDataBindingActivity<HostAdsBinding, MainViewModel> {

    public static final int DEFAULT_STATE = 0;

    /**
     * Written by readBatteryLevel and compared to batteryThreshold. It stays -1 when no battery
     * intent or level is available, so with any threshold of zero or more an unknown level still
     * opens the low-battery dialog.
     */
    public int batteryLevel;
    /**
     * Remembers the theme being applied so the results for request codes 200 and 5469 can finish
     * the job after the other screen returns.
     */
    public ThemeModel selectedTheme;
    /**
     * Assigned in initData only when the nav host fragment is found; both pop helpers below rely
     * on it being set.
     */
    public NavController navController;
    public int selectedIndex;
    public int unusedCounter;

    public ConfirmDialogBinding interactionHelper;
    /**
     * Runs the deferred apply step once the user accepts the low-battery dialog.
     */
    public interface  ContinueCallback{
        void onContinue();
    }
    /**
     * Pops back to mainFragment, keeping that destination itself on the stack because inclusive is
     * false.
     */
    public void popToMainFragment() {
        navController.popBackStack(R.id.mainFragment,false);
    }
    public void navigateBack() {
        navController.popBackStack();
    }

    /**
     * Set by applyWallpaper and read by onVideoWallpaperApplied once the picker for request 201
     * returns.
     */
    public ItemVideoWallPaper selectedVideo;

    public BottomSheetDialog bottomSheetDialog;
    /**
     * Created afresh on each back press that runs the rating logic.
     */
    public RateAppDialog rateAppDialog;

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * On the first launch the FirstLoadApp flag is written and the database is seeded. Otherwise
     * themes load directly from page 0. Categories are loaded in both cases.
     */
    @Override
    public void setupViews() {
        Gson gson = new Gson();
        if (!getSharedPreferences("APPSTORE", MODE_PRIVATE).getBoolean("FirstLoadApp", false)) {
            PrefsHelper.putBoolean("FirstLoadApp", true, this);
            ThemeRepository repository = viewModel.repository;
            // DatabaseCreator runs and ThemeReadFunction maps its result on the io scheduler, and
            // BooleanLiveDataCallback receives the outcome on the main thread, so UI updates from
            // the callback are safe.
            Single.fromCallable(new DatabaseCreator(repository, this)).map(new ThemeReadFunction(repository))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BooleanLiveDataCallback(viewModel));
            // VersionCheckObserver is registered only on the first-run path, where the loading
            // state comes from the seeding pipeline.
            viewModel.loading.observe(this, new VersionCheckObserver(this));
        }
        else {
            viewModel.loadThemesAndSplit(0);
        }
        // loading category
        loadCategories();
    }
    /**
     * Each category name is paired with a fixed number that loadCategory passes on as request
     * data. The calls run in the order listed, and each is independent of the others.
     */
    public void loadCategories() {
        loadCategory("Animal", 2000);
        loadCategory("Galaxy", 5000);
        loadCategory("Dark", 4000);
        loadCategory("Abtract", 1000);
        loadCategory("Nature", 6000);
        loadCategory("People", 8000);
        loadCategory("City", 3000);
        loadCategory("Other", 7000);
    }
    /**
     * A category whose boolean flag in the APPSTORE preferences is unset is fetched through
     * loadVideoWallpapers with the number used for all three pagination fields. For example, an
     * unflagged "Galaxy" builds PaginationVideoWallpaper(5000, 5000, 5000). A flagged category is
     * instead looked up by name on the io thread and delivered to CategoryMovieCallback on the
     * main thread.
     */
    public final void loadCategory(final String categoryName, final int requestCode) {
        if (!getSharedPreferences("APPSTORE", MODE_PRIVATE).getBoolean(categoryName, false)) {
            viewModel.loadVideoWallpapers(new PaginationVideoWallpaper(requestCode, requestCode, requestCode), true);
        }
        else {
            ThemeRepository repository = viewModel.repository;
            Single.fromCallable(new ThemeLookupTask(repository, categoryName))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CategoryMovieCallback(viewModel));
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // getRealSize includes the system bars, so the stored height and width are the full
        // physical screen size rather than the usable app area.
        Display display = getWindowManager().getDefaultDisplay();
        Point screen = new Point();
        display.getRealSize(screen);
        int height = screen.y;
        int width = screen.x;
        PrefsHelper.putInt("height", height, this);
        PrefsHelper.putInt("width", width, this);


        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for
        // setStatusBarColor to take effect. This makes the status bar transparent over app
        // content, while the navigation bar stays translucent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        ViewGroup rootView =  findViewById(android.R.id.content);
        int childCount = rootView.getChildCount();

        // Only direct ViewGroup children of the content view are marked fitsSystemWindows, so
        // their content is padded clear of the transparent system bars.
        for (int i = 0; i < childCount; i++) {
            View childView = rootView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.navHostFragment);

        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }

        binding.getRoot().setOnApplyWindowInsetsListener(ZeroPaddingInsetsListener.INSTANCE);

        // Both ad managers are created here, and IronSource is initialised only while the
        // interstitial manager's weak context reference still resolves. The listener is installed
        // before loadInterstitial, so the first load result is not missed. The app key is read
        // from resources, and both interstitial and banner units are requested.
        admobImpl = new InterstitialAdManager(this);
        adsNative = new NativeAdsManager(this);
        InterstitialAdManager adManager = admobImpl;
        if (adManager.contextRef.get() != null) {
            adManager.loadAdmob();
            IronSource.init((Activity) adManager.contextRef.get(),
                    adManager.contextRef.get().getResources().getString(R.string.ironsrc_app_key),
                    IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.BANNER);
            IronSource.setInterstitialListener(adManager.interstitialListener);
            IronSource.loadInterstitial();
        }

        // Category themes start loading from page 1 before the observers attach. LiveData still
        // delivers the latest value to ThemeListObserver once it is registered.
        viewModel.loadCategoryThemes(1);
        viewModel.categoryThemes.observe(this, new ThemeListObserver(this));
        viewModel.errorActions.observe(this, new MainEventObserver(this));
        // This registration is paired with the unregister in onDestroy; without it,
        // onMessageReceived would never be called.
        EventBus.getDefault().register(this);
    }
    /**
     * Filled in as a side effect of hasBatteryThreshold; showLowBatteryDialog and the battery
     * gates read it only after that call.
     */
    public int batteryThreshold;
    /**
     * A stored value of zero or more enables the low-battery check, and a negative value disables
     * it. Callers must call this before comparing batteryLevel, because it refreshes
     * batteryThreshold.
     */
    public final boolean hasBatteryThreshold() {
         batteryThreshold = PrefsHelper.getInt("key", this);
        if (batteryThreshold >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Shows the allow-access dialog when the system would not show its own rationale, which
     * includes both a never-asked permission and a permanently denied one. Returns true only when
     * the dialog was shown.
     */
    public boolean showPermissionRationale(final String permission) {
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.allow_access_of_the_app)
                    .setPositiveButton(getString(R.string.yes), new AllowAccessClickListener(this))
                    .setNegativeButton(getString(R.string.no), null)
                    .show();
            return true;
        }
        return false;
    }
    public final void readBatteryLevel() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver registers nothing. It only returns the sticky
        // ACTION_BATTERY_CHANGED intent, or null.
        Intent batteryStatus = registerReceiver(null, intentFilter);
        batteryLevel = -1;

        if (batteryStatus != null) {
            // The raw EXTRA_LEVEL value is used without dividing by EXTRA_SCALE, and it is
            // compared directly with batteryThreshold.
            int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            batteryLevel = level;
        }
    }
    /**
     * The message puts the threshold between two string resources; with a threshold of 20 it reads
     * as the first string, then "20", then the continuation string. Cancel only dismisses, so the
     * deferred apply step never runs. OK dismisses, runs the callback and records
     * KEY_CONTINUE_PIN.
     */
    public void showLowBatteryDialog(ContinueCallback continueCallback) {
        String mess1 = getResources().getString(R.string.are_you_sure_battery);

        mess1 += batteryThreshold;

        mess1 += getResources().getString(R.string.are_you_sure_battery_conti);
        ConfirmDialog m = new ConfirmDialog(this, mess1, getResources().getString(R.string.text_cancel), getResources().getString(R.string.continuess));

        m.callback = new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onCancel() {
                m.dismiss();
            }

            @Override
            public void onOk() {
                m.dismiss();
                continueCallback.onContinue();
                PrefsHelper.putBoolean("KEY_CONTINUE_PIN", true, App.appContext);
            }
        };
        m.show();
    }
    /**
     * While App.instance.loading is true, each press increments number_rate. The value read before
     * the increment decides the outcome: for stored counts 0, 3, 6 and so on, the rating dialog
     * shows, unless the app was already rated or the dialog hidden; every other press finishes.
     * For example, a stored count of 0 writes 1 and shows the dialog. Hiding it re-enters this
     * method, reads 1, writes 2, and since 1 % 3 is not 0 it finishes.
     */
    @Override
    public void onBackPressed() {
        if (App.instance.loading) {
            final int numberRate = PrefsHelper.getInt("number_rate", this);
            PrefsHelper.putInt("number_rate", numberRate + 1, this);
            rateAppDialog = new RateAppDialog(this, "", new RateAppDialog.RateCallback() {
                @Override
                public void onHideRateApp() {
                    PrefsHelper.putBoolean("hide_rate_app", true, App.appContext);
                    onBackPressed();
                }
            },true);
            if (!rateAppDialog.preferences.getBoolean("key_is_rate", false) && numberRate % 3 == 0) {
                if (getSharedPreferences("APPSTORE", MODE_PRIVATE).getBoolean("hide_rate_app", false)) {
                    finish();
                } else {
                    rateAppDialog.show();
                }
            } else {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Stays -1 until applyWallpaper stores the category position; onVideoWallpaperApplied persists
     * it as position_category.
     */
    public int videoCategoryPosition = -1;
    /**
     * Holds the type used by the last applyThemeNow call, so the overlay-permission result can
     * reapply with the same type. It keeps 69 until applyThemeNow first runs.
     */
    public int themeApplyType = 69;

    /**
     * The same battery gate as in the other apply entry points. The comparison is inclusive: with
     * threshold 15, a level of 15 asks for confirmation and a level of 16 applies at once. With no
     * threshold it always applies immediately.
     */
    public void checkBatteryThen(ItemVideoWallPaper itemVideoWallPaper, int categoryPosition) {
        if (hasBatteryThreshold()) {
            readBatteryLevel();
            if (this.batteryLevel <= batteryThreshold) {
                showLowBatteryDialog(new ContinueCallback() {
                    @Override
                    public void onContinue() {
                        applyWallpaper(itemVideoWallPaper, categoryPosition);
                    }
                });
                return;
            }
            applyWallpaper(itemVideoWallPaper, categoryPosition);
            return;
        }
        applyWallpaper(itemVideoWallPaper, categoryPosition);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 comes from applyLiveThemeNow. RESULT_OK finishes the theme apply. A cancel
        // counts as success only if adsLoaded became true after applyLiveThemeNow cleared it.
        // Otherwise the overlay is shown again and 13 is written to set_ok_wallpaper.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                onThemeWallpaperApplied();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (App.instance.adsLoaded) {
                    onThemeWallpaperApplied();
                } else {
                    AppUtils.sendOverlayVisibility(true);
                    PrefsHelper.putInt("set_ok_wallpaper", 13, this);
                }
            } else {
                PrefsHelper.putInt("set_ok_wallpaper", 13, this);
            }
        }
        // Request 5469 is the overlay-permission screen opened by applyThemeNow. Once permission
        // is granted, the remembered theme and type are applied again. The API 23 check guards
        // Settings.canDrawOverlays, which does not exist earlier.
        if (requestCode == 5469 && Build.VERSION.SDK_INT >= 23) {
            if (Settings.canDrawOverlays(this)) {
                if (selectedTheme != null) {
                    applyThemeWallpaper(themeApplyType, selectedTheme);
                }
            } else {
                Timber.d("not overlayss");
            }
        }
        // The request checks here are separate if blocks rather than an else-if chain, so one
        // result can reach several of them. For example, a crop error for request 69 skips the
        // RESULT_OK branch but still reaches the RESULT_ERROR block.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1234) {
                // A picked image from request 1234 goes to UCropActivity. The output is a cache
                // file named by the current milliseconds, the crop is capped at 1080 by 1920, and
                // the result comes back as request 69.
                final Uri selectedUri = data.getData();
                if (selectedUri != null) {
                    String destinationFileName = System.currentTimeMillis() + ".jpg";
                    final Uri destinationUri = Uri.fromFile(new File(getCacheDir(), destinationFileName));
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(UCrop.EXTRA_INPUT_URI, selectedUri);
                    bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
                    int maxWidth = 1080;
                    int maxHeight = 1920;
                    bundle.putInt(UCrop.EXTRA_MAX_SIZE_X, maxWidth);
                    bundle.putInt(UCrop.EXTRA_MAX_SIZE_Y, maxHeight);
                    intent.setClass(this, UCropActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 69);
                } else {
                    Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 69) {
                final String resultFilePath = data.getStringExtra(UCrop.EXTRA_OUTPUT_URI);
                if (resultFilePath != null) {
                    // postValue hands the cropped path to the events LiveData as event 100, and
                    // observers receive it later on the main thread.
                    viewModel.events.postValue(new Settings2(100, resultFilePath));
                } else {
                    Toast.makeText(this, R.string.error_crop_image, Toast.LENGTH_SHORT).show();
                }
            }
        }
        // UCrop's error result is checked regardless of request code. The error message is shown
        // when it is present, and a generic toast otherwise.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            if (cropError != null) {
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, R.string.toast_unexpected_error, Toast.LENGTH_SHORT).show();
            }
        }
        // Request 201 comes from applyWallpaper, which clears startupHandled before launching. A
        // cancel counts as success only if that flag was set again in the meantime; otherwise only
        // the overlay is restored.
        if (requestCode == 201) {
            if (resultCode == Activity.RESULT_OK) {
                onVideoWallpaperApplied();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                if (App.instance.startupHandled) {
                    onVideoWallpaperApplied();
                } else {
                    AppUtils.sendOverlayVisibility(true);
                }
            }
        }
    }



    /**
     * Registered for CONNECTIVITY_ACTION in onCreate and unregistered in onDestroy; the two calls
     * must stay paired.
     */
    public ListenerConnectNetwork networkListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        networkListener = new ListenerConnectNetwork();
        IntentFilter intf = new IntentFilter();
        intf.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkListener, intf);

        // When neither wallpaper service is running, the saved theme is reloaded if window mode
        // was on or the last apply wrote 12. ThemeModelCallback receives it.
        if (!AppUtils.isServiceRunning(MyWallpaperService.class, this)
                && !AppUtils.isServiceRunning(MyWallpaperWindowMService.class,this)) {
            if (getSharedPreferences("APPSTORE", MODE_PRIVATE)
                    .getBoolean("ChangeWindowManager", false)
                    || PrefsHelper.getInt("set_ok_wallpaper", this) == 12) {
                int themid = PrefsHelper.getInt("id_theme", this);
                viewModel.repository.loadTheme(themid).subscribe(new ThemeModelCallback(viewModel));
            }
        }

    }

    public InterstitialAdManager admobImpl;
    public NativeAdsManager adsNative;


    /**
     * The receiver is unregistered, and each non-null native ad is destroyed before the list is
     * cleared. The IronSource listener, the manager's callback and its weak context reference are
     * all dropped, so the managers no longer reach this activity. The EventBus registration from
     * initData is released as well.
     */
    @Override
    public void onDestroy() {
        this.unregisterReceiver(networkListener);
        super.onDestroy();
        if (adsNative != null) {
            for (NativeAdsModel nativeAdsModel : adsNative.nativeAdsList) {
                if (nativeAdsModel == null || nativeAdsModel.getNativeAd() == null) {
                    continue;
                }
                nativeAdsModel.getNativeAd().destroy();
            }
            adsNative.nativeAdsList.clear();
        }
        if (admobImpl != null) {
            IronSource.removeInterstitialListener();
            admobImpl.adCallback = null;
            WeakReference<Context> contextRef = admobImpl.contextRef;
            if (contextRef != null) {
                contextRef.clear();
            }
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can touch views. Message 9 hides the loading view unless the
     * activity is finishing. Message 3 with secondary 1 hides it and moves any pending navigation
     * bundle to errorActions, which MainEventObserver handles. The pending value is then cleared,
     * so the bundle is delivered once. All other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(Settings2 message) {
        switch (message.primary) {
            case 9:
                if (!isFinishing()) {
                    binding.adsLayout.loadingView.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (message.secondary == 1) {
                    binding.adsLayout.loadingView.setVisibility(View.GONE);
                    if (viewModel.navigationActions.getValue() != null) {
                        App.instance.adDisplayed = false;
                        BundleHolder data = viewModel.navigationActions.getValue();
                        viewModel.errorActions.setValue(data);
                        viewModel.navigationActions.setValue(null);
                    }
                }
                break;
        }
    }

    /**
     * Does nothing unless the window service is running. Otherwise it broadcasts the stop action,
     * stops the service with an explicit action, resets the restart type to -1 and turns
     * ChangeWindowManager off.
     */
    public void stopWindowService(){
        if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, this)) {
            Intent broadcastIntent = new Intent("action_stop_service");
            App.instance.sendBroadcast(broadcastIntent);
            Intent intent = new Intent(this, MyWallpaperWindowMService.class);
            intent.setAction("test.action.stop");
            PrefsHelper.putInt("type_theme_start_service_when_restart_device", -1, App.instance);
            MainActivity.this.stopService(intent);
            PrefsHelper.putBoolean("ChangeWindowManager", false, MainActivity.this);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Any exception from WallpaperManager.clear is swallowed, so the caller carries on whether or
     * not the wallpaper was reset.
     */
    public void clearSystemWallpaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        try {
            wallpaperManager.clear();
        } catch (Exception unused) {
        }
    }
    /**
     * Writes 12, the value onCreate checks to restore a theme on a later launch, and saves the
     * theme id when a theme is selected. A running live-wallpaper service is told to reload
     * through a broadcast. The window service is stopped before the theme is applied with type
     * 200.
     */
    public final void onThemeWallpaperApplied() {
        PrefsHelper.putInt("set_ok_wallpaper", 12, this);
        final ThemeModel themeModel = selectedTheme;
        if (themeModel != null) {
            App.instance.sessionHelper.setCurrentTheme(themeModel);
            PrefsHelper.putInt("id_theme", selectedTheme.getId(), this);
        }
        if (AppUtils.isServiceRunning(MyWallpaperService.class, this)) {
            sendBroadcast(new Intent("actionchangelivewallpaper"));
        }
        stopWindowService();
        WallpaperHelper.applyTheme(selectedTheme, 200, this, false);
        AppUtils.sendOverlayVisibility(true);
    }

    /**
     * The same inclusive battery gate as checkBatteryThen, which ends in applyThemeNow.
     */
    public void applyThemeWallpaper(final int selectedType, final ThemeModel theme) {
        if (hasBatteryThreshold()) {
            readBatteryLevel();
            if (this.batteryLevel <= batteryThreshold) {
                showLowBatteryDialog(new ContinueCallback() {
                    @Override
                    public void onContinue() {
                        applyThemeNow(selectedType, theme);
                    }
                });
                return;
            }
            applyThemeNow(selectedType, theme);
            return;
        }
        applyThemeNow(selectedType, theme);
    }

    /**
     * A null theme is ignored. The theme and type are stored before the overlay-permission check,
     * so that the result for request 5469 can repeat the call. The final applyTheme argument is
     * true for every type except 200. Event 96 carries the theme id, and navigation returns to the
     * main fragment.
     */
    public final void applyThemeNow(final int selectedType, final ThemeModel theme) {
        if (theme == null) {
            return;
        }
        selectedTheme = theme;
        themeApplyType = selectedType;
        viewModel.prepareTheme(theme);
        stopWindowService();
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(this)) {
                Intent permissionIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(permissionIntent, 5469);
                return;
            }
        }
        WallpaperHelper.applyTheme(theme, selectedType, this, selectedType != 200);
        viewModel.events.postValue(new Settings2(96, theme.getId()));
        popToMainFragment();
    }

    /**
     * The same gate, but its success path prepares the theme and checks notification-listener
     * access instead of applying directly.
     */
    public void applyThemeWithBattery(final ThemeModel theme) {
        if (hasBatteryThreshold()) {
            readBatteryLevel();
            if (batteryLevel <= batteryThreshold) {
                showLowBatteryDialog(new ContinueCallback() {
                    @Override
                    public void onContinue() {
                        viewModel.prepareTheme(theme);
                        requestNotificationAccess(theme);
                    }
                });
            } else {
                viewModel.prepareTheme(theme);
                requestNotificationAccess(theme);
            }
        } else {
            viewModel.prepareTheme(theme);
            requestNotificationAccess(theme);
        }
    }

    public void requestNotificationAccess(final ThemeModel theme) {
        // Access counts as granted when the secure setting's listener list contains this package
        // name as a substring. Without it, the listener settings open and nothing is applied, so
        // the user has to start the apply again. With it, the theme is applied as type 96.
        String enabledListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        boolean notificationsEnabled = (enabledListeners != null) && (enabledListeners.contains(getPackageName()));
        if (!notificationsEnabled) {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } else {
            applyThemeWallpaper(96, theme);
        }
    }

    /**
     * Posts the event built by createEvent(1, false) on EventBus instead of showing an ad.
     */
    public void showInterstitialOrSkip() {
        EventBus.getDefault().post(admobImpl.createEvent(1,false));
    }

    /**
     * Ads are throttled by time_between_show_ads_full, which defaults to 20000 ms. With the last
     * ad at 100000 ms and now at 115000 ms, the 15000 ms gap is under 20000, so the ad is skipped.
     * lastLoadTime is updated before showing, so repeated calls inside the window are skipped.
     * Handler() binds to the calling thread's looper, so this must run on the main thread.
     */
    public void showInterstitialAd() {
        if (admobImpl != null) {
            long lastLoadedTime = admobImpl.lastLoadTime;
            long currentTime = System.currentTimeMillis();
            long requestDelay = App.instance.preferences.getLong("time_between_show_ads_full", 20 * 1000L);
            boolean shouldShowFullScreen = currentTime - lastLoadedTime >= requestDelay;
            if (shouldShowFullScreen) {
                admobImpl.lastLoadTime = currentTime;
                viewModel.events.postValue(new Settings2(110));
                binding.adsLayout.loadingView.setVisibility(View.VISIBLE);
                App.instance.adDisplayed = true;
                new Handler().postDelayed(new FullAdRunnable(this), 600);
            } else {
                showInterstitialOrSkip();
            }
        } else {
            showInterstitialOrSkip();
        }
    }

    /**
     * When the video wallpaper service is already running, the choice is finished at once with a
     * toast and no picker. Otherwise the overlay is hidden, startupHandled is cleared, and the
     * system picker opens preset to MovieLiveWallpaperService as request 201.
     */
    public final void applyWallpaper(final ItemVideoWallPaper itemVideoWallPaper, int categoryPosition) {
        selectedVideo = itemVideoWallPaper;
        videoCategoryPosition = categoryPosition;
        if (AppUtils.isServiceRunning(MovieLiveWallpaperService.class, this)) {
            onVideoWallpaperApplied();
            AppUtils.showToast(this, getResources().getString(R.string.apply_video_success), false);
            return;
        }
        AppUtils.sendOverlayVisibility(false);
        App.instance.startupHandled = false;
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, MovieLiveWallpaperService.class));
        startActivityForResult(intent, 201);
    }

    /**
     * The same inclusive battery gate, which ends in applyLiveThemeNow.
     */
    public void applyLiveTheme(final ThemeModel theme) {
        if (hasBatteryThreshold()) {
            readBatteryLevel();
            if (this.batteryLevel <= batteryThreshold) {
                showLowBatteryDialog(new ContinueCallback() {
                    @Override
                    public void onContinue() {
                        applyLiveThemeNow(theme);
                    }
                });
                return;
            }
            applyLiveThemeNow(theme);
            return;
        }
        applyLiveThemeNow(theme);
    }

    /**
     * When the theme service is already running, the theme is stored and finished immediately.
     * Otherwise adsLoaded is cleared so a cancel from request 200 counts as failure. The picker
     * preset to MyWallpaperService is then opened, falling back to the generic chooser, or to a
     * toast when neither can start. selectedTheme is set on every path so the result handler knows
     * the theme.
     */
    public final void applyLiveThemeNow(final ThemeModel theme) {
        if (AppUtils.isServiceRunning(MyWallpaperService.class, this)) {
            App.instance.sessionHelper.currentTheme = theme;
            selectedTheme = theme;
            onThemeWallpaperApplied();
            AppUtils.showToast(this, getResources().getString(R.string.apply_theme_success), false);
        } else {
            App app = App.instance;
            app.sessionHelper.currentTheme = theme;
            app.adsLoaded = false;
            try {
                Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, MyWallpaperService.class));
                AppUtils.sendOverlayVisibility(false);
                startActivityForResult(intent, 200);
                viewModel.events.postValue(new Settings2(96));
                selectedTheme = theme;
            } catch (Exception ex) {
                ex.printStackTrace();
                selectedTheme = theme;
                // fall back to the system live wallpaper chooser
                try {
                    startActivityForResult(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), 200);
                } catch (ActivityNotFoundException notFound) {
                    Toast.makeText(this, R.string.error_wallpaper_chooser, Toast.LENGTH_SHORT).show();
                }
            }
            popToMainFragment();
        }
    }

    /**
     * With a video selected, the session wallpaper and the preferences are updated: id_theme is
     * set to -1, set_ok_wallpaper to 12, and the video id and category are saved. A running video
     * service is notified by broadcast. The window service is stopped, then either started for
     * video or told to refresh all windows. The flow ends by showing the overlay and posting event
     * 300.
     */
    public final void onVideoWallpaperApplied() {
        if (selectedVideo != null) {
            ThemeRepository sessionHelper = App.instance.sessionHelper;
            try {
                sessionHelper.wallpaper = selectedVideo;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            PrefsHelper.putInt("id_theme", -1, this);
            PrefsHelper.putInt("set_ok_wallpaper", 12, this);
            PrefsHelper.putInt("id_video_using", selectedVideo.getIdWallpaper(), this);
            PrefsHelper.putBoolean("is_turn_off_video", true, MainActivity.this);
            PrefsHelper.putInt("position_category", videoCategoryPosition, MainActivity.this);
        }
        if (AppUtils.isServiceRunning(MovieLiveWallpaperService.class, this)) {
            sendBroadcast(new Intent("action_change_live_video_wallpaper"));
        }
        stopWindowService();
        WallpaperHelper.isOwnWallpaperSet();
        if (!AppUtils.isServiceRunning(MyWallpaperWindowMService.class,this)) {
            MyWallpaperWindowMService.startVideoWallpaper(this);
            PrefsHelper.putInt("wallpaper", 201, this);
            PrefsHelper.putBoolean("ChangeWindowManager", false, this);
        } else {
            Intent intent = new Intent("actionChangeWindowManager");
            intent.putExtra("ControlWindow", "All");
            sendBroadcast(intent);
        }
        AppUtils.sendOverlayVisibility(true);
        viewModel.events.postValue(new Settings2(300));
    }

}
