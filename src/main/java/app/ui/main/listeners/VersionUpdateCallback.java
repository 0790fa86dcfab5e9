package app.ui.main.listeners;

import android.content.Context;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.core.PrefsHelper;

import f.a.a.b.o;
import f.a.a.c.c_2;

import java.util.ArrayList;

public class VersionUpdateCallback implements o {
    public final MainViewModel viewModel;
    public final Context context;

    public VersionUpdateCallback(MainViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void a(c_2 info) {
        this.viewModel.disposables.b(info);
    }

    @Override
    public void b(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList themes = (ArrayList) data;
        
        Context ctx = this.context;
        
        this.viewModel.loadThemesAndSplit(0);
        
        // ctx must be a MainActivity. It stores the counter read by VersionCheckObserver plus one,
        // after the theme reload from page 0 has started.
        int nextVersion = ((MainActivity) ctx).unusedCounter + 1;
        
        PrefsHelper.putInt("version_code", nextVersion, ctx);
    }
}
