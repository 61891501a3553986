/*
 * Hilt setup for SelfEmployedInfoFragment: a FragmentComponentManager is built on first use, and
 * the fragment's context and layout inflater are wrapped with its component. Each onAttach
 * overload first creates the context wrapper, then, only on the first attach, casts the component
 * to SelfEmployedInfoFragmentInjector and injects the fragment. The manager, the wrapper, the flag
 * stored beside it and injected are per-instance state shared by the attach callbacks, getContext
 * and initializeComponentContext.
 */
package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import progress.BaseProgressFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelfEmployedInfoFragmentBase extends BaseProgressFragment
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * Published under componentLock; volatile lets generatedComponent read it without the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Turns true on the first attach and stays true, so a reattach never injects again.
     */
    public boolean injected = false;

    public SelfEmployedInfoFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Only a caller that still sees null takes the lock and checks again, so there is one
        // manager per instance.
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
        // Null before the first attach. With the context-fix flag set, the first wrapper keeps being
        // returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        // With no base context, execution gets here only when contextInitialized is true, which is
        // set after the wrapper exists, so nothing is rebuilt.
        initializeComponentContext();
        return contextWrapper;
    }

    public ContextWrapper contextWrapper;
    public boolean contextInitialized;

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Skipped once a wrapper exists, so the first base context stays wrapped for the life
            // of the instance.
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
            // Fails with a ClassCastException if the component does not implement
            // SelfEmployedInfoFragmentInjector.
            injected = true;
            ((SelfEmployedInfoFragmentInjector) generatedComponent()).inject((SelfEmployedInfoFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through this inflater gives views a context carrying the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the message below if the existing wrapper belongs to another activity; a
        // first attach has no wrapper and passes.
        Preconditions.checkState(wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SelfEmployedInfoFragmentInjector) generatedComponent()).inject((SelfEmployedInfoFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory becomes the delegate for getFragmentFactory, whose
        // result is returned.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
