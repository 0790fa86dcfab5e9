package com.privobex.s10edge.views;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

/**
 * Shows a theme's background: type 1 the device wallpaper, type 2 the image at a link (asset, file
 * or web address), any other type the plain colour.
 */
public class CustomImage extends ImageView {

    public CustomImage(Context context) {
        super(context);
    }

    public CustomImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The wallpaper is read only with storage permission, as WallpaperBitmapLoader does; without it
     * the view keeps what it shows. A null colour gives black.
     */
    public void loadBackground(int type, String link, String colorBg) {
        setScaleType(ScaleType.CENTER_CROP);
        if (type == 2) {
            Glide.with(getContext()).load(link).centerCrop().into(this);
        } else if (type == 1) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                setImageDrawable(WallpaperManager.getInstance(getContext()).getDrawable());
            }
        } else {
            setImageDrawable(null);
            setBackgroundColor(colorBg == null ? Color.BLACK : Color.parseColor(colorBg));
        }
    }
}
