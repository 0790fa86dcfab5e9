package app.crop.ui;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import com.yalantis.ucrop.view.GestureCropImageView;

public class AspectRatioClickListener  implements View.OnClickListener {

    public final UCropActivity activity;

    public AspectRatioClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GestureCropImageView cropView = activity.cropImageView;
        // v must be a ViewGroup whose first child is an AspectRatioTextView, or the casts throw.
        AspectRatioTextView ratioTextView = (AspectRatioTextView) ((ViewGroup) v).getChildAt(0);
        if (v.isSelected()) {
            // a second tap on the selected ratio swaps its sides
            if (ratioTextView.d != 0.0F) {
                float ratioX = ratioTextView.f;
                ratioTextView.f = ratioTextView.g;
                ratioTextView.g = ratioX;
                ratioTextView.d = ratioTextView.f / ratioX;
            }
            ratioTextView.b();
        }
        cropView.setTargetAspectRatio(
                ratioTextView.d);
        // The tapped chip becomes the selected one, so a second tap on it swaps its sides.
        ViewGroup chips = (ViewGroup) v.getParent();
        for (int i = 0; i < chips.getChildCount(); i++) chips.getChildAt(i).setSelected(chips.getChildAt(i) == v);
    }
}
