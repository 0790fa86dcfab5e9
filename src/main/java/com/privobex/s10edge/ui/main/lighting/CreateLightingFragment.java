/*
 * Runs the editor screen for an edge-lighting theme. setupViews inflates the stub panels, fills
 * every slider, radio button and list from the inherited theme, and attaches the style and
 * category listeners. setupData wires the cutout sliders and their plus and minus buttons. Every
 * user slider move goes through the listener built in bindSeekBar, which writes into theme and
 * asks the EdgeLightRenderer held in colorPickerHolder to redraw a cutout, the corners, the stroke
 * or the gradients. Notch edits are limited by the screen width and by adjustNotchBottom refusing
 * a bottom above top, and isTopLock and lockTopCorner carry state between slider callbacks.
 * Picking an icon category runs loadAssets, which reads the asset list on an IO thread and
 * delivers it through lightingViewModel.textValues.
 */
package com.privobex.s10edge.ui.main.lighting;

import app.text.StringHelper;
import app.gson.types.NameValue;
import app.gson.types.TextValue;
import app.databinding.BackgroundBaseBinding;
import app.databinding.BaseBorderSettingBinding;
import app.databinding.BasePreviewBinding;
import app.databinding.BaseRadioSettingBinding;
import app.databinding.BorderStyleBaseBinding;
import app.databinding.ColorPickerBinding;
import app.databinding.CutoutBaseBinding;
import app.core.PrefsHelper;
import app.theme.task.AssetListLoader;
import app.ui.adapter.CutOutAdapter;
import app.ui.adapter.EmojiAdapter;
import app.ui.adapter.NameListAdapter;
import app.theme.fragment.BaseThemeFragment;
import app.lighting.listener.AnimationStartRunnable;
import app.lighting.listener.BottomToTopCheckListener;
import app.lighting.listener.DiagonalBotLeftCheckListener;
import app.lighting.listener.DiagonalBotRightCheckListener;
import app.lighting.listener.DiagonalDirectionCheckListener;
import app.lighting.listener.DiagonalTopRightCheckListener;
import app.lighting.listener.HidePanelClickListener;
import app.lighting.listener.HoleShapeCheckListener;
import app.lighting.listener.InfinityRadioCheckListener;
import app.lighting.listener.LightingBackPressCallback;
import app.lighting.listener.LightingListObserver;
import app.lighting.listener.LinearDirectionCheckListener;
import app.lighting.listener.ModeRadioCheckListener;
import app.lighting.listener.NormalDirectionCheckListener;
import app.lighting.listener.ProgressDecreaseGListener;
import app.lighting.listener.ProgressDecreaseHListener;
import app.lighting.listener.ProgressDecreaseMListener;
import app.lighting.listener.ProgressDecreaseNListener;
import app.lighting.listener.ProgressDecreaseOListener;
import app.lighting.listener.ProgressDecreasePListener;
import app.lighting.listener.ProgressIncreaseMListener;
import app.lighting.listener.ProgressIncreaseNListener;
import app.lighting.listener.ProgressIncreaseOListener;
import app.lighting.listener.ProgressIncreasePListener;
import app.lighting.listener.ShowPanelClickListener;
import app.lighting.listener.SliderDecrementEightClick;
import app.lighting.listener.SliderDecrementFiveClick;
import app.lighting.listener.SliderDecrementFourClick;
import app.lighting.listener.SliderDecrementNineClick;
import app.lighting.listener.SliderDecrementSevenClick;
import app.lighting.listener.SliderDecrementSixClick;
import app.lighting.listener.SliderDecrementThreeClick;
import app.lighting.listener.SliderDecrementTwoClick;
import app.lighting.listener.SliderIncrementElevenClick;
import app.lighting.listener.SliderIncrementFiveClick;
import app.lighting.listener.SliderIncrementFourClick;
import app.lighting.listener.SliderIncrementNineClick;
import app.lighting.listener.SliderIncrementOneClick;
import app.lighting.listener.SliderIncrementSevenClick;
import app.lighting.listener.SliderIncrementSixClick;
import app.lighting.listener.SliderIncrementTenClick;
import app.lighting.listener.SliderIncrementThreeClick;
import app.lighting.listener.SliderIncrementTwoClick;
import app.lighting.listener.ThemeListCallback;
import app.edge.render.BaseVisualizer;
import app.edge.render.EdgeLightRenderer;
import app.util.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.CutOutModel;
import com.privobex.s10edge.service.MyWallpaperWindowMService;

import timber.log.Timber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Implements the callbacks of the category name list, EmojiAdapter and the cutout grid. The theme,
 * binding, activity, colorPickerHolder and backCallback it uses are inherited from
 * BaseThemeFragment, not declared here.
 */
public class CreateLightingFragment extends BaseThemeFragment<BasePreviewBinding, CreateLightingViewModel> implements NameListAdapter.PositionClickListener, EmojiAdapter.Callback, CutOutAdapter.CutOutSelectListener {


    public static final int ZERO = 0;
    /**
     * The bindings of the stub layouts inflated in setupViews stay null until then, so every
     * method that touches a panel needs setupViews to have run first.
     */
    public BorderStyleBaseBinding borderStyleBinding;
    public BaseRadioSettingBinding radioSettingBinding;
    public BaseBorderSettingBinding borderSettingBinding;
    public CutoutBaseBinding cutoutBinding;
    public EmojiAdapter emojiAdapter;
    public NameListAdapter nameAdapter;
    public CutOutAdapter cutOutAdapter;
    /**
     * Replaced in setupViews by the theme visualizer's linear value, one of the six strings
     * handled in setDirectionChecked.
     */
    public String linearDirection = "top_to_bot";
    // Set when the top slider has moved the notch bottom; the bottom slider is ignored until it reaches the bottom again
    public boolean isTopLock = false;
    /**
     * Copied from the theme's cutout in setupViews. 0 means no notch, and adjustCornerTop applies
     * the width limit only when the theme value is 1.
     */
    public int typeCutOut = 0;
    /**
     * Copied from the theme's visualizer. setupViews treats 0 as the normal style with the
     * direction checkbox and any other value as linear with the direction radio buttons.
     */
    public int runStyle = 0;
    /**
     * Filled with fifteen names in setupViews and shown by nameAdapter, so a list position is also
     * an index into AppUtils.getIconCategories().
     */
    public final List<NameValue> listCategory = new ArrayList<>();
    /**
     * loadAssets hands this instance to ThemeListCallback and observes its textValues, so results
     * arrive and are read on the same object.
     */
    public CreateLightingViewModel lightingViewModel = new CreateLightingViewModel();
    /**
     * getImagePath reads a file path from the title of the entry at a given position.
     */
    public List<TextValue> imagePaths = new ArrayList<>();
    /**
     * Holds four entries in a fixed order (default, notch, hole, infinity), and
     * cutOutAdapter.selectedPosition 0 to 3 refers to these positions.
     */
    public List<CutOutModel> cutOutModels = new ArrayList<>();
    /**
     * "No" means the theme has no hole. setupViews and applyHoleShape use "circle" and "round"
     * otherwise.
     */
    public String typeHole = "No";
    /**
     * "No" means no infinity cutout. setupViews handles "infilityU" and "infilityV" otherwise.
     */
    public String typeInfinity = "No";
    /**
     * Taken from the visualizer's isDrtNorrmal and shown by the direction checkbox while the run
     * style is 0.
     */
    public Boolean isDtr = false;
    /**
     * The part of the theme's shape path before its last slash. setupViews uses it to preselect
     * and load a category.
     */
    public String selectedCategory = "";
    /**
     * The category last loaded through onPositionClick, used to skip a reload when the same entry
     * is tapped again.
     */
    public String selectedCategoryOld = "";
    /**
     * True only between the start and end of a drag on the all-corners slider (type 18). Case 18
     * changes nothing unless it is set.
     */
    public boolean lockTopCorner = false;


