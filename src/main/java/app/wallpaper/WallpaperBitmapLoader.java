/*
 * Produces a bitmap, or null, when run as a Callable. Mode 1 converts the current system wallpaper
 * drawable and needs READ_EXTERNAL_STORAGE. Every other mode fills a new ARGB_8888 bitmap of width
 * by height with a single color.
 */
package app.wallpaper;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import app.edge.render.EdgeLightRenderer;

import com.privobex.s10edge.App;
import com.privobex.s10edge.R;

import java.util.concurrent.Callable;

public final class WallpaperBitmapLoader implements Callable {
    public final int mode;
    public final Context context;
    public final String tag;
    public final int width, height;
    public final String colorHex;

    public WallpaperBitmapLoader(int mode, Context context, String tag, int width, int height, String color) {
        this.mode = mode;
        this.context = context;
        this.tag = tag;
        this.width = width;
        this.height = height;
        colorHex = color;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        Context context = this.context;
        int width = this.width;
        int height = this.height;
        String color = this.colorHex;
        Bitmap bitmap;
        // Mode 1 uses the current system wallpaper, any other mode a solid color fill
        if (mode != 1) {
            try {
                // createBitmap throws IllegalArgumentException when width or height is zero or
                // negative. This method does not catch that exception, so it reaches the caller.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } catch (StackOverflowError ignored) {
                return null;
            }
            try {
                Canvas canvas = new Canvas(bitmap);
                // A null color falls back to the color_000000 resource. Otherwise the string must
                // be a form Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or its
                // IllegalArgumentException escapes call().
                if (color == null) {
                    canvas.drawColor(ContextCompat.getColor(context, R.color.color_000000));
                } else {
                    canvas.drawColor(Color.parseColor(color));
                }
            } catch (StackOverflowError ignored) {
                // the bitmap is still returned when drawing fails
            }
        } else if (ContextCompat.checkSelfPermission(App.instance, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // This branch runs only when App.instance holds the storage permission. Without it,
            // the method returns null before the wallpaper is read.
            bitmap = EdgeLightRenderer.drawableToBitmap(WallpaperManager.getInstance(context).getDrawable());
        } else {
            return null;
        }
        // A null bitmap, or one with zero width or height, becomes null, so callers need just one
        // null check.
        return bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0 ? bitmap : null;
    }
}
