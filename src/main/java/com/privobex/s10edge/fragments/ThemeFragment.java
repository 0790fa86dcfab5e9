/*
 * Shows stored edge-lighting themes in a two-column grid and applies a chosen one either as this
 * app's live wallpaper or as an overlay drawn by a window service. On view creation it creates and
 * seeds a SQLite table, then loads the rows on an AsyncTask into Theme objects, which go to the
 * adapter behind an ad placeholder at index 0. A chosen theme's fields are written into shared
 * preferences before the system wallpaper picker opens or the overlay service is started or
 * signalled. Applying takes several steps: onActivityResult records a pending action and shows a
 * full-screen ad, and onMessageReceived finishes the action when a type-3 MessageEvent arrives.
 * The ID_THEME preference, the adapter's highlighted id and the switch image are kept in step with
 * what this app has active, and fall back to -1 or off when nothing is active.
 */
package com.privobex.s10edge.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.activities.ShowThemesActivity;
import com.privobex.s10edge.adapter.ThemeAdapter;
import app.data.local.ThemeDatabaseHelper;
import com.privobex.s10edge.databinding.FragmentThemeBinding;
import com.privobex.s10edge.dialog.ChooseTypeDialog;
import com.privobex.s10edge.eventBus.CreateOrUpdateEdges;
import com.privobex.s10edge.livewallpaper.MyWallpaperService;
import com.privobex.s10edge.models.MessageEvent;
import com.privobex.s10edge.models.Theme;
import com.privobex.s10edge.ultis.Contants;
import com.privobex.s10edge.ultis.MySharePreferences;
import com.privobex.s10edge.windowmanager.MyWallpaperWindowMService;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThemeFragment extends Fragment {
    private FragmentThemeBinding binding;
    private static final String TAG = "ThemeFragment";
    /**
     * Kept so that a new toast can cancel the previous one rather than wait in the queue behind
     * it.
     */
    private Toast toast;

    /**
     * Starts as an empty list in init and is replaced by a new list on every database load. The
     * click handlers read this field at click time, so they index into whatever list the adapter
     * was given last.
     */
    List<Theme> themeArrayList;
    ThemeAdapter themeAdapter;
    /**
     * Theme waiting for the overlay permission. overlayApp sets it, and onMessageReceived applies
     * it once the permission screen returns with the grant.
     */
    Theme currentTheme;
    Context context;
    private ChooseTypeDialog chooseTypeDialog;
    /**
     * Screen width in pixels. init reads it before createDatabase because the seed rows derive
     * their notch and hole positions from it.
     */
    private int width = 0;
    /**
     * Id of the theme most recently picked for wallpaper or overlay, or -1 before any pick.
     * onMessageReceived uses it to highlight and store the theme once a wallpaper apply completes.
     */
    int id = -1;
    private ThemeDatabaseHelper themeDataBase;
    /**
     * Created with the thread that builds the fragment, so the delayed database loads call
     * AsyncTask.execute on that thread.
     */
    private final Handler handler = new Handler();
    private ProgressDialog progressDialog;
    /**
     * Set to false while this app's live wallpaper is active, as checkSetupCreate finds. Together
     * with the overlay-service check it chooses the switch image.
     */
    boolean checkSwichWallpaper = true;
    private static final int SET_WALLPAPER = 200;
    /**
     * Follow-up to run after a system screen returns: nothing, finish a live-wallpaper apply, or
     * attach the overlay. The value is held in typeActionUseTheme and reset to ACTION_USE_NONE
     * once handled.
     */
    private static final int ACTION_USE_NONE = 0;
    private static final int ACTION_USE_WALLPAPER = 1;
    private static final int ACTION_USE_OVERLAY = 2;
    /**
     * Native ad view, inflated once and reused. While it is null, the adapter's bind callback
     * skips loading an ad.
     */
    protected View viewAds;
    /**
     * Adapter position of the ad slot. It matches the placeholder theme that onPostExecute inserts
     * at index 0.
     */
    private final int positionAdsItem = 0;
    protected int typeActionUseTheme = ACTION_USE_NONE;

    /**
     * The request codes only need to differ from each other and from SET_WALLPAPER, because
     * onActivityResult and onRequestPermissionsResult dispatch on them.
     */
    private static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    private static final int STORAGE_PERMISSION = 56789;

    /**
     * Time in milliseconds of the last click that doubleClick accepted.
     */
    private long lastClick = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the whole attachment, because the database helper, the dialogs, the preference
        // calls and the service intents all take this context.
        this.context = context;

        Log.d(TAG, "onAttach: " + this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_theme, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters. init computes the width and seeds the database, and
        // initDialogLoadData must run before firstLoadData shows the progress dialog. EventBus
        // registration comes last because a pending sticky CreateOrUpdateEdges is delivered at
        // registration, and its handler uses both the dialog and the adapter.
        init();
        initDialogChoose();
        eventClick();
        initDialogLoadData();
        firstLoadData();
        EventBus.getDefault().register(this);

    }

    private void initDialogLoadData() {
        // Outside touches don't dismiss it; it stays up until onPostExecute dismisses it after the
        // list arrives.
        progressDialog = new ProgressDialog(context);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getResources().getString(R.string.Load_data));
    }

    private void firstLoadData() {
        Log.d(TAG, "firstLoadData1111: " + ShowThemesActivity.firstLoadData);
        // Static flag held on ShowThemesActivity, so this automatic load runs only while the flag
        // is still true. Later reloads come through onCreateOrUpdate.
        if (ShowThemesActivity.firstLoadData){
            Log.d(TAG, "firstLoadData: ");
            progressDialog.show();
            // The 300 ms delay lets the progress dialog appear before the task starts. The flag
            // below is cleared at once, before the task has run.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetDataFromDataBase getDataFromDataBase = new GetDataFromDataBase();
                    getDataFromDataBase.execute("");
                }
            },300);
            ShowThemesActivity.firstLoadData = false;
        }
    }

    private void initNativeAds() {
        // Ads are set up only when ShowThemesActivity, which owns the native ad manager, hosts the
        // fragment. The unit id is read from preferences, with the string resource as the
        // fallback.
        if(getActivity() instanceof ShowThemesActivity) {
            ((ShowThemesActivity) getActivity()).nativeAdsManager.createAdsByScreen(
                    0,
                    "admob_native_id_item_theme",
                    App.getInstance().mPrefs.getString("admob_native_id_item_theme",
                            getResources().getString(R.string.admob_native_id_item_theme)),
                    true);

            inflateAdMobNativeView();
        }
    }

    private void inflateAdMobNativeView() {
        // Reuse path: the view already exists, so only the ad slot is rebound, and only when the
        // list holds at least the placeholder row.
        if (viewAds != null) {
            if (themeArrayList.size() > 0) {
                themeAdapter.notifyItemChanged(positionAdsItem);
            }
            return;
        }

        // Inflated off the main thread with the application context and no parent. The callback
        // checks isAdded because the fragment may have been detached by the time inflation ends.
        AsyncLayoutInflater asyncLayoutInflater = new AsyncLayoutInflater(App.getInstance());
        asyncLayoutInflater.inflate(R.layout.layout_ads_native, null, (view, resId, parent) -> {
            viewAds = view;
            if (isAdded() && themeArrayList.size() > 0) {
                themeAdapter.notifyItemChanged(positionAdsItem);
            }
        });
    }

    /**
     * Called from the adapter's bind callback with the ad slot's container. viewAds is passed as a
     * NativeAdView, so the root of layout_ads_native has to be of that type.
     */
    private void loadAdsNative(FrameLayout container) {
        ((ShowThemesActivity) requireActivity()).nativeAdsManager.refreshAdMobNative(0,
                false,
                container,
                (NativeAdView) viewAds);
    }

    private void eventClick() {
        // The switch only turns things off. When nothing from this app is active, it shows a toast
        // instead of enabling anything.
        binding.swEnableWallpaper.setOnClickListener(view -> {

            // Taps that come within 500 ms of the last accepted tap are ignored.
            if (doubleClick()) {
                return;
            }

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
            boolean checkOverLay = isMyServiceRunning(MyWallpaperWindowMService.class);

            // && binds tighter than ||, so this reads as: this app's live wallpaper is set, or the
            // overlay service is running.
            if(wallpaperInfo!= null && wallpaperInfo.getPackageName().equals(context.getPackageName()) || checkOverLay){
                // The image flips at once, while the teardown waits 300 ms on a new Handler bound
                // to the click thread.
                binding.swEnableWallpaper.setImageResource(R.drawable.switch_off);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        themeAdapter.setOff();
                        // The system wallpaper is cleared only when it is this app's live
                        // wallpaper, so a wallpaper from elsewhere is left alone.
                        if (checkSetupLiveWallpaper()) {
                            turnOffWallpaper();
                        }
                        checkSwichWallpaper = true;

                        if(isMyServiceRunning(MyWallpaperWindowMService.class)){
                            Intent intent = new Intent(context,MyWallpaperWindowMService.class);
                            // The stop request carries the stop action, which pairs with the start
                            // action used in addEdgeOverlayApp.
                            intent.setAction("test.action.stop");
                            Objects.requireNonNull(context).stopService(intent);

                            //lưu trạng thái window đã mở hay chưa
                            MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager,false,context);

                        }
                        // setAllOff receives the stored theme id before the next line resets it to
                        // -1, so these two steps must stay in this order.
                        themeAdapter.setAllOff(MySharePreferences.getInt(MySharePreferences.ID_THEME,getContext()));
                        MySharePreferences.setInt(MySharePreferences.ID_THEME, -1, getContext());
                    }
                }, 300);
            }
            else {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(context, getResources().getString(R.string.No_topic_selected), Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    /**
     * CREATE TABLE IF NOT EXISTS has no effect when the table already exists, so this can run on
     * every view creation. The column order here fixes the cursor indexes read in doInBackground
     * and the value order in the seed INSERTs.
     */
    private void createDatabase() {
        themeDataBase = new ThemeDatabaseHelper(context, "ThemeDataBase", null, 1);
        String sqlCreateBook = "CREATE TABLE IF NOT EXISTS Themes(Id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, speed INTEGER, size INTEGER," +
                "cornerTop INTEGER, cornerBottom INTEGER, color1 TEXT, color2 TEXT, color3 TEXT, color4 TEXT, color5 TEXT, color6 TEXT, shape TEXT, checkBackground INTEGER, colorBg TEXT, linkBg TEXT," +
                " notchTop INTEGER, notchBottom INTEGER, notchHeight INTEGER, notchRadiusBottom INTEGER, notchRadiusTop INTEGER, notchCheck INTEGER, holeX INTEGER, holeY INTEGER, holeRadiusX INTEGER, holeRadiusY INTEGER, holeCorner INTEGER, holeShape TEXT," +
                " infilityWidth INTEGER, infilityHeight INTEGER, infilityRadiusTop INTEGER, infilityRadiusBottom INTEGER, infilityShape TEXT)";
        themeDataBase.queryData(sqlCreateBook);
        insertDataBase();
    }

    private void insertDataBase() {
        // Seeds ten sample themes once. The START_DATABASE preference written at the end stops
        // later view creations from inserting them again.
        if (!MySharePreferences.getBooleanValue(MySharePreferences.START_DATABASE, context)) {
            // Example: on a 1080 px wide screen, positionLeft is 540 - 200 = 340 and holeX is 540.
            int positionLeft = width / 2 - 200;
            int notchTop = 0;
            int notchHeight = 150;
            int notchRadius = 50;
            int holeY = 100;
            int holeRadiusX = 60;
            int holeRadiusY = 60;
            int holeCorner = 50;
            int holeX = width / 2;
            int infilityWidth = 100;
            int infilityHeight = 50;
            int infilityRadiusTop = 30;
            int infilityRadiusBottom = 30;

            // Values map by position to the columns. A null Id lets AUTOINCREMENT choose. Then
            // come the title, speed 7, size 40, both corners 50 and six colors without '#', then
            // shape, checkBackground 0, colorBg and linkBg. positionLeft fills both notchTop and
            // notchBottom, notchRadius fills both notch radii, and the local notchTop value 0
            // lands in the notchCheck column. The hole and infility fields follow, each with shape
            // 'No'.
            String sqlInsert0 = "INSERT INTO Themes VALUES(null,'Color sample 0','7','40','50','50','" + getString("EB1111") + "','" + getString("1A11EB")
                    + "','" + getString("EB11DA") + "','" + getString("11D6EB") + "','" + getString("EBDA11") + "','" + getString("11EB37")
                    + "','" + getString("line") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//0

            // The samples differ only in title, colors and shape. Quoted numbers such as '7' are
            // stored as integers through SQLite's INTEGER column affinity.
            String sqlInsert1 = "INSERT INTO Themes VALUES(null,'Color sample 1','7','40','50','50','" + getString("ee0979") + "','" + getString("ff6a00")
                    + "','" + getString("ee0979") + "','" + getString("ff6a00") + "','" + getString("ee0979") + "','" + getString("ff6a00")
                    + "','" + getString("heart") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//1

            String sqlInsert2 = "INSERT INTO Themes VALUES(null,'Color sample 2','7','40','50','50','" + getString("ff1926") + "','" + getString("ff1926")
                    + "','" + getString("ff1926") + "','" + getString("ff28af") + "','" + getString("ff28af") + "','" + getString("ff28af")
                    + "','" + getString("dot") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')"; // 2

            String sqlInsert3 = "INSERT INTO Themes VALUES(null,'Color sample 3','7','40','50','50','" + getString("00fdff") + "','" + getString("00fdff")
                    + "','" + getString("00fdff") + "','" + getString("b7f348") + "','" + getString("00fdff") + "','" + getString("00fdff")
                    + "','" + getString("sun") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')"; // 3

            String sqlInsert4 = "INSERT INTO Themes VALUES(null,'Color sample 4','7','40','50','50','" + getString("f9b642") + "','" + getString("f9b642")
                    + "','" + getString("f9b642") + "','" + getString("9c5c04") + "','" + getString("f9b642") + "','" + getString("f9b642")
                    + "','" + getString("moon") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//4

            String sqlInsert5 = "INSERT INTO Themes VALUES(null,'Color sample 5','7','40','50','50','" + getString("7303c0") + "','" + getString("ec38bc")
                    + "','" + getString("fdeff9") + "','" + getString("7303c0") + "','" + getString("ec38bc") + "','" + getString("fdeff9")
                    + "','" + getString("snow") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//5

            String sqlInsert6 = "INSERT INTO Themes VALUES(null,'Color sample 6','7','40','50','50','" + getString("1a2a6c") + "','" + getString("b21f1f")
                    + "','" + getString("ec38bc") + "','" + getString("1a2a6c") + "','" + getString("b21f1f") + "','" + getString("ec38bc")
                    + "','" + getString("line") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//6

            String sqlInsert7 = "INSERT INTO Themes VALUES(null,'Color sample 7','7','40','50','50','" + getString("40E0D0") + "','" + getString("FF8C00")
                    + "','" + getString("FF0080") + "','" + getString("40E0D0") + "','" + getString("FF8C00") + "','" + getString("FF0080")
                    + "','" + getString("heart") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//7

            String sqlInsert8 = "INSERT INTO Themes VALUES(null,'Color sample 8','7','40','50','50','" + getString("1E9600") + "','" + getString("FFF200")
                    + "','" + getString("FF0080") + "','" + getString("1E9600") + "','" + getString("FFF200") + "','" + getString("FF0080")
                    + "','" + getString("sun") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//8

            String sqlInsert9 = "INSERT INTO Themes VALUES(null,'Color sample 9','7','40','50','50','" + getString("12c2e9") + "','" + getString("c471ed")
                    + "','" + getString("f64f59") + "','" + getString("12c2e9") + "','" + getString("c471ed") + "','" + getString("f64f59")
                    + "','" + getString("snow") + "','0','" + getString("000000") + "','" + getString("link") + "','" + positionLeft + "','" + positionLeft + "','" + notchHeight + "','"
                    + notchRadius + "','" + notchRadius + "','" + notchTop + "','" + holeX + "','" + holeY + "','" + holeRadiusX + "','" + holeRadiusY
                    + "','" + holeCorner + "','" + getString("No") + "','" + infilityWidth + "','" + infilityHeight + "','" + infilityRadiusTop + "','" + infilityRadiusBottom + "','" + getString("No")
                    + "')";//9

            // Id values are assigned in the order these statements run.
            themeDataBase.queryData(sqlInsert0);
            themeDataBase.queryData(sqlInsert2);
            themeDataBase.queryData(sqlInsert1);
            themeDataBase.queryData(sqlInsert3);
            themeDataBase.queryData(sqlInsert4);
            themeDataBase.queryData(sqlInsert5);
            themeDataBase.queryData(sqlInsert6);
            themeDataBase.queryData(sqlInsert7);
            themeDataBase.queryData(sqlInsert8);
            themeDataBase.queryData(sqlInsert9);

            // Written only after every insert has run. If a statement throws before this line, the
            // flag stays false and seeding is attempted again on the next view creation.
            MySharePreferences.putBoolean(MySharePreferences.START_DATABASE, true, context);
        }
    }

    private void init() {
        initNativeAds();

        //setup Screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Raw pixel width of the default display. getActivity() is non-null here because init runs
        // from onViewCreated.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        // The adapter receives an empty list first. Rows arrive later through GetDataFromDataBase
        // and changeList.
        themeArrayList = new ArrayList<>();
        createDatabase();

        // Two spans per row: a span of 1 puts two theme cards side by side, and a span of 2 fills
        // a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // theme items take one column, the native ad row spans both
                switch (themeAdapter.getItemViewType(position)) {
                    case 0:
                        return 1;
                    case 1:
                        return 2;
                }

                return -1;
            }
        });

        // Item click: opens ChooseTypeDialog for the tapped theme, wires its two outcomes
        // (wallpaper and overlay) and then shows it.
        themeAdapter = new ThemeAdapter(themeArrayList, context, position -> {
            if (doubleClick()) {
                return;
            }
            // position indexes themeArrayList, which includes the placeholder at index 0.
            chooseTypeDialog.setData(themeArrayList.get(position), position);
            chooseTypeDialog.setDialogClick(new ChooseTypeDialog.DialogClick() {
                @Override
                public void wallpaper(Theme theme, int position) {
                    // Wallpaper and overlay exclude each other here. A running overlay service is
                    // stopped and its open flag cleared before the live wallpaper is offered.
                    if(isMyServiceRunning(MyWallpaperWindowMService.class)){
                        Intent intent = new Intent(context,MyWallpaperWindowMService.class);
                        intent.setAction("test.action.stop");
                        context.stopService(intent);
                        MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager,false,context);
                    }
                    // Both preference key sets receive the theme, so the overlay keys also hold it
                    // if the user later switches to the overlay.
                    applyBorderLiveWallpaper(theme);
                    applyBorderOverlay(theme);

                    Intent intent = null;
                    try {
                        // Opens the system preview for this app's live wallpaper service. The
                        // result returns to onActivityResult under SET_WALLPAPER.
                        intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                new ComponentName(context, MyWallpaperService.class));
                        startActivityForResult(intent, SET_WALLPAPER);
                        // ID_THEME is written now, before the user confirms; a cancelled result in
                        // onActivityResult resets it to -1. The id field is kept for
                        // onMessageReceived.
                        if (themeArrayList.get(position) instanceof Theme) {
                            MySharePreferences.setInt(MySharePreferences.ID_THEME, ((Theme) themeArrayList.get(position)).getId(), getContext());
                        }
                        id = ((Theme) themeArrayList.get(position)).getId();

                    } catch (Exception e) {
                        e.printStackTrace();
                        try{
                            intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                            startActivityForResult(intent, SET_WALLPAPER);
                        }catch (ActivityNotFoundException e1) {
                            Toast.makeText(getActivity(),R.string.error_wallpaper_chooser, Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void overlayApp(Theme theme, int position) {
                    if (themeArrayList.get(position) instanceof Theme) {
                        id = ((Theme) themeArrayList.get(position)).getId();
                    }

                    currentTheme = theme;

                    // From API 23, drawing over other apps needs the user's grant. The flow stops
                    // here, resumes in onActivityResult and finishes in onMessageReceived with
                    // currentTheme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + context.getPackageName()));
                        startActivityForResult(intent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                        return;
                    }
                    addEdgeOverlayApp(theme);
                }
            });
            chooseTypeDialog.show();
        }, (view, resId) -> {
            if (viewAds != null) {
                loadAdsNative(view);
            }
        });
        // Item animations are off and up to 10 off-screen holders are cached. setHasFixedSize
        // tells RecyclerView that adapter changes don't resize the list view itself.
        binding.rclTheme.setItemAnimator( null );
        binding.rclTheme.setLayoutManager(gridLayoutManager);
        binding.rclTheme.setItemViewCacheSize(10);
        binding.rclTheme.setHasFixedSize(true);
        binding.rclTheme.setAdapter(themeAdapter);

    }

    private void initDialogChoose() {
        // Built once and reused; each item click replaces its data and its click handler.
        chooseTypeDialog = new ChooseTypeDialog(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, including returns from the wallpaper picker or the
        // overlay-permission screen, so the switch image follows the current system state.
        checkSetupCreate();
    }

    private void checkThemeUsing(){
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        boolean checkOverLay = isMyServiceRunning(MyWallpaperWindowMService.class);

        // If this app still drives the wallpaper or the overlay, the stored ID_THEME is
        // highlighted. Otherwise the stored id is cleared, so a theme that was applied and later
        // replaced is no longer marked.
        if ((wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName())) || checkOverLay) {
            int id = MySharePreferences.getInt(MySharePreferences.ID_THEME, getContext());
            themeAdapter.changeId(id);

        } else {
            MySharePreferences.setInt(MySharePreferences.ID_THEME, -1, getContext());
            themeAdapter.changeId(-1);
        }
    }

    final boolean isMyServiceRunning(Class<?> serviceClass) {
        // Compares fully qualified class names against each running service the ActivityManager
        // reports. Returns false when the fragment has no activity.
        if (getActivity() != null) {
            ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            // Integer.MAX_VALUE asks for the full list without a cap.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean checkSetupLiveWallpaper() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();

        // True only when the current system wallpaper is a live wallpaper from this package.
        return wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName());
    }

    final void applyBorderLiveWallpaper(Theme theme) {
        // Copies every theme field into the FINISH_-prefixed preference keys. applyBorderOverlay
        // writes the same values under the unprefixed keys.
        MySharePreferences.setInt(MySharePreferences.FINISH_SIZE, theme.getSize(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSTOP, theme.getCornerTop(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_RADIUSBOTTOM, theme.getCornerBottom(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHTOP, theme.getNotchTop(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSTOP, theme.getNotchRadiusTop(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHBOTTOM, theme.getNotchBottom(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_NOTCHHEIGHT, theme.getNotchHeight(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEX, theme.getHoleX(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLEY, theme.getHoleY(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUS, theme.getHoleRadiusX(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLERADIUSY, theme.getHoleRadiusY(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_HOLECORNER, theme.getHoleCorner(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYWIDTH, theme.getInfilityWidth(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYHEIGHT, theme.getInfilityHeight(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUS, theme.getInfilityRadiusTop(), context);
        MySharePreferences.setInt(MySharePreferences.FINISH_INFILITYRADIUSB, theme.getInfilityRadiusBottom(), context);
        // Indexes 0 to 5 are read, so the color array must hold at least six entries; themes
        // loaded from the database carry seven.
        int[] arr = theme.getColor();
        MySharePreferences.setString(context, MySharePreferences.FINISH_COLOR1, convertIntToString(arr[0]));
        MySharePreferences.setString(context, MySharePreferences.FINISH_COLOR2, convertIntToString(arr[1]));
        MySharePreferences.setString(context, MySharePreferences.FINISH_COLOR3, convertIntToString(arr[2]));
        MySharePreferences.setString(context, MySharePreferences.FINISH_COLOR4, convertIntToString(arr[3]));
        MySharePreferences.setString(context, MySharePreferences.FINISH_COLOR5, convertIntToString(arr[4]));
        MySharePreferences.setString(context, MySharePreferences.FINISH_COLOR6, convertIntToString(arr[5]));
        MySharePreferences.setString(context, MySharePreferences.FINISH_HOLESHARP, theme.getHoleShape());
        MySharePreferences.setString(context, MySharePreferences.FINISH_INFILITYSHARP, theme.getInfilityShape());
        MySharePreferences.setInt(MySharePreferences.FINISH_SPEED, theme.getSpeed(), context);
        MySharePreferences.putBoolean(MySharePreferences.FINISH_CHECKNOTCH, theme.isNotchCheck(), context);
        MySharePreferences.setString(context, MySharePreferences.FINISH_SHAPE, theme.getShape());
        MySharePreferences.setInt(MySharePreferences.FINISH_BACKGROUND, theme.getCheckBackground(), context);
        MySharePreferences.setString(context, MySharePreferences.FINISH_BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(context, MySharePreferences.FINISH_BACKGROUNDLINK, theme.getLinkBg());
    }

    final void applyBorderOverlay(Theme theme) {
        // Called together with applyBorderLiveWallpaper on the wallpaper path, and alone from
        // addEdgeOverlayApp on the overlay path.
        MySharePreferences.setInt(MySharePreferences.SIZE, theme.getSize(), context);
        MySharePreferences.setInt(MySharePreferences.RADIUSTOP, theme.getCornerTop(), context);
        MySharePreferences.setInt(MySharePreferences.RADIUSBOTTOM, theme.getCornerBottom(), context);
        MySharePreferences.setInt(MySharePreferences.NOTCHTOP, theme.getNotchTop(), context);
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSTOP, theme.getNotchRadiusTop(), context);
        MySharePreferences.setInt(MySharePreferences.NOTCHRADIUSBOTTOM, theme.getNotchRadiusBottom(), context);
        MySharePreferences.setInt(MySharePreferences.NOTCHBOTTOM, theme.getNotchBottom(), context);
        MySharePreferences.setInt(MySharePreferences.NOTCHHEIGHT, theme.getNotchHeight(), context);
        MySharePreferences.setInt(MySharePreferences.HOLEX, theme.getHoleX(), context);
        MySharePreferences.setInt(MySharePreferences.HOLEY, theme.getHoleY(), context);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUS, theme.getHoleRadiusX(), context);
        MySharePreferences.setInt(MySharePreferences.HOLERADIUSY, theme.getHoleRadiusY(), context);
        MySharePreferences.setInt(MySharePreferences.HOLECORNER, theme.getHoleCorner(), context);
        MySharePreferences.setInt(MySharePreferences.INFILITYWIDTH, theme.getInfilityWidth(), context);
        MySharePreferences.setInt(MySharePreferences.INFILITYHEIGHT, theme.getInfilityHeight(), context);
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUS, theme.getInfilityRadiusTop(), context);
        MySharePreferences.setInt(MySharePreferences.INFILITYRADIUSB, theme.getInfilityRadiusBottom(), context);
        int[] arr = theme.getColor();
        MySharePreferences.setString(context, MySharePreferences.COLOR1, convertIntToString(arr[0]));
        MySharePreferences.setString(context, MySharePreferences.COLOR2, convertIntToString(arr[1]));
        MySharePreferences.setString(context, MySharePreferences.COLOR3, convertIntToString(arr[2]));
        MySharePreferences.setString(context, MySharePreferences.COLOR4, convertIntToString(arr[3]));
        MySharePreferences.setString(context, MySharePreferences.COLOR5, convertIntToString(arr[4]));
        MySharePreferences.setString(context, MySharePreferences.COLOR6, convertIntToString(arr[5]));
        MySharePreferences.setString(context, MySharePreferences.HOLESHARP, theme.getHoleShape());
        MySharePreferences.setString(context, MySharePreferences.INFILITYSHARP, theme.getInfilityShape());
        MySharePreferences.setInt(MySharePreferences.SPEED, theme.getSpeed(), context);
        MySharePreferences.putBoolean(MySharePreferences.CHECKNOTCH, theme.isNotchCheck(), context);
        MySharePreferences.setString(context, MySharePreferences.SHAPE, theme.getShape());
        MySharePreferences.setInt(MySharePreferences.BACKGROUND, theme.getCheckBackground(), context);
        MySharePreferences.setString(context, MySharePreferences.BACKGROUNDCOLOR, theme.getColorBg());
        MySharePreferences.setString(context, MySharePreferences.BACKGROUNDLINK, theme.getLinkBg());
    }

    // drops the alpha channel and formats as "#RRGGBB"
    private String convertIntToString(int value) {
        // Example: 0xFF102030 masked with 0xffffff gives 0x102030, printed as "#102030". Smaller
        // values are zero-padded to six hex digits.
        return "#" + String.format("%06X", value & 0xffffff);
    }

    final void turnOffWallpaper() {
        // Resets checkSwichWallpaper to true and clears the system wallpaper. Any exception from
        // clear() is swallowed, so a failed clear leaves the wallpaper as it was, without notice.
        checkSwichWallpaper = true;
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);
        try {
            myWallpaperManager.clear();
        } catch (Exception ignored) {
        }
    }

    private void checkSetupCreate() {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();

        // When this app's live wallpaper is active, a broadcast with Action_SetLiveWallpaper and
        // the stop extra is sent on every resume.
        if (wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName())) {
            checkSwichWallpaper = false;

            Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
            intent.putExtra(Contants.Action_StopLiveWallpaper, "stop");
            context.sendBroadcast(intent);
        } else {
            checkSwichWallpaper = true;
        }
        boolean checkOverlay = isMyServiceRunning(MyWallpaperWindowMService.class);

        // The switch shows off only when neither this app's wallpaper nor the overlay service is
        // active.
        if (checkSwichWallpaper && !checkOverlay) {
            binding.swEnableWallpaper.setImageResource(R.drawable.switch_off);
        } else {
            binding.swEnableWallpaper.setImageResource(R.drawable.switch_on);
        }
    }

    public boolean doubleClick() {
        // Example: after a click accepted at 1000 ms, a click at 1300 ms returns true and leaves
        // lastClick at 1000, so a click at 1550 ms is accepted. Rejected taps never extend the
        // window.
        long time = System.currentTimeMillis();
        if (time - lastClick < 500) {
            return true;
        }
        lastClick = time;

        return false;
    }

    /**
     * Reads all rows on a background thread and hands the Theme objects to onPostExecute on the
     * main thread. An AsyncTask instance runs only once, so each load creates a new one.
     */
    public class GetDataFromDataBase extends AsyncTask<String, Void, List<Theme>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected List<Theme> doInBackground(String... args) {
            // Cursor columns are read by index in the CREATE TABLE order: 0 Id, 1 title, 2 speed,
            // 3 size, 4-5 corners, 6-11 colors, 12 shape, 13 checkBackground, 14 colorBg, 15
            // linkBg, 16-21 notch fields with 21 as notchCheck, 22-27 hole fields and 28-32
            // infility fields.
            Cursor cursor = themeDataBase.getAllData();
            List<Theme> themes = new ArrayList<>();

            while (cursor.moveToNext()) {
                int[] colors;
                boolean notch_check;
                String linkBg;
                // Colors are stored without '#', so it is added before parsing. The seventh entry
                // repeats color1.
                colors = new int[]{Color.parseColor("#" + cursor.getString(6)), Color.parseColor("#" + cursor.getString(7)),
                        Color.parseColor("#" + cursor.getString(8)), Color.parseColor("#" + cursor.getString(9)),
                        Color.parseColor("#" + cursor.getString(10)), Color.parseColor("#" + cursor.getString(11)),
                        Color.parseColor("#" + cursor.getString(6))
                };

                linkBg = cursor.getString(15);

                // notchCheck is stored as an integer, and only the value 1 counts as true.
                if (cursor.getInt(21) == 1) {
                    notch_check = true;
                } else {
                    notch_check = false;
                }
                // Arguments follow the table order, except that the colors are grouped into one
                // array and colorBg gets a leading '#'.
                themes.add(new Theme(
                        cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3),
                        cursor.getInt(4), cursor.getInt(5), colors, cursor.getString(12),
                        cursor.getInt(13), "#" + cursor.getString(14), linkBg,
                        cursor.getInt(16), cursor.getInt(17), cursor.getInt(18), cursor.getInt(19), cursor.getInt(20),
                        notch_check, cursor.getInt(22), cursor.getInt(23), cursor.getInt(24), cursor.getInt(25),
                        cursor.getInt(26), cursor.getString(27), cursor.getInt(28), cursor.getInt(29), cursor.getInt(30),
                        cursor.getInt(31), cursor.getString(32)
                ));
            }
            return themes;
        }

        @Override
        protected void onPostExecute(List<Theme> them) {
            super.onPostExecute(them);

            // The task can finish after the fragment has been detached. In that case the result is
            // dropped and neither the adapter nor the dialog is touched.
            if (!isAdded()) {
                return;
            }

            // A new list instance replaces the field, so after changeList the click handlers and
            // the adapter refer to the same list.
            themeArrayList = new ArrayList<>();
            themeArrayList.addAll(them);

            // The placeholder with id Integer.MIN_VALUE takes index 0, the ad slot at
            // positionAdsItem, so real themes start at index 1.
            themeArrayList.add(0, new Theme(Integer.MIN_VALUE));

            boolean hasLinkBg = false;
            // A theme with checkBackground 1 triggers the storage permission check below. The scan
            // stops at the first such theme.
            for (Theme item : themeArrayList) {
                if (item.getCheckBackground() == 1) {
                    hasLinkBg = true;
                    break;
                }
            }

            // The highlight state is set before the adapter receives the new list.
            checkThemeUsing();

            themeAdapter.changeList(themeArrayList);

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            if (hasLinkBg) {
                // isAdded is checked again because the permission calls need a non-null activity.
                // Before API 23, storage permission is granted at install time.
                if (isAdded() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                STORAGE_PERMISSION);
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true)
    public void onCreateOrUpdate(CreateOrUpdateEdges edges){
        if(edges.isUpdate()){
            progressDialog.show();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetDataFromDataBase getDataFromDataBase = new GetDataFromDataBase();
                    getDataFromDataBase.execute("");
                }
            },300);
            EventBus.getDefault().removeStickyEvent(edges);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, the full-screen ad is shown and the rest of the wallpaper step waits for
        // onMessageReceived. Any other result undoes the early ID_THEME write.
        if(requestCode == SET_WALLPAPER) {
            if (resultCode == Activity.RESULT_OK) {
                if(getActivity() instanceof ShowThemesActivity) {
                    typeActionUseTheme = ACTION_USE_WALLPAPER;
                    ((ShowThemesActivity) getActivity()).showAdsFull();
                }
            } else {
                MySharePreferences.setInt(MySharePreferences.ID_THEME, -1, getContext());
                themeAdapter.changeId(-1);
            }
        } else if(requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(Settings.canDrawOverlays(context)) {
                    typeActionUseTheme = ACTION_USE_OVERLAY;
                    if(getActivity() instanceof ShowThemesActivity) {
                        ((ShowThemesActivity) getActivity()).showAdsFull();
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Only type 3 with extra action 1 is handled; it finishes whatever action
        // typeActionUseTheme holds. With ACTION_USE_NONE, only the first type 9 event is posted.
        if(event.getType() == 3) {
            if(event.getExtraAction() == 1) {
                EventBus.getDefault().post(new MessageEvent(9));

                if(typeActionUseTheme == ACTION_USE_WALLPAPER) {
                    binding.swEnableWallpaper.setImageResource(R.drawable.switch_on);

                    // id stays -1 until a theme has been picked, so nothing is highlighted without
                    // a pick.
                    if(id != -1) {
                        themeAdapter.changeId(id);
                        MySharePreferences.setInt(MySharePreferences.ID_THEME, id, getContext());
                    }

                    // Resetting to ACTION_USE_NONE makes later type-3 events skip this branch
                    // until another apply starts.
                    typeActionUseTheme = ACTION_USE_NONE;
                    EventBus.getDefault().post(new MessageEvent(9));
                }else if(typeActionUseTheme == ACTION_USE_OVERLAY) {

                    // currentTheme was saved in overlayApp before the permission screen opened.
                    addEdgeOverlayApp(currentTheme);
                    typeActionUseTheme = ACTION_USE_NONE;
                    EventBus.getDefault().post(new MessageEvent(9));

                }
            }
        }
    }

    final void addEdgeOverlayApp(Theme theme) {
        if (theme != null) {
            // This app's live wallpaper is cleared first, so the overlay replaces it instead of
            // running on top of it. A failed clear is only logged.
            if (checkSetupLiveWallpaper()) {
                WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);
                try {
                    myWallpaperManager.clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            applyBorderOverlay(theme);
            // A stopped service is started with the stored WIDTH and HEIGHT. From API 26 the start
            // has to go through startForegroundService.
            if(!isMyServiceRunning(MyWallpaperWindowMService.class)){
                Intent intent = new Intent(context,MyWallpaperWindowMService.class);
                intent.setAction("test.action.start");
                intent.putExtra("width", MySharePreferences.getInt(MySharePreferences.WIDTH,context));
                intent.putExtra("height", MySharePreferences.getInt(MySharePreferences.HEIGHT,context));
                if(Build.VERSION.SDK_INT>=26){
                    context.startForegroundService(intent);
                }
                else {
                    context.startService(intent);
                }
                MySharePreferences.putBoolean(MySharePreferences.ControlWindowManager,true,context);
            }
            else {
                // A running service is not restarted. Instead, a broadcast with ControlWindow set
                // to All is sent, after the new values have been written to the preferences above.
                Intent intent = new Intent(Contants.Action_ChangeWindownManager);
                intent.putExtra("ControlWindow","All");
                context.sendBroadcast(intent);
            }
            // Stores the theme id, highlights it in the adapter and turns the switch image on.
            MySharePreferences.setInt(MySharePreferences.ID_THEME, theme.getId(), getContext());
            themeAdapter.changeId(theme.getId());
            binding.swEnableWallpaper.setImageResource(R.drawable.switch_on);
        }
    }

    @Override
    public void onDestroyView() {
        // Matches the registration in onViewCreated, so each created view registers once and
        // unregisters when it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Rebinds every item after the storage grant. Only the first result is checked, and it
        // belongs to READ_EXTERNAL_STORAGE, the first permission requested.
        if(requestCode == STORAGE_PERMISSION) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(themeArrayList.size() > 0 && themeAdapter != null) {
                    themeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Overload taking a String, separate from the Fragment.getString(int) used for resources. It
     * returns its argument unchanged, so the seed statements embed these literals as they are.
     */
    private String getString(String text){
        return text;
    }
}
