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

//This is an abstract class which serves as a base for any Fragment that needs to work with Hilt.
public abstract class HiltFragmentBase extends DialogFragment implements GeneratedComponentManager<Object> {

    // Instance of ComponentManager for Hilt.
    public volatile FragmentComponentManager componentManager;

    // Lock object for ComponentManager to ensure thread-safe access.
    public final Object componentLock = new Object();

    // Wrapper for the context to handle components in a Hilt-specific way.
    public ContextWrapper contextWrapper;

    // Flag indicating whether the context is ready.
    public boolean contextReady;

    // Flag indicating if dependencies are injected.
    public boolean injected = false;

    /**
     * Lazily create the ComponentManager and return its component.
     *
     * @return The generated component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Lazy initialization of ComponentManager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Fetch context and initialize the component if not already.
     *
     * @return The context wrapper.
     */
    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and contextReady is false. Otherwise
        // the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextReady) {
            return null; // Return null if context is not ready.
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    /**
     * Initialize the context for the component.
     */
    public final void initializeComponentContext() {
        // Built once, so later calls keep the first wrapper.
        if (contextWrapper == null) {
            // Wrap the base context with Hilt-specific context wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lifecycle method when the Fragment is attached to a Context.
     *
     * @param context The context to which the Fragment is attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is already the attached context
        // when the wrapper is built.
        initializeComponentContext();

        // Inject dependencies if not already done.
        if (!injected) {
            // Set before injecting so the other onAttach overload never injects a second time. The
            // cast throws unless this is a CaptchaDialog.
            injected = true;
            // Cast and inject this Fragment.
            ((FragmentComponentInjector) generatedComponent()).injectFragment((CaptchaDialog) this);
        }
    }

    /**
     * Lifecycle method to create a LayoutInflater.
     *
     * @param savedInstanceState The saved instance state.
     * @return The LayoutInflater.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapper tied to it, so they can reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lifecycle method when the Fragment is attached to an Activity.
     *
     * @param activity The Activity to which the Fragment is attached.
     */
    @Override
    public final void onAttach(Activity activity) {
        // A wrapper kept from an earlier attach must belong to this same activity, or checkState
        // fails.
        super.onAttach(activity);
        // Ensure the fragment is not attached to multiple contexts.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();

        // Inject dependencies if not already done.
        if (!injected) {
            injected = true;
            ((FragmentComponentInjector) generatedComponent()).injectFragment((CaptchaDialog) this);
        }
    }

    // Override to return a Hilt-specific ViewModel factory.
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
