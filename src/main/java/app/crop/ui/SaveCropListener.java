/*
 * Saves the crop the user sees. The crop view is drawn into activity.viewSnapshot, the overlay's
 * crop rectangle is cut into activity.croppedBitmap, and that bitmap is written as a JPEG in the
 * cache directory. The file path, target ratio and pixel size are then returned with RESULT_OK
 * before the activity finishes. When the write fails, the activity finishes without setting a
 * result.
 */
package app.crop.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveCropListener implements View.OnClickListener {
    public final UCropActivity activity;

    public SaveCropListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RectF cropRect = activity.overlayView.getCropViewRect();
        // A view with zero width or height has not been laid out yet, and drawing it would give
        // nothing usable.
        if (activity.cropImageView.getWidth() > 0 && activity.cropImageView.getHeight() > 0) {
            activity.viewSnapshot = Bitmap.createBitmap(
                    activity.cropImageView.getWidth(),
                    activity.cropImageView.getHeight(),
                    Bitmap.Config.ARGB_8888);
        } else {
            // Both sides use heightPixels, so the fallback is a square: a 1080x1920 screen gives
            // 1920x1920.
            activity.viewSnapshot = Bitmap.createBitmap(
                    activity.getResources().getDisplayMetrics().heightPixels,
                    activity.getResources().getDisplayMetrics().heightPixels,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(activity.viewSnapshot);
        // The view is drawn into activity.viewSnapshot, so the crop below reads what the view currently
        // renders.
        activity.cropImageView.draw(canvas);
        Bitmap bitmap = activity.viewSnapshot;
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        // clamp the crop area to the bitmap when it reaches past its edges
        if ((int) cropRect.top + (int) (cropRect.bottom - cropRect.top) > bitmapHeight) {
            // Height shrinks to what remains below top, and width to at most what remains past
            // left: a 1920-high bitmap with top 1500 gives 420 rows.
            activity.croppedBitmap = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, Math.min((int) (cropRect.right - cropRect.left), bitmapWidth - (int) cropRect.left), bitmapHeight - (int) cropRect.top);
        } else {
            // This branch runs only when the height fits. Width is cut to what remains past left:
            // width 1080 with left 800 gives 280 columns.
            if ((int) cropRect.left + (int) (cropRect.right - cropRect.left) > bitmapWidth) {
                activity.croppedBitmap = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, bitmapWidth - (int) cropRect.left, (int) (cropRect.bottom - cropRect.top));
            } else {
                // Each float is truncated by the cast, so left 10.7 becomes column 10.
                activity.croppedBitmap = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, (int) (cropRect.right - cropRect.left), (int) (cropRect.bottom - cropRect.top));
            }
        }
        Bitmap cropped = activity.croppedBitmap;
        String path = null;
        try {
            // The name comes from the current time in milliseconds, so two saves in the same
            // millisecond share one file. The stream then overwrites it.
            File newFile = new File(activity.getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".jpg");
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(newFile);
            // 100 is the highest JPEG quality, so compression changes the pixels as little as the
            // format allows.
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            // path is set only after the stream closes without an exception, so a null path below
            // means the save failed.
            path = newFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            // Exceptions are printed and not rethrown, so control always reaches the path check.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (path != null) {
            float aspectRatio = activity.cropImageView.getTargetAspectRatio();
            int w = activity.croppedBitmap.getWidth();
            int h = activity.croppedBitmap.getHeight();
            // The OutputUri extra holds a plain absolute file path string. The ratio is the view's
            // target ratio, not one measured from the crop, and both offsets are always 0.
            Intent intent = new Intent()
                    .putExtra("com.yalantis.ucrop.OutputUri", path)
                    .putExtra("com.yalantis.ucrop.CropAspectRatio", aspectRatio)
                    .putExtra("com.yalantis.ucrop.ImageWidth", w)
                    .putExtra("com.yalantis.ucrop.ImageHeight", h)
                    .putExtra("com.yalantis.ucrop.OffsetX", 0)
                    .putExtra("com.yalantis.ucrop.OffsetY", 0);
            activity.setResult(UCropActivity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.finish();
        }
    }
}
