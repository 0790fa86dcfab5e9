/*
 * Previews a theme passed in through the fragment arguments and wires its action buttons to
 * listener objects that receive this fragment. The theme is read in setupViews and drawn as a
 * background image plus an animated renderer. The renderer is an edge-light renderer for theme
 * type 1 and a particle visualizer for any other type. Lifecycle callbacks hide the overlay on
 * start, show it again on pause unless the pause flags suppress it, and stop or restart a particle
 * renderer on pause and resume. A permission result with code 4500 ends in MainActivity showing a
 * rationale or applying themeModel.
 */
package com.privobex.s10edge.ui.main.detail;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import app.databinding.BaseLightingBinding;
import app.theme.fragment.BaseThemeFragment;
import app.ui.detail.listeners.BackClickListener;
import app.ui.detail.listeners.LightingDialogClickListener;
import app.ui.detail.listeners.OpacityDialogClickListener;
import app.ui.detail.listeners.ThemeUpdateClickListener;
import app.theme.dialog.ChooseTypeDialog;
import app.theme.dialog.DeleteThemeDialog;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.edge.render.ParticleVisualizer;
import app.text.StringHelper;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainActivity;

import java.util.Objects;

public class DetailThemeFragment extends BaseThemeFragment<BaseLightingBinding, DetailThemeViewModel> {


    /**
     * Dismissed and set to null in onDestroyView so no dialog outlives the view.
     */
    public DeleteThemeDialog loadingDialog;

    /**
     * Renderer built in setupViews; onPause and onResume toggle it only when it is a
     * ParticleVisualizer.
     */
    public BaseVisualizer backgroundAnimator;
    public ThemeModel themeModel;
    /**
     * Theme read from the "theme_model" argument; it feeds both the background image and the
     * renderer.
     */
    public ThemeModel theme2 = null;
    public ChooseTypeDialog themeAdapter;
    /**
     * Taken from the "posvisualizer" argument; the value 404 is replaced by the index derived from
     * the theme's visualizer type.
     */
    public int posVisualizer;
    /**
     * Taken from the "remove" argument: 1 shows the opacity button and any other value, including
     * a missing key (0), hides it.
     */
    public int removeFlag;
    /**
     * onPause shows the overlay only when both of these flags are false; skipPauseReset is cleared
     * at the end of every onPause, so setting it suppresses just one pause.
     */
    public boolean wasPaused = false;
    public boolean skipPauseReset = false;
    public boolean useSystemBarPadding;
    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        this.themeType = 3;
        // Load theme from args
        Bundle args = getArguments();

        // Arguments and theme2 are dereferenced without null checks, so the fragment must be
        // created with a "theme_model" parcelable that has a background.
        theme2 = args.getParcelable("theme_model");
        args.getString("active");
        posVisualizer = args.getInt("posvisualizer");
       removeFlag = args.getInt("remove");
       if(removeFlag == 1) {
           binding.opacityButton.setVisibility(View.VISIBLE);
       }else{
           binding.opacityButton.setVisibility(View.GONE);
       }
       // For example, posVisualizer 404 with visualizer type "Fire_Dance" becomes
       // getCategoryIndex("Fire_Dance"); if the theme has no visualizer, 404 is kept.
       if (posVisualizer == 404 && theme2.getVisualizer() != null) {
           posVisualizer = AppUtils.getCategoryIndex(theme2.getVisualizer().getTypeVisualizer());
       }
        // Apply background using StringHelper
        StringHelper.applyThemeBackground(theme2, binding.previewImage, theme2.getBackground().getType(), theme2.getBackground().getLinkBg());

        // Initialize visualizer
        if (theme2.getTypeTheme() == 1) {
            // The renderer is attached to the animated view first and reset only after it is in
            // place.
            EdgeLightRenderer edgeAnimator = new EdgeLightRenderer(activity, theme2);
            backgroundAnimator = edgeAnimator;
            binding.animatedBackground.setAnimate(edgeAnimator);
            backgroundAnimator.reset();
            StringHelper.applyThemeBackground(theme2, binding.previewImage, theme2.getBackground().getType(), theme2.getBackground().getLinkBg());

        } else {

            ParticleVisualizer visualizerView = new ParticleVisualizer(activity, theme2);
            backgroundAnimator = visualizerView;
            binding.animatedBackground.setAnimate(visualizerView);
            backgroundAnimator.reset();
        }

        useSystemBarPadding = false;
        AppUtils.applyGradientText(binding.titleText, AppUtils.getColors(requireContext()));
        AppUtils.applyGradientText(binding.subtitleText, AppUtils.getColors(requireContext()));
        // Turning off fitsSystemWindows keeps these views from being padded by system-bar insets,
        // in line with useSystemBarPadding set just above.
        binding.titleText.setFitsSystemWindows(false);
        binding.subtitleText.setFitsSystemWindows(false);
        binding.backButton.setFitsSystemWindows(false);
        binding.bottomPanel.setFitsSystemWindows(false);

        // Created once per setupViews and kept in a field so the listeners, which get this
        // fragment, can reach it.
        themeAdapter = new ChooseTypeDialog(activity);

        // Each listener is handed the fragment itself and works through its public fields.
        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.lightingButton.setOnClickListener(new LightingDialogClickListener(this));
        binding.themeUpdateButton.setOnClickListener(new ThemeUpdateClickListener(this));
        binding.opacityButton.setOnClickListener(new OpacityDialogClickListener(this));
    }

      @Override
    public void onStart() {
        super.onStart();
        // Hidden while the preview is on screen; onPause shows it again.
        AppUtils.sendOverlayVisibility(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Example: a normal pause with both flags false shows the overlay; with skipPauseReset
        // true it stays hidden, and the flag is cleared below.
        if (!skipPauseReset && !wasPaused) {
            AppUtils.sendOverlayVisibility(true);
        }

        // Only the particle visualizer is paused; the edge-light renderer is left as is.
        if (backgroundAnimator != null && backgroundAnimator instanceof ParticleVisualizer) {
            ((ParticleVisualizer) backgroundAnimator).setRunning(false);
        }
        skipPauseReset = false; // Reset for next time
    }

    @Override
    public void onResume() {
        super.onResume();
        if (backgroundAnimator != null && backgroundAnimator instanceof ParticleVisualizer) {
            ((ParticleVisualizer) backgroundAnimator).setRunning(true);
        }
    }
    @Override
    public void setupData() {
    }

    @Override
    public Class<DetailThemeViewModel> getViewModelClass() {
        return DetailThemeViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_theme;
    }

    @Override
    public void applyColors(final int[] colors) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a repeat call harmless, and clearing the field stops a dismissed
        // dialog from being reused.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }



    @Override
    public void onStop() {
        super.onStop();
        // Throws if the host activity is gone, and the cast throws if it is not a MainActivity.
        Objects.requireNonNull((MainActivity) activity);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty grantResults array is skipped, and only the first permission's result is
        // checked.
        if (requestCode == 4500 && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ((MainActivity) activity).showPermissionRationale(permissions[0]);
            } else {
                ((MainActivity) activity).applyLiveTheme(themeModel);
            }
        }
        // The superclass is called for every request code, including 4500.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
