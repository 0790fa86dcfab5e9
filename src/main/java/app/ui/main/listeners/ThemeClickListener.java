/*
 * Click listener that dismisses the bottom sheet, then applies the theme captured at construction
 * as the live theme.
 */
package app.ui.main.listeners;

import android.view.View;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;

public class ThemeClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final ThemeModel theme;

    public ThemeClickListener(MainActivity activity, ThemeModel theme) {
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public void onClick(View v) {
        this.activity.bottomSheetDialog.dismiss();
        this.activity.applyLiveTheme(this.theme);
    }
}
