/*
 * Delivers a single Integer result into the view model's pageNumber. onSubscribe stores each
 * Disposable in viewModel.disposables, which ties the subscription's lifetime to that container.
 */
package app.common.core.ui.main;

import com.privobex.s10edge.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Registers subscriptions with the view model. Errors are only printed, and pageNumber keeps its
 * value.
 */
public class DownloadResultObserver implements SingleObserver {
    public final MainViewModel viewModel;

    public DownloadResultObserver(MainViewModel viewModel) {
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
        // A result that is not an Integer throws ClassCastException here.
        Integer page = (Integer) data;
        // postValue allows delivery from a background thread.
        this.viewModel.pageNumber.postValue(page);
    }
}
