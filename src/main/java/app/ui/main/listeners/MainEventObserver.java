/*
 * LiveData observer that routes navigation events; only BundleHolder values trigger navigation,
 * chosen by targetId. 0 pops back to the main fragment, and 7 opens the video preview with the
 * holder's extras. 3 opens the main fragment with a "my_themes" marker bundle. 4 prepares the
 * native ad for screen 2 and then opens the theme detail with the extras. Any other id does
 * nothing.
 */
package app.ui.main.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.gson.types.BundleHolder;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.MainActivity;

import java.util.Objects;

public final class MainEventObserver implements Observer {
    public final MainActivity activity;

    public MainEventObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        MainActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (data instanceof BundleHolder) {
            BundleHolder holder = (BundleHolder) data;
            int targetId = holder.targetId;
            if (targetId != 0) {
                if (targetId != 7) {
                    if (targetId != 3) {
                        if (targetId == 4) {
                            // The ad unit id comes from preferences, falling back to the string
                            // resource of the same name. The ad is initialised and its load
                            // requested before navigation starts.
                            activity.adsNative.initAdsWithScreen(2, "admob_native_id_create_theme", App.instance.preferences.getString("admob_native_id_create_theme", activity.getResources().getString(R.string.admob_native_id_create_theme)), true);
                            activity.adsNative.loadAdsByScreen(2, false, null, null);
                            activity.navController.navigate(R.id.detailThemeFragment, holder.extras);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("my_themes", "tran_from_my_theme");
                        activity.navController.navigate(R.id.mainFragment, bundle);
                    }
                } else {
                    activity.navController.navigate(R.id.videoPreviewFragment, holder.extras);
                }
            } else {
                activity.popToMainFragment();
            }
        }
    }
}
