/*
 * Hilt setup for MobileLoginFragment: a FragmentComponentManager is built lazily, and the
 * fragment's context and layout inflater are wrapped with its component. Each onAttach overload
 * first ensures the context wrapper exists, then, only on the first attach, casts the component to
 * MobileLoginCallback and injects the fragment into it. The manager, the wrapper, the flag stored
 * with the wrapper and the injected flag are per-instance state that the attach callbacks,
 * getContext and initializeComponentContext all read.
 */
package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import progress.BaseProgressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MobileLoginFragmentBase extends BaseProgressFragment
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Published under componentLock; volatile makes the lock-free first check in
     * generatedComponent reliable across threads.
     */
    public volatile FragmentComponentManager componentManager;

    // Whether the fragment has already been injected.
    public boolean injected = false;

    public MobileLoginFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the manager to one per fragment while skipping the lock
        // once it is set.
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
        // Returns null before the first attach. After the context-fix flag is set, the first wrapper
        // keeps being returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // With a null base context, execution gets here only when contextInitialized is already
        // true, which implies the wrapper exists, so this call does nothing.
        initializeComponentContext();
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public boolean contextInitialized;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // The null check means a later attach to another context still keeps the first
            // wrapper.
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
            // Flipped before the inject call and never reset, so a reattach skips injection.
            injected = true;
            ((MobileLoginCallback) generatedComponent()).inject((MobileLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment receive a context carrying its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the message below when the existing wrapper's activity differs from the one
        // now attaching; a first attach has no wrapper and passes.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((MobileLoginCallback) generatedComponent()).inject((MobileLoginFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory becomes the delegate handed to getFragmentFactory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
