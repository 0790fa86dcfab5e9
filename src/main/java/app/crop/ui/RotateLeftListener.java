/*
 * Click handler that undoes the crop view's current rotation and then has the view wrap the image
 * back to its crop bounds.
 */
package app.crop.ui;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateLeftListener implements View.OnClickListener {
    public final UCropActivity activity;


    public RotateLeftListener(UCropActivity activity){
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // Posting minus the current angle lands on zero, so at 30 degrees this posts -30.
        activity.cropImageView.postRotate(-activity.cropImageView.getCurrentAngle());
        activity.cropImageView.setImageToWrapCropBounds(true);
    }
}
