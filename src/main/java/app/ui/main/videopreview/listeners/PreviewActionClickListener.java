/*
 * Click handler that, when AdThrottle allows it, posts a sticky Settings2 event with value 102 on
 * the default EventBus and then returns the host activity to its main fragment. When the tap is
 * throttled, nothing happens.
 */
package app.ui.main.videopreview.listeners;

import android.view.View;

import app.gson.types.Settings2;
import app.theme.fragment.BaseDataBindingFragment;
import app.core.AdThrottle;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;

import java.util.Objects;
import org.greenrobot.eventbus.EventBus;

public final class PreviewActionClickListener implements View.OnClickListener {
    public final VideoPreviewFragment fragment;

    public PreviewActionClickListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseDataBindingFragment baseDataBindingFragment = this.fragment;
        Objects.requireNonNull(baseDataBindingFragment);
        if (AdThrottle.isAllowed()) {
            // Sticky posting keeps the last Settings2 event cached on the bus, so a subscriber
            // that registers after the navigation still receives it.
            EventBus.getDefault().postSticky(new Settings2(102));
            ((MainActivity) baseDataBindingFragment.hostActivity).popToMainFragment();
        }
    }
}
