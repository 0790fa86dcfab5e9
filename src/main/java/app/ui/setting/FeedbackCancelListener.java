/*
 * Cancel handler for the feedback dialog: when AdThrottle.isAllowed() passes, it empties the
 * feedback text and closes the dialog if one exists.
 */
package app.ui.setting;

import android.view.View;

import app.core.AdThrottle;

import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class FeedbackCancelListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public FeedbackCancelListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        if (AdThrottle.isAllowed()) {
            // feedbackEditText is used without a null check, so this listener needs
            // FeedbackDialogOpenListener to have set that field first.
            fragment.feedbackEditText.setText("");
            if (fragment.feedbackDialog != null) {
                fragment.feedbackDialog.dismiss();
            }
        }
    }
}
