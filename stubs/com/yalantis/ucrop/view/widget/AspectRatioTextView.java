// Stand-in for uCrop's AspectRatioTextView (not served), not the real library.
package com.yalantis.ucrop.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/** One aspect-ratio chip: d is the ratio f:g, 0 for the photo's own ratio. */
public class AspectRatioTextView extends TextView {
    public float d;
    public float f;
    public float g;
    private String title;

    public AspectRatioTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setAspectRatio(String title, float ratioX, float ratioY) {
        this.title = title;
        f = ratioX;
        g = ratioY;
        d = ratioX == 0 || ratioY == 0 ? 0 : ratioX / ratioY;
        b();
    }

    /** Shows the title, or "x:y" when there is none. */
    public void b() {
        setText(title != null && !title.isEmpty() ? title : String.format(Locale.US, "%d:%d", (int) f, (int) g));
    }
}