    @Override
    public void onPositionClick(int position) {
        // Compares against the last loaded category so that tapping the already chosen entry does
        // not start another asset load.
        if (!selectedCategoryOld.equals(AppUtils.getIconCategories()[position])) {
            selectedCategoryOld = AppUtils.getIconCategories()[position];
            Timber.d("click");
            loadAssets(AppUtils.getIconCategories()[position]);
        }
    }

    /**
     * Redraws the background, stores the colors in hex form on the theme, and passes the raw ints
     * to the renderer. The cast needs colorPickerHolder to be the EdgeLightRenderer created in
     * setupViews.
     */
    @Override
    public void applyColors(int[] selectedColors) {
        applyGradientBackground();
        theme.setColor(AppUtils.getHexColorsWithEdge(selectedColors));
        ((EdgeLightRenderer) colorPickerHolder).applyColors(selectedColors);
    }

    @Override
    public Class<CreateLightingViewModel> getViewModelClass() {
        return CreateLightingViewModel.class;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the wallpaper overlay while this editor is in front so that only the preview is seen.
     */
    @Override
    public void onStart() {
        super.onStart();
        AppUtils.sendOverlayVisibility(false);
    }

    /**
     * Shows the overlay again, but only when MyWallpaperWindowMService is running, so a stopped
     * service is not given a visible overlay.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (AppUtils.isServiceRunning(MyWallpaperWindowMService.class, requireContext())) {
            AppUtils.sendOverlayVisibility(true);
        }
    }


    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        themeType = 1;
        // For each stub, the layout resource is set before inflate, and getBinding is read only
        // afterwards because the data-binding stub has no binding until it has been inflated.
        binding.adNativeContainer.getViewStub().setLayoutResource(R.layout.layout_ads_created_themes);
        binding.adNativeContainer.getViewStub().inflate();
        adContainer = (FrameLayout) binding.adNativeContainer.getRoot();
        binding.backgroundLayout.getViewStub().setLayoutResource(R.layout.layout_background);
        binding.backgroundLayout.getViewStub().inflate();

        binding.borderColorLayout.getViewStub().setLayoutResource(R.layout.layout_color);
        binding.borderColorLayout.getViewStub().inflate();

        binding.borderStyleLayout.getViewStub().setLayoutResource(R.layout.layout_border_styles);
        binding.borderStyleLayout.getViewStub().inflate();
        // The casts tie each stub to the binding class of the layout just set. A different layout
        // resource here would fail the cast.
        borderStyleBinding = (BorderStyleBaseBinding) binding.borderStyleLayout.getBinding();

        binding.runStyleLayout.getViewStub().setLayoutResource(R.layout.layout_run_style);
        binding.runStyleLayout.getViewStub().inflate();
        radioSettingBinding = (BaseRadioSettingBinding) binding.runStyleLayout.getBinding();


        binding.borderSettingLayout.getViewStub().setLayoutResource(R.layout.layout_border_setting);
        binding.borderSettingLayout.getViewStub().inflate();
        borderSettingBinding = (BaseBorderSettingBinding) binding.borderSettingLayout.getBinding();

        binding.settingScreenLayout.getViewStub().setLayoutResource(R.layout.layout_setting_cutout);
        binding.settingScreenLayout.getViewStub().inflate();
        cutoutBinding = (CutoutBaseBinding) binding.settingScreenLayout.getBinding();

        // Hands the inflated preview, scroll view, bottom bar, background and color-picker
        // bindings to the base class.
        bindViews(binding.background,
                binding.scrollView,
                binding.previewLayout,
                binding.bottomLayout,
                (BackgroundBaseBinding) binding.backgroundLayout.getBinding(),
                (ColorPickerBinding) binding.borderColorLayout.getBinding(),
                binding.viewCenter);

        // Created before the reset call below and before any slider listener exists, so every
        // refresh method finds an EdgeLightRenderer when the user first moves a slider.
        colorPickerHolder = new EdgeLightRenderer(activity, theme);
        // The Handler is bound to the calling thread's looper, so AnimationStartRunnable runs
        // there 50 ms later, after this setup has finished.
        new Handler().postDelayed(new AnimationStartRunnable(this), 50L);
        // Adds one to the stored "time_counter_rate" each time the view is set up. For example, a
        // stored 3 becomes 4.
        PrefsHelper.putInt("time_counter_rate", 1 + PrefsHelper.getInt("time_counter_rate", activity), activity);
        // Cleared first so that a recreated view does not add the four entries again. The order
        // fixes the grid positions used by selectedPosition.
        cutOutModels.clear();
        cutOutModels.add(new CutOutModel(R.drawable.default_screen, getContext().getResources().getString(R.string.default1)));
        cutOutModels.add(new CutOutModel(R.drawable.notch_screen, getContext().getResources().getString(R.string.notch)));
        cutOutModels.add(new CutOutModel(R.drawable.hole_screen, getContext().getResources().getString(R.string.hole)));
        cutOutModels.add(new CutOutModel(R.drawable.infinity_screen, getContext().getResources().getString(R.string.infinity)));

        // Cleared for the same reason. The fifteen names are matched by position against
        // AppUtils.getIconCategories() in the loop near the end of this method.
        listCategory.clear();
        for (String str : new String[]{"Default", "Emoticon", "Zodiac", "Halloween", "Cute halloween", "Space", "Animal", "Dog Breeds", "Sea life", "Monster", "Summer", "Clothing", "Love", "Sports", "Vegetables"}) {
            listCategory.add(new NameValue(str));
        }
        // With no item animator, the notifyItemChanged calls made on selection redraw the row at
        // once, without a change animation.
        borderStyleBinding.nameTextStyleList.setItemAnimator(null);
        borderStyleBinding.nameTextStyleList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        nameAdapter = new NameListAdapter(this, listCategory, getContext());
        borderStyleBinding.nameTextStyleList.setAdapter(nameAdapter);

        borderSettingBinding.connerRadiusLayout.commonCornerButton.setOnClickListener(new HidePanelClickListener(this));
        borderSettingBinding.connerRadiusLayout.separateCornerButton.setOnClickListener(new ShowPanelClickListener(this));
        cutoutBinding.cutoutList.setItemAnimator(null);
        // Four columns put all four cutout types in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        cutoutBinding.cutoutList.setLayoutManager(gridLayoutManager);
        cutoutBinding.cutoutList.setItemAnimator(null);
        cutOutAdapter = new CutOutAdapter(requireContext(), this, cutOutModels);
        cutoutBinding.cutoutList.setAdapter(cutOutAdapter);

        // Draws the theme's stored background type and link onto the preview background.
        StringHelper.applyThemeBackground(theme, binding.background, theme.getBackground().getType(), theme.getBackground().getLinkBg());
        colorPickerHolder.reset();

        // Circle is checked by default, and the hole code below replaces it with round when the
        // theme says so.
        cutoutBinding.holeLayout.radioCircle.setChecked(true);
        String shape;
        // A shape that already holds a slash is used as a path. Otherwise AppUtils.getAssetPath
        // builds one.
        if (theme.getShape().contains("/")) {
            shape = theme.getShape();
        } else {
            shape = AppUtils.getAssetPath(theme.getShape());
        }
        // Each slash found moves the cut, so selectedCategory ends as everything before the last
        // slash. For example, "Animal/cat.png" gives "Animal". A path without a slash leaves the
        // field as it was.
        for (int i = 0; i < shape.length(); i++) {
            if (shape.charAt(i) == '/') {
                selectedCategory = shape.substring(0, i);
            }
        }

        // Type 0 hides the notch panel. Any other type shows it and marks grid position 1 as
        // selected.
        this.typeCutOut = this.theme.getCutOut().getTypeCutOut();
        if (typeCutOut == 0) {
            this.cutoutBinding.notchLayout.notchContent.setVisibility(View.GONE);
        } else {
            this.cutoutBinding.notchLayout.notchContent.setVisibility(View.VISIBLE);
            this.cutOutAdapter.selectedPosition = 1;
            this.cutOutAdapter.notifyItemChanged(1);
        }
        // Both notch sliders share the same limit. For example, a width of 1080 gives a maximum of
        // 340.
        int max = (AppUtils.getScreenWidth() / 2) - 200;
        this.cutoutBinding.notchLayout.topSeekBar.setMax(max);
        this.cutoutBinding.notchLayout.bottomSeekBar.setMax(max);
        // The maximum is set before the progress because a SeekBar clamps progress to its range.
        // The change listeners are attached later, so these calls do not write back into the
        // theme.
        cutoutBinding.notchLayout.topSeekBar.setProgress(this.theme.getCutOut().getNotch().getTop());
        cutoutBinding.notchLayout.bottomSeekBar.setProgress(this.theme.getCutOut().getNotch().getBottom());
        cutoutBinding.notchLayout.radiusTopSeekBar.setProgress(this.theme.getCutOut().getNotch().getRadiusTop());
        cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(this.theme.getCutOut().getNotch().getRadiusBottom());
        cutoutBinding.notchLayout.heightSeekBar.setProgress(this.theme.getCutOut().getNotch().getHeight());

        // Any shape other than "No" attaches the shape listener, selects grid position 2 and shows
        // the hole panel. With "No", no shape listener is attached here.
        typeHole = this.theme.getCutOut().getHole().getShape();
        if (!typeHole.equals("No")) {
            cutoutBinding.holeLayout.shapeGroup.setOnCheckedChangeListener(new HoleShapeCheckListener(this));
            cutOutAdapter.selectedPosition = 2;
            cutOutAdapter.notifyItemChanged(2);
            cutoutBinding.holeLayout.getRoot().setVisibility(View.VISIBLE);
        }
        // Circle shows the corner controls and hides both radius controls, and round does the
        // reverse. applyHoleShape also writes the shape back to the theme and redraws the hole.
        if (typeHole.equals("circle")) {
            cutoutBinding.holeLayout.radioCircle.setChecked(true);
            applyHoleShape(View.VISIBLE, View.GONE, "circle");
        } else if (typeHole.equals("round")) {
            cutoutBinding.holeLayout.radioRound.setChecked(true);
            applyHoleShape(View.GONE, View.VISIBLE, "round");
        }

        // The hole position sliders span the full screen, so X runs 0 to the width and Y runs 0 to
        // the height.
        int width = AppUtils.getScreenWidth();
        int height = AppUtils.getScreenHeight();
        int posX = theme.getCutOut().getHole().getPositionX();
        int posY = theme.getCutOut().getHole().getPositionY();
        int cor = theme.getCutOut().getHole().getCorner();
        int radiusX = theme.getCutOut().getHole().getRadiusX();
        int radiusY = theme.getCutOut().getHole().getRadiusY();
        cutoutBinding.holeLayout.positionXSeekBar.setMax(width);
        cutoutBinding.holeLayout.positionYSeekBar.setMax(height);

        cutoutBinding.holeLayout.positionXSeekBar.setProgress(posX);
        cutoutBinding.holeLayout.positionYSeekBar.setProgress(posY);
        cutoutBinding.holeLayout.cornerSeekBar.setProgress(cor);
        cutoutBinding.holeLayout.radiusYSeekBar.setProgress(radiusY);
        cutoutBinding.holeLayout.radiusXSeekBar.setProgress(radiusX);


        // Same pattern as the hole: a shape other than "No" attaches the listener, shows the panel
        // and selects grid position 3.
        typeInfinity = theme.getCutOut().getInfinity().getShape();
        if (!typeInfinity.equals("No")) {
            cutoutBinding.infinityLayout.shapeGroup.setOnCheckedChangeListener(new InfinityRadioCheckListener(this));
            cutoutBinding.infinityLayout.getRoot().setVisibility(View.VISIBLE);
            cutOutAdapter.selectedPosition = 3;
            cutOutAdapter.notifyItemChanged(3);
        }
        // U hides the bottom radius controls and shows a hint, while V shows them. Both store the
        // shape and redraw the infinity cutout.
        if (typeInfinity.equals("infilityU")) {
            cutoutBinding.infinityLayout.radioShapeU.setChecked(true);
            cutoutBinding.infinityLayout.uShapeHint.setVisibility(View.VISIBLE);
            applyInfinityShape(View.GONE, "infilityU");
        } else if (typeInfinity.equals("infilityV")) {
            cutoutBinding.infinityLayout.radioShapeV.setChecked(true);
            applyInfinityShape(View.VISIBLE, "infilityV");
        }

        int infinityWidth = theme.getCutOut().getInfinity().getWidth();
        int infinityHeight = theme.getCutOut().getInfinity().getHeight();
        int infinityRadiusTop = theme.getCutOut().getInfinity().getRadiusTop();
        int infinityRadiusBottom = theme.getCutOut().getInfinity().getRadiusBottom();
        cutoutBinding.infinityLayout.widthSeekBar.setProgress(infinityWidth);
        cutoutBinding.infinityLayout.heightSeekBar.setProgress(infinityHeight);
        cutoutBinding.infinityLayout.radiusTopSeekBar.setProgress(infinityRadiusTop);
        cutoutBinding.infinityLayout.radiusBottomSeekBar.setProgress(infinityRadiusBottom);

        // The three types are read again from the theme so the "nothing selected" test below uses
        // the stored values. When several are set, selectedPosition ends at the last one assigned:
        // infinity over hole over notch.
        typeHole = theme.getCutOut().getHole().getShape();
        typeInfinity = theme.getCutOut().getInfinity().getShape();
        typeCutOut = theme.getCutOut().getTypeCutOut();
        if (typeHole.equals("No") && typeCutOut == 0 && typeInfinity.equals("No")) {
            cutOutAdapter.selectedPosition = 0;
            cutOutAdapter.notifyItemChanged(0);
        }

        // The speed slider holds twice the theme speed, and case 14 halves it again. For example,
        // speed 5 shows as 10, and progress 11 stores 5 because of integer division.
        borderSettingBinding.sizeSeekBar.setProgress(theme.getSize());
        borderSettingBinding.speedSeekBar.setProgress(theme.getSpeed() * 2);
        borderSettingBinding.connerRadiusLayout.cornerTopSeekBar.setProgress(theme.getCutOut().getCorner().getCornerTop());
        borderSettingBinding.connerRadiusLayout.cornerBottomSeekBar.setProgress(theme.getCutOut().getCorner().getCornerBottom());
        // The all-corners slider starts at the bottom corner value.
        borderSettingBinding.connerRadiusLayout.cornerAllSeekBar.setProgress(theme.getCutOut().getCorner().getCornerBottom());
        bindBorderSeekBars();

        // Normal is checked first as a default. setRunStyleState below sets both radios from the
        // stored run style.
        radioSettingBinding.radioNormal.setChecked(true);
        isDtr = theme.getVisualizer().isDrtNorrmal();
        runStyle = theme.getVisualizer().getRunStyle();
        linearDirection = theme.getVisualizer().getLinear();
        // Style 0 restores the direction checkbox and hides the linear directions. Any other style
        // shows the linear directions and checks the stored one.
        if (runStyle == 0) {
            radioSettingBinding.directionCheckBox.setChecked(isDtr);
            setRunStyleState(true, false, View.VISIBLE, View.GONE);
        } else {
            setRunStyleState(false, true, View.GONE, View.VISIBLE);
            setDirectionChecked(linearDirection);
        }
        // The listeners are attached only after the initial checked states are set, so restoring
        // the saved state does not fire them.
        radioSettingBinding.runStyleGroup.setOnCheckedChangeListener(new ModeRadioCheckListener(this));
        radioSettingBinding.directionCheckBox.setOnCheckedChangeListener(new NormalDirectionCheckListener(this));
        radioSettingBinding.radioTopToBot.setOnCheckedChangeListener(new LinearDirectionCheckListener(this));
        radioSettingBinding.radioBotToTop.setOnCheckedChangeListener(new BottomToTopCheckListener(this));
        radioSettingBinding.radioTopLeftToBotRight.setOnCheckedChangeListener(new DiagonalDirectionCheckListener(this));
        radioSettingBinding.radioTopRightToBotLeft.setOnCheckedChangeListener(new DiagonalTopRightCheckListener(this));
        radioSettingBinding.radioBotLeftToTopRight.setOnCheckedChangeListener(new DiagonalBotLeftCheckListener(this));
        radioSettingBinding.radioBotRightToTopLeft.setOnCheckedChangeListener(new DiagonalBotRightCheckListener(this));
        // Finds the stored category's position, marks and scrolls to it, and loads its assets.
        // AppUtils.getIconCategories() must hold at least as many entries as listCategory.
        for (int i = 0; i < listCategory.size(); i++) {
            if (selectedCategory.equals(AppUtils.getIconCategories()[i])) {
                nameAdapter.selectedPosition = i;
                nameAdapter.notifyItemChanged(i);
                loadAssets(selectedCategory);
                borderStyleBinding.nameTextStyleList.scrollToPosition(i);
            }
        }
        bindBorderSeekBars();
        // The back callback is registered with the activity as lifecycle owner and kept in the
        // inherited backCallback field.
        requireActivity().getOnBackPressedDispatcher().addCallback(requireActivity(), backCallback = new LightingBackPressCallback(this, fadeEnabled));
    }


    @Override
    public void setupData() {
        // Type codes 0 to 4 are the notch, 5 to 9 the hole and 10 to 13 the infinity sliders.
        // bindSeekBar maps each code to its handler.
        bindSeekBar(this.cutoutBinding.notchLayout.topSeekBar, 0);
        bindSeekBar(this.cutoutBinding.notchLayout.bottomSeekBar, 1);
        bindSeekBar(this.cutoutBinding.notchLayout.heightSeekBar, 2);
        bindSeekBar(this.cutoutBinding.notchLayout.radiusTopSeekBar, 3);
        bindSeekBar(this.cutoutBinding.notchLayout.radiusBottomSeekBar, 4);
        // Each slider's plus and minus buttons get their own listener object holding this
        // fragment.
        this.cutoutBinding.notchLayout.topControl.buttonPlus.setOnClickListener(new SliderIncrementSevenClick(this));
        this.cutoutBinding.notchLayout.topControl.buttonMinus.setOnClickListener(new SliderDecrementSevenClick(this));
        this.cutoutBinding.notchLayout.bottomControl.buttonPlus.setOnClickListener(new SliderIncrementOneClick(this));
        this.cutoutBinding.notchLayout.bottomControl.buttonMinus.setOnClickListener(new SliderDecrementEightClick(this));
        this.cutoutBinding.notchLayout.radiusTopControl.buttonPlus.setOnClickListener(new SliderIncrementNineClick(this));
        this.cutoutBinding.notchLayout.radiusTopControl.buttonMinus.setOnClickListener(new SliderDecrementNineClick(this));
        this.cutoutBinding.notchLayout.radiusBottomControl.buttonPlus.setOnClickListener(new SliderIncrementTenClick(this));
        this.cutoutBinding.notchLayout.radiusBottomControl.buttonMinus.setOnClickListener(new ProgressDecreaseHListener(this));
        this.cutoutBinding.notchLayout.heightControl.buttonPlus.setOnClickListener(new SliderIncrementElevenClick(this));
        this.cutoutBinding.notchLayout.heightControl.buttonMinus.setOnClickListener(new ProgressDecreaseGListener(this));
        bindSeekBar(this.cutoutBinding.holeLayout.positionXSeekBar, 5);
        bindSeekBar(this.cutoutBinding.holeLayout.positionYSeekBar, 6);
        bindSeekBar(this.cutoutBinding.holeLayout.cornerSeekBar, 7);
        bindSeekBar(this.cutoutBinding.holeLayout.radiusXSeekBar, 8);
        bindSeekBar(this.cutoutBinding.holeLayout.radiusYSeekBar, 9);
        this.cutoutBinding.holeLayout.positionXControl.buttonPlus.setOnClickListener(new ProgressIncreaseMListener(this));
        this.cutoutBinding.holeLayout.positionXControl.buttonMinus.setOnClickListener(new ProgressDecreaseMListener(this));
        this.cutoutBinding.holeLayout.cornerControl.buttonPlus.setOnClickListener(new ProgressIncreaseNListener(this));
        this.cutoutBinding.holeLayout.cornerControl.buttonMinus.setOnClickListener(new ProgressDecreaseNListener(this));
        this.cutoutBinding.holeLayout.positionYControl.buttonPlus.setOnClickListener(new ProgressIncreaseOListener(this));
        this.cutoutBinding.holeLayout.positionYControl.buttonMinus.setOnClickListener(new ProgressDecreaseOListener(this));
        this.cutoutBinding.holeLayout.radiusXControl.buttonPlus.setOnClickListener(new ProgressIncreasePListener(this));
        this.cutoutBinding.holeLayout.radiusXControl.buttonMinus.setOnClickListener(new ProgressDecreasePListener(this));
        this.cutoutBinding.holeLayout.radiusYControl.buttonPlus.setOnClickListener(new SliderIncrementTwoClick(this));
        this.cutoutBinding.holeLayout.radiusYControl.buttonMinus.setOnClickListener(new SliderDecrementTwoClick(this));
        bindSeekBar(this.cutoutBinding.infinityLayout.widthSeekBar, 10);
        bindSeekBar(this.cutoutBinding.infinityLayout.heightSeekBar, 11);
        bindSeekBar(this.cutoutBinding.infinityLayout.radiusTopSeekBar, 12);
        bindSeekBar(this.cutoutBinding.infinityLayout.radiusBottomSeekBar, 13);
        this.cutoutBinding.infinityLayout.heightControl.buttonPlus.setOnClickListener(new SliderIncrementThreeClick(this));
        this.cutoutBinding.infinityLayout.heightControl.buttonMinus.setOnClickListener(new SliderDecrementThreeClick(this));
        this.cutoutBinding.infinityLayout.widthControl.buttonPlus.setOnClickListener(new SliderIncrementFourClick(this));
        this.cutoutBinding.infinityLayout.widthControl.buttonMinus.setOnClickListener(new SliderDecrementFourClick(this));
        this.cutoutBinding.infinityLayout.radiusTopControl.buttonPlus.setOnClickListener(new SliderIncrementFiveClick(this));
        this.cutoutBinding.infinityLayout.radiusTopControl.buttonMinus.setOnClickListener(new SliderDecrementFiveClick(this));
        this.cutoutBinding.infinityLayout.radiusBottomControl.buttonPlus.setOnClickListener(new SliderIncrementSixClick(this));
        this.cutoutBinding.infinityLayout.radiusBottomControl.buttonMinus.setOnClickListener(new SliderDecrementSixClick(this));

        // Keeps the scroll view from scrolling far past the cutout settings panel
        this.binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The limit is the panel's Y plus its height plus 150 dp, minus the scroll view's
                // height. For example, Y 2000, panel height 800, view height 1500 and 150 dp of
                // 450 px give 1750.
                int maxScroll = (int) (binding.settingScreenLayout.getRoot().getY() - binding.scrollView.getHeight() + binding.settingScreenLayout.getRoot().getHeight() + AppUtils.dpToPx(150));
                // Only a downward move past the limit is pulled back, to the larger of the limit
                // and the previous position. For example, from 1740 to 1800 it lands at 1750.
                if (scrollY > maxScroll) {
                    if (scrollY > oldScrollY) {
                        binding.scrollView.setScrollY(Math.max(maxScroll, oldScrollY));
                    } else {
                        binding.scrollView.setScrollY(scrollY);
                    }
                }

            }
        });
    }

    /**
     * Type codes 14 to 18 are speed, size, top corner, bottom corner and all corners. A SeekBar
     * keeps a single change listener, so calling this again replaces the earlier listeners.
     */
    public final void bindBorderSeekBars() {
        bindSeekBar(this.borderSettingBinding.speedSeekBar, 14);
        bindSeekBar(this.borderSettingBinding.sizeSeekBar, 15);
        bindSeekBar(this.borderSettingBinding.connerRadiusLayout.cornerTopSeekBar, 16);
        bindSeekBar(this.borderSettingBinding.connerRadiusLayout.cornerBottomSeekBar, 17);
        bindSeekBar(this.borderSettingBinding.connerRadiusLayout.cornerAllSeekBar, 18);
    }

    /**
     * Builds one anonymous listener per slider, capturing the type code that decides which handler
     * the progress goes to.
     */
    public final void bindSeekBar(SeekBar seekBar, int type) {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls are ignored. The handlers move other sliders
                // themselves, such as adjustNotchTop setting the bottom slider, and without this
                // check those calls would re-enter the handlers.
                if (!fromUser) {
                    return;
                }
                // Each case writes one value into the theme and asks the renderer to redraw only
                // the part that changed.
                switch (type) {
                    case 0:
                        adjustNotchTop(progress);
                        return;
                    case 1:
                        adjustNotchBottom(progress);
                        return;
                    case 2:
                        setNotchHeight(CreateLightingFragment.this, progress);
                        return;
                    case 3:
                        setNotchRadiusTop(CreateLightingFragment.this, progress);
                        return;
                    case 4:
                        setNotchRadiusBottom(CreateLightingFragment.this, progress);
                        return;
                    case 5:
                        setHolePositionX(CreateLightingFragment.this, progress);
                        return;
                    case 6:
                        setHolePositionY(CreateLightingFragment.this, progress);
                        return;
                    case 7:
                        setHoleCorner(CreateLightingFragment.this, progress);
                        return;
                    case 8:
                        setHoleCornerSecond(CreateLightingFragment.this, progress);
                        return;
                    case 9:
                        setHoleRadiusY(CreateLightingFragment.this, progress);
                        return;
                    case 10:
                        setInfinityWidth(CreateLightingFragment.this, progress);
                        return;
                    case 11:
                        setInfinityHeight(CreateLightingFragment.this, progress);
                        return;
                    case 12:
                        setInfinityRadiusTop(CreateLightingFragment.this, progress);
                        return;
                    case 13:
                        setInfinityRadiusBottom(CreateLightingFragment.this, progress);
                        return;
                    case 14: {
                        // Halves the progress back into theme speed, then rebuilds the renderer's
                        // gradients so the new speed takes effect.
                        theme.setSpeed(progress / 2);
                        Timber.d("speed new %s", theme.getSpeed());
                        BaseVisualizer baseVisualizer = colorPickerHolder;
                        if (baseVisualizer instanceof EdgeLightRenderer) {
                            ((EdgeLightRenderer) baseVisualizer).refreshGradients();
                        }
                        return;
                    }
                    case 15: {
                        // Size has a floor of 5. For example, progress 3 stores 5 and progress 12
                        // stores 12.
                        int size = progress < 5 ? 5 : progress;
                        theme.setSize(size);
                        BaseVisualizer baseVisualizer = colorPickerHolder;
                        if (baseVisualizer instanceof EdgeLightRenderer) {
                            ((EdgeLightRenderer) baseVisualizer).updateStroke(true);
                        }
                        return;
                    }
                    case 16:
                        // The all-corners slider follows the top corner only when the top corner
                        // is at least the stored bottom corner. For example, with bottom 30,
                        // progress 40 moves it to 40 and progress 20 leaves it. adjustCornerTop
                        // may still reject the value.
                        if (progress >= theme.getCutOut().getCorner().getCornerBottom()) {
                            borderSettingBinding.connerRadiusLayout.cornerAllSeekBar.setProgress(progress);
                        }
                        adjustCornerTop(progress);
                        return;
                    case 17:
                        // Same follow rule against the top corner. The bottom corner itself is
                        // stored without any limit.
                        if (progress >= theme.getCutOut().getCorner().getCornerTop()) {
                            borderSettingBinding.connerRadiusLayout.cornerAllSeekBar.setProgress(progress);
                        }
                        theme.getCutOut().getCorner().setCornerBottom(progress);
                        refreshCorner();
                        return;
                    case 18:
                        // Runs only during a user drag of this slider. Both corners take the value
                        // (the top corner still through the width check in adjustCornerTop), and
                        // the two separate sliders are moved without re-entering cases 16 and 17.
                        if (lockTopCorner) {
                            theme.getCutOut().getCorner().setCornerBottom(progress);
                            adjustCornerTop(progress);
                            refreshCorner();
                            borderSettingBinding.connerRadiusLayout.cornerTopSeekBar.setProgress(progress);
                            borderSettingBinding.connerRadiusLayout.cornerBottomSeekBar.setProgress(progress);
                        }
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Opens the window in which case 18 applies its value.
                if (type == 18) {
                    lockTopCorner = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Closes that window when the drag ends.
                if (type == 18) {
                    lockTopCorner = false;
                }
                // After a drag on any bound slider, a broadcast is sent when the
                // "ChangeWindowManager" preference is set, always carrying "Notch" as its
                // ControlWindow extra.
                if (PrefsHelper.getBoolean("ChangeWindowManager", activity)) {
                    Intent intent = new Intent("actionChangeWindowManager");
                    intent.putExtra("ControlWindow", "Notch");
                    activity.sendBroadcast(intent);
                }
            }
        });
    }


