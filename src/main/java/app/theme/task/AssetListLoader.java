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

    public AssetListLoader(Context context, String str) {
        this.context = context;
        this.path = str;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        String str = this.path;
        List<TextValue> arrayList = new ArrayList<>();
        try {
            for (String str2 : context.getAssets().list(str)) {
                arrayList.add(new TextValue("file:///android_asset/" + str + File.separator + str2));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
