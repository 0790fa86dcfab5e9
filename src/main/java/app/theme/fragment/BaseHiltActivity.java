package app.theme.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.crop.ui.GraphicsUtils;

import java.util.Objects;

/**
 * Lazily creates one component manager per activity; injection runs through the
 * ContextAvailableListener registered in the constructor.
 */
public abstract class BaseHiltActivity extends AppCompatActivity implements e.a.b.b_2 {
	public final Object componentLock = new Object();
	public volatile e.a.a.c.c.a_2 generatedComponentManager;
	public boolean injected = false;

	public BaseHiltActivity() {
		this.addOnContextAvailableListener(new ContextAvailableListener(this));
	}

	@Override
	public final Object a() {
		// Double-checked locking; volatile makes the manager built by one thread fully visible to
		// others.
		if (this.generatedComponentManager == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new e.a.a.c.c.a_2(this);
				}
			}
		}
		return this.generatedComponentManager.a();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		e.a.a.c.b.c_2 factories = GraphicsUtils.unwrapComponent(this, e.a.a.c.b.a_2.class).a();
		Objects.requireNonNull(factories);
		// Intent extras are passed when there is an intent, otherwise null.
		return factories.b(this, this.getIntent() != null ? this.getIntent().getExtras() : null, factories.d);
	}
}
