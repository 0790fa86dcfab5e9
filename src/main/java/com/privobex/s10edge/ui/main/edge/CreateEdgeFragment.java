/*
 * Edits an edge-light theme while a particle visualizer previews the changes live. setupViews
 * inflates the stub layouts for ads, background, border color, edge style, direction and style
 * settings, and passes the background and color bindings to the base class through bindViews. It
 * then loads the theme's values into the seek bars, the style list and the direction icons, and
 * attaches listener objects that are given this fragment. setupData uses settingsBinding and
 * directionBinding, which setupViews assigns, so it has to run after setupViews. The public
 * visibility and direction methods reshape the corner controls and update the theme's direction
 * flags. Lifecycle callbacks hide the overlay on start, show it on stop only when the wallpaper
 * service is running, and pause and resume the visualizer.
 */
package com.privobex.s10edge.ui.main.edge;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.BackgroundBaseBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.DirectionBinding;
import app.databinding.PreviewBaseBinding;
import app.databinding.SeekBarBaseBinding;
import app.databinding.StyleListBinding;
import app.ui.adapter.EdgeStyleAdapter;
import app.theme.fragment.BaseThemeFragment;
import app.ui.edge.listeners.CornerBottomSeekListener;
import app.ui.edge.listeners.CornerSeekBarListener;
import app.ui.edge.listeners.CornerTopSeekListener;
import app.ui.edge.listeners.EdgeBackPressedCallback;
import app.ui.edge.listeners.EdgeOffClickListener;
import app.ui.edge.listeners.EdgeOnClickListener;
import app.ui.edge.listeners.EdgeSettingsListener;
import app.ui.edge.listeners.HideEdgeLayoutClickListener;
import app.ui.edge.listeners.ShowEdgeLayoutClickListener;
import app.ui.edge.listeners.SpeedSeekBarListener;
import app.ui.edge.listeners.VisualizerLengthListener;
import app.ui.edge.listeners.VisualizerThicknessListener;
import app.edge.render.ParticleVisualizer;
import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ItemThemes;
import com.privobex.s10edge.service.MyWallpaperWindowMService;

import java.util.ArrayList;
import java.util.List;

public class CreateEdgeFragment extends BaseThemeFragment<PreviewBaseBinding, CreateEdgeViewModel> implements View.OnClickListener {



    /**
     * Bindings of the inflated stubs; they stay null until setupViews has inflated them.
     */
    public StyleListBinding edgeStyleBinding;

    public SeekBarBaseBinding settingsBinding;

    public DirectionBinding directionBinding;


    /**
     * Adapter for the horizontal style list; its selectedPosition is seeded from the theme's
     * visualizer type.
     */
    public EdgeStyleAdapter themeAdapter;
    /**
     * Built in setupViews with six styles in a fixed order.
     */
    public List<ItemThemes> themes;
    /**
     * Read by updateVisualizerState to decide whether to clear the visualizer's particles.
     */
    public String selectedVisualizer = "Mirror_Rain";

    public static final int DEFAULT_POSITION = 0;
    public boolean isFirstLoad = false;


    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        // Each stub is given its layout resource before inflate, and its binding is read only
        // after inflation. The ad stub's root frame becomes the inherited adContainer.
        binding.adNativeContainerStub.getViewStub().setLayoutResource(R.layout.layout_ads_created_themes);
        binding.adNativeContainerStub.getViewStub().inflate();
        adContainer = (FrameLayout) binding.adNativeContainerStub.getRoot();
        binding.backgroundStub.getViewStub().setLayoutResource(R.layout.layout_background);
        binding.backgroundStub.getViewStub().inflate();


        binding.borderColorStub.getViewStub().setLayoutResource(R.layout.layout_color);
        binding.borderColorStub.getViewStub().inflate();

        binding.edgeStyleStub.getViewStub().setLayoutResource(R.layout.layout_edge_style);
        binding.edgeStyleStub.getViewStub().inflate();
        edgeStyleBinding = (StyleListBinding) binding.edgeStyleStub.getBinding();