    /**
     * Passes the parent folder name, "/" and the file name from the entry's title path to
     * StringHelper.concatStrings3. The position must be within imagePaths, or List.get throws.
     */
    public final String getImagePath(int position) {
        File file = new File(imagePaths.get(position).title);
        return StringHelper.concatStrings3(new File(file.getParent()).getName(), "/", file.getName());
    }

    /**
     * With a notch (typeCutOut 1), the top corner is taken only if 2 * (radiusTop + top + cornerTop) fits
     * in the screen width. For example, width 1080, top 200 and radiusTop 40 accept cornerTop up to 300.
     * Without a notch any value is taken.
     */
    public final void adjustCornerTop(int cornerTop) {
        if (theme.getCutOut().getTypeCutOut() == 1) {
            // Uses the width from the fragment's context, like the other notch limits below, not
            // AppUtils.getScreenWidth as in setupViews.
            int screenWidth = AppUtils.getContextScreenWidth(requireContext());
            int top = theme.getCutOut().getNotch().getTop();
            int newCornerTop = theme.getCutOut().getNotch().getRadiusTop() + top + cornerTop;
            if (screenWidth >= newCornerTop * 2) {
                theme.getCutOut().getCorner().setCornerTop(cornerTop);
                refreshCorner();
            }
        } else {
            theme.getCutOut().getCorner().setCornerTop(cornerTop);
            refreshCorner();
        }
    }

