/*
 * Receives a ThemeModel from an Rx Single and hands it to WallpaperHelper.applyTheme with the
 * stored response code; the overlay flag is true for every code except 200. Subscription and
 * errors are ignored.
 */
package app.core;

import android.content.Context;

import com.privobex.s10edge.data.model.ThemeModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class ThemeCallback implements SingleObserver {
    public final Context context;
    public final int responseCode;

    public ThemeCallback(int responseCode, Context context) {
        this.responseCode = responseCode;
        this.context = context;
    }

    @Override
    public void onSuccess(Object object) {
        ThemeModel themeModel = (ThemeModel) object;
        WallpaperHelper.applyTheme(themeModel, responseCode, context,(responseCode != 200));
    }

    @Override
    public void onSubscribe(Disposable disposable) { }

    @Override
    public void onError(Throwable throwable) { }
}
