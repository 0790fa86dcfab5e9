/*
 * RxJava Single observer that adds its subscription to the view model's disposables, prints errors
 * and posts an ArrayList result to the displayItems LiveData.
 */
package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class SecondListCallback implements SingleObserver {
    public final MainViewModel viewModel;

    public SecondListCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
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
        ArrayList itemList = (ArrayList) data;
        this.viewModel.displayItems.postValue(itemList);
    }
}
