/*
 * Hosts the main screen: a ViewPager2 with swiping turned off, a custom bottom bar and an add
 * button, each handed to a listener object that receives this fragment. The bottom-bar animation
 * index survives recreation through the saved-state bundle. A sticky Settings2 event on EventBus
 * can switch page and bar state, and it arrives only while the fragment is registered between
 * onStart and onStop. On stop the fragment may broadcast a live-wallpaper stop request, closes its
 * dialog and clears the "checkrun" preference.
 */
package com.privobex.s10edge.ui.main.mainfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.core.PrefsHelper;
import app.databinding.MainBaseBinding;
import app.gson.types.Settings2;
import app.theme.dialog.HomeTypeDialog;
import app.theme.fragment.BaseDataBindingFragment;
import app.ui.adapter.MainPagerAdapter;
import app.ui.main.handlers.BottomDialogOpenListener;
import app.ui.main.handlers.BottomNavTabListener;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.custom.view.CustomBottomNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MainFragment extends BaseDataBindingFragment<MainBaseBinding, MainViewModel>
        implements View.OnClickListener, HomeTypeDialog.HomeCallback {

    public MainPagerAdapter pagerAdapter;

    /**
     * Index 0 to 3 of the bottom-bar icon animation. It starts at 0, is written to the saved state
     * and is read back in setupViews.
     */
    public int killAppSettings;

    public int currentPosition;

    public HomeTypeDialog dialog;

    public NavController navController;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Class<MainViewModel> getViewModelClass() {
        return MainViewModel.class;
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {
        // Restored before the bar is configured so a recreated fragment shows the same animation;
        // a value outside 0 to 3 makes no setKeyChoose call.
        if (savedInstanceState != null) {
            killAppSettings = savedInstanceState.getInt("theme_kill_app_settings");
        }

        if (navController == null) {
            navController = NavHostFragment.findNavController(this);
        }
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        binding.viewPager.setAdapter(pagerAdapter);
        if (killAppSettings == 0) {
            binding.bottomBar.setKeyChoose(CustomBottomNavigationBar.IconAnimation.ANIM1);
        } else if (killAppSettings == 1) {
            binding.bottomBar.setKeyChoose(CustomBottomNavigationBar.IconAnimation.ANIM2);
        } else if (killAppSettings == 2) {
            binding.bottomBar.setKeyChoose(CustomBottomNavigationBar.IconAnimation.ANIM3);
        } else if (killAppSettings == 3) {
            binding.bottomBar.setKeyChoose(CustomBottomNavigationBar.IconAnimation.ANIM4);
        }

        // With swiping off, pages change only through setCurrentItem calls, such as the ones in
        // onMessageReceived.
        binding.viewPager.setUserInputEnabled(false);
        // Keeps one page on each side of the current one alive off screen.
        binding.viewPager.setOffscreenPageLimit(1);

        binding.bottomBar.listener = new BottomNavTabListener(MainFragment.this);
        binding.addThemeButton.setOnClickListener(new BottomDialogOpenListener(MainFragment.this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Because delivery is sticky, an event posted before registration arrives as soon as onStart
     * registers. Example: primary 101 selects page 1 with ANIM2, 102 selects page 2 with ANIM3;
     * any other value is still removed but changes nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageReceived(Settings2 item) {
        // Take the sticky event off the bus so it is handled only once
        EventBus bus = EventBus.getDefault();
        Object removed;
        // The event is taken from the removal result, not the parameter, and removing it stops the
        // same event from being delivered again at the next registration.
        removed = bus.removeStickyEvent(Settings2.class);
        Settings2 settings = (Settings2) removed;
        if (settings != null) {
            if (settings.primary == 101) {
                binding.bottomBar.setKeyChoose(CustomBottomNavigationBar.IconAnimation.ANIM2);
                binding.viewPager.setCurrentItem(1, false);
            } else if (settings.primary == 102) {
                binding.bottomBar.setKeyChoose(CustomBottomNavigationBar.IconAnimation.ANIM3);
                binding.viewPager.setCurrentItem(2, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("theme_kill_app_settings", killAppSettings);
    }

    @Override
    public void onStart() {
        // Registered before super.onStart and unregistered in onStop, so events reach only a
        // started fragment.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);

        // The stop broadcast goes out unless "checkrun" was set true since the last stop. The flag
        // is cleared at the end of this method, so the next stop broadcasts again unless something
        // sets it first.
        if (!PrefsHelper.getBoolean("checkrun", hostActivity)) {
            Intent it = new Intent("actionsetlivewallpaper");
            it.putExtra("actionStoplivewallpaper", "run");
            hostActivity.sendBroadcast(it);
        }

        if (dialog != null) {
            dialog.dismiss();
        }
        PrefsHelper.putBoolean("checkrun", false, hostActivity);
    }
}
