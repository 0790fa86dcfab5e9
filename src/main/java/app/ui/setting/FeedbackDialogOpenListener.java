/*
 * Builds and shows a new feedback dialog on each click allowed by AdThrottle.isAllowedWithin(800).
 * The dialog and its views are kept in the fragment's fields, and the no button, the layout and
 * the yes button get FeedbackCancelListener, KeyboardShowListener and FeedbackClickListener. Those
 * listeners then read the same fragment fields, so these fields must be set before any of them can
 * run.
 */
package app.ui.setting;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import app.core.AdThrottle;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.ui.main.setting.SettingFragment;

public final class FeedbackDialogOpenListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public FeedbackDialogOpenListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SettingFragment fragment = this.fragment;
        if (AdThrottle.isAllowedWithin(800)) {
            fragment.feedbackDialog = new Dialog(fragment.getContext(), R.style.FullHeightDialog);
            fragment.feedbackDialog.setContentView(R.layout.dialog_feedback);
            fragment.feedbackDialog.setCanceledOnTouchOutside(true);
            int screenWidth = AppUtils.getSystemDisplayMetrics().widthPixels;
            // The width is 90% of the display width and the height wraps the content; a 1080-px
            // display gives (int)(0.9 * 1080) = 972 px.
            fragment.feedbackDialog.getWindow().setLayout((int) (0.9 * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT);
            fragment.feedbackDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // These lookups come after setContentView because the dialog has no views to find
            // before its layout is set.
            fragment.feedbackEditText = fragment.feedbackDialog.findViewById(R.id.edtFeedback);
            fragment.noButton = fragment.feedbackDialog.findViewById(R.id.txtNO0);
            fragment.feedbackLayout = fragment.feedbackDialog.findViewById(R.id.dlFeedBack);
            fragment.yesButton = fragment.feedbackDialog.findViewById(R.id.txtYess);
            fragment.noButton.setOnClickListener(new FeedbackCancelListener(fragment));
            fragment.feedbackLayout.setOnClickListener(new KeyboardShowListener(fragment));
            fragment.yesButton.setOnClickListener(new FeedbackClickListener(fragment));
            fragment.feedbackDialog.show();
        }
    }
}
