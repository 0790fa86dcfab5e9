/*
 * Builds a settings screen whose rows open a rating dialog, a policy page in a browser, a feedback
 * dialog that hands its text to an email app, and a share sheet. After the view is inflated,
 * onViewCreated creates the rating dialog and the feedback dialog first, then attaches every click
 * listener, since two of those listeners sit on views found inside the feedback dialog. Every
 * listener first asks doubleClick, which keeps one timestamp for all buttons, so a tap on any
 * button within 500 ms of the last accepted tap is ignored.
 */
package com.privobex.s10edge.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.privobex.s10edge.R;
import com.privobex.s10edge.databinding.FragmentSettingBinding;

import company.librate.RateDialog;

public class SettingFragment extends Fragment {
    private static final String TAG = "SettingFragment";

    /**
     * Set in onCreateView and used by eventClick to reach the setting rows.
     */
    private FragmentSettingBinding binding;
    private RateDialog rateDialog;
    private Dialog dialogFB;
    private TextView txtCancelFB, txtSentFB;
    private EditText edtFeedback;
    /**
     * Time in milliseconds of the last tap that doubleClick accepted; zero until the first one.
     */
    private long lastClick = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: eventClick sets listeners on txtCancelFB and txtSentFB, which stay null
        // until setupDialog looks them up.
        init();
        setupDialog();
        eventClick();
    }

    private void init() {
        rateDialog = new RateDialog(getContext(), "", false);
    }

    private void eventClick() {
        binding.lnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()){
                    return;
                }
                rateDialog.show();
            }
        });
        binding.lnPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()){
                    return;
                }
                // Any failure, such as no app being able to view the URI, is only printed, and the
                // tap does nothing else.
                try {
                    Uri uri = Uri.parse(getResources().getString(R.string.link_policy));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.lnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()){
                    return;
                }
                dialogFB.show();
            }
        });
        txtCancelFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()){
                    return;
                }
                edtFeedback.setText("");
                dialogFB.dismiss();
            }
        });
        txtSentFB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()){
                    return;
                }
                // feedback reads edtFeedback, so it must run before the text is cleared; clearing
                // afterwards leaves the dialog empty the next time it opens.
                feedback();
                edtFeedback.setText("");
                dialogFB.dismiss();
            }
        });
        binding.lnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (doubleClick()){
                    return;
                }
                shareApp();
            }
        });
    }

    private void setupDialog() {
        dialogFB = new Dialog(getContext(), R.style.FullHeightDialog);
        dialogFB.setContentView(R.layout.dialog_feedback);
        dialogFB.setCanceledOnTouchOutside(false);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        // Width is 90% of the screen width in pixels, truncated to an int, so a 1080 px wide
        // screen gives 972 px; height wraps the content.
        dialogFB.getWindow().setLayout((int) (displayWidth * 0.9),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogFB.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        edtFeedback = dialogFB.findViewById(R.id.edtFeedback);
        txtCancelFB = dialogFB.findViewById(R.id.txtNO);
        txtSentFB = dialogFB.findViewById(R.id.txtYes);
    }

    private void feedback() {
        try {
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("plain/text");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
            email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feed_back) + ": " + getString(R.string.app_name));
            // The typed text becomes the mail body; any exception while building or starting the
            // chooser is swallowed, so a failed send still ends with the dialog cleared and
            // closed.
            email.putExtra(Intent.EXTRA_TEXT, edtFeedback.getText());
            startActivity(Intent.createChooser(email, ""));
        } catch (Exception e) {

        }
    }

    private void shareApp() {
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("plain/text");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share)
                    + ": " + getString(R.string.app_name));
            // The shared text is a store listing address built from this app's package name;
            // failures are ignored as in feedback.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id="
                    + getContext().getPackageName());
            startActivity(Intent.createChooser(sharingIntent, ""));
        } catch (Exception e) {
        }
    }
    /**
     * Returns true when this tap comes less than 500 ms after the last accepted one; rejected taps
     * leave lastClick unchanged, so taps at 1000, 1300 and 1600 ms give false, true, false, since
     * 1600 minus 1000 is 600.
     */
    public boolean doubleClick() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClick < 500) {
            return true;
        }
        lastClick = clickTime;
        return false;
    }

}
