package app.lighting.listener;

import com.privobex.s10edge.ui.main.lighting.CreateLightingViewModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

import java.util.List;

public class ThemeListCallback implements o {
    public final CreateLightingViewModel viewModel;

    public ThemeListCallback(CreateLightingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        // The result is cast to List without a check; any other type throws ClassCastException
        // here.
        List items = (List) data;
        viewModel.themes.setValue(items);
    }

    @Override
    public void a(c_2 info) {

    }

    @Override
    public void b(Throwable error) {

    }
}
