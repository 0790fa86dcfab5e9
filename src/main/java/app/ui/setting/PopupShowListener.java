/*
 * Shows the fragment's popupWindow over the scroll view, left of center by 125 dp and at 220 dp
 * minus the current scroll, when AdThrottle.isAllowed() passes.
 */
package app.ui.setting;

import android.view.Gravity;
import android.view.View;

import app.core.AdThrottle;
import app.util.AppUtils;

import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class PopupShowListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public PopupShowListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        // fragment.scrollY is kept up to date by ScrollPositionListener; subtracting it moves the
        // popup up by the distance the content has scrolled.
        if (AdThrottle.isAllowed()) {
            // At density 3 on a 1080-px-wide view, x = 540 - 375 = 165 and y = 660 - scrollY.
            fragment.popupWindow.showAtLocation(
                    fragment.binding.scrollView, Gravity.TOP,
                    fragment.binding.scrollView.getWidth() / 2 - AppUtils.dpToPx(125),
                    AppUtils.dpToPx(220) - fragment.scrollY
            );
        }
    }
}
