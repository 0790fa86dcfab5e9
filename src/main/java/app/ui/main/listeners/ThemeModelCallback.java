package app.ui.main.listeners;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainViewModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

/**
 * Registers each subscription with the view model.
 */
public class ThemeModelCallback implements o {
    public final MainViewModel viewModel;

    public ThemeModelCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(c_2 info) {
        this.viewModel.disposables.b(info);
    }

    /**
     * Errors are dropped silently, so selectedTheme keeps its previous value.
     */
    @Override
    public void b(Throwable t) {
    }

    @Override
    public void onSuccess(Object data) {
        ThemeModel theme = (ThemeModel) data;
        this.viewModel.selectedTheme.postValue(theme);
    }
}
