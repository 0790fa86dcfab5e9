/*
 * Sends each tap on the view it is attached to to the activity's onBackPressed, so a tap takes the
 * same route as the back key.
 */
package app.crop.ui;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class BackClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public BackClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
