/*
 * RxJava Single observer that adds its subscription to the view model's disposables and posts a
 * ThemeModel result to selectedTheme. Errors are ignored without logging, so selectedTheme keeps
 * its previous value.
 */
package app.ui.main.listeners;

import com.privobex.s10edge.data.model.ThemeModel;
import com.privobex.s10edge.ui.main.MainViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public class ThemeModelCallback implements SingleObserver {
    public final MainViewModel viewModel;

    public ThemeModelCallback(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSubscribe(Disposable info) {
        this.viewModel.disposables.add(info);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onSuccess(Object data) {
        ThemeModel theme = (ThemeModel) data;
        this.viewModel.selectedTheme.postValue(theme);
    }
}
