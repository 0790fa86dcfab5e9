/*
 * Contract for injecting the App instance; the application component implements it.
 */
package app;

import com.privobex.s10edge.App;

public interface AppInjector {
    void inject(App app);
}
