/*
 * View model base that owns a CompositeDisposable for subclasses' Rx subscriptions. It disposes
 * them in onCleared, when the owner is gone for good, so none of them outlives the view model.
 */
package app.theme.fragment;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public CompositeDisposable disposables = new CompositeDisposable();
    public BaseViewModel() {
    }

    @Override
    public void onCleared() {
        CompositeDisposable disposables = this.disposables;
        // Dispose all collected subscriptions unless already disposed
        disposables.dispose();
        super.onCleared();
    }
}
