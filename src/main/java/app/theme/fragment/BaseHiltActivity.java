/*
 * Hilt-style activity base. The constructor registers a ContextAvailableListener that injects the
 * activity once a context exists, and generatedComponent builds the activity component manager on
 * first use. The default ViewModel factory comes from Hilt so injected view models can be created.
 */
package app.theme.fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHiltActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
	public final Object componentLock = new Object();
	public volatile ActivityComponentManager generatedComponentManager;
	public boolean injected = false;

	public BaseHiltActivity() {
		this.addOnContextAvailableListener(new ContextAvailableListener(this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second null check inside componentLock stops two threads from each creating a manager.
		if (this.generatedComponentManager == null) {
			synchronized (this.componentLock) {
				if (this.generatedComponentManager == null) {
					this.generatedComponentManager = new ActivityComponentManager(this);
				}
			}
		}
		return this.generatedComponentManager.generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this);
	}
}
