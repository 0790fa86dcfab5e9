package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import f.a.a.b.o;
import f.a.a.c.c_2;

import java.util.ArrayList;

/**
 * Registers subscriptions with the view model. Errors are only printed, leaving categoryItems
 * unchanged.
 */
public class ItemListCallback implements o {
    public final MainViewModel viewModel;

    public ItemListCallback(MainViewModel viewModel) {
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
        ArrayList itemList = (ArrayList) data;
        // postValue lets the result arrive from any thread. The list is passed on as-is.
        this.viewModel.categoryItems.postValue(itemList);
    }
}
