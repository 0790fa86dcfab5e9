/*
 * Shared RxJava Consumer instance for error callbacks: it casts the value to Throwable, so a
 * non-Throwable value throws ClassCastException, and reads App.instance.
 */
package app;

import com.privobex.s10edge.App;

public final class ErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorConsumer instance = new ErrorConsumer();

    // Swallows the error; nothing is reported.
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        App app = App.instance;
    }
}
