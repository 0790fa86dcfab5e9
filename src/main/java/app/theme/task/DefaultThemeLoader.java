/*
 * Callable that loads the bundled json/json_default.json asset, parses it with Gson into a
 * DataTheme and returns that object's new-model theme list.
 */
package app.theme.task;

import android.content.Context;

import app.core.PrefsHelper;
import app.util.AppUtils;

import com.privobex.s10edge.App;
import com.privobex.s10edge.data.model.DataTheme;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

public final class DefaultThemeLoader implements Callable {
    public final ThemeRepository repository;
    public final Context context;

    public DefaultThemeLoader(ThemeRepository themeRepository, Context context) {
        this.repository = themeRepository;
        this.context = context;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String str = AppUtils.readAssetFile(context, "json/json_default.json");
        Gson gson = new Gson();
        // The preference is set to 10 before parsing, so it is written even if parsing then fails.
        // ThemeReadFunction raises it further when legacy rows have larger ids.
        PrefsHelper.putInt("id_last_theme_old_version", 10, App.appContext);
        DataTheme data = gson.fromJson(str, DataTheme.class);
        return data.getModelNewList();
    }
}
