package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

/**
 * Registers subscriptions with the view model. Errors are only printed, and pageNumber keeps its
 * value.
 */
public class IntegerCallback implements o {
    public final MainViewModel viewModel;

    public IntegerCallback(MainViewModel viewModel) {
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
        Integer page = (Integer) data;
        // postValue allows delivery from a background thread.
        this.viewModel.pageNumber.postValue(page);
    }
}
