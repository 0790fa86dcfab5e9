/*
 * On a click, leaves choosing mode: it shows the other controls again, passes the icon pair in
 * reverse order with INVISIBLE, and takes the color adapter out of edit mode.
 */
package app.theme.fragment;

import android.view.View;

import com.privobex.s10edge.R;

public class ClearColorClickListener implements View.OnClickListener {

    public final BaseThemeFragment fragment;

    public ClearColorClickListener(BaseThemeFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        int state = BaseThemeFragment.initial;
        fragment.setControlsVisibility(View.VISIBLE);
        BaseThemeFragment.setColorIcons(fragment, R.drawable.ic_none_choose_color, R.drawable.ic_choose_color, View.INVISIBLE);
        fragment.colorAdapter.editMode = false;
        // Rebinds every item so each is drawn again with editMode false.
        fragment.colorAdapter.notifyDataSetChanged();
    }
}
