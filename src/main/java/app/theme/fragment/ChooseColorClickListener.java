/*
 * On a click, puts the color controls into choosing mode: it passes the choose/none-choose icon
 * pair with VISIBLE to the static helper, hides the other controls and removes the chooser view.
 */
package app.theme.fragment;

import android.view.View;

import com.privobex.s10edge.R;

public class ChooseColorClickListener implements View.OnClickListener {

    public final BaseThemeFragment fragment;

    public ChooseColorClickListener(BaseThemeFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View view) {
        BaseThemeFragment.setColorIcons(fragment,R.drawable.ic_choose_color, R.drawable.ic_none_choose_color, View.VISIBLE);
        fragment.setControlsVisibility(View.INVISIBLE);
        fragment.layoutBinding.chooseColorView.setVisibility(View.GONE);
    }
}
