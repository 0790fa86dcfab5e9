/*
 * Base class for the edge visualizers. It holds the drawing size, path, paint, background bitmap,
 * theme and matrix that subclasses share, and it fetches the theme's background image
 * asynchronously. The base versions of draw, reset and applyColors do nothing, so subclasses
 * override them. loadBackground requests a bitmap sized to the current width and height, so
 * setSize should run first; before that, both fields hold 0. setSize also saves the largest
 * portrait-shaped size seen under "width" and "height", which ParticleVisualizer.draw reads back
 * to scale its background.
 */
package app.edge.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.PrefsHelper;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.ThemeModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public abstract class BaseVisualizer extends ArrayList<BaseVisualizer> {
    public int width;
    public int height;

    public Path path;
    public Paint paint;
    public Bitmap background;
    /**
     * While theme is null, loadBackground returns without loading anything.
     */
    public ThemeModel theme = null;
    public Matrix matrix;

    /**
     * Runs only when the theme, its background and its link are all non-null. Type 2 loads through
     * Glide with the application context; every other type goes through AppUtils.loadBitmap with
     * the given context and the background color. Both paths reach setBackground later, on
     * completion, so the old background stays in place until then. A failed load leaves the
     * background unchanged, because onError and onLoadCleared are empty.
     */
    public void loadBackground(Context context) {
        if (theme != null && theme.getBackground() != null && theme.getBackground().getLinkBg() != null){
            if (theme.getBackground().getType() == 2){
                // override asks Glide for a bitmap at the visualizer's current width and height.
                RequestBuilder<Bitmap> builder = Glide.with(App.appContext).asBitmap().load(theme.getBackground().getLinkBg()).override(width, height);
                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable  Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady( @NonNull  Bitmap resource, @Nullable  Transition<? super Bitmap> transition) {
                        setBackground(resource);
                    }
                });
            }else {

                AppUtils.loadBitmap(theme.getBackground().getType(), context, theme.getBackground().getLinkBg(), width, height, theme.getBackground().getColorBg())
                        .subscribe(new SingleObserver<Bitmap>() {
                            @Override
                            public void onSuccess(Bitmap result) {
                                Bitmap bitmap = (Bitmap) result;
                                setBackground(bitmap);
                            }

                            @Override
                            public void onSubscribe(Disposable info) {

                            }

                            @Override
                            public void onError(Throwable throwable) {

                            }
                        });

            }
        }
    }


    public void applyColors(int[] colors) {

    }

    public void draw( Canvas canvas) {

    }

    public void reset() {

    }

    /**
     * Stores the new size. "width" is saved only when w is positive, larger than the stored value
     * and the size is portrait (w < h); "height" follows the same rule with h. Example: with 0/0
     * stored, setSize(1080, 2340) saves both values. A later setSize(2340, 1080) saves neither: w
     * fails the w < h test, and h is not above the stored 2340.
     */
    public void setSize(int w, int h) {
        width = w;
        height = h;
        // Lưu kích thước mới vào PrefsHelper nếu lớn hơn giá trị hiện tại
        if (w > 0 && w > PrefsHelper.getInt("width", App.instance))
            if (w < h) {
                PrefsHelper.putInt("width", w, App.appContext);
            }

        if (h > 0 && h > PrefsHelper.getInt("height", App.instance))
            if (w < h) {
                PrefsHelper.putInt("height", h, App.appContext);
            }

    }

    public void setBackground(Bitmap background) {
        this.background = background;
    }


}
