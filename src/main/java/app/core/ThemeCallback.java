package app.core;

import android.content.Context;

import com.privobex.s10edge.data.model.ThemeModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

public class ThemeCallback implements o {
    public final Context context;
    public final int responseCode;

    /**
     * responseCode picks the settings type in WallpaperHelper.applyTheme.
     */
    public ThemeCallback(int responseCode, Context context) {
        this.responseCode = responseCode;
        this.context = context;
    }

    @Override
    public void onSuccess(Object object) {
        ThemeModel themeModel = (ThemeModel) object;
        // Every code except 200 starts the theme in overlay mode.
        WallpaperHelper.applyTheme(themeModel, responseCode, context,(responseCode != 200));
    }

    @Override
    public void a(c_2 disposable) { }

    @Override
    public void b(Throwable throwable) { }
}
