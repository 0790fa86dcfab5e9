package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.privobex.s10edge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each editor layout, inflated through DataBindingUtil, gives the binding that the mapper names for
 * it, with every view its screens use in place; each stub section inflates to its own binding.
 * A plain Application hosts it: only resources and the binding mapper are needed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorBindingInflateTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void editorLayoutsGiveTheirBindingsWithTheirViews() throws Exception {
        Object[][] table = {
            {R.layout.fragment_create_lighting, PreviewBinding2.class, "background", "scrollView", "colorLight",
                "viewCenter", "previewLayout.checkPreview", "previewLayout.root", "bottomLayout.applyText",
                "bottomLayout.backText", "bottomLayout.rootLayout"},
            {R.layout.fragment_create_edge, PreviewBinding.class, "backgroundImage", "scrollView", "visualizerView",
                "viewCenter", "previewLayout.checkPreview", "bottomLayout.applyText"},
            {R.layout.layout_setting_cutout, SettingCutoutBinding.class, "cutoutList", "notchLayout.notchContent",
                "notchLayout.topSeekBar", "notchLayout.bottomSeekBar", "notchLayout.heightSeekBar",
                "notchLayout.radiusTopSeekBar", "notchLayout.radiusBottomSeekBar", "notchLayout.topControl.buttonPlus",
                "notchLayout.bottomControl.buttonMinus", "notchLayout.heightControl.buttonPlus",
                "notchLayout.radiusTopControl.buttonMinus", "notchLayout.radiusBottomControl.buttonPlus",
                "holeLayout.shapeGroup", "holeLayout.radioCircle", "holeLayout.radioRound", "holeLayout.positionXSeekBar",
                "holeLayout.positionYSeekBar", "holeLayout.cornerSeekBar", "holeLayout.radiusXSeekBar",
                "holeLayout.radiusYSeekBar", "holeLayout.positionXControl.buttonPlus", "holeLayout.positionYControl.buttonMinus",
                "holeLayout.cornerControl.controlLayout", "holeLayout.radiusXControl.controlLayout",
                "holeLayout.radiusYControl.controlLayout", "holeLayout.cornerTitle", "holeLayout.sizeTitle",
                "holeLayout.radiusXTitle", "holeLayout.radiusYTitle", "infinityLayout.shapeGroup",
                "infinityLayout.radioShapeU", "infinityLayout.radioShapeV", "infinityLayout.uShapeHint",
                "infinityLayout.radiusBottomTitle", "infinityLayout.widthSeekBar", "infinityLayout.heightSeekBar",
                "infinityLayout.radiusTopSeekBar", "infinityLayout.radiusBottomSeekBar", "infinityLayout.widthControl.buttonPlus",
                "infinityLayout.heightControl.buttonMinus", "infinityLayout.radiusTopControl.buttonPlus",
                "infinityLayout.radiusBottomControl.controlLayout"},
            {R.layout.layout_border_setting, BorderSettingBinding.class, "speedSeekBar", "sizeSeekBar",
                "connerRadiusLayout.commonCornerButton", "connerRadiusLayout.separateCornerButton",
                "connerRadiusLayout.cornerTopSeekBar", "connerRadiusLayout.cornerBottomSeekBar",
                "connerRadiusLayout.cornerAllSeekBar", "connerRadiusLayout.cornerTopTitle",
                "connerRadiusLayout.cornerBottomTitle", "connerRadiusLayout.edgeSeekStub"},
            {R.layout.layout_style_edge_setting, EdgeSettingsBinding.class, "seekBarFirst", "seekBarSecond",
                "seekBarThird", "sizeSettings.cornerAllSeekBar"},
            {R.layout.layout_run_style, RunStyleBinding.class, "runStyleGroup", "radioNormal", "radioLinear",
                "directionCheckBox", "linearDirectionLayout", "radioTopToBot", "radioBotToTop", "radioTopLeftToBotRight",
                "radioTopRightToBotLeft", "radioBotLeftToTopRight", "radioBotRightToTopLeft"},
            {R.layout.layout_color, ColorPickerBindingImpl.class, "iconFirst", "iconSecond", "chooseColorView",
                "colorHeader", "colorTitle", "normalModeView", "editModeView", "gradientText", "gradientView",
                "addColorButton", "colorRecycler", "colorCountHeader", "colorCountTitle", "colorCountList", "recyclerView"},
            {R.layout.layout_background, BackgroundBinding.class, "colorButton", "wallpaperButton", "photoButton",
                "rvBackground", "tabList"},
            {R.layout.layout_border_styles, BorderStyleBinding.class, "borderStyleList", "nameTextStyleList"},
            {R.layout.layout_border_color, BorderColorBinding.class, "root"},
            {R.layout.layout_edge_style, StyleListBindingImpl.class, "selectTypeList"},
            {R.layout.layout_direction_edge, DirectionBindingImpl.class, "normalDirection", "reverseDirection"},
            {R.layout.layout_ads_created_themes, AdsPreviewBinding.class, "cardRoot"},
            {R.layout.layout_ads_native, NativeAdBinding2.class, "nativeAdView"},
            {R.layout.item_color_border, ColorItemBinding.class, "colorImage", "deleteImage"},
            {R.layout.item_color_gradient, SelectedItemBinding.class, "rootLayout", "selectedImage"},
            {R.layout.item_cutout, CutOutBinding.class, "cutOutImage", "nameText", "clickedImage"},
            {R.layout.item_emoji2, ImageBinding.class, "image"},
            {R.layout.item_list_store_bg, ThemeItemBinding2.class, "thumbnailImage", "chooseBgImage"},
            {R.layout.item_name_border_style, SingleTextBindingImpl.class, "textView"},
            {R.layout.item_style_edge, ThemeEditBindingImpl.class, "themeImage", "lineText", "editImage"},
        };
        for (Object[] row : table) {
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName((Integer) row[0]);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            assertEquals(name, row[1], binding.getClass());
            for (int i = 2; i < row.length; i++) {
                Object value = binding;
                for (String field : ((String) row[i]).split("\\.")) {
                    value = value.getClass().getField(field).get(value);
                    assertNotNull(name + ": " + row[i], value);
                }
            }
        }
    }

    @Test
    public void stubSectionsBindAsTheEditorsCast() {
        PreviewBinding2 lighting = DataBindingUtil.inflate(inflater, R.layout.fragment_create_lighting, null, false);
        PreviewBinding edge = DataBindingUtil.inflate(inflater, R.layout.fragment_create_edge, null, false);
        Object[][] stubs = {
            {lighting.adNativeContainer, AdsPreviewBinding.class}, {lighting.borderColorLayout, ColorPickerBindingImpl.class},
            {lighting.borderStyleLayout, BorderStyleBinding.class}, {lighting.runStyleLayout, RunStyleBinding.class},
            {lighting.backgroundLayout, BackgroundBinding.class}, {lighting.borderSettingLayout, BorderSettingBinding.class},
            {lighting.settingScreenLayout, SettingCutoutBinding.class},
            {edge.adNativeContainerStub, AdsPreviewBinding.class}, {edge.borderColorStub, ColorPickerBindingImpl.class},
            {edge.edgeStyleStub, StyleListBindingImpl.class}, {edge.directionEdgeStub, DirectionBindingImpl.class},
            {edge.backgroundStub, BackgroundBinding.class}, {edge.styleEdgeSettingStub, EdgeSettingsBinding.class},
        };
        for (Object[] row : stubs) {
            ViewStubProxy proxy = (ViewStubProxy) row[0];
            proxy.getViewStub().inflate();
            assertEquals(row[1], proxy.getBinding().getClass());
        }
        View dialog = inflater.inflate(R.layout.dialog_new_theme, null);
        assertTrue(dialog.findViewById(R.id.edtFeedback) instanceof EditText);
        assertTrue(dialog.findViewById(R.id.txtCancel1) instanceof Button);
        assertTrue(dialog.findViewById(R.id.txtCreate) instanceof Button);
        assertTrue(inflater.inflate(R.layout.item_option, null).findViewById(R.id.im_image) instanceof ImageView);
    }
}
