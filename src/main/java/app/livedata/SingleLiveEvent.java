/*
 * Wraps every observer in an ObserverWrapper and keeps the wrappers in a shared set. Each setValue
 * or postValue call marks all wrappers pending. A wrapper forwards a value only while it is
 * pending, then clears the flag, so each call reaches each observer at most once.
 */
package app.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 * <p>
 * This LiveData only calls the observer if there's an explicit call to setValue() or postValue().
 */

public class SingleLiveEvent<T> extends MediatorLiveData<T> {
    public ArraySet<ObserverWrapper<T>> observers =
            new ArraySet<ObserverWrapper<T>>();

    @Override
    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer) {
        ObserverWrapper<T> wrapper = new ObserverWrapper<>(observer);
        observers.add(wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    @MainThread
    public void observeForever(@NonNull Observer observer) {
        ObserverWrapper<T> wrapper = new ObserverWrapper<T>(observer);
        observers.add(wrapper);
        super.observeForever(wrapper);
    }

    public static class ObserverWrapper<T> implements Observer<T> {
        public boolean pending = false;
        public final Observer<T> observer;

        public ObserverWrapper(Observer<T> observer) {
            this.observer = observer;
        }

        @Override
        public void onChanged(@Nullable T t) {
            // Example: after setValue("a"), an observer that subscribes later is still handed "a"
            // by LiveData, but its new wrapper is not pending, so the value is dropped.
            if (pending) {
                pending = false;
                observer.onChanged(t);
            }
        }
    }

    @Override
    public void postValue(T value) {
        // The flags are raised at once on the calling thread, while LiveData delivers on the main
        // thread later. If postValue is called twice before delivery, only the latest value
        // arrives.
        for (ObserverWrapper<T> observerWrapper : observers) {
            observerWrapper.pending = true;
        }
        super.postValue(value);
    }

    @Override
    @MainThread
    public void removeObserver(@NonNull final Observer observer) {
        // A wrapper passed in directly is removed from the set. A raw observer is matched to its
        // wrapper by identity, and the loop breaks right after removal so iteration does not
        // continue over the changed set.
        if (observers.remove(observer)) {
            super.removeObserver(observer);
        } else {
            for (ObserverWrapper<T> observerWrapper : observers) {
                if (observerWrapper.observer == observer) {
                    observers.remove(observerWrapper);
                    super.removeObserver(observerWrapper);
                    break;
                }
            }
        }
    }

    @Override
    @MainThread
    public void setValue(@Nullable T t) {
        for (ObserverWrapper<T> observerWrapper : observers) {
            observerWrapper.pending = true;
        }
        super.setValue(t);
    }
}
