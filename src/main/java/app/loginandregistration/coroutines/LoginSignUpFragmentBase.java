/*
 * Hilt setup for LoginSignUpFragment: a lazily built FragmentComponentManager supplies the
 * component, and both the fragment's context and its layout inflater are wrapped with it. Each
 * onAttach overload builds the context wrapper first, then casts the component to
 * LoginSignUpFragmentInjector and injects the fragment, but only on the first attach. getContext,
 * the attach callbacks and initializeComponentContext share the wrapper, its stored flag and the
 * injected flag as per-instance state.
 */
package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import progress.BaseProgressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LoginSignUpFragmentBase extends BaseProgressFragment
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Assigned once under componentLock; volatile lets the unlocked null check in
     * generatedComponent see a manager that another thread has already published.
     */
    public volatile FragmentComponentManager componentManager;

    // Whether the fragment has already been injected.
    public boolean injected = false;

    public LoginSignUpFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: only a caller that still sees null takes the lock and checks again, so
        // each fragment instance ends up with one manager.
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
        // Before the first attach this returns null. Once the context-fix flag is set, the first
        // wrapper is still returned after the base context goes away.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // This point is reached with no base context only when contextInitialized is true, and
        // that is set only after the wrapper exists, so no wrapper is ever built from a null
        // context here.
        initializeComponentContext();
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;

    public boolean contextInitialized;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Only the first base context gets wrapped; later attaches and getContext calls reuse
            // this wrapper.
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores what isFragmentGetContextFixDisabled reported for that first base context.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            // Set before injecting and never cleared, so attaching this instance again does not
            // inject a second time.
            injected = true;
            ((LoginSignUpFragmentInjector) generatedComponent()).inject((LoginSignUpFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater see a context that carries this fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the message below when a wrapper already exists for a different activity, for
        // example on a first attach to activity A and a later attach to activity B.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((LoginSignUpFragmentInjector) generatedComponent()).inject((LoginSignUpFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed to getFragmentFactory, and the factory that
        // call returns replaces it.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
