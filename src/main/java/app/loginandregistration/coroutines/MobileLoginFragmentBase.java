package app.loginandregistration.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.landing.AttributeUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import progress.BaseProgressFragment;
import locale.AppLocaleUtil;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the fragment: it builds its component lazily, wraps the context for this fragment, and
 * injects it once on attach.
 */
public abstract class MobileLoginFragmentBase extends BaseProgressFragment
        implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    // Whether the fragment has already been injected.
    public boolean injected = false;

    public MobileLoginFragmentBase() {
        super();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the manager safely, and the lock
        // keeps exactly one per fragment.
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
        // Returns null before the first attach. After the locale flag is set, the first wrapper
        // keeps being returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public FragmentContextWrapper contextWrapper;

    public boolean contextInitialized;

    /**
     * Runs once, since the wrapper is never cleared. Later attaches keep the first base context.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    new FragmentContextWrapper(super.getContext(), this);
            // Stores the isLocaleApplied result for that base context.
            contextInitialized = AppLocaleUtil.isLocaleApplied(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads may run for one attach, so injection happens once. The flag is
        // set first, so a failed inject is not retried.
        if (!injected) {
            // Throws ClassCastException unless the component implements MobileLoginCallback and
            // this is a MobileLoginFragment.
            injected = true;
            ((MobileLoginCallback) generatedComponent()).inject((MobileLoginFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context bound to this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = contextWrapper;
        // An existing wrapper must point to this same activity. Attaching to another activity
        // fails.
        AttributeUtils.checkState(wrapper == null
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
        // The Hilt helper also receives the default factory from super.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
