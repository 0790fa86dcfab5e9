/*
 * Supplies the four pages of the main screen to a ViewPager2. Positions 0 and 1 return a fragment
 * that is created on first request and reused afterwards. Positions 2 and 3 build a new fragment
 * on every call and overwrite the stored field, so each field points at the most recently created
 * fragment for its page.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.privobex.s10edge.ui.main.mythemes.MyThemeFragment;
import com.privobex.s10edge.ui.main.setting.SettingFragment;
import com.privobex.s10edge.ui.main.themes.ThemeFragment;
import com.privobex.s10edge.ui.main.videowallpaper.VideoWallPaperFragment;

public class MainPagerAdapter extends FragmentStateAdapter {

    public ThemeFragment themeFragment;
    public MyThemeFragment myThemeFragment;
    public VideoWallPaperFragment videoWallpaperFragment;
    public SettingFragment settingFragment;

    public MainPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                if (themeFragment == null) {
                    themeFragment = new ThemeFragment();
                }
                return themeFragment;
            case 1:
                if (myThemeFragment == null) {
                    myThemeFragment = new MyThemeFragment();
                }
                return myThemeFragment;
            case 2:
                videoWallpaperFragment = new VideoWallPaperFragment();
                return videoWallpaperFragment;
            case 3:
                settingFragment = new SettingFragment();
                return settingFragment;
            // Reached only for positions outside 0 to 3, which the count of 4 does not produce;
            // the fragment returned here is not stored.
            default:
                return new ThemeFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 4;
    }
}
