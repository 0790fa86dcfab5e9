/*
 * RxJava Single observer that adds its subscription to the view model's disposables, prints any
 * error's stack trace and casts a successful result to Boolean.
 */
package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class FlagCallback implements SingleObserver {
    public final MainViewModel viewModel;

    public FlagCallback(MainViewModel viewModel) {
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
        Boolean bool = (Boolean) data;
    }
}
