/*
 * Hilt base for AlveLinFragment. It lazily creates one FragmentComponentManager, wraps the
 * attached context in a Hilt context wrapper, and injects through AlveLinFragmentInjector the
 * first time either onAttach overload runs. getContext and onGetLayoutInflater hand out the
 * wrapper instead of the raw context. The default ViewModel factory is wrapped so that Hilt can
 * supply view models.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import app.fragment.BaseProgressFragment;
import alvelin.AlveLinFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Base class that wraps the fragment context for Hilt and injects members once, on first attach.
 * The casts in onAttach require the concrete class to be AlveLinFragment.
 */
public abstract class Hilt_AlveLinFragment extends BaseProgressFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection happen once per instance, even though both onAttach overloads contain the
     * injection step.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Second check under the lock: a thread that waited here finds the manager another
                // thread just created and does not build a second one.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so this returns null instead of wrapping null,
        // unless the context-fix flag is already set.
        if (super.getContext() == null && !this.contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so it stays bound to the first base context; the
        // activity check in onAttach(Activity) compares against that context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // True only when isFragmentGetContextFixDisabled returns true; getContext then keeps
            // returning the wrapper even after super.getContext() becomes null.
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is set before the wrapper is
        // built around it.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AlveLinFragmentInjector) generatedComponent()).injectInto((AlveLinFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning leaves the parent inflater untouched, while views inflated from the clone get a
        // wrapped context through which Hilt can reach this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // since the wrapper and the injected members belong to the first host.
        Preconditions.checkState(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AlveLinFragmentInjector) generatedComponent()).injectInto((AlveLinFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and delegates to the superclass factory for the
        // others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
