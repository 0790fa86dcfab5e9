// Stand-in for the QuadFlask colour picker's positive-button handler (not served), not the real library.
package c.e.a.g;

import android.content.DialogInterface;

/** Hands the picker's selected colour to the listener when the positive button is pressed. */
public class a_2 implements DialogInterface.OnClickListener {
    private final b_2 builder;
    private final ColorPickerClickListener listener;

    public a_2(b_2 builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.c.getSelectedColor(), builder.c.getAllColors());
    }
}
