/*
 * Shows a centered chooser with options for applying one ThemeModel, with the window sized to part
 * of the display width. Wallpaper, overlay and notification texts each get a listener that reads
 * this dialog's theme and callback at click time and then dismisses it, and the exit icon only
 * dismisses. The caller must set theme and callback after construction and before any tap.
 */
package app.theme.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import com.privobex.s10edge.R;
import com.privobex.s10edge.data.model.ThemeModel;

public class ChooseTypeDialog extends Dialog {
    /**
     * Each option listener casts this to LightingDialogListener, so it must be an instance of that
     * class before a tap.
     */
    public ChooseTypeCallback callback;
    public ImageView exitIcon;
    public TextView notificationText;
    public TextView notificationTextAlt;
    public TextView overlayText;
    /**
     * The theme every option applies; it is read when tapped, not when built, so it may be set
     * after construction.
     */
    public ThemeModel theme;
    public TextView wallpaperText;

    public interface ChooseTypeCallback {
    }

    public ChooseTypeDialog(@NonNull Activity context) {
        super(context, R.style.ThemeDialog);
        setContentView(R.layout.dialog_choose_type);
        // Width is 85% of the display width, truncated to int: a display 1080 pixels wide gives
        // 918.
        int width = (int) (((float) AppUtils.getSystemDisplayMetrics().widthPixels) * 0.85f);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // copyFrom keeps the window's current attributes, so assigning the new params changes only
        // the width.
        params.copyFrom(getWindow().getAttributes());
        params.width = width;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawableResource(17170445);
        this.wallpaperText = findViewById(R.id.wall_paper);
        this.overlayText = findViewById(R.id.overlay);
        // The overlay option is hidden from Android 12 on.
        if (Build.VERSION.SDK_INT >= 31) {
            this.overlayText.setVisibility(View.GONE);
        } else {
            this.overlayText.setVisibility(View.VISIBLE);
        }
        this.notificationText = findViewById(R.id.notification);
        this.notificationTextAlt = findViewById(R.id.notification);
        this.exitIcon = findViewById(R.id.exit);
        // Wallpaper, overlay and notification labels all get the same gradient from the arrayColor
        // resource.
        AppUtils.applyGradientText(this.wallpaperText, context.getResources().getIntArray(R.array.arrayColor));
        AppUtils.applyGradientText(this.overlayText, context.getResources().getIntArray(R.array.arrayColor));
        AppUtils.applyGradientText(this.notificationTextAlt, context.getResources().getIntArray(R.array.arrayColor));
        this.notificationText.setOnClickListener(new ApplyThemeListener(this));
        this.overlayText.setOnClickListener(new SetThemeListener(this));
        this.exitIcon.setOnClickListener(new DismissDialogListener(this));
        this.wallpaperText.setOnClickListener(new RequestStoragePermissionListener(this));
    }
}
