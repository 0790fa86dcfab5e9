/*
 * Completes the default-theme setup: on success it reloads the theme list and stores
 * "version_code" as the activity's saved code plus one. Example: -1 becomes 0, so
 * VersionCheckObserver skips the setup next time. On error it only prints the stack trace, so
 * version_code stays at its old value.
 */
package app.ui.main.listeners;

import android.content.Context;

import com.privobex.s10edge.ui.main.MainActivity;
import com.privobex.s10edge.ui.main.MainViewModel;

import app.core.PrefsHelper;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class VersionUpdateCallback implements SingleObserver {
    public final MainViewModel viewModel;
    public final Context context;

    public VersionUpdateCallback(MainViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable info) {
        this.viewModel.disposables.add(info);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onSuccess(Object data) {
        ArrayList themes = (ArrayList) data;
        
        Context ctx = this.context;
        
        this.viewModel.loadThemesAndSplit(0);
        
        // context must be the MainActivity passed in by VersionCheckObserver; any other Context
        // makes this cast throw ClassCastException.
        int nextVersion = ((MainActivity) ctx).unusedCounter + 1;
        
        PrefsHelper.putInt("version_code", nextVersion, ctx);
    }
}
