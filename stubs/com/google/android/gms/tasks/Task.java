// Stand-in for Play services' Task, not the real SDK: an already finished task.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the SDK's abstract Task, this one is built directly, is already finished and holds no
 * result.
 */
public class Task<TResult> {
    private final Exception exception;

    /** A finished task: successful when exception is null. */
    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The listener runs later on the main thread, as for a task that finished before it was added. */
    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailure(exception));
        }
        return this;
    }
}
