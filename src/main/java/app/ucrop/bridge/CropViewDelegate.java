/*
 * Holds a UCropView reference, fixed at construction, behind the CropViewCallback interface.
 */
package app.ucrop.bridge;

import app.ucrop.callback.CropViewCallback;

import com.yalantis.ucrop.view.UCropView;

public class CropViewDelegate implements CropViewCallback {
    public final UCropView cropView;

    public CropViewDelegate(UCropView cropView) {
        this.cropView = cropView;
    }
}
