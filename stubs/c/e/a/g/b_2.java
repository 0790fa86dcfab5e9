// Stand-in for the QuadFlask colour picker's ColorPickerDialogBuilder (not served), not the real library.
package c.e.a.g;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

/** The dialog: the wheel view in a vertical container that the caller adds the sliders to. */
public class b_2 {
    public final AlertDialog.Builder a;
    public final LinearLayout b;
    public final c.e.a.c_2 c;
    public c.e.a.i.c_2 d;
    public c.e.a.i.b_2 e;
    public final Integer[] h = {null, null, null, null, null};

    public b_2(Context context) {
        a = new AlertDialog.Builder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        c = new c.e.a.c_2(context);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        a.setView(b);
    }

    /** The index of the last colour set, 0 when none is. */
    public int c(Integer[] colors) {
        int index = 0;
        for (int n = 0; n < colors.length && colors[n] != null; n++) index = n;
        return index;
    }

    /** The colour at c(colors), white when none is set. */
    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? 0xFFFFFFFF : color;
    }

    public static int a(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }
}
