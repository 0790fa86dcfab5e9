/*
 * Starts creation of an edge theme from HomeTypeDialog: builds a default ThemeModel, halves its
 * speed, and navigates the hosting MainFragment to the edge editor with the model in the
 * arguments. It then logs an analytics event and closes the dialog.
 */
package app.theme.dialog;

import android.os.Bundle;
import android.view.View;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.mainfragment.MainFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CreateEdgeThemeListener implements View.OnClickListener {
    public final HomeTypeDialog dialog;

    @Override
    public void onClick(View v) {
        // The dialog's callback must be a MainFragment; its context supplies the edge color array.
        MainFragment mainFragment = (MainFragment) this.dialog.callback;
        ThemeModel model = ThemeModel.createDefault(2, 0, 0, 1, mainFragment.requireContext().getResources().getIntArray(R.array.arrayColorEdgefault), "Chase_Around", "Chase_Around", true);
        Bundle bundle = new Bundle();
        bundle.putInt("posvisualizer", 0);
        bundle.putString("active", "create");
        // Halves whatever speed createDefault assigned, so the editor opens with the reduced value
        // already in the parcelled model.
        model.setSpeed(model.getSpeed() / 2);
        bundle.putParcelable("theme_model", model);
        // Navigation is skipped when the activity has no NavController or the fragment is
        // detached, but the analytics event and dismissal below still run.
        if (((MainActivity) mainFragment.requireActivity()).navController != null && mainFragment.isAdded()) {
            ((MainActivity) mainFragment.requireActivity()).navController.navigate(R.id.action_mainFragment_to_createEdgeFragment, bundle);
        }
        FirebaseAnalytics.getInstance(App.instance).logEvent("Create_Edge_Theme", App.instance.getDeviceInfoBundle());
        this.dialog.dismiss();
    }

    public CreateEdgeThemeListener(HomeTypeDialog dialog) {
        this.dialog = dialog;
    }
}
