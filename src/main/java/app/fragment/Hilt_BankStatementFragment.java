/*
 * Hooks the fragment into Hilt. The first attach builds a context wrapper, lazily creates the
 * component manager and passes this fragment to a BankStatementFragmentInjector. getContext and
 * the layout inflater both return the wrapped context, so views and lookups see the component. The
 * default view-model factory also goes through Hilt.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BankStatementFragment extends BaseProgressFragment
    implements GeneratedComponentManager<Object>
{

    /**
     * Volatile because generatedComponent creates the manager with double-checked locking on
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice when both attach overloads run.
     */
    public boolean componentInjected = false;
    public ContextWrapper contextWrapper;
    /**
     * Copied from the FragmentGetContextFix flag. When set, getContext still returns the wrapper
     * once the fragment's own context is null.
     */
    public boolean allowNullContext;

    @Override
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
        // With the flag off, a detached fragment reports no context instead of the old wrapper.
        if (super.getContext() == null && !allowNullContext) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // Created once and reused across attaches, which is why the Activity overload checks the
        // activity is the same.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection hands this fragment, cast to BankStatementFragment, to the component's
        // injector.
        if (!componentInjected) {
            componentInjected = true;
            ((BankStatementFragmentInjector) generatedComponent()).inject((BankStatementFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the Hilt wrapper, so inflated views resolve through the
        // component.
        return inflater.cloneInContext(
            FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The context wrapper must belong to the same activity on every attach.
        Preconditions.checkState(
            contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
        initializeComponentContext();
        if (!componentInjected) {
            componentInjected = true;
            ((BankStatementFragmentInjector) generatedComponent()).inject((BankStatementFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be supplied through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(
            this /* owner */,
            super.getDefaultViewModelProviderFactory());
    }

}
