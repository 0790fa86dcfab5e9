/*
 * Tap handler for a theme in MyThemeFragment's list. It packs the request into a Bundle and posts
 * it, tagged 4, to the main view model's navigationActions. It then shows an interstitial ad when
 * the host is MainActivity.
 */
package app.ui.adapter;

import android.os.Bundle;
import android.view.View;

import app.gson.types.BundleHolder;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.mythemes.MyThemeFragment;

public final class ThemeCreateClickListener implements View.OnClickListener {
    public final ThemeAdapter adapter;
    public final int position;
    public final ThemeModel theme;

    @Override
    public final void onClick(View view) {
        ThemeAdapter adapter = this.adapter;
        int position = this.position;
        ThemeModel theme = this.theme;
        ThemeAdapter.Callback callback = adapter.listener;
        theme.getTitle();
        MyThemeFragment fragment = (MyThemeFragment) callback;
        Bundle bundle = new Bundle();
        bundle.putString("active", "create");
        bundle.putInt("remove", 1);
        // Only themes of type 2 also pass the row position, as posvisualizer.
        if (theme.getTypeTheme() == 2) {
            bundle.putInt("posvisualizer", position);
        }
        try {
            // If clone() throws, the stack trace is printed and navigation still goes ahead, with
            // no theme_model entry.
            bundle.putParcelable("theme_model", theme.clone());
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        fragment.mainViewModel.navigationActions.setValue(new BundleHolder(4, bundle));
        // showInterstitialAd is only called when the fragment is hosted by MainActivity.
        if (fragment.getActivity() instanceof MainActivity) {
            ((MainActivity) fragment.getActivity()).showInterstitialAd();
        }
    }

    public ThemeCreateClickListener(ThemeAdapter adapter, int position, ThemeModel theme) {
        this.adapter = adapter;
        this.position = position;
        this.theme = theme;
    }
}
