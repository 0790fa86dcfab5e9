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
        RectF cropRect = activity.m.getCropViewRect();
        // The view is snapshotted at its own size. The else size is used only while the view
        // reports a zero width or height.
        if (activity.l.getWidth() > 0 && activity.l.getHeight() > 0) {
            activity.f = Bitmap.createBitmap(
                    activity.l.getWidth(),
                    activity.l.getHeight(),
                    Bitmap.Config.ARGB_8888);
        } else {
            activity.f = Bitmap.createBitmap(
                    activity.getResources().getDisplayMetrics().heightPixels,
                    activity.getResources().getDisplayMetrics().heightPixels,
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(activity.f);
        // The view is drawn into activity.f, so the crop below reads what the view currently
        // renders.
        activity.l.draw(canvas);
        Bitmap bitmap = activity.f;
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        // clamp the crop area to the bitmap when it reaches past its edges
        if ((int) cropRect.top + (int) (cropRect.bottom - cropRect.top) > bitmapHeight) {
            // Height shrinks to what remains below top, and width to at most what remains past
            // left: a 1920-high bitmap with top 1500 gives 420 rows.
            activity.e = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, Math.min((int) (cropRect.right - cropRect.left), bitmapWidth - (int) cropRect.left), bitmapHeight - (int) cropRect.top);
        } else {
            if ((int) cropRect.left + (int) (cropRect.right - cropRect.left) > bitmapWidth) {
                activity.e = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, bitmapWidth - (int) cropRect.left, (int) (cropRect.bottom - cropRect.top));
            } else {
                activity.e = Bitmap.createBitmap(bitmap, (int) cropRect.left, (int) cropRect.top, (int) (cropRect.right - cropRect.left), (int) (cropRect.bottom - cropRect.top));
            }
        }
        Bitmap cropped = activity.e;
        String path = null;
        try {
            // The file is named by the current time in milliseconds under the cache directory and
            // written at JPEG quality 100.
            File newFile = new File(activity.getCacheDir(), Calendar.getInstance().getTimeInMillis() + ".jpg");
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(newFile);
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            path = newFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a write failure path stays null, and the activity finishes with no result set.
        if (path != null) {
            float aspectRatio = activity.l.getTargetAspectRatio();
            int w = activity.e.getWidth();
            int h = activity.e.getHeight();
            // OutputUri carries the absolute file path, and the size is the cropped bitmap's.
            // Offsets are always 0.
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
