/*
 * Hosts the app's main screen, which swaps a theme-list fragment and a settings fragment into one
 * container and has a button that opens MainActivity to create a new Theme. chooseCotrol sets the
 * bottom-bar icons and labels, and checkFragment records which tab is showing, so tapping the
 * current tab does nothing and the slide direction can be chosen. On resume and on stop it sends
 * live-wallpaper broadcasts, with the stop-time one gated by the CHECKRUN preference. The activity
 * owns both ad managers and stays registered with EventBus from onCreate to onDestroy.
 */
package com.privobex.s10edge.activities;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privobex.s10edge.R;
import com.privobex.s10edge.databinding.ActivityShowThemesBinding;
import com.privobex.s10edge.eventBus.CreateOrUpdateEdges;
import com.privobex.s10edge.feature.ads.FullScreenAdsManager;
import com.privobex.s10edge.feature.ads.NativeAdsManager;
import com.privobex.s10edge.fragments.SettingFragment;
import com.privobex.s10edge.fragments.ThemeFragment;
import com.privobex.s10edge.models.MessageEvent;
import com.privobex.s10edge.models.Theme;
import com.privobex.s10edge.ultis.Contants;
import com.privobex.s10edge.ultis.MySharePreferences;
import com.privobex.s10edge.ultis.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class ShowThemesActivity extends AppCompatActivity {

    private ActivityShowThemesBinding binding;
    private ThemeFragment themeFragment;
    private SettingFragment settingFragment;
    /**
     * Holds "start" until init sets it to "theme", and afterwards holds "theme" or "setting". The
     * click handlers compare against it to ignore taps on the tab already shown.
     */
    private String checkFragment = "start";
    /**
     * Screen width in pixels, filled in init. The add-theme button uses it to place the new theme.
     */
    private int width = 0;

    public NativeAdsManager nativeAdsManager;
    public FullScreenAdsManager fullScreenAdsManager;
    /**
     * Static, so it outlives this instance. onDestroy puts it back to its initial true value.
     */
    public static boolean firstLoadData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_themes);

        fullScreenAdsManager = new FullScreenAdsManager(this);
        nativeAdsManager = new NativeAdsManager(this);
        Utils.getHeightScreen(this);
        initAds();
        init(savedInstanceState);
        eventClick();
        // Registration comes last, after the binding and managers exist, because onMessageReceived
        // touches the binding.
        EventBus.getDefault().register(this);
    }

    private void initAds() {
        fullScreenAdsManager.initAdsFull();
    }

    private void init(Bundle savedInstanceState) {

        // screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        width = displayMetrics.widthPixels;
        // Status bar height
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        binding.viewStatusbar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight));

        chooseCotrol("theme");

        // After recreation the FragmentManager has already restored the fragments under their
        // class-name tags. Reusing them avoids creating second instances with the same tag.
        if (savedInstanceState != null) {
            Fragment fm = getSupportFragmentManager().findFragmentByTag(ThemeFragment.class.getSimpleName());
            if (fm != null) {
                themeFragment = (ThemeFragment) fm;
            }
            fm = getSupportFragmentManager().findFragmentByTag(SettingFragment.class.getSimpleName());
            if (fm != null) {
                settingFragment = (SettingFragment) fm;
            }
        }
        if (themeFragment == null) {
            themeFragment = new ThemeFragment();
        }
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        // add default fragment at first time
        chooseFirstTimeFragment(themeFragment, ThemeFragment.class.getSimpleName());
        checkFragment = "theme";
    }

    private void eventClick() {
        // All three buttons share the 700 ms lastClick window, so a fast tap on any button after
        // another is dropped.
        binding.imgTheme.setOnClickListener((v) -> {
            if (doubleClick()) {
                return;
            }
            // chooseFragment must run before checkFragment is updated, because it reads the
            // previous tab to pick the animation.
            if (!checkFragment.equals("theme")) {
                chooseCotrol("theme");
                chooseFragment(themeFragment, ThemeFragment.class.getSimpleName());
                checkFragment = "theme";
                // Posted as sticky so a subscriber that registers later still gets the most recent
                // CreateOrUpdateEdges value.
                EventBus.getDefault().postSticky(new CreateOrUpdateEdges(true));
            }
        });
        binding.imgSetting.setOnClickListener((v) -> {
            if (doubleClick()) {
                return;
            }
            if (!checkFragment.equals("setting")) {
                chooseCotrol("setting");
                chooseFragment(settingFragment, SettingFragment.class.getSimpleName());
                checkFragment = "setting";
            }
        });
        binding.addTheme.setOnClickListener((v) -> {
            if (doubleClick()) {
                return;
            }
            // The offsets are half the screen width minus 200. On a 1080-pixel screen both are
            // 340, and width / 2 (540) is passed further along.
            int size = 200;
            int positonX = (width / 2) - size;
            int positonY = (width / 2) - size;
            int[] color = {ContextCompat.getColor(this, R.color.color_EB1111), ContextCompat.getColor(this, R.color.color_1A11EB)
                    , ContextCompat.getColor(this, R.color.color_EB11DA), ContextCompat.getColor(this, R.color.color_11D6EB)
                    , ContextCompat.getColor(this, R.color.color_EBDA11), ContextCompat.getColor(this, R.color.color_11EB37)
                    , ContextCompat.getColor(this, R.color.color_EB1111)};
            String customString = getResources().getString(R.string.Custem_color);
            Theme theme = new Theme(0, customString, 5, 20
                    , 0, 0, color, "line", 0
                    , "#000000", "", 0 + positonY, 0 + positonX, 150
                    , 50, 50, false, 0 + width / 2, 100
                    , 60, 60, 50, "No", 100, 50, 30, 30, "No");
            // Opens MainActivity in "create" mode, with the new Theme serialized into a nested
            // Bundle under the key "theme".
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("theme", theme);
            intent.putExtra("bundle", bundle);
            intent.putExtra("active", "create");
            startActivity(intent);
        });
    }

    /**
     * Resets both tabs to their inactive look first, then shows only the chosen tab's label and
     * active icon. Any name other than "theme" selects settings.
     */
    private void chooseCotrol(String name) {
        binding.txtTheme.setVisibility(View.GONE);
        binding.imgTheme.setImageResource(R.drawable.theme1);
        binding.txtSetting.setVisibility(View.GONE);
        binding.imgSetting.setImageResource(R.drawable.setting);

        if (name.equals("theme")) {
            binding.txtTheme.setVisibility(View.VISIBLE);
            binding.imgTheme.setImageResource(R.drawable.theme);
        } else {
            binding.txtSetting.setVisibility(View.VISIBLE);
            binding.imgSetting.setImageResource(R.drawable.settings_ac);
        }
    }

    //use when choose the others fragment
    private void chooseFragment(Fragment fragment, String tag) {
        // Skips the transaction when the activity is finishing.
        if (isFinishing()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // checkFragment still holds the outgoing tab here. Leaving settings for themes slides in
        // from the left, and leaving themes for settings slides in from the right.
        if (!checkFragment.equals("theme")) {
            ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
        } else {
            ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        }
        ft.replace(R.id.frameTheme, fragment, tag);
        ft.commit();
    }

    //use only in first time
    private void chooseFirstTimeFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // No animation and no isFinishing check, since this is called only from init during
        // onCreate.
        ft.replace(R.id.frameTheme, fragment, tag);
        ft.commit();
    }


    @Override
    protected void onResume() {
        super.onResume();
        checkSetupLiveWallpaper();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Sends the "run" broadcast unless CHECKRUN was set, which ThemeAdapter's edit button does
        // just before opening MainActivity. The flag is then cleared, so each setting suppresses
        // only one stop.
        if (!MySharePreferences.getBooleanValue(MySharePreferences.CHECKRUN, this)) {
            Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
            intent.putExtra(Contants.Action_StopLiveWallpaper, "run");
            sendBroadcast(intent);
        }
        MySharePreferences.putBoolean(MySharePreferences.CHECKRUN, false, this);
    }

    // check my app live wallpaper is active
    private void checkSetupLiveWallpaper() {
        // getWallpaperInfo returns null when no live wallpaper is active. A "stop" broadcast goes
        // out only when the active live wallpaper's package is this app.
        WallpaperManager wMgr = WallpaperManager.getInstance(this);
        WallpaperInfo wInfo = wMgr.getWallpaperInfo();
        if (wInfo != null) {
            String mLiveWallpaper = wInfo.getPackageName();
            if (mLiveWallpaper.equals(getPackageName())) {
                Intent intent = new Intent(Contants.Action_SetLiveWallpaper);
                intent.putExtra(Contants.Action_StopLiveWallpaper, "stop");
                sendBroadcast(intent);
            }
        }
    }

    // check doubleClick
    public boolean doubleClick() {
        // Returns true, meaning ignore the tap, when it comes less than 700 ms after the last
        // accepted one. Example: taps at 1000, 1500 and 1700 give false, true and false. The
        // rejected tap at 1500 does not move lastClick, so the tap at 1700 is measured from 1000.
        long now = System.currentTimeMillis();
        long onClickTime = 700;
        if (now - lastClick >= onClickTime) {
            lastClick = now;
            return false;
        }
        return true;
    }

    /**
     * 0 means the first tap always passes, because the current time minus 0 exceeds 700.
     */
    private long lastClick = 0;

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so no event is delivered to an activity being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();

        firstLoadData = true;
        nativeAdsManager.destroyAll();
        fullScreenAdsManager.destroyAds();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // MAIN thread mode lets this touch views directly. Only type 9 is handled: it hides the
        // ad-loading overlay unless the activity is finishing.
        if (event.getType() == 9 && !isFinishing()) {
            Timber.e("onMessageReceived EVENT_HIDE_LOADING_ADS");
            binding.layoutLoadingWrap.layoutLoadingAds.setVisibility(View.GONE);
        }
    }

    public void showAdsFull(){
        // Posts the event the full-screen ad manager builds for these arguments, rather than
        // calling the manager directly.
        EventBus.getDefault().post(fullScreenAdsManager.createEventFullScreenAds(1, false));
    }
}
