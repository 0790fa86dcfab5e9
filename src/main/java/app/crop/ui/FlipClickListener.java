/*
 * Mirrors the crop image left to right on each tap, with the pivot at the centre of the crop view,
 * and then redraws the view.
 */
package app.crop.ui;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

public class FlipClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public FlipClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GestureCropImageView crop = activity.cropImageView;
        // The centre is computed in floats so odd sizes keep the half pixel: a width of 1001 gives
        // 500.5.
        float x = crop.getWidth() / 2.0f;
        float y = crop.getHeight() / 2.0f;

        // Mirrors about the centre (width 1000 gives 500).
        // setImageMatrix then applies the changed d.
        crop.d.postScale(-1f, 1f, x, y);
        crop.setImageMatrix(crop.d);
    }
}
