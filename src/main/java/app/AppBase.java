package app;

import androidx.annotation.CallSuper;
import androidx.multidex.MultiDexApplication;

import app.model.EmptyStub;

import com.privobex.s10edge.App;

public abstract class AppBase extends MultiDexApplication implements e.a.b.b_2 {
    /**
     * The component is created on first use and wraps this Application as its context.
     */
    public final e.a.a.c.c.c_2 componentManager = new e.a.a.c.c.c_2(new e.a.a.c.c.d_2() {
        @Override
        public final Object a() {
            return new ApplicationComponentImpl(new EmptyStub(), new e.a.a.c.d.a_2(AppBase.this));
        }
    });

    @Override
    public final Object a() {
        return componentManager.a();
    }

    @Override
    @CallSuper
    public void onCreate() {
        ((AppInjector) componentManager.a()).inject((App) this);
        // Injection runs before super.onCreate, so sessionHelper is set by then.
        super.onCreate();
    }
}
