package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

/**
 * Registers each subscription with the view model. Errors are only printed, and loading keeps its
 * value.
 */
public class BooleanLiveDataCallback implements o {
    public final MainViewModel viewModel;

    public BooleanLiveDataCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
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
        Boolean isLive = (Boolean) data;
        // postValue allows delivery from a background thread.
        this.viewModel.loading.postValue(isLive);
    }
}
