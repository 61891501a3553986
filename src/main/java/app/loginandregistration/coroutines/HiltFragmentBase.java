package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.nordavex.app.loginandregistration.presentation.ui.fragments.TermsAndConditionsFragment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import progress.BaseProgressFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base Hilt-injected [BaseProgressFragment] that integrates Dagger Hilt with the
 * fragment.
 */
public abstract class HiltFragmentBase extends BaseProgressFragment implements GeneratedComponentManager<Object> {

    /** Lazily created Hilt component manager. */
    public volatile FragmentComponentManager componentManager;

    /** Guards lazy initialisation of [componentManager]. */
    public final Object componentLock = new Object();

    /** Prevents injecting more than once if [onAttach] is called again. */
    public boolean injected = false;

    /**
     * Double-checked locking: the volatile field and the lock ensure only one
     * FragmentComponentManager is ever created, and the outer check skips the lock once it exists.
     */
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

    // ── Context wrapper ───────────────────────────────────────────────────

    /** The wrapped context given to the fragment after [onAttach]. */
    public ContextWrapper contextWrapper;

    /** When set, getContext() returns the wrapper even without a base context. */
    public boolean contextInitialized;

    @Override
    public final Context getContext() {
        // With no base context and contextInitialized unset, null is returned rather than building
        // a wrapper around a null context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, so later calls keep the context from the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextInitialized follows isFragmentGetContextFixDisabled on the base context; when true, getContext() keeps
            // returning the wrapper even after the base context becomes null.
            contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The injected flag makes injection run once, even if both onAttach overloads run or
        // attach happens again.
        if (!injected) {
            injected = true;
            // This cast throws ClassCastException for any subclass other than
            // TermsAndConditionsFragment.
            TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) this;
            ((ActionCallback) generatedComponent()).perform();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wrap the inflater's context so inflated views get the fragment's Hilt component
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity than the wrapper was built for fails here, because
        // the wrapper and injection still point at the first one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            TermsAndConditionsFragment fragment = (TermsAndConditionsFragment) this;
            ((ActionCallback) generatedComponent()).perform();
        }
    }

    /**
     * Wraps the default factory so that Hilt view models can be created.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
