/*
 * Shows the saved themes in a three-column grid and keeps the highlighted theme in step with the
 * wallpaper services that are running. Theme data comes from the shared view model through
 * ThemeListObserver, and wallpaper status through WallpaperStatusObserver. Lifecycle callbacks
 * drive the particle previews: onStart pauses them, onResume starts them and reselects the stored
 * theme, and onPause clears the selection and pauses them. In this fragment, "set_ok_wallpaper" is
 * written as 12 in onCreate and compared with 12 when deciding whether MyWallpaperService counts
 * as active.
 */
package com.privobex.s10edge.ui.main.mythemes;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.PrefsHelper;
import app.databinding.ThemeListBinding;
import app.edge.render.ParticleVisualizer;
import app.gson.types.Settings2;
import app.theme.fragment.BaseDataBindingFragment;
import app.ui.adapter.ThemeAdapter;
import app.ui.mythemes.handlers.ThemeListObserver;
import app.ui.mythemes.handlers.WallpaperStatusObserver;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class MyThemeFragment extends BaseDataBindingFragment<ThemeListBinding, MyThemeViewModel>
        implements ThemeAdapter.Callback {

    public ThemeAdapter themeAdapter;

    public List<ThemeModel> themeItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_theme;
    }

    @Override
    public Class<MyThemeViewModel> getViewModelClass() {
        return MyThemeViewModel.class;
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {

        // Created only once per fragment instance, so a rebuilt view reattaches the same adapter
        // and its animator cache.
        if (themeAdapter == null) {
            themeAdapter = new ThemeAdapter(hostActivity, this);
        }

        // Read before observing so that ThemeListObserver gets the stored theme id when it is
        // constructed.
        int id = PrefsHelper.getInt("id_theme", getContext());

        // Requests category 1 before observing; categoryThemes then feeds the list to
        // ThemeListObserver.
        mainViewModel.loadCategoryThemes(1);
        mainViewModel.categoryThemes.observe(getViewLifecycleOwner(), new ThemeListObserver(this, id));
        mainViewModel.events.observe(getViewLifecycleOwner(), new WallpaperStatusObserver(this));

        binding.titleLayout.titleText.setText(getResources().getString(R.string.my_theme));

        GridLayoutManager layoutManager = new GridLayoutManager(hostActivity, 3);

        // With no item animator, the notifyDataSetChanged calls from setVisualizersRunning redraw
        // items without change animations.
        binding.themeList.setItemAnimator(null);
        binding.themeList.setLayoutManager(layoutManager);
        binding.themeList.setHasFixedSize(true);
        binding.themeList.setAdapter(themeAdapter);
        binding.themeList.scrollToPosition(0);
    }

    /**
     * Highlights the theme with this id when the window service runs, or when MyWallpaperService
     * runs and "set_ok_wallpaper" is 12. If both conditions hold, selectTheme is called twice with
     * the same id.
     */
    public final void restoreSelection(int id) {
        if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, hostActivity)) {
            themeAdapter.selectTheme(id);
        }
        if (AppUtils.isServiceRunning(MyWallpaperService.class, hostActivity)) {
            if (PrefsHelper.getInt("set_ok_wallpaper", requireContext()) == 12) {
                themeAdapter.selectTheme(id);
            }
        }

    }

    /**
     * Sets the adapter's showAnimation flag, then walks positions 0 to themes.size() - 1 and
     * starts or stops each cached entry that is a ParticleVisualizer; positions with no cache
     * entry are skipped. The full rebind at the end lets every visible item pick up the new flag.
     */
    public void setVisualizersRunning(boolean isVisible) {
        themeAdapter.showAnimation = isVisible;
        if (themeAdapter.animatorCache != null && themeAdapter.animatorCache.size() > 0) {
            for (int i = 0; i < themeAdapter.themes.size(); i++) {
                if (themeAdapter.animatorCache.containsKey(i)) {
                    if (themeAdapter.animatorCache.get(i) instanceof ParticleVisualizer) {
                        ((ParticleVisualizer) themeAdapter.animatorCache.get(i)).setRunning(isVisible);
                    }
                }
            }
        }
        themeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsHelper.putInt("set_ok_wallpaper", 12, requireContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        App.instance.loading = false;
        themeAdapter.clearSelection();
        setVisualizersRunning(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 45 is handled: if its first permission was denied, MainActivity shows
        // a rationale for that permission. An empty result array skips the check.
        if (grantResults.length > 0 && requestCode == 45 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ((MainActivity) hostActivity).showPermissionRationale(permissions[0]);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        setVisualizersRunning(true);
        App.instance.loading = true;
        boolean windowServiceRunning = AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext());
        boolean themeWallpaperRunning = AppUtils.isServiceRunning(MyWallpaperService.class, requireContext());
        int setOkWallpaper = PrefsHelper.getInt("set_ok_wallpaper", requireContext());
        // Uses the same condition as restoreSelection; when it holds, a Settings2 with value 96 is
        // posted to events for WallpaperStatusObserver.
        if (windowServiceRunning || (themeWallpaperRunning && setOkWallpaper == 12)) {
            mainViewModel.events.postValue(new Settings2(96));
        }
        restoreSelection(PrefsHelper.getInt("id_theme", getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        setVisualizersRunning(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
