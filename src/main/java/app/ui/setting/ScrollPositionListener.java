/*
 * Records the scroll view's vertical offset in fragment.scrollY on each scroll change;
 * PopupShowListener subtracts that value when it places the popup.
 */
package app.ui.setting;

import androidx.core.widget.NestedScrollView;

import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class ScrollPositionListener implements NestedScrollView.OnScrollChangeListener {
    public final SettingFragment fragment;

    public ScrollPositionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the new Y offset is kept; the X offset and the old values are ignored.
        fragment.scrollY = scrollY;
    }
}
