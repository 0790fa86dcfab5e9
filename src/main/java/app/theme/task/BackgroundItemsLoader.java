/*
 * Callable that reads the JSON asset at assetPath as text, parses it with Gson into a
 * DataStoreBackGround and returns that object's item list.
 */
package app.theme.task;

import android.content.Context;

import app.util.AppUtils;

import com.privobex.s10edge.data.model.DataStoreBackGround;
import com.google.gson.Gson;

import java.util.concurrent.Callable;

public final class BackgroundItemsLoader implements Callable {
    public final ThemeRepository repository;
    public final Context context;
    public final String assetPath;

    public BackgroundItemsLoader(ThemeRepository themeRepository, Context context, String assetPath) {
        this.repository = themeRepository;
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String assetPath = this.assetPath;
        String str = AppUtils.readAssetFile(context, assetPath);
        Gson gson = new Gson();
        // Nothing here catches exceptions, so malformed JSON makes Gson throw and the error
        // reaches whoever runs call, such as a Single built with fromCallable.
        DataStoreBackGround data = gson.fromJson(str, DataStoreBackGround.class);
        return data.getItems();
    }
}
