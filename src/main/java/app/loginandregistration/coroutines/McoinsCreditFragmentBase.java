/*
 * Hilt setup for McoinsCreditFragment: a FragmentComponentManager is created on first use, and the
 * fragment's context and layout inflater are wrapped with it. Each onAttach overload creates the
 * context wrapper first, then fetches the component as a McoinsCreditFragmentInjector and calls
 * its argument-less inject, but only on the first attach. All of these methods share per-instance
 * state: the manager, the context wrapper, the flag stored next to the wrapper, and the injected
 * flag.
 */
package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.McoinsCreditFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import progress.BaseProgressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class McoinsCreditFragmentBase extends BaseProgressFragment
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Only generatedComponent writes this field, inside componentLock. Because it is volatile, the
     * first null check can run without the lock.
     */
    public volatile FragmentComponentManager componentManager;

    // Whether the fragment has already been injected.
    public boolean injected = false;

    public McoinsCreditFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Only a caller that still sees null locks and checks again, so two threads racing here
        // still produce a single manager.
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
        // Returns null before the first attach. Once the context-fix flag is set, the existing wrapper
        // is returned even without a base context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // A null base context only gets this far when contextInitialized is true, and that flag is
        // set right after the wrapper is built, so the call below leaves the existing wrapper
        // unchanged.
        initializeComponentContext();
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public boolean contextInitialized;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Runs only while no wrapper exists, so the first base context seen is the one that is
            // wrapped for the life of this instance.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores what isFragmentGetContextFixDisabled reported for that base context.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            // If the generated component does not implement McoinsCreditFragmentInjector, this
            // cast throws a ClassCastException before injected has any effect on a later attach,
            // because injected is already true.
            McoinsCreditFragmentInjector injector = (McoinsCreditFragmentInjector) generatedComponent();
            // The cast still checks the fragment type; the injector takes no argument.
            McoinsCreditFragment fragment = (McoinsCreditFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but uses a context that carries this fragment's
        // component, so views inflated by the fragment see it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper and passes this check; an attach that comes after the
        // wrapper exists passes only when the wrapper resolves to the same activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            McoinsCreditFragmentInjector injector = (McoinsCreditFragmentInjector) generatedComponent();
            // The cast still checks the fragment type; the injector takes no argument.
            McoinsCreditFragment fragment = (McoinsCreditFragment) this;
            injector.inject();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to getFragmentFactory and returns that call's
        // result as the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
