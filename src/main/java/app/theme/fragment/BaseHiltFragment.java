/*
 * Gives a fragment Hilt-style injection. On attach it wraps its context in a fragment-scoped
 * wrapper, builds the fragment component on first use and injects the fragment once through
 * FragmentInjector. getContext and the layout inflater both expose that wrapper, so views inflated
 * by the fragment see it too. Because of the componentContext null check and the injected flag,
 * calling inject again does nothing.
 */
package app.theme.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.crop.ui.GraphicsUtils;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

 public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object>  {
 	public ContextWrapper componentContext;
 	public final Object componentLock = new Object();
 	public volatile FragmentComponentManager generatedComponentManager;
 	public boolean injected = false;

 	public final void inject() {
 		if (this.componentContext == null) {
 			// super.getContext is needed here because this class's getContext returns
 			// componentContext, which is still null at this point.
 			Context context = super.getContext();
 			this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
 			if (!this.injected) {
 				this.injected = true;
 				((FragmentInjector)this.generatedComponent()).inject((BaseFragment)this);
 			}
		}
 	}

	@Override
	@CallSuper
	public void onAttach(Context context) {
		super.onAttach(context);
		// AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an
		// activity, so inject may already have run there. In that case this call finds
		// componentContext set and does nothing.
		this.inject();
	}

	@Override
	public Context getContext() {
		// Returns null before the first attach, and afterwards the fragment-scoped wrapper rather
		// than the raw host context.
		return this.componentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Wrapping the parent inflater in the fragment wrapper ties views inflated through it to
		// this fragment.
		return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
	}

	@Override
	public final Object generatedComponent() {
 		if (this.generatedComponentManager == null) {
 			synchronized (this.componentLock) {
 				if (this.generatedComponentManager == null){
 					this.generatedComponentManager = new FragmentComponentManager(this);
				}
			}
		}

 		return this.generatedComponentManager.generatedComponent();
	}

 	public BaseHiltFragment() {
 		super();
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach((Activity)activity);
		// componentContext is kept after the first attach, so a later attach unwraps it down to
		// its activity and compares that with the new one. On the first attach it is null and the
		// check passes.
		Context context = this.componentContext;
		boolean isInject;
		if (context != null) {
			// Unwrap to the underlying activity to make sure it is the same one
			while (context instanceof ContextWrapper && !(context instanceof Activity)) {
				context = ((ContextWrapper) context).getBaseContext();
			}
			isInject = context == activity;
		} else {
			isInject = true;
		}
		GraphicsUtils.checkState(isInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.inject();
	}

 	public BaseHiltFragment(int contentLayoutId) {
 		super(contentLayoutId);
	}

 	@Override
 	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
 		return DefaultViewModelFactories.getFragmentFactory(this);
	}
 }
