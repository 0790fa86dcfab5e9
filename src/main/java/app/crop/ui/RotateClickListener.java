/*
 * On each tap, passes 90 to k and then calls setImageToWrapCropBounds(true) on the activity's crop
 * view.
 */
package app.crop.ui;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.k(90);
        activity.cropImageView.setImageToWrapCropBounds(true);
    }
}
