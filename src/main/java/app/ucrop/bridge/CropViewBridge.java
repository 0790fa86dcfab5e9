/*
 * Holds a UCropView reference, fixed at construction, behind the CropViewListener interface.
 */
package app.ucrop.bridge;

import app.ucrop.callback.CropViewListener;

import com.yalantis.ucrop.view.UCropView;

public class CropViewBridge implements CropViewListener {
    public final UCropView cropView;

    public CropViewBridge(UCropView cropView) {
        this.cropView = cropView;
    }
}
