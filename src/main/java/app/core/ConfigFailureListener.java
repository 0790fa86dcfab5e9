/*
 * Logs a failed config fetch through Timber, appending the exception message right after the fixed
 * text; the stateless listener is exposed as one shared instance.
 */
package app.core;

import com.google.android.gms.tasks.OnFailureListener;

import timber.log.Timber;

public final class ConfigFailureListener implements OnFailureListener {
    public static final ConfigFailureListener INSTANCE = new ConfigFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        Timber.d(
                new StringBuilder()
                        .append("fetch config onFailure")
                        .append(exc.getMessage())
                        .toString());
    }
}
