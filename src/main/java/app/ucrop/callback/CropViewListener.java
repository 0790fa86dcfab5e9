package app.ucrop.callback;

/**
 * Role of the crop overlay's change listener; CropViewBridge stands for it.
 */
public interface CropViewListener {
}
