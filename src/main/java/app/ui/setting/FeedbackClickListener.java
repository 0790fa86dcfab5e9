/*
 * Handles a click in the settings feedback dialog. Clicks within 100 ms of the last allowed one
 * are dropped through AdThrottle. Otherwise, a non-blank message is sent as an email share intent
 * through a chooser and the dialog closes. A blank message shows a toast and leaves the dialog
 * open.
 */
package app.ui.setting;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.AdThrottle;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class FeedbackClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public FeedbackClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment fragment = this.fragment;
        
        if (AdThrottle.isAllowed()) { android.content.Intent intent;

        // Trimming makes whitespace-only text count as empty.
        if (!fragment.feedbackEditText.getText().toString().trim().isEmpty()) {
            intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{fragment.getString(R.string.email)});
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, fragment.getString(R.string.feed_back) + ": " + fragment.getString(R.string.app_name));
            // The raw editable text is sent, untrimmed.
            intent.putExtra(android.content.Intent.EXTRA_TEXT, fragment.feedbackEditText.getText());
            fragment.startActivity(android.content.Intent.createChooser(intent, ""));
            // Dismissed only after the chooser starts, so the dialog stays open if startActivity
            // throws.
            fragment.feedbackDialog.dismiss();
        } else {
            FragmentActivity activity = fragment.hostActivity;
            AppUtils.showToast(activity, activity.getResources().getString(R.string.toast_emty_feedback), false);
        } }
    }
}
