/*
 * Base class for a dialog fragment that builds a per-fragment dependency component on first use,
 * wraps the fragment's context and layout inflater around that component, and injects the subclass
 * once on attach. Either onAttach overload first wraps the host context through
 * initializeComponentContext, then, guarded by the injected flag, casts the component to
 * KycFragmentInjector and injects the fragment. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default ViewModel factory is routed through DefaultViewModelFactories.
 * The concrete subclass must be a KycFragment, because injection casts this to that type.
 */
package app.kyc.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base Hilt dialog fragment of KycFragment that supplies its generated component and a
 * Hilt-aware ViewModel factory.
 */
public abstract class Hilt_KycFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call; volatile so a thread that skips the lock still
     * sees the fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Built once by initializeComponentContext and then returned by getContext.
     */
    public ContextWrapper componentContextWrapper;
    /**
     * Stops a second injection when both onAttach overloads run for the same attach.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public Hilt_KycFragment() {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test avoids locking once the manager exists, and the
        // inner test stops two threads that both passed the outer test from building two managers.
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
        // Returns null only when there is no base context and isParentHiltAware is false;
        // otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !isParentHiltAware) {
            return null;
        } else {
            initializeComponentContext();
            return componentContextWrapper;
        }
    }

    /**
     * Creates the wrapped fragment context exactly once.
     */
    public final void initializeComponentContext() {
        // The null check means the wrapper and isParentHiltAware come from the first base context
        // seen and are never recomputed.
        if (componentContextWrapper == null) {
            componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True when FragmentGetContextFix reports the fix disabled; getContext then keeps
            // returning the stored wrapper even after super.getContext() becomes null.
            isParentHiltAware = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Read by getContext; stays false until initializeComponentContext records it.
     */
    public boolean isParentHiltAware;

    @Override
    public final void onAttach(Context context) {
        // The superclass runs first so super.getContext() is non-null when the wrapper is built.
        super.onAttach(context);
        initializeComponentContext();
        // Injection happens at most once per instance, whichever onAttach overload runs first.
        if (!injected) {
            injected = true;
            ((KycFragmentInjector) generatedComponent()).injectFragment((KycFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper around the default inflater, so views inflated
        // here resolve through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach belongs to a different activity than the one
        // now attaching this same instance.
        Preconditions.checkState(
                componentContextWrapper == null
                        || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((KycFragmentInjector) generatedComponent()).injectFragment((KycFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed along with the fragment to build the returned
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
