// Stand-in for the QuadFlask colour picker's ColorPickerClickListener (not served), not the real library.
package c.e.a.g;

import android.content.DialogInterface;

/** Told of the colour picked when the dialog's positive button is pressed. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
