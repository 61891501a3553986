package aadhar.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

// This abstract class is a Hilt base for a fragment.
public abstract class Hilt_ChangeMobileNumberDialog extends DialogFragment implements GeneratedComponentManager<Object> {

    // Component manager for handling dependencies.
    public volatile FragmentComponentManager componentManager;

    // Object to lock on while initializing the component manager.
    public final Object componentLock = new Object();

    // Wrapper for context handling in Hilt.
    public ContextWrapper contextWrapper;

    // Boolean to indicate whether the context is ready.
    public boolean contextReady;

    // Boolean to indicate whether this fragment has been injected.
    public boolean injected = false;

    /**
     * Generate and return the component for this fragment.
     * Lazily initializes the component if it hasn't been done already.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. Volatile publishes the built manager to the unlocked read, and
        // the inner check prevents two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Override to get the context for this fragment.
     *
     * @return The context for this fragment.
     */
    @Override
    public final Context getContext() {
        // Returns null only with no base context and contextReady false. Otherwise it returns the
        // wrapper, built if needed.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    /**
     * Initialize the context for this component.
     */
    public final void initializeComponentContext() {
        // Built once; any later call keeps the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called when the fragment is attached to a context.
     *
     * @param context The context this fragment is being attached to.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach so super.getContext() already returns the attached context.
        initializeComponentContext();

        // Inject dependencies if not already done.
        if (!injected) {
            // Flag set before injecting so the other onAttach overload cannot inject again.
            injected = true;
            ActivityComponentInjector injector = (ActivityComponentInjector) this.generatedComponent();
            // Requires this fragment to be a ChangeMobileNumberDialog, otherwise ClassCastException.
            // inject() itself takes no argument.
            ChangeMobileNumberDialog fragment = (ChangeMobileNumberDialog) this;
            injector.inject();
        }
    }

    /**
     * Override to customize the LayoutInflater for this fragment.
     *
     * @param savedInstanceState Saved state data, if any.
     * @return LayoutInflater for this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper bound to this fragment, letting them reach its
        // component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Called when the fragment is attached to an activity.
     *
     * @param activity The activity this fragment is being attached to.
     */
    @Override
    public final void onAttach(Activity activity) {
        // The check below compares a wrapper kept from an earlier attach with this activity; a
        // mismatch fails checkState.
        super.onAttach(activity);

        // Ensure that onAttach is not called multiple times with different contexts.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        initializeComponentContext();

        // Inject dependencies if not already done.
        if (!injected) {
            injected = true;
            ActivityComponentInjector injector = (ActivityComponentInjector) this.generatedComponent();
            ChangeMobileNumberDialog fragment = (ChangeMobileNumberDialog) this;
            injector.inject();
        }
    }

    /**
     * Override to provide a custom ViewModel factory that integrates with Hilt.
     *
     * @return A ViewModelProvider.Factory instance.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