    /**
     * Moves the notch top and drags bottom and bottom radius along with it. A value is accepted
     * only when 2 * (cornerTop + radiusTop + newTop) fits in the screen width and newTop is at least 50. For
     * example, at width 1080 with cornerTop 100 and radiusTop 40, newTop may go up to 400.
     */
    public final void adjustNotchTop(int newTop) {
        int screenWidth = AppUtils.getContextScreenWidth(requireContext());
        int radiusTop = theme.getCutOut().getNotch().getRadiusTop();
        int newTopRadius = radiusTop + newTop;
        if (screenWidth >= 2 * (theme.getCutOut().getCorner().getCornerTop() + newTopRadius)) {
            int top = theme.getCutOut().getNotch().getTop();
            int bottom = theme.getCutOut().getNotch().getBottom();
            int radiusBottom = theme.getCutOut().getNotch().getRadiusBottom();
            if (newTop >= 50) {
                // If top moves to or below its current value, bottom is set equal to the new top.
                // Otherwise bottom keeps its gap to top: with top 200, bottom 150 and newTop 220,
                // bottom becomes 170. A negative result leaves bottom unchanged.
                if (newTop <= top) {
                    // isTopLock makes adjustNotchBottom ignore bottom drags below the stored
                    // bottom until the user drags back up to it.
                    isTopLock = true;
                    theme.getCutOut().getNotch().setBottom(newTop);
                    cutoutBinding.notchLayout.bottomSeekBar.setProgress(newTop);
                } else {
                    int newBottom = newTop - (top - bottom);
                    if (newBottom >= 0) {
                        isTopLock = true;
                        theme.getCutOut().getNotch().setBottom(newBottom);
                        cutoutBinding.notchLayout.bottomSeekBar.setProgress(newBottom);
                    }
                }
                // Bottom radius follows the same two rules as bottom. For example, top 200,
                // radiusBottom 120 and newTop 230 gives 150.
                if (newTop <= radiusBottom) {
                    theme.getCutOut().getNotch().setRadiusBottom(newTop);
                    cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(newTop);
                } else {
                    int newRadiusBottom = newTop - (top - radiusBottom);
                    if (newRadiusBottom >= 0) {
                        theme.getCutOut().getNotch().setRadiusBottom(newRadiusBottom);
                        cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(newRadiusBottom);
                    }
                }
                // Top is stored only after bottom and bottom radius, because both of those
                // calculations read the old top.
                theme.getCutOut().getNotch().setTop(newTop);
                cutoutBinding.notchLayout.topSeekBar.setProgress(newTop);
                // Code 0 redraws the notch. It is the same call refreshNotch makes.
                BaseVisualizer baseVisualizer = this.colorPickerHolder;
                if (baseVisualizer instanceof EdgeLightRenderer) {
                    ((EdgeLightRenderer) baseVisualizer).updateNotch(0, true);
                }
            }
        }
    }

