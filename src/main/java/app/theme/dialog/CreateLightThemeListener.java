/*
 * Starts creation of a lighting theme from HomeTypeDialog by navigating the hosting MainFragment
 * to the lighting editor with a ThemeModel and the "create" marker in its arguments. The model
 * comes from the session's defaultTheme when one is set, otherwise from createDefault with the
 * app's default colors. Both branches then share the same navigation guard, followed by an
 * analytics event and dismissal.
 */
package app.theme.dialog;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

public class CreateLightThemeListener implements View.OnClickListener {
    public final HomeTypeDialog dialog;

    @Override
    public void onClick(View v) {
        MainFragment mainFragment = (MainFragment) this.dialog.callback;
        Objects.requireNonNull(mainFragment);
        // A non-null session default takes priority; the createDefault branch is only a fallback
        // when none is stored.
        ThemeModel model = App.instance.sessionHelper.defaultTheme;
        if (model != null) {
            Bundle bundle = new Bundle();
            try {
                // If clone throws CloneNotSupportedException, the trace is printed and navigation
                // still proceeds with a bundle that has no theme_model entry.
                bundle.putParcelable("theme_model", model.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            bundle.putString("active", "create");
            // Navigation needs both a NavController on the activity and an attached fragment;
            // otherwise the tap only logs and dismisses.
            if (((MainActivity) mainFragment.requireActivity()).navController != null && mainFragment.isAdded()) {
                ((MainActivity) mainFragment.requireActivity()).navController.navigate(R.id.action_mainFragment_to_createLightingFragment, bundle);
            }
        } else {
            // The fallback model is cloned before parcelling, just like the session default above.
            ThemeModel model2 = ThemeModel.createDefault(1, 0, 20, 7, AppUtils.getDefaultColors(mainFragment.requireContext()), "1", "", false);
            Bundle bundle2 = new Bundle();
            try {
                bundle2.putParcelable("theme_model", model2.clone());
            } catch (CloneNotSupportedException e2) {
                e2.printStackTrace();
            }
            bundle2.putString("active", "create");
            if (((MainActivity) mainFragment.requireActivity()).navController != null && mainFragment.isAdded()) {
                ((MainActivity) mainFragment.requireActivity()).navController.navigate(R.id.action_mainFragment_to_createLightingFragment, bundle2);
            }
        }
        // Logged whichever branch ran and whether or not navigation happened.
        FirebaseAnalytics.getInstance(App.instance).logEvent("Create_Light_Theme", App.instance.getDeviceInfoBundle());
        this.dialog.dismiss();
    }

    public CreateLightThemeListener(HomeTypeDialog dialog) {
        this.dialog = dialog;
    }
}