        binding.directionEdgeStub.getViewStub().setLayoutResource(R.layout.layout_direction_edge);
        binding.directionEdgeStub.getViewStub().inflate();
        directionBinding = (DirectionBinding) binding.directionEdgeStub.getBinding();


        binding.styleEdgeSettingStub.getViewStub().setLayoutResource(R.layout.layout_style_edge_setting);
        binding.styleEdgeSettingStub.getViewStub().inflate();
        settingsBinding = (SeekBarBaseBinding) binding.styleEdgeSettingStub.getBinding();


        // Hands the preview views and the inflated background and color-picker bindings to the
        // base class.
        bindViews(binding.backgroundImage,binding.scrollView,
                binding.previewLayout,
                binding.bottomLayout,
                (BackgroundBaseBinding) binding.backgroundStub.getBinding(),
                (ColorPickerBinding) binding.borderColorStub.getBinding(),
                binding.viewCenter);
        cutOutBinding = settingsBinding;
        updateCutOutProgress();
        this.themeType = 2;
        // Stored as colorPickerHolder so applyColors, the direction methods and onPause/onResume
        // can reach the same preview.
        ParticleVisualizer particleVisualizer = new ParticleVisualizer(activity, theme);
        colorPickerHolder = particleVisualizer;
        binding.visualizerView.setAnimate(particleVisualizer);

        // Initialize UI with theme values
        settingsBinding.seekBarThird.setProgress((int) (theme.getVisualizer().getThickness() * 6));
        // The thickness on the line above is scaled by 6 and truncated, so 2.5 gives 15; length is
        // only truncated, so 40.7 gives 40; speed is used unchanged.
        settingsBinding.seekBarFirst.setProgress((int) theme.getVisualizer().getLength());
        settingsBinding.seekBarSecond.setProgress(theme.getSpeed());
        // Corner values load only for the three cut-out types. cornerAllSeekBar takes the bottom
        // corner value, the same as cornerBottomSeekBar.
        if (theme.getCutOut() != null && (theme.getVisualizer().getTypeVisualizer().equals("Chase_Around")
                || theme.getVisualizer().getTypeVisualizer().equals("Fire_Dance")
                || theme.getVisualizer().getTypeVisualizer().equals("Corner_Out"))) {
            settingsBinding.sizeSettings.cornerTopSeekBar.setProgress(theme.getCutOut().getCorner().getCornerTop());
            settingsBinding.sizeSettings.cornerBottomSeekBar.setProgress(theme.getCutOut().getCorner().getCornerBottom());
            settingsBinding.sizeSettings.cornerAllSeekBar.setProgress(theme.getCutOut().getCorner().getCornerBottom());
        }

        // Every seek-bar listener gets this fragment, so it can update the theme and the preview.
        settingsBinding.seekBarThird.setOnSeekBarChangeListener(new VisualizerThicknessListener(this));
        settingsBinding.sizeSettings.cornerAllSeekBar.setOnSeekBarChangeListener(new CornerSeekBarListener(this));
        settingsBinding.sizeSettings.cornerTopSeekBar.setOnSeekBarChangeListener(new CornerTopSeekListener(this));
        settingsBinding.sizeSettings.cornerBottomSeekBar.setOnSeekBarChangeListener(new CornerBottomSeekListener(this));

        settingsBinding.seekBarFirst.setOnSeekBarChangeListener(new VisualizerLengthListener(this));
        settingsBinding.seekBarSecond.setOnSeekBarChangeListener(new SpeedSeekBarListener(this));


        themes = new ArrayList();
        themes.add(new ItemThemes(R.drawable.ic_chase, "Chase_Around"));
        themes.add(new ItemThemes(R.drawable.ic_fire, "Fire_Dance"));
        themes.add(new ItemThemes(R.drawable.ic_cornor, "Corner_Out"));
        themes.add(new ItemThemes(R.drawable.ic_flat, "Flat_Ripples"));
        themes.add(new ItemThemes(R.drawable.ic_mirror, "Mirror_Rain"));
        themes.add(new ItemThemes(R.drawable.ic_side, "Side_Ripples"));