    /**
     * Takes a bottom only between 50 and the current top, and shifts the bottom radius to match
     * before redrawing the notch.
     */
    public final void adjustNotchBottom(int newBottom) {
        int top = theme.getCutOut().getNotch().getTop();
        int bottom = theme.getCutOut().getNotch().getBottom();
        int radiusBottom = theme.getCutOut().getNotch().getRadiusBottom();
        // Reaching or passing the stored bottom clears the lock. For example, after adjustNotchTop
        // set the bottom to 170, a drag to 160 is ignored but 170 or more is taken.
        if (newBottom >= bottom) {
            isTopLock = false;
        }
        if (isTopLock) {
            return;
        }
        // The bottom may not drop below 50 or rise above top. For example, with top 200, both 40
        // and 210 are rejected.
        if (newBottom < 50 || newBottom > top) {
            return;
        }
        // Bottom radius is clamped to newBottom or shifted by the same gap as in adjustNotchTop. For
        // example, top 200, radiusBottom 150 and newBottom 180 gives 130.
        if (newBottom <= radiusBottom) {
            theme.getCutOut().getNotch().setRadiusBottom(newBottom);
            cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(newBottom);
        } else {
            int sb = newBottom - (top - radiusBottom);
            if (sb >= 0) {
                theme.getCutOut().getNotch().setRadiusBottom(sb);
                cutoutBinding.notchLayout.radiusBottomSeekBar.setProgress(sb);
            }
        }
        theme.getCutOut().getNotch().setBottom(newBottom);
        cutoutBinding.notchLayout.bottomSeekBar.setProgress(newBottom);
        // Redraws the notch after the bottom and its radius have both been stored.
        refreshNotch();
    }

