package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

/**
 * Registers each subscription with the view model's disposables so they are disposed together.
 * Errors are only printed.
 */
public class BooleanCallback implements o {
    public final MainViewModel viewModel;

    public BooleanCallback(MainViewModel viewModel) {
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
        Boolean bool = (Boolean) data;
    }
}
