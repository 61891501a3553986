/*
 * Base fragment that ties a web-view fragment to Dagger Hilt. It builds one
 * FragmentComponentManager on demand, and it wraps the base context so that getContext and
 * inflated views see the component. It injects members on the first attach. Both onAttach
 * overloads create the wrapper before they ask for the component, and they share the injected flag
 * so injection runs once. ViewModels come from a Hilt factory layered over the default one.
 */
package app.clicks3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.home.rensario.presentation.ui.MobyWebViewFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import progress.BaseProgressFragment;

public abstract class HiltMobyWebViewFragment extends BaseProgressFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();
	
	public ContextWrapper contextWrapper;
	
	public boolean contextAttached;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: once the volatile field is set, reads skip the lock, and the
		// second check inside the lock stops two threads from each creating a manager.
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}


	@Override
	public final Context getContext() {
		// With no base context yet, callers get null instead of a wrapper around null, unless
		// contextAttached was set when the wrapper was built.
		if (super.getContext() == null && !contextAttached) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}


	public final void initializeComponentContext() {
		// The wrapper is made only once, and onAttach(Activity) checks later attaches against the
		// activity it was built from.
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			MobyWebViewFragmentInjector injector = (MobyWebViewFragmentInjector) generatedComponent();
			MobyWebViewFragment fragment = (MobyWebViewFragment) this;
			injector.inject();
		}
	}

	public boolean injected = false;



	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}


	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;
		// Rejects a second attach to a different activity from the one the existing wrapper
		// belongs to, by throwing IllegalStateException.
		dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initializeComponentContext();
		if (!injected) {
			injected = true;
			MobyWebViewFragmentInjector injector = (MobyWebViewFragmentInjector) generatedComponent();
			MobyWebViewFragment fragment = (MobyWebViewFragment) this;
			injector.inject();
		}
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