    /**
     * Height has no limit beyond the slider's own range. Setting the slider progress keeps it in
     * step when the value comes from elsewhere.
     */
    public static void setNotchHeight(CreateLightingFragment eLightingFragment, int height) {
        eLightingFragment.theme.getCutOut().getNotch().setHeight(height);
        eLightingFragment.cutoutBinding.notchLayout.heightSeekBar.setProgress(height);
        eLightingFragment.refreshNotch();
    }

    /**
     * The top radius is taken only while 2 * (cornerTop + top + radius) fits in the screen width. For
     * example, width 1080, cornerTop 100 and top 200 allow radius up to 240. Larger values leave theme
     * and slider as they were.
     */
    public static void setNotchRadiusTop(CreateLightingFragment eLightingFragment, int radius) {
        int contextScreenWidth = AppUtils.getContextScreenWidth(eLightingFragment.requireContext());
        int top = eLightingFragment.theme.getCutOut().getNotch().getTop();
        int cornerTop = eLightingFragment.theme.getCutOut().getCorner().getCornerTop();
        if (contextScreenWidth >= 2 * (cornerTop + top + radius)) {
            eLightingFragment.theme.getCutOut().getNotch().setRadiusTop(radius);
            eLightingFragment.cutoutBinding.notchLayout.radiusTopSeekBar.setProgress(radius);
            eLightingFragment.refreshNotch();
        }
    }

