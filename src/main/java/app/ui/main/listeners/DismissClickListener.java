/*
 * Click listener that dismisses the activity's bottom sheet dialog; bottomSheetDialog must be
 * non-null when the click arrives.
 */
package app.ui.main.listeners;

import android.view.View;

import com.privobex.s10edge.ui.main.MainActivity;

public class DismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.bottomSheetDialog.dismiss();
    }
}
