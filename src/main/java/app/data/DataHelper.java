package app.data;

/**
 * The screen a CategoryAdapter serves; the wallpaper rows reach it through the adapter.
 */
public interface DataHelper {
}