    // The progress is the radius, taken only while it does not pass the notch bottom
    public static void setNotchRadiusBottom(CreateLightingFragment eLightingFragment, int radius) {
        int notchBottom = eLightingFragment.theme.getCutOut().getNotch().getBottom();
        if (radius <= notchBottom && notchBottom - radius >= 0) {
            eLightingFragment.theme.getCutOut().getNotch().setRadiusBottom(radius);
            eLightingFragment.refreshNotch();
        }
    }

    /**
     * The hole setters store the value without checks and redraw with cutout code 1.
     */
    public static void setHolePositionX(CreateLightingFragment eLightingFragment, int positionX) {
        eLightingFragment.theme.getCutOut().getHole().setPositionX(positionX);
        eLightingFragment.refreshHole();
    }

    public static void setHolePositionY(CreateLightingFragment eLightingFragment, int positionY) {
        eLightingFragment.theme.getCutOut().getHole().setPositionY(positionY);
        eLightingFragment.refreshHole();
    }

    public static void setHoleCorner(CreateLightingFragment eLightingFragment, int corner) {
        eLightingFragment.theme.getCutOut().getHole().setCorner(corner);
        eLightingFragment.refreshHole();
    }

    public static void setHoleCornerSecond(CreateLightingFragment eLightingFragment, int corner) {
        eLightingFragment.theme.getCutOut().getHole().setCorner(corner);
        eLightingFragment.refreshHole();
    }


    public static void setHoleRadiusY(CreateLightingFragment eLightingFragment, int radiusY) {
        eLightingFragment.theme.getCutOut().getHole().setRadiusY(radiusY);
        eLightingFragment.refreshHole();
    }

    /**
     * The infinity setters store the value without checks and redraw with cutout code 2.
     */
    public static void setInfinityWidth(CreateLightingFragment eLightingFragment, int width) {
        eLightingFragment.theme.getCutOut().getInfinity().setWidth(width);
        eLightingFragment.refreshInfinity();
    }

    public static void setInfinityHeight(CreateLightingFragment eLightingFragment, int height) {
        eLightingFragment.theme.getCutOut().getInfinity().setHeight(height);
        eLightingFragment.refreshInfinity();
    }

    public static void setInfinityRadiusTop(CreateLightingFragment eLightingFragment, int radius) {
        eLightingFragment.theme.getCutOut().getInfinity().setRadiusTop(radius);
        eLightingFragment.refreshInfinity();
    }

    public static void setInfinityRadiusBottom(CreateLightingFragment eLightingFragment, int radius) {
        eLightingFragment.theme.getCutOut().getInfinity().setRadiusBottom(radius);
        eLightingFragment.refreshInfinity();
    }

    /**
     * instanceof is false for null, so each refresh method does nothing until colorPickerHolder
     * holds an EdgeLightRenderer. Codes 0, 1 and 2 select notch, hole and infinity.
     */
    public final void refreshNotch() {
        BaseVisualizer baseVisualizer = this.colorPickerHolder;
        if (baseVisualizer instanceof EdgeLightRenderer) {
            ((EdgeLightRenderer) baseVisualizer).updateNotch(0, true);
        }
    }

    public final void refreshHole() {
        BaseVisualizer baseVisualizer = this.colorPickerHolder;
        if (baseVisualizer instanceof EdgeLightRenderer) {
            ((EdgeLightRenderer) baseVisualizer).updateNotch(1, true);
        }
    }

