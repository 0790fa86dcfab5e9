/*
 * Builds the settings screen and connects its rows, and the options in a battery-level popup, to
 * listener objects that receive this fragment and use its public fields and helpers. Choices are
 * stored in preferences. onResume reads those preferences and checks the running wallpaper
 * services again, so the labels and the light switch match state changed elsewhere.
 */
package com.privobex.s10edge.ui.main.setting;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.PrefsHelper;
import app.dialog.PinDialog;
import app.databinding.SettingsBinding;
import app.theme.fragment.BaseDataBindingFragment;
import app.ui.setting.Battery10ClickListener;
import app.ui.setting.Battery15ClickListener;
import app.ui.setting.Battery20ClickListener;
import app.ui.setting.FeedbackDialogOpenListener;
import app.ui.setting.NeverClickListener;
import app.ui.setting.PinDialogOpenListener;
import app.ui.setting.PolicyClickListener;
import app.ui.setting.PopupShowListener;
import app.ui.setting.ScrollPositionListener;
import app.ui.setting.handlers.ShareAppClickListener;
import app.ui.setting.SwitchStateObserver;
import app.ui.setting.SwitchToggleListener;

import com.privobex.s10edge.R;
import com.privobex.s10edge.service.MovieLiveWallpaperService;
import com.privobex.s10edge.service.MyWallpaperService;
import com.privobex.s10edge.service.MyWallpaperWindowMService;
import com.privobex.s10edge.ui.main.MainActivity;

import java.util.Objects;

public class SettingFragment extends BaseDataBindingFragment<SettingsBinding, SettingViewModel> {

    public static final int DEFAULT_VALUE = 0;
    public TextView percent10Text;
    public TextView percent15Text;
    public TextView percent20Text;
    public TextView neverText;

    public TextView noButton, yesButton;
    public EditText feedbackEditText;

    public int scrollY = 0;

    public ConstraintLayout feedbackLayout;
    public Dialog feedbackDialog;
    public PinDialog pinDialog;

    /**
     * Read from the "wallpaper" preference each time the view is set up.
     */
    public int wallpaperId;

    /**
     * Matches the switch image: onResume sets it true when any of the three wallpaper checks
     * passes, otherwise false.
     */
    public boolean wallpaperEnabled = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public Class<SettingViewModel> getViewModelClass() {
        return SettingViewModel.class;
    }

    @Override
    public void setupViews(View rootView, Bundle savedInstanceState) {

        wallpaperId = PrefsHelper.getInt("wallpaper", requireContext());
        binding.titleFragment.titleText.setText(getResources().getString(R.string.settings));
        AppUtils.applyGradientText(
                binding.percentPinText,
                AppUtils.getColors(requireContext())
        );

        // The observer is tied to the view's lifecycle, so a rebuilt view does not add another.
        mainViewModel.events
                .observe(getViewLifecycleOwner(), new SwitchStateObserver(this));

        updatePinText();

        LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the popup's size comes from the WRAP_CONTENT values passed
        // to PopupWindow.
        View batteryView = inflater.inflate(R.layout.popup_battery, null);

        // The last argument makes the popup focusable. Each view setup creates a new window, and
        // onPause dismisses it.
        popupWindow = new PopupWindow(
                batteryView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                true
        );

        popupWindow.setOutsideTouchable(false);
        percent10Text = batteryView.findViewById(R.id.txt10_percent);
        percent15Text = batteryView.findViewById(R.id.txt15_percent);
        percent20Text = batteryView.findViewById(R.id.txt20_percent);
        neverText = batteryView.findViewById(R.id.txt_never);

        percent10Text.setOnClickListener(new Battery10ClickListener(this));
        percent15Text.setOnClickListener(new Battery15ClickListener(this));
        percent20Text.setOnClickListener(new Battery20ClickListener(this));
        neverText.setOnClickListener(new NeverClickListener(this));

        binding.scrollView.setOnScrollChangeListener(new ScrollPositionListener(this));
        binding.rateAppView.setOnClickListener(new PinDialogOpenListener(this));
        binding.privacyView.setOnClickListener(new PolicyClickListener(this));
        binding.feedBackView.setOnClickListener(new FeedbackDialogOpenListener(this));
        binding.shareAppView.setOnClickListener(new ShareAppClickListener(this));
        binding.batteryView.setOnClickListener(new PopupShowListener(this));
        binding.turnOffLightView.setOnClickListener(new SwitchToggleListener(this));

        updateRateAppVisibility();
    }

