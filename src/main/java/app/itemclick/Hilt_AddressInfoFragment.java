/*
 * Base fragment that builds a FragmentComponentManager on demand, wraps its context so lookups
 * resolve against that component, and injects AddressInfoFragment on first attach through
 * AddressInfoFragmentInjector. generatedComponent creates the manager under componentLock with
 * double-checked locking. getContext and both onAttach overloads depend on the wrapper that
 * initializeComponentContext builds, and onGetLayoutInflater wraps its inflater the same way. The
 * injected flag stops a second attach from injecting again, and the default ViewModel factory is
 * routed through Hilt's fragment factory.
 */
package app.itemclick;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AddressInfoFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once, on the first attach or getContext call that has a base context, and reused after
     * that.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * volatile so the unlocked first read sees a manager that is fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextInitialised;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, unless the wrapper was already built while the get-context
        // fix flag was disabled. In that case the old wrapper is still returned after detach.
        if (super.getContext() == null && !this.contextInitialised) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records whether the fix flag is disabled. getContext uses this to decide whether a
            // detached fragment still hands out its wrapper.
            this.contextInitialised = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            // Set before injecting, so whichever onAttach overload runs second skips injection.
            this.injected = true;
            ((AddressInfoFragmentInjector) generatedComponent()).inject((AddressInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated here resolve against
        // this fragment's component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity, because the wrapper
        // stays bound to the first one.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AddressInfoFragmentInjector) generatedComponent()).inject((AddressInfoFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
