/*
 * Abstract base for the fragment-level component that FragmentImpl extends: it injects fragments
 * and supplies their view model factory.
 */
package app;

import app.theme.fragment.FragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceComponent implements FragmentInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
