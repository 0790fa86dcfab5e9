/*
 * Drives the crop activity under Robolectric with a blank PNG written to the cache directory and
 * passed as a file URI. The test presses chips and buttons found by their label text. It then
 * checks the numbers the activity exposes: target ratio, angle, the image view's matrix d, the
 * result code and the pixel size of the saved file. `photoBounds` and `translateY` turn d into
 * positions, so moves and flips can be compared as numbers. A second test gives a path that cannot
 * be read and expects the error result instead of a crop.
 */
package com.privobex.s10edge.ui.main.editors;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.privobex.s10edge.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The customised crop screen turns, moves, flips and crops the picked photo and returns the JPEG's path. */
@RunWith(RobolectricTestRunner.class)
public class CropScreenTest {

    /**
     * Depth-first search for the first TextView whose text equals text exactly. It returns null
     * when nothing matches, so a caller that dereferences the result fails with a
     * NullPointerException rather than an assertion message. Chips are found by their label, and
     * the tests click the label's parent.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The size limits go in as extras, 1080 wide and 1920 high. Idling the main looper after setup
     * runs the work posted while the activity started. The error test relies on this, because it
     * reads the result code straight after open returns.
     */
    private static UCropActivity open(Uri input) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UCropActivity.class)
                .putExtra(UCrop.EXTRA_INPUT_URI, input).putExtra(UCrop.EXTRA_MAX_SIZE_X, 1080).putExtra(UCrop.EXTRA_MAX_SIZE_Y, 1920);
        UCropActivity activity = Robolectric.buildActivity(UCropActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Copies the nine entries of d and returns the vertical translation entry, in view pixels.
     */
    private static float translateY(UCropActivity activity) {
        float[] values = new float[9];
        activity.cropImageView.d.getValues(values);
        return values[Matrix.MTRANS_Y];
    }

    /**
     * Maps the drawable's intrinsic rectangle through d, giving where the photo's corners lie in
     * view coordinates. The flip check compares these bounds before and after.
     */
    private static RectF photoBounds(UCropActivity activity) {
        Drawable photo = activity.cropImageView.getDrawable();
        RectF bounds = new RectF(0, 0, photo.getIntrinsicWidth(), photo.getIntrinsicHeight());
        activity.cropImageView.d.mapRect(bounds);
        return bounds;
    }

    @Test
    public void cropsTheTurnedMovedAndFlippedPhotoToTheChosenRatio() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        UCropActivity activity = open(Uri.fromFile(png));
        View root = activity.getWindow().getDecorView();

        // A second tap on the selected 16:9 chip turns it into 9:16.
        ((View) find(root, "16:9").getParent()).performClick();
        ((View) find(root, "16:9").getParent()).performClick();
        assertNotNull(find(root, "9:16"));
        // 9 / 16 = 0.5625, accepted within 0.01.
        assertEquals(9f / 16, activity.cropImageView.getTargetAspectRatio(), 0.01f);

        // After this button the angle must be 90 degrees. The next button, labelled zero degrees,
        // must bring it back to 0, each within half a degree.
        find(root, "\u21BB").performClick();
        assertEquals(90f, activity.cropImageView.getCurrentAngle(), 0.5f);
        find(root, "0\u00B0").performClick();
        assertEquals(0f, activity.cropImageView.getCurrentAngle(), 0.5f);

        // The vertical mode makes the wheel move the photo up and down.
        activity.modeList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.im_image).performClick();
        // Adapter position 1 of modeList is the vertical mode, confirmed by its name.
        assertEquals("vertical", activity.scrollMode.name);
        float before = translateY(activity);
        long now = SystemClock.uptimeMillis();
        // Down at x = 100 and move to x = 70 is a 30-pixel horizontal drag at a fixed y of 5.
        // appliedVertical must then be 100 − 70 = 30, so the wheel's horizontal distance becomes
        // the vertical shift.
        activity.gestureWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 5, 0));
        activity.gestureWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 70, 5, 0));
        assertEquals(30f, activity.appliedVertical, 0.01f);
        // The matrix translation must also have changed, proving the drag reached the image and
        // not only the counter.
        assertNotEquals(before, translateY(activity), 0.01f);
        // Closes the gesture opened by the down event.
        activity.gestureWheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 70, 5, 0));

        // The flip mirrors the photo about the middle of the view, so it stays where it was.
        RectF unflipped = photoBounds(activity);
        // A mirror about the centre gives flipped.left = width − unflipped.right. For example,
        // with width 1080 and an unflipped right edge of 900, the flipped left edge is 180.
        find(root, "\u21C6").performClick();
        RectF flipped = photoBounds(activity);
        int width = activity.cropImageView.getWidth();
        // A zero width would mean layout never ran, and the mirror checks would compare against
        // nothing.
        assertTrue(width > 0);
        assertEquals(width - unflipped.right, flipped.left, 0.5f);
        assertEquals(width - unflipped.left, flipped.right, 0.5f);
        ((View) find(root, "1:1").getParent()).performClick();
        // Pressing the confirm button crops, writes the file, sets the result and finishes the
        // activity.
        find(root, "\u2713").performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The output extra is read as a plain path string. Decoding with inJustDecodeBounds reads
        // only the image size, not its pixels.
        String path = shadowOf(activity).getResultIntent().getStringExtra(UCrop.EXTRA_OUTPUT_URI);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // With 1:1 chosen the crop frame is square. The saved image must match the frame's width
        // on both sides, so the output is one pixel per frame pixel.
        int side = (int) activity.overlayView.getCropViewRect().width();
        assertTrue(side > 0);
        assertEquals(side, bounds.outWidth);
        assertEquals(side, bounds.outHeight);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnreadablePhotoEndsWithTheCropError() {
        // The folder does not exist, so loading fails. The activity must then set RESULT_ERROR
        // with a serializable error in EXTRA_ERROR and finish.
        UCropActivity activity = open(Uri.fromFile(new File("/nonexistent/photo.png")));
        assertEquals(UCrop.RESULT_ERROR, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent().getSerializableExtra(UCrop.EXTRA_ERROR));
        assertTrue(activity.isFinishing());
    }
}
