package app.ucrop.callback;

/**
 * Role of the crop view's bounds callback; CropViewDelegate stands for it.
 */
public interface CropViewCallback {
}
