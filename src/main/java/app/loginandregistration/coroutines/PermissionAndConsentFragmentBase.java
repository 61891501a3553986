/*
 * Hilt setup for PermissionAndConsentFragment, built directly on androidx Fragment: a
 * FragmentComponentManager is created on first use, and the fragment's context and layout inflater
 * are wrapped with its component. Each onAttach overload first ensures the context wrapper exists,
 * then, only on the first attach, casts the component to PermissionConsentCallback and injects the
 * fragment. The manager, the wrapper, the flag stored beside it and injected are instance state
 * shared by these methods.
 */
package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.PermissionAndConsentFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class PermissionAndConsentFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Written only inside componentLock; volatile lets the first check in generatedComponent skip
     * the lock.
     */
    public volatile FragmentComponentManager componentManager;

    // Whether the fragment has already been injected.
    public boolean injected = false;

    public PermissionAndConsentFragmentBase() {
        super();
    }

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates it through the
     * inflater that onGetLayoutInflater returns below.
     */
    public PermissionAndConsentFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the manager to one per fragment instance.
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
        // Null before the first attach. With the context-fix flag set, the first wrapper survives loss
        // of the base context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // If there is no base context, this point is reached only when contextInitialized is true,
        // which is assigned after the wrapper is built, so the call below leaves that wrapper in
        // place.
        initializeComponentContext();
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public boolean contextInitialized;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Guarded by the null check, so only the first base context is ever wrapped.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the isFragmentGetContextFixDisabled result for that base context.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set before the inject call and never cleared, so attaching this instance again does
            // not inject it twice.
            injected = true;
            ((PermissionConsentCallback) generatedComponent()).inject((PermissionAndConsentFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation from this fragment, including the layout given to the constructor, uses a
        // context carrying its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A first attach has no wrapper and passes; a later attach fails with the message below
        // unless the wrapper resolves to the same activity.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((PermissionConsentCallback) generatedComponent()).inject((PermissionAndConsentFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass's default factory to getFragmentFactory and returns the factory
        // built from it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