    public final void refreshInfinity() {
        BaseVisualizer baseVisualizer = this.colorPickerHolder;
        if (baseVisualizer instanceof EdgeLightRenderer) {
            ((EdgeLightRenderer) baseVisualizer).updateNotch(2, true);
        }
    }

    /**
     * Rebuilds the border path only when the renderer's theme has a cutout, since the path uses
     * the corner values stored there.
     */
    public final void refreshCorner() {
        BaseVisualizer baseVisualizer = this.colorPickerHolder;
        if (baseVisualizer instanceof EdgeLightRenderer) {
            EdgeLightRenderer edgeLightRenderer = (EdgeLightRenderer) baseVisualizer;
            if (edgeLightRenderer.theme.getCutOut() != null) {
                edgeLightRenderer.buildPath();
            }
        }
    }

    // Loads the category's assets off the main thread and observes the result
    public final void loadAssets(String folder) {
        CreateLightingViewModel eLightingViewModel = this.lightingViewModel;
        Context baseActivity = getContext();
        // Throws NullPointerException at once when no view model is present, before any background
        // work starts.
        Objects.requireNonNull(eLightingViewModel);
        AssetListLoader assetListLoader = new AssetListLoader(baseActivity, folder);
        Single.fromCallable(assetListLoader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ThemeListCallback(eLightingViewModel));
        // The observer is tied to the view's lifecycle, so it stops receiving values when the view
        // is destroyed. getViewLifecycleOwner throws when no view exists.
        lightingViewModel.textValues.observe(getViewLifecycleOwner(), new LightingListObserver(this));
    }

    /**
     * The three visibility values apply in order to the notch content, the hole panel and the
     * infinity panel.
     */
    public final void setCutOutVisibility(int notchVisibility, int holeVisibility, int infinityVisibility) {
        cutoutBinding.notchLayout.notchContent.setVisibility(notchVisibility);
        cutoutBinding.holeLayout.getRoot().setVisibility(holeVisibility);
        cutoutBinding.infinityLayout.getRoot().setVisibility(infinityVisibility);
    }

    /**
     * visible applies to the corner controls and hidden to both radius controls. Called with
     * (VISIBLE, GONE, "circle") or (GONE, VISIBLE, "round") as in setupViews, the size title ends
     * up shown for both shapes.
     */
    public final void applyHoleShape(int visible, int hidden, String shape) {
        cutoutBinding.holeLayout.cornerTitle.setVisibility(visible);
        cutoutBinding.holeLayout.cornerControl.controlLayout.setVisibility(visible);
        cutoutBinding.holeLayout.cornerSeekBar.setVisibility(visible);
        if (shape.equals("circle")) {
            cutoutBinding.holeLayout.sizeTitle.setVisibility(visible);
        } else {
            cutoutBinding.holeLayout.sizeTitle.setVisibility(hidden);
        }
        cutoutBinding.holeLayout.radiusYTitle.setVisibility(hidden);
        cutoutBinding.holeLayout.radiusYControl.controlLayout.setVisibility(hidden);
        cutoutBinding.holeLayout.radiusYSeekBar.setVisibility(hidden);
        cutoutBinding.holeLayout.radiusXTitle.setVisibility(hidden);
        cutoutBinding.holeLayout.radiusXControl.controlLayout.setVisibility(hidden);
        cutoutBinding.holeLayout.radiusXSeekBar.setVisibility(hidden);
        // Both the field and the theme get the shape, so later reads of typeHole match what the
        // renderer draws.
        typeHole = shape;
        theme.getCutOut().getHole().setShape(shape);
        refreshHole();
    }

    /**
     * separateVisibility covers the top and bottom corner titles, their sliders and the separate
     * button. commonVisibility covers only the common button.
     */
    public final void setCornerVisibility(int separateVisibility, int commonVisibility) {
        borderSettingBinding.connerRadiusLayout.cornerTopTitle.setVisibility(separateVisibility);
        borderSettingBinding.connerRadiusLayout.cornerBottomTitle.setVisibility(separateVisibility);
        borderSettingBinding.connerRadiusLayout.cornerTopSeekBar.setVisibility(separateVisibility);
        borderSettingBinding.connerRadiusLayout.cornerBottomSeekBar.setVisibility(separateVisibility);
        borderSettingBinding.connerRadiusLayout.separateCornerButton.setVisibility(separateVisibility);
        borderSettingBinding.connerRadiusLayout.commonCornerButton.setVisibility(commonVisibility);
    }

    /**
     * The visibility applies only to the bottom radius title, control and slider. The shape is
     * stored on the theme before the infinity cutout is redrawn.
     */
    public final void applyInfinityShape(int visibility, String shape) {
        cutoutBinding.infinityLayout.radiusBottomTitle.setVisibility(visibility);
        cutoutBinding.infinityLayout.radiusBottomControl.controlLayout.setVisibility(visibility);
        cutoutBinding.infinityLayout.radiusBottomSeekBar.setVisibility(visibility);
        theme.getCutOut().getInfinity().setShape(shape);
        refreshInfinity();
    }

    /**
     * Unlike setRunStyleState, this writes the style into the theme as well as switching which
     * direction controls are shown.
     */
    public final void applyRunStyle(int style, int directionVisibility, int linearVisibility) {
        theme.getVisualizer().setRunStyle(style);
        radioSettingBinding.directionCheckBox.setVisibility(directionVisibility);
        radioSettingBinding.linearDirectionLayout.setVisibility(linearVisibility);
    }

    /**
     * Changes only the radios and control visibility and writes nothing to the theme, which is why
     * setupViews uses it to restore saved state.
     */
    public final void setRunStyleState(boolean normal, boolean linear, int directionVisibility, int linearVisibility) {
        radioSettingBinding.radioLinear.setChecked(linear);
        radioSettingBinding.radioNormal.setChecked(normal);
        radioSettingBinding.directionCheckBox.setVisibility(directionVisibility);
        radioSettingBinding.linearDirectionLayout.setVisibility(linearVisibility);
    }

    /**
     * Checks the radio for one of six direction strings. Any other string checks nothing and
     * leaves the earlier selection.
     */
    public final void setDirectionChecked(String direction) {
        switch (direction) {
            case "bot_left_to_top_right":
                radioSettingBinding.radioBotLeftToTopRight.setChecked(true);
                break;
            case "top_to_bot":
                radioSettingBinding.radioTopToBot.setChecked(true);
                break;
            case "bot_right_to_top_left":
                radioSettingBinding.radioBotRightToTopLeft.setChecked(true);
                break;
            case "top_left_to_bot_right":
                radioSettingBinding.radioTopLeftToBotRight.setChecked(true);
                break;
            case "top_right_to_bot_left":
                radioSettingBinding.radioTopRightToBotLeft.setChecked(true);
                break;
            case "bot_to_top":
                radioSettingBinding.radioBotToTop.setChecked(true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_create_lighting;
    }
}