        // A one-span grid turned horizontal lays the styles out in a single scrolling row.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        themeAdapter = new EdgeStyleAdapter(themes, activity, new EdgeSettingsListener(this));
        // The selection is set before the adapter is attached, so the first bind already
        // highlights the theme's current style.
        themeAdapter.selectedPosition = AppUtils.getCategoryIndex(theme.getVisualizer().getTypeVisualizer());

        themeAdapter.notifyDataSetChanged();
        // A null item animator stops changes in the selection from animating.
        edgeStyleBinding.selectTypeList.setItemAnimator(null);
        edgeStyleBinding.selectTypeList.setLayoutManager(layoutManager);
        edgeStyleBinding.selectTypeList.setHasFixedSize(true);
        edgeStyleBinding.selectTypeList.setAdapter(themeAdapter);
        // set position select
        edgeStyleBinding.selectTypeList.scrollToPosition(AppUtils.getCategoryIndex(theme.getVisualizer().getTypeVisualizer()));

        // The normal and reverse flags are independent, so both icons, either one, or neither can
        // show as chosen.
        if (theme.getVisualizer().isDrtNorrmal()) {
            directionBinding.normalDirection.setImageResource(R.drawable.ic_choose_dr);
        } else {
            directionBinding.normalDirection.setImageResource(R.drawable.ic_not_choose_dr);
        }
        if (theme.getVisualizer().isDrtReverse()) {
            directionBinding.reverseDirection.setImageResource(R.drawable.ic_choose_dr);
        } else {
            directionBinding.reverseDirection.setImageResource(R.drawable.ic_not_choose_dr);
        }
        // The visualizer is reset once all values above are loaded.
        colorPickerHolder.reset();

