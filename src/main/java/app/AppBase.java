/*
 * Application base class that owns the dependency component and injects the App subclass at
 * startup; the component manager uses the supplier to create an ApplicationComponentImpl, which
 * generatedComponent() hands out.
 */
package app;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import app.model.EmptyStub;

import com.privobex.s10edge.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AppBase extends MultiDexApplication implements GeneratedComponentManager<Object> {
    /**
     * The supplier runs when the manager first needs the component, and builds an
     * ApplicationComponentImpl around this application.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            return new ApplicationComponentImpl(new EmptyStub(), new ApplicationContextModule(AppBase.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).inject((App) this);
        super.onCreate();
    }
}
