/*
 * Image view that sizes its height at 16/9 of its width and loads its picture through the
 * GetBitMap async task. The task targets the screen's pixel size, which init captures. The result
 * is posted to the main looper before it is shown.
 */
package com.privobex.s10edge.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.privobex.s10edge.asynctask.GetBitMap;

public class RadioImageView extends ImageView {
    private static final String TAG = "RadioImageView";

    /**
     * Screen pixel size, read once in init and passed to GetBitMap as the target size.
     */
    private int width;
    private int height;

    public RadioImageView(Context context) {
        super(context);
        init();
    }

    public RadioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public RadioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();

    }

    private void init()
    {
        width = getContext().getResources().getDisplayMetrics().widthPixels;
        height = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the width spec value times 16, divided by 9. For example, 900 gives 14400
        // / 9 = 1600. Multiplying first keeps integer division from losing precision early.
        setMeasuredDimension(widthMeasureSpec, widthMeasureSpec*16/9); //Snap to width
    }

    public void changeBitmap(int id, String origin, String tempName) {
        // The id, origin and tempName values are passed unchanged to GetBitMap along with the
        // screen size.
        new GetBitMap(getContext(), width, height, id, origin, tempName, new GetBitMap.CallBack() {
            @Override
            public void gotBitmap(final Bitmap bitmap) {
                // Posting to the main looper keeps setImageBitmap on the UI thread, whichever
                // thread calls gotBitmap.
                Handler mainHandler = new Handler(Looper.getMainLooper());

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null or zero-sized bitmap is logged and dropped, so the current image
                        // stays.
                        if (bitmap != null && bitmap.getWidth() != 0 && bitmap.getHeight() != 0) {
                            try {
                                setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Log.d(TAG, "run: bitmap null");
                        }
                    }
                });
            }
        }).execute();
    }
}