        // The activity is the lifecycle owner, and the callback is kept in the inherited
        // backCallback field.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), backCallback = new EdgeBackPressedCallback(this, fadeEnabled));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_edge;
    }

    @Override
    public void applyColors(final int[] colors) {
        // Colors are written to the theme as hex strings, then parsed back from the visualizer's
        // own theme into its colors array; a null color there leaves the visualizer's colors
        // unchanged. The cast throws if colorPickerHolder is not a ParticleVisualizer.
        applyGradientBackground();
        theme.setColor(AppUtils.toHexStrings(colors));

        ParticleVisualizer visualizer = (ParticleVisualizer) colorPickerHolder;
        if (visualizer.theme.getColor() == null) {
            return;
        }
        visualizer.colors = AppUtils.parseColors(visualizer.theme.getColor());
    }

    @Override
    public void setupData() {
        // Cut-out controls show only when the theme has a cut-out and one of the three corner
        // styles; for example, "Mirror_Rain" with a cut-out still hides them.
        if (theme.getCutOut() == null) {
            setCutOutVisibility(View.GONE);
        } else if (theme.getVisualizer().getTypeVisualizer().equals("Chase_Around")
                || theme.getVisualizer().getTypeVisualizer().equals("Fire_Dance")
                || theme.getVisualizer().getTypeVisualizer().equals("Corner_Out")) {
            setCutOutVisibility(View.VISIBLE);
        } else {
            setCutOutVisibility(View.GONE);
        }
        settingsBinding.sizeSettings.commonCornerButton.setOnClickListener(new HideEdgeLayoutClickListener(this));
        settingsBinding.sizeSettings.separateCornerButton.setOnClickListener(new ShowEdgeLayoutClickListener(this));
        directionBinding.normalDirection.setOnClickListener(new EdgeOnClickListener(this));
        directionBinding.reverseDirection.setOnClickListener(new EdgeOffClickListener(this));
    }

    /**
     * The separate top/bottom corner controls take the first value and the common button takes the
     * second; for example, (VISIBLE, GONE) shows the separate bars and hides the common button.
     */
    public final void setEdgeVisibility(int visibility, int reverseVisibility) {
        settingsBinding.sizeSettings.cornerTopTitle.setVisibility(visibility);
        settingsBinding.sizeSettings.cornerBottomTitle.setVisibility(visibility);
        settingsBinding.sizeSettings.cornerTopSeekBar.setVisibility(visibility);
        settingsBinding.sizeSettings.cornerBottomSeekBar.setVisibility(visibility);
        settingsBinding.sizeSettings.separateCornerButton.setVisibility(visibility);
        settingsBinding.sizeSettings.commonCornerButton.setVisibility(reverseVisibility);
    }

    /**
     * GONE hides every corner control. VISIBLE shows the common controls, but if the separate
     * bottom title is already visible, it hides the common button and the combined bar again to
     * keep separate mode.
     */
    public final void setCutOutVisibility(int visibility) {
        settingsBinding.sizeSettings.commonCornerButton.setVisibility(visibility);
        settingsBinding.sizeSettings.edgeSeekStub.setVisibility(visibility);
        settingsBinding.sizeSettings.cornerAllSeekBar.setVisibility(visibility);
        if (visibility == View.GONE) {
            settingsBinding.sizeSettings.separateCornerButton.setVisibility(visibility);
            settingsBinding.sizeSettings.cornerBottomTitle.setVisibility(visibility);
            settingsBinding.sizeSettings.cornerTopTitle.setVisibility(visibility);
            settingsBinding.sizeSettings.cornerTopSeekBar.setVisibility(visibility);
            settingsBinding.sizeSettings.cornerBottomSeekBar.setVisibility(visibility);
        } else if (settingsBinding.sizeSettings.cornerBottomTitle.getVisibility() == View.VISIBLE) {
            settingsBinding.sizeSettings.commonCornerButton.setVisibility(View.GONE);
            settingsBinding.sizeSettings.cornerAllSeekBar.setVisibility(View.GONE);
        }
    }

    /**
     * Clears particles only for the four named styles; "Flat_Ripples", "Side_Ripples" or any other
     * value leaves the visualizer unchanged.
     */
    public final void updateVisualizerState() {
        if (selectedVisualizer.equals("Mirror_Rain") || selectedVisualizer.equals("Chase_Around")) {

            if (colorPickerHolder instanceof ParticleVisualizer) {
                ((ParticleVisualizer) colorPickerHolder).clearParticles();
            }
        } else if (selectedVisualizer.equals("Corner_Out") || selectedVisualizer.equals("Fire_Dance")) {

            if (colorPickerHolder instanceof ParticleVisualizer) {
                ((ParticleVisualizer) colorPickerHolder).clearParticles();
            }
        }
    }

    /**
     * The flags are stored first, and the icons are then drawn from the theme so they match what
     * was saved. The particles are cleared afterwards so the preview restarts with the new
     * direction.
     */
    public final void setDirectionState(boolean isNormal, boolean isReverse) {
        theme.getVisualizer().setDrtNorrmal(isNormal);
        theme.getVisualizer().setDrtReverse(isReverse);
        if (theme.getVisualizer().isDrtNorrmal()) {
            directionBinding.normalDirection.setImageResource(R.drawable.ic_choose_dr);
        } else {
            directionBinding.normalDirection.setImageResource(R.drawable.ic_not_choose_dr);
        }
        if (theme.getVisualizer().isDrtReverse()) {
            directionBinding.reverseDirection.setImageResource(R.drawable.ic_choose_dr);
        } else {
            directionBinding.reverseDirection.setImageResource(R.drawable.ic_not_choose_dr);
        }
        updateVisualizerState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview paused in onPause.
        if (colorPickerHolder != null && colorPickerHolder instanceof ParticleVisualizer) {
            ((ParticleVisualizer) colorPickerHolder).setRunning(true);

        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // Stops the preview while the fragment is not in the foreground.
        if (colorPickerHolder != null && colorPickerHolder instanceof ParticleVisualizer) {
            ((ParticleVisualizer) colorPickerHolder).setRunning(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike onStart, which always hides the overlay, the overlay is shown again only if the
        // wallpaper window service is running.
        if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext())) {
            AppUtils.sendOverlayVisibility( true);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        AppUtils.sendOverlayVisibility( false);
    }



    @Override
    public void onClick(View v) {
        v.getId();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Class<CreateEdgeViewModel> getViewModelClass() {
        return CreateEdgeViewModel.class;
    }
}