    /**
     * Stores pin under "TYPE_PIN" and returns pinText unchanged, so a caller can save the value
     * and set the label in one expression. Example: storing 15 makes the next updatePinText show
     * the 15 percent string.
     */
    public final String saveBatteryLabel(String pinText, int pin) {
        PrefsHelper.putInt("TYPE_PIN", pin, requireContext());
        return pinText;
    }

    /**
     * Writes the value under the preference named "key".
     */
    public final void setBatteryThreshold(int optionDisabledAutohideToggles) {
        PrefsHelper.putInt("key", optionDisabledAutohideToggles, requireContext());
    }

    /**
     * Only hides the rate-app row, its image and the privacy text. Nothing here shows them again,
     * so once "hide_rate_app" is true they stay hidden for this view.
     */
    public final void updateRateAppVisibility() {
        if (PrefsHelper.getBoolean("hide_rate_app", requireContext())) {
            binding.rateAppView.setVisibility(View.GONE);
            binding.privacyText.setVisibility(View.GONE);
            binding.rateAppImage.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Maps "TYPE_PIN" values 0, 10, 15 and 20 to their labels; any other value leaves the current
     * text as it is. It is called from setup and from onResume, so a value saved through
     * saveBatteryLabel shows on return.
     */
    public final void updatePinText() {
        int typePin = PrefsHelper.getInt("TYPE_PIN", requireContext());
        switch (typePin) {
            case 0: {
                binding.percentPinText.setText(getResources().getString(R.string.never));
                break;
            }
            case 10: {
                binding.percentPinText.setText(getResources().getString(R.string._10_battery));
                break;
            }
            case 15: {
                binding.percentPinText.setText(getResources().getString(R.string._15_battery));
                break;
            }
            case 20: {
                binding.percentPinText.setText(getResources().getString(R.string._20_battery));
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dialogs are dismissed and dropped with the view, so none outlives it or is reused with a
        // destroyed view.
        if (pinDialog != null) {
            pinDialog.dismiss();
            pinDialog = null;
        }
        if (feedbackDialog != null) {
            feedbackDialog.dismiss();
            feedbackDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast throws ClassCastException if the host is not a MainActivity, and requireNonNull
        // throws if the host is null.
        Objects.requireNonNull((MainActivity) hostActivity);
        // Closes the battery popup, if one exists, whenever the screen pauses.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean windowServiceRunning = AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext()),
                themeWallpaperRunning = AppUtils.isServiceRunning(MyWallpaperService.class, requireContext()),
                videoWallpaperRunning = AppUtils.isServiceRunning(MovieLiveWallpaperService.class, requireContext());
        int setOkWallpaper = PrefsHelper.getInt("set_ok_wallpaper", requireContext());
        // The switch shows on when the window service runs, the movie wallpaper service runs, or
        // MyWallpaperService runs with "set_ok_wallpaper" at 12.
        if (windowServiceRunning || (themeWallpaperRunning && setOkWallpaper == 12)) {
            wallpaperEnabled = true;
            binding.wallpaperSwitch.setImageResource(R.drawable.switch_on2);
        } else {
            // Example: with the window service off, MyWallpaperService on and "set_ok_wallpaper"
            // at 11, and the movie service off, this reaches the off image and sets
            // wallpaperEnabled to false.
            if (videoWallpaperRunning) {
                wallpaperEnabled = true;
                binding.wallpaperSwitch.setImageResource(R.drawable.switch_on2);
            } else {
                wallpaperEnabled = false;
                binding.wallpaperSwitch.setImageResource(R.drawable.ic_off_light);
            }
        }

        // Refreshed here because the preferences may change while this fragment is paused.
        updatePinText();
        updateRateAppVisibility();
    }

}
