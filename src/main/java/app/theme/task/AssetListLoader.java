package app.theme.task;

import android.content.Context;

import app.gson.types.TextValue;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AssetListLoader implements Callable {
    public final Context context;
    public final String path;

    public AssetListLoader(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public final Object call() {
        List<TextValue> arrayList = new ArrayList<>();
        try {
            // If AssetManager.list throws IOException it is logged and the loop never runs, so the
            // caller gets an empty list.
            for (String fileName : context.getAssets().list(path)) {
                arrayList.add(new TextValue("file:///android_asset/" + path + File.separator + fileName));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
