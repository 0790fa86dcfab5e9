/*
 * Exposes the colour section's views as final fields: headers, titles, the two mode containers,
 * three lists, and the add and icon images. Each field is assigned once from the implementation's
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the colour section: the theme's own colours with add and edit mode, and the preset
 * palettes by colour count. Parameters are filled by position and must match the implementation's
 * casts.
 */
public abstract class ColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addColorButton;

  @NonNull
  public final View chooseColorView;

  @NonNull
  public final View colorCountHeader;

  @NonNull
  public final RecyclerView colorCountList;

  @NonNull
  public final TextView colorCountTitle;

  @NonNull
  public final View colorHeader;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final TextView colorTitle;

  /**
   * Filled with the ln_edit_mode view, typed here as a plain View.
   */
  @NonNull
  public final View editModeView;

  /**
   * Filled with the txt_done view.
   */
  @NonNull
  public final TextView gradientText;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final View normalModeView;

  /**
   * Filled with the rc_gradient list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fifteen views in a fixed order. Swapping two arguments of the same type still compiles but
   * binds the wrong view.
   */
  public ColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addColorButton, View chooseColorView, View colorCountHeader,
      RecyclerView colorCountList, TextView colorCountTitle, View colorHeader,
      RecyclerView colorRecycler, TextView colorTitle, View editModeView, TextView gradientText,
      View gradientView, ImageView iconFirst, ImageView iconSecond, View normalModeView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addColorButton = addColorButton;
    this.chooseColorView = chooseColorView;
    this.colorCountHeader = colorCountHeader;
    this.colorCountList = colorCountList;
    this.colorCountTitle = colorCountTitle;
    this.colorHeader = colorHeader;
    this.colorRecycler = colorRecycler;
    this.colorTitle = colorTitle;
    this.editModeView = editModeView;
    this.gradientText = gradientText;
    this.gradientView = gradientView;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.normalModeView = normalModeView;
    this.recyclerView = recyclerView;
  }
}
