/*
 * Click handler that hands a tap to the host activity's back-press handling, so it acts like the
 * system back button on the video preview.
 */
package app.ui.main.videopreview.listeners;

import android.view.View;

import com.privobex.s10edge.ui.main.videopreview.VideoPreviewFragment;

public final class BackPressClickListener implements View.OnClickListener {
    public final VideoPreviewFragment fragment;

    public BackPressClickListener(VideoPreviewFragment videoPreviewFragment) {
        this.fragment = videoPreviewFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.hostActivity.onBackPressed();
    }
}
