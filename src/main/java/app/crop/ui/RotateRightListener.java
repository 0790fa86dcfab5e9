/*
 * Click handler that turns the crop image a further 90 degrees on every tap, then re-wraps it to
 * the crop bounds.
 */
package app.crop.ui;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateRightListener implements View.OnClickListener {

    public final UCropActivity activity;

    public RotateRightListener(UCropActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropImageView.postRotate(90);
        activity.cropImageView.setImageToWrapCropBounds(true);
    }
}
