/*
 * Base for RensaRioFragment that connects it to Dagger Hilt. A single FragmentComponentManager is
 * created on demand. The host context is wrapped so that getContext and the layout inflater
 * resolve through the component. The first onAttach injects members through
 * RensaRioFragmentInjector. The two onAttach overloads build the wrapper first and share one
 * injected flag, so injection happens only once, and ViewModels use a Hilt factory that wraps the
 * default.
 */
package app.clicks3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import progress.BaseProgressFragment;

public abstract class HiltRensaRioFragment extends BaseProgressFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	
	public volatile FragmentComponentManager componentManager;

	public final Object componentManagerLock = new Object();
	
	public ContextWrapper contextWrapper;
	
	public boolean contextAttached;

	@Override
	public final Object generatedComponent() {
		// Checked on both sides of the lock, so the common path avoids synchronizing while
		// concurrent callers still create only one manager.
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
		// Returns null while there is no base context unless contextAttached was set, which
		// happens only when the wrapper is built.
		if (super.getContext() == null && !contextAttached) {
			return null;
		}
		initializeComponentContext();
		return contextWrapper;
	}


	public final void initializeComponentContext() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// The flag is recorded once, at wrapper creation, and getContext uses it to decide
			// whether a fragment without a base context still returns the wrapper.
			contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}


	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			RensaRioFragmentInjector injector = (RensaRioFragmentInjector) generatedComponent();
			RensaRioFragment fragment = (RensaRioFragment) this;
			injector.inject();
		}
	}

	public boolean injected = false;



	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater onto the wrapped context so that views inflated by this fragment see
		// it instead of the plain base context.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}


	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;
		dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

		initializeComponentContext();
		if (!injected) {
			injected = true;
			RensaRioFragmentInjector injector = (RensaRioFragmentInjector) generatedComponent();
			RensaRioFragment fragment = (RensaRioFragment) this;
			injector.inject();
		}
	}


	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
