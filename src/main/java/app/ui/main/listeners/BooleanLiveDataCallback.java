/*
 * RxJava Single observer that adds its subscription to the view model's disposables and prints
 * errors. It posts a Boolean result to the view model's loading LiveData; postValue accepts the
 * value from any thread.
 */
package app.ui.main.listeners;

import com.privobex.s10edge.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class BooleanLiveDataCallback implements SingleObserver {
    public final MainViewModel viewModel;

    public BooleanLiveDataCallback(MainViewModel viewModel) {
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
        Boolean isLive = (Boolean) data;
        this.viewModel.loading.postValue(isLive);
    }
}
