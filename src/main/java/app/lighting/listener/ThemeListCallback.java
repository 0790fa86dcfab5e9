/*
 * RxJava single observer that takes the loaded result as a list and stores it in the view model's
 * textValues, so observers of that value see the new list.
 */
package app.lighting.listener;

import com.privobex.s10edge.ui.main.lighting.CreateLightingViewModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class ThemeListCallback implements SingleObserver {
    public final CreateLightingViewModel viewModel;

    public ThemeListCallback(CreateLightingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object data) {
        List items = (List) data;
        viewModel.textValues.setValue(items);
    }

    @Override
    public void onSubscribe(Disposable info) {

    }

    /**
     * Errors are dropped here, so after a failed load textValues keeps its previous value.
     */
    @Override
    public void onError(Throwable error) {

    }
}
