/*
 * Base fragment that wires Hilt injection into PersonalAddressFragment. Attaching wraps the host
 * context, builds a FragmentComponentManager on first use, and injects the subclass a single time
 * via PersonalAddressFragmentInjector. The same wrapper is returned by getContext and installed in
 * the layout inflater, and ViewModel creation goes through Hilt's default factory.
 */
package app.listeners2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PersonalAddressFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Double-checked locking on componentLock with this volatile field ensures generatedComponent
     * builds only one manager even under concurrent calls.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean contextInitialized;
    public ContextWrapper contextWrapper;
    public boolean injectionDone = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null comes back only if the base context is absent and contextInitialized is false; in
        // every other case the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    public final void initializeComponentContext() {
        // Built once, from the base context present at the first call; later calls leave it
        // unchanged.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInitialized mirrors the get-context-fix flag, and when true getContext keeps
            // handing out the wrapper after the base context turns null.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads reach this injection, so the flag limits it to the first call.
        if (!injectionDone) {
            injectionDone = true;
            ((PersonalAddressFragmentInjector) generatedComponent()).injectPersonalAddressFragment((PersonalAddressFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper context, so views inflated here can resolve the
        // Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // With a wrapper already present, the activity must match the one it wraps; re-attaching
        // to another activity makes checkState throw the message shown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((PersonalAddressFragmentInjector) generatedComponent()).injectPersonalAddressFragment((PersonalAddressFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes ViewModel creation for this fragment through Hilt by wrapping the default
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
