package app.theme.fragment;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public f.a.a.c.b_2 disposables = new f.a.a.c.b_2();
    public BaseViewModel() {
    }

    @Override
    public void onCleared() {
        f.a.a.c.b_2 disposables = this.disposables;
        // Dispose all collected subscriptions unless already disposed
        clear: {
            if (!disposables.b) {
                f.a.a.e.h.c_2<f.a.a.c.c_2> resources;
                // b is checked again under the lock since another thread may set it first; a is
                // detached there and f runs after release.
                synchronized (disposables) {
                    if (disposables.b) {
                        break clear;
                    }
                    resources = disposables.a;
                    disposables.a = null;
                }
                disposables.f(resources);
            }
        }
        super.onCleared();
    }
}
